/*
 * Turns one BeliDetailEntity into a new BeliDetail row. createQuery supplies an INSERT with 25
 * positional placeholders, and bind fills them from the entity. Placeholder n always takes the nth
 * column in the list, so the column list and the bind order must change together.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.BeliDetailEntity

class BeliDetailInsertAdapter : EntityInsertAdapter<BeliDetailEntity>() {
  /**
   * The column order here sets the meaning of each index in bind, from id at 1 and noTrx at 2 up
   * to biayaPerolehan at 25. The INSERT has no OR clause, so a constraint clash falls to SQLite's
   * default ABORT and the insert fails.
   */
  protected override fun createQuery(): String =
      "INSERT INTO `BeliDetail` (`id`,`noTrx`,`idx`,`tanggal`,`kodeBarang`,`namaBarang`,`hpp`,`discount`,`qty`,`satuan`,`subTotal`,`subDiscount`,`bkp`,`satuan2`,`konversi`,`lokasi`,`varianId`,`noBatch`,`tglExpired`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`,`biayaPerolehan`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: BeliDetailEntity) {
    // id and noTrx are bound with bindText and no null check, so the entity holds them as non-null
    // strings. Parameter indices start at 1, not 0.
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.noTrx)
    // idx goes through toLong() because bindLong takes only a Long.
    statement.bindLong(3, entity.idx.toLong())
    // Each nullable field is read once into a local. That way the null test and the bind use the
    // same value, and the compiler can treat it as non-null in the else branch. A null is stored
    // as SQL NULL, not as 0 or an empty string.
    val _tmpTanggal: String? = entity.tanggal
    if (_tmpTanggal == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpTanggal)
    }
    val _tmpKodeBarang: String? = entity.kodeBarang
    if (_tmpKodeBarang == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpKodeBarang)
    }
    val _tmpNamaBarang: String? = entity.namaBarang
    if (_tmpNamaBarang == null) {
      statement.bindNull(6)
    } else {
      statement.bindText(6, _tmpNamaBarang)
    }
    val _tmpHpp: Double? = entity.hpp
    if (_tmpHpp == null) {
      statement.bindNull(7)
    } else {
      statement.bindDouble(7, _tmpHpp)
    }
    val _tmpDiscount: Double? = entity.discount
    if (_tmpDiscount == null) {
      statement.bindNull(8)
    } else {
      statement.bindDouble(8, _tmpDiscount)
    }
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
    val _tmpSubTotal: Double? = entity.subTotal
    if (_tmpSubTotal == null) {
      statement.bindNull(11)
    } else {
      statement.bindDouble(11, _tmpSubTotal)
    }
    val _tmpSubDiscount: Double? = entity.subDiscount
    if (_tmpSubDiscount == null) {
      statement.bindNull(12)
    } else {
      statement.bindDouble(12, _tmpSubDiscount)
    }
    val _tmpBkp: Int? = entity.bkp
    if (_tmpBkp == null) {
      statement.bindNull(13)
    } else {
      statement.bindLong(13, _tmpBkp.toLong())
    }
    val _tmpSatuan2: String? = entity.satuan2
    if (_tmpSatuan2 == null) {
      statement.bindNull(14)
    } else {
      statement.bindText(14, _tmpSatuan2)
    }
    val _tmpKonversi: Double? = entity.konversi
    if (_tmpKonversi == null) {
      statement.bindNull(15)
    } else {
      statement.bindDouble(15, _tmpKonversi)
    }
    val _tmpLokasi: String? = entity.lokasi
    if (_tmpLokasi == null) {
      statement.bindNull(16)
    } else {
      statement.bindText(16, _tmpLokasi)
    }
    val _tmpVarianId: String? = entity.varianId
    if (_tmpVarianId == null) {
      statement.bindNull(17)
    } else {
      statement.bindText(17, _tmpVarianId)
    }
    val _tmpNoBatch: String? = entity.noBatch
    if (_tmpNoBatch == null) {
      statement.bindNull(18)
    } else {
      statement.bindText(18, _tmpNoBatch)
    }
    val _tmpTglExpired: String? = entity.tglExpired
    if (_tmpTglExpired == null) {
      statement.bindNull(19)
    } else {
      statement.bindText(19, _tmpTglExpired)
    }
    // rowVersion goes straight to bindLong, while isDeleted and isSynced go through toLong(). All
    // three are always written as integers, at 20, 21 and 22.
    statement.bindLong(20, entity.rowVersion)
    statement.bindLong(21, entity.isDeleted.toLong())
    statement.bindLong(22, entity.isSynced.toLong())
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
    // biayaPerolehan is placeholder 25, the last one. SQLite rejects a bind index above the
    // placeholder count, so a new column needs both a new ? and a new index here.
    val _tmpBiayaPerolehan: Double? = entity.biayaPerolehan
    if (_tmpBiayaPerolehan == null) {
      statement.bindNull(25)
    } else {
      statement.bindDouble(25, _tmpBiayaPerolehan)
    }
  }
}
