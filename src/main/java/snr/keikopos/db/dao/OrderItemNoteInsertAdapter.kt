/*
 * Writes one OrderItemNoteEntity through INSERT OR REPLACE with eleven placeholders, bound in the
 * same order as the column list. A row that conflicts on a key is deleted and replaced by this
 * one, which matches the REPLACE strategy of the DAO's insert methods.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.OrderItemNoteEntity

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "SYNTHETIC_PROPERTY_WITHOUT_JAVA_ORIGIN")
class OrderItemNoteInsertAdapter : EntityInsertAdapter<OrderItemNoteEntity>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `OrderItemNote` (`id`,`noTrx`,`urutItem`,`catatan`,`qty`,`tambahanHarga`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: OrderItemNoteEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.noTrx)
    // urutItem is widened to Long because integer parameters are bound as Long.
    statement.bindLong(3, entity.urutItem.toLong())
    statement.bindText(4, entity.catatan)
    // qty and tambahanHarga are bound as doubles, so fractional quantities and prices are kept as
    // floating point.
    statement.bindDouble(5, entity.qty)
    statement.bindDouble(6, entity.tambahanHarga)
    statement.bindLong(7, entity.rowVersion)
    statement.bindLong(8, entity.isDeleted.toLong())
    statement.bindLong(9, entity.isSynced.toLong())
    val _tmpServerId: String? = entity.serverId
    // Nullable text needs bindNull because bindText takes only a non-null String.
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
