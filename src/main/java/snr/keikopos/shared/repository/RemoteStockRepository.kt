/*
 * Implements StockRepository against an HTTP server with no local storage. Reads go through
 * DeltaSyncClient, each saved stock item is posted straight to the server, and the sync lifecycle
 * methods do nothing.
 */
package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import snr.keikopos.db.entities.StockEntity
import snr.keikopos.models.StockModel
import snr.keikopos.models.StockPushResponse
import snr.keikopos.models.toEntity

class RemoteStockRepository(
    private val client: HttpClient,
    private val baseUrl: String
) : StockRepository {
    private val deltaClient = DeltaSyncClient(client, baseUrl)

    // Remote repository tidak punya local DB — delta ditangani oleh DeltaSyncClient langsung

    override suspend fun downloadDelta() { /* no-op: remote tidak menyimpan local */ }
    override suspend fun forceDownloadAll() { /* no-op */ }
    override suspend fun uploadUnsynced() { /* no-op: push ditangani per-operasi */ }

    /**
     * Returns 0L without touching remoteSource.
     */
    override suspend fun syncWithServer(remoteSource: StockRepository) = 0L

    override suspend fun getStockAfter(version: Long): List<StockModel> =
        deltaClient.getStockAfter(version)

    /**
     * Asks for every change after version 0 and keeps only entities whose isDeleted is 0, so
     * soft-deleted rows are dropped.
     */
    override suspend fun getSemuaStock(): List<StockEntity> =
        getStockAfter(0L)
            .map { it.toEntity() }
            .filter { it.isDeleted == 0 }

    /**
     * Returns null on an HTTP error status or an exception. Otherwise it returns the server's
     * applied flag.
     */
    override suspend fun saveStock(stock: StockModel): Boolean? {
        return try {
            val response: HttpResponse = client.post("$baseUrl/api/Stock") {
                contentType(ContentType.Application.Json)
                setBody(stock)
            }
            if (!response.status.isSuccess()) {
                println("[RemoteStockRepository] saveStock HTTP ${response.status.value} untuk ${stock.id}")
                return null
            }
            // If the success body can't be read as StockPushResponse, the 2xx status alone counts
            // as applied, so the result is true.
            try { response.body<StockPushResponse>().applied } catch (_: Exception) { true }
        } catch (e: Exception) {
            println("[RemoteStockRepository] saveStock failed: ${e.message}")
            null
        }
    }
}
