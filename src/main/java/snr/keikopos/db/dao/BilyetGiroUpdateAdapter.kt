/*
 * Writes a changed BilyetGiroEntity back over its existing row in the BilyetGiro table.
 * createQuery's UPDATE sets all eighteen columns and matches the row by id. bind fills
 * placeholders 1 to 18 in the same order and with the same null handling as the insert adapter,
 * then binds the id once more for the WHERE clause.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.BilyetGiroEntity

@SuppressWarnings("unchecked")
internal class BilyetGiroUpdateAdapter() : EntityDeleteOrUpdateAdapter<BilyetGiroEntity>() {
  /**
   * Every column is overwritten, including id with its own value, so a caller must pass a fully
   * populated entity. Any field left at a default replaces what was stored. An id that matches no
   * row updates nothing.
   */
  protected override fun createQuery(): String =
      "UPDATE `BilyetGiro` SET `id` = ?,`noBG` = ?,`tanggal` = ?,`jatuhTempo` = ?,`nilai` = ?,`bank` = ?,`namaPenulis` = ?,`status` = ?,`tipe` = ?,`sumber` = ?,`noTrx` = ?,`keterangan` = ?,`userId` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

  /**
   * Indexes 1 to 18 follow the SET list exactly; index 19 is the extra parameter for the WHERE
   * clause, so the SET part has one fewer placeholder than the statement.
   */
  protected override fun bind(statement: SQLiteStatement, entity: BilyetGiroEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.noBG)
    statement.bindText(3, entity.tanggal)
    statement.bindText(4, entity.jatuhTempo)
    statement.bindDouble(5, entity.nilai)
    statement.bindText(6, entity.bank)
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
    // keterangan, like the other nullable fields, is cleared to SQL NULL in the stored row when
    // the entity holds null; it is not left at its old value.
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
    // SQLite treats a parameter that was never bound as NULL, and id = NULL matches no row, so
    // without this bind the update would silently change nothing.
    statement.bindText(19, entity.id)
  }
}
