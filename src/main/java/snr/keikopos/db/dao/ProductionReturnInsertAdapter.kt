/*
 * Turns a ProductionReturnEntity into one row of the ProductionReturn table. createQuery supplies
 * an INSERT with 17 placeholders, and bind fills them from the entity in the same column order.
 * Optional text fields become SQL NULL, and the two flags are stored as integers.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.ProductionReturnEntity

@Suppress(names = ["NAME_SHADOWING", "UNCHECKED_CAST"])
internal class ProductionReturnInsertAdapter : EntityInsertAdapter<ProductionReturnEntity>() {
  /**
   * The columns and the question marks here must match the bind indexes one for one. A missing or
   * extra placeholder shifts every later value into the wrong column.
   */
  protected override fun createQuery(): String =
      "INSERT INTO `ProductionReturn` (`id`,`noRetur`,`noSpk`,`tanggal`,`rekananId`,`kodeProduk`,`qty`,`satuan`,`nilaiKlaim`,`hppKainPcs`,`feePcs`,`sebab`,`keterangan`,`userId`,`rowVersion`,`isDeleted`,`isSynced`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * Indexes are 1-based and follow the column list. Text, double and long binders are chosen per
   * column type.
   */
  protected override fun bind(statement: SQLiteStatement, entity: ProductionReturnEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.noRetur)
    statement.bindText(3, entity.noSpk)
    // Nullable fields are copied to a local so the null check can smart-cast them. A null value
    // binds SQL NULL. The same pattern is used for rekananId, sebab, keterangan and userId.
    val _tmpTanggal: String? = entity.tanggal
    if (_tmpTanggal == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpTanggal)
    }
    val _tmpRekananId: String? = entity.rekananId
    if (_tmpRekananId == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpRekananId)
    }
    // kodeProduk and satuan are bound directly with no null branch.
    statement.bindText(6, entity.kodeProduk)
    statement.bindDouble(7, entity.qty)
    statement.bindText(8, entity.satuan)
    statement.bindDouble(9, entity.nilaiKlaim)
    statement.bindDouble(10, entity.hppKainPcs)
    statement.bindDouble(11, entity.feePcs)
    val _tmpSebab: String? = entity.sebab
    if (_tmpSebab == null) {
      statement.bindNull(12)
    } else {
      statement.bindText(12, _tmpSebab)
    }
    val _tmpKeterangan: String? = entity.keterangan
    if (_tmpKeterangan == null) {
      statement.bindNull(13)
    } else {
      statement.bindText(13, _tmpKeterangan)
    }
    val _tmpUserId: String? = entity.userId
    if (_tmpUserId == null) {
      statement.bindNull(14)
    } else {
      statement.bindText(14, _tmpUserId)
    }
    statement.bindLong(15, entity.rowVersion)
    // The flags are widened to Long, so stored 0 values match the isDeleted = 0 and isSynced = 0
    // filters in ProductionReturnDao.
    statement.bindLong(16, entity.isDeleted.toLong())
    statement.bindLong(17, entity.isSynced.toLong())
  }
}
