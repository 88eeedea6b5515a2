/*
 * Stores and reads the open or closed state of each accounting period, keyed by the pair bulan and
 * tahun in the periodStatus table, on top of a RoomDatabase. Every call runs through
 * performSuspending: reads ask for a read-only connection without a transaction, and writes ask
 * for a writable connection inside a transaction. Queries prepare one statement, bind arguments by
 * 1-based index, step through rows, copy columns into PeriodStatusEntity, and close the statement
 * in a finally block so it is released even when mapping throws. Whole-row writes use the upsert
 * adapter, while closePeriode and openPeriode change only the closing columns of an existing row.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import snr.keikopos.db.entities.PeriodStatusEntity

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class PeriodStatusDao_Impl(
  __db: RoomDatabase,
) : PeriodStatusDao {
  /**
   * Database handle passed to every performSuspending call; each method obtains its own connection
   * through it.
   */
  private val __db: RoomDatabase

  /**
   * Combines an INSERT adapter with an UPDATE adapter: Room tries the insert first and, when it
   * hits a uniqueness conflict on the key, runs the update for that entity instead.
   */
  private val __upsertAdapterOfPeriodStatusEntity: EntityUpsertAdapter<PeriodStatusEntity>
  init {
    this.__db = __db
    this.__upsertAdapterOfPeriodStatusEntity = EntityUpsertAdapter<PeriodStatusEntity>(object :
        EntityInsertAdapter<PeriodStatusEntity>() {
      // Placeholder order here fixes bind indices 1 to 7 in bind below, so adding or reordering a
      // column means changing both together.
      protected override fun createQuery(): String = "INSERT INTO `periodStatus` (`bulan`,`tahun`,`isClosed`,`tglTutup`,`rowVersion`,`isDeleted`,`isSynced`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PeriodStatusEntity) {
        statement.bindLong(1, entity.bulan.toLong())
        statement.bindLong(2, entity.tahun.toLong())
        // isClosed, isDeleted and isSynced are Int in the entity and are widened to Long because
        // SQLite binds integers as 64-bit.
        statement.bindLong(3, entity.isClosed.toLong())
        // A missing closing time is written as SQL NULL rather than a number, so readers must
        // check isNull before getLong on this column.
        val _tmpTglTutup: Long? = entity.tglTutup
        if (_tmpTglTutup == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpTglTutup)
        }
        statement.bindLong(5, entity.rowVersion)
        statement.bindLong(6, entity.isDeleted.toLong())
        statement.bindLong(7, entity.isSynced.toLong())
      }
    }, object : EntityDeleteOrUpdateAdapter<PeriodStatusEntity>() {
      // The WHERE clause finds the row by the entity's own bulan and tahun, so the SET for those
      // two columns writes back the same key values.
      protected override fun createQuery(): String = "UPDATE `periodStatus` SET `bulan` = ?,`tahun` = ?,`isClosed` = ?,`tglTutup` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ? WHERE `bulan` = ? AND `tahun` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PeriodStatusEntity) {
        statement.bindLong(1, entity.bulan.toLong())
        statement.bindLong(2, entity.tahun.toLong())
        statement.bindLong(3, entity.isClosed.toLong())
        val _tmpTglTutup: Long? = entity.tglTutup
        if (_tmpTglTutup == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpTglTutup)
        }
        statement.bindLong(5, entity.rowVersion)
        statement.bindLong(6, entity.isDeleted.toLong())
        statement.bindLong(7, entity.isSynced.toLong())
        // Indices 8 and 9 repeat the key after the seven SET values; for bulan 3, tahun 2024 both
        // the SET and WHERE slots receive 3 and 2024.
        statement.bindLong(8, entity.bulan.toLong())
        statement.bindLong(9, entity.tahun.toLong())
      }
    })
  }

  /**
   * Writes all seven columns of status, either as a new row or over the row with the same bulan
   * and tahun.
   */
  public override suspend fun upsert(status: PeriodStatusEntity) {
    return performSuspending(__db, false, true) { _connection ->
      __upsertAdapterOfPeriodStatusEntity.upsert(_connection, status)
    }
  }

  /**
   * Returns the row for one month and year, or null when step finds no row; only the first row is
   * read.
   */
  public override suspend fun select(bulan: Int, tahun: Int): PeriodStatusEntity? {
    val _sql: String = "SELECT * FROM periodStatus WHERE bulan = ? AND tahun = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, bulan.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, tahun.toLong())
        // Column positions are looked up by name from the SELECT * result, and a column missing
        // from the table throws here before any row is read.
        val _columnIndexOfBulan: Int = getColumnIndexOrThrow(_stmt, "bulan")
        val _columnIndexOfTahun: Int = getColumnIndexOrThrow(_stmt, "tahun")
        val _columnIndexOfIsClosed: Int = getColumnIndexOrThrow(_stmt, "isClosed")
        val _columnIndexOfTglTutup: Int = getColumnIndexOrThrow(_stmt, "tglTutup")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: PeriodStatusEntity?
        if (_stmt.step()) {
          val _tmpBulan: Int
          // Values come back as Long and are narrowed with toInt, which keeps only the low 32 bits
          // if a stored value is larger.
          _tmpBulan = _stmt.getLong(_columnIndexOfBulan).toInt()
          val _tmpTahun: Int
          _tmpTahun = _stmt.getLong(_columnIndexOfTahun).toInt()
          val _tmpIsClosed: Int
          _tmpIsClosed = _stmt.getLong(_columnIndexOfIsClosed).toInt()
          val _tmpTglTutup: Long?
          if (_stmt.isNull(_columnIndexOfTglTutup)) {
            _tmpTglTutup = null
          } else {
            _tmpTglTutup = _stmt.getLong(_columnIndexOfTglTutup)
          }
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _result = PeriodStatusEntity(_tmpBulan,_tmpTahun,_tmpIsClosed,_tmpTglTutup,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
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
   * Gives three outcomes: null when no row exists for the period, null when its isClosed is NULL,
   * otherwise true for any non-zero value, so isClosed 2 yields true and 0 yields false.
   */
  public override suspend fun isPeriodClosed(bulan: Int, tahun: Int): Boolean? {
    val _sql: String = "SELECT isClosed FROM periodStatus WHERE bulan = ? AND tahun = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, bulan.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, tahun.toLong())
        val _result: Boolean?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0).toInt()
          }
          _result = _tmp?.let { it != 0 }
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
   * Sorting by tahun then bulan, both descending, puts the latest closed period first: closed rows
   * (12, 2023) and (1, 2024) return (1, 2024). Only isClosed exactly 1 matches, and a missing row
   * gives null.
   */
  public override suspend fun selectLastClosed(): PeriodStatusEntity? {
    val _sql: String = "SELECT * FROM periodStatus WHERE isClosed = 1 ORDER BY tahun DESC, bulan DESC LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfBulan: Int = getColumnIndexOrThrow(_stmt, "bulan")
        val _columnIndexOfTahun: Int = getColumnIndexOrThrow(_stmt, "tahun")
        val _columnIndexOfIsClosed: Int = getColumnIndexOrThrow(_stmt, "isClosed")
        val _columnIndexOfTglTutup: Int = getColumnIndexOrThrow(_stmt, "tglTutup")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: PeriodStatusEntity?
        if (_stmt.step()) {
          val _tmpBulan: Int
          _tmpBulan = _stmt.getLong(_columnIndexOfBulan).toInt()
          val _tmpTahun: Int
          _tmpTahun = _stmt.getLong(_columnIndexOfTahun).toInt()
          val _tmpIsClosed: Int
          _tmpIsClosed = _stmt.getLong(_columnIndexOfIsClosed).toInt()
          val _tmpTglTutup: Long?
          if (_stmt.isNull(_columnIndexOfTglTutup)) {
            _tmpTglTutup = null
          } else {
            _tmpTglTutup = _stmt.getLong(_columnIndexOfTglTutup)
          }
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _result = PeriodStatusEntity(_tmpBulan,_tmpTahun,_tmpIsClosed,_tmpTglTutup,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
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
   * Returns every row, including those with isDeleted set, newest period first; an empty table
   * gives an empty list.
   */
  public override suspend fun selectAll(): List<PeriodStatusEntity> {
    val _sql: String = "SELECT * FROM periodStatus ORDER BY tahun DESC, bulan DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfBulan: Int = getColumnIndexOrThrow(_stmt, "bulan")
        val _columnIndexOfTahun: Int = getColumnIndexOrThrow(_stmt, "tahun")
        val _columnIndexOfIsClosed: Int = getColumnIndexOrThrow(_stmt, "isClosed")
        val _columnIndexOfTglTutup: Int = getColumnIndexOrThrow(_stmt, "tglTutup")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: MutableList<PeriodStatusEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: PeriodStatusEntity
          val _tmpBulan: Int
          _tmpBulan = _stmt.getLong(_columnIndexOfBulan).toInt()
          val _tmpTahun: Int
          _tmpTahun = _stmt.getLong(_columnIndexOfTahun).toInt()
          val _tmpIsClosed: Int
          _tmpIsClosed = _stmt.getLong(_columnIndexOfIsClosed).toInt()
          val _tmpTglTutup: Long?
          if (_stmt.isNull(_columnIndexOfTglTutup)) {
            _tmpTglTutup = null
          } else {
            _tmpTglTutup = _stmt.getLong(_columnIndexOfTglTutup)
          }
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _item = PeriodStatusEntity(_tmpBulan,_tmpTahun,_tmpIsClosed,_tmpTglTutup,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Marks an existing period closed and stamps tglTutup; when no row has this bulan and tahun
   * nothing changes and no error is raised. rowVersion and isSynced are left as they were.
   */
  public override suspend fun closePeriode(
    bulan: Int,
    tahun: Int,
    tglTutup: Long,
  ) {
    val _sql: String = "UPDATE periodStatus SET isClosed = 1, tglTutup = ? WHERE bulan = ? AND tahun = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, tglTutup)
        _argIndex = 2
        _stmt.bindLong(_argIndex, bulan.toLong())
        _argIndex = 3
        _stmt.bindLong(_argIndex, tahun.toLong())
        // A single step executes the UPDATE; an UPDATE returns no rows, so the Boolean result is
        // discarded.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets isClosed back to 0 but keeps tglTutup, so a reopened period still carries its last
   * closing time.
   */
  public override suspend fun openPeriode(bulan: Int, tahun: Int) {
    val _sql: String = "UPDATE periodStatus SET isClosed = 0 WHERE bulan = ? AND tahun = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, bulan.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, tahun.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * All columns map to Int or Long directly, so this DAO declares no type converters.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
