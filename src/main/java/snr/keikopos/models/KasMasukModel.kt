/*
 * Describes one cash-in record as serializable data, and only id must be given.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * Omitted fields decode to null, rowVersion to 0 and isDeleted to false.
 */
@Serializable
data class KasMasukModel(
    val id: String,
    val noTrx: String? = null,
    val tanggal: String? = null,
    val kodeAkun: String? = null,
    val jumlah: Double? = null,
    val keterangan: String? = null,
    val userId: String? = null,
    val lokasi: String? = null,
    val rowVersion: Long = 0,
    val isDeleted: Boolean = false
)
