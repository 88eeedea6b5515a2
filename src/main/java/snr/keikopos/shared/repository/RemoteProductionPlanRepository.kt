package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.request.delete
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import snr.keikopos.db.entities.ProductionPlanEntity

/**
 * Rencana produksi di server: bacaan dari tarik-delta versi 0 tanpa baris terhapus (gagal = daftar
 * kosong), simpan lewat batch dan hapus per baris SPK (melempar bila ditolak).
 */
class RemoteProductionPlanRepository(
    private val client: HttpClient,
    private val baseUrl: String
) : ProductionPlanRepository {

    private val deltaClient = DeltaSyncClient(client, baseUrl)

    /**
     * Emits one full pull per collection and then completes.
     */
    override fun getAll(): Flow<List<ProductionPlanEntity>> = flow { emit(getSemua()) }
    override suspend fun getSemua(): List<ProductionPlanEntity> =
        deltaClient.getProductionPlanAfter(0L).filter { it.isDeleted == 0 }
    /**
     * Each call pulls the whole history and filters in memory, and only active rows match.
     */
    override suspend fun getByNoSpk(noSpk: String): List<ProductionPlanEntity> = getSemua().filter { it.noSpk == noSpk }

    /**
     * A single save shares the batch path.
     */
    override suspend fun save(entity: ProductionPlanEntity) = saveBatch(listOf(entity))

    override suspend fun saveBatch(list: List<ProductionPlanEntity>) {
        client.post("$baseUrl/api/ProductionPlan/Batch") {
            contentType(ContentType.Application.Json)
            setBody(list)
        }.wajibSukses("simpan ${list.size} rencana produksi")
    }

    override suspend fun deleteByNoSpk(noSpk: String) {
        // Deletes go one id at a time. A failed pull yields no rows, so nothing is deleted.
        // Deletes made before a rejection stay done.
        getByNoSpk(noSpk).forEach {
            client.delete("$baseUrl/api/ProductionPlan/${it.id}").wajibSukses("hapus rencana produksi ${it.id}")
        }
    }

    // Sisi server tidak punya DB lokal: operasi sinkron tidak berbuat apa-apa.
    override suspend fun downloadDelta() {}
    override suspend fun uploadUnsynced() {}
}
