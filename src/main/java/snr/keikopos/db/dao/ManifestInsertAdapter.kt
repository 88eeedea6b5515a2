package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import snr.keikopos.db.entities.ManifestEntity

/**
 * Insert adapter for Manifest; placeholder order must match the column list.
 */
class ManifestInsertAdapter : EntityInsertAdapter<ManifestEntity>() {
  protected override fun createQuery(): String =
      "INSERT INTO `Manifest` (`id`,`value`) VALUES (?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: ManifestEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.value)
  }
}
