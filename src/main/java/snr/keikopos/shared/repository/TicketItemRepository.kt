/*
 * Declares suspend operations on ticket items: three sync calls, plus saving, fetching and
 * deleting items keyed by ticket number.
 */
package snr.keikopos.shared.repository

import snr.keikopos.db.entities.TicketItemEntity

interface TicketItemRepository {
    suspend fun downloadDelta()
    suspend fun uploadUnsynced()
    suspend fun forceDownloadAll()
    suspend fun saveAll(list: List<TicketItemEntity>)
    suspend fun getByTicket(noTicket: String): List<TicketItemEntity>
    suspend fun save(entity: TicketItemEntity)
    suspend fun deleteByTicket(noTicket: String)
}
