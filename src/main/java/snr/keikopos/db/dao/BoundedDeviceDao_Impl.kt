/*
 * Implements BoundedDeviceDao on top of one RoomDatabase, keeping BoundedDevice rows in SQLite and
 * turning them into BoundedDeviceEntity objects and back. Writes go through an upsert adapter that
 * pairs an INSERT OR ABORT with an UPDATE keyed on id, plus a direct sync-status update and a
 * full-table delete. Reads prepare a SELECT, bind the arguments, look up each column index by name
 * and then build one entity per stepped row. Every method runs its statement inside
 * performSuspending on the shared __db: reads are flagged read-only, and writes are flagged as not
 * read-only and run in a transaction. Each statement is closed in a finally block, so it never
 * outlives the call. Some queries filter on isDeleted = 0 and others do not, so a soft-deleted row
 * shows up only in some results.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import snr.keikopos.db.entities.BoundedDeviceEntity

/**
 * Maps the eleven BoundedDevice columns (id, deviceId, terminalId, deviceName, hardwareId,
 * isAuthorized, rowVersion, isDeleted, isSynced, serverId, syncError) to and from
 * BoundedDeviceEntity. Every read builds the entity from those columns in that positional order,
 * and every write binds them in that same order. A column added to the entity has to be added to
 * both adapters' SQL and bind methods, to every per-column read block and to every constructor
 * call.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class BoundedDeviceDao_Impl(
  __db: RoomDatabase,
) : BoundedDeviceDao {
  /**
   * Holds the database that every method passes to performSuspending. All reads and writes share
   * its connection handling and transactions.
   */
  private val __db: RoomDatabase

  /**
   * Room's upsert adapter first runs the insert adapter. When that insert fails on a uniqueness
   * conflict, it runs the update adapter for the same entity instead, so one call either creates
   * or overwrites a row.
   */
  private val __upsertAdapterOfBoundedDeviceEntity: EntityUpsertAdapter<BoundedDeviceEntity>
  init {
    // The constructor parameter has the same name as the field, so `this.` is needed to assign the
    // field rather than the parameter.
    this.__db = __db
    this.__upsertAdapterOfBoundedDeviceEntity = EntityUpsertAdapter<BoundedDeviceEntity>(object : EntityInsertAdapter<BoundedDeviceEntity>() {
      // OR ABORT makes a duplicate id fail the statement instead of silently replacing the row.
      // That failure is what the upsert adapter catches so it can switch to the UPDATE below. The
      // eleven placeholders are filled by bind in the order the columns are listed.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `BoundedDevice` (`id`,`deviceId`,`terminalId`,`deviceName`,`hardwareId`,`isAuthorized`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      // Binds the entity into placeholders 1 to 11 in the same column order as the INSERT text.
      // Swapping two bind indexes would store values in the wrong columns without any error.
      protected override fun bind(statement: SQLiteStatement, entity: BoundedDeviceEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.deviceId)
        statement.bindText(3, entity.terminalId)
        // Nullable text fields are copied into a local and checked. Null becomes an SQL NULL
        // through bindNull, because bindText takes a non-null String.
        val _tmpdeviceName: String? = entity.deviceName
        if (_tmpdeviceName == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpdeviceName)
        }
        val _tmphardwareId: String? = entity.hardwareId
        if (_tmphardwareId == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmphardwareId)
        }
        // isAuthorized, isDeleted and isSynced are Int fields, widened to Long for bindLong. For
        // example, an isSynced of 0 is stored as 0L. The read paths narrow them back with toInt.
        statement.bindLong(6, entity.isAuthorized.toLong())
        statement.bindLong(7, entity.rowVersion)
        statement.bindLong(8, entity.isDeleted.toLong())
        statement.bindLong(9, entity.isSynced.toLong())
        val _tmpserverId: String? = entity.serverId
        if (_tmpserverId == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpserverId)
        }
        val _tmpsyncError: String? = entity.syncError
        if (_tmpsyncError == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpsyncError)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<BoundedDeviceEntity>() {
      // Rewrites all eleven columns of the row whose id matches the twelfth placeholder. id is set
      // to the same value it is matched on, so the key never changes. If no row has that id, the
      // update changes nothing.
      protected override fun createQuery(): String = "UPDATE `BoundedDevice` SET `id` = ?,`deviceId` = ?,`terminalId` = ?,`deviceName` = ?,`hardwareId` = ?,`isAuthorized` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

      // Bindings 1 to 11 repeat the insert adapter's mapping exactly, so an insert and an update
      // of the same entity leave identical column values.
      protected override fun bind(statement: SQLiteStatement, entity: BoundedDeviceEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.deviceId)
        statement.bindText(3, entity.terminalId)
        val _tmpdeviceName: String? = entity.deviceName
        if (_tmpdeviceName == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpdeviceName)
        }
        val _tmphardwareId: String? = entity.hardwareId
        if (_tmphardwareId == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmphardwareId)
        }
        statement.bindLong(6, entity.isAuthorized.toLong())
        statement.bindLong(7, entity.rowVersion)
        statement.bindLong(8, entity.isDeleted.toLong())
        statement.bindLong(9, entity.isSynced.toLong())
        val _tmpserverId: String? = entity.serverId
        if (_tmpserverId == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpserverId)
        }
        val _tmpsyncError: String? = entity.syncError
        if (_tmpsyncError == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpsyncError)
        }
        // The twelfth placeholder is the WHERE key. It reuses entity.id, which is why an upsert
        // can never move a row to another id.
        statement.bindText(12, entity.id)
      }
    })
  }

  /**
   * Runs as a write inside a transaction (isReadOnly false, inTransaction true). Any fallback from
   * insert to update therefore happens atomically on one connection.
   */
  public override suspend fun upsert(device: BoundedDeviceEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfBoundedDeviceEntity.upsert(_connection, device)
  }

  /**
   * Returns the first non-deleted row whose deviceId matches, or null when there is none. The
   * query has no ORDER BY, so if several live rows share a deviceId, SQLite decides which one
   * comes first.
   */
  public override suspend fun selectByDeviceId(deviceId: String): BoundedDeviceEntity? {
    val _sql: String = "SELECT * FROM BoundedDevice WHERE deviceId = ? AND isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The try/finally pairs with the close below. The statement is released even if binding, a
      // column lookup or entity construction throws.
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, deviceId)
        // Column positions are found by name once, before stepping, so the mapping does not depend
        // on the table's physical column order under SELECT *. getColumnIndexOrThrow throws if a
        // name is absent from the result.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfTerminalId: Int = getColumnIndexOrThrow(_stmt, "terminalId")
        val _columnIndexOfDeviceName: Int = getColumnIndexOrThrow(_stmt, "deviceName")
        val _columnIndexOfHardwareId: Int = getColumnIndexOrThrow(_stmt, "hardwareId")
        val _columnIndexOfIsAuthorized: Int = getColumnIndexOrThrow(_stmt, "isAuthorized")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: BoundedDeviceEntity?
        if (_stmt.step()) {
          // id, deviceId and terminalId are read with getText and no null check, so they are
          // treated as non-null columns. deviceName, hardwareId, serverId and syncError are tested
          // with isNull first.
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpTerminalId: String
          _tmpTerminalId = _stmt.getText(_columnIndexOfTerminalId)
          val _tmpDeviceName: String?
          if (_stmt.isNull(_columnIndexOfDeviceName)) {
            _tmpDeviceName = null
          } else {
            _tmpDeviceName = _stmt.getText(_columnIndexOfDeviceName)
          }
          val _tmpHardwareId: String?
          if (_stmt.isNull(_columnIndexOfHardwareId)) {
            _tmpHardwareId = null
          } else {
            _tmpHardwareId = _stmt.getText(_columnIndexOfHardwareId)
          }
          val _tmpIsAuthorized: Int
          // SQLite integers come back as Long and are narrowed to the entity's Int flags. A stored
          // 1 becomes 1. A value outside Int range would be truncated by toInt.
          _tmpIsAuthorized = _stmt.getLong(_columnIndexOfIsAuthorized).toInt()
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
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
          // Arguments are positional and must follow the entity constructor's parameter order. Two
          // String parameters given in the wrong order would still compile.
          _result = BoundedDeviceEntity(_tmpId,_tmpDeviceId,_tmpTerminalId,_tmpDeviceName,_tmpHardwareId,_tmpIsAuthorized,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
        } else {
          // step() returning false means no row matched. The caller gets null rather than an
          // exception.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same mapping as selectByDeviceId, keyed on terminalId and limited to rows with isDeleted = 0.
   * Only the first stepped row is returned, and without ORDER BY the choice among several matches
   * is left to SQLite.
   */
  public override suspend fun selectByTerminalId(terminalId: String): BoundedDeviceEntity? {
    val _sql: String = "SELECT * FROM BoundedDevice WHERE terminalId = ? AND isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // Closing in finally frees the prepared statement on every exit path, including exceptions
      // during mapping.
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, terminalId)
        // Indexes are resolved once here and reused for the single row read below.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfTerminalId: Int = getColumnIndexOrThrow(_stmt, "terminalId")
        val _columnIndexOfDeviceName: Int = getColumnIndexOrThrow(_stmt, "deviceName")
        val _columnIndexOfHardwareId: Int = getColumnIndexOrThrow(_stmt, "hardwareId")
        val _columnIndexOfIsAuthorized: Int = getColumnIndexOrThrow(_stmt, "isAuthorized")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: BoundedDeviceEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpTerminalId: String
          _tmpTerminalId = _stmt.getText(_columnIndexOfTerminalId)
          val _tmpDeviceName: String?
          if (_stmt.isNull(_columnIndexOfDeviceName)) {
            _tmpDeviceName = null
          } else {
            _tmpDeviceName = _stmt.getText(_columnIndexOfDeviceName)
          }
          val _tmpHardwareId: String?
          if (_stmt.isNull(_columnIndexOfHardwareId)) {
            _tmpHardwareId = null
          } else {
            _tmpHardwareId = _stmt.getText(_columnIndexOfHardwareId)
          }
          // Int flags are narrowed from SQLite's Long. rowVersion is kept as a full Long.
          val _tmpIsAuthorized: Int
          _tmpIsAuthorized = _stmt.getLong(_columnIndexOfIsAuthorized).toInt()
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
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
          _result = BoundedDeviceEntity(_tmpId,_tmpDeviceId,_tmpTerminalId,_tmpDeviceName,_tmpHardwareId,_tmpIsAuthorized,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
        } else {
          // Returns null when no live row has this terminalId.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row with isDeleted = 0, in whatever order SQLite yields them. An empty table, or
   * one where every row is soft-deleted, gives an empty list rather than null.
   */
  public override suspend fun selectAll(): List<BoundedDeviceEntity> {
    val _sql: String = "SELECT * FROM BoundedDevice WHERE isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // Each column index is looked up once before the loop rather than on every row.
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfTerminalId: Int = getColumnIndexOrThrow(_stmt, "terminalId")
        val _columnIndexOfDeviceName: Int = getColumnIndexOrThrow(_stmt, "deviceName")
        val _columnIndexOfHardwareId: Int = getColumnIndexOrThrow(_stmt, "hardwareId")
        val _columnIndexOfIsAuthorized: Int = getColumnIndexOrThrow(_stmt, "isAuthorized")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<BoundedDeviceEntity> = mutableListOf()
        // Each successful step() is one row. The loop ends when step() returns false, so every
        // live row is added exactly once.
        while (_stmt.step()) {
          val _item: BoundedDeviceEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpTerminalId: String
          _tmpTerminalId = _stmt.getText(_columnIndexOfTerminalId)
          val _tmpDeviceName: String?
          if (_stmt.isNull(_columnIndexOfDeviceName)) {
            _tmpDeviceName = null
          } else {
            _tmpDeviceName = _stmt.getText(_columnIndexOfDeviceName)
          }
          val _tmpHardwareId: String?
          if (_stmt.isNull(_columnIndexOfHardwareId)) {
            _tmpHardwareId = null
          } else {
            _tmpHardwareId = _stmt.getText(_columnIndexOfHardwareId)
          }
          val _tmpIsAuthorized: Int
          _tmpIsAuthorized = _stmt.getLong(_columnIndexOfIsAuthorized).toInt()
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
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
          // A new entity is built per row from that row's column values only, so no state carries
          // over between iterations.
          _item = BoundedDeviceEntity(_tmpId,_tmpDeviceId,_tmpTerminalId,_tmpDeviceName,_tmpHardwareId,_tmpIsAuthorized,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up by primary key with no isDeleted filter, so a soft-deleted row is still returned
   * here. This differs from the deviceId, terminalId and selectAll lookups.
   */
  public override suspend fun selectById(id: String): BoundedDeviceEntity? {
    val _sql: String = "SELECT * FROM BoundedDevice WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // The same eleven columns are mapped as in the other single-row selects, so the entity
        // shapes match across lookups.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfTerminalId: Int = getColumnIndexOrThrow(_stmt, "terminalId")
        val _columnIndexOfDeviceName: Int = getColumnIndexOrThrow(_stmt, "deviceName")
        val _columnIndexOfHardwareId: Int = getColumnIndexOrThrow(_stmt, "hardwareId")
        val _columnIndexOfIsAuthorized: Int = getColumnIndexOrThrow(_stmt, "isAuthorized")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: BoundedDeviceEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpTerminalId: String
          _tmpTerminalId = _stmt.getText(_columnIndexOfTerminalId)
          val _tmpDeviceName: String?
          if (_stmt.isNull(_columnIndexOfDeviceName)) {
            _tmpDeviceName = null
          } else {
            _tmpDeviceName = _stmt.getText(_columnIndexOfDeviceName)
          }
          val _tmpHardwareId: String?
          if (_stmt.isNull(_columnIndexOfHardwareId)) {
            _tmpHardwareId = null
          } else {
            _tmpHardwareId = _stmt.getText(_columnIndexOfHardwareId)
          }
          val _tmpIsAuthorized: Int
          _tmpIsAuthorized = _stmt.getLong(_columnIndexOfIsAuthorized).toInt()
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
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
          _result = BoundedDeviceEntity(_tmpId,_tmpDeviceId,_tmpTerminalId,_tmpDeviceName,_tmpHardwareId,_tmpIsAuthorized,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
        } else {
          // Returns null only when no row at all has this id.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Takes MAX over every row, deleted or not. On an empty table, MAX still yields one row whose
   * value is NULL, which the isNull check turns into null rather than 0.
   */
  public override suspend fun getMaxRowVersion(): Long? {
    val _sql: String = "SELECT MAX(rowVersion) FROM BoundedDevice"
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
          // This branch runs only if the aggregate produced no row at all. It also yields null.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns rows with isSynced = 0. There is no isDeleted filter, so soft-deleted rows that are
   * not yet synced are included. The list is empty when every row has a non-zero isSynced.
   */
  public override suspend fun selectUnsynced(): List<BoundedDeviceEntity> {
    val _sql: String = "SELECT * FROM BoundedDevice WHERE isSynced = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfTerminalId: Int = getColumnIndexOrThrow(_stmt, "terminalId")
        val _columnIndexOfDeviceName: Int = getColumnIndexOrThrow(_stmt, "deviceName")
        val _columnIndexOfHardwareId: Int = getColumnIndexOrThrow(_stmt, "hardwareId")
        val _columnIndexOfIsAuthorized: Int = getColumnIndexOrThrow(_stmt, "isAuthorized")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<BoundedDeviceEntity> = mutableListOf()
        // Builds one entity per unsynced row, using the indexes resolved above.
        while (_stmt.step()) {
          val _item: BoundedDeviceEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpTerminalId: String
          _tmpTerminalId = _stmt.getText(_columnIndexOfTerminalId)
          val _tmpDeviceName: String?
          if (_stmt.isNull(_columnIndexOfDeviceName)) {
            _tmpDeviceName = null
          } else {
            _tmpDeviceName = _stmt.getText(_columnIndexOfDeviceName)
          }
          val _tmpHardwareId: String?
          if (_stmt.isNull(_columnIndexOfHardwareId)) {
            _tmpHardwareId = null
          } else {
            _tmpHardwareId = _stmt.getText(_columnIndexOfHardwareId)
          }
          val _tmpIsAuthorized: Int
          _tmpIsAuthorized = _stmt.getLong(_columnIndexOfIsAuthorized).toInt()
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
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
          _item = BoundedDeviceEntity(_tmpId,_tmpDeviceId,_tmpTerminalId,_tmpDeviceName,_tmpHardwareId,_tmpIsAuthorized,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns rows whose rowVersion is strictly greater than version, with no isDeleted filter. The
   * second clause matters only when version is 0: then rows at rowVersion 0 are included too. For
   * version = 5, a row at 5 is excluded and a row at 6 is included. For version = 0, rows at 0 and
   * above are all included. For version = -1, rows at 0 and above match the first clause.
   */
  public override suspend fun selectAfter(version: Long): List<BoundedDeviceEntity> {
    val _sql: String = "SELECT * FROM BoundedDevice WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0))"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Both placeholders receive the same value. The first feeds the rowVersion comparison and
        // the second feeds the `? = 0` test.
        _stmt.bindLong(_argIndex, version)
        _argIndex = 2
        _stmt.bindLong(_argIndex, version)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfTerminalId: Int = getColumnIndexOrThrow(_stmt, "terminalId")
        val _columnIndexOfDeviceName: Int = getColumnIndexOrThrow(_stmt, "deviceName")
        val _columnIndexOfHardwareId: Int = getColumnIndexOrThrow(_stmt, "hardwareId")
        val _columnIndexOfIsAuthorized: Int = getColumnIndexOrThrow(_stmt, "isAuthorized")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<BoundedDeviceEntity> = mutableListOf()
        // Rows come back in SQLite's default order, since the query has no ORDER BY.
        while (_stmt.step()) {
          val _item: BoundedDeviceEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpTerminalId: String
          _tmpTerminalId = _stmt.getText(_columnIndexOfTerminalId)
          val _tmpDeviceName: String?
          if (_stmt.isNull(_columnIndexOfDeviceName)) {
            _tmpDeviceName = null
          } else {
            _tmpDeviceName = _stmt.getText(_columnIndexOfDeviceName)
          }
          val _tmpHardwareId: String?
          if (_stmt.isNull(_columnIndexOfHardwareId)) {
            _tmpHardwareId = null
          } else {
            _tmpHardwareId = _stmt.getText(_columnIndexOfHardwareId)
          }
          val _tmpIsAuthorized: Int
          _tmpIsAuthorized = _stmt.getLong(_columnIndexOfIsAuthorized).toInt()
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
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
          _item = BoundedDeviceEntity(_tmpId,_tmpDeviceId,_tmpTerminalId,_tmpDeviceName,_tmpHardwareId,_tmpIsAuthorized,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts rows with isDeleted = 0. COUNT(*) always returns one row, so the value is 0 for an
   * empty table.
   */
  public override suspend fun countActive(): Int {
    val _sql: String = "SELECT COUNT(*) FROM BoundedDevice WHERE isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          // The count is read as Long and narrowed to Int.
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          // Fallback if step() yields no row. For COUNT(*) without GROUP BY, that does not happen.
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts rows with this hardwareId, including soft-deleted ones. Rows whose hardwareId is NULL
   * never match the = comparison, so they are never counted.
   */
  public override suspend fun countByHardwareId(hardwareId: String): Int {
    val _sql: String = "SELECT COUNT(*) FROM BoundedDevice WHERE hardwareId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The argument is non-null, so it is bound as text with no NULL branch.
        _stmt.bindText(_argIndex, hardwareId)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Picks one row for a hardwareId. Live rows (isDeleted 0) sort before deleted ones, and within
   * that group the highest rowVersion wins. For rows (isDeleted 1, rowVersion 9), (0, 3) and (0,
   * 7), the result is (0, 7). A deleted row is returned only when no live row shares the
   * hardwareId.
   */
  public override suspend fun selectByHardwareId(hardwareId: String): BoundedDeviceEntity? {
    val _sql: String = "SELECT * FROM BoundedDevice WHERE hardwareId = ? ORDER BY isDeleted ASC, rowVersion DESC LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, hardwareId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfTerminalId: Int = getColumnIndexOrThrow(_stmt, "terminalId")
        val _columnIndexOfDeviceName: Int = getColumnIndexOrThrow(_stmt, "deviceName")
        val _columnIndexOfHardwareId: Int = getColumnIndexOrThrow(_stmt, "hardwareId")
        val _columnIndexOfIsAuthorized: Int = getColumnIndexOrThrow(_stmt, "isAuthorized")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // LIMIT 1 means at most one row, so a single step() decides between an entity and null.
        val _result: BoundedDeviceEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpTerminalId: String
          _tmpTerminalId = _stmt.getText(_columnIndexOfTerminalId)
          val _tmpDeviceName: String?
          if (_stmt.isNull(_columnIndexOfDeviceName)) {
            _tmpDeviceName = null
          } else {
            _tmpDeviceName = _stmt.getText(_columnIndexOfDeviceName)
          }
          val _tmpHardwareId: String?
          if (_stmt.isNull(_columnIndexOfHardwareId)) {
            _tmpHardwareId = null
          } else {
            _tmpHardwareId = _stmt.getText(_columnIndexOfHardwareId)
          }
          val _tmpIsAuthorized: Int
          _tmpIsAuthorized = _stmt.getLong(_columnIndexOfIsAuthorized).toInt()
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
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
          // Builds the chosen row with the same positional mapping as the other lookups.
          _result = BoundedDeviceEntity(_tmpId,_tmpDeviceId,_tmpTerminalId,_tmpDeviceName,_tmpHardwareId,_tmpIsAuthorized,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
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
   * Changes only isSynced and serverId for the row with this id. rowVersion, isDeleted and
   * syncError are left as stored. A null serverId writes SQL NULL, clearing any earlier value. If
   * no row has this id, nothing changes and no error is raised.
   */
  public override suspend fun updateSyncStatus(
    id: String,
    isSynced: Int,
    serverId: String?,
  ) {
    val _sql: String = "UPDATE BoundedDevice SET isSynced = ?, serverId = ? WHERE id = ?"
    // Runs as a transactional write on the shared database, like upsert.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The placeholder order is isSynced, serverId, then id, which must match the order of the
        // ? marks in the SQL text.
        _stmt.bindLong(_argIndex, isSynced.toLong())
        _argIndex = 2
        if (serverId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, serverId)
        }
        _argIndex = 3
        _stmt.bindText(_argIndex, id)
        // A single step() executes the UPDATE. Its return value is not used, so the caller gets no
        // count of affected rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Physically removes every row, whether or not it is soft-deleted or already synced. Unlike the
   * isDeleted flag, this leaves nothing for selectUnsynced or selectAfter to return afterwards.
   */
  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM BoundedDevice"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // One step() runs the DELETE. The finally block still closes the statement if it throws.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Every column is read and written as plain text or integer, so this implementation declares no
   * type converters and the returned list is empty.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
