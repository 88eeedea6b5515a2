/*
 * Writes one OcrResolverEntity as a new row through a nine-placeholder INSERT that has no conflict
 * clause, so a duplicate key fails under SQLite's default ABORT. Parameter numbers in bind must
 * follow the column order in createQuery; moving a column in one without the other stores values
 * in the wrong columns.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.OcrResolverEntity

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "SYNTHETIC_PROPERTY_WITHOUT_JAVA_ORIGIN")
class OcrResolverInsertAdapter : EntityInsertAdapter<OcrResolverEntity>() {
  protected override fun createQuery(): String =
      "INSERT INTO `OcrResolver` (`id`,`kodeOcr`,`kodeBarang`,`kodeSupplier`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: OcrResolverEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.kodeOcr)
    statement.bindText(3, entity.kodeBarang)
    statement.bindText(4, entity.kodeSupplier)
    statement.bindLong(5, entity.rowVersion)
    // The flags are converted with toLong because the statement binds integers as Long.
    statement.bindLong(6, entity.isDeleted.toLong())
    statement.bindLong(7, entity.isSynced.toLong())
    val _tmpServerId: String? = entity.serverId
    // bindText takes a non-null String, so nullable columns need an explicit bindNull branch.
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
  }
}
