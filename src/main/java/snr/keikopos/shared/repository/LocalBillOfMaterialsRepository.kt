/*
 * Stores bills of materials in Room and syncs them with an optional remote source using rowVersion
 * stamps and isSynced flags. Local writes mark rows unsynced and call SyncKick.minta;
 * downloadDelta pulls remote rows newer than the local maximum, and uploadUnsynced pushes the rows
 * still unsynced.
 */
package snr.keikopos.shared.repository

import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.dao.BillOfMaterialsDao
import snr.keikopos.db.entities.BillOfMaterialsEntity
import snr.keikopos.models.toEntity

/**
 * Repository BoM yang membaca dari Room, dengan sumber remote opsional untuk sinkronisasi.
 */
class LocalBillOfMaterialsRepository(
    private val dao: BillOfMaterialsDao,
    private val remoteSource: RemoteBillOfMaterialsRepository? = null
): BillOfMaterialsRepository {
    /**
     * When true and a remote source exists, getSemua reads from the remote instead of Room.
     */
    private var readAllRemote: Boolean = false

    fun setReadAllRemote(enable: Boolean) { this.readAllRemote = enable }

    override fun getAll(): Flow<List<BillOfMaterialsEntity>> = dao.selectAll()

    override suspend fun getSemua(): List<BillOfMaterialsEntity> {
        return if (readAllRemote && remoteSource != null) {
            // Asks for every remote row after version 0, then drops tombstoned rows.
            remoteSource.getAfter(0)
                .map { it.toEntity() }
                .filter { it.isDeleted == 0 }
        } else {
            dao.selectAllList()
        }
    }

    override suspend fun getByProduk(kodeProduk: String): List<BillOfMaterialsEntity> =
        dao.selectByProduk(kodeProduk)

    override suspend fun save(entity: BillOfMaterialsEntity) {
        val existing = dao.selectById(entity.id)
        // The version never moves backward: clock 1000, entity 1500 and stored 1200 give 1500.
        val rv = maxOf(System.currentTimeMillis(), entity.rowVersion, existing?.rowVersion ?: 0L)
        val stamped = entity.copy(rowVersion = rv, isSynced = 0)
        dao.upsert(stamped)
        SyncKick.minta()
    }

    /**
     * Writes rows exactly as given, with no version stamp and no sync request.
     */
    override suspend fun saveBatch(list: List<BillOfMaterialsEntity>) = dao.upsert(list)

    override suspend fun deleteByProduk(kodeProduk: String) {
        val now = System.currentTimeMillis()
        // Tombstone: tandai deleted + bump rowVersion supaya penghapusan ikut tersinkron.
        dao.selectByProduk(kodeProduk).forEach { item ->
            dao.upsert(
                item.copy(
                    rowVersion = maxOf(now, item.rowVersion + 1L),
                    isDeleted = 1,
                    isSynced = 0
                )
            )
        }
        SyncKick.minta()
    }

    override suspend fun downloadDelta() {
        val remote = remoteSource ?: return
        // The cursor is the highest local rowVersion, or 0 for an empty table, passed through
        // versiKursorAman.
        val lastVersion = versiKursorAman(dao.getMaxRowVersion() ?: 0L)
        val items = remote.getAfter(lastVersion)
        if (items.isEmpty()) return
        // Marked synced so uploadUnsynced does not send these rows back.
        dao.upsert(items.map { it.toEntity().copy(isSynced = 1) })
        SyncTracker.addRetrieved("BillOfMaterials", items.size)
    }

    override suspend fun uploadUnsynced() {
        if (!bolehPushKeServer()) return
        val remote = remoteSource ?: return
        val unsynced = dao.selectUnsynced()
        // A failed row keeps isSynced 0, so the next call tries it again.
        unsynced.chunked(10).forEach { chunk ->
            for (item in chunk) {
                // Gagal kirim satu baris tidak menghentikan baris berikutnya.
                try { remote.save(item); dao.upsert(item.copy(isSynced = 1)) } catch (e: Exception) {}
            }
        }
    }
}
