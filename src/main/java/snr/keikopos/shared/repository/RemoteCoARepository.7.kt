package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.request.delete
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import snr.keikopos.db.entities.AkunEntity
import snr.keikopos.models.toModel

class RemoteCoARepository(
    private val client: HttpClient,
    private val baseUrl: String
) : CoARepository {

    override suspend fun saveAkun(entity: AkunEntity) = kirim("Akun", 1) {
        // The entity is converted with toModel before it is sent as JSON.
        client.post("$baseUrl/api/Akun") { contentType(ContentType.Application.Json); setBody(entity.toModel()) }
    }

    override suspend fun deleteAkun(kodeAkun: String) = kirim("Akun", 1) {
        // kodeAkun is placed into the path as is, with no URL encoding.
        client.delete("$baseUrl/api/Akun/$kodeAkun")
    }

    /**
     * The whole list is sent as one request, and its size is passed to kirim, so an empty list
     * still makes a call to the batch endpoint.
     */
    override suspend fun saveAkunBatch(list: List<AkunEntity>) = kirim("Akun", list.size) {
        client.post("$baseUrl/api/Akun/Batch") { contentType(ContentType.Application.Json); setBody(list.map { it.toModel() }) }
    }

}
