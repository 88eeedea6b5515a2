/*
 * Builds the INSERT statement for the CustomerType table and fills its eight placeholders from one
 * CustomerTypeEntity, so Room can write one row per call to bind.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import snr.keikopos.db.entities.CustomerTypeEntity

/**
 * Insert adapter for CustomerType; placeholder order must match the column list.
 */
class CustomerTypeInsertAdapter : EntityInsertAdapter<CustomerTypeEntity>() {
  protected override fun createQuery(): String =
      "INSERT INTO `CustomerType` (`id`,`nama`,`isDefault`,`sortOrder`,`isActive`,`rowVersion`,`isDeleted`,`isSynced`) VALUES (?,?,?,?,?,?,?,?)"

  /**
   * Placeholder indices start at 1. Fields other than id and nama pass through toLong and are
   * bound as integers; rowVersion is bound as it is, so it is already a Long.
   */
  protected override fun bind(statement: SQLiteStatement, entity: CustomerTypeEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.nama)
    statement.bindLong(3, entity.isDefault.toLong())
    statement.bindLong(4, entity.sortOrder.toLong())
    statement.bindLong(5, entity.isActive.toLong())
    statement.bindLong(6, entity.rowVersion)
    statement.bindLong(7, entity.isDeleted.toLong())
    statement.bindLong(8, entity.isSynced.toLong())
  }
}
