/*
 * Serializable record of an EDC id, account number and optional bank; rowVersion and isDeleted
 * default to 0.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

@Serializable
data class EDCModel(
    val id: String,
    val noAccount: String,
    val bank: String? = null,
    val rowVersion: Long = 0,
    val isDeleted: Int = 0
)
