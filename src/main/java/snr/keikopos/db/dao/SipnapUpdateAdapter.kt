/*
 * Maps a SipnapRecordEntity onto an UPDATE of SipnapRecord that rewrites all 24 columns of the row
 * whose id matches, as an EntityDeleteOrUpdateAdapter that Room calls per entity. bind fills
 * positions 1 to 24 in the same order as the SET list, then position 25 for the WHERE clause, so
 * the SET list, the bind numbers and the final key binding must change together.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.SipnapRecordEntity

class SipnapUpdateAdapter() : EntityDeleteOrUpdateAdapter<SipnapRecordEntity>() {
  /**
   * Every column, id included, is overwritten. An entity whose id has no row changes nothing and
   * is not created.
   */
  protected override fun createQuery(): String =
      "UPDATE `SipnapRecord` SET `id` = ?,`noTrx` = ?,`tanggal` = ?,`kodeBarang` = ?,`namaBarang` = ?,`kategoriObat` = ?,`noBatch` = ?,`tglExpired` = ?,`qty` = ?,`satuan` = ?,`harga` = ?,`subTotal` = ?,`lokasi` = ?,`pasienNama` = ?,`pasienNIK` = ?,`pasienAlamat` = ?,`dokterNama` = ?,`noSIP` = ?,`asalResep` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

  /**
   * Positions 1 to 24 mirror the insert adapter's binding, so a column change must be made in both
   * adapters.
   */
  protected override fun bind(statement: SQLiteStatement, entity: SipnapRecordEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.noTrx)
    // A null field is written as SQL NULL, so updating with a partly filled entity clears those
    // columns in the stored row instead of keeping the old values.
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
    // The three amounts go in as REAL. For instance, a null subTotal replaces a stored 5000.0 with
    // NULL.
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
    // rowVersion, isDeleted and isSynced are written unconditionally, so an update also sets the
    // sync and deletion flags carried by the entity.
    statement.bindLong(20, entity.rowVersion)
    statement.bindLong(21, entity.isDeleted.toLong())
    statement.bindLong(22, entity.isSynced.toLong())
    // serverId may be null, which overwrites any value the row held before.
    val _tmpServerId: String? = entity.serverId
    if (_tmpServerId == null) {
      statement.bindNull(23)
    } else {
      statement.bindText(23, _tmpServerId)
    }
    val _tmpSyncError: String? = entity.syncError
    if (_tmpSyncError == null) {
      statement.bindNull(24)
    } else {
      statement.bindText(24, _tmpSyncError)
    }
    // The same id bound again selects the row. Because position 1 sets id to this same value, the
    // key itself never changes through this statement.
    statement.bindText(25, entity.id)
  }
}
