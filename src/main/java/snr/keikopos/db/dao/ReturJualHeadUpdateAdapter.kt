/*
 * Binds one ReturJualHeadEntity to an UPDATE that rewrites every column of its ReturJualHead row,
 * through Room's EntityDeleteOrUpdateAdapter. createQuery returns the SQL, and bind is invoked
 * once per entity. Indices 1 to 26 follow the same column order as ReturJualHeadInsertAdapter, and
 * index 27 holds the id that picks the row. A change to the column set has to be made in both
 * adapters, in both the string and the bind numbering.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.ReturJualHeadEntity

class ReturJualHeadUpdateAdapter : EntityDeleteOrUpdateAdapter<ReturJualHeadEntity>() {
  /**
   * id appears in SET and in WHERE with the same value, so the row keeps its key. When no row
   * matches the id, the statement changes zero rows and raises no error.
   */
  protected override fun createQuery(): String = "UPDATE `ReturJualHead` SET `id` = ?,`noTrx` = ?,`tanggal` = ?,`customer` = ?,`namaCustomer` = ?,`nominal` = ?,`dpp` = ?,`ppnRate` = ?,`ppnAmount` = ?,`totalBayar` = ?,`tunai` = ?,`nonTunai` = ?,`bank` = ?,`userId` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ?,`metodeBayar` = ?,`noBG` = ?,`tglBG` = ?,`jatuhTempoBG` = ?,`bankBG` = ?,`noFakturPotong` = ?,`nominalPotong` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: ReturJualHeadEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.noTrx)
    // Each nullable field is copied to a local val for a smart-cast null check. A null property
    // writes NULL over whatever the row held; for example, namaCustomer = null clears column 5.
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
    // Amounts and rates are bound as REAL with no rounding or validation here. For example,
    // ppnRate = 12.5 binds 12.5 at placeholder 8.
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
    // rowVersion, isDeleted and isSynced are always bound from the entity, so an update replaces
    // these three columns too. isDeleted and isSynced are converted with toLong first.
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
    // nominalPotong is the last SET column, at 26, which is why the WHERE key lands at 27.
    val _tmpNominalPotong: Double? = entity.nominalPotong
    if (_tmpNominalPotong == null) {
      statement.bindNull(26)
    } else {
      statement.bindDouble(26, _tmpNominalPotong)
    }
    // Key for the WHERE clause
    statement.bindText(27, entity.id)
  }
}
