/*
 * Declares DiagnostikChecklistEntity storage keyed by ticket number, with single and batch saves
 * and deletion per ticket, plus upload, delta download and full re-download operations.
 */
package snr.keikopos.shared.repository

import snr.keikopos.db.entities.DiagnostikChecklistEntity

interface DiagnostikChecklistRepository {
    suspend fun getByTicket(noTicket: String): List<DiagnostikChecklistEntity>
    suspend fun save(entity: DiagnostikChecklistEntity)
    suspend fun saveAll(list: List<DiagnostikChecklistEntity>)
    suspend fun deleteByTicket(noTicket: String)

    suspend fun uploadUnsynced()
    suspend fun downloadDelta()
    suspend fun forceDownloadAll()
}
