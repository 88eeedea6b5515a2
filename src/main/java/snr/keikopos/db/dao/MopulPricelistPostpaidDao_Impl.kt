/*
 * Implements MopulPricelistPostpaidDao over a RoomDatabase, turning each MopulPricelistPostpaid
 * row into a MopulPricelistPostpaidEntity and back. Writes go through performSuspending in a write
 * transaction. upsert hands the entity to an EntityUpsertAdapter built from the insert and update
 * adapters in this package. selectAll and the two type-filtered queries return a Flow that
 * createFlow re-runs whenever the MopulPricelistPostpaid table is invalidated, while selectAllList
 * runs once on a read-only connection. Every read prepares a statement, looks up column indices by
 * name, steps through the rows and closes the statement in a finally block.
 */
package snr.keikopos.db.dao

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.entities.MopulPricelistPostpaidEntity

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class MopulPricelistPostpaidDao_Impl(
  __db: RoomDatabase,
) : MopulPricelistPostpaidDao {
  /**
   * Every method gets its connection through this database, via performSuspending or createFlow.
   */
  private val __db: RoomDatabase

  /**
   * Room's EntityUpsertAdapter first runs the insert adapter. If that insert fails on a primary
   * key or unique conflict, it runs the update adapter for the same entity instead.
   */
  private val __upsertAdapterOfMopulPricelistPostpaidEntity: EntityUpsertAdapter<MopulPricelistPostpaidEntity>

  init {
    this.__db = __db
    this.__upsertAdapterOfMopulPricelistPostpaidEntity = EntityUpsertAdapter<MopulPricelistPostpaidEntity>(MopulPricelistPostpaidInsertAdapter(), MopulPricelistPostpaidUpdateAdapter())
  }

  /**
   * Runs writable and inside a transaction (isReadOnly false, inTransaction true), so the insert
   * attempt and any fallback update commit together. An entity whose id already exists has its row
   * overwritten with the entity's values.
   */
  public override suspend fun upsert(price: MopulPricelistPostpaidEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfMopulPricelistPostpaidEntity.upsert(_connection, price)
  }

  public override fun selectAll(): Flow<List<MopulPricelistPostpaidEntity>> {
    val _sql: String = "SELECT * FROM MopulPricelistPostpaid"
    // The table-name array tells createFlow which invalidation triggers a new query, so collectors
    // receive a fresh list after any upsert or deleteAll. The false means the block itself is not
    // wrapped in a transaction.
    return createFlow(__db, false, arrayOf("MopulPricelistPostpaid")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indices are resolved by column name rather than by position, and getColumnIndexOrThrow
        // fails at once if the table lacks a column the entity needs.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _result: MutableList<MopulPricelistPostpaidEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: MopulPricelistPostpaidEntity
          // id and code are read straight into non-null Strings. nama and type are checked with
          // isNull first because the entity holds them as nullable.
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpCode: String
          _tmpCode = _stmt.getText(_columnIndexOfCode)
          val _tmpNama: String?
          if (_stmt.isNull(_columnIndexOfNama)) {
            _tmpNama = null
          } else {
            _tmpNama = _stmt.getText(_columnIndexOfNama)
          }
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          _item = MopulPricelistPostpaidEntity(_tmpId,_tmpCode,_tmpNama,_tmpType,_tmpRowVersion)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or a row
        // read throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun selectAllList(): List<MopulPricelistPostpaidEntity> {
    val _sql: String = "SELECT * FROM MopulPricelistPostpaid"
    // Takes one snapshot on a read-only connection with no transaction. Unlike selectAll, it does
    // not react to later changes.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _result: MutableList<MopulPricelistPostpaidEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: MopulPricelistPostpaidEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpCode: String
          _tmpCode = _stmt.getText(_columnIndexOfCode)
          val _tmpNama: String?
          if (_stmt.isNull(_columnIndexOfNama)) {
            _tmpNama = null
          } else {
            _tmpNama = _stmt.getText(_columnIndexOfNama)
          }
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          _item = MopulPricelistPostpaidEntity(_tmpId,_tmpCode,_tmpNama,_tmpType,_tmpRowVersion)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Rows whose type is NULL always pass, because the NOT IN test alone would evaluate to NULL for
   * them and drop them. Other rows pass when their lowercased, trimmed type is not in
   * excludedTypes.
   */
  public override fun selectAllExcludingTypes(excludedTypes: List<String>): Flow<List<MopulPricelistPostpaidEntity>> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM MopulPricelistPostpaid WHERE type IS NULL OR LOWER(TRIM(type)) NOT IN (")
    val _inputSize: Int = excludedTypes.size
    // appendPlaceholders writes one comma-separated ? per entry, so three types give NOT IN
    // (?,?,?). SQLite accepts an empty list, and NOT IN () is true for every row, so an empty
    // excludedTypes returns all rows.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return createFlow(__db, false, arrayOf("MopulPricelistPostpaid")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Parameters are 1-based and bound in list order to match the placeholders. Values are
        // compared as given, so only lowercase, trimmed entries can match: a stored type of " Abc
        // " becomes "abc", which the entry "abc" excludes but the entry "Abc" does not.
        var _argIndex: Int = 1
        for (_item: String in excludedTypes) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _result: MutableList<MopulPricelistPostpaidEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: MopulPricelistPostpaidEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpCode: String
          _tmpCode = _stmt.getText(_columnIndexOfCode)
          val _tmpNama: String?
          if (_stmt.isNull(_columnIndexOfNama)) {
            _tmpNama = null
          } else {
            _tmpNama = _stmt.getText(_columnIndexOfNama)
          }
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          _item_1 = MopulPricelistPostpaidEntity(_tmpId,_tmpCode,_tmpNama,_tmpType,_tmpRowVersion)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun selectAllIncludingTypes(includedTypes: List<String>): Flow<List<MopulPricelistPostpaidEntity>> {
    val _stringBuilder: StringBuilder = StringBuilder()
    // Only rows with a non-NULL type whose lowercased, trimmed value appears in includedTypes are
    // returned, so untyped rows never appear here. With an empty list, IN () matches nothing and
    // the Flow emits empty lists.
    _stringBuilder.append("SELECT * FROM MopulPricelistPostpaid WHERE type IS NOT NULL AND LOWER(TRIM(type)) IN (")
    val _inputSize: Int = includedTypes.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return createFlow(__db, false, arrayOf("MopulPricelistPostpaid")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Binding mirrors selectAllExcludingTypes: entries fill placeholders 1..n in order and
        // must already be lowercase and trimmed to match.
        var _argIndex: Int = 1
        for (_item: String in includedTypes) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _result: MutableList<MopulPricelistPostpaidEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: MopulPricelistPostpaidEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpCode: String
          _tmpCode = _stmt.getText(_columnIndexOfCode)
          val _tmpNama: String?
          if (_stmt.isNull(_columnIndexOfNama)) {
            _tmpNama = null
          } else {
            _tmpNama = _stmt.getText(_columnIndexOfNama)
          }
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          _item_1 = MopulPricelistPostpaidEntity(_tmpId,_tmpCode,_tmpNama,_tmpType,_tmpRowVersion)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row in one write transaction. Any open flows on the table then re-query and emit
   * an empty list.
   */
  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM MopulPricelistPostpaid"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty, because every column maps directly to String or Long.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
