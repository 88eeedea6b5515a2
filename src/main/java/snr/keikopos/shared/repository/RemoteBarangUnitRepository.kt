package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import snr.keikopos.db.entities.BarangUnitEntity
import snr.keikopos.models.BarangUnitModel
import snr.keikopos.models.toEntity

/**
 * Baca-semua BarangUnit dari server (dipakai LocalBarangUnitRepository saat readAllRemote aktif).
 */
class RemoteBarangUnitRepository(
    private val client: HttpClient,
    private val baseUrl: String
) : BarangUnitRepository {

    /**
     * Versi 0 menarik semua baris; yang bertanda hapus dibuang. Gagal = daftar kosong.
     */
    override suspend fun getSemua(): List<BarangUnitEntity> {
        return try {
            // Downloads the full list on every call. Any exception, including a body that will not
            // parse as a list, is logged and returns empty, so an empty result looks the same as a
            // failure.
            client.get("$baseUrl/api/BarangUnit/Sync") {
                parameter("lastVersion", 0L)
            }.body<List<BarangUnitModel>>()
                .map { it.toEntity() }
                .filter { it.isDeleted == 0 }
        } catch (e: Exception) {
            println("[RemoteBarangUnit] getSemua gagal: ${e.message}")
            emptyList()
        }
    }
}
