/*
 * Overwrites all nine columns of the OcrResolver row whose id matches the entity's id.
 * Placeholders 1–9 follow the SET list and placeholder 10 is the WHERE key. If no row has that id,
 * the statement changes nothing.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.OcrResolverEntity

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "SYNTHETIC_PROPERTY_WITHOUT_JAVA_ORIGIN")
class OcrResolverUpdateAdapter : EntityDeleteOrUpdateAdapter<OcrResolverEntity>() {
  protected override fun createQuery(): String =
      "UPDATE `OcrResolver` SET `id` = ?,`kodeOcr` = ?,`kodeBarang` = ?,`kodeSupplier` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: OcrResolverEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.kodeOcr)
    statement.bindText(3, entity.kodeBarang)
    statement.bindText(4, entity.kodeSupplier)
    statement.bindLong(5, entity.rowVersion)
    statement.bindLong(6, entity.isDeleted.toLong())
    statement.bindLong(7, entity.isSynced.toLong())
    val _tmpServerId: String? = entity.serverId
    if (_tmpServerId == null) {
      statement.bindNull(8)
    } else {
      statement.bindText(8, _tmpServerId)
    }
    val _tmpSyncError: String? = entity.syncError
    if (_tmpSyncError == null) {
      statement.bindNull(9)
    } else {
      statement.bindText(9, _tmpSyncError)
    }
    // The same id is bound in both SET and WHERE, so this path never changes a row's key. Moving a
    // row to a new id would need a different statement.
    statement.bindText(10, entity.id)
  }
}
