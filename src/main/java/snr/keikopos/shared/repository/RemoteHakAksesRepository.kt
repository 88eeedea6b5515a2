package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.request.delete
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import snr.keikopos.models.HakAksesModel

/**
 * Hak akses di server toko: hanya yang dipanggil LocalHakAksesRepository (simpan, hapus, tarik
 * delta). Tulis melempar bila ditolak; tarik gagal = daftar kosong.
 */
class RemoteHakAksesRepository(
    private val client: HttpClient,
    private val baseUrl: String
) : HakAksesRepository {

    /**
     * Shares the client and baseUrl with the writes, so pulls and writes reach the same server.
     */
    private val deltaClient = DeltaSyncClient(client, baseUrl)

    // Bacaan selalu dari DB lokal.
    override suspend fun getAllHakAkses(): List<HakAksesModel> = emptyList()
    /**
     * Always null, so a level lookup here never finds a match.
     */
    override suspend fun getHakAksesByLevel(level: String): HakAksesModel? = null

    /**
     * The rejection is labelled with the level, while deletes are labelled with the id.
     */
    override suspend fun saveHakAkses(hakAkses: HakAksesModel) {
        // The endpoint takes a list, so one record is sent as a one-element batch.
        client.post("$baseUrl/api/HakAkses/Batch") {
            contentType(ContentType.Application.Json)
            setBody(listOf(hakAkses))
        }.wajibSukses("simpan hak akses ${hakAkses.level}")
    }

    override suspend fun deleteHakAkses(id: String) {
        client.delete("$baseUrl/api/HakAkses/$id").wajibSukses("hapus hak akses $id")
    }

    override suspend fun getHakAksesAfter(version: Long): List<HakAksesModel> = deltaClient.getHakAksesAfter(version)

    // Sisi server tidak punya DB lokal: operasi sinkron tidak berbuat apa-apa.
    override suspend fun syncWithServer(remoteSource: HakAksesRepository): Long = 0L
    override suspend fun downloadDelta() {}
    override suspend fun forceDownloadAll() {}
    override suspend fun uploadUnsynced() {}
}
