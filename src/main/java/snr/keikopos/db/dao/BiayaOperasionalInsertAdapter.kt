/*
 * Builds the INSERT statement for the BiayaOperasional table and copies one BiayaOperasionalEntity
 * into its placeholders. createQuery lists 18 columns with 18 `?` slots, and bind fills slots 1 to
 * 18 in that same column order, so the two must be changed together. Nullable text and amount
 * fields become SQL NULL when absent. The rowVersion, isDeleted and isSynced values are written as
 * integers.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.BiayaOperasionalEntity

public class BiayaOperasionalInsertAdapter : EntityInsertAdapter<BiayaOperasionalEntity>() {
  /**
   * Each column's place in this list is its bind index, from `id` = 1 to `syncError` = 18. A new
   * column needs a `?` here and a bind call at the same position in bind, or every later value
   * lands in the wrong column.
   */
  protected override fun createQuery(): String =
      "INSERT INTO `BiayaOperasional` (`id`,`noTrx`,`tanggal`,`kodeBiaya`,`namaBiaya`,`jumlah`,`tunai`,`nonTunai`,`bank`,`keterangan`,`userId`,`lokasi`,`kodeAkun`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * The values are bound by index and not by name, so this body is the only link between entity
   * fields and columns.
   */
  protected override fun bind(statement: SQLiteStatement, entity: BiayaOperasionalEntity) {
    // `id` and `noTrx` are bound without a null check. Every other text field below is checked
    // first.
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.noTrx)
    // Each nullable field is read once into a local. A null value then binds NULL rather than an
    // empty string.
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
    // The amounts `jumlah`, `tunai` and `nonTunai` are stored as REAL. A missing amount stays NULL
    // instead of becoming 0.0, so sums over these columns skip it rather than count it as zero.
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
    // rowVersion is stored unchanged. The DAOs read MAX(rowVersion) and compare against it to find
    // changed rows.
    statement.bindLong(14, entity.rowVersion)
    // The flags go through toLong for bindLong. The queries elsewhere compare them with 0 and 1.
    statement.bindLong(15, entity.isDeleted.toLong())
    statement.bindLong(16, entity.isSynced.toLong())
    // `serverId` and `syncError` stay NULL until a value is set on the entity.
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
  }
}
