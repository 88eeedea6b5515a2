/*
 * Implements KasMasukDao on the RoomDatabase with prepared SQLite statements. Each method prepares
 * its SQL, binds parameters by position from 1, reads rows by stepping and closes the statement in
 * finally. Writes go through performSuspending inside a transaction, reads are read-only without
 * one, and selectAll returns a Flow that queries again when KasMasuk changes. The nested
 * column-index class decodes rows: each query builds it once and then reads every row with it.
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
import snr.keikopos.db.entities.KasMasukEntity

public class KasMasukDao_Impl(
  __db: RoomDatabase,
) : KasMasukDao {
  private val __db: RoomDatabase

  /**
   * Room's upsert inserts first and switches to the update adapter when the key already exists, so
   * callers never need to check whether the row is there.
   */
  private val __upsertAdapterOfKasMasukEntity: EntityUpsertAdapter<KasMasukEntity> =
      EntityUpsertAdapter<KasMasukEntity>(KasMasukInsertAdapter(), KasMasukUpdateAdapter())

  init {
    this.__db = __db
  }

  /**
   * Runs writable inside a transaction, so a failure leaves no partial write.
   */
  public override suspend fun upsert(entity: KasMasukEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfKasMasukEntity.upsert(_connection, entity)
  }

  /**
   * One transaction covers the whole list; one failing entity rolls back all of them.
   */
  public override suspend fun upsertAll(list: List<KasMasukEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfKasMasukEntity.upsert(_connection, list)
  }

  public override fun selectAll(): Flow<List<KasMasukEntity>> {
    val _sql: String = "SELECT * FROM KasMasuk WHERE isDeleted = 0 ORDER BY tanggal DESC"
    // The query runs again after each change to KasMasuk, emitting rows with the newest tanggal
    // first; rows with NULL tanggal sort last.
    return createFlow(__db, false, arrayOf("KasMasuk")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _kolom = __KolomKasMasuk(_stmt)
        val _result: MutableList<KasMasukEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(_kolom.baca(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Matches id regardless of isDeleted; returns null when nothing matches.
   */
  public override suspend fun selectById(id: String): KasMasukEntity? {
    val _sql: String = "SELECT * FROM KasMasuk WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        _argIndex++
        if (_stmt.step()) {
          __KolomKasMasuk(_stmt).baca(_stmt)
        } else {
          null
        }
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun selectPaged(search: String, from: String?, to: String?, includeVoid: Boolean, limit: Long, offset: Long): List<KasMasukEntity> {
    // Placeholders in bind order: includeVoid, search for noTrx, search for keterangan, from
    // twice, to twice, limit, offset. The lower-cased '%search%' pattern means an empty search
    // filters nothing, while % and _ inside search behave as wildcards.
    val _sql: String = "SELECT * FROM KasMasuk WHERE ((? = 1) OR isDeleted = 0) AND (LOWER(noTrx) LIKE LOWER('%' || ? || '%') OR LOWER(keterangan) LIKE LOWER('%' || ? || '%')) AND (? IS NULL OR tanggal >= ?) AND (? IS NULL OR tanggal <= ?) ORDER BY tanggal DESC LIMIT ? OFFSET ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binding 1 makes (1 = 1) true and lets soft-deleted rows through; binding 0 keeps only
        // isDeleted = 0.
        _stmt.bindLong(_argIndex, if (includeVoid) 1L else 0L)
        _argIndex++
        _stmt.bindText(_argIndex, search)
        _argIndex++
        _stmt.bindText(_argIndex, search)
        _argIndex++
        if (from == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, from)
        }
        _argIndex++
        if (from == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, from)
        }
        _argIndex++
        if (to == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, to)
        }
        _argIndex++
        if (to == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, to)
        }
        _argIndex++
        _stmt.bindLong(_argIndex, limit)
        _argIndex++
        _stmt.bindLong(_argIndex, offset)
        _argIndex++
        val _kolom = __KolomKasMasuk(_stmt)
        val _result: MutableList<KasMasukEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(_kolom.baca(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same seven leading bindings as selectPaged so the total lines up with the pages; a
   * COUNT(*) query yields one row, and 0 is returned if none is stepped.
   */
  public override suspend fun countFiltered(search: String, from: String?, to: String?, includeVoid: Boolean): Long {
    val _sql: String = "SELECT COUNT(*) FROM KasMasuk WHERE ((? = 1) OR isDeleted = 0) AND (LOWER(noTrx) LIKE LOWER('%' || ? || '%') OR LOWER(keterangan) LIKE LOWER('%' || ? || '%')) AND (? IS NULL OR tanggal >= ?) AND (? IS NULL OR tanggal <= ?)"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, if (includeVoid) 1L else 0L)
        _argIndex++
        _stmt.bindText(_argIndex, search)
        _argIndex++
        _stmt.bindText(_argIndex, search)
        _argIndex++
        if (from == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, from)
        }
        _argIndex++
        if (from == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, from)
        }
        _argIndex++
        if (to == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, to)
        }
        _argIndex++
        if (to == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, to)
        }
        _argIndex++
        if (_stmt.step()) _stmt.getLong(0) else 0L
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Filters only on isSynced, so soft-deleted rows come back too, and with no ORDER BY their order
   * is not fixed.
   */
  public override suspend fun selectUnsynced(): List<KasMasukEntity> {
    val _sql: String = "SELECT * FROM KasMasuk WHERE isSynced = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _kolom = __KolomKasMasuk(_stmt)
        val _result: MutableList<KasMasukEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(_kolom.baca(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes isSynced and serverId for the given id; a null serverId is stored as NULL, and a
   * missing id changes nothing without error.
   */
  public override suspend fun updateSyncStatus(id: String, isSynced: Int, serverId: String?): Unit {
    val _sql: String = "UPDATE KasMasuk SET isSynced = ?, serverId = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, isSynced.toLong())
        _argIndex++
        if (serverId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, serverId)
        }
        _argIndex++
        _stmt.bindText(_argIndex, id)
        _argIndex++
        _stmt.step()
        Unit
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * An empty table makes MAX return one NULL row, which becomes Kotlin null instead of 0.
   */
  public override suspend fun getMaxRowVersion(): Long? {
    val _sql: String = "SELECT MAX(rowVersion) FROM KasMasuk"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        if (_stmt.step() && !_stmt.isNull(0)) _stmt.getLong(0) else null
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun selectAfter(version: Long): List<KasMasukEntity> {
    // The same version fills both placeholders. Rows above version come back in ascending order.
    // Only version 0 also returns rows at 0: version 0 yields rows at 0 and 5, while version 5
    // yields only rows above 5.
    val _sql: String = "SELECT * FROM KasMasuk WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0)) ORDER BY rowVersion ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, version)
        _argIndex++
        _stmt.bindLong(_argIndex, version)
        _argIndex++
        val _kolom = __KolomKasMasuk(_stmt)
        val _result: MutableList<KasMasukEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(_kolom.baca(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Resolves each column index by name once per statement, and getColumnIndexOrThrow throws for a
   * missing column. Use it only with the statement it was built from.
   */
  private class __KolomKasMasuk(_stmt: SQLiteStatement) {
    val _id: Int = getColumnIndexOrThrow(_stmt, "id")
    val _noTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
    val _tanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
    val _kodeAkun: Int = getColumnIndexOrThrow(_stmt, "kodeAkun")
    val _jumlah: Int = getColumnIndexOrThrow(_stmt, "jumlah")
    val _keterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
    val _userId: Int = getColumnIndexOrThrow(_stmt, "userId")
    val _lokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
    val _rowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
    val _isDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
    val _isSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
    val _serverId: Int = getColumnIndexOrThrow(_stmt, "serverId")
    val _syncError: Int = getColumnIndexOrThrow(_stmt, "syncError")

    /**
     * Reads the current row into an entity. It checks tanggal, kodeAkun, serverId and syncError
     * for NULL, and reads the remaining columns directly. The constructor arguments follow the
     * entity's parameter order.
     */
    fun baca(_stmt: SQLiteStatement): KasMasukEntity {
      val _tmpId: String
      _tmpId = _stmt.getText(_id)
      val _tmpNoTrx: String
      _tmpNoTrx = _stmt.getText(_noTrx)
      val _tmpTanggal: String?
      if (_stmt.isNull(_tanggal)) {
        _tmpTanggal = null
      } else {
        _tmpTanggal = _stmt.getText(_tanggal)
      }
      val _tmpKodeAkun: String?
      if (_stmt.isNull(_kodeAkun)) {
        _tmpKodeAkun = null
      } else {
        _tmpKodeAkun = _stmt.getText(_kodeAkun)
      }
      val _tmpJumlah: Double
      _tmpJumlah = _stmt.getDouble(_jumlah)
      val _tmpKeterangan: String
      _tmpKeterangan = _stmt.getText(_keterangan)
      val _tmpUserId: String
      _tmpUserId = _stmt.getText(_userId)
      val _tmpLokasi: String
      _tmpLokasi = _stmt.getText(_lokasi)
      val _tmpRowVersion: Long
      _tmpRowVersion = _stmt.getLong(_rowVersion)
      val _tmpIsDeleted: Int
      // The flags are stored as integers and narrowed from Long to Int.
      _tmpIsDeleted = _stmt.getLong(_isDeleted).toInt()
      val _tmpIsSynced: Int
      _tmpIsSynced = _stmt.getLong(_isSynced).toInt()
      val _tmpServerId: String?
      if (_stmt.isNull(_serverId)) {
        _tmpServerId = null
      } else {
        _tmpServerId = _stmt.getText(_serverId)
      }
      val _tmpSyncError: String?
      if (_stmt.isNull(_syncError)) {
        _tmpSyncError = null
      } else {
        _tmpSyncError = _stmt.getText(_syncError)
      }
      return KasMasukEntity(_tmpId,_tmpNoTrx,_tmpTanggal,_tmpKodeAkun,_tmpJumlah,_tmpKeterangan,_tmpUserId,_tmpLokasi,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
    }
  }

  public companion object {
    /**
     * No type converters are needed, so the list is empty.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
