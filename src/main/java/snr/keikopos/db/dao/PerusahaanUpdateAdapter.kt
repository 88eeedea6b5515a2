/*
 * Writes a changed PerusahaanEntity back over its existing row for Room. createQuery supplies an
 * UPDATE that sets all seventeen columns and picks the row by id, and bind fills the eighteen
 * placeholders. The first seventeen binds use the same order and null handling as the insert
 * adapter; only the final key bind is extra.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import snr.keikopos.db.entities.PerusahaanEntity

internal class PerusahaanUpdateAdapter : EntityDeleteOrUpdateAdapter<PerusahaanEntity>() {
  /**
   * id is both set and matched, and both placeholders get the same entity.id, so the row keeps its
   * key. If no row has this id, the statement changes zero rows and adds nothing.
   */
  protected override fun createQuery(): String = "UPDATE `Perusahaan` SET `id` = ?,`naPer` = ?,`npwp` = ?,`deskripsi` = ?,`alamat` = ?,`tlp` = ?,`promo` = ?,`pkp` = ?,`ppnVal` = ?,`pointKonversi` = ?,`resetFaktur` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ?,`tipeUsaha` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: PerusahaanEntity) {
    // Indexes 1 to 17 follow the SET list in order, so reordering the columns in the query needs
    // the same reordering here.
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.naPer)
    val _tmpNpwp: String? = entity.npwp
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
    // rowVersion is non-null and is bound as a long unchanged. isDeleted and isSynced are turned
    // into numbers with toLong().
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
    // Index 18 is the WHERE id placeholder. If it were left unbound it would be NULL, and id =
    // NULL matches no row, so the update would silently do nothing.
    statement.bindText(18, entity.id)
  }
}
