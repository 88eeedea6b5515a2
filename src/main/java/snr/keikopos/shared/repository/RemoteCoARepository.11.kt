package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.request.delete
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import java.util.concurrent.CancellationException
import snr.keikopos.db.entities.AkunHeaderEntity
import snr.keikopos.models.toModel

class RemoteCoARepository(
    /** Klien HTTP untuk memanggil Web API. */
    private val client: HttpClient,
    /** Basis URL API tanpa slash akhir, mis. https://api.toko.example */
    private val baseUrl: String,
) : CoARepository {

    /**
     * Bulk download and upload are no-ops here; this repository only pushes header batches and
     * deletes.
     */
    override suspend fun downloadAll() = Unit
    override suspend fun downloadDelta() = Unit
    override suspend fun uploadUnsynced() = Unit

    // ── Header ──
    override suspend fun saveHeaderBatch(list: List<AkunHeaderEntity>) =
        kirim("AkunHeader", list.size) {
            client.post("$baseUrl/api/AkunHeader/Batch") {
                contentType(ContentType.Application.Json)
                // Entities are mapped to API models before sending.
                setBody(list.map { it.toModel() })
            }
        }

    /**
     * Counted as one row so the error message reports the same "(n rows)" form as batch saves.
     */
    override suspend fun deleteHeader(id: Int) =
        kirim("AkunHeader", 1) { client.delete("$baseUrl/api/AkunHeader/$id") }

    /**
     * Menjalankan [blok] lalu memeriksa status respons. Status gagal dan galat lain dibungkus
     * dalam [RemoteCoASyncException]; pembatalan diteruskan apa adanya.
     */
    private suspend fun kirim(entity: String, jumlah: Int, blok: suspend () -> HttpResponse) {
        try {
            val response = blok()
            if (!response.status.isSuccess()) {
                throw RemoteCoASyncException(
                    "Server menolak $entity ($jumlah baris): HTTP ${response.status.value} ${response.status.description}"
                )
            }
        } catch (e: RemoteCoASyncException) {
            // The status check's own exception is rethrown unchanged so the generic handler below
            // does not wrap it a second time.
            throw e
        } catch (e: CancellationException) {
            // Coroutine cancellation must propagate as is; wrapping it would make a cancelled sync
            // look like a server failure.
            throw e
        } catch (e: Exception) {
            throw RemoteCoASyncException("POST/DELETE $entity gagal: ${e.message}", e)
        }
    }

}
