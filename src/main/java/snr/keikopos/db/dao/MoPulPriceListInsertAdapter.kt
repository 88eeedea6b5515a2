/*
 * Inserts one MoPulPriceListEntity as a new MoPulPriceList row, binding all twelve columns by
 * position in the order the column list names them.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import snr.keikopos.db.entities.MoPulPriceListEntity

/**
 * Insert adapter for MoPulPriceList; placeholder order must match the column list.
 */
class MoPulPriceListInsertAdapter : EntityInsertAdapter<MoPulPriceListEntity>() {
  /**
   * Plain INSERT with no conflict clause, so a row clashing on a unique key makes the statement
   * fail; the EntityUpsertAdapter in MoPulPriceListDao_Impl relies on that failure to switch to an
   * update.
   */
  protected override fun createQuery(): String =
      "INSERT INTO `MoPulPriceList` (`id`,`kode`,`operator`,`nama`,`nominal`,`details`,`harga`,`tipe`,`masa_aktif`,`status`,`hpp`,`rowVersion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: MoPulPriceListEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.kode)
    // Each nullable field is copied to a local and bound with bindNull when absent, so a missing
    // value is stored as NULL explicitly.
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
    // harga goes to index 7 and hpp to index 11 as doubles, rowVersion to 12 as a long; because
    // SQLite columns accept any type, a shifted index would store values in the wrong columns
    // without raising an error.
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
  }
}
