/*
 * Maps a PecahStockHeadEntity onto one INSERT into PecahStockHead for Room, with thirteen
 * placeholders that bind fills in the order of the column list.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.PecahStockHeadEntity

class PecahStockHeadInsertAdapter : EntityInsertAdapter<PecahStockHeadEntity>() {
  /**
   * This is a plain INSERT with no conflict clause, so a row that breaks a uniqueness constraint
   * makes the insert fail rather than replace the stored row.
   */
  protected override fun createQuery(): String =
      "INSERT INTO `PecahStockHead` (`id`,`noTrx`,`tanggal`,`lokasi`,`totalNilai`,`totalItem`,`keterangan`,`userId`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * Positions run from 1 to 13 to match createQuery: tanggal is 3, totalNilai is 5 and bound as a
   * double, and syncError is 13.
   */
  protected override fun bind(statement: SQLiteStatement, entity: PecahStockHeadEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.noTrx)
    val _tmpTanggal: String? = entity.tanggal
    if (_tmpTanggal == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpTanggal)
    }
    val _tmpLokasi: String? = entity.lokasi
    if (_tmpLokasi == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpLokasi)
    }
    val _tmpTotalNilai: Double? = entity.totalNilai
    if (_tmpTotalNilai == null) {
      statement.bindNull(5)
    } else {
      statement.bindDouble(5, _tmpTotalNilai)
    }
    // totalItem is an Int? that is widened to Long because SQLite integer binding takes a Long,
    // and a null value stays SQL NULL instead of becoming 0.
    val _tmpTotalItem: Int? = entity.totalItem
    if (_tmpTotalItem == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, _tmpTotalItem.toLong())
    }
    val _tmpKeterangan: String? = entity.keterangan
    if (_tmpKeterangan == null) {
      statement.bindNull(7)
    } else {
      statement.bindText(7, _tmpKeterangan)
    }
    val _tmpUserId: String? = entity.userId
    if (_tmpUserId == null) {
      statement.bindNull(8)
    } else {
      statement.bindText(8, _tmpUserId)
    }
    // rowVersion, isDeleted and isSynced have no null branch, so they are always bound as integers
    // at positions 9, 10 and 11.
    statement.bindLong(9, entity.rowVersion)
    statement.bindLong(10, entity.isDeleted.toLong())
    statement.bindLong(11, entity.isSynced.toLong())
    val _tmpServerId: String? = entity.serverId
    if (_tmpServerId == null) {
      statement.bindNull(12)
    } else {
      statement.bindText(12, _tmpServerId)
    }
    val _tmpSyncError: String? = entity.syncError
    if (_tmpSyncError == null) {
      statement.bindNull(13)
    } else {
      statement.bindText(13, _tmpSyncError)
    }
  }
}
