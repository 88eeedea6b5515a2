/*
 * Binds a RekananEntity to a positional INSERT into Rekanan, with one placeholder per column in
 * the listed order. createQuery supplies the SQL and bind fills placeholders 1 to 11. Nullable
 * text fields become SQL NULL, and the two flag fields are stored as integers.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.RekananEntity

class RekananInsertAdapter : EntityInsertAdapter<RekananEntity>() {
  protected override fun createQuery(): String =
      "INSERT INTO `Rekanan` (`id`,`nama`,`alamat`,`telepon`,`kontak`,`jenisProses`,`npwp`,`keterangan`,`rowVersion`,`isDeleted`,`isSynced`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * Indexes must stay aligned with the column list in createQuery. Adding a column means adding a
   * placeholder and a bind call at the matching position.
   */
  protected override fun bind(statement: SQLiteStatement, entity: RekananEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.nama)
    val _tmpAlamat: String? = entity.alamat
    if (_tmpAlamat == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpAlamat)
    }
    val _tmpTelepon: String? = entity.telepon
    if (_tmpTelepon == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpTelepon)
    }
    val _tmpKontak: String? = entity.kontak
    if (_tmpKontak == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpKontak)
    }
    val _tmpJenisProses: String? = entity.jenisProses
    if (_tmpJenisProses == null) {
      statement.bindNull(6)
    } else {
      statement.bindText(6, _tmpJenisProses)
    }
    val _tmpNpwp: String? = entity.npwp
    if (_tmpNpwp == null) {
      statement.bindNull(7)
    } else {
      statement.bindText(7, _tmpNpwp)
    }
    val _tmpKeterangan: String? = entity.keterangan
    if (_tmpKeterangan == null) {
      statement.bindNull(8)
    } else {
      statement.bindText(8, _tmpKeterangan)
    }
    // rowVersion is bound as held by the entity, while isDeleted and isSynced are converted with
    // toLong before binding.
    statement.bindLong(9, entity.rowVersion)
    statement.bindLong(10, entity.isDeleted.toLong())
    statement.bindLong(11, entity.isSynced.toLong())
  }
}
