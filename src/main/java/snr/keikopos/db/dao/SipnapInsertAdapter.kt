/*
 * Maps a SipnapRecordEntity onto the 24 parameters of an INSERT into SipnapRecord, as an
 * EntityInsertAdapter that Room drives: createQuery gives the SQL text and bind fills the prepared
 * statement for each entity written. Parameter positions in bind follow the column list of the
 * query one for one, so adding, dropping or reordering a column means changing the query and the
 * bind numbers together.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.SipnapRecordEntity

class SipnapInsertAdapter() : EntityInsertAdapter<SipnapRecordEntity>() {
  /**
   * This is a plain INSERT with no conflict clause, so a clash with an existing row is left to the
   * table's constraints. The 24 question marks must match the 24 listed columns.
   */
  protected override fun createQuery(): String =
      "INSERT INTO `SipnapRecord` (`id`,`noTrx`,`tanggal`,`kodeBarang`,`namaBarang`,`kategoriObat`,`noBatch`,`tglExpired`,`qty`,`satuan`,`harga`,`subTotal`,`lokasi`,`pasienNama`,`pasienNIK`,`pasienAlamat`,`dokterNama`,`noSIP`,`asalResep`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * Indices are 1-based. id and noTrx are bound straight as text because their types are not
   * nullable, while every nullable field goes through a null check.
   */
  protected override fun bind(statement: SQLiteStatement, entity: SipnapRecordEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.noTrx)
    // Each nullable value is read once into a local so the smart cast to non-null holds. A null
    // becomes SQL NULL rather than an empty string.
    val _tmpTanggal: String? = entity.tanggal
    if (_tmpTanggal == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpTanggal)
    }
    val _tmpKodeBarang: String? = entity.kodeBarang
    if (_tmpKodeBarang == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpKodeBarang)
    }
    val _tmpNamaBarang: String? = entity.namaBarang
    if (_tmpNamaBarang == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpNamaBarang)
    }
    val _tmpKategoriObat: String? = entity.kategoriObat
    if (_tmpKategoriObat == null) {
      statement.bindNull(6)
    } else {
      statement.bindText(6, _tmpKategoriObat)
    }
    val _tmpNoBatch: String? = entity.noBatch
    if (_tmpNoBatch == null) {
      statement.bindNull(7)
    } else {
      statement.bindText(7, _tmpNoBatch)
    }
    val _tmpTglExpired: String? = entity.tglExpired
    if (_tmpTglExpired == null) {
      statement.bindNull(8)
    } else {
      statement.bindText(8, _tmpTglExpired)
    }
    // qty, harga and subTotal are bound as REAL, and a null one stays NULL instead of becoming
    // 0.0.
    val _tmpQty: Double? = entity.qty
    if (_tmpQty == null) {
      statement.bindNull(9)
    } else {
      statement.bindDouble(9, _tmpQty)
    }
    val _tmpSatuan: String? = entity.satuan
    if (_tmpSatuan == null) {
      statement.bindNull(10)
    } else {
      statement.bindText(10, _tmpSatuan)
    }
    val _tmpHarga: Double? = entity.harga
    if (_tmpHarga == null) {
      statement.bindNull(11)
    } else {
      statement.bindDouble(11, _tmpHarga)
    }
    val _tmpSubTotal: Double? = entity.subTotal
    if (_tmpSubTotal == null) {
      statement.bindNull(12)
    } else {
      statement.bindDouble(12, _tmpSubTotal)
    }
    val _tmpLokasi: String? = entity.lokasi
    if (_tmpLokasi == null) {
      statement.bindNull(13)
    } else {
      statement.bindText(13, _tmpLokasi)
    }
    val _tmpPasienNama: String? = entity.pasienNama
    if (_tmpPasienNama == null) {
      statement.bindNull(14)
    } else {
      statement.bindText(14, _tmpPasienNama)
    }
    val _tmpPasienNIK: String? = entity.pasienNIK
    if (_tmpPasienNIK == null) {
      statement.bindNull(15)
    } else {
      statement.bindText(15, _tmpPasienNIK)
    }
    val _tmpPasienAlamat: String? = entity.pasienAlamat
    if (_tmpPasienAlamat == null) {
      statement.bindNull(16)
    } else {
      statement.bindText(16, _tmpPasienAlamat)
    }
    val _tmpDokterNama: String? = entity.dokterNama
    if (_tmpDokterNama == null) {
      statement.bindNull(17)
    } else {
      statement.bindText(17, _tmpDokterNama)
    }
    val _tmpNoSIP: String? = entity.noSIP
    if (_tmpNoSIP == null) {
      statement.bindNull(18)
    } else {
      statement.bindText(18, _tmpNoSIP)
    }
    val _tmpAsalResep: String? = entity.asalResep
    if (_tmpAsalResep == null) {
      statement.bindNull(19)
    } else {
      statement.bindText(19, _tmpAsalResep)
    }
    // rowVersion has no null branch, so every inserted row stores a number here, for example 0.
    statement.bindLong(20, entity.rowVersion)
    // The flags are widened to Long for bindLong, so isDeleted 1 is stored as integer 1. The DAO's
    // isDeleted = 0 and isSynced = 0 filters compare against these values.
    statement.bindLong(21, entity.isDeleted.toLong())
    statement.bindLong(22, entity.isSynced.toLong())
    val _tmpServerId: String? = entity.serverId
    if (_tmpServerId == null) {
      statement.bindNull(23)
    } else {
      statement.bindText(23, _tmpServerId)
    }
    // syncError takes the last position, 24, matching the last column in the query.
    val _tmpSyncError: String? = entity.syncError
    if (_tmpSyncError == null) {
      statement.bindNull(24)
    } else {
      statement.bindText(24, _tmpSyncError)
    }
  }
}
