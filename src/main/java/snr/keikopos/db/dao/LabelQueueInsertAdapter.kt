/*
 * Builds the INSERT for LabelQueue and binds one entity to fifteen placeholders in column order.
 * Room calls createQuery for the SQL and bind for each row. Nullable text columns get NULL when
 * absent. This matters for printedAt, because the DAO treats a NULL printedAt as "not yet
 * printed".
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import snr.keikopos.db.entities.LabelQueueEntity

class LabelQueueInsertAdapter : EntityInsertAdapter<LabelQueueEntity>() {
    /**
     * The column order here fixes the bind positions 1 to 15 used below.
     */
    protected override fun createQuery(): String = "INSERT INTO `LabelQueue` (`id`,`kodeBarang`,`namaBarang`,`harga`,`qty`,`labelType`,`addedBy`,`addedAt`,`printedAt`,`printedBy`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    protected override fun bind(statement: SQLiteStatement, entity: LabelQueueEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.kodeBarang)
        statement.bindText(3, entity.namaBarang)
        statement.bindDouble(4, entity.harga)
        // qty is widened to a long, because SQLite integers are bound as 64-bit values.
        statement.bindLong(5, entity.qty.toLong())
        statement.bindText(6, entity.labelType)
        val _tmpAddedBy: String? = entity.addedBy
        if (_tmpAddedBy == null) {
            statement.bindNull(7)
        } else {
            statement.bindText(7, _tmpAddedBy)
        }
        // A NULL addedAt sorts first under SQLite's ascending order in the queue queries.
        val _tmpAddedAt: String? = entity.addedAt
        if (_tmpAddedAt == null) {
            statement.bindNull(8)
        } else {
            statement.bindText(8, _tmpAddedAt)
        }
        // Leaving this NULL keeps the label in selectBelumCetak and in countBelumCetak.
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
        // The same rowVersion value is what selectAfter and getMaxRowVersion compare against.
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
    }
}
