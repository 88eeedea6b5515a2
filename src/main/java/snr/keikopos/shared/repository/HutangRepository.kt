/*
 * Declares the contract for HutangModel transactions: a live flow, saves, delete and undelete by
 * id, paged search, a supplier's unpaid invoices and version-based sync.
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import snr.keikopos.models.BeliHeadModel
import snr.keikopos.models.HutangModel
import snr.keikopos.models.PagedResultModel

interface HutangRepository {
    fun getHutangFlow(): Flow<List<HutangModel>>
    suspend fun saveTransaction(model: HutangModel)
    suspend fun saveTransactionBatch(models: List<HutangModel>)
    suspend fun deleteTransaction(id: String)
    suspend fun uploadUnsynced()
    /**
     * Every argument has a default, so getRecentHutang() asks for page 1 of 20, with empty search,
     * no date bounds and voided entries left out; the result may be null.
     */
    suspend fun getRecentHutang(page: Int = 1, pageSize: Int = 20, search: String = "", from: String? = null, to: String? = null, includeVoid: Boolean = false): PagedResultModel<HutangModel>?
    /** Pulihkan nota terhapus (kebalikan deleteTransaction). */
    suspend fun undeleteTransaction(id: String)
    suspend fun getUnpaidInvoices(supplierKode: String): List<BeliHeadModel>
    suspend fun getAfter(version: Long): List<HutangModel>
    /** Tarik delta. Default no-op. */
    suspend fun downloadDelta() {}
}
