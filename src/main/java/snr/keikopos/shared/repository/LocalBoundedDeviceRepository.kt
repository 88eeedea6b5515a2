package snr.keikopos.shared.repository

import snr.keikopos.db.dao.BoundedDeviceDao
import snr.keikopos.db.entities.BoundedDeviceEntity
import snr.keikopos.db.entities.toEntity
import snr.keikopos.db.entities.toModel
import snr.keikopos.models.BoundedDeviceModel

/**
 * BOUNDED DEVICE REPOSITORY
 *
 * Data lokal (DAO) sebagai cache, remote sebagai sumber utama.
 * Pembacaan tertentu mencoba remote dulu dan jatuh ke lokal bila gagal.
 */
class LocalBoundedDeviceRepository(
    private val dao: BoundedDeviceDao,
    private val remote: RemoteBoundedDeviceRepository,
) : BoundedDeviceRepository {

    // ─── 1. Read ──────────────────────────────────────────────────────────

    override suspend fun getByDeviceId(deviceId: String): BoundedDeviceModel? {
        // Langsung baca dari DB lokal
        return dao.selectByDeviceId(deviceId)?.toModel()
    }

    override suspend fun getByTerminalId(terminalId: String): BoundedDeviceModel? {
        // Remote dulu, fallback ke DB lokal bila remote gagal
        return try {
            remote.getByTerminalId(terminalId)
        } catch (e: Exception) {
            // Unlike getByHardwareId, a null from the server is returned as is, with no local
            // lookup. Only an exception reaches the local DB.
            dao.selectByTerminalId(terminalId)?.toModel()
        }
    }

    // ─── 2. Cek Perangkat ─────────────────────────────────────────────────

    /**
     * Cek ke remote by hardware_device_id, fallback ke DB lokal
     * bila remote tidak menemukan atau gagal.
     */
    override suspend fun getByHardwareId(hardwareId: String): BoundedDeviceModel? {
        // A blank id returns null without querying the server or the DB.
        if (hardwareId.isBlank()) return null
        return try {
            // A null from the server (not found) also falls back to the local copy, not only an
            // exception.
            remote.getByHardwareId(hardwareId)
                ?: dao.selectByHardwareId(hardwareId)?.toModel()
        } catch (e: Exception) {
            dao.selectByHardwareId(hardwareId)?.toModel()
        }
    }

    /**
     * Ambil semua bounded devices dari DB lokal.
     */
    override suspend fun getAll(): List<BoundedDeviceModel> {
        return dao.selectAll().map { it.toModel() }
    }

    /**
     * Hitung jumlah perangkat aktif, fallback ke DB lokal bila remote gagal
     */
    override suspend fun getActiveCount(): Int {
        return try {
            remote.getActiveCount()
        } catch (e: Exception) {
            dao.countActive()
        }
    }

    /**
     * Cek apakah hardware_id pernah terdaftar (digunakan)
     */
    override suspend fun wasHardwareIdEverRegistered(hardwareId: String): Boolean {
        if (hardwareId.isBlank()) return false
        return try {
            remote.wasHardwareIdEverRegistered(hardwareId)
        } catch (e: Exception) {
            // Offline, any local row with this hardware id counts as registered, whatever its
            // status.
            dao.countByHardwareId(hardwareId) > 0
        }
    }

    // ─── 3. Write ─────────────────────────────────────────────────────────

    /**
     * Upsert perangkat terikat
     * Bila mode tulis langsung aktif, kirim ke server dulu, lalu simpan ke lokal.
     */
    override suspend fun upsert(device: BoundedDeviceModel) {
        if (tulisLangsungKeServer()) {
            kirimKeServer("simpan perangkat terikat") { remote.upsert(device) }
        }
        // The local save runs whether or not direct server writes are enabled.
        dao.upsert(device.toEntity())
    }

    // ─── 4. Sync — Upload Unsynced ────────────────────────────────────────

    override suspend fun uploadUnsynced() {
        if (!bolehPushKeServer()) return
        val unsynced = dao.selectUnsynced()
        // Chunks of 10 only group the work. Each row is still sent on its own, so one failed row
        // does not stop the rest.
        for (chunk in unsynced.chunked(10)) {
            for (entity in chunk) {
                try {
                    remote.upsert(entity.toModel())
                    // Success marks the row as synced (1). A failure below resets it to 0 and
                    // stores the exception message, so the row is retried on the next upload.
                    dao.updateSyncStatus(entity.id, 1, entity.id)
                } catch (e: Exception) {
                    dao.updateSyncStatus(entity.id, 0, e.message)
                }
            }
        }
    }

    // ─── 5. Sync — Download Delta (RowVersion) ────────────────────────────

    override suspend fun downloadDelta() {
        // Ambil record yang berubah sejak rowVersion terakhir di lokal
        val lastVersion = versiKursorAman(dao.getMaxRowVersion() ?: 0L)
        // lastVersion is 0 when the local table has no rows, which asks the server for every
        // record.
        val deltas = remote.downloadDelta(lastVersion)
        // Upsert per chunk, ditandai sudah tersinkron
        for (chunk in deltas.chunked(500)) {
            for (model in chunk) {
                // Rows from the server are stored as already synced, so uploadUnsynced will not
                // send them back.
                dao.upsert(model.toEntity().copy(isSynced = 1))
            }
        }
    }

    // ─── 6. Sync — Force Download ─────────────────────────────────────────

    override suspend fun forceDownloadAll() {
        // The server fetch runs before the local table is emptied, so if remote.getAll() throws,
        // the cache stays as it was.
        val allFromServer = remote.getAll()
        dao.deleteAll()
        for (chunk in allFromServer.chunked(500)) {
            for (model in chunk) {
                dao.upsert(model.toEntity().copy(isSynced = 1))
            }
        }
    }
}
