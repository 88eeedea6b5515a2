/*
 * Keeps stock opname rows in the local database and keeps the opname column of Stock equal to the
 * summed selisih of live opname rows for each item and location. Reads go to the server only when
 * readFromRemote is on and a remote exists; otherwise they go to the DAO, with entities mapped to
 * StockOpnameModel. Save, delete and undelete of a stored row follow one order: stamp a new
 * rowVersion, send to the server first in direct mode, write locally (marked synced only in that
 * mode) and re-sync Stock for the affected pair. In other modes they then try an immediate push,
 * and each ends by requesting SyncKick. Pulled server rows enter through saveTransactionBatch
 * already marked synced.
 */
package snr.keikopos.shared.repository

import java.util.UUID
import kotlin.math.abs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import snr.keikopos.db.dao.StockDao
import snr.keikopos.db.dao.StockOpnameDao
import snr.keikopos.db.entities.StockEntity
import snr.keikopos.db.entities.StockOpnameEntity
import snr.keikopos.models.PagedResultModel
import snr.keikopos.models.StockOpnameModel
import snr.keikopos.models.toEntity
import snr.keikopos.models.toModel
import snr.keikopos.shared.laporan.KomponenStok

/** Toleransi perbandingan float (hindari tulis ulang jika nilai belum berubah). */
private const val EPS_OPNAME = 0.001

/**
 * Stock opname di database lokal. [remoteSource] = jalur server (LAN/cloud) untuk tulis langsung,
 * dorong dan tarik; dengan [readFromRemote] bacaan diambil dari server. Stock.opname per (barang, lokasi) disamakan dengan jumlah selisih opname hidup.
 */
class LocalStockOpnameRepository(
    private val opnameDao: StockOpnameDao,
    private val stockDao: StockDao,
    private val remoteSource: StockOpnameRepository? = null,
    private var readFromRemote: Boolean = false,
) : StockOpnameRepository {

    /**
     * The flag is read on each call, so a flow already returned by getAllFlow keeps the source it
     * was built with.
     */
    fun setReadFromRemote(enable: Boolean) {
        readFromRemote = enable
    }

    private fun bacaRemote(): StockOpnameRepository? = if (readFromRemote) remoteSource else null

    /**
     * The source is chosen when the flow is created; local entity lists are mapped to models on
     * each emission.
     */
    override fun getAllFlow(): Flow<List<StockOpnameModel>> =
        bacaRemote()?.getAllFlow() ?: GetAllFlowMappedFlow(opnameDao.selectAll())

    override suspend fun saveTransaction(model: StockOpnameModel) {
        // lama is the stored row before this save; it supplies the base rowVersion and the old
        // item and location for the re-sync below.
        val lama = opnameDao.selectById(model.id)
        // Selisih kosong diisi sekarang - sebelum, seperti yang dibaca hitung ulang dan snapshot.
        val selisih = model.selisih ?: model.sekarang?.let { sekarang -> model.sebelum?.let { sekarang - it } }
        // For example, sekarang 12 and sebelum 10 give selisih 2; when selisih is null and either
        // input is null, it stays null. isDeleted is forced false, so saving also revives a
        // deleted opname.
        val baris = model.copy(selisih = selisih, rowVersion = versiSimpanOperator(lama?.rowVersion), isDeleted = false)
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Simpan stock opname ${model.noTrx}: klien LAN tidak punya jalur server.")
            // Sent before any local write, so if it throws, neither the opname table nor Stock
            // changes.
            kirimKeServer("stock opname ${model.noTrx}") { saveTransactionOnServer(server, baris) }
        }
        val entity = baris.toEntity().copy(isSynced = if (langsungServer) 1 else 0)
        // Satu opname hidup per (barang, lokasi) per hari: opname lain di hari yang sama jadi tombstone.
        val hari = entity.tanggal?.take(10).orEmpty()
        // hari is the first ten characters of tanggal, and the queried range runs from hari to
        // hari plus " 23:59:59"; a null or empty tanggal skips this cleanup.
        if (hari.isNotEmpty()) {
            // Each row returned for the same item, normalised location and day range becomes a
            // tombstone with a fresh rowVersion and the same synced flag as the saved row; the
            // saved row's id is passed to the query.
            opnameDao.selectHariSama(entity.kodeBarang, lokasiOpname(entity.lokasi), hari, "$hari 23:59:59", entity.id)
                .forEach { ganda ->
                    opnameDao.upsert(
                        ganda.copy(
                            rowVersion = versiSimpanOperator(ganda.rowVersion),
                            isDeleted = 1,
                            isSynced = if (langsungServer) 1 else 0
                        )
                    )
                }
        }
        // The saved row is written after the tombstones, and Stock is recomputed after both, so
        // the sum counts only live rows.
        opnameDao.upsert(entity)
        sinkronkanOpnameKeStok(entity.kodeBarang, entity.lokasi)
        // When an edit moves the opname to another item or location, the old pair loses this
        // selisih and is recomputed too. Locations are compared after lokasiOpname, so null and
        // "TK" count as the same.
        if (lama != null && (lama.kodeBarang != entity.kodeBarang || lokasiOpname(lama.lokasi) != lokasiOpname(entity.lokasi))) {
            sinkronkanOpnameKeStok(lama.kodeBarang, lama.lokasi)
        }
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                // Only a non-null push result marks the row synced and clears its stored error.
                if (pushJalurSimpan("stock opname ${model.noTrx}") { saveTransactionOnServer(remoteSource, baris) } != null) {
                    opnameDao.updateSyncStatus(baris.id, 1, null)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    override suspend fun saveTransactionBatch(models: List<StockOpnameModel>) {
        // Used for rows pulled from the server. Each is stored as synced, and a rowVersion of 0 or
        // below is replaced with the current time in milliseconds. This path does not call
        // sinkronkanOpnameKeStok.
        models.forEach {
            opnameDao.upsert(
                it.toEntity().copy(
                    rowVersion = if (it.rowVersion > 0L) it.rowVersion else System.currentTimeMillis(),
                    isSynced = 1
                )
            )
        }
    }

    override suspend fun deleteTransaction(id: String): Boolean {
        // An unknown id still requests SyncKick and returns false without contacting the server.
        val opname = opnameDao.selectById(id) ?: run { SyncKick.minta(); return false }
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Hapus stock opname ${opname.noTrx}: klien LAN tidak punya jalur server.")
            // The server delete runs first; a false answer becomes an exception in
            // deleteTransactionOnServer, so the local row stays live.
            kirimKeServer("hapus stock opname ${opname.noTrx}") { deleteTransactionOnServer(server, id) }
        }
        // The row is kept as a tombstone with a new rowVersion, so the delete itself is synced.
        opnameDao.upsert(
            opname.copy(
                rowVersion = versiSimpanOperator(opname.rowVersion),
                isDeleted = 1,
                isSynced = if (langsungServer) 1 else 0
            )
        )
        // Recomputing after the tombstone drops this selisih from the pair's opname total.
        sinkronkanOpnameKeStok(opname.kodeBarang, opname.lokasi)
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("hapus stock opname ${opname.noTrx}") { deleteTransactionOnServer(remoteSource, id) } != null) {
                    opnameDao.updateSyncStatus(id, 1, null)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
        return true
    }

    override suspend fun undeleteTransaction(id: String): Boolean {
        // Mirrors deleteTransaction with isDeleted set back to 0, so the re-sync below adds the
        // selisih back to Stock.
        val opname = opnameDao.selectById(id) ?: run { SyncKick.minta(); return false }
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Pulihkan stock opname ${opname.noTrx}: klien LAN tidak punya jalur server.")
            kirimKeServer("pulihkan stock opname ${opname.noTrx}") { undeleteTransactionOnServer(server, id) }
        }
        opnameDao.upsert(
            opname.copy(
                rowVersion = versiSimpanOperator(opname.rowVersion),
                isDeleted = 0,
                isSynced = if (langsungServer) 1 else 0
            )
        )
        sinkronkanOpnameKeStok(opname.kodeBarang, opname.lokasi)
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("pulihkan stock opname ${opname.noTrx}") { undeleteTransactionOnServer(remoteSource, id) } != null) {
                    opnameDao.updateSyncStatus(id, 1, null)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
        return true
    }

    override suspend fun uploadUnsynced() {
        if (!bolehPushKeServer()) return
        val server = remoteSource ?: return
        val unsynced = opnameDao.selectUnsynced()
        if (unsynced.isEmpty()) return

        var successCount = 0
        // Batches of 10 fail on their own: a failed chunk is logged and stays unsynced, and later
        // chunks still run.
        unsynced.chunked(10).forEach { chunk ->
            try {
                // Entities are converted to models because the server side accepts
                // StockOpnameModel lists.
                server.saveTransactionBatch(chunk.map { it.toModel() })
                for (item in chunk) opnameDao.updateSyncStatus(item.id, 1, null)
                successCount += chunk.size
            } catch (e: Exception) {
                println("Batch Sync StockOpname failed: ${e.message}")
                AppErrorLog.lapor("SYNC", "uploadUnsynced", "Batch Sync StockOpname failed: ${e.message}", e::class.simpleName)
            }
        }
        if (successCount > 0) SyncTracker.addUploaded("StockOpname", successCount)
    }

    override suspend fun getPagedHistory(
        search: String,
        page: Int,
        pageSize: Int,
        from: String?,
        to: String?,
        includeVoid: Boolean,
    ): PagedResultModel<StockOpnameModel>? {
        bacaRemote()?.let { return it.getPagedHistory(search, page, pageSize, from, to, includeVoid) }
        // page is 1-based; for example, page 3 with pageSize 25 gives offset 50.
        val offset = (page - 1) * pageSize
        val data = opnameDao.selectPaged(search, from, to, includeVoid, pageSize.toLong(), offset.toLong())
            .map { it.toModel() }
        // Uses the same filters as the page query, so the total matches the paged data.
        val totalCount = opnameDao.countFiltered(search, from, to, includeVoid).toInt()
        // The page count is a ceiling division: 51 rows at pageSize 25 give (51 + 24) / 25 = 3
        // pages. A pageSize of 0 or less reports 1 page.
        return PagedResultModel(
            totalCount,
            pageSize,
            page,
            if (pageSize > 0) (totalCount + pageSize - 1) / pageSize else 1,
            data
        )
    }

    /**
     * Serves local rows after the given version, mapped to models, to callers that use this class
     * as a source.
     */
    override suspend fun getAfter(version: Long): List<StockOpnameModel> =
        opnameDao.selectAfterWithCutoff(version, 0L).map { it.toModel() }

    override suspend fun downloadDelta() {
        val server = remoteSource ?: return
        // The cursor is the local maximum rowVersion, or 0 when none is returned, passed through
        // versiKursorAman.
        val remoteItems = server.getAfter(versiKursorAman(opnameDao.getMaxRowVersion() ?: 0L))
        if (remoteItems.isNotEmpty()) {
            // Pulled rows go through saveTransactionBatch, so they are stored as synced.
            saveTransactionBatch(remoteItems)
            SyncTracker.addRetrieved("StockOpname", remoteItems.size)
        }
    }

    /**
     * Samakan Stock.opname (barang, lokasi) dengan jumlah selisih opname hidup, lalu hitung ulang
     * stok; baris Stock ditandai belum tersinkron seperti geserStokNota. Baris Stock yang belum ada
     * dibuat.
     */
    private suspend fun sinkronkanOpnameKeStok(kodeBarang: String, lokasi: String?) {
        // A blank location is normalised to "TK" before both the Stock lookup and the opname sum,
        // so both address the same pair.
        val lok = lokasiOpname(lokasi)
        // A missing Stock row is built in memory with a random id and is saved below only if its
        // opname total changes.
        val baris = stockDao.selectByKodeDanLokasi(kodeBarang, lok)
            ?: StockEntity(id = UUID.randomUUID().toString(), kode = kodeBarang, lokasi = lok)
        // A Stock row whose isDeleted is not 0 is left unchanged.
        if (baris.isDeleted != 0) return
        val opnameBaru = opnameDao.sumSelisihHidup(kodeBarang, lok)
        // Skips the write when the total moved by less than EPS_OPNAME; for example, a stored 5.0
        // against a new 5.0004 writes nothing.
        if (abs(opnameBaru - baris.opname) < EPS_OPNAME) return
        // Stock is recomputed from all its components with only opname replaced, so every other
        // column keeps its stored value.
        val stokBaru = KomponenStok(
            awal = baris.awal, beli = baris.beli, jual = baris.jual, used = baris.used,
            returBeli = baris.returBeli, returJual = baris.returJual, transferIn = baris.transferIn,
            transferOut = baris.transferOut, opname = opnameBaru, produksi = baris.produksi,
            pecahMasuk = baris.pecahMasuk, pecahKeluar = baris.pecahKeluar,
        ).hitungStok
        // stokVal is stok times hpp, so 4 units at an hpp of 2500 give 10000. The Stock row is
        // marked unsynced so that it is uploaded on its own.
        stockDao.upsert(
            baris.copy(
                opname = opnameBaru,
                stok = stokBaru,
                stokVal = stokBaru * baris.hpp,
                rowVersion = versiSimpanOperator(baris.rowVersion),
                isSynced = 0,
            )
        )
    }

    /** Lokasi kosong dianggap 'TK'. */
    private fun lokasiOpname(lokasi: String?): String = if (lokasi.isNullOrBlank()) "TK" else lokasi

    /**
     * Eksekusi remote save.
     */
    private suspend fun saveTransactionOnServer(
        server: StockOpnameRepository,
        model: StockOpnameModel
    ) {
        server.saveTransaction(model)
    }

    /**
     * Eksekusi remote delete. Throw bila server bukan 2xx.
     */
    private suspend fun deleteTransactionOnServer(
        server: StockOpnameRepository,
        id: String
    ) {
        // The Boolean answer is turned into an exception, so a refusal is raised instead of being
        // silently ignored by the caller.
        val ok = server.deleteTransaction(id)
        if (!ok) throw IllegalStateException("server menolak (HTTP non-2xx)")
    }

    /**
     * Eksekusi remote undelete. Throw bila server bukan 2xx.
     */
    private suspend fun undeleteTransactionOnServer(
        server: StockOpnameRepository,
        id: String
    ) {
        val ok = server.undeleteTransaction(id)
        if (!ok) throw IllegalStateException("server menolak (HTTP non-2xx)")
    }

    /**
     * Mapped Flow: collect delegate ke flow entity, lalu map -> StockOpnameModel.
     */
    private class GetAllFlowMappedFlow(
        private val upstream: Flow<List<StockOpnameEntity>>
    ) : Flow<List<StockOpnameModel>> {
        /**
         * Each collection re-collects the DAO flow and converts every list it emits.
         */
        override suspend fun collect(collector: FlowCollector<List<StockOpnameModel>>) {
            upstream.collect(GetAllFlowMapCollector(collector))
        }
    }

    /** Konverter entity -> StockOpnameModel di sisi collect. */
    private class GetAllFlowMapCollector(
        private val downstream: FlowCollector<List<StockOpnameModel>>
    ) : FlowCollector<List<StockOpnameEntity>> {
        override suspend fun emit(value: List<StockOpnameEntity>) {
            downstream.emit(value.map { it.toModel() })
        }
    }
}
