package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import snr.keikopos.db.entities.AkunEntity
import snr.keikopos.models.AkunModel
import snr.keikopos.models.toEntity

class RemoteCoARepository(
    private val client: HttpClient,
    private val baseUrl: String
) : CoARepository {

    override suspend fun getAkunPaged(search: String, limit: Int, offset: Int): List<AkunEntity> {
        return try {
            client.get("$baseUrl/api/Akun") {
                parameter("search", search)
                parameter("limit", limit)
                parameter("offset", offset)
            }.body<List<AkunModel>>().map { it.toEntity() }
        } catch (e: Exception) {
            // Any failure, network or parsing, returns an empty page, so callers cannot tell an
            // error from a search with no matches.
            emptyList()
        }
    }

    override suspend fun getAkunById(kodeAkun: String): AkunEntity? {
        return try {
            // kodeAkun is placed into the path unencoded; a failed request or body parse yields
            // null, same as not found.
            client.get("$baseUrl/api/Akun/$kodeAkun").body<AkunModel>().toEntity()
        } catch (e: Exception) { null }
    }
}
