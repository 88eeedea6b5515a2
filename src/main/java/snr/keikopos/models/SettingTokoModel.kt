/*
 * Holds one setting as a code with a string value, plus optional note, editor, row version and
 * deletion and sync flags.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * Fields that have defaults may be missing from decoded input and then take those defaults.
 */
@Serializable

data class SettingTokoModel(
    val id: String,
    val kode: String,
    val nilai: String,
    val keterangan: String? = null,
    val updatedBy: String? = null,
    val rowVersion: Long = 0,
    val isDeleted: Int = 0,
    val isSynced: Int = 0, val serverId: String? = null,
    val syncError: String? = null
)
