/*
 * Serves postpaid transactions over HTTP through the shared client. List and history reads fall
 * back to an empty list on any exception, while saving posts the model as JSON and throws on a
 * non-success status. Inquiry, payment and status checks go to the provider returned by
 * PpobAktif.untukTenant(). Versioned reads go through a DeltaSyncClient that uses the same client
 * and base URL.
 */
package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import snr.keikopos.models.MopulPostpaidModel
import snr.keikopos.shared.network.IAKResponse
import snr.keikopos.shared.ppob.PpobAktif

class RemoteMopulPostpaidRepository(
    private val client: HttpClient,
    private val baseUrl: String
) : MopulPostpaidRepository {

    /**
     * Built from the same client and base URL, so delta reads reach the same server as the other
     * calls.
     */
    private val deltaClient = DeltaSyncClient(client, baseUrl)

    override fun getAllFlow(): Flow<List<MopulPostpaidModel>> = flow {
        // Any exception, whether from the request or from parsing the body, emits an empty list,
        // so collectors cannot tell a failed fetch from a server with no rows.
        emit(try { client.get("$baseUrl/api/MopulPostpaid").body() } catch (_: Exception) { emptyList() })
    }

    override suspend fun saveTransaction(model: MopulPostpaidModel) {
        val response = client.post("$baseUrl/api/MopulPostpaid") {
            contentType(ContentType.Application.Json)
            setBody(model)
        }
        // Only the status is checked here; exceptions thrown by post itself reach the caller
        // unchanged.
        if (!response.status.isSuccess()) {
            throw IllegalStateException("Push MopulPostpaid gagal: HTTP ${response.status.value}")
        }
    }

    override fun getHistoryFlow(): Flow<List<MopulPostpaidModel>> = flow {
        // Emits once per collection, so each collector triggers a fresh history request.
        emit(getHistory())
    }

    override suspend fun getHistory(): List<MopulPostpaidModel> {
        return try { client.get("$baseUrl/api/MopulPostpaid/History").body() } catch (_: Exception) { emptyList() }
    }

    // The remote repository does not sync a pricelist; nothing is ever synced.
    override suspend fun syncPricelist(iakPhone: String?, iakApiKey: String?) = 0

    /**
     * The iakPhone and iakApiKey arguments are not passed on.
     */
    override suspend fun inquiry(iakPhone: String, iakApiKey: String, code: String, hp: String, refId: String, month: Int?): IAKResponse {
        return PpobAktif.untukTenant().inquiryPostpaid(code, hp, refId, month)
    }

    override suspend fun pay(iakPhone: String, iakApiKey: String, trId: String): IAKResponse {
        return PpobAktif.untukTenant().payPostpaid(trId)
    }

    override suspend fun checkStatus(iakPhone: String, iakApiKey: String, refId: String): IAKResponse {
        return PpobAktif.untukTenant().checkStatusPostpaid(refId)
    }

    /**
     * Both are no-ops, so any sync routine calling them succeeds without network traffic.
     */
    override suspend fun uploadUnsynced() = Unit
    override suspend fun downloadDelta() = Unit
    override suspend fun getAfter(version: Long) = deltaClient.getMopulPostpaidAfter(version)
}
