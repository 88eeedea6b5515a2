/*
 * Stores cashier and operator accounts locally and keeps them in step with remoteSource, while
 * every read uses the local table. saveUser and deleteUser either need the server to accept the
 * change first, or write the row unsynced and try an immediate push. dorong and tarik do the batch
 * work shared by uploadUnsynced, downloadDelta and syncWithServer. tarik skips locally unsynced
 * rows, so a pull does not replace edits still waiting to be pushed.
 */
package snr.keikopos.shared.repository

import snr.keikopos.db.dao.UserDao
import snr.keikopos.models.UsersModel
import snr.keikopos.models.toEntity
import snr.keikopos.models.toModel

/**
 * User kasir/operator di database lokal. [remoteSource] = jalur server (LAN/cloud).
 */
class LocalUserRepository(
    private val userDao: UserDao,
    private val remoteSource: UserRepository? = null,
) : UserRepository {

    override suspend fun getAllUsers(): List<UsersModel> = userDao.getAllUsers().map { it.toModel() }

    override suspend fun getActiveUsers(): List<UsersModel> = userDao.getActiveUsers().map { it.toModel() }

    override suspend fun getUserByUserId(userId: String): UsersModel? = userDao.getUserByUserId(userId)?.toModel()

    /**
     * Credentials are checked only by the local DAO query; no server is consulted.
     */
    override suspend fun validateUser(userName: String, password: String): UsersModel? =
        userDao.validateUser(userName, password)?.toModel()

    override suspend fun saveUser(user: UsersModel) {
        val lama = userDao.selectById(user.id)
        // The version is computed from the existing row's version, or from null for a new user.
        val baris = user.copy(rowVersion = versiSimpanOperator(lama?.rowVersion))
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Simpan user ${user.userId}: klien LAN tidak punya jalur server.")
            // Two arguments select the file-level saveUser helper, which sends the row as a
            // one-element saveUserBatch; the member saveUser takes one.
            kirimKeServer("user ${user.userId}") { saveUser(server, baris) }
        }
        // In direct mode this runs only after the server call returned, so a failure there leaves
        // the local row unchanged.
        userDao.upsert(baris.toEntity().copy(isSynced = if (langsungServer) 1 else 0))
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("user ${user.userId}") { saveUser(remoteSource, baris) } != null) {
                    userDao.updateSyncStatus(baris.id, 1, null)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    /** Baris kiriman server/perangkat lain disimpan sebagai sudah tersinkron. */
    override suspend fun saveUserBatch(list: List<UsersModel>) {
        // Every row is upserted as synced with no version or sync-state check; callers that must
        // keep local edits filter first, as tarik does.
        list.forEach { userDao.upsert(it.toEntity().copy(isSynced = 1)) }
    }

    override suspend fun deleteUser(id: String) {
        // An unknown id does nothing except request a sync.
        val user = userDao.selectById(id) ?: run { SyncKick.minta(); return }
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remoteSource
                ?: throw TulisServerGagalException("Hapus user ${user.userId}: klien LAN tidak punya jalur server.")
            // Resolves to the file-level deleteUser helper, which calls the server's own
            // deleteUser.
            kirimKeServer("hapus user ${user.userId}") { deleteUser(server, id) }
        }
        // Tombstone: baris tetap ada dengan isDeleted = 1 supaya hapusnya ikut tersinkron.
        userDao.upsert(
            user.copy(
                rowVersion = versiSimpanOperator(user.rowVersion),
                isDeleted = 1,
                isSynced = if (langsungServer) 1 else 0
            )
        )
        if (!langsungServer && remoteSource != null && bolehPushKeServer()) {
            try {
                if (pushJalurSimpan("hapus user ${user.userId}") { deleteUser(remoteSource, id) } != null) {
                    userDao.updateSyncStatus(id, 1, null)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    override suspend fun getUserAfter(version: Long): List<UsersModel> =
        userDao.selectAfter(version).map { it.toModel() }

    /** Dorong baris belum-sinkron ke [remoteSource], lalu tarik perubahannya; hasil = versi tertinggi lokal. */
    override suspend fun syncWithServer(remoteSource: UserRepository): Long {
        // Push runs before pull, so rows the server accepted are marked synced and can take the
        // server's copy, while rows in a failed chunk stay unsynced and are skipped by the pull.
        dorong(remoteSource)
        tarik(remoteSource, versiKursorAman(userDao.getMaxRowVersion() ?: 0L))
        // Re-read after the pull, so the result includes versions just received.
        return userDao.getMaxRowVersion() ?: 0L
    }

    override suspend fun downloadDelta() {
        val server = remoteSource ?: return
        val jumlah = tarik(server, versiKursorAman(userDao.getMaxRowVersion() ?: 0L))
        if (jumlah > 0) SyncTracker.addRetrieved("User", jumlah)
    }

    override suspend fun forceDownloadAll() {
        val server = remoteSource ?: return
        // Fetched before the table is cleared, so a failing fetch leaves it intact; once cleared,
        // local rows not yet pushed are gone.
        val semua = server.getUserAfter(0L)
        userDao.deleteAll()
        saveUserBatch(semua)
        SyncTracker.addRetrieved("User", semua.size)
    }

    override suspend fun uploadUnsynced() {
        if (!bolehPushKeServer()) return
        val server = remoteSource ?: return
        val jumlah = dorong(server)
        if (jumlah > 0) SyncTracker.addUploaded("User", jumlah)
    }

    /**
     * Kirim baris belum-sinkron (tombstone ikut, isDeleted = 1) per 10 baris; potongan yang
     * gagal dicatat dan tetap belum-sinkron, potongan berikutnya tetap jalan.
     */
    private suspend fun dorong(server: UserRepository): Int {
        var successCount = 0
        userDao.selectUnsynced().chunked(10).forEach { chunk ->
            try {
                server.saveUserBatch(chunk.map { it.toModel() })
                for (item in chunk) userDao.updateSyncStatus(item.id, 1, null)
                successCount += chunk.size
            } catch (e: Exception) {
                println("Batch Sync User failed: ${e.message}")
                AppErrorLog.lapor("SYNC", "uploadUnsynced", "Batch Sync User failed: ${e.message}", e::class.simpleName)
            }
        }
        return successCount
    }

    private suspend fun tarik(server: UserRepository, versi: Long): Int {
        // A row absent locally gives null, which is not 0, so it is saved; only an existing row
        // with isSynced 0 is skipped. The returned count still includes skipped rows.
        val items = server.getUserAfter(versi)
        // Baris lokal yang belum tersinkron dibiarkan; baris itu menunggu didorong.
        saveUserBatch(items.filter { userDao.selectById(it.id)?.isSynced != 0 })
        return items.size
    }
}

/**
 * Sends one user as a one-element batch.
 */
internal suspend fun saveUser(server: UserRepository, user: UsersModel) { server.saveUserBatch(listOf(user)) }

internal suspend fun deleteUser(server: UserRepository, id: String) { server.deleteUser(id) }
