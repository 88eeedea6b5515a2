package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.request.delete
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import snr.keikopos.db.entities.ExpedisiEntity
import snr.keikopos.db.entities.toEntity
import snr.keikopos.db.entities.toModel

/**
 * Master ekspedisi di server: hanya yang dipanggil LocalExpedisiRepository (simpan batch, hapus,
 * tarik delta), lewat ExpedisiModel. Tulis melempar bila ditolak; tarik gagal = daftar kosong.
 */
class RemoteExpedisiRepository(
    private val client: HttpClient,
    private val baseUrl: String
) : ExpedisiRepository {

    private val deltaClient = DeltaSyncClient(client, baseUrl)

    // Bacaan tampilan selalu dari DB lokal.
    override fun getAllFlow(): Flow<List<ExpedisiEntity>> = flowOf(emptyList())
    override suspend fun getAllList(): List<ExpedisiEntity> = emptyList()

    /**
     * A single save reuses the batch path, so one endpoint and one rejection check cover both.
     */
    override suspend fun save(item: ExpedisiEntity) = saveBatch(listOf(item))

    /**
     * An empty list is still posted, as an empty array.
     */
    override suspend fun saveBatch(list: List<ExpedisiEntity>) {
        client.post("$baseUrl/api/Expedisi/Batch") {
            contentType(ContentType.Application.Json)
            // Entities are converted to ExpedisiModel before sending, so the server receives the
            // model shape, not the entity.
            setBody(list.map { it.toModel() })
        }.wajibSukses("simpan ${list.size} ekspedisi")
    }

    override suspend fun delete(id: String) {
        client.delete("$baseUrl/api/Expedisi/$id").wajibSukses("hapus ekspedisi $id")
    }

    /**
     * Pulled models are mapped back to entities, so callers get the same type they save.
     */
    override suspend fun getAfter(version: Long): List<ExpedisiEntity> =
        deltaClient.getExpedisiAfter(version).map { it.toEntity() }

    // Sisi server tidak punya DB lokal: operasi sinkron tidak berbuat apa-apa.
    override suspend fun uploadUnsynced() {}
    override suspend fun downloadDelta() {}
}
