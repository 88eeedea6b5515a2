@file:JvmName("JualOrderRepositoryKt")

package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

/**
 * Reified T lets the serializer see the list element type at runtime; inline is needed for that.
 */
private suspend inline fun <reified T> HttpClient.postJsonBatch(url: String, body: List<T>): Boolean {
    val response = this.post(url) { contentType(ContentType.Application.Json); setBody(body) }
    // Any 2xx status counts as success; other statuses return false instead of throwing.
    return response.status.value in 200..299
}
