/*
 * Every query goes through getSemua, which downloads the whole server set from version 0 and drops
 * deleted rows, so each lookup costs one full download. Save sends a one-element list to the Batch
 * endpoint and throws when the server rejects it.
 */
package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import snr.keikopos.db.entities.ProductionOrderEntity

/**
 * SPK di server: bacaan dari tarik-delta versi 0 tanpa baris terhapus (gagal = daftar kosong),
 * simpan lewat batch (melempar bila ditolak).
 */
class RemoteProductionOrderRepository(
    private val client: HttpClient,
    private val baseUrl: String
) : ProductionOrderRepository {

    private val deltaClient = DeltaSyncClient(client, baseUrl)

    /**
     * Cold flow: each collector starts a fresh download and receives exactly one list, with no
     * later updates.
     */
    override fun getAll(): Flow<List<ProductionOrderEntity>> = flow { emit(getSemua()) }
    override suspend fun getSemua(): List<ProductionOrderEntity> =
        deltaClient.getProductionOrderAfter(0L).filter { it.isDeleted == 0 }
    override suspend fun getAllList(): List<ProductionOrderEntity> = getSemua()
    /**
     * Only active rows are searched, so an id that exists only as a deleted row yields null.
     */
    override suspend fun getById(id: String): ProductionOrderEntity? = getSemua().firstOrNull { it.id == id }
    override suspend fun getByNoSpk(noSpk: String): ProductionOrderEntity? = getSemua().firstOrNull { it.noSpk == noSpk }
    override suspend fun getByStatus(status: String): List<ProductionOrderEntity> = getSemua().filter { it.status == status }
    /**
     * Maximum by string order, not by number: with prefix "SPK", "SPK9" beats "SPK10" because '9'
     * sorts after '1'. Returns null when no active noSpk starts with the prefix.
     */
    override suspend fun getMaxNoSpkWithPrefix(prefix: String): String? =
        getSemua().map { it.noSpk }.filter { it.startsWith(prefix) }.maxOrNull()

    /**
     * Wrapped in a list because the server takes batches only.
     */
    override suspend fun save(entity: ProductionOrderEntity) {
        client.post("$baseUrl/api/ProductionOrder/Batch") {
            contentType(ContentType.Application.Json)
            setBody(listOf(entity))
        }.wajibSukses("simpan SPK ${entity.noSpk}")
    }

    // Sisi server tidak punya DB lokal: operasi sinkron tidak berbuat apa-apa.
    override suspend fun downloadDelta() {}
    override suspend fun uploadUnsynced() {}
}
