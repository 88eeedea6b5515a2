/*
 * Writes a KaryawanEntity into the Karyawan table as a new row, for use with Room's insert
 * machinery. Room takes the SQL from createQuery, which has 17 positional placeholders, and calls
 * bind for each entity to fill them. Parameter indices start at 1 and follow the column order in
 * the SQL text. Nullable properties become SQL NULL, and the others are bound directly.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import snr.keikopos.db.entities.KaryawanEntity

public class KaryawanInsertAdapter : EntityInsertAdapter<KaryawanEntity>() {
  /**
   * The column order here fixes the bind index of each property, so id is 1 and syncError is 17.
   * Adding a column needs a new placeholder and a bind call at the same position.
   */
  protected override fun createQuery(): String =
      "INSERT INTO `Karyawan` (`id`,`nama`,`nik`,`npwp`,`jabatan`,`alamat`,`telepon`,`tanggalMasuk`,`statusPtkp`,`gajiPokok`,`aktif`,`keterangan`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: KaryawanEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.nama)
    // Each nullable property is read once into a local, so the null check and the bind use the
    // same value.
    val _tmpNik: String? = entity.nik
    if (_tmpNik == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpNik)
    }
    val _tmpNpwp: String? = entity.npwp
    if (_tmpNpwp == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpNpwp)
    }
    val _tmpJabatan: String? = entity.jabatan
    if (_tmpJabatan == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpJabatan)
    }
    val _tmpAlamat: String? = entity.alamat
    if (_tmpAlamat == null) {
      statement.bindNull(6)
    } else {
      statement.bindText(6, _tmpAlamat)
    }
    val _tmpTelepon: String? = entity.telepon
    if (_tmpTelepon == null) {
      statement.bindNull(7)
    } else {
      statement.bindText(7, _tmpTelepon)
    }
    val _tmpTanggalMasuk: String? = entity.tanggalMasuk
    if (_tmpTanggalMasuk == null) {
      statement.bindNull(8)
    } else {
      statement.bindText(8, _tmpTanggalMasuk)
    }
    val _tmpStatusPtkp: String? = entity.statusPtkp
    if (_tmpStatusPtkp == null) {
      statement.bindNull(9)
    } else {
      statement.bindText(9, _tmpStatusPtkp)
    }
    // gajiPokok is stored as REAL, and a missing salary is written as NULL rather than 0.0.
    val _tmpGajiPokok: Double? = entity.gajiPokok
    if (_tmpGajiPokok == null) {
      statement.bindNull(10)
    } else {
      statement.bindDouble(10, _tmpGajiPokok)
    }
    // SQLiteStatement only binds integers as Long, so the Int value is widened; for example aktif
    // = 1 is bound as 1L.
    val _tmpAktif: Int? = entity.aktif
    if (_tmpAktif == null) {
      statement.bindNull(11)
    } else {
      statement.bindLong(11, _tmpAktif.toLong())
    }
    val _tmpKeterangan: String? = entity.keterangan
    if (_tmpKeterangan == null) {
      statement.bindNull(12)
    } else {
      statement.bindText(12, _tmpKeterangan)
    }
    // rowVersion, isDeleted and isSynced are not null-checked and are always written; the two
    // flags are numbers converted with toLong.
    statement.bindLong(13, entity.rowVersion)
    statement.bindLong(14, entity.isDeleted.toLong())
    statement.bindLong(15, entity.isSynced.toLong())
    val _tmpServerId: String? = entity.serverId
    if (_tmpServerId == null) {
      statement.bindNull(16)
    } else {
      statement.bindText(16, _tmpServerId)
    }
    val _tmpSyncError: String? = entity.syncError
    if (_tmpSyncError == null) {
      statement.bindNull(17)
    } else {
      statement.bindText(17, _tmpSyncError)
    }
  }
}
