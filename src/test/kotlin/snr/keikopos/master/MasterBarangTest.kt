/*
 * Checks the item master repository: saving and finding items, stock per location, and code
 * clashes. It also checks when deletion is refused or leaves a tombstone whose id a new item can
 * adopt. Each test opens a fresh account, and the private jual helper records one sale, J-001, at
 * 5,000 a unit to give an item a transaction.
 */
package snr.keikopos.master

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull
import kotlin.test.assertNull
import kotlinx.coroutines.runBlocking
import snr.keikopos.AkunUji
import snr.keikopos.models.BarangModel
import snr.keikopos.models.JualDetailModel
import snr.keikopos.models.JualHeadModel
import snr.keikopos.shared.repository.HapusMasterDitolakException
import snr.keikopos.shared.repository.KodeSudahDipakaiException
import snr.keikopos.shared.repository.RepositorySwitcher

class MasterBarangTest {
    /**
     * The head and detail ids are fixed, so the helper supports only one call per test.
     */
    private suspend fun jual(switcher: RepositorySwitcher, kode: String, qty: Double) =
        switcher.localJualRepository.saveTransaction(
            JualHeadModel(id = "J1", noTrx = "J-001", tanggal = "2025-03-01 10:00:00", total = qty * 5000),
            listOf(JualDetailModel(id = "JD1", noTrx = "J-001", kodeBarang = kode, qty = qty, harga = 5000.0, lokasi = "TK"))
        )

    @Test
    fun savedItemIsFoundAndListedWithItsStock() = runBlocking<Unit> {
        val barang = AkunUji.bukaBaru().localBarangRepository
        barang.saveBarang(BarangModel(id = "B1", kode = "SBN", nama = "Sabun", harga = 5000.0))
        barang.updateStockAwal("SBN", "TK", 10.0)
        barang.updateStockAwal("SBN", "GD", 4.0)

        assertEquals("Sabun", barang.getBarangByKode("SBN")?.nama)
        // The list sums all locations, 10 + 4 = 14, while the location lookup gives only TK.
        assertEquals(14.0, barang.getVBarangList().single { it.kode == "SBN" }.stok)
        assertEquals(10.0, barang.getVBarangByKodeAndLokasi("SBN", "TK")?.stok)
        assertEquals(setOf("TK" to 10.0, "GD" to 4.0), barang.getStockPerLokasi("SBN").map { it.lokasi to it.stok }.toSet())
    }

    @Test
    fun codeClashAndDeleteRules() = runBlocking<Unit> {
        val switcher = AkunUji.bukaBaru()
        val barang = switcher.localBarangRepository
        barang.saveBarang(BarangModel(id = "B1", kode = "SBN", nama = "Sabun"))
        barang.saveBarang(BarangModel(id = "B2", kode = "SMP", nama = "Sampo"))

        val bentrok = assertFailsWith<KodeSudahDipakaiException> {
            barang.saveBarang(BarangModel(id = "B3", kode = "SBN", nama = "Sabun Cair"))
        }
        // The clash reports B1 as the holder and leaves the stored item unchanged.
        assertEquals("B1", bentrok.idPemegang)
        assertEquals("Sabun", barang.getBarangByKode("SBN")?.nama)

        barang.updateStockAwal("SBN", "TK", 10.0)
        jual(switcher, "SBN", 3.0)
        // 10 initial units less 3 sold leaves 7.
        assertEquals(7.0, barang.getVBarangByKode("SBN")?.stok)
        val ditolak = assertFailsWith<HapusMasterDitolakException> { barang.deleteBarang("B1") }
        // An item with one sale cannot be deleted and stays findable.
        assertEquals(1, ditolak.alasan.jumlahTransaksi)
        assertNotNull(barang.getBarangByKode("SBN"))

        barang.deleteBarang("B2")
        // B2 has no transactions, so it is deleted and drops out of both lookup and list.
        assertNull(barang.getBarangByKode("SMP"))
        assertEquals(listOf("SBN"), barang.getVBarangList().map { it.kode })

        val baru = BarangModel(id = "B4", kode = "SMP", nama = "Sampo Baru")
        val tombstone = assertFailsWith<KodeSudahDipakaiException> { barang.saveBarang(baru) }
        // Reusing the deleted code SMP clashes with B2's tombstone, and adopting that id saves the
        // new item under B2.
        barang.saveBarangAdopsiId(baru, tombstone.idPemegang!!)
        assertEquals("B2", barang.getBarangByKode("SMP")?.id)
        assertEquals(listOf("Sabun", "Sampo Baru"), barang.getVBarangList().map { it.nama })
    }
}
