/*
 * Implements CustomerRepository over HTTP. Every read downloads the full customer set through
 * DeltaSyncClient at version 0, then filters, sorts and pages it in memory. saveCustomer goes
 * through saveCustomerBatch, so both use the Batch endpoint, and deletes send DELETE by id; both
 * responses are checked with wajibSukses. Sync operations do nothing because no local database
 * exists on this side.
 */
package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.request.delete
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import snr.keikopos.models.CustomerModel

/**
 * Master pelanggan di server (sisi server LocalCustomerRepository). Tulis melempar bila ditolak
 * ([wajibSukses]); bacaan diambil dari `Sync?lastVersion=0` dan gagal = daftar kosong.
 */
class RemoteCustomerRepository(
    private val client: HttpClient,
    private val baseUrl: String
) : CustomerRepository {

    private val deltaClient = DeltaSyncClient(client, baseUrl)

    /**
     * Active means isDeleted == 0. No sort is applied here, so getCustomerList keeps the server's
     * order while the paged reads sort by nama.
     */
    private suspend fun aktif(): List<CustomerModel> = deltaClient.getCustomerAfter(0L).filter { it.isDeleted == 0 }

    /**
     * Case-insensitive substring match on kode, nama or telepon. A null telepon never matches, and
     * an empty query matches every customer.
     */
    private fun CustomerModel.cocok(query: String) =
        kode.contains(query, true) || nama.contains(query, true) || telepon?.contains(query, true) == true

    override fun getCustomerFlow(): Flow<List<CustomerModel>> = flow { emit(getCustomerList()) }

    override suspend fun getCustomerList(): List<CustomerModel> = aktif()

    /**
     * Sorting happens before paging. For example, 15 customers with offset 10 and limit 10 give
     * the last 5 by name.
     */
    override suspend fun getCustomerPaged(limit: Long, offset: Long): List<CustomerModel> =
        aktif().sortedBy { it.nama }.drop(offset.toInt()).take(limit.toInt())

    /**
     * The filter runs before the sort and the paging, so offset counts only matching customers,
     * which is consistent with getFilteredCount.
     */
    override suspend fun getFilteredCustomerPaged(query: String, limit: Long, offset: Long): List<CustomerModel> =
        aktif().filter { it.cocok(query) }.sortedBy { it.nama }.drop(offset.toInt()).take(limit.toInt())

    override suspend fun getFilteredCount(query: String): Long = aktif().count { it.cocok(query) }.toLong()

    /**
     * Searches the unfiltered list, so a soft-deleted customer with this kode is still returned.
     * With duplicate kodes, the first one in server order wins.
     */
    override suspend fun getCustomerByKode(kode: String): CustomerModel? =
        deltaClient.getCustomerAfter(0L).firstOrNull { it.kode == kode }

    override suspend fun saveCustomer(customer: CustomerModel) = saveCustomerBatch(listOf(customer))

    override suspend fun saveCustomerBatch(list: List<CustomerModel>) {
        client.post("$baseUrl/api/Customer/Batch") {
            contentType(ContentType.Application.Json)
            setBody(list)
        }.wajibSukses("simpan ${list.size} pelanggan")
    }

    override suspend fun deleteCustomer(id: String) {
        client.delete("$baseUrl/api/Customer/$id").wajibSukses("hapus pelanggan $id")
    }

    /**
     * Passes the caller's version through, unlike the reads above, which always use 0.
     */
    override suspend fun getCustomerAfter(version: Long): List<CustomerModel> = deltaClient.getCustomerAfter(version)

    // Sisi server tidak punya DB lokal: operasi sinkron tidak berbuat apa-apa.
    override suspend fun syncWithServer(remoteSource: CustomerRepository): Long = 0L
    override suspend fun downloadDelta() {}
    override suspend fun forceDownloadAll() {}
    override suspend fun uploadUnsynced() {}
}
