package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

/** Kirim daftar sebagai JSON ke [url]; true bila server menjawab 2xx. */
internal suspend inline fun <reified T> postJson(client: HttpClient, url: String, body: List<T>): Boolean =
    client.post(url) {
        contentType(ContentType.Application.Json)
        setBody(body)
    }.status.value in 200..299
