/*
 * Declares storage and sync for purchase returns, each a head record with detail lines keyed by
 * its transaction number. Callers save, void and restore whole transactions, page through history,
 * read details, push unsynced rows and fetch heads changed after a version.
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import snr.keikopos.models.PagedResultModel
import snr.keikopos.models.ReturBeliHeadModel
import snr.keikopos.models.ReturBeliModel
import snr.keikopos.models.ReturBeliTransactionDto

interface ReturBeliRepository {
    fun getReturBeliFlow(): Flow<List<ReturBeliHeadModel>>
    suspend fun saveTransaction(head: ReturBeliHeadModel, details: List<ReturBeliModel>)
    suspend fun saveTransactionBatch(list: List<ReturBeliTransactionDto>)
    suspend fun deleteTransaction(noTrx: String): Boolean
    suspend fun undeleteTransaction(noTrx: String): Boolean
    /**
     * With the defaults it asks for page 1 of 15 rows, with no search text, no date bounds and
     * voided returns left out.
     */
    suspend fun getPagedHistory(search: String = "", page: Int = 1, pageSize: Int = 15, from: String? = null, to: String? = null, includeVoid: Boolean = false): PagedResultModel<ReturBeliHeadModel>?
    suspend fun getDetails(noTrx: String): List<ReturBeliModel>?
    suspend fun getDetailsBatch(noTrxList: List<String>): Map<String, List<ReturBeliModel>> = emptyMap()
    suspend fun uploadUnsynced()
    suspend fun getAfter(version: Long): List<ReturBeliHeadModel>
    /**
     * Implementations that don't override this do nothing when asked to pull changes.
     */
    suspend fun downloadDelta() { /* No-op default */ }
}
