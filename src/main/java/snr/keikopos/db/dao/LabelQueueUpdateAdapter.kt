/*
 * Builds the UPDATE for LabelQueue that overwrites all fifteen columns of the row whose id
 * matches. bind fills the SET placeholders in the same order as the insert adapter, then binds id
 * again for the WHERE clause. Setting printedAt through this adapter removes the row from the
 * DAO's unprinted queries.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import snr.keikopos.db.entities.LabelQueueEntity

class LabelQueueUpdateAdapter : EntityDeleteOrUpdateAdapter<LabelQueueEntity>() {
    /**
     * There are sixteen placeholders: fifteen in SET and one for WHERE `id`.
     */
    protected override fun createQuery(): String = "UPDATE `LabelQueue` SET `id` = ?,`kodeBarang` = ?,`namaBarang` = ?,`harga` = ?,`qty` = ?,`labelType` = ?,`addedBy` = ?,`addedAt` = ?,`printedAt` = ?,`printedBy` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"
    protected override fun bind(statement: SQLiteStatement, entity: LabelQueueEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.kodeBarang)
        statement.bindText(3, entity.namaBarang)
        statement.bindDouble(4, entity.harga)
        statement.bindLong(5, entity.qty.toLong())
        statement.bindText(6, entity.labelType)
        val _tmpAddedBy: String? = entity.addedBy
        if (_tmpAddedBy == null) {
            statement.bindNull(7)
        } else {
            statement.bindText(7, _tmpAddedBy)
        }
        val _tmpAddedAt: String? = entity.addedAt
        if (_tmpAddedAt == null) {
            statement.bindNull(8)
        } else {
            statement.bindText(8, _tmpAddedAt)
        }
        // Writing a timestamp here marks the label as printed. Writing NULL puts it back in the
        // unprinted queue.
        val _tmpPrintedAt: String? = entity.printedAt
        if (_tmpPrintedAt == null) {
            statement.bindNull(9)
        } else {
            statement.bindText(9, _tmpPrintedAt)
        }
        val _tmpPrintedBy: String? = entity.printedBy
        if (_tmpPrintedBy == null) {
            statement.bindNull(10)
        } else {
            statement.bindText(10, _tmpPrintedBy)
        }
        // rowVersion is written exactly as given and is not incremented here.
        statement.bindLong(11, entity.rowVersion)
        statement.bindLong(12, entity.isDeleted.toLong())
        statement.bindLong(13, entity.isSynced.toLong())
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
            statement.bindNull(14)
        } else {
            statement.bindText(14, _tmpServerId)
        }
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
            statement.bindNull(15)
        } else {
            statement.bindText(15, _tmpSyncError)
        }
        // This must match entity.id at position 1. If no row has that id, nothing changes.
        statement.bindText(16, entity.id)
    }
}
