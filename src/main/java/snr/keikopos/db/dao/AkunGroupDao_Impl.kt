/*
 * Implements AkunGroupDao against a RoomDatabase. Each query method prepares its SQL on a
 * connection obtained through performSuspending or createFlow, binds arguments by 1-based
 * position, steps the statement and maps each row into an AkunGroupEntity. Reads use a read-only
 * connection outside a transaction. Writes (upsert, deleteAll, updateSyncStatus) use a writable
 * connection inside a transaction. selectAll alone returns a Flow that re-runs its query when the
 * AkunGroup table changes. Every prepared statement is closed in a finally block. The only shared
 * state is the database handle and the upsert adapter built once in init.
 */
package snr.keikopos.db.dao

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.entities.AkunGroupEntity

public class AkunGroupDao_Impl(
  __db: RoomDatabase,
) : AkunGroupDao {
  /**
   * Database handle that every method passes to performSuspending or createFlow; connections are
   * drawn from it.
   */
  private val __db: RoomDatabase

  private val __upsertAdapterOfAkunGroupEntity: EntityUpsertAdapter<AkunGroupEntity>
  init {
    this.__db = __db
    // Room's upsert adapter first tries the insert adapter. When the insert hits a primary-key or
    // unique conflict, it runs the update adapter for the same entity.
    this.__upsertAdapterOfAkunGroupEntity = EntityUpsertAdapter<AkunGroupEntity>(AkunGroupInsertAdapter(), AkunGroupUpdateAdapter())
  }

  public override suspend fun upsert(group: AkunGroupEntity) {
    // Writable and inside a transaction, so the insert attempt and any fallback update commit or
    // roll back together.
    return performSuspending(__db, false, true) { _connection ->
      __upsertAdapterOfAkunGroupEntity.upsert(_connection, group)
    }
  }

  public override fun selectAll(): Flow<List<AkunGroupEntity>> {
    val _sql: String = "SELECT * FROM AkunGroup WHERE isDeleted = 0 ORDER BY id"
    // The Flow registers AkunGroup as its watched table and re-runs this block, emitting a new
    // list, after each write that invalidates it. The false argument keeps the read outside a
    // transaction.
    return createFlow(__db, false, arrayOf("AkunGroup")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name once per run, before stepping. A renamed or
        // missing column throws here instead of reading the wrong field.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: MutableList<AkunGroupEntity> = mutableListOf()
        // step() advances one row and returns false after the last one, so an empty table yields
        // an empty list, not null.
        while (_stmt.step()) {
          val _item: AkunGroupEntity
          val _tmpId: Int
          // SQLite integers come back as Long and are narrowed to Int to match the entity's Int
          // fields.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpCategoryId: Int
          _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId).toInt()
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          // Constructor arguments are positional: id, categoryId, nama, rowVersion, isDeleted,
          // isSynced. Reordering the entity's parameters needs the same change here and in every
          // mapping block below.
          _item = AkunGroupEntity(_tmpId,_tmpCategoryId,_tmpNama,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        _result
      } finally {
        // Runs even when mapping throws, so the prepared statement is released on every path.
        _stmt.close()
      }
    }
  }

  public override suspend fun selectAllList(): List<AkunGroupEntity> {
    val _sql: String = "SELECT * FROM AkunGroup WHERE isDeleted = 0 ORDER BY id"
    // Same query as selectAll, but run as a single read-only pass with no change tracking. The
    // list is a snapshot taken when the call runs.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: MutableList<AkunGroupEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: AkunGroupEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpCategoryId: Int
          _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId).toInt()
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _item = AkunGroupEntity(_tmpId,_tmpCategoryId,_tmpNama,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Has no isDeleted filter, so a soft-deleted row is still returned, with isDeleted set.
   */
  public override suspend fun selectById(id: Int): AkunGroupEntity? {
    val _sql: String = "SELECT * FROM AkunGroup WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Placeholders are 1-based, so the single id argument binds at index 1.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        // Only the first step is read. Because id is matched exactly, a missing id leaves step()
        // false and the method returns null.
        val _result: AkunGroupEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpCategoryId: Int
          _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId).toInt()
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _result = AkunGroupEntity(_tmpId,_tmpCategoryId,_tmpNama,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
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
   * Example: categoryId 3 returns the live groups of category 3 in id order. An unknown category
   * gives an empty list.
   */
  public override suspend fun selectByCategoryId(categoryId: Int): List<AkunGroupEntity> {
    val _sql: String = "SELECT * FROM AkunGroup WHERE categoryId = ? AND isDeleted = 0 ORDER BY id"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, categoryId.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: MutableList<AkunGroupEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: AkunGroupEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpCategoryId: Int
          _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId).toInt()
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _item = AkunGroupEntity(_tmpId,_tmpCategoryId,_tmpNama,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads across all rows, soft-deleted ones included, because the query has no isDeleted filter.
   */
  public override suspend fun getMaxRowVersion(): Long? {
    val _sql: String = "SELECT MAX(rowVersion) FROM AkunGroup"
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
   * Returns every row with isSynced 0, soft-deleted ones included, in no guaranteed order because
   * the query has no ORDER BY.
   */
  public override suspend fun selectUnsynced(): List<AkunGroupEntity> {
    val _sql: String = "SELECT * FROM AkunGroup WHERE isSynced = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: MutableList<AkunGroupEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: AkunGroupEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpCategoryId: Int
          _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId).toInt()
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _item = AkunGroupEntity(_tmpId,_tmpCategoryId,_tmpNama,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun selectAfter(lastVersion: Long): List<AkunGroupEntity> {
    val _sql: String = "SELECT * FROM AkunGroup WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0)) ORDER BY rowVersion ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The same lastVersion fills both placeholders. Index 1 feeds the rowVersion > ? test, and
        // index 2 feeds the ? = 0 test that admits version 0 rows on a first pass.
        _stmt.bindLong(_argIndex, lastVersion)
        _argIndex = 2
        _stmt.bindLong(_argIndex, lastVersion)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: MutableList<AkunGroupEntity> = mutableListOf()
        // Rows arrive in ascending rowVersion, so the last element holds the highest version
        // returned.
        while (_stmt.step()) {
          val _item: AkunGroupEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpCategoryId: Int
          _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId).toInt()
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _item = AkunGroupEntity(_tmpId,_tmpCategoryId,_tmpNama,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM AkunGroup"
    // Removes every row physically, soft-deleted or not, inside a writable transaction; it does
    // not go through isDeleted.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A DELETE returns no rows, so the result of step() is ignored; the single call executes
        // the statement.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateSyncStatus(id: Int, isSynced: Int) {
    val _sql: String = "UPDATE AkunGroup SET isSynced = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binding order follows the SQL: isSynced first, then id for the WHERE clause; swapping
        // them would write the id into isSynced. An id with no matching row changes nothing and
        // raises no error.
        _stmt.bindLong(_argIndex, isSynced.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, id.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No type converters are needed because every column maps to a plain Int, Long or String.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
