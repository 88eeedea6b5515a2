/*
 * Turns one JualVoidEntity into a row of the JualVoid table: createQuery gives the INSERT text
 * with 22 placeholders, and bind fills them from the entity's fields in the same column order. The
 * adapter keeps no state between calls, so one instance can bind entity after entity onto a
 * prepared statement. Nullable fields go in as SQL NULL, and the others are bound directly as
 * text, double or integer.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.JualVoidEntity

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class JualVoidInsertAdapter : EntityInsertAdapter<JualVoidEntity>() {
  /**
   * Placeholder positions are fixed by this column list: the first ? is id and the twenty-second
   * is rowVersion. Adding, removing or reordering a column means changing this list and every
   * index in bind together.
   */
  protected override fun createQuery(): String =
      "INSERT INTO `JualVoid` (`id`,`voidType`,`noTrx`,`tanggalJual`,`total`,`totalItem`,`tunai`,`nonTunai`,`discAkhir`,`charge`,`customer`,`namaCustomer`,`userIdJual`,`userIdVoid`,`voidReason`,`voidAt`,`cartSnapshot`,`isDeleted`,`isSynced`,`serverId`,`syncError`,`rowVersion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * SQLite placeholder indexes start at 1, not 0.
   */
  protected override fun bind(statement: SQLiteStatement, entity: JualVoidEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.voidType)
    statement.bindText(3, entity.noTrx)
    // Each nullable field is read once into a local, so the null check and the bind see the same
    // value. A null goes to bindNull instead of being passed to bindText or bindDouble.
    val _tmpTanggalJual: String? = entity.tanggalJual
    if (_tmpTanggalJual == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpTanggalJual)
    }
    statement.bindDouble(5, entity.total)
    // totalItem is widened with toLong because integer parameters are bound as 64-bit values.
    statement.bindLong(6, entity.totalItem.toLong())
    val _tmpTunai: Double? = entity.tunai
    if (_tmpTunai == null) {
      statement.bindNull(7)
    } else {
      statement.bindDouble(7, _tmpTunai)
    }
    val _tmpNonTunai: Double? = entity.nonTunai
    if (_tmpNonTunai == null) {
      statement.bindNull(8)
    } else {
      statement.bindDouble(8, _tmpNonTunai)
    }
    val _tmpDiscAkhir: Double? = entity.discAkhir
    if (_tmpDiscAkhir == null) {
      statement.bindNull(9)
    } else {
      statement.bindDouble(9, _tmpDiscAkhir)
    }
    val _tmpCharge: Double? = entity.charge
    if (_tmpCharge == null) {
      statement.bindNull(10)
    } else {
      statement.bindDouble(10, _tmpCharge)
    }
    val _tmpCustomer: String? = entity.customer
    if (_tmpCustomer == null) {
      statement.bindNull(11)
    } else {
      statement.bindText(11, _tmpCustomer)
    }
    val _tmpNamaCustomer: String? = entity.namaCustomer
    if (_tmpNamaCustomer == null) {
      statement.bindNull(12)
    } else {
      statement.bindText(12, _tmpNamaCustomer)
    }
    val _tmpUserIdJual: String? = entity.userIdJual
    if (_tmpUserIdJual == null) {
      statement.bindNull(13)
    } else {
      statement.bindText(13, _tmpUserIdJual)
    }
    val _tmpUserIdVoid: String? = entity.userIdVoid
    if (_tmpUserIdVoid == null) {
      statement.bindNull(14)
    } else {
      statement.bindText(14, _tmpUserIdVoid)
    }
    statement.bindText(15, entity.voidReason)
    statement.bindText(16, entity.voidAt)
    val _tmpCartSnapshot: String? = entity.cartSnapshot
    if (_tmpCartSnapshot == null) {
      statement.bindNull(17)
    } else {
      statement.bindText(17, _tmpCartSnapshot)
    }
    // isDeleted and isSynced are stored as integer columns through toLong, not as text.
    statement.bindLong(18, entity.isDeleted.toLong())
    statement.bindLong(19, entity.isSynced.toLong())
    val _tmpServerId: String? = entity.serverId
    if (_tmpServerId == null) {
      statement.bindNull(20)
    } else {
      statement.bindText(20, _tmpServerId)
    }
    val _tmpSyncError: String? = entity.syncError
    if (_tmpSyncError == null) {
      statement.bindNull(21)
    } else {
      statement.bindText(21, _tmpSyncError)
    }
    statement.bindLong(22, entity.rowVersion)
  }
}
