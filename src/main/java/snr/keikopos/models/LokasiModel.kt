/*
 * Serializable record for one location, carrying a code, an optional name, a row version and a
 * deletion flag.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

@Serializable
data class LokasiModel(
    val id: String,
    val kode: String,
    val nama: String? = null,
    val rowVersion: Long = 0,
    val isDeleted: Int = 0
)
