/*
 * Immutable kotlinx-serializable record of three strings, a Double stok and a Long waktu.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

@Serializable
data class OversellModel (
    val kode: String,
    val lokasi: String,
    val noTrx: String,
    val stok: Double,
    val waktu: Long
)
