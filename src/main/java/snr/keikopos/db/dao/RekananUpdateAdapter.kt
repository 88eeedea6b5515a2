/*
 * Binds a RekananEntity to an UPDATE that rewrites every Rekanan column of the row whose id
 * matches. Placeholders 1 to 11 take the new values in the same order as the insert binding.
 * Placeholder 12 takes the id for the WHERE clause.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.RekananEntity

class RekananUpdateAdapter : EntityDeleteOrUpdateAdapter<RekananEntity>() {
  protected override fun createQuery(): String =
      "UPDATE `Rekanan` SET `id` = ?,`nama` = ?,`alamat` = ?,`telepon` = ?,`kontak` = ?,`jenisProses` = ?,`npwp` = ?,`keterangan` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ? WHERE `id` = ?"

  /**
   * Nullable text fields are bound as SQL NULL rather than skipped, so a null in the entity clears
   * the stored value.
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
    statement.bindLong(9, entity.rowVersion)
    statement.bindLong(10, entity.isDeleted.toLong())
    statement.bindLong(11, entity.isSynced.toLong())
    // The id is bound a second time because the WHERE clause has its own placeholder. Since the
    // SET list writes the same id, the row keeps its key.
    statement.bindText(12, entity.id)
  }
}
