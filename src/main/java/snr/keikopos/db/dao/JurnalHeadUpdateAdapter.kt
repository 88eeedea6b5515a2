/*
 * Rewrites every column of an existing JurnalHead row from a JurnalHeadEntity, found by id. bind
 * fills the 16 SET placeholders in column order, the same order the INSERT adapter for this table
 * uses, and then fills the 17th placeholder for the WHERE clause.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.JurnalHeadEntity

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class JurnalHeadUpdateAdapter : EntityDeleteOrUpdateAdapter<JurnalHeadEntity>() {
  protected override fun createQuery(): String =
      "UPDATE `JurnalHead` SET `id` = ?,`noTrx` = ?,`tanggal` = ?,`jenisTrx` = ?,`nominal` = ?,`keterangan` = ?,`sourceTable` = ?,`sourceId` = ?,`isPosted` = ?,`isAuto` = ?,`userId` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: JurnalHeadEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.noTrx)
    statement.bindText(3, entity.tanggal)
    statement.bindText(4, entity.jenisTrx)
    statement.bindDouble(5, entity.nominal)
    statement.bindText(6, entity.keterangan)
    statement.bindText(7, entity.sourceTable)
    statement.bindText(8, entity.sourceId)
    statement.bindLong(9, entity.isPosted.toLong())
    statement.bindLong(10, entity.isAuto.toLong())
    statement.bindText(11, entity.userId)
    statement.bindLong(12, entity.rowVersion)
    statement.bindLong(13, entity.isDeleted.toLong())
    statement.bindLong(14, entity.isSynced.toLong())
    // A null serverId or syncError becomes NULL in the row and wipes any earlier value.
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
    // Index 17 is the WHERE id. SET id also receives entity.id, so the key stays the same, and if
    // no row has that id the update changes nothing.
    statement.bindText(17, entity.id)
  }
}
