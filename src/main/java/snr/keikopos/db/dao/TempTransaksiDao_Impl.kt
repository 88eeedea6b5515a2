/*
 * Stores and reads TempTransaksi rows through a RoomDatabase, implementing TempTransaksiDao with
 * explicit SQL for each method. Writes run through performSuspending inside a transaction, while
 * reads run on a read-only connection without one. Every method prepares a SQLiteStatement, binds
 * its parameters by 1-based position, steps it, and closes it in a finally block. The upsert
 * adapter built in init pairs an INSERT with an UPDATE keyed on id, so one call either adds a row
 * or overwrites the row with that id. Rows are decoded by column name into the TempTransaksiEntity
 * constructor, with userId and extraJson the only columns that can come back as null.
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
import snr.keikopos.db.entities.TempTransaksiEntity

/**
 * Receives the database through its constructor, and every statement below runs on a connection
 * that performSuspending obtains from it.
 */
@Suppress("UNCHECKED_CAST")
public class TempTransaksiDao_Impl(
  __db: RoomDatabase,
) : TempTransaksiDao {
  private val __db: RoomDatabase

  /**
   * Holds the insert and update halves used by upsert; both bind the columns in the same order the
   * entity constructor takes them.
   */
  private val __upsertAdapterOfTempTransaksiEntity: EntityUpsertAdapter<TempTransaksiEntity>

  init {
    this.__db = __db
    // EntityUpsertAdapter runs the INSERT first and falls back to the UPDATE when the insert hits
    // a unique constraint conflict, such as an id that already exists.
    this.__upsertAdapterOfTempTransaksiEntity = EntityUpsertAdapter<TempTransaksiEntity>(object : EntityInsertAdapter<TempTransaksiEntity>() {
      protected override fun createQuery(): String =
          "INSERT INTO `TempTransaksi` (`id`,`jenis`,`noTrx`,`userId`,`headJson`,`detailsJson`,`extraJson`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TempTransaksiEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.jenis)
        statement.bindText(3, entity.noTrx)
        val _tmpUserId: String? = entity.userId
        // A null userId is stored as SQL NULL rather than text, so such rows can never match the
        // userId = ? filters further down.
        if (_tmpUserId == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpUserId)
        }
        statement.bindText(5, entity.headJson)
        statement.bindText(6, entity.detailsJson)
        val _tmpExtraJson: String? = entity.extraJson
        if (_tmpExtraJson == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpExtraJson)
        }
        statement.bindLong(8, entity.updatedAt)
      }
    }, object : EntityDeleteOrUpdateAdapter<TempTransaksiEntity>() {
      protected override fun createQuery(): String =
          "UPDATE `TempTransaksi` SET `id` = ?,`jenis` = ?,`noTrx` = ?,`userId` = ?,`headJson` = ?,`detailsJson` = ?,`extraJson` = ?,`updatedAt` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: TempTransaksiEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.jenis)
        statement.bindText(3, entity.noTrx)
        val _tmpUserId: String? = entity.userId
        if (_tmpUserId == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpUserId)
        }
        statement.bindText(5, entity.headJson)
        statement.bindText(6, entity.detailsJson)
        val _tmpExtraJson: String? = entity.extraJson
        if (_tmpExtraJson == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpExtraJson)
        }
        statement.bindLong(8, entity.updatedAt)
        // The id is bound twice: position 1 rewrites the key with the same value, and position 9
        // selects the row in the WHERE clause, so the UPDATE touches only the row whose id caused
        // the conflict.
        statement.bindText(9, entity.id)
      }
    })
  }

  /**
   * The arguments false, true ask for a writable connection inside a transaction, so the insert
   * attempt and any fallback update run as one unit.
   */
  public override suspend fun upsert(entity: TempTransaksiEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfTempTransaksiEntity.upsert(_connection, entity)
  }

  /**
   * Returns every row whose jenis equals the argument, newest updatedAt first, or an empty list
   * when none match; with updatedAt 100 and 300 the 300 row comes first, and rows with equal
   * values have no defined order.
   */
  public override suspend fun selectByJenis(jenis: String): List<TempTransaksiEntity> {
    val _sql: String = "SELECT * FROM TempTransaksi WHERE jenis = ? ORDER BY updatedAt DESC"
    // The arguments true, false ask for a read-only connection with no transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, jenis)
        // Column positions are looked up by name once, before stepping; a missing column throws
        // instead of letting the loop read a wrong index.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfJenis: Int = getColumnIndexOrThrow(_stmt, "jenis")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfHeadJson: Int = getColumnIndexOrThrow(_stmt, "headJson")
        val _columnIndexOfDetailsJson: Int = getColumnIndexOrThrow(_stmt, "detailsJson")
        val _columnIndexOfExtraJson: Int = getColumnIndexOrThrow(_stmt, "extraJson")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<TempTransaksiEntity> = mutableListOf()
        // step() returns false after the last row, which ends the loop; each pass builds one
        // entity from the current row.
        while (_stmt.step()) {
          val _item: TempTransaksiEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpJenis: String
          _tmpJenis = _stmt.getText(_columnIndexOfJenis)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpHeadJson: String
          _tmpHeadJson = _stmt.getText(_columnIndexOfHeadJson)
          val _tmpDetailsJson: String
          _tmpDetailsJson = _stmt.getText(_columnIndexOfDetailsJson)
          val _tmpExtraJson: String?
          if (_stmt.isNull(_columnIndexOfExtraJson)) {
            _tmpExtraJson = null
          } else {
            _tmpExtraJson = _stmt.getText(_columnIndexOfExtraJson)
          }
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = TempTransaksiEntity(_tmpId,_tmpJenis,_tmpNoTrx,_tmpUserId,_tmpHeadJson,_tmpDetailsJson,_tmpExtraJson,_tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Decodes rows exactly as selectByJenis does, but over the whole table with nothing to bind,
   * newest first.
   */
  public override suspend fun selectAll(): List<TempTransaksiEntity> {
    val _sql: String = "SELECT * FROM TempTransaksi ORDER BY updatedAt DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfJenis: Int = getColumnIndexOrThrow(_stmt, "jenis")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfHeadJson: Int = getColumnIndexOrThrow(_stmt, "headJson")
        val _columnIndexOfDetailsJson: Int = getColumnIndexOrThrow(_stmt, "detailsJson")
        val _columnIndexOfExtraJson: Int = getColumnIndexOrThrow(_stmt, "extraJson")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<TempTransaksiEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: TempTransaksiEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpJenis: String
          _tmpJenis = _stmt.getText(_columnIndexOfJenis)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpHeadJson: String
          _tmpHeadJson = _stmt.getText(_columnIndexOfHeadJson)
          val _tmpDetailsJson: String
          _tmpDetailsJson = _stmt.getText(_columnIndexOfDetailsJson)
          val _tmpExtraJson: String?
          if (_stmt.isNull(_columnIndexOfExtraJson)) {
            _tmpExtraJson = null
          } else {
            _tmpExtraJson = _stmt.getText(_columnIndexOfExtraJson)
          }
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = TempTransaksiEntity(_tmpId,_tmpJenis,_tmpNoTrx,_tmpUserId,_tmpHeadJson,_tmpDetailsJson,_tmpExtraJson,_tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns only the newest row for the jenis and userId pair, or null when none match; with rows
   * at updatedAt 50 and 80, ORDER BY updatedAt DESC LIMIT 1 picks the 80 row. Rows stored with a
   * null userId are never found here.
   */
  public override suspend fun selectByJenisAndUser(jenis: String, userId: String):
      TempTransaksiEntity? {
    val _sql: String =
        "SELECT * FROM TempTransaksi WHERE jenis = ? AND userId = ? ORDER BY updatedAt DESC LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, jenis)
        _argIndex = 2
        _stmt.bindText(_argIndex, userId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfJenis: Int = getColumnIndexOrThrow(_stmt, "jenis")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfHeadJson: Int = getColumnIndexOrThrow(_stmt, "headJson")
        val _columnIndexOfDetailsJson: Int = getColumnIndexOrThrow(_stmt, "detailsJson")
        val _columnIndexOfExtraJson: Int = getColumnIndexOrThrow(_stmt, "extraJson")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: TempTransaksiEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpJenis: String
          _tmpJenis = _stmt.getText(_columnIndexOfJenis)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpHeadJson: String
          _tmpHeadJson = _stmt.getText(_columnIndexOfHeadJson)
          val _tmpDetailsJson: String
          _tmpDetailsJson = _stmt.getText(_columnIndexOfDetailsJson)
          val _tmpExtraJson: String?
          if (_stmt.isNull(_columnIndexOfExtraJson)) {
            _tmpExtraJson = null
          } else {
            _tmpExtraJson = _stmt.getText(_columnIndexOfExtraJson)
          }
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _result = TempTransaksiEntity(_tmpId,_tmpJenis,_tmpNoTrx,_tmpUserId,_tmpHeadJson,_tmpDetailsJson,_tmpExtraJson,_tmpUpdatedAt)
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
   * Removes every row matching both values inside a write transaction, and zero matches is not an
   * error; rows with a null userId stay, because NULL never equals a bound value.
   */
  public override suspend fun deleteByJenisAndUser(jenis: String, userId: String): Unit {
    val _sql: String = "DELETE FROM TempTransaksi WHERE jenis = ? AND userId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, jenis)
        _argIndex = 2
        _stmt.bindText(_argIndex, userId)
        // A DELETE yields no rows, so step() is called once just to execute it and its Boolean
        // result is ignored.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every row of one jenis whatever its userId, including rows whose userId is null.
   */
  public override suspend fun deleteByJenis(jenis: String): Unit {
    val _sql: String = "DELETE FROM TempTransaksi WHERE jenis = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, jenis)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Empties the table with an unconditional DELETE in a write transaction.
   */
  public override suspend fun clearAll(): Unit {
    val _sql: String = "DELETE FROM TempTransaksi"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up one row by id and returns null when it is absent; decoding goes through
   * __KolomTempTransaksi instead of inline column code.
   */
  public override suspend fun selectById(id: String): TempTransaksiEntity? {
    val _sql: String = "SELECT * FROM TempTransaksi WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        _argIndex++
        if (_stmt.step()) {
          // The column map is built from this same statement and read only after step() returned
          // true, because baca reads the current row.
          __KolomTempTransaksi(_stmt).baca(_stmt)
        } else {
          null
        }
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteById(id: String): Unit {
    val _sql: String = "DELETE FROM TempTransaksi WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        _argIndex++
        _stmt.step()
        // step() returns a Boolean, so the explicit Unit makes the block's value match the
        // method's Unit return type.
        Unit
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Resolves every column index by name once per prepared statement, and baca then turns the
   * current row into an entity using those stored positions.
   */
  private class __KolomTempTransaksi(_stmt: SQLiteStatement) {
    val _id: Int = getColumnIndexOrThrow(_stmt, "id")
    val _jenis: Int = getColumnIndexOrThrow(_stmt, "jenis")
    val _noTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
    val _userId: Int = getColumnIndexOrThrow(_stmt, "userId")
    val _headJson: Int = getColumnIndexOrThrow(_stmt, "headJson")
    val _detailsJson: Int = getColumnIndexOrThrow(_stmt, "detailsJson")
    val _extraJson: Int = getColumnIndexOrThrow(_stmt, "extraJson")
    val _updatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")

    /**
     * Call only after step() has returned true on the statement the indexes came from.
     */
    fun baca(_stmt: SQLiteStatement): TempTransaksiEntity {
      val _tmpId: String
      _tmpId = _stmt.getText(_id)
      val _tmpJenis: String
      _tmpJenis = _stmt.getText(_jenis)
      val _tmpNoTrx: String
      _tmpNoTrx = _stmt.getText(_noTrx)
      val _tmpUserId: String?
      if (_stmt.isNull(_userId)) {
        _tmpUserId = null
      } else {
        _tmpUserId = _stmt.getText(_userId)
      }
      val _tmpHeadJson: String
      _tmpHeadJson = _stmt.getText(_headJson)
      val _tmpDetailsJson: String
      _tmpDetailsJson = _stmt.getText(_detailsJson)
      val _tmpExtraJson: String?
      if (_stmt.isNull(_extraJson)) {
        _tmpExtraJson = null
      } else {
        _tmpExtraJson = _stmt.getText(_extraJson)
      }
      val _tmpUpdatedAt: Long
      _tmpUpdatedAt = _stmt.getLong(_updatedAt)
      return TempTransaksiEntity(_tmpId,_tmpJenis,_tmpNoTrx,_tmpUserId,_tmpHeadJson,_tmpDetailsJson,_tmpExtraJson,_tmpUpdatedAt)
    }
  }

  public companion object {
    /**
     * Reports no required type converters, since every column is bound and read directly as text
     * or long.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
