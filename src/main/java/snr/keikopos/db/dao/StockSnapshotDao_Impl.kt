/*
 * Stores and reads stock snapshot rows in the StockSnapshot table through Room connections. Every
 * write runs on a writable connection inside a transaction, and every read runs on a read-only
 * connection without one. Inserts go through a replace adapter, and upserts go through an
 * insert/update adapter pair. The read methods prepare a SQL statement, bind arguments from index
 * 1, resolve column indexes by name, map each row into a StockSnapshotEntity, and close the
 * statement in a finally block. Sync support uses isSynced, serverId and rowVersion: deleteById
 * marks a row deleted and unsynced, getUnsynced/selectUnsynced find rows to push, and
 * selectAfter/getMaxRowVersion page through rows by version.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import snr.keikopos.db.entities.StockSnapshotEntity

/**
 * Implements StockSnapshotDao over one RoomDatabase, which is passed in and held for every call.
 * The adapters are built once in init and reused by each write, so the class holds no per-call
 * state beyond them.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class StockSnapshotDao_Impl(
  __db: RoomDatabase,
) : StockSnapshotDao {
  /**
   * Database that every performSuspending call runs against; each method gets its connection from
   * it.
   */
  private val __db: RoomDatabase

  /**
   * Pairs an insert adapter with an update adapter. Room's EntityUpsertAdapter tries the insert
   * first and, on a unique-key conflict, runs the update, so upsert never fails just because the
   * row already exists.
   */
  private val __upsertAdapterOfStockSnapshotEntity: EntityUpsertAdapter<StockSnapshotEntity>

  /**
   * Insert adapter used by insert and insertBatch; its name marks it as the replace variant, so a
   * clashing key is handled by that adapter rather than by the upsert path.
   */
  private val __insertAdapterOfStockSnapshotEntityReplace: EntityInsertAdapter<StockSnapshotEntity>

  init {
    this.__db = __db
    // The upsert adapter needs both halves: the insert adapter for new rows and the update adapter
    // for rows whose key already exists.
    this.__upsertAdapterOfStockSnapshotEntity = EntityUpsertAdapter<StockSnapshotEntity>(StockSnapshotInsertAdapter(), StockSnapshotUpdateAdapter())
    this.__insertAdapterOfStockSnapshotEntityReplace = StockSnapshotReplaceAdapter()
  }

  /**
   * Writes one snapshot in a write transaction (read-only false, transaction true). A conflict is
   * resolved by the replace adapter, not reported to the caller.
   */
  public override suspend fun insert(snapshot: StockSnapshotEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfStockSnapshotEntityReplace.insert(_connection, snapshot)
  }

  /**
   * Single-row upsert. Unlike insert, an existing row is updated in place rather than handled by
   * the replace adapter.
   */
  public override suspend fun upsert(snapshot: StockSnapshotEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfStockSnapshotEntity.upsert(_connection, snapshot)
  }

  /**
   * Upserts the whole list inside one transaction, so a failure part way through rolls back the
   * rows already written by this call. An empty list writes nothing.
   */
  public override suspend fun upsert(list: List<StockSnapshotEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfStockSnapshotEntity.upsert(_connection, list)
  }

  /**
   * Batch form of insert: all rows go through the replace adapter within one transaction.
   */
  public override suspend fun insertBatch(snapshots: List<StockSnapshotEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfStockSnapshotEntityReplace.insert(_connection, snapshots)
  }

  /**
   * Returns the newest non-deleted snapshot for one kode and lokasi pair, or null when none
   * exists. Newest means the greatest tanggalCheckpoint by SQLite's comparison of the stored
   * values, which for text is character by character. If two rows tie on that value, which one
   * LIMIT 1 keeps is not fixed by the query.
   */
  public override suspend fun getLatestSnapshot(kode: String, lokasi: String): StockSnapshotEntity? {
    // trimMargin strips each line up to and including the leading '|' character. The SQL text
    // keeps only the query plus surrounding blank space, which SQLite ignores.
    val _sql: String = """
        |
        |        SELECT * FROM StockSnapshot 
        |        WHERE kode = ? AND lokasi = ? AND isDeleted = 0
        |        ORDER BY tanggalCheckpoint DESC LIMIT 1
        |    
        """.trimMargin()
    // Read-only connection with no transaction; the block's last expression becomes the return
    // value.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Arguments are bound by 1-based position: 1 is kode and 2 is lokasi, matching the order
        // of the ? marks in the WHERE clause.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, kode)
        _argIndex = 2
        _stmt.bindText(_argIndex, lokasi)
        // Column indexes are looked up by name once, before stepping. A column missing from the
        // result makes getColumnIndexOrThrow throw, so a schema rename fails here rather than
        // yielding wrong data.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfTanggalCheckpoint: Int = getColumnIndexOrThrow(_stmt, "tanggalCheckpoint")
        val _columnIndexOfStokAwal: Int = getColumnIndexOrThrow(_stmt, "stokAwal")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: StockSnapshotEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String
          _tmpKode = _stmt.getText(_columnIndexOfKode)
          val _tmpLokasi: String
          _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
          val _tmpTanggalCheckpoint: String
          _tmpTanggalCheckpoint = _stmt.getText(_columnIndexOfTanggalCheckpoint)
          val _tmpStokAwal: Double
          _tmpStokAwal = _stmt.getDouble(_columnIndexOfStokAwal)
          val _tmpHpp: Double
          _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          // The flag columns are read as 64-bit integers and narrowed to Int, because the entity
          // stores isDeleted and isSynced as Int.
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
          // Arguments are positional and must match the StockSnapshotEntity constructor order
          // exactly. Adding or reordering entity fields requires the same change in every mapping
          // block of this class.
          _result = StockSnapshotEntity(_tmpId,_tmpKode,_tmpLokasi,_tmpTanggalCheckpoint,_tmpStokAwal,_tmpHpp,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the prepared statement even when binding, a column lookup or
        // mapping throws.
        _stmt.close()
      }
    }
  }

  /**
   * Returns every non-deleted snapshot whose tanggalCheckpoint equals the argument exactly, with
   * no normalisation. No ORDER BY is given, so row order is whatever SQLite produces. No match
   * yields an empty list, not null.
   */
  public override suspend fun getSnapshotsByTanggal(tanggal: String): List<StockSnapshotEntity> {
    val _sql: String = "SELECT * FROM StockSnapshot WHERE tanggalCheckpoint = ? AND isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, tanggal)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfTanggalCheckpoint: Int = getColumnIndexOrThrow(_stmt, "tanggalCheckpoint")
        val _columnIndexOfStokAwal: Int = getColumnIndexOrThrow(_stmt, "stokAwal")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // Collects rows while step keeps returning true; the list stays empty if the first step
        // returns false.
        val _result: MutableList<StockSnapshotEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: StockSnapshotEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String
          _tmpKode = _stmt.getText(_columnIndexOfKode)
          val _tmpLokasi: String
          _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
          val _tmpTanggalCheckpoint: String
          _tmpTanggalCheckpoint = _stmt.getText(_columnIndexOfTanggalCheckpoint)
          val _tmpStokAwal: Double
          _tmpStokAwal = _stmt.getDouble(_columnIndexOfStokAwal)
          val _tmpHpp: Double
          _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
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
          _item = StockSnapshotEntity(_tmpId,_tmpKode,_tmpLokasi,_tmpTanggalCheckpoint,_tmpStokAwal,_tmpHpp,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns all snapshots not marked deleted, in unspecified order, loading every matching row
   * into memory at once.
   */
  public override suspend fun getAllSnapshots(): List<StockSnapshotEntity> {
    val _sql: String = "SELECT * FROM StockSnapshot WHERE isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfTanggalCheckpoint: Int = getColumnIndexOrThrow(_stmt, "tanggalCheckpoint")
        val _columnIndexOfStokAwal: Int = getColumnIndexOrThrow(_stmt, "stokAwal")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<StockSnapshotEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: StockSnapshotEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String
          _tmpKode = _stmt.getText(_columnIndexOfKode)
          val _tmpLokasi: String
          _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
          val _tmpTanggalCheckpoint: String
          _tmpTanggalCheckpoint = _stmt.getText(_columnIndexOfTanggalCheckpoint)
          val _tmpStokAwal: Double
          _tmpStokAwal = _stmt.getDouble(_columnIndexOfStokAwal)
          val _tmpHpp: Double
          _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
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
          _item = StockSnapshotEntity(_tmpId,_tmpKode,_tmpLokasi,_tmpTanggalCheckpoint,_tmpStokAwal,_tmpHpp,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row with isSynced = 0. There is no isDeleted filter, so rows soft-deleted by
   * deleteById are included and can be sent as deletions.
   */
  public override suspend fun getUnsynced(): List<StockSnapshotEntity> {
    val _sql: String = "SELECT * FROM StockSnapshot WHERE isSynced = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfTanggalCheckpoint: Int = getColumnIndexOrThrow(_stmt, "tanggalCheckpoint")
        val _columnIndexOfStokAwal: Int = getColumnIndexOrThrow(_stmt, "stokAwal")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<StockSnapshotEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: StockSnapshotEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String
          _tmpKode = _stmt.getText(_columnIndexOfKode)
          val _tmpLokasi: String
          _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
          val _tmpTanggalCheckpoint: String
          _tmpTanggalCheckpoint = _stmt.getText(_columnIndexOfTanggalCheckpoint)
          val _tmpStokAwal: Double
          _tmpStokAwal = _stmt.getDouble(_columnIndexOfStokAwal)
          val _tmpHpp: Double
          _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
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
          _item = StockSnapshotEntity(_tmpId,_tmpKode,_tmpLokasi,_tmpTanggalCheckpoint,_tmpStokAwal,_tmpHpp,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs the same query and mapping as getUnsynced, so both return the same rows for the same
   * table state.
   */
  public override suspend fun selectUnsynced(): List<StockSnapshotEntity> {
    val _sql: String = "SELECT * FROM StockSnapshot WHERE isSynced = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfTanggalCheckpoint: Int = getColumnIndexOrThrow(_stmt, "tanggalCheckpoint")
        val _columnIndexOfStokAwal: Int = getColumnIndexOrThrow(_stmt, "stokAwal")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<StockSnapshotEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: StockSnapshotEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String
          _tmpKode = _stmt.getText(_columnIndexOfKode)
          val _tmpLokasi: String
          _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
          val _tmpTanggalCheckpoint: String
          _tmpTanggalCheckpoint = _stmt.getText(_columnIndexOfTanggalCheckpoint)
          val _tmpStokAwal: Double
          _tmpStokAwal = _stmt.getDouble(_columnIndexOfStokAwal)
          val _tmpHpp: Double
          _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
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
          _item = StockSnapshotEntity(_tmpId,_tmpKode,_tmpLokasi,_tmpTanggalCheckpoint,_tmpStokAwal,_tmpHpp,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets isSynced and serverId for one id; rowVersion and syncError are left unchanged. An id that
   * matches no row changes nothing and raises no error.
   */
  public override suspend fun updateSyncStatus(id: String, isSynced: Int, serverId: String?): Unit {
    // Bind positions follow the order of the ? marks: 1 isSynced, 2 serverId, 3 id.
    val _sql: String = "UPDATE StockSnapshot SET isSynced = ?, serverId = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, isSynced.toLong())
        _argIndex = 2
        // A null serverId is bound as SQL NULL, clearing any earlier value. Passing null is
        // therefore not a way to keep the existing serverId.
        if (serverId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, serverId)
        }
        _argIndex = 3
        _stmt.bindText(_argIndex, id)
        // One step runs the UPDATE; its Boolean result is not needed because an UPDATE returns no
        // rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the highest rowVersion across all rows, deleted ones included, or null for an empty
   * table.
   */
  public override suspend fun getMaxRowVersion(): Long? {
    val _sql: String = "SELECT MAX(rowVersion) FROM StockSnapshot"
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
   * Returns rows changed after a given version, including deleted and synced rows. Version 0 means
   * "everything": the second condition makes rows with rowVersion exactly 0 match as well. For
   * example, with version 0 a row at rowVersion 0 or 7 is returned. With version 5, only rows
   * above 5 are returned, because the ? = 0 test is false, so a row at 0 is skipped.
   */
  public override suspend fun selectAfter(version: Long): List<StockSnapshotEntity> {
    val _sql: String = "SELECT * FROM StockSnapshot WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0))"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The same version value is bound twice, once for the > comparison and once for the = 0
        // test, because each ? needs its own binding.
        _stmt.bindLong(_argIndex, version)
        _argIndex = 2
        _stmt.bindLong(_argIndex, version)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfTanggalCheckpoint: Int = getColumnIndexOrThrow(_stmt, "tanggalCheckpoint")
        val _columnIndexOfStokAwal: Int = getColumnIndexOrThrow(_stmt, "stokAwal")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<StockSnapshotEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: StockSnapshotEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String
          _tmpKode = _stmt.getText(_columnIndexOfKode)
          val _tmpLokasi: String
          _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
          val _tmpTanggalCheckpoint: String
          _tmpTanggalCheckpoint = _stmt.getText(_columnIndexOfTanggalCheckpoint)
          val _tmpStokAwal: Double
          _tmpStokAwal = _stmt.getDouble(_columnIndexOfStokAwal)
          val _tmpHpp: Double
          _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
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
          _item = StockSnapshotEntity(_tmpId,_tmpKode,_tmpLokasi,_tmpTanggalCheckpoint,_tmpStokAwal,_tmpHpp,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Soft delete: the row stays in the table with isDeleted = 1, and those readers that filter on
   * isDeleted stop returning it. It is also marked unsynced and stamped with rowVersion = now, so
   * getUnsynced finds it and selectAfter with any earlier version returns it. Callers must pass a
   * value of now larger than versions already handed out, or selectAfter may miss the change.
   */
  public override suspend fun deleteById(id: String, now: Long): Unit {
    val _sql: String = "UPDATE StockSnapshot SET isDeleted = 1, isSynced = 0, rowVersion = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, now)
        _argIndex = 2
        _stmt.bindText(_argIndex, id)
        // Runs the UPDATE; an unknown id affects zero rows and completes without error.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * StockSnapshotEntity columns map without custom type converters, so the required list is
     * empty.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
