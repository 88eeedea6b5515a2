/*
 * Stores prepaid PPOB transactions in the local table and mirrors each change to an optional
 * server repository. Every provider call (price list, balance, top-up, inquiry, game format) goes
 * through PpobAktif.untukTenant(). Save, delete and restore share one path: when
 * tulisLangsungKeServer() is true, the server write runs first and the local upsert runs only
 * after it returns; otherwise the row is written locally and a push may then mark it synced. Rows
 * left unsynced are sent later by uploadUnsynced, and downloadDelta pulls rows newer than the
 * highest local rowVersion. Each write path ends with SyncKick.minta().
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import snr.keikopos.db.dao.MoPulPriceListDao
import snr.keikopos.db.dao.MopulPrepaidDao
import snr.keikopos.db.dao.SettingTokoDao
import snr.keikopos.db.entities.MoPulPriceListEntity
import snr.keikopos.db.entities.MopulPrepaidEntity
import snr.keikopos.models.MoPulPricelistModel
import snr.keikopos.models.MopulPrepaidModel
import snr.keikopos.models.toModel
import snr.keikopos.shared.network.IAKGameCode
import snr.keikopos.shared.network.IAKResponse
import snr.keikopos.shared.ppob.KodeKatalogPpob
import snr.keikopos.shared.ppob.PpobAktif
import snr.keikopos.shared.ppob.STATUS_TIDAK_DIVERIFIKASI
import snr.keikopos.shared.ppob.bacaSemuaHargaKhususPpob
import snr.keikopos.shared.ppob.hitungHargaProdukPpob
import snr.keikopos.shared.ppob.remapHargaPpobKeKodeBaru

/**
 * Transaksi PPOB prabayar di database akun; panggilan ke penyedia lewat
 * [PpobAktif.untukTenant]. [server] = repository server (LAN/cloud) untuk dorong/tarik.
 */
class LocalMopulPrepaidRepository(
    private val dao: MopulPrepaidDao,
    private val priceDao: MoPulPriceListDao,
    private val settingDao: SettingTokoDao,
    private val server: MopulPrepaidRepository? = null,
) : MopulPrepaidRepository {

    /**
     * Each emission of the selectAll query is mapped row by row to models through allModelsFlow.
     */
    override fun getAllFlow(): Flow<List<MopulPrepaidModel>> = allModelsFlow(dao.selectAll())

    override fun getHistoryFlow(): Flow<List<MopulPrepaidModel>> = historyModelsFlow(dao.selectRiwayat())

    /**
     * Takes only the first emission of the history flow, so the result is a one-time snapshot
     * rather than a live list.
     */
    override suspend fun getHistory(): List<MopulPrepaidModel> = getHistoryFlow().first()

    /**
     * Gives the same result as getHistory; both names end at the selectRiwayat query.
     */
    override suspend fun getRiwayat(): List<MopulPrepaidModel> = getHistory()

    /**
     * Reads the price list that syncPricelist stored locally, not the provider, so it is empty
     * until a sync has run.
     */
    override suspend fun getPricelist(): List<MoPulPricelistModel> = priceDao.selectAllList().map { it.toModel() }

    override suspend fun saveTransaction(model: MopulPrepaidModel) {
        // Evaluated once per call, so the direct-server branch and the push branch below are never
        // both taken for the same save.
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            // A direct write without a server repository throws here, before anything is written
            // locally.
            val s = server
                ?: throw TulisServerGagalException("Simpan transaksi PPOB ${model.id}: klien LAN tidak punya jalur server.")
            // If this server call throws, the local upsert below is skipped and the local table is
            // left unchanged.
            kirimKeServer("transaksi PPOB ${model.id}") { saveModel(s, model) }
        }
        // A row with the same id is replaced; toEntity fills tr_id with the id when trId is null.
        dao.upsert(model.toEntity())
        val s = server
        // A push is attempted only on the non-direct path, and only when a server is present and
        // bolehPushKeServer() allows it.
        if (!langsungServer && s != null && bolehPushKeServer()) {
            try {
                // Only a non-null result from pushJalurSimpan marks the row synced; a null result
                // leaves it for uploadUnsynced.
                if (pushJalurSimpan("transaksi PPOB ${model.id}") { saveModel(s, model) } != null) {
                    dao.updateSyncStatus(model.id, 1, null)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    override suspend fun deleteTransaction(id: String) {
        // A missing id writes nothing and only triggers SyncKick.minta(). The tombstone version is
        // the larger of the clock and the stored version plus one: a stored 5000 with a clock of
        // 4000 gives 5001.
        val ada = dao.selectById(id) ?: run { SyncKick.minta(); return }
        // Tombstone: rowVersion never goes backwards, so the delete outranks the stored row.
        val tombstone = ada.copy(
            rowVersion = maxOf(System.currentTimeMillis(), ada.rowVersion + 1L),
            isDeleted = 1,
            isSynced = 0
        )
        // Follows the same order as saveTransaction: the server write comes first, and the local
        // tombstone is stored only once that call returns.
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val s = server
                ?: throw TulisServerGagalException("Hapus transaksi PPOB $id: klien LAN tidak punya jalur server.")
            kirimKeServer("hapus transaksi PPOB $id") { saveTombstone(s, tombstone) }
        }
        dao.upsert(tombstone)
        val s = server
        if (!langsungServer && s != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("tombstone") { saveTombstone(s, tombstone) } != null) {
                    dao.updateSyncStatus(id, 1, null)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    override suspend fun undeleteTransaction(id: String) {
        val ada = dao.selectById(id) ?: run { SyncKick.minta(); return }
        // Uses the same version rule as the tombstone but sets isDeleted back to 0, so the
        // restored row carries a newer version than the delete.
        val restored = ada.copy(
            rowVersion = maxOf(System.currentTimeMillis(), ada.rowVersion + 1L),
            isDeleted = 0,
            isSynced = 0
        )
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val s = server
                ?: throw TulisServerGagalException("Pulihkan transaksi PPOB $id: klien LAN tidak punya jalur server.")
            kirimKeServer("pulihkan transaksi PPOB $id") { saveRestored(s, restored) }
        }
        dao.upsert(restored)
        val s = server
        if (!langsungServer && s != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("tombstone") { saveRestored(s, restored) } != null) {
                    dao.updateSyncStatus(id, 1, null)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    override suspend fun getAfter(version: Long): List<MopulPrepaidModel> =
        dao.selectAfter(version).map { it.toModel() }

    /**
     * Returns early when pushing is not allowed, when there is no server, or when no row is
     * unsynced; nothing is counted in those cases.
     */
    override suspend fun uploadUnsynced() {
        if (!bolehPushKeServer()) return
        val s = server ?: return
        val unsynced = dao.selectUnsynced()
        if (unsynced.isEmpty()) return
        var successCount = 0
        // Each row fails on its own: a failed row is logged and stays unsynced.
        for (item in unsynced) {
            try {
                // Sends one row at a time through the server's saveTransaction, and marks the row
                // synced only after that call returns.
                s.saveTransaction(item.toModel())
                dao.updateSyncStatus(item.id, 1, null)
                successCount += 1
            } catch (e: Exception) {
                println("Sync MopulPrepaid ${item.id} failed: ${e.message}")
                AppErrorLog.lapor("SYNC", "uploadUnsynced", "Sync MopulPrepaid ${item.id} failed: ${e.message}", e::class.simpleName)
            }
        }
        // The tracker receives only the rows that went through, for example 3 when 2 of 5 fail.
        if (successCount > 0) SyncTracker.addUploaded("MopulPrepaid", successCount)
    }

    override suspend fun downloadDelta() {
        val s = server ?: return
        // The cursor starts from the highest local rowVersion, or 0 for an empty table, and passes
        // through versiKursorAman before the request.
        val lastVersion = versiKursorAman(dao.getMaxRowVersion() ?: 0L)
        val remoteItems = s.getAfter(lastVersion)
        if (remoteItems.isEmpty()) return
        // Rows from the server are stored as already synced.
        remoteItems.forEach { dao.upsert(it.toEntity().copy(isSynced = 1)) }
        // Counts every row received, whether it was new or replaced an existing id.
        SyncTracker.addRetrieved("MopulPrepaid", remoteItems.size)
    }

    // ===== PPOB: semua lewat PpobAktif.untukTenant(); iakPhone/iakApiKey tidak dipakai =====

    /**
     * Ambil katalog prabayar penyedia ke MoPulPriceList: harga override dipindah ke kode baru
     * ([remapHargaPpobKeKodeBaru]), lalu harga jual = harga khusus atau upsell kategori.
     */
    override suspend fun syncPricelist(iakPhone: String?, iakApiKey: String?, upsells: Map<String, Double>, otherUpsellPercent: Double): Int {
        // The price list is fetched first, so a failing provider call throws before the stored
        // price list is touched.
        val produk = PpobAktif.untukTenant().getPriceList()
        // Products without a service code have no id to store under, so they are dropped from both
        // the remap and the new table.
        val baru = produk.filter { !it.serviceCode.isNullOrBlank() }
        // The old catalog is read before deleteAll so that remapHargaPpobKeKodeBaru can match old
        // codes to new ones.
        val lama = priceDao.selectAllList()
        remapHargaPpobKeKodeBaru(
            settingDao,
            lama.map { KodeKatalogPpob(it.kode, it.nama, it.tipe, it.operator) },
            baru.map { KodeKatalogPpob(it.serviceCode!!.trim(), it.name, it.category, it.operator) },
            oleh = "device",
        )
        // Special prices are read after the remap, so they are keyed by the new codes used below.
        val khusus = bacaSemuaHargaKhususPpob(settingDao)
        val entities = baru.map { p ->
            val kode = p.serviceCode!!.trim()
            // A missing selling price becomes a cost of 0, which is then the base that
            // hitungHargaProdukPpob works from.
            val hpp = p.sellingPrice ?: 0.0
            MoPulPriceListEntity(
                id = kode,
                kode = kode,
                operator = p.operator,
                nama = p.name,
                nominal = p.nominal,
                details = p.description ?: "-",
                harga = hitungHargaProdukPpob(hpp, khusus[kode], p.category, upsells, otherUpsellPercent),
                tipe = p.category,
                masa_aktif = p.suboperator,
                status = p.status ?: "active",
                hpp = hpp,
            )
        }
        // The table is replaced wholesale, so codes absent from the new catalog disappear instead
        // of lingering.
        priceDao.deleteAll()
        entities.forEach { priceDao.upsert(it) }
        // Returns the number of stored products, which leaves out those dropped for a blank
        // service code.
        return entities.size
    }

    /** Saldo agen di penyedia; "0" bila gagal (termasuk PPOB belum aktif). */
    override suspend fun checkBalance(iakPhone: String, iakApiKey: String): String =
        try {
            PpobAktif.untukTenant().checkBalance()
        } catch (e: Exception) {
            "0"
        }

    /**
     * iakPhone and iakApiKey are ignored; only refId, hp and pulsaCode reach the provider.
     */
    override suspend fun topup(iakPhone: String, iakApiKey: String, refId: String, hp: String, pulsaCode: String): IAKResponse =
        PpobAktif.untukTenant().topup(refId, hp, pulsaCode)

    override suspend fun inquiry(iakPhone: String, iakApiKey: String, refId: String): IAKResponse =
        PpobAktif.untukTenant().inquiry(refId)

    // Tanya-pelanggan PLN/OVO tidak disediakan penyedia (PPOB_DUKUNG_TANYA_PELANGGAN = false).
    override suspend fun inquiryPln(iakPhone: String, iakApiKey: String, customerId: String): IAKResponse =
        IAKResponse(STATUS_TIDAK_DIVERIFIKASI, "Penyedia PPOB tidak menyediakan tanya-pelanggan PLN prabayar")

    /**
     * Answers without any provider call, returning STATUS_TIDAK_DIVERIFIKASI and a fixed message.
     */
    override suspend fun inquiryOvo(iakPhone: String, iakApiKey: String, customerId: String): IAKResponse =
        IAKResponse(STATUS_TIDAK_DIVERIFIKASI, "Penyedia PPOB tidak menyediakan tanya-pelanggan OVO")

    /**
     * Forwards only gameCode; the credential parameters are not used.
     */
    override suspend fun gameFormat(iakPhone: String, iakApiKey: String, gameCode: String): IAKResponse =
        PpobAktif.untukTenant().gameFormat(gameCode)

    /** Daftar game tidak tersedia dari penyedia; selalu kosong. */
    override suspend fun gameList(iakPhone: String, iakApiKey: String): List<IAKGameCode> = emptyList()

    // tr_id is NOT NULL and unique in the table: a model without trId takes its id.
    private fun MopulPrepaidModel.toEntity() = MopulPrepaidEntity(
        id = id, tr_id = trId ?: id, ref_id = refId, tujuan = tujuan, code = code, status = status,
        message = message, sn = sn, balance = balance, tgl_trx = tglTrx, pay_tipe = payTipe,
        rowVersion = rowVersion ?: 0L, isDeleted = if (isDeleted) 1 else 0
    )

    // ----- dorong ke server -------------------------------------------------------

    internal fun allModelsFlow(source: Flow<List<MopulPrepaidEntity>>): Flow<List<MopulPrepaidModel>> =
        source.map { entities ->
            entities.map { it.toModel() }
        }

    /**
     * Applies the same row-by-row mapping as allModelsFlow, here to the history query.
     */
    internal fun historyModelsFlow(
        source: Flow<List<MopulPrepaidEntity>>,
    ): Flow<List<MopulPrepaidModel>> = source.map { entities ->
        entities.map { it.toModel() }
    }

    /**
     * Wraps the server's saveTransaction as a block that can be handed to kirimKeServer or
     * pushJalurSimpan.
     */
    internal suspend fun saveModel(
        server: MopulPrepaidRepository,
        model: MopulPrepaidModel,
    ) {
        server.saveTransaction(model)
    }

    /**
     * The restored entity is converted back to a model, because the server receives restores
     * through the same saveTransaction as saves.
     */
    internal suspend fun saveRestored(
        server: MopulPrepaidRepository,
        restored: MopulPrepaidEntity,
    ) {
        server.saveTransaction(restored.toModel())
    }

    /**
     * Tombstones also travel through the server's saveTransaction; there is no separate delete
     * call to the server.
     */
    internal suspend fun saveTombstone(
        server: MopulPrepaidRepository,
        tombstone: MopulPrepaidEntity,
    ) {
        server.saveTransaction(tombstone.toModel())
    }
}
