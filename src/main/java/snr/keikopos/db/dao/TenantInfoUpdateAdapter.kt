/*
 * Builds the UPDATE statement Room uses to overwrite one TenantInfo row with an entity's values,
 * finding the row by that entity's id.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import snr.keikopos.db.entities.TenantInfoEntity

/**
 * Update adapter for TenantInfo, keyed by id.
 */
class TenantInfoUpdateAdapter : EntityDeleteOrUpdateAdapter<TenantInfoEntity>() {
  protected override fun createQuery(): String =
      "UPDATE `TenantInfo` SET `id` = ?,`name` = ?,`dbPath` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: TenantInfoEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.name)
    statement.bindText(3, entity.dbPath)
    // The entity's id fills both the SET and the WHERE placeholder, so this update can rewrite
    // name and dbPath but cannot move a row to a different id.
    statement.bindText(4, entity.id)
  }
}
