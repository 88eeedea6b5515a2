/*
 * Sends warranty records to a server and fetches newer ones back. Fetching is handed to a
 * DeltaSyncClient built from the same client and base URL, while saveBatch posts the whole list as
 * JSON through postJson and turns any non-success status into an exception.
 */
package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import io.ktor.http.contentType
import io.ktor.utils.io.InternalAPI
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf
import snr.keikopos.models.WarrantyModel

@OptIn(InternalAPI::class)
private suspend fun HttpClient.postJson(
    url: String,
    body: List<WarrantyModel>?
): Boolean {
    val response: HttpResponse = post(url) {
        contentType(ContentType.Application.Json)

        if (body == null) {
            setBody(NullBody)
            bodyType = warrantyListTypeInfo()
        } else if (body is OutgoingContent) {
            setBody(body)
            bodyType = null
        } else {
            setBody(body)
            bodyType = warrantyListTypeInfo()
        }
    }

    // Only statuses 200 through 299 count as success, so a 204 passes while a 304, 404 or 500
    // makes saveBatch throw.
    return response.status.value in 200..299
}

/**
 * Gives the serializer the full List<WarrantyModel> type, and if typeOf throws, the Kotlin type is
 * left null instead of failing the request.
 */
private fun warrantyListTypeInfo(): TypeInfo =
    TypeInfo(
        List::class,
        runCatching { typeOf<List<WarrantyModel>>() }.getOrNull()
    )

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
        if (response) {
            return
        }

        throw Exception("Server returned an unsuccessful response")
    }
}
