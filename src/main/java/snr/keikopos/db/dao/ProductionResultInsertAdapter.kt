/*
 * Turns a ProductionResultEntity into one row of the ProductionResult table. Room asks createQuery
 * for the INSERT text with 19 placeholders, then calls bind to fill them from the entity's fields
 * in the same column order. Nullable text fields become SQL NULL, and the two flags are stored as
 * integers.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.ProductionResultEntity

@Suppress(names = ["NAME_SHADOWING", "UNCHECKED_CAST"])
internal class ProductionResultInsertAdapter : EntityInsertAdapter<ProductionResultEntity>() {
  /**
   * The column list and the placeholder count must stay in step with bind. A column added here
   * without a matching bind call, or a shifted index, writes values into the wrong columns.
   */
  protected override fun createQuery(): String =
      "INSERT INTO `ProductionResult` (`id`,`noSpk`,`kodeProduk`,`qty`,`qtyGagal`,`kodeLokasi`,`tanggal`,`userId`,`keterangan`,`varianId`,`dariVarianIds`,`hargaKesepakatan`,`hpp`,`nilaiSerah`,`hppKain`,`feeRekanan`,`rowVersion`,`isDeleted`,`isSynced`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * Indexes are 1-based and follow the column list exactly. Quantities and money values go through
   * bindDouble, and rowVersion goes through bindLong.
   */
  protected override fun bind(statement: SQLiteStatement, entity: ProductionResultEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.noSpk)
    statement.bindText(3, entity.kodeProduk)
    statement.bindDouble(4, entity.qty)
    statement.bindDouble(5, entity.qtyGagal)
    // Each optional text field is copied to a local before the null check, which lets Kotlin
    // smart-cast it for bindText. The same pattern repeats for columns 7 to 11.
    val _tmpKodeLokasi: String? = entity.kodeLokasi
    if (_tmpKodeLokasi == null) {
      statement.bindNull(6)
    } else {
      statement.bindText(6, _tmpKodeLokasi)
    }
    val _tmpTanggal: String? = entity.tanggal
    if (_tmpTanggal == null) {
      statement.bindNull(7)
    } else {
      statement.bindText(7, _tmpTanggal)
    }
    val _tmpUserId: String? = entity.userId
    if (_tmpUserId == null) {
      statement.bindNull(8)
    } else {
      statement.bindText(8, _tmpUserId)
    }
    val _tmpKeterangan: String? = entity.keterangan
    if (_tmpKeterangan == null) {
      statement.bindNull(9)
    } else {
      statement.bindText(9, _tmpKeterangan)
    }
    val _tmpVarianId: String? = entity.varianId
    if (_tmpVarianId == null) {
      statement.bindNull(10)
    } else {
      statement.bindText(10, _tmpVarianId)
    }
    val _tmpDariVarianIds: String? = entity.dariVarianIds
    if (_tmpDariVarianIds == null) {
      statement.bindNull(11)
    } else {
      statement.bindText(11, _tmpDariVarianIds)
    }
    statement.bindDouble(12, entity.hargaKesepakatan)
    statement.bindDouble(13, entity.hpp)
    statement.bindDouble(14, entity.nilaiSerah)
    statement.bindDouble(15, entity.hppKain)
    statement.bindDouble(16, entity.feeRekanan)
    statement.bindLong(17, entity.rowVersion)
    // The flags are widened to Long, so a 0 stays 0 for queries that test isDeleted = 0 or
    // isSynced = 0.
    statement.bindLong(18, entity.isDeleted.toLong())
    statement.bindLong(19, entity.isSynced.toLong())
  }
}
