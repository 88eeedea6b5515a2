/*
 * Writes an edited ProductionResultEntity back over its stored row. createQuery gives an UPDATE
 * that sets all 19 columns and matches the row by id. bind fills the SET placeholders 1 to 19 in
 * column order, then fills the WHERE placeholder 20 with the id again.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.ProductionResultEntity

@Suppress(names = ["NAME_SHADOWING", "UNCHECKED_CAST"])
internal class ProductionResultUpdateAdapter : EntityDeleteOrUpdateAdapter<ProductionResultEntity>()
    {
  /**
   * The row is found by the entity's id. An entity whose id is not stored changes no rows, and
   * nothing is inserted.
   */
  protected override fun createQuery(): String =
      "UPDATE `ProductionResult` SET `id` = ?,`noSpk` = ?,`kodeProduk` = ?,`qty` = ?,`qtyGagal` = ?,`kodeLokasi` = ?,`tanggal` = ?,`userId` = ?,`keterangan` = ?,`varianId` = ?,`dariVarianIds` = ?,`hargaKesepakatan` = ?,`hpp` = ?,`nilaiSerah` = ?,`hppKain` = ?,`feeRekanan` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ? WHERE `id` = ?"

  /**
   * Placeholders 1 to 19 use the same order as ProductionResultInsertAdapter.bind, so a column
   * change must be made in both adapters.
   */
  protected override fun bind(statement: SQLiteStatement, entity: ProductionResultEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.noSpk)
    statement.bindText(3, entity.kodeProduk)
    statement.bindDouble(4, entity.qty)
    statement.bindDouble(5, entity.qtyGagal)
    // An absent optional field is bound as NULL, which clears any earlier stored value rather than
    // keeping it.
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
    statement.bindLong(18, entity.isDeleted.toLong())
    statement.bindLong(19, entity.isSynced.toLong())
    // Placeholder 20 belongs to WHERE `id` = ?. SQLite treats an unbound parameter as NULL, and id
    // = NULL never matches, so without this line the update would silently change nothing.
    statement.bindText(20, entity.id)
  }
}
