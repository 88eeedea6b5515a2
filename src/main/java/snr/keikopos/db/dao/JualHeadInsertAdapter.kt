/*
 * Turns a JualHeadEntity into one new row of the JualHead table when Room inserts it: createQuery
 * gives an INSERT naming 37 columns with 37 positional placeholders, and bind writes the entity's
 * properties into those placeholders in the same order. Room prepares the statement from
 * createQuery and calls bind for each entity, so a column added to one method must be added at the
 * same position in the other. The column set and order match the SET list in
 * JualHeadUpdateAdapter, so the two files change together.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.JualHeadEntity

class JualHeadInsertAdapter() : EntityInsertAdapter<JualHeadEntity>() {
  /**
   * Positions matter, not names: the seventh column, namaCustomer, receives whatever bind puts at
   * index 7. No conflict clause is given, so SQLite's default ABORT makes an insert that breaks a
   * unique or primary-key constraint fail instead of overwriting the existing row.
   */
  protected override fun createQuery(): String =
      "INSERT INTO `JualHead` (`id`,`noTrx`,`tanggal`,`jTempo`,`noOrder`,`customer`,`namaCustomer`,`total`,`discount`,`discAkhir`,`charge`,`bayar`,`sisa`,`sisaFaktur`,`lunas`,`tunai`,`nonTunai`,`bank`,`pointPay`,`pointGet`,`change`,`dpp`,`ppnRate`,`ppnAmount`,`tipePpn`,`totalBayar`,`metodeBayar`,`noBG`,`tglBG`,`jatuhTempoBG`,`bankBG`,`userId`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * Fills indexes 1 to 37 exactly once each; nullable properties are read into a local, checked,
   * and sent as NULL when absent, so a missing value is stored as NULL rather than as zero or
   * empty text.
   */
  protected override fun bind(statement: SQLiteStatement, entity: JualHeadEntity) {
      // id and noTrx are non-null and bound without a check, taking indexes 1 and 2.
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
      // total is a non-null Double, unlike the nullable amounts around it, so column 8 always gets
      // a number; a total of 0.0 is stored as 0.0, not NULL.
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
      // lunas is the only nullable Int in this entity's bindings; it is widened with toLong before
      // bindLong, so a value of 1 is stored as the integer 1.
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
      // bank is text even though it sits among Double fields, so it goes through bindText at index
      // 18.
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
      // The four BG fields, noBG through bankBG, occupy indexes 28 to 31 in the same order as the
      // column list.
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
      // rowVersion, isDeleted and isSynced are non-null and bound unconditionally at indexes 33 to
      // 35, so every new row gets explicit values for them.
      statement.bindLong(33, entity.rowVersion.toLong())
      statement.bindLong(34, entity.isDeleted.toLong())
      statement.bindLong(35, entity.isSynced.toLong())
      val _tmpServerId: String? = entity.serverId
      if (_tmpServerId == null) {
        statement.bindNull(36)
      } else {
        statement.bindText(36, _tmpServerId)
      }
      // syncError closes the list at index 37, the last of the 37 placeholders.
      val _tmpSyncError: String? = entity.syncError
      if (_tmpSyncError == null) {
        statement.bindNull(37)
      } else {
        statement.bindText(37, _tmpSyncError)
      }
  }
}
