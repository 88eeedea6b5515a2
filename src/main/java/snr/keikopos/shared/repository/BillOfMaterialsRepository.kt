/*
 * Declares bill-of-materials storage by product code: a live Flow, full and per-product reads,
 * saves, and server sync.
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.entities.BillOfMaterialsEntity

/**
 * Bill-of-materials entries per `kode_produk`.
 */
interface BillOfMaterialsRepository {
    fun getAll(): Flow<List<BillOfMaterialsEntity>>

    suspend fun getSemua(): List<BillOfMaterialsEntity>

    /**
     * Per-product reads and deletion both take the product code; no single-entry key appears here.
     */
    suspend fun getByProduk(kodeProduk: String): List<BillOfMaterialsEntity>

    suspend fun save(entity: BillOfMaterialsEntity)

    suspend fun saveBatch(list: List<BillOfMaterialsEntity>)

    suspend fun deleteByProduk(kodeProduk: String)

    suspend fun downloadDelta()

    suspend fun uploadUnsynced()
}
