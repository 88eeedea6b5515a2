/*
 * Builds test data. Extensions on RepositorySwitcher save items, customers and suppliers through
 * its repositories and read an item's stock row, while plain builders return sale and purchase
 * models whose ids come from the note number. Every row uses location "TK" and user "admin", and
 * items and sale lines are priced at 1500, so tests can work out the expected totals by hand.
 */
package snr.keikopos.transaksi

import snr.keikopos.db.entities.StockEntity
import snr.keikopos.models.BarangModel
import snr.keikopos.models.BeliDetailModel
import snr.keikopos.models.BeliHeadModel
import snr.keikopos.models.CustomerModel
import snr.keikopos.models.JualDetailModel
import snr.keikopos.models.JualHeadModel
import snr.keikopos.models.SupplierModel
import snr.keikopos.shared.repository.RepositorySwitcher

/** Shared setup for the transaction tests: master rows made through the program's repositories. */
internal const val HARI = "2024-05-01 10:00:00"

/**
 * Starting stock is written only when stokAwal is non-zero, so the default of 0 makes no
 * updateStockAwal call.
 */
internal suspend fun RepositorySwitcher.barangBaru(kode: String, stokAwal: Double = 0.0) {
    localBarangRepository.saveBarang(
        BarangModel(id = "id-$kode", kode = kode, nama = "Barang $kode", jenis = "0", satuan = "PCS", hpp = 1000.0, harga = 1500.0)
    )
    if (stokAwal != 0.0) localBarangRepository.updateStockAwal(kode, "TK", stokAwal)
}

internal suspend fun RepositorySwitcher.pelangganBaru(kode: String) =
    customerRepository.saveCustomer(CustomerModel(id = "id-$kode", kode = kode, nama = "Pelanggan $kode"))

internal suspend fun RepositorySwitcher.supplierBaru(kode: String) =
    supplierRepository.saveSupplier(SupplierModel(id = "id-$kode", kode = kode, nama = "Supplier $kode"))

/**
 * Reads location "TK" only, and throws IllegalStateException when that row is missing.
 */
internal suspend fun RepositorySwitcher.stok(kode: String): StockEntity =
    db.stockDao().selectByKodeDanLokasi(kode, "TK") ?: error("no stock row for $kode")

/**
 * The head id is "h-" plus noTrx, the key that delete and held-sale calls take. sisa and
 * sisaFaktur are total − bayar, the note is lunas when bayar ≥ total, and tunai equals bayar:
 * (10000, 0) gives sisaFaktur 10000 and lunas false.
 */
internal fun notaJual(
    noTrx: String, total: Double, bayar: Double, customer: String = "000",
    tanggal: String = HARI, pointGet: Double = 0.0,
) = JualHeadModel(
    id = "h-$noTrx", noTrx = noTrx, tanggal = tanggal, customer = customer, total = total,
    bayar = bayar, sisa = total - bayar, sisaFaktur = total - bayar, lunas = bayar >= total,
    tunai = bayar, pointGet = pointGet, userId = "admin",
)

/**
 * The line id is "d-noTrx-kode", so two lines of one item on the same note would share an id.
 * subTotal = qty × 1500, so 3.0 gives 4500.
 */
internal fun barisJual(noTrx: String, kode: String, qty: Double, tanggal: String = HARI) = JualDetailModel(
    id = "d-$noTrx-$kode", noTrx = noTrx, tanggal = tanggal, kodeBarang = kode, namaBarang = "Barang $kode",
    qty = qty, harga = 1500.0, subTotal = qty * 1500.0, lokasi = "TK",
)

/**
 * Built the same way as a sale head, with tunai as the paid part: (8000, 3000) gives sisa 5000 and
 * lunas false.
 */
internal fun notaBeli(noTrx: String, total: Double, tunai: Double, supplier: String = "000") = BeliHeadModel(
    id = "h-$noTrx", noTrx = noTrx, tanggal = HARI, supplier = supplier, total = total, tunai = tunai,
    sisa = total - tunai, sisaFaktur = total - tunai, lunas = tunai >= total, userId = "admin",
)

internal fun barisBeli(noTrx: String, kode: String, qty: Double, hpp: Double) = BeliDetailModel(
    id = "d-$noTrx-$kode", noTrx = noTrx, tanggal = HARI, kodeBarang = kode, namaBarang = "Barang $kode",
    hpp = hpp, qty = qty, subTotal = qty * hpp, lokasi = "TK",
)
