/*
 * Binds a BiayaEntity into an INSERT covering all eight Biaya columns. Room's EntityInsertAdapter
 * prepares the statement from createQuery and calls bind for each entity it inserts.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import snr.keikopos.db.entities.BiayaEntity

class BiayaInsertAdapter : EntityInsertAdapter<BiayaEntity>() {
  /**
   * The column list and bind indexes must match one-to-one.
   */
  protected override fun createQuery(): String =
      "INSERT INTO `Biaya` (`id`,`kode`,`nama`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?)"

  /**
   * id and kode are always bound as text. nama, serverId and syncError become SQL NULL when null.
   */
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
  }
}
