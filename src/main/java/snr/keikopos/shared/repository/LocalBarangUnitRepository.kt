/*
 * Returns every BarangUnitEntity row, either from the local DAO or from an optional remote
 * repository, chosen by a mutable per-instance flag that getSemua reads on each call.
 */
package snr.keikopos.shared.repository

import snr.keikopos.db.dao.BarangUnitDao
import snr.keikopos.db.entities.BarangUnitEntity

/**
 * Implementasi BarangUnitRepository berbasis DAO.
 */
class LocalBarangUnitRepository(
    private val dao: BarangUnitDao,
    private val remoteSource: RemoteBarangUnitRepository? = null
) : BarangUnitRepository {

    // Tentukan apakah read-all membaca Remote, atau Dao (lokal)
    private var readAllRemote: Boolean = false

    fun setReadAllRemote(enable: Boolean) {
        readAllRemote = enable
    }

    override suspend fun getSemua(): List<BarangUnitEntity> {
        // Falls back to the DAO when no remote source was given, even if remote reads are enabled.
        return if (readAllRemote && remoteSource != null) {
            remoteSource.getSemua()
        } else {
            dao.selectAllList()
        }
    }
}
