/*
 * Customer data contract offering observable, full, paged and text-filtered reads, plus saves,
 * deletes and version-based sync with a server.
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import snr.keikopos.models.CustomerModel

interface CustomerRepository {

    fun getCustomerFlow(): Flow<List<CustomerModel>>
    suspend fun getCustomerList(): List<CustomerModel>
    suspend fun getCustomerPaged(limit: Long, offset: Long): List<CustomerModel>

    /** Paged + filtered berdasarkan [query]. */
    suspend fun getFilteredCustomerPaged(query: String, limit: Long, offset: Long): List<CustomerModel>

    /** Total hasil filter pencarian. */
    suspend fun getFilteredCount(query: String): Long

    /** Lookup 1 customer per kode. */
    suspend fun getCustomerByKode(kode: String): CustomerModel?

    suspend fun saveCustomer(customer: CustomerModel)

    /**
     * The default body saves a copy of customer whose id is replaced by idPemegang, so
     * implementations get this through saveCustomer without overriding it.
     */
    suspend fun saveCustomerAdopsiId(customer: CustomerModel, idPemegang: String) {
        saveCustomer(customer.copy(id = idPemegang))
    }

    suspend fun saveCustomerBatch(list: List<CustomerModel>)

    suspend fun deleteCustomer(id: String)

    suspend fun getCustomerAfter(version: Long): List<CustomerModel>

    /**
     * The remote side is passed in as another CustomerRepository, so local and remote are driven
     * through the same contract; the result is a Long.
     */
    suspend fun syncWithServer(remoteSource: CustomerRepository): Long

    suspend fun downloadDelta()

    suspend fun forceDownloadAll()

    suspend fun uploadUnsynced()
}
