/*
 * Stores and reads DiagnostikChecklistEntity rows in the DiagnostikChecklist table through Room's
 * connection API, mapping each entity to eleven columns by fixed positions. All writes of whole
 * entities go through one shared upsert adapter, which runs the INSERT and, when a row with the
 * same key already exists, runs the UPDATE keyed on id instead. Every call runs inside
 * performSuspending: reads use a read-only connection without a transaction, and writes use a
 * writable connection inside a transaction. The three list queries map rows the same way,
 * resolving column indexes by name and turning SQL NULL into Kotlin null only for catatan,
 * serverId and syncError. getMaxRowVersion, selectAfter, selectUnsynced and updateSyncStatus work
 * on the rowVersion, isSynced and syncError columns that upsert also writes.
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
import snr.keikopos.db.entities.DiagnostikChecklistEntity

/**
 * The database handle and the upsert adapter are set once in init and then shared by every call on
 * this instance, so the adapter's two statements are built once rather than per write.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class DiagnostikChecklistDao_Impl(
  __db: RoomDatabase,
) : DiagnostikChecklistDao {
  private val __db: RoomDatabase

  /**
   * Pairs an insert adapter with an update adapter; Room's upsert tries the insert first and falls
   * back to the update only when the insert hits a unique-key conflict.
   */
  private val __upsertAdapterOfDiagnostikChecklistEntity: EntityUpsertAdapter<DiagnostikChecklistEntity>
  init {
    this.__db = __db
    this.__upsertAdapterOfDiagnostikChecklistEntity = EntityUpsertAdapter<DiagnostikChecklistEntity>(object : EntityInsertAdapter<DiagnostikChecklistEntity>() {
      // The column order here fixes the bind positions used below: position 1 is id and position
      // 11 is syncError, so adding or reordering a column means changing both this string and
      // every bindX index.
      protected override fun createQuery(): String = "INSERT INTO `DiagnostikChecklist` (`id`,`noTicket`,`urutan`,`komponen`,`hasil`,`catatan`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DiagnostikChecklistEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.noTicket)
        // urutan is an Int on the entity and is widened to Long because SQLite integers are bound
        // as 64-bit values.
        statement.bindLong(3, entity.urutan.toLong())
        statement.bindText(4, entity.komponen)
        statement.bindText(5, entity.hasil)
        // Only catatan, serverId and syncError are nullable; the other text columns are bound with
        // bindText directly.
        val _tmpCatatan: String? = entity.catatan
        if (_tmpCatatan == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpCatatan)
        }
        statement.bindLong(7, entity.rowVersion)
        // isDeleted and isSynced are Int flags on the entity and are stored as plain integers,
        // which the queries below compare with 0.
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
    }, object : EntityDeleteOrUpdateAdapter<DiagnostikChecklistEntity>() {
      // Twelve placeholders: the first eleven set every column in the same order as the INSERT,
      // and the twelfth is the id in the WHERE clause.
      protected override fun createQuery(): String = "UPDATE `DiagnostikChecklist` SET `id` = ?,`noTicket` = ?,`urutan` = ?,`komponen` = ?,`hasil` = ?,`catatan` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DiagnostikChecklistEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.noTicket)
        statement.bindLong(3, entity.urutan.toLong())
        statement.bindText(4, entity.komponen)
        statement.bindText(5, entity.hasil)
        val _tmpCatatan: String? = entity.catatan
        if (_tmpCatatan == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpCatatan)
        }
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
        // The WHERE id is bound from the same entity.id as position 1, so the update rewrites the
        // row in place without changing its key.
        statement.bindText(12, entity.id)
      }
    })
  }

  /**
   * A single upsert runs in its own write transaction, so the insert attempt and any fallback
   * update happen together.
   */
  public override suspend fun upsert(entity: DiagnostikChecklistEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfDiagnostikChecklistEntity.upsert(_connection, entity)
  }

  /**
   * The whole list is written in one transaction, so an exception on any element rolls back the
   * elements already written; an empty list writes nothing.
   */
  public override suspend fun upsertAll(list: List<DiagnostikChecklistEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfDiagnostikChecklistEntity.upsert(_connection, list)
  }

  /**
   * Returns only rows of this ticket whose isDeleted is 0, sorted by urutan ascending; a ticket
   * with no such rows yields an empty list.
   */
  public override suspend fun selectByTicket(noTicket: String): List<DiagnostikChecklistEntity> {
    val _sql: String = "SELECT * FROM DiagnostikChecklist WHERE noTicket = ? AND isDeleted = 0 ORDER BY urutan ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, noTicket)
        // Indexes are looked up by name because the query uses SELECT *, so the table's physical
        // column order does not matter, and a missing column throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTicket: Int = getColumnIndexOrThrow(_stmt, "noTicket")
        val _columnIndexOfUrutan: Int = getColumnIndexOrThrow(_stmt, "urutan")
        val _columnIndexOfKomponen: Int = getColumnIndexOrThrow(_stmt, "komponen")
        val _columnIndexOfHasil: Int = getColumnIndexOrThrow(_stmt, "hasil")
        val _columnIndexOfCatatan: Int = getColumnIndexOrThrow(_stmt, "catatan")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<DiagnostikChecklistEntity> = mutableListOf()
        // Each step advances one result row; the loop ends when step returns false after the last
        // row.
        while (_stmt.step()) {
          val _item: DiagnostikChecklistEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTicket: String
          _tmpNoTicket = _stmt.getText(_columnIndexOfNoTicket)
          val _tmpUrutan: Int
          // urutan comes back as a Long and is narrowed to Int to match the entity field.
          _tmpUrutan = _stmt.getLong(_columnIndexOfUrutan).toInt()
          val _tmpKomponen: String
          _tmpKomponen = _stmt.getText(_columnIndexOfKomponen)
          val _tmpHasil: String
          _tmpHasil = _stmt.getText(_columnIndexOfHasil)
          val _tmpCatatan: String?
          if (_stmt.isNull(_columnIndexOfCatatan)) {
            _tmpCatatan = null
          } else {
            _tmpCatatan = _stmt.getText(_columnIndexOfCatatan)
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
          // The constructor is called positionally, so this argument order must stay aligned with
          // the entity's parameter order.
          _item = DiagnostikChecklistEntity(_tmpId,_tmpNoTicket,_tmpUrutan,_tmpKomponen,_tmpHasil,_tmpCatatan,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Covers every row of the table, including soft-deleted rows and rows of all tickets. MAX over
   * an empty table still returns one row holding NULL, which the isNull branch turns into null;
   * rows with rowVersion 3 and 7 give 7.
   */
  public override suspend fun getMaxRowVersion(): Long? {
    val _sql: String = "SELECT MAX(rowVersion) FROM DiagnostikChecklist"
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
   * Passing version 0 returns every row with rowVersion 0 or above; passing 7 returns only rows
   * above 7, so rows still at 0 are left out. There is no isDeleted filter, so soft-deleted rows
   * are returned too, and with no ORDER BY their order is not fixed.
   */
  public override suspend fun selectAfter(version: Long): List<DiagnostikChecklistEntity> {
    // Rows still at version 0 are only included when querying from version 0.
    val _sql: String = "SELECT * FROM DiagnostikChecklist WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0))"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The same version is bound twice because the SQL uses it in two placeholders, once for
        // the greater-than test and once for the equals-zero test.
        _stmt.bindLong(_argIndex, version)
        _argIndex = 2
        _stmt.bindLong(_argIndex, version)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTicket: Int = getColumnIndexOrThrow(_stmt, "noTicket")
        val _columnIndexOfUrutan: Int = getColumnIndexOrThrow(_stmt, "urutan")
        val _columnIndexOfKomponen: Int = getColumnIndexOrThrow(_stmt, "komponen")
        val _columnIndexOfHasil: Int = getColumnIndexOrThrow(_stmt, "hasil")
        val _columnIndexOfCatatan: Int = getColumnIndexOrThrow(_stmt, "catatan")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<DiagnostikChecklistEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DiagnostikChecklistEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTicket: String
          _tmpNoTicket = _stmt.getText(_columnIndexOfNoTicket)
          val _tmpUrutan: Int
          _tmpUrutan = _stmt.getLong(_columnIndexOfUrutan).toInt()
          val _tmpKomponen: String
          _tmpKomponen = _stmt.getText(_columnIndexOfKomponen)
          val _tmpHasil: String
          _tmpHasil = _stmt.getText(_columnIndexOfHasil)
          val _tmpCatatan: String?
          if (_stmt.isNull(_columnIndexOfCatatan)) {
            _tmpCatatan = null
          } else {
            _tmpCatatan = _stmt.getText(_columnIndexOfCatatan)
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
          _item = DiagnostikChecklistEntity(_tmpId,_tmpNoTicket,_tmpUrutan,_tmpKomponen,_tmpHasil,_tmpCatatan,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Selects rows whose isSynced is exactly 0, whether or not they are soft-deleted, in no fixed
   * order; an empty list means nothing is waiting.
   */
  public override suspend fun selectUnsynced(): List<DiagnostikChecklistEntity> {
    val _sql: String = "SELECT * FROM DiagnostikChecklist WHERE isSynced = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTicket: Int = getColumnIndexOrThrow(_stmt, "noTicket")
        val _columnIndexOfUrutan: Int = getColumnIndexOrThrow(_stmt, "urutan")
        val _columnIndexOfKomponen: Int = getColumnIndexOrThrow(_stmt, "komponen")
        val _columnIndexOfHasil: Int = getColumnIndexOrThrow(_stmt, "hasil")
        val _columnIndexOfCatatan: Int = getColumnIndexOrThrow(_stmt, "catatan")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<DiagnostikChecklistEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DiagnostikChecklistEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTicket: String
          _tmpNoTicket = _stmt.getText(_columnIndexOfNoTicket)
          val _tmpUrutan: Int
          _tmpUrutan = _stmt.getLong(_columnIndexOfUrutan).toInt()
          val _tmpKomponen: String
          _tmpKomponen = _stmt.getText(_columnIndexOfKomponen)
          val _tmpHasil: String
          _tmpHasil = _stmt.getText(_columnIndexOfHasil)
          val _tmpCatatan: String?
          if (_stmt.isNull(_columnIndexOfCatatan)) {
            _tmpCatatan = null
          } else {
            _tmpCatatan = _stmt.getText(_columnIndexOfCatatan)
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
          _item = DiagnostikChecklistEntity(_tmpId,_tmpNoTicket,_tmpUrutan,_tmpKomponen,_tmpHasil,_tmpCatatan,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes matching rows outright rather than setting isDeleted, so rows with either isDeleted
   * value are removed. A ticket with no rows changes nothing and raises no error.
   */
  public override suspend fun deleteByTicket(noTicket: String) {
    val _sql: String = "DELETE FROM DiagnostikChecklist WHERE noTicket = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, noTicket)
        // step executes the DELETE; a write statement returns no rows, so its result is not
        // needed.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Changes only isSynced and syncError on the row with this id; rowVersion and the checklist
   * fields keep their values, and an unknown id updates nothing without an error.
   */
  public override suspend fun updateSyncStatus(
    id: String,
    synced: Int,
    error: String?,
  ) {
    val _sql: String = "UPDATE DiagnostikChecklist SET isSynced = ?, syncError = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, synced.toLong())
        _argIndex = 2
        // A null error is bound as SQL NULL, which clears any earlier syncError on the row.
        if (error == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, error)
        }
        _argIndex = 3
        _stmt.bindText(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns an empty list because every entity field binds directly as text or integer, so no type
   * converters are needed.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
