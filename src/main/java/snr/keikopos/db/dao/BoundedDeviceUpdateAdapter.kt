/*
 * Writes a changed BoundedDeviceEntity back over the row with the same id. createQuery's UPDATE
 * overwrites all eleven columns. bind fills placeholders 1 to 11 exactly as the insert adapter
 * does, then binds id a second time at 12 for the WHERE clause.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.BoundedDeviceEntity

@SuppressWarnings("unchecked")
internal class BoundedDeviceUpdateAdapter() : EntityDeleteOrUpdateAdapter<BoundedDeviceEntity>() {
  /**
   * All columns are replaced, so an entity with a stale rowVersion or isSynced value overwrites
   * the stored one. An id with no matching row changes nothing.
   */
  protected override fun createQuery(): String =
      "UPDATE `BoundedDevice` SET `id` = ?,`deviceId` = ?,`terminalId` = ?,`deviceName` = ?,`hardwareId` = ?,`isAuthorized` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: BoundedDeviceEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.deviceId)
    statement.bindText(3, entity.terminalId)
    val _tmpDeviceName: String? = entity.deviceName
    if (_tmpDeviceName == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpDeviceName)
    }
    val _tmpHardwareId: String? = entity.hardwareId
    if (_tmpHardwareId == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpHardwareId)
    }
    // Placeholders 6 to 9 hold the authorization flag, the version and the two state flags, in the
    // same order as the SET list.
    statement.bindLong(6, entity.isAuthorized.toLong())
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
    // This extra bind feeds the WHERE clause. Left unbound, SQLite would compare id with NULL and
    // update no row.
    statement.bindText(12, entity.id)
  }
}
