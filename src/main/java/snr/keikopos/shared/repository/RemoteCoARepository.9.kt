package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import snr.keikopos.db.entities.AkunGroupEntity
import snr.keikopos.models.AkunGroupModel
import snr.keikopos.models.toEntity
import snr.keikopos.models.toModel

class RemoteCoARepository(
    private val client: HttpClient,
    private val baseUrl: String
) : CoARepository {

    override suspend fun getGroupsByCategoryId(categoryId: Int): List<AkunGroupEntity> {
        // Any failure, whether network, HTTP status or JSON parsing, is swallowed and returns an
        // empty list, so callers cannot tell an empty category from an unreachable server.
        return try {
            val response = client.get("$baseUrl/api/AkunGroup/Category/$categoryId")
                .body<List<AkunGroupModel>>()
            response.map { it.toEntity() }
        } catch (e: Exception) { emptyList() }
    }

    override suspend fun saveGroup(entity: AkunGroupEntity) {
        // The second argument is the record count passed to kirim: always 1 here, the list size in
        // the batch save.
        kirim("AkunGroup", 1) {
            client.post("$baseUrl/api/AkunGroup") {
                contentType(ContentType.Application.Json)
                setBody(entity.toModel())
            }
        }
    }

    /**
     * Sends the whole list in one request; an empty list still posts an empty JSON array.
     */
    override suspend fun saveGroupBatch(list: List<AkunGroupEntity>) {
        kirim("AkunGroup", list.size) {
            client.post("$baseUrl/api/AkunGroup/Batch") {
                contentType(ContentType.Application.Json)
                setBody(list.map { it.toModel() })
            }
        }
    }

}
