/*
 * Overwrites all columns of a KasBonKaryawan row from a KasBonKaryawanEntity, with the row found
 * by id. There are 16 placeholders. Indices 1 to 15 mirror KasBonInsertAdapter's column order, and
 * index 16 is the WHERE id. Both adapters must keep the same index layout.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import snr.keikopos.db.entities.KasBonKaryawanEntity

public class KasBonUpdateAdapter : EntityDeleteOrUpdateAdapter<KasBonKaryawanEntity>() {
  /**
   * id is set and matched from the same value, so the key never changes. A missing id updates
   * nothing.
   */
  protected override fun createQuery(): String =
      "UPDATE `KasBonKaryawan` SET `id` = ?,`noTrx` = ?,`tanggal` = ?,`karyawanId` = ?,`namaKaryawan` = ?,`jumlah` = ?,`metodeBayar` = ?,`bank` = ?,`keterangan` = ?,`userId` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: KasBonKaryawanEntity) {
    // These indices must track the SET list one for one, or values land in the wrong columns.
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.noTrx)
    val _tmpTanggal: String? = entity.tanggal
    if (_tmpTanggal == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpTanggal)
    }
    val _tmpKaryawanId: String? = entity.karyawanId
    if (_tmpKaryawanId == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpKaryawanId)
    }
    val _tmpNamaKaryawan: String? = entity.namaKaryawan
    if (_tmpNamaKaryawan == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpNamaKaryawan)
    }
    val _tmpJumlah: Double? = entity.jumlah
    if (_tmpJumlah == null) {
      statement.bindNull(6)
    } else {
      statement.bindDouble(6, _tmpJumlah)
    }
    val _tmpMetodeBayar: String? = entity.metodeBayar
    if (_tmpMetodeBayar == null) {
      statement.bindNull(7)
    } else {
      statement.bindText(7, _tmpMetodeBayar)
    }
    val _tmpBank: String? = entity.bank
    if (_tmpBank == null) {
      statement.bindNull(8)
    } else {
      statement.bindText(8, _tmpBank)
    }
    val _tmpKeterangan: String? = entity.keterangan
    if (_tmpKeterangan == null) {
      statement.bindNull(9)
    } else {
      statement.bindText(9, _tmpKeterangan)
    }
    val _tmpUserId: String? = entity.userId
    if (_tmpUserId == null) {
      statement.bindNull(10)
    } else {
      statement.bindText(10, _tmpUserId)
    }
    // rowVersion and isSynced are written exactly as the entity holds them. Marking a row changed
    // or unsynced is up to the caller.
    statement.bindLong(11, entity.rowVersion)
    statement.bindLong(12, entity.isDeleted.toLong())
    statement.bindLong(13, entity.isSynced.toLong())
    val _tmpServerId: String? = entity.serverId
    if (_tmpServerId == null) {
      statement.bindNull(14)
    } else {
      statement.bindText(14, _tmpServerId)
    }
    val _tmpSyncError: String? = entity.syncError
    if (_tmpSyncError == null) {
      statement.bindNull(15)
    } else {
      statement.bindText(15, _tmpSyncError)
    }
    // The WHERE key comes after the 15 SET placeholders, so it takes index 16.
    statement.bindText(16, entity.id)
  }
}
