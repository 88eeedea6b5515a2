/*
 * Binds a stock snapshot into an UPDATE that rewrites all eleven columns of the row whose id
 * equals the entity's id.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import snr.keikopos.db.entities.StockSnapshotEntity

class StockSnapshotUpdateAdapter : EntityDeleteOrUpdateAdapter<StockSnapshotEntity>() {
    /**
     * Only the row with the entity's id is touched; when no row has that id, the statement changes
     * nothing.
     */
    protected override fun createQuery(): String = "UPDATE `StockSnapshot` SET `id` = ?,`kode` = ?,`lokasi` = ?,`tanggalCheckpoint` = ?,`stokAwal` = ?,`hpp` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"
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
        // Position 12 feeds the WHERE clause with the same id bound at position 1, so the SET id =
        // ? part writes the key back unchanged.
        statement.bindText(12, entity.id)
    }
}
