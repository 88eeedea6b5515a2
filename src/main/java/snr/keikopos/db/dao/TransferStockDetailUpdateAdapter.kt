/*
 * Rewrites an existing TransferStockDetail row from a TransferStockDetailEntity through a Room
 * EntityDeleteOrUpdateAdapter. createQuery gives an UPDATE that sets all 21 columns and picks the
 * row by id. bind fills the SET placeholders in the same order as the insert adapter, then binds
 * one extra value for the WHERE clause. The row to change is chosen only by entity.id. If no row
 * has that id, the statement changes nothing.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import snr.keikopos.db.entities.TransferStockDetailEntity

@Suppress("UNCHECKED_CAST")
public class TransferStockDetailUpdateAdapter : EntityDeleteOrUpdateAdapter<TransferStockDetailEntity>()
    {
  /**
   * id appears both in SET and in WHERE, and both take entity.id, so the key is rewritten with its
   * own value. Placeholders 1 to 21 are the SET list and 22 is the WHERE clause.
   */
  protected override fun createQuery(): String =
      "UPDATE `TransferStockDetail` SET `id` = ?,`noTrx` = ?,`idx` = ?,`tanggal` = ?,`kodeBarang` = ?,`namaBarang` = ?,`hpp` = ?,`qty` = ?,`satuan` = ?,`satuan2` = ?,`konversi` = ?,`lokasiAsal` = ?,`lokasiTujuan` = ?,`varianId` = ?,`noBatch` = ?,`unitId` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

  /**
   * Positions 1 to 21 follow the column order of the SET list, with each nullable field bound as
   * NULL when absent.
   */
  protected override fun bind(statement: SQLiteStatement, entity: TransferStockDetailEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.noTrx)
    statement.bindLong(3, entity.idx.toLong())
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
    val _tmpQty: Double? = entity.qty
    if (_tmpQty == null) {
      statement.bindNull(8)
    } else {
      statement.bindDouble(8, _tmpQty)
    }
    val _tmpSatuan: String? = entity.satuan
    if (_tmpSatuan == null) {
      statement.bindNull(9)
    } else {
      statement.bindText(9, _tmpSatuan)
    }
    val _tmpSatuan2: String? = entity.satuan2
    if (_tmpSatuan2 == null) {
      statement.bindNull(10)
    } else {
      statement.bindText(10, _tmpSatuan2)
    }
    val _tmpKonversi: Double? = entity.konversi
    if (_tmpKonversi == null) {
      statement.bindNull(11)
    } else {
      statement.bindDouble(11, _tmpKonversi)
    }
    val _tmpLokasiAsal: String? = entity.lokasiAsal
    if (_tmpLokasiAsal == null) {
      statement.bindNull(12)
    } else {
      statement.bindText(12, _tmpLokasiAsal)
    }
    val _tmpLokasiTujuan: String? = entity.lokasiTujuan
    if (_tmpLokasiTujuan == null) {
      statement.bindNull(13)
    } else {
      statement.bindText(13, _tmpLokasiTujuan)
    }
    val _tmpVarianId: String? = entity.varianId
    if (_tmpVarianId == null) {
      statement.bindNull(14)
    } else {
      statement.bindText(14, _tmpVarianId)
    }
    val _tmpNoBatch: String? = entity.noBatch
    if (_tmpNoBatch == null) {
      statement.bindNull(15)
    } else {
      statement.bindText(15, _tmpNoBatch)
    }
    val _tmpUnitId: String? = entity.unitId
    if (_tmpUnitId == null) {
      statement.bindNull(16)
    } else {
      statement.bindText(16, _tmpUnitId)
    }
    // rowVersion is written as given, and no comparison with the stored version is made.
    statement.bindLong(17, entity.rowVersion)
    statement.bindLong(18, entity.isDeleted.toLong())
    statement.bindLong(19, entity.isSynced.toLong())
    val _tmpServerId: String? = entity.serverId
    if (_tmpServerId == null) {
      statement.bindNull(20)
    } else {
      statement.bindText(20, _tmpServerId)
    }
    val _tmpSyncError: String? = entity.syncError
    if (_tmpSyncError == null) {
      statement.bindNull(21)
    } else {
      statement.bindText(21, _tmpSyncError)
    }
    // Position 22 feeds the WHERE clause. If it were left unbound, SQLite would treat it as NULL,
    // `id = NULL` would match no row, and every update would silently do nothing.
    statement.bindText(22, entity.id)
  }
}
