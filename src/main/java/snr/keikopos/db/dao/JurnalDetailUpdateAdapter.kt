/*
 * Overwrites all 13 columns of a JurnalDetail row from a JurnalDetailEntity and selects the row by
 * id. bind fills SET placeholders 1 to 13 in column order and then WHERE placeholder 14.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.JurnalDetailEntity

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class JurnalDetailUpdateAdapter : EntityDeleteOrUpdateAdapter<JurnalDetailEntity>() {
  protected override fun createQuery(): String =
      "UPDATE `JurnalDetail` SET `id` = ?,`headId` = ?,`idx` = ?,`kodeAkun` = ?,`namaAkun` = ?,`debet` = ?,`kredit` = ?,`keterangan` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: JurnalDetailEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.headId)
    statement.bindLong(3, entity.idx.toLong())
    statement.bindText(4, entity.kodeAkun)
    statement.bindText(5, entity.namaAkun)
    statement.bindDouble(6, entity.debet)
    statement.bindDouble(7, entity.kredit)
    statement.bindText(8, entity.keterangan)
    statement.bindLong(9, entity.rowVersion)
    statement.bindLong(10, entity.isDeleted.toLong())
    statement.bindLong(11, entity.isSynced.toLong())
    // A null serverId or syncError clears the stored value to NULL rather than leaving the old one
    // in place.
    val _tmpServerId: String? = entity.serverId
    if (_tmpServerId == null) {
      statement.bindNull(12)
    } else {
      statement.bindText(12, _tmpServerId)
    }
    val _tmpSyncError: String? = entity.syncError
    if (_tmpSyncError == null) {
      statement.bindNull(13)
    } else {
      statement.bindText(13, _tmpSyncError)
    }
    // Index 14 is the WHERE id. SET id takes the same entity.id, so the primary key stays
    // unchanged, and an id with no matching row updates nothing.
    statement.bindText(14, entity.id)
  }
}
