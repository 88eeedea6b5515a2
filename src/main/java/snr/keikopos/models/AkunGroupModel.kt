/*
 * Serializable record holding a category id, a name, a row version and integer deleted/synced
 * flags.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * When decoding, fields with defaults may be missing from the input, but categoryId and nama are
 * required.
 */
@Serializable
data class AkunGroupModel(
    val id: Int = 0,
    val categoryId: Int,
    val nama: String,
    val rowVersion: Long = 0L,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
)
