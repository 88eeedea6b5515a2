/*
 * Stores postpaid PPOB transactions locally and forwards provider calls to the object returned by
 * PpobAktif.untukTenant(). Transaction saves follow the same direct-or-local pattern as the other
 * repositories, while uploadUnsynced and downloadDelta move rows to and from an optional server
 * MopulPostpaidRepository. Models become entities through a private toEntity that fills tr_id, and
 * entities go back to the server as models through a private saveTransaction overload.
 * syncPricelist replaces the local postpaid catalog with the provider's product list.
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import snr.keikopos.db.dao.MopulPostpaidDao
import snr.keikopos.db.dao.MopulPricelistPostpaidDao
import snr.keikopos.db.entities.MopulPostpaidEntity
import snr.keikopos.db.entities.MopulPricelistPostpaidEntity
import snr.keikopos.models.MopulPostpaidModel
import snr.keikopos.models.toModel
import snr.keikopos.shared.network.IAKResponse
import snr.keikopos.shared.ppob.PpobAktif

/**
 * Transaksi PPOB pascabayar di database akun; panggilan ke penyedia lewat
 * [PpobAktif.untukTenant]. [server] = repository server (LAN/cloud) untuk dorong/tarik.
 */
class LocalMopulPostpaidRepository(
    private val dao: MopulPostpaidDao,
    private val priceDao: MopulPricelistPostpaidDao,
    private val server: MopulPostpaidRepository? = null,
) : MopulPostpaidRepository {

    /**
     * getAllFlow and getHistoryFlow wrap the same selectAll flow and map it in the same way.
     */
    override fun getAllFlow(): Flow<List<MopulPostpaidModel>> = LocalMopulPostpaidRepositoryGetAllFlowMap(dao.selectAll())

    override fun getHistoryFlow(): Flow<List<MopulPostpaidModel>> = LocalMopulPostpaidRepositoryGetHistoryFlowMap(dao.selectAll())

    /**
     * Returns only the first list the history flow emits and then stops collecting.
     */
    override suspend fun getHistory(): List<MopulPostpaidModel> = getHistoryFlow().first()

    override suspend fun saveTransaction(model: MopulPostpaidModel) {
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val s = server
                ?: throw TulisServerGagalException("Simpan tagihan PPOB ${model.id}: klien LAN tidak punya jalur server.")
            // The direct path sends the caller's model unchanged before any local write, so a
            // thrown exception leaves the table untouched.
            kirimKeServer("tagihan PPOB ${model.id}") { s.saveTransaction(model) }
        }
        val entity = model.toEntity()
        // toEntity passes no isSynced, so the entity's default value is stored, even after a
        // direct server write.
        dao.upsert(entity)
        val s = server
        if (!langsungServer && s != null && bolehPushKeServer()) {
            try {
                // The push sends the converted entity, so a model with a null trId reaches the
                // server with its id in tr_id.
                if (pushJalurSimpan("tagihan PPOB ${model.id}") { s.saveTransaction(entity) } != null) {
                    dao.updateSyncStatus(model.id, 1, null)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    override suspend fun getAfter(version: Long): List<MopulPostpaidModel> =
        dao.selectAfter(version).map { it.toModel() }

    override suspend fun uploadUnsynced() {
        if (!bolehPushKeServer()) return
        val s = server ?: return
        val unsynced = dao.selectUnsynced()
        // An empty list returns before anything is counted or reported.
        if (unsynced.isEmpty()) return
        var successCount = 0
        // Each row fails on its own: a failed row is logged and stays unsynced.
        for (item in unsynced) {
            try {
                // Uses the private entity overload, which converts the row to a model first.
                s.saveTransaction(item)
                dao.updateSyncStatus(item.id, 1, null)
                successCount += 1
            } catch (e: Exception) {
                println("Sync MopulPostpaid ${item.id} failed: ${e.message}")
                AppErrorLog.lapor("SYNC", "uploadUnsynced", "Sync MopulPostpaid ${item.id} failed: ${e.message}", e::class.simpleName)
            }
        }
        if (successCount > 0) SyncTracker.addUploaded("MopulPostpaid", successCount)
    }

    override suspend fun downloadDelta() {
        val s = server ?: return
        val lastVersion = versiKursorAman(dao.getMaxRowVersion() ?: 0L)
        val remoteItems = s.getAfter(lastVersion)
        if (remoteItems.isEmpty()) return
        // Rows from the server are stored as already synced.
        remoteItems.forEach { dao.upsert(it.toEntity().copy(isSynced = 1)) }
        SyncTracker.addRetrieved("MopulPostpaid", remoteItems.size)
    }

    // ===== PPOB: semua lewat PpobAktif.untukTenant(); iakPhone/iakApiKey tidak dipakai =====

    /** Ganti katalog pascabayar lokal dengan daftar produk aktif penyedia. */
    override suspend fun syncPricelist(iakPhone: String?, iakApiKey: String?): Int {
        val produk = PpobAktif.untukTenant().getPostpaidPriceList()
        val entities = produk.mapNotNull { p ->
            val code = p.serviceCode?.trim()?.takeIf { it.isNotEmpty() } ?: return@mapNotNull null
            MopulPricelistPostpaidEntity(id = code, code = code, nama = p.name, type = p.categoryName)
        }
        // The product list is fetched before deleteAll, so a failing provider call leaves the old
        // catalog in place.
        priceDao.deleteAll()
        entities.forEach { priceDao.upsert(it) }
        // The count is of mapped entities, so two products with the same code count twice even
        // though they share an id.
        return entities.size
    }

    /**
     * month is passed on as given, null included.
     */
    override suspend fun inquiry(iakPhone: String, iakApiKey: String, code: String, hp: String, refId: String, month: Int?): IAKResponse =
        PpobAktif.untukTenant().inquiryPostpaid(code, hp, refId, month)

    override suspend fun pay(iakPhone: String, iakApiKey: String, trId: String): IAKResponse =
        PpobAktif.untukTenant().payPostpaid(trId)

    override suspend fun checkStatus(iakPhone: String, iakApiKey: String, refId: String): IAKResponse =
        PpobAktif.untukTenant().checkStatusPostpaid(refId)

    // ----- alat -------------------------------------------------------------------

    // tr_id is NOT NULL and unique in the table: a model without trId takes its id.
    private fun MopulPostpaidModel.toEntity() = MopulPostpaidEntity(
        id = id, tr_id = trId ?: id, code = code, hp = hp, tr_name = trName, period = period,
        nominal = nominal, admin = admin, denda = denda, ref_id = refId,
        response_code = responseCode, message = message, price = price,
        selling_price = sellingPrice, lembar_tagihan = lembarTagihan, tgl_bayar = tglBayar,
        noref = noref, tgl_inquiry = tglInquiry, rowVersion = rowVersion,
        isDeleted = if (isDeleted == true) 1 else 0
    )

    // Forwards the stored entity to the server repository as a model.
    private suspend fun MopulPostpaidRepository.saveTransaction(entity: MopulPostpaidEntity) {
        // Converts with toModel before calling the server repository's own saveTransaction, which
        // takes a model.
        saveTransaction(entity.toModel())
    }

    /**
     * Maps each list emitted by the DAO flow to models for getAllFlow, collecting the source only
     * when this flow is collected.
     */
    private class LocalMopulPostpaidRepositoryGetAllFlowMap(private val source: Flow<List<MopulPostpaidEntity>>) :
        Flow<List<MopulPostpaidModel>> {
        override suspend fun collect(collector: FlowCollector<List<MopulPostpaidModel>>) {
            source.collect(LocalMopulPostpaidRepositoryGetAllFlowMapCollector(collector))
        }
    }

    private class LocalMopulPostpaidRepositoryGetAllFlowMapCollector(private val downstream: FlowCollector<List<MopulPostpaidModel>>) :
        FlowCollector<List<MopulPostpaidEntity>> {
        override suspend fun emit(value: List<MopulPostpaidEntity>) {
            downstream.emit(value.map { it.toModel() })
        }
    }

    /**
     * Same mapping for getHistoryFlow; no filtering or sorting happens here.
     */
    private class LocalMopulPostpaidRepositoryGetHistoryFlowMap(private val source: Flow<List<MopulPostpaidEntity>>) :
        Flow<List<MopulPostpaidModel>> {
        override suspend fun collect(collector: FlowCollector<List<MopulPostpaidModel>>) {
            source.collect(LocalMopulPostpaidRepositoryGetHistoryFlowMapCollector(collector))
        }
    }

    private class LocalMopulPostpaidRepositoryGetHistoryFlowMapCollector(private val downstream: FlowCollector<List<MopulPostpaidModel>>) :
        FlowCollector<List<MopulPostpaidEntity>> {
        override suspend fun emit(value: List<MopulPostpaidEntity>) {
            downstream.emit(value.map { it.toModel() })
        }
    }
}
