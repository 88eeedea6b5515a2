/*
 * Writes one BatchStockEntity as a new BatchStock row, binding its ten fields in the column order
 * of createQuery, with tglExpired as the only value that may be NULL.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.BatchStockEntity

class BatchStockInsertAdapter() : EntityInsertAdapter<BatchStockEntity>() {
  /**
   * No conflict clause, so a duplicate on a unique or key column aborts the insert instead of
   * replacing the row.
   */
  protected override fun createQuery(): String =
      "INSERT INTO `BatchStock` (`id`,`kodeBarang`,`noBatch`,`lokasi`,`tglExpired`,`stok`,`isSynced`,`hpp`,`rowVersion`,`isDeleted`) VALUES (?,?,?,?,?,?,?,?,?,?)"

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
    // The isSynced and isDeleted flags are stored as integers.
    statement.bindLong(7, entity.isSynced.toLong())
    statement.bindDouble(8, entity.hpp)
    statement.bindLong(9, entity.rowVersion)
    statement.bindLong(10, entity.isDeleted.toLong())
  }
}
