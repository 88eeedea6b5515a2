/*
 * Declares HakAksesModel storage: full-list and nullable by-level reads, save and delete by id,
 * reads after a version, and sync whose syncWithServer uses another HakAksesRepository as the
 * remote side.
 */
package snr.keikopos.shared.repository

import snr.keikopos.models.HakAksesModel

interface HakAksesRepository {
    // Baca data
    suspend fun getAllHakAkses(): List<HakAksesModel>
    suspend fun getHakAksesByLevel(level: String): HakAksesModel?

    // Tulis data
    suspend fun saveHakAkses(hakAkses: HakAksesModel)
    suspend fun deleteHakAkses(id: String)

    suspend fun getHakAksesAfter(version: Long): List<HakAksesModel>

    suspend fun syncWithServer(remoteSource: HakAksesRepository): Long

    suspend fun downloadDelta()
    suspend fun forceDownloadAll()
    suspend fun uploadUnsynced()
}
