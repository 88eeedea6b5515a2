/*
 * Invoking this suspends and returns the header list from the repository's
 * akunHeaderDao.selectAllList.
 */
package snr.keikopos.shared.repository

import snr.keikopos.db.entities.AkunHeaderEntity

class HeadersLookup(
    private val repository: LocalLaporanAkuntansiRepository
) {
    suspend operator fun invoke(): List<AkunHeaderEntity> = repository.akunHeaderDao.selectAllList()
}
