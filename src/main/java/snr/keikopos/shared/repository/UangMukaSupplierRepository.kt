/*
 * Declares suspending access to UangMukaSupplierEntity rows: a Flow and a list of all rows, single
 * and batch saves, delete by id, reads after a version, and server sync.
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.entities.UangMukaSupplierEntity

interface UangMukaSupplierRepository {
    val allFlow: Flow<List<UangMukaSupplierEntity>>
    suspend fun getAllList(): List<UangMukaSupplierEntity>
    suspend fun save(item: UangMukaSupplierEntity)
    suspend fun saveBatch(list: List<UangMukaSupplierEntity>)
    suspend fun delete(id: String)
    suspend fun getAfter(version: Long): List<UangMukaSupplierEntity>
    suspend fun uploadUnsynced()
    suspend fun downloadDelta()
}
