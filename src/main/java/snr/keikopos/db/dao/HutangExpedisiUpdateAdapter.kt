/*
 * Binds a HutangExpedisiEntity into an UPDATE that rewrites every column of the row whose id
 * matches. Sixteen SET values are followed by one WHERE value, seventeen placeholders in all.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.HutangExpedisiEntity

class HutangExpedisiUpdateAdapter internal constructor() : EntityDeleteOrUpdateAdapter<HutangExpedisiEntity>() {
  /**
   * The row is located by id and the same id is written back, so the key itself is not changed by
   * this statement.
   */
  override fun createQuery(): String =
      "UPDATE `HutangExpedisi` SET `id` = ?,`expedisiId` = ?,`tanggal` = ?,`jumlah` = ?,`pph23` = ?,`pphRate` = ?,`metodeBayar` = ?,`noRef` = ?,`keterangan` = ?,`noTrx` = ?,`userId` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

  /**
   * Positions 1 to 16 match HutangExpedisiInsertAdapter one for one; only the trailing key bind
   * differs.
   */
  override fun bind(statement: SQLiteStatement, entity: HutangExpedisiEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.expedisiId)
    statement.bindText(3, entity.tanggal)
    statement.bindDouble(4, entity.jumlah)
    statement.bindDouble(5, entity.pph23)
    statement.bindDouble(6, entity.pphRate)
    statement.bindText(7, entity.metodeBayar)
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
    // Binds the WHERE id; if no row has this id the statement changes nothing.
    statement.bindText(17, entity.id)
  }
}
