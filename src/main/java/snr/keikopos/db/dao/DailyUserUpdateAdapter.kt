/*
 * Overwrites an existing R_Sales_DailyUser row with every field of a DailyUserEntity, for Room's
 * EntityDeleteOrUpdateAdapter, which takes the statement from createQuery and calls bind once per
 * entity before running it. Parameters 1 to 37 follow the same column order and null handling as
 * DailyUserInsertAdapter, and parameter 38 selects the row by id, so the two adapters must be
 * changed together whenever a column is added or moved. Nothing is read back first; the target row
 * is found only through the entity's id.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.DailyUserEntity

/**
 * Keeps no state, and every bind call sets all 38 parameters, so values from one entity cannot
 * carry into the next.
 */
public class DailyUserUpdateAdapter : EntityDeleteOrUpdateAdapter<DailyUserEntity>() {
  /**
   * Every column is rewritten, unchanged ones included, so a field left null in the entity clears
   * the stored value to NULL rather than keeping the old one. A plain UPDATE whose WHERE matches
   * no row changes nothing and raises no error, so updating an entity that was never inserted
   * silently does nothing.
   */
  protected override fun createQuery(): String =
      "UPDATE `R_Sales_DailyUser` SET `id` = ?,`tanggal` = ?,`userId` = ?,`modal` = ?,`jual` = ?,`jualTunai` = ?,`jualNonTunai` = ?,`jualKredit` = ?,`piutang` = ?,`piutangTunai` = ?,`piutangNonTunai` = ?,`returBeli` = ?,`returBeliTunai` = ?,`returBeliNonTunai` = ?,`beli` = ?,`beliTunai` = ?,`beliNonTunai` = ?,`hutang` = ?,`hutangTunai` = ?,`hutangNonTunai` = ?,`biayaOperasional` = ?,`biayaOperasionalTunai` = ?,`biayaOperasionalNonTunai` = ?,`returJual` = ?,`returJualTunai` = ?,`returJualNonTunai` = ?,`kasKeluar` = ?,`kasMasuk` = ?,`tunai` = ?,`nonTunai` = ?,`setoran` = ?,`selisih` = ?,`version` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

  /**
   * Indexes 1 to 37 line up with the SET list in order, and index 38 is the last placeholder in
   * the statement, the one in the WHERE clause.
   */
  protected override fun bind(statement: SQLiteStatement, entity: DailyUserEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.tanggal)
    statement.bindText(3, entity.userId)
    // Reading each nullable amount into a local once lets the null check and the bind share one
    // value and enables the smart cast; e.g. modal = null binds NULL at index 4 and erases
    // whatever was stored, while modal = 0.0 stores zero.
    val _tmpModal: Double? = entity.modal
    if (_tmpModal == null) {
      statement.bindNull(4)
    } else {
      statement.bindDouble(4, _tmpModal)
    }
    val _tmpJual: Double? = entity.jual
    if (_tmpJual == null) {
      statement.bindNull(5)
    } else {
      statement.bindDouble(5, _tmpJual)
    }
    val _tmpJualTunai: Double? = entity.jualTunai
    if (_tmpJualTunai == null) {
      statement.bindNull(6)
    } else {
      statement.bindDouble(6, _tmpJualTunai)
    }
    val _tmpJualNonTunai: Double? = entity.jualNonTunai
    if (_tmpJualNonTunai == null) {
      statement.bindNull(7)
    } else {
      statement.bindDouble(7, _tmpJualNonTunai)
    }
    val _tmpJualKredit: Double? = entity.jualKredit
    if (_tmpJualKredit == null) {
      statement.bindNull(8)
    } else {
      statement.bindDouble(8, _tmpJualKredit)
    }
    val _tmpPiutang: Double? = entity.piutang
    if (_tmpPiutang == null) {
      statement.bindNull(9)
    } else {
      statement.bindDouble(9, _tmpPiutang)
    }
    val _tmpPiutangTunai: Double? = entity.piutangTunai
    if (_tmpPiutangTunai == null) {
      statement.bindNull(10)
    } else {
      statement.bindDouble(10, _tmpPiutangTunai)
    }
    val _tmpPiutangNonTunai: Double? = entity.piutangNonTunai
    if (_tmpPiutangNonTunai == null) {
      statement.bindNull(11)
    } else {
      statement.bindDouble(11, _tmpPiutangNonTunai)
    }
    val _tmpReturBeli: Double? = entity.returBeli
    if (_tmpReturBeli == null) {
      statement.bindNull(12)
    } else {
      statement.bindDouble(12, _tmpReturBeli)
    }
    val _tmpReturBeliTunai: Double? = entity.returBeliTunai
    if (_tmpReturBeliTunai == null) {
      statement.bindNull(13)
    } else {
      statement.bindDouble(13, _tmpReturBeliTunai)
    }
    val _tmpReturBeliNonTunai: Double? = entity.returBeliNonTunai
    if (_tmpReturBeliNonTunai == null) {
      statement.bindNull(14)
    } else {
      statement.bindDouble(14, _tmpReturBeliNonTunai)
    }
    val _tmpBeli: Double? = entity.beli
    if (_tmpBeli == null) {
      statement.bindNull(15)
    } else {
      statement.bindDouble(15, _tmpBeli)
    }
    val _tmpBeliTunai: Double? = entity.beliTunai
    if (_tmpBeliTunai == null) {
      statement.bindNull(16)
    } else {
      statement.bindDouble(16, _tmpBeliTunai)
    }
    val _tmpBeliNonTunai: Double? = entity.beliNonTunai
    if (_tmpBeliNonTunai == null) {
      statement.bindNull(17)
    } else {
      statement.bindDouble(17, _tmpBeliNonTunai)
    }
    val _tmpHutang: Double? = entity.hutang
    if (_tmpHutang == null) {
      statement.bindNull(18)
    } else {
      statement.bindDouble(18, _tmpHutang)
    }
    val _tmpHutangTunai: Double? = entity.hutangTunai
    if (_tmpHutangTunai == null) {
      statement.bindNull(19)
    } else {
      statement.bindDouble(19, _tmpHutangTunai)
    }
    val _tmpHutangNonTunai: Double? = entity.hutangNonTunai
    if (_tmpHutangNonTunai == null) {
      statement.bindNull(20)
    } else {
      statement.bindDouble(20, _tmpHutangNonTunai)
    }
    // The amounts occupy indexes 4 to 32 in the same sequence as the SET list; within each pair
    // the index passed to bindNull and bindDouble must be equal, or a null would land in one
    // column and a value in another.
    val _tmpBiayaOperasional: Double? = entity.biayaOperasional
    if (_tmpBiayaOperasional == null) {
      statement.bindNull(21)
    } else {
      statement.bindDouble(21, _tmpBiayaOperasional)
    }
    val _tmpBiayaOperasionalTunai: Double? = entity.biayaOperasionalTunai
    if (_tmpBiayaOperasionalTunai == null) {
      statement.bindNull(22)
    } else {
      statement.bindDouble(22, _tmpBiayaOperasionalTunai)
    }
    val _tmpBiayaOperasionalNonTunai: Double? = entity.biayaOperasionalNonTunai
    if (_tmpBiayaOperasionalNonTunai == null) {
      statement.bindNull(23)
    } else {
      statement.bindDouble(23, _tmpBiayaOperasionalNonTunai)
    }
    val _tmpReturJual: Double? = entity.returJual
    if (_tmpReturJual == null) {
      statement.bindNull(24)
    } else {
      statement.bindDouble(24, _tmpReturJual)
    }
    val _tmpReturJualTunai: Double? = entity.returJualTunai
    if (_tmpReturJualTunai == null) {
      statement.bindNull(25)
    } else {
      statement.bindDouble(25, _tmpReturJualTunai)
    }
    val _tmpReturJualNonTunai: Double? = entity.returJualNonTunai
    if (_tmpReturJualNonTunai == null) {
      statement.bindNull(26)
    } else {
      statement.bindDouble(26, _tmpReturJualNonTunai)
    }
    val _tmpKasKeluar: Double? = entity.kasKeluar
    if (_tmpKasKeluar == null) {
      statement.bindNull(27)
    } else {
      statement.bindDouble(27, _tmpKasKeluar)
    }
    val _tmpKasMasuk: Double? = entity.kasMasuk
    if (_tmpKasMasuk == null) {
      statement.bindNull(28)
    } else {
      statement.bindDouble(28, _tmpKasMasuk)
    }
    val _tmpTunai: Double? = entity.tunai
    if (_tmpTunai == null) {
      statement.bindNull(29)
    } else {
      statement.bindDouble(29, _tmpTunai)
    }
    val _tmpNonTunai: Double? = entity.nonTunai
    if (_tmpNonTunai == null) {
      statement.bindNull(30)
    } else {
      statement.bindDouble(30, _tmpNonTunai)
    }
    val _tmpSetoran: Double? = entity.setoran
    if (_tmpSetoran == null) {
      statement.bindNull(31)
    } else {
      statement.bindDouble(31, _tmpSetoran)
    }
    val _tmpSelisih: Double? = entity.selisih
    if (_tmpSelisih == null) {
      statement.bindNull(32)
    } else {
      statement.bindDouble(32, _tmpSelisih)
    }
    // These three are bound without a null branch and converted with toLong, so they always store
    // integers; because the whole row is overwritten, the version written is whatever the entity
    // carries, with no increment or comparison made here.
    statement.bindLong(33, entity.version.toLong())
    statement.bindLong(34, entity.isDeleted.toLong())
    statement.bindLong(35, entity.isSynced.toLong())
    // Optional text fields: a null serverId or syncError replaces any stored text with NULL.
    val _tmpServerId: String? = entity.serverId
    if (_tmpServerId == null) {
      statement.bindNull(36)
    } else {
      statement.bindText(36, _tmpServerId)
    }
    val _tmpSyncError: String? = entity.syncError
    if (_tmpSyncError == null) {
      statement.bindNull(37)
    } else {
      statement.bindText(37, _tmpSyncError)
    }
    // The WHERE parameter is bound from the same entity.id as index 1, so the SET of id writes the
    // value it already has; this adapter can overwrite the row holding this id but cannot move a
    // row to a new id.
    statement.bindText(38, entity.id)
  }
}
