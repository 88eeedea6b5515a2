package snr.keikopos.models

import kotlinx.serialization.Serializable

/** Satu baris BoM: bahan [kodeBahan] sebanyak [qty] untuk membuat [produkJadi]. */
@Serializable
data class BillOfMaterialsModel(
    val id: String,
    val produkJadi: String,
    val kodeBahan: String,
    val qty: Double,
    val satuan: String? = null,
    val urutanProses: Int = 0,
    val namaProses: String? = null,
    val lokasi: String? = null,
    val varianId: String? = null,
    val tipeBom: String? = "PRODUKSI",
    val rowVersion: Long = 0L,
    val isDeleted: Boolean = false,
    val isSynced: Boolean = false
)
