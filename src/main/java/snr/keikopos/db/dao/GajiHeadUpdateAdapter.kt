/*
 * Writes a changed GajiHeadEntity back over its GajiHead row. createQuery gives an UPDATE that
 * sets all 21 columns and matches by id, and bind fills the 22 placeholders. Room prepares the
 * statement and calls bind per entity, so numbers 1 to 21 must track the SET list and 22 the WHERE
 * clause. If no row has the entity's id, nothing changes and no error is raised.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.GajiHeadEntity

internal class GajiHeadUpdateAdapter() : EntityDeleteOrUpdateAdapter<GajiHeadEntity>() {
  /**
   * All columns are overwritten, so a null total or status on the entity clears the stored value
   * rather than keeping it.
   */
  protected override fun createQuery(): String =
      "UPDATE `GajiHead` SET `id` = ?,`noTrx` = ?,`periode` = ?,`tanggal` = ?,`totalBruto` = ?,`totalTunjangan` = ?,`totalPotongan` = ?,`totalPph` = ?,`totalNeto` = ?,`totalDibayar` = ?,`totalSisa` = ?,`statusBayar` = ?,`metodeBayar` = ?,`bank` = ?,`keterangan` = ?,`userId` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

  /**
   * Bindings 1 to 21 match the insert adapter's field for field, so adding or reordering a column
   * means editing both adapters and renumbering every later index.
   */
  protected override fun bind(statement: SQLiteStatement, entity: GajiHeadEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.noTrx)
    // periode is non-null and bound directly, so every update writes it.
    statement.bindText(3, entity.periode)
    val _tmpTanggal: String? = entity.tanggal
    if (_tmpTanggal == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpTanggal)
    }
    val _tmpTotalBruto: Double? = entity.totalBruto
    if (_tmpTotalBruto == null) {
      statement.bindNull(5)
    } else {
      statement.bindDouble(5, _tmpTotalBruto)
    }
    val _tmpTotalTunjangan: Double? = entity.totalTunjangan
    if (_tmpTotalTunjangan == null) {
      statement.bindNull(6)
    } else {
      statement.bindDouble(6, _tmpTotalTunjangan)
    }
    val _tmpTotalPotongan: Double? = entity.totalPotongan
    if (_tmpTotalPotongan == null) {
      statement.bindNull(7)
    } else {
      statement.bindDouble(7, _tmpTotalPotongan)
    }
    val _tmpTotalPph: Double? = entity.totalPph
    if (_tmpTotalPph == null) {
      statement.bindNull(8)
    } else {
      statement.bindDouble(8, _tmpTotalPph)
    }
    val _tmpTotalNeto: Double? = entity.totalNeto
    if (_tmpTotalNeto == null) {
      statement.bindNull(9)
    } else {
      statement.bindDouble(9, _tmpTotalNeto)
    }
    val _tmpTotalDibayar: Double? = entity.totalDibayar
    if (_tmpTotalDibayar == null) {
      statement.bindNull(10)
    } else {
      statement.bindDouble(10, _tmpTotalDibayar)
    }
    val _tmpTotalSisa: Double? = entity.totalSisa
    if (_tmpTotalSisa == null) {
      statement.bindNull(11)
    } else {
      statement.bindDouble(11, _tmpTotalSisa)
    }
    val _tmpStatusBayar: String? = entity.statusBayar
    if (_tmpStatusBayar == null) {
      statement.bindNull(12)
    } else {
      statement.bindText(12, _tmpStatusBayar)
    }
    val _tmpMetodeBayar: String? = entity.metodeBayar
    if (_tmpMetodeBayar == null) {
      statement.bindNull(13)
    } else {
      statement.bindText(13, _tmpMetodeBayar)
    }
    val _tmpBank: String? = entity.bank
    if (_tmpBank == null) {
      statement.bindNull(14)
    } else {
      statement.bindText(14, _tmpBank)
    }
    val _tmpKeterangan: String? = entity.keterangan
    if (_tmpKeterangan == null) {
      statement.bindNull(15)
    } else {
      statement.bindText(15, _tmpKeterangan)
    }
    val _tmpUserId: String? = entity.userId
    if (_tmpUserId == null) {
      statement.bindNull(16)
    } else {
      statement.bindText(16, _tmpUserId)
    }
    // The statement stores rowVersion as given and does not raise it itself.
    statement.bindLong(17, entity.rowVersion)
    statement.bindLong(18, entity.isDeleted.toLong())
    statement.bindLong(19, entity.isSynced.toLong())
    val _tmpServerId: String? = entity.serverId
    if (_tmpServerId == null) {
      statement.bindNull(20)
    } else {
      statement.bindText(20, _tmpServerId)
    }
    val _tmpSyncError: String? = entity.syncError
    if (_tmpSyncError == null) {
      statement.bindNull(21)
    } else {
      statement.bindText(21, _tmpSyncError)
    }
    // Parameter 22 feeds WHERE id. With the same id as parameter 1, the row keeps its key; for
    // example, id "A" becomes SET id = "A" WHERE id = "A".
    statement.bindText(22, entity.id)
  }
}
