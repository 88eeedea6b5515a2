/*
 * Binds a StockOpnameEntity to a prepared UPDATE that rewrites every StockOpname column of one
 * row. Room takes the SQL from createQuery and calls bind per entity. Positions 1 to 21 follow the
 * SET list, in the same order the insert adapter uses, and position 22 fills the WHERE clause.
 * Nullable fields become SQL NULL and numeric flags are widened to long.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.StockOpnameEntity

/**
 * Holds no state, so one instance serves every update.
 */
public class StockOpnameUpdateAdapter() : EntityDeleteOrUpdateAdapter<StockOpnameEntity>() {
  /**
   * id appears in both SET and WHERE, and both are bound from the same entity id, so the key is
   * written back unchanged. If no row has that id, nothing changes.
   */
  protected override fun createQuery(): String =
      "UPDATE `StockOpname` SET `id` = ?,`noTrx` = ?,`kodeBarang` = ?,`lokasi` = ?,`tanggal` = ?,`namaBarang` = ?,`sebelum` = ?,`sekarang` = ?,`selisih` = ?,`hpp` = ?,`subTotal` = ?,`keterangan` = ?,`userId` = ?,`varianId` = ?,`noBatch` = ?,`unitId` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

  /**
   * The order of the bind calls here must match the 22 placeholders of the query above.
   */
  protected override fun bind(statement: SQLiteStatement, entity: StockOpnameEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.noTrx)
    statement.bindText(3, entity.kodeBarang)
    statement.bindText(4, entity.lokasi)
    // Each nullable value is copied to a local once and then bound as NULL or as its value.
    val _tmpTanggal: String? = entity.tanggal
    if (_tmpTanggal == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpTanggal)
    }
    val _tmpNamaBarang: String? = entity.namaBarang
    if (_tmpNamaBarang == null) {
      statement.bindNull(6)
    } else {
      statement.bindText(6, _tmpNamaBarang)
    }
    val _tmpSebelum: Double? = entity.sebelum
    if (_tmpSebelum == null) {
      statement.bindNull(7)
    } else {
      statement.bindDouble(7, _tmpSebelum)
    }
    val _tmpSekarang: Double? = entity.sekarang
    if (_tmpSekarang == null) {
      statement.bindNull(8)
    } else {
      statement.bindDouble(8, _tmpSekarang)
    }
    val _tmpSelisih: Double? = entity.selisih
    if (_tmpSelisih == null) {
      statement.bindNull(9)
    } else {
      statement.bindDouble(9, _tmpSelisih)
    }
    val _tmpHpp: Double? = entity.hpp
    if (_tmpHpp == null) {
      statement.bindNull(10)
    } else {
      statement.bindDouble(10, _tmpHpp)
    }
    val _tmpSubTotal: Double? = entity.subTotal
    if (_tmpSubTotal == null) {
      statement.bindNull(11)
    } else {
      statement.bindDouble(11, _tmpSubTotal)
    }
    val _tmpKeterangan: String? = entity.keterangan
    if (_tmpKeterangan == null) {
      statement.bindNull(12)
    } else {
      statement.bindText(12, _tmpKeterangan)
    }
    val _tmpUserId: String? = entity.userId
    if (_tmpUserId == null) {
      statement.bindNull(13)
    } else {
      statement.bindText(13, _tmpUserId)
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
    // rowVersion is non-null and is bound as is; isDeleted and isSynced are integer flags stored
    // as long.
    statement.bindLong(17, entity.rowVersion)
    statement.bindLong(18, entity.isDeleted.toLong())
    statement.bindLong(19, entity.isSynced.toLong())
    val _tmpServerId: String? = entity.serverId
    if (_tmpServerId == null) {
      statement.bindNull(20)
    } else {
      statement.bindText(20, _tmpServerId)
    }
    // A null syncError clears any stored error text for this row.
    val _tmpSyncError: String? = entity.syncError
    if (_tmpSyncError == null) {
      statement.bindNull(21)
    } else {
      statement.bindText(21, _tmpSyncError)
    }
    // Binds the WHERE id, which selects the row to overwrite.
    statement.bindText(22, entity.id)
  }
}
