/*
 * Declares biaya data access: a live Flow, suspend reads and filtering, single and batch saves,
 * deletion, and server sync.
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import snr.keikopos.models.BiayaModel

interface BiayaRepository {
    fun getBiayaFlow(): Flow<List<BiayaModel>>

    suspend fun getBiayaList(): List<BiayaModel>

    suspend fun getFilteredBiaya(query: String): List<BiayaModel>

    suspend fun saveBiaya(biaya: BiayaModel)

    suspend fun saveBiayaBatch(list: List<BiayaModel>)

    suspend fun deleteBiaya(id: String)

    suspend fun getBiayaAfter(version: Long): List<BiayaModel>

    /**
     * The remote side is typed as another BiayaRepository, so two implementations of this same
     * interface sync with each other.
     */
    suspend fun syncWithServer(remoteSource: BiayaRepository): Long

    suspend fun downloadDelta()

    suspend fun forceDownloadAll()

    suspend fun uploadUnsynced()
}
