package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import snr.keikopos.models.JurnalTransactionDto
import snr.keikopos.models.toModel

class RemoteJurnalRepository(
    private val client: HttpClient,
    private val baseUrl: String
) : JurnalRepository {

    /**
     * Returns the count the server reports under "dibatalkan"; a missing key yields 0 rather than
     * an error, so callers cannot tell "nothing cancelled" from an absent field.
     */
    override suspend fun deleteAutoBySourceDate(dateStr: String): Int {
        val r = client.delete {
            url("$baseUrl/api/Jurnal/Auto/$dateStr")
        }
        r.wajibSukses("batal jurnal otomatis")
        return r.body<Map<String, Int>>()["dibatalkan"] ?: 0
    }

    override suspend fun deleteAutoDetailsByHeadId(headId: String) {
        // A missing header or no details means there is nothing to tombstone, so no request is
        // sent.
        val header = getHeadById(headId) ?: return
        val details = getDetailsByHeadId(headId)
        if (details.isEmpty()) return

        // Versi tombstone harus lebih baru dari semua detail yang ada.
        val tombstoneVersion = maxOf(
            System.currentTimeMillis(),
            details.maxOf { it.rowVersion } + 1L
        )

        val response = client.post {
            url("$baseUrl/api/Jurnal")
            contentType(ContentType.Application.Json)
            setBody(
                JurnalTransactionDto(
                    head = header.toModel(),
                    details = details.map {
                        // Details are resent as deleted and unsynced instead of removed, so the
                        // deletion itself travels through sync.
                        it.copy(rowVersion = tombstoneVersion, isDeleted = 1, isSynced = 0).toModel()
                    }
                )
            )
        }
        response.wajibSukses("tombstone detail jurnal otomatis")
    }

    override suspend fun hapusAutoSisaTanggal(dateStr: String, dipertahankan: Set<String>) = Unit

}
