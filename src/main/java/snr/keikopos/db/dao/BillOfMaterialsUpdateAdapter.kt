/*
 * Builds the UPDATE statement for BillOfMaterials. Placeholders 1 to 13 overwrite every column
 * from a whole BillOfMaterialsEntity, and placeholder 14 is the `WHERE id` key. The bind order
 * matches the insert adapter, so both must change together when a column is added.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.BillOfMaterialsEntity

/**
 * Only the SQL text and the bind order are defined here.
 */
public class BillOfMaterialsUpdateAdapter : EntityDeleteOrUpdateAdapter<BillOfMaterialsEntity>() {
  /**
   * `id` is set from the same value it is matched on, so the primary identity of the row stays the
   * same.
   */
  protected override fun createQuery(): String =
      "UPDATE `BillOfMaterials` SET `id` = ?,`produkJadi` = ?,`kodeBahan` = ?,`qty` = ?,`satuan` = ?,`urutanProses` = ?,`namaProses` = ?,`lokasi` = ?,`varianId` = ?,`tipeBom` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ? WHERE `id` = ?"

  /**
   * A null optional field clears the stored column rather than keeping its old value.
   */
  protected override fun bind(statement: SQLiteStatement, entity: BillOfMaterialsEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.produkJadi)
    statement.bindText(3, entity.kodeBahan)
    statement.bindDouble(4, entity.qty)
    val _tmpSatuan: String? = entity.satuan
    if (_tmpSatuan == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpSatuan)
    }
    // urutanProses is widened with toLong to fit bindLong.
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
    // rowVersion is stored as given, so any version bump has to be on the entity first.
    statement.bindLong(11, entity.rowVersion)
    statement.bindLong(12, entity.isDeleted.toLong())
    statement.bindLong(13, entity.isSynced.toLong())
    // The 14th slot is the key. An id with no row makes this a no-op that updates zero rows.
    statement.bindText(14, entity.id)
  }
}
