/*
 * Stores and reads batch stock rows in the BatchStock table. Whole entities are written through
 * one upsert adapter that pairs an INSERT with an UPDATE keyed on id, and targeted UPDATE and
 * DELETE statements change single columns or remove rows. Every method runs its SQL through
 * performSuspending on the shared RoomDatabase. Reads are opened read-only with no transaction,
 * and writes run inside a transaction. Each query prepares a statement, binds its arguments from
 * index 1, looks up column positions by name, steps through the rows into BatchStockEntity
 * objects, and closes the statement in a finally block. Most reads skip soft-deleted rows
 * (isDeleted = 0), but getMaxRowVersion, selectAfter and selectUnsynced read every row.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import snr.keikopos.db.entities.BatchStockEntity

/**
 * Implements BatchStockDao over one RoomDatabase passed to the constructor. It keeps no mutable
 * state of its own beyond the database reference and the prebuilt upsert adapter, so all calls
 * share the same connection pool through performSuspending.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName")
public class BatchStockDao_Impl(
  __db: RoomDatabase,
) : BatchStockDao {
  /**
   * Database handle that every method passes to performSuspending. It is assigned once in init and
   * never reassigned.
   */
  private val __db: RoomDatabase

  /**
   * Upserts whole rows. It first tries the INSERT adapter, and when the insert hits a uniqueness
   * conflict it runs the UPDATE adapter for the same entity instead.
   */
  private val __upsertAdapterOfBatchStockEntity: EntityUpsertAdapter<BatchStockEntity>
  init {
    this.__db = __db
    // The two adapters must list the columns and bind the values in the same order. Adding a
    // column to BatchStockEntity means changing both SQL strings and both bind methods, plus every
    // read-mapping block below.
    this.__upsertAdapterOfBatchStockEntity = EntityUpsertAdapter<BatchStockEntity>(object :
        EntityInsertAdapter<BatchStockEntity>() {
      // The ten placeholders map one-to-one to the column list. The bind indices 1 to 10 below
      // follow this exact order.
      protected override fun createQuery(): String =
          "INSERT INTO `BatchStock` (`id`,`kodeBarang`,`noBatch`,`lokasi`,`tglExpired`,`stok`,`isSynced`,`hpp`,`rowVersion`,`isDeleted`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      // Copies one entity into the INSERT statement. The flags isSynced and isDeleted are widened
      // to long because SQLite stores them as integers.
      protected override fun bind(statement: SQLiteStatement, entity: BatchStockEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.kodeBarang)
        statement.bindText(3, entity.noBatch)
        statement.bindText(4, entity.lokasi)
        // tglExpired is the only nullable column here. A null date is bound as SQL NULL rather
        // than as text, which the expiry queries rely on through their IS NOT NULL checks.
        val _tmpTglExpired: String? = entity.tglExpired
        if (_tmpTglExpired == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpTglExpired)
        }
        statement.bindDouble(6, entity.stok)
        statement.bindLong(7, entity.isSynced.toLong())
        statement.bindDouble(8, entity.hpp)
        statement.bindLong(9, entity.rowVersion)
        statement.bindLong(10, entity.isDeleted.toLong())
      }
    }, object : EntityDeleteOrUpdateAdapter<BatchStockEntity>() {
      // SET rewrites every column, including id itself, and the WHERE clause matches on the same
      // id. A row therefore keeps its key and only its other values change.
      protected override fun createQuery(): String =
          "UPDATE `BatchStock` SET `id` = ?,`kodeBarang` = ?,`noBatch` = ?,`lokasi` = ?,`tglExpired` = ?,`stok` = ?,`isSynced` = ?,`hpp` = ?,`rowVersion` = ?,`isDeleted` = ? WHERE `id` = ?"

      // Same ten bindings as the insert, followed by an eleventh for the WHERE id. Dropping index
      // 11 would leave the WHERE placeholder unbound.
      protected override fun bind(statement: SQLiteStatement, entity: BatchStockEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.kodeBarang)
        statement.bindText(3, entity.noBatch)
        statement.bindText(4, entity.lokasi)
        val _tmpTglExpired: String? = entity.tglExpired
        if (_tmpTglExpired == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpTglExpired)
        }
        statement.bindDouble(6, entity.stok)
        statement.bindLong(7, entity.isSynced.toLong())
        statement.bindDouble(8, entity.hpp)
        statement.bindLong(9, entity.rowVersion)
        statement.bindLong(10, entity.isDeleted.toLong())
        // Binds id a second time for the WHERE clause. Its value is identical to index 1, so the
        // update never moves a row to a different key.
        statement.bindText(11, entity.id)
      }
    })
  }

  /**
   * Single-entity upsert inside a write transaction. An existing id is overwritten column by
   * column, and a new id is inserted.
   */
  public override suspend fun upsert(entity: BatchStockEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    __upsertAdapterOfBatchStockEntity.upsert(_connection, entity)
  }

  /**
   * Upserts the whole list on one connection inside one transaction. If any element throws, the
   * exception leaves the transaction and none of the list is committed. An empty list runs no
   * statements.
   */
  public override suspend fun upsert(list: List<BatchStockEntity>): Unit = performSuspending(__db,
      false, true) { _connection ->
    __upsertAdapterOfBatchStockEntity.upsert(_connection, list)
  }

  /**
   * First-expiring batch (FEFO) for one product at one location. It ignores deleted rows and rows
   * with stok of zero or less, and returns null when none remain. Dates are compared as text, so
   * the order is chronological only when tglExpired is written with the year first and every part
   * zero-padded. NULLS LAST puts undated batches after all dated ones, so an undated batch is
   * chosen only when no dated batch with stock exists.
   */
  public override suspend fun selectFefo(kodeBarang: String, lokasi: String): BatchStockEntity? {
    val _sql: String = "SELECT * FROM BatchStock WHERE kodeBarang = ? AND lokasi = ? AND isDeleted = 0 AND stok > 0 ORDER BY tglExpired ASC NULLS LAST LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Placeholders are numbered from 1 in the order they appear in the SQL: kodeBarang first,
        // then lokasi.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, kodeBarang)
        _argIndex = 2
        _stmt.bindText(_argIndex, lokasi)
        // Column positions are resolved by name once, before stepping. getColumnIndexOrThrow
        // throws if the SELECT * result has no column of that name, for example after a schema
        // change.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfNoBatch: Int = getColumnIndexOrThrow(_stmt, "noBatch")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfTglExpired: Int = getColumnIndexOrThrow(_stmt, "tglExpired")
        val _columnIndexOfStok: Int = getColumnIndexOrThrow(_stmt, "stok")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _result: BatchStockEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpNoBatch: String
          _tmpNoBatch = _stmt.getText(_columnIndexOfNoBatch)
          val _tmpLokasi: String
          _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
          val _tmpTglExpired: String?
          if (_stmt.isNull(_columnIndexOfTglExpired)) {
            _tmpTglExpired = null
          } else {
            _tmpTglExpired = _stmt.getText(_columnIndexOfTglExpired)
          }
          val _tmpStok: Double
          _tmpStok = _stmt.getDouble(_columnIndexOfStok)
          val _tmpIsSynced: Int
          // isSynced is read as a long and narrowed to Int, matching the Int type of the entity
          // field.
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          val _tmpHpp: Double
          _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          // Constructor arguments are positional, so their order must match the parameter order of
          // BatchStockEntity.
          _result = BatchStockEntity(_tmpId,_tmpKodeBarang,_tmpNoBatch,_tmpLokasi,_tmpTglExpired,_tmpStok,_tmpIsSynced,_tmpHpp,_tmpRowVersion,_tmpIsDeleted)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the prepared statement even when binding, a column lookup or
        // mapping throws.
        _stmt.close()
      }
    }
  }

  /**
   * Looks up a batch by number alone, across all products and locations, and ignores deleted rows.
   * With no ORDER BY, which matching row LIMIT 1 returns is not defined when several rows share
   * the same noBatch.
   */
  public override suspend fun selectByNoBatch(noBatch: String): BatchStockEntity? {
    val _sql: String = "SELECT * FROM BatchStock WHERE noBatch = ? AND isDeleted = 0 LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The only placeholder is the batch number.
        _stmt.bindText(_argIndex, noBatch)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfNoBatch: Int = getColumnIndexOrThrow(_stmt, "noBatch")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfTglExpired: Int = getColumnIndexOrThrow(_stmt, "tglExpired")
        val _columnIndexOfStok: Int = getColumnIndexOrThrow(_stmt, "stok")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _result: BatchStockEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpNoBatch: String
          _tmpNoBatch = _stmt.getText(_columnIndexOfNoBatch)
          val _tmpLokasi: String
          _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
          val _tmpTglExpired: String?
          if (_stmt.isNull(_columnIndexOfTglExpired)) {
            _tmpTglExpired = null
          } else {
            _tmpTglExpired = _stmt.getText(_columnIndexOfTglExpired)
          }
          val _tmpStok: Double
          _tmpStok = _stmt.getDouble(_columnIndexOfStok)
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          val _tmpHpp: Double
          _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _result = BatchStockEntity(_tmpId,_tmpKodeBarang,_tmpNoBatch,_tmpLokasi,_tmpTglExpired,_tmpStok,_tmpIsSynced,_tmpHpp,_tmpRowVersion,_tmpIsDeleted)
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
   * All non-deleted batches of one product, across every location and including zero-stock
   * batches. Plain ASC without NULLS LAST lets SQLite put undated batches first, which is the
   * opposite of the order selectFefo uses.
   */
  public override suspend fun selectByBarang(kodeBarang: String): List<BatchStockEntity> {
    val _sql: String = "SELECT * FROM BatchStock WHERE kodeBarang = ? AND isDeleted = 0 ORDER BY tglExpired ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The only placeholder is the product code.
        _stmt.bindText(_argIndex, kodeBarang)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfNoBatch: Int = getColumnIndexOrThrow(_stmt, "noBatch")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfTglExpired: Int = getColumnIndexOrThrow(_stmt, "tglExpired")
        val _columnIndexOfStok: Int = getColumnIndexOrThrow(_stmt, "stok")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        // Starts empty, so a product with no batches returns an empty list, not null.
        val _result: MutableList<BatchStockEntity> = mutableListOf()
        // Loops until step() returns false and adds one entity per row in the SQL order.
        while (_stmt.step()) {
          val _item: BatchStockEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpNoBatch: String
          _tmpNoBatch = _stmt.getText(_columnIndexOfNoBatch)
          val _tmpLokasi: String
          _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
          val _tmpTglExpired: String?
          if (_stmt.isNull(_columnIndexOfTglExpired)) {
            _tmpTglExpired = null
          } else {
            _tmpTglExpired = _stmt.getText(_columnIndexOfTglExpired)
          }
          val _tmpStok: Double
          _tmpStok = _stmt.getDouble(_columnIndexOfStok)
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          val _tmpHpp: Double
          _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _item = BatchStockEntity(_tmpId,_tmpKodeBarang,_tmpNoBatch,_tmpLokasi,_tmpTglExpired,_tmpStok,_tmpIsSynced,_tmpHpp,_tmpRowVersion,_tmpIsDeleted)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Batches for any product code in kodes, ignoring deleted rows. COLLATE NOCASE makes the match
   * ignore ASCII case, so "abc" also finds rows stored as "ABC".
   */
  public override suspend fun selectByKodeList(kodes: List<String>): List<BatchStockEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    // The IN list is built at call time because its length depends on kodes. The rest of the SQL
    // is fixed.
    _stringBuilder.append("SELECT * FROM BatchStock WHERE isDeleted = 0 AND kodeBarang COLLATE NOCASE IN (")
    val _inputSize: Int = kodes.size
    // Appends one comma-separated placeholder per element. Three codes give "IN (?,?,?)", and an
    // empty list gives "IN ()", which SQLite accepts and which matches no rows. Each code uses one
    // bind variable, so the list size is bounded by SQLite's host parameter limit.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds the codes in list order to placeholders 1, 2, 3 and so on. This order must stay in
        // step with appendPlaceholders. Duplicate codes just bind the same value twice and do not
        // duplicate rows.
        for (_item: String in kodes) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfNoBatch: Int = getColumnIndexOrThrow(_stmt, "noBatch")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfTglExpired: Int = getColumnIndexOrThrow(_stmt, "tglExpired")
        val _columnIndexOfStok: Int = getColumnIndexOrThrow(_stmt, "stok")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        // The result order is whatever SQLite produces, because the query has no ORDER BY.
        val _result: MutableList<BatchStockEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: BatchStockEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpNoBatch: String
          _tmpNoBatch = _stmt.getText(_columnIndexOfNoBatch)
          val _tmpLokasi: String
          _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
          val _tmpTglExpired: String?
          if (_stmt.isNull(_columnIndexOfTglExpired)) {
            _tmpTglExpired = null
          } else {
            _tmpTglExpired = _stmt.getText(_columnIndexOfTglExpired)
          }
          val _tmpStok: Double
          _tmpStok = _stmt.getDouble(_columnIndexOfStok)
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          val _tmpHpp: Double
          _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _item_1 = BatchStockEntity(_tmpId,_tmpKodeBarang,_tmpNoBatch,_tmpLokasi,_tmpTglExpired,_tmpStok,_tmpIsSynced,_tmpHpp,_tmpRowVersion,_tmpIsDeleted)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Exact lookup of one batch by product code, batch number and location, ignoring deleted rows.
   */
  public override suspend fun selectByBarcodeAndBatch(
    kodeBarang: String,
    noBatch: String,
    lokasi: String,
  ): BatchStockEntity? {
    // The query has no LIMIT. The single step() below takes only the first matching row, and any
    // further matches are discarded.
    val _sql: String = "SELECT * FROM BatchStock WHERE kodeBarang = ? AND noBatch = ? AND lokasi = ? AND isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The placeholders follow the SQL order: kodeBarang, noBatch, lokasi.
        _stmt.bindText(_argIndex, kodeBarang)
        _argIndex = 2
        _stmt.bindText(_argIndex, noBatch)
        _argIndex = 3
        _stmt.bindText(_argIndex, lokasi)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfNoBatch: Int = getColumnIndexOrThrow(_stmt, "noBatch")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfTglExpired: Int = getColumnIndexOrThrow(_stmt, "tglExpired")
        val _columnIndexOfStok: Int = getColumnIndexOrThrow(_stmt, "stok")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _result: BatchStockEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpNoBatch: String
          _tmpNoBatch = _stmt.getText(_columnIndexOfNoBatch)
          val _tmpLokasi: String
          _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
          val _tmpTglExpired: String?
          if (_stmt.isNull(_columnIndexOfTglExpired)) {
            _tmpTglExpired = null
          } else {
            _tmpTglExpired = _stmt.getText(_columnIndexOfTglExpired)
          }
          val _tmpStok: Double
          _tmpStok = _stmt.getDouble(_columnIndexOfStok)
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          val _tmpHpp: Double
          _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _result = BatchStockEntity(_tmpId,_tmpKodeBarang,_tmpNoBatch,_tmpLokasi,_tmpTglExpired,_tmpStok,_tmpIsSynced,_tmpHpp,_tmpRowVersion,_tmpIsDeleted)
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
   * Every non-deleted batch, in no guaranteed order. Zero-stock and undated batches are included.
   */
  public override suspend fun selectAll(): List<BatchStockEntity> {
    val _sql: String = "SELECT * FROM BatchStock WHERE isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfNoBatch: Int = getColumnIndexOrThrow(_stmt, "noBatch")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfTglExpired: Int = getColumnIndexOrThrow(_stmt, "tglExpired")
        val _columnIndexOfStok: Int = getColumnIndexOrThrow(_stmt, "stok")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _result: MutableList<BatchStockEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: BatchStockEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpNoBatch: String
          _tmpNoBatch = _stmt.getText(_columnIndexOfNoBatch)
          val _tmpLokasi: String
          _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
          val _tmpTglExpired: String?
          if (_stmt.isNull(_columnIndexOfTglExpired)) {
            _tmpTglExpired = null
          } else {
            _tmpTglExpired = _stmt.getText(_columnIndexOfTglExpired)
          }
          val _tmpStok: Double
          _tmpStok = _stmt.getDouble(_columnIndexOfStok)
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          val _tmpHpp: Double
          _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _item = BatchStockEntity(_tmpId,_tmpKodeBarang,_tmpNoBatch,_tmpLokasi,_tmpTglExpired,_tmpStok,_tmpIsSynced,_tmpHpp,_tmpRowVersion,_tmpIsDeleted)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Expired batches: a date on or before dateStr, inclusive. Undated and deleted rows are
   * excluded. The comparison is on text, so dateStr must use the same sortable format as the
   * stored tglExpired values.
   */
  public override suspend fun selectExpired(dateStr: String): List<BatchStockEntity> {
    val _sql: String = "SELECT * FROM BatchStock WHERE isDeleted = 0 AND tglExpired IS NOT NULL AND tglExpired <= ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The only placeholder is the cutoff date string.
        _stmt.bindText(_argIndex, dateStr)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfNoBatch: Int = getColumnIndexOrThrow(_stmt, "noBatch")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfTglExpired: Int = getColumnIndexOrThrow(_stmt, "tglExpired")
        val _columnIndexOfStok: Int = getColumnIndexOrThrow(_stmt, "stok")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _result: MutableList<BatchStockEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: BatchStockEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpNoBatch: String
          _tmpNoBatch = _stmt.getText(_columnIndexOfNoBatch)
          val _tmpLokasi: String
          _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
          val _tmpTglExpired: String?
          if (_stmt.isNull(_columnIndexOfTglExpired)) {
            _tmpTglExpired = null
          } else {
            _tmpTglExpired = _stmt.getText(_columnIndexOfTglExpired)
          }
          val _tmpStok: Double
          _tmpStok = _stmt.getDouble(_columnIndexOfStok)
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          val _tmpHpp: Double
          _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _item = BatchStockEntity(_tmpId,_tmpKodeBarang,_tmpNoBatch,_tmpLokasi,_tmpTglExpired,_tmpStok,_tmpIsSynced,_tmpHpp,_tmpRowVersion,_tmpIsDeleted)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Batches expiring within the half-open window after dateStr and up to futureDateStr. A batch
   * dated exactly dateStr is excluded here but returned by selectExpired for the same dateStr, so
   * the two lists never overlap. A window where futureDateStr is not later than dateStr returns an
   * empty list.
   */
  public override suspend fun selectExpiringSoon(dateStr: String, futureDateStr: String):
      List<BatchStockEntity> {
    val _sql: String = "SELECT * FROM BatchStock WHERE isDeleted = 0 AND tglExpired IS NOT NULL AND tglExpired > ? AND tglExpired <= ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // dateStr fills the lower bound (>) and futureDateStr the upper bound (<=). Swapping them
        // yields no rows for any normal window.
        _stmt.bindText(_argIndex, dateStr)
        _argIndex = 2
        _stmt.bindText(_argIndex, futureDateStr)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfNoBatch: Int = getColumnIndexOrThrow(_stmt, "noBatch")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfTglExpired: Int = getColumnIndexOrThrow(_stmt, "tglExpired")
        val _columnIndexOfStok: Int = getColumnIndexOrThrow(_stmt, "stok")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _result: MutableList<BatchStockEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: BatchStockEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpNoBatch: String
          _tmpNoBatch = _stmt.getText(_columnIndexOfNoBatch)
          val _tmpLokasi: String
          _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
          val _tmpTglExpired: String?
          if (_stmt.isNull(_columnIndexOfTglExpired)) {
            _tmpTglExpired = null
          } else {
            _tmpTglExpired = _stmt.getText(_columnIndexOfTglExpired)
          }
          val _tmpStok: Double
          _tmpStok = _stmt.getDouble(_columnIndexOfStok)
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          val _tmpHpp: Double
          _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _item = BatchStockEntity(_tmpId,_tmpKodeBarang,_tmpNoBatch,_tmpLokasi,_tmpTglExpired,_tmpStok,_tmpIsSynced,_tmpHpp,_tmpRowVersion,_tmpIsDeleted)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Highest rowVersion over all rows, including deleted ones. The result is null only when the
   * table is empty.
   */
  public override suspend fun getMaxRowVersion(): Long? {
    // An aggregate with no GROUP BY produces exactly one row, even on an empty table.
    val _sql: String = "SELECT MAX(rowVersion) FROM BatchStock"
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
   * Rows changed after a version mark, including soft-deleted rows, which come back with isDeleted
   * set. With version 0 it returns rows whose rowVersion is greater than 0 or equal to 0. With
   * version 5 it returns only rows above 5, and rows still at 0 are left out.
   */
  public override suspend fun selectAfter(version: Long): List<BatchStockEntity> {
    // The same version value feeds both placeholders. The first is used in the > test, and the
    // second is the "? = 0" test that lets rows at version 0 through only on a query from 0.
    val _sql: String = "SELECT * FROM BatchStock WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0))"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Both bindings must carry the same value. Binding different numbers would separate the >
        // test from the zero-version test.
        _stmt.bindLong(_argIndex, version)
        _argIndex = 2
        _stmt.bindLong(_argIndex, version)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfNoBatch: Int = getColumnIndexOrThrow(_stmt, "noBatch")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfTglExpired: Int = getColumnIndexOrThrow(_stmt, "tglExpired")
        val _columnIndexOfStok: Int = getColumnIndexOrThrow(_stmt, "stok")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _result: MutableList<BatchStockEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: BatchStockEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpNoBatch: String
          _tmpNoBatch = _stmt.getText(_columnIndexOfNoBatch)
          val _tmpLokasi: String
          _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
          val _tmpTglExpired: String?
          if (_stmt.isNull(_columnIndexOfTglExpired)) {
            _tmpTglExpired = null
          } else {
            _tmpTglExpired = _stmt.getText(_columnIndexOfTglExpired)
          }
          val _tmpStok: Double
          _tmpStok = _stmt.getDouble(_columnIndexOfStok)
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          val _tmpHpp: Double
          _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _item = BatchStockEntity(_tmpId,_tmpKodeBarang,_tmpNoBatch,_tmpLokasi,_tmpTglExpired,_tmpStok,_tmpIsSynced,_tmpHpp,_tmpRowVersion,_tmpIsDeleted)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Every row with isSynced = 0, deleted or not, so soft deletions are also returned. Any other
   * isSynced value counts as synced here.
   */
  public override suspend fun selectUnsynced(): List<BatchStockEntity> {
    val _sql: String = "SELECT * FROM BatchStock WHERE isSynced = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfNoBatch: Int = getColumnIndexOrThrow(_stmt, "noBatch")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfTglExpired: Int = getColumnIndexOrThrow(_stmt, "tglExpired")
        val _columnIndexOfStok: Int = getColumnIndexOrThrow(_stmt, "stok")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _result: MutableList<BatchStockEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: BatchStockEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpNoBatch: String
          _tmpNoBatch = _stmt.getText(_columnIndexOfNoBatch)
          val _tmpLokasi: String
          _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
          val _tmpTglExpired: String?
          if (_stmt.isNull(_columnIndexOfTglExpired)) {
            _tmpTglExpired = null
          } else {
            _tmpTglExpired = _stmt.getText(_columnIndexOfTglExpired)
          }
          val _tmpStok: Double
          _tmpStok = _stmt.getDouble(_columnIndexOfStok)
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          val _tmpHpp: Double
          _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          _item = BatchStockEntity(_tmpId,_tmpKodeBarang,_tmpNoBatch,_tmpLokasi,_tmpTglExpired,_tmpStok,_tmpIsSynced,_tmpHpp,_tmpRowVersion,_tmpIsDeleted)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Overwrites only the stock quantity of one row. rowVersion and isSynced are left unchanged, so
   * the row's sync state is not affected by this call. An unknown id matches nothing and raises no
   * error.
   */
  public override suspend fun updateStok(id: String, newStok: Double): Unit = performSuspending(__db,
      false, true) { _connection ->
    val _sql: String = "UPDATE BatchStock SET stok = ? WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // newStok goes to placeholder 1 (SET) and id to placeholder 2 (WHERE). Swapping them would
      // bind a number as the id.
      _stmt.bindDouble(_argIndex, newStok)
      _argIndex = 2
      _stmt.bindText(_argIndex, id)
      // A single step() executes the UPDATE. No rows are read back.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Hard-deletes every row of the product, at all locations and including soft-deleted rows.
   * Unlike isDeleted, nothing is left behind to mark the removal.
   */
  public override suspend fun deleteByBarang(kodeBarang: String): Unit = performSuspending(__db,
      false, true) { _connection ->
    val _sql: String = "DELETE FROM BatchStock WHERE kodeBarang = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // The only placeholder is the product code. An unknown code deletes nothing.
      _stmt.bindText(_argIndex, kodeBarang)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Sets the isSynced flag of one row to the given value, unchanged and not limited to 0 or 1.
   * Other columns, including rowVersion, are not touched.
   */
  public override suspend fun updateSyncStatus(id: String, synced: Int): Unit = performSuspending(__db,
      false, true) { _connection ->
    val _sql: String = "UPDATE BatchStock SET isSynced = ? WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // The Int flag is widened to long because SQLite integer binding takes a long.
      _stmt.bindLong(_argIndex, synced.toLong())
      _argIndex = 2
      _stmt.bindText(_argIndex, id)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Lists the type converters this DAO needs. It is empty because every BatchStock column maps
   * directly to a String, Double, Int or Long.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
