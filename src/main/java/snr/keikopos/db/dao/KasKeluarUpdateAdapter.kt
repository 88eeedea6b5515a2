/*
 * Overwrites every KasKeluar column from a KasKeluarEntity, locating the row by id. The 14
 * placeholders are the 13 SET values, in the same order as KasKeluarInsertAdapter, followed by the
 * WHERE key.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import snr.keikopos.db.entities.KasKeluarEntity

public class KasKeluarUpdateAdapter : EntityDeleteOrUpdateAdapter<KasKeluarEntity>() {
  /**
   * id appears both in SET and in WHERE with the same bound value, so the key is unchanged. An
   * unknown id affects no row.
   */
  protected override fun createQuery(): String =
      "UPDATE `KasKeluar` SET `id` = ?,`noTrx` = ?,`tanggal` = ?,`kodeAkun` = ?,`jumlah` = ?,`keterangan` = ?,`userId` = ?,`lokasi` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: KasKeluarEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.noTrx)
    val _tmpTanggal: String? = entity.tanggal
    if (_tmpTanggal == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpTanggal)
    }
    val _tmpKodeAkun: String? = entity.kodeAkun
    if (_tmpKodeAkun == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpKodeAkun)
    }
    // jumlah, keterangan, userId and lokasi are bound without a null check, exactly as in the
    // insert adapter.
    statement.bindDouble(5, entity.jumlah)
    statement.bindText(6, entity.keterangan)
    statement.bindText(7, entity.userId)
    statement.bindText(8, entity.lokasi)
    statement.bindLong(9, entity.rowVersion)
    statement.bindLong(10, entity.isDeleted.toLong())
    statement.bindLong(11, entity.isSynced.toLong())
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
    // Index 14 is the WHERE id, bound after all 13 SET values.
    statement.bindText(14, entity.id)
  }
}
