/*
 * Binds a PromotionEntity to the INSERT used on the upsert path of PromotionDao_Impl.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import snr.keikopos.db.entities.PromotionEntity

/**
 * Insert adapter for Promotion; an id of 0 becomes NULL so SQLite assigns the next id.
 */
class PromotionInsertAdapter : EntityInsertAdapter<PromotionEntity>() {
  protected override fun createQuery(): String =
      "INSERT INTO `Promotion` (`id`,`kodePromo`,`tipe`,`mulai`,`berakhir`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: PromotionEntity) {
    // An unsaved entity with id 0 binds 0 here, and nullif turns it into NULL, so SQLite assigns
    // the id. Nothing in this adapter copies the assigned id back into the entity.
    statement.bindLong(1, entity.id.toLong())
    statement.bindText(2, entity.kodePromo)
    statement.bindText(3, entity.tipe)
    statement.bindText(4, entity.mulai)
    statement.bindText(5, entity.berakhir)
    statement.bindLong(6, entity.createdAt)
  }
}
