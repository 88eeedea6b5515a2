/*
 * Immutable serializable record; only groupId and nama are required, while the other fields
 * default to zero.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

@Serializable
data class AkunHeaderModel(
    val id: Int = 0,
    val groupId: Int,
    val nama: String,
    val rowVersion: Long = 0,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
)
