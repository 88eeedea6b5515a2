/*
 * Declares the contract for prepaid transactions: Flow and suspend reads of MopulPrepaidModel
 * records and the pricelist, save, delete and undelete, uploadUnsynced and downloadDelta for
 * syncing, and IAK calls that take the phone and API key.
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import snr.keikopos.models.MoPulPricelistModel
import snr.keikopos.models.MopulPrepaidModel
import snr.keikopos.shared.network.IAKGameCode
import snr.keikopos.shared.network.IAKResponse

interface MopulPrepaidRepository {
    fun getAllFlow(): Flow<List<MopulPrepaidModel>>
    fun getHistoryFlow(): Flow<List<MopulPrepaidModel>>
    suspend fun getHistory(): List<MopulPrepaidModel>
    suspend fun getPricelist(): List<MoPulPricelistModel>
    suspend fun saveTransaction(model: MopulPrepaidModel)
    suspend fun deleteTransaction(id: String)
    suspend fun getAfter(version: Long): List<MopulPrepaidModel>

    suspend fun uploadUnsynced()

    suspend fun downloadDelta()

    /**
     * Phone and key are nullable here, unlike the other IAK calls, and upsell values come in as a
     * per-key map plus one otherUpsellPercent.
     */
    suspend fun syncPricelist(iakPhone: String?, iakApiKey: String?, upsells: Map<String, Double>, otherUpsellPercent: Double): Int
    /**
     * Returns the balance as a String, not a number or IAKResponse.
     */
    suspend fun checkBalance(iakPhone: String, iakApiKey: String): String
    suspend fun topup(iakPhone: String, iakApiKey: String, refId: String, hp: String, pulsaCode: String): IAKResponse
    suspend fun inquiry(iakPhone: String, iakApiKey: String, refId: String): IAKResponse
    suspend fun inquiryPln(iakPhone: String, iakApiKey: String, customerId: String): IAKResponse
    suspend fun inquiryOvo(iakPhone: String, iakApiKey: String, customerId: String): IAKResponse
    suspend fun gameFormat(iakPhone: String, iakApiKey: String, gameCode: String): IAKResponse
    suspend fun gameList(iakPhone: String, iakApiKey: String): List<IAKGameCode>
    suspend fun getRiwayat(): List<MopulPrepaidModel>
    /**
     * Takes the same String id as deleteTransaction.
     */
    suspend fun undeleteTransaction(id: String)
}
