/*
 * Writes a changed ConnectedAccountEntity back over the row with the same id. createQuery's UPDATE
 * overwrites all eight columns. bind fills placeholders 1 to 8 as the insert adapter does, then
 * binds id again at 9 for the WHERE clause.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.ConnectedAccountEntity

@SuppressWarnings("unchecked")
internal class ConnectedAccountUpdateAdapter() :
    EntityDeleteOrUpdateAdapter<ConnectedAccountEntity>() {
  /**
   * Every column is replaced, so a partly filled entity overwrites stored values. An id that
   * matches no row updates nothing.
   */
  protected override fun createQuery(): String =
      "UPDATE `ConnectedAccount` SET `id` = ?,`functionCode` = ?,`kodeAkun` = ?,`keterangan` = ?,`rowVersion` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: ConnectedAccountEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.functionCode)
    statement.bindText(3, entity.kodeAkun)
    statement.bindText(4, entity.keterangan)
    statement.bindLong(5, entity.rowVersion)
    statement.bindLong(6, entity.isSynced.toLong())
    val _tmpServerId: String? = entity.serverId
    if (_tmpServerId == null) {
      statement.bindNull(7)
    } else {
      statement.bindText(7, _tmpServerId)
    }
    val _tmpSyncError: String? = entity.syncError
    if (_tmpSyncError == null) {
      statement.bindNull(8)
    } else {
      statement.bindText(8, _tmpSyncError)
    }
    // Without this ninth bind, SQLite would treat the WHERE parameter as NULL and no row would
    // match.
    statement.bindText(9, entity.id)
  }
}
