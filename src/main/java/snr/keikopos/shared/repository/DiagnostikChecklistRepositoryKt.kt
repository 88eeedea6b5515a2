/*
 * Posts DiagnostikChecklistModel lists as a JSON request body and reports the outcome as a
 * boolean.
 */
@file:JvmName("DiagnostikChecklistRepositoryKt")

package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

import snr.keikopos.models.DiagnostikChecklistModel

internal suspend inline fun HttpClient.postJson(
    url: String,
    body: List<DiagnostikChecklistModel>
): Boolean {
    val resp = post(url) {
        contentType(ContentType.Application.Json)
        setBody(body)
    }
    // A status outside 200–299, such as 404, yields false.
    return resp.status.value in 200..299
}
