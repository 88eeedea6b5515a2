package snr.keikopos.shared.repository

import snr.keikopos.db.dao.SettingTokoDao
import snr.keikopos.models.toEntity

/**
 * Sinkron tabel resto lewat [remote] ([RestoSyncSource]). Baris dari server disimpan sebagai
 * sudah tersinkron; tanpa sisi server tidak ada yang ditarik.
 */
class RestoSyncRepository(
    private val settingTokoDao: SettingTokoDao,
    private val remote: RestoSyncSource? = null,
) {
    /** Tarik SettingToko yang berubah sejak versi tertinggi lokal. */
    suspend fun syncSettingToko() {
        val server = remote ?: return
        // An empty table gives a null max version, so the cursor starts from 0 and the whole table
        // is pulled.
        val rows = server.pullSettingToko(versiKursorAman(settingTokoDao.getMaxRowVersion() ?: 0L))
        if (rows.isEmpty()) return
        // Pulled rows are stored with isSynced = 1 so they are not pushed back to the server.
        settingTokoDao.upsertAdopsiSetting(rows.map { it.toEntity().copy(isSynced = 1) })
        SyncTracker.addRetrieved("SettingToko", rows.size)
    }
}
