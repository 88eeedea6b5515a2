/*
 * Maps an ExpedisiEntity onto an UPDATE that sets all 14 Expedisi columns on the row with the same
 * id. bind fills 15 placeholders, the last being the key.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.ExpedisiEntity

public class ExpedisiUpdateAdapter : EntityDeleteOrUpdateAdapter<ExpedisiEntity>() {
  protected override fun createQuery(): String =
      "UPDATE `Expedisi` SET `id` = ?,`nama` = ?,`alamat` = ?,`telepon` = ?,`npwp` = ?,`bank` = ?,`noRekening` = ?,`namaRekening` = ?,`keterangan` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

  /**
   * Indexes 1 to 14 follow the SET order in createQuery. Inserting a column shifts every later
   * index, including the WHERE key.
   */
  protected override fun bind(statement: SQLiteStatement, entity: ExpedisiEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.nama)
    val _tmpAlamat: String? = entity.alamat
    // Null optional fields are written as NULL, so an update with alamat null erases a stored
    // address rather than keeping it.
    if (_tmpAlamat == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpAlamat)
    }
    val _tmpTelepon: String? = entity.telepon
    if (_tmpTelepon == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpTelepon)
    }
    val _tmpNpwp: String? = entity.npwp
    if (_tmpNpwp == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpNpwp)
    }
    val _tmpBank: String? = entity.bank
    if (_tmpBank == null) {
      statement.bindNull(6)
    } else {
      statement.bindText(6, _tmpBank)
    }
    val _tmpNoRekening: String? = entity.noRekening
    if (_tmpNoRekening == null) {
      statement.bindNull(7)
    } else {
      statement.bindText(7, _tmpNoRekening)
    }
    val _tmpNamaRekening: String? = entity.namaRekening
    if (_tmpNamaRekening == null) {
      statement.bindNull(8)
    } else {
      statement.bindText(8, _tmpNamaRekening)
    }
    val _tmpKeterangan: String? = entity.keterangan
    if (_tmpKeterangan == null) {
      statement.bindNull(9)
    } else {
      statement.bindText(9, _tmpKeterangan)
    }
    statement.bindLong(10, entity.rowVersion)
    // The flags are widened to Long, while rowVersion at index 10 is stored exactly as given.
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
    // The key is bound again for WHERE, and SET also writes id with the same value. An entity
    // whose id has no row updates nothing.
    statement.bindText(15, entity.id)
  }
}
