/*
 * Reads DiagnostikChecklist records changed after a given version via DeltaSyncClient and pushes a
 * whole list to the Batch endpoint in one JSON POST.
 */
package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import snr.keikopos.models.DiagnostikChecklistModel

/**
 * Thin HTTP wrapper for DiagnostikChecklist data on the Remote server.
 */
class RemoteDiagnostikChecklistRepository(
    private val client: HttpClient,
    private val baseUrl: String,
) {
    private val deltaClient = DeltaSyncClient(client, baseUrl)

    suspend fun getAfter(version: Long): List<DiagnostikChecklistModel> =
        deltaClient.getDiagnostikChecklistAfter(version)

    suspend fun saveBatch(list: List<DiagnostikChecklistModel>) {
        val ok = client.postJson("$baseUrl/api/DiagnostikChecklist/Batch", list)
        // Throws when postJson reports failure; nothing is retried here, so handling the failed
        // list falls to the caller.
        if (!ok) throw Exception("Server returned an unsuccessful response")
    }
}
