/*
 * Reads and writes daily user sales records over HTTP at baseUrl, and turns every request failure
 * into an empty list or false instead of throwing. Fetches decode JSON with a tolerant parser,
 * posts send a SetModalRequest, and version-based fetches go through a DeltaSyncClient that shares
 * the same client and base URL.
 */
package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import snr.keikopos.models.RSalesDailyUser
import snr.keikopos.models.SetModalRequest

class RemoteDailyUserRepository(
    private val client: HttpClient,
    private val baseUrl: String
) : DailyUserRepository {

    /**
     * Unknown response fields are skipped and loosely formatted JSON is accepted, so extra server
     * fields do not break decoding.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true; explicitNulls = false
    }
    private val deltaClient = DeltaSyncClient(client, baseUrl)

    override suspend fun getDailyUsers(date: String, calculate: Boolean): List<RSalesDailyUser> {
        return try {
            val response = client.get("$baseUrl/api/R_Sales_DailyUser") {
                parameter("date", date)
                // The flag is added only when true, so a false value leaves it out of the query.
                if (calculate) parameter("calculate", true)
            }
            // Any status other than 200, including other 2xx codes, gives an empty list, the same
            // as a network or parse error.
            if (response.status != HttpStatusCode.OK) emptyList()
            else {
                val body = response.bodyAsText()
                json.decodeFromString<List<RSalesDailyUser>>(body)
            }
        } catch (e: Exception) {
            // An empty result can mean a failure or a day with no records.
            emptyList()
        }
    }

    override suspend fun postDailyUser(
        id: String, tanggal: String, userId: String, modal: Double?, setoran: Double?
    ): Boolean {
        return try {
            val response = client.post("$baseUrl/api/R_Sales_DailyUser/$id") {
                contentType(ContentType.Application.Json)
                // Zero amounts are sent as null so the server leaves them unset
                setBody(
                    SetModalRequest(
                        id, tanggal, userId, modal.takeIf { it != 0.0 },
                        setoran.takeIf { it != 0.0 })
                )
            }
            // Both 200 and 201 count as success, and any other status returns false.
            response.status == HttpStatusCode.OK || response.status == HttpStatusCode.Created
        } catch (e: Exception) {
            false
        }
    }

    override suspend fun uploadUnsynced() {
        // Remote mode API mengirim langsung
    }

    override suspend fun getAfter(version: Long): List<RSalesDailyUser> {
        // This call has no try/catch, so anything getDailyUserAfter throws reaches the caller.
        return deltaClient.getDailyUserAfter(version)
    }

}
