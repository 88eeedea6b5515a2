package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import snr.keikopos.db.entities.ProductionResultEntity

/**
 * Hasil produksi di server: bacaan dari tarik-delta versi 0 tanpa baris terhapus (gagal = daftar
 * kosong), simpan lewat batch (melempar bila ditolak).
 */
class RemoteProductionResultRepository(
    private val client: HttpClient,
    private val baseUrl: String
) : ProductionResultRepository {

    private val deltaClient = DeltaSyncClient(client, baseUrl)

    /**
     * Emits one full pull per collection and then completes.
     */
    override fun getAll(): Flow<List<ProductionResultEntity>> = flow { emit(getSemua()) }
    override suspend fun getSemua(): List<ProductionResultEntity> =
        deltaClient.getProductionResultAfter(0L).filter { it.isDeleted == 0 }
    /**
     * Does a full pull from version 0, keeps active rows only and filters by noSpk in memory.
     */
    override suspend fun getByNoSpk(noSpk: String): List<ProductionResultEntity> = getSemua().filter { it.noSpk == noSpk }

    /**
     * One item reuses saveBatch and its rejection check.
     */
    override suspend fun save(entity: ProductionResultEntity) = saveBatch(listOf(entity))

    /**
     * An empty list is still posted.
     */
    override suspend fun saveBatch(list: List<ProductionResultEntity>) {
        client.post("$baseUrl/api/ProductionResult/Batch") {
            contentType(ContentType.Application.Json)
            // Entities are posted as they are, without model conversion.
            setBody(list)
        }.wajibSukses("simpan ${list.size} hasil produksi")
    }

    // Sisi server tidak punya DB lokal: operasi sinkron tidak berbuat apa-apa.
    override suspend fun downloadDelta() {}
    override suspend fun uploadUnsynced() {}
}
