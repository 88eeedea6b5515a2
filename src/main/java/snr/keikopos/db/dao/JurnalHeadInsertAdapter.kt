/*
 * Inserts one JurnalHeadEntity as a JurnalHead row: createQuery gives the 16-column INSERT, and
 * bind fills the placeholders from the entity in that same order. The adapter holds no state, so
 * one instance can bind many entities in turn. Only serverId and syncError may be stored as NULL.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.JurnalHeadEntity

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class JurnalHeadInsertAdapter : EntityInsertAdapter<JurnalHeadEntity>() {
  protected override fun createQuery(): String =
      "INSERT INTO `JurnalHead` (`id`,`noTrx`,`tanggal`,`jenisTrx`,`nominal`,`keterangan`,`sourceTable`,`sourceId`,`isPosted`,`isAuto`,`userId`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: JurnalHeadEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.noTrx)
    statement.bindText(3, entity.tanggal)
    statement.bindText(4, entity.jenisTrx)
    statement.bindDouble(5, entity.nominal)
    statement.bindText(6, entity.keterangan)
    statement.bindText(7, entity.sourceTable)
    statement.bindText(8, entity.sourceId)
    // isPosted, isAuto, isDeleted and isSynced are bound as integers through toLong, and nominal
    // is bound as a double.
    statement.bindLong(9, entity.isPosted.toLong())
    statement.bindLong(10, entity.isAuto.toLong())
    statement.bindText(11, entity.userId)
    statement.bindLong(12, entity.rowVersion)
    statement.bindLong(13, entity.isDeleted.toLong())
    statement.bindLong(14, entity.isSynced.toLong())
    // A missing serverId or syncError goes in as SQL NULL through bindNull.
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
  }
}
