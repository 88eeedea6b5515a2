/*
 * Rewrites an existing TransferStockHead row from a TransferStockHeadEntity through a Room
 * EntityDeleteOrUpdateAdapter. createQuery sets all 14 columns and selects the row by id. bind
 * fills the SET list in the same order as the insert adapter, then binds entity.id once more for
 * WHERE. If no row has that id, nothing changes.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import snr.keikopos.db.entities.TransferStockHeadEntity

@Suppress("UNCHECKED_CAST")
public class TransferStockHeadUpdateAdapter : EntityDeleteOrUpdateAdapter<TransferStockHeadEntity>()
    {
  /**
   * Placeholders 1 to 14 are the SET list and 15 is the WHERE clause. Because id is set to the
   * same value it is matched on, the key never actually changes.
   */
  protected override fun createQuery(): String =
      "UPDATE `TransferStockHead` SET `id` = ?,`noTrx` = ?,`tanggal` = ?,`lokasiAsal` = ?,`lokasiTujuan` = ?,`total` = ?,`totalItem` = ?,`keterangan` = ?,`userId` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

  /**
   * The column order must match the SET list exactly. A field bound at the wrong index would
   * overwrite a different column without any error.
   */
  protected override fun bind(statement: SQLiteStatement, entity: TransferStockHeadEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.noTrx)
    val _tmpTanggal: String? = entity.tanggal
    if (_tmpTanggal == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpTanggal)
    }
    val _tmpLokasiAsal: String? = entity.lokasiAsal
    if (_tmpLokasiAsal == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpLokasiAsal)
    }
    val _tmpLokasiTujuan: String? = entity.lokasiTujuan
    if (_tmpLokasiTujuan == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpLokasiTujuan)
    }
    val _tmpTotal: Double? = entity.total
    if (_tmpTotal == null) {
      statement.bindNull(6)
    } else {
      statement.bindDouble(6, _tmpTotal)
    }
    val _tmpTotalItem: Int? = entity.totalItem
    if (_tmpTotalItem == null) {
      statement.bindNull(7)
    } else {
      statement.bindLong(7, _tmpTotalItem.toLong())
    }
    val _tmpKeterangan: String? = entity.keterangan
    if (_tmpKeterangan == null) {
      statement.bindNull(8)
    } else {
      statement.bindText(8, _tmpKeterangan)
    }
    val _tmpUserId: String? = entity.userId
    if (_tmpUserId == null) {
      statement.bindNull(9)
    } else {
      statement.bindText(9, _tmpUserId)
    }
    // rowVersion is written as supplied, with no check against the stored value.
    statement.bindLong(10, entity.rowVersion)
    statement.bindLong(11, entity.isDeleted.toLong())
    statement.bindLong(12, entity.isSynced.toLong())
    val _tmpServerId: String? = entity.serverId
    if (_tmpServerId == null) {
      statement.bindNull(13)
    } else {
      statement.bindText(13, _tmpServerId)
    }
    val _tmpSyncError: String? = entity.syncError
    if (_tmpSyncError == null) {
      statement.bindNull(14)
    } else {
      statement.bindText(14, _tmpSyncError)
    }
    // Binds the WHERE id. Without it, the parameter would be NULL and the update would match no
    // row.
    statement.bindText(15, entity.id)
  }
}
