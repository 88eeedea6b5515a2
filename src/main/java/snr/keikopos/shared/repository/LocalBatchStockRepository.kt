/*
 * Returns every BatchStockEntity row from the DAO by default, or from the optional remote
 * repository while the instance's read-all-remote flag is on.
 */
package snr.keikopos.shared.repository

import snr.keikopos.db.dao.BatchStockDao
import snr.keikopos.db.entities.BatchStockEntity

/**
 * Implementasi BatchStockRepository berbasis DAO dengan sumber remote opsional.
 */
class LocalBatchStockRepository(
    private val dao: BatchStockDao,
    private val remoteSource: RemoteBatchStockRepository? = null
) : BatchStockRepository {

    private var readAllRemote: Boolean = false

    fun setReadAllRemote(enable: Boolean) {
        readAllRemote = enable
    }

    override suspend fun getSemua(): List<BatchStockEntity> {
        // Both conditions must hold; a null remote source keeps reads local regardless of the
        // flag.
        return if (readAllRemote && remoteSource != null) {
            remoteSource.getSemua()
        } else {
            dao.selectAll()
        }
    }
}
