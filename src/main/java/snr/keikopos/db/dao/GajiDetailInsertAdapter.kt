/*
 * Turns a GajiDetailEntity into one INSERT on the GajiDetail table for Room. createQuery supplies
 * the SQL with 23 positional placeholders, and bind fills them from the entity's fields. Room
 * prepares the statement from createQuery first and then calls bind for each entity it writes, so
 * the two must agree on column order. No conflict clause is given, so SQLite's default abort
 * behaviour applies if a constraint is hit.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.GajiDetailEntity

internal class GajiDetailInsertAdapter() : EntityInsertAdapter<GajiDetailEntity>() {
  /**
   * The column list order fixes each field's parameter index: id is 1, noTrx is 2, and so on
   * through syncError at 23. Inserting a column mid-list shifts every later index in bind.
   */
  protected override fun createQuery(): String =
      "INSERT INTO `GajiDetail` (`id`,`noTrx`,`idx`,`tanggal`,`karyawanId`,`namaKaryawan`,`nik`,`npwp`,`jabatan`,`gajiPokok`,`tunjangan`,`potongan`,`bruto`,`pph21`,`neto`,`dibayar`,`sisa`,`keterangan`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * Non-null fields are bound directly. Each nullable field is copied to a local so the null check
   * smart-casts it, and a null is written as SQL NULL with bindNull rather than passed to bindText
   * or bindDouble, which take non-null values.
   */
  protected override fun bind(statement: SQLiteStatement, entity: GajiDetailEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.noTrx)
    // idx is widened to Long because integer parameters are bound only through bindLong.
    statement.bindLong(3, entity.idx.toLong())
    val _tmpTanggal: String? = entity.tanggal
    if (_tmpTanggal == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpTanggal)
    }
    val _tmpKaryawanId: String? = entity.karyawanId
    if (_tmpKaryawanId == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpKaryawanId)
    }
    val _tmpNamaKaryawan: String? = entity.namaKaryawan
    if (_tmpNamaKaryawan == null) {
      statement.bindNull(6)
    } else {
      statement.bindText(6, _tmpNamaKaryawan)
    }
    val _tmpNik: String? = entity.nik
    if (_tmpNik == null) {
      statement.bindNull(7)
    } else {
      statement.bindText(7, _tmpNik)
    }
    val _tmpNpwp: String? = entity.npwp
    if (_tmpNpwp == null) {
      statement.bindNull(8)
    } else {
      statement.bindText(8, _tmpNpwp)
    }
    val _tmpJabatan: String? = entity.jabatan
    if (_tmpJabatan == null) {
      statement.bindNull(9)
    } else {
      statement.bindText(9, _tmpJabatan)
    }
    val _tmpGajiPokok: Double? = entity.gajiPokok
    if (_tmpGajiPokok == null) {
      statement.bindNull(10)
    } else {
      statement.bindDouble(10, _tmpGajiPokok)
    }
    val _tmpTunjangan: Double? = entity.tunjangan
    if (_tmpTunjangan == null) {
      statement.bindNull(11)
    } else {
      statement.bindDouble(11, _tmpTunjangan)
    }
    val _tmpPotongan: Double? = entity.potongan
    if (_tmpPotongan == null) {
      statement.bindNull(12)
    } else {
      statement.bindDouble(12, _tmpPotongan)
    }
    val _tmpBruto: Double? = entity.bruto
    if (_tmpBruto == null) {
      statement.bindNull(13)
    } else {
      statement.bindDouble(13, _tmpBruto)
    }
    val _tmpPph21: Double? = entity.pph21
    if (_tmpPph21 == null) {
      statement.bindNull(14)
    } else {
      statement.bindDouble(14, _tmpPph21)
    }
    val _tmpNeto: Double? = entity.neto
    if (_tmpNeto == null) {
      statement.bindNull(15)
    } else {
      statement.bindDouble(15, _tmpNeto)
    }
    val _tmpDibayar: Double? = entity.dibayar
    if (_tmpDibayar == null) {
      statement.bindNull(16)
    } else {
      statement.bindDouble(16, _tmpDibayar)
    }
    val _tmpSisa: Double? = entity.sisa
    if (_tmpSisa == null) {
      statement.bindNull(17)
    } else {
      statement.bindDouble(17, _tmpSisa)
    }
    val _tmpKeterangan: String? = entity.keterangan
    if (_tmpKeterangan == null) {
      statement.bindNull(18)
    } else {
      statement.bindText(18, _tmpKeterangan)
    }
    // rowVersion is bound as-is, while isDeleted and isSynced are converted with toLong so they
    // are stored as whole numbers; for example, 1 binds as 1L.
    statement.bindLong(19, entity.rowVersion)
    statement.bindLong(20, entity.isDeleted.toLong())
    statement.bindLong(21, entity.isSynced.toLong())
    val _tmpServerId: String? = entity.serverId
    if (_tmpServerId == null) {
      statement.bindNull(22)
    } else {
      statement.bindText(22, _tmpServerId)
    }
    val _tmpSyncError: String? = entity.syncError
    if (_tmpSyncError == null) {
      statement.bindNull(23)
    } else {
      statement.bindText(23, _tmpSyncError)
    }
  }
}
