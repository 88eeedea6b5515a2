/*
 * Maps an ExpedisiEntity onto a 14-column INSERT into Expedisi. createQuery holds the SQL and bind
 * fills the placeholders by position in the same column order.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.ExpedisiEntity

public class ExpedisiInsertAdapter : EntityInsertAdapter<ExpedisiEntity>() {
  protected override fun createQuery(): String =
      "INSERT INTO `Expedisi` (`id`,`nama`,`alamat`,`telepon`,`npwp`,`bank`,`noRekening`,`namaRekening`,`keterangan`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * Only id and nama are always bound as text. The seven fields from alamat to keterangan, plus
   * serverId and syncError, may each be null.
   */
  protected override fun bind(statement: SQLiteStatement, entity: ExpedisiEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.nama)
    val _tmpAlamat: String? = entity.alamat
    // A null field becomes SQL NULL in the new row, so its column has to accept NULL.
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
    // Index 10 onward holds the sync columns, and isDeleted and isSynced are widened to Long for
    // bindLong.
    statement.bindLong(10, entity.rowVersion)
    statement.bindLong(11, entity.isDeleted.toLong())
    statement.bindLong(12, entity.isSynced.toLong())
    val _tmpServerId: String? = entity.serverId
    if (_tmpServerId == null) {
      statement.bindNull(13)
    } else {
      statement.bindText(13, _tmpServerId)
    }
    // syncError takes the last placeholder, 14, matching the 14 columns in createQuery.
    val _tmpSyncError: String? = entity.syncError
    if (_tmpSyncError == null) {
      statement.bindNull(14)
    } else {
      statement.bindText(14, _tmpSyncError)
    }
  }
}
