/*
 * Declares the contract for sales orders: a JualOrderHeadEntity head with JualOrderDetailEntity
 * lines fetched by noOrder, covering lookups, filtered search, delivery status changes and sync.
 */
package snr.keikopos.shared.repository

import snr.keikopos.db.entities.JualOrderDetailEntity
import snr.keikopos.db.entities.JualOrderHeadEntity

interface JualOrderRepository {
    suspend fun getAll(): List<JualOrderHeadEntity>
    suspend fun getById(id: String): JualOrderHeadEntity?
    suspend fun getByNoOrder(noOrder: String): JualOrderHeadEntity?
    suspend fun getByStatus(status: String): List<JualOrderHeadEntity>
    suspend fun getFiltered(search: String, from: String, to: String, status: String?, onlyOpen: Boolean): List<JualOrderHeadEntity>
    suspend fun getSalesmanList(): List<String>
    suspend fun getDetails(noOrder: String): List<JualOrderDetailEntity>
    /**
     * The head and its detail lines are passed together in one call.
     */
    suspend fun save(head: JualOrderHeadEntity, details: List<JualOrderDetailEntity>)
    /**
     * Takes the noTrx and an optional tglKirim and returns a Boolean; markOpen takes only noOrder
     * and also returns a Boolean.
     */
    suspend fun markDelivered(noOrder: String, noTrx: String, tglKirim: String?): Boolean
    suspend fun markOpen(noOrder: String): Boolean
    suspend fun delete(head: JualOrderHeadEntity)
    suspend fun downloadDelta()
    suspend fun forceDownloadAll()
    suspend fun uploadUnsynced()
}
