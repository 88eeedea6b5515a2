package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.request.delete
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import snr.keikopos.db.entities.JurnalDetailEntity
import snr.keikopos.db.entities.JurnalHeadEntity
import snr.keikopos.models.JurnalTransactionDto
import snr.keikopos.models.toModel

class RemoteJurnalRepository(
    private val client: HttpClient,
    private val baseUrl: String
) : JurnalRepository {

    /**
     * POST /api/Jurnal — header dikirim bersama gabungan detail yang dihapus dan detail yang tetap.
     */
    override suspend fun updateHeadAndDetails(
        head: JurnalHeadEntity,
        details: List<JurnalDetailEntity>, // detail yang tetap
        removedDetails: List<JurnalDetailEntity> // detail yang dihapus
    ) {
        // The removed details come first, then the kept ones, and both are sent in one list.
        // Nothing here marks which entries were removed.
        val all = (removedDetails + details).map { toModel(it) }
        client.post("$baseUrl/api/Jurnal") {
            contentType(ContentType.Application.Json)
            // The header and all details go in one JSON body, so the server gets the whole change
            // in one request.
            setBody(JurnalTransactionDto(toModel(head), all))
        }.wajibSukses("update jurnal")
    }

    /**
     * A failed response is passed to wajibSukses with the label "hapus jurnal".
     */
    override suspend fun deleteHead(id: String) {
        client.delete("$baseUrl/api/Jurnal/$id")
            .wajibSukses("hapus jurnal")
    }
}
