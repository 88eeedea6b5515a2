/*
 * Implements UangMukaSupplierRepository over HTTP: reads fetch server models and convert them to
 * entities, and writes convert entities to models and send them as JSON. Read failures are
 * swallowed into an empty list, while writes throw when the server answers with a non-success
 * status.
 */
package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess

import kotlinx.coroutines.flow.flow

import snr.keikopos.db.entities.UangMukaSupplierEntity
import snr.keikopos.db.entities.toEntity
import snr.keikopos.db.entities.toModel
import snr.keikopos.models.UangMukaSupplierModel

class RemoteUangMukaSupplierRepository(
    private val client: HttpClient,
    private val baseUrl: String
) : UangMukaSupplierRepository {

    private val deltaClient = DeltaSyncClient(client, baseUrl)

    /**
     * Cold flow: each collector triggers a fresh fetch and gets one list, which is empty if the
     * request failed.
     */
    override val allFlow = flow { emit(getAllList()) }

    override suspend fun getAllList(): List<UangMukaSupplierEntity> {
        return try {
            client.get("$baseUrl/api/UangMukaSupplier").body<List<UangMukaSupplierModel>>().map { it.toEntity() }
        } catch (e: Exception) { emptyList() }
    }

    override suspend fun save(item: UangMukaSupplierEntity) {
        // A single save is sent as a one-element batch, so it shares the batch endpoint and its
        // error handling.
        saveBatch(listOf(item))
    }

    override suspend fun saveBatch(list: List<UangMukaSupplierEntity>) {
        val response = client.post("$baseUrl/api/UangMukaSupplier/Batch") {
            contentType(ContentType.Application.Json)
            setBody(list.map { it.toModel() })
        }
        // Only the status is checked; the response body is ignored.
        if (!response.status.isSuccess()) throw Exception("Server returned ${response.status}")
    }

    override suspend fun delete(id: String) {
        val response = client.delete("$baseUrl/api/UangMukaSupplier/$id")
        if (!response.status.isSuccess()) throw Exception("Server returned ${response.status}")
    }

    override suspend fun getAfter(version: Long) = deltaClient.getUangMukaSupplierAfter(version).map { it.toEntity() }
    override suspend fun uploadUnsynced() {}
    override suspend fun downloadDelta() {}
}
