/*
 * Builds the INSERT statement Room uses to add one TenantInfoEntity row, binding all three columns
 * as text.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import snr.keikopos.db.entities.TenantInfoEntity

/**
 * Insert adapter for TenantInfo; placeholder order must match the column list.
 */
class TenantInfoInsertAdapter : EntityInsertAdapter<TenantInfoEntity>() {
  protected override fun createQuery(): String =
      "INSERT INTO `TenantInfo` (`id`,`name`,`dbPath`) VALUES (?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: TenantInfoEntity) {
    // bindText takes a non-null String, so id, name and dbPath are all required values for this
    // insert.
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.name)
    statement.bindText(3, entity.dbPath)
  }
}
