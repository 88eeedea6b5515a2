/*
 * Overwrites one Reservasi row from a ReservasiEntity with an UPDATE OR ABORT keyed on id. bind
 * fills the fourteen SET values in the insert adapter's order, plus a fifteenth for the WHERE
 * clause.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.ReservasiEntity

@Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier", "UNUSED_ANONYMOUS_PARAMETER")
public class ReservasiUpdateAdapter : EntityDeleteOrUpdateAdapter<ReservasiEntity>() {
  /**
   * OR ABORT makes a constraint violation fail the statement and undo its changes, unlike the
   * insert adapter's REPLACE. An id with no matching row simply updates nothing.
   */
  protected override fun createQuery(): String =
      "UPDATE OR ABORT `Reservasi` SET `id` = ?,`nama` = ?,`noHP` = ?,`tanggal` = ?,`jam` = ?,`jumlahOrang` = ?,`noMeja` = ?,`keterangan` = ?,`status` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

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
    // Index 15 is the WHERE id. Since index 1 receives the same value, this update never changes
    // the key itself.
    statement.bindText(15, entity.id)
  }
}
