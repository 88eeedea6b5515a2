/*
 * Supplies the SQL and the binding that Room's EntityInsertAdapter uses to insert a
 * ProductionPlanEntity. createQuery gives a nine-column INSERT, and bind fills its placeholders in
 * that same column order. varianId and kodeBom are the only optional fields and become SQL NULL
 * when missing. qtyRencana is bound as a double and the two flags as integers.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.ProductionPlanEntity

@Suppress("UNCHECKED_CAST")
internal class ProductionPlanInsertAdapter : EntityInsertAdapter<ProductionPlanEntity>() {
  protected override fun createQuery(): String =
      "INSERT INTO `ProductionPlan` (`id`,`noSpk`,`kodeProduk`,`qtyRencana`,`varianId`,`kodeBom`,`rowVersion`,`isDeleted`,`isSynced`) VALUES (?,?,?,?,?,?,?,?,?)"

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
  }
}
