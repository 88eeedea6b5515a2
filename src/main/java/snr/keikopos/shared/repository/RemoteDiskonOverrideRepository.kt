/*
 * Implements DiskonOverrideRepository against the server, but only when a client and a non-blank
 * base URL are given; otherwise reads return empty lists and writes return quietly. Only
 * saveTransaction and getAfter touch the network, and both sync hooks do nothing.
 */
package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import snr.keikopos.models.DiskonOverrideModel

class RemoteDiskonOverrideRepository(private val client: HttpClient? = null, private val baseUrl: String = "") :
    DiskonOverrideRepository {
    /**
     * Stays null without a usable client and URL, which makes getAfter fall back to emptyList.
     */
    private val deltaClient = if (client != null && baseUrl.isNotBlank()) DeltaSyncClient(client, baseUrl) else null

    override suspend fun uploadUnsynced() { /* no-op push */
    }

    override suspend fun downloadDelta() { /* no-op */
    }

    override suspend fun saveTransaction(model: DiskonOverrideModel) {
        if (client == null || baseUrl.isBlank()) return
        client.post("$baseUrl/api/DiskonOverride") {
            contentType(ContentType.Application.Json)
            setBody(model)
        }
    }

    override suspend fun getAfter(version: Long): List<DiskonOverrideModel> =
        deltaClient?.getDiskonOverrideAfter(version) ?: emptyList()
}
