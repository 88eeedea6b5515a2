/*
 * Runs the local purchase, supplier payment, purchase return and supplier down-payment
 * repositories on a fresh account. It checks stock, average cost, invoice balances and the
 * supplier's saldo after saves, deletes and undeletes. Each test opens its own account with
 * AkunUji.bukaBaru, builds items, suppliers and notes with small helpers, and reads the effects
 * back through the same session.
 */
package snr.keikopos.transaksi

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull
import kotlinx.coroutines.runBlocking
import snr.keikopos.AkunUji
import snr.keikopos.db.entities.UangMukaSupplierEntity
import snr.keikopos.models.HutangModel
import snr.keikopos.models.ReturBeliHeadModel
import snr.keikopos.models.ReturBeliModel

class PembelianHutangTest {
    @Test
    fun purchaseBringsStockInAndAveragesHpp() = runBlocking {
        val s = AkunUji.bukaBaru()
        s.barangBaru("B001")
        val repo = s.localBeliRepository

        // 10 units at 1000, paid in full.
        repo.saveTransaction(notaBeli("B1", 10000.0, 10000.0), listOf(barisBeli("B1", "B001", 10.0, 1000.0)))
        val hargaBaru = s.localBarangRepository.getBarangByKode("B001")!!.copy(harga = 3000.0)
        // barangUpdates saves the item with its new price of 3000 together with the purchase.
        repo.saveTransaction(
            notaBeli("B2", 20000.0, 20000.0), listOf(barisBeli("B2", "B001", 10.0, 2000.0)),
            barangUpdates = listOf(hargaBaru)
        )

        val st = s.stok("B001")
        assertEquals(20.0, st.beli)
        assertEquals(20.0, st.stok)
        // Average cost is (10 × 1000 + 10 × 2000) / 20 = 1500, and lastHpp keeps the latest
        // purchase cost of 2000.
        assertEquals(1500.0, st.hpp)
        assertEquals(2000.0, st.lastHpp)
        assertEquals(3000.0, s.localBarangRepository.getBarangByKode("B001")!!.harga)
        assertEquals(listOf("B1", "B2"), repo.getRecentPurchases()!!.items!!.mapNotNull { it.noTrx }.sorted())

        // Delete takes the head id "h-B2" and undelete takes the noTrx "B2". Stock drops to 10 and
        // then returns to 20.
        repo.deleteTransaction("h-B2")
        assertEquals(10.0, s.stok("B001").stok)
        repo.undeleteTransaction("B2")
        assertEquals(20.0, s.stok("B001").stok)
    }

    @Test
    fun supplierPaymentPaysTheInvoiceAndDeletingItReopensIt() = runBlocking {
        val s = AkunUji.bukaBaru()
        s.barangBaru("B001")
        s.supplierBaru("S01")
        // Nothing is paid on a 10000 purchase from S01, so the whole amount is owed and becomes
        // the supplier's saldo.
        s.localBeliRepository.saveTransaction(notaBeli("B1", 10000.0, 0.0, supplier = "S01"), listOf(barisBeli("B1", "B001", 10.0, 1000.0)))
        val hutang = s.localHutangRepository
        assertEquals(10000.0, s.supplierRepository.getSupplierByKode("S01")!!.saldo)

        hutang.saveTransaction(HutangModel(id = "p1", noTrx = "BH1", tanggal = HARI, supplier = "S01", bayar = 4000.0, tunai = 4000.0, beliId = "B1", userId = "admin"))
        // Paying 4000 against B1 leaves 6000 on the invoice.
        assertEquals(listOf(6000.0), hutang.getUnpaidInvoices("S01").map { it.sisaFaktur })
        hutang.saveTransaction(HutangModel(id = "p2", noTrx = "BH2", tanggal = HARI, supplier = "S01", bayar = 6000.0, tunai = 6000.0, beliId = "B1", userId = "admin"))
        val nota = s.localBeliRepository.getHeadsByIds(listOf("h-B1")).single()
        // The second payment clears the rest: sisaFaktur is 0 and lunas is true, no invoice is
        // unpaid, and the saldo is 0.
        assertEquals(0.0 to true, nota.sisaFaktur to nota.lunas)
        assertEquals(emptyList(), hutang.getUnpaidInvoices("S01"))
        assertEquals(0.0, s.supplierRepository.getSupplierByKode("S01")!!.saldo)

        // Deleting a payment reopens the invoice with that amount and raises the saldo again;
        // undeleting closes it once more.
        hutang.deleteTransaction("p2")
        assertEquals(listOf(6000.0 to false), hutang.getUnpaidInvoices("S01").map { it.sisaFaktur to it.lunas })
        assertEquals(6000.0, s.supplierRepository.getSupplierByKode("S01")!!.saldo)
        hutang.undeleteTransaction("p2")
        assertEquals(emptyList(), hutang.getUnpaidInvoices("S01"))
    }

    @Test
    fun purchaseReturnTakesStockOutAndCutsThePurchaseNote() = runBlocking {
        val s = AkunUji.bukaBaru()
        s.barangBaru("B001")
        s.supplierBaru("S01")
        s.localBeliRepository.saveTransaction(notaBeli("B1", 10000.0, 0.0, supplier = "S01"), listOf(barisBeli("B1", "B001", 10.0, 1000.0)))
        val repo = s.localReturBeliRepository

        // A potong_nota return of 3000 cuts purchase B1, named in noFakturPotong, and takes 3
        // units out of stock.
        repo.saveTransaction(
            ReturBeliHeadModel(id = "rb1", noTrx = "RB1", tanggal = HARI, supplier = "S01", nominal = 3000.0, metodeBayar = "potong_nota", noFakturPotong = "B1", userId = "admin"),
            listOf(ReturBeliModel(id = "rbd1", noTrx = "RB1", tanggal = HARI, kodeBarang = "B001", qty = 3.0, harga = 1000.0, lokasi = "TK"))
        )
        assertEquals(3.0, s.stok("B001").returBeli)
        // 10 bought − 3 returned leaves 7 in stock, and the invoice drops from 10000 to 7000.
        assertEquals(7.0, s.stok("B001").stok)
        assertEquals(listOf(7000.0), s.localHutangRepository.getUnpaidInvoices("S01").map { it.sisaFaktur })
        assertEquals(listOf(3000.0), repo.getPagedHistory()!!.items!!.map { it.nominalPotong })

        // Deleting the return by noTrx restores both the stock and the invoice balance.
        repo.deleteTransaction("RB1")
        assertEquals(10.0, s.stok("B001").stok)
        assertEquals(listOf(10000.0), s.localHutangRepository.getUnpaidInvoices("S01").map { it.sisaFaktur })
    }

    @Test
    fun supplierDownPaymentIsListedFreedWhenItsPurchaseIsDeletedAndDeleted() = runBlocking {
        val s = AkunUji.bukaBaru()
        s.barangBaru("B001")
        s.localBeliRepository.saveTransaction(notaBeli("B1", 10000.0, 10000.0), listOf(barisBeli("B1", "B001", 10.0, 1000.0)))
        val repo = s.uangMukaSupplierRepository
        // A down payment of 300 with 120 already used on purchase B1, leaving 180.
        repo.save(
            UangMukaSupplierEntity(
                id = "um1", supplier = "000", namaSupplier = "UMUM", tanggal = HARI, jumlah = 300.0, metodeBayar = "tunai",
                noRef = null, keterangan = null, sudahDigunakan = 120.0, sisa = 180.0, noTrx = "B1", lunas = false,
                userId = "admin", rowVersion = 0, isDeleted = 0, isSynced = 0, serverId = null, syncError = null,
            )
        )
        assertEquals(listOf(180.0), repo.getAllList().map { it.sisa })

        // Deleting the purchase frees the down payment: the used amount goes back to 0, the full
        // 300 is available again, and the link to B1 is removed.
        s.localBeliRepository.deleteTransaction("h-B1")
        val bebas = repo.getAllList().single()
        assertEquals(0.0, bebas.sudahDigunakan)
        assertEquals(300.0, bebas.sisa)
        assertNull(bebas.noTrx)

        // A deleted down payment no longer appears in getAllList.
        repo.delete("um1")
        assertEquals(emptyList(), repo.getAllList())
    }
}
