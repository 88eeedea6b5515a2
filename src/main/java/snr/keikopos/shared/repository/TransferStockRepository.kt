/*
 * Declares suspending operations over transfer-stock heads and details: a live head Flow, lookups,
 * saves, delete and undelete, version-based reads and server sync.
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import snr.keikopos.models.PagedResultModel
import snr.keikopos.models.TransferStockDetailModel
import snr.keikopos.models.TransferStockHeadModel
import snr.keikopos.models.TransferStockTransactionDto

interface TransferStockRepository {
    val headFlow: Flow<List<TransferStockHeadModel>>
    suspend fun getDetails(noTrx: String): List<TransferStockDetailModel>

    /**
     * Default returns an empty list, so implementations that don't override it yield no details.
     */
    suspend fun getDetailsBatch(daftarNoTrx: List<String>): List<TransferStockDetailModel> = emptyList()
    suspend fun saveTransaction(head: TransferStockHeadModel, details: List<TransferStockDetailModel>)
    suspend fun saveTransactionBatch(list: List<TransferStockTransactionDto>)
    suspend fun deleteTransaction(id: String): Boolean
    suspend fun undeleteTransaction(id: String): Boolean
    suspend fun uploadUnsynced()
    /**
     * Defaults ask for page 1 of 20 rows, with no date bounds and voids excluded; the result may
     * be null.
     */
    suspend fun getRecentHistory(
        search: String = "",
        page: Int = 1,
        pageSize: Int = 20,
        from: String? = null,
        to: String? = null,
        includeVoid: Boolean = false
    ): PagedResultModel<TransferStockHeadModel>?

    suspend fun getAfter(version: Long): List<TransferStockHeadModel>
    /**
     * Default body does nothing unless overridden.
     */
    suspend fun downloadDelta() {}
}
