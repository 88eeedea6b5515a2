/*
 * Writes a MoPulPriceListEntity back over its stored MoPulPriceList row. createQuery supplies the
 * UPDATE text with 13 placeholders, and bind fills them from the entity in the same column order,
 * turning each null text field into SQL NULL.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.MoPulPriceListEntity

public class MoPulPriceListUpdateAdapter : EntityDeleteOrUpdateAdapter<MoPulPriceListEntity>() {
  /**
   * Twelve SET placeholders come first, then the WHERE key. The id is written back to itself, so
   * the row keeps its key, and an entity whose id matches no row changes nothing.
   */
  protected override fun createQuery(): String =
      "UPDATE `MoPulPriceList` SET `id` = ?,`kode` = ?,`operator` = ?,`nama` = ?,`nominal` = ?,`details` = ?,`harga` = ?,`tipe` = ?,`masa_aktif` = ?,`status` = ?,`hpp` = ?,`rowVersion` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: MoPulPriceListEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.kode)
    val _tmpOperator: String? = entity.operator
    if (_tmpOperator == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpOperator)
    }
    val _tmpNama: String? = entity.nama
    if (_tmpNama == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpNama)
    }
    val _tmpNominal: String? = entity.nominal
    if (_tmpNominal == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpNominal)
    }
    val _tmpDetails: String? = entity.details
    if (_tmpDetails == null) {
      statement.bindNull(6)
    } else {
      statement.bindText(6, _tmpDetails)
    }
    // harga and hpp are non-null doubles, so they are bound directly, without a NULL branch.
    statement.bindDouble(7, entity.harga)
    val _tmpTipe: String? = entity.tipe
    if (_tmpTipe == null) {
      statement.bindNull(8)
    } else {
      statement.bindText(8, _tmpTipe)
    }
    val _tmpMasa_aktif: String? = entity.masa_aktif
    if (_tmpMasa_aktif == null) {
      statement.bindNull(9)
    } else {
      statement.bindText(9, _tmpMasa_aktif)
    }
    val _tmpStatus: String? = entity.status
    if (_tmpStatus == null) {
      statement.bindNull(10)
    } else {
      statement.bindText(10, _tmpStatus)
    }
    statement.bindDouble(11, entity.hpp)
    statement.bindLong(12, entity.rowVersion)
    // Index 13 is the WHERE id, repeating index 1. Left unbound, it would be NULL and the
    // condition would match no row.
    statement.bindText(13, entity.id)
  }
}
