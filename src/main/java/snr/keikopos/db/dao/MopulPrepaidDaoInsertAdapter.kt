/*
 * Turns a MopulPrepaidEntity into the parameters of a plain INSERT covering all sixteen
 * MopulPrepaid columns. The binding matches the update adapter, with the same index per column and
 * the same null handling, but it has no WHERE key. The statement has no conflict clause, so an id
 * that already exists makes the insert fail.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.MopulPrepaidEntity

internal class MopulPrepaidDaoInsertAdapter : EntityInsertAdapter<MopulPrepaidEntity>() {
  /**
   * Sixteen columns and sixteen placeholders. Each bind index below must match its column's
   * position in this list.
   */
  protected override fun createQuery(): String =
      "INSERT INTO `MopulPrepaid` (`id`,`tr_id`,`ref_id`,`tujuan`,`code`,`status`,`message`,`sn`,`balance`,`tgl_trx`,`pay_tipe`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * Nullable strings are written as SQL NULL when absent, so columns the entity lacks do not hold
   * empty text.
   */
  protected override fun bind(statement: SQLiteStatement, entity: MopulPrepaidEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.tr_id)
    val _tmpref_id: String? = entity.ref_id
    if (_tmpref_id == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpref_id)
    }
    val _tmptujuan: String? = entity.tujuan
    if (_tmptujuan == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmptujuan)
    }
    val _tmpcode: String? = entity.code
    if (_tmpcode == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpcode)
    }
    val _tmpstatus: String? = entity.status
    if (_tmpstatus == null) {
      statement.bindNull(6)
    } else {
      statement.bindText(6, _tmpstatus)
    }
    val _tmpmessage: String? = entity.message
    if (_tmpmessage == null) {
      statement.bindNull(7)
    } else {
      statement.bindText(7, _tmpmessage)
    }
    val _tmpsn: String? = entity.sn
    if (_tmpsn == null) {
      statement.bindNull(8)
    } else {
      statement.bindText(8, _tmpsn)
    }
    val _tmpbalance: String? = entity.balance
    if (_tmpbalance == null) {
      statement.bindNull(9)
    } else {
      statement.bindText(9, _tmpbalance)
    }
    val _tmptgl_trx: String? = entity.tgl_trx
    if (_tmptgl_trx == null) {
      statement.bindNull(10)
    } else {
      statement.bindText(10, _tmptgl_trx)
    }
    val _tmppay_tipe: String? = entity.pay_tipe
    if (_tmppay_tipe == null) {
      statement.bindNull(11)
    } else {
      statement.bindText(11, _tmppay_tipe)
    }
    // rowVersion is stored as given. A new row with rowVersion 0 is one that
    // MopulPrepaidDao.selectBelumIkutSync can find once isSynced is 1.
    statement.bindLong(12, entity.rowVersion)
    statement.bindLong(13, entity.isDeleted.toLong())
    // isSynced is stored unchanged. A row inserted with isSynced 0 is returned by selectUnsynced.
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
