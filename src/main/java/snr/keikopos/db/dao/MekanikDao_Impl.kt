/*
 * Stores and reads mechanic records in the Mekanik table through a Room database, turning each row
 * into a MekanikEntity and each entity back into statement arguments. All writes of whole entities
 * go through one upsert adapter built in init, which pairs an INSERT with an UPDATE keyed on id.
 * Each query prepares a statement, binds its arguments, looks up column indexes by name, steps
 * through the rows and closes the statement in a finally block. The queries differ mainly in their
 * WHERE clause: selectAll, selectById and selectByStatus hide rows whose isDeleted is non-zero,
 * while getMaxRowVersion, selectAfter and selectUnsynced also see those rows.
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
import snr.keikopos.db.entities.MekanikEntity

/**
 * Holds only two things, the database and the upsert adapter, and both are assigned once in init,
 * so no per-call state lives on the instance.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class MekanikDao_Impl(
  __db: RoomDatabase,
) : MekanikDao {
  /**
   * The single source of connections for every method; each call borrows a connection through
   * performSuspending instead of keeping one open.
   */
  private val __db: RoomDatabase

  /**
   * Shared by upsert and upsertAll. It runs the INSERT first and falls back to the UPDATE when the
   * insert fails on a unique or primary-key conflict, so an existing id is overwritten in place
   * rather than duplicated.
   */
  private val __upsertAdapterOfMekanikEntity: EntityUpsertAdapter<MekanikEntity>

  init {
    this.__db = __db
    // The first object is the insert half and the second the update half; each pairs a SQL string
    // with a bind method, and the placeholder positions in the string must match the bind indexes
    // exactly.
    this.__upsertAdapterOfMekanikEntity = EntityUpsertAdapter<MekanikEntity>(object :
        EntityInsertAdapter<MekanikEntity>() {
      // Has no OR REPLACE or OR IGNORE clause, so a duplicate id makes the insert fail, and that
      // failure is what hands the row to the update half.
      protected override fun createQuery(): String =
          "INSERT INTO `Mekanik` (`id`,`userId`,`nama`,`spesialisasi`,`tarifPerJam`,`status`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      // Binds the eleven columns in the order of the INSERT column list. Nullable fields are bound
      // as SQL NULL when absent, so an entity whose spesialisasi is null stores NULL at position 4
      // rather than an empty string.
      protected override fun bind(statement: SQLiteStatement, entity: MekanikEntity) {
        statement.bindText(1, entity.id)
        val _tmpUserId: String? = entity.userId
        if (_tmpUserId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpUserId)
        }
        statement.bindText(3, entity.nama)
        val _tmpSpesialisasi: String? = entity.spesialisasi
        if (_tmpSpesialisasi == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpSpesialisasi)
        }
        // tarifPerJam is stored as a SQLite REAL, so it is read back with getDouble and keeps any
        // fractional part, for example 75000.5.
        statement.bindDouble(5, entity.tarifPerJam)
        statement.bindText(6, entity.status)
        statement.bindLong(7, entity.rowVersion)
        // isDeleted and isSynced are Int fields on the entity, widened to Long here; the read
        // paths narrow them back with toInt.
        statement.bindLong(8, entity.isDeleted.toLong())
        statement.bindLong(9, entity.isSynced.toLong())
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpServerId)
        }
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpSyncError)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<MekanikEntity>() {
      // Rewrites every column, id included, and matches the row by id, so the twelfth placeholder
      // carries the same id as the first and the row keeps its key.
      protected override fun createQuery(): String =
          "UPDATE `Mekanik` SET `id` = ?,`userId` = ?,`nama` = ?,`spesialisasi` = ?,`tarifPerJam` = ?,`status` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

      // Binds positions 1 to 11 the same way as the insert half, so the two halves must be changed
      // together whenever a column is added or reordered.
      protected override fun bind(statement: SQLiteStatement, entity: MekanikEntity) {
        statement.bindText(1, entity.id)
        val _tmpUserId: String? = entity.userId
        if (_tmpUserId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpUserId)
        }
        statement.bindText(3, entity.nama)
        val _tmpSpesialisasi: String? = entity.spesialisasi
        if (_tmpSpesialisasi == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpSpesialisasi)
        }
        statement.bindDouble(5, entity.tarifPerJam)
        statement.bindText(6, entity.status)
        statement.bindLong(7, entity.rowVersion)
        statement.bindLong(8, entity.isDeleted.toLong())
        statement.bindLong(9, entity.isSynced.toLong())
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpServerId)
        }
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpSyncError)
        }
        // The extra twelfth argument feeds the WHERE clause; without it the WHERE placeholder
        // would stay unbound.
        statement.bindText(12, entity.id)
      }
    })
  }

  /**
   * The arguments request a writable connection inside a transaction. The insert-or-update
   * decision is made per call, so writing the same entity twice leaves one row holding the latest
   * values.
   */
  public override suspend fun upsert(entity: MekanikEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    __upsertAdapterOfMekanikEntity.upsert(_connection, entity)
  }

  /**
   * The whole list is written in one transaction, so an exception partway through rolls back the
   * rows already written in that call. An empty list writes nothing.
   */
  public override suspend fun upsertAll(list: List<MekanikEntity>): Unit = performSuspending(__db,
      false, true) { _connection ->
    __upsertAdapterOfMekanikEntity.upsert(_connection, list)
  }

  /**
   * Returns only rows whose isDeleted is 0, ordered by nama. SQLite compares text with its default
   * binary collation, so "Zaki" sorts before "agus" because uppercase letters come first.
   */
  public override suspend fun selectAll(): List<MekanikEntity> {
    val _sql: String = "SELECT * FROM Mekanik WHERE isDeleted = 0 ORDER BY nama ASC"
    // The arguments request a read-only connection with no transaction, which is enough for a
    // single SELECT.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are found by name, so the column order that SELECT * returns does not matter; if
        // a column is missing from the table, this throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfSpesialisasi: Int = getColumnIndexOrThrow(_stmt, "spesialisasi")
        val _columnIndexOfTarifPerJam: Int = getColumnIndexOrThrow(_stmt, "tarifPerJam")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // Filled one entity per row; an empty table or one where every row is soft-deleted gives
        // an empty list, never null.
        val _result: MutableList<MekanikEntity> = mutableListOf<MekanikEntity>()
        // step moves to the next row and returns false once the rows run out, which ends the loop.
        while (_stmt.step()) {
          val _item: MekanikEntity
          val _tmpId: String
          // Non-null entity fields are read directly, while the nullable fields below check isNull
          // first so that SQL NULL becomes Kotlin null.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpSpesialisasi: String?
          if (_stmt.isNull(_columnIndexOfSpesialisasi)) {
            _tmpSpesialisasi = null
          } else {
            _tmpSpesialisasi = _stmt.getText(_columnIndexOfSpesialisasi)
          }
          val _tmpTarifPerJam: Double
          _tmpTarifPerJam = _stmt.getDouble(_columnIndexOfTarifPerJam)
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          // The flag is read as a Long and narrowed to Int to match the entity field type.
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
          // Arguments are positional, so their order must follow the MekanikEntity constructor
          // parameters, not the table's column order.
          _item =
              MekanikEntity(_tmpId,_tmpUserId,_tmpNama,_tmpSpesialisasi,_tmpTarifPerJam,_tmpStatus,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        // Runs even when reading or mapping a row throws, so the prepared statement is always
        // released.
        _stmt.close()
      }
    }
  }

  /**
   * Returns null both when no row has this id and when the row exists but has isDeleted set, so
   * callers cannot tell those two cases apart.
   */
  public override suspend fun selectById(id: String): MekanikEntity? {
    val _sql: String = "SELECT * FROM Mekanik WHERE id = ? AND isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds the only placeholder; SQLite argument indexes start at 1.
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfSpesialisasi: Int = getColumnIndexOrThrow(_stmt, "spesialisasi")
        val _columnIndexOfTarifPerJam: Int = getColumnIndexOrThrow(_stmt, "tarifPerJam")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MekanikEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpSpesialisasi: String?
          if (_stmt.isNull(_columnIndexOfSpesialisasi)) {
            _tmpSpesialisasi = null
          } else {
            _tmpSpesialisasi = _stmt.getText(_columnIndexOfSpesialisasi)
          }
          val _tmpTarifPerJam: Double
          _tmpTarifPerJam = _stmt.getDouble(_columnIndexOfTarifPerJam)
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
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
          _result =
              MekanikEntity(_tmpId,_tmpUserId,_tmpNama,_tmpSpesialisasi,_tmpTarifPerJam,_tmpStatus,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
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
   * Matches status exactly and case-sensitively under the default collation, so "aktif" does not
   * match "Aktif"; results skip soft-deleted rows and are sorted by nama like selectAll.
   */
  public override suspend fun selectByStatus(status: String): List<MekanikEntity> {
    val _sql: String = "SELECT * FROM Mekanik WHERE isDeleted = 0 AND status = ? ORDER BY nama ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // status is bound as an argument and never spliced into the SQL text, so its contents
        // cannot change the query.
        _stmt.bindText(_argIndex, status)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfSpesialisasi: Int = getColumnIndexOrThrow(_stmt, "spesialisasi")
        val _columnIndexOfTarifPerJam: Int = getColumnIndexOrThrow(_stmt, "tarifPerJam")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<MekanikEntity> = mutableListOf<MekanikEntity>()
        while (_stmt.step()) {
          val _item: MekanikEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpSpesialisasi: String?
          if (_stmt.isNull(_columnIndexOfSpesialisasi)) {
            _tmpSpesialisasi = null
          } else {
            _tmpSpesialisasi = _stmt.getText(_columnIndexOfSpesialisasi)
          }
          val _tmpTarifPerJam: Double
          _tmpTarifPerJam = _stmt.getDouble(_columnIndexOfTarifPerJam)
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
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
          _item =
              MekanikEntity(_tmpId,_tmpUserId,_tmpNama,_tmpSpesialisasi,_tmpTarifPerJam,_tmpStatus,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts soft-deleted rows too, so the highest version stays visible after a record is marked
   * deleted.
   */
  public override suspend fun getMaxRowVersion(): Long? {
    val _sql: String = "SELECT MAX(rowVersion) FROM Mekanik"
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
   * Both placeholders take the same version. With version 5 the query returns rows with rowVersion
   * 6 or higher and skips 5 itself; with version 0 it also returns rows whose rowVersion is
   * exactly 0. With version 3, rows at 0 are excluded. There is no isDeleted filter and no ORDER
   * BY, so soft-deleted rows are included and row order is not fixed.
   */
  public override suspend fun selectAfter(version: Long): List<MekanikEntity> {
    val _sql: String = "SELECT * FROM Mekanik WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0))"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, version)
        // Sets the second placeholder, the one inside the "? = 0" test; leaving it unbound would
        // make that comparison NULL and drop the rowVersion 0 rows even when version is 0.
        _argIndex = 2
        _stmt.bindLong(_argIndex, version)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfSpesialisasi: Int = getColumnIndexOrThrow(_stmt, "spesialisasi")
        val _columnIndexOfTarifPerJam: Int = getColumnIndexOrThrow(_stmt, "tarifPerJam")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<MekanikEntity> = mutableListOf<MekanikEntity>()
        while (_stmt.step()) {
          val _item: MekanikEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpSpesialisasi: String?
          if (_stmt.isNull(_columnIndexOfSpesialisasi)) {
            _tmpSpesialisasi = null
          } else {
            _tmpSpesialisasi = _stmt.getText(_columnIndexOfSpesialisasi)
          }
          val _tmpTarifPerJam: Double
          _tmpTarifPerJam = _stmt.getDouble(_columnIndexOfTarifPerJam)
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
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
          _item =
              MekanikEntity(_tmpId,_tmpUserId,_tmpNama,_tmpSpesialisasi,_tmpTarifPerJam,_tmpStatus,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Selects rows whose isSynced is exactly 0; any other value counts as synced. Soft-deleted rows
   * are included, so a deletion that has not been synced is still returned.
   */
  public override suspend fun selectUnsynced(): List<MekanikEntity> {
    val _sql: String = "SELECT * FROM Mekanik WHERE isSynced = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfSpesialisasi: Int = getColumnIndexOrThrow(_stmt, "spesialisasi")
        val _columnIndexOfTarifPerJam: Int = getColumnIndexOrThrow(_stmt, "tarifPerJam")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<MekanikEntity> = mutableListOf<MekanikEntity>()
        while (_stmt.step()) {
          val _item: MekanikEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpSpesialisasi: String?
          if (_stmt.isNull(_columnIndexOfSpesialisasi)) {
            _tmpSpesialisasi = null
          } else {
            _tmpSpesialisasi = _stmt.getText(_columnIndexOfSpesialisasi)
          }
          val _tmpTarifPerJam: Double
          _tmpTarifPerJam = _stmt.getDouble(_columnIndexOfTarifPerJam)
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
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
          _item =
              MekanikEntity(_tmpId,_tmpUserId,_tmpNama,_tmpSpesialisasi,_tmpTarifPerJam,_tmpStatus,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Changes only isSynced and syncError; rowVersion and the other columns keep their values. An id
   * that matches no row updates nothing and raises no error.
   */
  public override suspend fun updateSyncStatus(
    id: String,
    synced: Int,
    error: String?,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE Mekanik SET isSynced = ?, syncError = ? WHERE id = ?"
    // use closes the statement when the block ends, whether or not step throws.
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, synced.toLong())
      _argIndex = 2
      // A null error writes SQL NULL, which clears any message left by an earlier failed sync.
      if (error == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, error)
      }
      _argIndex = 3
      _stmt.bindText(_argIndex, id)
      // A single step runs the UPDATE; no rows are returned to read.
      _stmt.step()
    }
  }

  /**
   * Exposes the list of type converter classes this implementation depends on.
   */
  public companion object {
    /**
     * Empty because every column maps directly to text, REAL or integer binds, so no custom
     * conversion is needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
