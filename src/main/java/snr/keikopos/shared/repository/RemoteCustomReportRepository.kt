/*
 * Fetches custom report templates from a backend over HTTP and returns them as entities; both
 * single lookups refetch the whole list and search it in memory.
 */
package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter

import snr.keikopos.db.entities.CustomReportEntity
import snr.keikopos.models.CustomReportModel
import snr.keikopos.models.toEntity

/**
 * Remote CustomReportRepository yang fetch template dari backend.
 */
class RemoteCustomReportRepository(
    private val client: HttpClient,
    private val baseUrl: String
) : CustomReportRepository {

    override suspend fun getTemplates(): List<CustomReportEntity> {
        val result: List<CustomReportModel> = client.get("$baseUrl/api/customreport/Sync") {
            // The same lastVersion value of 0 is sent on every call.
            parameter("lastVersion", 0)
        }.body()

        // Only models with isDeleted equal to 0 are kept, and the result is sorted by nama.
        return result
            .filter { it.isDeleted == 0 }
            .map { it.toEntity() }
            .sortedBy { it.nama }
    }

    override suspend fun getTemplate(id: String): CustomReportEntity? {
        // Nothing is cached, so each lookup makes a fresh request; find returns the first match or
        // null.
        val all = getTemplates()
        return all.find { it.id == id }
    }

    override suspend fun getTemplateByNama(nama: String): CustomReportEntity? {
        val all = getTemplates()
        return all.find { it.nama == nama }
    }
}
