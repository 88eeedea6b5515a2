/*
 * Converts a BilyetGiroEntity into one new row of the BilyetGiro table. createQuery supplies an
 * INSERT with eighteen positional placeholders, and bind fills them from the entity in the same
 * order as the column list. Required fields are bound directly. Each nullable text field is
 * checked and written as SQL NULL when absent. The flag fields go through toLong before binding.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.BilyetGiroEntity

@SuppressWarnings("unchecked")
internal class BilyetGiroInsertAdapter() : EntityInsertAdapter<BilyetGiroEntity>() {
  /**
   * Each column's position in this list is the index bind uses for it (id is 1, syncError is 18),
   * so adding, removing or reordering a column means changing both this string and bind together.
   */
  protected override fun createQuery(): String =
      "INSERT INTO `BilyetGiro` (`id`,`noBG`,`tanggal`,`jatuhTempo`,`nilai`,`bank`,`namaPenulis`,`status`,`tipe`,`sumber`,`noTrx`,`keterangan`,`userId`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: BilyetGiroEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.noBG)
    statement.bindText(3, entity.tanggal)
    statement.bindText(4, entity.jatuhTempo)
    // nilai is the only floating-point column, so it is bound with bindDouble; every other
    // non-text value goes through bindLong.
    statement.bindDouble(5, entity.nilai)
    statement.bindText(6, entity.bank)
    // A nullable field is read once into a local so the null check and the bind see the same
    // value; null becomes SQL NULL instead of a text value.
    val _tmpNamaPenulis: String? = entity.namaPenulis
    if (_tmpNamaPenulis == null) {
      statement.bindNull(7)
    } else {
      statement.bindText(7, _tmpNamaPenulis)
    }
    statement.bindText(8, entity.status)
    statement.bindText(9, entity.tipe)
    statement.bindText(10, entity.sumber)
    val _tmpNoTrx: String? = entity.noTrx
    if (_tmpNoTrx == null) {
      statement.bindNull(11)
    } else {
      statement.bindText(11, _tmpNoTrx)
    }
    val _tmpKeterangan: String? = entity.keterangan
    if (_tmpKeterangan == null) {
      statement.bindNull(12)
    } else {
      statement.bindText(12, _tmpKeterangan)
    }
    val _tmpUserId: String? = entity.userId
    if (_tmpUserId == null) {
      statement.bindNull(13)
    } else {
      statement.bindText(13, _tmpUserId)
    }
    statement.bindLong(14, entity.rowVersion)
    // isDeleted and isSynced are widened with toLong because the statement binds integer values
    // only as 64-bit longs.
    statement.bindLong(15, entity.isDeleted.toLong())
    statement.bindLong(16, entity.isSynced.toLong())
    val _tmpServerId: String? = entity.serverId
    if (_tmpServerId == null) {
      statement.bindNull(17)
    } else {
      statement.bindText(17, _tmpServerId)
    }
    val _tmpSyncError: String? = entity.syncError
    if (_tmpSyncError == null) {
      statement.bindNull(18)
    } else {
      statement.bindText(18, _tmpSyncError)
    }
  }
}
