/*
 * Builds the UPDATE statement for BiayaOperasional and binds a whole BiayaOperasionalEntity into
 * it. The first 18 placeholders overwrite every column in the same order as the insert adapter.
 * The 19th placeholder is the `WHERE id = ?` key. Because every column is rewritten, a caller must
 * pass a fully populated entity, and any field left null in the object clears that column in the
 * row.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.BiayaOperasionalEntity

/**
 * Update statements and delete statements use the same adapter base type. This subclass only
 * provides the SQL and the binding.
 */
public class BiayaOperasionalUpdateAdapter : EntityDeleteOrUpdateAdapter<BiayaOperasionalEntity>()
    {
  /**
   * `id` is both set and matched, and both get entity.id. For example, entity id "A" gives `SET id
   * = 'A', … WHERE id = 'A'`, so the key never changes through this statement.
   */
  protected override fun createQuery(): String =
      "UPDATE `BiayaOperasional` SET `id` = ?,`noTrx` = ?,`tanggal` = ?,`kodeBiaya` = ?,`namaBiaya` = ?,`jumlah` = ?,`tunai` = ?,`nonTunai` = ?,`bank` = ?,`keterangan` = ?,`userId` = ?,`lokasi` = ?,`kodeAkun` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

  /**
   * Placeholders 1 to 18 follow the SET list exactly. Reordering a bind call here writes values
   * into the wrong columns without any error.
   */
  protected override fun bind(statement: SQLiteStatement, entity: BiayaOperasionalEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.noTrx)
    val _tmpTanggal: String? = entity.tanggal
    if (_tmpTanggal == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpTanggal)
    }
    val _tmpKodeBiaya: String? = entity.kodeBiaya
    if (_tmpKodeBiaya == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpKodeBiaya)
    }
    val _tmpNamaBiaya: String? = entity.namaBiaya
    if (_tmpNamaBiaya == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpNamaBiaya)
    }
    // Null amounts overwrite any stored amount with NULL. They do not leave the old value in
    // place.
    val _tmpJumlah: Double? = entity.jumlah
    if (_tmpJumlah == null) {
      statement.bindNull(6)
    } else {
      statement.bindDouble(6, _tmpJumlah)
    }
    val _tmpTunai: Double? = entity.tunai
    if (_tmpTunai == null) {
      statement.bindNull(7)
    } else {
      statement.bindDouble(7, _tmpTunai)
    }
    val _tmpNonTunai: Double? = entity.nonTunai
    if (_tmpNonTunai == null) {
      statement.bindNull(8)
    } else {
      statement.bindDouble(8, _tmpNonTunai)
    }
    val _tmpBank: String? = entity.bank
    if (_tmpBank == null) {
      statement.bindNull(9)
    } else {
      statement.bindText(9, _tmpBank)
    }
    val _tmpKeterangan: String? = entity.keterangan
    if (_tmpKeterangan == null) {
      statement.bindNull(10)
    } else {
      statement.bindText(10, _tmpKeterangan)
    }
    val _tmpUserId: String? = entity.userId
    if (_tmpUserId == null) {
      statement.bindNull(11)
    } else {
      statement.bindText(11, _tmpUserId)
    }
    val _tmpLokasi: String? = entity.lokasi
    if (_tmpLokasi == null) {
      statement.bindNull(12)
    } else {
      statement.bindText(12, _tmpLokasi)
    }
    val _tmpKodeAkun: String? = entity.kodeAkun
    if (_tmpKodeAkun == null) {
      statement.bindNull(13)
    } else {
      statement.bindText(13, _tmpKodeAkun)
    }
    // rowVersion is written exactly as the entity holds it. Any bump for sync must already be on
    // the entity before this update runs.
    statement.bindLong(14, entity.rowVersion)
    statement.bindLong(15, entity.isDeleted.toLong())
    statement.bindLong(16, entity.isSynced.toLong())
    val _tmpServerId: String? = entity.serverId
    if (_tmpServerId == null) {
      statement.bindNull(17)
    } else {
      statement.bindText(17, _tmpServerId)
    }
    val _tmpSyncError: String? = entity.syncError
    if (_tmpSyncError == null) {
      statement.bindNull(18)
    } else {
      statement.bindText(18, _tmpSyncError)
    }
    // Slot 19 is the WHERE key. If no row has this id, the statement matches zero rows and nothing
    // is inserted.
    statement.bindText(19, entity.id)
  }
}
