/*
 * Writes an existing JualHeadEntity back over its JualHead row when Room runs an update:
 * createQuery gives an UPDATE that sets all 37 columns and selects the row by id, and bind fills
 * the 37 SET placeholders plus one more for the WHERE clause. Indexes 1 to 37 follow the same
 * column order as JualHeadInsertAdapter, so both files must change together when a column is added
 * or moved. Because every column is set, any property left null on the entity overwrites the
 * stored value with NULL instead of keeping it.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.JualHeadEntity

class JualHeadUpdateAdapter() : EntityDeleteOrUpdateAdapter<JualHeadEntity>() {
  /**
   * The statement has 38 placeholders, 37 in SET and the final one in WHERE. SET also assigns id,
   * but bind gives it the same value the WHERE matches, so the key is rewritten to itself; if no
   * row has that id, SQLite changes zero rows and no new row is created.
   */
  protected override fun createQuery(): String =
      "UPDATE `JualHead` SET `id` = ?,`noTrx` = ?,`tanggal` = ?,`jTempo` = ?,`noOrder` = ?,`customer` = ?,`namaCustomer` = ?,`total` = ?,`discount` = ?,`discAkhir` = ?,`charge` = ?,`bayar` = ?,`sisa` = ?,`sisaFaktur` = ?,`lunas` = ?,`tunai` = ?,`nonTunai` = ?,`bank` = ?,`pointPay` = ?,`pointGet` = ?,`change` = ?,`dpp` = ?,`ppnRate` = ?,`ppnAmount` = ?,`tipePpn` = ?,`totalBayar` = ?,`metodeBayar` = ?,`noBG` = ?,`tglBG` = ?,`jatuhTempoBG` = ?,`bankBG` = ?,`userId` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

  /**
   * Binds in strict column order so that index n in SET corresponds to the n-th column; a nullable
   * property that is null is written as NULL.
   */
  protected override fun bind(statement: SQLiteStatement, entity: JualHeadEntity) {
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.noTrx)
      val _tmpTanggal: String? = entity.tanggal
      if (_tmpTanggal == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpTanggal)
      }
      val _tmpJTempo: String? = entity.jTempo
      if (_tmpJTempo == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpJTempo)
      }
      val _tmpNoOrder: String? = entity.noOrder
      if (_tmpNoOrder == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpNoOrder)
      }
      val _tmpCustomer: String? = entity.customer
      if (_tmpCustomer == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmpCustomer)
      }
      val _tmpNamaCustomer: String? = entity.namaCustomer
      if (_tmpNamaCustomer == null) {
        statement.bindNull(7)
      } else {
        statement.bindText(7, _tmpNamaCustomer)
      }
      // total is non-null and always written, so an update through this adapter can never clear it
      // to NULL.
      statement.bindDouble(8, entity.total)
      val _tmpDiscount: Double? = entity.discount
      if (_tmpDiscount == null) {
        statement.bindNull(9)
      } else {
        statement.bindDouble(9, _tmpDiscount)
      }
      val _tmpDiscAkhir: Double? = entity.discAkhir
      if (_tmpDiscAkhir == null) {
        statement.bindNull(10)
      } else {
        statement.bindDouble(10, _tmpDiscAkhir)
      }
      val _tmpCharge: Double? = entity.charge
      if (_tmpCharge == null) {
        statement.bindNull(11)
      } else {
        statement.bindDouble(11, _tmpCharge)
      }
      val _tmpBayar: Double? = entity.bayar
      if (_tmpBayar == null) {
        statement.bindNull(12)
      } else {
        statement.bindDouble(12, _tmpBayar)
      }
      val _tmpSisa: Double? = entity.sisa
      if (_tmpSisa == null) {
        statement.bindNull(13)
      } else {
        statement.bindDouble(13, _tmpSisa)
      }
      val _tmpSisaFaktur: Double? = entity.sisaFaktur
      if (_tmpSisaFaktur == null) {
        statement.bindNull(14)
      } else {
        statement.bindDouble(14, _tmpSisaFaktur)
      }
      // lunas is widened to Long when present; a null lunas clears the stored value.
      val _tmpLunas: Int? = entity.lunas
      if (_tmpLunas == null) {
        statement.bindNull(15)
      } else {
        statement.bindLong(15, _tmpLunas.toLong())
      }
      val _tmpTunai: Double? = entity.tunai
      if (_tmpTunai == null) {
        statement.bindNull(16)
      } else {
        statement.bindDouble(16, _tmpTunai)
      }
      val _tmpNonTunai: Double? = entity.nonTunai
      if (_tmpNonTunai == null) {
        statement.bindNull(17)
      } else {
        statement.bindDouble(17, _tmpNonTunai)
      }
      val _tmpBank: String? = entity.bank
      if (_tmpBank == null) {
        statement.bindNull(18)
      } else {
        statement.bindText(18, _tmpBank)
      }
      val _tmpPointPay: Double? = entity.pointPay
      if (_tmpPointPay == null) {
        statement.bindNull(19)
      } else {
        statement.bindDouble(19, _tmpPointPay)
      }
      val _tmpPointGet: Double? = entity.pointGet
      if (_tmpPointGet == null) {
        statement.bindNull(20)
      } else {
        statement.bindDouble(20, _tmpPointGet)
      }
      val _tmpChange: Double? = entity.change
      if (_tmpChange == null) {
        statement.bindNull(21)
      } else {
        statement.bindDouble(21, _tmpChange)
      }
      val _tmpDpp: Double? = entity.dpp
      if (_tmpDpp == null) {
        statement.bindNull(22)
      } else {
        statement.bindDouble(22, _tmpDpp)
      }
      val _tmpPpnRate: Double? = entity.ppnRate
      if (_tmpPpnRate == null) {
        statement.bindNull(23)
      } else {
        statement.bindDouble(23, _tmpPpnRate)
      }
      val _tmpPpnAmount: Double? = entity.ppnAmount
      if (_tmpPpnAmount == null) {
        statement.bindNull(24)
      } else {
        statement.bindDouble(24, _tmpPpnAmount)
      }
      val _tmpTipePpn: String? = entity.tipePpn
      if (_tmpTipePpn == null) {
        statement.bindNull(25)
      } else {
        statement.bindText(25, _tmpTipePpn)
      }
      val _tmpTotalBayar: Double? = entity.totalBayar
      if (_tmpTotalBayar == null) {
        statement.bindNull(26)
      } else {
        statement.bindDouble(26, _tmpTotalBayar)
      }
      val _tmpMetodeBayar: String? = entity.metodeBayar
      if (_tmpMetodeBayar == null) {
        statement.bindNull(27)
      } else {
        statement.bindText(27, _tmpMetodeBayar)
      }
      val _tmpNoBG: String? = entity.noBG
      if (_tmpNoBG == null) {
        statement.bindNull(28)
      } else {
        statement.bindText(28, _tmpNoBG)
      }
      val _tmpTglBG: String? = entity.tglBG
      if (_tmpTglBG == null) {
        statement.bindNull(29)
      } else {
        statement.bindText(29, _tmpTglBG)
      }
      val _tmpJatuhTempoBG: String? = entity.jatuhTempoBG
      if (_tmpJatuhTempoBG == null) {
        statement.bindNull(30)
      } else {
        statement.bindText(30, _tmpJatuhTempoBG)
      }
      val _tmpBankBG: String? = entity.bankBG
      if (_tmpBankBG == null) {
        statement.bindNull(31)
      } else {
        statement.bindText(31, _tmpBankBG)
      }
      val _tmpUserId: String? = entity.userId
      if (_tmpUserId == null) {
        statement.bindNull(32)
      } else {
        statement.bindText(32, _tmpUserId)
      }
      // rowVersion, isDeleted and isSynced are written exactly as the entity holds them; this
      // method does not increment rowVersion or change the sync flags, so any change to them has
      // to be made on the entity before the update.
      statement.bindLong(33, entity.rowVersion.toLong())
      statement.bindLong(34, entity.isDeleted.toLong())
      statement.bindLong(35, entity.isSynced.toLong())
      val _tmpServerId: String? = entity.serverId
      if (_tmpServerId == null) {
        statement.bindNull(36)
      } else {
        statement.bindText(36, _tmpServerId)
      }
      // syncError is the last SET value, at index 37; a null clears any stored error text.
      val _tmpSyncError: String? = entity.syncError
      if (_tmpSyncError == null) {
        statement.bindNull(37)
      } else {
        statement.bindText(37, _tmpSyncError)
      }
      // Index 38 is the WHERE id placeholder and reuses entity.id, so only the row whose id equals
      // the entity's id is updated.
      statement.bindText(38, entity.id)
  }
}
