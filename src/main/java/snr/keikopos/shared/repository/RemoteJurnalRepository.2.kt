package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import snr.keikopos.db.entities.JurnalDetailEntity
import snr.keikopos.db.entities.JurnalHeadEntity
import snr.keikopos.models.JurnalDetailModel
import snr.keikopos.models.JurnalHeadModel
import snr.keikopos.models.toEntity

// Remote lookups that fetch a journal head by its transaction number
// and the journal details by head id.
class RemoteJurnalRepository(
    private val client: HttpClient,
    private val baseUrl: String
) : JurnalRepository {

    override suspend fun getHeadByNoTrx(noTrx: String): JurnalHeadEntity? {
        // Any failure (network, non-success parse, deserialization) becomes null, so callers
        // cannot tell "not found" from "unreachable".
        return try {
            // noTrx is interpolated into the path as given; a value containing "/" changes the
            // route.
            val response = client.get("$baseUrl/api/Jurnal/NoTrx/$noTrx")
            val model = response.body<JurnalHeadModel>()
            model.toEntity()
        } catch (_: Exception) { null }
    }

    override suspend fun getDetailsByHeadId(headId: String): List<JurnalDetailEntity> {
        // Failures collapse to an empty list, indistinguishable from a head with no details.
        return try {
            val response = client.get("$baseUrl/api/Jurnal/Details/$headId")
            val models = response.body<List<JurnalDetailModel>>()
            models.map { it.toEntity() }
        } catch (_: Exception) { emptyList() }
    }

}
