/*
 * Fetches dashboard figures and stock pages over HTTP and decodes each text body into models with
 * one shared Json instance. Each method sends a GET under baseUrl and returns null when any
 * exception is thrown, whether from the request or from decoding.
 */
package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.json.Json
import snr.keikopos.models.DashboardModel
import snr.keikopos.models.PagedResultModel
import snr.keikopos.models.StockModel

class RemoteDashboardRepository(
    private val client: HttpClient,
    private val baseUrl: String
) : DashboardRepository {

    /**
     * Unknown keys in the response are skipped and loosely formatted JSON is accepted, so extra
     * server fields don't fail decoding.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        isLenient         = true
    }

    override suspend fun getDashboardData(from: String, to: String): DashboardModel? {
        return try {
            val response = client.get("$baseUrl/api/Dashboard") {
                // The date range goes out as the Dari and Sampai query parameters.
                parameter("Dari", from)
                parameter("Sampai", to)
            }
            json.decodeFromString(DashboardModel.serializer(), response.bodyAsText())
        } catch (e: Exception) {
            null
        }
    }
    override suspend fun getStockAlert(lokasi: String?): PagedResultModel<StockModel>? {
        return try {
            val response = client.get("$baseUrl/api/BarangStok/PagedStokAkhir") {
                // A null location is sent as an empty string.
                parameter("lokasi",   lokasi ?: "")
                // Only the first page is requested, holding at most 100 rows.
                parameter("page",     1)
                parameter("pageSize", 100)
            }
            json.decodeFromString(
                PagedResultModel.serializer(StockModel.serializer()),
                response.bodyAsText()
            )
        } catch (e: Exception) {
            null
        }
    }
    override suspend fun getAllStock(): PagedResultModel<StockModel>? {
        return try {
            val response = client.get("$baseUrl/api/BarangStok/PagedStokAkhir") {
                // An empty location is sent here, as in getStockAlert when its location is null.
                parameter("lokasi",   "")
                parameter("page",     1)
                // Everything is asked for in one page-1 request capped at 9999 rows.
                parameter("pageSize", 9999)  // ambil semua
            }
            json.decodeFromString(
                PagedResultModel.serializer(StockModel.serializer()),
                response.bodyAsText()
            )
        } catch (e: Exception) { null }
    }
}
