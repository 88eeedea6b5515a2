/*
 * Declares the store contract for HutangExpedisiEntity rows: live and list reads, single and batch
 * saves, delete by id, and sync steps.
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.entities.HutangExpedisiEntity

interface HutangExpedisiRepository {
    fun getAllFlow(): Flow<List<HutangExpedisiEntity>>
    suspend fun getAllList(): List<HutangExpedisiEntity>
    suspend fun save(item: HutangExpedisiEntity)
    suspend fun saveBatch(list: List<HutangExpedisiEntity>)
    suspend fun delete(id: String)
    suspend fun getAfter(version: Long): List<HutangExpedisiEntity>
    /**
     * Upload and delta download are separate calls, and the interface sets no order between them.
     */
    suspend fun uploadUnsynced()
    suspend fun downloadDelta()
}
