/*
 * Pushes KaryawanEntity rows to the remote source as sync DTOs, then sets each row's sync status
 * to 1.
 */
package snr.keikopos.shared.repository

import snr.keikopos.db.entities.KaryawanEntity

internal class PenggajianKaryawanUploader(
    private val remote: PenggajianSyncSource,
    private val repository: PenggajianRepository
) {
    suspend fun uploadChunk(chunk: List<KaryawanEntity>) {
        remote.pushKaryawan(chunk.map { it.toSyncDto() })
        // Rows are matched by id here, not by noTrx as in the Gaji uploaders.
        chunk.forEach { repository.db.karyawanDao().updateSyncStatus(it.id, 1) }
    }
}
