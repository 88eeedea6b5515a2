/*
 * Sends a chunk of KasBonKaryawanEntity rows to the remote source as DTOs, then sets sync status 1
 * for each row's noTrx; if the push throws, no status is updated.
 */
package snr.keikopos.shared.repository

import snr.keikopos.db.entities.KasBonKaryawanEntity

internal class KasBonChunkUploader(
    private val remote: PenggajianSyncSource,
    private val repository: PenggajianRepository
) {
    suspend operator fun invoke(chunk: List<KasBonKaryawanEntity>) {
        remote.pushKasBon(chunk.map { it.toSyncDto() })
        // Mark every pushed entry as synced
        chunk.forEach { entity ->
            repository.db.kasBonDao().updateSyncStatus(entity.noTrx, 1)
        }
    }
}
