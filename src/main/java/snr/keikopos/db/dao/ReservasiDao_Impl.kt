/*
 * Persists reservation rows in the SQLite table `Reservasi` through Room and maps them back into
 * ReservasiEntity objects. Writes go through two adapters built once in the constructor (an
 * insert-or-replace statement and an update keyed by id) or through hand-bound UPDATE statements,
 * and each runs in a writable transaction. Reads prepare a SELECT, resolve column positions by
 * name, copy each row's fourteen columns into an entity, and close the statement in a finally
 * block. Rows are soft-deleted through the isDeleted flag and marked for sync through isSynced and
 * a caller-supplied rowVersion, so the listing queries filter out deleted rows while the sync
 * queries do not.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import snr.keikopos.db.entities.ReservasiEntity

/**
 * Implements ReservasiDao on top of the RoomDatabase passed to the constructor, which is the only
 * state shared by the methods besides the two statement adapters.
 */
@Suppress("UNCHECKED_CAST", "REDUNDANT_NULLABLE")
public class ReservasiDao_Impl(
  __db: RoomDatabase,
) : ReservasiDao {
  /**
   * The database every method hands to performSuspending, which opens the connection and applies
   * the read-only and transaction flags given in each call.
   */
  private val __db: RoomDatabase

  /**
   * Writes whole entities with INSERT OR REPLACE, so on a key or uniqueness conflict the stored
   * row is removed and replaced by all fourteen new values, including rowVersion, isSynced and
   * isDeleted.
   */
  private val __insertAdapterOfReservasiEntity: EntityInsertAdapter<ReservasiEntity>

  /**
   * Rewrites an existing row matched by id; if no row has that id the statement changes nothing
   * and raises no error, unlike the insert adapter, which would create it.
   */
  private val __updateAdapterOfReservasiEntity: EntityDeleteOrUpdateAdapter<ReservasiEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfReservasiEntity = object : EntityInsertAdapter<ReservasiEntity>() {
      // The column list order fixes the placeholder numbers, so bind() must use the same 1 to 14
      // order or values land in the wrong columns.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `Reservasi` (`id`,`nama`,`noHP`,`tanggal`,`jam`,`jumlahOrang`,`noMeja`,`keterangan`,`status`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds text columns directly and widens the Int fields to Long, since SQLite stores all
      // integers as 64-bit values; the two nullable columns need an explicit null branch because
      // bindText takes a non-null String.
      protected override fun bind(statement: SQLiteStatement, entity: ReservasiEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.nama)
        statement.bindText(3, entity.noHP)
        statement.bindText(4, entity.tanggal)
        statement.bindText(5, entity.jam)
        statement.bindLong(6, entity.jumlahOrang.toLong())
        statement.bindText(7, entity.noMeja)
        statement.bindText(8, entity.keterangan)
        statement.bindText(9, entity.status)
        statement.bindLong(10, entity.rowVersion)
        statement.bindLong(11, entity.isDeleted.toLong())
        statement.bindLong(12, entity.isSynced.toLong())
        // serverId is absent until the row has been matched to a server record, so a null here
        // must become SQL NULL rather than text.
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpServerId)
        }
        // Same null handling for syncError, which may also stay NULL in the table.
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpSyncError)
        }
      }
    }
    this.__updateAdapterOfReservasiEntity = object : EntityDeleteOrUpdateAdapter<ReservasiEntity>() {
      // The fifteenth placeholder is the WHERE id, and it is bound to the same entity.id as the
      // SET id, so this update can never change a row's id, only the other columns.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `Reservasi` SET `id` = ?,`nama` = ?,`noHP` = ?,`tanggal` = ?,`jam` = ?,`jumlahOrang` = ?,`noMeja` = ?,`keterangan` = ?,`status` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

      // Binds positions 1 to 14 exactly as the insert adapter does, then adds the key for the
      // WHERE clause.
      protected override fun bind(statement: SQLiteStatement, entity: ReservasiEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.nama)
        statement.bindText(3, entity.noHP)
        statement.bindText(4, entity.tanggal)
        statement.bindText(5, entity.jam)
        statement.bindLong(6, entity.jumlahOrang.toLong())
        statement.bindText(7, entity.noMeja)
        statement.bindText(8, entity.keterangan)
        statement.bindText(9, entity.status)
        statement.bindLong(10, entity.rowVersion)
        statement.bindLong(11, entity.isDeleted.toLong())
        statement.bindLong(12, entity.isSynced.toLong())
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpServerId)
        }
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpSyncError)
        }
        // Binds the WHERE key; if this bind is omitted, the statement runs with a NULL id, which
        // matches no row.
        statement.bindText(15, entity.id)
      }
    }
  }

  /**
   * Runs in a writable transaction (read-only false, transaction true); an existing row with the
   * same key is fully overwritten, not merged.
   */
  public override suspend fun upsert(entity: ReservasiEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfReservasiEntity.insert(_connection, entity)
  }

  /**
   * All entities are inserted inside one transaction, so if any insert throws, the whole batch is
   * rolled back; an empty list commits nothing.
   */
  public override suspend fun upsertAll(entities: List<ReservasiEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfReservasiEntity.insert(_connection, entities)
  }

  /**
   * Overwrites every column of the row with the same id; a missing id is silently ignored rather
   * than inserted.
   */
  public override suspend fun update(entity: ReservasiEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    __updateAdapterOfReservasiEntity.handle(_connection, entity)
  }

  /**
   * Lists every row not soft-deleted, sorted by date then time; both are compared as text, so the
   * order is chronological only if the stored strings are zero-padded with the largest unit first
   * (for example "9:00" sorts after "10:00" as text).
   */
  public override suspend fun selectAll(): List<ReservasiEntity> {
    val _sql: String = "SELECT * FROM Reservasi WHERE isDeleted = 0 ORDER BY tanggal ASC, jam ASC"
    // Read-only and outside a transaction; the lambda's last expression becomes the returned list.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up once by name before the loop, and a missing column throws
        // instead of reading the wrong field.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfNoHP: Int = getColumnIndexOrThrow(_stmt, "noHP")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfJam: Int = getColumnIndexOrThrow(_stmt, "jam")
        val _columnIndexOfJumlahOrang: Int = getColumnIndexOrThrow(_stmt, "jumlahOrang")
        val _columnIndexOfNoMeja: Int = getColumnIndexOrThrow(_stmt, "noMeja")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // Starts empty, so a table with no matching rows returns an empty list rather than null.
        val _result: MutableList<ReservasiEntity> = mutableListOf()
        // Each step() advances to the next result row and returns false after the last one, which
        // ends the loop.
        while (_stmt.step()) {
          val _item: ReservasiEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpNoHP: String
          _tmpNoHP = _stmt.getText(_columnIndexOfNoHP)
          val _tmpTanggal: String
          _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          val _tmpJam: String
          _tmpJam = _stmt.getText(_columnIndexOfJam)
          val _tmpJumlahOrang: Int
          // jumlahOrang is read as a 64-bit integer and narrowed with toInt(), which keeps only
          // the low 32 bits if a stored value exceeds the Int range.
          _tmpJumlahOrang = _stmt.getLong(_columnIndexOfJumlahOrang).toInt()
          val _tmpNoMeja: String
          _tmpNoMeja = _stmt.getText(_columnIndexOfNoMeja)
          val _tmpKeterangan: String
          _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          // isDeleted and isSynced come back as plain Int flags; every query here writes them as 0
          // or 1.
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          // NULL is tested before reading, so an absent serverId becomes Kotlin null instead of
          // being read as text.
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
          // Arguments are positional and must follow the parameter order of the ReservasiEntity
          // constructor, which is the same order used by the insert binding.
          _item = ReservasiEntity(_tmpId,_tmpNama,_tmpNoHP,_tmpTanggal,_tmpJam,_tmpJumlahOrang,_tmpNoMeja,_tmpKeterangan,_tmpStatus,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or read
        // throws.
        _stmt.close()
      }
    }
  }

  /**
   * Same mapping as selectAll, limited to one exact status value and still excluding soft-deleted
   * rows.
   */
  public override suspend fun selectByStatus(status: String): List<ReservasiEntity> {
    val _sql: String =
        "SELECT * FROM Reservasi WHERE isDeleted = 0 AND status = ? ORDER BY tanggal ASC, jam ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The only placeholder is the status value, bound as text so it is matched as a value and
        // not parsed as SQL.
        _stmt.bindText(_argIndex, status)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfNoHP: Int = getColumnIndexOrThrow(_stmt, "noHP")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfJam: Int = getColumnIndexOrThrow(_stmt, "jam")
        val _columnIndexOfJumlahOrang: Int = getColumnIndexOrThrow(_stmt, "jumlahOrang")
        val _columnIndexOfNoMeja: Int = getColumnIndexOrThrow(_stmt, "noMeja")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<ReservasiEntity> = mutableListOf()
        // Each matching row becomes one entity, in date and time order.
        while (_stmt.step()) {
          val _item: ReservasiEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpNoHP: String
          _tmpNoHP = _stmt.getText(_columnIndexOfNoHP)
          val _tmpTanggal: String
          _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          val _tmpJam: String
          _tmpJam = _stmt.getText(_columnIndexOfJam)
          val _tmpJumlahOrang: Int
          _tmpJumlahOrang = _stmt.getLong(_columnIndexOfJumlahOrang).toInt()
          val _tmpNoMeja: String
          _tmpNoMeja = _stmt.getText(_columnIndexOfNoMeja)
          val _tmpKeterangan: String
          _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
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
          _item = ReservasiEntity(_tmpId,_tmpNama,_tmpNoHP,_tmpTanggal,_tmpJam,_tmpJumlahOrang,_tmpNoMeja,_tmpKeterangan,_tmpStatus,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up a single row by id without the isDeleted filter, so a soft-deleted reservation is
   * still returned here.
   */
  public override suspend fun selectById(id: String): ReservasiEntity? {
    val _sql: String = "SELECT * FROM Reservasi WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds the id to the single placeholder before the first step().
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfNoHP: Int = getColumnIndexOrThrow(_stmt, "noHP")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfJam: Int = getColumnIndexOrThrow(_stmt, "jam")
        val _columnIndexOfJumlahOrang: Int = getColumnIndexOrThrow(_stmt, "jumlahOrang")
        val _columnIndexOfNoMeja: Int = getColumnIndexOrThrow(_stmt, "noMeja")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: ReservasiEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpNoHP: String
          _tmpNoHP = _stmt.getText(_columnIndexOfNoHP)
          val _tmpTanggal: String
          _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          val _tmpJam: String
          _tmpJam = _stmt.getText(_columnIndexOfJam)
          val _tmpJumlahOrang: Int
          _tmpJumlahOrang = _stmt.getLong(_columnIndexOfJumlahOrang).toInt()
          val _tmpNoMeja: String
          _tmpNoMeja = _stmt.getText(_columnIndexOfNoMeja)
          val _tmpKeterangan: String
          _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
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
          _result = ReservasiEntity(_tmpId,_tmpNama,_tmpNoHP,_tmpTanggal,_tmpJam,_tmpJumlahOrang,_tmpNoMeja,_tmpKeterangan,_tmpStatus,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
        } else {
          // No matching row: the caller gets null, not an exception.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Lists non-deleted rows whose status is neither 'SELESAI' nor 'DIBATALKAN'; any other value,
   * including one unknown to this code, counts as active.
   */
  public override suspend fun selectAktif(): List<ReservasiEntity> {
    val _sql: String =
        "SELECT * FROM Reservasi WHERE isDeleted = 0 AND status NOT IN ('SELESAI', 'DIBATALKAN') ORDER BY tanggal ASC, jam ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfNoHP: Int = getColumnIndexOrThrow(_stmt, "noHP")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfJam: Int = getColumnIndexOrThrow(_stmt, "jam")
        val _columnIndexOfJumlahOrang: Int = getColumnIndexOrThrow(_stmt, "jumlahOrang")
        val _columnIndexOfNoMeja: Int = getColumnIndexOrThrow(_stmt, "noMeja")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<ReservasiEntity> = mutableListOf()
        // Rows are read in date and time order, with the same mapping as the other list queries.
        while (_stmt.step()) {
          val _item: ReservasiEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpNoHP: String
          _tmpNoHP = _stmt.getText(_columnIndexOfNoHP)
          val _tmpTanggal: String
          _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          val _tmpJam: String
          _tmpJam = _stmt.getText(_columnIndexOfJam)
          val _tmpJumlahOrang: Int
          _tmpJumlahOrang = _stmt.getLong(_columnIndexOfJumlahOrang).toInt()
          val _tmpNoMeja: String
          _tmpNoMeja = _stmt.getText(_columnIndexOfNoMeja)
          val _tmpKeterangan: String
          _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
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
          _item = ReservasiEntity(_tmpId,_tmpNama,_tmpNoHP,_tmpTanggal,_tmpJam,_tmpJumlahOrang,_tmpNoMeja,_tmpKeterangan,_tmpStatus,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts only rows not soft-deleted; rows hidden by softDelete are excluded from the total.
   */
  public override suspend fun count(): Int {
    val _sql: String = "SELECT COUNT(*) FROM Reservasi WHERE isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // COUNT(*) always yields exactly one row, so the else branch producing 0 is a fallback
        // that an ordinary query does not reach.
        if (_stmt.step()) {
          val _tmp: Int
          // The count is read from column 0 and narrowed to Int.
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
   * Returns every row with isSynced = 0, including soft-deleted ones, so deletions are returned
   * here for syncing like any other change; no ORDER BY is given, so the row order is unspecified.
   */
  public override suspend fun selectUnsynced(): List<ReservasiEntity> {
    val _sql: String = "SELECT * FROM Reservasi WHERE isSynced = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfNoHP: Int = getColumnIndexOrThrow(_stmt, "noHP")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfJam: Int = getColumnIndexOrThrow(_stmt, "jam")
        val _columnIndexOfJumlahOrang: Int = getColumnIndexOrThrow(_stmt, "jumlahOrang")
        val _columnIndexOfNoMeja: Int = getColumnIndexOrThrow(_stmt, "noMeja")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<ReservasiEntity> = mutableListOf()
        // Same field-by-field mapping as selectAll.
        while (_stmt.step()) {
          val _item: ReservasiEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpNoHP: String
          _tmpNoHP = _stmt.getText(_columnIndexOfNoHP)
          val _tmpTanggal: String
          _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          val _tmpJam: String
          _tmpJam = _stmt.getText(_columnIndexOfJam)
          val _tmpJumlahOrang: Int
          _tmpJumlahOrang = _stmt.getLong(_columnIndexOfJumlahOrang).toInt()
          val _tmpNoMeja: String
          _tmpNoMeja = _stmt.getText(_columnIndexOfNoMeja)
          val _tmpKeterangan: String
          _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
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
          _item = ReservasiEntity(_tmpId,_tmpNama,_tmpNoHP,_tmpTanggal,_tmpJam,_tmpJumlahOrang,_tmpNoMeja,_tmpKeterangan,_tmpStatus,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns rows whose rowVersion is above a watermark, deleted rows included, in ascending
   * version order, so the last element has the highest version in the batch. With lastVersion = 5,
   * rows at 6 and 9 are returned and a row at 0 is not. With lastVersion = 0, rows at 0 and above
   * are returned.
   */
  public override suspend fun selectAfter(lastVersion: Long): List<ReservasiEntity> {
    // With lastVersion = 0, rows that never got a rowVersion are included as well
    val _sql: String =
        "SELECT * FROM Reservasi WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0)) ORDER BY rowVersion ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The same value fills both placeholders, the comparison bound and the zero test; binding
        // only the first would leave the second NULL and drop the zero case.
        _stmt.bindLong(_argIndex, lastVersion)
        _argIndex = 2
        _stmt.bindLong(_argIndex, lastVersion)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfNoHP: Int = getColumnIndexOrThrow(_stmt, "noHP")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfJam: Int = getColumnIndexOrThrow(_stmt, "jam")
        val _columnIndexOfJumlahOrang: Int = getColumnIndexOrThrow(_stmt, "jumlahOrang")
        val _columnIndexOfNoMeja: Int = getColumnIndexOrThrow(_stmt, "noMeja")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<ReservasiEntity> = mutableListOf()
        // Rows arrive sorted by rowVersion, and the loop keeps that order in the list.
        while (_stmt.step()) {
          val _item: ReservasiEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpNoHP: String
          _tmpNoHP = _stmt.getText(_columnIndexOfNoHP)
          val _tmpTanggal: String
          _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          val _tmpJam: String
          _tmpJam = _stmt.getText(_columnIndexOfJam)
          val _tmpJumlahOrang: Int
          _tmpJumlahOrang = _stmt.getLong(_columnIndexOfJumlahOrang).toInt()
          val _tmpNoMeja: String
          _tmpNoMeja = _stmt.getText(_columnIndexOfNoMeja)
          val _tmpKeterangan: String
          _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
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
          _item = ReservasiEntity(_tmpId,_tmpNama,_tmpNoHP,_tmpTanggal,_tmpJam,_tmpJumlahOrang,_tmpNoMeja,_tmpKeterangan,_tmpStatus,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the highest rowVersion over all rows, soft-deleted ones included; for stored versions
   * 3 and 7 it returns 7.
   */
  public override suspend fun getMaxRowVersion(): Long? {
    val _sql: String = "SELECT MAX(rowVersion) FROM Reservasi"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Long?
        if (_stmt.step()) {
          val _tmp: Long?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            // A non-NULL maximum is read as a 64-bit integer without narrowing.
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
   * Changes only the status, clears isSynced so the row is returned again by selectUnsynced, and
   * stores the caller's rowVersion unchanged; the method does not compute or check that version.
   */
  public override suspend fun updateStatus(
    id: String,
    status: String,
    rowVersion: Long,
  ): Unit {
    val _sql: String = "UPDATE Reservasi SET status = ?, isSynced = 0, rowVersion = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Placeholders are bound in SQL order: status, then rowVersion, then the id in the WHERE
        // clause.
        _stmt.bindText(_argIndex, status)
        _argIndex = 2
        _stmt.bindLong(_argIndex, rowVersion)
        _argIndex = 3
        _stmt.bindText(_argIndex, id)
        // A single step() executes the UPDATE; an unknown id affects zero rows and is not
        // reported.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Marks the row deleted instead of removing it, which hides it from selectAll, selectByStatus,
   * selectAktif and count but keeps it in selectById, selectUnsynced and selectAfter.
   */
  public override suspend fun softDelete(id: String, rowVersion: Long): Unit {
    val _sql: String = "UPDATE Reservasi SET isDeleted = 1, isSynced = 0, rowVersion = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Version first, then the id for the WHERE clause, matching the placeholder order.
        _stmt.bindLong(_argIndex, rowVersion)
        _argIndex = 2
        _stmt.bindText(_argIndex, id)
        // Clears isSynced in the same statement, so the deletion is returned by selectUnsynced
        // without a separate call.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets isSynced and serverId for one row without touching rowVersion, status or syncError;
   * passing a null serverId overwrites any stored server id with NULL.
   */
  public override suspend fun updateSyncStatus(
    id: String,
    isSynced: Int,
    serverId: String?,
  ): Unit {
    val _sql: String = "UPDATE Reservasi SET isSynced = ?, serverId = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The flag is stored as whatever Int the caller passes; this method does not limit it to 0
        // or 1.
        _stmt.bindLong(_argIndex, isSynced.toLong())
        _argIndex = 2
        // Nullable argument, so NULL must be bound explicitly; bindText only accepts a non-null
        // String.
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
   * Room asks for the type converters this DAO needs; none are needed, because every column is
   * bound and read as plain text or integer.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
