/*
 * Returns every BarangVarianEntity row from the DAO, or from the optional remote source once
 * setReadAllRemote(true) has been called on this instance.
 */
package snr.keikopos.shared.repository

import snr.keikopos.db.dao.BarangVarianDao
import snr.keikopos.db.entities.BarangVarianEntity

/**
 * Implementasi BarangVarianRepository berbasis DAO dengan sumber remote opsional.
 */
class LocalBarangVarianRepository(
    private val dao: BarangVarianDao,
    private val remoteSource: RemoteBarangVarianRepository? = null
) : BarangVarianRepository {

    /**
     * Starts false, so reads go to the DAO until the switch is turned on.
     */
    private var readAllRemote: Boolean = false

    fun setReadAllRemote(enable: Boolean) {
        readAllRemote = enable
    }

    override suspend fun getSemua(): List<BarangVarianEntity> {
        return if (readAllRemote && remoteSource != null) {
            remoteSource.getSemua()
        } else {
            dao.selectAll()
        }
    }
}
