/*
 * Pushes GajiDetailEntity rows to the remote source as sync DTOs, then marks each row locally with
 * sync status 1.
 */
package snr.keikopos.shared.repository

import snr.keikopos.db.entities.GajiDetailEntity

internal class PenggajianGajiDetailUploader(
    private val remote: PenggajianSyncSource,
    private val repository: PenggajianRepository
) {
    suspend fun uploadChunk(chunk: List<GajiDetailEntity>) {
        remote.pushGajiDetail(chunk.map { it.toSyncDto() })
        // An empty chunk still calls pushGajiDetail with an empty list and updates nothing.
        chunk.forEach { repository.db.gajiDao().updateSyncStatusDetail(it.noTrx, 1) }
    }
}
