/*
 * Contract for storing a PerusahaanModel, both as a live flow and as one-off reads, saves and
 * deletes. It also has sync hooks for uploading unsynced rows, pulling deltas or everything, and
 * fetching rows after a version.
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import snr.keikopos.models.PerusahaanModel

interface PerusahaanRepository {
    fun getPerusahaanFlow(): Flow<List<PerusahaanModel>>
    suspend fun getPerusahaan(): PerusahaanModel?
    suspend fun savePerusahaan(model: PerusahaanModel)
    suspend fun deletePerusahaan()

    // Sync Engine Support
    suspend fun uploadUnsynced()
    suspend fun downloadDelta()
    suspend fun getPerusahaanAfter(version: Long): List<PerusahaanModel>
    /**
     * Takes another PerusahaanRepository as the remote side and returns a Long.
     */
    suspend fun syncWithServer(remoteSource: PerusahaanRepository): Long
    suspend fun forceDownloadAll()
}
