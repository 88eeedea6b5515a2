/*
 * Syncs custom reports with a remote HTTP API, pushing a whole list as one JSON batch and pulling
 * records by a last-seen version number.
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

import snr.keikopos.models.CustomReportModel

class RemoteCustomReportSyncRepository(
    private val client: HttpClient,
    private val baseUrl: String
) : CustomReportSyncSource {
    override suspend fun pushCustomReport(list: List<CustomReportModel>) {
        client.post("$baseUrl/api/CustomReport/Batch") {
            contentType(ContentType.Application.Json)
            // The whole list goes in one request body, so an empty list is still posted.
            setBody(list)
        }.wajibSukses("push CustomReport")
    }

    override suspend fun pullCustomReport(lastVersion: Long): List<CustomReportModel> {
        return try {
            client.get("$baseUrl/api/customreport/Sync") {
                parameter("lastVersion", lastVersion)
            }.body()
        } catch (e: Exception) {
            // Any exception, including a failed body decode, ends here, so callers cannot tell a
            // failed pull from an empty result.
            println("[CustomReportSync] pull gagal: ${e.message}")
            emptyList()
        }
    }
}
