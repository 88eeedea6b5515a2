/*
 * Declares how stock-opname records are streamed, saved singly or in batches, deleted and
 * restored, uploaded, paged through and read after a given version.
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import snr.keikopos.models.PagedResultModel
import snr.keikopos.models.StockOpnameModel

interface StockOpnameRepository {
    fun getAllFlow(): Flow<List<StockOpnameModel>>

    suspend fun saveTransaction(model: StockOpnameModel)

    suspend fun saveTransactionBatch(models: List<StockOpnameModel>)

    suspend fun deleteTransaction(id: String): Boolean

    suspend fun undeleteTransaction(id: String): Boolean

    suspend fun uploadUnsynced()

    /**
     * With every default, this asks for page 1 of 25 rows, with no search text and no date bounds,
     * and void records left out; the result is nullable.
     */
    suspend fun getPagedHistory(
        search: String = "",
        page: Int = 1,
        pageSize: Int = 25,
        from: String? = null,
        to: String? = null,
        includeVoid: Boolean = false,
    ): PagedResultModel<StockOpnameModel>?

    suspend fun getAfter(version: Long): List<StockOpnameModel>

    // Bawaan: tidak melakukan apa-apa.
    suspend fun downloadDelta() {}

    /**
     * Delegates to downloadDelta, so it does nothing unless an implementation overrides one of the
     * two.
     */
    suspend fun forceDownloadDelta() {
        downloadDelta()
    }
}
