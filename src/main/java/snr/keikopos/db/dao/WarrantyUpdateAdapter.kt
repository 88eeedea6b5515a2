/*
 * Binds a WarrantyEntity onto a full-row UPDATE of the Warranty table keyed by id. Parameters 1 to
 * 13 set every column, in the same order and with the same null handling as WarrantyInsertAdapter.
 * Parameter 14 fills the WHERE clause.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.WarrantyEntity

// ---------- UPDATE ----------
class WarrantyUpdateAdapter internal constructor() : EntityDeleteOrUpdateAdapter<WarrantyEntity>() {
    /**
     * The id is both set and matched, and both take entity.id, so the key never changes. For
     * example, id W1 yields SET id = W1 ... WHERE id = W1. If no row has W1, zero rows are
     * updated.
     */
    protected override fun createQuery(): String =
        "UPDATE `Warranty` SET `id` = ?,`kodeBarang` = ?,`serviceNoTrx` = ?,`lamaGaransi` = ?,`tglMulai` = ?,`tglSelesai` = ?,`status` = ?,`catatan` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

    /**
     * Bind indices are 1-based and must follow the SET list order; adding a column means
     * renumbering everything after it, including the final WHERE binding.
     */
    protected override fun bind(statement: SQLiteStatement, entity: WarrantyEntity) {
        statement.bindText(1, entity.id)
        val _tmpKodeBarang: String? = entity.kodeBarang
        if (_tmpKodeBarang == null) {
            statement.bindNull(2)
        } else {
            statement.bindText(2, _tmpKodeBarang)
        }
        val _tmpServiceNoTrx: String? = entity.serviceNoTrx
        if (_tmpServiceNoTrx == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, _tmpServiceNoTrx)
        }
        statement.bindLong(4, entity.lamaGaransi.toLong())
        val _tmpTglMulai: String? = entity.tglMulai
        if (_tmpTglMulai == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, _tmpTglMulai)
        }
        val _tmpTglSelesai: String? = entity.tglSelesai
        if (_tmpTglSelesai == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, _tmpTglSelesai)
        }
        statement.bindText(7, entity.status)
        val _tmpCatatan: String? = entity.catatan
        if (_tmpCatatan == null) {
            statement.bindNull(8)
        } else {
            statement.bindText(8, _tmpCatatan)
        }
        statement.bindLong(9, entity.rowVersion)
        statement.bindLong(10, entity.isDeleted.toLong())
        statement.bindLong(11, entity.isSynced.toLong())
        val _tmpServerId: String? = entity.serverId
        // A null serverId or syncError is written as SQL NULL, which clears any earlier value in
        // that column.
        if (_tmpServerId == null) {
            statement.bindNull(12)
        } else {
            statement.bindText(12, _tmpServerId)
        }
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
            statement.bindNull(13)
        } else {
            statement.bindText(13, _tmpSyncError)
        }
        // Binds the WHERE key. Left unbound, the parameter would be NULL in SQLite, and id = NULL
        // matches no row.
        statement.bindText(14, entity.id)
    }
}
