/*
 * Pushes and pulls payroll tables against remote one table at a time, in a fixed table order.
 * Pushing hands each chunk to a per-table uploader that is given this repository. kirimPerPotongan
 * only splits, counts and logs. Pulling uses each table's own version cursor.
 */
package snr.keikopos.shared.repository

import snr.keikopos.db.KeikoDatabase

/** Jumlah baris per kiriman batch penggajian. */
private const val UKURAN_POTONGAN_PENGGAJIAN = 100

/**
 * Sinkron tabel penggajian (Karyawan, GajiHead, GajiDetail, GajiBayar, KasBonKaryawan) lewat
 * [remote]. Baris yang belum tersinkron didorong per potongan lewat uploader masing-masing; baris
 * dari server disimpan sebagai sudah tersinkron.
 */
class PenggajianRepository(
    val db: KeikoDatabase,
    private val remote: PenggajianSyncSource? = null,
) {
    suspend fun uploadUnsynced() {
        if (!bolehPushKeServer()) return
        val server = remote ?: return
        // Each table reads its unsynced rows just before sending; a failure in one table's chunks
        // does not stop the later tables.
        kirimPerPotongan("Karyawan", db.karyawanDao().selectUnsynced()) {
            // Marking rows synced is left to the uploader; here a chunk counts as uploaded once
            // this block returns without throwing.
            PenggajianKaryawanUploader(server, this).uploadChunk(it)
        }
        kirimPerPotongan("GajiHead", db.gajiDao().selectUnsyncedHead()) {
            PenggajianGajiHeadUploader(server, this).uploadChunk(it)
        }
        kirimPerPotongan("GajiDetail", db.gajiDao().selectUnsyncedDetail()) {
            PenggajianGajiDetailUploader(server, this).uploadChunk(it)
        }
        kirimPerPotongan("GajiBayar", db.gajiBayarDao().selectUnsynced()) {
            PenggajianGajiBayarUploader(server, this).uploadChunk(it)
        }
        kirimPerPotongan("KasBonKaryawan", db.kasBonDao().selectUnsynced()) {
            KasBonChunkUploader(server, this)(it)
        }
    }

    /** Tarik perubahan tiap tabel mulai dari versi tertinggi lokal. */
    suspend fun downloadDelta() {
        val server = remote ?: return
        // A null pull result is skipped like an empty one; the cursor comes from that table's own
        // highest rowVersion, or 0 when it is empty.
        server.pullKaryawan(versiKursorAman(db.karyawanDao().getMaxRowVersion() ?: 0L))?.let { rows ->
            if (rows.isNotEmpty()) {
                db.karyawanDao().upsert(rows.map { it.toEntity() })
                SyncTracker.addRetrieved("Karyawan", rows.size)
            }
        }
        // Pulls are not wrapped in try, so an exception from any pull ends downloadDelta and later
        // tables are not pulled this time.
        server.pullGajiHead(versiKursorAman(db.gajiDao().getMaxRowVersionHead() ?: 0L))?.let { rows ->
            if (rows.isNotEmpty()) {
                db.gajiDao().upsertHeads(rows.map { it.toEntity() })
                SyncTracker.addRetrieved("GajiHead", rows.size)
            }
        }
        server.pullGajiDetail(versiKursorAman(db.gajiDao().getMaxRowVersionDetail() ?: 0L))?.let { rows ->
            if (rows.isNotEmpty()) {
                db.gajiDao().upsertDetails(rows.map { it.toEntity() })
                SyncTracker.addRetrieved("GajiDetail", rows.size)
            }
        }
        server.pullGajiBayar(versiKursorAman(db.gajiBayarDao().getMaxRowVersion() ?: 0L))?.let { rows ->
            if (rows.isNotEmpty()) {
                db.gajiBayarDao().upsert(rows.map { it.toEntity() })
                SyncTracker.addRetrieved("GajiBayar", rows.size)
            }
        }
        server.pullKasBon(versiKursorAman(db.kasBonDao().getMaxRowVersion() ?: 0L))?.let { rows ->
            if (rows.isNotEmpty()) {
                db.kasBonDao().upsert(rows.map { it.toEntity() })
                SyncTracker.addRetrieved("KasBonKaryawan", rows.size)
            }
        }
    }

    /**
     * Potongan yang gagal dicatat dan tetap belum tersinkron; potongan berikutnya tetap dikirim.
     */
    private suspend fun <T> kirimPerPotongan(nama: String, baris: List<T>, kirim: suspend (List<T>) -> Unit) {
        // Example: 250 rows go out as chunks of 100, 100 and 50; if the second throws, 150 is
        // added to the uploaded count.
        if (baris.isEmpty()) return
        var successCount = 0
        baris.chunked(UKURAN_POTONGAN_PENGGAJIAN).forEach { chunk ->
            try {
                kirim(chunk)
                successCount += chunk.size
            } catch (e: Exception) {
                println("Batch Sync $nama failed: ${e.message}")
                AppErrorLog.lapor("SYNC", "uploadUnsynced", "Batch Sync $nama failed: ${e.message}", e::class.simpleName)
            }
        }
        if (successCount > 0) SyncTracker.addUploaded(nama, successCount)
    }
}
