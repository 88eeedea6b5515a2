@file:JvmName("ServiceTicketRepositoryKt")

package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import snr.keikopos.models.ServiceTicketModel

/**
 * Any status from 200 to 299 counts as success; the body is sent as JSON.
 */
private suspend fun HttpClient.postJson(url: String, body: List<ServiceTicketModel>): Boolean =
    this.post(url) {
        contentType(ContentType.Application.Json)
        setBody(body)
    }.status.value in 200..299
