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
        // Without the JSON content type the list body would not be serialized as JSON for the
        // server.
        contentType(ContentType.Application.Json)
        setBody(body)
    }.status.value in 200..299

interface TicketItemRepository {
    suspend fun saveTicketItems(
        noTrx: String,
        tanggal: String,
        items: List<TicketItemModel>,
        versi: Long,
    )

    suspend fun findTicketsContainingItem(items: List<TicketItemModel>): Map<String, List<String>>
    suspend fun deleteTicket(noTrx: String)
    suspend fun downloadDelta()
    suspend fun uploadUnsynced()
}
