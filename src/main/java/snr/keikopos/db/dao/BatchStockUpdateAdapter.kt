/*
 * Overwrites a BatchStock row, found by id, with all ten fields of a BatchStockEntity, binding
 * them in createQuery's column order with tglExpired as the only nullable value.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.BatchStockEntity

class BatchStockUpdateAdapter() : EntityDeleteOrUpdateAdapter<BatchStockEntity>() {
  protected override fun createQuery(): String =
      "UPDATE `BatchStock` SET `id` = ?,`kodeBarang` = ?,`noBatch` = ?,`lokasi` = ?,`tglExpired` = ?,`stok` = ?,`isSynced` = ?,`hpp` = ?,`rowVersion` = ?,`isDeleted` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: BatchStockEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.kodeBarang)
    statement.bindText(3, entity.noBatch)
    statement.bindText(4, entity.lokasi)
    val _tmpTglExpired: String? = entity.tglExpired
    if (_tmpTglExpired == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpTglExpired)
    }
    statement.bindDouble(6, entity.stok)
    statement.bindLong(7, entity.isSynced.toLong())
    statement.bindDouble(8, entity.hpp)
    statement.bindLong(9, entity.rowVersion)
    statement.bindLong(10, entity.isDeleted.toLong())
    // The eleventh placeholder repeats the id from position 1, so the id itself never changes, and
    // an id with no matching row updates nothing.
    statement.bindText(11, entity.id)
  }
}
