/*
 * Binds one CustomReportEntity into a 14-placeholder INSERT on the CustomReport table, so Room
 * writes one row per entity. createQuery supplies the SQL, and bind fills its positional
 * parameters in the same order as the column list. Adding or moving a column means changing both
 * places together, or values land in the wrong column.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.CustomReportEntity

public class CustomReportInsertAdapter : EntityInsertAdapter<CustomReportEntity>() {
  /**
   * There is no OR REPLACE or OR IGNORE clause, so SQLite's default abort handling applies when a
   * row breaks a table constraint.
   */
  protected override fun createQuery(): String =
      "INSERT INTO `CustomReport` (`id`,`nama`,`datasetId`,`specJson`,`keterangan`,`publik`,`userId`,`created`,`modified`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: CustomReportEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.nama)
    statement.bindText(3, entity.datasetId)
    statement.bindText(4, entity.specJson)
    // Each nullable text field is checked first because bindText takes a non-null String, and an
    // absent value is written as SQL NULL; a null keterangan, for example, gives bindNull(5).
    val _tmpKeterangan: String? = entity.keterangan
    if (_tmpKeterangan == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpKeterangan)
    }
    // bindLong takes a Long, so publik is widened with toLong; isDeleted and isSynced below are
    // handled the same way.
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
  }
}
