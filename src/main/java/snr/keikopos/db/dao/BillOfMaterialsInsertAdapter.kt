/*
 * Builds the INSERT statement for the BillOfMaterials table and binds one BillOfMaterialsEntity
 * into its 13 placeholders, in the column order given in createQuery. `id`, `produkJadi`,
 * `kodeBahan`, `qty` and `urutanProses` are bound directly. `satuan`, `namaProses`, `lokasi`,
 * `varianId` and `tipeBom` become NULL when absent, and the three sync-related fields are written
 * as integers.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.BillOfMaterialsEntity

public class BillOfMaterialsInsertAdapter : EntityInsertAdapter<BillOfMaterialsEntity>() {
  /**
   * Column position equals bind index, from `id` = 1 to `isSynced` = 13.
   */
  protected override fun createQuery(): String =
      "INSERT INTO `BillOfMaterials` (`id`,`produkJadi`,`kodeBahan`,`qty`,`satuan`,`urutanProses`,`namaProses`,`lokasi`,`varianId`,`tipeBom`,`rowVersion`,`isDeleted`,`isSynced`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * The first four values are bound without null checks. `qty` goes in as REAL.
   */
  protected override fun bind(statement: SQLiteStatement, entity: BillOfMaterialsEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.produkJadi)
    statement.bindText(3, entity.kodeBahan)
    statement.bindDouble(4, entity.qty)
    // Each optional text field binds NULL when missing, not an empty string.
    val _tmpSatuan: String? = entity.satuan
    if (_tmpSatuan == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpSatuan)
    }
    // urutanProses is widened with toLong. selectByProduk sorts steps by this value.
    statement.bindLong(6, entity.urutanProses.toLong())
    val _tmpNamaProses: String? = entity.namaProses
    if (_tmpNamaProses == null) {
      statement.bindNull(7)
    } else {
      statement.bindText(7, _tmpNamaProses)
    }
    val _tmpLokasi: String? = entity.lokasi
    if (_tmpLokasi == null) {
      statement.bindNull(8)
    } else {
      statement.bindText(8, _tmpLokasi)
    }
    val _tmpVarianId: String? = entity.varianId
    if (_tmpVarianId == null) {
      statement.bindNull(9)
    } else {
      statement.bindText(9, _tmpVarianId)
    }
    val _tmpTipeBom: String? = entity.tipeBom
    if (_tmpTipeBom == null) {
      statement.bindNull(10)
    } else {
      statement.bindText(10, _tmpTipeBom)
    }
    // The DAO's MAX(rowVersion) and selectAfter queries read this value back.
    statement.bindLong(11, entity.rowVersion)
    statement.bindLong(12, entity.isDeleted.toLong())
    statement.bindLong(13, entity.isSynced.toLong())
  }
}
