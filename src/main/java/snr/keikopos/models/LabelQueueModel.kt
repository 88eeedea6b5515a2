package snr.keikopos.models

import snr.keikopos.db.entities.LabelQueueEntity

// ─── LabelQueue ───────────────────────────────────────────────
fun LabelQueueEntity.toModel() = LabelQueueModel(
    id          = id,
    kodeBarang  = kodeBarang,
    namaBarang  = namaBarang,
    harga       = harga,
    qty         = qty,
    labelType   = labelType,
    addedBy     = addedBy,
    addedAt     = addedAt,
    printedAt   = printedAt,
    printedBy   = printedBy,
    rowVersion  = rowVersion,
    isDeleted   = isDeleted,
    isSynced    = isSynced,
    serverId    = serverId,
    syncError   = syncError
)

/**
 * Copies every field one-to-one, including rowVersion, isSynced, serverId and syncError, so a
 * round trip through toModel keeps sync state intact. A field added to one type must be added to
 * both mappers, or it is silently dropped.
 */
fun LabelQueueModel.toEntity() = LabelQueueEntity(
    id          = id,
    kodeBarang  = kodeBarang,
    namaBarang  = namaBarang,
    harga       = harga,
    qty         = qty,
    labelType   = labelType,
    addedBy     = addedBy,
    addedAt     = addedAt,
    printedAt   = printedAt,
    printedBy   = printedBy,
    rowVersion  = rowVersion,
    isDeleted   = isDeleted,
    isSynced    = isSynced,
    serverId    = serverId,
    syncError   = syncError
)
