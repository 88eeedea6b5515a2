/*
 * Binds a ReservasiEntity into an INSERT OR REPLACE on the Reservasi table, the same conflict rule
 * the DAO's upsert methods declare. An insert whose key already exists removes that row and writes
 * this one in its place.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.ReservasiEntity

@Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier", "UNUSED_ANONYMOUS_PARAMETER")
public class ReservasiInsertAdapter : EntityInsertAdapter<ReservasiEntity>() {
  /**
   * The fourteen columns listed here fix bind indexes 1 to 14, in this order.
   */
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `Reservasi` (`id`,`nama`,`noHP`,`tanggal`,`jam`,`jumlahOrang`,`noMeja`,`keterangan`,`status`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * Only serverId and syncError can be null, and they get bindNull. Every other text field is
   * bound directly, and jumlahOrang is widened to Long.
   */
  protected override fun bind(statement: SQLiteStatement, entity: ReservasiEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.nama)
    statement.bindText(3, entity.noHP)
    statement.bindText(4, entity.tanggal)
    statement.bindText(5, entity.jam)
    statement.bindLong(6, entity.jumlahOrang.toLong())
    statement.bindText(7, entity.noMeja)
    statement.bindText(8, entity.keterangan)
    statement.bindText(9, entity.status)
    statement.bindLong(10, entity.rowVersion)
    statement.bindLong(11, entity.isDeleted.toLong())
    statement.bindLong(12, entity.isSynced.toLong())
    val _tmpServerId: String? = entity.serverId
    if (_tmpServerId == null) {
      statement.bindNull(13)
    } else {
      statement.bindText(13, _tmpServerId)
    }
    val _tmpSyncError: String? = entity.syncError
    if (_tmpSyncError == null) {
      statement.bindNull(14)
    } else {
      statement.bindText(14, _tmpSyncError)
    }
  }
}
