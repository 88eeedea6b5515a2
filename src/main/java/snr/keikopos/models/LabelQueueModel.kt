/*
 * Defines a serializable label-queue record and maps it field by field to and from
 * LabelQueueEntity. toModel and toEntity pass the same fifteen values in each direction, so any
 * field added to one type needs adding to both mappers.
 */
package snr.keikopos.models

import snr.keikopos.db.entities.LabelQueueEntity
import kotlinx.serialization.Serializable

/**
 * Defaults make fields optional when decoding: harga 0.0, qty 1, labelType PRICE, null print and
 * author details, rowVersion 0, and sync flags 0.
 */
@Serializable
data class LabelQueueModel(
    val id: String,
    val kodeBarang: String,
    val namaBarang: String,
    val harga: Double = 0.0,
    val qty: Int = 1,
    val labelType: String = "PRICE",
    val addedBy: String? = null,
    val addedAt: String? = null,
    val printedAt: String? = null,
    val printedBy: String? = null,
    val rowVersion: Long = 0L,

    // Sync fields
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null
)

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
 * Named arguments tie each value to its parameter, so reordering the entity constructor cannot
 * swap fields.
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
