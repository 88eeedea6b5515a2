/*
 * Builds and fills the UPDATE statement that writes every column of one DeviceCustomerEntity back
 * to the DeviceCustomer row with the same id. createQuery supplies SQL with twenty placeholders,
 * and bind fills them from the entity. The placeholder order in the string and the index in each
 * bind call must stay in step, or values land in the wrong columns. Positions 1 to 19 carry the
 * SET values and position 20 carries the WHERE key.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.DeviceCustomerEntity

@Suppress("UNCHECKED_CAST")
public class DeviceCustomerDeleteOrUpdateAdapter :
    EntityDeleteOrUpdateAdapter<DeviceCustomerEntity>() {
  /**
   * The SET list also assigns id, and bind supplies entity.id both there and in the WHERE clause,
   * so the stored key never changes. If no row has that id, nothing is updated and nothing is
   * inserted.
   */
  protected override fun createQuery(): String =
      "UPDATE `DeviceCustomer` SET `id` = ?,`customerKode` = ?,`tipeDevice` = ?,`merek` = ?,`model` = ?,`serialNumber` = ?,`kondisiMasuk` = ?,`keluhan` = ?,`kelengkapan` = ?,`catatan` = ?,`noPolisi` = ?,`noRangka` = ?,`noMesin` = ?,`kmTerakhir` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

  /**
   * Each nullable field is read once into a local and bound as SQL NULL when absent. bindText and
   * bindDouble take non-null values, so the null branch is needed for every optional column.
   */
  protected override fun bind(statement: SQLiteStatement, entity: DeviceCustomerEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.customerKode)
    val _tmpTipeDevice: String? = entity.tipeDevice
    if (_tmpTipeDevice == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpTipeDevice)
    }
    val _tmpMerek: String? = entity.merek
    if (_tmpMerek == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpMerek)
    }
    val _tmpModel: String? = entity.model
    if (_tmpModel == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpModel)
    }
    val _tmpSerialNumber: String? = entity.serialNumber
    if (_tmpSerialNumber == null) {
      statement.bindNull(6)
    } else {
      statement.bindText(6, _tmpSerialNumber)
    }
    val _tmpKondisiMasuk: String? = entity.kondisiMasuk
    if (_tmpKondisiMasuk == null) {
      statement.bindNull(7)
    } else {
      statement.bindText(7, _tmpKondisiMasuk)
    }
    val _tmpKeluhan: String? = entity.keluhan
    if (_tmpKeluhan == null) {
      statement.bindNull(8)
    } else {
      statement.bindText(8, _tmpKeluhan)
    }
    val _tmpKelengkapan: String? = entity.kelengkapan
    if (_tmpKelengkapan == null) {
      statement.bindNull(9)
    } else {
      statement.bindText(9, _tmpKelengkapan)
    }
    val _tmpCatatan: String? = entity.catatan
    if (_tmpCatatan == null) {
      statement.bindNull(10)
    } else {
      statement.bindText(10, _tmpCatatan)
    }
    val _tmpNoPolisi: String? = entity.noPolisi
    if (_tmpNoPolisi == null) {
      statement.bindNull(11)
    } else {
      statement.bindText(11, _tmpNoPolisi)
    }
    val _tmpNoRangka: String? = entity.noRangka
    if (_tmpNoRangka == null) {
      statement.bindNull(12)
    } else {
      statement.bindText(12, _tmpNoRangka)
    }
    val _tmpNoMesin: String? = entity.noMesin
    if (_tmpNoMesin == null) {
      statement.bindNull(13)
    } else {
      statement.bindText(13, _tmpNoMesin)
    }
    // kmTerakhir is the only column bound as a floating-point value, so it is stored as REAL
    // rather than text.
    val _tmpKmTerakhir: Double? = entity.kmTerakhir
    if (_tmpKmTerakhir == null) {
      statement.bindNull(14)
    } else {
      statement.bindDouble(14, _tmpKmTerakhir)
    }
    // rowVersion is written exactly as the entity holds it; this adapter never increments it, so
    // the caller sets the new version.
    statement.bindLong(15, entity.rowVersion)
    // isDeleted and isSynced go through toLong and are stored as integer columns.
    statement.bindLong(16, entity.isDeleted.toLong())
    statement.bindLong(17, entity.isSynced.toLong())
    val _tmpServerId: String? = entity.serverId
    if (_tmpServerId == null) {
      statement.bindNull(18)
    } else {
      statement.bindText(18, _tmpServerId)
    }
    val _tmpSyncError: String? = entity.syncError
    if (_tmpSyncError == null) {
      statement.bindNull(19)
    } else {
      statement.bindText(19, _tmpSyncError)
    }
    // Position 20 is the WHERE id = ? placeholder. For example, an entity with id "A" overwrites
    // only row "A"; if id "A" is missing from the table, no row changes.
    statement.bindText(20, entity.id)
  }
}
