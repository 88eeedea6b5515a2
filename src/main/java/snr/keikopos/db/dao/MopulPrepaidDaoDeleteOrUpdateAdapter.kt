/*
 * Turns a MopulPrepaidEntity into the parameters of an UPDATE that rewrites all sixteen
 * MopulPrepaid columns of the row whose id matches the entity. Each nullable string is bound as
 * NULL or text, rowVersion is bound as a number, and the two flags are bound as integers.
 * Placeholders 1 to 16 follow the SET column order, and placeholder 17 is the WHERE key.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.MopulPrepaidEntity

/**
 * Any column added to the entity must be added to both createQuery and bind, each at the same
 * position.
 */
internal class MopulPrepaidDaoDeleteOrUpdateAdapter :
    EntityDeleteOrUpdateAdapter<MopulPrepaidEntity>() {
  /**
   * The order of the SET list fixes the meaning of each index in bind. Reordering one without the
   * other would write values into the wrong columns.
   */
  protected override fun createQuery(): String =
      "UPDATE `MopulPrepaid` SET `id` = ?,`tr_id` = ?,`ref_id` = ?,`tujuan` = ?,`code` = ?,`status` = ?,`message` = ?,`sn` = ?,`balance` = ?,`tgl_trx` = ?,`pay_tipe` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: MopulPrepaidEntity) {
    // id and tr_id are non-null and bound directly. Every later text field goes through a null
    // check.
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
    statement.bindLong(12, entity.rowVersion)
    // The flags are stored as integers because MopulPrepaidDao filters on isDeleted = 0 and
    // isSynced = 0 or 1.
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
    // Binds the entity's own id again as the key. Because SET also writes id, the row keeps its
    // key and only the other fields change.
    statement.bindText(17, entity.id)
  }
}
