/*
 * Serializable data record pairing a functionCode with a kodeAkun and keterangan.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * When decoding, a missing rowVersion becomes 0 and a missing isDeleted becomes false.
 */
@Serializable
data class ConnectedAccountModel(
    val id: String,
    val functionCode: String,
    val kodeAkun: String,
    val keterangan: String,
    val rowVersion: Long = 0,
    val isDeleted: Boolean = false
)
