/*
 * Writes one BiayaEntity back to the Biaya table as an UPDATE. The update rewrites all eight
 * columns of the row matched by id. Room's EntityDeleteOrUpdateAdapter prepares the statement from
 * createQuery and calls bind for each entity. Nullable fields bound as NULL overwrite the stored
 * values.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import snr.keikopos.db.entities.BiayaEntity

class BiayaUpdateAdapter : EntityDeleteOrUpdateAdapter<BiayaEntity>() {
  /**
   * Nine placeholders: eight SET columns followed by the WHERE id.
   */
  protected override fun createQuery(): String =
      "UPDATE `Biaya` SET `id` = ?,`kode` = ?,`nama` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: BiayaEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.kode)
    val _tmpNama: String? = entity.nama
    if (_tmpNama == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpNama)
    }
    statement.bindLong(4, entity.rowVersion)
    // isDeleted and isSynced are written as integers through toLong.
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
    // The key comes last and repeats entity.id. A row whose id is missing is left unchanged rather
    // than inserted.
    statement.bindText(9, entity.id)
  }
}
