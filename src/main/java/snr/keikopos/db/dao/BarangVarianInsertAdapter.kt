/*
 * Writes one BarangVarianEntity as a new BarangVarian row: createQuery supplies a statement with
 * seventeen positional placeholders, and bind fills them from the entity's fields in the same
 * order. Nullable text fields and the price become SQL NULL when absent, and the integer flags are
 * widened to Long before binding.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.BarangVarianEntity

class BarangVarianInsertAdapter() : EntityInsertAdapter<BarangVarianEntity>() {
  /**
   * A plain INSERT with no conflict clause, so a row that clashes on any unique or key column
   * makes SQLite abort the statement instead of replacing the existing row.
   */
  protected override fun createQuery(): String =
      "INSERT INTO `BarangVarian` (`id`,`kodeBarang`,`barcode`,`atribut1`,`nilai1`,`atribut2`,`nilai2`,`atribut3`,`nilai3`,`stok`,`hpp`,`harga`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * Placeholder indexes are 1-based and must follow the column list in createQuery; moving a
   * column there without moving its bind call here would store values in the wrong columns.
   */
  protected override fun bind(statement: SQLiteStatement, entity: BarangVarianEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.kodeBarang)
    val _tmpBarcode: String? = entity.barcode
    if (_tmpBarcode == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpBarcode)
    }
    val _tmpAtribut1: String? = entity.atribut1
    if (_tmpAtribut1 == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpAtribut1)
    }
    val _tmpNilai1: String? = entity.nilai1
    if (_tmpNilai1 == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpNilai1)
    }
    val _tmpAtribut2: String? = entity.atribut2
    if (_tmpAtribut2 == null) {
      statement.bindNull(6)
    } else {
      statement.bindText(6, _tmpAtribut2)
    }
    val _tmpNilai2: String? = entity.nilai2
    if (_tmpNilai2 == null) {
      statement.bindNull(7)
    } else {
      statement.bindText(7, _tmpNilai2)
    }
    val _tmpAtribut3: String? = entity.atribut3
    if (_tmpAtribut3 == null) {
      statement.bindNull(8)
    } else {
      statement.bindText(8, _tmpAtribut3)
    }
    val _tmpNilai3: String? = entity.nilai3
    if (_tmpNilai3 == null) {
      statement.bindNull(9)
    } else {
      statement.bindText(9, _tmpNilai3)
    }
    statement.bindDouble(10, entity.stok)
    statement.bindDouble(11, entity.hpp)
    // Unlike stok and hpp, harga is nullable, so a missing price is stored as NULL rather than as
    // zero.
    val _tmpHarga: Double? = entity.harga
    if (_tmpHarga == null) {
      statement.bindNull(12)
    } else {
      statement.bindDouble(12, _tmpHarga)
    }
    statement.bindLong(13, entity.rowVersion)
    statement.bindLong(14, entity.isDeleted.toLong())
    statement.bindLong(15, entity.isSynced.toLong())
    val _tmpServerId: String? = entity.serverId
    if (_tmpServerId == null) {
      statement.bindNull(16)
    } else {
      statement.bindText(16, _tmpServerId)
    }
    val _tmpSyncError: String? = entity.syncError
    if (_tmpSyncError == null) {
      statement.bindNull(17)
    } else {
      statement.bindText(17, _tmpSyncError)
    }
  }
}
