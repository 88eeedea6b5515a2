/*
 * Rewrites an existing BeliHead row from a BeliHeadEntity. createQuery gives an UPDATE that sets
 * all 36 columns and picks the row by id. bind fills 37 placeholders: the first 36 in the same
 * order and with the same types as BeliHeadInsertAdapter, and the 37th for the WHERE clause. Every
 * column is overwritten, so a null field in the entity clears the stored value rather than leaving
 * it alone. If no row has that id, the statement changes nothing.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.BeliHeadEntity

class BeliHeadUpdateAdapter : EntityDeleteOrUpdateAdapter<BeliHeadEntity>() {
  /**
   * The SET list includes id at index 1, and the WHERE clause compares id at index 37. Both are
   * bound from entity.id, so the key is written back unchanged. For example, an entity with id X
   * runs SET id = X WHERE id = X.
   */
  protected override fun createQuery(): String =
      "UPDATE `BeliHead` SET `id` = ?,`noTrx` = ?,`tanggal` = ?,`jTempo` = ?,`supplier` = ?,`namaSupplier` = ?,`total` = ?,`discount` = ?,`discAkhir` = ?,`tunai` = ?,`nonTunai` = ?,`bank` = ?,`sisa` = ?,`sisaFaktur` = ?,`lunas` = ?,`dpp` = ?,`ppnRate` = ?,`ppnAmount` = ?,`totalBayar` = ?,`userId` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ?,`noDo` = ?,`biayaPerolehan` = ?,`biayaPerolehanHutang` = ?,`tipePpn` = ?,`tipeBiayaPerolehan` = ?,`expedisiId` = ?,`metodeBayar` = ?,`noBG` = ?,`tglBG` = ?,`jatuhTempoBG` = ?,`bankBG` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: BeliHeadEntity) {
    // This fills the SET slot for id, and the same value is bound again at 37 for WHERE. The two
    // binds must stay equal; otherwise the row would move to a new key or the update would miss
    // it.
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.noTrx)
    // Each nullable field is read once into a local so the test and the bind see one value. A null
    // binds NULL, which overwrites whatever the column held before.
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
    val _tmpSupplier: String? = entity.supplier
    if (_tmpSupplier == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpSupplier)
    }
    val _tmpNamaSupplier: String? = entity.namaSupplier
    if (_tmpNamaSupplier == null) {
      statement.bindNull(6)
    } else {
      statement.bindText(6, _tmpNamaSupplier)
    }
    val _tmpTotal: Double? = entity.total
    if (_tmpTotal == null) {
      statement.bindNull(7)
    } else {
      statement.bindDouble(7, _tmpTotal)
    }
    val _tmpDiscount: Double? = entity.discount
    if (_tmpDiscount == null) {
      statement.bindNull(8)
    } else {
      statement.bindDouble(8, _tmpDiscount)
    }
    val _tmpDiscAkhir: Double? = entity.discAkhir
    if (_tmpDiscAkhir == null) {
      statement.bindNull(9)
    } else {
      statement.bindDouble(9, _tmpDiscAkhir)
    }
    val _tmpTunai: Double? = entity.tunai
    if (_tmpTunai == null) {
      statement.bindNull(10)
    } else {
      statement.bindDouble(10, _tmpTunai)
    }
    val _tmpNonTunai: Double? = entity.nonTunai
    if (_tmpNonTunai == null) {
      statement.bindNull(11)
    } else {
      statement.bindDouble(11, _tmpNonTunai)
    }
    val _tmpBank: String? = entity.bank
    if (_tmpBank == null) {
      statement.bindNull(12)
    } else {
      statement.bindText(12, _tmpBank)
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
    // lunas is converted with toLong(), so a value of 1 is stored as integer 1, and null writes
    // NULL rather than 0.
    val _tmpLunas: Int? = entity.lunas
    if (_tmpLunas == null) {
      statement.bindNull(15)
    } else {
      statement.bindLong(15, _tmpLunas.toLong())
    }
    val _tmpDpp: Double? = entity.dpp
    if (_tmpDpp == null) {
      statement.bindNull(16)
    } else {
      statement.bindDouble(16, _tmpDpp)
    }
    val _tmpPpnRate: Double? = entity.ppnRate
    if (_tmpPpnRate == null) {
      statement.bindNull(17)
    } else {
      statement.bindDouble(17, _tmpPpnRate)
    }
    val _tmpPpnAmount: Double? = entity.ppnAmount
    if (_tmpPpnAmount == null) {
      statement.bindNull(18)
    } else {
      statement.bindDouble(18, _tmpPpnAmount)
    }
    val _tmpTotalBayar: Double? = entity.totalBayar
    if (_tmpTotalBayar == null) {
      statement.bindNull(19)
    } else {
      statement.bindDouble(19, _tmpTotalBayar)
    }
    val _tmpUserId: String? = entity.userId
    if (_tmpUserId == null) {
      statement.bindNull(20)
    } else {
      statement.bindText(20, _tmpUserId)
    }
    // rowVersion, isDeleted and isSynced are non-null and always overwritten. The statement does
    // not compare rowVersion with the stored value, so the entity's value replaces the row's as
    // is.
    statement.bindLong(21, entity.rowVersion)
    statement.bindLong(22, entity.isDeleted.toLong())
    statement.bindLong(23, entity.isSynced.toLong())
    val _tmpServerId: String? = entity.serverId
    if (_tmpServerId == null) {
      statement.bindNull(24)
    } else {
      statement.bindText(24, _tmpServerId)
    }
    val _tmpSyncError: String? = entity.syncError
    if (_tmpSyncError == null) {
      statement.bindNull(25)
    } else {
      statement.bindText(25, _tmpSyncError)
    }
    // noDo through bankBG, indices 26 to 36, sit at the same indices as in the insert, so one
    // column order serves both statements.
    val _tmpNoDo: String? = entity.noDo
    if (_tmpNoDo == null) {
      statement.bindNull(26)
    } else {
      statement.bindText(26, _tmpNoDo)
    }
    val _tmpBiayaPerolehan: Double? = entity.biayaPerolehan
    if (_tmpBiayaPerolehan == null) {
      statement.bindNull(27)
    } else {
      statement.bindDouble(27, _tmpBiayaPerolehan)
    }
    val _tmpBiayaPerolehanHutang: Double? = entity.biayaPerolehanHutang
    if (_tmpBiayaPerolehanHutang == null) {
      statement.bindNull(28)
    } else {
      statement.bindDouble(28, _tmpBiayaPerolehanHutang)
    }
    val _tmpTipePpn: String? = entity.tipePpn
    if (_tmpTipePpn == null) {
      statement.bindNull(29)
    } else {
      statement.bindText(29, _tmpTipePpn)
    }
    val _tmpTipeBiayaPerolehan: String? = entity.tipeBiayaPerolehan
    if (_tmpTipeBiayaPerolehan == null) {
      statement.bindNull(30)
    } else {
      statement.bindText(30, _tmpTipeBiayaPerolehan)
    }
    val _tmpExpedisiId: String? = entity.expedisiId
    if (_tmpExpedisiId == null) {
      statement.bindNull(31)
    } else {
      statement.bindText(31, _tmpExpedisiId)
    }
    val _tmpMetodeBayar: String? = entity.metodeBayar
    if (_tmpMetodeBayar == null) {
      statement.bindNull(32)
    } else {
      statement.bindText(32, _tmpMetodeBayar)
    }
    val _tmpNoBG: String? = entity.noBG
    if (_tmpNoBG == null) {
      statement.bindNull(33)
    } else {
      statement.bindText(33, _tmpNoBG)
    }
    val _tmpTglBG: String? = entity.tglBG
    if (_tmpTglBG == null) {
      statement.bindNull(34)
    } else {
      statement.bindText(34, _tmpTglBG)
    }
    val _tmpJatuhTempoBG: String? = entity.jatuhTempoBG
    if (_tmpJatuhTempoBG == null) {
      statement.bindNull(35)
    } else {
      statement.bindText(35, _tmpJatuhTempoBG)
    }
    val _tmpBankBG: String? = entity.bankBG
    if (_tmpBankBG == null) {
      statement.bindNull(36)
    } else {
      statement.bindText(36, _tmpBankBG)
    }
    // Index 37 is the WHERE placeholder and the last ?. If it were left unbound it would be NULL,
    // and id = NULL matches no row.
    statement.bindText(37, entity.id)
  }
}
