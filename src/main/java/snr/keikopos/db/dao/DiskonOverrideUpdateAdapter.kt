/*
 * Binds a DiskonOverrideEntity into an UPDATE that rewrites all 17 columns of the row whose id
 * matches. createQuery supplies the SQL and bind fills its 18 placeholders.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.DiskonOverrideEntity

public class DiskonOverrideUpdateAdapter : EntityDeleteOrUpdateAdapter<DiskonOverrideEntity>() {
  protected override fun createQuery(): String =
      "UPDATE `DiskonOverride` SET `id` = ?,`noTrx` = ?,`kodeBarang` = ?,`namaBarang` = ?,`userId` = ?,`hargaAsli` = ?,`hargaBaru` = ?,`discAsli` = ?,`discBaru` = ?,`selisih` = ?,`alasan` = ?,`createdAt` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ?,`rowVersion` = ? WHERE `id` = ?"

  /**
   * Indexes 1 to 17 follow the SET list order and must change with it, and the 18th is the WHERE
   * key.
   */
  protected override fun bind(statement: SQLiteStatement, entity: DiskonOverrideEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.noTrx)
    statement.bindText(3, entity.kodeBarang)
    val _tmpNamaBarang: String? = entity.namaBarang
    // Absent optional text is written as NULL, so an update clears that column instead of keeping
    // its old value.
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
    // The flags are widened to Long because bindLong takes a Long.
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
    // Binds id again for the WHERE clause. The SET also writes id with the same value, so with id
    // "A" both placeholder 1 and placeholder 18 get "A" and the key is unchanged.
    statement.bindText(18, entity.id)
  }
}
