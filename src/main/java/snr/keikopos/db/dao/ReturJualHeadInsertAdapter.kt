/*
 * Turns one ReturJualHeadEntity into a single-row INSERT on the ReturJualHead table through Room's
 * EntityInsertAdapter. createQuery returns the SQL, and bind supplies the values for one entity.
 * The column list has 26 entries, and each bind index names the position of its column in that
 * list. Adding or moving a column means editing the string and renumbering every bind after it.
 * ReturJualHeadUpdateAdapter relies on the same numbering for its SET clause.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.ReturJualHeadEntity

class ReturJualHeadInsertAdapter : EntityInsertAdapter<ReturJualHeadEntity>() {
  /**
   * Without a conflict clause, a row that breaks a table constraint makes SQLite abort this insert
   * with an error instead of replacing the stored row.
   */
  protected override fun createQuery(): String = "INSERT INTO `ReturJualHead` (`id`,`noTrx`,`tanggal`,`customer`,`namaCustomer`,`nominal`,`dpp`,`ppnRate`,`ppnAmount`,`totalBayar`,`tunai`,`nonTunai`,`bank`,`userId`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`,`metodeBayar`,`noBG`,`tglBG`,`jatuhTempoBG`,`bankBG`,`noFakturPotong`,`nominalPotong`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: ReturJualHeadEntity) {
    // id and noTrx are bound directly with no null branch, unlike the nullable fields that follow.
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.noTrx)
    // Each nullable property is read once into a local val so the null check can smart-cast it.
    // Null binds SQL NULL; for example, customer = null leaves placeholder 4 empty.
    val _tmpTanggal: String? = entity.tanggal
    if (_tmpTanggal == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpTanggal)
    }
    val _tmpCustomer: String? = entity.customer
    if (_tmpCustomer == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpCustomer)
    }
    val _tmpNamaCustomer: String? = entity.namaCustomer
    if (_tmpNamaCustomer == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpNamaCustomer)
    }
    // The fields from nominal through nonTunai are Double? and stored as REAL. nominal = 150000.0
    // binds 150000.0 at placeholder 6, and null leaves it NULL.
    val _tmpNominal: Double? = entity.nominal
    if (_tmpNominal == null) {
      statement.bindNull(6)
    } else {
      statement.bindDouble(6, _tmpNominal)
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
    val _tmpUserId: String? = entity.userId
    if (_tmpUserId == null) {
      statement.bindNull(14)
    } else {
      statement.bindText(14, _tmpUserId)
    }
    // rowVersion, isDeleted and isSynced sit at 15 to 17, between userId and serverId, matching
    // their place in the column list. The last two are converted with toLong.
    statement.bindLong(15, entity.rowVersion)
    statement.bindLong(16, entity.isDeleted.toLong())
    statement.bindLong(17, entity.isSynced.toLong())
    val _tmpServerId: String? = entity.serverId
    if (_tmpServerId == null) {
      statement.bindNull(18)
    } else {
      statement.bindText(18, _tmpServerId)
    }
    val _tmpSyncError: String? = entity.syncError
    if (_tmpSyncError == null) {
      statement.bindNull(19)
    } else {
      statement.bindText(19, _tmpSyncError)
    }
    // The columns from metodeBayar through noFakturPotong come after syncError in the SQL, so
    // their indices continue from 20. All of them are text, and nominalPotong at 26 is the only
    // Double among them.
    val _tmpMetodeBayar: String? = entity.metodeBayar
    if (_tmpMetodeBayar == null) {
      statement.bindNull(20)
    } else {
      statement.bindText(20, _tmpMetodeBayar)
    }
    val _tmpNoBG: String? = entity.noBG
    if (_tmpNoBG == null) {
      statement.bindNull(21)
    } else {
      statement.bindText(21, _tmpNoBG)
    }
    val _tmpTglBG: String? = entity.tglBG
    if (_tmpTglBG == null) {
      statement.bindNull(22)
    } else {
      statement.bindText(22, _tmpTglBG)
    }
    val _tmpJatuhTempoBG: String? = entity.jatuhTempoBG
    if (_tmpJatuhTempoBG == null) {
      statement.bindNull(23)
    } else {
      statement.bindText(23, _tmpJatuhTempoBG)
    }
    val _tmpBankBG: String? = entity.bankBG
    if (_tmpBankBG == null) {
      statement.bindNull(24)
    } else {
      statement.bindText(24, _tmpBankBG)
    }
    val _tmpNoFakturPotong: String? = entity.noFakturPotong
    if (_tmpNoFakturPotong == null) {
      statement.bindNull(25)
    } else {
      statement.bindText(25, _tmpNoFakturPotong)
    }
    val _tmpNominalPotong: Double? = entity.nominalPotong
    if (_tmpNominalPotong == null) {
      statement.bindNull(26)
    } else {
      statement.bindDouble(26, _tmpNominalPotong)
    }
  }
}
