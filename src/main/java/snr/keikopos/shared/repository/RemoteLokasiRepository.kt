package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.request.delete
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import snr.keikopos.models.LokasiModel

/**
 * Master lokasi di server: hanya yang dipanggil LocalLokasiRepository (simpan, hapus, tarik delta).
 * Tulis melempar bila ditolak; tarik gagal = daftar kosong.
 */
class RemoteLokasiRepository(
    private val client: HttpClient,
    private val baseUrl: String
) : LokasiRepository {

    /**
     * Shares the client and baseUrl with the writes.
     */
    private val deltaClient = DeltaSyncClient(client, baseUrl)

    // Bacaan tampilan selalu dari DB lokal.
    override fun getLokasiFlow(): Flow<List<LokasiModel>> = flowOf(emptyList())

    override suspend fun saveLokasi(lokasi: LokasiModel) {
        // The endpoint takes a list, so one lokasi is posted as a one-element batch.
        client.post("$baseUrl/api/Lokasi/Batch") {
            contentType(ContentType.Application.Json)
            setBody(listOf(lokasi))
        }.wajibSukses("simpan lokasi ${lokasi.kode}")
    }

    /** 1 bila server menerima hapusnya; penolakan dilempar. */
    override suspend fun deleteLokasi(id: String): Int {
        client.delete("$baseUrl/api/Lokasi/$id").wajibSukses("hapus lokasi $id")
        // Fixed at 1; it never reports how many rows the server actually removed.
        return 1
    }

    /**
     * No isDeleted filter is applied here, so callers see whatever the pull returns.
     */
    override suspend fun getLokasiAfter(version: Long): List<LokasiModel> = deltaClient.getLokasiAfter(version)

    // Sisi server tidak punya DB lokal: operasi sinkron tidak berbuat apa-apa.
    override suspend fun downloadDelta() {}
    override suspend fun forceDownloadAll() {}
    override suspend fun uploadUnsynced() {}
}
