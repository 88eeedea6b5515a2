/*
 * Declares stock access: reading stored StockEntity rows, syncing against another StockRepository,
 * delta or full downloads, uploads and version-based reads.
 */
package snr.keikopos.shared.repository

import snr.keikopos.db.entities.StockEntity
import snr.keikopos.models.StockModel

interface StockRepository {
    suspend fun getSemuaStock(): List<StockEntity>

    suspend fun syncWithServer(remoteSource: StockRepository): Long

    suspend fun downloadDelta()

    suspend fun forceDownloadAll()

    suspend fun uploadUnsynced()

    suspend fun getStockAfter(version: Long): List<StockModel>

    // Menyimpan satu stok.
    suspend fun saveStock(stock: StockModel): Boolean?
}
