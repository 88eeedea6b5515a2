/*
 * Maps two SQLite tables, StockUseHead and StockUseDetail, to and from entity objects through
 * Room, implementing the StockUseDao interface. Writes go through two upsert adapters that the
 * constructor builds once, and each write runs inside a write transaction. Reads prepare SQL on a
 * connection Room lends for the call, bind arguments by 1-based position, and resolve columns by
 * name. They copy each row into an entity and close the statement in a finally block. One head
 * query is a Flow that re-runs whenever StockUseHead changes, while the other calls are suspend
 * functions that run once and serve lookups, paging, sync bookkeeping by isSynced and rowVersion,
 * and finding the highest noTrx with a given prefix. The only state shared between calls is the
 * database handle and the two adapters, and no method reassigns them.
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
import snr.keikopos.db.entities.StockUseDetailEntity
import snr.keikopos.db.entities.StockUseHeadEntity

/**
 * Implements every query of StockUseDao against the database passed to the constructor; the
 * suppressed inspections cover names such as _stmt and _argIndex that start with an underscore.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class StockUseDao_Impl(
  __db: RoomDatabase,
) : StockUseDao {
  /**
   * Database every call runs against; performSuspending and createFlow take it to borrow a
   * connection and to handle transactions and change tracking.
   */
  private val __db: RoomDatabase

  /**
   * Upsert helper for StockUseDetail rows, pairing an insert adapter with an update adapter so one
   * call can either add a row or overwrite an existing one.
   */
  private val __upsertAdapterOfStockUseDetailEntity: EntityUpsertAdapter<StockUseDetailEntity>

  /**
   * Same insert-plus-update pairing for StockUseHead rows, used only by upsertHead.
   */
  private val __upsertAdapterOfStockUseHeadEntity: EntityUpsertAdapter<StockUseHeadEntity>

  init {
    // The constructor parameter has the same name as the field, so this. is needed to assign the
    // field and not the parameter.
    this.__db = __db
    // Both adapters are built once here and reused by every upsert call for the life of this
    // object.
    this.__upsertAdapterOfStockUseDetailEntity = EntityUpsertAdapter<StockUseDetailEntity>(StockUseDetailInsertAdapter(), StockUseDetailUpdateAdapter())
    this.__upsertAdapterOfStockUseHeadEntity = EntityUpsertAdapter<StockUseHeadEntity>(StockUseHeadInsertAdapter(), StockUseHeadUpdateAdapter())
  }

  /**
   * Runs as a write (read-only false) inside a transaction (third argument true); the adapter
   * inserts the head and, when the insert hits a unique or primary-key conflict, updates the
   * existing row instead.
   */
  public override suspend fun upsertHead(head: StockUseHeadEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfStockUseHeadEntity.upsert(_connection, head)
  }

  /**
   * Upserts the whole list in one transaction, so if any row throws, the transaction rolls back
   * and no row of this call is kept; an empty list writes nothing.
   */
  public override suspend fun upsertDetails(details: List<StockUseDetailEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfStockUseDetailEntity.upsert(_connection, details)
  }

  /**
   * Looks up one head by id and returns null when no row matches; rows with a non-zero isDeleted
   * are returned too, because the query does not filter on that column.
   */
  public override suspend fun selectHeadById(id: String): StockUseHeadEntity? {
    // The id is supplied through the ? parameter, so it is never spliced into the SQL text.
    val _sql: String = "SELECT * FROM StockUseHead WHERE id = ?"
    // The first flag marks the call read-only and the second runs it without an explicit
    // transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally block closes the statement even when binding, a missing column or a row read
      // throws, so the prepared statement is not left open on the borrowed connection.
      try {
        var _argIndex: Int = 1
        // Parameter positions start at 1, matching the first ? in the query.
        _stmt.bindText(_argIndex, id)
        // Columns are looked up by name rather than by position, so the mapping keeps working if
        // the table's column order changes; a column missing from the result makes this throw
        // before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfCustomer: Int = getColumnIndexOrThrow(_stmt, "customer")
        val _columnIndexOfNamaCustomer: Int = getColumnIndexOrThrow(_stmt, "namaCustomer")
        val _columnIndexOfTotal: Int = getColumnIndexOrThrow(_stmt, "total")
        val _columnIndexOfPointused: Int = getColumnIndexOrThrow(_stmt, "pointused")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // Only one step is taken, so at most the first matching row becomes the result and any
        // further rows are ignored.
        val _result: StockUseHeadEntity?
        if (_stmt.step()) {
          // id and noTrx are read without a null check, matching their non-null types in the
          // entity, unlike the nullable columns that follow.
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          // Each nullable column is tested with isNull first so that a SQL NULL reaches the entity
          // as null and is not read through getText or getDouble.
          val _tmpTanggal: String?
          if (_stmt.isNull(_columnIndexOfTanggal)) {
            _tmpTanggal = null
          } else {
            _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          }
          val _tmpCustomer: String?
          if (_stmt.isNull(_columnIndexOfCustomer)) {
            _tmpCustomer = null
          } else {
            _tmpCustomer = _stmt.getText(_columnIndexOfCustomer)
          }
          val _tmpNamaCustomer: String?
          if (_stmt.isNull(_columnIndexOfNamaCustomer)) {
            _tmpNamaCustomer = null
          } else {
            _tmpNamaCustomer = _stmt.getText(_columnIndexOfNamaCustomer)
          }
          // total and pointused are read as doubles; a NULL in either stays null, not zero.
          val _tmpTotal: Double?
          if (_stmt.isNull(_columnIndexOfTotal)) {
            _tmpTotal = null
          } else {
            _tmpTotal = _stmt.getDouble(_columnIndexOfTotal)
          }
          val _tmpPointused: Double?
          if (_stmt.isNull(_columnIndexOfPointused)) {
            _tmpPointused = null
          } else {
            _tmpPointused = _stmt.getDouble(_columnIndexOfPointused)
          }
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          // rowVersion is read without a null check, matching its non-null Long type in the
          // entity.
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          // isDeleted and isSynced come back as 64-bit integers and are narrowed to Int for the
          // entity; the values 0 and 1 pass through unchanged.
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
          // Arguments are positional, so their order must stay in step with the StockUseHeadEntity
          // constructor declaration.
          _result = StockUseHeadEntity(_tmpId,_tmpNoTrx,_tmpTanggal,_tmpCustomer,_tmpNamaCustomer,_tmpTotal,_tmpPointused,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
        } else {
          // Reached when the first step returns false, meaning no row has this id.
          _result = null
        }
        _result
      } finally {
        // Closing here releases the statement whether the block returned a value or threw.
        _stmt.close()
      }
    }
  }

  /**
   * Returns a Flow instead of suspending: each collection runs the query, and createFlow runs it
   * again and emits a new list whenever a write touches StockUseHead, so a collector sees the
   * current heads after each upsert or sync update.
   */
  public override fun selectAllHeads(): Flow<List<StockUseHeadEntity>> {
    // Rows with isDeleted other than 0 are left out; tanggal is ordered as stored, so text values
    // sort lexicographically and rows with a NULL tanggal come last in descending order.
    val _sql: String = "SELECT * FROM StockUseHead WHERE isDeleted = 0 ORDER BY tanggal DESC"
    // The table-name array ties re-emission to StockUseHead alone; a write that only touches
    // StockUseDetail does not trigger a new list.
    return createFlow(__db, false, arrayOf("StockUseHead")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfCustomer: Int = getColumnIndexOrThrow(_stmt, "customer")
        val _columnIndexOfNamaCustomer: Int = getColumnIndexOrThrow(_stmt, "namaCustomer")
        val _columnIndexOfTotal: Int = getColumnIndexOrThrow(_stmt, "total")
        val _columnIndexOfPointused: Int = getColumnIndexOrThrow(_stmt, "pointused")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // A fresh list is built on every run of the query, so each emission is a separate list; an
        // empty table gives an empty list, not null.
        val _result: MutableList<StockUseHeadEntity> = mutableListOf()
        // step returns true once per row and false after the last one, which ends the loop.
        while (_stmt.step()) {
          val _item: StockUseHeadEntity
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
          val _tmpCustomer: String?
          if (_stmt.isNull(_columnIndexOfCustomer)) {
            _tmpCustomer = null
          } else {
            _tmpCustomer = _stmt.getText(_columnIndexOfCustomer)
          }
          val _tmpNamaCustomer: String?
          if (_stmt.isNull(_columnIndexOfNamaCustomer)) {
            _tmpNamaCustomer = null
          } else {
            _tmpNamaCustomer = _stmt.getText(_columnIndexOfNamaCustomer)
          }
          val _tmpTotal: Double?
          if (_stmt.isNull(_columnIndexOfTotal)) {
            _tmpTotal = null
          } else {
            _tmpTotal = _stmt.getDouble(_columnIndexOfTotal)
          }
          val _tmpPointused: Double?
          if (_stmt.isNull(_columnIndexOfPointused)) {
            _tmpPointused = null
          } else {
            _tmpPointused = _stmt.getDouble(_columnIndexOfPointused)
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
          // Same positional mapping into StockUseHeadEntity as in selectHeadById.
          _item = StockUseHeadEntity(_tmpId,_tmpNoTrx,_tmpTanggal,_tmpCustomer,_tmpNamaCustomer,_tmpTotal,_tmpPointused,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        // The block's value is the finished list, which createFlow emits to collectors.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Finds a head by its transaction number and returns null if none matches; if several rows share
   * the same noTrx, only the first one SQLite yields is returned, and no ORDER BY decides which.
   */
  public override suspend fun selectHeadByNoTrx(noTrx: String): StockUseHeadEntity? {
    // The test is exact equality, unlike the substring LIKE search in selectHeadPaged.
    val _sql: String = "SELECT * FROM StockUseHead WHERE noTrx = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, noTrx)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfCustomer: Int = getColumnIndexOrThrow(_stmt, "customer")
        val _columnIndexOfNamaCustomer: Int = getColumnIndexOrThrow(_stmt, "namaCustomer")
        val _columnIndexOfTotal: Int = getColumnIndexOrThrow(_stmt, "total")
        val _columnIndexOfPointused: Int = getColumnIndexOrThrow(_stmt, "pointused")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: StockUseHeadEntity?
        if (_stmt.step()) {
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
          val _tmpCustomer: String?
          if (_stmt.isNull(_columnIndexOfCustomer)) {
            _tmpCustomer = null
          } else {
            _tmpCustomer = _stmt.getText(_columnIndexOfCustomer)
          }
          val _tmpNamaCustomer: String?
          if (_stmt.isNull(_columnIndexOfNamaCustomer)) {
            _tmpNamaCustomer = null
          } else {
            _tmpNamaCustomer = _stmt.getText(_columnIndexOfNamaCustomer)
          }
          val _tmpTotal: Double?
          if (_stmt.isNull(_columnIndexOfTotal)) {
            _tmpTotal = null
          } else {
            _tmpTotal = _stmt.getDouble(_columnIndexOfTotal)
          }
          val _tmpPointused: Double?
          if (_stmt.isNull(_columnIndexOfPointused)) {
            _tmpPointused = null
          } else {
            _tmpPointused = _stmt.getDouble(_columnIndexOfPointused)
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
          // Built with the same positional argument order as the other head mappings.
          _result = StockUseHeadEntity(_tmpId,_tmpNoTrx,_tmpTanggal,_tmpCustomer,_tmpNamaCustomer,_tmpTotal,_tmpPointused,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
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
   * Returns every detail row whose noTrx equals the argument, as a list that is empty when none
   * match; there is no isDeleted filter and no ORDER BY, so rows of any isDeleted value are
   * included in whatever order SQLite yields.
   */
  public override suspend fun selectDetailsByNoTrx(noTrx: String): List<StockUseDetailEntity> {
    val _sql: String = "SELECT * FROM StockUseDetail WHERE noTrx = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, noTrx)
        // The detail table has its own column set, with idx, kodeBarang, namaBarang, hpp, qty and
        // subTotal and without customer or userId.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfIdx: Int = getColumnIndexOrThrow(_stmt, "idx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfNamaBarang: Int = getColumnIndexOrThrow(_stmt, "namaBarang")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfSubTotal: Int = getColumnIndexOrThrow(_stmt, "subTotal")
        val _columnIndexOfPointused: Int = getColumnIndexOrThrow(_stmt, "pointused")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<StockUseDetailEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: StockUseDetailEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpIdx: Int
          // idx is read as a Long and narrowed to Int for the entity, with no null check.
          _tmpIdx = _stmt.getLong(_columnIndexOfIdx).toInt()
          val _tmpTanggal: String?
          if (_stmt.isNull(_columnIndexOfTanggal)) {
            _tmpTanggal = null
          } else {
            _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          }
          val _tmpKodeBarang: String?
          if (_stmt.isNull(_columnIndexOfKodeBarang)) {
            _tmpKodeBarang = null
          } else {
            _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          }
          val _tmpNamaBarang: String?
          if (_stmt.isNull(_columnIndexOfNamaBarang)) {
            _tmpNamaBarang = null
          } else {
            _tmpNamaBarang = _stmt.getText(_columnIndexOfNamaBarang)
          }
          // hpp, qty and subTotal are nullable doubles; a NULL in any of them reaches the entity
          // as null rather than zero.
          val _tmpHpp: Double?
          if (_stmt.isNull(_columnIndexOfHpp)) {
            _tmpHpp = null
          } else {
            _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
          }
          val _tmpQty: Double?
          if (_stmt.isNull(_columnIndexOfQty)) {
            _tmpQty = null
          } else {
            _tmpQty = _stmt.getDouble(_columnIndexOfQty)
          }
          val _tmpSubTotal: Double?
          if (_stmt.isNull(_columnIndexOfSubTotal)) {
            _tmpSubTotal = null
          } else {
            _tmpSubTotal = _stmt.getDouble(_columnIndexOfSubTotal)
          }
          val _tmpPointused: Double?
          if (_stmt.isNull(_columnIndexOfPointused)) {
            _tmpPointused = null
          } else {
            _tmpPointused = _stmt.getDouble(_columnIndexOfPointused)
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
          // Positional arguments must follow the StockUseDetailEntity constructor order, which
          // differs from the head entity's.
          _item = StockUseDetailEntity(_tmpId,_tmpNoTrx,_tmpIdx,_tmpTanggal,_tmpKodeBarang,_tmpNamaBarang,_tmpHpp,_tmpQty,_tmpSubTotal,_tmpPointused,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        // The filled list is returned, empty when no detail row has this noTrx.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns one page of non-deleted heads whose noTrx or namaCustomer contains search, optionally
   * bounded by tanggal, newest first; the block always produces a list, empty when nothing
   * matches, even though the declared type allows null. For example limit 20 and offset 40 skip
   * the first 40 matches in this order and return matches 41 through 60. countHeadFiltered uses
   * the same WHERE clause, so it gives the total that the pages are drawn from.
   */
  public override suspend fun selectHeadPaged(search: String, from: String?, to: String?, limit: Long, offset: Long): List<StockUseHeadEntity>? {
    // trimMargin strips the leading whitespace and | from each line, leaving plain SQL with eight
    // ? placeholders that are bound in order below.
    val _sql: String = """
        |
        |        SELECT * FROM StockUseHead
        |        WHERE (LOWER(noTrx) LIKE LOWER('%' || ? || '%')
        |           OR LOWER(namaCustomer) LIKE LOWER('%' || ? || '%'))
        |          AND (? IS NULL OR tanggal >= ?)
        |          AND (? IS NULL OR tanggal <= ?) AND isDeleted = 0
        |        ORDER BY tanggal DESC
        |        LIMIT ? OFFSET ?
        |    
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // search is bound twice, once for each LIKE, because each ? takes its own value; wrapping
        // it in '%' makes any substring match, so search "ab" matches a noTrx of "XAB12" once both
        // sides are lowered, and % or _ typed into search act as wildcards.
        _stmt.bindText(_argIndex, search)
        _argIndex = 2
        _stmt.bindText(_argIndex, search)
        _argIndex = 3
        // from fills placeholders 3 and 4: the first makes ? IS NULL true when from is null, which
        // switches the lower bound off, and the second is the value tanggal is compared against,
        // so both must receive the same value.
        if (from == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, from)
        }
        _argIndex = 4
        if (from == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, from)
        }
        _argIndex = 5
        // to does the same for the upper bound at placeholders 5 and 6; both bounds are inclusive
        // and compared as text, so they must use the same format as the stored tanggal values.
        if (to == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, to)
        }
        _argIndex = 6
        if (to == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, to)
        }
        _argIndex = 7
        // LIMIT and OFFSET fill the last two positions, 7 and 8; in SQLite a negative limit means
        // no limit.
        _stmt.bindLong(_argIndex, limit)
        _argIndex = 8
        _stmt.bindLong(_argIndex, offset)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfCustomer: Int = getColumnIndexOrThrow(_stmt, "customer")
        val _columnIndexOfNamaCustomer: Int = getColumnIndexOrThrow(_stmt, "namaCustomer")
        val _columnIndexOfTotal: Int = getColumnIndexOrThrow(_stmt, "total")
        val _columnIndexOfPointused: Int = getColumnIndexOrThrow(_stmt, "pointused")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // Rows are collected in the query's order, newest tanggal first.
        val _result: MutableList<StockUseHeadEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: StockUseHeadEntity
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
          val _tmpCustomer: String?
          if (_stmt.isNull(_columnIndexOfCustomer)) {
            _tmpCustomer = null
          } else {
            _tmpCustomer = _stmt.getText(_columnIndexOfCustomer)
          }
          val _tmpNamaCustomer: String?
          if (_stmt.isNull(_columnIndexOfNamaCustomer)) {
            _tmpNamaCustomer = null
          } else {
            _tmpNamaCustomer = _stmt.getText(_columnIndexOfNamaCustomer)
          }
          val _tmpTotal: Double?
          if (_stmt.isNull(_columnIndexOfTotal)) {
            _tmpTotal = null
          } else {
            _tmpTotal = _stmt.getDouble(_columnIndexOfTotal)
          }
          val _tmpPointused: Double?
          if (_stmt.isNull(_columnIndexOfPointused)) {
            _tmpPointused = null
          } else {
            _tmpPointused = _stmt.getDouble(_columnIndexOfPointused)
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
          _item = StockUseHeadEntity(_tmpId,_tmpNoTrx,_tmpTanggal,_tmpCustomer,_tmpNamaCustomer,_tmpTotal,_tmpPointused,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        // The list holds at most limit rows.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts the rows selectHeadPaged would match without LIMIT and OFFSET, so a caller can work out
   * the page count; for example 45 matches with a page size of 20 give pages at offsets 0, 20 and
   * 40, and the last page holds 5 rows.
   */
  public override suspend fun countHeadFiltered(search: String, from: String?, to: String?): Long {
    // This WHERE clause must stay identical to selectHeadPaged's, or the count and the pages will
    // disagree.
    val _sql: String = """
        |
        |        SELECT COUNT(*) FROM StockUseHead
        |        WHERE (LOWER(noTrx) LIKE LOWER('%' || ? || '%')
        |           OR LOWER(namaCustomer) LIKE LOWER('%' || ? || '%'))
        |          AND (? IS NULL OR tanggal >= ?)
        |          AND (? IS NULL OR tanggal <= ?) AND isDeleted = 0
        |    
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Binding follows the same six positions and the same null handling for from and to as in
        // selectHeadPaged.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, search)
        _argIndex = 2
        _stmt.bindText(_argIndex, search)
        _argIndex = 3
        if (from == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, from)
        }
        _argIndex = 4
        if (from == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, from)
        }
        _argIndex = 5
        if (to == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, to)
        }
        _argIndex = 6
        if (to == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, to)
        }
        val _result: Long
        if (_stmt.step()) {
          val _tmp: Long
          // COUNT(*) yields a single row with the count in column 0.
          _tmp = _stmt.getLong(0)
          _result = _tmp
        } else {
          // Falls back to 0 if the statement produces no row.
          _result = 0L
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every head with isSynced equal to 0, including rows with a non-zero isDeleted, in no
   * set order; the list is empty rather than null when nothing is pending.
   */
  public override suspend fun selectUnsynced(): List<StockUseHeadEntity>? {
    // Any isSynced value other than 0 keeps a row out of this result.
    val _sql: String = "SELECT * FROM StockUseHead WHERE isSynced = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfCustomer: Int = getColumnIndexOrThrow(_stmt, "customer")
        val _columnIndexOfNamaCustomer: Int = getColumnIndexOrThrow(_stmt, "namaCustomer")
        val _columnIndexOfTotal: Int = getColumnIndexOrThrow(_stmt, "total")
        val _columnIndexOfPointused: Int = getColumnIndexOrThrow(_stmt, "pointused")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<StockUseHeadEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: StockUseHeadEntity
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
          val _tmpCustomer: String?
          if (_stmt.isNull(_columnIndexOfCustomer)) {
            _tmpCustomer = null
          } else {
            _tmpCustomer = _stmt.getText(_columnIndexOfCustomer)
          }
          val _tmpNamaCustomer: String?
          if (_stmt.isNull(_columnIndexOfNamaCustomer)) {
            _tmpNamaCustomer = null
          } else {
            _tmpNamaCustomer = _stmt.getText(_columnIndexOfNamaCustomer)
          }
          val _tmpTotal: Double?
          if (_stmt.isNull(_columnIndexOfTotal)) {
            _tmpTotal = null
          } else {
            _tmpTotal = _stmt.getDouble(_columnIndexOfTotal)
          }
          val _tmpPointused: Double?
          if (_stmt.isNull(_columnIndexOfPointused)) {
            _tmpPointused = null
          } else {
            _tmpPointused = _stmt.getDouble(_columnIndexOfPointused)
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
          _item = StockUseHeadEntity(_tmpId,_tmpNoTrx,_tmpTanggal,_tmpCustomer,_tmpNamaCustomer,_tmpTotal,_tmpPointused,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets isSynced and serverId on the head with the given id and leaves every other column,
   * including rowVersion and syncError, unchanged; an id that matches no row changes nothing and
   * raises no error.
   */
  public override suspend fun updateSyncStatus(id: String, isSynced: Int, serverId: String?): Unit {
    val _sql: String = "UPDATE StockUseHead SET isSynced = ?, serverId = ? WHERE id = ?"
    // Runs as a write inside a transaction, like the upserts, and because it writes StockUseHead
    // it makes the selectAllHeads Flow emit again.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // isSynced is widened from Int to Long for binding as an SQL integer.
        _stmt.bindLong(_argIndex, isSynced.toLong())
        _argIndex = 2
        // A null serverId binds SQL NULL, which clears any serverId stored earlier.
        if (serverId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, serverId)
        }
        _argIndex = 3
        _stmt.bindText(_argIndex, id)
        // One step executes the UPDATE; there are no result rows to read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the highest rowVersion across all heads, whatever their isDeleted value, or null when
   * the table is empty.
   */
  public override suspend fun getMaxRowVersion(): Long? {
    // MAX over an empty table still returns one row, and that row holds NULL.
    val _sql: String = "SELECT MAX(rowVersion) FROM StockUseHead"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Long?
        if (_stmt.step()) {
          // The isNull check below turns that NULL into a Kotlin null instead of a number.
          val _tmp: Long?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0)
          }
          _result = _tmp
        } else {
          // Fallback for the case where no row comes back at all.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns heads above a version mark, in ascending rowVersion, including rows with a non-zero
   * isDeleted. lastVersion acts as an exclusive lower bound, except that when it is 0, rows whose
   * rowVersion is 0 are also taken; cutoff is an inclusive lower bound applied on top of that. For
   * example lastVersion 5 and cutoff 3 give rowVersion 6 and up, lastVersion 5 and cutoff 10 give
   * 10 and up, and lastVersion 0 and cutoff 0 give every row with rowVersion 0 or more.
   */
  public override suspend fun selectAfterWithCutoff(lastVersion: Long, cutoff: Long): List<StockUseHeadEntity>? {
    // The ? = 0 test compares the bound value and not a column, so it is true for every row
    // exactly when lastVersion is 0.
    val _sql: String = "SELECT * FROM StockUseHead WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0)) AND rowVersion >= ? ORDER BY rowVersion ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // lastVersion fills the first two placeholders, one for the > comparison and one for the
        // zero test.
        _stmt.bindLong(_argIndex, lastVersion)
        _argIndex = 2
        _stmt.bindLong(_argIndex, lastVersion)
        _argIndex = 3
        // cutoff fills the third placeholder, the inclusive >= bound.
        _stmt.bindLong(_argIndex, cutoff)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfCustomer: Int = getColumnIndexOrThrow(_stmt, "customer")
        val _columnIndexOfNamaCustomer: Int = getColumnIndexOrThrow(_stmt, "namaCustomer")
        val _columnIndexOfTotal: Int = getColumnIndexOrThrow(_stmt, "total")
        val _columnIndexOfPointused: Int = getColumnIndexOrThrow(_stmt, "pointused")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<StockUseHeadEntity> = mutableListOf()
        // Rows arrive in ascending rowVersion order, so the last item holds the largest version in
        // the batch.
        while (_stmt.step()) {
          val _item: StockUseHeadEntity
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
          val _tmpCustomer: String?
          if (_stmt.isNull(_columnIndexOfCustomer)) {
            _tmpCustomer = null
          } else {
            _tmpCustomer = _stmt.getText(_columnIndexOfCustomer)
          }
          val _tmpNamaCustomer: String?
          if (_stmt.isNull(_columnIndexOfNamaCustomer)) {
            _tmpNamaCustomer = null
          } else {
            _tmpNamaCustomer = _stmt.getText(_columnIndexOfNamaCustomer)
          }
          val _tmpTotal: Double?
          if (_stmt.isNull(_columnIndexOfTotal)) {
            _tmpTotal = null
          } else {
            _tmpTotal = _stmt.getDouble(_columnIndexOfTotal)
          }
          val _tmpPointused: Double?
          if (_stmt.isNull(_columnIndexOfPointused)) {
            _tmpPointused = null
          } else {
            _tmpPointused = _stmt.getDouble(_columnIndexOfPointused)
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
          _item = StockUseHeadEntity(_tmpId,_tmpNoTrx,_tmpTanggal,_tmpCustomer,_tmpNamaCustomer,_tmpTotal,_tmpPointused,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the largest noTrx that starts with prefix, or null when none does; MAX compares text,
   * so with prefix SU and rows SU9 and SU10 the result is SU9, because the character 9 sorts after
   * 1.
   */
  public override suspend fun getMaxNoTrxWithPrefix(prefix: String): String? {
    // The match also counts rows with a non-zero isDeleted; SQLite's LIKE ignores ASCII case by
    // default, and % or _ inside prefix act as wildcards.
    val _sql: String = "SELECT MAX(noTrx) FROM StockUseHead WHERE noTrx LIKE ? || '%'"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The prefix is bound as a parameter and concatenated with '%' inside SQLite.
        _stmt.bindText(_argIndex, prefix)
        val _result: String?
        if (_stmt.step()) {
          // MAX with no matching rows yields NULL, which this check returns as null.
          val _tmp: String?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(0)
          }
          _result = _tmp
        } else {
          // Fallback for the case where the statement produces no row.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The companion exposes the converter classes this DAO depends on.
   */
  public companion object {
    /**
     * Returns an empty list because none of the mappings above go through a type converter; each
     * column is read with getText, getDouble or getLong directly.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
