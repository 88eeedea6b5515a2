/*
 * Inserts a ReturBeliHeadEntity as one new row of the ReturBeliHead table through Room's insert
 * adapter. createQuery supplies a 29-column INSERT, and bind maps entity properties to
 * placeholders 1 to 29 in the same order as the column list. Only id, noTrx and the three integer
 * columns rowVersion, isDeleted and isSynced are bound unconditionally; every other property may
 * be null and then becomes SQL NULL. The column order must stay identical to
 * ReturBeliHeadUpdateAdapter so the two adapters write the same layout.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.ReturBeliHeadEntity

class ReturBeliHeadInsertAdapter : EntityInsertAdapter<ReturBeliHeadEntity>() {
  /**
   * This is a plain INSERT without OR REPLACE or OR IGNORE, so SQLite aborts on a constraint
   * conflict instead of overwriting the row. The columns after syncError, tipePpn through
   * nominalPotong, sit at the end of the list, so their indices are 22 to 29.
   */
  protected override fun createQuery(): String =
      "INSERT INTO `ReturBeliHead` (`id`,`noTrx`,`tanggal`,`supplier`,`namaSupplier`,`total`,`dpp`,`ppnRate`,`ppnAmount`,`totalBayar`,`tunai`,`nonTunai`,`bank`,`sisa`,`lunas`,`userId`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`,`tipePpn`,`metodeBayar`,`noBG`,`tglBG`,`jatuhTempoBG`,`bankBG`,`noFakturPotong`,`nominalPotong`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: ReturBeliHeadEntity) {
    // id and noTrx are bound with bindText directly, with no NULL branch for positions 1 and 2, so
    // the entity must always supply both.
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
    // Money and rate fields are Double and are bound as REAL. For example, a total of 150000.0
    // goes to index 6 as 150000.0, while a null total is stored as NULL, not 0.0.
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
    // lunas is an Int? widened to Long for bindLong: 1 becomes 1L at index 15, and null stays
    // NULL.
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
    // rowVersion, isDeleted and isSynced at 17 to 19 have no null branch, so these columns always
    // receive a value from the entity.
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
    // Indices 22 to 29 follow the sync columns because the column list puts them there. Moving a
    // column in the query without renumbering these calls would store values in the wrong columns.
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
    // nominalPotong takes the last placeholder, 29, which must match the count of question marks
    // in the query.
    val _tmpNominalPotong: Double? = entity.nominalPotong
    if (_tmpNominalPotong == null) {
      statement.bindNull(29)
    } else {
      statement.bindDouble(29, _tmpNominalPotong)
    }
  }
}
