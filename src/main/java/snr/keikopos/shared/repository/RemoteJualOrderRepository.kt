/*
 * Reads jual order heads and details changed after a given version, and uploads them in batches to
 * the same server. Reads go through a DeltaSyncClient built from this repository's HttpClient and
 * base URL. Each save posts its whole list as one JSON request and throws on any non-2xx status.
 */
package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import snr.keikopos.models.JualOrderDetailModel
import snr.keikopos.models.JualOrderHeadModel

class RemoteJualOrderRepository(
    private val client: HttpClient,
    private val baseUrl: String
) {

    /**
     * Built from the same client and baseUrl, so delta reads and batch writes go to the same
     * server.
     */
    private val deltaClient = DeltaSyncClient(client, baseUrl)

    /**
     * Ambil jual order head setelah versi tertentu
     */
    suspend fun getHeadsAfter(version: Long): List<JualOrderHeadModel> {
        return deltaClient.getJualOrderHeadAfter(version)
    }

    /**
     * Ambil detail order setelah versi tertentu
     */
    suspend fun getDetailsAfter(version: Long): List<JualOrderDetailModel> {
        return deltaClient.getJualOrderDetailAfter(version)
    }

    /**
     * Simpan batch Jual Order Head
     * POST /api/JualOrderHead/Batch
     */
    suspend fun saveHeadsBatch(
        list: List<JualOrderHeadModel>
    ) {
        val response: HttpResponse = client.post("$baseUrl/api/JualOrderHead/Batch") {
            contentType(ContentType.Application.Json)
            // The whole list becomes one request body, and an empty list still sends a request.
            setBody(list)
        }

        // isSuccess covers only 200–299, so a redirect or error status throws a generic Exception
        // that does not carry the status code.
        if (!response.status.isSuccess()) {
            throw Exception(
                "Server returned an unsuccessful response"
            )
        }
    }

    /**
     * Simpan batch Jual Order Detail
     * POST /api/JualOrderDetail/Batch
     */
    suspend fun saveDetailsBatch(
        list: List<JualOrderDetailModel>
    ) {
        val response: HttpResponse = client.post("$baseUrl/api/JualOrderDetail/Batch") {
            contentType(ContentType.Application.Json)
            setBody(list)
        }

        // The detail batch is checked the same way as the head batch.
        if (!response.status.isSuccess()) {
            throw Exception(
                "Server returned an unsuccessful response"
            )
        }
    }
}
