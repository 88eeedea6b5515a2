package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.request.delete
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType

import snr.keikopos.db.entities.AkunCategoryEntity
import snr.keikopos.models.toModel

// Remote repository for account categories; every request goes through kirim.
class RemoteCoARepository(
    private val client: HttpClient,
    private val baseUrl: String
) : CoARepository {

    // ----- AkunCategory -----
    override suspend fun saveCategory(entity: AkunCategoryEntity) {
        kirim("AkunCategory", 1) {
            client.post("$baseUrl/api/AkunCategory") {
                contentType(ContentType.Application.Json)
                // Entities are converted with toModel before sending, so the server receives the
                // model shape rather than the database entity.
                setBody(entity.toModel())
            }
        }
    }
    override suspend fun saveCategoryBatch(list: List<AkunCategoryEntity>) {
        // The count passed to kirim is the list size, so an empty list still sends one request
        // carrying an empty JSON array with a count of zero.
        kirim("AkunCategory", list.size) {
            client.post("$baseUrl/api/AkunCategory/Batch") {
                contentType(ContentType.Application.Json)
                setBody(list.map { it.toModel() })
            }
        }
    }
    override suspend fun deleteCategory(id: Int) {
        // Deletes carry no body; the id is placed in the path.
        kirim("AkunCategory", 1) { client.delete("$baseUrl/api/AkunCategory/$id") }
    }

}
