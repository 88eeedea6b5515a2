package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import snr.keikopos.db.entities.JurnalDetailEntity
import snr.keikopos.db.entities.JurnalHeadEntity
import snr.keikopos.models.JurnalTransactionDto
import snr.keikopos.models.toModel

class RemoteJurnalRepository(
    private val client: HttpClient,
    private val baseUrl: String,
) : JurnalRepository {

    override suspend fun countByPeriod(from: Long, to: Long): Int = try {
        client.get("$baseUrl/api/Jurnal/CountByPeriod") {
            parameter("from", from.toString())
            parameter("to", to.toString())
        }.body<Int>()
    } catch (e: Exception) {
        // Any failure, such as a network error, a non-success status or an unreadable body, is
        // reported as zero, so callers cannot tell an empty period from an unreachable server.
        0
    }

    override suspend fun saveHeadAndDetails(
        head: JurnalHeadEntity,
        details: List<JurnalDetailEntity>,
    ) {
        // Head and details go in one request body, so the server receives them together.
        val response = client.post("$baseUrl/api/Jurnal") {
            contentType(ContentType.Application.Json)
            setBody(
                JurnalTransactionDto(
                    head = head.toModel(),
                    details = details.map { it.toModel() },
                ),
            )
        }
        // Fails if the response is not successful; unlike countByPeriod, errors from this call
        // reach the caller.
        response.wajibSukses("simpan jurnal")
    }
}
