package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpResponse
import snr.keikopos.db.entities.JurnalDetailEntity
import snr.keikopos.models.JurnalDetailModel
import snr.keikopos.models.toEntity

class RemoteJurnalRepository(private val client: HttpClient, private val baseUrl: String) : JurnalRepository {

    override suspend fun getDetailPeriode(from: Long, to: Long): List<JurnalDetailEntity> {
        return try {
            val response = client.get("$baseUrl/api/Jurnal/Details") {
                // Both bounds are sent as decimal strings of the raw Long values.
                parameter("from", from.toString())
                parameter("to", to.toString())
            }
            val models = response.body<List<JurnalDetailModel>>()
            models.map { it.toEntity() }
        } catch (e: Exception) {
            println("[RemoteJurnalRepository] getDetailPeriode gagal: ${e.message}")
            emptyList()
        }
    }

    override suspend fun getMaxNoTrxWithPrefix(prefix: String): String? {
        return try {
            client.get("$baseUrl/api/Jurnal/MaxNoTrx") {
                parameter("prefix", prefix)
            }.body<String>()
        } catch (e: Exception) {
            // A failure returns null, the same value as an absent maximum, so callers cannot
            // distinguish the two.
            null
        }
    }
}
