/*
 * Moves account balances over HTTP with no local store. uploadBatch throws on any non-success
 * status. downloadDelta turns every exception into an empty list, so an empty result can mean
 * either no changes or a failed pull.
 */
package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import snr.keikopos.models.SaldoAkunModel

/**
 * [SaldoAkunSyncRepository] lewat HTTP: push `POST /api/SaldoAkun/Batch`, pull
 * `GET /api/SaldoAkun/Sync?lastVersion=`.
 */
class RemoteSaldoAkunSyncRepository(
    private val client: HttpClient,
    private val baseUrl: String
) : SaldoAkunSyncRepository {

    /** Gagal push dilempar ke pemanggil. */
    override suspend fun uploadBatch(list: List<SaldoAkunModel>) {
        val response = client.post("$baseUrl/api/SaldoAkun/Batch") {
            contentType(ContentType.Application.Json)
            setBody(list)
        }
        // The status is checked here in place of wajibSukses. For example, 3 rows rejected with
        // 409 give "Server menolak 3 saldo akun: HTTP 409".
        if (!response.status.isSuccess()) throw Exception("Server menolak ${list.size} saldo akun: HTTP ${response.status.value}")
    }

    /** Gagal apa pun jadi daftar kosong, seperti pull sync lain. */
    override suspend fun downloadDelta(lastVersion: Long): List<SaldoAkunModel> {
        // The try also covers body() deserialization, so a malformed response is swallowed the
        // same way as a network failure.
        return try {
            client.get("$baseUrl/api/SaldoAkun/Sync") {
                parameter("lastVersion", lastVersion)
            }.body()
        } catch (e: Exception) {
            // Logged to stdout only, with no rethrow.
            println("[SaldoAkunSync] pull gagal: ${e.message}")
            emptyList()
        }
    }
}
