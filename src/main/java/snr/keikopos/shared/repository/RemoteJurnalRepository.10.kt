package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import snr.keikopos.models.JurnalSyncResponse
import snr.keikopos.models.JurnalTransactionDto

class RemoteJurnalRepository(
    private val client: HttpClient,
    private val baseUrl: String,
) : JurnalRepository {
    override suspend fun uploadUnsynced() {}

    override suspend fun downloadDelta() {}

    /**
     * The whole list goes in one request, so an empty list still makes a POST.
     */
    override suspend fun uploadJurnalBatch(list: List<JurnalTransactionDto>) {
        val response = client.post("$baseUrl/api/Jurnal/Batch") {
            contentType(ContentType.Application.Json)
            setBody(list)
        }
        response.wajibSukses("unggah batch jurnal")
    }

    /**
     * lastVersion is sent as a query parameter, and only the server decides which changes count as
     * newer.
     */
    override suspend fun downloadJurnalDelta(lastVersion: Long): List<JurnalTransactionDto> {
        val result = client.get("$baseUrl/api/Jurnal/Sync") {
            parameter("lastVersion", lastVersion)
        }.body<JurnalSyncResponse>()

        // Pair each head with its details; heads without details get an empty list
        val detailsByHeadId = result.details.groupBy { it.headId }
        // Output follows the order of result.heads, one entry per head; details whose headId
        // matches no head are dropped.
        return result.heads.map { head ->
            JurnalTransactionDto(head, detailsByHeadId[head.id] ?: emptyList())
        }
    }
}
