/*
 * Overwrites an existing ReturBeliHead row with every property of a ReturBeliHeadEntity through
 * Room's update adapter. createQuery returns an UPDATE whose SET list has 29 columns in the insert
 * adapter's order, followed by a WHERE on id. bind fills indices 1 to 29 for SET and index 30 for
 * WHERE. Because every column is rewritten, a caller holding a partly filled entity will replace
 * stored values with NULL wherever its properties are null.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.ReturBeliHeadEntity

class ReturBeliHeadUpdateAdapter : EntityDeleteOrUpdateAdapter<ReturBeliHeadEntity>() {
  /**
   * There are 30 placeholders. id appears in both SET and WHERE, and both take entity.id, so the
   * key is written back unchanged. When no row has that id, no rows change and SQLite raises no
   * error.
   */
  protected override fun createQuery(): String =
      "UPDATE `ReturBeliHead` SET `id` = ?,`noTrx` = ?,`tanggal` = ?,`supplier` = ?,`namaSupplier` = ?,`total` = ?,`dpp` = ?,`ppnRate` = ?,`ppnAmount` = ?,`totalBayar` = ?,`tunai` = ?,`nonTunai` = ?,`bank` = ?,`sisa` = ?,`lunas` = ?,`userId` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ?,`tipePpn` = ?,`metodeBayar` = ?,`noBG` = ?,`tglBG` = ?,`jatuhTempoBG` = ?,`bankBG` = ?,`noFakturPotong` = ?,`nominalPotong` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: ReturBeliHeadEntity) {
    // Positions 1 to 29 must match ReturBeliHeadInsertAdapter index for index; the two bind bodies
    // differ only in the final WHERE binding.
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
    // A null total writes NULL at 6 and clears the stored amount. For example, updating with a
    // total of 150000.0 and a null dpp keeps the total but empties dpp.
    val _tmpTotal: Double? = entity.total
    if (_tmpTotal == null) {
      statement.bindNull(6)
    } else {
      statement.bindDouble(6, _tmpTotal)
    }
    val _tmpDpp: Double? = entity.dpp
    if (_tmpDpp == null) {
      statement.bindNull(7)
    } else {
      statement.bindDouble(7, _tmpDpp)
    }
    val _tmpPpnRate: Double? = entity.ppnRate
    if (_tmpPpnRate == null) {
      statement.bindNull(8)
    } else {
      statement.bindDouble(8, _tmpPpnRate)
    }
    val _tmpPpnAmount: Double? = entity.ppnAmount
    if (_tmpPpnAmount == null) {
      statement.bindNull(9)
    } else {
      statement.bindDouble(9, _tmpPpnAmount)
    }
    val _tmpTotalBayar: Double? = entity.totalBayar
    if (_tmpTotalBayar == null) {
      statement.bindNull(10)
    } else {
      statement.bindDouble(10, _tmpTotalBayar)
    }
    val _tmpTunai: Double? = entity.tunai
    if (_tmpTunai == null) {
      statement.bindNull(11)
    } else {
      statement.bindDouble(11, _tmpTunai)
    }
    val _tmpNonTunai: Double? = entity.nonTunai
    if (_tmpNonTunai == null) {
      statement.bindNull(12)
    } else {
      statement.bindDouble(12, _tmpNonTunai)
    }
    val _tmpBank: String? = entity.bank
    if (_tmpBank == null) {
      statement.bindNull(13)
    } else {
      statement.bindText(13, _tmpBank)
    }
    val _tmpSisa: Double? = entity.sisa
    if (_tmpSisa == null) {
      statement.bindNull(14)
    } else {
      statement.bindDouble(14, _tmpSisa)
    }
    // lunas is widened from Int to Long at 15; a null lunas replaces the stored value with NULL.
    val _tmpLunas: Int? = entity.lunas
    if (_tmpLunas == null) {
      statement.bindNull(15)
    } else {
      statement.bindLong(15, _tmpLunas.toLong())
    }
    val _tmpUserId: String? = entity.userId
    if (_tmpUserId == null) {
      statement.bindNull(16)
    } else {
      statement.bindText(16, _tmpUserId)
    }
    // rowVersion is written as the entity holds it. This adapter neither compares nor increments
    // it, so an update carrying an older rowVersion still overwrites the row.
    statement.bindLong(17, entity.rowVersion.toLong())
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
    // Columns 22 to 29 come after the sync columns in the SET list, and their bind indices follow
    // that order, not any grouping on the entity.
    val _tmpTipePpn: String? = entity.tipePpn
    if (_tmpTipePpn == null) {
      statement.bindNull(22)
    } else {
      statement.bindText(22, _tmpTipePpn)
    }
    val _tmpMetodeBayar: String? = entity.metodeBayar
    if (_tmpMetodeBayar == null) {
      statement.bindNull(23)
    } else {
      statement.bindText(23, _tmpMetodeBayar)
    }
    val _tmpNoBG: String? = entity.noBG
    if (_tmpNoBG == null) {
      statement.bindNull(24)
    } else {
      statement.bindText(24, _tmpNoBG)
    }
    val _tmpTglBG: String? = entity.tglBG
    if (_tmpTglBG == null) {
      statement.bindNull(25)
    } else {
      statement.bindText(25, _tmpTglBG)
    }
    val _tmpJatuhTempoBG: String? = entity.jatuhTempoBG
    if (_tmpJatuhTempoBG == null) {
      statement.bindNull(26)
    } else {
      statement.bindText(26, _tmpJatuhTempoBG)
    }
    val _tmpBankBG: String? = entity.bankBG
    if (_tmpBankBG == null) {
      statement.bindNull(27)
    } else {
      statement.bindText(27, _tmpBankBG)
    }
    val _tmpNoFakturPotong: String? = entity.noFakturPotong
    if (_tmpNoFakturPotong == null) {
      statement.bindNull(28)
    } else {
      statement.bindText(28, _tmpNoFakturPotong)
    }
    val _tmpNominalPotong: Double? = entity.nominalPotong
    if (_tmpNominalPotong == null) {
      statement.bindNull(29)
    } else {
      statement.bindDouble(29, _tmpNominalPotong)
    }
    // Index 30 binds the WHERE id. It must remain the highest index because SQLite numbers the
    // question marks left to right, and the WHERE clause comes after the 29 SET assignments.
    statement.bindText(30, entity.id)
  }
}
