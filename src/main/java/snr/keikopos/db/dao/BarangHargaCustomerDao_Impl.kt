/*
 * Stores and reads price rows, keyed by item code and customer type, in the BarangHargaCustomer
 * table through Room's SQLite statement API. Every write goes through one upsert adapter built in
 * init, which tries an INSERT and falls back to an UPDATE keyed by id when the insert hits a key
 * conflict. Each read prepares a statement inside performSuspending, binds its arguments in
 * placeholder order, maps each result row into a BarangHargaCustomerEntity and closes the
 * statement in a finally block. Most reads skip rows whose isDeleted is nonzero, but
 * selectByBarangIncludeDeleted, selectAfter and selectUnsynced also return those rows.
 * getMaxRowVersion reads the highest rowVersion in the table, and selectAfter returns the rows
 * above a given rowVersion.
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
import snr.keikopos.db.entities.BarangHargaCustomerEntity

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "ConvertToStringTemplate",
    "LocalVariableName", "PrivatePropertyName", "RedundantSuppression", "RedundantUnitReturnType",
    "RemoveRedundantQualifierName", "SpellCheckingInspection", "LocalVariableName",
    "RemoveEmptyClassBody", "RedundantVisibilityModifier", "USELESS_CAST", "DEPRECATION")
/**
 * Implements BarangHargaCustomerDao against the given RoomDatabase. It keeps no per-call state
 * other than the database and the prebuilt upsert adapter, so every method opens its own
 * connection scope through performSuspending.
 */
public class BarangHargaCustomerDao_Impl(
  __db: RoomDatabase,
) : BarangHargaCustomerDao {
  /**
   * The database handle passed to every performSuspending call, which takes a connection from it
   * for the duration of one block.
   */
  private val __db: RoomDatabase

  /**
   * Pairs an insert adapter with an update adapter. upsert tries the insert first and runs the
   * update only when the insert fails on a unique or primary key constraint.
   */
  private val __upsertAdapterOfBarangHargaCustomerEntity:
      EntityUpsertAdapter<BarangHargaCustomerEntity>
  init {
    this.__db = __db
    // Built once per DAO instance, so both statement texts and bind routines are shared by the
    // single-entity and list upserts.
    this.__upsertAdapterOfBarangHargaCustomerEntity =
        EntityUpsertAdapter<BarangHargaCustomerEntity>(object :
        EntityInsertAdapter<BarangHargaCustomerEntity>() {
      // OR ABORT makes a duplicate id raise a constraint error instead of silently replacing the
      // row. The upsert adapter needs that error to switch to the UPDATE below.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `BarangHargaCustomer` (`id`,`kodeBarang`,`customerTypeId`,`harga`,`rowVersion`,`isDeleted`,`isSynced`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: BarangHargaCustomerEntity) {
        // Bind positions 1 to 7 follow the column order in the INSERT text, so adding or
        // reordering a column means changing the query and these indices together.
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.kodeBarang)
        statement.bindText(3, entity.customerTypeId)
        statement.bindDouble(4, entity.harga)
        statement.bindLong(5, entity.rowVersion)
        // isDeleted and isSynced are Int values on the entity, which are widened to Long because
        // SQLite integers are bound as 64-bit values.
        statement.bindLong(6, entity.isDeleted.toLong())
        statement.bindLong(7, entity.isSynced.toLong())
      }
    }, object : EntityDeleteOrUpdateAdapter<BarangHargaCustomerEntity>() {
      // Rewrites every column of the row that already has this id. Rows with no matching id are
      // left untouched.
      protected override fun createQuery(): String =
          "UPDATE `BarangHargaCustomer` SET `id` = ?,`kodeBarang` = ?,`customerTypeId` = ?,`harga` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: BarangHargaCustomerEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.kodeBarang)
        statement.bindText(3, entity.customerTypeId)
        statement.bindDouble(4, entity.harga)
        statement.bindLong(5, entity.rowVersion)
        statement.bindLong(6, entity.isDeleted.toLong())
        statement.bindLong(7, entity.isSynced.toLong())
        // The eighth placeholder is the WHERE id. Because position 1 sets id to the same value,
        // the key of the updated row never changes.
        statement.bindText(8, entity.id)
      }
    })
  }

  /**
   * performSuspending with isReadOnly false and inTransaction true runs the insert-or-update
   * inside a write transaction.
   */
  public override suspend fun upsert(entity: BarangHargaCustomerEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfBarangHargaCustomerEntity.upsert(_connection, entity)
  }

  /**
   * The whole list is written in one transaction, so a failure on any element rolls back the rows
   * written before it. An empty list writes nothing.
   */
  public override suspend fun upsert(list: List<BarangHargaCustomerEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfBarangHargaCustomerEntity.upsert(_connection, list)
  }

  /**
   * Returns every row whose isDeleted is 0, with no ordering, or an empty list when none match. It
   * runs read-only and outside a transaction.
   */
  public override suspend fun selectAll(): List<BarangHargaCustomerEntity> {
    val _sql: String = "SELECT * FROM BarangHargaCustomer WHERE isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are resolved by name because SELECT * gives no fixed order. Each lookup throws
        // if the table lacks that column, so a schema mismatch fails before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfCustomerTypeId: Int = getColumnIndexOrThrow(_stmt, "customerTypeId")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: MutableList<BarangHargaCustomerEntity> = mutableListOf()
        // step() advances one row per call and returns false after the last row, so this loop
        // builds exactly one entity per matching row.
        while (_stmt.step()) {
          val _item: BarangHargaCustomerEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpCustomerTypeId: String
          _tmpCustomerTypeId = _stmt.getText(_columnIndexOfCustomerTypeId)
          val _tmpHarga: Double
          _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          // Read as a Long and narrowed with toInt() to match the entity's Int field. Values
          // stored by bind above are Int-sized, so they round-trip unchanged.
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _item =
              BarangHargaCustomerEntity(_tmpId,_tmpKodeBarang,_tmpCustomerTypeId,_tmpHarga,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or a read
        // throws.
        _stmt.close()
      }
    }
  }

  /**
   * Matches kodeBarang exactly against the bound value. Unlike selectByKodeList, this query
   * applies no COLLATE NOCASE.
   */
  public override suspend fun selectByBarang(kodeBarang: String): List<BarangHargaCustomerEntity> {
    val _sql: String =
        "SELECT * FROM BarangHargaCustomer WHERE kodeBarang = ? AND isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite bind indices start at 1, so the single placeholder is position 1.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, kodeBarang)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfCustomerTypeId: Int = getColumnIndexOrThrow(_stmt, "customerTypeId")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: MutableList<BarangHargaCustomerEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: BarangHargaCustomerEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpCustomerTypeId: String
          _tmpCustomerTypeId = _stmt.getText(_columnIndexOfCustomerTypeId)
          val _tmpHarga: Double
          _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _item =
              BarangHargaCustomerEntity(_tmpId,_tmpKodeBarang,_tmpCustomerTypeId,_tmpHarga,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Builds the IN list at call time because its length depends on the input. For kodes of size 3
   * the SQL ends with "IN (?,?,?)", and with zero codes nothing is placed between the parentheses.
   */
  public override suspend fun selectByKodeList(kodes: List<String>): List<BarangHargaCustomerEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    // COLLATE NOCASE folds ASCII letters for the IN comparison, so a requested "abc" also matches
    // a stored "ABC".
    _stringBuilder.append("SELECT * FROM BarangHargaCustomer WHERE isDeleted = 0 AND kodeBarang COLLATE NOCASE IN (")
    val _inputSize: Int = kodes.size
    // Appends one comma-separated "?" per code, so the placeholder count always equals kodes.size
    // and the binding loop below fills each one.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Codes are bound in list order to positions 1..n. Duplicate codes only repeat a
        // placeholder and do not duplicate result rows.
        for (_item: String in kodes) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfCustomerTypeId: Int = getColumnIndexOrThrow(_stmt, "customerTypeId")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: MutableList<BarangHargaCustomerEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: BarangHargaCustomerEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpCustomerTypeId: String
          _tmpCustomerTypeId = _stmt.getText(_columnIndexOfCustomerTypeId)
          val _tmpHarga: Double
          _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _item_1 =
              BarangHargaCustomerEntity(_tmpId,_tmpKodeBarang,_tmpCustomerTypeId,_tmpHarga,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Has no isDeleted filter, so rows marked deleted are returned along with live ones for the
   * given kodeBarang.
   */
  public override suspend fun selectByBarangIncludeDeleted(kodeBarang: String):
      List<BarangHargaCustomerEntity> {
    val _sql: String = "SELECT * FROM BarangHargaCustomer WHERE kodeBarang = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, kodeBarang)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfCustomerTypeId: Int = getColumnIndexOrThrow(_stmt, "customerTypeId")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: MutableList<BarangHargaCustomerEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: BarangHargaCustomerEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpCustomerTypeId: String
          _tmpCustomerTypeId = _stmt.getText(_columnIndexOfCustomerTypeId)
          val _tmpHarga: Double
          _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _item =
              BarangHargaCustomerEntity(_tmpId,_tmpKodeBarang,_tmpCustomerTypeId,_tmpHarga,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads at most one row. If several live rows share this kodeBarang and customerTypeId, only the
   * first one the query yields is returned. It returns null when none match.
   */
  public override suspend fun selectByBarangAndType(kodeBarang: String,
      customerTypeId: String): BarangHargaCustomerEntity? {
    val _sql: String =
        "SELECT * FROM BarangHargaCustomer WHERE kodeBarang = ? AND customerTypeId = ? AND isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, kodeBarang)
        _argIndex = 2
        _stmt.bindText(_argIndex, customerTypeId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfCustomerTypeId: Int = getColumnIndexOrThrow(_stmt, "customerTypeId")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: BarangHargaCustomerEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpCustomerTypeId: String
          _tmpCustomerTypeId = _stmt.getText(_columnIndexOfCustomerTypeId)
          val _tmpHarga: Double
          _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _result =
              BarangHargaCustomerEntity(_tmpId,_tmpKodeBarang,_tmpCustomerTypeId,_tmpHarga,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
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
   * MAX runs over every row, including ones marked deleted and unsynced.
   */
  public override suspend fun getMaxRowVersion(): Long? {
    val _sql: String = "SELECT MAX(rowVersion) FROM BarangHargaCustomer"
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
          // Covers a query that yields no row at all, which also maps to null.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Has no isDeleted or isSynced filter, so deletions and unsynced rows are included. For version
   * 5 it returns rows with rowVersion above 5. For version 0 the second clause also admits rows
   * whose rowVersion is exactly 0.
   */
  public override suspend fun selectAfter(version: Long): List<BarangHargaCustomerEntity> {
    val _sql: String =
        "SELECT * FROM BarangHargaCustomer WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0))"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The same version value fills both placeholders: the first in the comparison with
        // rowVersion, the second in the "? = 0" test.
        _stmt.bindLong(_argIndex, version)
        _argIndex = 2
        _stmt.bindLong(_argIndex, version)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfCustomerTypeId: Int = getColumnIndexOrThrow(_stmt, "customerTypeId")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: MutableList<BarangHargaCustomerEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: BarangHargaCustomerEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpCustomerTypeId: String
          _tmpCustomerTypeId = _stmt.getText(_columnIndexOfCustomerTypeId)
          val _tmpHarga: Double
          _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _item =
              BarangHargaCustomerEntity(_tmpId,_tmpKodeBarang,_tmpCustomerTypeId,_tmpHarga,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns rows with isSynced equal to 0, including rows marked deleted, so a soft deletion that
   * is not yet synced is still listed.
   */
  public override suspend fun selectUnsynced(): List<BarangHargaCustomerEntity> {
    val _sql: String = "SELECT * FROM BarangHargaCustomer WHERE isSynced = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfCustomerTypeId: Int = getColumnIndexOrThrow(_stmt, "customerTypeId")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: MutableList<BarangHargaCustomerEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: BarangHargaCustomerEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpCustomerTypeId: String
          _tmpCustomerTypeId = _stmt.getText(_columnIndexOfCustomerTypeId)
          val _tmpHarga: Double
          _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _item =
              BarangHargaCustomerEntity(_tmpId,_tmpKodeBarang,_tmpCustomerTypeId,_tmpHarga,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes the row from the table outright instead of setting isDeleted, so afterwards no query
   * here, including the include-deleted ones, can see it.
   */
  public override suspend fun deleteById(id: String): Unit = performSuspending(__db, false, true) {
      _connection ->
    val _sql: String = "DELETE FROM BarangHargaCustomer WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, id)
      // step() executes the DELETE. An id that matches no row changes nothing and raises no error.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Changes only isSynced and leaves rowVersion and the other columns untouched. An id that
   * matches no row is a silent no-op.
   */
  public override suspend fun updateSyncStatus(id: String, synced: Int): Unit =
      performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE BarangHargaCustomer SET isSynced = ? WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // synced fills the first placeholder (SET) and id fills the second (WHERE), matching their
      // order in the SQL text.
      _stmt.bindLong(_argIndex, synced.toLong())
      _argIndex = 2
      _stmt.bindText(_argIndex, id)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Returns an empty list because every column maps directly to a String, Double or integer
     * type, so this DAO needs no type converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
