/*
 * Serializable record with id, kode and optional nama; rowVersion and isDeleted default to 0.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

@Serializable
data class BiayaModel(
    val id: String,
    val kode: String,
    val nama: String? = null,
    val rowVersion: Long = 0,
    val isDeleted: Int = 0
)
