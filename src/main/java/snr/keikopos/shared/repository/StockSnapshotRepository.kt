/*
 * Declares storage for stock snapshots that are saved singly or in batches and synced through
 * version-based reads, uploads and delta downloads.
 */
package snr.keikopos.shared.repository

import snr.keikopos.db.entities.StockSnapshotEntity

interface StockSnapshotRepository {
    /**
     * Callers that omit lokasi get the snapshot for "TK", and the result is nullable.
     */
    suspend fun getLatestSnapshot(
        kode: String,
        lokasi: String = "TK",
    ): StockSnapshotEntity?

    suspend fun getSnapshotsByTanggal(tanggal: String): List<StockSnapshotEntity>

    suspend fun getAllSnapshots(): List<StockSnapshotEntity>

    suspend fun save(snapshot: StockSnapshotEntity)

    suspend fun saveBatch(snapshots: List<StockSnapshotEntity>)

    suspend fun getAfter(version: Long): List<StockSnapshotEntity>

    suspend fun uploadUnsynced()

    suspend fun downloadDelta()

    suspend fun getMaxRowVersion(): Long?
}
