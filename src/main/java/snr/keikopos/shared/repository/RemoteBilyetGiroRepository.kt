package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.request.delete
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import snr.keikopos.db.entities.BilyetGiroEntity
import snr.keikopos.db.entities.toEntity
import snr.keikopos.db.entities.toModel

/**
 * Bilyet giro di server: hanya yang dipanggil LocalBilyetGiroRepository (simpan batch, hapus, tarik
 * delta), lewat BilyetGiroModel. Tulis melempar bila ditolak; tarik gagal = daftar kosong.
 */
class RemoteBilyetGiroRepository(
    private val client: HttpClient,
    private val baseUrl: String
) : BilyetGiroRepository {

    private val deltaClient = DeltaSyncClient(client, baseUrl)

    // Bacaan tampilan selalu dari DB lokal.
    override fun getAllFlow(): Flow<List<BilyetGiroEntity>> = flowOf(emptyList())
    override suspend fun getAllList(): List<BilyetGiroEntity> = emptyList()

    /**
     * A single save goes through the batch endpoint as a one-item list.
     */
    override suspend fun save(item: BilyetGiroEntity) = saveBatch(listOf(item))

    override suspend fun saveBatch(list: List<BilyetGiroEntity>) {
        client.post("$baseUrl/api/BilyetGiro/Batch") {
            contentType(ContentType.Application.Json)
            // Entities are sent as models, so the server receives the model shape.
            setBody(list.map { it.toModel() })
        }.wajibSukses("simpan ${list.size} bilyet giro")
    }

    override suspend fun delete(id: String) {
        client.delete("$baseUrl/api/BilyetGiro/$id").wajibSukses("hapus bilyet giro $id")
    }

    override suspend fun getAfter(version: Long): List<BilyetGiroEntity> =
        deltaClient.getBilyetGiroAfter(version).map { it.toEntity() }

    // Sisi server tidak punya DB lokal: operasi sinkron tidak berbuat apa-apa.
    override suspend fun uploadUnsynced() {}
    override suspend fun downloadDelta() {}
}
