/*
 * Keeps the rekanan master list in the local database, with an optional server source. Each read
 * goes to remoteSource only when readFromRemote is on and a remote exists; otherwise it goes to
 * the DAO. save stamps a rowVersion from the existing row, writes to the server first in direct
 * mode and then upserts locally. In other modes it then tries an immediate push, and it always
 * ends by requesting SyncKick. saveBatch stores rows as already synced and is what tarik uses for
 * pulled rows, while uploadUnsynced sends local changes in chunks of 10.
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.dao.RekananDao
import snr.keikopos.db.entities.RekananEntity

/**
 * Master rekanan (pemroses luar / makloon) di database lokal. [remoteSource] = jalur server
 * (LAN/cloud); bila [readFromRemote] aktif, bacaan daftar diambil dari server.
 */
class LocalRekananRepository(
    private val rekananDao: RekananDao,
    private val remoteSource: RekananRepository? = null,
    private var readFromRemote: Boolean = false
) : RekananRepository {
    fun setReadFromRemote(enable: Boolean) {
        readFromRemote = enable
    }

    override fun getAll(): Flow<List<RekananEntity>> {
        return if (readFromRemote && remoteSource != null) remoteSource.getAll() else rekananDao.selectAll()
    }

    override suspend fun getSemua(): List<RekananEntity> {
        return if (readFromRemote && remoteSource != null) remoteSource.getSemua() else rekananDao.selectAllList()
    }

    override suspend fun getAllList(): List<RekananEntity> {
        return if (readFromRemote && remoteSource != null) remoteSource.getAllList() else rekananDao.selectAllList()
    }

    override suspend fun getById(id: String): RekananEntity? {
        return if (readFromRemote && remoteSource != null) remoteSource.getById(id) else rekananDao.selectById(id)
    }

    override suspend fun save(entity: RekananEntity) {
        val lama = rekananDao.selectById(entity.id)
        // lama is null for a new id, so versiSimpanOperator receives null in that case.
        val baris = entity.copy(rowVersion = versiSimpanOperator(lama?.rowVersion))
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Simpan rekanan ${entity.nama}: klien LAN tidak punya jalur server.")
            // The server takes the single row through saveBatch with a one-item list; if this
            // throws, nothing is written locally.
            kirimKeServer("rekanan ${entity.nama}") { server.saveBatch(listOf(baris)) }
        }
        // The row is stored as synced only in direct mode, where the server already accepted it.
        rekananDao.upsert(baris.copy(isSynced = if (langsungServer) 1 else 0))
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                // A non-null push result marks the row synced; otherwise the row stays for
                // uploadUnsynced.
                if (pushJalurSimpan("rekanan ${entity.nama}") { remoteSource.saveBatch(listOf(baris)) } != null) {
                    rekananDao.updateSyncStatus(baris.id, 1)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    /** Baris kiriman server/perangkat lain disimpan sebagai sudah tersinkron. */
    override suspend fun saveBatch(list: List<RekananEntity>) {
        if (list.isEmpty()) return
        // Marking rows synced keeps pulled rows out of uploadUnsynced, so local edits must go
        // through save to be uploaded.
        rekananDao.upsert(list.map { it.copy(isSynced = 1) })
    }

    override suspend fun downloadDelta() {
        val server = remoteSource ?: return
        val items = tarik(server)
        // The retrieved count is recorded only when at least one row was stored.
        if (items > 0) SyncTracker.addRetrieved("Rekanan", items)
    }

    override suspend fun uploadUnsynced() {
        if (!bolehPushKeServer()) return
        val server = remoteSource ?: return
        var successCount = 0
        // Per 10 baris (tombstone ikut); potongan yang gagal dicatat dan tetap belum-sinkron.
        rekananDao.selectUnsynced().chunked(10).forEach { chunk ->
            try {
                server.saveBatch(chunk)
                for (item in chunk) rekananDao.updateSyncStatus(item.id, 1)
                successCount += chunk.size
            } catch (e: Exception) {
                println("Batch Sync Rekanan failed: ${e.message}")
                AppErrorLog.lapor("SYNC", "uploadUnsynced", "Batch Sync Rekanan failed: ${e.message}", e::class.simpleName)
            }
        }
        if (successCount > 0) SyncTracker.addUploaded("Rekanan", successCount)
    }

    /**
     * RekananRepository tidak punya getAfter: daftar lengkap server diambil lalu hanya baris yang
     * lebih baru dari versi tertinggi lokal yang disimpan.
     */
    private suspend fun tarik(server: RekananRepository): Int {
        val versi = versiKursorAman(rekananDao.getMaxRowVersion() ?: 0L)
        // A cursor of 0 keeps every server row; otherwise only rows with a higher rowVersion are
        // kept.
        val baru = server.getSemua().filter { versi == 0L || it.rowVersion > versi }
        // saveBatch returns at once on an empty list, so a pull with nothing new writes nothing.
        saveBatch(baru)
        return baru.size
    }
}
