/*
 * Uploads a chunk of GajiHeadEntity rows as sync DTOs, then sets each row's head sync status to 1
 * through gajiDao.
 */
package snr.keikopos.shared.repository

import snr.keikopos.db.entities.GajiHeadEntity

internal class PenggajianGajiHeadUploader(
    private val remote: PenggajianSyncSource,
    private val repository: PenggajianRepository
) {
    suspend fun uploadChunk(chunk: List<GajiHeadEntity>) {
        remote.pushGajiHead(chunk.map { it.toSyncDto() })
        // Each row is marked by its noTrx with its own DAO call.
        chunk.forEach { repository.db.gajiDao().updateSyncStatusHead(it.noTrx, 1) }
    }
}
