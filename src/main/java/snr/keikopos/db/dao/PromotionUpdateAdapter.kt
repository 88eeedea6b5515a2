/*
 * Binds a PromotionEntity to an UPDATE that rewrites all six columns of the row matching its id.
 * This is the fallback step of PromotionDao_Impl.upsert.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import snr.keikopos.db.entities.PromotionEntity

/**
 * Update adapter for Promotion, keyed by id.
 */
class PromotionUpdateAdapter : EntityDeleteOrUpdateAdapter<PromotionEntity>() {
  protected override fun createQuery(): String =
      "UPDATE `Promotion` SET `id` = ?,`kodePromo` = ?,`tipe` = ?,`mulai` = ?,`berakhir` = ?,`createdAt` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: PromotionEntity) {
    statement.bindLong(1, entity.id.toLong())
    statement.bindText(2, entity.kodePromo)
    statement.bindText(3, entity.tipe)
    statement.bindText(4, entity.mulai)
    statement.bindText(5, entity.berakhir)
    statement.bindLong(6, entity.createdAt)
    // The same id fills the SET at position 1 and the WHERE at position 7, so the row keeps its
    // key while its other columns are replaced.
    statement.bindLong(7, entity.id.toLong())
  }
}
