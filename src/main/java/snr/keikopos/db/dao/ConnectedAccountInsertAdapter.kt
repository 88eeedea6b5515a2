/*
 * Converts a ConnectedAccountEntity into one new ConnectedAccount row. createQuery lists eight
 * columns, and bind fills the matching placeholders in the same order. serverId and syncError are
 * written as SQL NULL when absent, and isSynced goes through toLong.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.ConnectedAccountEntity

@SuppressWarnings("unchecked")
internal class ConnectedAccountInsertAdapter() :
    EntityInsertAdapter<ConnectedAccountEntity>() {
  /**
   * Column positions here are the bind indexes, from id at 1 to syncError at 8.
   */
  protected override fun createQuery(): String =
      "INSERT INTO `ConnectedAccount` (`id`,`functionCode`,`kodeAkun`,`keterangan`,`rowVersion`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: ConnectedAccountEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.functionCode)
    statement.bindText(3, entity.kodeAkun)
    statement.bindText(4, entity.keterangan)
    statement.bindLong(5, entity.rowVersion)
    statement.bindLong(6, entity.isSynced.toLong())
    // serverId is read once into a local so its null check and its bind agree; null becomes SQL
    // NULL.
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
  }
}
