/*
 * Binds a HutangEntity into an UPDATE that overwrites all 22 columns of the row whose id matches.
 * It uses the same positions as HutangInsertAdapter plus a 23rd placeholder for the WHERE key.
 * Nullable fields become SQL NULL, so an update clears any column whose entity field is null
 * rather than keeping the stored value.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.HutangEntity

class HutangUpdateAdapter internal constructor() : EntityDeleteOrUpdateAdapter<HutangEntity>() {
  /**
   * id appears in both SET and WHERE with the same value, so the primary key stays as it was.
   */
  override fun createQuery(): String =
      "UPDATE `Hutang` SET `id` = ?,`noTrx` = ?,`tanggal` = ?,`supplier` = ?,`namaSupplier` = ?,`bayar` = ?,`tunai` = ?,`nonTunai` = ?,`bank` = ?,`keterangan` = ?,`beliId` = ?,`userId` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ?,`metodeBayar` = ?,`noBG` = ?,`tglBG` = ?,`jatuhTempoBG` = ?,`bankBG` = ? WHERE `id` = ?"

  /**
   * Indices 1 to 22 must follow the column order of createQuery one for one; inserting a column
   * means renumbering every bind after it.
   */
  override fun bind(statement: SQLiteStatement, entity: HutangEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.noTrx)
    val _tmpTanggal: String? = entity.tanggal
    if (_tmpTanggal == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpTanggal)
    }
    val _tmpSupplier: String? = entity.supplier
    if (_tmpSupplier == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpSupplier)
    }
    val _tmpNamaSupplier: String? = entity.namaSupplier
    if (_tmpNamaSupplier == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpNamaSupplier)
    }
    val _tmpBayar: Double? = entity.bayar
    if (_tmpBayar == null) {
      statement.bindNull(6)
    } else {
      statement.bindDouble(6, _tmpBayar)
    }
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
    val _tmpBank: String? = entity.bank
    if (_tmpBank == null) {
      statement.bindNull(9)
    } else {
      statement.bindText(9, _tmpBank)
    }
    val _tmpKeterangan: String? = entity.keterangan
    if (_tmpKeterangan == null) {
      statement.bindNull(10)
    } else {
      statement.bindText(10, _tmpKeterangan)
    }
    // Writing null here detaches the payment from its purchase, moving its amount out of
    // sumBayarPerFaktur and into the non-nota total for its supplier.
    val _tmpbeliId: String? = entity.beliId
    if (_tmpbeliId == null) {
      statement.bindNull(11)
    } else {
      statement.bindText(11, _tmpbeliId)
    }
    val _tmpuserId: String? = entity.userId
    if (_tmpuserId == null) {
      statement.bindNull(12)
    } else {
      statement.bindText(12, _tmpuserId)
    }
    // rowVersion, isDeleted and isSynced are taken from the entity as given, so a row updated with
    // isSynced 0 appears again in selectUnsynced.
    statement.bindLong(13, entity.rowVersion)
    statement.bindLong(14, entity.isDeleted.toLong())
    statement.bindLong(15, entity.isSynced.toLong())
    val _tmpserverId: String? = entity.serverId
    if (_tmpserverId == null) {
      statement.bindNull(16)
    } else {
      statement.bindText(16, _tmpserverId)
    }
    val _tmpsyncError: String? = entity.syncError
    if (_tmpsyncError == null) {
      statement.bindNull(17)
    } else {
      statement.bindText(17, _tmpsyncError)
    }
    val _tmpmetodeBayar: String? = entity.metodeBayar
    if (_tmpmetodeBayar == null) {
      statement.bindNull(18)
    } else {
      statement.bindText(18, _tmpmetodeBayar)
    }
    val _tmpnoBG: String? = entity.noBG
    if (_tmpnoBG == null) {
      statement.bindNull(19)
    } else {
      statement.bindText(19, _tmpnoBG)
    }
    val _tmptglBG: String? = entity.tglBG
    if (_tmptglBG == null) {
      statement.bindNull(20)
    } else {
      statement.bindText(20, _tmptglBG)
    }
    val _tmpjatuhTempoBG: String? = entity.jatuhTempoBG
    if (_tmpjatuhTempoBG == null) {
      statement.bindNull(21)
    } else {
      statement.bindText(21, _tmpjatuhTempoBG)
    }
    val _tmpbankBG: String? = entity.bankBG
    if (_tmpbankBG == null) {
      statement.bindNull(22)
    } else {
      statement.bindText(22, _tmpbankBG)
    }
    // Position 23 is the WHERE id; an id with no stored row makes the update change nothing.
    statement.bindText(23, entity.id)
  }
}
