/*
 * Declares storage for stock-use transactions, each a head model plus a detail list keyed by
 * noTrx. Heads are streamed as a Flow and details are read separately. A save takes a head with
 * its details, or a batch of transaction DTOs.
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import snr.keikopos.models.PagedResultModel
import snr.keikopos.models.StockUseHeadModel
import snr.keikopos.models.StockUseModel
import snr.keikopos.models.StockUseTransactionDto

interface StockUseRepository {
    fun getHeadFlow(): Flow<List<StockUseHeadModel>>

    suspend fun getDetails(noTrx: String): List<StockUseModel>

    suspend fun saveTransaction(
        head: StockUseHeadModel,
        details: List<StockUseModel>,
    )

    suspend fun saveTransactionBatch(list: List<StockUseTransactionDto>)

    suspend fun deleteTransaction(id: String): Boolean

    suspend fun undeleteTransaction(id: String): Boolean

    suspend fun uploadUnsynced()

    /**
     * Returns only head models after the given version, not their details.
     */
    suspend fun getAfter(version: Long): List<StockUseHeadModel>

    suspend fun downloadDelta()

    // Riwayat stok pakai dengan paging dan filter.
    suspend fun getRecentHistory(
        search: String = "",
        page: Int = 1,
        pageSize: Int = 20,
        from: String? = null,
        to: String? = null,
    ): PagedResultModel<StockUseHeadModel>?
}
