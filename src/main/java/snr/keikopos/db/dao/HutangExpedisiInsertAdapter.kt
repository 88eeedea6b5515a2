/*
 * Binds a HutangExpedisiEntity into a plain INSERT on HutangExpedisi. Each ? in createQuery is
 * filled by bind at the same 1-based position, so the column list and the indices must be changed
 * together.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.HutangExpedisiEntity

class HutangExpedisiInsertAdapter internal constructor() : EntityInsertAdapter<HutangExpedisiEntity>() {
  override fun createQuery(): String =
      "INSERT INTO `HutangExpedisi` (`id`,`expedisiId`,`tanggal`,`jumlah`,`pph23`,`pphRate`,`metodeBayar`,`noRef`,`keterangan`,`noTrx`,`userId`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * Fields that are non-null in the entity are bound directly; each nullable field is read once
   * into a local and bound as SQL NULL when absent.
   */
  override fun bind(statement: SQLiteStatement, entity: HutangExpedisiEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.expedisiId)
    statement.bindText(3, entity.tanggal)
    statement.bindDouble(4, entity.jumlah)
    statement.bindDouble(5, entity.pph23)
    statement.bindDouble(6, entity.pphRate)
    statement.bindText(7, entity.metodeBayar)
    // Positions 8 to 11 (noRef, keterangan, noTrx, userId) may hold NULL in the table.
    val _tmpnoRef: String? = entity.noRef
    if (_tmpnoRef == null) {
      statement.bindNull(8)
    } else {
      statement.bindText(8, _tmpnoRef)
    }
    val _tmpKeterangan: String? = entity.keterangan
    if (_tmpKeterangan == null) {
      statement.bindNull(9)
    } else {
      statement.bindText(9, _tmpKeterangan)
    }
    val _tmpnoTrx: String? = entity.noTrx
    if (_tmpnoTrx == null) {
      statement.bindNull(10)
    } else {
      statement.bindText(10, _tmpnoTrx)
    }
    val _tmpuserId: String? = entity.userId
    if (_tmpuserId == null) {
      statement.bindNull(11)
    } else {
      statement.bindText(11, _tmpuserId)
    }
    statement.bindLong(12, entity.rowVersion)
    // isDeleted and isSynced are Int fields stored as integers, which the DAO queries compare
    // against 0 and 1.
    statement.bindLong(13, entity.isDeleted.toLong())
    statement.bindLong(14, entity.isSynced.toLong())
    val _tmpserverId: String? = entity.serverId
    if (_tmpserverId == null) {
      statement.bindNull(15)
    } else {
      statement.bindText(15, _tmpserverId)
    }
    val _tmpsyncError: String? = entity.syncError
    if (_tmpsyncError == null) {
      statement.bindNull(16)
    } else {
      statement.bindText(16, _tmpsyncError)
    }
  }
}
