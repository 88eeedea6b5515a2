/*
 * Carries out the BarangMultiPrice queries against a RoomDatabase by handing a block to
 * performSuspending, which supplies a connection. Reads are flagged read-only without a
 * transaction, and writes run inside one. Each block prepares one statement, binds any arguments
 * by position, steps through the result and closes the statement in a finally block. Entity reads
 * look up column indices by name once, then build one BarangMultiPriceEntity per row and turn SQL
 * NULLs into Kotlin nulls for the optional columns. The only state kept between calls is the
 * database and an upsert adapter built in init.
 */
package snr.keikopos.db.dao

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import snr.keikopos.db.entities.BarangMultiPriceEntity

public class BarangMultiPriceDao_Impl(
  __db: RoomDatabase,
) : BarangMultiPriceDao {
  /**
   * Database whose connections every method borrows through performSuspending; assigned once in
   * init and never replaced.
   */
  private val __db: RoomDatabase

  /**
   * Used only by upsert; built once so every upsert call shares the same insert and update
   * adapters.
   */
  private val __upsertAdapterOfBarangMultiPriceEntity: EntityUpsertAdapter<BarangMultiPriceEntity>
  init {
    this.__db = __db
    // Room's EntityUpsertAdapter tries the insert adapter first and, when that fails on a
    // unique-key conflict, runs the update adapter for the same entity instead.
    this.__upsertAdapterOfBarangMultiPriceEntity = EntityUpsertAdapter<BarangMultiPriceEntity>(BarangMultiPriceInsertAdapter(), BarangMultiPriceUpdateAdapter())
  }

  /**
   * Runs as a write (read-only false) inside a transaction (true), so the insert attempt and any
   * fallback update take effect together; other exceptions from the adapter reach the caller.
   */
  public override suspend fun upsert(multiPrice: BarangMultiPriceEntity) {
    return performSuspending(__db, false, true) { _connection ->
      __upsertAdapterOfBarangMultiPriceEntity.upsert(_connection, multiPrice)
    }
  }

  /**
   * Same row mapping as selectByKode but without the isDeleted filter, so soft-deleted rows come
   * back too; two rows for one kode, one of them with isDeleted = 1, give a list of two.
   */
  public override suspend fun selectByKodeIncludeDeleted(kode: String): List<BarangMultiPriceEntity> {
    val _sql: String = "SELECT * FROM BarangMultiPrice WHERE kode = ?"
    // Read path: read-only true, no transaction; the block's last expression, the list, becomes
    // the method's return value.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Positions are 1-based and follow the order of the ? marks in the SQL; kode fills the
        // only one here.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, kode)
        // Indices come from the result column names of the prepared statement, so a change in
        // table column order does not break the mapping, while a missing or renamed column throws
        // before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfHargaGab: Int = getColumnIndexOrThrow(_stmt, "hargaGab")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        // Stays empty, never null, when no row matches.
        val _result: MutableList<BarangMultiPriceEntity> = mutableListOf()
        // step is true while a row is available and false once the result is used up, which ends
        // the loop.
        while (_stmt.step()) {
          val _item: BarangMultiPriceEntity
          val _tmpId: String
          // Read with no NULL check, so this mapping treats id as always present.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String?
          if (_stmt.isNull(_columnIndexOfKode)) {
            _tmpKode = null
          } else {
            _tmpKode = _stmt.getText(_columnIndexOfKode)
          }
          val _tmpSatuan: String?
          if (_stmt.isNull(_columnIndexOfSatuan)) {
            _tmpSatuan = null
          } else {
            _tmpSatuan = _stmt.getText(_columnIndexOfSatuan)
          }
          val _tmpQty: Double?
          if (_stmt.isNull(_columnIndexOfQty)) {
            _tmpQty = null
          } else {
            _tmpQty = _stmt.getDouble(_columnIndexOfQty)
          }
          val _tmpHarga: Double?
          if (_stmt.isNull(_columnIndexOfHarga)) {
            _tmpHarga = null
          } else {
            _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
          }
          val _tmpHargaGab: Double?
          if (_stmt.isNull(_columnIndexOfHargaGab)) {
            _tmpHargaGab = null
          } else {
            _tmpHargaGab = _stmt.getDouble(_columnIndexOfHargaGab)
          }
          val _tmpBarcode: String?
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpBarcode = null
          } else {
            _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          }
          val _tmpRowVersion: Long
          // rowVersion, isDeleted and isSynced are read with no NULL checks, unlike the optional
          // columns above.
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          // SQLite returns integers as 64-bit values; toInt narrows the flag to the entity's Int
          // field.
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          // Arguments are positional and must stay in the constructor's order: id, kode, satuan,
          // qty, harga, hargaGab, barcode, rowVersion, isDeleted, isSynced.
          _item = BarangMultiPriceEntity(_tmpId,_tmpKode,_tmpSatuan,_tmpQty,_tmpHarga,_tmpHargaGab,_tmpBarcode,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing here releases the statement even when binding, a column lookup or row mapping
        // throws.
        _stmt.close()
      }
    }
  }

  /**
   * Marks the row deleted, stamps the caller's rowVersion and clears isSynced so selectUnsynced
   * picks it up again; an id that matches nothing changes no row and raises no error.
   */
  public override suspend fun deleteById(id: String, rowVersion: Long) {
    val _sql: String = "UPDATE BarangMultiPrice SET isDeleted = 1, rowVersion = ?, isSynced = 0 WHERE id = ?"
    // Write path: read-only false and run inside a transaction.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // rowVersion binds position 1 and id position 2 because the SET placeholder comes before
        // the WHERE one; swapping the two binds would put each value in the other's place.
        _stmt.bindLong(_argIndex, rowVersion)
        _argIndex = 2
        _stmt.bindText(_argIndex, id)
        // One step runs the UPDATE; its Boolean result is ignored, so the caller is not told how
        // many rows changed.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns only live rows (isDeleted = 0) for the kode; an unknown kode gives an empty list.
   */
  public override suspend fun selectByKode(kode: String): List<BarangMultiPriceEntity> {
    val _sql: String = "SELECT * FROM BarangMultiPrice WHERE kode = ? AND isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, kode)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfHargaGab: Int = getColumnIndexOrThrow(_stmt, "hargaGab")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: MutableList<BarangMultiPriceEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: BarangMultiPriceEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String?
          if (_stmt.isNull(_columnIndexOfKode)) {
            _tmpKode = null
          } else {
            _tmpKode = _stmt.getText(_columnIndexOfKode)
          }
          val _tmpSatuan: String?
          if (_stmt.isNull(_columnIndexOfSatuan)) {
            _tmpSatuan = null
          } else {
            _tmpSatuan = _stmt.getText(_columnIndexOfSatuan)
          }
          val _tmpQty: Double?
          if (_stmt.isNull(_columnIndexOfQty)) {
            _tmpQty = null
          } else {
            _tmpQty = _stmt.getDouble(_columnIndexOfQty)
          }
          val _tmpHarga: Double?
          if (_stmt.isNull(_columnIndexOfHarga)) {
            _tmpHarga = null
          } else {
            _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
          }
          val _tmpHargaGab: Double?
          if (_stmt.isNull(_columnIndexOfHargaGab)) {
            _tmpHargaGab = null
          } else {
            _tmpHargaGab = _stmt.getDouble(_columnIndexOfHargaGab)
          }
          val _tmpBarcode: String?
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpBarcode = null
          } else {
            _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          }
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _item = BarangMultiPriceEntity(_tmpId,_tmpKode,_tmpSatuan,_tmpQty,_tmpHarga,_tmpHargaGab,_tmpBarcode,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Nothing here limits a barcode to one row, so several live rows with the same barcode all come
   * back; deleted rows are skipped.
   */
  public override suspend fun selectByBarcode(barcode: String): List<BarangMultiPriceEntity> {
    val _sql: String = "SELECT * FROM BarangMultiPrice WHERE barcode = ? AND isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, barcode)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfHargaGab: Int = getColumnIndexOrThrow(_stmt, "hargaGab")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: MutableList<BarangMultiPriceEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: BarangMultiPriceEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String?
          if (_stmt.isNull(_columnIndexOfKode)) {
            _tmpKode = null
          } else {
            _tmpKode = _stmt.getText(_columnIndexOfKode)
          }
          val _tmpSatuan: String?
          if (_stmt.isNull(_columnIndexOfSatuan)) {
            _tmpSatuan = null
          } else {
            _tmpSatuan = _stmt.getText(_columnIndexOfSatuan)
          }
          val _tmpQty: Double?
          if (_stmt.isNull(_columnIndexOfQty)) {
            _tmpQty = null
          } else {
            _tmpQty = _stmt.getDouble(_columnIndexOfQty)
          }
          val _tmpHarga: Double?
          if (_stmt.isNull(_columnIndexOfHarga)) {
            _tmpHarga = null
          } else {
            _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
          }
          val _tmpHargaGab: Double?
          if (_stmt.isNull(_columnIndexOfHargaGab)) {
            _tmpHargaGab = null
          } else {
            _tmpHargaGab = _stmt.getDouble(_columnIndexOfHargaGab)
          }
          val _tmpBarcode: String?
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpBarcode = null
          } else {
            _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          }
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _item = BarangMultiPriceEntity(_tmpId,_tmpKode,_tmpSatuan,_tmpQty,_tmpHarga,_tmpHargaGab,_tmpBarcode,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Matches by id whatever isDeleted holds, so a soft-deleted row is still returned.
   */
  public override suspend fun selectById(id: String): BarangMultiPriceEntity? {
    val _sql: String = "SELECT * FROM BarangMultiPrice WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfHargaGab: Int = getColumnIndexOrThrow(_stmt, "hargaGab")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: BarangMultiPriceEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String?
          if (_stmt.isNull(_columnIndexOfKode)) {
            _tmpKode = null
          } else {
            _tmpKode = _stmt.getText(_columnIndexOfKode)
          }
          val _tmpSatuan: String?
          if (_stmt.isNull(_columnIndexOfSatuan)) {
            _tmpSatuan = null
          } else {
            _tmpSatuan = _stmt.getText(_columnIndexOfSatuan)
          }
          val _tmpQty: Double?
          if (_stmt.isNull(_columnIndexOfQty)) {
            _tmpQty = null
          } else {
            _tmpQty = _stmt.getDouble(_columnIndexOfQty)
          }
          val _tmpHarga: Double?
          if (_stmt.isNull(_columnIndexOfHarga)) {
            _tmpHarga = null
          } else {
            _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
          }
          val _tmpHargaGab: Double?
          if (_stmt.isNull(_columnIndexOfHargaGab)) {
            _tmpHargaGab = null
          } else {
            _tmpHargaGab = _stmt.getDouble(_columnIndexOfHargaGab)
          }
          val _tmpBarcode: String?
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpBarcode = null
          } else {
            _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          }
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _result = BarangMultiPriceEntity(_tmpId,_tmpKode,_tmpSatuan,_tmpQty,_tmpHarga,_tmpHargaGab,_tmpBarcode,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
        } else {
          // No matching row gives null rather than an exception.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * No arguments to bind. Deleted rows are included, so a soft delete stays in this list until its
   * isSynced is changed.
   */
  public override suspend fun selectUnsynced(): List<BarangMultiPriceEntity> {
    val _sql: String = "SELECT * FROM BarangMultiPrice WHERE isSynced = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfHargaGab: Int = getColumnIndexOrThrow(_stmt, "hargaGab")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: MutableList<BarangMultiPriceEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: BarangMultiPriceEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String?
          if (_stmt.isNull(_columnIndexOfKode)) {
            _tmpKode = null
          } else {
            _tmpKode = _stmt.getText(_columnIndexOfKode)
          }
          val _tmpSatuan: String?
          if (_stmt.isNull(_columnIndexOfSatuan)) {
            _tmpSatuan = null
          } else {
            _tmpSatuan = _stmt.getText(_columnIndexOfSatuan)
          }
          val _tmpQty: Double?
          if (_stmt.isNull(_columnIndexOfQty)) {
            _tmpQty = null
          } else {
            _tmpQty = _stmt.getDouble(_columnIndexOfQty)
          }
          val _tmpHarga: Double?
          if (_stmt.isNull(_columnIndexOfHarga)) {
            _tmpHarga = null
          } else {
            _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
          }
          val _tmpHargaGab: Double?
          if (_stmt.isNull(_columnIndexOfHargaGab)) {
            _tmpHargaGab = null
          } else {
            _tmpHargaGab = _stmt.getDouble(_columnIndexOfHargaGab)
          }
          val _tmpBarcode: String?
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpBarcode = null
          } else {
            _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          }
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _item = BarangMultiPriceEntity(_tmpId,_tmpKode,_tmpSatuan,_tmpQty,_tmpHarga,_tmpHargaGab,_tmpBarcode,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Stores the caller's isSynced value as given, with no range check; isDeleted and rowVersion are
   * left as they are.
   */
  public override suspend fun updateSyncStatus(id: String, isSynced: Int) {
    val _sql: String = "UPDATE BarangMultiPrice SET isSynced = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The Int is widened to Long because integer binds take a Long.
        _stmt.bindLong(_argIndex, isSynced.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * MAX over an empty table still yields one row whose value is NULL, so the result is null; a
   * table holding rowVersions 3 and 7 gives 7.
   */
  public override suspend fun getMaxRowVersion(): Long? {
    val _sql: String = "SELECT MAX(rowVersion) FROM BarangMultiPrice"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Long?
        if (_stmt.step()) {
          val _tmp: Long?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0)
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns rows whose rowVersion is above version, plus, only when version is 0, rows whose
   * rowVersion is exactly 0. With rows at 0, 5 and 8: version 5 returns the 8 row, version 0
   * returns all three. Deleted rows are not filtered out.
   */
  public override suspend fun selectAfter(version: Long): List<BarangMultiPriceEntity> {
    val _sql: String = "SELECT * FROM BarangMultiPrice WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0))"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The SQL has two placeholders that both need version, so it is bound at positions 1 and
        // 2.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, version)
        _argIndex = 2
        _stmt.bindLong(_argIndex, version)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfHargaGab: Int = getColumnIndexOrThrow(_stmt, "hargaGab")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: MutableList<BarangMultiPriceEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: BarangMultiPriceEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String?
          if (_stmt.isNull(_columnIndexOfKode)) {
            _tmpKode = null
          } else {
            _tmpKode = _stmt.getText(_columnIndexOfKode)
          }
          val _tmpSatuan: String?
          if (_stmt.isNull(_columnIndexOfSatuan)) {
            _tmpSatuan = null
          } else {
            _tmpSatuan = _stmt.getText(_columnIndexOfSatuan)
          }
          val _tmpQty: Double?
          if (_stmt.isNull(_columnIndexOfQty)) {
            _tmpQty = null
          } else {
            _tmpQty = _stmt.getDouble(_columnIndexOfQty)
          }
          val _tmpHarga: Double?
          if (_stmt.isNull(_columnIndexOfHarga)) {
            _tmpHarga = null
          } else {
            _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
          }
          val _tmpHargaGab: Double?
          if (_stmt.isNull(_columnIndexOfHargaGab)) {
            _tmpHargaGab = null
          } else {
            _tmpHargaGab = _stmt.getDouble(_columnIndexOfHargaGab)
          }
          val _tmpBarcode: String?
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpBarcode = null
          } else {
            _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          }
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _item = BarangMultiPriceEntity(_tmpId,_tmpKode,_tmpSatuan,_tmpQty,_tmpHarga,_tmpHargaGab,_tmpBarcode,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Lists the type converter classes this DAO depends on: none, since every column maps straight
     * to String, Double, Long or Int.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
