/*
 * Stores material usage rows per SPK locally, keeps Stock.used in step with them and syncs with an
 * optional server. Reads go to the server only while readFromRemote is on and a server exists.
 * Before applying new rows, saveBatch and deleteByNoSpk first reverse the stock effect of the live
 * rows they replace. Writes either go straight to the server or are stored unsynced and pushed
 * once. Later, uploadUnsynced sends chunks and downloadDelta filters the server's full list.
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.dao.ProductionMaterialUseDao
import snr.keikopos.db.dao.StockDao
import snr.keikopos.db.entities.ProductionMaterialUseEntity

/**
 * Pemakaian bahan di database lokal. [remoteSource] = jalur server untuk tulis langsung, dorong dan
 * tarik; dengan [readFromRemote] bacaan diambil dari server.
 */
class LocalProductionMaterialUseRepository(
    private val dao: ProductionMaterialUseDao,
    private val stockDao: StockDao,
    private val remoteSource: ProductionMaterialUseRepository? = null,
    private var readFromRemote: Boolean = false,
) : ProductionMaterialUseRepository {

    fun setReadFromRemote(enable: Boolean) {
        readFromRemote = enable
    }

    /**
     * Gives null when the flag is off or there is no server, so each read falls back to the DAO.
     */
    private fun bacaRemote(): ProductionMaterialUseRepository? = if (readFromRemote) remoteSource else null

    override fun getAll(): Flow<List<ProductionMaterialUseEntity>> = bacaRemote()?.getAll() ?: dao.selectAll()

    override suspend fun getSemua(): List<ProductionMaterialUseEntity> = bacaRemote()?.getSemua() ?: dao.selectAllList()

    override suspend fun getByNoSpk(noSpk: String): List<ProductionMaterialUseEntity> = bacaRemote()?.getByNoSpk(noSpk) ?: dao.selectByNoSpk(noSpk)

    override suspend fun saveBatch(list: List<ProductionMaterialUseEntity>) {
        // Also guards list.first(), which the messages below use.
        if (list.isEmpty()) return
        // The whole batch shares one version derived from the table's highest rowVersion, not from
        // each row's own version.
        val versi = versiSimpanOperator(dao.getMaxRowVersion())
        val rows = list.map { it.copy(rowVersion = versi) }
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Simpan pemakaian bahan ${list.first().noSpk}: klien LAN tidak punya jalur server.")
            kirimKeServer("pemakaian bahan ${list.first().noSpk}") { server.saveBatch(rows) }
        }
        // Read before the upsert overwrites these rows, because their old quantities must be taken
        // back out of stock.
        val lamaHidup = rows.mapNotNull { dao.selectById(it.id) }.filter { it.isDeleted == 0 }
        dao.upsert(rows.map { it.copy(isSynced = if (langsungServer) 1 else 0) })
        geserStokBahan(lamaHidup, -1.0)
        // Example: a row saved with qty 5 and resaved with qty 8 moves used by -5 then +8, a net
        // +3. A new row only adds, and a row resaved with isDeleted 1 is only subtracted.
        geserStokBahan(rows.filter { it.isDeleted == 0 }, 1.0)
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                // Only a non-null result marks the rows synced; otherwise they stay for
                // uploadUnsynced.
                if (pushJalurSimpan("pemakaian bahan ${list.first().noSpk}") { remoteSource.saveBatch(rows) } != null) {
                    rows.forEach { dao.updateSyncStatus(it.id, 1) }
                }
            } catch (_: Exception) {
                // push failure leaves the rows unsynced
            }
        }
        SyncKick.minta()
    }

    /** Baris SPK ini dihapus dari tabel lokal (ditandai terhapus bila belum tersinkron); server ikut dihapus lewat jalur simpan. */
    override suspend fun deleteByNoSpk(noSpk: String) {
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Hapus pemakaian bahan $noSpk: klien LAN tidak punya jalur server.")
            kirimKeServer("hapus pemakaian bahan $noSpk") { server.deleteByNoSpk(noSpk) }
        }
        // Only live rows are reversed, so rows that are already tombstoned do not reduce stock a
        // second time.
        val lamaHidup = dao.selectByNoSpk(noSpk).filter { it.isDeleted == 0 }
        geserStokBahan(lamaHidup, -1.0)
        // Direct mode removes the rows outright, since the server already holds the delete;
        // otherwise they become unsynced tombstones with a fresh version.
        if (langsungServer) {
            dao.deleteByNoSpk(noSpk)
        } else {
            val versi = versiSimpanOperator(dao.getMaxRowVersion())
            dao.upsert(lamaHidup.map { it.copy(isDeleted = 1, isSynced = 0, rowVersion = versi) })
        }
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("hapus pemakaian bahan $noSpk") { remoteSource.deleteByNoSpk(noSpk) } != null) {
                    // Once the push succeeds, the tombstones have served their purpose and are
                    // removed locally.
                    dao.deleteByNoSpk(noSpk)
                }
            } catch (_: Exception) {
                // push failure leaves the rows marked deleted and unsynced
            }
        }
        SyncKick.minta()
    }

    /** Pemakaian bahan menggeser Stock.used di (kodeBahan, kodeLokasi); arah -1 = batalkan. */
    private suspend fun geserStokBahan(rows: List<ProductionMaterialUseEntity>, arah: Double) {
        rows.forEach { geserStokNota(stockDao, it.kodeBahan, it.kodeLokasi, KolomStokNota.USED, arah * it.qty) }
    }

    /**
     * Sumber server tidak punya tarik-delta, jadi seluruh baris diambil lalu hanya yang lebih baru
     * dari versi tertinggi lokal disimpan (sebagai sudah tersinkron).
     */
    override suspend fun downloadDelta() {
        val server = remoteSource ?: return
        val versi = versiKursorAman(dao.getMaxRowVersion() ?: 0L)
        // Keeps only rows above the cursor that versiKursorAman derives from the local maximum, or
        // from 0 when the table is empty.
        val baru = server.getSemua().filter { it.rowVersion > versi }
        if (baru.isNotEmpty()) {
            dao.upsert(baru.map { it.copy(isSynced = 1) })
            SyncTracker.addRetrieved("ProductionMaterialUse", baru.size)
        }
    }

    override suspend fun uploadUnsynced() {
        if (!bolehPushKeServer()) return
        val server = remoteSource ?: return
        val unsynced = dao.selectUnsynced()
        if (unsynced.isEmpty()) return

        // Example: 120 unsynced rows go out as chunks of 50, 50 and 20; if the second chunk fails,
        // 70 rows are marked synced and counted.
        var successCount = 0
        // A failed chunk is logged and stays unsynced; later chunks still run.
        unsynced.chunked(50).forEach { chunk ->
            try {
                server.saveBatch(chunk)
                for (item in chunk) dao.updateSyncStatus(item.id, 1)
                successCount += chunk.size
            } catch (e: Exception) {
                println("Batch Sync ProductionMaterialUse failed: ${e.message}")
                AppErrorLog.lapor("SYNC", "uploadUnsynced", "Batch Sync ProductionMaterialUse failed: ${e.message}", e::class.simpleName)
            }
        }
        if (successCount > 0) SyncTracker.addUploaded("ProductionMaterialUse", successCount)
    }
}
