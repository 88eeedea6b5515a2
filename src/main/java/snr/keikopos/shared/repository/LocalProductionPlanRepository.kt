/*
 * Stores production plan rows per SPK locally and syncs them with an optional server. Reads switch
 * to the server while readFromRemote is on. save and saveBatch take their version from the table's
 * highest rowVersion. They either write the server first and store rows as synced, or store rows
 * unsynced and push once through pushJalurSimpan. deleteByNoSpk only writes local tombstones, and
 * uploadUnsynced later sends unsynced rows in chunks of 50.
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.dao.ProductionPlanDao
import snr.keikopos.db.entities.ProductionPlanEntity

/**
 * Rencana produksi di database lokal. [remoteSource] = jalur server untuk tulis langsung, dorong dan
 * tarik; dengan [readFromRemote] bacaan diambil dari server.
 */
class LocalProductionPlanRepository(
    private val dao: ProductionPlanDao,
    private val remoteSource: ProductionPlanRepository? = null,
    private var readFromRemote: Boolean = false,
) : ProductionPlanRepository {

    fun setReadFromRemote(enable: Boolean) {
        readFromRemote = enable
    }

    /**
     * Gives null when the flag is off or there is no server, so each read uses the DAO.
     */
    private fun bacaRemote(): ProductionPlanRepository? = if (readFromRemote) remoteSource else null

    override fun getAll(): Flow<List<ProductionPlanEntity>> = bacaRemote()?.getAll() ?: dao.selectAll()

    override suspend fun getSemua(): List<ProductionPlanEntity> = bacaRemote()?.getSemua() ?: dao.selectAllList()

    override suspend fun getByNoSpk(noSpk: String): List<ProductionPlanEntity> = bacaRemote()?.getByNoSpk(noSpk) ?: dao.selectByNoSpk(noSpk)

    override suspend fun save(entity: ProductionPlanEntity) {
        // The version comes from the whole table's highest rowVersion, not from this row's
        // previous version.
        val baris = entity.copy(rowVersion = versiSimpanOperator(dao.getMaxRowVersion()))
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Simpan rencana produksi ${entity.noSpk}: klien LAN tidak punya jalur server.")
            // The server write precedes the local upsert, so an exception here leaves the local
            // table unchanged.
            kirimKeServer("rencana produksi ${entity.noSpk}") { server.save(baris) }
        }
        dao.upsert(baris.copy(isSynced = if (langsungServer) 1 else 0))
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                // Only a non-null result marks the row synced; a null result or an exception keeps
                // it for uploadUnsynced.
                if (pushJalurSimpan("rencana produksi ${entity.noSpk}") { remoteSource.save(baris) } != null) {
                    dao.updateSyncStatus(baris.id, 1)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    override suspend fun saveBatch(list: List<ProductionPlanEntity>) {
        // Also guards list.first(), which the messages below use.
        if (list.isEmpty()) return
        // One version is shared by every row in the batch.
        val versi = versiSimpanOperator(dao.getMaxRowVersion())
        val rows = list.map { it.copy(rowVersion = versi) }
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Simpan rencana produksi ${list.first().noSpk}: klien LAN tidak punya jalur server.")
            kirimKeServer("rencana produksi ${list.first().noSpk}") { server.saveBatch(rows) }
        }
        dao.upsert(rows.map { it.copy(isSynced = if (langsungServer) 1 else 0) })
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                // Marks every batch row synced together, or none of them.
                if (pushJalurSimpan("rencana produksi ${list.first().noSpk}") { remoteSource.saveBatch(rows) } != null) {
                    rows.forEach { dao.updateSyncStatus(it.id, 1) }
                }
            } catch (_: Exception) {
                // push failure leaves the rows unsynced
            }
        }
        SyncKick.minta()
    }

    /** Tombstone: baris SPK ini ditandai isDeleted = 1 dan belum tersinkron, supaya hapusnya ikut terkirim. */
    override suspend fun deleteByNoSpk(noSpk: String) {
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Hapus rencana produksi $noSpk: klien LAN tidak punya jalur server.")
            kirimKeServer("hapus rencana produksi $noSpk") { server.deleteByNoSpk(noSpk) }
        }
        // No immediate push follows, unlike save; the marked rows wait for a later uploadUnsynced.
        dao.deleteByNoSpk(noSpk, versiSimpanOperator(dao.getMaxRowVersion()))
        SyncKick.minta()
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
            SyncTracker.addRetrieved("ProductionPlan", baru.size)
        }
    }

    override suspend fun uploadUnsynced() {
        if (!bolehPushKeServer()) return
        val server = remoteSource ?: return
        val unsynced = dao.selectUnsynced()
        if (unsynced.isEmpty()) return

        // Example: 130 unsynced rows go out as 50, 50 and 30; if the last chunk fails, 100 are
        // marked synced and counted.
        var successCount = 0
        // A failed chunk is logged and stays unsynced; later chunks still run.
        unsynced.chunked(50).forEach { chunk ->
            try {
                server.saveBatch(chunk)
                for (item in chunk) dao.updateSyncStatus(item.id, 1)
                successCount += chunk.size
            } catch (e: Exception) {
                println("Batch Sync ProductionPlan failed: ${e.message}")
                AppErrorLog.lapor("SYNC", "uploadUnsynced", "Batch Sync ProductionPlan failed: ${e.message}", e::class.simpleName)
            }
        }
        if (successCount > 0) SyncTracker.addUploaded("ProductionPlan", successCount)
    }
}
