package snr.keikopos.models

import snr.keikopos.db.entities.CustomReportEntity

/**
 * Copies every field one to one, including sync state, so a round trip through toEntity gives back
 * the same values.
 */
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
 * Mirror of toModel; a field added to one side must be added to both mappers.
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
