package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * Serializable data class; the defaulted fields may be absent from input, so only id, nama,
 * datasetId and specJson are required.
 */
@Serializable
data class CustomReportModel(
    val id: String,
    val nama: String,
    val datasetId: String,
    val specJson: String,
    val keterangan: String? = null,

    val publik: Int = 0,
    val userId: String? = null,

    val created: String? = null,
    val modified: String? = null,
    val rowVersion: Long = 0,

    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null,
)
