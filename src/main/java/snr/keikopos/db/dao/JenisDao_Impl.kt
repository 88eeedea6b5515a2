/*
 * Implements JenisDao over a RoomDatabase by turning each DAO call into SQL on the jenis table and
 * mapping result rows back to JenisEntity. Every row-returning query uses the same
 * column-by-column read sequence. Writes run through performSuspending in a writable transaction:
 * upsert uses an insert/update adapter pair built once in init, while updateSyncStatus and
 * deleteAll prepare their statements directly. Reads are read-only suspending queries, except
 * selectAll, which returns a Flow that re-queries when Room reports a change to jenis. Each
 * prepared statement is closed in a finally block, and the only shared state is the database and
 * the adapter, both fixed at construction.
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
import snr.keikopos.db.entities.JenisEntity

/**
 * Unchecked-cast warnings are suppressed for the whole class; the database passed to the
 * constructor is the connection source for every method below.
 */
@Suppress("UNCHECKED_CAST")
public class JenisDao_Impl(
  __db: RoomDatabase,
) : JenisDao {
  /**
   * Kept for the object's lifetime; each method hands it to performSuspending or createFlow, which
   * obtain a connection and, for writes, open the transaction.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every upsert call, so the insert and update SQL and their
   * binders are not recreated per write.
   */
  private val __upsertAdapterOfJenisEntity: EntityUpsertAdapter<JenisEntity>

  init {
    this.__db = __db
    // EntityUpsertAdapter first runs the insert adapter; if the insert fails on a primary-key or
    // unique constraint it runs the update adapter instead, so an entity whose id already exists
    // overwrites that row rather than adding a second one.
    this.__upsertAdapterOfJenisEntity = EntityUpsertAdapter<JenisEntity>(object : EntityInsertAdapter<JenisEntity>() {
      // Names all ten columns explicitly, so the placeholder numbers used in bind must follow this
      // column order exactly; adding a field to JenisEntity means changing both this SQL and the
      // bind indexes.
      protected override fun createQuery(): String = "INSERT INTO `jenis` (`id`,`kode`,`nama`,`created`,`modified`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      // Bind indexes are 1-based. Nullable text fields bind SQL NULL when absent, so readers can
      // tell an unset value apart from text by calling isNull.
      protected override fun bind(statement: SQLiteStatement, entity: JenisEntity) {
        // id and kode are non-null in the entity, so they are bound directly without a null check.
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.kode)
        val _tmpNama: String? = entity.nama
        if (_tmpNama == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpNama)
        }
        val _tmpCreated: String? = entity.created
        if (_tmpCreated == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpCreated)
        }
        val _tmpModified: String? = entity.modified
        if (_tmpModified == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpModified)
        }
        // rowVersion is stored unchanged; getMaxRowVersion and selectAfter compare against this
        // value.
        statement.bindLong(6, entity.rowVersion)
        // The Int flags are widened to Long because SQLite integers are bound as 64-bit values;
        // the read queries later compare them against 0.
        statement.bindLong(7, entity.isDeleted.toLong())
        statement.bindLong(8, entity.isSynced.toLong())
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpServerId)
        }
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpSyncError)
        }
      }
    }
    , object : EntityDeleteOrUpdateAdapter<JenisEntity>() {
      // Rewrites every column, id included, on the row matched by the WHERE key. Both values come
      // from the same entity, so id keeps its value. Parameter 11 is the key.
      protected override fun createQuery(): String = "UPDATE `jenis` SET `id` = ?,`kode` = ?,`nama` = ?,`created` = ?,`modified` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

      // Binds the ten SET values in the same order as the insert binder and then the key. The two
      // binders must stay aligned, or the insert path and the update path of upsert would write
      // columns differently.
      protected override fun bind(statement: SQLiteStatement, entity: JenisEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.kode)
        val _tmpNama: String? = entity.nama
        if (_tmpNama == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpNama)
        }
        val _tmpCreated: String? = entity.created
        if (_tmpCreated == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpCreated)
        }
        val _tmpModified: String? = entity.modified
        if (_tmpModified == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpModified)
        }
        statement.bindLong(6, entity.rowVersion)
        statement.bindLong(7, entity.isDeleted.toLong())
        statement.bindLong(8, entity.isSynced.toLong())
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpServerId)
        }
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpSyncError)
        }
        // Index 11 fills the WHERE id = ? placeholder and selects the row to overwrite.
        statement.bindText(11, entity.id)
      }
    }
    )
  }

  /**
   * Runs writable (isReadOnly false) and inside a transaction (inTransaction true), so the insert
   * attempt and any fallback update commit together. Example: upserting id A when A already exists
   * makes the insert hit the key constraint, and the update then replaces all ten of A's columns.
   */
  public override suspend fun upsert(jenis: JenisEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfJenisEntity.upsert(_connection, jenis)
  }

  /**
   * Returns a cold Flow rather than a snapshot. The block runs when the Flow is collected and
   * again each time Room invalidates the jenis table, so an upsert, updateSyncStatus or deleteAll
   * through this DAO makes it emit a fresh list.
   */
  public override fun selectAll(): Flow<List<JenisEntity>> {
    // Soft-deleted rows are hidden only by the isDeleted = 0 test; any other flag value excludes
    // the row.
    val _sql: String = "SELECT * FROM jenis WHERE isDeleted = 0"
    // The false argument means the query is not wrapped in a transaction; arrayOf("jenis") is the
    // set of tables whose invalidation triggers a re-run.
    return createFlow(__db, false, arrayOf("jenis")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name because SELECT * returns columns in the table's
        // declared order. The lookup throws if a column is missing, so a schema mismatch fails
        // loudly instead of reading the wrong data.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // An empty table, or one whose rows are all soft-deleted, yields an empty list, never
        // null.
        val _result: MutableList<JenisEntity> = mutableListOf()
        // step() advances one row and returns false after the last, so the loop builds one entity
        // per matching row in the order SQLite returns them; the query has no ORDER BY.
        while (_stmt.step()) {
          val _item: JenisEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String
          _tmpKode = _stmt.getText(_columnIndexOfKode)
          // Nullable columns are checked with isNull first, so a stored NULL becomes Kotlin null
          // rather than being read as text.
          val _tmpNama: String?
          if (_stmt.isNull(_columnIndexOfNama)) {
            _tmpNama = null
          } else {
            _tmpNama = _stmt.getText(_columnIndexOfNama)
          }
          val _tmpCreated: String?
          if (_stmt.isNull(_columnIndexOfCreated)) {
            _tmpCreated = null
          } else {
            _tmpCreated = _stmt.getText(_columnIndexOfCreated)
          }
          val _tmpModified: String?
          if (_stmt.isNull(_columnIndexOfModified)) {
            _tmpModified = null
          } else {
            _tmpModified = _stmt.getText(_columnIndexOfModified)
          }
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          // The flag is read as a 64-bit integer and narrowed to Int to match the entity field.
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
          // Arguments are positional and must match JenisEntity's constructor order: id, kode,
          // nama, created, modified, rowVersion, isDeleted, isSynced, serverId, syncError.
          _item = JenisEntity(_tmpId,_tmpKode,_tmpNama,_tmpCreated,_tmpModified,_tmpRowVersion,_tmpIsDeleted,
              _tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the prepared statement even when getColumnIndexOrThrow or a
        // column read throws.
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same filter and row mapping as selectAll, but runs once as a suspending read,
   * returning a single snapshot that does not reflect later changes.
   */
  public override suspend fun selectAllList(): List<JenisEntity> {
    val _sql: String = "SELECT * FROM jenis WHERE isDeleted = 0"
    // isReadOnly true lets Room use a reader connection; inTransaction false runs the single
    // SELECT on its own.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<JenisEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: JenisEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String
          _tmpKode = _stmt.getText(_columnIndexOfKode)
          val _tmpNama: String?
          if (_stmt.isNull(_columnIndexOfNama)) {
            _tmpNama = null
          } else {
            _tmpNama = _stmt.getText(_columnIndexOfNama)
          }
          val _tmpCreated: String?
          if (_stmt.isNull(_columnIndexOfCreated)) {
            _tmpCreated = null
          } else {
            _tmpCreated = _stmt.getText(_columnIndexOfCreated)
          }
          val _tmpModified: String?
          if (_stmt.isNull(_columnIndexOfModified)) {
            _tmpModified = null
          } else {
            _tmpModified = _stmt.getText(_columnIndexOfModified)
          }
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
          _item = JenisEntity(_tmpId,_tmpKode,_tmpNama,_tmpCreated,_tmpModified,_tmpRowVersion,_tmpIsDeleted,
              _tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Unlike the list reads, this query has no isDeleted filter, so a soft-deleted row is still
   * returned for its id.
   */
  public override suspend fun selectById(id: String): JenisEntity? {
    val _sql: String = "SELECT * FROM jenis WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id fills the only placeholder; because it is bound rather than concatenated, quote
        // characters in an id cannot change the SQL.
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: JenisEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String
          _tmpKode = _stmt.getText(_columnIndexOfKode)
          val _tmpNama: String?
          if (_stmt.isNull(_columnIndexOfNama)) {
            _tmpNama = null
          } else {
            _tmpNama = _stmt.getText(_columnIndexOfNama)
          }
          val _tmpCreated: String?
          if (_stmt.isNull(_columnIndexOfCreated)) {
            _tmpCreated = null
          } else {
            _tmpCreated = _stmt.getText(_columnIndexOfCreated)
          }
          val _tmpModified: String?
          if (_stmt.isNull(_columnIndexOfModified)) {
            _tmpModified = null
          } else {
            _tmpModified = _stmt.getText(_columnIndexOfModified)
          }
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
          _result = JenisEntity(_tmpId,_tmpKode,_tmpNama,_tmpCreated,_tmpModified,_tmpRowVersion,_tmpIsDeleted,
              _tmpIsSynced,_tmpServerId,_tmpSyncError)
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
   * Returns every row with isSynced = 0. Soft-deleted rows are included because isDeleted is not
   * tested.
   */
  public override suspend fun selectUnsynced(): List<JenisEntity> {
    val _sql: String = "SELECT * FROM jenis WHERE isSynced = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<JenisEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: JenisEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String
          _tmpKode = _stmt.getText(_columnIndexOfKode)
          val _tmpNama: String?
          if (_stmt.isNull(_columnIndexOfNama)) {
            _tmpNama = null
          } else {
            _tmpNama = _stmt.getText(_columnIndexOfNama)
          }
          val _tmpCreated: String?
          if (_stmt.isNull(_columnIndexOfCreated)) {
            _tmpCreated = null
          } else {
            _tmpCreated = _stmt.getText(_columnIndexOfCreated)
          }
          val _tmpModified: String?
          if (_stmt.isNull(_columnIndexOfModified)) {
            _tmpModified = null
          } else {
            _tmpModified = _stmt.getText(_columnIndexOfModified)
          }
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
          _item = JenisEntity(_tmpId,_tmpKode,_tmpNama,_tmpCreated,_tmpModified,_tmpRowVersion,_tmpIsDeleted,
              _tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * MAX is taken over all rows with no isDeleted filter, so soft-deleted rows still count toward
   * the highest version.
   */
  public override suspend fun getMaxRowVersion(): Long? {
    val _sql: String = "SELECT MAX(rowVersion) FROM jenis"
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
   * Returns rows whose rowVersion is above the given version, with a special case for version 0.
   * The result ignores isDeleted and has no ORDER BY.
   */
  public override suspend fun selectAfter(version: Long): List<JenisEntity> {
    // The same value fills both placeholders. Example: version 5 selects rowVersion 6 and up.
    // Version 0 selects rowVersion above 0 plus rows still at 0, so rows at version 0 are returned
    // only by the version-0 call.
    val _sql: String = "SELECT * FROM jenis WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0))"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Placeholder 1 is the lower bound compared against rowVersion.
        _stmt.bindLong(_argIndex, version)
        _argIndex = 2
        // Placeholder 2 carries the same value and is tested against 0 to enable the rowVersion =
        // 0 branch.
        _stmt.bindLong(_argIndex, version)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<JenisEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: JenisEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String
          _tmpKode = _stmt.getText(_columnIndexOfKode)
          val _tmpNama: String?
          if (_stmt.isNull(_columnIndexOfNama)) {
            _tmpNama = null
          } else {
            _tmpNama = _stmt.getText(_columnIndexOfNama)
          }
          val _tmpCreated: String?
          if (_stmt.isNull(_columnIndexOfCreated)) {
            _tmpCreated = null
          } else {
            _tmpCreated = _stmt.getText(_columnIndexOfCreated)
          }
          val _tmpModified: String?
          if (_stmt.isNull(_columnIndexOfModified)) {
            _tmpModified = null
          } else {
            _tmpModified = _stmt.getText(_columnIndexOfModified)
          }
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
          _item = JenisEntity(_tmpId,_tmpKode,_tmpNama,_tmpCreated,_tmpModified,_tmpRowVersion,_tmpIsDeleted,
              _tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Changes only isSynced and serverId; rowVersion, modified, syncError and the other columns keep
   * their stored values.
   */
  public override suspend fun updateSyncStatus(
    id: String,
    isSynced: Int,
    serverId: String?,
  ) {
    val _sql: String = "UPDATE jenis SET isSynced = ?, serverId = ? WHERE id = ?"
    // Writable and transactional, so the single UPDATE commits atomically and invalidates jenis
    // for any selectAll collectors.
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, isSynced.toLong())
        _argIndex = 2
        // A null serverId binds SQL NULL, which clears any server id already stored.
        if (serverId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, serverId)
        }
        _argIndex = 3
        _stmt.bindText(_argIndex, id)
        // The result of step is not inspected, so an id that matches no row changes nothing and
        // raises no error.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Physically removes every row, soft-deleted or not, rather than setting isDeleted; afterwards
   * getMaxRowVersion returns null and selectAll emits an empty list.
   */
  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM jenis"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up by kode with LIMIT 1, no isDeleted filter and no ORDER BY. If several rows share a
   * kode, the one returned is whichever SQLite reads first.
   */
  public override suspend fun selectByKode(kode: String): JenisEntity? {
    val _sql: String = "SELECT * FROM jenis WHERE kode = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // kode fills the single placeholder.
        _stmt.bindText(_argIndex, kode)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: JenisEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String
          _tmpKode = _stmt.getText(_columnIndexOfKode)
          val _tmpNama: String?
          if (_stmt.isNull(_columnIndexOfNama)) {
            _tmpNama = null
          } else {
            _tmpNama = _stmt.getText(_columnIndexOfNama)
          }
          val _tmpCreated: String?
          if (_stmt.isNull(_columnIndexOfCreated)) {
            _tmpCreated = null
          } else {
            _tmpCreated = _stmt.getText(_columnIndexOfCreated)
          }
          val _tmpModified: String?
          if (_stmt.isNull(_columnIndexOfModified)) {
            _tmpModified = null
          } else {
            _tmpModified = _stmt.getText(_columnIndexOfModified)
          }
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
          _result = JenisEntity(_tmpId,_tmpKode,_tmpNama,_tmpCreated,_tmpModified,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns no classes because every entity field is a String, Long or Int that binds to SQLite
     * directly, so Room needs no type converters for this DAO.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
