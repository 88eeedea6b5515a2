/*
 * Declares the contract for JenisModel records: a live flow, a list, save, delete, a version query
 * and several sync calls.
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import snr.keikopos.models.JenisModel

interface JenisRepository {
    fun getJenisFlow(): Flow<List<JenisModel>>
    suspend fun getJenisList(): List<JenisModel>
    suspend fun saveJenis(jenis: JenisModel)
    suspend fun deleteJenis(id: String)
    suspend fun getJenisAfter(version: Long): List<JenisModel>
    /**
     * Takes another JenisRepository as the remote side and returns a Long.
     */
    suspend fun syncWithServer(remoteSource: JenisRepository): Long
    suspend fun downloadDelta()
    suspend fun forceDownloadAll()
    suspend fun uploadUnsynced()
}
