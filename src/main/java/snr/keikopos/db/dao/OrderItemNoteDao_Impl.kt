/*
 * Stores and reads OrderItemNote rows in SQLite through Room's connection API, mapping each row to
 * OrderItemNoteEntity and back using eleven columns in one fixed order. Writes run through
 * performSuspending inside a transaction, either via the two adapters built in init or via
 * hand-prepared UPDATE statements. Reads run read-only without a transaction: each prepares a
 * statement, resolves column indexes once, steps through the rows and closes the statement in
 * finally. Deletes here are soft: they set isDeleted, clear isSynced and stamp a caller-given
 * rowVersion, so the unsynced and version-based queries still return those rows while the
 * per-noTrx queries hide them.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import snr.keikopos.db.entities.OrderItemNoteEntity

/**
 * Holds one database reference and two statement adapters that are built once in init and reused
 * by every write. Each method takes its own connection from performSuspending, so no connection or
 * statement outlives a single call.
 */
@Suppress("unchecked_cast", "RedundantVisibilityModifier")
public class OrderItemNoteDao_Impl(
  __db: RoomDatabase,
) : OrderItemNoteDao {
  /**
   * Database that every method runs against; performSuspending takes it to obtain a connection for
   * each call.
   */
  private val __db: RoomDatabase

  /**
   * Insert adapter shared by upsert and upsertAll; its statement replaces a conflicting row rather
   * than failing.
   */
  private val __insertAdapterOfOrderItemNoteEntity: EntityInsertAdapter<OrderItemNoteEntity>

  /**
   * Update adapter used only by update; it rewrites every column of the row whose id matches the
   * entity.
   */
  private val __updateAdapterOfOrderItemNoteEntity: EntityDeleteOrUpdateAdapter<OrderItemNoteEntity>
  /**
   * Both adapters must be assigned here before any DAO method runs; they carry only the SQL and
   * the binding logic, which is applied to whichever connection a call supplies.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfOrderItemNoteEntity = object : EntityInsertAdapter<OrderItemNoteEntity>() {
      // With OR REPLACE, a row that collides on a uniqueness constraint such as the key is deleted
      // and the new one inserted. Calling this twice with the same id therefore leaves one row
      // holding the second entity's values.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO OrderItemNote (id,noTrx,urutItem,catatan,qty,tambahanHarga,rowVersion,isDeleted,isSynced,serverId,syncError) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      // Binds parameters 1 to 11 in the same order as the column list above. A shift here would
      // store values in the wrong columns without any error, because neighbours share types, such
      // as qty and tambahanHarga, which are both doubles.
      protected override fun bind(statement: SQLiteStatement, entity: OrderItemNoteEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.noTrx)
        // urutItem is widened from Int to Long because integers are bound through bindLong.
        statement.bindLong(3, entity.urutItem.toLong())
        statement.bindText(4, entity.catatan)
        statement.bindDouble(5, entity.qty)
        statement.bindDouble(6, entity.tambahanHarga)
        statement.bindLong(7, entity.rowVersion)
        // isDeleted and isSynced are stored as integers; the queries below compare them with 0,
        // and the soft deletes set isDeleted to 1.
        statement.bindLong(8, entity.isDeleted.toLong())
        statement.bindLong(9, entity.isSynced.toLong())
        // The two nullable text columns get an explicit bindNull, since bindText needs a non-null
        // String; every reader turns these columns back into null through isNull.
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
    }
    this.__updateAdapterOfOrderItemNoteEntity = object : EntityDeleteOrUpdateAdapter<OrderItemNoteEntity>() {
      // The key is both set and matched: parameter 1 writes id and parameter 12 finds the row by
      // the same entity.id, so the value written always equals the one searched for.
      protected override fun createQuery(): String = "UPDATE OrderItemNote SET id = ?,noTrx = ?,urutItem = ?,catatan = ?,qty = ?,tambahanHarga = ?,rowVersion = ?,isDeleted = ?,isSynced = ?,serverId = ?,syncError = ? WHERE id = ?"

      protected override fun bind(statement: SQLiteStatement, entity: OrderItemNoteEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.noTrx)
        statement.bindLong(3, entity.urutItem.toLong())
        statement.bindText(4, entity.catatan)
        statement.bindDouble(5, entity.qty)
        statement.bindDouble(6, entity.tambahanHarga)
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
        // Parameter 12 fills the WHERE id = ? clause; if no row has this id, the update changes
        // nothing and raises no error.
        statement.bindText(12, entity.id)
      }
    }
  }

  /**
   * Runs as a write inside a transaction (isReadOnly false, inTransaction true).
   */
  public override suspend fun upsert(entity: OrderItemNoteEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfOrderItemNoteEntity.insert(_connection, entity)
  }

  /**
   * The whole list is written in one transaction, so a failure part way through rolls back the
   * earlier rows of the batch. With two entities sharing an id, the later one replaces the
   * earlier; an empty list writes nothing.
   */
  public override suspend fun upsertAll(entities: List<OrderItemNoteEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfOrderItemNoteEntity.insert(_connection, entities)
  }

  /**
   * Unlike upsert, this never creates a row; an entity whose id is absent is skipped without
   * error.
   */
  public override suspend fun update(entity: OrderItemNoteEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfOrderItemNoteEntity.handle(_connection, entity)
  }

  /**
   * Returns the live notes of one noTrx, ordered by urutItem. Soft-deleted rows are filtered out,
   * and a noTrx with no rows gives an empty list.
   */
  public override suspend fun selectByNoTrx(noTrx: String): List<OrderItemNoteEntity> {
    val _sql: String = "SELECT * FROM OrderItemNote WHERE noTrx = ? AND isDeleted = 0 ORDER BY urutItem ASC"
    // Read-only and outside a transaction; the statement is closed in finally whether the mapping
    // succeeds or throws.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, noTrx)
        // Column positions are looked up once by name before stepping, so a missing column throws
        // here rather than inside the loop.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfUrutItem: Int = getColumnIndexOrThrow(_stmt, "urutItem")
        val _columnIndexOfCatatan: Int = getColumnIndexOrThrow(_stmt, "catatan")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfTambahanHarga: Int = getColumnIndexOrThrow(_stmt, "tambahanHarga")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<OrderItemNoteEntity> = mutableListOf()
        // Each step advances to the next row and returns false after the last one, so no match
        // yields an empty list.
        while (_stmt.step()) {
          val _item: OrderItemNoteEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpUrutItem: Int
          _tmpUrutItem = _stmt.getLong(_columnIndexOfUrutItem).toInt()
          val _tmpCatatan: String
          _tmpCatatan = _stmt.getText(_columnIndexOfCatatan)
          val _tmpQty: Double
          _tmpQty = _stmt.getDouble(_columnIndexOfQty)
          val _tmpTambahanHarga: Double
          _tmpTambahanHarga = _stmt.getDouble(_columnIndexOfTambahanHarga)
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
          // Arguments are positional and must follow the entity constructor's parameter order.
          _item = OrderItemNoteEntity(_tmpId,_tmpNoTrx,_tmpUrutItem,_tmpCatatan,_tmpQty,_tmpTambahanHarga,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up one row by id without the isDeleted filter, so a soft-deleted note is still returned;
   * gives null when no row matches.
   */
  public override suspend fun selectById(id: String): OrderItemNoteEntity? {
    val _sql: String = "SELECT * FROM OrderItemNote WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfUrutItem: Int = getColumnIndexOrThrow(_stmt, "urutItem")
        val _columnIndexOfCatatan: Int = getColumnIndexOrThrow(_stmt, "catatan")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfTambahanHarga: Int = getColumnIndexOrThrow(_stmt, "tambahanHarga")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: OrderItemNoteEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpUrutItem: Int
          _tmpUrutItem = _stmt.getLong(_columnIndexOfUrutItem).toInt()
          val _tmpCatatan: String
          _tmpCatatan = _stmt.getText(_columnIndexOfCatatan)
          val _tmpQty: Double
          _tmpQty = _stmt.getDouble(_columnIndexOfQty)
          val _tmpTambahanHarga: Double
          _tmpTambahanHarga = _stmt.getDouble(_columnIndexOfTambahanHarga)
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
          _result = OrderItemNoteEntity(_tmpId,_tmpNoTrx,_tmpUrutItem,_tmpCatatan,_tmpQty,_tmpTambahanHarga,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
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
   * COUNT(*) yields one row even when nothing matches, so an unknown noTrx gives 0. Soft-deleted
   * rows are not counted.
   */
  public override suspend fun countByNoTrx(noTrx: String): Int {
    val _sql: String = "SELECT COUNT(*) FROM OrderItemNote WHERE noTrx = ? AND isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, noTrx)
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
   * Returns every row with isSynced = 0, deleted or not, in no declared order. The soft-delete
   * methods reset isSynced to 0, so deletions also appear here until updateSyncStatus sets the
   * flag again.
   */
  public override suspend fun selectUnsynced(): List<OrderItemNoteEntity> {
    val _sql: String = "SELECT * FROM OrderItemNote WHERE isSynced = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfUrutItem: Int = getColumnIndexOrThrow(_stmt, "urutItem")
        val _columnIndexOfCatatan: Int = getColumnIndexOrThrow(_stmt, "catatan")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfTambahanHarga: Int = getColumnIndexOrThrow(_stmt, "tambahanHarga")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<OrderItemNoteEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: OrderItemNoteEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpUrutItem: Int
          _tmpUrutItem = _stmt.getLong(_columnIndexOfUrutItem).toInt()
          val _tmpCatatan: String
          _tmpCatatan = _stmt.getText(_columnIndexOfCatatan)
          val _tmpQty: Double
          _tmpQty = _stmt.getDouble(_columnIndexOfQty)
          val _tmpTambahanHarga: Double
          _tmpTambahanHarga = _stmt.getDouble(_columnIndexOfTambahanHarga)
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
          _item = OrderItemNoteEntity(_tmpId,_tmpNoTrx,_tmpUrutItem,_tmpCatatan,_tmpQty,_tmpTambahanHarga,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun selectAfter(lastVersion: Long): List<OrderItemNoteEntity> {
    // Example: lastVersion 5 returns rows with rowVersion 6, 7 and so on. Passing lastVersion 0
    // also adds rows whose rowVersion is 0, so a first pass picks up rows that were never stamped.
    // Deleted rows are included, and results come in ascending version order.
    val _sql: String = "SELECT * FROM OrderItemNote WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0)) ORDER BY rowVersion ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The same value fills both placeholders, one for the greater-than test and one for the ?
        // = 0 test.
        _stmt.bindLong(_argIndex, lastVersion)
        _argIndex = 2
        _stmt.bindLong(_argIndex, lastVersion)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfUrutItem: Int = getColumnIndexOrThrow(_stmt, "urutItem")
        val _columnIndexOfCatatan: Int = getColumnIndexOrThrow(_stmt, "catatan")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfTambahanHarga: Int = getColumnIndexOrThrow(_stmt, "tambahanHarga")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<OrderItemNoteEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: OrderItemNoteEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpUrutItem: Int
          _tmpUrutItem = _stmt.getLong(_columnIndexOfUrutItem).toInt()
          val _tmpCatatan: String
          _tmpCatatan = _stmt.getText(_columnIndexOfCatatan)
          val _tmpQty: Double
          _tmpQty = _stmt.getDouble(_columnIndexOfQty)
          val _tmpTambahanHarga: Double
          _tmpTambahanHarga = _stmt.getDouble(_columnIndexOfTambahanHarga)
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
          _item = OrderItemNoteEntity(_tmpId,_tmpNoTrx,_tmpUrutItem,_tmpCatatan,_tmpQty,_tmpTambahanHarga,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * MAX over an empty table yields one row holding NULL, which becomes null here; otherwise the
   * result is the highest rowVersion, deleted rows included.
   */
  public override suspend fun getMaxRowVersion(): Long? {
    val _sql: String = "SELECT MAX(rowVersion) FROM OrderItemNote"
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
   * Marks one row deleted instead of removing it, clears isSynced and stamps the given rowVersion.
   * The row then shows up in selectUnsynced and in selectAfter for any lower version. An unknown
   * id changes nothing.
   */
  public override suspend fun softDelete(id: String, rowVersion: Long): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE OrderItemNote SET isDeleted = 1, isSynced = 0, rowVersion = ? WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, rowVersion)
      _argIndex = 2
      _stmt.bindText(_argIndex, id)
      // A single step runs the UPDATE; no row count is read, so callers cannot tell whether a row
      // matched.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Applies the same marking as softDelete to every row of the noTrx, and all of them get the same
   * rowVersion; rows that are already deleted are stamped again.
   */
  public override suspend fun softDeleteByNoTrx(noTrx: String, rowVersion: Long): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE OrderItemNote SET isDeleted = 1, isSynced = 0, rowVersion = ? WHERE noTrx = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, rowVersion)
      _argIndex = 2
      _stmt.bindText(_argIndex, noTrx)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Limits the soft delete to notes with one urutItem within a noTrx; every row matching both
   * values is marked with the given rowVersion.
   */
  public override suspend fun softDeleteByNoTrxAndUrut(
    noTrx: String,
    urutItem: Int,
    rowVersion: Long,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE OrderItemNote SET isDeleted = 1, isSynced = 0, rowVersion = ? WHERE noTrx = ? AND urutItem = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, rowVersion)
      _argIndex = 2
      _stmt.bindText(_argIndex, noTrx)
      _argIndex = 3
      _stmt.bindLong(_argIndex, urutItem.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Sets isSynced and serverId for one row and leaves rowVersion and syncError as they are.
   * Passing null for serverId writes NULL over any earlier value.
   */
  public override suspend fun updateSyncStatus(
    id: String,
    isSynced: Int,
    serverId: String?,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE OrderItemNote SET isSynced = ?, serverId = ? WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, isSynced.toLong())
      _argIndex = 2
      // A null serverId is bound as NULL because bindText takes only non-null text.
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

  public companion object {
    /**
     * Empty because every column maps directly to text, integer or real, so no type converters are
     * needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
