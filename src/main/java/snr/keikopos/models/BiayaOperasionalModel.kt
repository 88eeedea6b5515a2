/*
 * Defines a serializable data record keyed by a required id, with every other property optional.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * Decoding input without id fails, while any other missing key takes its default: null, 0 for
 * rowVersion or false for isDeleted.
 */
@Serializable
data class BiayaOperasionalModel(
    val id: String,
    val noTrx: String? = null,
    val tanggal: String? = null,
    val kodeBiaya: String? = null,
    val namaBiaya: String? = null,
    val jumlah: Double? = null,
    val tunai: Double? = null,
    val nonTunai: Double? = null,
    val bank: String? = null,
    val keterangan: String? = null,
    val kodeAkun: String? = null,
    val userId: String? = null,
    val lokasi: String? = null,
    val rowVersion: Long = 0,
    val isDeleted: Boolean = false
)
