package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.request.delete
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import snr.keikopos.db.entities.ProductionMaterialUseEntity

/**
 * Pemakaian bahan di server: bacaan dari tarik-delta versi 0 tanpa baris terhapus (gagal = daftar
 * kosong), simpan lewat batch dan hapus per baris SPK (melempar bila ditolak).
 */
class RemoteProductionMaterialUseRepository(
    private val client: HttpClient,
    private val baseUrl: String
) : ProductionMaterialUseRepository {

    private val deltaClient = DeltaSyncClient(client, baseUrl)

    /**
     * Each collection runs one full pull and emits once; the flow never updates afterwards.
     */
    override fun getAll(): Flow<List<ProductionMaterialUseEntity>> = flow { emit(getSemua()) }
    /**
     * Pulls the whole history from version 0 and drops rows whose isDeleted is not 0.
     */
    override suspend fun getSemua(): List<ProductionMaterialUseEntity> =
        deltaClient.getProductionMaterialUseAfter(0L).filter { it.isDeleted == 0 }
    override suspend fun getByNoSpk(noSpk: String): List<ProductionMaterialUseEntity> = getSemua().filter { it.noSpk == noSpk }

    override suspend fun saveBatch(list: List<ProductionMaterialUseEntity>) {
        client.post("$baseUrl/api/ProductionMaterialUse/Batch") {
            contentType(ContentType.Application.Json)
            setBody(list)
        }.wajibSukses("simpan ${list.size} pemakaian bahan")
    }

    override suspend fun deleteByNoSpk(noSpk: String) {
        // Rows come from a full pull. If that pull fails there are no rows, so nothing is deleted
        // and nothing is raised. Deletes made before a rejected one stay done.
        getByNoSpk(noSpk).forEach {
            client.delete("$baseUrl/api/ProductionMaterialUse/${it.id}").wajibSukses("hapus pemakaian bahan ${it.id}")
        }
    }

    // Sisi server tidak punya DB lokal: operasi sinkron tidak berbuat apa-apa.
    override suspend fun downloadDelta() {}
    override suspend fun uploadUnsynced() {}
}
