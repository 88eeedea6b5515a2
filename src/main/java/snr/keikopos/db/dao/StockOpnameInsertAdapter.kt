/*
 * Binds a StockOpnameEntity to a prepared INSERT that writes all 21 StockOpname columns. Room
 * takes the SQL from createQuery and calls bind once per entity, so the numbered positions in bind
 * must follow the column order in that string exactly. Nullable fields become SQL NULL and numeric
 * flags are widened to long. The id, noTrx, kodeBarang and lokasi values are bound directly as
 * text.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.StockOpnameEntity

/**
 * Holds no state, so one instance can bind any number of entities in turn.
 */
public class StockOpnameInsertAdapter() : EntityInsertAdapter<StockOpnameEntity>() {
  /**
   * The INSERT has no conflict clause, so inserting a row whose key already exists fails instead
   * of replacing it. Adding a column means adding both its name and one more '?' here.
   */
  protected override fun createQuery(): String =
      "INSERT INTO `StockOpname` (`id`,`noTrx`,`kodeBarang`,`lokasi`,`tanggal`,`namaBarang`,`sebelum`,`sekarang`,`selisih`,`hpp`,`subTotal`,`keterangan`,`userId`,`varianId`,`noBatch`,`unitId`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: StockOpnameEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.noTrx)
    statement.bindText(3, entity.kodeBarang)
    statement.bindText(4, entity.lokasi)
    // Each nullable field is read once into a local and then bound either as NULL or as its value,
    // because the bind calls take non-null arguments.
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
    // rowVersion is a non-null Long and is bound as is.
    statement.bindLong(17, entity.rowVersion)
    // Both flags are stored as integers, matching the isDeleted = 0 and isSynced = 0 checks in the
    // DAO queries.
    statement.bindLong(18, entity.isDeleted.toLong())
    statement.bindLong(19, entity.isSynced.toLong())
    val _tmpServerId: String? = entity.serverId
    if (_tmpServerId == null) {
      statement.bindNull(20)
    } else {
      statement.bindText(20, _tmpServerId)
    }
    // syncError fills the last of the 21 placeholders.
    val _tmpSyncError: String? = entity.syncError
    if (_tmpSyncError == null) {
      statement.bindNull(21)
    } else {
      statement.bindText(21, _tmpSyncError)
    }
  }
}
