package snr.keikopos.shared.repository

import io.ktor.client.HttpClient

import snr.keikopos.models.TicketItemModel

class RemoteTicketItemRepository(
    private val client: HttpClient,
    private val baseUrl: String,
) {
    private val deltaClient = DeltaSyncClient(client, baseUrl)

    suspend fun getAfter(version: Long): List<TicketItemModel> = deltaClient.getTicketItemAfter(version)

    suspend fun saveBatch(list: List<TicketItemModel>) {
        // Unlike the snapshot repository, only a boolean comes back, so the thrown message cannot
        // include the HTTP status.
        val ok = client.postJson("$baseUrl/api/TicketItem/Batch", list)
        if (!ok) throw Exception("Server returned an unsuccessful response")
    }
}
