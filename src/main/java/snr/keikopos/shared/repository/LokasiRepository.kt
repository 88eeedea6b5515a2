/*
 * Defines the location store that callers use to observe and edit locations, plus version-based
 * pull and push sync.
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import snr.keikopos.models.LokasiModel

interface LokasiRepository {
    fun getLokasiFlow(): Flow<List<LokasiModel>>
    suspend fun saveLokasi(lokasi: LokasiModel)

    /** Jumlah baris yang terhapus: 0 bila id tidak dikenal. */
    suspend fun deleteLokasi(id: String): Int
    suspend fun getLokasiAfter(version: Long): List<LokasiModel>
    suspend fun downloadDelta()
    suspend fun forceDownloadAll()
    suspend fun uploadUnsynced()
}
