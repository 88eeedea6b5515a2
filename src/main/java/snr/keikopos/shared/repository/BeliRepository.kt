package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import snr.keikopos.models.BarangHargaCustomerModel
import snr.keikopos.models.BarangModel
import snr.keikopos.models.BarangMultiPriceModel
import snr.keikopos.models.BeliDetailModel
import snr.keikopos.models.BeliHeadModel
import snr.keikopos.models.BeliTransactionDto
import snr.keikopos.models.PagedResultModel

/**
 * Implementations that don't override getHeadsByIds or downloadDelta get an empty lookup and a
 * pull that does nothing.
 */
interface BeliRepository {
    fun getBeliHeadFlow(): Flow<List<BeliHeadModel>>

    /**
     * Returns head rows for the period [[from], [to]].
     */
    suspend fun getHeadsByPeriod(from: String, to: String): List<BeliHeadModel>

    /**
     * Fetch detail line items, optionally for a single [noTrx].
     */
    suspend fun getBeliDetails(noTrx: String? = null): List<BeliDetailModel>

    /**
     * Fetch detail lines for a specific list of transaction numbers.
     */
    suspend fun getDetailsByNoTrxList(noTrxList: List<String>): List<BeliDetailModel>

    /**
     * Each update list may be null, which is kept distinct from an empty list so callers can pass
     * only the price tables they touched.
     */
    suspend fun saveTransaction(
        head: BeliHeadModel,
        details: List<BeliDetailModel>,
        barangUpdates: List<BarangModel>? = null,
        barangMultiPriceUpdates: List<BarangMultiPriceModel>? = null,
        hargaCustomerUpdates: List<BarangHargaCustomerModel>? = null
    )

    suspend fun saveTransactionBatch(list: List<BeliTransactionDto>)

    suspend fun deleteTransaction(id: String)

    suspend fun uploadUnsynced()

    /**
     * Fetch server head IDs.
     */
    suspend fun fetchServerHeadIds(): Set<String>

    /**
     * Fetch head rows for specific no_trx values.
     *
     * Default returns empty.
     */
    suspend fun getHeadsByIds(ids: List<String>): List<BeliHeadModel> = emptyList()

    /**
     * The result is an Int, presumably the number of transactions re-sent; the meaning of the
     * count is left to implementations.
     */
    suspend fun resendMissingToServer(): Int

    /**
     * Pages start at 1 and hold 10 rows by default; a null from or to leaves that end of the
     * period open, and voided rows are excluded unless includeVoid is set.
     */
    suspend fun getRecentPurchases(
        page: Int = 1,
        pageSize: Int = 10,
        search: String = "",
        from: String? = null,
        to: String? = null,
        includeVoid: Boolean = false
    ): PagedResultModel<BeliHeadModel>?

    /**
     * Restore a deleted pembelian.
     */
    suspend fun undeleteTransaction(noTrx: String)

    /**
     * Returns heads whose version is past the given one, for incremental sync.
     */
    suspend fun getAfter(version: Long): List<BeliHeadModel>

    /**
     * Pull changes from the server. Default does nothing.
     */
    suspend fun downloadDelta() {}
}
