/*
 * Binds a MopulPricelistPostpaidEntity to an UPDATE that rewrites all five columns of the row with
 * the same id. MopulPricelistPostpaidDao_Impl.upsert runs this after an insert conflict.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import snr.keikopos.db.entities.MopulPricelistPostpaidEntity

/**
 * Update adapter for MopulPricelistPostpaid, keyed by id.
 */
class MopulPricelistPostpaidUpdateAdapter : EntityDeleteOrUpdateAdapter<MopulPricelistPostpaidEntity>() {
  protected override fun createQuery(): String =
      "UPDATE `MopulPricelistPostpaid` SET `id` = ?,`code` = ?,`nama` = ?,`type` = ?,`rowVersion` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: MopulPricelistPostpaidEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.code)
    val _tmpNama: String? = entity.nama
    if (_tmpNama == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpNama)
    }
    val _tmpType: String? = entity.type
    if (_tmpType == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpType)
    }
    statement.bindLong(5, entity.rowVersion)
    // The id is bound twice: position 1 sets the column and position 6 selects the row. For id
    // "A1" the statement ends WHERE id = "A1", so the key itself never changes.
    statement.bindText(6, entity.id)
  }
}
