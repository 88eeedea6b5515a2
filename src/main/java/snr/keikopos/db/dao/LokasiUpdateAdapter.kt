/*
 * Writes a changed Lokasi row back to the table, matching it by id. createQuery supplies an UPDATE
 * with nine placeholders that sets every column. bind then fills them from one entity in column
 * order, binding id twice.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import snr.keikopos.db.entities.LokasiEntity

internal class LokasiUpdateAdapter : EntityDeleteOrUpdateAdapter<LokasiEntity>() {
  protected override fun createQuery(): String =
      "UPDATE `Lokasi` SET `id` = ?,`kode` = ?,`nama` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: LokasiEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.kode)
    val _tmpNama: String? = entity.nama
    // nama, serverId and syncError may be null, and a null is bound as SQL NULL rather than as
    // text.
    if (_tmpNama == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpNama)
    }
    statement.bindLong(4, entity.rowVersion)
    statement.bindLong(5, entity.isDeleted.toLong())
    statement.bindLong(6, entity.isSynced.toLong())
    val _tmpServerId: String? = entity.serverId
    if (_tmpServerId == null) {
      statement.bindNull(7)
    } else {
      statement.bindText(7, _tmpServerId)
    }
    val _tmpSyncError: String? = entity.syncError
    if (_tmpSyncError == null) {
      statement.bindNull(8)
    } else {
      statement.bindText(8, _tmpSyncError)
    }
    // The ninth placeholder is the WHERE key, filled with the same id as the first, so id keeps
    // its value.
    statement.bindText(9, entity.id)
  }
}
