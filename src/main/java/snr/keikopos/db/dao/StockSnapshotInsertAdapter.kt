/*
 * Supplies Room with the SQL and the bindings for a plain insert of one stock snapshot row.
 * createQuery gives a statement with eleven placeholders, and bind fills them from the entity in
 * the same column order.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import snr.keikopos.db.entities.StockSnapshotEntity

class StockSnapshotInsertAdapter : EntityInsertAdapter<StockSnapshotEntity>() {
    /**
     * With no conflict clause, a snapshot that clashes with a unique key already stored makes the
     * insert fail instead of replacing the row.
     */
    protected override fun createQuery(): String = "INSERT INTO `StockSnapshot` (`id`,`kode`,`lokasi`,`tanggalCheckpoint`,`stokAwal`,`hpp`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
    protected override fun bind(statement: SQLiteStatement, entity: StockSnapshotEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.kode)
        statement.bindText(3, entity.lokasi)
        statement.bindText(4, entity.tanggalCheckpoint)
        statement.bindDouble(5, entity.stokAwal)
        statement.bindDouble(6, entity.hpp)
        statement.bindLong(7, entity.rowVersion)
        statement.bindLong(8, entity.isDeleted.toLong())
        statement.bindLong(9, entity.isSynced.toLong())
        // serverId and syncError are the only nullable fields in this row, so only they go through
        // bindNull.
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
            statement.bindNull(10)
        } else {
            statement.bindText(10, _tmpServerId)
        }
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
            statement.bindNull(11)
        } else {
            statement.bindText(11, _tmpSyncError)
        }
    }
}
