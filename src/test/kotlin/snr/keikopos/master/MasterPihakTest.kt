/*
 * Checks the customer and supplier masters. A balance is an opening amount plus open credit notes,
 * a code already held is refused, and a deletion is kept as a tombstone row. Search covers code,
 * name and phone, with paging. Every fresh account already holds a customer and a supplier with
 * code 000.
 */
package snr.keikopos.master

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlinx.coroutines.runBlocking
import snr.keikopos.AkunUji
import snr.keikopos.models.BarangModel
import snr.keikopos.models.CustomerModel
import snr.keikopos.models.JualHeadModel
import snr.keikopos.models.SupplierModel
import snr.keikopos.shared.repository.KodeSudahDipakaiException

class MasterPihakTest {
    @Test
    fun customerEditKeepsCreditSalesRefusesTakenCodeAndDeletesAsTombstone() = runBlocking<Unit> {
        val switcher = AkunUji.bukaBaru()
        val customer = switcher.customerRepository
        customer.saveCustomer(CustomerModel(id = "C1", kode = "C01", nama = "Budi", saldoAwal = 100_000.0))
        switcher.localJualRepository.saveTransaction(
            JualHeadModel(id = "J1", noTrx = "J-001", tanggal = "2025-03-01 10:00:00", customer = "C01", total = 30_000.0, sisa = 30_000.0),
            emptyList()
        )
        // The balance is the opening 100,000 plus the note's open 30,000.
        assertEquals(130_000.0, customer.getCustomerByKode("C01")?.saldo)
        customer.saveCustomer(CustomerModel(id = "C1", kode = "C01", nama = "Budi S", saldoAwal = 150_000.0))
        val budi = customer.getCustomerByKode("C01")
        assertEquals("Budi S", budi?.nama)
        // Raising the opening to 150,000 keeps the credit sale: 150,000 + 30,000 = 180,000.
        assertEquals(180_000.0, budi?.saldo)

        val e = assertFailsWith<KodeSudahDipakaiException> {
            customer.saveCustomer(CustomerModel(id = "C2", kode = "000", nama = "Ani"))
        }
        // Code 000 belongs to the default customer, whose id is also 000.
        assertEquals("000", e.idPemegang)

        customer.deleteCustomer("C1")
        assertEquals(listOf("000"), customer.getCustomerList().map { it.kode })
        // Deletion hides C1 from the list but keeps its row with isDeleted 1.
        assertEquals(1, switcher.db.customerDao().selectById("C1")?.isDeleted)
    }

    @Test
    fun supplierSaveRefusesTakenCodeAndDeletesAsTombstone() = runBlocking<Unit> {
        val switcher = AkunUji.bukaBaru()
        val supplier = switcher.supplierRepository
        supplier.saveSupplier(SupplierModel(id = "S1", kode = "S01", nama = "PT Maju", saldoAwal = 50_000.0))
        // With no notes, the balance equals the opening amount.
        assertEquals(50_000.0, supplier.getSupplierByKode("S01")?.saldo)

        val e = assertFailsWith<KodeSudahDipakaiException> {
            supplier.saveSupplier(SupplierModel(id = "S2", kode = "S01", nama = "CV Lain"))
        }
        // The clash names S1 as the holder of S01.
        assertEquals("S1", e.idPemegang)

        supplier.deleteSupplier("S1")
        assertEquals(listOf("000"), supplier.getSupplierList().map { it.kode })
        assertEquals(1, switcher.db.supplierDao().selectById("S1")?.isDeleted)
    }

    @Test
    fun searchFindsByCodeNameOrPhoneAndPages() = runBlocking<Unit> {
        val switcher = AkunUji.bukaBaru()
        val customer = switcher.customerRepository
        customer.saveCustomer(CustomerModel(id = "C1", kode = "C01", nama = "Budi", telepon = "0811"))
        customer.saveCustomer(CustomerModel(id = "C2", kode = "C02", nama = "Budiman"))
        // Search ignores case and matches both names.
        assertEquals(listOf("C01", "C02"), customer.getFilteredCustomerPaged("budi", 10, 0).map { it.kode })
        // An offset of 1 skips the first hit.
        assertEquals(listOf("C02"), customer.getFilteredCustomerPaged("budi", 10, 1).map { it.kode })
        // Phone numbers are searched too.
        assertEquals(1L, customer.getFilteredCount("0811"))

        switcher.supplierRepository.saveSupplier(SupplierModel(id = "S1", kode = "S01", nama = "Sumber Jaya", telepon = "0222"))
        assertEquals(listOf("S01"), switcher.supplierRepository.getFilteredSupplierPaged("0222", 10, 0).map { it.kode })
        // Supplier search also covers phone and name, ignoring case.
        assertEquals(1L, switcher.supplierRepository.getFilteredCount("jaya"))

        val barang = switcher.localBarangRepository
        barang.saveBarang(BarangModel(id = "B1", kode = "TEH01", nama = "Teh Melati", jenis = "0", satuan = "PCS"))
        // Item search matches part of the name regardless of case.
        assertEquals(listOf("TEH01"), barang.getFilteredBarangPaged("melati", 10, 0).map { it.kode })
        // A term with no match counts zero.
        assertEquals(0L, barang.getFilteredCount("kopi"))
    }
}
