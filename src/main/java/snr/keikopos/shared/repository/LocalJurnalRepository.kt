/*
 * Stores journal entries as a head row plus detail rows in two DAOs and syncs them with an
 * optional remote JurnalRepository. Every write, deletes and restores included, travels as a
 * JurnalTransactionDto of head plus details through uploadJurnalBatch. When readFromRemote is on,
 * reads go to the remote instead of the DAOs; local date queries use start-of-day and end-of-day
 * strings. Each write gives the head and every touched detail one shared version from versiBaru,
 * above all stored versions; undeleteHead relies on that shared number. Writes hit the server
 * first in direct mode, then local through simpanLokal, and terapkan applies incoming batches by
 * bolehTerapkanJurnal.
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.dao.JurnalDetailDao
import snr.keikopos.db.dao.JurnalHeadDao
import snr.keikopos.db.entities.JurnalDetailEntity
import snr.keikopos.db.entities.JurnalHeadEntity
import snr.keikopos.models.JurnalTransactionDto
import snr.keikopos.models.toEntity
import snr.keikopos.models.toModel
import snr.keikopos.util.DateTimeUtils

/**
 * Jurnal (head + detail) di database lokal. [remoteSource] = jalur server (LAN/cloud) untuk tulis
 * langsung, dorong dan tarik; dengan [readFromRemote] bacaan diambil dari server. Rentang waktu (epoch ms) dibaca sebagai awal hari [from] s.d. akhir
 * hari [to].
 */
class LocalJurnalRepository(
    private val headDao: JurnalHeadDao,
    private val detailDao: JurnalDetailDao,
    private val remoteSource: JurnalRepository? = null,
    private var readFromRemote: Boolean = false,
) : JurnalRepository {

    /**
     * The flag is read on every call through bacaRemote, so switching it affects later reads only.
     * Writes and sync ignore it.
     */
    fun setReadFromRemote(enable: Boolean) {
        readFromRemote = enable
    }

    /**
     * Returns the remote only when both the flag is on and a remote exists; otherwise the DAOs
     * answer.
     */
    private fun bacaRemote(): JurnalRepository? = if (readFromRemote) remoteSource else null

    override fun getAllHeads(): Flow<List<JurnalHeadEntity>> = bacaRemote()?.getAllHeads() ?: headDao.selectAllHeads()

    override suspend fun getHeadById(id: String): JurnalHeadEntity? {
        // The let/return form hands back the remote result even when it is null, without falling
        // back to the local DAO.
        bacaRemote()?.let { return it.getHeadById(id) }
        return headDao.selectHeadById(id)
    }

    override suspend fun getHeadByNoTrx(noTrx: String): JurnalHeadEntity? {
        bacaRemote()?.let { return it.getHeadByNoTrx(noTrx) }
        return headDao.selectHeadByNoTrx(noTrx)
    }

    override suspend fun getDetailsByHeadId(headId: String): List<JurnalDetailEntity> =
        bacaRemote()?.getDetailsByHeadId(headId) ?: detailDao.selectDetailsByHeadId(headId)

    /**
     * The remote receives the raw millisecond bounds. Only the local query is widened to whole
     * days.
     */
    override suspend fun getPagedHeads(search: String, from: Long, to: Long, limit: Int, offset: Int): List<JurnalHeadEntity> =
        bacaRemote()?.getPagedHeads(search, from, to, limit, offset)
            ?: headDao.selectPaged(search, awalHari(from), akhirHari(to), limit, offset)

    override suspend fun countHeads(search: String, from: Long, to: Long): Int =
        bacaRemote()?.countHeads(search, from, to) ?: headDao.countFiltered(search, awalHari(from), akhirHari(to))

    override suspend fun countByPeriod(from: Long, to: Long): Int =
        bacaRemote()?.countByPeriod(from, to) ?: headDao.countByPeriod(awalHari(from), akhirHari(to))

    /**
     * Detail lama milik head ini yang tidak ada di [details] menjadi tombstone (detail sisa), dan
     * ikut terkirim bersama head.
     */
    override suspend fun saveHeadAndDetails(head: JurnalHeadEntity, details: List<JurnalDetailEntity>) {
        // Nomor yang sudah dipegang jurnal lain ditolak sebelum apa pun ditulis.
        val lama = headDao.selectHeadByNoTrx(head.noTrx)
        // A matching noTrx on a different id throws through error() before any version is taken or
        // anything is written. The same id is allowed, since that is an edit.
        if (lama != null && lama.id != head.id) error(IntegritasNota.pesanNomorDipakaiUlang(head.noTrx, lama.tanggal))
        // versiBaru keeps the new version above the head's old one and above every stored head and
        // detail version.
        val versi = versiBaru(headDao.selectHeadById(head.id)?.rowVersion)
        // Saving forces isDeleted = 0, so saving over a tombstoned head revives it.
        val headBaru = head.copy(rowVersion = versi, isDeleted = 0, isSynced = 0)
        val detailBaru = details.map { it.copy(rowVersion = versi, isSynced = 0) }
        val idBaru = detailBaru.map { it.id }.toSet()
        // Every detail of this head that is not in the new list and is still live becomes a
        // tombstone. For example, with stored live d1, d2, d3 and details = [d1, d3], d2 is
        // tombstoned with the new version.
        val detailSisa = detailDao.selectDetailsByHeadIdTermasukVoid(head.id)
            .filter { it.id !in idBaru && it.isDeleted == 0 }
            .map { it.copy(rowVersion = versi, isDeleted = 1, isSynced = 0) }
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Simpan jurnal ${head.noTrx}: klien LAN tidak punya jalur server.")
            // The server receives the new details and the leftover tombstones in one dto, so it
            // can drop d2 as well.
            kirimKeServer("jurnal ${head.noTrx}") { saveJurnalHeadAndDetails(server, headBaru, detailBaru, detailSisa) }
        }
        // Live details and tombstones are stored in one call with the same sync flag as the head.
        simpanLokal(headBaru, detailBaru + detailSisa, langsungServer)
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("jurnal ${head.noTrx}") { saveJurnalHeadAndDetails(remoteSource, headBaru, detailBaru, detailSisa) } != null) {
                    // Only the head is marked synced here. The details keep isSynced = 0;
                    // uploadUnsynced selects heads only and re-reads their details.
                    headDao.updateSyncStatus(head.id, 1, null)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    override suspend fun updateHeadAndDetails(
        head: JurnalHeadEntity,
        details: List<JurnalDetailEntity>,
        removedDetails: List<JurnalDetailEntity>
    ) {
        // Unlike save, there is no noTrx uniqueness check here, and the head's isDeleted is kept
        // as the caller passed it.
        val versi = versiBaru(headDao.selectHeadById(head.id)?.rowVersion)
        val headBaru = head.copy(rowVersion = versi, isSynced = 0)
        val detailBaru = details.map { it.copy(rowVersion = versi, isSynced = 0) }
        // The removed details come from the caller rather than being computed, so details left out
        // of both lists keep their current state.
        val detailHapus = removedDetails.map { it.copy(rowVersion = versi, isDeleted = 1, isSynced = 0) }
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Ubah jurnal ${head.noTrx}: klien LAN tidak punya jalur server.")
            // A server failure here stops the update before any local write.
            kirimKeServer("ubah jurnal ${head.noTrx}") { updateJurnalHeadAndDetails(server, headBaru, detailBaru, detailHapus) }
        }
        simpanLokal(headBaru, detailBaru + detailHapus, langsungServer)
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("ubah jurnal ${head.noTrx}") { updateJurnalHeadAndDetails(remoteSource, headBaru, detailBaru, detailHapus) } != null) {
                    headDao.updateSyncStatus(head.id, 1, null)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    /** Tombstone head beserta detail hidupnya; dapat dipulihkan lewat [undeleteHead]. */
    override suspend fun deleteHead(id: String) {
        // An unknown id nudges sync and returns without writing.
        val head = headDao.selectHeadById(id) ?: run { SyncKick.minta(); return }
        val versi = versiBaru(head.rowVersion)
        val headTombstone = head.copy(rowVersion = versi, isDeleted = 1, isSynced = 0)
        // Already-deleted details are left alone. Only live ones get the tombstone and a version
        // equal to the head's new rowVersion.
        val detailTombstone = detailDao.selectDetailsByHeadIdTermasukVoid(id)
            .filter { it.isDeleted == 0 }
            .map { it.copy(rowVersion = versi, isDeleted = 1, isSynced = 0) }
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Hapus jurnal ${head.noTrx}: klien LAN tidak punya jalur server.")
            // The head and detail tombstones reach the server as one upload, not as a delete call.
            kirimKeServer("hapus jurnal ${head.noTrx}") { deleteJurnalHead(server, headTombstone, detailTombstone) }
        }
        simpanLokal(headTombstone, detailTombstone, langsungServer)
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("hapus jurnal ${head.noTrx}") { deleteJurnalHead(remoteSource, headTombstone, detailTombstone) } != null) {
                    headDao.updateSyncStatus(id, 1, null)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    /**
     * Hanya detail yang dihapus bersama head (versinya sama dengan tombstone head) yang ikut hidup
     * lagi, jadi baris yang sudah dilepas lewat edit tetap terhapus.
     */
    override suspend fun undeleteHead(id: String) {
        val head = headDao.selectHeadById(id) ?: run { SyncKick.minta(); return }
        val versi = versiBaru(head.rowVersion)
        val headHidup = head.copy(rowVersion = versi, isDeleted = 0, isSynced = 0)
        // This matches deleted details whose version equals the head's current tombstone version.
        // For example, deleting the head at version 40 stamped its live details 40, while a detail
        // removed by an earlier edit at 35 stays deleted.
        val detailHidup = detailDao.selectDetailsByHeadIdTermasukVoid(id)
            .filter { it.isDeleted != 0 && it.rowVersion == head.rowVersion }
            .map { it.copy(rowVersion = versi, isDeleted = 0, isSynced = 0) }
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Pulihkan jurnal ${head.noTrx}: klien LAN tidak punya jalur server.")
            // The restore reaches the server as an upload of the live head and the revived
            // details.
            kirimKeServer("pulihkan jurnal ${head.noTrx}") { undeleteJurnalHead(server, headHidup, detailHidup) }
        }
        simpanLokal(headHidup, detailHidup, langsungServer)
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("pulihkan jurnal ${head.noTrx}") { undeleteJurnalHead(remoteSource, headHidup, detailHidup) } != null) {
                    headDao.updateSyncStatus(id, 1, null)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    /** Tombstone jurnal otomatis (head dan detail) untuk tanggal sumber [dateStr]. */
    override suspend fun deleteAutoBySourceDate(dateStr: String): Int {
        // This stays null unless direct mode ran, in which case the server's count becomes the
        // return value.
        var jumlahServer: Int? = null
        if (tulisLangsungKeServer()) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Batal jurnal otomatis $dateStr: klien LAN tidak punya jalur server.")
            jumlahServer = kirimKeServer("batal jurnal otomatis $dateStr") { deleteJurnalAutoBySourceDate(server, dateStr) }
        }
        // With null as the old version, the result is just above every stored head and detail
        // version.
        val versi = versiBaru(null)
        // Details are tombstoned before heads, using the same version for both.
        detailDao.deleteAutoDetailsBySourceDate(dateStr, versi)
        val jumlah = headDao.deleteAutoBySourceDate(dateStr, versi)
        SyncKick.minta()
        // The local head count is returned only when the server was not written directly.
        return jumlahServer ?: jumlah
    }

    /** Tombstone detail head otomatis [headId]; head ikut ditandai belum tersinkron supaya detailnya terkirim. */
    override suspend fun deleteAutoDetailsByHeadId(headId: String) {
        // A missing head returns without calling SyncKick.minta(), unlike the other write methods.
        val head = headDao.selectHeadById(headId) ?: return
        if (tulisLangsungKeServer()) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Hapus detail jurnal otomatis ${head.noTrx}: klien LAN tidak punya jalur server.")
            // The server is updated before the local tombstones. If it throws, the local details
            // stay live.
            kirimKeServer("hapus detail jurnal otomatis ${head.noTrx}") { deleteJurnalAutoDetailsByHeadId(server, headId) }
        }
        // The version is computed only after the server call succeeds.
        val versi = versiBaru(head.rowVersion)
        detailDao.tombstoneDetailsByHeadIdAuto(headId, versi)
        // The head is re-stamped and marked unsynced so uploadUnsynced, which picks heads, carries
        // the tombstoned details along.
        headDao.upsertHead(head.copy(rowVersion = versi, isSynced = 0))
        SyncKick.minta()
    }

    override suspend fun hapusAutoSisaTanggal(dateStr: String, dipertahankan: Set<String>) {
        // Automatic heads for the date whose noTrx is in dipertahankan are kept; all others count
        // as leftovers.
        val sisa = headDao.selectAutoBySourceDate(dateStr).filter { it.noTrx !in dipertahankan }
        if (sisa.isEmpty()) return
        if (tulisLangsungKeServer()) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Hapus sisa jurnal otomatis $dateStr: klien LAN tidak punya jalur server.")
            // Each leftover head gets its own server delete. A failure partway throws after
            // earlier heads were deleted on the server but before any local change.
            sisa.forEach { head -> kirimKeServer("hapus jurnal ${head.noTrx}") { server.deleteHead(head.id) } }
        }
        // All leftover heads and their details share one version.
        val versi = versiBaru(null)
        sisa.forEach { head ->
            detailDao.tombstoneDetailsByHeadId(head.id, versi)
            headDao.tombstoneHead(head.id, versi)
        }
        SyncKick.minta()
    }

    override suspend fun getAllHeadList(): List<JurnalHeadEntity> =
        bacaRemote()?.getAllHeadList() ?: headDao.selectAllHeadList()

    override suspend fun getRiwayatHeadList(): List<JurnalHeadEntity> =
        bacaRemote()?.getRiwayatHeadList() ?: headDao.selectRiwayatHeadList()

    override suspend fun getDetailsByHeadIdTermasukVoid(headId: String): List<JurnalDetailEntity> =
        bacaRemote()?.getDetailsByHeadIdTermasukVoid(headId) ?: detailDao.selectDetailsByHeadIdTermasukVoid(headId)

    override suspend fun getHeadsByPeriod(from: Long, to: Long): List<JurnalHeadEntity> =
        bacaRemote()?.getHeadsByPeriod(from, to) ?: headDao.selectByPeriod(awalHari(from), akhirHari(to))

    override suspend fun getDetailPeriode(from: Long, to: Long): List<JurnalDetailEntity> =
        bacaRemote()?.getDetailPeriode(from, to) ?: detailDao.selectPeriode(awalHari(from), akhirHari(to))

    override suspend fun getMaxNoTrxWithPrefix(prefix: String): String? {
        bacaRemote()?.let { return it.getMaxNoTrxWithPrefix(prefix) }
        return headDao.getMaxNoTrxWithPrefix(prefix)
    }

    /**
     * These sync accessors always use the local DAOs, whatever readFromRemote is set to.
     */
    override suspend fun getMaxRowVersion(): Long? = headDao.getMaxRowVersion()

    override suspend fun selectUnsynced(): List<JurnalHeadEntity> = headDao.selectUnsynced()

    override suspend fun updateSyncStatus(id: String, isSynced: Int, serverId: String?) =
        headDao.updateSyncStatus(id, isSynced, serverId)

    override suspend fun uploadUnsynced() {
        if (!bolehPushKeServer()) return
        val server = remoteSource ?: return
        val unsynced = headDao.selectUnsynced()
        if (unsynced.isEmpty()) return

        var successCount = 0
        // Batches of 20 fail on their own: a failed chunk is logged and stays unsynced, and later
        // chunks still run.
        unsynced.chunked(20).forEach { chunk ->
            try {
                // Each head is expanded into a dto with its sync details, so a chunk of 20 heads
                // means 20 detail queries.
                server.uploadJurnalBatch(chunk.map { transaksi(it) })
                // Only head flags are set to synced; the details are re-sent whenever their head
                // is uploaded.
                for (item in chunk) headDao.updateSyncStatus(item.id, 1, null)
                successCount += chunk.size
            } catch (e: Exception) {
                println("Batch Sync Jurnal failed: ${e.message}")
                // A failed chunk keeps its heads unsynced, with no error text stored, and the next
                // chunk still runs.
                AppErrorLog.lapor("SYNC", "uploadUnsynced", "Batch Sync Jurnal failed: ${e.message}", e::class.simpleName)
            }
        }
        if (successCount > 0) SyncTracker.addUploaded("Jurnal", successCount)
    }

    override suspend fun downloadDelta() {
        val server = remoteSource ?: return
        // The remote's downloadJurnalDelta returns heads with their details, and terapkan decides
        // which ones to keep.
        val list = server.downloadJurnalDelta(versiKursorAman(headDao.getMaxRowVersion() ?: 0L))
        val jumlah = terapkan(list)
        if (jumlah > 0) SyncTracker.addRetrieved("Jurnal", jumlah)
    }

    /** Batch masuk digabung ke lokal dengan aturan [bolehTerapkanJurnal]. */
    override suspend fun uploadJurnalBatch(list: List<JurnalTransactionDto>) {
        // This is the receiving side of uploads from other devices. The applied count is not
        // returned.
        terapkan(list)
    }

    /**
     * A cutoff of 0L is passed to the DAO, and each head returned is paired with its sync details.
     */
    override suspend fun downloadJurnalDelta(lastVersion: Long): List<JurnalTransactionDto> =
        headDao.selectAfterWithCutoff(lastVersion, 0L).map { transaksi(it) }

    /**
     * Head + detail masuk disimpan sebagai sudah tersinkron, kecuali versi lokal lebih baru;
     * hasil = jumlah head yang diterapkan.
     */
    private suspend fun terapkan(list: List<JurnalTransactionDto>): Int {
        var jumlah = 0
        list.forEach { dto ->
            val lokal = headDao.selectHeadById(dto.head.id)
            // return@forEach skips only this dto. Its details are not written either, so a
            // rejected head never drags its details in.
            if (!bolehTerapkanJurnal(dto.head.rowVersion, lokal?.rowVersion)) return@forEach
            headDao.upsertHead(dto.head.toEntity().copy(isSynced = 1))
            // A dto with no details leaves the existing local details of that head unchanged.
            if (dto.details.isNotEmpty()) detailDao.upsertDetails(dto.details.map { it.toEntity().copy(isSynced = 1) })
            jumlah++
        }
        return jumlah
    }

    private suspend fun simpanLokal(head: JurnalHeadEntity, details: List<JurnalDetailEntity>, langsungServer: Boolean) {
        // One flag is used for the head and all its details in the same call.
        val tersinkron = if (langsungServer) 1 else 0
        headDao.upsertHead(head.copy(isSynced = tersinkron))
        if (details.isNotEmpty()) detailDao.upsertDetails(details.map { it.copy(isSynced = tersinkron) })
    }

    private suspend fun transaksi(head: JurnalHeadEntity): JurnalTransactionDto =
        JurnalTransactionDto(head.toModel(), detailDao.selectDetailsByHeadIdForSync(head.id).map { it.toModel() })

    /** Versi tulis: di atas versi lama head dan di atas versi tertinggi head/detail yang tercatat. */
    private suspend fun versiBaru(versiLama: Long?): Long =
        versiTulisJurnal(versiSimpanOperator(versiLama), headDao.getMaxRowVersion(), detailDao.getMaxRowVersion())

    /**
     * The local DAOs compare dates as strings, so the millisecond bounds are turned into
     * day-boundary strings.
     */
    private fun awalHari(ms: Long): String = DateTimeUtils.millisKeAwalHariString(ms)

    private fun akhirHari(ms: Long): String = DateTimeUtils.millisKeAkhirHariString(ms)

    // ═══════════════════════════════════════════════════════
    // WRITE
    // ═══════════════════════════════════════════════════════

    private suspend fun saveJurnalHeadAndDetails(
        repository: JurnalRepository,
        headBaru: JurnalHeadEntity,
        detailBaru: List<JurnalDetailEntity>,
        detailSisa: List<JurnalDetailEntity>
    ) {
        // Saving sends the new details and the leftover tombstones together in one dto of one
        // upload.
        repository.uploadJurnalBatch(listOf(
            JurnalTransactionDto(
                headBaru.toModel(),
                (detailBaru + detailSisa).map { it.toModel() }
            )
        ))
    }

    private suspend fun updateJurnalHeadAndDetails(
        repository: JurnalRepository,
        head: JurnalHeadEntity,
        details: List<JurnalDetailEntity>,
        removedDetails: List<JurnalDetailEntity>
    ) {
        // An edit goes out as a full upload, so the receiver applies it through its own
        // uploadJurnalBatch, not through a separate update call.
        repository.uploadJurnalBatch(listOf(
            JurnalTransactionDto(
                head.toModel(),
                (details + removedDetails).map { it.toModel() }
            )
        ))
    }

    private suspend fun deleteJurnalHead(
        repository: JurnalRepository,
        headTombstone: JurnalHeadEntity,
        detailTombstone: List<JurnalDetailEntity>
    ) {
        // A delete is sent as an upload of tombstones, so the receiver's version rule governs it
        // like any other write.
        repository.uploadJurnalBatch(listOf(
            JurnalTransactionDto(headTombstone.toModel(), detailTombstone.map { it.toModel() })
        ))
    }

    private suspend fun undeleteJurnalHead(
        repository: JurnalRepository,
        headHidup: JurnalHeadEntity,
        detailHidup: List<JurnalDetailEntity>
    ) {
        // A restore is likewise an upload, now carrying isDeleted = 0 on the head and on the
        // revived details.
        repository.uploadJurnalBatch(listOf(
            JurnalTransactionDto(headHidup.toModel(), detailHidup.map { it.toModel() })
        ))
    }

    /**
     * The remote's count is returned so deleteAutoBySourceDate can report it.
     */
    private suspend fun deleteJurnalAutoBySourceDate(repository: JurnalRepository, dateStr: String) =
        repository.deleteAutoBySourceDate(dateStr)

    private suspend fun deleteJurnalAutoDetailsByHeadId(repository: JurnalRepository, headId: String) {
        repository.deleteAutoDetailsByHeadId(headId)
    }

    companion object {
        // A missing local version or an unversioned incoming entry (<= 0) is always applied.
        fun bolehTerapkanJurnal(versiMasuk: Long, versiLokal: Long?): Boolean = when {
            versiLokal == null -> true
            // In the remaining case ties apply, so a re-sent copy of the same version overwrites.
            // For example, incoming 12 against local 12 gives true, and incoming 11 against local
            // 12 gives false.
            versiMasuk <= 0L -> true
            else -> versiMasuk >= versiLokal
        }

        /**
         * Versi yang diterapkan pada head journal saat datanya disimpan. Ambil yang terbesar dari [versiHead] dan satu di
         * atas versi tertinggi yang sudah ada ([maxHead] / [maxDetail]), sehingga baris itu selalu berada di atas versi apa
         * pun yang sudah terdaftar.
         */
        fun versiTulisJurnal(versiHead: Long, maxHead: Long?, maxDetail: Long?): Long {
            // For example, versiHead 5 with maxHead 40 and maxDetail 42 gives baseline 42,
            // setelahTertinggi 43 and a result of 43.
            val baseline = maxOf(maxHead ?: 0L, maxDetail ?: 0L)
            // With both tables empty, baseline is 0, setelahTertinggi is 0, and versiHead is
            // returned unchanged.
            val setelahTertinggi = if (baseline > 0L) baseline + 1L else 0L
            return maxOf(versiHead, setelahTertinggi)
        }
    }
}
