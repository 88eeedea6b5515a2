/*
 * Declares EDCModel storage: a Flow to observe the list, one-shot reads, save and delete by id,
 * and version-based sync, where syncWithServer takes another EDCRepository as the remote side and
 * returns a Long.
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow

import snr.keikopos.models.EDCModel

interface EDCRepository {
    // Konsumsi Data Aplikasi
    fun getEDCFlow(): Flow<List<EDCModel>>
    suspend fun getEDCList(): List<EDCModel>
    suspend fun saveEDC(edc: EDCModel)
    suspend fun deleteEDC(id: String)

    // Sinkronisasi Data
    suspend fun getEDCAfter(version: Long): List<EDCModel>
    suspend fun syncWithServer(remoteSource: EDCRepository): Long

    suspend fun downloadDelta()
    suspend fun forceDownloadAll()
    suspend fun uploadUnsynced()
}
