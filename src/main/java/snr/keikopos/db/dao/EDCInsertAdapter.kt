/*
 * Maps an EDCEntity onto an 8-column INSERT into EDC. createQuery gives the SQL and bind fills its
 * placeholders by position.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.EDCEntity

public class EDCInsertAdapter : EntityInsertAdapter<EDCEntity>() {
  protected override fun createQuery(): String =
      "INSERT INTO `EDC` (`id`,`noAccount`,`bank`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?)"

  /**
   * Indexes must stay in the column order of createQuery, where rowVersion sits at position 4,
   * before the flags.
   */
  protected override fun bind(statement: SQLiteStatement, entity: EDCEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.noAccount)
    val _tmpBank: String? = entity.bank
    // A null bank, serverId or syncError is bound as SQL NULL.
    if (_tmpBank == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpBank)
    }
    statement.bindLong(4, entity.rowVersion)
    statement.bindLong(5, entity.isDeleted.toLong())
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
  }
}
