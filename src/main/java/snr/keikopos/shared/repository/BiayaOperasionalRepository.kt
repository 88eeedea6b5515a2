package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import snr.keikopos.models.BiayaOperasionalModel
import snr.keikopos.models.PagedResultModel

/**
 * Unlike BeliRepository, delete and undelete here report success as a Boolean instead of returning
 * nothing.
 */
interface BiayaOperasionalRepository {
    fun getBiayaFlow(): Flow<List<BiayaOperasionalModel>>

    suspend fun saveTransaction(model: BiayaOperasionalModel)

    suspend fun saveTransactionBatch(models: List<BiayaOperasionalModel>)

    /** Deletes a biaya by no_trx. Returns whether it succeeded. */
    suspend fun deleteTransaction(id: String): Boolean

    /** Restores a previously-deleted biaya by no_trx. */
    suspend fun undeleteTransaction(id: String): Boolean

    suspend fun uploadUnsynced()

    /**
     * Pages start at 1 and hold 20 rows by default, and search comes first, unlike the purchase
     * history's parameter order.
     */
    suspend fun getPagedHistory(
        search: String = "",
        page: Int = 1,
        pageSize: Int = 20,
        from: String? = null,
        to: String? = null,
        includeVoid: Boolean = false
    ): PagedResultModel<BiayaOperasionalModel>?

    suspend fun getAfter(version: Long): List<BiayaOperasionalModel>

    /**
     * Pull changes from the server. Default does nothing.
     */
    suspend fun downloadDelta() {}
}
