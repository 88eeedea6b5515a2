package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.request.delete
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import snr.keikopos.db.entities.HutangExpedisiEntity
import snr.keikopos.db.entities.toEntity
import snr.keikopos.db.entities.toModel

/**
 * Hutang ekspedisi di server: hanya yang dipanggil LocalHutangExpedisiRepository (simpan batch,
 * hapus, tarik delta), lewat HutangExpedisiModel. Tulis melempar bila ditolak; tarik gagal = daftar
 * kosong.
 */
class RemoteHutangExpedisiRepository(
    private val client: HttpClient,
    private val baseUrl: String
) : HutangExpedisiRepository {

    private val deltaClient = DeltaSyncClient(client, baseUrl)

    // Bacaan tampilan selalu dari DB lokal.
    override fun getAllFlow(): Flow<List<HutangExpedisiEntity>> = flowOf(emptyList())
    override suspend fun getAllList(): List<HutangExpedisiEntity> = emptyList()

    /**
     * One item goes through saveBatch, so a single save and a batch share the endpoint and the
     * rejection check.
     */
    override suspend fun save(item: HutangExpedisiEntity) = saveBatch(listOf(item))

    /**
     * An empty list is still posted, as an empty array.
     */
    override suspend fun saveBatch(list: List<HutangExpedisiEntity>) {
        client.post("$baseUrl/api/HutangExpedisi/Batch") {
            contentType(ContentType.Application.Json)
            // Each entity is converted to HutangExpedisiModel, and the request body is that model
            // list.
            setBody(list.map { it.toModel() })
        }.wajibSukses("simpan ${list.size} hutang ekspedisi")
    }

    override suspend fun delete(id: String) {
        client.delete("$baseUrl/api/HutangExpedisi/$id").wajibSukses("hapus hutang ekspedisi $id")
    }

    /**
     * Pulled models are converted back to entities to match what callers save.
     */
    override suspend fun getAfter(version: Long): List<HutangExpedisiEntity> =
        deltaClient.getHutangExpedisiAfter(version).map { it.toEntity() }

    // Sisi server tidak punya DB lokal: operasi sinkron tidak berbuat apa-apa.
    override suspend fun uploadUnsynced() {}
    override suspend fun downloadDelta() {}
}
