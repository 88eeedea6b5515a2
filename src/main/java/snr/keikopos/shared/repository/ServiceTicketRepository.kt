/*
 * Declares lookup of service tickets by id, ticket number, device or status, plus save and delete,
 * upload of unsynced tickets, and download of changes or of every ticket.
 */
package snr.keikopos.shared.repository

import snr.keikopos.db.entities.ServiceTicketEntity

interface ServiceTicketRepository {
    suspend fun getAll(): List<ServiceTicketEntity>
    suspend fun getById(id: String): ServiceTicketEntity?
    suspend fun getByNoTicket(noTicket: String): ServiceTicketEntity?
    suspend fun getByDevice(deviceId: String): List<ServiceTicketEntity>
    suspend fun getByStatus(status: String): List<ServiceTicketEntity>
    suspend fun save(entity: ServiceTicketEntity)
    suspend fun delete(entity: ServiceTicketEntity)
    suspend fun uploadUnsynced()
    suspend fun downloadDelta()
    suspend fun forceDownloadAll()
}
