/*
 * Pushes a chunk of GajiBayarEntity rows to the remote source as sync DTOs, then sets each row's
 * sync status to 1.
 */
package snr.keikopos.shared.repository

import snr.keikopos.db.entities.GajiBayarEntity

internal class PenggajianGajiBayarUploader(
    private val remote: PenggajianSyncSource,
    private val repository: PenggajianRepository
) {
    suspend fun uploadChunk(chunk: List<GajiBayarEntity>) {
        remote.pushGajiBayar(chunk.map { it.toSyncDto() })
        // This runs only if the push returns normally, so a push that throws leaves every row in
        // the chunk unmarked.
        chunk.forEach { repository.db.gajiBayarDao().updateSyncStatus(it.noTrx, 1) }
    }
}
