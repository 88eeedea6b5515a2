/*
 * Updates a PecahStockHead row from a PecahStockHeadEntity through Room. createQuery sets all
 * thirteen columns and selects the row by id. bind fills positions 1 to 13 in the same order as
 * the insert adapter, then fills 14 with the id for the WHERE clause, so any change to the column
 * list must be made in both places.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.PecahStockHeadEntity

class PecahStockHeadUpdateAdapter : EntityDeleteOrUpdateAdapter<PecahStockHeadEntity>() {
  /**
   * Every column is overwritten, so a null property such as keterangan replaces any stored value
   * with NULL.
   */
  protected override fun createQuery(): String =
      "UPDATE `PecahStockHead` SET `id` = ?,`noTrx` = ?,`tanggal` = ?,`lokasi` = ?,`totalNilai` = ?,`totalItem` = ?,`keterangan` = ?,`userId` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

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
    // The WHERE placeholder comes after the thirteen SET values, so the id is bound a second time
    // at position 14, and an id with no matching row updates nothing.
    statement.bindText(14, entity.id)
  }
}
