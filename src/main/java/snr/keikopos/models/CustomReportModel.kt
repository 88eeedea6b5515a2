/*
 * Mirrors CustomReportEntity as a serializable model, and the toModel and toEntity extensions
 * convert between the two. Each one copies all fourteen fields by name, with no conversion or
 * validation.
 */
package snr.keikopos.models

import snr.keikopos.db.entities.CustomReportEntity
import kotlinx.serialization.Serializable

/**
 * The Int fields publik, isDeleted and isSynced default to 0, as does rowVersion. A model built
 * from only the four required fields therefore starts with every one of these at zero.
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

fun CustomReportEntity.toModel(): CustomReportModel = CustomReportModel(
    id = id,
    nama = nama,
    datasetId = datasetId,
    specJson = specJson,
    keterangan = keterangan,
    publik = publik,
    userId = userId,
    created = created,
    modified = modified,
    rowVersion = rowVersion,
    isDeleted = isDeleted,
    isSynced = isSynced,
    serverId = serverId,
    syncError = syncError
)

/**
 * Carries serverId, syncError and rowVersion back unchanged, so the sync state survives converting
 * for storage.
 */
fun CustomReportModel.toEntity(): CustomReportEntity = CustomReportEntity(
    id = id,
    nama = nama,
    datasetId = datasetId,
    specJson = specJson,
    keterangan = keterangan,
    publik = publik,
    userId = userId,
    created = created,
    modified = modified,
    rowVersion = rowVersion,
    isDeleted = isDeleted,
    isSynced = isSynced,
    serverId = serverId,
    syncError = syncError
)
