/*
 * Writes a changed GajiDetailEntity back to its GajiDetail row for Room. createQuery gives an
 * UPDATE that sets all 23 columns and matches the row by id, and bind fills the 24 placeholders
 * from the entity. Room prepares the statement once and calls bind per entity, so placeholder
 * numbers must follow the SET list and then the WHERE clause. An entity whose id has no row
 * changes nothing and raises no error.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.GajiDetailEntity

internal class GajiDetailUpdateAdapter() : EntityDeleteOrUpdateAdapter<GajiDetailEntity>() {
  /**
   * Every column is rewritten, including id itself, so a partly filled entity overwrites stored
   * values, and fields left null become NULL in the row.
   */
  protected override fun createQuery(): String =
      "UPDATE `GajiDetail` SET `id` = ?,`noTrx` = ?,`idx` = ?,`tanggal` = ?,`karyawanId` = ?,`namaKaryawan` = ?,`nik` = ?,`npwp` = ?,`jabatan` = ?,`gajiPokok` = ?,`tunjangan` = ?,`potongan` = ?,`bruto` = ?,`pph21` = ?,`neto` = ?,`dibayar` = ?,`sisa` = ?,`keterangan` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

  /**
   * Indices 1 to 23 mirror the insert adapter's binding field for field, so a column change must
   * be made in both adapters to keep their positions aligned.
   */
  protected override fun bind(statement: SQLiteStatement, entity: GajiDetailEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.noTrx)
    // idx is widened to Long for bindLong, as in the insert.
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
    // This statement stores whatever rowVersion the entity holds and does not change the value
    // itself.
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
    // Parameter 24 is the WHERE id. It binds the same entity.id as parameter 1, so setting id
    // never moves the row to a new key; for example, id "A" becomes SET id = "A" WHERE id = "A".
    statement.bindText(24, entity.id)
  }
}
