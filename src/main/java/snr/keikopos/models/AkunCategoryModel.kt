/*
 * Serializable account category row: id and name, plus rowVersion and 0/1 deletion and sync flags.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

@Serializable
data class AkunCategoryModel(
    val id: Int = 0,
    val nama: String,
    val rowVersion: Long = 0L,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
)
