/*
 * Converts a BoundedDeviceEntity into one new BoundedDevice row. createQuery supplies an INSERT
 * with eleven placeholders, and bind fills them in column order. deviceName, hardwareId, serverId
 * and syncError may be absent and are then stored as SQL NULL. The three flags are bound as longs.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.BoundedDeviceEntity

@SuppressWarnings("unchecked")
internal class BoundedDeviceInsertAdapter() : EntityInsertAdapter<BoundedDeviceEntity>() {
  /**
   * The position of each column here is the index bind uses for it, from id at 1 to syncError at
   * 11, so the two must change together.
   */
  protected override fun createQuery(): String =
      "INSERT INTO `BoundedDevice` (`id`,`deviceId`,`terminalId`,`deviceName`,`hardwareId`,`isAuthorized`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: BoundedDeviceEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.deviceId)
    statement.bindText(3, entity.terminalId)
    // Read once into a local so the null check and the bind use the same value; a missing name is
    // stored as SQL NULL rather than text.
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
    // isAuthorized, isDeleted and isSynced all go through toLong because integer parameters are
    // bound as 64-bit longs.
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
  }
}
