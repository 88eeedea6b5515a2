/*
 * Maps a PecahStockDetailEntity onto one SQLite INSERT row for Room. Room calls createQuery for
 * the SQL text with seventeen positional placeholders, then calls bind once per entity to fill
 * them. The bind index of each value must equal its column's position in the column list, or
 * values land in the wrong columns.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.PecahStockDetailEntity

class PecahStockDetailInsertAdapter : EntityInsertAdapter<PecahStockDetailEntity>() {
  /**
   * There is no OR REPLACE or OR IGNORE clause, so SQLite's default conflict handling applies and
   * an insert that breaks a uniqueness constraint fails rather than overwriting the stored row.
   */
  protected override fun createQuery(): String =
      "INSERT INTO `PecahStockDetail` (`id`,`noTrx`,`idx`,`jenis`,`tanggal`,`kodeBarang`,`namaBarang`,`hpp`,`qty`,`satuan`,`subTotal`,`lokasi`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: PecahStockDetailEntity) {
    // Indexes start at 1: id is first in the column list, hpp eighth and syncError seventeenth.
    // id, noTrx and jenis are bound without a null check.
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.noTrx)
    statement.bindLong(3, entity.idx.toLong())
    statement.bindText(4, entity.jenis)
    // Each nullable property is read once into a local so the null check smart-casts it, and null
    // becomes SQL NULL rather than an empty string or zero.
    val _tmpTanggal: String? = entity.tanggal
    if (_tmpTanggal == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpTanggal)
    }
    val _tmpKodeBarang: String? = entity.kodeBarang
    if (_tmpKodeBarang == null) {
      statement.bindNull(6)
    } else {
      statement.bindText(6, _tmpKodeBarang)
    }
    val _tmpNamaBarang: String? = entity.namaBarang
    if (_tmpNamaBarang == null) {
      statement.bindNull(7)
    } else {
      statement.bindText(7, _tmpNamaBarang)
    }
    val _tmpHpp: Double? = entity.hpp
    if (_tmpHpp == null) {
      statement.bindNull(8)
    } else {
      statement.bindDouble(8, _tmpHpp)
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
    val _tmpLokasi: String? = entity.lokasi
    if (_tmpLokasi == null) {
      statement.bindNull(12)
    } else {
      statement.bindText(12, _tmpLokasi)
    }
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
