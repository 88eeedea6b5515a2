@file:JvmName("DeviceCustomerRepositoryKt")

package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType

import snr.keikopos.models.DeviceCustomerModel

/**
 * True only on a 2xx status, and any other status is
 * returned as false rather than thrown.
 */
internal suspend inline fun HttpClient.postJson(
    url: String,
    body: List<DeviceCustomerModel>
): Boolean {
    val response: HttpResponse = post(url) {
        contentType(ContentType.Application.Json)
        setBody(body)
    }
    // Any 2xx counts as success, e.g. 201 or 204 pass while a 304 redirect or a 409 fails.
    return response.status.value in 200..299
}
