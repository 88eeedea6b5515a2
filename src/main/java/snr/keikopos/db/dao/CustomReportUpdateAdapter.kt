/*
 * Overwrites every column of an existing CustomReport row from a CustomReportEntity, matching the
 * row by id. createQuery holds 15 placeholders: the first 14 follow the same column order as the
 * insert statement, and the 15th feeds the WHERE clause. bind must fill them in that exact order.
 * An entity whose id matches no row changes nothing.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.CustomReportEntity

public class CustomReportUpdateAdapter : EntityDeleteOrUpdateAdapter<CustomReportEntity>() {
  /**
   * id is also assigned in SET, and the same value is bound at 1 and 15, so the key is rewritten
   * with its own value.
   */
  protected override fun createQuery(): String =
      "UPDATE `CustomReport` SET `id` = ?,`nama` = ?,`datasetId` = ?,`specJson` = ?,`keterangan` = ?,`publik` = ?,`userId` = ?,`created` = ?,`modified` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: CustomReportEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.nama)
    statement.bindText(3, entity.datasetId)
    statement.bindText(4, entity.specJson)
    // Absent optional values become SQL NULL, so an update can clear a column; a null serverId,
    // for instance, sets serverId to NULL.
    val _tmpKeterangan: String? = entity.keterangan
    if (_tmpKeterangan == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpKeterangan)
    }
    statement.bindLong(6, entity.publik.toLong())
    val _tmpUserId: String? = entity.userId
    if (_tmpUserId == null) {
      statement.bindNull(7)
    } else {
      statement.bindText(7, _tmpUserId)
    }
    val _tmpCreated: String? = entity.created
    if (_tmpCreated == null) {
      statement.bindNull(8)
    } else {
      statement.bindText(8, _tmpCreated)
    }
    val _tmpModified: String? = entity.modified
    if (_tmpModified == null) {
      statement.bindNull(9)
    } else {
      statement.bindText(9, _tmpModified)
    }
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
    // Parameter 15 is the WHERE id value. Left unbound, it would be NULL in SQLite, and id = NULL
    // matches no row.
    statement.bindText(15, entity.id)
  }
}
