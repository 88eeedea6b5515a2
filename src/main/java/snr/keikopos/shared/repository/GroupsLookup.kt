/*
 * Invoking this suspends and returns whatever akunGroupDao.selectAllList yields from the
 * repository.
 */
package snr.keikopos.shared.repository

import snr.keikopos.db.entities.AkunGroupEntity

class GroupsLookup(
    private val repository: LocalLaporanAkuntansiRepository
) {
    suspend operator fun invoke(): List<AkunGroupEntity> = repository.akunGroupDao.selectAllList()
}
