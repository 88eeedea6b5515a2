/*
 * Binds a stock snapshot into an INSERT OR REPLACE statement, so a snapshot whose key clashes with
 * an existing row overwrites that row rather than failing. The placeholders and bind calls match
 * the plain insert adapter column for column.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import snr.keikopos.db.entities.StockSnapshotEntity

class StockSnapshotReplaceAdapter : EntityInsertAdapter<StockSnapshotEntity>() {
    /**
     * SQLite carries out REPLACE by deleting the clashing row and inserting the new one, so every
     * column, including isSynced and syncError, takes the entity's values.
     */
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `StockSnapshot` (`id`,`kode`,`lokasi`,`tanggalCheckpoint`,`stokAwal`,`hpp`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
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
