package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.request.delete
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import snr.keikopos.models.JenisModel

/**
 * Master jenis di server: hanya yang dipanggil LocalJenisRepository (simpan, hapus, tarik delta).
 * Tulis melempar bila ditolak; tarik gagal = daftar kosong.
 */
class RemoteJenisRepository(
    private val client: HttpClient,
    private val baseUrl: String
) : JenisRepository {

    /**
     * Shares the client and baseUrl with the writes.
     */
    private val deltaClient = DeltaSyncClient(client, baseUrl)

    // Bacaan tampilan selalu dari DB lokal.
    override fun getJenisFlow(): Flow<List<JenisModel>> = flowOf(emptyList())
    /**
     * Always empty, whatever the server holds.
     */
    override suspend fun getJenisList(): List<JenisModel> = emptyList()

    /**
     * The rejection is labelled with the kode, while deletes are labelled with the id.
     */
    override suspend fun saveJenis(jenis: JenisModel) {
        // The endpoint takes a list, so one jenis is posted as a one-element batch.
        client.post("$baseUrl/api/Jenis/Batch") {
            contentType(ContentType.Application.Json)
            setBody(listOf(jenis))
        }.wajibSukses("simpan jenis ${jenis.kode}")
    }

    override suspend fun deleteJenis(id: String) {
        client.delete("$baseUrl/api/Jenis/$id").wajibSukses("hapus jenis $id")
    }

    override suspend fun getJenisAfter(version: Long): List<JenisModel> = deltaClient.getJenisAfter(version)

    // Sisi server tidak punya DB lokal: operasi sinkron tidak berbuat apa-apa.
    override suspend fun syncWithServer(remoteSource: JenisRepository): Long = 0L
    override suspend fun downloadDelta() {}
    override suspend fun forceDownloadAll() {}
    override suspend fun uploadUnsynced() {}
}
