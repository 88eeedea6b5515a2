/*
 * Serializable record that requires id and kode; every other field may be left out of the input.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * When absent, nama, created and modified decode as null, and rowVersion and isDeleted decode as
 * zero.
 */
@Serializable
data class JenisModel(
    val id: String,
    val kode: String,
    val nama: String? = null,
    val created: String? = null,
    val modified: String? = null,
    val rowVersion: Long = 0,
    val isDeleted: Int = 0
)
