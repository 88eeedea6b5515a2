/*
 * Rewrites every column of the ProductionPlan row whose id matches the entity's id. createQuery
 * gives the UPDATE, and bind fills ten placeholders: the first nine in SET order and the tenth as
 * the WHERE key. A missing varianId or kodeBom is written as SQL NULL, so the update clears the
 * old value rather than keeping it.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.ProductionPlanEntity

@Suppress("UNCHECKED_CAST")
internal class ProductionPlanUpdateAdapter : EntityDeleteOrUpdateAdapter<ProductionPlanEntity>() {
  protected override fun createQuery(): String =
      "UPDATE `ProductionPlan` SET `id` = ?,`noSpk` = ?,`kodeProduk` = ?,`qtyRencana` = ?,`varianId` = ?,`kodeBom` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: ProductionPlanEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.noSpk)
    statement.bindText(3, entity.kodeProduk)
    statement.bindDouble(4, entity.qtyRencana)
    val _tmpVarianId: String? = entity.varianId
    if (_tmpVarianId == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpVarianId)
    }
    val _tmpKodeBom: String? = entity.kodeBom
    if (_tmpKodeBom == null) {
      statement.bindNull(6)
    } else {
      statement.bindText(6, _tmpKodeBom)
    }
    statement.bindLong(7, entity.rowVersion)
    statement.bindLong(8, entity.isDeleted.toLong())
    statement.bindLong(9, entity.isSynced.toLong())
    statement.bindText(10, entity.id)
  }
}
