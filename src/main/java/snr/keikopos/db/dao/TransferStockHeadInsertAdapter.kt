/*
 * Writes one TransferStockHeadEntity as a new row of the TransferStockHead table through a Room
 * EntityInsertAdapter. createQuery gives an INSERT with 14 placeholders, and bind fills them in
 * column order from the entity. Each nullable field becomes SQL NULL when absent. id, noTrx,
 * rowVersion, isDeleted and isSynced are always bound as values.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import snr.keikopos.db.entities.TransferStockHeadEntity

@Suppress("UNCHECKED_CAST")
public class TransferStockHeadInsertAdapter : EntityInsertAdapter<TransferStockHeadEntity>() {
  /**
   * Placeholder N maps to the column at position N, from id at 1 to syncError at 14. There is no
   * conflict clause, so a constraint violation aborts the insert.
   */
  protected override fun createQuery(): String =
      "INSERT INTO `TransferStockHead` (`id`,`noTrx`,`tanggal`,`lokasiAsal`,`lokasiTujuan`,`total`,`totalItem`,`keterangan`,`userId`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * Each nullable field is copied to a local once so that the null check and the bind see the same
   * value.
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
    // totalItem is an Int? widened to Long for binding. For example, 3 is stored as integer 3, and
    // null is stored as NULL rather than 0.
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
    // isDeleted and isSynced are stored as integers through toLong, at positions 11 and 12.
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
  }
}
