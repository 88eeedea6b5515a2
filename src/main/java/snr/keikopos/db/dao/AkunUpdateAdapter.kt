/*
 * Maps an AkunEntity onto an UPDATE that rewrites all twelve Akun columns for the row whose
 * kodeAkun equals the entity's, with parameters bound by position.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.AkunEntity

@Suppress("UNCHECKED_CAST")
public class AkunUpdateAdapter : EntityDeleteOrUpdateAdapter<AkunEntity>() {
  /**
   * kodeAkun fills both the SET list and the WHERE clause from the same entity, so the key is
   * rewritten with its own value and never changes through this statement.
   */
  protected override fun createQuery(): String = "UPDATE `Akun` SET `kodeAkun` = ?,`headerId` = ?,`nama` = ?,`normalPost` = ?,`saldoAwal` = ?,`isBalanceSheet` = ?,`isIncomeStatement` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `kodeAkun` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: AkunEntity) {
    statement.bindText(1, entity.kodeAkun)
    statement.bindLong(2, entity.headerId.toLong())
    statement.bindText(3, entity.nama)
    statement.bindText(4, entity.normalPost)
    statement.bindDouble(5, entity.saldoAwal)
    statement.bindLong(6, entity.isBalanceSheet.toLong())
    statement.bindLong(7, entity.isIncomeStatement.toLong())
    statement.bindLong(8, entity.rowVersion)
    statement.bindLong(9, entity.isDeleted.toLong())
    statement.bindLong(10, entity.isSynced.toLong())
    val _tmpServerId: String? = entity.serverId
    // A null serverId or syncError is written as SQL NULL, clearing any earlier stored value.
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
    // Parameter 13 feeds the WHERE clause; if no row has this kodeAkun, the statement changes zero
    // rows and inserts nothing.
    statement.bindText(13, entity.kodeAkun)
  }
}
