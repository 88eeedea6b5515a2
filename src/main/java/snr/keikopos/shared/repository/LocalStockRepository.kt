package snr.keikopos.shared.repository

import snr.keikopos.db.dao.StockDao
import snr.keikopos.db.entities.StockEntity
import snr.keikopos.models.StockModel
import snr.keikopos.models.toEntity
import snr.keikopos.models.toModel

/**
 * Saldo stok (tabel Stock) di database lokal. [remoteSource] = jalur server (LAN/cloud) untuk tulis
 * langsung, dorong dan tarik; dengan [readFromRemote] bacaan diambil dari server.
 */
class LocalStockRepository(
    private val stockDao: StockDao,
    private val remoteSource: StockRepository? = null,
    private var readFromRemote: Boolean = false,
) : StockRepository {

    fun setReadFromRemote(enable: Boolean) {
        readFromRemote = enable
    }

    private fun bacaRemote(): StockRepository? = if (readFromRemote) remoteSource else null

    /**
     * The remote path returns the server's list as is. The local path reads every row from version
     * 0 and drops tombstones (isDeleted != 0).
     */
    override suspend fun getSemuaStock(): List<StockEntity> =
        bacaRemote()?.getSemuaStock() ?: stockDao.selectAfter(0L).filter { it.isDeleted == 0 }

    /** Dorong baris belum-sinkron ke [remoteSource], lalu tarik perubahannya; hasil = versi tertinggi lokal. */
    override suspend fun syncWithServer(remoteSource: StockRepository): Long {
        // Push comes first. The pull below upserts server rows over local rows with the same
        // (kode, lokasi), so unsent local edits must reach the server before they can be
        // overwritten.
        dorong(remoteSource)
        tarik(remoteSource, versiKursorAman(stockDao.getMaxRowVersion() ?: 0L))
        // Read again after the pull so the returned version includes the rows just pulled.
        return stockDao.getMaxRowVersion() ?: 0L
    }

    override suspend fun downloadDelta() {
        val server = remoteSource ?: return
        val jumlah = tarik(server, versiKursorAman(stockDao.getMaxRowVersion() ?: 0L))
        if (jumlah > 0) SyncTracker.addRetrieved("Stock", jumlah)
    }

    /** Tarik ulang seluruh stok dari server (koreksi stok server), bukan hanya perubahannya. */
    override suspend fun forceDownloadAll() {
        val server = remoteSource ?: return
        // Cursor 0 pulls every server row, tombstones included. The count is recorded even when it
        // is zero, unlike downloadDelta.
        val jumlah = tarik(server, 0L)
        SyncTracker.addRetrieved("Stock", jumlah)
    }

    override suspend fun uploadUnsynced() {
        if (!bolehPushKeServer()) return
        val server = remoteSource ?: return
        val jumlah = dorong(server)
        if (jumlah > 0) SyncTracker.addUploaded("Stock", jumlah)
    }

    override suspend fun getStockAfter(version: Long): List<StockModel> =
        stockDao.selectAfter(version).map { it.toModel() }

    /**
     * null = tidak tersimpan di server (mode tulis langsung), false = server menolak, true =
     * tersimpan.
     */
    override suspend fun saveStock(stock: StockModel): Boolean? {
        val kode = stock.kode
        val lokasi = stock.lokasi
        // Looking up by (kode, lokasi) keeps an existing row's id, so the upsert replaces that row
        // instead of adding a second one for the pair. If either field is null, stock.id is kept.
        val lama = if (kode != null && lokasi != null) stockDao.selectByKodeDanLokasi(kode, lokasi) else null
        val baris = stock.copy(id = lama?.id ?: stock.id, rowVersion = versiSimpanOperator(lama?.rowVersion))
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Simpan stok ${stock.kode}: klien LAN tidak punya jalur server.")
            val hasil = kirimKeServer("stok ${stock.kode}") { server.saveStock(baris) }
            // In direct-write mode, a null or false answer returns before the local database is
            // touched.
            if (hasil != true) return hasil
        }
        // The row is marked synced only when the server has already stored it.
        stockDao.upsert(baris.toEntity().copy(isSynced = if (langsungServer) 1 else 0))
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                // Any non-null answer, including false (rejected), marks the row synced, the same
                // rule as dorong.
                if (pushJalurSimpan("stok ${stock.kode}") { remoteSource.saveStock(baris) } != null) {
                    stockDao.updateSyncStatus(baris.id, 1, null)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
        return true
    }

    /**
     * Kirim tiap baris belum-sinkron. Jawaban null = gagal kirim, baris tetap belum-sinkron;
     * jawaban false = server menolak, versi server menyusul lewat tarik.
     */
    private suspend fun dorong(server: StockRepository): Int {
        var successCount = 0
        for (item in stockDao.selectUnsynced()) {
            try {
                // Both true and false mark the row synced. Only null or an exception keeps it for
                // the next run, and one failing row does not stop the rest.
                if (server.saveStock(item.toModel()) != null) {
                    stockDao.updateSyncStatus(item.id, 1, null)
                    successCount++
                }
            } catch (e: Exception) {
                println("Sync Stock ${item.kode} failed: ${e.message}")
                AppErrorLog.lapor("SYNC", "uploadUnsynced", "Sync Stock ${item.kode} failed: ${e.message}", e::class.simpleName)
            }
        }
        return successCount
    }

    /**
     * Baris dari server disimpan sebagai sudah tersinkron. Baris lokal dengan (kode, lokasi) yang
     * sama tetap memakai id-nya, karena pasangan itu unik di tabel Stock.
     */
    private suspend fun tarik(server: StockRepository, versi: Long): Int {
        val items = server.getStockAfter(versi)
        items.forEach { model ->
            val kode = model.kode
            val lokasi = model.lokasi
            val lokal = if (kode != null && lokasi != null) stockDao.selectByKodeDanLokasi(kode, lokasi) else null
            // The pulled row is written as synced whatever the local row's sync state was.
            stockDao.upsert(model.toEntity().copy(id = lokal?.id ?: model.id, isSynced = 1))
        }
        // The count covers every row received, tombstones included.
        return items.size
    }
}
