/*
 * Keeps the chart of accounts (categories, groups, headers and accounts) in four local DAO tables
 * and coordinates writes with an optional remote CoARepository. Each save or delete first builds a
 * new rowVersion with versiSimpanOperator. When tulisLangsungKeServer() is true, it writes to the
 * server before the local row. Otherwise it writes locally as unsynced, attempts a best-effort
 * push, and then calls SyncKick.minta(). Incoming server rows pass through the *Batch methods,
 * which adopt them per bolehAdopsiBarisServer; downloadDelta pulls parents before children, and
 * uploadUnsynced pushes unsynced rows through dorong in chunks of ten.
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import snr.keikopos.db.dao.AkunCategoryDao
import snr.keikopos.db.dao.AkunDao
import snr.keikopos.db.dao.AkunGroupDao
import snr.keikopos.db.dao.AkunHeaderDao
import snr.keikopos.db.entities.AkunCategoryEntity
import snr.keikopos.db.entities.AkunEntity
import snr.keikopos.db.entities.AkunGroupEntity
import snr.keikopos.db.entities.AkunHeaderEntity

/**
 * Bagan akun (kategori → grup → header → akun) di database lokal. [remoteSource] = jalur
 * server (LAN/cloud). Baris dari server hanya menimpa baris lokal menurut [bolehAdopsiBarisServer].
 */
class LocalCoARepository(
    private val akunCategoryDao: AkunCategoryDao,
    private val akunGroupDao: AkunGroupDao,
    private val akunHeaderDao: AkunHeaderDao,
    private val akunDao: AkunDao,
    private val remoteSource: CoARepository? = null,
) : CoARepository {

    /**
     * Categories, groups and headers are returned in whatever order the DAO flows emit; only
     * getAllAkun adds its own sorting.
     */
    override fun getAllCategories(): Flow<List<AkunCategoryEntity>> = akunCategoryDao.selectAll()

    override fun getAllGroups(): Flow<List<AkunGroupEntity>> = akunGroupDao.selectAll()

    override fun getAllHeaders(): Flow<List<AkunHeaderEntity>> = akunHeaderDao.selectAll()

    /**
     * The list is re-sorted on every emission of the DAO flow, by plain String order of kodeAkun,
     * so "1-10" sorts before "1-2".
     */
    override fun getAllAkun(): Flow<List<AkunEntity>> =
        akunDao.selectAll().map { list -> list.sortedWith(AkunKodeAkunComparator<AkunEntity>()) }

    /**
     * Returns null when no row has this code.
     */
    override suspend fun getAkunById(kodeAkun: String): AkunEntity? = akunDao.selectByKodeAkun(kodeAkun)

    /** Cari di kodeAkun atau nama (tanpa beda huruf besar/kecil); search kosong = semua akun. */
    override suspend fun getAkunPaged(search: String, limit: Int, offset: Int): List<AkunEntity> {
        // Trimming means a search of only spaces counts as empty and matches every account.
        val kata = search.trim()
        // Filtering, sorting and paging all run in memory over the full list from selectAllList,
        // so offset and limit apply after the filter; for 45 matches, limit 20 and offset 40
        // return the last 5 rows, and an offset past the end returns an empty list.
        return akunDao.selectAllList()
            .filter { kata.isEmpty() || it.kodeAkun.contains(kata, ignoreCase = true) || it.nama.contains(kata, ignoreCase = true) }
            .sortedWith(AkunKodeAkunComparator<AkunEntity>())
            .drop(offset)
            .take(limit)
    }

    override suspend fun saveAkun(entity: AkunEntity) {
        // lama is null for a new code; its rowVersion, or null, is what versiSimpanOperator
        // derives the new version from.
        val lama = akunDao.selectByKodeAkun(entity.kodeAkun)
        val baris = entity.copy(rowVersion = versiSimpanOperator(lama?.rowVersion))
        // Read once so the direct-write decision, the stored isSynced value and the fallback push
        // below all agree.
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            // In direct mode a missing remoteSource throws, and nothing is written locally.
            val server = remoteSource
                ?: throw TulisServerGagalException("Simpan akun ${entity.kodeAkun}: klien LAN tidak punya jalur server.")
            // The helper only builds a lambda; the server call runs inside kirimKeServer, and the
            // local upsert below is reached only if that returns without throwing.
            kirimKeServer("akun ${entity.kodeAkun}", localCoARepositorySaveAkun(server, baris))
        }
        // Direct mode stores the row as synced (1) because the server already took it; otherwise
        // it stays 0 until a push succeeds.
        akunDao.upsert(baris.copy(isSynced = if (langsungServer) 1 else 0))
        // The fallback push needs a remoteSource and bolehPushKeServer(); the row is already saved
        // locally, so its outcome only affects isSynced.
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                // Only a non-null result from pushJalurSimpan marks the row synced; a null result
                // or a thrown exception leaves isSynced at 0 for uploadUnsynced to retry.
                if (pushJalurSimpan("akun ${entity.kodeAkun}", localCoARepositorySaveAkun(remoteSource, baris)) != null) {
                    akunDao.updateSyncStatus(baris.kodeAkun, 1)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        // Reached on every path that did not throw, including after a failed push.
        SyncKick.minta()
    }

    override suspend fun saveAkunBatch(list: List<AkunEntity>) {
        // Rows are handled one at a time, so rows already upserted stay written if a later lookup
        // or upsert throws.
        for (baris in list) {
            val lokal = akunDao.selectByKodeAkun(baris.kodeAkun)
            // When the code is new, lokal is null, syncedLokal is null, and the server row is
            // always adopted.
            if (bolehAdopsiBarisServer(lokal?.isSynced, lokal?.rowVersion, baris.rowVersion)) {
                // Adopted rows are stored as synced so uploadUnsynced does not send them back.
                akunDao.upsert(baris.copy(isSynced = 1))
            }
        }
    }

    /**
     * Akun yang masih dipakai jurnal, penjualan, pembelian atau kas keluar tidak bisa dihapus
     * ([AkunMasihDipakaiException]); saldonya dipindah dulu lewat jurnal reklasifikasi.
     */
    override suspend fun deleteAkun(kodeAkun: String) {
        // A missing account is not an error: sync is still kicked and the method returns without
        // writing.
        val akun = akunDao.selectByKodeAkun(kodeAkun) ?: run { SyncKick.minta(); return }
        val barisJurnal = akunDao.countBarisJurnal(kodeAkun)
        val penjualan = akunDao.countPenjualan(kodeAkun)
        val pembelian = akunDao.countPembelian(kodeAkun)
        val kasKeluar = akunDao.countKasKeluar(kodeAkun)
        // Any reference blocks deletion; for example 3 journal lines and nothing else sum to 3,
        // which throws with all four counts before any server or local write.
        if (barisJurnal + penjualan + pembelian + kasKeluar > 0) {
            throw AkunMasihDipakaiException(kodeAkun, barisJurnal, penjualan, pembelian, kasKeluar)
        }
        // From here on the flow mirrors saveAkun, but the row is written as a tombstone with a new
        // rowVersion.
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Hapus akun $kodeAkun: klien LAN tidak punya jalur server.")
            kirimKeServer("hapus akun $kodeAkun", localCoARepositoryDeleteAkun(server, kodeAkun))
        }
        // Tombstone: baris tetap ada dengan isDeleted = 1 supaya hapusnya ikut tersinkron.
        akunDao.upsert(
            akun.copy(
                rowVersion = versiSimpanOperator(akun.rowVersion),
                isDeleted = 1,
                isSynced = if (langsungServer) 1 else 0
            )
        )
        // The server call for this push is deleteAkun with the code, not a batch save.
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("hapus akun $kodeAkun", localCoARepositoryDeleteAkun(remoteSource, kodeAkun)) != null) {
                    akunDao.updateSyncStatus(kodeAkun, 1)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    override suspend fun saveCategory(entity: AkunCategoryEntity) {
        // A new id gives a null previous row and so a null previous version for
        // versiSimpanOperator.
        val lama = akunCategoryDao.selectById(entity.id)
        val baris = entity.copy(rowVersion = versiSimpanOperator(lama?.rowVersion))
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Simpan kategori akun ${entity.id}: klien LAN tidak punya jalur server.")
            // Same direct-write rule as saveAkun: the local upsert only follows a server write
            // that returned.
            kirimKeServer("kategori akun ${entity.id}", localCoARepositorySaveCategory(server, baris))
        }
        akunCategoryDao.upsert(baris.copy(isSynced = if (langsungServer) 1 else 0))
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                // On success the category is marked synced by id; failure keeps it at 0.
                if (pushJalurSimpan("kategori akun ${entity.id}", localCoARepositorySaveCategory(remoteSource, baris)) != null) {
                    akunCategoryDao.updateSyncStatus(baris.id, 1)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    override suspend fun saveCategoryBatch(list: List<AkunCategoryEntity>) {
        for (baris in list) {
            // Same adoption rule as for accounts, keyed by category id.
            val lokal = akunCategoryDao.selectById(baris.id)
            if (bolehAdopsiBarisServer(lokal?.isSynced, lokal?.rowVersion, baris.rowVersion)) {
                akunCategoryDao.upsert(baris.copy(isSynced = 1))
            }
        }
    }

    /**
     * Unlike deleteAkun, no usage counts are checked here; a missing id just kicks sync and
     * returns.
     */
    override suspend fun deleteCategory(id: Int) {
        val baris = akunCategoryDao.selectById(id) ?: run { SyncKick.minta(); return }
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Hapus kategori akun $id: klien LAN tidak punya jalur server.")
            kirimKeServer("hapus kategori akun $id", localCoARepositoryDeleteCategory(server, id))
        }
        // Tombstone: baris tetap ada dengan isDeleted = 1 supaya hapusnya ikut tersinkron.
        akunCategoryDao.upsert(
            baris.copy(
                rowVersion = versiSimpanOperator(baris.rowVersion),
                isDeleted = 1,
                isSynced = if (langsungServer) 1 else 0
            )
        )
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                // The push sends deleteCategory for the id; only a non-null result marks the
                // tombstone synced.
                if (pushJalurSimpan("hapus kategori akun $id", localCoARepositoryDeleteCategory(remoteSource, id)) != null) {
                    akunCategoryDao.updateSyncStatus(id, 1)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    /**
     * Same flow as saveCategory, applied to the group table and the server's saveGroupBatch.
     */
    override suspend fun saveGroup(entity: AkunGroupEntity) {
        val lama = akunGroupDao.selectById(entity.id)
        val baris = entity.copy(rowVersion = versiSimpanOperator(lama?.rowVersion))
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Simpan grup akun ${entity.id}: klien LAN tidak punya jalur server.")
            kirimKeServer("grup akun ${entity.id}", localCoARepositorySaveGroup(server, baris))
        }
        akunGroupDao.upsert(baris.copy(isSynced = if (langsungServer) 1 else 0))
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("grup akun ${entity.id}", localCoARepositorySaveGroup(remoteSource, baris)) != null) {
                    akunGroupDao.updateSyncStatus(baris.id, 1)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    override suspend fun saveGroupBatch(list: List<AkunGroupEntity>) {
        for (baris in list) {
            // Groups are adopted by id with the same local-unsynced version check.
            val lokal = akunGroupDao.selectById(baris.id)
            if (bolehAdopsiBarisServer(lokal?.isSynced, lokal?.rowVersion, baris.rowVersion)) {
                akunGroupDao.upsert(baris.copy(isSynced = 1))
            }
        }
    }

    /**
     * Same tombstone flow as deleteCategory; a missing group id only kicks sync.
     */
    override suspend fun deleteGroup(id: Int) {
        val baris = akunGroupDao.selectById(id) ?: run { SyncKick.minta(); return }
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Hapus grup akun $id: klien LAN tidak punya jalur server.")
            kirimKeServer("hapus grup akun $id", localCoARepositoryDeleteGroup(server, id))
        }
        // Tombstone: baris tetap ada dengan isDeleted = 1 supaya hapusnya ikut tersinkron.
        akunGroupDao.upsert(
            baris.copy(
                rowVersion = versiSimpanOperator(baris.rowVersion),
                isDeleted = 1,
                isSynced = if (langsungServer) 1 else 0
            )
        )
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("hapus grup akun $id", localCoARepositoryDeleteGroup(remoteSource, id)) != null) {
                    akunGroupDao.updateSyncStatus(id, 1)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    /**
     * Same flow as saveCategory, applied to the header table and the server's saveHeaderBatch.
     */
    override suspend fun saveHeader(entity: AkunHeaderEntity) {
        val lama = akunHeaderDao.selectById(entity.id)
        val baris = entity.copy(rowVersion = versiSimpanOperator(lama?.rowVersion))
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Simpan header akun ${entity.id}: klien LAN tidak punya jalur server.")
            kirimKeServer("header akun ${entity.id}", localCoARepositorySaveHeader(server, baris))
        }
        akunHeaderDao.upsert(baris.copy(isSynced = if (langsungServer) 1 else 0))
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("header akun ${entity.id}", localCoARepositorySaveHeader(remoteSource, baris)) != null) {
                    akunHeaderDao.updateSyncStatus(baris.id, 1)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    override suspend fun saveHeaderBatch(list: List<AkunHeaderEntity>) {
        for (baris in list) {
            // Headers are adopted by id with the same local-unsynced version check.
            val lokal = akunHeaderDao.selectById(baris.id)
            if (bolehAdopsiBarisServer(lokal?.isSynced, lokal?.rowVersion, baris.rowVersion)) {
                akunHeaderDao.upsert(baris.copy(isSynced = 1))
            }
        }
    }

    /**
     * Same tombstone flow as deleteCategory; a missing header id only kicks sync.
     */
    override suspend fun deleteHeader(id: Int) {
        val baris = akunHeaderDao.selectById(id) ?: run { SyncKick.minta(); return }
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Hapus header akun $id: klien LAN tidak punya jalur server.")
            kirimKeServer("hapus header akun $id", localCoARepositoryDeleteHeader(server, id))
        }
        // Tombstone: baris tetap ada dengan isDeleted = 1 supaya hapusnya ikut tersinkron.
        akunHeaderDao.upsert(
            baris.copy(
                rowVersion = versiSimpanOperator(baris.rowVersion),
                isDeleted = 1,
                isSynced = if (langsungServer) 1 else 0
            )
        )
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("hapus header akun $id", localCoARepositoryDeleteHeader(remoteSource, id)) != null) {
                    akunHeaderDao.updateSyncStatus(id, 1)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    /**
     * A one-time snapshot from the DAO rather than a flow, so callers must query again to see
     * later changes.
     */
    override suspend fun getGroupsByCategoryId(categoryId: Int): List<AkunGroupEntity> =
        akunGroupDao.selectByCategoryId(categoryId)

    override suspend fun getHeadersByGroupId(groupId: Int): List<AkunHeaderEntity> =
        akunHeaderDao.selectByGroupId(groupId)

    /**
     * Unduh ulang seluruh bagan akun dari server: keempat tingkat diambil dulu, baru tabel lokal
     * diganti, jadi kegagalan unduh tidak mengosongkan bagan akun.
     */
    override suspend fun downloadAll() {
        // Without a remoteSource there is nothing to download, and the local tables are left
        // untouched.
        val server = remoteSource ?: return
        // Version 0 asks the server for every row of that level.
        val categories = server.downloadCategoryDelta(0L)
        val groups = server.downloadGroupDelta(0L)
        val headers = server.downloadHeaderDelta(0L)
        val akun = server.downloadAkunDelta(0L)
        // The tables are cleared only after all four downloads returned, so a failing download
        // throws before any delete; local rows that were still unsynced are lost here.
        akunCategoryDao.deleteAll()
        akunGroupDao.deleteAll()
        akunHeaderDao.deleteAll()
        akunDao.deleteAll()
        // Every downloaded row is stored as synced, parents before children.
        categories.forEach { akunCategoryDao.upsert(it.copy(isSynced = 1)) }
        groups.forEach { akunGroupDao.upsert(it.copy(isSynced = 1)) }
        headers.forEach { akunHeaderDao.upsert(it.copy(isSynced = 1)) }
        akun.forEach { akunDao.upsert(it.copy(isSynced = 1)) }
        // Recorded even when the total is zero, unlike downloadDelta.
        SyncTracker.addRetrieved("CoA", categories.size + groups.size + headers.size + akun.size)
    }

    /** Tarik perubahan tiap tingkat sejak versi tertinggi lokal; induk dulu, baru anaknya. */
    override suspend fun downloadDelta() {
        val server = remoteSource ?: return
        // The cursor is the highest local rowVersion, or 0 for an empty table, passed through
        // versiKursorAman before the server query.
        val categories = server.downloadCategoryDelta(versiKursorAman(akunCategoryDao.getMaxRowVersion() ?: 0L))
        // Each level is saved before the next one is requested, so groups arrive after their
        // categories and accounts after their headers.
        saveCategoryBatch(categories)
        val groups = server.downloadGroupDelta(versiKursorAman(akunGroupDao.getMaxRowVersion() ?: 0L))
        saveGroupBatch(groups)
        val headers = server.downloadHeaderDelta(versiKursorAman(akunHeaderDao.getMaxRowVersion() ?: 0L))
        saveHeaderBatch(headers)
        val akun = server.downloadAkunDelta(versiKursorAman(akunDao.getMaxRowVersion() ?: 0L))
        saveAkunBatch(akun)
        // The total counts rows received, including rows that saveXBatch declined to adopt.
        val jumlah = categories.size + groups.size + headers.size + akun.size
        if (jumlah > 0) SyncTracker.addRetrieved("CoA", jumlah)
    }

    /**
     * Dorong baris belum-sinkron (tombstone ikut) per tingkat, induk dulu; tiap potongan 10 baris
     * gagal sendiri dan tetap belum-sinkron.
     */
    override suspend fun uploadUnsynced() {
        // Checked before the remoteSource, so a disallowed push returns without touching any
        // table.
        if (!bolehPushKeServer()) return
        val server = remoteSource ?: return
        var successCount = 0
        // Levels are pushed parents first; each adds the number of rows that reached the server,
        // and a failing level does not stop the later ones.
        successCount += dorong("AkunCategory", akunCategoryDao.selectUnsynced(), { server.saveCategoryBatch(it) }) {
            akunCategoryDao.updateSyncStatus(it.id, 1)
        }
        successCount += dorong("AkunGroup", akunGroupDao.selectUnsynced(), { server.saveGroupBatch(it) }) {
            akunGroupDao.updateSyncStatus(it.id, 1)
        }
        successCount += dorong("AkunHeader", akunHeaderDao.selectUnsynced(), { server.saveHeaderBatch(it) }) {
            akunHeaderDao.updateSyncStatus(it.id, 1)
        }
        successCount += dorong("Akun", akunDao.selectUnsynced(), { server.saveAkunBatch(it) }) {
            akunDao.updateSyncStatus(it.kodeAkun, 1)
        }
        // Nothing is recorded when no chunk succeeded.
        if (successCount > 0) SyncTracker.addUploaded("CoA", successCount)
    }

    /**
     * Splits the rows into chunks of 10, sends each chunk with kirim, and then marks each row in
     * it with tandaiSinkron. A chunk that throws is logged and skipped, leaving its rows unsynced,
     * and the loop continues. For 23 rows the chunks are 10, 10 and 3; if only the second fails,
     * the result is 13.
     */
    private suspend fun <T> dorong(
        nama: String,
        unsynced: List<T>,
        kirim: suspend (List<T>) -> Unit,
        tandaiSinkron: suspend (T) -> Unit,
    ): Int {
        var successCount = 0
        // An empty list yields no chunks and returns 0.
        unsynced.chunked(10).forEach { chunk ->
            try {
                kirim(chunk)
                // Marking starts only after kirim returned for the whole chunk.
                for (item in chunk) tandaiSinkron(item)
                // Counted only after the chunk was both sent and marked.
                successCount += chunk.size
            } catch (e: Exception) {
                // The failure goes to standard output and to AppErrorLog with the exception's
                // class name.
                println("Batch Sync $nama failed: ${e.message}")
                AppErrorLog.lapor("SYNC", "uploadUnsynced", "Batch Sync $nama failed: ${e.message}", e::class.simpleName)
            }
        }
        return successCount
    }

    /**
     * Answers the CoARepository delta calls from local rows, so this repository can itself serve
     * as another repository's remoteSource; the result is whatever the DAO's selectAfter returns
     * for lastVersion.
     */
    override suspend fun downloadCategoryDelta(lastVersion: Long): List<AkunCategoryEntity> =
        akunCategoryDao.selectAfter(lastVersion)

    override suspend fun downloadGroupDelta(lastVersion: Long): List<AkunGroupEntity> =
        akunGroupDao.selectAfter(lastVersion)

    override suspend fun downloadHeaderDelta(lastVersion: Long): List<AkunHeaderEntity> =
        akunHeaderDao.selectAfter(lastVersion)

    override suspend fun downloadAkunDelta(lastVersion: Long): List<AkunEntity> =
        akunDao.selectAfter(lastVersion)
}

/**
 * Baris server boleh diadopsi bila baris lokal tidak berstatus belum-sinkron (0),
 * atau versi lokalnya lebih lama dari versi server.
 */
fun bolehAdopsiBarisServer(
    syncedLokal: Int?,
    versiLokal: Long?,
    versiServer: Long
): Boolean = if (syncedLokal == 0) (versiLokal ?: 0L) < versiServer else true

/**
 * Wraps a single-row save as a one-item batch call; building the lambda does not contact the
 * server, and the caller decides when to run it.
 */
internal fun localCoARepositorySaveAkun(server: CoARepository, entity: AkunEntity): suspend () -> Unit = {
    server.saveAkunBatch(listOf(entity))
}

/**
 * Same one-item batch wrapping for a category.
 */
internal fun localCoARepositorySaveCategory(server: CoARepository, entity: AkunCategoryEntity): suspend () -> Unit = {
    server.saveCategoryBatch(listOf(entity))
}

/**
 * Same one-item batch wrapping for a group.
 */
internal fun localCoARepositorySaveGroup(server: CoARepository, entity: AkunGroupEntity): suspend () -> Unit = {
    server.saveGroupBatch(listOf(entity))
}

/**
 * Same one-item batch wrapping for a header.
 */
internal fun localCoARepositorySaveHeader(server: CoARepository, entity: AkunHeaderEntity): suspend () -> Unit = {
    server.saveHeaderBatch(listOf(entity))
}

/**
 * The delete wrappers pass only the key and call the server's delete method directly.
 */
internal fun localCoARepositoryDeleteAkun(server: CoARepository, kodeAkun: String): suspend () -> Unit = {
    server.deleteAkun(kodeAkun)
}

internal fun localCoARepositoryDeleteCategory(server: CoARepository, id: Int): suspend () -> Unit = {
    server.deleteCategory(id)
}

internal fun localCoARepositoryDeleteGroup(server: CoARepository, id: Int): suspend () -> Unit = {
    server.deleteGroup(id)
}

internal fun localCoARepositoryDeleteHeader(server: CoARepository, id: Int): suspend () -> Unit = {
    server.deleteHeader(id)
}

/**
 * Orders accounts by kodeAkun through compareValues, which uses natural String order, so "2" sorts
 * after "10".
 */
class AkunKodeAkunComparator<T> : Comparator<AkunEntity> {
    override fun compare(a: AkunEntity, b: AkunEntity): Int = compareValues(a.kodeAkun, b.kodeAkun)
}
