package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.dao.ProductionOrderDao
import snr.keikopos.db.dao.ProductionReturnDao
import snr.keikopos.db.entities.ProductionReturnEntity

/**
 * Retur produksi di database lokal. [remoteSource] = jalur server untuk tulis langsung, dorong dan
 * tarik; dengan [readFromRemote] bacaan diambil dari server.
 */
class LocalProductionReturnRepository(
    private val dao: ProductionReturnDao,
    private val orderDao: ProductionOrderDao,
    private val remoteSource: ProductionReturnRepository? = null,
    private var readFromRemote: Boolean = false,
) : ProductionReturnRepository {

    fun setReadFromRemote(enable: Boolean) {
        readFromRemote = enable
    }

    private fun bacaRemote(): ProductionReturnRepository? = if (readFromRemote) remoteSource else null

    override fun getAll(): Flow<List<ProductionReturnEntity>> = bacaRemote()?.getAll() ?: dao.selectAll()

    override suspend fun getSemua(): List<ProductionReturnEntity> = bacaRemote()?.getSemua() ?: dao.selectAllList()

    override suspend fun getByNoSpk(noSpk: String): List<ProductionReturnEntity> = bacaRemote()?.getByNoSpk(noSpk) ?: dao.selectByNoSpk(noSpk)

    override suspend fun save(entity: ProductionReturnEntity) {
        // The version comes from the highest rowVersion in the table, not from this row's own
        // version.
        val baris = entity.copy(rowVersion = versiSimpanOperator(dao.getMaxRowVersion()))
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Simpan retur produksi ${entity.noSpk}: klien LAN tidak punya jalur server.")
            kirimKeServer("retur produksi ${entity.noSpk}") { server.save(baris) }
        }
        // This upsert must come before the klaim sum below, so the sum already includes this row,
        // or excludes it when isDeleted is 1.
        dao.upsert(baris.copy(isSynced = if (langsungServer) 1 else 0))
        // Klaim retur hidup SPK ini menjadi klaimRekanan order-nya (hapus = simpan dengan isDeleted 1).
        orderDao.updateKlaimRekanan(baris.noSpk, dao.sumKlaimByNoSpk(baris.noSpk), versiSimpanOperator(orderDao.selectByNoSpk(baris.noSpk)?.rowVersion))
        // The order's klaimRekanan is updated before the push, so a failed push does not roll it
        // back.
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("retur produksi ${entity.noSpk}") { remoteSource.save(baris) } != null) {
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
        val versi = versiKursorAman(dao.getMaxRowVersion() ?: 0L)
        val baru = server.getSemua().filter { it.rowVersion > versi }
        if (baru.isNotEmpty()) {
            // Pulled returns are upserted without recomputing the order's klaimRekanan.
            dao.upsert(baru.map { it.copy(isSynced = 1) })
            SyncTracker.addRetrieved("ProductionReturn", baru.size)
        }
    }

    override suspend fun uploadUnsynced() {
        if (!bolehPushKeServer()) return
        val server = remoteSource ?: return
        // Rows are sent one by one here, not in chunks.
        var successCount = 0
        // Each row is sent on its own; a failed row is logged and stays unsynced.
        for (item in dao.selectUnsynced()) {
            try {
                server.save(item)
                dao.updateSyncStatus(item.id, 1)
                successCount++
            } catch (e: Exception) {
                println("Sync ProductionReturn ${item.id} failed: ${e.message}")
                AppErrorLog.lapor("SYNC", "uploadUnsynced", "Sync ProductionReturn ${item.id} failed: ${e.message}", e::class.simpleName)
            }
        }
        if (successCount > 0) SyncTracker.addUploaded("ProductionReturn", successCount)
    }
}
