/*
 * Reads and writes rows of the HutangExpedisi table through a RoomDatabase and maps each result
 * row into a HutangExpedisiEntity. Read methods prepare a SQL statement on a connection, bind any
 * arguments by 1-based position, look up column indexes by name, step through the rows, and close
 * the statement in a finally block. Writes either go through a shared EntityUpsertAdapter or run a
 * prepared UPDATE. Most list queries skip rows whose isDeleted is 1. The sync-oriented queries
 * (selectUnsynced, getMaxRowVersion, selectAfter) and selectById do not apply that filter. Apart
 * from the database and the adapter set in init, no state is held between calls.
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
import snr.keikopos.db.entities.HutangExpedisiEntity

/**
 * The underscore-prefixed local names are kept as written, and LocalVariableName silences warnings
 * about them.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class HutangExpedisiDao_Impl(
  __db: RoomDatabase,
) : HutangExpedisiDao {
  /**
   * Every query, flow and write in this class runs on this database. Reads open it read-only
   * without a transaction; writes open it writable inside a transaction.
   */
  private val __db: RoomDatabase

  /**
   * This one adapter, built once in init, handles both upsert overloads.
   */
  private val __upsertAdapterOfHutangExpedisiEntity: EntityUpsertAdapter<HutangExpedisiEntity>

  init {
    this.__db = __db
    // EntityUpsertAdapter tries the insert adapter first. If the insert hits a unique-constraint
    // conflict, it falls back to the update adapter, so an existing row is updated in place rather
    // than duplicated. Both adapters must bind columns that match the entity for this to work.
    this.__upsertAdapterOfHutangExpedisiEntity = EntityUpsertAdapter<HutangExpedisiEntity>(HutangExpedisiInsertAdapter(), HutangExpedisiUpdateAdapter())
  }

  /**
   * Returns an observable query that emits the full list of non-deleted rows. It re-emits whenever
   * the HutangExpedisi table is invalidated by a write, including the upsert, softDelete and
   * updateSyncStatus calls in this class.
   */
  public override fun selectAllFlow(): Flow<List<HutangExpedisiEntity>> {
    // tanggal is read as text, so DESC sorts by string comparison, not numeric or date comparison.
    // For example, "9" sorts above "10". The stored format therefore decides whether this order is
    // chronological.
    val _sql: String = "SELECT * FROM HutangExpedisi WHERE isDeleted = 0 ORDER BY tanggal DESC"
    // The false argument runs each query outside a transaction. The table name array is what ties
    // re-emission to changes in HutangExpedisi; a query on another table added here would not
    // trigger updates unless that table is listed too.
    return createFlow(__db, false, arrayOf("HutangExpedisi")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are looked up by name once per run, before stepping, so column order in SELECT *
        // does not matter. If a column is missing, this throws instead of reading the wrong index.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfExpedisiId: Int = getColumnIndexOrThrow(_stmt, "expedisiId")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfJumlah: Int = getColumnIndexOrThrow(_stmt, "jumlah")
        val _columnIndexOfPph23: Int = getColumnIndexOrThrow(_stmt, "pph23")
        val _columnIndexOfPphRate: Int = getColumnIndexOrThrow(_stmt, "pphRate")
        val _columnIndexOfMetodeBayar: Int = getColumnIndexOrThrow(_stmt, "metodeBayar")
        val _columnIndexOfNoRef: Int = getColumnIndexOrThrow(_stmt, "noRef")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // An empty table, or one where every row is soft-deleted, yields an empty list, not null.
        val _result: MutableList<HutangExpedisiEntity> = mutableListOf()
        // step() advances one row and returns false after the last row, which ends the loop.
        while (_stmt.step()) {
          val _item: HutangExpedisiEntity
          val _tmpId: String
          // id, expedisiId, tanggal and metodeBayar are read without a null check, so they are
          // assumed to be NOT NULL in the schema. The nullable columns below are checked with
          // isNull first.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpExpedisiId: String
          _tmpExpedisiId = _stmt.getText(_columnIndexOfExpedisiId)
          val _tmpTanggal: String
          _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          val _tmpJumlah: Double
          // jumlah, pph23 and pphRate are read as Double; a SQL NULL in these columns would come
          // back as 0.0 instead of failing.
          _tmpJumlah = _stmt.getDouble(_columnIndexOfJumlah)
          val _tmpPph23: Double
          _tmpPph23 = _stmt.getDouble(_columnIndexOfPph23)
          val _tmpPphRate: Double
          _tmpPphRate = _stmt.getDouble(_columnIndexOfPphRate)
          val _tmpMetodeBayar: String
          _tmpMetodeBayar = _stmt.getText(_columnIndexOfMetodeBayar)
          // The isNull check keeps a SQL NULL as a Kotlin null instead of reading it as text.
          val _tmpNoRef: String?
          if (_stmt.isNull(_columnIndexOfNoRef)) {
            _tmpNoRef = null
          } else {
            _tmpNoRef = _stmt.getText(_columnIndexOfNoRef)
          }
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          }
          val _tmpNoTrx: String?
          if (_stmt.isNull(_columnIndexOfNoTrx)) {
            _tmpNoTrx = null
          } else {
            _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          }
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          // The flags are stored as integers and narrowed to Int, so the 1 written by softDelete
          // comes back as 1.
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
          // Arguments are passed by position. Their order must match the HutangExpedisiEntity
          // constructor exactly, because two String or two Double fields swapped here would still
          // compile.
          _item = HutangExpedisiEntity(_tmpId,_tmpExpedisiId,_tmpTanggal,_tmpJumlah,_tmpPph23,_tmpPphRate,_tmpMetodeBayar,_tmpNoRef,_tmpKeterangan,_tmpNoTrx,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a column lookup or read throws
        // partway through.
        _stmt.close()
      }
    }
  }

  /**
   * A one-shot version of selectAllFlow with the same filter and order. It returns a single
   * snapshot and does not observe later changes.
   */
  public override suspend fun selectAllList(): List<HutangExpedisiEntity> {
    val _sql: String = "SELECT * FROM HutangExpedisi WHERE isDeleted = 0 ORDER BY tanggal DESC"
    // The arguments are isReadOnly = true and inTransaction = false. The block runs on a
    // connection obtained by suspending, not on the caller's thread.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfExpedisiId: Int = getColumnIndexOrThrow(_stmt, "expedisiId")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfJumlah: Int = getColumnIndexOrThrow(_stmt, "jumlah")
        val _columnIndexOfPph23: Int = getColumnIndexOrThrow(_stmt, "pph23")
        val _columnIndexOfPphRate: Int = getColumnIndexOrThrow(_stmt, "pphRate")
        val _columnIndexOfMetodeBayar: Int = getColumnIndexOrThrow(_stmt, "metodeBayar")
        val _columnIndexOfNoRef: Int = getColumnIndexOrThrow(_stmt, "noRef")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<HutangExpedisiEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: HutangExpedisiEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpExpedisiId: String
          _tmpExpedisiId = _stmt.getText(_columnIndexOfExpedisiId)
          val _tmpTanggal: String
          _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          val _tmpJumlah: Double
          _tmpJumlah = _stmt.getDouble(_columnIndexOfJumlah)
          val _tmpPph23: Double
          _tmpPph23 = _stmt.getDouble(_columnIndexOfPph23)
          val _tmpPphRate: Double
          _tmpPphRate = _stmt.getDouble(_columnIndexOfPphRate)
          val _tmpMetodeBayar: String
          _tmpMetodeBayar = _stmt.getText(_columnIndexOfMetodeBayar)
          val _tmpNoRef: String?
          if (_stmt.isNull(_columnIndexOfNoRef)) {
            _tmpNoRef = null
          } else {
            _tmpNoRef = _stmt.getText(_columnIndexOfNoRef)
          }
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          }
          val _tmpNoTrx: String?
          if (_stmt.isNull(_columnIndexOfNoTrx)) {
            _tmpNoTrx = null
          } else {
            _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          }
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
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
          _item = HutangExpedisiEntity(_tmpId,_tmpExpedisiId,_tmpTanggal,_tmpJumlah,_tmpPph23,_tmpPphRate,_tmpMetodeBayar,_tmpNoRef,_tmpKeterangan,_tmpNoTrx,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the non-deleted rows whose expedisiId equals the argument, newest tanggal first. If
   * there is no match, the list is empty.
   */
  public override suspend fun selectByExpedisi(expedisiId: String): List<HutangExpedisiEntity> {
    val _sql: String = "SELECT * FROM HutangExpedisi WHERE expedisiId = ? AND isDeleted = 0 ORDER BY tanggal DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // SQLite parameters are 1-based, so index 1 fills the single ? in the WHERE clause.
        _stmt.bindText(_argIndex, expedisiId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfExpedisiId: Int = getColumnIndexOrThrow(_stmt, "expedisiId")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfJumlah: Int = getColumnIndexOrThrow(_stmt, "jumlah")
        val _columnIndexOfPph23: Int = getColumnIndexOrThrow(_stmt, "pph23")
        val _columnIndexOfPphRate: Int = getColumnIndexOrThrow(_stmt, "pphRate")
        val _columnIndexOfMetodeBayar: Int = getColumnIndexOrThrow(_stmt, "metodeBayar")
        val _columnIndexOfNoRef: Int = getColumnIndexOrThrow(_stmt, "noRef")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<HutangExpedisiEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: HutangExpedisiEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpExpedisiId: String
          _tmpExpedisiId = _stmt.getText(_columnIndexOfExpedisiId)
          val _tmpTanggal: String
          _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          val _tmpJumlah: Double
          _tmpJumlah = _stmt.getDouble(_columnIndexOfJumlah)
          val _tmpPph23: Double
          _tmpPph23 = _stmt.getDouble(_columnIndexOfPph23)
          val _tmpPphRate: Double
          _tmpPphRate = _stmt.getDouble(_columnIndexOfPphRate)
          val _tmpMetodeBayar: String
          _tmpMetodeBayar = _stmt.getText(_columnIndexOfMetodeBayar)
          val _tmpNoRef: String?
          if (_stmt.isNull(_columnIndexOfNoRef)) {
            _tmpNoRef = null
          } else {
            _tmpNoRef = _stmt.getText(_columnIndexOfNoRef)
          }
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          }
          val _tmpNoTrx: String?
          if (_stmt.isNull(_columnIndexOfNoTrx)) {
            _tmpNoTrx = null
          } else {
            _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          }
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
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
          _item = HutangExpedisiEntity(_tmpId,_tmpExpedisiId,_tmpTanggal,_tmpJumlah,_tmpPph23,_tmpPphRate,_tmpMetodeBayar,_tmpNoRef,_tmpKeterangan,_tmpNoTrx,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up by id without filtering on isDeleted, so a soft-deleted row is still returned.
   * Callers that must hide deleted rows have to check isDeleted themselves.
   */
  public override suspend fun selectById(id: String): HutangExpedisiEntity? {
    val _sql: String = "SELECT * FROM HutangExpedisi WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfExpedisiId: Int = getColumnIndexOrThrow(_stmt, "expedisiId")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfJumlah: Int = getColumnIndexOrThrow(_stmt, "jumlah")
        val _columnIndexOfPph23: Int = getColumnIndexOrThrow(_stmt, "pph23")
        val _columnIndexOfPphRate: Int = getColumnIndexOrThrow(_stmt, "pphRate")
        val _columnIndexOfMetodeBayar: Int = getColumnIndexOrThrow(_stmt, "metodeBayar")
        val _columnIndexOfNoRef: Int = getColumnIndexOrThrow(_stmt, "noRef")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: HutangExpedisiEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpExpedisiId: String
          _tmpExpedisiId = _stmt.getText(_columnIndexOfExpedisiId)
          val _tmpTanggal: String
          _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          val _tmpJumlah: Double
          _tmpJumlah = _stmt.getDouble(_columnIndexOfJumlah)
          val _tmpPph23: Double
          _tmpPph23 = _stmt.getDouble(_columnIndexOfPph23)
          val _tmpPphRate: Double
          _tmpPphRate = _stmt.getDouble(_columnIndexOfPphRate)
          val _tmpMetodeBayar: String
          _tmpMetodeBayar = _stmt.getText(_columnIndexOfMetodeBayar)
          val _tmpNoRef: String?
          if (_stmt.isNull(_columnIndexOfNoRef)) {
            _tmpNoRef = null
          } else {
            _tmpNoRef = _stmt.getText(_columnIndexOfNoRef)
          }
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          }
          val _tmpNoTrx: String?
          if (_stmt.isNull(_columnIndexOfNoTrx)) {
            _tmpNoTrx = null
          } else {
            _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          }
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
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
          _result = HutangExpedisiEntity(_tmpId,_tmpExpedisiId,_tmpTanggal,_tmpJumlah,_tmpPph23,_tmpPphRate,_tmpMetodeBayar,_tmpNoRef,_tmpKeterangan,_tmpNoTrx,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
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
   * Inserts the entity, or updates the existing row on a conflict, inside one write transaction.
   * The sync fields (isSynced, rowVersion, and so on) are stored exactly as the caller set them.
   */
  public override suspend fun upsert(hutang: HutangExpedisiEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfHutangExpedisiEntity.upsert(_connection, hutang)
  }

  /**
   * The whole list is written in one transaction. A failure on any element rolls back the batch,
   * and an empty list writes nothing.
   */
  public override suspend fun upsert(list: List<HutangExpedisiEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfHutangExpedisiEntity.upsert(_connection, list)
  }

  /**
   * Marks a row deleted instead of removing it. isSynced is reset to 0, so selectUnsynced picks
   * the row up again, and rowVersion is replaced with the caller's value. The selectAll and
   * selectByExpedisi queries stop returning it.
   */
  public override suspend fun softDelete(id: String, rowVersion: Long): Unit {
    val _sql: String = "UPDATE HutangExpedisi SET isDeleted = 1, rowVersion = ?, isSynced = 0 WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The binding order follows the ? order in the SQL: rowVersion first, then id for the
        // WHERE clause.
        _stmt.bindLong(_argIndex, rowVersion)
        _argIndex = 2
        _stmt.bindText(_argIndex, id)
        // A single step runs the UPDATE. An unknown id matches no rows and changes nothing,
        // without raising an error.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Totals jumlah over the non-deleted rows for one expedisiId. The return type is nullable
   * because SQL SUM yields NULL when no rows match.
   */
  public override suspend fun sumByExpedisi(expedisiId: String): Double? {
    val _sql: String = "SELECT SUM(jumlah) FROM HutangExpedisi WHERE expedisiId = ? AND isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, expedisiId)
        val _result: Double?
        if (_stmt.step()) {
          val _tmp: Double?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getDouble(0)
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
   * Counts the rows where isDeleted is 0. The Long from COUNT is narrowed to Int.
   */
  public override suspend fun count(): Int {
    val _sql: String = "SELECT COUNT(*) FROM HutangExpedisi WHERE isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // COUNT(*) always produces one row, even on an empty table where it is 0, so the else
        // branch returning 0 is only a fallback.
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
   * Returns every row with isSynced = 0, including soft-deleted ones. This is how softDelete's
   * reset of isSynced reaches the sync step. No ORDER BY is given, so row order is not defined.
   */
  public override suspend fun selectUnsynced(): List<HutangExpedisiEntity> {
    val _sql: String = "SELECT * FROM HutangExpedisi WHERE isSynced = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfExpedisiId: Int = getColumnIndexOrThrow(_stmt, "expedisiId")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfJumlah: Int = getColumnIndexOrThrow(_stmt, "jumlah")
        val _columnIndexOfPph23: Int = getColumnIndexOrThrow(_stmt, "pph23")
        val _columnIndexOfPphRate: Int = getColumnIndexOrThrow(_stmt, "pphRate")
        val _columnIndexOfMetodeBayar: Int = getColumnIndexOrThrow(_stmt, "metodeBayar")
        val _columnIndexOfNoRef: Int = getColumnIndexOrThrow(_stmt, "noRef")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<HutangExpedisiEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: HutangExpedisiEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpExpedisiId: String
          _tmpExpedisiId = _stmt.getText(_columnIndexOfExpedisiId)
          val _tmpTanggal: String
          _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          val _tmpJumlah: Double
          _tmpJumlah = _stmt.getDouble(_columnIndexOfJumlah)
          val _tmpPph23: Double
          _tmpPph23 = _stmt.getDouble(_columnIndexOfPph23)
          val _tmpPphRate: Double
          _tmpPphRate = _stmt.getDouble(_columnIndexOfPphRate)
          val _tmpMetodeBayar: String
          _tmpMetodeBayar = _stmt.getText(_columnIndexOfMetodeBayar)
          val _tmpNoRef: String?
          if (_stmt.isNull(_columnIndexOfNoRef)) {
            _tmpNoRef = null
          } else {
            _tmpNoRef = _stmt.getText(_columnIndexOfNoRef)
          }
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          }
          val _tmpNoTrx: String?
          if (_stmt.isNull(_columnIndexOfNoTrx)) {
            _tmpNoTrx = null
          } else {
            _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          }
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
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
          _item = HutangExpedisiEntity(_tmpId,_tmpExpedisiId,_tmpTanggal,_tmpJumlah,_tmpPph23,_tmpPphRate,_tmpMetodeBayar,_tmpNoRef,_tmpKeterangan,_tmpNoTrx,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets isSynced and serverId on one row by id. Unlike softDelete, this leaves rowVersion and
   * isDeleted untouched.
   */
  public override suspend fun updateSyncStatus(id: String, isSynced: Int, serverId: String?): Unit {
    val _sql: String = "UPDATE HutangExpedisi SET isSynced = ?, serverId = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, isSynced.toLong())
        _argIndex = 2
        // A null serverId writes SQL NULL, which clears any serverId already stored, rather than
        // keeping it.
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

  /**
   * Reads the highest rowVersion across all rows, including soft-deleted ones, so a version set by
   * softDelete counts here.
   */
  public override suspend fun getMaxRowVersion(): Long? {
    val _sql: String = "SELECT MAX(rowVersion) FROM HutangExpedisi"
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
   * Returns every row, deleted or not, whose rowVersion is past the given version. No ORDER BY is
   * given, so row order is not defined.
   */
  public override suspend fun selectAfter(version: Long): List<HutangExpedisiEntity> {
    // With version 5, only rowVersion 6 and above match. With version 0, rows with rowVersion 0
    // also match through the second clause, so a starting value of 0 returns both the zero-version
    // rows and all the positive ones.
    val _sql: String = "SELECT * FROM HutangExpedisi WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0))"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, version)
        _argIndex = 2
        // The same value is bound twice because the SQL has two separate placeholders; leaving the
        // second unbound would make the version = 0 test compare against NULL.
        _stmt.bindLong(_argIndex, version)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfExpedisiId: Int = getColumnIndexOrThrow(_stmt, "expedisiId")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfJumlah: Int = getColumnIndexOrThrow(_stmt, "jumlah")
        val _columnIndexOfPph23: Int = getColumnIndexOrThrow(_stmt, "pph23")
        val _columnIndexOfPphRate: Int = getColumnIndexOrThrow(_stmt, "pphRate")
        val _columnIndexOfMetodeBayar: Int = getColumnIndexOrThrow(_stmt, "metodeBayar")
        val _columnIndexOfNoRef: Int = getColumnIndexOrThrow(_stmt, "noRef")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<HutangExpedisiEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: HutangExpedisiEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpExpedisiId: String
          _tmpExpedisiId = _stmt.getText(_columnIndexOfExpedisiId)
          val _tmpTanggal: String
          _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          val _tmpJumlah: Double
          _tmpJumlah = _stmt.getDouble(_columnIndexOfJumlah)
          val _tmpPph23: Double
          _tmpPph23 = _stmt.getDouble(_columnIndexOfPph23)
          val _tmpPphRate: Double
          _tmpPphRate = _stmt.getDouble(_columnIndexOfPphRate)
          val _tmpMetodeBayar: String
          _tmpMetodeBayar = _stmt.getText(_columnIndexOfMetodeBayar)
          val _tmpNoRef: String?
          if (_stmt.isNull(_columnIndexOfNoRef)) {
            _tmpNoRef = null
          } else {
            _tmpNoRef = _stmt.getText(_columnIndexOfNoRef)
          }
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          }
          val _tmpNoTrx: String?
          if (_stmt.isNull(_columnIndexOfNoTrx)) {
            _tmpNoTrx = null
          } else {
            _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          }
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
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
          _item = HutangExpedisiEntity(_tmpId,_tmpExpedisiId,_tmpTanggal,_tmpJumlah,_tmpPph23,_tmpPphRate,_tmpMetodeBayar,_tmpNoRef,_tmpKeterangan,_tmpNoTrx,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list because every column is read with the statement's own text, double and
     * long getters and needs no type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
