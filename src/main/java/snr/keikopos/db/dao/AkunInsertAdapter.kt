/*
 * Maps an AkunEntity onto a twelve-placeholder INSERT into the Akun table, binding each field by
 * position for Room's insert adapter.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.AkunEntity

@Suppress("UNCHECKED_CAST")
public class AkunInsertAdapter : EntityInsertAdapter<AkunEntity>() {
  /**
   * Column order here fixes the placeholder numbers used in bind; reordering one side without the
   * other writes values into the wrong columns.
   */
  protected override fun createQuery(): String = "INSERT INTO `Akun` (`kodeAkun`,`headerId`,`nama`,`normalPost`,`saldoAwal`,`isBalanceSheet`,`isIncomeStatement`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: AkunEntity) {
    statement.bindText(1, entity.kodeAkun)
    // Numeric and flag fields are widened with toLong because SQLite binds integers only as Long.
    statement.bindLong(2, entity.headerId.toLong())
    statement.bindText(3, entity.nama)
    statement.bindText(4, entity.normalPost)
    statement.bindDouble(5, entity.saldoAwal)
    statement.bindLong(6, entity.isBalanceSheet.toLong())
    statement.bindLong(7, entity.isIncomeStatement.toLong())
    statement.bindLong(8, entity.rowVersion)
    statement.bindLong(9, entity.isDeleted.toLong())
    statement.bindLong(10, entity.isSynced.toLong())
    // serverId and syncError are nullable, so a null is bound explicitly with bindNull instead of
    // being passed to bindText.
    val _tmpServerId: String? = entity.serverId
    if (_tmpServerId == null) {
      statement.bindNull(11)
    } else {
      statement.bindText(11, _tmpServerId)
    }
    val _tmpSyncError: String? = entity.syncError
    if (_tmpSyncError == null) {
      statement.bindNull(12)
    } else {
      statement.bindText(12, _tmpSyncError)
    }
  }
}
