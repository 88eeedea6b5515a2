/*
 * Writes one TransferStockDetailEntity as a new row of the TransferStockDetail table through a
 * Room EntityInsertAdapter. createQuery gives a fixed INSERT with 21 placeholders, and Room calls
 * bind for each entity to fill them from the entity's fields. The placeholders are filled in
 * column order. The column list and the bind indexes must therefore change together, or values
 * land in the wrong columns. Nullable fields become SQL NULL, while id, noTrx, idx, rowVersion,
 * isDeleted and isSynced are always bound as values.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import snr.keikopos.db.entities.TransferStockDetailEntity

@Suppress("UNCHECKED_CAST")
public class TransferStockDetailInsertAdapter : EntityInsertAdapter<TransferStockDetailEntity>() {
  /**
   * Placeholder N takes the column at position N, so id is 1 and syncError is 21. There is no
   * conflict clause, so any constraint violation uses SQLite's default abort behaviour and the
   * insert fails instead of replacing a row.
   */
  protected override fun createQuery(): String =
      "INSERT INTO `TransferStockDetail` (`id`,`noTrx`,`idx`,`tanggal`,`kodeBarang`,`namaBarang`,`hpp`,`qty`,`satuan`,`satuan2`,`konversi`,`lokasiAsal`,`lokasiTujuan`,`varianId`,`noBatch`,`unitId`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * Indexes are 1-based as in SQLite. Each nullable field is read once into a local so that the
   * null check and the bind use the same value.
   */
  protected override fun bind(statement: SQLiteStatement, entity: TransferStockDetailEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.noTrx)
    // idx is widened to Long because the statement binds integers only as 64-bit values.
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
    // hpp, qty and konversi are bound as REAL when present. A null hpp is stored as NULL, not as
    // 0.0, so readers must tell the two apart.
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
    // isDeleted and isSynced are stored as integers through toLong, next to the raw rowVersion.
    statement.bindLong(17, entity.rowVersion)
    statement.bindLong(18, entity.isDeleted.toLong())
    statement.bindLong(19, entity.isSynced.toLong())
    // serverId and syncError fill the last two positions, 20 and 21, which close the column list.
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
  }
}
