/*
 * Reads the full BarangVarian set from the server in one GET to the Sync endpoint at version 0,
 * converts each model to an entity and drops rows whose isDeleted is not 0. Any exception in the
 * request or the body conversion is caught and printed, and an empty list is returned.
 */
package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import snr.keikopos.db.entities.BarangVarianEntity
import snr.keikopos.models.BarangVarianModel
import snr.keikopos.models.toEntity

/**
 * Baca-semua BarangVarian dari server (dipakai LocalBarangVarianRepository saat readAllRemote aktif).
 */
class RemoteBarangVarianRepository(
    private val client: HttpClient,
    private val baseUrl: String
) : BarangVarianRepository {

    /**
     * Versi 0 menarik semua baris; yang bertanda hapus dibuang. Gagal = daftar kosong.
     */
    override suspend fun getSemua(): List<BarangVarianEntity> {
        return try {
            client.get("$baseUrl/api/BarangVarian/Sync") {
                parameter("lastVersion", 0L)
            }.body<List<BarangVarianModel>>()
                .map { it.toEntity() }
                .filter { it.isDeleted == 0 }
        } catch (e: Exception) {
            // Only the message is printed. The caller cannot tell a failed request from a server
            // that has no variants.
            println("[RemoteBarangVarian] getSemua gagal: ${e.message}")
            emptyList()
        }
    }
}
