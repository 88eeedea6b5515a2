/*
 * Stores customer device rows locally and syncs them through a RemoteDeviceCustomerRepository.
 * Both save and delete go through simpan, which either writes the stamped row to the server first
 * or stores it unsynced and tries one push. A delete is a save with isDeleted = 1. downloadDelta
 * and forceDownloadAll write server rows straight through upsertAll as synced. uploadUnsynced
 * sends pending rows in chunks and records the error text on the rows of any chunk that fails.
 */
package snr.keikopos.shared.repository

import snr.keikopos.db.dao.DeviceCustomerDao
import snr.keikopos.db.entities.DeviceCustomerEntity
import snr.keikopos.models.toEntity
import snr.keikopos.models.toModel

/**
 * Perangkat/kendaraan milik pelanggan (servis) di database lokal. [remote] = jalur HTTP ke
 * server untuk tulis langsung, dorong dan tarik.
 */
class LocalDeviceCustomerRepository(
    private val dao: DeviceCustomerDao,
    private val remote: RemoteDeviceCustomerRepository? = null,
) : DeviceCustomerRepository {

    override suspend fun getAll(): List<DeviceCustomerEntity> = dao.selectAll()

    override suspend fun getByCustomer(customerKode: String): List<DeviceCustomerEntity> =
        dao.selectByCustomer(customerKode)

    override suspend fun save(entity: DeviceCustomerEntity) {
        // The new rowVersion is based on the stored row, not on the incoming entity; a new id
        // gives null.
        val lama = dao.selectById(entity.id)
        simpan(entity.copy(rowVersion = versiSimpanOperator(lama?.rowVersion)), "perangkat pelanggan ${entity.id}")
    }

    /** Hapus = tombstone (isDeleted = 1) yang ikut tersinkron. */
    override suspend fun delete(entity: DeviceCustomerEntity) {
        // Unlike save, the version is based on the passed entity's own rowVersion, with no reload
        // from the DAO.
        simpan(
            entity.copy(rowVersion = versiSimpanOperator(entity.rowVersion), isDeleted = 1),
            "hapus perangkat pelanggan ${entity.id}"
        )
    }

    private suspend fun simpan(baris: DeviceCustomerEntity, operasi: String) {
        val langsungServer = tulisLangsungKeServer()
        if (langsungServer) {
            val server = remote
                ?: throw TulisServerGagalException("$operasi: klien LAN tidak punya jalur server.")
            // Server first, so a throw from kirimKeServer leaves the local table unchanged.
            kirimKeServer(operasi) { server.saveBatch(listOf(baris.toModel())) }
        }
        // Every local write clears syncError and sets isSynced to 1 only in direct mode.
        dao.upsert(baris.copy(isSynced = if (langsungServer) 1 else 0, syncError = null))
        if (!langsungServer && remote != null && bolehPushKeServer()) {
            try {
                // A non-null result from pushJalurSimpan marks the row synced; null or an
                // exception leaves it for uploadUnsynced.
                if (pushJalurSimpan(operasi) { remote.saveBatch(listOf(baris.toModel())) } != null) {
                    dao.updateSyncStatus(baris.id, 1, null)
                }
            } catch (_: Exception) {
                // push failure leaves the row unsynced
            }
        }
        SyncKick.minta()
    }

    override suspend fun downloadDelta() {
        val server = remote ?: return
        val items = server.getAfter(versiKursorAman(dao.getMaxRowVersion() ?: 0L))
        // An empty delta returns before any write or tracker update.
        if (items.isEmpty()) return
        // Baris dari server disimpan sebagai sudah tersinkron.
        dao.upsertAll(items.map { it.toEntity().copy(isSynced = 1) })
        SyncTracker.addRetrieved("DeviceCustomer", items.size)
    }

    override suspend fun forceDownloadAll() {
        val server = remote ?: return
        // Nothing is deleted first, so local rows that the server did not return stay in the
        // table.
        val items = server.getAfter(0L)
        dao.upsertAll(items.map { it.toEntity().copy(isSynced = 1) })
        SyncTracker.addRetrieved("DeviceCustomer", items.size)
    }

    override suspend fun uploadUnsynced() {
        if (!bolehPushKeServer()) return
        val server = remote ?: return
        var successCount = 0
        // Per 10 baris (tombstone ikut); potongan yang gagal menyimpan pesan galatnya dan tetap belum-sinkron.
        dao.selectUnsynced().chunked(10).forEach { chunk ->
            try {
                server.saveBatch(chunk.map { it.toModel() })
                for (item in chunk) dao.updateSyncStatus(item.id, 1, null)
                successCount += chunk.size
            } catch (e: Exception) {
                // Each row of a failed chunk keeps isSynced = 0 and stores the exception message;
                // later chunks still run.
                for (item in chunk) dao.updateSyncStatus(item.id, 0, e.message)
                AppErrorLog.lapor("SYNC", "uploadUnsynced", "Batch Sync DeviceCustomer failed: ${e.message}", e::class.simpleName)
            }
        }
        if (successCount > 0) SyncTracker.addUploaded("DeviceCustomer", successCount)
    }
}
