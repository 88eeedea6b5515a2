/*
 * Serves product master data from the local database and mirrors changes to a server repository.
 * Reads go to `remoteSource` while `readFromRemote` is on, and to the local DAOs otherwise. Every
 * local write follows the same order: uniqueness check, new rowVersion, then an upfront server
 * write in direct mode, which throws before anything is stored. After that comes the local upsert
 * flagged isSynced 1 or 0, an optional best-effort push, and `SyncKick.minta`. Sync runs `dorong`
 * first, pushing unsynced rows of six tables in chunks. Then `tarik` pulls each table from its
 * highest local rowVersion, and server rows are stored as already synced.
 */
package snr.keikopos.shared.repository

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import snr.keikopos.db.KeikoDatabase
import snr.keikopos.db.dao.siapkanHargaCustomerMasuk
import snr.keikopos.db.dao.siapkanUnitUntukDisimpan
import snr.keikopos.db.dao.siapkanUpsertBerkunci
import snr.keikopos.db.dao.simpanMultiPriceDariServer
import snr.keikopos.db.dao.versiSetelahTombstone
import snr.keikopos.db.entities.BarangEntity
import snr.keikopos.db.entities.StockEntity
import snr.keikopos.models.BarangHargaCustomerModel
import snr.keikopos.models.BarangModel
import snr.keikopos.models.BarangMultiPriceModel
import snr.keikopos.models.BarangUnitModel
import snr.keikopos.models.BarangVarianModel
import snr.keikopos.models.CustomerTypeModel
import snr.keikopos.models.toEntity
import snr.keikopos.models.toModel
import snr.keikopos.models.toUnitModel
import snr.keikopos.models.toVarianModel
import snr.keikopos.models.v_BarangModel
import snr.keikopos.shared.laporan.KomponenStok
import snr.keikopos.shared.master.PutusanKode
import snr.keikopos.shared.master.putusanKode

/**
 * Master barang di database lokal: barang, harga multi satuan, varian, unit (barcode per unit),
 * tipe harga pelanggan dan harganya, plus stok per lokasi. [remoteSource] = jalur server
 * (LAN/cloud); bila [readFromRemote] aktif, bacaan diambil dari server.
 */
class LocalBarangRepository(
    private val db: KeikoDatabase,
    private val remoteSource: BarangRepository? = null,
    private var readFromRemote: Boolean = false
) : BarangRepository {
    /**
     * These DAOs are taken once from `db` at construction and shared by every method. Reads and
     * writes for multi-price, variant, unit, customer-type and stock tables always use them,
     * whatever `readFromRemote` says.
     */
    private val barangDao = db.barangDao()
    private val multiPriceDao = db.barangMultiPriceDao()
    private val varianDao = db.barangVarianDao()
    private val unitDao = db.barangUnitDao()
    private val customerTypeDao = db.customerTypeDao()
    private val hargaCustomerDao = db.barangHargaCustomerDao()
    private val stockDao = db.stockDao()

    /**
     * Only affects later calls that go through `sumberBaca`. The write and sync methods never
     * consult this flag.
     */
    fun setReadFromRemote(enable: Boolean) {
        readFromRemote = enable
    }

    /** Server bila [readFromRemote] aktif dan ada jalurnya; null = baca lokal. */
    private val sumberBaca: BarangRepository?
        get() = if (readFromRemote) remoteSource else null

    /**
     * The source is chosen when this is called. A flow already handed out keeps its source even if
     * `setReadFromRemote` flips afterwards.
     */
    override fun getBarangFlow(): Flow<List<BarangModel>> =
        sumberBaca?.getBarangFlow() ?: BarangFlowMapFlow(barangDao.selectAll())

    /**
     * Local rows are mapped to models. The `?:` only falls back to local when `sumberBaca` is
     * null, because the remote call returns a non-null list.
     */
    override suspend fun getBarangList(): List<BarangModel> =
        sumberBaca?.getBarangList() ?: barangDao.selectAllList().map { it.toModel() }

    override suspend fun getBarangPaged(limit: Long, offset: Long): List<BarangModel> =
        sumberBaca?.getBarangPaged(limit, offset) ?: barangDao.selectPaged(limit, offset).map { it.toModel() }

    /**
     * `query` is passed unchanged to the DAO. Matching rules live in `selectFilteredPaged` and
     * `countFiltered`, so paging and count agree only as far as those two queries do.
     */
    override suspend fun getFilteredBarangPaged(query: String, limit: Long, offset: Long): List<BarangModel> =
        sumberBaca?.getFilteredBarangPaged(query, limit, offset)
            ?: barangDao.selectFilteredPaged(query, limit, offset).map { it.toModel() }

    override suspend fun getFilteredCount(query: String): Long =
        sumberBaca?.getFilteredCount(query) ?: barangDao.countFiltered(query)

    override suspend fun getBarangCount(): Int = sumberBaca?.getBarangCount() ?: barangDao.count()

    /**
     * The `let`/`return` form returns the server's answer even when it is null. With remote
     * reading on, a miss never falls back to the local row.
     */
    override suspend fun getBarangByKode(kode: String): BarangModel? {
        sumberBaca?.let { return it.getBarangByKode(kode) }
        // A tombstoned row held under this code is treated as absent here. `getBarangById` below
        // does not apply this filter.
        return barangDao.selectByKode(kode)?.takeIf { it.isDeleted == 0 }?.toModel()
    }

    /**
     * Unlike the two lists below, this one keeps the DAO's order and is not re-sorted.
     */
    override suspend fun getVBarangList(): List<v_BarangModel> =
        sumberBaca?.getVBarangList() ?: barangDao.selectVAktif()

    /**
     * Sorted by nama with null treated as "". The comparison is case-sensitive, so "Zebra" sorts
     * before "apel".
     */
    override suspend fun getVBarangListSemua(): List<v_BarangModel> =
        sumberBaca?.getVBarangListSemua()
            ?: barangDao.selectVSemua().sortedWith(VBarangNamaComparator())

    override suspend fun getVBarangListTermasukTerhapus(): List<v_BarangModel> =
        sumberBaca?.getVBarangListTermasukTerhapus()
            ?: barangDao.selectVTermasukTerhapus().sortedWith(VBarangNamaComparator())

    override suspend fun getVBarangByKode(kode: String): v_BarangModel? {
        sumberBaca?.let { return it.getVBarangByKode(kode) }
        return barangDao.selectVByKode(kode)
    }

    override suspend fun getVBarangByKodeTermasukTerhapus(kode: String): v_BarangModel? {
        sumberBaca?.let { return it.getVBarangByKodeTermasukTerhapus(kode) }
        return barangDao.selectVByKodeTermasukTerhapus(kode)
    }

    override suspend fun getVBarangByKodeAndLokasi(kode: String, lokasi: String): v_BarangModel? {
        sumberBaca?.let { return it.getVBarangByKodeAndLokasi(kode, lokasi) }
        return barangDao.selectVByKodeAndLokasi(kode, lokasi)
    }

    /** Stok di [lokasi] bila barang punya baris stok di sana; selain itu jumlah stok semua lokasi. */
    override suspend fun getVBarangByKodePreferLokasi(kode: String, lokasi: String): v_BarangModel? {
        sumberBaca?.let { return it.getVBarangByKodePreferLokasi(kode, lokasi) }
        // Returns the location row when one exists. Otherwise it falls back to the all-location
        // view for the same code.
        return barangDao.selectVByKodeAndLokasi(kode, lokasi) ?: barangDao.selectVByKode(kode)
    }

    override suspend fun getBarangById(id: String): BarangModel? {
        sumberBaca?.let { return it.getBarangById(id) }
        // Returns the row whether or not isDeleted is set.
        return barangDao.selectById(id)?.toModel()
    }

    override suspend fun saveBarang(barang: BarangModel) {
        // Kode unik per barang: baris lain yang memegang kode ini menolak simpanan; idPemegang
        // di exception dipakai saveBarangAdopsiId.
        val pemegang = barangDao.selectByKode(barang.kode)
        // The holder's id and nama go to `putusanKode`. When the decision is `Tolak`, it is
        // carried inside the thrown exception.
        val putusan = putusanKode(barang.id, pemegang?.id, pemegang?.nama, PutusanKode.Sumber.LOKAL)
        if (putusan is PutusanKode.Tolak) throw KodeSudahDipakaiException("Barang", "Kode", barang.kode, putusan)

        // Reuses the row already loaded when it is the same item. When the code changed,
        // `pemegang` is null or another row, so the old row is loaded by id.
        val lama = if (pemegang?.id == barang.id) pemegang else barangDao.selectById(barang.id)
        // The new version comes from the previous row's version, or from null for a brand-new
        // item.
        val baris = barang.copy(rowVersion = versiSimpanOperator(lama?.rowVersion))
        // Direct mode writes the server first. If there is no server path or `kirimKeServer`
        // fails, the method throws before the local upsert, and the local table stays unchanged.
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Simpan barang ${barang.kode}: klien LAN tidak punya jalur server.")
            kirimKeServer("barang ${barang.kode}") { server.saveBarang(baris) }
        }
        // In direct mode the server already holds the row, so it is stored as synced. Otherwise it
        // waits with isSynced 0.
        barangDao.upsert(baris.toEntity().copy(isSynced = if (langsungServer) 1 else 0))
        // Best-effort push. The row is marked synced only when `pushJalurSimpan` returns non-null,
        // and any failure leaves it for `dorong`.
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("barang ${barang.kode}") { remoteSource.saveBarang(baris) } != null) {
                    barangDao.updateSyncStatus(baris.id, 1, null)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        // Reached on every successful path after the local write, so a background sync can pick
        // the change up.
        SyncKick.minta()
    }

    /**
     * Baris kiriman server/perangkat lain, disimpan sebagai sudah tersinkron. Baris lokal yang
     * sudah dihapus (tombstone) dengan kode sama diikat ke baris masuk; kode yang dipegang
     * barang aktif lain dilewati ([siapkanUpsertBerkunci]).
     */
    override suspend fun saveBarangBatch(list: List<BarangModel>) {
        for (model in list) {
            // A positive incoming rowVersion is kept. A value of 0, or a negative one, is replaced
            // by the current time in milliseconds.
            val masuk = model.toEntity().copy(
                rowVersion = if (model.rowVersion > 0L) model.rowVersion else System.currentTimeMillis(),
                isSynced = 1
            )
            // A null result skips this row only; the rest of the list is still stored. When a
            // tombstone holds the same kode, the incoming row takes the tombstone's id, so no
            // second row with that code appears.
            val siap = db.siapkanUpsertBerkunci(
                tabel = "Barang",
                kunci = listOf("kode" to masuk.kode),
                entity = masuk,
                idDari = { it.id },
                salinDariBarisLama = { e, tomb -> e.copy(id = tomb.id, rowVersion = versiSetelahTombstone(e.rowVersion, tomb)) },
            ) ?: continue
            barangDao.upsert(siap)
        }
    }

    /**
     * Stok awal satu barang di satu lokasi; stok dan nilainya dihitung ulang dengan rumus
     * [KomponenStok]. Baris stok yang belum ada dibuat dengan hpp barang.
     */
    override suspend fun updateStockAwal(kode: String, lokasi: String, stokAwal: Double) {
        // The server is updated before the local stock row. A failure throws and leaves the local
        // stock untouched.
        if (tulisLangsungKeServer()) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Stok awal $kode di $lokasi: klien LAN tidak punya jalur server.")
            kirimKeServer("stok awal $kode di $lokasi") { server.updateStockAwal(kode, lokasi, stokAwal) }
        }
        // A new stock row gets a fresh UUID and the item's current hpp, or 0.0 when the item is
        // not found locally.
        val lama = stockDao.selectByKodeDanLokasi(kode, lokasi)
            ?: StockEntity(id = UUID.randomUUID().toString(), kode = kode, lokasi = lokasi, hpp = barangDao.selectByKode(kode)?.hpp ?: 0.0)
        // Only `awal` changes; all the movement counters of the existing row are kept.
        val baru = lama.copy(awal = stokAwal)
        // The stock is recomputed from every counter, so a new opening value shifts the final
        // stock by the same difference.
        val stok = KomponenStok(
            awal = baru.awal, beli = baru.beli, jual = baru.jual, used = baru.used,
            returBeli = baru.returBeli, returJual = baru.returJual, transferIn = baru.transferIn,
            transferOut = baru.transferOut, opname = baru.opname, produksi = baru.produksi,
            pecahMasuk = baru.pecahMasuk, pecahKeluar = baru.pecahKeluar,
        ).hitungStok
        // `stokVal` is stock times hpp, for example 5 × 2000 = 10000. Setting isDeleted to 0
        // revives a tombstoned stock row.
        stockDao.upsert(
            baru.copy(
                stok = stok,
                stokVal = stok * baru.hpp,
                rowVersion = versiSimpanOperator(lama.rowVersion),
                isDeleted = 0,
                isSynced = 0,
            )
        )
        SyncKick.minta()
    }

    /**
     * Barang yang sudah dipakai transaksi tidak bisa dihapus ([HapusMasterDitolakException]);
     * nonaktifkan saja supaya riwayat dan stoknya utuh.
     */
    override suspend fun deleteBarang(id: String) {
        // An unknown id is not an error: it still requests a sync and returns quietly.
        val barang = barangDao.selectById(id) ?: run { SyncKick.minta(); return }
        // Usage is counted by code, not by id. A count of 1 or more refuses the delete and reports
        // that count.
        val dipakai = barangDao.countPemakaian(barang.kode)
        if (dipakai > 0) {
            throw HapusMasterDitolakException(AlasanTolakHapus("Barang", barang.kode, dipakai.toInt()))
        }
        // The same direct-mode rule as `saveBarang`: the server delete must succeed before the
        // local tombstone is written.
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Hapus barang ${barang.kode}: klien LAN tidak punya jalur server.")
            kirimKeServer("hapus barang ${barang.kode}") { server.deleteBarang(id) }
        }
        // Tombstone: baris tetap ada dengan isDeleted = 1 supaya hapusnya ikut tersinkron.
        barangDao.upsert(
            barang.copy(
                rowVersion = versiSimpanOperator(barang.rowVersion),
                isDeleted = 1,
                isSynced = if (langsungServer) 1 else 0
            )
        )
        // Best-effort push of the delete. A failure keeps the tombstone unsynced, and `dorong`
        // sends it later through `saveBarangBatch`.
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("hapus barang ${barang.kode}") { remoteSource.deleteBarang(id) } != null) {
                    barangDao.updateSyncStatus(id, 1, null)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    /**
     * Answers other devices' pull requests. It returns local rows beyond the given version cursor,
     * mapped to models.
     */
    override suspend fun getBarangAfter(version: Long): List<BarangModel> =
        barangDao.selectAfter(version).map { it.toModel() }

    /** Dorong baris belum-sinkron ke [remoteSource], lalu tarik perubahannya; hasil = versi barang tertinggi lokal. */
    override suspend fun syncWithServer(remoteSource: BarangRepository): Long {
        // Pushes before pulling. This matters because `tarik` skips server rows whose local copy
        // is still unsynced, so pushing first lets those copies be marked synced before the pull.
        dorong(remoteSource)
        tarik(remoteSource, versiKursorAman(barangDao.getMaxRowVersion() ?: 0L))
        // Read again after the pull, so the result reflects rows just received.
        return barangDao.getMaxRowVersion() ?: 0L
    }

    override suspend fun downloadDelta() {
        val server = remoteSource ?: return
        // Without a server this does nothing. The tracker is only told when at least one row
        // arrived.
        val jumlah = tarik(server, versiKursorAman(barangDao.getMaxRowVersion() ?: 0L))
        if (jumlah > 0) SyncTracker.addRetrieved("Barang", jumlah)
    }

    /** Barang diganti seluruhnya dari server; tabel turunannya ditarik ulang dari versi 0. */
    override suspend fun forceDownloadAll() {
        val server = remoteSource ?: return
        // All items are fetched before the local table is cleared. A failed fetch therefore throws
        // with the local rows still in place.
        val semua = server.getBarangAfter(0L)
        // Clears every barang row, including unsynced local edits and tombstones.
        barangDao.deleteAll()
        saveBarangBatch(semua)
        var jumlah = semua.size
        // The five related tables are not cleared. Every server row from version 0 is upserted
        // over them.
        jumlah += tarikTurunan(server, 0L, 0L, 0L, 0L, 0L)
        SyncTracker.addRetrieved("Barang", jumlah)
    }

    override suspend fun uploadUnsynced() {
        // Checks the push permission before the server path. Either one missing makes this a
        // no-op.
        if (!bolehPushKeServer()) return
        val server = remoteSource ?: return
        val jumlah = dorong(server)
        if (jumlah > 0) SyncTracker.addUploaded("Barang", jumlah)
    }

    /**
     * Kirim baris belum-sinkron (tombstone ikut) barang lalu tabel turunannya, per 10 baris;
     * potongan yang gagal dicatat dan tetap belum-sinkron, potongan berikutnya tetap jalan.
     */
    private suspend fun dorong(server: BarangRepository): Int {
        var successCount = 0
        // Barang rows are pushed before their related tables. Each table is pushed independently,
        // so a failure in one does not stop the others.
        successCount += dorongPotongan("Barang", barangDao.selectUnsynced(), { server.saveBarangBatch(it.map { e -> e.toModel() }) }) {
            barangDao.updateSyncStatus(it.id, 1, null)
        }
        successCount += dorongPotongan("BarangMultiPrice", multiPriceDao.selectUnsynced(), { server.saveMultiPriceBatch(it.map { e -> e.toModel() }) }) {
            multiPriceDao.updateSyncStatus(it.id, 1)
        }
        successCount += dorongPotongan("BarangVarian", varianDao.selectUnsynced(), { server.saveBarangVarian(it.map { e -> e.toVarianModel() }) }) {
            varianDao.updateSyncStatus(it.id, 1, null)
        }
        successCount += dorongPotongan("BarangUnit", unitDao.selectUnsynced(), { server.saveBarangUnit(it.map { e -> e.toUnitModel() }) }) {
            unitDao.updateSyncStatus(it.id, 1, null)
        }
        successCount += dorongPotongan("CustomerType", customerTypeDao.selectUnsynced(), { server.saveCustomerTypeBatch(it.map { e -> e.toModel() }) }) {
            customerTypeDao.updateSyncStatus(it.id, 1)
        }
        successCount += dorongPotongan("BarangHargaCustomer", hargaCustomerDao.selectUnsynced(), { server.saveBarangHargaCustomerBatch(it.map { e -> e.toModel() }) }) {
            hargaCustomerDao.updateSyncStatus(it.id, 1)
        }
        return successCount
    }

    /**
     * Sends rows in chunks and marks each row of a successful chunk synced. It returns how many
     * rows were marked.
     */
    private suspend fun <T> dorongPotongan(
        nama: String,
        unsynced: List<T>,
        kirim: suspend (List<T>) -> Unit,
        tandaiSinkron: suspend (T) -> Unit,
    ): Int {
        var successCount = 0
        // With 23 rows, the chunks are 10, 10 and 3. If only the second fails, the result is 13
        // and those 10 rows stay unsynced.
        unsynced.chunked(10).forEach { chunk ->
            try {
                kirim(chunk)
                for (item in chunk) tandaiSinkron(item)
                successCount += chunk.size
            } catch (e: Exception) {
                println("Batch Sync $nama failed: ${e.message}")
                AppErrorLog.lapor("SYNC", "uploadUnsynced", "Batch Sync $nama failed: ${e.message}", e::class.simpleName)
            }
        }
        return successCount
    }

    /** Tarik barang sejak [versi], lalu tabel turunannya masing-masing sejak versi tertinggi lokalnya. */
    private suspend fun tarik(server: BarangRepository, versi: Long): Int {
        // Fetches barang rows beyond `versi` from the server.
        val items = server.getBarangAfter(versi)
        // Baris lokal yang belum tersinkron dibiarkan; baris itu menunggu didorong.
        saveBarangBatch(items.filter { barangDao.selectById(it.id)?.isSynced != 0 })
        // Counts every fetched barang row, including the ones the filter skipped. Each related
        // table is pulled from its own highest local version.
        return items.size + tarikTurunan(
            server,
            versiKursorAman(multiPriceDao.getMaxRowVersion() ?: 0L),
            versiKursorAman(varianDao.getMaxRowVersion() ?: 0L),
            versiKursorAman(unitDao.getMaxRowVersion() ?: 0L),
            versiKursorAman(customerTypeDao.getMaxRowVersion() ?: 0L),
            versiKursorAman(hargaCustomerDao.getMaxRowVersion() ?: 0L),
        )
    }

    private suspend fun tarikTurunan(
        server: BarangRepository,
        versiMultiPrice: Long,
        versiVarian: Long,
        versiUnit: Long,
        versiCustomerType: Long,
        versiHargaCustomer: Long,
    ): Int {
        // Tables are pulled one after another. Customer types are stored before the per-customer
        // prices, and an exception in any step stops the steps after it.
        val multiPrice = server.getMultiPriceAfter(versiMultiPrice)
        saveMultiPriceBatch(multiPrice)
        val varian = server.getBarangVarianAfter(versiVarian)
        simpanVarianDariServer(varian)
        val unit = server.getBarangUnitAfter(versiUnit)
        simpanUnitDariServer(unit)
        val customerType = server.getCustomerTypeAfter(versiCustomerType)
        saveCustomerTypeBatch(customerType)
        val hargaCustomer = server.getBarangHargaCustomerAfter(versiHargaCustomer)
        saveBarangHargaCustomerBatch(hargaCustomer)
        return multiPrice.size + varian.size + unit.size + customerType.size + hargaCustomer.size
    }

    // ==========================================
    // MULTI-PRICE
    // ==========================================
    override suspend fun getMultiPriceByBarang(barangKode: String): List<BarangMultiPriceModel> =
        multiPriceDao.selectByKode(barangKode).map { it.toModel() }

    /**
     * Always read from the local table, even when `readFromRemote` is on.
     */
    override suspend fun getMultiPriceByBarcode(barcode: String): List<BarangMultiPriceModel> =
        multiPriceDao.selectByBarcode(barcode).map { it.toModel() }

    override suspend fun saveMultiPrice(model: BarangMultiPriceModel) {
        // Satu satuan per barang: baris aktif lain dengan kode + satuan yang sama menolak simpanan.
        val satuan = model.satuan?.trim().orEmpty()
        // With a null kode, no holder is looked up and the unit check never rejects.
        val pemegang = model.kode?.let { kode ->
            multiPriceDao.selectByKodeIncludeDeleted(kode).firstOrNull {
                // Tombstoned rows and the row being saved are ignored. Only another active row
                // with the same unit blocks the save.
                it.isDeleted == 0 && it.id != model.id && it.satuan?.trim().equals(satuan, ignoreCase = true)
            }
        }
        // The holder's unit is passed as its display name in the decision.
        val putusan = putusanKode(model.id, pemegang?.id, pemegang?.satuan, PutusanKode.Sumber.LOKAL)
        if (putusan is PutusanKode.Tolak) {
            throw KodeSudahDipakaiException("BarangMultiPrice", "Satuan", "${model.kode}/$satuan", putusan)
        }
        val lama = multiPriceDao.selectById(model.id)
        val baris = model.copy(rowVersion = versiSimpanOperator(lama?.rowVersion))
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Simpan harga ${model.kode}/$satuan: klien LAN tidak punya jalur server.")
            kirimKeServer("harga ${model.kode}/$satuan") { server.saveMultiPrice(baris) }
        }
        // Same synced-flag rule as `saveBarang`: 1 after a direct server write, otherwise 0.
        multiPriceDao.upsert(baris.toEntity().copy(isSynced = if (langsungServer) 1 else 0))
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("harga ${model.kode}/$satuan") { remoteSource.saveMultiPrice(baris) } != null) {
                    multiPriceDao.updateSyncStatus(baris.id, 1)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    override suspend fun deleteMultiPrice(id: String) {
        // An unknown id only requests a sync and returns, without any server call.
        val lama = multiPriceDao.selectById(id) ?: run { SyncKick.minta(); return }
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Hapus harga ${lama.kode}/${lama.satuan}: klien LAN tidak punya jalur server.")
            kirimKeServer("hapus harga ${lama.kode}/${lama.satuan}") { server.deleteMultiPrice(id) }
        }
        // Tombstone (isDeleted = 1, belum-sinkron) supaya hapusnya ikut tersinkron.
        multiPriceDao.deleteById(id, versiSimpanOperator(lama.rowVersion))
        // In direct mode the server already applied the delete, so the tombstone is marked synced
        // at once.
        if (langsungServer) {
            multiPriceDao.updateSyncStatus(id, 1)
        } else if (remoteSource != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("hapus harga ${lama.kode}/${lama.satuan}") { remoteSource.deleteMultiPrice(id) } != null) {
                    multiPriceDao.updateSyncStatus(id, 1)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    /** Baris dari server; kembar ejaan satuan ditangani [simpanMultiPriceDariServer]. */
    override suspend fun saveMultiPriceBatch(list: List<BarangMultiPriceModel>) {
        // An empty list returns without touching the DAO.
        if (list.isEmpty()) return
        multiPriceDao.simpanMultiPriceDariServer(list.map { it.toEntity() })
    }

    override suspend fun getMultiPriceAfter(version: Long): List<BarangMultiPriceModel> =
        multiPriceDao.selectAfter(version).map { it.toModel() }

    // ==========================================
    // VARIAN
    // ==========================================
    override suspend fun getBarangVarianByBarang(kodeBarang: String): List<BarangVarianModel> =
        varianDao.selectByBarang(kodeBarang).map { it.toVarianModel() }

    /**
     * An empty list returns before any server call or sync request.
     */
    override suspend fun saveBarangVarian(list: List<BarangVarianModel>) {
        if (list.isEmpty()) return
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Simpan varian ${list.first().kodeBarang}: klien LAN tidak punya jalur server.")
            // The server receives the incoming models, not the re-versioned rows below. The
            // description uses only the first row's kodeBarang.
            kirimKeServer("varian ${list.first().kodeBarang}") { LocalBarangRepositorySaveBarangVarian(server, list)() }
        }
        // Each row's version comes from its own existing row, looked up by id, or from null when
        // the row is new.
        val baris = list.map { model ->
            model.toEntity().copy(
                rowVersion = versiSimpanOperator(varianDao.selectById(model.id)?.rowVersion),
                isSynced = if (langsungServer) 1 else 0
            )
        }
        varianDao.upsert(baris)
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("varian ${list.first().kodeBarang}") { LocalBarangRepositorySaveBarangVarian(remoteSource, list)() } != null) {
                    // A successful push marks every row of the batch synced together.
                    for (b in baris) varianDao.updateSyncStatus(b.id, 1, null)
                }
            } catch (_: Exception) {
                // push failure leaves the rows unsynced
            }
        }
        SyncKick.minta()
    }

    override suspend fun getBarangVarianAfter(version: Long): List<BarangVarianModel> =
        varianDao.selectAfter(version).map { it.toVarianModel() }

    /** Model varian tidak membawa versi: baris dari server diberi waktu sekarang sebagai rowVersion. */
    private suspend fun simpanVarianDariServer(list: List<BarangVarianModel>) {
        if (list.isEmpty()) return
        // One timestamp is shared by the whole batch, so all rows from one pull get the same
        // rowVersion.
        val sekarang = System.currentTimeMillis()
        varianDao.upsert(list.map { it.toEntity().copy(rowVersion = sekarang, isSynced = 1) })
    }

    // ==========================================
    // SATUAN UNIT
    // ==========================================
    override suspend fun getBarangUnitByBarang(kodeBarang: String): List<BarangUnitModel> =
        unitDao.selectByBarang(kodeBarang).map { it.toUnitModel() }

    override suspend fun getBarangUnitByBarcode(barcode: String): BarangUnitModel? =
        unitDao.selectByBarcode(barcode)?.toUnitModel()

    override suspend fun saveBarangUnit(list: List<BarangUnitModel>) {
        if (list.isEmpty()) return
        // Barcode unik per unit: unit aktif lain dengan barcode ini menolak simpanan; unit terhapus
        // dengan barcode yang sama dihidupkan kembali ([siapkanUnitUntukDisimpan]).
        val siap = list.map { model ->
            val lama = unitDao.selectById(model.id)
            // An existing row's version is the base. A new row falls back to the version carried
            // by the model.
            val unit = model.toEntity().copy(rowVersion = versiSimpanOperator(lama?.rowVersion ?: model.rowVersion))
            // Every unit is checked before any write. One conflicting barcode throws, and nothing
            // in the list is saved locally or on the server.
            siapkanUnitUntukDisimpan(unitDao, unit) ?: run {
                val barcode = unit.barcode?.trim().orEmpty()
                // The holder is looked up by the trimmed barcode. Its name falls back to
                // kodeBarang, and it may be null if no row is found.
                val pemegang = unitDao.selectByBarcode(barcode)
                throw KodeSudahDipakaiException(
                    "BarangUnit", "Barcode", barcode,
                    PutusanKode.Tolak(pemegang?.id, pemegang?.nama ?: pemegang?.kodeBarang, PutusanKode.Sumber.LOKAL)
                )
            }
        }
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Simpan unit ${list.first().kodeBarang}: klien LAN tidak punya jalur server.")
            // Unlike varian, the server receives the prepared rows, converted back to models,
            // including their new versions.
            kirimKeServer("unit ${list.first().kodeBarang}") { LocalBarangRepositorySaveBarangUnit(server, siap.map { it.toUnitModel() })() }
        }
        unitDao.upsert(siap.map { it.copy(isSynced = if (langsungServer) 1 else 0) })
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("unit ${list.first().kodeBarang}") { LocalBarangRepositorySaveBarangUnit(remoteSource, siap.map { it.toUnitModel() })() } != null) {
                    for (u in siap) unitDao.updateSyncStatus(u.id, 1, null)
                }
            } catch (_: Exception) {
                // push failure leaves the rows unsynced
            }
        }
        SyncKick.minta()
    }

    override suspend fun getBarangUnitAfter(version: Long): List<BarangUnitModel> =
        unitDao.selectAfter(version).map { it.toUnitModel() }

    /** Baris dari server disimpan sebagai sudah tersinkron; unit yang barcodenya dipegang unit aktif lain dilewati. */
    private suspend fun simpanUnitDariServer(list: List<BarangUnitModel>) {
        for (model in list) {
            // A unit whose barcode is held by another active unit is skipped, and the rest of the
            // list continues.
            val unit = siapkanUnitUntukDisimpan(unitDao, model.toEntity()) ?: continue
            // The larger version wins. For example, 500 prepared and 700 incoming gives 700.
            unitDao.upsert(unit.copy(rowVersion = maxOf(unit.rowVersion, model.rowVersion), isSynced = 1))
        }
    }

    // ==========================================
    // HARGA TIER
    // ==========================================
    override suspend fun getCustomerTypeAfter(version: Long): List<CustomerTypeModel> =
        customerTypeDao.selectAfter(version).map { it.toModel() }

    override suspend fun getBarangHargaCustomerAfter(version: Long): List<BarangHargaCustomerModel> =
        hargaCustomerDao.selectAfter(version).map { it.toModel() }

    /** Baris kiriman server/perangkat lain disimpan sebagai sudah tersinkron. */
    override suspend fun saveCustomerTypeBatch(list: List<CustomerTypeModel>) {
        // An empty list is ignored. Rows are stored as synced with the versions they carry.
        if (list.isEmpty()) return
        customerTypeDao.upsert(list.map { it.toEntity().copy(isSynced = 1) })
    }

    /**
     * Baris kiriman server/perangkat lain: pasangan (barang, tipe) yang sudah ada memakai id
     * lokalnya; baris basi yang membalik status hapus ditolak ([siapkanHargaCustomerMasuk]).
     */
    override suspend fun saveBarangHargaCustomerBatch(list: List<BarangHargaCustomerModel>) {
        if (list.isEmpty()) return
        // With `guardStatus` true, stale rows that would flip the delete status come back in
        // `ditolak` instead of being applied.
        val hasil = db.siapkanHargaCustomerMasuk(list.map { it.toEntity() }, isSynced = 1, guardStatus = true)
        // Only accepted rows are written.
        if (hasil.diterima.isNotEmpty()) hargaCustomerDao.upsert(hasil.diterima)
        if (hasil.ditolak.isNotEmpty()) {
            // Rejected rows are logged, not thrown. `tarikTurunan` still counts them in its total.
            println("[BarangHargaCustomer] ${hasil.ditolak.size} baris ditolak: ${hasil.ditolak.joinToString { "${it.id} (${it.sebab})" }}")
        }
    }

    /**
     * A stock row with a null location is reported under "".
     */
    override suspend fun getStockPerLokasi(kode: String): List<StockPerLokasi> =
        stockDao.selectByKode(kode).map { StockPerLokasi(it.lokasi.orEmpty(), it.stok) }
}

/** Meneruskan penyimpanan daftar unit barang ke repository server. */
internal class LocalBarangRepositorySaveBarangUnit(
    private val server: BarangRepository,
    private val list: List<BarangUnitModel>
) {
    /**
     * Suspends until the server call finishes. Exceptions pass straight up to the `kirimKeServer`
     * or `pushJalurSimpan` call.
     */
    suspend operator fun invoke() {
        server.saveBarangUnit(list)
    }
}

/** Meneruskan penyimpanan daftar varian barang ke repository server. */
internal class LocalBarangRepositorySaveBarangVarian(
    private val server: BarangRepository,
    private val list: List<BarangVarianModel>
) {
    /**
     * Forwards the list exactly as given, with no version changes.
     */
    suspend operator fun invoke() {
        server.saveBarangVarian(list)
    }
}

/** Flow daftar BarangEntity yang dipetakan menjadi flow daftar BarangModel. */
class BarangFlowMapFlow(
    private val source: Flow<List<BarangEntity>>
) : Flow<List<BarangModel>> {
    /**
     * Cold, like its source: each collect starts a fresh collection of the DAO flow.
     */
    override suspend fun collect(collector: FlowCollector<List<BarangModel>>) {
        source.collect(BarangFlowMapCollector(collector))
    }
}

/** Memetakan tiap daftar BarangEntity menjadi daftar BarangModel lalu meneruskannya ke collector. */
internal class BarangFlowMapCollector(
    private val collector: FlowCollector<List<BarangModel>>
) : FlowCollector<List<BarangEntity>> {
    /**
     * Every emitted entity list is mapped in full before being passed on. Emissions keep their
     * order.
     */
    override suspend fun emit(value: List<BarangEntity>) {
        collector.emit(value.map { it.toModel() })
    }
}

/**
 * Orders view rows by nama so that the all-items lists come out sorted.
 */
class VBarangNamaComparator : Comparator<v_BarangModel> {
    override fun compare(
        a: v_BarangModel,
        b: v_BarangModel,
    ): Int {
        // Plain `String.compareTo`, so the order is case-sensitive and rows with a null nama sort
        // as "", ahead of named rows.
        return a.nama.orEmpty().compareTo(b.nama.orEmpty())
    }
}
