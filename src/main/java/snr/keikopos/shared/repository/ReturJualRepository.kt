/*
 * Declares storage and sync for sales returns, where a head record owns detail lines under one
 * transaction number. Whole transactions are saved, voided or restored, history is paged, details
 * are read, unsynced rows are pushed and heads newer than a version are fetched.
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import snr.keikopos.models.PagedResultModel
import snr.keikopos.models.ReturJualHeadModel
import snr.keikopos.models.ReturJualModel
import snr.keikopos.models.ReturJualTransactionDto

interface ReturJualRepository {
    fun getReturJualFlow(): Flow<List<ReturJualHeadModel>>
    suspend fun saveTransaction(head: ReturJualHeadModel, details: List<ReturJualModel>)
    suspend fun saveTransactionBatch(list: List<ReturJualTransactionDto>)
    suspend fun deleteTransaction(noTrx: String): Boolean
    suspend fun undeleteTransaction(noTrx: String): Boolean
    /**
     * Unless overridden by the caller, it returns page 1 of 15 rows with no search, no date range
     * and no voided returns.
     */
    suspend fun getPagedHistory(search: String = "", page: Int = 1, pageSize: Int = 15, from: String? = null, to: String? = null, includeVoid: Boolean = false): PagedResultModel<ReturJualHeadModel>?
    suspend fun getDetails(noTrx: String): List<ReturJualModel>?
    suspend fun getDetailsBatch(noTrxList: List<String>): Map<String, List<ReturJualModel>> = emptyMap()
    suspend fun uploadUnsynced()
    suspend fun getAfter(version: Long): List<ReturJualHeadModel>
    /**
     * Left empty here, so only overriding implementations download anything.
     */
    suspend fun downloadDelta() { /* No-op default */ }
}
