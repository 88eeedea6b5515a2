/*
 * Exchanges label queue records with a remote HTTP API through the given Ktor client: push sends
 * the whole list as one JSON POST, and pull sends the last version as a query parameter.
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
import snr.keikopos.models.LabelQueueModel

class RemoteLabelQueueSyncRepository(
    private val client: HttpClient,
    private val baseUrl: String
) : LabelQueueSyncSource {

    override suspend fun pushLabelQueue(list: List<LabelQueueModel>) {
        // The response is passed to wajibSukses with a label, and nothing here catches errors,
        // unlike pull.
        client.post("$baseUrl/api/LabelQueue/Batch") {
            contentType(ContentType.Application.Json)
            setBody(list)
        }.wajibSukses("push LabelQueue")
    }

    override suspend fun pullLabelQueue(lastVersion: Long): List<LabelQueueModel> {
        return try {
            client.get("$baseUrl/api/labelqueue/Sync") {
                parameter("lastVersion", lastVersion)
            }.body()
        } catch (e: Exception) {
            println("[LabelQueueSync] pull gagal: ${e.message}")
            emptyList()
        }
    }
}
