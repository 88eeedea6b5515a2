/*
 * Sends ConnectedAccount entities to the server one at a time or as a batch. Each is mapped to the
 * model by keModel, and each response is checked with wajibSukses. getAfter pulls the rows changed
 * since a version and returns an empty list on a non-success status or any exception, logging only
 * the exception.
 */
package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import snr.keikopos.db.entities.ConnectedAccountEntity
import snr.keikopos.models.ConnectedAccountModel

/**
 * Pemetaan akun (ConnectedAccount) di server. Tulis melempar bila ditolak; tarik delta
 * mengembalikan daftar kosong bila gagal.
 */
class RemoteConnectedAccountRepository(
    private val client: HttpClient,
    private val baseUrl: String
) {

    suspend fun save(entity: ConnectedAccountEntity) {
        val response = client.post("$baseUrl/api/ConnectedAccount") {
            contentType(ContentType.Application.Json)
            setBody(entity.keModel())
        }
        response.wajibSukses("pemetaan akun ${entity.id}")
    }

    /**
     * The whole list goes in one request, so an empty list still produces a POST. The failure
     * label includes the list size.
     */
    suspend fun saveBatch(list: List<ConnectedAccountEntity>) {
        val response = client.post("$baseUrl/api/ConnectedAccount/Batch") {
            contentType(ContentType.Application.Json)
            setBody(list.map { it.keModel() })
        }
        response.wajibSukses("${list.size} pemetaan akun")
    }

    suspend fun getAfter(version: Long): List<ConnectedAccountModel> {
        return try {
            val response = client.get("$baseUrl/api/ConnectedAccount/Sync") {
                parameter("lastVersion", version)
            }
            // A non-2xx status is not logged; the caller only sees an empty list.
            if (!response.status.isSuccess()) emptyList()
            else response.body<List<ConnectedAccountModel>>()
        } catch (e: Exception) {
            println("[RemoteConnectedAccount] getAfter gagal: ${e.message}")
            emptyList()
        }
    }

    /**
     * Uses positional arguments, so their order must match ConnectedAccountModel's parameters.
     * Reordering either side could silently swap values of the same type.
     */
    private fun ConnectedAccountEntity.keModel() =
        ConnectedAccountModel(id, functionCode, kodeAkun, keterangan, rowVersion)
}
