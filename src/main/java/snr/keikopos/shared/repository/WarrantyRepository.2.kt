package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf
import snr.keikopos.models.WarrantyModel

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

    // Any 2xx status counts as success; every other status returns false instead of throwing.
    return response.status.value in 200..299
}

/**
 * If typeOf fails, the Kotlin type is left null and only the List class is passed on.
 */
private fun warrantyListTypeInfo(): TypeInfo =
    TypeInfo(
        List::class,
        runCatching { typeOf<List<WarrantyModel>>() }.getOrNull()
    )
