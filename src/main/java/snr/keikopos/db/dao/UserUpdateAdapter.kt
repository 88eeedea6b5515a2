/*
 * Overwrites a Users row from a UserEntity. Room takes the UPDATE from createQuery and calls bind
 * for each entity. Positions 1 to 10 set every column in the insert adapter's order, and position
 * 11 picks the row by id. An entity whose id is not in the table changes no row.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import snr.keikopos.db.entities.UserEntity

@Suppress("UNCHECKED_CAST")
internal class UserUpdateAdapter : EntityDeleteOrUpdateAdapter<UserEntity>() {
  protected override fun createQuery(): String =
      "UPDATE `Users` SET `id` = ?,`userId` = ?,`userName` = ?,`password` = ?,`level` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: UserEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.userId)
    statement.bindText(3, entity.userName)
    statement.bindText(4, entity.password)
    // A null level, serverId or syncError is bound as SQL NULL, so the update clears the stored
    // value.
    val _tmpLevel: String? = entity.level
    if (_tmpLevel == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpLevel)
    }
    statement.bindLong(6, entity.rowVersion)
    statement.bindLong(7, entity.isDeleted.toLong())
    statement.bindLong(8, entity.isSynced.toLong())
    val _tmpServerId: String? = entity.serverId
    if (_tmpServerId == null) {
      statement.bindNull(9)
    } else {
      statement.bindText(9, _tmpServerId)
    }
    val _tmpSyncError: String? = entity.syncError
    if (_tmpSyncError == null) {
      statement.bindNull(10)
    } else {
      statement.bindText(10, _tmpSyncError)
    }
    // The WHERE id uses the same entity.id as position 1, so this statement never changes a row's
    // key.
    statement.bindText(11, entity.id)
  }
}
