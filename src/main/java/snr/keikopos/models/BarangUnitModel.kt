package snr.keikopos.models

import kotlinx.serialization.Serializable

/** Satu unit fisik barang (per serial/barcode), dengan jejak asal pembeliannya. */
@Serializable
data class BarangUnitModel(
    val id: String,
    val kodeBarang: String,
    val barcode: String? = null,
    val nama: String? = null,
    val stok: Double = 0.0,
    val hpp: Double = 0.0,
    val harga: Double? = null,
    val lokasi: String? = "TK",
    val status: String = "TERSEDIA",
    val rekananWip: String? = null,
    val kodeProduksi: String? = null,
    val noDo: String? = null,
    val supplierKode: String? = null,
    val namaSupplier: String? = null,
    val noTrxBeli: String? = null,
    val warna: String? = null,
    val kondisi: String? = null,
    val garansi: String? = null,
    val tanggalBeli: String? = null,
    val created: String? = null,
    val modified: String? = null,
    val rowVersion: Long = 0,
    val isDeleted: Int = 0
)
