package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import snr.keikopos.db.entities.RekananEntity

/**
 * Master rekanan di server (sisi server LocalRekananRepository). Tulis melempar bila ditolak;
 * bacaan = semua baris aktif dari `Sync?lastVersion=0`, gagal = daftar kosong.
 */
class RemoteRekananRepository(
    private val client: HttpClient,
    private val baseUrl: String
) : RekananRepository {

    private val deltaClient = DeltaSyncClient(client, baseUrl)

    /**
     * Emits one full pull per collection and then completes.
     */
    override fun getAll(): Flow<List<RekananEntity>> = flow { emit(getSemua()) }

    /**
     * Does a fresh full pull on every call, with nothing cached.
     */
    override suspend fun getSemua(): List<RekananEntity> =
        deltaClient.getRekananAfter(0L).filter { it.isDeleted == 0 }.sortedBy { it.nama }

    override suspend fun getAllList(): List<RekananEntity> = getSemua()

    /**
     * Unlike getSemua, this searches the unfiltered pull, so it can return a row with isDeleted !=
     * 0.
     */
    override suspend fun getById(id: String): RekananEntity? = deltaClient.getRekananAfter(0L).firstOrNull { it.id == id }

    override suspend fun save(entity: RekananEntity) = saveBatch(listOf(entity))

    /**
     * Entities are posted as they are, and an empty list is still posted.
     */
    override suspend fun saveBatch(list: List<RekananEntity>) {
        client.post("$baseUrl/api/Rekanan/Batch") {
            contentType(ContentType.Application.Json)
            setBody(list)
        }.wajibSukses("simpan ${list.size} rekanan")
    }

    // Sisi server tidak punya DB lokal: operasi sinkron tidak berbuat apa-apa.
    override suspend fun downloadDelta() {}
    override suspend fun uploadUnsynced() {}
}
