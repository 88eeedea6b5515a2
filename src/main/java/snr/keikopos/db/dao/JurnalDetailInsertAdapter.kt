/*
 * Inserts one JurnalDetailEntity as a JurnalDetail row: createQuery gives the 13-column INSERT,
 * and bind fills the placeholders from the entity in that column order. serverId and syncError are
 * the only fields that may be stored as NULL.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.JurnalDetailEntity

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class JurnalDetailInsertAdapter : EntityInsertAdapter<JurnalDetailEntity>() {
  protected override fun createQuery(): String =
      "INSERT INTO `JurnalDetail` (`id`,`headId`,`idx`,`kodeAkun`,`namaAkun`,`debet`,`kredit`,`keterangan`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: JurnalDetailEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.headId)
    // idx, rowVersion and the isDeleted and isSynced values are bound as 64-bit integers, while
    // debet and kredit go in as doubles.
    statement.bindLong(3, entity.idx.toLong())
    statement.bindText(4, entity.kodeAkun)
    statement.bindText(5, entity.namaAkun)
    statement.bindDouble(6, entity.debet)
    statement.bindDouble(7, entity.kredit)
    statement.bindText(8, entity.keterangan)
    statement.bindLong(9, entity.rowVersion)
    statement.bindLong(10, entity.isDeleted.toLong())
    statement.bindLong(11, entity.isSynced.toLong())
    // serverId and syncError are each read once into a local, so a null goes through bindNull.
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
  }
}
