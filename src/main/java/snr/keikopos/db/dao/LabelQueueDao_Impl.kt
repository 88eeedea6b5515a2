/*
 * Stores and reads label-print queue rows in the SQLite table LabelQueue through Room, mapping
 * each row to a LabelQueueEntity of fifteen columns. Writes go through one upsert adapter, which
 * tries an INSERT and falls back to an UPDATE keyed on id, or through UPDATE statements that
 * soft-delete rows or change their sync flag. Every query runs inside performSuspending, prepares
 * a statement, reads its columns by name and closes the statement in a finally block. Rows are
 * never physically removed here: isDeleted, printedAt, isSynced and rowVersion carry the state
 * that the filtered selects, the unsynced list and the version-based change feed read back.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import snr.keikopos.db.entities.LabelQueueEntity

/**
 * Room DAO implementation bound to one RoomDatabase passed at construction, whose connections
 * every method borrows through performSuspending. It keeps no state of its own beyond the database
 * handle and the upsert adapter built once in init. The suppressed unchecked-cast and deprecation
 * warnings come from the Room runtime types it uses.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class LabelQueueDao_Impl(
  __db: RoomDatabase,
) : LabelQueueDao {
  /**
   * Database whose connections every method borrows; it is set once in init and never replaced.
   */
  private val __db: RoomDatabase

  /**
   * Upsert adapter shared by upsert and upsertAll: its insert half fills all fifteen columns, and
   * its update half rewrites them for the row whose id matches.
   */
  private val __upsertAdapterOfLabelQueueEntity: EntityUpsertAdapter<LabelQueueEntity>
  init {
    this.__db = __db
    // Pairs an insert adapter with an update adapter; Room's upsert tries the INSERT first and,
    // when it fails on a uniqueness conflict, runs the UPDATE with the same entity instead, so an
    // existing id is overwritten rather than duplicated.
    this.__upsertAdapterOfLabelQueueEntity = EntityUpsertAdapter<LabelQueueEntity>(object :
        EntityInsertAdapter<LabelQueueEntity>() {
      // Names the fifteen columns explicitly, so the positional placeholders below must follow
      // exactly this column order.
      protected override fun createQuery(): String =
          "INSERT INTO `LabelQueue` (`id`,`kodeBarang`,`namaBarang`,`harga`,`qty`,`labelType`,`addedBy`,`addedAt`,`printedAt`,`printedBy`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds entity fields to positions 1 to 15 in the same order as the column list; swapping
      // two lines would silently store values in the wrong columns whenever their types are
      // compatible.
      protected override fun bind(statement: SQLiteStatement, entity: LabelQueueEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.kodeBarang)
        statement.bindText(3, entity.namaBarang)
        statement.bindDouble(4, entity.harga)
        // qty is an Int widened to Long for binding; reading it back narrows with toInt.
        statement.bindLong(5, entity.qty.toLong())
        statement.bindText(6, entity.labelType)
        // Nullable text fields are copied to a local, then bound as SQL NULL when absent, so a
        // missing value is stored as NULL rather than as text.
        val _tmpAddedBy: String? = entity.addedBy
        if (_tmpAddedBy == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpAddedBy)
        }
        val _tmpAddedAt: String? = entity.addedAt
        if (_tmpAddedAt == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpAddedAt)
        }
        val _tmpPrintedAt: String? = entity.printedAt
        if (_tmpPrintedAt == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpPrintedAt)
        }
        val _tmpPrintedBy: String? = entity.printedBy
        if (_tmpPrintedBy == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpPrintedBy)
        }
        // rowVersion is stored exactly as the entity carries it; this adapter never increments it,
        // so callers must set the new version before upserting.
        statement.bindLong(11, entity.rowVersion)
        // isDeleted and isSynced are Int flags stored as INTEGER; the queries in this class test
        // them against 0 and 1.
        statement.bindLong(12, entity.isDeleted.toLong())
        statement.bindLong(13, entity.isSynced.toLong())
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpServerId)
        }
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpSyncError)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<LabelQueueEntity>() {
      // Rewrites every column, including id itself, for the row matching the entity's id; because
      // the same id is bound to SET and WHERE, the key stays unchanged.
      protected override fun createQuery(): String =
          "UPDATE `LabelQueue` SET `id` = ?,`kodeBarang` = ?,`namaBarang` = ?,`harga` = ?,`qty` = ?,`labelType` = ?,`addedBy` = ?,`addedAt` = ?,`printedAt` = ?,`printedBy` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

      // Binds the same fifteen values in the same order as the insert binding, then one more for
      // the WHERE clause.
      protected override fun bind(statement: SQLiteStatement, entity: LabelQueueEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.kodeBarang)
        statement.bindText(3, entity.namaBarang)
        statement.bindDouble(4, entity.harga)
        statement.bindLong(5, entity.qty.toLong())
        statement.bindText(6, entity.labelType)
        val _tmpAddedBy: String? = entity.addedBy
        if (_tmpAddedBy == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpAddedBy)
        }
        val _tmpAddedAt: String? = entity.addedAt
        if (_tmpAddedAt == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpAddedAt)
        }
        val _tmpPrintedAt: String? = entity.printedAt
        if (_tmpPrintedAt == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpPrintedAt)
        }
        val _tmpPrintedBy: String? = entity.printedBy
        if (_tmpPrintedBy == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpPrintedBy)
        }
        statement.bindLong(11, entity.rowVersion)
        statement.bindLong(12, entity.isDeleted.toLong())
        statement.bindLong(13, entity.isSynced.toLong())
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpServerId)
        }
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpSyncError)
        }
        // Position 16 is the WHERE id, so the row updated is the one whose id equals the entity's
        // id; if none exists, nothing changes.
        statement.bindText(16, entity.id)
      }
    })
  }


  /**
   * Saves one entity inside a write transaction: inserted when its id is new, fully overwritten
   * when it exists. Returns nothing, so the caller cannot tell which path was taken.
   */
  public override suspend fun upsert(entity: LabelQueueEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfLabelQueueEntity.upsert(_connection, entity)
  }

  /**
   * Applies the insert-or-update to each list element in turn within one write transaction, so a
   * failure part-way leaves none of the list applied. An empty list writes nothing. Two entries
   * with the same id end with the later one stored.
   */
  public override suspend fun upsertAll(list: List<LabelQueueEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfLabelQueueEntity.upsert(_connection, list)
  }

  /**
   * Returns every row not soft-deleted, read on a read-only connection with no transaction. An
   * empty table gives an empty list, never null.
   */
  public override suspend fun selectAll(): List<LabelQueueEntity> {
    // Rows are ordered oldest addedAt first, with id as a tiebreak so equal timestamps still come
    // back in a fixed order; SQLite puts NULL addedAt values before all others in ascending order.
    val _sql: String = "SELECT * FROM LabelQueue WHERE isDeleted = 0 ORDER BY addedAt ASC, id ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are looked up by name once per query rather than assumed by position; a column
        // missing from the result set throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfNamaBarang: Int = getColumnIndexOrThrow(_stmt, "namaBarang")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfLabelType: Int = getColumnIndexOrThrow(_stmt, "labelType")
        val _columnIndexOfAddedBy: Int = getColumnIndexOrThrow(_stmt, "addedBy")
        val _columnIndexOfAddedAt: Int = getColumnIndexOrThrow(_stmt, "addedAt")
        val _columnIndexOfPrintedAt: Int = getColumnIndexOrThrow(_stmt, "printedAt")
        val _columnIndexOfPrintedBy: Int = getColumnIndexOrThrow(_stmt, "printedBy")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // Collects one entity per result row in query order.
        val _result: MutableList<LabelQueueEntity> = mutableListOf()
        // step advances to the next row and returns false after the last one, ending the loop;
        // zero matching rows skip it entirely.
        while (_stmt.step()) {
          val _item: LabelQueueEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpNamaBarang: String
          _tmpNamaBarang = _stmt.getText(_columnIndexOfNamaBarang)
          val _tmpHarga: Double
          _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
          val _tmpQty: Int
          // The stored INTEGER is read as Long and narrowed to Int, so a stored value outside the
          // Int range would wrap instead of failing.
          _tmpQty = _stmt.getLong(_columnIndexOfQty).toInt()
          val _tmpLabelType: String
          _tmpLabelType = _stmt.getText(_columnIndexOfLabelType)
          // Nullable columns are checked with isNull first, so a NULL in the table becomes Kotlin
          // null rather than an empty or default value.
          val _tmpAddedBy: String?
          if (_stmt.isNull(_columnIndexOfAddedBy)) {
            _tmpAddedBy = null
          } else {
            _tmpAddedBy = _stmt.getText(_columnIndexOfAddedBy)
          }
          val _tmpAddedAt: String?
          if (_stmt.isNull(_columnIndexOfAddedAt)) {
            _tmpAddedAt = null
          } else {
            _tmpAddedAt = _stmt.getText(_columnIndexOfAddedAt)
          }
          val _tmpPrintedAt: String?
          if (_stmt.isNull(_columnIndexOfPrintedAt)) {
            _tmpPrintedAt = null
          } else {
            _tmpPrintedAt = _stmt.getText(_columnIndexOfPrintedAt)
          }
          val _tmpPrintedBy: String?
          if (_stmt.isNull(_columnIndexOfPrintedBy)) {
            _tmpPrintedBy = null
          } else {
            _tmpPrintedBy = _stmt.getText(_columnIndexOfPrintedBy)
          }
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          // Flags are read back as Int with the same narrowing as qty; 0 and 1 survive unchanged.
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
          // Constructor arguments are positional and must follow the entity's parameter order,
          // which here matches the column order used when binding.
          _item =
              LabelQueueEntity(_tmpId,_tmpKodeBarang,_tmpNamaBarang,_tmpHarga,_tmpQty,_tmpLabelType,_tmpAddedBy,_tmpAddedAt,_tmpPrintedAt,_tmpPrintedBy,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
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
   * Returns queued labels still waiting to be printed: not soft-deleted and with no printedAt,
   * oldest added first, then by id.
   */
  public override suspend fun selectBelumCetak(): List<LabelQueueEntity> {
    // printedAt IS NULL is the only marker of an unprinted row here, so any code that records a
    // print must set printedAt for the row to leave this list.
    val _sql: String =
        "SELECT * FROM LabelQueue WHERE isDeleted = 0 AND printedAt IS NULL ORDER BY addedAt ASC, id ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfNamaBarang: Int = getColumnIndexOrThrow(_stmt, "namaBarang")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfLabelType: Int = getColumnIndexOrThrow(_stmt, "labelType")
        val _columnIndexOfAddedBy: Int = getColumnIndexOrThrow(_stmt, "addedBy")
        val _columnIndexOfAddedAt: Int = getColumnIndexOrThrow(_stmt, "addedAt")
        val _columnIndexOfPrintedAt: Int = getColumnIndexOrThrow(_stmt, "printedAt")
        val _columnIndexOfPrintedBy: Int = getColumnIndexOrThrow(_stmt, "printedBy")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<LabelQueueEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: LabelQueueEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpNamaBarang: String
          _tmpNamaBarang = _stmt.getText(_columnIndexOfNamaBarang)
          val _tmpHarga: Double
          _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
          val _tmpQty: Int
          _tmpQty = _stmt.getLong(_columnIndexOfQty).toInt()
          val _tmpLabelType: String
          _tmpLabelType = _stmt.getText(_columnIndexOfLabelType)
          val _tmpAddedBy: String?
          if (_stmt.isNull(_columnIndexOfAddedBy)) {
            _tmpAddedBy = null
          } else {
            _tmpAddedBy = _stmt.getText(_columnIndexOfAddedBy)
          }
          val _tmpAddedAt: String?
          if (_stmt.isNull(_columnIndexOfAddedAt)) {
            _tmpAddedAt = null
          } else {
            _tmpAddedAt = _stmt.getText(_columnIndexOfAddedAt)
          }
          val _tmpPrintedAt: String?
          if (_stmt.isNull(_columnIndexOfPrintedAt)) {
            _tmpPrintedAt = null
          } else {
            _tmpPrintedAt = _stmt.getText(_columnIndexOfPrintedAt)
          }
          val _tmpPrintedBy: String?
          if (_stmt.isNull(_columnIndexOfPrintedBy)) {
            _tmpPrintedBy = null
          } else {
            _tmpPrintedBy = _stmt.getText(_columnIndexOfPrintedBy)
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
          _item =
              LabelQueueEntity(_tmpId,_tmpKodeBarang,_tmpNamaBarang,_tmpHarga,_tmpQty,_tmpLabelType,_tmpAddedBy,_tmpAddedAt,_tmpPrintedAt,_tmpPrintedBy,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up one live row by id; a soft-deleted row is reported as null just as a missing one is.
   * Use selectByIdTermasukTerhapus when deleted rows must be seen too.
   */
  public override suspend fun selectById(id: String): LabelQueueEntity? {
    val _sql: String = "SELECT * FROM LabelQueue WHERE id = ? AND isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id is bound as a parameter rather than concatenated, so any characters in it are
        // matched literally.
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfNamaBarang: Int = getColumnIndexOrThrow(_stmt, "namaBarang")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfLabelType: Int = getColumnIndexOrThrow(_stmt, "labelType")
        val _columnIndexOfAddedBy: Int = getColumnIndexOrThrow(_stmt, "addedBy")
        val _columnIndexOfAddedAt: Int = getColumnIndexOrThrow(_stmt, "addedAt")
        val _columnIndexOfPrintedAt: Int = getColumnIndexOrThrow(_stmt, "printedAt")
        val _columnIndexOfPrintedBy: Int = getColumnIndexOrThrow(_stmt, "printedBy")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: LabelQueueEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpNamaBarang: String
          _tmpNamaBarang = _stmt.getText(_columnIndexOfNamaBarang)
          val _tmpHarga: Double
          _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
          val _tmpQty: Int
          _tmpQty = _stmt.getLong(_columnIndexOfQty).toInt()
          val _tmpLabelType: String
          _tmpLabelType = _stmt.getText(_columnIndexOfLabelType)
          val _tmpAddedBy: String?
          if (_stmt.isNull(_columnIndexOfAddedBy)) {
            _tmpAddedBy = null
          } else {
            _tmpAddedBy = _stmt.getText(_columnIndexOfAddedBy)
          }
          val _tmpAddedAt: String?
          if (_stmt.isNull(_columnIndexOfAddedAt)) {
            _tmpAddedAt = null
          } else {
            _tmpAddedAt = _stmt.getText(_columnIndexOfAddedAt)
          }
          val _tmpPrintedAt: String?
          if (_stmt.isNull(_columnIndexOfPrintedAt)) {
            _tmpPrintedAt = null
          } else {
            _tmpPrintedAt = _stmt.getText(_columnIndexOfPrintedAt)
          }
          val _tmpPrintedBy: String?
          if (_stmt.isNull(_columnIndexOfPrintedBy)) {
            _tmpPrintedBy = null
          } else {
            _tmpPrintedBy = _stmt.getText(_columnIndexOfPrintedBy)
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
          _result =
              LabelQueueEntity(_tmpId,_tmpKodeBarang,_tmpNamaBarang,_tmpHarga,_tmpQty,_tmpLabelType,_tmpAddedBy,_tmpAddedAt,_tmpPrintedAt,_tmpPrintedBy,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
        } else {
          // No matching live row, or the row is soft-deleted, gives null.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Finds one unprinted, live row for a given item code and label type, or null when there is
   * none, which lets a caller decide whether a label is already queued for that combination.
   */
  public override suspend fun selectBelumCetakByKode(kode: String, labelType: String):
      LabelQueueEntity? {
    // LIMIT 1 with no ORDER BY means that when several rows match, which one comes back is not
    // fixed by the query.
    val _sql: String =
        """
        |SELECT * FROM LabelQueue
        |           WHERE kodeBarang = ? AND labelType = ? AND isDeleted = 0 AND printedAt IS NULL
        |           LIMIT 1
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Arguments bind in placeholder order: the item code first, then the label type.
        _stmt.bindText(_argIndex, kode)
        _argIndex = 2
        _stmt.bindText(_argIndex, labelType)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfNamaBarang: Int = getColumnIndexOrThrow(_stmt, "namaBarang")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfLabelType: Int = getColumnIndexOrThrow(_stmt, "labelType")
        val _columnIndexOfAddedBy: Int = getColumnIndexOrThrow(_stmt, "addedBy")
        val _columnIndexOfAddedAt: Int = getColumnIndexOrThrow(_stmt, "addedAt")
        val _columnIndexOfPrintedAt: Int = getColumnIndexOrThrow(_stmt, "printedAt")
        val _columnIndexOfPrintedBy: Int = getColumnIndexOrThrow(_stmt, "printedBy")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: LabelQueueEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpNamaBarang: String
          _tmpNamaBarang = _stmt.getText(_columnIndexOfNamaBarang)
          val _tmpHarga: Double
          _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
          val _tmpQty: Int
          _tmpQty = _stmt.getLong(_columnIndexOfQty).toInt()
          val _tmpLabelType: String
          _tmpLabelType = _stmt.getText(_columnIndexOfLabelType)
          val _tmpAddedBy: String?
          if (_stmt.isNull(_columnIndexOfAddedBy)) {
            _tmpAddedBy = null
          } else {
            _tmpAddedBy = _stmt.getText(_columnIndexOfAddedBy)
          }
          val _tmpAddedAt: String?
          if (_stmt.isNull(_columnIndexOfAddedAt)) {
            _tmpAddedAt = null
          } else {
            _tmpAddedAt = _stmt.getText(_columnIndexOfAddedAt)
          }
          val _tmpPrintedAt: String?
          if (_stmt.isNull(_columnIndexOfPrintedAt)) {
            _tmpPrintedAt = null
          } else {
            _tmpPrintedAt = _stmt.getText(_columnIndexOfPrintedAt)
          }
          val _tmpPrintedBy: String?
          if (_stmt.isNull(_columnIndexOfPrintedBy)) {
            _tmpPrintedBy = null
          } else {
            _tmpPrintedBy = _stmt.getText(_columnIndexOfPrintedBy)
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
          _result =
              LabelQueueEntity(_tmpId,_tmpKodeBarang,_tmpNamaBarang,_tmpHarga,_tmpQty,_tmpLabelType,_tmpAddedBy,_tmpAddedAt,_tmpPrintedAt,_tmpPrintedBy,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
        } else {
          // No live, unprinted row for that code and type gives null.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts live, unprinted rows with the same filter as selectBelumCetak, without loading them;
   * for example three queued rows of which one has printedAt set gives 2.
   */
  public override suspend fun countBelumCetak(): Int {
    val _sql: String =
        "SELECT COUNT(*) FROM LabelQueue WHERE isDeleted = 0 AND printedAt IS NULL"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // COUNT(*) returns exactly one row even on an empty table, where it reads 0.
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          // Fallback if no row were returned; the result is 0 either way.
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row whose isSynced is 0, including soft-deleted ones, so a deletion made by
   * hapus or hapusSemuaBelumCetak is reported for syncing as well. No ORDER BY is given, so the
   * order of the list is not fixed.
   */
  public override suspend fun selectUnsynced(): List<LabelQueueEntity> {
    val _sql: String = "SELECT * FROM LabelQueue WHERE isSynced = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfNamaBarang: Int = getColumnIndexOrThrow(_stmt, "namaBarang")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfLabelType: Int = getColumnIndexOrThrow(_stmt, "labelType")
        val _columnIndexOfAddedBy: Int = getColumnIndexOrThrow(_stmt, "addedBy")
        val _columnIndexOfAddedAt: Int = getColumnIndexOrThrow(_stmt, "addedAt")
        val _columnIndexOfPrintedAt: Int = getColumnIndexOrThrow(_stmt, "printedAt")
        val _columnIndexOfPrintedBy: Int = getColumnIndexOrThrow(_stmt, "printedBy")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<LabelQueueEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: LabelQueueEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpNamaBarang: String
          _tmpNamaBarang = _stmt.getText(_columnIndexOfNamaBarang)
          val _tmpHarga: Double
          _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
          val _tmpQty: Int
          _tmpQty = _stmt.getLong(_columnIndexOfQty).toInt()
          val _tmpLabelType: String
          _tmpLabelType = _stmt.getText(_columnIndexOfLabelType)
          val _tmpAddedBy: String?
          if (_stmt.isNull(_columnIndexOfAddedBy)) {
            _tmpAddedBy = null
          } else {
            _tmpAddedBy = _stmt.getText(_columnIndexOfAddedBy)
          }
          val _tmpAddedAt: String?
          if (_stmt.isNull(_columnIndexOfAddedAt)) {
            _tmpAddedAt = null
          } else {
            _tmpAddedAt = _stmt.getText(_columnIndexOfAddedAt)
          }
          val _tmpPrintedAt: String?
          if (_stmt.isNull(_columnIndexOfPrintedAt)) {
            _tmpPrintedAt = null
          } else {
            _tmpPrintedAt = _stmt.getText(_columnIndexOfPrintedAt)
          }
          val _tmpPrintedBy: String?
          if (_stmt.isNull(_columnIndexOfPrintedBy)) {
            _tmpPrintedBy = null
          } else {
            _tmpPrintedBy = _stmt.getText(_columnIndexOfPrintedBy)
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
          _item =
              LabelQueueEntity(_tmpId,_tmpKodeBarang,_tmpNamaBarang,_tmpHarga,_tmpQty,_tmpLabelType,_tmpAddedBy,_tmpAddedAt,_tmpPrintedAt,_tmpPrintedBy,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns rows changed after a given version, deleted ones included so removals propagate. No
   * ORDER BY is given, so callers must not rely on the order of the list.
   */
  public override suspend fun selectAfter(version: Long): List<LabelQueueEntity> {
    // With version 0 the second clause also admits rows whose rowVersion is 0, so all rows at 0 or
    // above come back; with version 5 only rows above 5 return and rows still at 0 are left out.
    // Example: rows at 0, 3 and 7 give all three for 0 and only the row at 7 for 5.
    val _sql: String =
        "SELECT * FROM LabelQueue WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0))"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The same version is bound to both placeholders: once for the greater-than test and once
        // for the test that it equals 0.
        _stmt.bindLong(_argIndex, version)
        _argIndex = 2
        _stmt.bindLong(_argIndex, version)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfNamaBarang: Int = getColumnIndexOrThrow(_stmt, "namaBarang")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfLabelType: Int = getColumnIndexOrThrow(_stmt, "labelType")
        val _columnIndexOfAddedBy: Int = getColumnIndexOrThrow(_stmt, "addedBy")
        val _columnIndexOfAddedAt: Int = getColumnIndexOrThrow(_stmt, "addedAt")
        val _columnIndexOfPrintedAt: Int = getColumnIndexOrThrow(_stmt, "printedAt")
        val _columnIndexOfPrintedBy: Int = getColumnIndexOrThrow(_stmt, "printedBy")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<LabelQueueEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: LabelQueueEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpNamaBarang: String
          _tmpNamaBarang = _stmt.getText(_columnIndexOfNamaBarang)
          val _tmpHarga: Double
          _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
          val _tmpQty: Int
          _tmpQty = _stmt.getLong(_columnIndexOfQty).toInt()
          val _tmpLabelType: String
          _tmpLabelType = _stmt.getText(_columnIndexOfLabelType)
          val _tmpAddedBy: String?
          if (_stmt.isNull(_columnIndexOfAddedBy)) {
            _tmpAddedBy = null
          } else {
            _tmpAddedBy = _stmt.getText(_columnIndexOfAddedBy)
          }
          val _tmpAddedAt: String?
          if (_stmt.isNull(_columnIndexOfAddedAt)) {
            _tmpAddedAt = null
          } else {
            _tmpAddedAt = _stmt.getText(_columnIndexOfAddedAt)
          }
          val _tmpPrintedAt: String?
          if (_stmt.isNull(_columnIndexOfPrintedAt)) {
            _tmpPrintedAt = null
          } else {
            _tmpPrintedAt = _stmt.getText(_columnIndexOfPrintedAt)
          }
          val _tmpPrintedBy: String?
          if (_stmt.isNull(_columnIndexOfPrintedBy)) {
            _tmpPrintedBy = null
          } else {
            _tmpPrintedBy = _stmt.getText(_columnIndexOfPrintedBy)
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
          _item =
              LabelQueueEntity(_tmpId,_tmpKodeBarang,_tmpNamaBarang,_tmpHarga,_tmpQty,_tmpLabelType,_tmpAddedBy,_tmpAddedAt,_tmpPrintedAt,_tmpPrintedBy,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the highest rowVersion in the whole table, soft-deleted rows included, or null when
   * the table is empty.
   */
  public override suspend fun getMaxRowVersion(): Long? {
    val _sql: String = "SELECT MAX(rowVersion) FROM LabelQueue"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Long?
        if (_stmt.step()) {
          // MAX over an empty table still yields one row, holding NULL, which is read here as null
          // rather than 0.
          val _tmp: Long?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0)
          }
          _result = _tmp
        } else {
          // Fallback if no row were returned; the result is null either way.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up a row by id whatever its isDeleted flag, so a soft-deleted row is still returned;
   * only an id that was never stored gives null.
   */
  public override suspend fun selectByIdTermasukTerhapus(id: String): LabelQueueEntity? {
    val _sql: String = "SELECT * FROM LabelQueue WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfNamaBarang: Int = getColumnIndexOrThrow(_stmt, "namaBarang")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfLabelType: Int = getColumnIndexOrThrow(_stmt, "labelType")
        val _columnIndexOfAddedBy: Int = getColumnIndexOrThrow(_stmt, "addedBy")
        val _columnIndexOfAddedAt: Int = getColumnIndexOrThrow(_stmt, "addedAt")
        val _columnIndexOfPrintedAt: Int = getColumnIndexOrThrow(_stmt, "printedAt")
        val _columnIndexOfPrintedBy: Int = getColumnIndexOrThrow(_stmt, "printedBy")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: LabelQueueEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpNamaBarang: String
          _tmpNamaBarang = _stmt.getText(_columnIndexOfNamaBarang)
          val _tmpHarga: Double
          _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
          val _tmpQty: Int
          _tmpQty = _stmt.getLong(_columnIndexOfQty).toInt()
          val _tmpLabelType: String
          _tmpLabelType = _stmt.getText(_columnIndexOfLabelType)
          val _tmpAddedBy: String?
          if (_stmt.isNull(_columnIndexOfAddedBy)) {
            _tmpAddedBy = null
          } else {
            _tmpAddedBy = _stmt.getText(_columnIndexOfAddedBy)
          }
          val _tmpAddedAt: String?
          if (_stmt.isNull(_columnIndexOfAddedAt)) {
            _tmpAddedAt = null
          } else {
            _tmpAddedAt = _stmt.getText(_columnIndexOfAddedAt)
          }
          val _tmpPrintedAt: String?
          if (_stmt.isNull(_columnIndexOfPrintedAt)) {
            _tmpPrintedAt = null
          } else {
            _tmpPrintedAt = _stmt.getText(_columnIndexOfPrintedAt)
          }
          val _tmpPrintedBy: String?
          if (_stmt.isNull(_columnIndexOfPrintedBy)) {
            _tmpPrintedBy = null
          } else {
            _tmpPrintedBy = _stmt.getText(_columnIndexOfPrintedBy)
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
          _result =
              LabelQueueEntity(_tmpId,_tmpKodeBarang,_tmpNamaBarang,_tmpHarga,_tmpQty,_tmpLabelType,_tmpAddedBy,_tmpAddedAt,_tmpPrintedAt,_tmpPrintedBy,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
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
   * Soft-deletes one row: it stays in the table with isDeleted set to 1, the caller's rowVersion
   * and isSynced reset to 0, so selectUnsynced and selectAfter report it. Returns the number of
   * rows changed, 0 when no row has that id.
   */
  public override suspend fun hapus(id: String, rowVersion: Long): Int {
    // No isDeleted condition is applied, so deleting an already-deleted row updates it again and
    // still counts as one changed row.
    val _sql: String =
        "UPDATE LabelQueue SET isDeleted = 1, rowVersion = ?, isSynced = 0 WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, rowVersion)
        _argIndex = 2
        _stmt.bindText(_argIndex, id)
        // step runs the UPDATE; getTotalChangedRows then reads the count of rows changed by that
        // statement on the same connection, inside the same transaction.
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Soft-deletes every live row that has not been printed yet, in one statement, stamping each
   * with the same rowVersion and marking it unsynced. Returns how many rows it changed; an empty
   * or fully printed queue gives 0.
   */
  public override suspend fun hapusSemuaBelumCetak(rowVersion: Long): Int {
    // Printed rows and rows already deleted are left untouched, so repeating the call right away
    // changes 0 rows.
    val _sql: String =
        """
        |UPDATE LabelQueue SET isDeleted = 1, rowVersion = ?, isSynced = 0
        |           WHERE isDeleted = 0 AND printedAt IS NULL
        """.trimMargin()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, rowVersion)
        _stmt.step()
        // The returned count equals the number of rows that had been live and unprinted before the
        // call.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets isSynced for one row by id and leaves rowVersion and every other column unchanged.
   * Nothing is returned, so an id that matches no row passes without any signal.
   */
  public override suspend fun updateSyncStatus(id: String, isSynced: Int) {
    val _sql: String = "UPDATE LabelQueue SET isSynced = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, isSynced.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, id)
        // The UPDATE runs inside a write transaction; no changed-row count is read here.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Static helper consulted by Room when building the database.
   */
  public companion object {
    /**
     * Returns an empty list: every field maps directly onto TEXT, REAL or INTEGER bindings, so
     * this DAO needs no type converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
