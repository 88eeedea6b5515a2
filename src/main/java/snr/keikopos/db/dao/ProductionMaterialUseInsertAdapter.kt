/*
 * Binds one ProductionMaterialUseEntity to a parameterised INSERT that fills all twenty columns of
 * the ProductionMaterialUse table. createQuery supplies the SQL, and bind then fills the
 * placeholders for each entity before the statement runs. The indices in bind follow the column
 * list in createQuery one to one. Adding, removing or reordering a column therefore means changing
 * both in step, and the update adapter as well.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import snr.keikopos.db.entities.ProductionMaterialUseEntity

public class ProductionMaterialUseInsertAdapter :
    EntityInsertAdapter<ProductionMaterialUseEntity>() {
  /**
   * There is no OR REPLACE or OR IGNORE clause, so a row that breaks a uniqueness constraint on
   * the table makes the insert fail instead of overwriting the existing row.
   */
  protected override fun createQuery(): String =
      "INSERT INTO `ProductionMaterialUse` (`id`,`noSpk`,`kodeBahan`,`qty`,`satuan`,`kodeLokasi`,`tanggal`,`userId`,`idx`,`varianId`,`kodeProduk`,`qtyDikirim`,`hargaSerah`,`qtySisa`,`kodeProduksi`,`noBatch`,`unitId`,`rowVersion`,`isDeleted`,`isSynced`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * Indices are 1-based, as SQLite requires. id, noSpk, kodeBahan and the numeric fields are
   * non-null and are bound directly. Each nullable text field is stored as SQL NULL when it is
   * absent.
   */
  protected override fun bind(statement: SQLiteStatement, entity: ProductionMaterialUseEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.noSpk)
    statement.bindText(3, entity.kodeBahan)
    statement.bindDouble(4, entity.qty)
    // Reading the property once into a local val lets it be smart-cast to String for bindText. The
    // same pattern repeats for every nullable column below.
    val _tmpSatuan: String? = entity.satuan
    if (_tmpSatuan == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpSatuan)
    }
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
    // idx, isDeleted and isSynced are widened to Long because bindLong is the statement's only
    // integer binder.
    statement.bindLong(9, entity.idx.toLong())
    val _tmpVarianId: String? = entity.varianId
    if (_tmpVarianId == null) {
      statement.bindNull(10)
    } else {
      statement.bindText(10, _tmpVarianId)
    }
    val _tmpKodeProduk: String? = entity.kodeProduk
    if (_tmpKodeProduk == null) {
      statement.bindNull(11)
    } else {
      statement.bindText(11, _tmpKodeProduk)
    }
    statement.bindDouble(12, entity.qtyDikirim)
    statement.bindDouble(13, entity.hargaSerah)
    statement.bindDouble(14, entity.qtySisa)
    val _tmpKodeProduksi: String? = entity.kodeProduksi
    if (_tmpKodeProduksi == null) {
      statement.bindNull(15)
    } else {
      statement.bindText(15, _tmpKodeProduksi)
    }
    val _tmpNoBatch: String? = entity.noBatch
    if (_tmpNoBatch == null) {
      statement.bindNull(16)
    } else {
      statement.bindText(16, _tmpNoBatch)
    }
    val _tmpUnitId: String? = entity.unitId
    if (_tmpUnitId == null) {
      statement.bindNull(17)
    } else {
      statement.bindText(17, _tmpUnitId)
    }
    statement.bindLong(18, entity.rowVersion)
    statement.bindLong(19, entity.isDeleted.toLong())
    statement.bindLong(20, entity.isSynced.toLong())
  }
}
