/*
 * Implements JualVoidRepository against an HTTP server with Ktor. Saves post the model as JSON to
 * /api/JualVoid, getAll reads the whole list from the same path, and getAfter goes through a
 * DeltaSyncClient built from the same client and base URL.
 */
package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import snr.keikopos.models.JualVoidModel

class RemoteJualVoidRepository(
    private val client: HttpClient,
    private val baseUrl: String
) : JualVoidRepository {

    private val deltaClient = DeltaSyncClient(client, baseUrl)

    override suspend fun saveTransaction(model: JualVoidModel) {
        val response = client.post("$baseUrl/api/JualVoid") {
            contentType(ContentType.Application.Json)
            setBody(model)
        }
        // Any non-2xx status throws with the model id and the numeric status, so the caller sees a
        // rejected save instead of a silent return.
        if (!response.status.isSuccess()) {
            throw Exception("Server menolak JualVoid ${model.id}: HTTP ${response.status.value}")
        }
    }

    // Any request or parsing failure yields an empty list
    override suspend fun getAll(): List<JualVoidModel> {
        return try {
            client.get("$baseUrl/api/JualVoid").body()
        } catch (e: Exception) {
            emptyList()
        }
    }

    // Data lives on the server, so there is nothing to sync here
    override suspend fun uploadUnsynced() { }
    override suspend fun downloadDelta() { }

    /**
     * The version is passed through unchanged as the cutoff for the delta client's query.
     */
    override suspend fun getAfter(version: Long): List<JualVoidModel> {
        return deltaClient.getJualVoidAfter(version)
    }
}
