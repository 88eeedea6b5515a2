/*
 * Maps rows of the CustomerType table to and from CustomerTypeEntity through Room's
 * connection-based SQLite API, covering live and one-shot reads, lookups by id and by trimmed
 * name, upserts, hard deletes and sync bookkeeping. Every read prepares its SQL on a connection,
 * resolves column positions by name, steps through the rows, builds an entity from eight columns
 * in a fixed order, and closes the statement in a finally block. Reads run as read-only work
 * outside a transaction, while writes run as writable work inside one. The version-based queries
 * and the isSynced queries support a sync flow in which only rows newer than a known rowVersion,
 * or rows flagged unsynced, are picked up.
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
import snr.keikopos.db.entities.CustomerTypeEntity

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class CustomerTypeDao_Impl(
  __db: RoomDatabase,
) : CustomerTypeDao {
  /**
   * Database that every method runs its statements against; the flow in selectAll also listens to
   * it for table invalidations so it can re-run its query.
   */
  private val __db: RoomDatabase

  /**
   * Shared by both upsert overloads, so insert-or-update behaviour is defined in one place for
   * single entities and for lists.
   */
  private val __upsertAdapterOfCustomerTypeEntity: EntityUpsertAdapter<CustomerTypeEntity>

  init {
    this.__db = __db
    // Room's EntityUpsertAdapter tries the insert adapter first and falls back to the update
    // adapter when the insert hits a uniqueness conflict, so this pairing decides what an upsert
    // writes in each case.
    this.__upsertAdapterOfCustomerTypeEntity = EntityUpsertAdapter<CustomerTypeEntity>(CustomerTypeInsertAdapter(), CustomerTypeUpdateAdapter())
  }

  /**
   * Live list of every row that is not soft-deleted, ordered by sortOrder and then by nama for
   * ties. Inactive rows are included; only isDeleted filters.
   */
  public override fun selectAll(): Flow<List<CustomerTypeEntity>> {
    val _sql: String = "SELECT * FROM CustomerType WHERE isDeleted = 0 ORDER BY sortOrder ASC, nama ASC"
    // The false means no transaction, and the table list makes the flow re-run this block and emit
    // a fresh list whenever CustomerType is written through this database.
    return createFlow(__db, false, arrayOf("CustomerType")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Positions are looked up by name because SELECT * returns columns in table order; if a
        // column were missing or renamed the lookup throws instead of reading the wrong field.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfIsDefault: Int = getColumnIndexOrThrow(_stmt, "isDefault")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: MutableList<CustomerTypeEntity> = mutableListOf()
        // Each step() moves to the next row and returns false once the rows run out, so an empty
        // table yields an empty list rather than null.
        while (_stmt.step()) {
          val _item: CustomerTypeEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpIsDefault: Int
          // Flag and order columns are read as 64-bit values and narrowed to Int, which keeps only
          // the low 32 bits; rowVersion alone stays a Long.
          _tmpIsDefault = _stmt.getLong(_columnIndexOfIsDefault).toInt()
          val _tmpSortOrder: Int
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          val _tmpIsActive: Int
          _tmpIsActive = _stmt.getLong(_columnIndexOfIsActive).toInt()
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          // Arguments are positional, so this order must match CustomerTypeEntity's constructor:
          // id, nama, isDefault, sortOrder, isActive, rowVersion, isDeleted, isSynced.
          _item = CustomerTypeEntity(_tmpId,_tmpNama,_tmpIsDefault,_tmpSortOrder,_tmpIsActive,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or row
        // mapping throws.
        _stmt.close()
      }
    }
  }

  /**
   * Same query and ordering as selectAll, but it runs once and returns a snapshot instead of a
   * flow that keeps emitting.
   */
  public override suspend fun selectAllList(): List<CustomerTypeEntity> {
    val _sql: String = "SELECT * FROM CustomerType WHERE isDeleted = 0 ORDER BY sortOrder ASC, nama ASC"
    // The flags mark the work as read-only and not wrapped in a transaction, which lets Room run
    // it on a reader connection.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfIsDefault: Int = getColumnIndexOrThrow(_stmt, "isDefault")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: MutableList<CustomerTypeEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: CustomerTypeEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpIsDefault: Int
          _tmpIsDefault = _stmt.getLong(_columnIndexOfIsDefault).toInt()
          val _tmpSortOrder: Int
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          val _tmpIsActive: Int
          _tmpIsActive = _stmt.getLong(_columnIndexOfIsActive).toInt()
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _item = CustomerTypeEntity(_tmpId,_tmpNama,_tmpIsDefault,_tmpSortOrder,_tmpIsActive,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Narrower than selectAllList: a row with isDeleted 0 and isActive 0 appears there but not here,
   * while a row with isDeleted 1 appears in neither.
   */
  public override suspend fun selectAllActive(): List<CustomerTypeEntity> {
    val _sql: String = "SELECT * FROM CustomerType WHERE isDeleted = 0 AND isActive = 1 ORDER BY sortOrder ASC, nama ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfIsDefault: Int = getColumnIndexOrThrow(_stmt, "isDefault")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: MutableList<CustomerTypeEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: CustomerTypeEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpIsDefault: Int
          _tmpIsDefault = _stmt.getLong(_columnIndexOfIsDefault).toInt()
          val _tmpSortOrder: Int
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          val _tmpIsActive: Int
          _tmpIsActive = _stmt.getLong(_columnIndexOfIsActive).toInt()
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _item = CustomerTypeEntity(_tmpId,_tmpNama,_tmpIsDefault,_tmpSortOrder,_tmpIsActive,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the row whatever its isDeleted or isActive values are, so soft-deleted rows are still
   * found by id; an unknown id gives null.
   */
  public override suspend fun selectById(id: String): CustomerTypeEntity? {
    val _sql: String = "SELECT * FROM CustomerType WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // SQLite parameter indexes start at 1, so the single ? takes index 1.
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfIsDefault: Int = getColumnIndexOrThrow(_stmt, "isDefault")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: CustomerTypeEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpIsDefault: Int
          _tmpIsDefault = _stmt.getLong(_columnIndexOfIsDefault).toInt()
          val _tmpSortOrder: Int
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          val _tmpIsActive: Int
          _tmpIsActive = _stmt.getLong(_columnIndexOfIsActive).toInt()
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _result = CustomerTypeEntity(_tmpId,_tmpNama,_tmpIsDefault,_tmpSortOrder,_tmpIsActive,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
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
   * Name lookup that ignores leading and trailing spaces on both the stored value and the
   * argument, and skips soft-deleted rows; null when nothing matches.
   */
  public override suspend fun selectByNama(nama: String): CustomerTypeEntity? {
    // Example: an argument of " Umum " and a stored nama of "Umum " both trim to "Umum" and match.
    // Spaces inside the name still count.
    val _sql: String = "SELECT * FROM CustomerType WHERE TRIM(nama) = TRIM(?) AND isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, nama)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfIsDefault: Int = getColumnIndexOrThrow(_stmt, "isDefault")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: CustomerTypeEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpIsDefault: Int
          _tmpIsDefault = _stmt.getLong(_columnIndexOfIsDefault).toInt()
          val _tmpSortOrder: Int
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          val _tmpIsActive: Int
          _tmpIsActive = _stmt.getLong(_columnIndexOfIsActive).toInt()
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _result = CustomerTypeEntity(_tmpId,_tmpNama,_tmpIsDefault,_tmpSortOrder,_tmpIsActive,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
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
   * Runs inside a writable transaction, so the insert attempt and any fallback update for this
   * entity are applied together.
   */
  public override suspend fun upsert(entity: CustomerTypeEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfCustomerTypeEntity.upsert(_connection, entity)
  }

  /**
   * The whole list goes through one transaction, so if any element fails, the rows already written
   * for this call are rolled back with it.
   */
  public override suspend fun upsert(list: List<CustomerTypeEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfCustomerTypeEntity.upsert(_connection, list)
  }

  /**
   * Physical delete, unlike the isDeleted flag the reads filter on; an id with no row runs the
   * statement and changes nothing.
   */
  public override suspend fun deleteById(id: String): Unit {
    val _sql: String = "DELETE FROM CustomerType WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // One step() is enough to execute a statement that returns no rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Highest rowVersion across all rows, deleted or not; usable as the starting point for a later
   * selectAfter call.
   */
  public override suspend fun getMaxRowVersion(): Long? {
    val _sql: String = "SELECT MAX(rowVersion) FROM CustomerType"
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
   * Rows changed after the given version, including soft-deleted rows, because the query has no
   * isDeleted filter and no ordering.
   */
  public override suspend fun selectAfter(version: Long): List<CustomerTypeEntity> {
    // With version 5 only rows whose rowVersion is above 5 match. With version 0 the second clause
    // also admits rows still at rowVersion 0, so a start from zero returns every row whose
    // rowVersion is 0 or higher.
    val _sql: String = "SELECT * FROM CustomerType WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0))"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The same value is bound to both placeholders: the first for the strict greater-than
        // test, the second for the "starting from zero" test.
        _stmt.bindLong(_argIndex, version)
        _argIndex = 2
        _stmt.bindLong(_argIndex, version)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfIsDefault: Int = getColumnIndexOrThrow(_stmt, "isDefault")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: MutableList<CustomerTypeEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: CustomerTypeEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpIsDefault: Int
          _tmpIsDefault = _stmt.getLong(_columnIndexOfIsDefault).toInt()
          val _tmpSortOrder: Int
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          val _tmpIsActive: Int
          _tmpIsActive = _stmt.getLong(_columnIndexOfIsActive).toInt()
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _item = CustomerTypeEntity(_tmpId,_tmpNama,_tmpIsDefault,_tmpSortOrder,_tmpIsActive,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Every row still flagged isSynced = 0, soft-deleted ones included, in no guaranteed order.
   */
  public override suspend fun selectUnsynced(): List<CustomerTypeEntity> {
    val _sql: String = "SELECT * FROM CustomerType WHERE isSynced = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfIsDefault: Int = getColumnIndexOrThrow(_stmt, "isDefault")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: MutableList<CustomerTypeEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: CustomerTypeEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpIsDefault: Int
          _tmpIsDefault = _stmt.getLong(_columnIndexOfIsDefault).toInt()
          val _tmpSortOrder: Int
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          val _tmpIsActive: Int
          _tmpIsActive = _stmt.getLong(_columnIndexOfIsActive).toInt()
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _item = CustomerTypeEntity(_tmpId,_tmpNama,_tmpIsDefault,_tmpSortOrder,_tmpIsActive,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets only the isSynced flag; rowVersion and the other columns are untouched, and an id with no
   * row makes this a no-op.
   */
  public override suspend fun updateSyncStatus(id: String, synced: Int): Unit {
    val _sql: String = "UPDATE CustomerType SET isSynced = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The Int flag is widened to Long because integer binding on SQLiteStatement takes a Long;
        // the parameter order follows the SET value first, then the id.
        _stmt.bindLong(_argIndex, synced.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because every column maps directly to a String, Int or Long field, so no type
     * converter classes are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
