/*
 * Contract for PiutangModel storage: a live flow, single and batch saves, delete and undelete by
 * id, paged search, unpaid JualHeadModel lookup per customer, and version-based sync. Only
 * downloadDelta has a body, so implementers may leave it out.
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import snr.keikopos.models.JualHeadModel
import snr.keikopos.models.PagedResultModel
import snr.keikopos.models.PiutangModel

interface PiutangRepository {
    fun getPiutangFlow(): Flow<List<PiutangModel>>
    suspend fun saveTransaction(model: PiutangModel)
    suspend fun saveTransactionBatch(models: List<PiutangModel>)
    suspend fun deleteTransaction(id: String)
    suspend fun uploadUnsynced()
    
    /**
     * Paging starts at page 1 with 20 rows by default. from and to are optional string bounds,
     * includeVoid defaults to false, and the result itself is nullable.
     */
    suspend fun getRecentPiutang(
        page: Int = 1,
        pageSize: Int = 20,
        search: String = "",
        from: String? = null,
        to: String? = null,
        includeVoid: Boolean = false
    ): PagedResultModel<PiutangModel>?
    
    suspend fun undeleteTransaction(id: String)

    suspend fun getUnpaidInvoices(customerKode: String): List<JualHeadModel>

    // Sync Engine Support
    suspend fun getAfter(version: Long): List<PiutangModel>
    suspend fun downloadDelta() {
        // Default empty implementation
    }
}
