package snr.keikopos.models

import kotlinx.serialization.Serializable

/** Data farmasi tambahan untuk satu kode barang (obat). */
@Serializable
data class BarangFarmasiModel(
    val id: String,
    val kodeBarang: String,
    val kategoriObat: String? = null,
    val bentukSediaan: String? = null,
    val indikasi: String? = null,
    val komposisi: String? = null,
    val dosis: String? = null,
    val aturanPakai: String? = null,
    val noRegBpom: String? = null,
    val het: Double? = null,
    val kemasan: String? = null,
    val rowVersion: Long = 0,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null
)
