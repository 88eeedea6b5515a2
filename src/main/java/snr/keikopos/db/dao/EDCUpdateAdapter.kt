/*
 * Maps an EDCEntity onto an UPDATE of all 8 EDC columns for the row with the same id, with bind
 * filling 9 placeholders.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.EDCEntity

public class EDCUpdateAdapter : EntityDeleteOrUpdateAdapter<EDCEntity>() {
  protected override fun createQuery(): String =
      "UPDATE `EDC` SET `id` = ?,`noAccount` = ?,`bank` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: EDCEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.noAccount)
    val _tmpBank: String? = entity.bank
    // A null optional value overwrites the stored value with NULL rather than keeping it.
    if (_tmpBank == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpBank)
    }
    statement.bindLong(4, entity.rowVersion)
    // The flags are widened to Long for bindLong.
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
    // The 9th placeholder is the WHERE key. The SET also rewrites id with the same value, so the
    // key never changes.
    statement.bindText(9, entity.id)
  }
}
