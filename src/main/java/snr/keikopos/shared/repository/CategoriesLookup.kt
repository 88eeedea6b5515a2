/*
 * Invoking this suspends while it fetches the category list from the shared repository's
 * akunCategoryDao.selectAllList.
 */
package snr.keikopos.shared.repository

import snr.keikopos.db.entities.AkunCategoryEntity

class CategoriesLookup(
    private val repository: LocalLaporanAkuntansiRepository
) {
    suspend operator fun invoke(): List<AkunCategoryEntity> = repository.akunCategoryDao.selectAllList()
}
