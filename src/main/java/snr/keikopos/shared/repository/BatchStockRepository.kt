package snr.keikopos.shared.repository

import snr.keikopos.db.entities.BatchStockEntity

/**
 * Repository untuk data batch stock.
 */
interface BatchStockRepository {
    /**
     * Returns every batch stock row with no filter, so callers receive the whole table in one
     * list.
     */
    suspend fun getSemua(): List<BatchStockEntity>
}
