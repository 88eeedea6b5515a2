/*
 * Each read downloads the full supplier set through a version-0 delta, then filters, sorts and
 * pages it in memory. Writes post to the Batch endpoint or delete by id, and throw when rejected.
 * The private helpers aktif and cocok are shared by listing, paging, filtering and counting, so
 * all of them see the same active rows and the same match rule.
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
import snr.keikopos.models.SupplierModel

/**
 * Master supplier di server (sisi server LocalSupplierRepository). Tulis melempar bila ditolak
 * ([wajibSukses]); bacaan diambil dari `Sync?lastVersion=0` dan gagal = daftar kosong.
 */
class RemoteSupplierRepository(
    private val client: HttpClient,
    private val baseUrl: String
) : SupplierRepository {

    private val deltaClient = DeltaSyncClient(client, baseUrl)

    private suspend fun aktif(): List<SupplierModel> = deltaClient.getSupplierAfter(0L).filter { it.isDeleted == 0 }

    /**
     * Case-insensitive substring match on kode, nama or telepon, where a null nama or telepon
     * never matches. For example, query "ab" matches kode "XAB1".
     */
    private fun SupplierModel.cocok(query: String) =
        kode.contains(query, true) || nama?.contains(query, true) == true || telepon?.contains(query, true) == true

    /**
     * Emits one snapshot per collection, with no further updates.
     */
    override fun getSupplierFlow(): Flow<List<SupplierModel>> = flow { emit(getSupplierList()) }

    override suspend fun getSupplierList(): List<SupplierModel> = aktif()

    /**
     * Sorted by nama before paging, and sortedBy puts null names first. Offset 20 with limit 10
     * returns the 21st to 30th rows. The Long arguments are narrowed with toInt.
     */
    override suspend fun getSupplierPaged(limit: Long, offset: Long): List<SupplierModel> =
        aktif().sortedBy { it.nama }.drop(offset.toInt()).take(limit.toInt())

    override suspend fun getFilteredSupplierPaged(query: String, limit: Long, offset: Long): List<SupplierModel> =
        aktif().filter { it.cocok(query) }.sortedBy { it.nama }.drop(offset.toInt()).take(limit.toInt())

    /**
     * Uses the same active set and cocok filter as getFilteredSupplierPaged, so the count equals
     * the number of rows its pages cover.
     */
    override suspend fun getFilteredCount(query: String): Long = aktif().count { it.cocok(query) }.toLong()

    /**
     * Unlike the list reads, this searches deleted rows as well, so a soft-deleted kode is still
     * returned.
     */
    override suspend fun getSupplierByKode(kode: String): SupplierModel? =
        deltaClient.getSupplierAfter(0L).firstOrNull { it.kode == kode }

    /**
     * A single save is a one-element batch.
     */
    override suspend fun saveSupplier(supplier: SupplierModel) = saveSupplierBatch(listOf(supplier))

    override suspend fun saveSupplierBatch(list: List<SupplierModel>) {
        client.post("$baseUrl/api/Supplier/Batch") {
            contentType(ContentType.Application.Json)
            setBody(list)
        }.wajibSukses("simpan ${list.size} supplier")
    }

    override suspend fun deleteSupplier(id: String) {
        client.delete("$baseUrl/api/Supplier/$id").wajibSukses("hapus supplier $id")
    }

    override suspend fun getSupplierAfter(version: Long): List<SupplierModel> = deltaClient.getSupplierAfter(version)

    // Sisi server tidak punya DB lokal: operasi sinkron tidak berbuat apa-apa.
    override suspend fun syncWithServer(remoteSource: SupplierRepository): Long = 0L
    override suspend fun downloadDelta() {}
    override suspend fun forceDownloadAll() {}
    override suspend fun uploadUnsynced() {}
}
