package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import snr.keikopos.models.PerusahaanModel

/**
 * Profil perusahaan di server: hanya yang dipanggil LocalPerusahaanRepository (simpan, hapus,
 * tarik delta). Tulis melempar bila ditolak; tarik gagal = daftar kosong.
 */
class RemotePerusahaanRepository(
    private val client: HttpClient,
    private val baseUrl: String
) : PerusahaanRepository {

    private val deltaClient = DeltaSyncClient(client, baseUrl)

    // Bacaan tampilan selalu dari DB lokal.
    override fun getPerusahaanFlow(): Flow<List<PerusahaanModel>> = flowOf(emptyList())
    override suspend fun getPerusahaan(): PerusahaanModel? = null

    override suspend fun savePerusahaan(model: PerusahaanModel) {
        // The endpoint takes a list, so the profile is posted as a one-element batch.
        client.post("$baseUrl/api/Perusahaan/Batch") {
            contentType(ContentType.Application.Json)
            setBody(listOf(model))
        }.wajibSukses("simpan perusahaan ${model.naPer}")
    }

    /** Hapus tanpa id: baris perusahaan aktif di server dicari dulu, lalu dihapus per id. */
    override suspend fun deletePerusahaan() {
        // Read directly rather than through deltaClient, so a failed pull throws here instead of
        // becoming an empty list that deletes nothing.
        val response = client.get("$baseUrl/api/Perusahaan/Sync") { parameter("lastVersion", 0L) }
        // The status check runs before the body is parsed.
        response.wajibSukses("tarik perusahaan")
        // Only rows with isDeleted == 0 are deleted, each by its own id. If one delete is
        // rejected, the earlier ones stay deleted.
        for (baris in response.body<List<PerusahaanModel>>().filter { it.isDeleted == 0 }) {
            client.delete("$baseUrl/api/Perusahaan/${baris.id}").wajibSukses("hapus perusahaan ${baris.naPer}")
        }
    }

    override suspend fun getPerusahaanAfter(version: Long): List<PerusahaanModel> = deltaClient.getPerusahaanAfter(version)

    // Sisi server tidak punya DB lokal: operasi sinkron tidak berbuat apa-apa.
    override suspend fun syncWithServer(remoteSource: PerusahaanRepository): Long = 0L
    override suspend fun uploadUnsynced() {}
    override suspend fun downloadDelta() {}
    override suspend fun forceDownloadAll() {}
}
