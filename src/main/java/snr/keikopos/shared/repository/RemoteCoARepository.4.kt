package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.http.isSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import snr.keikopos.db.entities.AkunHeaderEntity
import snr.keikopos.models.AkunHeaderModel
import snr.keikopos.models.toEntity

class RemoteCoARepository(
    private val client: HttpClient,
    private val baseUrl: String
) : CoARepository {

    /**
     * Emits exactly once; on any failure the one emission is an empty list, never an error.
     */
    override fun getAllHeaders(): Flow<List<AkunHeaderEntity>> = flow {
        emit(tarikCoa("AkunHeader", "$baseUrl/api/AkunHeader/Sync").map { it.toEntity() })
    }

    /**
     * Tarik data CoA; tangani gagal atau bukan-2xx tanpa menjatuhkan alur. Error dicatat di
     * konsol, SyncTracker, dan AppErrorLog, lalu dikembalikan daftar kosong.
     */
    private suspend fun tarikCoa(nama: String, url: String): List<AkunHeaderModel> {
        val resp = try {
            client.get(url)
        } catch (e: Exception) {
            // The message may be null, so fall back to the exception type, then to a fixed text,
            // so the log always has a reason.
            val detail = e.message ?: e::class.simpleName ?: "gagal tarik"
            println("[RemoteCoA/$nama] URL=$url Error: $detail")
            SyncTracker.addError(nama, "download: $detail")
            AppErrorLog.catat("pull", nama, url, null, detail, e::class.simpleName)
            return emptyList()
        }
        // Non-2xx responses are not thrown here; without this check an error page would be decoded
        // as data.
        if (!resp.status.isSuccess()) {
            val detail = "download: HTTP ${resp.status.value} ${resp.status.description}"
            println("[RemoteCoA/$nama] URL=$url $detail")
            SyncTracker.addError(nama, detail)
            AppErrorLog.catat("pull", nama, url, resp.status.value, detail)
            return emptyList()
        }
        // Any body that won't decode as a list of AkunHeaderModel, even with a 2xx status, also
        // yields an empty list, so callers cannot tell a sync failure from an empty CoA.
        return try {
            val hasil = resp.body<List<AkunHeaderModel>>()
            println("[RemoteCoA/$nama] URL=$url -> ${hasil.size} baris")
            hasil
        } catch (e: Exception) {
            val detail = "gagal membaca respons (${e.message ?: e::class.simpleName})"
            println("[RemoteCoA/$nama] URL=$url $detail")
            SyncTracker.addError(nama, detail)
            AppErrorLog.catat("pull", nama, url, resp.status.value, detail)
            emptyList()
        }
    }
}
