/*
 * Reads and writes rows of the OcrResolver table through Room, mapping each row to an
 * OcrResolverEntity with nine columns. Whole-entity writes go through one upsert adapter built in
 * init: it tries an insert and, on a key conflict, runs an update keyed on id. softDelete and
 * updateSyncStatus issue their own UPDATE statements instead. Each method runs inside
 * performSuspending on a connection from the shared RoomDatabase, prepares one statement, binds
 * arguments by 1-based position, and closes the statement in finally. Lookups by code and the full
 * list skip rows with isDeleted = 1, but selectById, selectUnsynced and selectAfter also return
 * soft-deleted rows.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import snr.keikopos.db.entities.OcrResolverEntity

/**
 * Implements OcrResolverDao over a single RoomDatabase. Besides the database, the only state it
 * keeps is the prebuilt upsert adapter, and no method changes either field after init.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
class OcrResolverDao_Impl(
  __db: RoomDatabase,
) : OcrResolverDao {
  /**
   * Every method borrows a connection from this database through performSuspending. It is assigned
   * once in init from the constructor parameter of the same name.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by both upsert overloads, so its insert and update SQL strings
   * are created only once.
   */
  private val __upsertAdapterOfOcrResolverEntity: EntityUpsertAdapter<OcrResolverEntity>
  init {
    this.__db = __db
    // The first adapter is the insert path and the second is the update path. For each entity,
    // Room's upsert adapter runs the insert first and falls back to the update only when the
    // insert fails on a uniqueness conflict.
    this.__upsertAdapterOfOcrResolverEntity = EntityUpsertAdapter<OcrResolverEntity>(object : EntityInsertAdapter<OcrResolverEntity>() {
      // OR ABORT makes a duplicate id fail with a constraint error instead of replacing the row.
      // That failure is what lets the upsert adapter detect the conflict and switch to the UPDATE
      // below. A REPLACE insert would delete and reinsert the row instead.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `OcrResolver` (`id`,`kodeOcr`,`kodeBarang`,`kodeSupplier`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?)"

      // Positions 1 to 9 must follow the column order in the INSERT text above. Reordering either
      // side without the other would store values in the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: OcrResolverEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.kodeOcr)
        statement.bindText(3, entity.kodeBarang)
        statement.bindText(4, entity.kodeSupplier)
        statement.bindLong(5, entity.rowVersion)
        // isDeleted and isSynced are Int on the entity and are widened to Long, because SQLite
        // integers are bound as 64-bit values.
        statement.bindLong(6, entity.isDeleted.toLong())
        statement.bindLong(7, entity.isSynced.toLong())
        // Nullable columns need an explicit bindNull, because bindText accepts only a non-null
        // String.
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpServerId)
        }
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpSyncError)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<OcrResolverEntity>() {
      // SET id = ? writes the same id back, so the key stays unchanged. The tenth parameter in
      // WHERE selects the row to overwrite.
      protected override fun createQuery(): String = "UPDATE `OcrResolver` SET `id` = ?,`kodeOcr` = ?,`kodeBarang` = ?,`kodeSupplier` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

      // Binds the same nine values in the same order as the insert path, then binds id a second
      // time at position 10 for the WHERE clause.
      protected override fun bind(statement: SQLiteStatement, entity: OcrResolverEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.kodeOcr)
        statement.bindText(3, entity.kodeBarang)
        statement.bindText(4, entity.kodeSupplier)
        statement.bindLong(5, entity.rowVersion)
        statement.bindLong(6, entity.isDeleted.toLong())
        statement.bindLong(7, entity.isSynced.toLong())
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpServerId)
        }
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpSyncError)
        }
        // Both the SET id and the WHERE key come from entity.id, so an update can never move a row
        // to a different id.
        statement.bindText(10, entity.id)
      }
    })
  }

  /**
   * The flags passed to performSuspending mark this as a write (not read-only) that runs inside a
   * transaction.
   */
  public override suspend fun upsert(entity: OcrResolverEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfOcrResolverEntity.upsert(_connection, entity)
  }

  /**
   * The whole list is upserted in one transaction, so an exception on one item also rolls back the
   * items written before it. An empty list runs no statements.
   */
  public override suspend fun upsert(list: List<OcrResolverEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfOcrResolverEntity.upsert(_connection, list)
  }

  /**
   * Returns the first row that is not deleted and matches both codes, or null when none matches.
   */
  public override suspend fun selectByOcrAndSupplier(kodeOcr: String, kodeSupplier: String): OcrResolverEntity? {
    val _sql: String = "SELECT * FROM OcrResolver WHERE kodeOcr = ? AND kodeSupplier = ? AND isDeleted = 0 LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, kodeOcr)
        _argIndex = 2
        _stmt.bindText(_argIndex, kodeSupplier)
        // Column positions are looked up by name once, before any row is read.
        // getColumnIndexOrThrow throws if a name is absent from the result set, so a renamed
        // column fails here rather than producing a wrong mapping.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeOcr: Int = getColumnIndexOrThrow(_stmt, "kodeOcr")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfKodeSupplier: Int = getColumnIndexOrThrow(_stmt, "kodeSupplier")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: OcrResolverEntity?
        if (_stmt.step()) {
          val _tmpId: String
          // id and the three code columns are read with getText without a null check. The entity
          // types them as non-null String.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKodeOcr: String
          _tmpKodeOcr = _stmt.getText(_columnIndexOfKodeOcr)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpKodeSupplier: String
          _tmpKodeSupplier = _stmt.getText(_columnIndexOfKodeSupplier)
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          // Flags are read as Long and narrowed with toInt, which keeps only the low 32 bits.
          // Stored values such as 0 and 1 pass through unchanged.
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
          _result = OcrResolverEntity(_tmpId, _tmpKodeOcr, _tmpKodeBarang, _tmpKodeSupplier, _tmpRowVersion, _tmpIsDeleted, _tmpIsSynced, _tmpServerId, _tmpSyncError)
        } else {
          _result = null
        }
        // The value of the try block is the lambda's result. The finally block closes the
        // statement whether mapping succeeds or throws.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Matches on kodeOcr alone. If several suppliers share the same code, LIMIT 1 returns whichever
   * matching row SQLite yields first, because there is no ORDER BY.
   */
  public override suspend fun selectByOcr(kodeOcr: String): OcrResolverEntity? {
    val _sql: String = "SELECT * FROM OcrResolver WHERE kodeOcr = ? AND isDeleted = 0 LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, kodeOcr)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeOcr: Int = getColumnIndexOrThrow(_stmt, "kodeOcr")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfKodeSupplier: Int = getColumnIndexOrThrow(_stmt, "kodeSupplier")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: OcrResolverEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKodeOcr: String
          _tmpKodeOcr = _stmt.getText(_columnIndexOfKodeOcr)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpKodeSupplier: String
          _tmpKodeSupplier = _stmt.getText(_columnIndexOfKodeSupplier)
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
          _result = OcrResolverEntity(_tmpId, _tmpKodeOcr, _tmpKodeBarang, _tmpKodeSupplier, _tmpRowVersion, _tmpIsDeleted, _tmpIsSynced, _tmpServerId, _tmpSyncError)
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
   * Has no isDeleted filter, so a soft-deleted row is still returned by its id. step is called
   * once, so at most the first matching row is mapped.
   */
  public override suspend fun selectById(id: String): OcrResolverEntity? {
    val _sql: String = "SELECT * FROM OcrResolver WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeOcr: Int = getColumnIndexOrThrow(_stmt, "kodeOcr")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfKodeSupplier: Int = getColumnIndexOrThrow(_stmt, "kodeSupplier")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: OcrResolverEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKodeOcr: String
          _tmpKodeOcr = _stmt.getText(_columnIndexOfKodeOcr)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpKodeSupplier: String
          _tmpKodeSupplier = _stmt.getText(_columnIndexOfKodeSupplier)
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
          _result = OcrResolverEntity(_tmpId, _tmpKodeOcr, _tmpKodeBarang, _tmpKodeSupplier, _tmpRowVersion, _tmpIsDeleted, _tmpIsSynced, _tmpServerId, _tmpSyncError)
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
   * Returns rows that are not deleted, sorted by kodeOcr ascending. An empty table yields an empty
   * list, not null.
   */
  public override suspend fun selectAllList(): List<OcrResolverEntity> {
    val _sql: String = "SELECT * FROM OcrResolver WHERE isDeleted = 0 ORDER BY kodeOcr ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeOcr: Int = getColumnIndexOrThrow(_stmt, "kodeOcr")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfKodeSupplier: Int = getColumnIndexOrThrow(_stmt, "kodeSupplier")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<OcrResolverEntity> = mutableListOf()
        // Each step advances to the next result row. The loop ends when step returns false, having
        // added one entity per row.
        while (_stmt.step()) {
          val _item: OcrResolverEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKodeOcr: String
          _tmpKodeOcr = _stmt.getText(_columnIndexOfKodeOcr)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpKodeSupplier: String
          _tmpKodeSupplier = _stmt.getText(_columnIndexOfKodeSupplier)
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
          _item = OcrResolverEntity(_tmpId,_tmpKodeOcr,_tmpKodeBarang,_tmpKodeSupplier,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Filters only on isSynced, so soft-deleted rows are included. Because softDelete resets
   * isSynced to 0, a deleted row appears here until updateSyncStatus sets the flag again.
   */
  public override suspend fun selectUnsynced(): List<OcrResolverEntity> {
    val _sql: String = "SELECT * FROM OcrResolver WHERE isSynced = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeOcr: Int = getColumnIndexOrThrow(_stmt, "kodeOcr")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfKodeSupplier: Int = getColumnIndexOrThrow(_stmt, "kodeSupplier")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<OcrResolverEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: OcrResolverEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKodeOcr: String
          _tmpKodeOcr = _stmt.getText(_columnIndexOfKodeOcr)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpKodeSupplier: String
          _tmpKodeSupplier = _stmt.getText(_columnIndexOfKodeSupplier)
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
          _item = OcrResolverEntity(_tmpId,_tmpKodeOcr,_tmpKodeBarang,_tmpKodeSupplier,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * MAX covers every row, deleted ones included. An aggregate without GROUP BY yields one row even
   * on an empty table, so an empty table reaches the isNull branch and returns null.
   */
  public override suspend fun getMaxRowVersion(): Long? {
    val _sql: String = "SELECT MAX(rowVersion) FROM OcrResolver"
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
   * Returns every row, deleted or not, whose rowVersion is greater than version. When version is
   * 0, rows with rowVersion 0 are included as well. Example: version 5 matches rowVersion 6 but
   * not 5 or 0; version 0 matches rowVersion 0, 1 and 7.
   */
  public override suspend fun selectAfter(version: Long): List<OcrResolverEntity> {
    // The second placeholder sits in the "? = 0" test, so the same version must be bound to both
    // positions.
    val _sql: String = "SELECT * FROM OcrResolver WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0))"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, version)
        _argIndex = 2
        // Binding only position 1 would leave position 2 as NULL. "NULL = 0" is never true, so
        // rows with rowVersion 0 would be dropped even when version is 0.
        _stmt.bindLong(_argIndex, version)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeOcr: Int = getColumnIndexOrThrow(_stmt, "kodeOcr")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfKodeSupplier: Int = getColumnIndexOrThrow(_stmt, "kodeSupplier")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<OcrResolverEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: OcrResolverEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKodeOcr: String
          _tmpKodeOcr = _stmt.getText(_columnIndexOfKodeOcr)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpKodeSupplier: String
          _tmpKodeSupplier = _stmt.getText(_columnIndexOfKodeSupplier)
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
          _item = OcrResolverEntity(_tmpId,_tmpKodeOcr,_tmpKodeBarang,_tmpKodeSupplier,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Keeps the row, sets isDeleted to 1, stores the rowVersion the caller passes in, and resets
   * isSynced to 0. An unknown id updates no rows and raises no error.
   */
  public override suspend fun softDelete(
    id: String,
    rowVersion: Long,
  ): Unit {
    val _sql: String = "UPDATE OcrResolver SET isDeleted = 1, rowVersion = ?, isSynced = 0 WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, rowVersion)
        _argIndex = 2
        _stmt.bindText(_argIndex, id)
        // A single step runs the UPDATE. Its boolean result is ignored because an UPDATE returns
        // no rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Changes only isSynced and serverId, leaving rowVersion and syncError as they are. A null
   * serverId stores NULL and overwrites any earlier value.
   */
  public override suspend fun updateSyncStatus(
    id: String,
    isSynced: Int,
    serverId: String?,
  ): Unit {
    val _sql: String = "UPDATE OcrResolver SET isSynced = ?, serverId = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // isSynced is an Int parameter but is bound as Long, matching how the adapters bind the
        // same column.
        _stmt.bindLong(_argIndex, isSynced.toLong())
        _argIndex = 2
        if (serverId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, serverId)
        }
        _argIndex = 3
        _stmt.bindText(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list because every column maps directly to a String, Long or Int, so no
     * type converters are involved.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
