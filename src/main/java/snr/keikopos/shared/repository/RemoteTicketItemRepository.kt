/*
 * Posts ticket items to the backend in batches and fetches items changed after a version through
 * DeltaSyncClient. postJson reduces a POST to a 2xx-or-not boolean, and saveBatch turns a false
 * result into an exception.
 */
package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

import snr.keikopos.models.TicketItemModel

/** Kirim daftar item sebagai JSON; true bila server menjawab 2xx. */
private suspend fun HttpClient.postJson(
    url: String,
    body: List<TicketItemModel>
): Boolean =
    post(url) {
        contentType(ContentType.Application.Json)
        setBody(body)
    }.status.value in 200..299

class RemoteTicketItemRepository(
    private val client: HttpClient,
    private val baseUrl: String,
) {
    private val deltaClient = DeltaSyncClient(client, baseUrl)

    suspend fun getAfter(version: Long): List<TicketItemModel> = deltaClient.getTicketItemAfter(version)

    suspend fun saveBatch(list: List<TicketItemModel>) {
        val ok = client.postJson("$baseUrl/api/TicketItem/Batch", list)
        // The status code is not available here, because postJson returns only a boolean.
        if (!ok) throw Exception("Server returned an unsuccessful response")
    }
}
