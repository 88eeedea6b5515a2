package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.request.delete
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import snr.keikopos.models.BiayaModel

/**
 * Master biaya di server: hanya yang dipanggil LocalBiayaRepository (simpan batch, hapus, tarik
 * delta). Tulis melempar bila ditolak; tarik gagal = daftar kosong.
 */
class RemoteBiayaRepository(
    private val client: HttpClient,
    private val baseUrl: String
) : BiayaRepository {

    private val deltaClient = DeltaSyncClient(client, baseUrl)

    // Bacaan tampilan selalu dari DB lokal.
    override fun getBiayaFlow(): Flow<List<BiayaModel>> = flowOf(emptyList())
    override suspend fun getBiayaList(): List<BiayaModel> = emptyList()
    override suspend fun getFilteredBiaya(query: String): List<BiayaModel> = emptyList()

    /**
     * A single save goes through the batch endpoint as a one-item list.
     */
    override suspend fun saveBiaya(biaya: BiayaModel) = saveBiayaBatch(listOf(biaya))

    /**
     * An empty list still sends a request. Any non-success response throws through wajibSukses.
     */
    override suspend fun saveBiayaBatch(list: List<BiayaModel>) {
        client.post("$baseUrl/api/Biaya/Batch") {
            contentType(ContentType.Application.Json)
            setBody(list)
        }.wajibSukses("simpan ${list.size} biaya")
    }

    override suspend fun deleteBiaya(id: String) {
        client.delete("$baseUrl/api/Biaya/$id").wajibSukses("hapus biaya $id")
    }

    override suspend fun getBiayaAfter(version: Long): List<BiayaModel> = deltaClient.getBiayaAfter(version)

    // Sisi server tidak punya DB lokal: operasi sinkron tidak berbuat apa-apa.
    override suspend fun syncWithServer(remoteSource: BiayaRepository): Long = 0L
    override suspend fun downloadDelta() {}
    override suspend fun forceDownloadAll() {}
    override suspend fun uploadUnsynced() {}
}
