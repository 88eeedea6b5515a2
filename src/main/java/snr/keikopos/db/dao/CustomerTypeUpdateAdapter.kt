/*
 * Builds an UPDATE that rewrites every CustomerType column of the row with the matching id.
 * Placeholders 1 to 8 take the new values in column order, and placeholder 9 takes the id for the
 * WHERE clause.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import snr.keikopos.db.entities.CustomerTypeEntity

/**
 * Update adapter for CustomerType, keyed by id.
 */
class CustomerTypeUpdateAdapter : EntityDeleteOrUpdateAdapter<CustomerTypeEntity>() {
  protected override fun createQuery(): String =
      "UPDATE `CustomerType` SET `id` = ?,`nama` = ?,`isDefault` = ?,`sortOrder` = ?,`isActive` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: CustomerTypeEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.nama)
    statement.bindLong(3, entity.isDefault.toLong())
    statement.bindLong(4, entity.sortOrder.toLong())
    statement.bindLong(5, entity.isActive.toLong())
    statement.bindLong(6, entity.rowVersion)
    statement.bindLong(7, entity.isDeleted.toLong())
    statement.bindLong(8, entity.isSynced.toLong())
    // The id is bound twice: position 1 writes the id back unchanged, and position 9 selects the
    // row. An entity whose id is not in the table matches no row, so nothing is updated.
    statement.bindText(9, entity.id)
  }
}
