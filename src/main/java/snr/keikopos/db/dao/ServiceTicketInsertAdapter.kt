/*
 * Inserts one ServiceTicket row per ServiceTicketEntity. createQuery lists 20 columns with one
 * placeholder each, and bind fills them in that order, so the column list and the bind positions
 * must change together. Non-null fields (id, noTicket, status, the three totals, rowVersion and
 * both flags) are bound directly. Each nullable field is read once into a local and bound either
 * as NULL or as its value.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.ServiceTicketEntity

class ServiceTicketInsertAdapter : EntityInsertAdapter<ServiceTicketEntity>() {
  /**
   * A plain INSERT with no conflict clause: a row that breaks a unique constraint makes the insert
   * fail instead of replacing or skipping the existing row.
   */
  protected override fun createQuery(): String =
      "INSERT INTO `ServiceTicket` (`id`,`noTicket`,`deviceId`,`status`,`estimasiBiaya`,`estimasiSelesai`,`totalPart`,`totalJasa`,`totalBiaya`,`teknisi`,`catatan`,`tglMasuk`,`tglSelesai`,`noTrx`,`mekanikId`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: ServiceTicketEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.noTicket)
    // Reading the property once into a local lets the null check smart-cast it, so the value that
    // was tested is the same value that gets bound.
    val _tmpDeviceId: String? = entity.deviceId
    if (_tmpDeviceId == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpDeviceId)
    }
    statement.bindText(4, entity.status)
    // A null estimate is stored as NULL, not as 0.0, so an unknown estimate stays distinct from an
    // estimate of 0.0.
    val _tmpEstimasiBiaya: Double? = entity.estimasiBiaya
    if (_tmpEstimasiBiaya == null) {
      statement.bindNull(5)
    } else {
      statement.bindDouble(5, _tmpEstimasiBiaya)
    }
    val _tmpEstimasiSelesai: String? = entity.estimasiSelesai
    if (_tmpEstimasiSelesai == null) {
      statement.bindNull(6)
    } else {
      statement.bindText(6, _tmpEstimasiSelesai)
    }
    statement.bindDouble(7, entity.totalPart)
    statement.bindDouble(8, entity.totalJasa)
    statement.bindDouble(9, entity.totalBiaya)
    val _tmpTeknisi: String? = entity.teknisi
    if (_tmpTeknisi == null) {
      statement.bindNull(10)
    } else {
      statement.bindText(10, _tmpTeknisi)
    }
    val _tmpCatatan: String? = entity.catatan
    if (_tmpCatatan == null) {
      statement.bindNull(11)
    } else {
      statement.bindText(11, _tmpCatatan)
    }
    val _tmpTglMasuk: String? = entity.tglMasuk
    if (_tmpTglMasuk == null) {
      statement.bindNull(12)
    } else {
      statement.bindText(12, _tmpTglMasuk)
    }
    val _tmpTglSelesai: String? = entity.tglSelesai
    if (_tmpTglSelesai == null) {
      statement.bindNull(13)
    } else {
      statement.bindText(13, _tmpTglSelesai)
    }
    val _tmpNoTrx: String? = entity.noTrx
    if (_tmpNoTrx == null) {
      statement.bindNull(14)
    } else {
      statement.bindText(14, _tmpNoTrx)
    }
    val _tmpMekanikId: String? = entity.mekanikId
    if (_tmpMekanikId == null) {
      statement.bindNull(15)
    } else {
      statement.bindText(15, _tmpMekanikId)
    }
    // rowVersion and the two flags are bound as integer values through toLong.
    statement.bindLong(16, entity.rowVersion)
    statement.bindLong(17, entity.isDeleted.toLong())
    statement.bindLong(18, entity.isSynced.toLong())
    val _tmpServerId: String? = entity.serverId
    if (_tmpServerId == null) {
      statement.bindNull(19)
    } else {
      statement.bindText(19, _tmpServerId)
    }
    val _tmpSyncError: String? = entity.syncError
    if (_tmpSyncError == null) {
      statement.bindNull(20)
    } else {
      statement.bindText(20, _tmpSyncError)
    }
  }
}
