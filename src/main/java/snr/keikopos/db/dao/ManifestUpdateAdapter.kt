/*
 * Writes a whole ManifestEntity back over its stored row, finding that row by id.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import snr.keikopos.db.entities.ManifestEntity

/**
 * Update adapter for Manifest, keyed by id.
 */
class ManifestUpdateAdapter : EntityDeleteOrUpdateAdapter<ManifestEntity>() {
  protected override fun createQuery(): String =
      "UPDATE `Manifest` SET `id` = ?,`value` = ? WHERE `id` = ?"

  /**
   * Positions 1 and 3 both receive entity.id, so the key is set to its own value and does not
   * change.
   */
  protected override fun bind(statement: SQLiteStatement, entity: ManifestEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.value)
    statement.bindText(3, entity.id)
  }
}
