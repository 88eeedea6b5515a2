package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import snr.keikopos.db.entities.JurnalHeadEntity
import snr.keikopos.models.JurnalHeadModel
import snr.keikopos.models.toEntity

// Journal repository backed by the remote HTTP API; failed requests yield empty results.
class RemoteJurnalRepository(
    private val client: HttpClient,
    private val baseUrl: String
) : JurnalRepository {

    override suspend fun getPagedHeads(
        search: String, from: Long, to: Long, limit: Int, offset: Int
    ): List<JurnalHeadEntity> {
        return try {
            val models: List<JurnalHeadModel> = client.get("$baseUrl/api/Jurnal/Paged") {
                parameter("search", search)
                // The from and to bounds are sent as their decimal text, and the server interprets
                // the range.
                parameter("from", from.toString())
                parameter("to", to.toString())
                parameter("limit", limit)
                parameter("offset", offset)
            }.body()
            // Each model is converted independently, so the order returned by the server is
            // preserved.
            models.map { it.toEntity() }
        } catch (e: Exception) {
            // Any failure, whether network, HTTP or decoding, ends here, so callers cannot tell an
            // empty page from a failed request.
            emptyList()
        }
    }

    override suspend fun countHeads(search: String, from: Long, to: Long): Int {
        return try {
            client.get("$baseUrl/api/Jurnal/Count") {
                parameter("search", search)
                parameter("from", from.toString())
                parameter("to", to.toString())
            }.body<Int>()
        } catch (e: Exception) { 0 }
    }

}
