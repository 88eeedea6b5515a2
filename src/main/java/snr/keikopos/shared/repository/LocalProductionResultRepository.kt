/*
 * Stores production results in the local database, with an optional server source used for reads,
 * direct writes, pushes and pulls. Reads use the server only while readFromRemote is on and a
 * remote exists; otherwise they come from the DAO. Each save stamps a rowVersion and, when
 * tulisLangsungKeServer is true, sends to the server first. It then upserts locally and recomputes
 * Stock.produksi for each affected product and location through sinkronkanProduksiKeStok. In other
 * modes it then tries an immediate push, and it always requests SyncKick. Unsynced rows are later
 * sent by uploadUnsynced in chunks of 50, and downloadDelta stores newer server rows as already
 * synced.
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.KeikoDatabase
import snr.keikopos.db.dao.sinkronkanProduksiKeStok
import snr.keikopos.db.entities.ProductionResultEntity

/**
 * Hasil produksi di database lokal. [remoteSource] = jalur server untuk tulis langsung, dorong dan
 * tarik; dengan [readFromRemote] bacaan diambil dari server. Setiap simpan menyamakan Stock.produksi lewat sinkronkanProduksiKeStok.
 */
class LocalProductionResultRepository(
    private val db: KeikoDatabase,
    private val remoteSource: ProductionResultRepository? = null,
    private var readFromRemote: Boolean = false,
) : ProductionResultRepository {
    private val dao = db.productionResultDao()

    fun setReadFromRemote(enable: Boolean) {
        readFromRemote = enable
    }

    /**
     * Returns null when server reads are off or no remote is set, so each reader below falls back
     * to the DAO through ?:.
     */
    private fun bacaRemote(): ProductionResultRepository? = if (readFromRemote) remoteSource else null

    override fun getAll(): Flow<List<ProductionResultEntity>> = bacaRemote()?.getAll() ?: dao.selectAll()

    override suspend fun getSemua(): List<ProductionResultEntity> = bacaRemote()?.getSemua() ?: dao.selectAllList()

    override suspend fun getByNoSpk(noSpk: String): List<ProductionResultEntity> = bacaRemote()?.getByNoSpk(noSpk) ?: dao.selectByNoSpk(noSpk)

    override suspend fun save(entity: ProductionResultEntity) {
        // The new rowVersion is based on this id's current local rowVersion, or on null for a row
        // not stored yet.
        val baris = entity.copy(rowVersion = versiSimpanOperator(dao.selectById(entity.id)?.rowVersion))
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Simpan hasil produksi ${entity.noSpk}: klien LAN tidak punya jalur server.")
            // The server write runs before any local write, so if it throws, neither the local
            // table nor Stock changes.
            kirimKeServer("hasil produksi ${entity.noSpk}") { server.save(baris) }
        }
        // In direct mode the server already holds the row, so it is stored as synced; otherwise it
        // waits for a push.
        dao.upsert(baris.copy(isSynced = if (langsungServer) 1 else 0))
        // Runs after the upsert so the recomputed production total includes this row.
        sinkronkanProduksiKeStok(db, baris.kodeProduk, baris.kodeLokasi)
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                // Only a non-null result from pushJalurSimpan marks the row synced; a null result
                // or an exception leaves it for uploadUnsynced.
                if (pushJalurSimpan("hasil produksi ${entity.noSpk}") { remoteSource.save(baris) } != null) {
                    dao.updateSyncStatus(baris.id, 1)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    override suspend fun saveBatch(list: List<ProductionResultEntity>) {
        if (list.isEmpty()) return
        // Every row in the batch shares one version derived from the table's highest rowVersion.
        val versi = versiSimpanOperator(dao.getMaxRowVersion())
        val rows = list.map { it.copy(rowVersion = versi) }
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Simpan hasil produksi ${list.first().noSpk}: klien LAN tidak punya jalur server.")
            kirimKeServer("hasil produksi ${list.first().noSpk}") { server.saveBatch(rows) }
        }
        dao.upsert(rows.map { it.copy(isSynced = if (langsungServer) 1 else 0) })
        // Each distinct product and location pair is recomputed once; for example, three rows for
        // the same pair trigger one call.
        rows.map { it.kodeProduk to it.kodeLokasi }.distinct()
            .forEach { (kode, lokasi) -> sinkronkanProduksiKeStok(db, kode, lokasi) }
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("hasil produksi ${list.first().noSpk}") { remoteSource.saveBatch(rows) } != null) {
                    rows.forEach { dao.updateSyncStatus(it.id, 1) }
                }
            } catch (_: Exception) {
                // push failure leaves the rows unsynced
            }
        }
        SyncKick.minta()
    }

    /**
     * Sumber server tidak punya tarik-delta, jadi seluruh baris diambil lalu hanya yang lebih baru
     * dari versi tertinggi lokal disimpan (sebagai sudah tersinkron).
     */
    override suspend fun downloadDelta() {
        val server = remoteSource ?: return
        val versi = versiKursorAman(dao.getMaxRowVersion() ?: 0L)
        // A server row whose rowVersion equals the cursor is skipped, because the filter is
        // strictly greater.
        val baru = server.getSemua().filter { it.rowVersion > versi }
        if (baru.isNotEmpty()) {
            dao.upsert(baru.map { it.copy(isSynced = 1) })
            SyncTracker.addRetrieved("ProductionResult", baru.size)
        }
    }

    override suspend fun uploadUnsynced() {
        if (!bolehPushKeServer()) return
        val server = remoteSource ?: return
        val unsynced = dao.selectUnsynced()
        if (unsynced.isEmpty()) return

        var successCount = 0
        // A failed chunk is logged and stays unsynced; later chunks still run.
        unsynced.chunked(50).forEach { chunk ->
            try {
                server.saveBatch(chunk)
                // Rows are marked synced only after the whole chunk's saveBatch returns.
                for (item in chunk) dao.updateSyncStatus(item.id, 1)
                successCount += chunk.size
            } catch (e: Exception) {
                println("Batch Sync ProductionResult failed: ${e.message}")
                AppErrorLog.lapor("SYNC", "uploadUnsynced", "Batch Sync ProductionResult failed: ${e.message}", e::class.simpleName)
            }
        }
        if (successCount > 0) SyncTracker.addUploaded("ProductionResult", successCount)
    }
}
