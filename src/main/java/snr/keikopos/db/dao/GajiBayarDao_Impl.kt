/*
 * Implements GajiBayarDao against a RoomDatabase. Each method gets a connection through
 * performSuspending, prepares its SQL, binds arguments by position and closes the statement in a
 * finally block. The two writes (the sync-status update and the upsert) run on a writable
 * connection inside a transaction. The three reads run on a read-only connection without one. Both
 * row-returning reads turn each result row into a GajiBayarEntity through the same sixteen-column
 * lookup, and the upsert hands its list to the adapter pair built in the constructor. The only
 * state is the database and that adapter, both fixed at construction.
 */
package snr.keikopos.db.dao

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import snr.keikopos.db.entities.GajiBayarEntity

public class GajiBayarDao_Impl(
  __db: RoomDatabase,
) : GajiBayarDao {
  /**
   * Every method passes this to performSuspending, which supplies the connection the statement is
   * prepared on.
   */
  private val __db: RoomDatabase

  /**
   * Pairs GajiBayarInsertAdapter with GajiBayarUpdateAdapter. Each entity is inserted first, and
   * when that insert fails on a unique-key conflict the row is rewritten through the update
   * adapter, which matches on id.
   */
  private val __upsertAdapterOfGajiBayarEntity: EntityUpsertAdapter<GajiBayarEntity>
  init {
    this.__db = __db
    this.__upsertAdapterOfGajiBayarEntity = EntityUpsertAdapter<GajiBayarEntity>(GajiBayarInsertAdapter(), GajiBayarUpdateAdapter())
  }

  /**
   * Sets isSynced on every GajiBayar row whose noTrx matches. A noTrx with no row changes nothing
   * and raises no error, and the caller gets no count of affected rows.
   */
  public override suspend fun updateSyncStatus(noTrx: String, isSynced: Int) {
    val _sql: String = "UPDATE GajiBayar SET isSynced = ? WHERE noTrx = ?"
    // The arguments false, true ask for a writable connection and wrap the update in a
    // transaction, so it commits as one unit.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Placeholders are numbered from 1 in the order they appear in _sql, so isSynced goes to 1
        // and noTrx to 2, the reverse of the parameter order. The Int is widened because bindLong
        // takes a Long.
        _stmt.bindLong(_argIndex, isSynced.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, noTrx)
        // A single step runs the UPDATE; its Boolean result is not needed, since an UPDATE yields
        // no rows.
        _stmt.step()
      } finally {
        // Closing in finally releases the prepared statement even when binding or stepping throws;
        // the exception still reaches the caller.
        _stmt.close()
      }
    }
  }

  /**
   * The whole list is written inside one write transaction, so an exception on any entity rolls
   * back the rows already written in this call.
   */
  public override suspend fun upsert(list: List<GajiBayarEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfGajiBayarEntity.upsert(_connection, list)
  }

  /**
   * Returns every row with isSynced = 0. This includes soft-deleted rows, because isDeleted is not
   * filtered, and the rows come in whatever order SQLite scans them since there is no ORDER BY.
   */
  public override suspend fun selectUnsynced(): List<GajiBayarEntity> {
    val _sql: String = "SELECT * FROM GajiBayar WHERE isSynced = 0"
    // The arguments true, false request a read-only connection with no transaction, which is
    // enough for a single SELECT.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are resolved by name once before the loop, so the mapping does not
        // depend on the table's column order. A missing column throws here, before any row is
        // read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfKaryawanId: Int = getColumnIndexOrThrow(_stmt, "karyawanId")
        val _columnIndexOfNamaKaryawan: Int = getColumnIndexOrThrow(_stmt, "namaKaryawan")
        val _columnIndexOfJumlah: Int = getColumnIndexOrThrow(_stmt, "jumlah")
        val _columnIndexOfPotongBon: Int = getColumnIndexOrThrow(_stmt, "potongBon")
        val _columnIndexOfMetodeBayar: Int = getColumnIndexOrThrow(_stmt, "metodeBayar")
        val _columnIndexOfBank: Int = getColumnIndexOrThrow(_stmt, "bank")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // Starts empty, so when no row is unsynced the caller receives an empty list, not null.
        val _result: MutableList<GajiBayarEntity> = mutableListOf()
        // step returns true while a row is available and false after the last one, which ends the
        // loop.
        while (_stmt.step()) {
          val _item: GajiBayarEntity
          val _tmpId: String
          // id and noTrx are non-null in the entity, so they are read directly without an isNull
          // check.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpTanggal: String?
          if (_stmt.isNull(_columnIndexOfTanggal)) {
            _tmpTanggal = null
          } else {
            _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          }
          val _tmpKaryawanId: String?
          if (_stmt.isNull(_columnIndexOfKaryawanId)) {
            _tmpKaryawanId = null
          } else {
            _tmpKaryawanId = _stmt.getText(_columnIndexOfKaryawanId)
          }
          val _tmpNamaKaryawan: String?
          if (_stmt.isNull(_columnIndexOfNamaKaryawan)) {
            _tmpNamaKaryawan = null
          } else {
            _tmpNamaKaryawan = _stmt.getText(_columnIndexOfNamaKaryawan)
          }
          val _tmpJumlah: Double?
          if (_stmt.isNull(_columnIndexOfJumlah)) {
            _tmpJumlah = null
          } else {
            // jumlah and potongBon are Double?, so a missing amount stays null rather than being
            // read as 0.0.
            _tmpJumlah = _stmt.getDouble(_columnIndexOfJumlah)
          }
          val _tmpPotongBon: Double?
          if (_stmt.isNull(_columnIndexOfPotongBon)) {
            _tmpPotongBon = null
          } else {
            _tmpPotongBon = _stmt.getDouble(_columnIndexOfPotongBon)
          }
          val _tmpMetodeBayar: String?
          if (_stmt.isNull(_columnIndexOfMetodeBayar)) {
            _tmpMetodeBayar = null
          } else {
            _tmpMetodeBayar = _stmt.getText(_columnIndexOfMetodeBayar)
          }
          val _tmpBank: String?
          if (_stmt.isNull(_columnIndexOfBank)) {
            _tmpBank = null
          } else {
            _tmpBank = _stmt.getText(_columnIndexOfBank)
          }
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          }
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpRowVersion: Long
          // rowVersion, isDeleted and isSynced are non-null and read without a null check.
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          // The flags are stored as INTEGER and fetched as Long, then narrowed with toInt; the
          // values 0 and 1 pass unchanged.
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
          // Arguments are positional and must follow the GajiBayarEntity constructor order.
          // Reordering the entity's properties requires reordering this call to match.
          _item = GajiBayarEntity(_tmpId,_tmpNoTrx,_tmpTanggal,_tmpKaryawanId,_tmpNamaKaryawan,_tmpJumlah,_tmpPotongBon,_tmpMetodeBayar,_tmpBank,_tmpKeterangan,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        // The list is the value of the block, so performSuspending returns it after the finally
        // has closed the statement.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Lists only rows with isDeleted = 0, ordered by tanggal descending. tanggal is compared as
   * text, so the order is chronological only when the stored format sorts lexically, such as a
   * zero-padded year-month-day layout. Rows with a NULL tanggal come last, because SQLite ranks
   * NULL below any text.
   */
  public override suspend fun selectAllList(): List<GajiBayarEntity> {
    val _sql: String = "SELECT * FROM GajiBayar WHERE isDeleted = 0 ORDER BY tanggal DESC"
    // Read-only connection without a transaction, the same as selectUnsynced.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Positions are looked up against this statement rather than reused from selectUnsynced,
        // so each query is tied only to its own SELECT.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfKaryawanId: Int = getColumnIndexOrThrow(_stmt, "karyawanId")
        val _columnIndexOfNamaKaryawan: Int = getColumnIndexOrThrow(_stmt, "namaKaryawan")
        val _columnIndexOfJumlah: Int = getColumnIndexOrThrow(_stmt, "jumlah")
        val _columnIndexOfPotongBon: Int = getColumnIndexOrThrow(_stmt, "potongBon")
        val _columnIndexOfMetodeBayar: Int = getColumnIndexOrThrow(_stmt, "metodeBayar")
        val _columnIndexOfBank: Int = getColumnIndexOrThrow(_stmt, "bank")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // Empty when every row is soft-deleted or the table is empty.
        val _result: MutableList<GajiBayarEntity> = mutableListOf()
        // Rows arrive already sorted by SQLite and are appended in that order, so the list keeps
        // the tanggal ordering.
        while (_stmt.step()) {
          val _item: GajiBayarEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpTanggal: String?
          if (_stmt.isNull(_columnIndexOfTanggal)) {
            _tmpTanggal = null
          } else {
            _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          }
          val _tmpKaryawanId: String?
          if (_stmt.isNull(_columnIndexOfKaryawanId)) {
            _tmpKaryawanId = null
          } else {
            _tmpKaryawanId = _stmt.getText(_columnIndexOfKaryawanId)
          }
          val _tmpNamaKaryawan: String?
          if (_stmt.isNull(_columnIndexOfNamaKaryawan)) {
            _tmpNamaKaryawan = null
          } else {
            _tmpNamaKaryawan = _stmt.getText(_columnIndexOfNamaKaryawan)
          }
          val _tmpJumlah: Double?
          if (_stmt.isNull(_columnIndexOfJumlah)) {
            _tmpJumlah = null
          } else {
            _tmpJumlah = _stmt.getDouble(_columnIndexOfJumlah)
          }
          val _tmpPotongBon: Double?
          if (_stmt.isNull(_columnIndexOfPotongBon)) {
            _tmpPotongBon = null
          } else {
            _tmpPotongBon = _stmt.getDouble(_columnIndexOfPotongBon)
          }
          val _tmpMetodeBayar: String?
          if (_stmt.isNull(_columnIndexOfMetodeBayar)) {
            _tmpMetodeBayar = null
          } else {
            _tmpMetodeBayar = _stmt.getText(_columnIndexOfMetodeBayar)
          }
          val _tmpBank: String?
          if (_stmt.isNull(_columnIndexOfBank)) {
            _tmpBank = null
          } else {
            _tmpBank = _stmt.getText(_columnIndexOfBank)
          }
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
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
          // Same positional constructor call as in selectUnsynced; both must change together when
          // the entity changes.
          _item = GajiBayarEntity(_tmpId,_tmpNoTrx,_tmpTanggal,_tmpKaryawanId,_tmpNamaKaryawan,_tmpJumlah,_tmpPotongBon,_tmpMetodeBayar,_tmpBank,_tmpKeterangan,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        // Returned as the block's value once the loop ends.
        _result
      } finally {
        // Closed even if mapping a row throws part way through the loop.
        _stmt.close()
      }
    }
  }

  /**
   * Returns the highest rowVersion in the table, counting deleted and unsynced rows as well. For
   * stored versions 3, 7 and 5 it returns 7.
   */
  public override suspend fun getMaxRowVersion(): Long? {
    val _sql: String = "SELECT MAX(rowVersion) FROM GajiBayar"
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
          // Reached only if no row comes back, and yields null as well.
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
     * Returns no converters, because every column maps directly to String, Double, Long or Int.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
