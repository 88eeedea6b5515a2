/*
 * Binds a DiskonOverrideEntity into a 17-column INSERT. createQuery gives the SQL with one
 * placeholder per column, and bind fills them by 1-based position in that same column order.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.DiskonOverrideEntity

public class DiskonOverrideInsertAdapter : EntityInsertAdapter<DiskonOverrideEntity>() {
  protected override fun createQuery(): String =
      "INSERT INTO `DiskonOverride` (`id`,`noTrx`,`kodeBarang`,`namaBarang`,`userId`,`hargaAsli`,`hargaBaru`,`discAsli`,`discBaru`,`selisih`,`alasan`,`createdAt`,`isDeleted`,`isSynced`,`serverId`,`syncError`,`rowVersion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * Each index must match the column's position in createQuery. Adding or reordering a column
   * means changing both, or values land in the wrong column.
   */
  protected override fun bind(statement: SQLiteStatement, entity: DiskonOverrideEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.noTrx)
    statement.bindText(3, entity.kodeBarang)
    val _tmpNamaBarang: String? = entity.namaBarang
    // Absent optional text is bound as SQL NULL rather than as text. namaBarang, userId, serverId
    // and syncError all follow this pattern.
    if (_tmpNamaBarang == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpNamaBarang)
    }
    val _tmpUserId: String? = entity.userId
    if (_tmpUserId == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpUserId)
    }
    statement.bindDouble(6, entity.hargaAsli)
    statement.bindDouble(7, entity.hargaBaru)
    statement.bindDouble(8, entity.discAsli)
    statement.bindDouble(9, entity.discBaru)
    statement.bindDouble(10, entity.selisih)
    statement.bindText(11, entity.alasan)
    statement.bindText(12, entity.createdAt)
    // isDeleted and isSynced are widened to Long because bindLong takes a Long.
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
    statement.bindLong(17, entity.rowVersion)
  }
}
