/*
 * Rewrites every column of the OrderItemNote row whose id matches the entity's. OR ABORT means a
 * constraint violation stops this statement and undoes its change without touching earlier
 * statements of the transaction. Placeholders 1–11 follow the SET list, and placeholder 12 is the
 * WHERE key.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.OrderItemNoteEntity

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "SYNTHETIC_PROPERTY_WITHOUT_JAVA_ORIGIN")
class OrderItemNoteUpdateAdapter : EntityDeleteOrUpdateAdapter<OrderItemNoteEntity>() {
  protected override fun createQuery(): String =
      "UPDATE OR ABORT `OrderItemNote` SET `id` = ?,`noTrx` = ?,`urutItem` = ?,`catatan` = ?,`qty` = ?,`tambahanHarga` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: OrderItemNoteEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.noTrx)
    statement.bindLong(3, entity.urutItem.toLong())
    statement.bindText(4, entity.catatan)
    statement.bindDouble(5, entity.qty)
    statement.bindDouble(6, entity.tambahanHarga)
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
    // The WHERE key is bound from the same entity.id as placeholder 1, so an update never changes
    // a row's id. An id that is not stored matches no row.
    statement.bindText(12, entity.id)
  }
}
