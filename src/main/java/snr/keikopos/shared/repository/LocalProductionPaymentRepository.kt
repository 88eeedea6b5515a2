package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.dao.ProductionOrderDao
import snr.keikopos.db.dao.ProductionPaymentDao
import snr.keikopos.db.entities.ProductionPaymentEntity

/**
 * Pembayaran produksi di database lokal. [remoteSource] = jalur server untuk tulis langsung, dorong dan
 * tarik; dengan [readFromRemote] bacaan diambil dari server.
 */
class LocalProductionPaymentRepository(
    private val dao: ProductionPaymentDao,
    private val orderDao: ProductionOrderDao,
    private val remoteSource: ProductionPaymentRepository? = null,
    private var readFromRemote: Boolean = false,
) : ProductionPaymentRepository {

    fun setReadFromRemote(enable: Boolean) {
        readFromRemote = enable
    }

    private fun bacaRemote(): ProductionPaymentRepository? = if (readFromRemote) remoteSource else null

    override fun getAll(): Flow<List<ProductionPaymentEntity>> = bacaRemote()?.getAll() ?: dao.selectAll()

    override suspend fun getSemua(): List<ProductionPaymentEntity> = bacaRemote()?.getSemua() ?: dao.selectAllList()

    override suspend fun getByNoSpk(noSpk: String): List<ProductionPaymentEntity> = bacaRemote()?.getByNoSpk(noSpk) ?: dao.selectByNoSpk(noSpk)

    override suspend fun save(entity: ProductionPaymentEntity) {
        // The version builds on the table's highest version, not on this row's own.
        val baris = entity.copy(rowVersion = versiSimpanOperator(dao.getMaxRowVersion()))
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Simpan pembayaran produksi ${entity.noSpk}: klien LAN tidak punya jalur server.")
            kirimKeServer("pembayaran produksi ${entity.noSpk}") { server.save(baris) }
        }
        dao.upsert(baris.copy(isSynced = if (langsungServer) 1 else 0))
        // Pembayaran hidup SPK ini menjadi jasaDibayar order-nya (hapus = simpan dengan isDeleted 1).
        orderDao.updateJasaDibayar(baris.noSpk, dao.sumByNoSpk(baris.noSpk), versiSimpanOperator(orderDao.selectByNoSpk(baris.noSpk)?.rowVersion))
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("pembayaran produksi ${entity.noSpk}") { remoteSource.save(baris) } != null) {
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
            // Pulled payments are stored without recomputing jasaDibayar on their order.
            dao.upsert(baru.map { it.copy(isSynced = 1) })
            SyncTracker.addRetrieved("ProductionPayment", baru.size)
        }
    }

    override suspend fun uploadUnsynced() {
        if (!bolehPushKeServer()) return
        val server = remoteSource ?: return
        var successCount = 0
        // Each row is sent on its own; a failed row is logged and stays unsynced.
        for (item in dao.selectUnsynced()) {
            try {
                server.save(item)
                dao.updateSyncStatus(item.id, 1)
                successCount++
            } catch (e: Exception) {
                println("Sync ProductionPayment ${item.id} failed: ${e.message}")
                AppErrorLog.lapor("SYNC", "uploadUnsynced", "Sync ProductionPayment ${item.id} failed: ${e.message}", e::class.simpleName)
            }
        }
        if (successCount > 0) SyncTracker.addUploaded("ProductionPayment", successCount)
    }
}
