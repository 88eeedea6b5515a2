/*
 * Contract for links between function codes and account codes; a lookup by function code yields at
 * most one entity, while a lookup by kodeAkun yields a list.
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.entities.ConnectedAccountEntity

interface ConnectedAccountRepository {

    fun getAll(): Flow<List<ConnectedAccountEntity>>
    suspend fun getByFunctionCode(functionCode: String): ConnectedAccountEntity?
    suspend fun getByKodeAkun(kodeAkun: String): List<ConnectedAccountEntity>

    suspend fun save(entity: ConnectedAccountEntity)
    suspend fun saveBatch(list: List<ConnectedAccountEntity>)
    suspend fun deleteAll()

    suspend fun downloadDelta()
    suspend fun uploadUnsynced()
}
