/*
 * Inserts a SettingToko row only when it conflicts with no existing row. createQuery uses INSERT
 * OR IGNORE over 10 columns, and bind fills the placeholders in column order, binding keterangan,
 * updatedBy, serverId and syncError as NULL when they are absent.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.SettingTokoEntity

class SettingTokoIgnoreInsertAdapter : EntityInsertAdapter<SettingTokoEntity>() {
  /**
   * On a unique-constraint conflict, the statement skips the new row without an error, and the
   * stored row, including its nilai, stays as it was.
   */
  protected override fun createQuery(): String =
      "INSERT OR IGNORE INTO `SettingToko` (`id`,`kode`,`nilai`,`keterangan`,`updatedBy`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: SettingTokoEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.kode)
    statement.bindText(3, entity.nilai)
    val _tmpKeterangan: String? = entity.keterangan
    if (_tmpKeterangan == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpKeterangan)
    }
    val _tmpUpdatedBy: String? = entity.updatedBy
    if (_tmpUpdatedBy == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpUpdatedBy)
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
  }
}
