package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.request.delete
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import snr.keikopos.models.EDCModel

/**
 * Master EDC di server: hanya yang dipanggil LocalEDCRepository (simpan, hapus, tarik delta).
 * Tulis melempar bila ditolak; tarik gagal = daftar kosong.
 */
class RemoteEDCRepository(
    private val client: HttpClient,
    private val baseUrl: String
) : EDCRepository {

    /**
     * Shares the client and baseUrl with the writes, so pulls and writes reach the same server.
     */
    private val deltaClient = DeltaSyncClient(client, baseUrl)

    // Bacaan tampilan selalu dari DB lokal.
    override fun getEDCFlow(): Flow<List<EDCModel>> = flowOf(emptyList())
    /**
     * Always empty, whatever the server holds.
     */
    override suspend fun getEDCList(): List<EDCModel> = emptyList()

    override suspend fun saveEDC(edc: EDCModel) {
        // The endpoint takes a list, so a single EDC is sent as a one-element batch.
        client.post("$baseUrl/api/EDC/Batch") {
            contentType(ContentType.Application.Json)
            setBody(listOf(edc))
        }.wajibSukses("simpan EDC ${edc.noAccount}")
    }

    override suspend fun deleteEDC(id: String) {
        client.delete("$baseUrl/api/EDC/$id").wajibSukses("hapus EDC $id")
    }

    override suspend fun getEDCAfter(version: Long): List<EDCModel> = deltaClient.getEDCAfter(version)

    // Sisi server tidak punya DB lokal: operasi sinkron tidak berbuat apa-apa.
    override suspend fun syncWithServer(remoteSource: EDCRepository): Long = 0L
    override suspend fun downloadDelta() {}
    override suspend fun forceDownloadAll() {}
    override suspend fun uploadUnsynced() {}
}
