/*
 * Defines the contract for sales transactions, each a head with its detail lines: reading them as
 * a flow, by period or by id, saving single or batched transactions, deleting and undeleting, and
 * keeping held (pending) sales. Other members sync with a server by uploading unsynced data,
 * resending missing heads and reading changes after a version number. Three members have default
 * bodies that implementations may override.
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import snr.keikopos.models.JualDetailModel
import snr.keikopos.models.JualHeadModel
import snr.keikopos.models.JualTransactionDto
import snr.keikopos.models.PagedResultModel
import snr.keikopos.models.PendingLoadResponse

/**
 *  JualRepository.kt
 *  Contract untuk repository layer transaksi.
 */
interface JualRepository {

    fun getJualHeadFlow(): Flow<List<JualHeadModel>>
    suspend fun getHeadsByPeriod(from: String, to: String): List<JualHeadModel>
    suspend fun getJualDetails(noTrx: String? = null): List<JualDetailModel>
    suspend fun getDetailsByNoTrxList(noTrxList: List<String>): List<JualDetailModel>
    suspend fun saveTransaction(head: JualHeadModel, details: List<JualDetailModel>)
    suspend fun saveTransactionBatch(list: List<JualTransactionDto>)
    suspend fun deleteTransaction(id: String, reason: String = "")

    suspend fun uploadUnsynced()
    suspend fun fetchServerHeadIds(): Set<String>
    /**
     * Returns an empty list unless an implementation overrides it.
     */
    suspend fun getHeadsByIds(ids: List<String>): List<JualHeadModel> = emptyList()
    suspend fun resendMissingToServer(): Int
    /**
     * With no arguments, this asks for page 1 of 10 rows, with no search text and no date bounds,
     * and it leaves void sales out.
     */
    suspend fun getRecentSales(
        page: Int = 1,
        pageSize: Int = 10,
        search: String = "",
        from: String? = null,
        to: String? = null,
        includeVoid: Boolean = false
    ): PagedResultModel<JualHeadModel>?

    suspend fun getPendingSales(search: String? = null): List<JualHeadModel>?

    suspend fun getPendingLoad(id: String): PendingLoadResponse?

    suspend fun savePendingTransaction(head: JualHeadModel, details: List<JualDetailModel>)

    suspend fun deletePendingTransaction(id: String)

    suspend fun undeleteTransaction(noTrx: String)

    suspend fun getAfter(version: Long): List<JualHeadModel>

    /**
     * Does nothing unless an implementation overrides it.
     */
    suspend fun downloadDelta() { }

    // Default ignores limit/offset and falls back to the unpaged query
    suspend fun getAfterPaged(version: Long, limit: Int, offset: Int): List<JualHeadModel>
        = getAfter(version)
}
