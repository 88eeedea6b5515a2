/*
 * Binds a WarrantyEntity onto a 13-placeholder INSERT for the Warranty table. createQuery supplies
 * the SQL and bind fills the placeholders by 1-based position, so the column list and the bind
 * indices must stay in the same order.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.WarrantyEntity

// ---------- INSERT ----------
class WarrantyInsertAdapter internal constructor() : EntityInsertAdapter<WarrantyEntity>() {
    /**
     * With no OR clause, SQLite's default conflict handling makes inserting an existing id fail
     * rather than replace the row.
     */
    protected override fun createQuery(): String =
        "INSERT INTO `Warranty` (`id`,`kodeBarang`,`serviceNoTrx`,`lamaGaransi`,`tglMulai`,`tglSelesai`,`status`,`catatan`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * Nullable String fields go through bindNull when null, because bindText takes a non-null
     * String.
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
        // lamaGaransi is an Int widened to Long, since SQLite integer binding takes a Long.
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
        // status and id are non-null in the entity, so they are bound directly without a null
        // check.
        statement.bindText(7, entity.status)
        val _tmpCatatan: String? = entity.catatan
        if (_tmpCatatan == null) {
            statement.bindNull(8)
        } else {
            statement.bindText(8, _tmpCatatan)
        }
        statement.bindLong(9, entity.rowVersion)
        // The Int flags isDeleted and isSynced are widened to Long in the same way.
        statement.bindLong(10, entity.isDeleted.toLong())
        statement.bindLong(11, entity.isSynced.toLong())
        val _tmpServerId: String? = entity.serverId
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
    }
}
