/*
 * Implements SupplierDao against the Supplier table. Each method prepares its SQL on a connection
 * supplied by the RoomDatabase, binds parameters by 1-based position, steps through the result,
 * and closes the statement in a finally block. Reads go through performSuspending as read-only
 * calls with no transaction, and writes run as writable calls inside a transaction. selectAll
 * instead returns a Flow that re-runs its query whenever the Supplier table changes. Each row
 * becomes a SupplierEntity by looking up all 21 columns by name and checking every nullable column
 * with isNull before reading it.
 */
package snr.keikopos.db.dao

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import snr.keikopos.db.entities.SupplierEntity
import androidx.room.coroutines.createFlow
import kotlinx.coroutines.flow.Flow

/**
 * Keeps no row cache, so every call reads the table as it stands when that call runs.
 */
public class SupplierDao_Impl(
  __db: RoomDatabase,
) : SupplierDao {
  /**
   * The only source of connections: performSuspending and createFlow both receive it to pick a
   * connection and, for writes, to open the transaction.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every upsert call, so no adapter is created per write.
   */
  private val __upsertAdapterOfSupplierEntity: EntityUpsertAdapter<SupplierEntity>
  init {
    this.__db = __db
    // EntityUpsertAdapter first tries the insert adapter. If that insert fails on a primary-key or
    // unique conflict, it runs the update adapter for the same entity, so the order of these two
    // arguments matters.
    this.__upsertAdapterOfSupplierEntity = EntityUpsertAdapter<SupplierEntity>(SupplierInsertAdapter(), SupplierUpdateAdapter())
  }

  /**
   * Writes one supplier. An entity whose key already exists takes the conflict path and has its
   * stored columns replaced, and a new key inserts a row. The flags ask for a writable connection
   * inside a transaction, so the insert attempt and any fallback update commit together. The write
   * also invalidates the Supplier table, which makes selectAll's Flow emit a fresh list.
   */
  public override suspend fun upsert(supplier: SupplierEntity) {
    return performSuspending(__db, false, true) { _connection ->
      __upsertAdapterOfSupplierEntity.upsert(_connection, supplier)
    }
  }

  /**
   * Returns the first row whose kode matches exactly, or null when none does. There is no
   * isDeleted filter, so a soft-deleted supplier is still found. With no ORDER BY, the row
   * returned when several share a kode is whichever one SQLite yields first.
   */
  public override suspend fun selectByKode(kode: String): SupplierEntity? {
    val _sql: String = "SELECT * FROM Supplier WHERE kode = ? LIMIT 1"
    // The flags true, false mean a read-only connection and no transaction, because a single
    // SELECT needs no atomic grouping.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally block closes the prepared statement on every path, including when a column
      // lookup or a read throws.
      try {
        var _argIndex: Int = 1
        // Placeholder positions start at 1. kode fills the single ? in the WHERE clause.
        _stmt.bindText(_argIndex, kode)
        // Columns are located by name, so SELECT * works whatever order the table's columns are
        // in. A missing column makes this lookup throw before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfAlamat: Int = getColumnIndexOrThrow(_stmt, "alamat")
        val _columnIndexOfTelepon: Int = getColumnIndexOrThrow(_stmt, "telepon")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfNpwp: Int = getColumnIndexOrThrow(_stmt, "npwp")
        val _columnIndexOfCp: Int = getColumnIndexOrThrow(_stmt, "cp")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfSaldoAwal: Int = getColumnIndexOrThrow(_stmt, "saldoAwal")
        val _columnIndexOfKurangBayar: Int = getColumnIndexOrThrow(_stmt, "kurangBayar")
        val _columnIndexOfBayar: Int = getColumnIndexOrThrow(_stmt, "bayar")
        val _columnIndexOfSaldo: Int = getColumnIndexOrThrow(_stmt, "saldo")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: SupplierEntity?
        if (_stmt.step()) {
          val _tmpId: String
          // id and kode are read without a null check because SupplierEntity takes them as
          // non-null Strings.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String
          _tmpKode = _stmt.getText(_columnIndexOfKode)
          val _tmpNama: String?
          if (_stmt.isNull(_columnIndexOfNama)) {
            _tmpNama = null
          } else {
            _tmpNama = _stmt.getText(_columnIndexOfNama)
          }
          val _tmpAlamat: String?
          if (_stmt.isNull(_columnIndexOfAlamat)) {
            _tmpAlamat = null
          } else {
            _tmpAlamat = _stmt.getText(_columnIndexOfAlamat)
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
          val _tmpCp: String?
          if (_stmt.isNull(_columnIndexOfCp)) {
            _tmpCp = null
          } else {
            _tmpCp = _stmt.getText(_columnIndexOfCp)
          }
          val _tmpNotes: String?
          if (_stmt.isNull(_columnIndexOfNotes)) {
            _tmpNotes = null
          } else {
            _tmpNotes = _stmt.getText(_columnIndexOfNotes)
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
          val _tmpCreated: String?
          if (_stmt.isNull(_columnIndexOfCreated)) {
            _tmpCreated = null
          } else {
            _tmpCreated = _stmt.getText(_columnIndexOfCreated)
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
          // rowVersion is read as a non-null Long. It is the column that getMaxRowVersion and
          // selectAfter compare against.
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          // isDeleted and isSynced are stored as integers and narrowed to Int. The DAO's filters
          // treat 0 as the value to match: the listings keep rows with isDeleted = 0, and
          // selectUnsynced picks rows with isSynced = 0.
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
          // Values are passed to the constructor by position. Reordering parameters of the same
          // type in SupplierEntity, such as nama and alamat, would swap their values with no
          // compile error.
          _result = SupplierEntity(_tmpId,_tmpKode,_tmpNama,_tmpAlamat,_tmpTelepon,_tmpEmail,_tmpNpwp,_tmpCp,_tmpNotes,_tmpSaldoAwal,_tmpKurangBayar,_tmpBayar,_tmpSaldo,_tmpCreated,_tmpModified,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
        } else {
          _result = null
        }
        // The block's last expression is the value performSuspending hands back, after the finally
        // block has closed the statement.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets isSynced and serverId on the row with the given id and leaves every other column
   * untouched, including rowVersion. An id that matches nothing updates zero rows and raises no
   * error.
   */
  public override suspend fun updateSyncStatus(
    id: String,
    isSynced: Int,
    serverId: String?,
  ) {
    val _sql: String = "UPDATE Supplier SET isSynced = ?, serverId = ? WHERE id = ?"
    // Runs as a writable transaction, so the change is committed before the call returns and any
    // open selectAll Flow re-queries.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // isSynced is widened to Long because the statement binds integers only as 64-bit values.
        _stmt.bindLong(_argIndex, isSynced.toLong())
        _argIndex = 2
        // A null serverId is bound as SQL NULL, which clears any value stored earlier. Otherwise
        // the text is bound.
        if (serverId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, serverId)
        }
        // id is bound last because its ? comes last in the SQL. Bind positions follow placeholder
        // order, not the order of the Kotlin parameters.
        _argIndex = 3
        _stmt.bindText(_argIndex, id)
        // A single step executes the UPDATE. There are no result rows to read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the highest rowVersion over all rows, deleted ones included. For example, versions 3,
   * 7 and 0 give 7. On an empty table, MAX yields one row holding NULL, and the isNull check turns
   * that into null.
   */
  public override suspend fun getMaxRowVersion(): Long? {
    val _sql: String = "SELECT MAX(rowVersion) FROM Supplier"
    // A read-only call with no transaction, like the other single-query readers.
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
   * Returns a cold Flow instead of a one-time result. When collected, it runs the query and emits
   * the list, then runs it again each time a write touches the Supplier table. Rows arrive in no
   * guaranteed order because the SQL has no ORDER BY.
   */
  public override fun selectAll(): Flow<List<SupplierEntity>> {
    val _sql: String = "SELECT * FROM Supplier WHERE isDeleted = 0"
    // false means no transaction around the query. The table-name array decides which writes
    // trigger a re-query, so a query that also read another table would need that table listed
    // here.
    return createFlow(__db, false, arrayOf("Supplier")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfAlamat: Int = getColumnIndexOrThrow(_stmt, "alamat")
        val _columnIndexOfTelepon: Int = getColumnIndexOrThrow(_stmt, "telepon")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfNpwp: Int = getColumnIndexOrThrow(_stmt, "npwp")
        val _columnIndexOfCp: Int = getColumnIndexOrThrow(_stmt, "cp")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfSaldoAwal: Int = getColumnIndexOrThrow(_stmt, "saldoAwal")
        val _columnIndexOfKurangBayar: Int = getColumnIndexOrThrow(_stmt, "kurangBayar")
        val _columnIndexOfBayar: Int = getColumnIndexOrThrow(_stmt, "bayar")
        val _columnIndexOfSaldo: Int = getColumnIndexOrThrow(_stmt, "saldo")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // The list starts empty, so a table with no non-deleted rows emits an empty list, never
        // null.
        val _result: MutableList<SupplierEntity> = mutableListOf()
        // Each step() moves to the next row and returns false after the last one, which ends the
        // loop.
        while (_stmt.step()) {
          val _item: SupplierEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String
          _tmpKode = _stmt.getText(_columnIndexOfKode)
          val _tmpNama: String?
          if (_stmt.isNull(_columnIndexOfNama)) {
            _tmpNama = null
          } else {
            _tmpNama = _stmt.getText(_columnIndexOfNama)
          }
          val _tmpAlamat: String?
          if (_stmt.isNull(_columnIndexOfAlamat)) {
            _tmpAlamat = null
          } else {
            _tmpAlamat = _stmt.getText(_columnIndexOfAlamat)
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
          val _tmpCp: String?
          if (_stmt.isNull(_columnIndexOfCp)) {
            _tmpCp = null
          } else {
            _tmpCp = _stmt.getText(_columnIndexOfCp)
          }
          val _tmpNotes: String?
          if (_stmt.isNull(_columnIndexOfNotes)) {
            _tmpNotes = null
          } else {
            _tmpNotes = _stmt.getText(_columnIndexOfNotes)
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
          val _tmpCreated: String?
          if (_stmt.isNull(_columnIndexOfCreated)) {
            _tmpCreated = null
          } else {
            _tmpCreated = _stmt.getText(_columnIndexOfCreated)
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
          _item = SupplierEntity(_tmpId,_tmpKode,_tmpNama,_tmpAlamat,_tmpTelepon,_tmpEmail,_tmpNpwp,_tmpCp,_tmpNotes,_tmpSaldoAwal,_tmpKurangBayar,_tmpBayar,_tmpSaldo,_tmpCreated,_tmpModified,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          // Rows are appended in the order SQLite returns them.
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs the same query and mapping as selectAll, but as a one-time suspend read. It returns the
   * current non-deleted rows once and does not follow later changes.
   */
  public override suspend fun selectAllList(): List<SupplierEntity> {
    val _sql: String = "SELECT * FROM Supplier WHERE isDeleted = 0"
    // Read-only, with no transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // This name-based mapping is repeated in every reader of the class. A column added to or
        // removed from SupplierEntity has to be reflected in each copy and in every constructor
        // call.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfAlamat: Int = getColumnIndexOrThrow(_stmt, "alamat")
        val _columnIndexOfTelepon: Int = getColumnIndexOrThrow(_stmt, "telepon")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfNpwp: Int = getColumnIndexOrThrow(_stmt, "npwp")
        val _columnIndexOfCp: Int = getColumnIndexOrThrow(_stmt, "cp")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfSaldoAwal: Int = getColumnIndexOrThrow(_stmt, "saldoAwal")
        val _columnIndexOfKurangBayar: Int = getColumnIndexOrThrow(_stmt, "kurangBayar")
        val _columnIndexOfBayar: Int = getColumnIndexOrThrow(_stmt, "bayar")
        val _columnIndexOfSaldo: Int = getColumnIndexOrThrow(_stmt, "saldo")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // An empty table yields an empty list.
        val _result: MutableList<SupplierEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SupplierEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String
          _tmpKode = _stmt.getText(_columnIndexOfKode)
          val _tmpNama: String?
          if (_stmt.isNull(_columnIndexOfNama)) {
            _tmpNama = null
          } else {
            _tmpNama = _stmt.getText(_columnIndexOfNama)
          }
          val _tmpAlamat: String?
          if (_stmt.isNull(_columnIndexOfAlamat)) {
            _tmpAlamat = null
          } else {
            _tmpAlamat = _stmt.getText(_columnIndexOfAlamat)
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
          val _tmpCp: String?
          if (_stmt.isNull(_columnIndexOfCp)) {
            _tmpCp = null
          } else {
            _tmpCp = _stmt.getText(_columnIndexOfCp)
          }
          val _tmpNotes: String?
          if (_stmt.isNull(_columnIndexOfNotes)) {
            _tmpNotes = null
          } else {
            _tmpNotes = _stmt.getText(_columnIndexOfNotes)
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
          val _tmpCreated: String?
          if (_stmt.isNull(_columnIndexOfCreated)) {
            _tmpCreated = null
          } else {
            _tmpCreated = _stmt.getText(_columnIndexOfCreated)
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
          _item = SupplierEntity(_tmpId,_tmpKode,_tmpNama,_tmpAlamat,_tmpTelepon,_tmpEmail,_tmpNpwp,_tmpCp,_tmpNotes,_tmpSaldoAwal,_tmpKurangBayar,_tmpBayar,_tmpSaldo,_tmpCreated,_tmpModified,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns one page of non-deleted suppliers sorted by nama. For example, limit 20 and offset 40
   * skip the first 40 rows and return up to the next 20, which is the third page. SQLite sorts
   * NULL nama first in ascending order, so unnamed suppliers lead the first page. An offset past
   * the last row gives an empty list.
   */
  public override suspend fun selectPaged(limit: Long, offset: Long): List<SupplierEntity> {
    val _sql: String = "SELECT * FROM Supplier WHERE isDeleted = 0 ORDER BY nama LIMIT ? OFFSET ?"
    // Read-only, with no transaction. Each page is a separate query, so rows written between two
    // calls can shift what later pages contain.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // limit fills the first ? and offset the second, matching LIMIT ? OFFSET ?. In SQLite a
        // negative limit means no upper bound.
        _stmt.bindLong(_argIndex, limit)
        _argIndex = 2
        _stmt.bindLong(_argIndex, offset)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfAlamat: Int = getColumnIndexOrThrow(_stmt, "alamat")
        val _columnIndexOfTelepon: Int = getColumnIndexOrThrow(_stmt, "telepon")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfNpwp: Int = getColumnIndexOrThrow(_stmt, "npwp")
        val _columnIndexOfCp: Int = getColumnIndexOrThrow(_stmt, "cp")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfSaldoAwal: Int = getColumnIndexOrThrow(_stmt, "saldoAwal")
        val _columnIndexOfKurangBayar: Int = getColumnIndexOrThrow(_stmt, "kurangBayar")
        val _columnIndexOfBayar: Int = getColumnIndexOrThrow(_stmt, "bayar")
        val _columnIndexOfSaldo: Int = getColumnIndexOrThrow(_stmt, "saldo")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // The list holds at most limit rows.
        val _result: MutableList<SupplierEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SupplierEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String
          _tmpKode = _stmt.getText(_columnIndexOfKode)
          val _tmpNama: String?
          if (_stmt.isNull(_columnIndexOfNama)) {
            _tmpNama = null
          } else {
            _tmpNama = _stmt.getText(_columnIndexOfNama)
          }
          val _tmpAlamat: String?
          if (_stmt.isNull(_columnIndexOfAlamat)) {
            _tmpAlamat = null
          } else {
            _tmpAlamat = _stmt.getText(_columnIndexOfAlamat)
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
          val _tmpCp: String?
          if (_stmt.isNull(_columnIndexOfCp)) {
            _tmpCp = null
          } else {
            _tmpCp = _stmt.getText(_columnIndexOfCp)
          }
          val _tmpNotes: String?
          if (_stmt.isNull(_columnIndexOfNotes)) {
            _tmpNotes = null
          } else {
            _tmpNotes = _stmt.getText(_columnIndexOfNotes)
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
          val _tmpCreated: String?
          if (_stmt.isNull(_columnIndexOfCreated)) {
            _tmpCreated = null
          } else {
            _tmpCreated = _stmt.getText(_columnIndexOfCreated)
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
          _item = SupplierEntity(_tmpId,_tmpKode,_tmpNama,_tmpAlamat,_tmpTelepon,_tmpEmail,_tmpNpwp,_tmpCp,_tmpNotes,_tmpSaldoAwal,_tmpKurangBayar,_tmpBayar,_tmpSaldo,_tmpCreated,_tmpModified,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Keeps non-deleted rows whose kode, nama or telepon contains query anywhere, then pages the
   * matches by nama as selectPaged does. The pattern is built inside the SQL by adding % on both
   * sides, so query ab becomes %ab%. SQLite's LIKE ignores case for ASCII letters by default. Any
   * % or _ inside query act as wildcards because they are not escaped. An empty query gives %%,
   * which matches every non-null kode and so returns the same rows as selectPaged.
   */
  public override suspend fun selectFilteredPaged(query: String, limit: Long, offset: Long): List<SupplierEntity> {
    val _sql: String = "SELECT * FROM Supplier WHERE isDeleted = 0 AND (kode LIKE '%' || ? || '%' OR nama LIKE '%' || ? || '%' OR telepon LIKE '%' || ? || '%') ORDER BY nama LIMIT ? OFFSET ?"
    // Read-only, with no transaction, like selectPaged.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The same text is bound three times, once for each ? in the three LIKE clauses. A
        // placeholder left unbound is NULL in SQLite, and its clause would then never match.
        _stmt.bindText(1, query)
        _stmt.bindText(2, query)
        // A NULL telepon makes its LIKE evaluate to NULL, which OR treats as not matching, so such
        // a row can still match on kode or nama.
        _stmt.bindText(3, query)
        // limit and offset take positions 4 and 5, after the three search placeholders.
        _stmt.bindLong(4, limit)
        _stmt.bindLong(5, offset)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfAlamat: Int = getColumnIndexOrThrow(_stmt, "alamat")
        val _columnIndexOfTelepon: Int = getColumnIndexOrThrow(_stmt, "telepon")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfNpwp: Int = getColumnIndexOrThrow(_stmt, "npwp")
        val _columnIndexOfCp: Int = getColumnIndexOrThrow(_stmt, "cp")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfSaldoAwal: Int = getColumnIndexOrThrow(_stmt, "saldoAwal")
        val _columnIndexOfKurangBayar: Int = getColumnIndexOrThrow(_stmt, "kurangBayar")
        val _columnIndexOfBayar: Int = getColumnIndexOrThrow(_stmt, "bayar")
        val _columnIndexOfSaldo: Int = getColumnIndexOrThrow(_stmt, "saldo")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<SupplierEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SupplierEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String
          _tmpKode = _stmt.getText(_columnIndexOfKode)
          val _tmpNama: String?
          if (_stmt.isNull(_columnIndexOfNama)) {
            _tmpNama = null
          } else {
            _tmpNama = _stmt.getText(_columnIndexOfNama)
          }
          val _tmpAlamat: String?
          if (_stmt.isNull(_columnIndexOfAlamat)) {
            _tmpAlamat = null
          } else {
            _tmpAlamat = _stmt.getText(_columnIndexOfAlamat)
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
          val _tmpCp: String?
          if (_stmt.isNull(_columnIndexOfCp)) {
            _tmpCp = null
          } else {
            _tmpCp = _stmt.getText(_columnIndexOfCp)
          }
          val _tmpNotes: String?
          if (_stmt.isNull(_columnIndexOfNotes)) {
            _tmpNotes = null
          } else {
            _tmpNotes = _stmt.getText(_columnIndexOfNotes)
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
          val _tmpCreated: String?
          if (_stmt.isNull(_columnIndexOfCreated)) {
            _tmpCreated = null
          } else {
            _tmpCreated = _stmt.getText(_columnIndexOfCreated)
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
          _item = SupplierEntity(_tmpId,_tmpKode,_tmpNama,_tmpAlamat,_tmpTelepon,_tmpEmail,_tmpNpwp,_tmpCp,_tmpNotes,_tmpSaldoAwal,_tmpKurangBayar,_tmpBayar,_tmpSaldo,_tmpCreated,_tmpModified,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts every row selectFilteredPaged can return for the same query, across all pages, because
   * the WHERE clauses are identical. For example, 45 matches at 20 per page need 3 pages. If
   * either WHERE clause changes, the other has to change with it, or the count and the pages will
   * disagree.
   */
  public override suspend fun countFiltered(query: String): Long {
    val _sql: String = "SELECT COUNT(*) FROM Supplier WHERE isDeleted = 0 AND (kode LIKE '%' || ? || '%' OR nama LIKE '%' || ? || '%' OR telepon LIKE '%' || ? || '%')"
    // Read-only, with no transaction. The count is taken in a separate query from the page reads,
    // so a write between them can make the two differ.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Binds the three LIKE placeholders, as in selectFilteredPaged.
        _stmt.bindText(1, query)
        _stmt.bindText(2, query)
        _stmt.bindText(3, query)
        val _result: Long
        // COUNT(*) always returns exactly one row, holding 0 when nothing matches, so the 0L
        // branch is only a fallback.
        if (_stmt.step()) {
          val _tmp: Long
          _tmp = _stmt.getLong(0)
          _result = _tmp
        } else {
          _result = 0L
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns null when no row has the given id. Only the first step() is read, so one entity comes
   * back even if several rows matched.
   */
  public override suspend fun selectById(id: String): SupplierEntity? {
    val _sql: String = "SELECT * FROM Supplier WHERE id = ?"
    // Read-only, with no transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // id fills the single placeholder.
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfAlamat: Int = getColumnIndexOrThrow(_stmt, "alamat")
        val _columnIndexOfTelepon: Int = getColumnIndexOrThrow(_stmt, "telepon")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfNpwp: Int = getColumnIndexOrThrow(_stmt, "npwp")
        val _columnIndexOfCp: Int = getColumnIndexOrThrow(_stmt, "cp")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfSaldoAwal: Int = getColumnIndexOrThrow(_stmt, "saldoAwal")
        val _columnIndexOfKurangBayar: Int = getColumnIndexOrThrow(_stmt, "kurangBayar")
        val _columnIndexOfBayar: Int = getColumnIndexOrThrow(_stmt, "bayar")
        val _columnIndexOfSaldo: Int = getColumnIndexOrThrow(_stmt, "saldo")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: SupplierEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String
          _tmpKode = _stmt.getText(_columnIndexOfKode)
          val _tmpNama: String?
          if (_stmt.isNull(_columnIndexOfNama)) {
            _tmpNama = null
          } else {
            _tmpNama = _stmt.getText(_columnIndexOfNama)
          }
          val _tmpAlamat: String?
          if (_stmt.isNull(_columnIndexOfAlamat)) {
            _tmpAlamat = null
          } else {
            _tmpAlamat = _stmt.getText(_columnIndexOfAlamat)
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
          val _tmpCp: String?
          if (_stmt.isNull(_columnIndexOfCp)) {
            _tmpCp = null
          } else {
            _tmpCp = _stmt.getText(_columnIndexOfCp)
          }
          val _tmpNotes: String?
          if (_stmt.isNull(_columnIndexOfNotes)) {
            _tmpNotes = null
          } else {
            _tmpNotes = _stmt.getText(_columnIndexOfNotes)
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
          val _tmpCreated: String?
          if (_stmt.isNull(_columnIndexOfCreated)) {
            _tmpCreated = null
          } else {
            _tmpCreated = _stmt.getText(_columnIndexOfCreated)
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
          // Reaching this line means a row matched, so the result is non-null.
          _result = SupplierEntity(_tmpId,_tmpKode,_tmpNama,_tmpAlamat,_tmpTelepon,_tmpEmail,_tmpNpwp,_tmpCp,_tmpNotes,_tmpSaldoAwal,_tmpKurangBayar,_tmpBayar,_tmpSaldo,_tmpCreated,_tmpModified,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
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
   * Returns every row with isSynced = 0. There is no isDeleted filter, so rows marked deleted but
   * not yet synced are included alongside edited ones. updateSyncStatus is the method in this
   * class that changes isSynced afterwards.
   */
  public override suspend fun selectUnsynced(): List<SupplierEntity> {
    val _sql: String = "SELECT * FROM Supplier WHERE isSynced = 0"
    // Read-only, with no transaction. A write that lands after this read is not in the returned
    // list.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfAlamat: Int = getColumnIndexOrThrow(_stmt, "alamat")
        val _columnIndexOfTelepon: Int = getColumnIndexOrThrow(_stmt, "telepon")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfNpwp: Int = getColumnIndexOrThrow(_stmt, "npwp")
        val _columnIndexOfCp: Int = getColumnIndexOrThrow(_stmt, "cp")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfSaldoAwal: Int = getColumnIndexOrThrow(_stmt, "saldoAwal")
        val _columnIndexOfKurangBayar: Int = getColumnIndexOrThrow(_stmt, "kurangBayar")
        val _columnIndexOfBayar: Int = getColumnIndexOrThrow(_stmt, "bayar")
        val _columnIndexOfSaldo: Int = getColumnIndexOrThrow(_stmt, "saldo")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // An empty list means no row currently has isSynced = 0.
        val _result: MutableList<SupplierEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SupplierEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String
          _tmpKode = _stmt.getText(_columnIndexOfKode)
          val _tmpNama: String?
          if (_stmt.isNull(_columnIndexOfNama)) {
            _tmpNama = null
          } else {
            _tmpNama = _stmt.getText(_columnIndexOfNama)
          }
          val _tmpAlamat: String?
          if (_stmt.isNull(_columnIndexOfAlamat)) {
            _tmpAlamat = null
          } else {
            _tmpAlamat = _stmt.getText(_columnIndexOfAlamat)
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
          val _tmpCp: String?
          if (_stmt.isNull(_columnIndexOfCp)) {
            _tmpCp = null
          } else {
            _tmpCp = _stmt.getText(_columnIndexOfCp)
          }
          val _tmpNotes: String?
          if (_stmt.isNull(_columnIndexOfNotes)) {
            _tmpNotes = null
          } else {
            _tmpNotes = _stmt.getText(_columnIndexOfNotes)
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
          val _tmpCreated: String?
          if (_stmt.isNull(_columnIndexOfCreated)) {
            _tmpCreated = null
          } else {
            _tmpCreated = _stmt.getText(_columnIndexOfCreated)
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
          _item = SupplierEntity(_tmpId,_tmpKode,_tmpNama,_tmpAlamat,_tmpTelepon,_tmpEmail,_tmpNpwp,_tmpCp,_tmpNotes,_tmpSaldoAwal,_tmpKurangBayar,_tmpBayar,_tmpSaldo,_tmpCreated,_tmpModified,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row, deleted or not, whose rowVersion is above version, with one exception: when
   * version is 0, rows at rowVersion 0 are included too. For example, version 5 returns rows at 6
   * and above, while version 0 returns rows at 0 and above, so a table whose rows are all still at
   * 0 comes back in full. getMaxRowVersion reads the highest value of the same column.
   */
  public override suspend fun selectAfter(version: Long): List<SupplierEntity> {
    val _sql: String = "SELECT * FROM Supplier WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0))"
    // Read-only, with no transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // version is bound twice, once for rowVersion > ? and once for ? = 0. Both placeholders
        // need the same value for the zero case to behave as described.
        _stmt.bindLong(_argIndex, version)
        _argIndex = 2
        _stmt.bindLong(_argIndex, version)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfAlamat: Int = getColumnIndexOrThrow(_stmt, "alamat")
        val _columnIndexOfTelepon: Int = getColumnIndexOrThrow(_stmt, "telepon")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfNpwp: Int = getColumnIndexOrThrow(_stmt, "npwp")
        val _columnIndexOfCp: Int = getColumnIndexOrThrow(_stmt, "cp")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfSaldoAwal: Int = getColumnIndexOrThrow(_stmt, "saldoAwal")
        val _columnIndexOfKurangBayar: Int = getColumnIndexOrThrow(_stmt, "kurangBayar")
        val _columnIndexOfBayar: Int = getColumnIndexOrThrow(_stmt, "bayar")
        val _columnIndexOfSaldo: Int = getColumnIndexOrThrow(_stmt, "saldo")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // With no ORDER BY, rows are not returned in rowVersion order, so a caller that needs
        // ascending versions must sort the list.
        val _result: MutableList<SupplierEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SupplierEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String
          _tmpKode = _stmt.getText(_columnIndexOfKode)
          val _tmpNama: String?
          if (_stmt.isNull(_columnIndexOfNama)) {
            _tmpNama = null
          } else {
            _tmpNama = _stmt.getText(_columnIndexOfNama)
          }
          val _tmpAlamat: String?
          if (_stmt.isNull(_columnIndexOfAlamat)) {
            _tmpAlamat = null
          } else {
            _tmpAlamat = _stmt.getText(_columnIndexOfAlamat)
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
          val _tmpCp: String?
          if (_stmt.isNull(_columnIndexOfCp)) {
            _tmpCp = null
          } else {
            _tmpCp = _stmt.getText(_columnIndexOfCp)
          }
          val _tmpNotes: String?
          if (_stmt.isNull(_columnIndexOfNotes)) {
            _tmpNotes = null
          } else {
            _tmpNotes = _stmt.getText(_columnIndexOfNotes)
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
          val _tmpCreated: String?
          if (_stmt.isNull(_columnIndexOfCreated)) {
            _tmpCreated = null
          } else {
            _tmpCreated = _stmt.getText(_columnIndexOfCreated)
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
          // Deleted rows are mapped like any other row, with isDeleted carrying their flag.
          _item = SupplierEntity(_tmpId,_tmpKode,_tmpNama,_tmpAlamat,_tmpTelepon,_tmpEmail,_tmpNpwp,_tmpCp,_tmpNotes,_tmpSaldoAwal,_tmpKurangBayar,_tmpBayar,_tmpSaldo,_tmpCreated,_tmpModified,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row outright, whatever its isDeleted or isSynced value, so rows that were never
   * synced are gone as well. It runs as a writable transaction, and an open selectAll Flow then
   * emits an empty list.
   */
  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM Supplier"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A single step() runs the DELETE. No rows are read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Lists the type converter classes this DAO depends on.
   */
  public companion object {
    /**
     * The list is empty because every column maps directly to String, Double, Long or Int, so no
     * converter is involved.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
