/*
 * Posts a list of MekanikModel as a JSON body and reports whether the server answered with
 * success.
 */
@file:JvmName("MekanikRepositoryKt")

package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType

import snr.keikopos.models.MekanikModel

internal suspend fun HttpClient.postJson(url: String, body: List<MekanikModel>): Boolean {
    val response: HttpResponse = post(url) {
        contentType(ContentType.Application.Json)
        setBody(body)
    }
    // Any status outside 200..299, such as 304 or 500, gives false.
    return response.status.value in 200..299
}
