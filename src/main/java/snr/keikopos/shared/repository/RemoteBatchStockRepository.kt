package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import snr.keikopos.db.entities.BatchStockEntity
import snr.keikopos.models.BatchStockModel
import snr.keikopos.models.toEntity

/**
 * Baca-semua BatchStock dari server (dipakai LocalBatchStockRepository saat readAllRemote aktif).
 */
class RemoteBatchStockRepository(
    private val client: HttpClient,
    private val baseUrl: String
) : BatchStockRepository {

    /**
     * Versi 0 menarik semua baris; yang bertanda hapus dibuang. Gagal = daftar kosong.
     */
    override suspend fun getSemua(): List<BatchStockEntity> {
        return try {
            // Downloads the full list on every call. Any exception, including a body that will not
            // parse as a list, is logged and returns empty, so an empty result looks the same as a
            // failure.
            client.get("$baseUrl/api/BatchStock/Sync") {
                parameter("lastVersion", 0L)
            }.body<List<BatchStockModel>>()
                .map { it.toEntity() }
                .filter { it.isDeleted == 0 }
        } catch (e: Exception) {
            println("[RemoteBatchStock] getSemua gagal: ${e.message}")
            emptyList()
        }
    }
}
