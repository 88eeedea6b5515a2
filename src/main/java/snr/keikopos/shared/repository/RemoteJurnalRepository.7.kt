package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import snr.keikopos.db.entities.JurnalDetailEntity
import snr.keikopos.db.entities.JurnalHeadEntity
import snr.keikopos.models.JurnalHeadModel
import snr.keikopos.models.PagedResultModel
import snr.keikopos.models.toEntity

class RemoteJurnalRepository(
    private val client: HttpClient,
    private val baseUrl: String
) : JurnalRepository {

    /**
     * A network, HTTP or parse failure returns an empty list, so callers cannot tell a failure
     * from having no journals.
     */
    override suspend fun getAllHeadList(): List<JurnalHeadEntity> {
        return try {
            val models: List<JurnalHeadModel> = client.get {
                url("$baseUrl/api/Jurnal/All")
            }.body()
            models.map { it.toEntity() }
        } catch (e: Exception) { emptyList() }
    }

    /**
     * History reads the same full list, with no separate filtering.
     */
    override suspend fun getRiwayatHeadList(): List<JurnalHeadEntity> = getAllHeadList()

    /**
     * Voided details come from the same call as regular details.
     */
    override suspend fun getDetailsByHeadIdTermasukVoid(headId: String): List<JurnalDetailEntity> =
        getDetailsByHeadId(headId)

    override suspend fun undeleteHead(id: String) { /* not implemented remotely */ }

    /**
     * Only page 1 is requested with pageSize 20000, so any journals beyond the first 20000 in the
     * period are not returned. A null items field becomes an empty list.
     */
    override suspend fun getHeadsByPeriod(from: Long, to: Long): List<JurnalHeadEntity> {
        return try {
            val result: PagedResultModel<JurnalHeadModel> = client.get {
                url("$baseUrl/api/Jurnal/Paged")
                parameter("search", "")
                parameter("page", 1)
                parameter("pageSize", 20000)
                parameter("from", from.toString())
                parameter("to", to.toString())
            }.body()
            (result.items ?: emptyList()).map { it.toEntity() }
        } catch (e: Exception) { emptyList() }
    }
}
