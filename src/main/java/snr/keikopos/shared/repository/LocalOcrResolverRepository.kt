/*
 * Maps a code read by OCR from a supplier invoice to an item code in the local database. Each
 * mapping is either written to the server first, or written locally and then pushed; rows still
 * unsynced are sent later in batches. saveBatch is the path for rows coming from elsewhere and
 * stores them as already synced, and downloadDelta reuses it.
 */
package snr.keikopos.shared.repository

import snr.keikopos.db.dao.OcrResolverDao
import snr.keikopos.db.entities.OcrResolverEntity

/**
 * Pemetaan kode hasil OCR faktur supplier → kode barang, di database lokal.
 * [remoteSource] = jalur server (LAN/cloud).
 */
class LocalOcrResolverRepository(
    private val ocrResolverDao: OcrResolverDao,
    private val remoteSource: OcrResolverRepository? = null,
) : OcrResolverRepository {

    override suspend fun findByOcrAndSupplier(kodeOcr: String, kodeSupplier: String): OcrResolverEntity? =
        ocrResolverDao.selectByOcrAndSupplier(kodeOcr, kodeSupplier)

    override suspend fun findByOcr(kodeOcr: String): OcrResolverEntity? = ocrResolverDao.selectByOcr(kodeOcr)

    override suspend fun save(entity: OcrResolverEntity) {
        val lama = ocrResolverDao.selectById(entity.id)
        // The version comes from versiSimpanOperator, given the stored row's version, or null for
        // a new mapping.
        val baris = entity.copy(rowVersion = versiSimpanOperator(lama?.rowVersion))
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Simpan pemetaan OCR ${entity.kodeOcr}: klien LAN tidak punya jalur server.")
            kirimKeServer("pemetaan OCR ${entity.kodeOcr}") { server.saveBatch(listOf(baris)) }
        }
        // A row that reached the server directly is stored as synced; otherwise it waits for the
        // push below or for uploadUnsynced.
        ocrResolverDao.upsert(baris.copy(isSynced = if (langsungServer) 1 else 0))
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("pemetaan OCR ${entity.kodeOcr}") { remoteSource.saveBatch(listOf(baris)) } != null) {
                    ocrResolverDao.updateSyncStatus(baris.id, 1, null)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    /** Baris kiriman server/perangkat lain disimpan sebagai sudah tersinkron. */
    override suspend fun saveBatch(list: List<OcrResolverEntity>) {
        // An empty list returns before any DAO call.
        if (list.isEmpty()) return
        ocrResolverDao.upsert(list.map { it.copy(isSynced = 1) })
    }

    override suspend fun getAfter(version: Long): List<OcrResolverEntity> = ocrResolverDao.selectAfter(version)

    override suspend fun uploadUnsynced() {
        if (!bolehPushKeServer()) return
        val server = remoteSource ?: return
        var successCount = 0
        // Per 10 baris (tombstone ikut); potongan yang gagal dicatat dan tetap belum-sinkron.
        ocrResolverDao.selectUnsynced().chunked(10).forEach { chunk ->
            try {
                // The rows of a chunk are marked synced only after the whole chunk is accepted; 25
                // unsynced rows go out as chunks of 10, 10 and 5.
                server.saveBatch(chunk)
                for (item in chunk) ocrResolverDao.updateSyncStatus(item.id, 1, null)
                successCount += chunk.size
            } catch (e: Exception) {
                println("Batch Sync OcrResolver failed: ${e.message}")
                AppErrorLog.lapor("SYNC", "uploadUnsynced", "Batch Sync OcrResolver failed: ${e.message}", e::class.simpleName)
            }
        }
        if (successCount > 0) SyncTracker.addUploaded("OcrResolver", successCount)
    }

    override suspend fun downloadDelta() {
        val server = remoteSource ?: return
        // The cursor is the highest local rowVersion, or 0 when the table is empty, passed through
        // versiKursorAman.
        val items = server.getAfter(versiKursorAman(ocrResolverDao.getMaxRowVersion() ?: 0L))
        if (items.isEmpty()) return
        saveBatch(items)
        SyncTracker.addRetrieved("OcrResolver", items.size)
    }
}
