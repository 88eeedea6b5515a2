/*
 * Writes every column of an existing JualVoid row from a JualVoidEntity and matches the row by its
 * id. createQuery supplies an UPDATE with 22 SET placeholders plus one WHERE placeholder, and bind
 * fills all 23 from the entity in that order. Nullable fields become SQL NULL, and the rest are
 * bound directly.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.JualVoidEntity

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class JualVoidUpdateAdapter : EntityDeleteOrUpdateAdapter<JualVoidEntity>() {
  /**
   * The WHERE id = ? placeholder is the 23rd, after the 22 SET values. Both SET id and WHERE id
   * take entity.id, so the statement cannot move a row to a new key, and if no row has that id
   * nothing changes.
   */
  protected override fun createQuery(): String =
      "UPDATE `JualVoid` SET `id` = ?,`voidType` = ?,`noTrx` = ?,`tanggalJual` = ?,`total` = ?,`totalItem` = ?,`tunai` = ?,`nonTunai` = ?,`discAkhir` = ?,`charge` = ?,`customer` = ?,`namaCustomer` = ?,`userIdJual` = ?,`userIdVoid` = ?,`voidReason` = ?,`voidAt` = ?,`cartSnapshot` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ?,`rowVersion` = ? WHERE `id` = ?"

  /**
   * Indexes 1 to 22 follow the same column order as the INSERT adapter for this table, so a column
   * added to one list has to go at the same position in both.
   */
  protected override fun bind(statement: SQLiteStatement, entity: JualVoidEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.voidType)
    statement.bindText(3, entity.noTrx)
    // A null field is bound with bindNull, so the column is cleared to NULL instead of keeping its
    // old value.
    val _tmpTanggalJual: String? = entity.tanggalJual
    if (_tmpTanggalJual == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpTanggalJual)
    }
    statement.bindDouble(5, entity.total)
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
    // Binding entity.id a second time fills the WHERE clause. Left unbound, the parameter would be
    // NULL in SQLite, and id = NULL matches no row.
    statement.bindText(23, entity.id)
  }
}
