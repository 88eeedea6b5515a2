/*
 * Stores stock snapshots by posting them to the backend, and reads snapshots newer than a version
 * through DeltaSyncClient. save wraps one snapshot in a one-element list and calls saveBatch, so
 * both use the same endpoint and the same error handling. The local queries and sync hooks make no
 * network call: they return null or empty lists, or do nothing.
 */
package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess

import snr.keikopos.db.entities.StockSnapshotEntity
import snr.keikopos.db.entities.toEntity
import snr.keikopos.db.entities.toModel

/**
 * REMOTE (implementasi mobile): menyimpan snapshot stok via backend API.
 *
 * - save()/saveBatch() → POST ke backend
 * - getAfter() → ambil delta dari backend
 * - getLatestSnapshot(), getSnapshotsByTanggal(), getAllSnapshots() → tidak tersedia, hasil kosong
 */
class RemoteStockSnapshotRepository(
    private val client: HttpClient,
    private val baseUrl: String
) : StockSnapshotRepository {

    /**
     * Shares this repository's client and base URL, and only getAfter uses it.
     */
    private val deltaClient = DeltaSyncClient(client, baseUrl)

    /**
     * No backend call is made here, so callers get null or empty lists whether or not data exists
     * on the server.
     */
    override suspend fun getLatestSnapshot(kode: String, lokasi: String): StockSnapshotEntity? = null
    override suspend fun getSnapshotsByTanggal(tanggal: String): List<StockSnapshotEntity> = emptyList()
    override suspend fun getAllSnapshots(): List<StockSnapshotEntity> = emptyList()

    override suspend fun save(snapshot: StockSnapshotEntity) = saveBatch(listOf(snapshot))

    override suspend fun saveBatch(snapshots: List<StockSnapshotEntity>) {
        val response: HttpResponse = client.post("$baseUrl/api/StockSnapshot/Batch") {
            contentType(ContentType.Application.Json)
            // Each entity is turned into a model before serialization, so the body is a JSON array
            // of models; an empty list is still posted as an empty array.
            setBody(snapshots.map { it.toModel() })
        }
        // Any non-2xx status throws with the status in the message; errors raised by post itself
        // pass up unchanged.
        if (!response.status.isSuccess()) throw Exception("Server returned ${response.status}")
    }

    /**
     * The delta client returns models, which are mapped back to entities.
     */
    override suspend fun getAfter(version: Long): List<StockSnapshotEntity> =
        deltaClient.getStockSnapshotAfter(version).map { it.toEntity() }
    override suspend fun uploadUnsynced() { /* no-op */ }
    override suspend fun downloadDelta() { /* no-op */ }
    override suspend fun getMaxRowVersion(): Long? = null
}
