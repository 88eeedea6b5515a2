/*
 * Runs the Meja table's queries for the MejaDao interface on the RoomDatabase passed to the
 * constructor. Reads call performSuspending as read-only with no transaction, while every write
 * passes false, true so it runs inside a write transaction. Each query prepares a statement, binds
 * arguments by 1-based position, steps through rows, maps columns by name into MejaEntity, and
 * closes the statement in a finally block. Soft deletion uses the isDeleted column: the list,
 * nomor lookup and count queries keep only isDeleted = 0, but selectById returns a row whatever
 * its flag. Full-row inserts and updates go through the two adapters built in init.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import snr.keikopos.db.entities.MejaEntity

/**
 * LocalVariableName covers the underscore-prefixed locals such as _stmt, _sql and _tmpId used in
 * every method.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class MejaDao_Impl(
  __db: RoomDatabase,
) : MejaDao {
  /**
   * Shared database handle that every method passes to performSuspending, which supplies the
   * connection and, for writes, the transaction.
   */
  private val __db: RoomDatabase

  /**
   * Used only by upsert; the SQL it runs, including what happens when the id already exists, comes
   * from MejaInsertAdapter.
   */
  private val __insertAdapterOfMejaEntityReplace: EntityInsertAdapter<MejaEntity>

  /**
   * Used only by update, which rewrites a whole row located by the WHERE clause in
   * MejaUpdateAdapter.
   */
  private val __updateAdapterOfMejaEntity: EntityDeleteOrUpdateAdapter<MejaEntity>

  /**
   * The constructor parameter has the same name as the field, so this.__db is needed to assign the
   * field rather than the parameter.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfMejaEntityReplace = MejaInsertAdapter()
    this.__updateAdapterOfMejaEntity = MejaUpdateAdapter()
  }

  /**
   * Returns every non-deleted table sorted by nomor; an empty table gives an empty list, never
   * null. nomor is a String, so the order compares text: "10" sorts before "2".
   */
  public override suspend fun selectAll(): List<MejaEntity> {
    val _sql: String = "SELECT * FROM Meja WHERE isDeleted = 0 ORDER BY nomor ASC"
    // The arguments true, false mean read-only with no transaction opened around this single
    // SELECT.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indices are resolved by name once, before the loop, because SELECT * promises no column
        // order; a column absent from the table throws here before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNomor: Int = getColumnIndexOrThrow(_stmt, "nomor")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfKapasitas: Int = getColumnIndexOrThrow(_stmt, "kapasitas")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<MejaEntity> = mutableListOf()
        // step() returns true for each row it advances to and false once rows run out, which ends
        // the loop.
        while (_stmt.step()) {
          val _item: MejaEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNomor: String
          _tmpNomor = _stmt.getText(_columnIndexOfNomor)
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpKapasitas: Int
          // Integer columns come back as Long and are narrowed with toInt(), which keeps only the
          // low 32 bits; a stored 4294967297 would arrive as 1.
          _tmpKapasitas = _stmt.getLong(_columnIndexOfKapasitas).toInt()
          val _tmpLokasi: String
          _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          // isDeleted and isSynced stay raw Int values rather than Boolean; softDelete is the one
          // method here that sets isDeleted, to 1.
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
          // Arguments are positional and several share the type String, so their order must match
          // MejaEntity's constructor exactly or fields would be swapped without a compile error.
          _item = MejaEntity(_tmpId,_tmpNomor,_tmpNama,_tmpKapasitas,_tmpLokasi,_tmpStatus,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same mapping and order as selectAll, narrowed to live rows whose status equals the argument;
   * no match yields an empty list.
   */
  public override suspend fun selectByStatus(status: String): List<MejaEntity> {
    val _sql: String = "SELECT * FROM Meja WHERE isDeleted = 0 AND status = ? ORDER BY nomor ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // SQLite parameters are numbered from 1, so the single placeholder is bound at index 1.
        _stmt.bindText(_argIndex, status)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNomor: Int = getColumnIndexOrThrow(_stmt, "nomor")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfKapasitas: Int = getColumnIndexOrThrow(_stmt, "kapasitas")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<MejaEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: MejaEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNomor: String
          _tmpNomor = _stmt.getText(_columnIndexOfNomor)
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpKapasitas: Int
          _tmpKapasitas = _stmt.getLong(_columnIndexOfKapasitas).toInt()
          val _tmpLokasi: String
          _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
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
          _item = MejaEntity(_tmpId,_tmpNomor,_tmpNama,_tmpKapasitas,_tmpLokasi,_tmpStatus,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up one row by id without the isDeleted filter, so a soft-deleted table is still
   * returned; null means no row has that id.
   */
  public override suspend fun selectById(id: String): MejaEntity? {
    val _sql: String = "SELECT * FROM Meja WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNomor: Int = getColumnIndexOrThrow(_stmt, "nomor")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfKapasitas: Int = getColumnIndexOrThrow(_stmt, "kapasitas")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MejaEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNomor: String
          _tmpNomor = _stmt.getText(_columnIndexOfNomor)
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpKapasitas: Int
          _tmpKapasitas = _stmt.getLong(_columnIndexOfKapasitas).toInt()
          val _tmpLokasi: String
          _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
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
          _result = MejaEntity(_tmpId,_tmpNomor,_tmpNama,_tmpKapasitas,_tmpLokasi,_tmpStatus,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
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
   * Finds a live table by nomor, skipping soft-deleted rows that share it. If several live rows
   * have the same nomor, only the first row SQLite returns is mapped, and without ORDER BY which
   * one comes first is not fixed.
   */
  public override suspend fun selectByNomor(nomor: String): MejaEntity? {
    val _sql: String = "SELECT * FROM Meja WHERE nomor = ? AND isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, nomor)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNomor: Int = getColumnIndexOrThrow(_stmt, "nomor")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfKapasitas: Int = getColumnIndexOrThrow(_stmt, "kapasitas")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MejaEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNomor: String
          _tmpNomor = _stmt.getText(_columnIndexOfNomor)
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpKapasitas: Int
          _tmpKapasitas = _stmt.getLong(_columnIndexOfKapasitas).toInt()
          val _tmpLokasi: String
          _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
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
          _result = MejaEntity(_tmpId,_tmpNomor,_tmpNama,_tmpKapasitas,_tmpLokasi,_tmpStatus,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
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
   * Runs the insert in a write transaction; whether an existing id is replaced or rejected is
   * decided by MejaInsertAdapter's statement.
   */
  public override suspend fun upsert(meja: MejaEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMejaEntityReplace.insert(_connection, meja)
  }

  /**
   * Rewrites the row through MejaUpdateAdapter inside a write transaction; the affected-row count
   * from handle is not returned, so an entity with no matching row causes no change and no error.
   */
  public override suspend fun update(meja: MejaEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfMejaEntity.handle(_connection, meja)
  }

  /**
   * Changes only status, leaving rowVersion, isSynced and isDeleted as they are; the WHERE clause
   * does not test isDeleted, so a soft-deleted row is updated too.
   */
  public override suspend fun updateStatus(id: String, status: String): Unit {
    val _sql: String = "UPDATE Meja SET status = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binding follows placeholder order: status fills the ? in SET at index 1, id fills the ?
        // in WHERE at index 2.
        _stmt.bindText(_argIndex, status)
        _argIndex = 2
        _stmt.bindText(_argIndex, id)
        // For an UPDATE, one step() executes the statement; its Boolean result is not used.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Marks the row deleted instead of removing it and stores the caller's rowVersion exactly as
   * given, without comparing it to the old value. Example: softDelete("t1", 7) leaves row t1 with
   * isDeleted = 1 and rowVersion = 7, still readable through selectById.
   */
  public override suspend fun softDelete(id: String, rowVersion: Long): Unit {
    val _sql: String = "UPDATE Meja SET isDeleted = 1, rowVersion = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // rowVersion is the Long at index 1, bound with bindLong; id is the text at index 2.
        _stmt.bindLong(_argIndex, rowVersion)
        _argIndex = 2
        _stmt.bindText(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts live rows only, so it equals the size of the list selectAll would return at that
   * moment.
   */
  public override suspend fun count(): Int {
    val _sql: String = "SELECT COUNT(*) FROM Meja WHERE isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // COUNT(*) always produces one row, so an empty table already yields 0 from column 0; the
        // else branch is only a fallback.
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
   * Same as count but for one status, matching the size of selectByStatus; three live tables with
   * that status plus one deleted one gives 3.
   */
  public override suspend fun countByStatus(status: String): Int {
    val _sql: String = "SELECT COUNT(*) FROM Meja WHERE isDeleted = 0 AND status = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, status)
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

  public companion object {
    /**
     * No type converters are required because every column maps directly to String, String?, Int
     * or Long.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
