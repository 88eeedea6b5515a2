package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import snr.keikopos.db.entities.JurnalHeadEntity
import snr.keikopos.models.JurnalHeadModel
import snr.keikopos.models.toEntity

/**
 * Jurnal repository backed by the server's HTTP API; reads fall back to null or an empty list
 * instead of throwing.
 */
class RemoteJurnalRepository(
    private val client: HttpClient,
    private val baseUrl: String,
) : JurnalRepository {

    // Nilai RowVersion tertinggi di server; null bila request gagal.
    override suspend fun getMaxRowVersion(): Long? =
        try {
            client.get("$baseUrl/api/Jurnal/MaxRowVersion")
                .body<Long>()
        } catch (e: Exception) {
            null
        }

    override suspend fun selectUnsynced(): List<JurnalHeadEntity> =
        try {
            val models = client.get("$baseUrl/api/Jurnal/Unsynced")
                .body<List<JurnalHeadModel>>()
            models.map { it.toEntity() }
        } catch (e: Exception) {
            // Any failure gives an empty list, so callers see the same result as having nothing
            // unsynced.
            emptyList()
        }

    override suspend fun updateSyncStatus(id: String, isSynced: Int, serverId: String?) {
        val response = client.post("$baseUrl/api/Jurnal/SyncStatus/$id") {
            parameter("isSynced", isSynced)
            // Ktor leaves out a parameter whose value is null, so a null serverId is not sent at
            // all.
            parameter("serverId", serverId)
        }
        response.wajibSukses("update status sync jurnal")
    }

}
