/*
 * Implements the ResepHeadDao contract on a Room database. Every method opens a connection through
 * performSuspending, prepares one SQL statement and binds its arguments by 1-based position. It
 * then steps the statement and closes it in a finally block. Reads run read-only without a
 * transaction, while the upsert, update and delete methods run in a writable transaction. Row
 * readers look up each of the 21 columns by name once per call, then copy each row into a
 * ResepHeadEntity, checking isNull for nullable columns. The only shared state is the database
 * handle and one upsert adapter, both set at construction.
 */
package snr.keikopos.db.dao

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import snr.keikopos.db.entities.ResepHeadEntity

/**
 * Silences unchecked-cast warnings and the warnings for local names that begin with underscores,
 * which every method in the class uses.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class ResepHeadDao_Impl(
  __db: RoomDatabase,
) : ResepHeadDao {
  /**
   * Database handle passed in at construction. Every method hands it to performSuspending, which
   * supplies the connection the statement runs on.
   */
  private val __db: RoomDatabase

  /**
   * One upsert adapter shared by both upsert overloads. It is built once, so each call reuses the
   * same pair of insert and update adapters.
   */
  private val __upsertAdapterOfResepHeadEntity: EntityUpsertAdapter<ResepHeadEntity>
  /**
   * The constructor parameter shadows the property of the same name, so the this. qualifier is
   * needed to assign the field rather than the parameter.
   */
  init {
    this.__db = __db
    // EntityUpsertAdapter runs the insert adapter first. When that insert fails on a unique-key
    // conflict, it runs the update adapter for the same entity, so an existing row is changed in
    // place instead of raising an error.
    this.__upsertAdapterOfResepHeadEntity = EntityUpsertAdapter<ResepHeadEntity>(ResepHeadInsertAdapter(), ResepHeadUpdateAdapter())
  }

  /**
   * Writes one entity through the shared upsert adapter inside a writable transaction. Nothing in
   * this method alters the entity before it reaches the adapter.
   */
  public override suspend fun upsert(entity: ResepHeadEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfResepHeadEntity.upsert(_connection, entity)
  }

  /**
   * Sends every entity in the list through the same insert-then-update decision within one
   * transaction. An exception that escapes the adapter rolls back the rows already written by this
   * call. An empty list performs no writes.
   */
  public override suspend fun upsert(list: List<ResepHeadEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfResepHeadEntity.upsert(_connection, list)
  }

  /**
   * Returns the row with this id only while its isDeleted value is 0. A soft-deleted row and an
   * unknown id both give null.
   */
  public override suspend fun selectById(id: String): ResepHeadEntity? {
    val _sql: String = "SELECT * FROM ResepHead WHERE id = ? AND isDeleted = 0"
    // The arguments true and false ask for a read-only connection with no transaction, which is
    // all a single SELECT needs.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The try/finally closes the prepared statement on every path, including when a column
      // lookup or a getText call throws.
      try {
        // Bind positions start at 1; the query has a single placeholder, which takes the id.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // Column positions are resolved by name from the SELECT * result, so they follow the
        // table's actual column order. getColumnIndexOrThrow throws if any named column is
        // missing, before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoResep: Int = getColumnIndexOrThrow(_stmt, "noResep")
        val _columnIndexOfTglResep: Int = getColumnIndexOrThrow(_stmt, "tglResep")
        val _columnIndexOfNamaDokter: Int = getColumnIndexOrThrow(_stmt, "namaDokter")
        val _columnIndexOfSipDokter: Int = getColumnIndexOrThrow(_stmt, "sipDokter")
        val _columnIndexOfAlamatDokter: Int = getColumnIndexOrThrow(_stmt, "alamatDokter")
        val _columnIndexOfNamaPasien: Int = getColumnIndexOrThrow(_stmt, "namaPasien")
        val _columnIndexOfUmurPasien: Int = getColumnIndexOrThrow(_stmt, "umurPasien")
        val _columnIndexOfAlamatPasien: Int = getColumnIndexOrThrow(_stmt, "alamatPasien")
        val _columnIndexOfTeleponPasien: Int = getColumnIndexOrThrow(_stmt, "teleponPasien")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfIter: Int = getColumnIndexOrThrow(_stmt, "iter")
        val _columnIndexOfMaxIter: Int = getColumnIndexOrThrow(_stmt, "maxIter")
        val _columnIndexOfNoTrxJual: Int = getColumnIndexOrThrow(_stmt, "noTrxJual")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // Stays null unless step() below finds a row. step() is called only once, so only the
        // first matching row is read and any further rows are ignored.
        val _result: ResepHeadEntity?
        if (_stmt.step()) {
          // id, noResep and status are read with getText directly, with no isNull check, because
          // the entity takes them as non-null strings.
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoResep: String
          _tmpNoResep = _stmt.getText(_columnIndexOfNoResep)
          // Each nullable text column is tested with isNull first, so a SQL NULL becomes a Kotlin
          // null rather than being read as text.
          val _tmpTglResep: String?
          if (_stmt.isNull(_columnIndexOfTglResep)) {
            _tmpTglResep = null
          } else {
            _tmpTglResep = _stmt.getText(_columnIndexOfTglResep)
          }
          val _tmpNamaDokter: String?
          if (_stmt.isNull(_columnIndexOfNamaDokter)) {
            _tmpNamaDokter = null
          } else {
            _tmpNamaDokter = _stmt.getText(_columnIndexOfNamaDokter)
          }
          val _tmpSipDokter: String?
          if (_stmt.isNull(_columnIndexOfSipDokter)) {
            _tmpSipDokter = null
          } else {
            _tmpSipDokter = _stmt.getText(_columnIndexOfSipDokter)
          }
          val _tmpAlamatDokter: String?
          if (_stmt.isNull(_columnIndexOfAlamatDokter)) {
            _tmpAlamatDokter = null
          } else {
            _tmpAlamatDokter = _stmt.getText(_columnIndexOfAlamatDokter)
          }
          val _tmpNamaPasien: String?
          if (_stmt.isNull(_columnIndexOfNamaPasien)) {
            _tmpNamaPasien = null
          } else {
            _tmpNamaPasien = _stmt.getText(_columnIndexOfNamaPasien)
          }
          val _tmpUmurPasien: String?
          if (_stmt.isNull(_columnIndexOfUmurPasien)) {
            _tmpUmurPasien = null
          } else {
            _tmpUmurPasien = _stmt.getText(_columnIndexOfUmurPasien)
          }
          val _tmpAlamatPasien: String?
          if (_stmt.isNull(_columnIndexOfAlamatPasien)) {
            _tmpAlamatPasien = null
          } else {
            _tmpAlamatPasien = _stmt.getText(_columnIndexOfAlamatPasien)
          }
          val _tmpTeleponPasien: String?
          if (_stmt.isNull(_columnIndexOfTeleponPasien)) {
            _tmpTeleponPasien = null
          } else {
            _tmpTeleponPasien = _stmt.getText(_columnIndexOfTeleponPasien)
          }
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          // Integer columns are read as 64-bit longs and narrowed with toInt. A stored value
          // outside the Int range keeps only its low 32 bits.
          val _tmpIter: Int
          _tmpIter = _stmt.getLong(_columnIndexOfIter).toInt()
          val _tmpMaxIter: Int
          _tmpMaxIter = _stmt.getLong(_columnIndexOfMaxIter).toInt()
          val _tmpNoTrxJual: String?
          if (_stmt.isNull(_columnIndexOfNoTrxJual)) {
            _tmpNoTrxJual = null
          } else {
            _tmpNoTrxJual = _stmt.getText(_columnIndexOfNoTrxJual)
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
          // rowVersion stays a Long, so no narrowing applies to it.
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          // isDeleted and isSynced are read without a null check, because the entity takes plain
          // Int values for them.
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
          // Arguments are passed by position in the entity's constructor order. Adding or
          // reordering a column means changing this call and its copies in every other row reader.
          _result = ResepHeadEntity(_tmpId,_tmpNoResep,_tmpTglResep,_tmpNamaDokter,_tmpSipDokter,_tmpAlamatDokter,_tmpNamaPasien,_tmpUmurPasien,_tmpAlamatPasien,_tmpTeleponPasien,_tmpStatus,_tmpIter,_tmpMaxIter,_tmpNoTrxJual,_tmpKeterangan,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
        } else {
          // No row means either the id is unknown or the row's isDeleted value is nonzero.
          _result = null
        }
        // Value of the lambda, which performSuspending returns to the caller.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same lookup as selectById but keyed by noResep. Only one step is taken, so if several live
   * rows share a noResep, only the first one SQLite yields is returned. With no ORDER BY, which
   * row that is is not fixed.
   */
  public override suspend fun selectByNoResep(noResep: String): ResepHeadEntity? {
    val _sql: String = "SELECT * FROM ResepHead WHERE noResep = ? AND isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // noResep is bound as text to the only placeholder.
        _stmt.bindText(_argIndex, noResep)
        // Column positions are looked up again here. Nothing is cached between calls, so each call
        // makes 21 name lookups before reading.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoResep: Int = getColumnIndexOrThrow(_stmt, "noResep")
        val _columnIndexOfTglResep: Int = getColumnIndexOrThrow(_stmt, "tglResep")
        val _columnIndexOfNamaDokter: Int = getColumnIndexOrThrow(_stmt, "namaDokter")
        val _columnIndexOfSipDokter: Int = getColumnIndexOrThrow(_stmt, "sipDokter")
        val _columnIndexOfAlamatDokter: Int = getColumnIndexOrThrow(_stmt, "alamatDokter")
        val _columnIndexOfNamaPasien: Int = getColumnIndexOrThrow(_stmt, "namaPasien")
        val _columnIndexOfUmurPasien: Int = getColumnIndexOrThrow(_stmt, "umurPasien")
        val _columnIndexOfAlamatPasien: Int = getColumnIndexOrThrow(_stmt, "alamatPasien")
        val _columnIndexOfTeleponPasien: Int = getColumnIndexOrThrow(_stmt, "teleponPasien")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfIter: Int = getColumnIndexOrThrow(_stmt, "iter")
        val _columnIndexOfMaxIter: Int = getColumnIndexOrThrow(_stmt, "maxIter")
        val _columnIndexOfNoTrxJual: Int = getColumnIndexOrThrow(_stmt, "noTrxJual")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // A single step follows: a match fills the result, and no match leaves it null.
        val _result: ResepHeadEntity?
        if (_stmt.step()) {
          // The non-null fields id and noResep come straight from getText.
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoResep: String
          _tmpNoResep = _stmt.getText(_columnIndexOfNoResep)
          // The nullable fields from here on follow the isNull-then-getText pattern, so SQL NULL
          // maps to Kotlin null.
          val _tmpTglResep: String?
          if (_stmt.isNull(_columnIndexOfTglResep)) {
            _tmpTglResep = null
          } else {
            _tmpTglResep = _stmt.getText(_columnIndexOfTglResep)
          }
          val _tmpNamaDokter: String?
          if (_stmt.isNull(_columnIndexOfNamaDokter)) {
            _tmpNamaDokter = null
          } else {
            _tmpNamaDokter = _stmt.getText(_columnIndexOfNamaDokter)
          }
          val _tmpSipDokter: String?
          if (_stmt.isNull(_columnIndexOfSipDokter)) {
            _tmpSipDokter = null
          } else {
            _tmpSipDokter = _stmt.getText(_columnIndexOfSipDokter)
          }
          val _tmpAlamatDokter: String?
          if (_stmt.isNull(_columnIndexOfAlamatDokter)) {
            _tmpAlamatDokter = null
          } else {
            _tmpAlamatDokter = _stmt.getText(_columnIndexOfAlamatDokter)
          }
          val _tmpNamaPasien: String?
          if (_stmt.isNull(_columnIndexOfNamaPasien)) {
            _tmpNamaPasien = null
          } else {
            _tmpNamaPasien = _stmt.getText(_columnIndexOfNamaPasien)
          }
          val _tmpUmurPasien: String?
          if (_stmt.isNull(_columnIndexOfUmurPasien)) {
            _tmpUmurPasien = null
          } else {
            _tmpUmurPasien = _stmt.getText(_columnIndexOfUmurPasien)
          }
          val _tmpAlamatPasien: String?
          if (_stmt.isNull(_columnIndexOfAlamatPasien)) {
            _tmpAlamatPasien = null
          } else {
            _tmpAlamatPasien = _stmt.getText(_columnIndexOfAlamatPasien)
          }
          val _tmpTeleponPasien: String?
          if (_stmt.isNull(_columnIndexOfTeleponPasien)) {
            _tmpTeleponPasien = null
          } else {
            _tmpTeleponPasien = _stmt.getText(_columnIndexOfTeleponPasien)
          }
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpIter: Int
          // maxIter, like iter, is narrowed from Long to Int with toInt.
          _tmpIter = _stmt.getLong(_columnIndexOfIter).toInt()
          val _tmpMaxIter: Int
          _tmpMaxIter = _stmt.getLong(_columnIndexOfMaxIter).toInt()
          val _tmpNoTrxJual: String?
          if (_stmt.isNull(_columnIndexOfNoTrxJual)) {
            _tmpNoTrxJual = null
          } else {
            _tmpNoTrxJual = _stmt.getText(_columnIndexOfNoTrxJual)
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
          // Builds the entity from the 21 temporaries, in the same order the constructor declares
          // them.
          _result = ResepHeadEntity(_tmpId,_tmpNoResep,_tmpTglResep,_tmpNamaDokter,_tmpSipDokter,_tmpAlamatDokter,_tmpNamaPasien,_tmpUmurPasien,_tmpAlamatPasien,_tmpTeleponPasien,_tmpStatus,_tmpIter,_tmpMaxIter,_tmpNoTrxJual,_tmpKeterangan,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
        } else {
          // Null when no live row carries this noResep.
          _result = null
        }
        _result
      } finally {
        // The statement is closed whether the read returns normally or throws.
        _stmt.close()
      }
    }
  }

  /**
   * Returns every live row (isDeleted = 0), newest tglResep first by text comparison. Rows whose
   * tglResep is NULL sort after all others, because SQLite treats NULL as the smallest value and
   * the order is descending. An empty table gives an empty list, never null.
   */
  public override suspend fun selectAll(): List<ResepHeadEntity> {
    val _sql: String = "SELECT * FROM ResepHead WHERE isDeleted = 0 ORDER BY tglResep DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The query has no arguments, so column lookup starts at once.
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoResep: Int = getColumnIndexOrThrow(_stmt, "noResep")
        val _columnIndexOfTglResep: Int = getColumnIndexOrThrow(_stmt, "tglResep")
        val _columnIndexOfNamaDokter: Int = getColumnIndexOrThrow(_stmt, "namaDokter")
        val _columnIndexOfSipDokter: Int = getColumnIndexOrThrow(_stmt, "sipDokter")
        val _columnIndexOfAlamatDokter: Int = getColumnIndexOrThrow(_stmt, "alamatDokter")
        val _columnIndexOfNamaPasien: Int = getColumnIndexOrThrow(_stmt, "namaPasien")
        val _columnIndexOfUmurPasien: Int = getColumnIndexOrThrow(_stmt, "umurPasien")
        val _columnIndexOfAlamatPasien: Int = getColumnIndexOrThrow(_stmt, "alamatPasien")
        val _columnIndexOfTeleponPasien: Int = getColumnIndexOrThrow(_stmt, "teleponPasien")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfIter: Int = getColumnIndexOrThrow(_stmt, "iter")
        val _columnIndexOfMaxIter: Int = getColumnIndexOrThrow(_stmt, "maxIter")
        val _columnIndexOfNoTrxJual: Int = getColumnIndexOrThrow(_stmt, "noTrxJual")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // Collects one entity per stepped row, in the order set by ORDER BY tglResep DESC.
        val _result: MutableList<ResepHeadEntity> = mutableListOf()
        // step() returns true while a row is available, so the loop ends after the last row, or at
        // once on an empty result.
        while (_stmt.step()) {
          // Declared fresh on each iteration and assigned exactly once below.
          val _item: ResepHeadEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoResep: String
          _tmpNoResep = _stmt.getText(_columnIndexOfNoResep)
          val _tmpTglResep: String?
          if (_stmt.isNull(_columnIndexOfTglResep)) {
            _tmpTglResep = null
          } else {
            _tmpTglResep = _stmt.getText(_columnIndexOfTglResep)
          }
          val _tmpNamaDokter: String?
          if (_stmt.isNull(_columnIndexOfNamaDokter)) {
            _tmpNamaDokter = null
          } else {
            _tmpNamaDokter = _stmt.getText(_columnIndexOfNamaDokter)
          }
          val _tmpSipDokter: String?
          if (_stmt.isNull(_columnIndexOfSipDokter)) {
            _tmpSipDokter = null
          } else {
            _tmpSipDokter = _stmt.getText(_columnIndexOfSipDokter)
          }
          val _tmpAlamatDokter: String?
          if (_stmt.isNull(_columnIndexOfAlamatDokter)) {
            _tmpAlamatDokter = null
          } else {
            _tmpAlamatDokter = _stmt.getText(_columnIndexOfAlamatDokter)
          }
          val _tmpNamaPasien: String?
          if (_stmt.isNull(_columnIndexOfNamaPasien)) {
            _tmpNamaPasien = null
          } else {
            _tmpNamaPasien = _stmt.getText(_columnIndexOfNamaPasien)
          }
          val _tmpUmurPasien: String?
          if (_stmt.isNull(_columnIndexOfUmurPasien)) {
            _tmpUmurPasien = null
          } else {
            _tmpUmurPasien = _stmt.getText(_columnIndexOfUmurPasien)
          }
          val _tmpAlamatPasien: String?
          if (_stmt.isNull(_columnIndexOfAlamatPasien)) {
            _tmpAlamatPasien = null
          } else {
            _tmpAlamatPasien = _stmt.getText(_columnIndexOfAlamatPasien)
          }
          val _tmpTeleponPasien: String?
          if (_stmt.isNull(_columnIndexOfTeleponPasien)) {
            _tmpTeleponPasien = null
          } else {
            _tmpTeleponPasien = _stmt.getText(_columnIndexOfTeleponPasien)
          }
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpIter: Int
          _tmpIter = _stmt.getLong(_columnIndexOfIter).toInt()
          val _tmpMaxIter: Int
          _tmpMaxIter = _stmt.getLong(_columnIndexOfMaxIter).toInt()
          val _tmpNoTrxJual: String?
          if (_stmt.isNull(_columnIndexOfNoTrxJual)) {
            _tmpNoTrxJual = null
          } else {
            _tmpNoTrxJual = _stmt.getText(_columnIndexOfNoTrxJual)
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
          // Every entity returned here has isDeleted equal to 0, since the WHERE clause lets only
          // such rows through.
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
          // Each iteration builds a new entity, so no field value carries over from the previous
          // row.
          _item = ResepHeadEntity(_tmpId,_tmpNoResep,_tmpTglResep,_tmpNamaDokter,_tmpSipDokter,_tmpAlamatDokter,_tmpNamaPasien,_tmpUmurPasien,_tmpAlamatPasien,_tmpTeleponPasien,_tmpStatus,_tmpIter,_tmpMaxIter,_tmpNoTrxJual,_tmpKeterangan,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        // Returned even when empty.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns live rows whose tglResep lies between dari and sampai, with both bounds inclusive,
   * newest first. The comparison is on text, so the bounds must use the stored format. For
   * example, with bounds 'b' and 'd', the values 'b', 'c' and 'd' pass, while 'da' sorts after 'd'
   * and is left out. Rows with a NULL tglResep never match BETWEEN.
   */
  public override suspend fun selectByPeriode(dari: String, sampai: String): List<ResepHeadEntity> {
    val _sql: String =
        "SELECT * FROM ResepHead WHERE isDeleted = 0 AND tglResep BETWEEN ? AND ? ORDER BY tglResep DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // dari fills the first placeholder and sampai the second. If the lower bound sorts after
        // the upper one, BETWEEN matches nothing and the list comes back empty.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, dari)
        _argIndex = 2
        _stmt.bindText(_argIndex, sampai)
        // As in the other row readers, all 21 positions are found before the first step.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoResep: Int = getColumnIndexOrThrow(_stmt, "noResep")
        val _columnIndexOfTglResep: Int = getColumnIndexOrThrow(_stmt, "tglResep")
        val _columnIndexOfNamaDokter: Int = getColumnIndexOrThrow(_stmt, "namaDokter")
        val _columnIndexOfSipDokter: Int = getColumnIndexOrThrow(_stmt, "sipDokter")
        val _columnIndexOfAlamatDokter: Int = getColumnIndexOrThrow(_stmt, "alamatDokter")
        val _columnIndexOfNamaPasien: Int = getColumnIndexOrThrow(_stmt, "namaPasien")
        val _columnIndexOfUmurPasien: Int = getColumnIndexOrThrow(_stmt, "umurPasien")
        val _columnIndexOfAlamatPasien: Int = getColumnIndexOrThrow(_stmt, "alamatPasien")
        val _columnIndexOfTeleponPasien: Int = getColumnIndexOrThrow(_stmt, "teleponPasien")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfIter: Int = getColumnIndexOrThrow(_stmt, "iter")
        val _columnIndexOfMaxIter: Int = getColumnIndexOrThrow(_stmt, "maxIter")
        val _columnIndexOfNoTrxJual: Int = getColumnIndexOrThrow(_stmt, "noTrxJual")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // Rows arrive already sorted by the query, so the list keeps that order.
        val _result: MutableList<ResepHeadEntity> = mutableListOf()
        // Loops until step() reports no further row.
        while (_stmt.step()) {
          val _item: ResepHeadEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoResep: String
          _tmpNoResep = _stmt.getText(_columnIndexOfNoResep)
          val _tmpTglResep: String?
          if (_stmt.isNull(_columnIndexOfTglResep)) {
            _tmpTglResep = null
          } else {
            _tmpTglResep = _stmt.getText(_columnIndexOfTglResep)
          }
          val _tmpNamaDokter: String?
          if (_stmt.isNull(_columnIndexOfNamaDokter)) {
            _tmpNamaDokter = null
          } else {
            _tmpNamaDokter = _stmt.getText(_columnIndexOfNamaDokter)
          }
          val _tmpSipDokter: String?
          if (_stmt.isNull(_columnIndexOfSipDokter)) {
            _tmpSipDokter = null
          } else {
            _tmpSipDokter = _stmt.getText(_columnIndexOfSipDokter)
          }
          val _tmpAlamatDokter: String?
          if (_stmt.isNull(_columnIndexOfAlamatDokter)) {
            _tmpAlamatDokter = null
          } else {
            _tmpAlamatDokter = _stmt.getText(_columnIndexOfAlamatDokter)
          }
          val _tmpNamaPasien: String?
          if (_stmt.isNull(_columnIndexOfNamaPasien)) {
            _tmpNamaPasien = null
          } else {
            _tmpNamaPasien = _stmt.getText(_columnIndexOfNamaPasien)
          }
          val _tmpUmurPasien: String?
          if (_stmt.isNull(_columnIndexOfUmurPasien)) {
            _tmpUmurPasien = null
          } else {
            _tmpUmurPasien = _stmt.getText(_columnIndexOfUmurPasien)
          }
          val _tmpAlamatPasien: String?
          if (_stmt.isNull(_columnIndexOfAlamatPasien)) {
            _tmpAlamatPasien = null
          } else {
            _tmpAlamatPasien = _stmt.getText(_columnIndexOfAlamatPasien)
          }
          val _tmpTeleponPasien: String?
          if (_stmt.isNull(_columnIndexOfTeleponPasien)) {
            _tmpTeleponPasien = null
          } else {
            _tmpTeleponPasien = _stmt.getText(_columnIndexOfTeleponPasien)
          }
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpIter: Int
          _tmpIter = _stmt.getLong(_columnIndexOfIter).toInt()
          val _tmpMaxIter: Int
          _tmpMaxIter = _stmt.getLong(_columnIndexOfMaxIter).toInt()
          val _tmpNoTrxJual: String?
          if (_stmt.isNull(_columnIndexOfNoTrxJual)) {
            _tmpNoTrxJual = null
          } else {
            _tmpNoTrxJual = _stmt.getText(_columnIndexOfNoTrxJual)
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
          // The same positional constructor call as the other row readers. Keep them in step when
          // the entity changes.
          _item = ResepHeadEntity(_tmpId,_tmpNoResep,_tmpTglResep,_tmpNamaDokter,_tmpSipDokter,_tmpAlamatDokter,_tmpNamaPasien,_tmpUmurPasien,_tmpAlamatPasien,_tmpTeleponPasien,_tmpStatus,_tmpIter,_tmpMaxIter,_tmpNoTrxJual,_tmpKeterangan,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the greatest noResep that begins with prefix, or null when none does. MAX compares
   * text, so numeric suffixes only order correctly at equal width: with prefix 'R' and values 'R9'
   * and 'R10', the result is 'R9'. isDeleted is not tested, so soft-deleted rows count toward the
   * maximum.
   */
  public override suspend fun getMaxNoResepWithPrefix(prefix: String): String? {
    // The prefix is joined to '%' inside the SQL, so any '%' or '_' in the prefix itself also acts
    // as a LIKE wildcard. SQLite's LIKE ignores ASCII letter case by default.
    val _sql: String = "SELECT MAX(noResep) FROM ResepHead WHERE noResep LIKE ? || '%'"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, prefix)
        // An aggregate without GROUP BY yields exactly one row, so the step finds a row even when
        // nothing matches. The no-match case shows up as a NULL in column 0.
        val _result: String?
        if (_stmt.step()) {
          // Column 0 is the only column in the result, holding the MAX value.
          val _tmp: String?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(0)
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
   * Returns the highest rowVersion over all rows, soft-deleted ones included. It returns null when
   * the table is empty, because MAX over no rows is NULL.
   */
  public override suspend fun getMaxRowVersion(): Long? {
    val _sql: String = "SELECT MAX(rowVersion) FROM ResepHead"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The single aggregate row carries the maximum in its only column.
        val _result: Long?
        if (_stmt.step()) {
          // A NULL here means the table has no rows at all.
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
   * Returns rows whose rowVersion is above version, with no isDeleted filter and no ORDER BY. With
   * version 5, rows at 6 and above are returned and rows at 0 are not. With version 0, rows above
   * 0 come back together with rows whose rowVersion is 0, because the second clause becomes
   * rowVersion = 0 AND 0 = 0.
   */
  public override suspend fun selectAfter(version: Long): List<ResepHeadEntity> {
    // The same version fills both placeholders. The second one is what turns the rowVersion = 0
    // case on or off.
    val _sql: String = "SELECT * FROM ResepHead WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0))"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Both placeholders receive version as a long, and the query relies on the two being
        // equal.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, version)
        _argIndex = 2
        _stmt.bindLong(_argIndex, version)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoResep: Int = getColumnIndexOrThrow(_stmt, "noResep")
        val _columnIndexOfTglResep: Int = getColumnIndexOrThrow(_stmt, "tglResep")
        val _columnIndexOfNamaDokter: Int = getColumnIndexOrThrow(_stmt, "namaDokter")
        val _columnIndexOfSipDokter: Int = getColumnIndexOrThrow(_stmt, "sipDokter")
        val _columnIndexOfAlamatDokter: Int = getColumnIndexOrThrow(_stmt, "alamatDokter")
        val _columnIndexOfNamaPasien: Int = getColumnIndexOrThrow(_stmt, "namaPasien")
        val _columnIndexOfUmurPasien: Int = getColumnIndexOrThrow(_stmt, "umurPasien")
        val _columnIndexOfAlamatPasien: Int = getColumnIndexOrThrow(_stmt, "alamatPasien")
        val _columnIndexOfTeleponPasien: Int = getColumnIndexOrThrow(_stmt, "teleponPasien")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfIter: Int = getColumnIndexOrThrow(_stmt, "iter")
        val _columnIndexOfMaxIter: Int = getColumnIndexOrThrow(_stmt, "maxIter")
        val _columnIndexOfNoTrxJual: Int = getColumnIndexOrThrow(_stmt, "noTrxJual")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // The query has no ORDER BY, so the list takes whatever order SQLite yields.
        val _result: MutableList<ResepHeadEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ResepHeadEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoResep: String
          _tmpNoResep = _stmt.getText(_columnIndexOfNoResep)
          val _tmpTglResep: String?
          if (_stmt.isNull(_columnIndexOfTglResep)) {
            _tmpTglResep = null
          } else {
            _tmpTglResep = _stmt.getText(_columnIndexOfTglResep)
          }
          val _tmpNamaDokter: String?
          if (_stmt.isNull(_columnIndexOfNamaDokter)) {
            _tmpNamaDokter = null
          } else {
            _tmpNamaDokter = _stmt.getText(_columnIndexOfNamaDokter)
          }
          val _tmpSipDokter: String?
          if (_stmt.isNull(_columnIndexOfSipDokter)) {
            _tmpSipDokter = null
          } else {
            _tmpSipDokter = _stmt.getText(_columnIndexOfSipDokter)
          }
          val _tmpAlamatDokter: String?
          if (_stmt.isNull(_columnIndexOfAlamatDokter)) {
            _tmpAlamatDokter = null
          } else {
            _tmpAlamatDokter = _stmt.getText(_columnIndexOfAlamatDokter)
          }
          val _tmpNamaPasien: String?
          if (_stmt.isNull(_columnIndexOfNamaPasien)) {
            _tmpNamaPasien = null
          } else {
            _tmpNamaPasien = _stmt.getText(_columnIndexOfNamaPasien)
          }
          val _tmpUmurPasien: String?
          if (_stmt.isNull(_columnIndexOfUmurPasien)) {
            _tmpUmurPasien = null
          } else {
            _tmpUmurPasien = _stmt.getText(_columnIndexOfUmurPasien)
          }
          val _tmpAlamatPasien: String?
          if (_stmt.isNull(_columnIndexOfAlamatPasien)) {
            _tmpAlamatPasien = null
          } else {
            _tmpAlamatPasien = _stmt.getText(_columnIndexOfAlamatPasien)
          }
          val _tmpTeleponPasien: String?
          if (_stmt.isNull(_columnIndexOfTeleponPasien)) {
            _tmpTeleponPasien = null
          } else {
            _tmpTeleponPasien = _stmt.getText(_columnIndexOfTeleponPasien)
          }
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpIter: Int
          _tmpIter = _stmt.getLong(_columnIndexOfIter).toInt()
          val _tmpMaxIter: Int
          _tmpMaxIter = _stmt.getLong(_columnIndexOfMaxIter).toInt()
          val _tmpNoTrxJual: String?
          if (_stmt.isNull(_columnIndexOfNoTrxJual)) {
            _tmpNoTrxJual = null
          } else {
            _tmpNoTrxJual = _stmt.getText(_columnIndexOfNoTrxJual)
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
          // rowVersion is read as a full Long, the same width as the value it was compared with.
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
          _item = ResepHeadEntity(_tmpId,_tmpNoResep,_tmpTglResep,_tmpNamaDokter,_tmpSipDokter,_tmpAlamatDokter,_tmpNamaPasien,_tmpUmurPasien,_tmpAlamatPasien,_tmpTeleponPasien,_tmpStatus,_tmpIter,_tmpMaxIter,_tmpNoTrxJual,_tmpKeterangan,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row whose isSynced is exactly 0, in no fixed order. isDeleted is not tested, so
   * soft-deleted rows are included. Rows with any other isSynced value, not only 1, are left out.
   */
  public override suspend fun selectUnsynced(): List<ResepHeadEntity> {
    val _sql: String = "SELECT * FROM ResepHead WHERE isSynced = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoResep: Int = getColumnIndexOrThrow(_stmt, "noResep")
        val _columnIndexOfTglResep: Int = getColumnIndexOrThrow(_stmt, "tglResep")
        val _columnIndexOfNamaDokter: Int = getColumnIndexOrThrow(_stmt, "namaDokter")
        val _columnIndexOfSipDokter: Int = getColumnIndexOrThrow(_stmt, "sipDokter")
        val _columnIndexOfAlamatDokter: Int = getColumnIndexOrThrow(_stmt, "alamatDokter")
        val _columnIndexOfNamaPasien: Int = getColumnIndexOrThrow(_stmt, "namaPasien")
        val _columnIndexOfUmurPasien: Int = getColumnIndexOrThrow(_stmt, "umurPasien")
        val _columnIndexOfAlamatPasien: Int = getColumnIndexOrThrow(_stmt, "alamatPasien")
        val _columnIndexOfTeleponPasien: Int = getColumnIndexOrThrow(_stmt, "teleponPasien")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfIter: Int = getColumnIndexOrThrow(_stmt, "iter")
        val _columnIndexOfMaxIter: Int = getColumnIndexOrThrow(_stmt, "maxIter")
        val _columnIndexOfNoTrxJual: Int = getColumnIndexOrThrow(_stmt, "noTrxJual")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // Starts empty, so a table with no unsynced rows yields an empty list.
        val _result: MutableList<ResepHeadEntity> = mutableListOf()
        // Reads rows until step() reports the end of the result.
        while (_stmt.step()) {
          val _item: ResepHeadEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoResep: String
          _tmpNoResep = _stmt.getText(_columnIndexOfNoResep)
          val _tmpTglResep: String?
          if (_stmt.isNull(_columnIndexOfTglResep)) {
            _tmpTglResep = null
          } else {
            _tmpTglResep = _stmt.getText(_columnIndexOfTglResep)
          }
          val _tmpNamaDokter: String?
          if (_stmt.isNull(_columnIndexOfNamaDokter)) {
            _tmpNamaDokter = null
          } else {
            _tmpNamaDokter = _stmt.getText(_columnIndexOfNamaDokter)
          }
          val _tmpSipDokter: String?
          if (_stmt.isNull(_columnIndexOfSipDokter)) {
            _tmpSipDokter = null
          } else {
            _tmpSipDokter = _stmt.getText(_columnIndexOfSipDokter)
          }
          val _tmpAlamatDokter: String?
          if (_stmt.isNull(_columnIndexOfAlamatDokter)) {
            _tmpAlamatDokter = null
          } else {
            _tmpAlamatDokter = _stmt.getText(_columnIndexOfAlamatDokter)
          }
          val _tmpNamaPasien: String?
          if (_stmt.isNull(_columnIndexOfNamaPasien)) {
            _tmpNamaPasien = null
          } else {
            _tmpNamaPasien = _stmt.getText(_columnIndexOfNamaPasien)
          }
          val _tmpUmurPasien: String?
          if (_stmt.isNull(_columnIndexOfUmurPasien)) {
            _tmpUmurPasien = null
          } else {
            _tmpUmurPasien = _stmt.getText(_columnIndexOfUmurPasien)
          }
          val _tmpAlamatPasien: String?
          if (_stmt.isNull(_columnIndexOfAlamatPasien)) {
            _tmpAlamatPasien = null
          } else {
            _tmpAlamatPasien = _stmt.getText(_columnIndexOfAlamatPasien)
          }
          val _tmpTeleponPasien: String?
          if (_stmt.isNull(_columnIndexOfTeleponPasien)) {
            _tmpTeleponPasien = null
          } else {
            _tmpTeleponPasien = _stmt.getText(_columnIndexOfTeleponPasien)
          }
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpIter: Int
          _tmpIter = _stmt.getLong(_columnIndexOfIter).toInt()
          val _tmpMaxIter: Int
          _tmpMaxIter = _stmt.getLong(_columnIndexOfMaxIter).toInt()
          val _tmpNoTrxJual: String?
          if (_stmt.isNull(_columnIndexOfNoTrxJual)) {
            _tmpNoTrxJual = null
          } else {
            _tmpNoTrxJual = _stmt.getText(_columnIndexOfNoTrxJual)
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
          // Each entity returned carries 0 here, since the WHERE clause matched on exactly that
          // value.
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
          // Built with the same argument order as every other reader in this class.
          _item = ResepHeadEntity(_tmpId,_tmpNoResep,_tmpTglResep,_tmpNamaDokter,_tmpSipDokter,_tmpAlamatDokter,_tmpNamaPasien,_tmpUmurPasien,_tmpAlamatPasien,_tmpTeleponPasien,_tmpStatus,_tmpIter,_tmpMaxIter,_tmpNoTrxJual,_tmpKeterangan,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Overwrites status for the row with this id in a write transaction. isDeleted is not checked,
   * so a soft-deleted row is updated too, and rowVersion and isSynced are left unchanged. An
   * unknown id changes no rows and raises no error.
   */
  public override suspend fun updateStatus(id: String, status: String) {
    val _sql: String = "UPDATE ResepHead SET status = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // status is bound first and id second, matching the placeholder order in the SQL.
        _stmt.bindText(_argIndex, status)
        _argIndex = 2
        _stmt.bindText(_argIndex, id)
        // One step runs the UPDATE. Its Boolean result is not used, since an UPDATE yields no
        // rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Stores noTrx in noTrxJual for the given id, replacing any earlier value. Like updateStatus, it
   * skips the isDeleted test and leaves every other column as stored.
   */
  public override suspend fun linkToPenjualan(id: String, noTrx: String) {
    val _sql: String = "UPDATE ResepHead SET noTrxJual = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // noTrx goes to the first placeholder, the SET value, and id to the second, the WHERE key.
        _stmt.bindText(_argIndex, noTrx)
        _argIndex = 2
        _stmt.bindText(_argIndex, id)
        // Executes the update; no row count is read back, so the caller cannot tell whether the id
        // existed.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes the row outright, unlike the isDeleted flag the reads filter on. After this, the row
   * no longer appears in selectUnsynced or selectAfter either.
   */
  public override suspend fun deleteById(id: String) {
    val _sql: String = "DELETE FROM ResepHead WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id is the only bound value; an id with no row deletes nothing.
        _stmt.bindText(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets isSynced and syncError together in one statement, so both change at once for the given
   * id. Passing a null error clears syncError to SQL NULL.
   */
  public override suspend fun updateSyncStatus(
    id: String,
    synced: Int,
    error: String?,
  ) {
    val _sql: String = "UPDATE ResepHead SET isSynced = ?, syncError = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // synced is widened to Long for bindLong and stored as given. selectUnsynced treats only 0
        // as unsynced.
        _stmt.bindLong(_argIndex, synced.toLong())
        _argIndex = 2
        // bindText takes a non-null String, so a null error is bound with bindNull instead.
        if (error == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, error)
        }
        _argIndex = 3
        // id fills the third and last placeholder, the WHERE key.
        _stmt.bindText(_argIndex, id)
        // A single step applies the update inside the write transaction opened above.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Lists the type converters this DAO relies on: none, since every column maps directly to
   * String, Int or Long.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
