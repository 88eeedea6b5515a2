/*
 * Keeps five pharmacy tables in step between the local database and an HTTP server. Pulling asks
 * each entity's Sync endpoint for rows after a version cursor and upserts the returned rows with
 * isSynced set to 1. Pushing reads each table's unsynced rows, converts them to models and posts
 * them to the Batch endpoint in chunks. Network errors are caught for each request and logged, so
 * a failed entity or chunk does not stop the ones after it. Both directions process entities in
 * the same fixed order: BarangFarmasi, ResepHead, ResepDetail, BatchStock, SipnapRecord.
 */
package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import snr.keikopos.db.KeikoDatabase
import snr.keikopos.models.BarangFarmasiModel
import snr.keikopos.models.BatchStockModel
import snr.keikopos.models.ResepDetailModel
import snr.keikopos.models.ResepHeadModel
import snr.keikopos.models.SipnapRecordModel
import snr.keikopos.models.toEntity
import snr.keikopos.models.toModel

/**
 * Sync repository untuk entities Apotek
 * (`/api/<Entity>/Sync?lastVersion=N` & `/api/<Entity>/Batch`):
 *  - BarangFarmasi
 *  - ResepHead
 *  - ResepDetail
 *  - BatchStock
 *  - SipnapRecord
 *
 * Best-effort: network gagal log + skip.
 */
class ApotekSyncRepository(
    private val db: KeikoDatabase,
    private val client: HttpClient,
    private val baseUrl: String,
) {

    // ── Download (pull) ─────────────────────────────────────────────────────

    /** Pull-only sync. Mengambil SEMUA row terbaru > lastVersion lokal. */
    suspend fun downloadDelta() {
        // An empty table gives a null max row version, which becomes 0L before versiKursorAman is
        // applied. The four cursor-based pulls then run one after another, in this order.
        syncBarangFarmasi(versiKursorAman(db.barangFarmasiDao().getMaxRowVersion() ?: 0L))
        syncResepHead   (versiKursorAman(db.resepHeadDao().getMaxRowVersion() ?: 0L))
        syncResepDetail (versiKursorAman(db.resepDetailDao().getMaxRowVersion() ?: 0L))
        syncBatchStock  (versiKursorAman(db.batchStockDao().getMaxRowVersion() ?: 0L))
        // SipnapRecord ignores its local max version and always requests from version 0.
        syncSipnap      (0L)  // SIPNAP selalu diambil penuh
    }

    /** Force refresh: fetch SEMUA row dari server dengan `lastVersion = 0`. */
    suspend fun forceDownloadAll() {
        // Version 0 asks the server for every row. The rows are upserted over the local ones and
        // nothing is deleted first.
        syncBarangFarmasi(0L)
        syncResepHead   (0L)
        syncResepDetail (0L)
        syncBatchStock  (0L)
        syncSipnap      (0L)
    }

    // ----------------------------------------------------------------------
    // Entity sync — row dari server ditandai sudah tersinkron.
    // ----------------------------------------------------------------------

    private suspend fun syncBarangFarmasi(version: Long) {
        // A null result from fetch, caused by a network or parse failure, skips the upsert and
        // leaves the table untouched. Exceptions thrown by the upsert itself are not caught here.
        fetch<BarangFarmasiModel>("BarangFarmasi", version)?.let { rows ->
            db.barangFarmasiDao().upsert(rows.map { it.toEntity().copy(isSynced = 1) })
        }
    }

    private suspend fun syncResepHead(version: Long) {
        fetch<ResepHeadModel>("ResepHead", version)?.let { rows ->
            db.resepHeadDao().upsert(rows.map { it.toEntity().copy(isSynced = 1) })
        }
    }

    private suspend fun syncResepDetail(version: Long) {
        fetch<ResepDetailModel>("ResepDetail", version)?.let { rows ->
            db.resepDetailDao().upsert(rows.map { it.toEntity().copy(isSynced = 1) })
        }
    }

    private suspend fun syncBatchStock(version: Long) {
        fetch<BatchStockModel>("BatchStock", version)?.let { rows ->
            db.batchStockDao().upsert(rows.map { it.toEntity().copy(isSynced = 1) })
        }
    }

    private suspend fun syncSipnap(version: Long) {
        fetch<SipnapRecordModel>("SipnapRecord", version)?.let { rows ->
            db.sipnapDao().upsertAll(rows.map { it.toEntity().copy(isSynced = 1) })
        }
    }

    /**
     * Returns null when the request or deserialization throws. A body that decodes to null also
     * gives null, and callers treat both cases alike.
     */
    private suspend inline fun <reified T> fetch(entity: String, version: Long): List<T>? =
        try {
            client.get("$baseUrl/api/$entity/Sync") {
                parameter("lastVersion", version)
            }.body<List<T>?>()
        } catch (e: Exception) {
            // Download failures are only printed and are not sent to AppErrorLog, unlike upload
            // exceptions.
            println("[ApotekSyncRepository/$entity] download failed: ${e.message}")
            null
        }

    // ── Upload (push) ───────────────────────────────────────────────────────

    /** Push entity-entity lokal yang belum tersinkron ke server, per 25 row. */
    suspend fun uploadUnsynced() {
        upload("BarangFarmasi", db.barangFarmasiDao().selectUnsynced().map { it.toModel() })
        upload("ResepHead",     db.resepHeadDao().selectUnsynced().map { it.toModel() })
        upload("ResepDetail",   db.resepDetailDao().selectUnsynced().map { it.toModel() })
        upload("BatchStock",    db.batchStockDao().selectUnsynced().map { it.toModel() })
        upload("SipnapRecord",  db.sipnapDao().selectUnsynced().map { it.toModel() })
    }

    /**
     * Only serialises the models it is given. No local row is marked synced here.
     */
    private suspend inline fun <reified T> upload(entity: String, values: List<T>) {
        // An empty list sends no request at all.
        if (values.isEmpty()) return
        // Each chunk holds up to 25 rows. For example, 60 rows become chunks of 25, 25 and 10,
        // which means three POSTs sent one after another.
        values.chunked(25).forEach { chunk ->
            try {
                val resp = client.post("$baseUrl/api/$entity/Batch") {
                    contentType(ContentType.Application.Json)
                    setBody(chunk)
                }
                // A non-2xx status is printed only. It does not throw, it does not stop later
                // chunks, and it is not reported to AppErrorLog.
                if (resp.status.value !in 200..299) {
                    println("[ApotekSyncRepository/$entity] upload returned ${resp.status}")
                }
            } catch (e: Exception) {
                println("[ApotekSyncRepository/$entity] upload failed: ${e.message}")
                // Only thrown exceptions reach AppErrorLog, tagged as SYNC and upload. The loop
                // then continues with the next chunk.
                snr.keikopos.shared.repository.AppErrorLog.lapor(
                    sumber = "SYNC",
                    arah = "upload",
                    pesan = "[ApotekSyncRepository/$entity] upload failed: ${e.message}",
                    exceptionName = e::class.simpleName,
                )
            }
        }
    }
}
