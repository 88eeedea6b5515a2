/*
 * Implements AkunDao on top of a RoomDatabase. Every query prepares one SQLite statement on a
 * connection lent by performSuspending, or by createFlow for the observable list, and binds
 * arguments by 1-based position. It looks up column positions by name, turns each stepped row into
 * an AkunEntity, and closes the statement in a finally block. Reads ask for a read-only connection
 * without a transaction, and writes ask for a writable one inside a transaction. The SQL text in
 * each method is the same as the query declared on the interface.
 */
package snr.keikopos.db.dao

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import snr.keikopos.db.entities.AkunEntity
import androidx.room.coroutines.createFlow
import kotlinx.coroutines.flow.Flow

/**
 * Every method runs its statement against the database passed in here. Nothing is cached between
 * calls except the upsert adapter.
 */
public class AkunDao_Impl(
  __db: RoomDatabase,
) : AkunDao {
  /**
   * The only route to connections; each method borrows one per call.
   */
  private val __db: RoomDatabase

  /**
   * Pairs an insert adapter with an update adapter and is built once per DAO instance.
   */
  private val __upsertAdapterOfAkunEntity: EntityUpsertAdapter<AkunEntity>
  init {
    this.__db = __db
    // The upsert adapter tries the insert adapter first and falls back to the update adapter when
    // the insert hits a unique-constraint conflict, so an existing row is updated in place.
    this.__upsertAdapterOfAkunEntity = EntityUpsertAdapter<AkunEntity>(AkunInsertAdapter(), AkunUpdateAdapter())
  }

  /**
   * The flags are isReadOnly = false and inTransaction = true, so the insert-or-update for one
   * entity commits or fails as a unit.
   */
  public override suspend fun upsert(akun: AkunEntity) {
    return performSuspending(__db, false, true) { _connection ->
      __upsertAdapterOfAkunEntity.upsert(_connection, akun)
    }
  }

  /**
   * Returns every live account ordered by code, as a list read once, with no change tracking.
   */
  public override suspend fun selectAllList(): List<AkunEntity> {
    val _sql: String = "SELECT * FROM Akun WHERE isDeleted = 0 ORDER BY kodeAkun"
    // The flags are read-only = true and inTransaction = false. The block's value, the filled
    // list, becomes the suspend function's result.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are resolved once per query rather than once per row.
        // getColumnIndexOrThrow fails the whole call if the table lacks a column named here, so
        // renaming an entity field breaks this lookup at run time.
        val _columnIndexOfKodeAkun: Int = getColumnIndexOrThrow(_stmt, "kodeAkun")
        val _columnIndexOfHeaderId: Int = getColumnIndexOrThrow(_stmt, "headerId")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfNormalPost: Int = getColumnIndexOrThrow(_stmt, "normalPost")
        val _columnIndexOfSaldoAwal: Int = getColumnIndexOrThrow(_stmt, "saldoAwal")
        val _columnIndexOfIsBalanceSheet: Int = getColumnIndexOrThrow(_stmt, "isBalanceSheet")
        val _columnIndexOfIsIncomeStatement: Int = getColumnIndexOrThrow(_stmt, "isIncomeStatement")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // Starts empty, so a table with no live rows yields an empty list rather than null.
        val _result: MutableList<AkunEntity> = mutableListOf()
        // step() moves to the next row and returns false after the last one, which ends the loop.
        // Each pass builds exactly one entity.
        while (_stmt.step()) {
          val _item: AkunEntity
          val _tmpKodeAkun: String
          _tmpKodeAkun = _stmt.getText(_columnIndexOfKodeAkun)
          val _tmpHeaderId: Int
          // SQLite hands integers back as Long, and toInt keeps only the low 32 bits. A stored
          // 4294967297 would come back as 1, so headerId must stay within Int range.
          _tmpHeaderId = _stmt.getLong(_columnIndexOfHeaderId).toInt()
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpNormalPost: String
          _tmpNormalPost = _stmt.getText(_columnIndexOfNormalPost)
          val _tmpSaldoAwal: Double
          // saldoAwal is read as a Double, so an amount such as 0.1 carries the usual binary
          // floating-point rounding.
          _tmpSaldoAwal = _stmt.getDouble(_columnIndexOfSaldoAwal)
          val _tmpIsBalanceSheet: Int
          // The two statement flags are stored as integers, and 1 is the value the balance-sheet
          // and income-statement queries select on.
          _tmpIsBalanceSheet = _stmt.getLong(_columnIndexOfIsBalanceSheet).toInt()
          val _tmpIsIncomeStatement: Int
          _tmpIsIncomeStatement = _stmt.getLong(_columnIndexOfIsIncomeStatement).toInt()
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          // serverId is nullable, so isNull is checked before getText, and a NULL column becomes a
          // Kotlin null instead of being read as text.
          val _tmpServerId: String?
          if (_stmt.isNull(_columnIndexOfServerId)) {
            _tmpServerId = null
          } else {
            _tmpServerId = _stmt.getText(_columnIndexOfServerId)
          }
          // syncError gets the same null check. A row with no recorded error keeps null here.
          val _tmpSyncError: String?
          if (_stmt.isNull(_columnIndexOfSyncError)) {
            _tmpSyncError = null
          } else {
            _tmpSyncError = _stmt.getText(_columnIndexOfSyncError)
          }
          // The arguments are positional, twelve in a fixed order. Reordering AkunEntity's
          // constructor parameters without matching this call would put values into the wrong
          // fields.
          _item = AkunEntity(_tmpKodeAkun,_tmpHeaderId,_tmpNama,_tmpNormalPost,_tmpSaldoAwal,_tmpIsBalanceSheet,_tmpIsIncomeStatement,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        // The statement is closed whether mapping succeeds or throws, so a failed column lookup
        // does not leave it open on the borrowed connection.
        _stmt.close()
      }
    }
  }

  /**
   * Same read and mapping as selectAllList. The WHERE clause adds isBalanceSheet = 1, so only live
   * balance-sheet accounts come back, ordered by code.
   */
  public override suspend fun selectBalanceSheet(): List<AkunEntity> {
    val _sql: String = "SELECT * FROM Akun WHERE isBalanceSheet = 1 AND isDeleted = 0 ORDER BY kodeAkun"
    // A read-only connection with no transaction. Each call opens and closes its own statement.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfKodeAkun: Int = getColumnIndexOrThrow(_stmt, "kodeAkun")
        val _columnIndexOfHeaderId: Int = getColumnIndexOrThrow(_stmt, "headerId")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfNormalPost: Int = getColumnIndexOrThrow(_stmt, "normalPost")
        val _columnIndexOfSaldoAwal: Int = getColumnIndexOrThrow(_stmt, "saldoAwal")
        val _columnIndexOfIsBalanceSheet: Int = getColumnIndexOrThrow(_stmt, "isBalanceSheet")
        val _columnIndexOfIsIncomeStatement: Int = getColumnIndexOrThrow(_stmt, "isIncomeStatement")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // An empty list results when no live account is flagged for the balance sheet.
        val _result: MutableList<AkunEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: AkunEntity
          val _tmpKodeAkun: String
          _tmpKodeAkun = _stmt.getText(_columnIndexOfKodeAkun)
          val _tmpHeaderId: Int
          _tmpHeaderId = _stmt.getLong(_columnIndexOfHeaderId).toInt()
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpNormalPost: String
          _tmpNormalPost = _stmt.getText(_columnIndexOfNormalPost)
          val _tmpSaldoAwal: Double
          _tmpSaldoAwal = _stmt.getDouble(_columnIndexOfSaldoAwal)
          val _tmpIsBalanceSheet: Int
          _tmpIsBalanceSheet = _stmt.getLong(_columnIndexOfIsBalanceSheet).toInt()
          val _tmpIsIncomeStatement: Int
          _tmpIsIncomeStatement = _stmt.getLong(_columnIndexOfIsIncomeStatement).toInt()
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
          _item = AkunEntity(_tmpKodeAkun,_tmpHeaderId,_tmpNama,_tmpNormalPost,_tmpSaldoAwal,_tmpIsBalanceSheet,_tmpIsIncomeStatement,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same shape again, filtered on isIncomeStatement = 1. An account with both flags set appears
   * here and in selectBalanceSheet.
   */
  public override suspend fun selectIncomeStatement(): List<AkunEntity> {
    val _sql: String = "SELECT * FROM Akun WHERE isIncomeStatement = 1 AND isDeleted = 0 ORDER BY kodeAkun"
    // Read-only without a transaction, like the other list reads.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfKodeAkun: Int = getColumnIndexOrThrow(_stmt, "kodeAkun")
        val _columnIndexOfHeaderId: Int = getColumnIndexOrThrow(_stmt, "headerId")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfNormalPost: Int = getColumnIndexOrThrow(_stmt, "normalPost")
        val _columnIndexOfSaldoAwal: Int = getColumnIndexOrThrow(_stmt, "saldoAwal")
        val _columnIndexOfIsBalanceSheet: Int = getColumnIndexOrThrow(_stmt, "isBalanceSheet")
        val _columnIndexOfIsIncomeStatement: Int = getColumnIndexOrThrow(_stmt, "isIncomeStatement")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // A fresh list is built on every call. Callers get no shared mutable state back.
        val _result: MutableList<AkunEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: AkunEntity
          val _tmpKodeAkun: String
          _tmpKodeAkun = _stmt.getText(_columnIndexOfKodeAkun)
          val _tmpHeaderId: Int
          _tmpHeaderId = _stmt.getLong(_columnIndexOfHeaderId).toInt()
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpNormalPost: String
          _tmpNormalPost = _stmt.getText(_columnIndexOfNormalPost)
          val _tmpSaldoAwal: Double
          _tmpSaldoAwal = _stmt.getDouble(_columnIndexOfSaldoAwal)
          val _tmpIsBalanceSheet: Int
          _tmpIsBalanceSheet = _stmt.getLong(_columnIndexOfIsBalanceSheet).toInt()
          val _tmpIsIncomeStatement: Int
          _tmpIsIncomeStatement = _stmt.getLong(_columnIndexOfIsIncomeStatement).toInt()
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
          _item = AkunEntity(_tmpKodeAkun,_tmpHeaderId,_tmpNama,_tmpNormalPost,_tmpSaldoAwal,_tmpIsBalanceSheet,_tmpIsIncomeStatement,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up one account by its code. No isDeleted filter is applied here.
   */
  public override suspend fun selectByKodeAkun(kodeAkun: String): AkunEntity? {
    // The single placeholder is filled below, so the code is never pasted into the SQL text.
    val _sql: String = "SELECT * FROM Akun WHERE kodeAkun = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Positions start at 1. The code is bound as text, so an account whose code is stored as
        // text matches exactly, case included.
        _stmt.bindText(_argIndex, kodeAkun)
        val _columnIndexOfKodeAkun: Int = getColumnIndexOrThrow(_stmt, "kodeAkun")
        val _columnIndexOfHeaderId: Int = getColumnIndexOrThrow(_stmt, "headerId")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfNormalPost: Int = getColumnIndexOrThrow(_stmt, "normalPost")
        val _columnIndexOfSaldoAwal: Int = getColumnIndexOrThrow(_stmt, "saldoAwal")
        val _columnIndexOfIsBalanceSheet: Int = getColumnIndexOrThrow(_stmt, "isBalanceSheet")
        val _columnIndexOfIsIncomeStatement: Int = getColumnIndexOrThrow(_stmt, "isIncomeStatement")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // At most one entity results, because only a single step is taken.
        val _result: AkunEntity?
        if (_stmt.step()) {
          val _tmpKodeAkun: String
          _tmpKodeAkun = _stmt.getText(_columnIndexOfKodeAkun)
          val _tmpHeaderId: Int
          _tmpHeaderId = _stmt.getLong(_columnIndexOfHeaderId).toInt()
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpNormalPost: String
          _tmpNormalPost = _stmt.getText(_columnIndexOfNormalPost)
          val _tmpSaldoAwal: Double
          _tmpSaldoAwal = _stmt.getDouble(_columnIndexOfSaldoAwal)
          val _tmpIsBalanceSheet: Int
          _tmpIsBalanceSheet = _stmt.getLong(_columnIndexOfIsBalanceSheet).toInt()
          val _tmpIsIncomeStatement: Int
          _tmpIsIncomeStatement = _stmt.getLong(_columnIndexOfIsIncomeStatement).toInt()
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
          _result = AkunEntity(_tmpKodeAkun,_tmpHeaderId,_tmpNama,_tmpNormalPost,_tmpSaldoAwal,_tmpIsBalanceSheet,_tmpIsIncomeStatement,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
        } else {
          // No matching code gives null. An empty string is bound and searched like any other
          // code.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns a Flow instead of a one-shot list, and carries no ORDER BY, so row order is whatever
   * SQLite yields.
   */
  public override fun selectAll(): Flow<List<AkunEntity>> {
    val _sql: String = "SELECT * FROM Akun WHERE isDeleted = 0"
    // createFlow is given the table name Akun. When Room sees a write to that table, the block
    // runs again on a new connection and emits the fresh list. The false argument means the query
    // runs outside a transaction.
    return createFlow(__db, false, arrayOf("Akun")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfKodeAkun: Int = getColumnIndexOrThrow(_stmt, "kodeAkun")
        val _columnIndexOfHeaderId: Int = getColumnIndexOrThrow(_stmt, "headerId")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfNormalPost: Int = getColumnIndexOrThrow(_stmt, "normalPost")
        val _columnIndexOfSaldoAwal: Int = getColumnIndexOrThrow(_stmt, "saldoAwal")
        val _columnIndexOfIsBalanceSheet: Int = getColumnIndexOrThrow(_stmt, "isBalanceSheet")
        val _columnIndexOfIsIncomeStatement: Int = getColumnIndexOrThrow(_stmt, "isIncomeStatement")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // Each emission is a newly built list, so a collector can keep an earlier emission without
        // it changing.
        val _result: MutableList<AkunEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: AkunEntity
          val _tmpKodeAkun: String
          _tmpKodeAkun = _stmt.getText(_columnIndexOfKodeAkun)
          val _tmpHeaderId: Int
          _tmpHeaderId = _stmt.getLong(_columnIndexOfHeaderId).toInt()
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpNormalPost: String
          _tmpNormalPost = _stmt.getText(_columnIndexOfNormalPost)
          val _tmpSaldoAwal: Double
          _tmpSaldoAwal = _stmt.getDouble(_columnIndexOfSaldoAwal)
          val _tmpIsBalanceSheet: Int
          _tmpIsBalanceSheet = _stmt.getLong(_columnIndexOfIsBalanceSheet).toInt()
          val _tmpIsIncomeStatement: Int
          _tmpIsIncomeStatement = _stmt.getLong(_columnIndexOfIsIncomeStatement).toInt()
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
          _item = AkunEntity(_tmpKodeAkun,_tmpHeaderId,_tmpNama,_tmpNormalPost,_tmpSaldoAwal,_tmpIsBalanceSheet,_tmpIsIncomeStatement,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        // This list is what the Flow emits for the current contents of Akun.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the highest rowVersion stored, used as the baseline for selectAfter.
   */
  public override suspend fun getMaxRowVersion(): Long? {
    val _sql: String = "SELECT MAX(rowVersion) FROM Akun"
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
          // Only reached if the aggregate produced no row at all. The method then also returns
          // null.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns rows whose isSynced is 0, soft-deleted ones included, in no set order.
   */
  public override suspend fun selectUnsynced(): List<AkunEntity> {
    // There is no isDeleted filter, so a row marked deleted while still unsynced is returned here
    // too.
    val _sql: String = "SELECT * FROM Akun WHERE isSynced = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfKodeAkun: Int = getColumnIndexOrThrow(_stmt, "kodeAkun")
        val _columnIndexOfHeaderId: Int = getColumnIndexOrThrow(_stmt, "headerId")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfNormalPost: Int = getColumnIndexOrThrow(_stmt, "normalPost")
        val _columnIndexOfSaldoAwal: Int = getColumnIndexOrThrow(_stmt, "saldoAwal")
        val _columnIndexOfIsBalanceSheet: Int = getColumnIndexOrThrow(_stmt, "isBalanceSheet")
        val _columnIndexOfIsIncomeStatement: Int = getColumnIndexOrThrow(_stmt, "isIncomeStatement")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // No pending rows means an empty list, never null.
        val _result: MutableList<AkunEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: AkunEntity
          val _tmpKodeAkun: String
          _tmpKodeAkun = _stmt.getText(_columnIndexOfKodeAkun)
          val _tmpHeaderId: Int
          _tmpHeaderId = _stmt.getLong(_columnIndexOfHeaderId).toInt()
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpNormalPost: String
          _tmpNormalPost = _stmt.getText(_columnIndexOfNormalPost)
          val _tmpSaldoAwal: Double
          _tmpSaldoAwal = _stmt.getDouble(_columnIndexOfSaldoAwal)
          val _tmpIsBalanceSheet: Int
          _tmpIsBalanceSheet = _stmt.getLong(_columnIndexOfIsBalanceSheet).toInt()
          val _tmpIsIncomeStatement: Int
          _tmpIsIncomeStatement = _stmt.getLong(_columnIndexOfIsIncomeStatement).toInt()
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
          _item = AkunEntity(_tmpKodeAkun,_tmpHeaderId,_tmpNama,_tmpNormalPost,_tmpSaldoAwal,_tmpIsBalanceSheet,_tmpIsIncomeStatement,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads rows changed after lastVersion, sorted by rowVersion.
   */
  public override suspend fun selectAfter(lastVersion: Long): List<AkunEntity> {
    // The two placeholders both take lastVersion. With 0, rows at rowVersion 0 and above are
    // returned. With 7, only rows at rowVersion 8 and above are returned.
    val _sql: String = "SELECT * FROM Akun WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0)) ORDER BY rowVersion ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The same value goes into both placeholders, because SQLite numbers each ? separately.
        _stmt.bindLong(_argIndex, lastVersion)
        _argIndex = 2
        // Second binding, for the "? = 0" test that switches on the version-0 case.
        _stmt.bindLong(_argIndex, lastVersion)
        val _columnIndexOfKodeAkun: Int = getColumnIndexOrThrow(_stmt, "kodeAkun")
        val _columnIndexOfHeaderId: Int = getColumnIndexOrThrow(_stmt, "headerId")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfNormalPost: Int = getColumnIndexOrThrow(_stmt, "normalPost")
        val _columnIndexOfSaldoAwal: Int = getColumnIndexOrThrow(_stmt, "saldoAwal")
        val _columnIndexOfIsBalanceSheet: Int = getColumnIndexOrThrow(_stmt, "isBalanceSheet")
        val _columnIndexOfIsIncomeStatement: Int = getColumnIndexOrThrow(_stmt, "isIncomeStatement")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // Ascending rowVersion order means the last item in this list carries the highest version
        // returned.
        val _result: MutableList<AkunEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: AkunEntity
          val _tmpKodeAkun: String
          _tmpKodeAkun = _stmt.getText(_columnIndexOfKodeAkun)
          val _tmpHeaderId: Int
          _tmpHeaderId = _stmt.getLong(_columnIndexOfHeaderId).toInt()
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpNormalPost: String
          _tmpNormalPost = _stmt.getText(_columnIndexOfNormalPost)
          val _tmpSaldoAwal: Double
          _tmpSaldoAwal = _stmt.getDouble(_columnIndexOfSaldoAwal)
          val _tmpIsBalanceSheet: Int
          _tmpIsBalanceSheet = _stmt.getLong(_columnIndexOfIsBalanceSheet).toInt()
          val _tmpIsIncomeStatement: Int
          _tmpIsIncomeStatement = _stmt.getLong(_columnIndexOfIsIncomeStatement).toInt()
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
          _item = AkunEntity(_tmpKodeAkun,_tmpHeaderId,_tmpNama,_tmpNormalPost,_tmpSaldoAwal,_tmpIsBalanceSheet,_tmpIsIncomeStatement,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every Akun row, soft-deleted ones included. No other table is touched by this
   * statement.
   */
  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM Akun"
    // A writable connection inside a transaction. The block returns Unit, which becomes the
    // method's result.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // One step runs the DELETE, and no rows are read back.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets the sync flag on the row with this code. When no row matches, the UPDATE changes nothing
   * and no error is raised.
   */
  public override suspend fun updateSyncStatus(kodeAkun: String, isSynced: Int) {
    val _sql: String = "UPDATE Akun SET isSynced = ? WHERE kodeAkun = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The Int flag is widened to Long for binding, because the statement binds integers only
        // as Long.
        _stmt.bindLong(_argIndex, isSynced.toLong())
        _argIndex = 2
        // The code fills the second placeholder, the WHERE clause, after the new flag value.
        _stmt.bindText(_argIndex, kodeAkun)
        // Runs the UPDATE inside the transaction opened by performSuspending. The row count is not
        // checked.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts live journal detail lines posted to this account code.
   */
  public override suspend fun countBarisJurnal(kodeAkun: String): Long {
    val _sql: String = "SELECT COUNT(*) FROM JurnalDetail WHERE kodeAkun = ? AND isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, kodeAkun)
        val _result: Long
        // COUNT(*) always returns exactly one row, so this branch is the one taken. A code that is
        // never used yields 0 from the query itself.
        if (_stmt.step()) {
          val _tmp: Long
          _tmp = _stmt.getLong(0)
          _result = _tmp
        } else {
          // The 0L fallback only applies if the statement yields no row.
          _result = 0L
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts live sales headers whose bank column equals this account code.
   */
  public override suspend fun countPenjualan(kodeAkun: String): Long {
    val _sql: String = "SELECT COUNT(*) FROM JualHead WHERE bank = ? AND isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The code is bound as text against the bank column. A bank value stored in another form
        // would not match.
        _stmt.bindText(_argIndex, kodeAkun)
        val _result: Long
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
   * Counts live purchase headers whose bank column equals this account code, the same way as the
   * sales count.
   */
  public override suspend fun countPembelian(kodeAkun: String): Long {
    val _sql: String = "SELECT COUNT(*) FROM BeliHead WHERE bank = ? AND isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, kodeAkun)
        val _result: Long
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
   * Counts live cash-out rows that use this account code.
   */
  public override suspend fun countKasKeluar(kodeAkun: String): Long {
    val _sql: String = "SELECT COUNT(*) FROM KasKeluar WHERE kodeAkun = ? AND isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, kodeAkun)
        val _result: Long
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
   * Holds the class-level list of type converters this DAO depends on.
   */
  public companion object {
    /**
     * The list is empty. Every column maps straight to a String, Int, Long or Double statement
     * call, so no converter class is needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
