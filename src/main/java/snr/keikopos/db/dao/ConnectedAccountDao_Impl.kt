/*
 * Implements ConnectedAccountDao over a RoomDatabase with hand-bound SQL against the
 * ConnectedAccount table. All writes except deleteAll and updateSyncStatus go through one upsert
 * adapter built in init, which pairs an INSERT with an UPDATE keyed on id. Reads prepare a
 * statement, look up column indices by name, step each row into a ConnectedAccountEntity and close
 * the statement in a finally block. Suspend reads run through performSuspending as read-only
 * without a transaction, and writes run writable inside a transaction. selectAll instead returns a
 * Flow that re-runs its query whenever the ConnectedAccount table is invalidated.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.entities.ConnectedAccountEntity

/**
 * Holds only the database and the upsert adapter, both set once in init. Each method call prepares
 * and closes its own statement, so no cursor or statement state carries over between calls.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName", "UNUSED_VARIABLE")
public class ConnectedAccountDao_Impl(
  __db: RoomDatabase,
) : ConnectedAccountDao {
  /**
   * The source of connections for every method; selectAll also passes it to createFlow so the Flow
   * can watch the table for changes.
   */
  private val __db: RoomDatabase

  /**
   * Upsert tries the INSERT first and, when that fails on a unique-key conflict, runs the UPDATE
   * for the same entity, so callers never need to know whether a row already exists.
   */
  private val __upsertAdapterOfConnectedAccountEntity: EntityUpsertAdapter<ConnectedAccountEntity>
  init {
    this.__db = __db
    this.__upsertAdapterOfConnectedAccountEntity = EntityUpsertAdapter<ConnectedAccountEntity>(object : EntityInsertAdapter<ConnectedAccountEntity>() {
      // The column list order fixes the bind positions: id is 1, functionCode 2, through syncError
      // 8. Adding a column means updating the SQL, both bind methods and every read path together.
      protected override fun createQuery(): String = "INSERT INTO `ConnectedAccount` (`id`,`functionCode`,`kodeAkun`,`keterangan`,`rowVersion`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ConnectedAccountEntity) {
        // id, functionCode, kodeAkun and keterangan are non-null strings, so they bind as text
        // without a null check.
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.functionCode)
        statement.bindText(3, entity.kodeAkun)
        statement.bindText(4, entity.keterangan)
        statement.bindLong(5, entity.rowVersion)
        // isSynced is an Int on the entity and is widened to Long for the integer column; the read
        // side narrows it back with toInt.
        statement.bindLong(6, entity.isSynced.toLong())
        // The nullable columns bind an explicit NULL when absent, because bindText takes a
        // non-null String.
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpServerId)
        }
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpSyncError)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<ConnectedAccountEntity>() {
      // Every column is rewritten, including id, which is set to the same value it is matched on.
      // For example, upserting id "A" with a new keterangan replaces all eight stored values of
      // row "A".
      protected override fun createQuery(): String = "UPDATE `ConnectedAccount` SET `id` = ?,`functionCode` = ?,`kodeAkun` = ?,`keterangan` = ?,`rowVersion` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ConnectedAccountEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.functionCode)
        statement.bindText(3, entity.kodeAkun)
        statement.bindText(4, entity.keterangan)
        statement.bindLong(5, entity.rowVersion)
        statement.bindLong(6, entity.isSynced.toLong())
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpServerId)
        }
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpSyncError)
        }
        // Parameter 9 is the WHERE id. It carries the same value as parameter 1, so the primary
        // key of the matched row does not change.
        statement.bindText(9, entity.id)
      }
    })
  }

  /**
   * Runs writable inside a transaction, so the insert-or-update pair for one entity is applied as
   * a unit.
   */
  public override suspend fun upsert(entity: ConnectedAccountEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfConnectedAccountEntity.upsert(_connection, entity)
  }

  /**
   * The whole list shares one transaction. An exception on any element propagates and rolls back
   * the rows already written from that list. An empty list writes nothing.
   */
  public override suspend fun upsertAll(list: List<ConnectedAccountEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfConnectedAccountEntity.upsert(_connection, list)
  }

  /**
   * Emits a new list, sorted by functionCode, each time the table changes; an empty table emits an
   * empty list.
   */
  public override fun selectAll(): Flow<List<ConnectedAccountEntity>> {
    val _sql: String = "SELECT * FROM ConnectedAccount ORDER BY functionCode"
    // This table name array is what the Flow watches for invalidation. A query that also read
    // another table would need that table listed here to refresh on its changes.
    return createFlow(__db, false, arrayOf("ConnectedAccount")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are found by name, so the order of SELECT * does not matter; a missing column
        // throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfFunctionCode: Int = getColumnIndexOrThrow(_stmt, "functionCode")
        val _columnIndexOfKodeAkun: Int = getColumnIndexOrThrow(_stmt, "kodeAkun")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<ConnectedAccountEntity> = mutableListOf<ConnectedAccountEntity>()
        // step returns false after the last row, ending the loop; with no rows the result stays
        // empty.
        while (_stmt.step()) {
          val _item: ConnectedAccountEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpFunctionCode: String
          _tmpFunctionCode = _stmt.getText(_columnIndexOfFunctionCode)
          val _tmpKodeAkun: String
          _tmpKodeAkun = _stmt.getText(_columnIndexOfKodeAkun)
          val _tmpKeterangan: String
          _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsSynced: Int
          // Read as Long and narrowed to Int to match the entity's field.
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          // isNull is checked before reading so that a NULL column becomes Kotlin null rather than
          // being read as text.
          val _tmpServerId: String?
          if (_stmt.isNull(_columnIndexOfServerId)) {
            _tmpServerId = null
          } else {
            _tmpServerId = _stmt.getText(_columnIndexOfServerId)
          }
          val _tmpSyncError: String?
          if (_stmt.isNull(_columnIndexOfSyncError)) {
            _tmpSyncError = null
          } else {
            _tmpSyncError = _stmt.getText(_columnIndexOfSyncError)
          }
          // The arguments are positional and must follow the order of the ConnectedAccountEntity
          // constructor.
          _item = ConnectedAccountEntity(_tmpId,_tmpFunctionCode,_tmpKodeAkun,_tmpKeterangan,_tmpRowVersion,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a column lookup or row read throws.
        _stmt.close()
      }
    }
  }

  /**
   * A one-shot snapshot of the same query and order as selectAll, for callers that need a list
   * rather than a stream.
   */
  public override suspend fun selectAllList(): List<ConnectedAccountEntity> {
    val _sql: String = "SELECT * FROM ConnectedAccount ORDER BY functionCode"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfFunctionCode: Int = getColumnIndexOrThrow(_stmt, "functionCode")
        val _columnIndexOfKodeAkun: Int = getColumnIndexOrThrow(_stmt, "kodeAkun")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<ConnectedAccountEntity> = mutableListOf<ConnectedAccountEntity>()
        while (_stmt.step()) {
          val _item: ConnectedAccountEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpFunctionCode: String
          _tmpFunctionCode = _stmt.getText(_columnIndexOfFunctionCode)
          val _tmpKodeAkun: String
          _tmpKodeAkun = _stmt.getText(_columnIndexOfKodeAkun)
          val _tmpKeterangan: String
          _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          val _tmpServerId: String?
          if (_stmt.isNull(_columnIndexOfServerId)) {
            _tmpServerId = null
          } else {
            _tmpServerId = _stmt.getText(_columnIndexOfServerId)
          }
          val _tmpSyncError: String?
          if (_stmt.isNull(_columnIndexOfSyncError)) {
            _tmpSyncError = null
          } else {
            _tmpSyncError = _stmt.getText(_columnIndexOfSyncError)
          }
          _item = ConnectedAccountEntity(_tmpId,_tmpFunctionCode,_tmpKodeAkun,_tmpKeterangan,_tmpRowVersion,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Only the first result row is read. Without an ORDER BY, which row comes back when several
   * share a functionCode is not fixed by this query. No match returns null.
   */
  public override suspend fun selectByFunctionCode(functionCode: String): ConnectedAccountEntity? {
    val _sql: String = "SELECT * FROM ConnectedAccount WHERE functionCode = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // functionCode fills the single placeholder at index 1.
        _stmt.bindText(_argIndex, functionCode)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfFunctionCode: Int = getColumnIndexOrThrow(_stmt, "functionCode")
        val _columnIndexOfKodeAkun: Int = getColumnIndexOrThrow(_stmt, "kodeAkun")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: ConnectedAccountEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpFunctionCode: String
          _tmpFunctionCode = _stmt.getText(_columnIndexOfFunctionCode)
          val _tmpKodeAkun: String
          _tmpKodeAkun = _stmt.getText(_columnIndexOfKodeAkun)
          val _tmpKeterangan: String
          _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          val _tmpServerId: String?
          if (_stmt.isNull(_columnIndexOfServerId)) {
            _tmpServerId = null
          } else {
            _tmpServerId = _stmt.getText(_columnIndexOfServerId)
          }
          val _tmpSyncError: String?
          if (_stmt.isNull(_columnIndexOfSyncError)) {
            _tmpSyncError = null
          } else {
            _tmpSyncError = _stmt.getText(_columnIndexOfSyncError)
          }
          _result = ConnectedAccountEntity(_tmpId,_tmpFunctionCode,_tmpKodeAkun,_tmpKeterangan,_tmpRowVersion,_tmpIsSynced,_tmpServerId,_tmpSyncError)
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
   * Returns every row with an exactly equal kodeAkun. There is no ORDER BY, so the query does not
   * define the order, and no match gives an empty list.
   */
  public override suspend fun selectByKodeAkun(kodeAkun: String): List<ConnectedAccountEntity> {
    val _sql: String = "SELECT * FROM ConnectedAccount WHERE kodeAkun = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, kodeAkun)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfFunctionCode: Int = getColumnIndexOrThrow(_stmt, "functionCode")
        val _columnIndexOfKodeAkun: Int = getColumnIndexOrThrow(_stmt, "kodeAkun")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<ConnectedAccountEntity> = mutableListOf<ConnectedAccountEntity>()
        while (_stmt.step()) {
          val _item: ConnectedAccountEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpFunctionCode: String
          _tmpFunctionCode = _stmt.getText(_columnIndexOfFunctionCode)
          val _tmpKodeAkun: String
          _tmpKodeAkun = _stmt.getText(_columnIndexOfKodeAkun)
          val _tmpKeterangan: String
          _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          val _tmpServerId: String?
          if (_stmt.isNull(_columnIndexOfServerId)) {
            _tmpServerId = null
          } else {
            _tmpServerId = _stmt.getText(_columnIndexOfServerId)
          }
          val _tmpSyncError: String?
          if (_stmt.isNull(_columnIndexOfSyncError)) {
            _tmpSyncError = null
          } else {
            _tmpSyncError = _stmt.getText(_columnIndexOfSyncError)
          }
          _item = ConnectedAccountEntity(_tmpId,_tmpFunctionCode,_tmpKodeAkun,_tmpKeterangan,_tmpRowVersion,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Matches only rows whose isSynced is exactly 0; a row holding 1, or any other nonzero value, is
   * left out.
   */
  public override suspend fun selectUnsynced(): List<ConnectedAccountEntity> {
    val _sql: String = "SELECT * FROM ConnectedAccount WHERE isSynced = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfFunctionCode: Int = getColumnIndexOrThrow(_stmt, "functionCode")
        val _columnIndexOfKodeAkun: Int = getColumnIndexOrThrow(_stmt, "kodeAkun")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<ConnectedAccountEntity> = mutableListOf<ConnectedAccountEntity>()
        while (_stmt.step()) {
          val _item: ConnectedAccountEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpFunctionCode: String
          _tmpFunctionCode = _stmt.getText(_columnIndexOfFunctionCode)
          val _tmpKodeAkun: String
          _tmpKodeAkun = _stmt.getText(_columnIndexOfKodeAkun)
          val _tmpKeterangan: String
          _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          val _tmpServerId: String?
          if (_stmt.isNull(_columnIndexOfServerId)) {
            _tmpServerId = null
          } else {
            _tmpServerId = _stmt.getText(_columnIndexOfServerId)
          }
          val _tmpSyncError: String?
          if (_stmt.isNull(_columnIndexOfSyncError)) {
            _tmpSyncError = null
          } else {
            _tmpSyncError = _stmt.getText(_columnIndexOfSyncError)
          }
          _item = ConnectedAccountEntity(_tmpId,_tmpFunctionCode,_tmpKodeAkun,_tmpKeterangan,_tmpRowVersion,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * MAX always yields one row. On an empty table its value is NULL, which becomes null here. With
   * stored versions 3 and 7 the result is 7.
   */
  public override suspend fun getMaxRowVersion(): Long? {
    val _sql: String = "SELECT MAX(rowVersion) FROM ConnectedAccount"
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
   * Returns rows in ascending rowVersion order. With lastVersion 5 and stored versions 0, 3, 6 and
   * 9, only 6 and 9 come back. With lastVersion 0 all four come back: 0 through the second clause
   * and the rest through the first. A negative lastVersion such as -1 also returns every row,
   * through the first clause alone.
   */
  public override suspend fun selectAfter(lastVersion: Long): List<ConnectedAccountEntity> {
    // With lastVersion = 0, rows whose rowVersion is still 0 are included as well
    val _sql: String = "SELECT * FROM ConnectedAccount WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0)) ORDER BY rowVersion ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The SQL uses lastVersion in two places, so the same value is bound to placeholder 1 and
        // placeholder 2.
        _stmt.bindLong(_argIndex, lastVersion)
        _argIndex = 2
        _stmt.bindLong(_argIndex, lastVersion)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfFunctionCode: Int = getColumnIndexOrThrow(_stmt, "functionCode")
        val _columnIndexOfKodeAkun: Int = getColumnIndexOrThrow(_stmt, "kodeAkun")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<ConnectedAccountEntity> = mutableListOf<ConnectedAccountEntity>()
        while (_stmt.step()) {
          val _item: ConnectedAccountEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpFunctionCode: String
          _tmpFunctionCode = _stmt.getText(_columnIndexOfFunctionCode)
          val _tmpKodeAkun: String
          _tmpKodeAkun = _stmt.getText(_columnIndexOfKodeAkun)
          val _tmpKeterangan: String
          _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          val _tmpServerId: String?
          if (_stmt.isNull(_columnIndexOfServerId)) {
            _tmpServerId = null
          } else {
            _tmpServerId = _stmt.getText(_columnIndexOfServerId)
          }
          val _tmpSyncError: String?
          if (_stmt.isNull(_columnIndexOfSyncError)) {
            _tmpSyncError = null
          } else {
            _tmpSyncError = _stmt.getText(_columnIndexOfSyncError)
          }
          _item = ConnectedAccountEntity(_tmpId,_tmpFunctionCode,_tmpKodeAkun,_tmpKeterangan,_tmpRowVersion,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row inside a transaction; the change invalidates the table, so an active
   * selectAll Flow re-emits an empty list.
   */
  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM ConnectedAccount"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // step executes the DELETE; its boolean result carries no rows and is ignored.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Changes only isSynced. rowVersion, serverId and syncError keep their stored values, and an id
   * with no matching row changes nothing without raising an error.
   */
  public override suspend fun updateSyncStatus(id: String, isSynced: Int): Unit {
    val _sql: String = "UPDATE ConnectedAccount SET isSynced = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Parameters follow the SQL text: the isSynced value first, widened to Long, then the id
        // for the WHERE clause.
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
   * Every column maps directly to text or integer, so no type converters are required and the list
   * is empty.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
