package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.http.isSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import snr.keikopos.db.entities.AkunCategoryEntity
import snr.keikopos.models.AkunCategoryModel
import snr.keikopos.models.toEntity

class RemoteCoARepository(
    private val client: HttpClient,
    private val baseUrl: String
) : CoARepository {

    /**
     * Emits exactly one list per collection. Every failure is logged and recorded, then emitted as
     * an empty list, so callers cannot tell a failure apart from a server that has no categories.
     */
    override fun getAllCategories(): Flow<List<AkunCategoryEntity>> = flow {
        val entity = "AkunCategory"
        fun formatError(e: Exception): String {
            // Falls back to the exception class name, then to a fixed text, so the logged message
            // is never null.
            return e.message ?: e::class.simpleName ?: "gagal tarik"
        }
        // Muat dari API remote; setiap kegagalan menghasilkan daftar kosong
        val url = "${baseUrl}/api/AkunCategory/Sync"
        val response: List<AkunCategoryModel> = run {
            val resp = try {
                client.get(url)
            } catch (e: Exception) {
                val pesan = formatError(e)
                println("[RemoteCoA/$entity] URL=$url Error: $pesan")
                SyncTracker.addError(entity, "download: $pesan")
                AppErrorLog.catat("pull", entity, url, errorKelas = e::class.simpleName, pesan = pesan)
                // Leaves only the run block, so the empty list still goes through the mapping and
                // emit below.
                return@run emptyList()
            }
            // Sukses jika HTTP 2xx; selain itu catat pesan error.
            if (!resp.status.isSuccess()) {
                val pesan = "download: HTTP ${resp.status.value} ${resp.status.description}"
                println("[RemoteCoA/$entity] URL=$url $pesan")
                SyncTracker.addError(entity, pesan)
                AppErrorLog.catat("pull", entity, url, resp.status.value, pesan)
                return@run emptyList()
            }
            // Reached only on a 2xx status; a body that cannot be read as a list is treated like
            // any other failure.
            val list = try {
                resp.body<List<AkunCategoryModel>>()
            } catch (e: Exception) {
                val pesan = "gagal membaca respons (${e.message ?: e::class.simpleName})"
                println("[RemoteCoA/$entity] URL=$url $pesan")
                SyncTracker.addError(entity, pesan)
                AppErrorLog.catat("pull", entity, url, resp.status.value, pesan)
                return@run emptyList()
            }
            println("[RemoteCoA/$entity] URL=$url -> ${list.size} baris")
            list
        }
        emit(response.map { it.toEntity() })
    }

}
