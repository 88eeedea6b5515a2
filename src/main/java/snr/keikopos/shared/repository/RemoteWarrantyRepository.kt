package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import snr.keikopos.models.WarrantyModel

/**
 * Warranty records are read through the shared delta client and written back through a single
 * batch post.
 */
class RemoteWarrantyRepository(
    private val client: HttpClient,
    private val baseUrl: String
) {
    private val deltaClient = DeltaSyncClient(client, baseUrl)

    suspend fun getAfter(version: Long): List<WarrantyModel> {
        return deltaClient.getWarrantyAfter(version)
    }

    suspend fun saveBatch(list: List<WarrantyModel>) {
        val response = client.postJson("$baseUrl/api/Warranty/Batch", list)
        // postJson yields true only for a 2xx status; any other status is turned into an exception
        // so callers cannot treat a failed upload as synced.
        if (response) {
            return
        }

        throw Exception("Server returned an unsuccessful response")
    }
}
