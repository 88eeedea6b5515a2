/*
 * Declares the contract for postpaid transactions: Flow and suspend reads of MopulPostpaidModel
 * records, saving, uploadUnsynced and downloadDelta for syncing, and inquiry, pay and checkStatus
 * calls that return an IAKResponse.
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import snr.keikopos.models.MopulPostpaidModel
import snr.keikopos.shared.network.IAKResponse

interface MopulPostpaidRepository {
    fun getAllFlow(): Flow<List<MopulPostpaidModel>>
    fun getHistoryFlow(): Flow<List<MopulPostpaidModel>>
    suspend fun getHistory(): List<MopulPostpaidModel>
    suspend fun saveTransaction(model: MopulPostpaidModel)
    suspend fun uploadUnsynced()
    suspend fun downloadDelta()
    suspend fun getAfter(version: Long): List<MopulPostpaidModel>
    /**
     * Unlike the other IAK calls, the phone and key here are nullable.
     */
    suspend fun syncPricelist(iakPhone: String?, iakApiKey: String?): Int
    /**
     * month defaults to null, so callers may leave it out.
     */
    suspend fun inquiry(iakPhone: String, iakApiKey: String, code: String, hp: String, refId: String, month: Int? = null): IAKResponse
    suspend fun pay(iakPhone: String, iakApiKey: String, trId: String): IAKResponse
    suspend fun checkStatus(iakPhone: String, iakApiKey: String, refId: String): IAKResponse
}
