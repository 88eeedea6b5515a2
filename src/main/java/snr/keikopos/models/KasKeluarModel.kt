/*
 * Holds one record as an immutable value; only id must be given, and every other field defaults to
 * null, 0 or false.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be missing from decoded input.
 */
@Serializable
data class KasKeluarModel(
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
