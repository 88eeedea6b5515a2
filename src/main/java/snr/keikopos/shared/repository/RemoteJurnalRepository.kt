package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import snr.keikopos.db.entities.JurnalHeadEntity
import snr.keikopos.models.JurnalHeadModel
import snr.keikopos.models.toEntity

/**
 * Reads journal heads over HTTP from baseUrl; every failure is swallowed, so callers cannot tell
 * an empty result from an unreachable server.
 */
class RemoteJurnalRepository(
    private val client: HttpClient,
    private val baseUrl: String,
) : JurnalRepository {

    companion object {
        private const val BATAS_BARIS_LAPORAN = 20_000
    }

    override fun getAllHeads(): Flow<List<JurnalHeadEntity>> = flow {
        // Any request or parsing failure yields an empty list.
        val data = try {
            val response = client.get("$baseUrl/api/Jurnal")
            response.body<List<JurnalHeadModel>>()
        } catch (e: Exception) {
            emptyList()
        }
        // The flow emits exactly once per collection, and each collection repeats the request.
        emit(data.map { model -> model.toEntity() })
    }

    override suspend fun getHeadById(id: String): JurnalHeadEntity? {
        // A missing id, a network error or an unparsable body all return null.
        return try {
            val response = client.get("$baseUrl/api/Jurnal/$id")
            response.body<JurnalHeadModel>().toEntity()
        } catch (e: Exception) {
            null
        }
    }

}
