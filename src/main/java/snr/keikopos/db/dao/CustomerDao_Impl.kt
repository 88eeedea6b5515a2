/*
 * Implements CustomerDao against a RoomDatabase by preparing and stepping SQLite statements
 * directly. Each suspend method passes a block to performSuspending, which supplies a connection;
 * the block prepares the SQL, binds arguments by 1-based position, reads rows and closes the
 * statement in a finally clause. Reads ask for a read-only connection without a transaction, while
 * upsert, updateSyncStatus and deleteAll run as write transactions. Row queries resolve the 28
 * column indexes by name once, then build a CustomerEntity per row, checking isNull before every
 * nullable column. selectAll wraps the same mapping in createFlow, so it runs again whenever the
 * Customer table changes.
 */
package snr.keikopos.db.dao

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import snr.keikopos.db.entities.CustomerEntity
import androidx.room.coroutines.createFlow
import kotlinx.coroutines.flow.Flow

/**
 * Keeps only two fields, both set once in init. Each method prepares and closes its own statement
 * on a connection borrowed from __db, so no statement outlives a call. Creating an instance runs
 * no SQL.
 */
public class CustomerDao_Impl(
  __db: RoomDatabase,
) : CustomerDao {
  /**
   * Every method goes through this database. performSuspending and createFlow both take it to
   * obtain connections, and createFlow also uses it to learn when the Customer table is
   * invalidated.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused for every upsert call rather than created per call.
   */
  private val __upsertAdapterOfCustomerEntity: EntityUpsertAdapter<CustomerEntity>
  init {
    this.__db = __db
    // Pairs CustomerInsertAdapter with CustomerUpdateAdapter. The upsert adapter tries the insert
    // first. If the insert fails on a primary-key or unique constraint, it runs the update for the
    // same entity instead, so an existing row is changed in place rather than deleted and
    // reinserted.
    this.__upsertAdapterOfCustomerEntity = EntityUpsertAdapter<CustomerEntity>(CustomerInsertAdapter(), CustomerUpdateAdapter())
  }

  /**
   * Writes one customer whether or not its row exists yet. Nothing is returned, so a caller that
   * needs the stored row afterwards must read it back, for example with selectById.
   */
  public override suspend fun upsert(customer: CustomerEntity) {
    // The false and true arguments ask for a writable connection inside a transaction. If the
    // insert or update throws, the transaction is rolled back and the exception reaches the
    // caller.
    return performSuspending(__db, false, true) { _connection ->
      __upsertAdapterOfCustomerEntity.upsert(_connection, customer)
    }
  }

  /**
   * Looks up a customer by kode with one bound argument and returns the first matching row, or
   * null when there is none. The query does not filter on isDeleted, so a soft-deleted customer is
   * still returned, and callers that want live rows only must check isDeleted themselves.
   */
  public override suspend fun selectByKode(kode: String): CustomerEntity? {
    // LIMIT 1 comes with no ORDER BY. If two rows share a kode, which one comes back depends on
    // the order in which SQLite scans them, not on any column value.
    val _sql: String = "SELECT * FROM Customer WHERE kode = ? LIMIT 1"
    // True then false asks for a read-only connection and no transaction. A single SELECT already
    // reads one consistent snapshot, so it needs no transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally clause closes the statement on every path, including when binding, a missing
      // column or reading a row throws, so a failed lookup does not leave the prepared statement
      // open on the connection.
      try {
        var _argIndex: Int = 1
        // Parameter positions start at 1. _argIndex names the position of each bind, and here
        // there is a single placeholder to fill.
        _stmt.bindText(_argIndex, kode)
        // Indexes are resolved by column name before the first step, once per call rather than
        // once per row, so the result does not depend on the column order that SELECT * yields. If
        // a column is missing from the table, getColumnIndexOrThrow throws, which exposes any
        // mismatch between the table and CustomerEntity at once.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfAlamat: Int = getColumnIndexOrThrow(_stmt, "alamat")
        val _columnIndexOfRegion: Int = getColumnIndexOrThrow(_stmt, "region")
        val _columnIndexOfTelepon: Int = getColumnIndexOrThrow(_stmt, "telepon")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfNpwp: Int = getColumnIndexOrThrow(_stmt, "npwp")
        val _columnIndexOfNonPoint: Int = getColumnIndexOrThrow(_stmt, "nonPoint")
        val _columnIndexOfTipeHarga: Int = getColumnIndexOrThrow(_stmt, "tipeHarga")
        val _columnIndexOfSaldoAwal: Int = getColumnIndexOrThrow(_stmt, "saldoAwal")
        val _columnIndexOfKurangBayar: Int = getColumnIndexOrThrow(_stmt, "kurangBayar")
        val _columnIndexOfBayar: Int = getColumnIndexOrThrow(_stmt, "bayar")
        val _columnIndexOfSaldo: Int = getColumnIndexOrThrow(_stmt, "saldo")
        val _columnIndexOfLimitPiutang: Int = getColumnIndexOrThrow(_stmt, "limitPiutang")
        val _columnIndexOfPoint: Int = getColumnIndexOrThrow(_stmt, "point")
        val _columnIndexOfPointAwal: Int = getColumnIndexOrThrow(_stmt, "pointAwal")
        val _columnIndexOfPointKonversi: Int = getColumnIndexOrThrow(_stmt, "pointKonversi")
        val _columnIndexOfPointExpired: Int = getColumnIndexOrThrow(_stmt, "pointExpired")
        val _columnIndexOfPointJoined: Int = getColumnIndexOrThrow(_stmt, "pointJoined")
        val _columnIndexOfRegistered: Int = getColumnIndexOrThrow(_stmt, "registered")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // Declared without a value and assigned on exactly one branch below. step() returning true
        // means a row is ready to read, and false means the query produced no row.
        val _result: CustomerEntity?
        if (_stmt.step()) {
          // id, kode and nama are read with getText and no isNull check, since the entity types
          // them as non-null String. They are the first three constructor arguments below.
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String
          _tmpKode = _stmt.getText(_columnIndexOfKode)
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          // Each nullable column is tested with isNull first because the typed getters return
          // non-null values. Only this check lets a NULL in the table become null in the entity
          // instead of some default.
          val _tmpAlamat: String?
          if (_stmt.isNull(_columnIndexOfAlamat)) {
            _tmpAlamat = null
          } else {
            _tmpAlamat = _stmt.getText(_columnIndexOfAlamat)
          }
          val _tmpRegion: String?
          if (_stmt.isNull(_columnIndexOfRegion)) {
            _tmpRegion = null
          } else {
            _tmpRegion = _stmt.getText(_columnIndexOfRegion)
          }
          val _tmpTelepon: String?
          if (_stmt.isNull(_columnIndexOfTelepon)) {
            _tmpTelepon = null
          } else {
            _tmpTelepon = _stmt.getText(_columnIndexOfTelepon)
          }
          val _tmpEmail: String?
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          }
          val _tmpNpwp: String?
          if (_stmt.isNull(_columnIndexOfNpwp)) {
            _tmpNpwp = null
          } else {
            _tmpNpwp = _stmt.getText(_columnIndexOfNpwp)
          }
          // nonPoint is read with getLong and narrowed with toInt, which keeps only the low 32
          // bits. A stored 1 gives 1, and a stored 4294967297 would also give 1.
          val _tmpNonPoint: Int?
          if (_stmt.isNull(_columnIndexOfNonPoint)) {
            _tmpNonPoint = null
          } else {
            _tmpNonPoint = _stmt.getLong(_columnIndexOfNonPoint).toInt()
          }
          val _tmpTipeHarga: String?
          if (_stmt.isNull(_columnIndexOfTipeHarga)) {
            _tmpTipeHarga = null
          } else {
            _tmpTipeHarga = _stmt.getText(_columnIndexOfTipeHarga)
          }
          // saldoAwal through limitPiutang, and the three point columns after them, are all read
          // as Double. An integer stored in any of them comes back as a whole-number double, for
          // example 1500 as 1500.0.
          val _tmpSaldoAwal: Double?
          if (_stmt.isNull(_columnIndexOfSaldoAwal)) {
            _tmpSaldoAwal = null
          } else {
            _tmpSaldoAwal = _stmt.getDouble(_columnIndexOfSaldoAwal)
          }
          val _tmpKurangBayar: Double?
          if (_stmt.isNull(_columnIndexOfKurangBayar)) {
            _tmpKurangBayar = null
          } else {
            _tmpKurangBayar = _stmt.getDouble(_columnIndexOfKurangBayar)
          }
          val _tmpBayar: Double?
          if (_stmt.isNull(_columnIndexOfBayar)) {
            _tmpBayar = null
          } else {
            _tmpBayar = _stmt.getDouble(_columnIndexOfBayar)
          }
          val _tmpSaldo: Double?
          if (_stmt.isNull(_columnIndexOfSaldo)) {
            _tmpSaldo = null
          } else {
            _tmpSaldo = _stmt.getDouble(_columnIndexOfSaldo)
          }
          val _tmpLimitPiutang: Double?
          if (_stmt.isNull(_columnIndexOfLimitPiutang)) {
            _tmpLimitPiutang = null
          } else {
            _tmpLimitPiutang = _stmt.getDouble(_columnIndexOfLimitPiutang)
          }
          val _tmpPoint: Double?
          if (_stmt.isNull(_columnIndexOfPoint)) {
            _tmpPoint = null
          } else {
            _tmpPoint = _stmt.getDouble(_columnIndexOfPoint)
          }
          val _tmpPointAwal: Double?
          if (_stmt.isNull(_columnIndexOfPointAwal)) {
            _tmpPointAwal = null
          } else {
            _tmpPointAwal = _stmt.getDouble(_columnIndexOfPointAwal)
          }
          val _tmpPointKonversi: Double?
          if (_stmt.isNull(_columnIndexOfPointKonversi)) {
            _tmpPointKonversi = null
          } else {
            _tmpPointKonversi = _stmt.getDouble(_columnIndexOfPointKonversi)
          }
          // pointExpired, pointJoined, registered and modified are carried as raw text. Nothing
          // here parses them, so whatever string was stored is returned unchanged.
          val _tmpPointExpired: String?
          if (_stmt.isNull(_columnIndexOfPointExpired)) {
            _tmpPointExpired = null
          } else {
            _tmpPointExpired = _stmt.getText(_columnIndexOfPointExpired)
          }
          val _tmpPointJoined: String?
          if (_stmt.isNull(_columnIndexOfPointJoined)) {
            _tmpPointJoined = null
          } else {
            _tmpPointJoined = _stmt.getText(_columnIndexOfPointJoined)
          }
          val _tmpRegistered: String?
          if (_stmt.isNull(_columnIndexOfRegistered)) {
            _tmpRegistered = null
          } else {
            _tmpRegistered = _stmt.getText(_columnIndexOfRegistered)
          }
          val _tmpModified: String?
          if (_stmt.isNull(_columnIndexOfModified)) {
            _tmpModified = null
          } else {
            _tmpModified = _stmt.getText(_columnIndexOfModified)
          }
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          // rowVersion is read without an isNull check because the entity types it as a non-null
          // Long. getMaxRowVersion and selectAfter compare this same column numerically.
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          // isDeleted and isSynced are integers narrowed to Int. The listing, search and unsynced
          // queries compare them with 0, so any nonzero value counts as set for those filters.
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          // serverId and syncError may be NULL and follow the same isNull pattern.
          // updateSyncStatus can set serverId back to NULL by passing null.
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
          // The 28 arguments are passed by position in the column order read above. If the
          // CustomerEntity constructor parameters were reordered, values of the same type, such as
          // two String? fields, would land in the wrong properties without a compile error.
          _result = CustomerEntity(_tmpId,_tmpKode,_tmpNama,_tmpAlamat,_tmpRegion,_tmpTelepon,_tmpEmail,_tmpNpwp,_tmpNonPoint,_tmpTipeHarga,_tmpSaldoAwal,_tmpKurangBayar,_tmpBayar,_tmpSaldo,_tmpLimitPiutang,_tmpPoint,_tmpPointAwal,_tmpPointKonversi,_tmpPointExpired,_tmpPointJoined,_tmpRegistered,_tmpModified,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
        } else {
          // A kode with no match yields null rather than an exception.
          _result = null
        }
        _result
      } finally {
        // Closing here releases the prepared statement before performSuspending hands the
        // connection back.
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row with isDeleted equal to 0 as a one-time snapshot list. An empty table, or
   * one holding only deleted rows, gives an empty list, never null. selectAll runs the same SQL as
   * a Flow.
   */
  public override suspend fun selectAllList(): List<CustomerEntity> {
    // The SQL has no ORDER BY, so the list comes back in whatever order SQLite yields, and callers
    // that need a stable order must sort it.
    val _sql: String = "SELECT * FROM Customer WHERE isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfAlamat: Int = getColumnIndexOrThrow(_stmt, "alamat")
        val _columnIndexOfRegion: Int = getColumnIndexOrThrow(_stmt, "region")
        val _columnIndexOfTelepon: Int = getColumnIndexOrThrow(_stmt, "telepon")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfNpwp: Int = getColumnIndexOrThrow(_stmt, "npwp")
        val _columnIndexOfNonPoint: Int = getColumnIndexOrThrow(_stmt, "nonPoint")
        val _columnIndexOfTipeHarga: Int = getColumnIndexOrThrow(_stmt, "tipeHarga")
        val _columnIndexOfSaldoAwal: Int = getColumnIndexOrThrow(_stmt, "saldoAwal")
        val _columnIndexOfKurangBayar: Int = getColumnIndexOrThrow(_stmt, "kurangBayar")
        val _columnIndexOfBayar: Int = getColumnIndexOrThrow(_stmt, "bayar")
        val _columnIndexOfSaldo: Int = getColumnIndexOrThrow(_stmt, "saldo")
        val _columnIndexOfLimitPiutang: Int = getColumnIndexOrThrow(_stmt, "limitPiutang")
        val _columnIndexOfPoint: Int = getColumnIndexOrThrow(_stmt, "point")
        val _columnIndexOfPointAwal: Int = getColumnIndexOrThrow(_stmt, "pointAwal")
        val _columnIndexOfPointKonversi: Int = getColumnIndexOrThrow(_stmt, "pointKonversi")
        val _columnIndexOfPointExpired: Int = getColumnIndexOrThrow(_stmt, "pointExpired")
        val _columnIndexOfPointJoined: Int = getColumnIndexOrThrow(_stmt, "pointJoined")
        val _columnIndexOfRegistered: Int = getColumnIndexOrThrow(_stmt, "registered")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // A fresh mutable list is made per call and returned as List, so it is not shared between
        // calls.
        val _result: MutableList<CustomerEntity> = mutableListOf()
        // step() advances one row at a time and returns false after the last one. The loop body
        // therefore runs once per live customer, and not at all for an empty result.
        while (_stmt.step()) {
          val _item: CustomerEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String
          _tmpKode = _stmt.getText(_columnIndexOfKode)
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpAlamat: String?
          if (_stmt.isNull(_columnIndexOfAlamat)) {
            _tmpAlamat = null
          } else {
            _tmpAlamat = _stmt.getText(_columnIndexOfAlamat)
          }
          val _tmpRegion: String?
          if (_stmt.isNull(_columnIndexOfRegion)) {
            _tmpRegion = null
          } else {
            _tmpRegion = _stmt.getText(_columnIndexOfRegion)
          }
          val _tmpTelepon: String?
          if (_stmt.isNull(_columnIndexOfTelepon)) {
            _tmpTelepon = null
          } else {
            _tmpTelepon = _stmt.getText(_columnIndexOfTelepon)
          }
          val _tmpEmail: String?
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          }
          val _tmpNpwp: String?
          if (_stmt.isNull(_columnIndexOfNpwp)) {
            _tmpNpwp = null
          } else {
            _tmpNpwp = _stmt.getText(_columnIndexOfNpwp)
          }
          val _tmpNonPoint: Int?
          if (_stmt.isNull(_columnIndexOfNonPoint)) {
            _tmpNonPoint = null
          } else {
            _tmpNonPoint = _stmt.getLong(_columnIndexOfNonPoint).toInt()
          }
          val _tmpTipeHarga: String?
          if (_stmt.isNull(_columnIndexOfTipeHarga)) {
            _tmpTipeHarga = null
          } else {
            _tmpTipeHarga = _stmt.getText(_columnIndexOfTipeHarga)
          }
          val _tmpSaldoAwal: Double?
          if (_stmt.isNull(_columnIndexOfSaldoAwal)) {
            _tmpSaldoAwal = null
          } else {
            _tmpSaldoAwal = _stmt.getDouble(_columnIndexOfSaldoAwal)
          }
          val _tmpKurangBayar: Double?
          if (_stmt.isNull(_columnIndexOfKurangBayar)) {
            _tmpKurangBayar = null
          } else {
            _tmpKurangBayar = _stmt.getDouble(_columnIndexOfKurangBayar)
          }
          val _tmpBayar: Double?
          if (_stmt.isNull(_columnIndexOfBayar)) {
            _tmpBayar = null
          } else {
            _tmpBayar = _stmt.getDouble(_columnIndexOfBayar)
          }
          val _tmpSaldo: Double?
          if (_stmt.isNull(_columnIndexOfSaldo)) {
            _tmpSaldo = null
          } else {
            _tmpSaldo = _stmt.getDouble(_columnIndexOfSaldo)
          }
          val _tmpLimitPiutang: Double?
          if (_stmt.isNull(_columnIndexOfLimitPiutang)) {
            _tmpLimitPiutang = null
          } else {
            _tmpLimitPiutang = _stmt.getDouble(_columnIndexOfLimitPiutang)
          }
          val _tmpPoint: Double?
          if (_stmt.isNull(_columnIndexOfPoint)) {
            _tmpPoint = null
          } else {
            _tmpPoint = _stmt.getDouble(_columnIndexOfPoint)
          }
          val _tmpPointAwal: Double?
          if (_stmt.isNull(_columnIndexOfPointAwal)) {
            _tmpPointAwal = null
          } else {
            _tmpPointAwal = _stmt.getDouble(_columnIndexOfPointAwal)
          }
          val _tmpPointKonversi: Double?
          if (_stmt.isNull(_columnIndexOfPointKonversi)) {
            _tmpPointKonversi = null
          } else {
            _tmpPointKonversi = _stmt.getDouble(_columnIndexOfPointKonversi)
          }
          val _tmpPointExpired: String?
          if (_stmt.isNull(_columnIndexOfPointExpired)) {
            _tmpPointExpired = null
          } else {
            _tmpPointExpired = _stmt.getText(_columnIndexOfPointExpired)
          }
          val _tmpPointJoined: String?
          if (_stmt.isNull(_columnIndexOfPointJoined)) {
            _tmpPointJoined = null
          } else {
            _tmpPointJoined = _stmt.getText(_columnIndexOfPointJoined)
          }
          val _tmpRegistered: String?
          if (_stmt.isNull(_columnIndexOfRegistered)) {
            _tmpRegistered = null
          } else {
            _tmpRegistered = _stmt.getText(_columnIndexOfRegistered)
          }
          val _tmpModified: String?
          if (_stmt.isNull(_columnIndexOfModified)) {
            _tmpModified = null
          } else {
            _tmpModified = _stmt.getText(_columnIndexOfModified)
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
          // A new entity is built for every row, and no instance is reused across iterations, so
          // the items in the list are independent of each other.
          _item = CustomerEntity(_tmpId,_tmpKode,_tmpNama,_tmpAlamat,_tmpRegion,_tmpTelepon,_tmpEmail,_tmpNpwp,_tmpNonPoint,_tmpTipeHarga,_tmpSaldoAwal,_tmpKurangBayar,_tmpBayar,_tmpSaldo,_tmpLimitPiutang,_tmpPoint,_tmpPointAwal,_tmpPointKonversi,_tmpPointExpired,_tmpPointJoined,_tmpRegistered,_tmpModified,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        // The list is the value of the block, which performSuspending returns to the caller after
        // the finally clause has closed the statement.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets one row's isSynced and serverId by id in a single statement and touches no other column,
   * so rowVersion, isDeleted and syncError keep their values. An id that matches no row updates
   * nothing and does not throw.
   */
  public override suspend fun updateSyncStatus(
    id: String,
    isSynced: Int,
    serverId: String?,
  ) {
    // Placeholder order is isSynced, then serverId, then id. The binds below must follow that
    // order because SQLite matches them by position, not by name.
    val _sql: String = "UPDATE Customer SET isSynced = ?, serverId = ? WHERE id = ?"
    // Runs as a write transaction like upsert, so both column changes land together or not at all.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // isSynced is widened to Long for bindLong and stored unchanged. Passing 1 stores 1, and
        // passing 0 makes the row show up again in selectUnsynced.
        _stmt.bindLong(_argIndex, isSynced.toLong())
        _argIndex = 2
        // A null serverId is bound as SQL NULL, which clears any value the row had. For example,
        // updateSyncStatus(id, 0, null) sets isSynced to 0 and serverId to NULL.
        if (serverId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, serverId)
        }
        _argIndex = 3
        _stmt.bindText(_argIndex, id)
        // For an UPDATE, step() executes the statement. Its Boolean result goes unused because an
        // UPDATE returns no rows.
        _stmt.step()
      } finally {
        // The statement is closed even when a bind or step throws, and in that case the
        // surrounding transaction is rolled back.
        _stmt.close()
      }
    }
  }

  /**
   * Returns the highest rowVersion across all rows, deleted ones included, or null when the table
   * is empty. With rows at versions 3 and 7 it returns 7.
   */
  public override suspend fun getMaxRowVersion(): Long? {
    // There is no WHERE clause, so soft-deleted rows count toward the maximum. SQL MAX skips NULL
    // values.
    val _sql: String = "SELECT MAX(rowVersion) FROM Customer"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // MAX always produces exactly one row, so the step() branch is the one taken. On an empty
        // table that row holds NULL, and isNull(0) turns it into null. Index 0 is used directly
        // because the result has a single unnamed column.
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
          // A fallback for the case of no row at all, which this aggregate query does not produce.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns a Flow that emits the live customer list when collected, and again each time the
   * Customer table changes. No SQL runs until something collects it, and each emission is a newly
   * built list.
   */
  public override fun selectAll(): Flow<List<CustomerEntity>> {
    val _sql: String = "SELECT * FROM Customer WHERE isDeleted = 0"
    // The false argument runs each query outside a transaction. arrayOf("Customer") names the only
    // watched table, so writes through upsert, updateSyncStatus or deleteAll trigger a new run of
    // the block, while changes to other tables do not.
    return createFlow(__db, false, arrayOf("Customer")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfAlamat: Int = getColumnIndexOrThrow(_stmt, "alamat")
        val _columnIndexOfRegion: Int = getColumnIndexOrThrow(_stmt, "region")
        val _columnIndexOfTelepon: Int = getColumnIndexOrThrow(_stmt, "telepon")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfNpwp: Int = getColumnIndexOrThrow(_stmt, "npwp")
        val _columnIndexOfNonPoint: Int = getColumnIndexOrThrow(_stmt, "nonPoint")
        val _columnIndexOfTipeHarga: Int = getColumnIndexOrThrow(_stmt, "tipeHarga")
        val _columnIndexOfSaldoAwal: Int = getColumnIndexOrThrow(_stmt, "saldoAwal")
        val _columnIndexOfKurangBayar: Int = getColumnIndexOrThrow(_stmt, "kurangBayar")
        val _columnIndexOfBayar: Int = getColumnIndexOrThrow(_stmt, "bayar")
        val _columnIndexOfSaldo: Int = getColumnIndexOrThrow(_stmt, "saldo")
        val _columnIndexOfLimitPiutang: Int = getColumnIndexOrThrow(_stmt, "limitPiutang")
        val _columnIndexOfPoint: Int = getColumnIndexOrThrow(_stmt, "point")
        val _columnIndexOfPointAwal: Int = getColumnIndexOrThrow(_stmt, "pointAwal")
        val _columnIndexOfPointKonversi: Int = getColumnIndexOrThrow(_stmt, "pointKonversi")
        val _columnIndexOfPointExpired: Int = getColumnIndexOrThrow(_stmt, "pointExpired")
        val _columnIndexOfPointJoined: Int = getColumnIndexOrThrow(_stmt, "pointJoined")
        val _columnIndexOfRegistered: Int = getColumnIndexOrThrow(_stmt, "registered")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // A new list is made each time the block runs, so a collector never sees an earlier
        // emission changed by a later one.
        val _result: MutableList<CustomerEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: CustomerEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String
          _tmpKode = _stmt.getText(_columnIndexOfKode)
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpAlamat: String?
          if (_stmt.isNull(_columnIndexOfAlamat)) {
            _tmpAlamat = null
          } else {
            _tmpAlamat = _stmt.getText(_columnIndexOfAlamat)
          }
          val _tmpRegion: String?
          if (_stmt.isNull(_columnIndexOfRegion)) {
            _tmpRegion = null
          } else {
            _tmpRegion = _stmt.getText(_columnIndexOfRegion)
          }
          val _tmpTelepon: String?
          if (_stmt.isNull(_columnIndexOfTelepon)) {
            _tmpTelepon = null
          } else {
            _tmpTelepon = _stmt.getText(_columnIndexOfTelepon)
          }
          val _tmpEmail: String?
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          }
          val _tmpNpwp: String?
          if (_stmt.isNull(_columnIndexOfNpwp)) {
            _tmpNpwp = null
          } else {
            _tmpNpwp = _stmt.getText(_columnIndexOfNpwp)
          }
          val _tmpNonPoint: Int?
          if (_stmt.isNull(_columnIndexOfNonPoint)) {
            _tmpNonPoint = null
          } else {
            _tmpNonPoint = _stmt.getLong(_columnIndexOfNonPoint).toInt()
          }
          val _tmpTipeHarga: String?
          if (_stmt.isNull(_columnIndexOfTipeHarga)) {
            _tmpTipeHarga = null
          } else {
            _tmpTipeHarga = _stmt.getText(_columnIndexOfTipeHarga)
          }
          val _tmpSaldoAwal: Double?
          if (_stmt.isNull(_columnIndexOfSaldoAwal)) {
            _tmpSaldoAwal = null
          } else {
            _tmpSaldoAwal = _stmt.getDouble(_columnIndexOfSaldoAwal)
          }
          val _tmpKurangBayar: Double?
          if (_stmt.isNull(_columnIndexOfKurangBayar)) {
            _tmpKurangBayar = null
          } else {
            _tmpKurangBayar = _stmt.getDouble(_columnIndexOfKurangBayar)
          }
          val _tmpBayar: Double?
          if (_stmt.isNull(_columnIndexOfBayar)) {
            _tmpBayar = null
          } else {
            _tmpBayar = _stmt.getDouble(_columnIndexOfBayar)
          }
          val _tmpSaldo: Double?
          if (_stmt.isNull(_columnIndexOfSaldo)) {
            _tmpSaldo = null
          } else {
            _tmpSaldo = _stmt.getDouble(_columnIndexOfSaldo)
          }
          val _tmpLimitPiutang: Double?
          if (_stmt.isNull(_columnIndexOfLimitPiutang)) {
            _tmpLimitPiutang = null
          } else {
            _tmpLimitPiutang = _stmt.getDouble(_columnIndexOfLimitPiutang)
          }
          val _tmpPoint: Double?
          if (_stmt.isNull(_columnIndexOfPoint)) {
            _tmpPoint = null
          } else {
            _tmpPoint = _stmt.getDouble(_columnIndexOfPoint)
          }
          val _tmpPointAwal: Double?
          if (_stmt.isNull(_columnIndexOfPointAwal)) {
            _tmpPointAwal = null
          } else {
            _tmpPointAwal = _stmt.getDouble(_columnIndexOfPointAwal)
          }
          val _tmpPointKonversi: Double?
          if (_stmt.isNull(_columnIndexOfPointKonversi)) {
            _tmpPointKonversi = null
          } else {
            _tmpPointKonversi = _stmt.getDouble(_columnIndexOfPointKonversi)
          }
          val _tmpPointExpired: String?
          if (_stmt.isNull(_columnIndexOfPointExpired)) {
            _tmpPointExpired = null
          } else {
            _tmpPointExpired = _stmt.getText(_columnIndexOfPointExpired)
          }
          val _tmpPointJoined: String?
          if (_stmt.isNull(_columnIndexOfPointJoined)) {
            _tmpPointJoined = null
          } else {
            _tmpPointJoined = _stmt.getText(_columnIndexOfPointJoined)
          }
          val _tmpRegistered: String?
          if (_stmt.isNull(_columnIndexOfRegistered)) {
            _tmpRegistered = null
          } else {
            _tmpRegistered = _stmt.getText(_columnIndexOfRegistered)
          }
          val _tmpModified: String?
          if (_stmt.isNull(_columnIndexOfModified)) {
            _tmpModified = null
          } else {
            _tmpModified = _stmt.getText(_columnIndexOfModified)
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
          _item = CustomerEntity(_tmpId,_tmpKode,_tmpNama,_tmpAlamat,_tmpRegion,_tmpTelepon,_tmpEmail,_tmpNpwp,_tmpNonPoint,_tmpTipeHarga,_tmpSaldoAwal,_tmpKurangBayar,_tmpBayar,_tmpSaldo,_tmpLimitPiutang,_tmpPoint,_tmpPointAwal,_tmpPointKonversi,_tmpPointExpired,_tmpPointJoined,_tmpRegistered,_tmpModified,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        // The list built for this run becomes the value that createFlow emits.
        _result
      } finally {
        // Closing happens in finally on every run, so each query triggered by a table change
        // prepares and releases its own statement.
        _stmt.close()
      }
    }
  }

  /**
   * Returns one page of live customers sorted by nama. For example, limit 20 with offset 40
   * returns the 41st through 60th rows in that order, and an offset beyond the last row returns an
   * empty list.
   */
  public override suspend fun selectPaged(limit: Long, offset: Long): List<CustomerEntity> {
    // The sort is repeated on every call. Rows inserted or removed between calls therefore shift
    // the later pages by the number of rows added or removed ahead of them in nama order.
    val _sql: String = "SELECT * FROM Customer WHERE isDeleted = 0 ORDER BY nama LIMIT ? OFFSET ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // LIMIT comes first and OFFSET second, matching the two placeholders. SQLite treats a
        // negative LIMIT as no upper bound, so passing -1 returns every row from the offset on.
        _stmt.bindLong(_argIndex, limit)
        _argIndex = 2
        // Both values are Long, so no narrowing happens. A caller that computes offset as page
        // times limit gets page 0 at offset 0.
        _stmt.bindLong(_argIndex, offset)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfAlamat: Int = getColumnIndexOrThrow(_stmt, "alamat")
        val _columnIndexOfRegion: Int = getColumnIndexOrThrow(_stmt, "region")
        val _columnIndexOfTelepon: Int = getColumnIndexOrThrow(_stmt, "telepon")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfNpwp: Int = getColumnIndexOrThrow(_stmt, "npwp")
        val _columnIndexOfNonPoint: Int = getColumnIndexOrThrow(_stmt, "nonPoint")
        val _columnIndexOfTipeHarga: Int = getColumnIndexOrThrow(_stmt, "tipeHarga")
        val _columnIndexOfSaldoAwal: Int = getColumnIndexOrThrow(_stmt, "saldoAwal")
        val _columnIndexOfKurangBayar: Int = getColumnIndexOrThrow(_stmt, "kurangBayar")
        val _columnIndexOfBayar: Int = getColumnIndexOrThrow(_stmt, "bayar")
        val _columnIndexOfSaldo: Int = getColumnIndexOrThrow(_stmt, "saldo")
        val _columnIndexOfLimitPiutang: Int = getColumnIndexOrThrow(_stmt, "limitPiutang")
        val _columnIndexOfPoint: Int = getColumnIndexOrThrow(_stmt, "point")
        val _columnIndexOfPointAwal: Int = getColumnIndexOrThrow(_stmt, "pointAwal")
        val _columnIndexOfPointKonversi: Int = getColumnIndexOrThrow(_stmt, "pointKonversi")
        val _columnIndexOfPointExpired: Int = getColumnIndexOrThrow(_stmt, "pointExpired")
        val _columnIndexOfPointJoined: Int = getColumnIndexOrThrow(_stmt, "pointJoined")
        val _columnIndexOfRegistered: Int = getColumnIndexOrThrow(_stmt, "registered")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<CustomerEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: CustomerEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String
          _tmpKode = _stmt.getText(_columnIndexOfKode)
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpAlamat: String?
          if (_stmt.isNull(_columnIndexOfAlamat)) {
            _tmpAlamat = null
          } else {
            _tmpAlamat = _stmt.getText(_columnIndexOfAlamat)
          }
          val _tmpRegion: String?
          if (_stmt.isNull(_columnIndexOfRegion)) {
            _tmpRegion = null
          } else {
            _tmpRegion = _stmt.getText(_columnIndexOfRegion)
          }
          val _tmpTelepon: String?
          if (_stmt.isNull(_columnIndexOfTelepon)) {
            _tmpTelepon = null
          } else {
            _tmpTelepon = _stmt.getText(_columnIndexOfTelepon)
          }
          val _tmpEmail: String?
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          }
          val _tmpNpwp: String?
          if (_stmt.isNull(_columnIndexOfNpwp)) {
            _tmpNpwp = null
          } else {
            _tmpNpwp = _stmt.getText(_columnIndexOfNpwp)
          }
          val _tmpNonPoint: Int?
          if (_stmt.isNull(_columnIndexOfNonPoint)) {
            _tmpNonPoint = null
          } else {
            _tmpNonPoint = _stmt.getLong(_columnIndexOfNonPoint).toInt()
          }
          val _tmpTipeHarga: String?
          if (_stmt.isNull(_columnIndexOfTipeHarga)) {
            _tmpTipeHarga = null
          } else {
            _tmpTipeHarga = _stmt.getText(_columnIndexOfTipeHarga)
          }
          val _tmpSaldoAwal: Double?
          if (_stmt.isNull(_columnIndexOfSaldoAwal)) {
            _tmpSaldoAwal = null
          } else {
            _tmpSaldoAwal = _stmt.getDouble(_columnIndexOfSaldoAwal)
          }
          val _tmpKurangBayar: Double?
          if (_stmt.isNull(_columnIndexOfKurangBayar)) {
            _tmpKurangBayar = null
          } else {
            _tmpKurangBayar = _stmt.getDouble(_columnIndexOfKurangBayar)
          }
          val _tmpBayar: Double?
          if (_stmt.isNull(_columnIndexOfBayar)) {
            _tmpBayar = null
          } else {
            _tmpBayar = _stmt.getDouble(_columnIndexOfBayar)
          }
          val _tmpSaldo: Double?
          if (_stmt.isNull(_columnIndexOfSaldo)) {
            _tmpSaldo = null
          } else {
            _tmpSaldo = _stmt.getDouble(_columnIndexOfSaldo)
          }
          val _tmpLimitPiutang: Double?
          if (_stmt.isNull(_columnIndexOfLimitPiutang)) {
            _tmpLimitPiutang = null
          } else {
            _tmpLimitPiutang = _stmt.getDouble(_columnIndexOfLimitPiutang)
          }
          val _tmpPoint: Double?
          if (_stmt.isNull(_columnIndexOfPoint)) {
            _tmpPoint = null
          } else {
            _tmpPoint = _stmt.getDouble(_columnIndexOfPoint)
          }
          val _tmpPointAwal: Double?
          if (_stmt.isNull(_columnIndexOfPointAwal)) {
            _tmpPointAwal = null
          } else {
            _tmpPointAwal = _stmt.getDouble(_columnIndexOfPointAwal)
          }
          val _tmpPointKonversi: Double?
          if (_stmt.isNull(_columnIndexOfPointKonversi)) {
            _tmpPointKonversi = null
          } else {
            _tmpPointKonversi = _stmt.getDouble(_columnIndexOfPointKonversi)
          }
          val _tmpPointExpired: String?
          if (_stmt.isNull(_columnIndexOfPointExpired)) {
            _tmpPointExpired = null
          } else {
            _tmpPointExpired = _stmt.getText(_columnIndexOfPointExpired)
          }
          val _tmpPointJoined: String?
          if (_stmt.isNull(_columnIndexOfPointJoined)) {
            _tmpPointJoined = null
          } else {
            _tmpPointJoined = _stmt.getText(_columnIndexOfPointJoined)
          }
          val _tmpRegistered: String?
          if (_stmt.isNull(_columnIndexOfRegistered)) {
            _tmpRegistered = null
          } else {
            _tmpRegistered = _stmt.getText(_columnIndexOfRegistered)
          }
          val _tmpModified: String?
          if (_stmt.isNull(_columnIndexOfModified)) {
            _tmpModified = null
          } else {
            _tmpModified = _stmt.getText(_columnIndexOfModified)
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
          _item = CustomerEntity(_tmpId,_tmpKode,_tmpNama,_tmpAlamat,_tmpRegion,_tmpTelepon,_tmpEmail,_tmpNpwp,_tmpNonPoint,_tmpTipeHarga,_tmpSaldoAwal,_tmpKurangBayar,_tmpBayar,_tmpSaldo,_tmpLimitPiutang,_tmpPoint,_tmpPointAwal,_tmpPointKonversi,_tmpPointExpired,_tmpPointJoined,_tmpRegistered,_tmpModified,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        // The last page can hold fewer than limit rows, which tells a caller there are no further
        // pages to request.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Searches live customers whose kode, nama or telepon contains the query text, then pages the
   * matches by nama in the same way as selectPaged. countFiltered applies the same WHERE clause
   * and tells how many pages exist.
   */
  public override suspend fun selectFilteredPaged(query: String, limit: Long, offset: Long): List<CustomerEntity> {
    // Each term is wrapped as '%' || ? || '%', so it matches anywhere in the value. SQLite LIKE
    // ignores case for ASCII letters, and any % or _ in the query acts as a wildcard, so a query
    // of a_c also matches abc. A NULL telepon leaves only that one test unknown, and a match on
    // kode or nama still selects the row.
    val _sql: String = "SELECT * FROM Customer WHERE isDeleted = 0 AND (kode LIKE '%' || ? || '%' OR nama LIKE '%' || ? || '%' OR telepon LIKE '%' || ? || '%') ORDER BY nama LIMIT ? OFFSET ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The same query string is bound three times, once per LIKE, because each positional
        // placeholder needs its own value. Changing the number of LIKE tests means changing these
        // binds and the limit and offset positions that follow them.
        _stmt.bindText(1, query)
        _stmt.bindText(2, query)
        _stmt.bindText(3, query)
        // Limit and offset sit at positions 4 and 5, after the three search terms.
        _stmt.bindLong(4, limit)
        _stmt.bindLong(5, offset)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfAlamat: Int = getColumnIndexOrThrow(_stmt, "alamat")
        val _columnIndexOfRegion: Int = getColumnIndexOrThrow(_stmt, "region")
        val _columnIndexOfTelepon: Int = getColumnIndexOrThrow(_stmt, "telepon")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfNpwp: Int = getColumnIndexOrThrow(_stmt, "npwp")
        val _columnIndexOfNonPoint: Int = getColumnIndexOrThrow(_stmt, "nonPoint")
        val _columnIndexOfTipeHarga: Int = getColumnIndexOrThrow(_stmt, "tipeHarga")
        val _columnIndexOfSaldoAwal: Int = getColumnIndexOrThrow(_stmt, "saldoAwal")
        val _columnIndexOfKurangBayar: Int = getColumnIndexOrThrow(_stmt, "kurangBayar")
        val _columnIndexOfBayar: Int = getColumnIndexOrThrow(_stmt, "bayar")
        val _columnIndexOfSaldo: Int = getColumnIndexOrThrow(_stmt, "saldo")
        val _columnIndexOfLimitPiutang: Int = getColumnIndexOrThrow(_stmt, "limitPiutang")
        val _columnIndexOfPoint: Int = getColumnIndexOrThrow(_stmt, "point")
        val _columnIndexOfPointAwal: Int = getColumnIndexOrThrow(_stmt, "pointAwal")
        val _columnIndexOfPointKonversi: Int = getColumnIndexOrThrow(_stmt, "pointKonversi")
        val _columnIndexOfPointExpired: Int = getColumnIndexOrThrow(_stmt, "pointExpired")
        val _columnIndexOfPointJoined: Int = getColumnIndexOrThrow(_stmt, "pointJoined")
        val _columnIndexOfRegistered: Int = getColumnIndexOrThrow(_stmt, "registered")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<CustomerEntity> = mutableListOf()
        // The loop maps at most limit rows, because SQLite stops yielding rows once LIMIT is
        // reached.
        while (_stmt.step()) {
          val _item: CustomerEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String
          _tmpKode = _stmt.getText(_columnIndexOfKode)
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpAlamat: String?
          if (_stmt.isNull(_columnIndexOfAlamat)) {
            _tmpAlamat = null
          } else {
            _tmpAlamat = _stmt.getText(_columnIndexOfAlamat)
          }
          val _tmpRegion: String?
          if (_stmt.isNull(_columnIndexOfRegion)) {
            _tmpRegion = null
          } else {
            _tmpRegion = _stmt.getText(_columnIndexOfRegion)
          }
          val _tmpTelepon: String?
          if (_stmt.isNull(_columnIndexOfTelepon)) {
            _tmpTelepon = null
          } else {
            _tmpTelepon = _stmt.getText(_columnIndexOfTelepon)
          }
          val _tmpEmail: String?
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          }
          val _tmpNpwp: String?
          if (_stmt.isNull(_columnIndexOfNpwp)) {
            _tmpNpwp = null
          } else {
            _tmpNpwp = _stmt.getText(_columnIndexOfNpwp)
          }
          val _tmpNonPoint: Int?
          if (_stmt.isNull(_columnIndexOfNonPoint)) {
            _tmpNonPoint = null
          } else {
            _tmpNonPoint = _stmt.getLong(_columnIndexOfNonPoint).toInt()
          }
          val _tmpTipeHarga: String?
          if (_stmt.isNull(_columnIndexOfTipeHarga)) {
            _tmpTipeHarga = null
          } else {
            _tmpTipeHarga = _stmt.getText(_columnIndexOfTipeHarga)
          }
          val _tmpSaldoAwal: Double?
          if (_stmt.isNull(_columnIndexOfSaldoAwal)) {
            _tmpSaldoAwal = null
          } else {
            _tmpSaldoAwal = _stmt.getDouble(_columnIndexOfSaldoAwal)
          }
          val _tmpKurangBayar: Double?
          if (_stmt.isNull(_columnIndexOfKurangBayar)) {
            _tmpKurangBayar = null
          } else {
            _tmpKurangBayar = _stmt.getDouble(_columnIndexOfKurangBayar)
          }
          val _tmpBayar: Double?
          if (_stmt.isNull(_columnIndexOfBayar)) {
            _tmpBayar = null
          } else {
            _tmpBayar = _stmt.getDouble(_columnIndexOfBayar)
          }
          val _tmpSaldo: Double?
          if (_stmt.isNull(_columnIndexOfSaldo)) {
            _tmpSaldo = null
          } else {
            _tmpSaldo = _stmt.getDouble(_columnIndexOfSaldo)
          }
          val _tmpLimitPiutang: Double?
          if (_stmt.isNull(_columnIndexOfLimitPiutang)) {
            _tmpLimitPiutang = null
          } else {
            _tmpLimitPiutang = _stmt.getDouble(_columnIndexOfLimitPiutang)
          }
          val _tmpPoint: Double?
          if (_stmt.isNull(_columnIndexOfPoint)) {
            _tmpPoint = null
          } else {
            _tmpPoint = _stmt.getDouble(_columnIndexOfPoint)
          }
          val _tmpPointAwal: Double?
          if (_stmt.isNull(_columnIndexOfPointAwal)) {
            _tmpPointAwal = null
          } else {
            _tmpPointAwal = _stmt.getDouble(_columnIndexOfPointAwal)
          }
          val _tmpPointKonversi: Double?
          if (_stmt.isNull(_columnIndexOfPointKonversi)) {
            _tmpPointKonversi = null
          } else {
            _tmpPointKonversi = _stmt.getDouble(_columnIndexOfPointKonversi)
          }
          val _tmpPointExpired: String?
          if (_stmt.isNull(_columnIndexOfPointExpired)) {
            _tmpPointExpired = null
          } else {
            _tmpPointExpired = _stmt.getText(_columnIndexOfPointExpired)
          }
          val _tmpPointJoined: String?
          if (_stmt.isNull(_columnIndexOfPointJoined)) {
            _tmpPointJoined = null
          } else {
            _tmpPointJoined = _stmt.getText(_columnIndexOfPointJoined)
          }
          val _tmpRegistered: String?
          if (_stmt.isNull(_columnIndexOfRegistered)) {
            _tmpRegistered = null
          } else {
            _tmpRegistered = _stmt.getText(_columnIndexOfRegistered)
          }
          val _tmpModified: String?
          if (_stmt.isNull(_columnIndexOfModified)) {
            _tmpModified = null
          } else {
            _tmpModified = _stmt.getText(_columnIndexOfModified)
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
          _item = CustomerEntity(_tmpId,_tmpKode,_tmpNama,_tmpAlamat,_tmpRegion,_tmpTelepon,_tmpEmail,_tmpNpwp,_tmpNonPoint,_tmpTipeHarga,_tmpSaldoAwal,_tmpKurangBayar,_tmpBayar,_tmpSaldo,_tmpLimitPiutang,_tmpPoint,_tmpPointAwal,_tmpPointKonversi,_tmpPointExpired,_tmpPointJoined,_tmpRegistered,_tmpModified,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        // An empty list means either no match or an offset past the last match, and countFiltered
        // tells the two apart.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts live customers matching the same three-column search as selectFilteredPaged. With 45
   * matches and a page size of 20, the pages start at offsets 0, 20 and 40, and the last one holds
   * 5 rows.
   */
  public override suspend fun countFiltered(query: String): Long {
    // There is no ORDER BY, LIMIT or OFFSET here because only the number of matches is needed.
    val _sql: String = "SELECT COUNT(*) FROM Customer WHERE isDeleted = 0 AND (kode LIKE '%' || ? || '%' OR nama LIKE '%' || ? || '%' OR telepon LIKE '%' || ? || '%')"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The three binds are the same as in the paged search, one value per positional
        // placeholder.
        _stmt.bindText(1, query)
        _stmt.bindText(2, query)
        _stmt.bindText(3, query)
        val _result: Long
        // COUNT(*) always yields one row, so this branch runs and reads column 0. With no matches
        // the value is 0.
        if (_stmt.step()) {
          val _tmp: Long
          _tmp = _stmt.getLong(0)
          _result = _tmp
        } else {
          // Returns 0L if no row comes back at all, which keeps the return type a non-null Long.
          _result = 0L
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Fetches one row by id with no isDeleted filter, so it also finds rows that the listing and
   * search methods hide. It returns null only when no row has that id.
   */
  public override suspend fun selectById(id: String): CustomerEntity? {
    // There is no LIMIT, but step() is called once, so only the first row is mapped even if
    // several rows share the id.
    val _sql: String = "SELECT * FROM Customer WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // Column lookups run before any row is read, so a schema mismatch throws whatever id is
        // passed.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfAlamat: Int = getColumnIndexOrThrow(_stmt, "alamat")
        val _columnIndexOfRegion: Int = getColumnIndexOrThrow(_stmt, "region")
        val _columnIndexOfTelepon: Int = getColumnIndexOrThrow(_stmt, "telepon")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfNpwp: Int = getColumnIndexOrThrow(_stmt, "npwp")
        val _columnIndexOfNonPoint: Int = getColumnIndexOrThrow(_stmt, "nonPoint")
        val _columnIndexOfTipeHarga: Int = getColumnIndexOrThrow(_stmt, "tipeHarga")
        val _columnIndexOfSaldoAwal: Int = getColumnIndexOrThrow(_stmt, "saldoAwal")
        val _columnIndexOfKurangBayar: Int = getColumnIndexOrThrow(_stmt, "kurangBayar")
        val _columnIndexOfBayar: Int = getColumnIndexOrThrow(_stmt, "bayar")
        val _columnIndexOfSaldo: Int = getColumnIndexOrThrow(_stmt, "saldo")
        val _columnIndexOfLimitPiutang: Int = getColumnIndexOrThrow(_stmt, "limitPiutang")
        val _columnIndexOfPoint: Int = getColumnIndexOrThrow(_stmt, "point")
        val _columnIndexOfPointAwal: Int = getColumnIndexOrThrow(_stmt, "pointAwal")
        val _columnIndexOfPointKonversi: Int = getColumnIndexOrThrow(_stmt, "pointKonversi")
        val _columnIndexOfPointExpired: Int = getColumnIndexOrThrow(_stmt, "pointExpired")
        val _columnIndexOfPointJoined: Int = getColumnIndexOrThrow(_stmt, "pointJoined")
        val _columnIndexOfRegistered: Int = getColumnIndexOrThrow(_stmt, "registered")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: CustomerEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String
          _tmpKode = _stmt.getText(_columnIndexOfKode)
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpAlamat: String?
          if (_stmt.isNull(_columnIndexOfAlamat)) {
            _tmpAlamat = null
          } else {
            _tmpAlamat = _stmt.getText(_columnIndexOfAlamat)
          }
          val _tmpRegion: String?
          if (_stmt.isNull(_columnIndexOfRegion)) {
            _tmpRegion = null
          } else {
            _tmpRegion = _stmt.getText(_columnIndexOfRegion)
          }
          val _tmpTelepon: String?
          if (_stmt.isNull(_columnIndexOfTelepon)) {
            _tmpTelepon = null
          } else {
            _tmpTelepon = _stmt.getText(_columnIndexOfTelepon)
          }
          val _tmpEmail: String?
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          }
          val _tmpNpwp: String?
          if (_stmt.isNull(_columnIndexOfNpwp)) {
            _tmpNpwp = null
          } else {
            _tmpNpwp = _stmt.getText(_columnIndexOfNpwp)
          }
          val _tmpNonPoint: Int?
          if (_stmt.isNull(_columnIndexOfNonPoint)) {
            _tmpNonPoint = null
          } else {
            _tmpNonPoint = _stmt.getLong(_columnIndexOfNonPoint).toInt()
          }
          val _tmpTipeHarga: String?
          if (_stmt.isNull(_columnIndexOfTipeHarga)) {
            _tmpTipeHarga = null
          } else {
            _tmpTipeHarga = _stmt.getText(_columnIndexOfTipeHarga)
          }
          val _tmpSaldoAwal: Double?
          if (_stmt.isNull(_columnIndexOfSaldoAwal)) {
            _tmpSaldoAwal = null
          } else {
            _tmpSaldoAwal = _stmt.getDouble(_columnIndexOfSaldoAwal)
          }
          val _tmpKurangBayar: Double?
          if (_stmt.isNull(_columnIndexOfKurangBayar)) {
            _tmpKurangBayar = null
          } else {
            _tmpKurangBayar = _stmt.getDouble(_columnIndexOfKurangBayar)
          }
          val _tmpBayar: Double?
          if (_stmt.isNull(_columnIndexOfBayar)) {
            _tmpBayar = null
          } else {
            _tmpBayar = _stmt.getDouble(_columnIndexOfBayar)
          }
          val _tmpSaldo: Double?
          if (_stmt.isNull(_columnIndexOfSaldo)) {
            _tmpSaldo = null
          } else {
            _tmpSaldo = _stmt.getDouble(_columnIndexOfSaldo)
          }
          val _tmpLimitPiutang: Double?
          if (_stmt.isNull(_columnIndexOfLimitPiutang)) {
            _tmpLimitPiutang = null
          } else {
            _tmpLimitPiutang = _stmt.getDouble(_columnIndexOfLimitPiutang)
          }
          val _tmpPoint: Double?
          if (_stmt.isNull(_columnIndexOfPoint)) {
            _tmpPoint = null
          } else {
            _tmpPoint = _stmt.getDouble(_columnIndexOfPoint)
          }
          val _tmpPointAwal: Double?
          if (_stmt.isNull(_columnIndexOfPointAwal)) {
            _tmpPointAwal = null
          } else {
            _tmpPointAwal = _stmt.getDouble(_columnIndexOfPointAwal)
          }
          val _tmpPointKonversi: Double?
          if (_stmt.isNull(_columnIndexOfPointKonversi)) {
            _tmpPointKonversi = null
          } else {
            _tmpPointKonversi = _stmt.getDouble(_columnIndexOfPointKonversi)
          }
          val _tmpPointExpired: String?
          if (_stmt.isNull(_columnIndexOfPointExpired)) {
            _tmpPointExpired = null
          } else {
            _tmpPointExpired = _stmt.getText(_columnIndexOfPointExpired)
          }
          val _tmpPointJoined: String?
          if (_stmt.isNull(_columnIndexOfPointJoined)) {
            _tmpPointJoined = null
          } else {
            _tmpPointJoined = _stmt.getText(_columnIndexOfPointJoined)
          }
          val _tmpRegistered: String?
          if (_stmt.isNull(_columnIndexOfRegistered)) {
            _tmpRegistered = null
          } else {
            _tmpRegistered = _stmt.getText(_columnIndexOfRegistered)
          }
          val _tmpModified: String?
          if (_stmt.isNull(_columnIndexOfModified)) {
            _tmpModified = null
          } else {
            _tmpModified = _stmt.getText(_columnIndexOfModified)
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
          _result = CustomerEntity(_tmpId,_tmpKode,_tmpNama,_tmpAlamat,_tmpRegion,_tmpTelepon,_tmpEmail,_tmpNpwp,_tmpNonPoint,_tmpTipeHarga,_tmpSaldoAwal,_tmpKurangBayar,_tmpBayar,_tmpSaldo,_tmpLimitPiutang,_tmpPoint,_tmpPointAwal,_tmpPointKonversi,_tmpPointExpired,_tmpPointJoined,_tmpRegistered,_tmpModified,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
        } else {
          // An id with no row gives null.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row whose isSynced is 0, deleted or not, so soft-deleted customers still appear
   * here. Rows with any other isSynced value are left out.
   */
  public override suspend fun selectUnsynced(): List<CustomerEntity> {
    val _sql: String = "SELECT * FROM Customer WHERE isSynced = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfAlamat: Int = getColumnIndexOrThrow(_stmt, "alamat")
        val _columnIndexOfRegion: Int = getColumnIndexOrThrow(_stmt, "region")
        val _columnIndexOfTelepon: Int = getColumnIndexOrThrow(_stmt, "telepon")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfNpwp: Int = getColumnIndexOrThrow(_stmt, "npwp")
        val _columnIndexOfNonPoint: Int = getColumnIndexOrThrow(_stmt, "nonPoint")
        val _columnIndexOfTipeHarga: Int = getColumnIndexOrThrow(_stmt, "tipeHarga")
        val _columnIndexOfSaldoAwal: Int = getColumnIndexOrThrow(_stmt, "saldoAwal")
        val _columnIndexOfKurangBayar: Int = getColumnIndexOrThrow(_stmt, "kurangBayar")
        val _columnIndexOfBayar: Int = getColumnIndexOrThrow(_stmt, "bayar")
        val _columnIndexOfSaldo: Int = getColumnIndexOrThrow(_stmt, "saldo")
        val _columnIndexOfLimitPiutang: Int = getColumnIndexOrThrow(_stmt, "limitPiutang")
        val _columnIndexOfPoint: Int = getColumnIndexOrThrow(_stmt, "point")
        val _columnIndexOfPointAwal: Int = getColumnIndexOrThrow(_stmt, "pointAwal")
        val _columnIndexOfPointKonversi: Int = getColumnIndexOrThrow(_stmt, "pointKonversi")
        val _columnIndexOfPointExpired: Int = getColumnIndexOrThrow(_stmt, "pointExpired")
        val _columnIndexOfPointJoined: Int = getColumnIndexOrThrow(_stmt, "pointJoined")
        val _columnIndexOfRegistered: Int = getColumnIndexOrThrow(_stmt, "registered")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<CustomerEntity> = mutableListOf()
        // Each unsynced row becomes one entity, and an empty list means no row has isSynced equal
        // to 0.
        while (_stmt.step()) {
          val _item: CustomerEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String
          _tmpKode = _stmt.getText(_columnIndexOfKode)
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpAlamat: String?
          if (_stmt.isNull(_columnIndexOfAlamat)) {
            _tmpAlamat = null
          } else {
            _tmpAlamat = _stmt.getText(_columnIndexOfAlamat)
          }
          val _tmpRegion: String?
          if (_stmt.isNull(_columnIndexOfRegion)) {
            _tmpRegion = null
          } else {
            _tmpRegion = _stmt.getText(_columnIndexOfRegion)
          }
          val _tmpTelepon: String?
          if (_stmt.isNull(_columnIndexOfTelepon)) {
            _tmpTelepon = null
          } else {
            _tmpTelepon = _stmt.getText(_columnIndexOfTelepon)
          }
          val _tmpEmail: String?
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          }
          val _tmpNpwp: String?
          if (_stmt.isNull(_columnIndexOfNpwp)) {
            _tmpNpwp = null
          } else {
            _tmpNpwp = _stmt.getText(_columnIndexOfNpwp)
          }
          val _tmpNonPoint: Int?
          if (_stmt.isNull(_columnIndexOfNonPoint)) {
            _tmpNonPoint = null
          } else {
            _tmpNonPoint = _stmt.getLong(_columnIndexOfNonPoint).toInt()
          }
          val _tmpTipeHarga: String?
          if (_stmt.isNull(_columnIndexOfTipeHarga)) {
            _tmpTipeHarga = null
          } else {
            _tmpTipeHarga = _stmt.getText(_columnIndexOfTipeHarga)
          }
          val _tmpSaldoAwal: Double?
          if (_stmt.isNull(_columnIndexOfSaldoAwal)) {
            _tmpSaldoAwal = null
          } else {
            _tmpSaldoAwal = _stmt.getDouble(_columnIndexOfSaldoAwal)
          }
          val _tmpKurangBayar: Double?
          if (_stmt.isNull(_columnIndexOfKurangBayar)) {
            _tmpKurangBayar = null
          } else {
            _tmpKurangBayar = _stmt.getDouble(_columnIndexOfKurangBayar)
          }
          val _tmpBayar: Double?
          if (_stmt.isNull(_columnIndexOfBayar)) {
            _tmpBayar = null
          } else {
            _tmpBayar = _stmt.getDouble(_columnIndexOfBayar)
          }
          val _tmpSaldo: Double?
          if (_stmt.isNull(_columnIndexOfSaldo)) {
            _tmpSaldo = null
          } else {
            _tmpSaldo = _stmt.getDouble(_columnIndexOfSaldo)
          }
          val _tmpLimitPiutang: Double?
          if (_stmt.isNull(_columnIndexOfLimitPiutang)) {
            _tmpLimitPiutang = null
          } else {
            _tmpLimitPiutang = _stmt.getDouble(_columnIndexOfLimitPiutang)
          }
          val _tmpPoint: Double?
          if (_stmt.isNull(_columnIndexOfPoint)) {
            _tmpPoint = null
          } else {
            _tmpPoint = _stmt.getDouble(_columnIndexOfPoint)
          }
          val _tmpPointAwal: Double?
          if (_stmt.isNull(_columnIndexOfPointAwal)) {
            _tmpPointAwal = null
          } else {
            _tmpPointAwal = _stmt.getDouble(_columnIndexOfPointAwal)
          }
          val _tmpPointKonversi: Double?
          if (_stmt.isNull(_columnIndexOfPointKonversi)) {
            _tmpPointKonversi = null
          } else {
            _tmpPointKonversi = _stmt.getDouble(_columnIndexOfPointKonversi)
          }
          val _tmpPointExpired: String?
          if (_stmt.isNull(_columnIndexOfPointExpired)) {
            _tmpPointExpired = null
          } else {
            _tmpPointExpired = _stmt.getText(_columnIndexOfPointExpired)
          }
          val _tmpPointJoined: String?
          if (_stmt.isNull(_columnIndexOfPointJoined)) {
            _tmpPointJoined = null
          } else {
            _tmpPointJoined = _stmt.getText(_columnIndexOfPointJoined)
          }
          val _tmpRegistered: String?
          if (_stmt.isNull(_columnIndexOfRegistered)) {
            _tmpRegistered = null
          } else {
            _tmpRegistered = _stmt.getText(_columnIndexOfRegistered)
          }
          val _tmpModified: String?
          if (_stmt.isNull(_columnIndexOfModified)) {
            _tmpModified = null
          } else {
            _tmpModified = _stmt.getText(_columnIndexOfModified)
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
          // The mapped entity includes isDeleted and serverId, so a caller can branch on them per
          // row. This method does not change isSynced; in this class only updateSyncStatus or an
          // upsert does.
          _item = CustomerEntity(_tmpId,_tmpKode,_tmpNama,_tmpAlamat,_tmpRegion,_tmpTelepon,_tmpEmail,_tmpNpwp,_tmpNonPoint,_tmpTipeHarga,_tmpSaldoAwal,_tmpKurangBayar,_tmpBayar,_tmpSaldo,_tmpLimitPiutang,_tmpPoint,_tmpPointAwal,_tmpPointKonversi,_tmpPointExpired,_tmpPointJoined,_tmpRegistered,_tmpModified,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns all rows, deleted ones included, whose rowVersion is greater than version. When
   * version is 0, the extra condition also admits rows at rowVersion 0. With rows at 0, 3 and 7,
   * version 0 returns all three, version 3 returns only 7, and version 7 returns none.
   */
  public override suspend fun selectAfter(version: Long): List<CustomerEntity> {
    // version appears twice, once in each comparison. A row with a negative rowVersion is never
    // returned for a version of 0 or above.
    val _sql: String = "SELECT * FROM Customer WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0))"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Both positions receive the same version. SQLite numbers each placeholder separately, and
        // an unbound one reads as NULL, which would make the second test fail and drop the rows at
        // rowVersion 0.
        _stmt.bindLong(_argIndex, version)
        _argIndex = 2
        _stmt.bindLong(_argIndex, version)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfAlamat: Int = getColumnIndexOrThrow(_stmt, "alamat")
        val _columnIndexOfRegion: Int = getColumnIndexOrThrow(_stmt, "region")
        val _columnIndexOfTelepon: Int = getColumnIndexOrThrow(_stmt, "telepon")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfNpwp: Int = getColumnIndexOrThrow(_stmt, "npwp")
        val _columnIndexOfNonPoint: Int = getColumnIndexOrThrow(_stmt, "nonPoint")
        val _columnIndexOfTipeHarga: Int = getColumnIndexOrThrow(_stmt, "tipeHarga")
        val _columnIndexOfSaldoAwal: Int = getColumnIndexOrThrow(_stmt, "saldoAwal")
        val _columnIndexOfKurangBayar: Int = getColumnIndexOrThrow(_stmt, "kurangBayar")
        val _columnIndexOfBayar: Int = getColumnIndexOrThrow(_stmt, "bayar")
        val _columnIndexOfSaldo: Int = getColumnIndexOrThrow(_stmt, "saldo")
        val _columnIndexOfLimitPiutang: Int = getColumnIndexOrThrow(_stmt, "limitPiutang")
        val _columnIndexOfPoint: Int = getColumnIndexOrThrow(_stmt, "point")
        val _columnIndexOfPointAwal: Int = getColumnIndexOrThrow(_stmt, "pointAwal")
        val _columnIndexOfPointKonversi: Int = getColumnIndexOrThrow(_stmt, "pointKonversi")
        val _columnIndexOfPointExpired: Int = getColumnIndexOrThrow(_stmt, "pointExpired")
        val _columnIndexOfPointJoined: Int = getColumnIndexOrThrow(_stmt, "pointJoined")
        val _columnIndexOfRegistered: Int = getColumnIndexOrThrow(_stmt, "registered")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<CustomerEntity> = mutableListOf()
        // Rows come back in no set order because the SQL has no ORDER BY, so a caller that wants
        // them by rowVersion must sort the list.
        while (_stmt.step()) {
          val _item: CustomerEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String
          _tmpKode = _stmt.getText(_columnIndexOfKode)
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpAlamat: String?
          if (_stmt.isNull(_columnIndexOfAlamat)) {
            _tmpAlamat = null
          } else {
            _tmpAlamat = _stmt.getText(_columnIndexOfAlamat)
          }
          val _tmpRegion: String?
          if (_stmt.isNull(_columnIndexOfRegion)) {
            _tmpRegion = null
          } else {
            _tmpRegion = _stmt.getText(_columnIndexOfRegion)
          }
          val _tmpTelepon: String?
          if (_stmt.isNull(_columnIndexOfTelepon)) {
            _tmpTelepon = null
          } else {
            _tmpTelepon = _stmt.getText(_columnIndexOfTelepon)
          }
          val _tmpEmail: String?
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          }
          val _tmpNpwp: String?
          if (_stmt.isNull(_columnIndexOfNpwp)) {
            _tmpNpwp = null
          } else {
            _tmpNpwp = _stmt.getText(_columnIndexOfNpwp)
          }
          val _tmpNonPoint: Int?
          if (_stmt.isNull(_columnIndexOfNonPoint)) {
            _tmpNonPoint = null
          } else {
            _tmpNonPoint = _stmt.getLong(_columnIndexOfNonPoint).toInt()
          }
          val _tmpTipeHarga: String?
          if (_stmt.isNull(_columnIndexOfTipeHarga)) {
            _tmpTipeHarga = null
          } else {
            _tmpTipeHarga = _stmt.getText(_columnIndexOfTipeHarga)
          }
          val _tmpSaldoAwal: Double?
          if (_stmt.isNull(_columnIndexOfSaldoAwal)) {
            _tmpSaldoAwal = null
          } else {
            _tmpSaldoAwal = _stmt.getDouble(_columnIndexOfSaldoAwal)
          }
          val _tmpKurangBayar: Double?
          if (_stmt.isNull(_columnIndexOfKurangBayar)) {
            _tmpKurangBayar = null
          } else {
            _tmpKurangBayar = _stmt.getDouble(_columnIndexOfKurangBayar)
          }
          val _tmpBayar: Double?
          if (_stmt.isNull(_columnIndexOfBayar)) {
            _tmpBayar = null
          } else {
            _tmpBayar = _stmt.getDouble(_columnIndexOfBayar)
          }
          val _tmpSaldo: Double?
          if (_stmt.isNull(_columnIndexOfSaldo)) {
            _tmpSaldo = null
          } else {
            _tmpSaldo = _stmt.getDouble(_columnIndexOfSaldo)
          }
          val _tmpLimitPiutang: Double?
          if (_stmt.isNull(_columnIndexOfLimitPiutang)) {
            _tmpLimitPiutang = null
          } else {
            _tmpLimitPiutang = _stmt.getDouble(_columnIndexOfLimitPiutang)
          }
          val _tmpPoint: Double?
          if (_stmt.isNull(_columnIndexOfPoint)) {
            _tmpPoint = null
          } else {
            _tmpPoint = _stmt.getDouble(_columnIndexOfPoint)
          }
          val _tmpPointAwal: Double?
          if (_stmt.isNull(_columnIndexOfPointAwal)) {
            _tmpPointAwal = null
          } else {
            _tmpPointAwal = _stmt.getDouble(_columnIndexOfPointAwal)
          }
          val _tmpPointKonversi: Double?
          if (_stmt.isNull(_columnIndexOfPointKonversi)) {
            _tmpPointKonversi = null
          } else {
            _tmpPointKonversi = _stmt.getDouble(_columnIndexOfPointKonversi)
          }
          val _tmpPointExpired: String?
          if (_stmt.isNull(_columnIndexOfPointExpired)) {
            _tmpPointExpired = null
          } else {
            _tmpPointExpired = _stmt.getText(_columnIndexOfPointExpired)
          }
          val _tmpPointJoined: String?
          if (_stmt.isNull(_columnIndexOfPointJoined)) {
            _tmpPointJoined = null
          } else {
            _tmpPointJoined = _stmt.getText(_columnIndexOfPointJoined)
          }
          val _tmpRegistered: String?
          if (_stmt.isNull(_columnIndexOfRegistered)) {
            _tmpRegistered = null
          } else {
            _tmpRegistered = _stmt.getText(_columnIndexOfRegistered)
          }
          val _tmpModified: String?
          if (_stmt.isNull(_columnIndexOfModified)) {
            _tmpModified = null
          } else {
            _tmpModified = _stmt.getText(_columnIndexOfModified)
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
          _item = CustomerEntity(_tmpId,_tmpKode,_tmpNama,_tmpAlamat,_tmpRegion,_tmpTelepon,_tmpEmail,_tmpNpwp,_tmpNonPoint,_tmpTipeHarga,_tmpSaldoAwal,_tmpKurangBayar,_tmpBayar,_tmpSaldo,_tmpLimitPiutang,_tmpPoint,_tmpPointAwal,_tmpPointKonversi,_tmpPointExpired,_tmpPointJoined,_tmpRegistered,_tmpModified,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        // Deleted rows are in this list as well, each carrying its isDeleted value.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every Customer row, deleted or not, in one write transaction. Afterwards
   * getMaxRowVersion returns null and selectAfter(0) returns an empty list, and collectors of
   * selectAll receive an empty list once the change is seen.
   */
  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM Customer"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // step() executes the DELETE. An empty table is not an error, and the statement simply
        // removes nothing.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list because every column is read here directly as text, integer or real,
     * so building CustomerEntity needs no type converter classes.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
