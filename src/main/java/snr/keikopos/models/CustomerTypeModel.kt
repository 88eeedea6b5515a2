/*
 * Serializable customer type record whose omitted fields default to isActive 1 and every other
 * flag or counter to 0.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

@Serializable
data class CustomerTypeModel(
    val id: String,
    val nama: String,
    val isDefault: Int = 0,
    val sortOrder: Int = 0,
    val isActive: Int = 1,
    val rowVersion: Long = 0,
    val isDeleted: Int = 0,
    val isSynced: Int = 0
)
