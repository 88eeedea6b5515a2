package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import snr.keikopos.models.SupplierModel

interface SupplierRepository {
    fun getSupplierFlow(): Flow<List<SupplierModel>>

    suspend fun getSupplierList(): List<SupplierModel>

    // Ambil supplier per halaman (LIMIT/OFFSET).
    suspend fun getSupplierPaged(
        limit: Long,
        offset: Long,
    ): List<SupplierModel>

    // Halaman + pencarian.
    suspend fun getFilteredSupplierPaged(
        query: String,
        limit: Long,
        offset: Long,
    ): List<SupplierModel>

    // Jumlah supplier yang cocok `query`.
    suspend fun getFilteredCount(query: String): Long

    suspend fun getSupplierByKode(kode: String): SupplierModel?

    suspend fun saveSupplier(supplier: SupplierModel)

    // Bawaan: simpan ulang supplier dengan idPemegang baru lewat saveSupplier.
    suspend fun saveSupplierAdopsiId(
        supplier: SupplierModel,
        idPemegang: String,
    ) {
        // Only the id changes; every other field is kept from the given supplier.
        saveSupplier(supplier.copy(id = idPemegang))
    }

    suspend fun saveSupplierBatch(list: List<SupplierModel>)

    suspend fun deleteSupplier(id: String)

    suspend fun getSupplierAfter(version: Long): List<SupplierModel>

    /**
     * Returns a Long from syncing against another SupplierRepository.
     */
    suspend fun syncWithServer(remoteSource: SupplierRepository): Long

    suspend fun downloadDelta()

    suspend fun forceDownloadAll()

    suspend fun uploadUnsynced()
}
