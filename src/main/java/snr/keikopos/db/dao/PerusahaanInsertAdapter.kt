/*
 * Turns a PerusahaanEntity into a new row of the Perusahaan table for Room. createQuery supplies
 * an INSERT with seventeen positional placeholders, and bind fills them from the entity's fields
 * in the same order. Room prepares the statement from createQuery and calls bind for each entity,
 * so the column list and the bind indexes must change together.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import snr.keikopos.db.entities.PerusahaanEntity

internal class PerusahaanInsertAdapter : EntityInsertAdapter<PerusahaanEntity>() {
  /**
   * The column order here fixes what each index in bind means: 1 is id, 9 is ppnVal and 17 is
   * tipeUsaha. Adding a column therefore needs both a new placeholder and a matching bind call.
   */
  protected override fun createQuery(): String = "INSERT INTO `Perusahaan` (`id`,`naPer`,`npwp`,`deskripsi`,`alamat`,`tlp`,`promo`,`pkp`,`ppnVal`,`pointKonversi`,`resetFaktur`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`,`tipeUsaha`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: PerusahaanEntity) {
    // id and naPer are bound without a null check because their fields are non-null. SQLite
    // placeholder indexes start at 1.
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.naPer)
    val _tmpNpwp: String? = entity.npwp
    // Each nullable field is first copied to a local, so the null check and the bind read the same
    // value. A null field is stored as SQL NULL, not as a default value.
    if (_tmpNpwp == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpNpwp)
    }
    val _tmpDeskripsi: String? = entity.deskripsi
    if (_tmpDeskripsi == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpDeskripsi)
    }
    val _tmpAlamat: String? = entity.alamat
    if (_tmpAlamat == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpAlamat)
    }
    val _tmpTlp: String? = entity.tlp
    if (_tmpTlp == null) {
      statement.bindNull(6)
    } else {
      statement.bindText(6, _tmpTlp)
    }
    val _tmpPromo: String? = entity.promo
    if (_tmpPromo == null) {
      statement.bindNull(7)
    } else {
      statement.bindText(7, _tmpPromo)
    }
    val _tmpPkp: Int? = entity.pkp
    if (_tmpPkp == null) {
      statement.bindNull(8)
    } else {
      // pkp is an Int and is widened to Long because bindLong takes 64-bit values, so 1 is bound
      // as 1L.
      statement.bindLong(8, _tmpPkp.toLong())
    }
    val _tmpPpnVal: Double? = entity.ppnVal
    if (_tmpPpnVal == null) {
      statement.bindNull(9)
    } else {
      statement.bindDouble(9, _tmpPpnVal)
    }
    val _tmpPointKonversi: Double? = entity.pointKonversi
    if (_tmpPointKonversi == null) {
      statement.bindNull(10)
    } else {
      statement.bindDouble(10, _tmpPointKonversi)
    }
    val _tmpResetFaktur: String? = entity.resetFaktur
    if (_tmpResetFaktur == null) {
      statement.bindNull(11)
    } else {
      statement.bindText(11, _tmpResetFaktur)
    }
    // rowVersion is non-null and is bound as a long unchanged. isDeleted and isSynced are
    // converted with toLong() before binding.
    statement.bindLong(12, entity.rowVersion)
    statement.bindLong(13, entity.isDeleted.toLong())
    statement.bindLong(14, entity.isSynced.toLong())
    val _tmpServerId: String? = entity.serverId
    if (_tmpServerId == null) {
      statement.bindNull(15)
    } else {
      statement.bindText(15, _tmpServerId)
    }
    val _tmpSyncError: String? = entity.syncError
    if (_tmpSyncError == null) {
      statement.bindNull(16)
    } else {
      statement.bindText(16, _tmpSyncError)
    }
    val _tmpTipeUsaha: String? = entity.tipeUsaha
    if (_tmpTipeUsaha == null) {
      statement.bindNull(17)
    } else {
      statement.bindText(17, _tmpTipeUsaha)
    }
  }
}
