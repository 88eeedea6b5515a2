package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import snr.keikopos.db.entities.AkunHeaderEntity
import snr.keikopos.models.AkunHeaderModel
import snr.keikopos.models.toEntity
import snr.keikopos.models.toModel

// This file shows part 10 of 15 of the class RemoteCoARepository. This part holds the
// group delete, the header lookup by group and the header save, all sent through kirim.
// Members used here but declared in other parts:
//   private suspend fun kirim(entity: String, jumlah: Int, blok: suspend () -> HttpResponse)
class RemoteCoARepository(
    private val client: HttpClient,
    private val baseUrl: String
) : CoARepository {

    override suspend fun deleteGroup(id: Int) {
        kirim("AkunGroup", 1) {
            client.delete("$baseUrl/api/AkunGroup/$id")
        }
    }

    override suspend fun getHeadersByGroupId(groupId: Int): List<AkunHeaderEntity> {
        return try {
            // The body is decoded into server models first and only then mapped to local entities,
            // so the entity type never has to match the wire format.
            val models: List<AkunHeaderModel> = client.get("$baseUrl/api/AkunHeader/Group/$groupId").body()
            models.map { it.toEntity() }
        } catch (e: Exception) {
            emptyList()
        }
    }

    override suspend fun saveHeader(entity: AkunHeaderEntity) {
        kirim("AkunHeader", 1) {
            client.post("$baseUrl/api/AkunHeader") {
                contentType(ContentType.Application.Json)
                // The entity is converted to its model before sending, so the server receives the
                // same shape it returns.
                setBody(entity.toModel())
            }
        }
    }

}
