/*
 * Stores mekanik rows locally and syncs them through plain HTTP calls when a client is given;
 * without a client every sync step returns early, except a direct server write, which throws. Save
 * and delete both go through simpan, which chooses between a server write before the local upsert
 * and a local unsynced upsert followed by an optional immediate push. Uploads send unsynced rows,
 * tombstones included, in batches of ten through kirim, while downloads pull through tarik and
 * store the results as synced.
 */
package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import snr.keikopos.db.dao.MekanikDao
import snr.keikopos.db.entities.MekanikEntity
import snr.keikopos.models.MekanikModel
import snr.keikopos.models.toEntity
import snr.keikopos.models.toModel

/**
 * Master mekanik/teknisi servis di database lokal. Sinkron lewat [client] ke server
 * `[baseUrl]/api/Mekanik` (POST /Batch, GET /Sync?lastVersion=); tanpa client hanya lokal.
 */
class LocalMekanikRepository(
    private val dao: MekanikDao,
    private val client: HttpClient? = null,
    private val baseUrl: String = "",
) : MekanikRepository {

    override suspend fun getAll(): List<MekanikEntity> = dao.selectAll()

    override suspend fun getById(id: String): MekanikEntity? = dao.selectById(id)

    override suspend fun getByStatus(status: String): List<MekanikEntity> = dao.selectByStatus(status)

    override suspend fun save(entity: MekanikEntity) {
        val lama = dao.selectById(entity.id)
        // The new rowVersion comes from the stored row rather than the passed entity, so a stale
        // copy held by the caller does not set the version.
        simpan(entity.copy(rowVersion = versiSimpanOperator(lama?.rowVersion)), "mekanik ${entity.nama}")
    }

    /** Hapus = tombstone (isDeleted = 1) yang ikut tersinkron. */
    override suspend fun delete(entity: MekanikEntity) {
        // Unlike save, the version comes from the entity's own rowVersion with no reload from the
        // DAO.
        simpan(entity.copy(rowVersion = versiSimpanOperator(entity.rowVersion), isDeleted = 1), "hapus mekanik ${entity.nama}")
    }

    private suspend fun simpan(baris: MekanikEntity, operasi: String) {
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val http = client
                ?: throw TulisServerGagalException("$operasi: klien LAN tidak punya jalur server.")
            kirimKeServer(operasi) { kirim(http, listOf(baris.toModel())) }
        }
        // syncError is cleared on every local write, including one that stays unsynced.
        dao.upsert(baris.copy(isSynced = if (langsungServer) 1 else 0, syncError = null))
        val http = client
        if (!langsungServer && http != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan(operasi) { kirim(http, listOf(baris.toModel())) } != null) {
                    dao.updateSyncStatus(baris.id, 1, null)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    override suspend fun downloadDelta() {
        val http = client ?: return
        // Same cursor rule as lokasi: highest local rowVersion or 0, passed through
        // versiKursorAman.
        val items = tarik(http, versiKursorAman(dao.getMaxRowVersion() ?: 0L))
        if (items.isEmpty()) return
        // Baris dari server disimpan sebagai sudah tersinkron.
        dao.upsertAll(items.map { it.toEntity().copy(isSynced = 1) })
        SyncTracker.addRetrieved("Mekanik", items.size)
    }

    override suspend fun forceDownloadAll() {
        val http = client ?: return
        val items = tarik(http, 0L)
        // Unlike LocalLokasiRepository.forceDownloadAll, local rows are not wiped first; server
        // rows are upserted over them, and the count is reported even when it is zero.
        dao.upsertAll(items.map { it.toEntity().copy(isSynced = 1) })
        SyncTracker.addRetrieved("Mekanik", items.size)
    }

    override suspend fun uploadUnsynced() {
        if (!bolehPushKeServer()) return
        val http = client ?: return
        var successCount = 0
        // Per 10 baris (tombstone ikut); potongan yang gagal menyimpan pesan galatnya dan tetap belum-sinkron.
        dao.selectUnsynced().chunked(10).forEach { chunk ->
            try {
                // Example: 23 unsynced rows go out as batches of 10, 10 and 3; if the second batch
                // fails, its 10 rows keep isSynced 0 with the error message and successCount ends
                // at 13.
                kirim(http, chunk.map { it.toModel() })
                for (item in chunk) dao.updateSyncStatus(item.id, 1, null)
                successCount += chunk.size
            } catch (e: Exception) {
                for (item in chunk) dao.updateSyncStatus(item.id, 0, e.message)
                AppErrorLog.lapor("SYNC", "uploadUnsynced", "Batch Sync Mekanik failed: ${e.message}", e::class.simpleName)
            }
        }
        if (successCount > 0) SyncTracker.addUploaded("Mekanik", successCount)
    }

    /** Status selain 2xx menjadi exception, supaya baris tetap belum-sinkron. */
    private suspend fun kirim(http: HttpClient, list: List<MekanikModel>) {
        // A false result from postJson becomes an exception, so the callers' catch blocks treat a
        // rejected batch like any other failure.
        if (!http.postJson("$baseUrl/api/Mekanik/Batch", list)) {
            throw Exception("Server menolak batch Mekanik")
        }
    }

    private suspend fun tarik(http: HttpClient, lastVersion: Long): List<MekanikModel> {
        val response = http.get("$baseUrl/api/Mekanik/Sync") { parameter("lastVersion", lastVersion) }
        // Checked before body(), so an error response is not read as a list.
        response.wajibSukses("tarik Mekanik")
        return response.body()
    }
}
