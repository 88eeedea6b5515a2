/*
 * Stores SPK rows locally with lookups by id, number, status and number prefix, and syncs them
 * with an optional server. Reads switch to the server while readFromRemote is on. A save takes its
 * version from the row's own previous version. It then either writes the server first or stores
 * the row unsynced and pushes it once. uploadUnsynced sends rows one at a time, and downloadDelta
 * filters the server's full list against a local cursor.
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.dao.ProductionOrderDao
import snr.keikopos.db.entities.ProductionOrderEntity

/**
 * SPK di database lokal. [remoteSource] = jalur server untuk tulis langsung, dorong dan
 * tarik; dengan [readFromRemote] bacaan diambil dari server.
 */
class LocalProductionOrderRepository(
    private val dao: ProductionOrderDao,
    private val remoteSource: ProductionOrderRepository? = null,
    private var readFromRemote: Boolean = false,
) : ProductionOrderRepository {

    fun setReadFromRemote(enable: Boolean) {
        readFromRemote = enable
    }

    /**
     * Gives null when the flag is off or there is no server, so each read uses the DAO.
     */
    private fun bacaRemote(): ProductionOrderRepository? = if (readFromRemote) remoteSource else null

    override fun getAll(): Flow<List<ProductionOrderEntity>> = bacaRemote()?.getAll() ?: dao.selectAll()

    override suspend fun getSemua(): List<ProductionOrderEntity> = bacaRemote()?.getSemua() ?: dao.selectAllList()

    override suspend fun getAllList(): List<ProductionOrderEntity> = bacaRemote()?.getAllList() ?: dao.selectAllList()

    override suspend fun getById(id: String): ProductionOrderEntity? {
        // let with return passes a null from the server straight through instead of falling back
        // to the local row, as ?: would.
        bacaRemote()?.let { return it.getById(id) }
        return dao.selectById(id)
    }

    override suspend fun getByNoSpk(noSpk: String): ProductionOrderEntity? {
        bacaRemote()?.let { return it.getByNoSpk(noSpk) }
        return dao.selectByNoSpk(noSpk)
    }

    override suspend fun getByStatus(status: String): List<ProductionOrderEntity> = bacaRemote()?.getByStatus(status) ?: dao.selectByStatus(status)

    override suspend fun getMaxNoSpkWithPrefix(prefix: String): String? {
        // The prefix maximum comes from the server alone in remote mode, even when the server
        // returns null.
        bacaRemote()?.let { return it.getMaxNoSpkWithPrefix(prefix) }
        return dao.getMaxNoSpkWithPrefix(prefix)
    }

    override suspend fun save(entity: ProductionOrderEntity) {
        // Versioned from this row's own previous version (null when the row is new), unlike the
        // batch tables, which use the table maximum.
        val baris = entity.copy(rowVersion = versiSimpanOperator(dao.selectById(entity.id)?.rowVersion))
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Simpan SPK ${entity.noSpk}: klien LAN tidak punya jalur server.")
            // The server write precedes the local upsert, so a thrown exception leaves nothing
            // stored locally.
            kirimKeServer("SPK ${entity.noSpk}") { server.save(baris) }
        }
        dao.upsert(baris.copy(isSynced = if (langsungServer) 1 else 0))
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                // A non-null result marks the row synced; a null result or an exception keeps
                // isSynced 0.
                if (pushJalurSimpan("SPK ${entity.noSpk}") { remoteSource.save(baris) } != null) {
                    dao.updateSyncStatus(baris.id, 1)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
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
        // An empty table gives 0, and only server rows above the versiKursorAman cursor are
        // stored.
        val versi = versiKursorAman(dao.getMaxRowVersion() ?: 0L)
        val baru = server.getSemua().filter { it.rowVersion > versi }
        if (baru.isNotEmpty()) {
            dao.upsert(baru.map { it.copy(isSynced = 1) })
            SyncTracker.addRetrieved("ProductionOrder", baru.size)
        }
    }

    override suspend fun uploadUnsynced() {
        if (!bolehPushKeServer()) return
        val server = remoteSource ?: return
        var successCount = 0
        // Each row is sent on its own; a failed row is logged and stays unsynced.
        for (item in dao.selectUnsynced()) {
            try {
                // The row is sent as stored locally; marking it synced happens only after save
                // returns without error.
                server.save(item)
                dao.updateSyncStatus(item.id, 1)
                successCount++
            } catch (e: Exception) {
                println("Sync ProductionOrder ${item.id} failed: ${e.message}")
                AppErrorLog.lapor("SYNC", "uploadUnsynced", "Sync ProductionOrder ${item.id} failed: ${e.message}", e::class.simpleName)
            }
        }
        if (successCount > 0) SyncTracker.addUploaded("ProductionOrder", successCount)
    }
}
