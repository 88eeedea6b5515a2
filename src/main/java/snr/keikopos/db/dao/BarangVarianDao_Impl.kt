/*
 * Maps rows of the BarangVarian table to BarangVarianEntity objects and back over Room's SQLite
 * driver API. Whole-entity writes go through one upsert adapter that pairs an INSERT with an
 * UPDATE keyed on id. Soft deletes, stock changes and sync results are narrow UPDATE statements.
 * Each method runs a block under performSuspending, either read-only without a transaction or
 * writable inside one, binds arguments by 1-based position, reads columns by name and closes its
 * statement in finally. Soft-delete and stock updates store a caller-supplied rowVersion and clear
 * isSynced, which are the columns that selectAfter and selectUnsynced filter on.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import snr.keikopos.db.entities.BarangVarianEntity

/**
 * Every method uses the RoomDatabase passed to the constructor. Apart from that reference, the
 * only state the class holds is the upsert adapter below, which is built once and reused by both
 * upsert overloads. No field changes after construction, so all per-call data lives in the
 * statements each method prepares and closes.
 */
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST"])
public class BarangVarianDao_Impl(
  private val __db: RoomDatabase,
) : BarangVarianDao {
  /**
   * Pairs an INSERT adapter with an UPDATE adapter for the same entity. Room's upsert adapter
   * first tries the INSERT and, when that fails on a uniqueness conflict for the row, runs the
   * UPDATE instead. An entity whose id already exists is therefore overwritten in full rather than
   * rejected. The two bind methods below must write the columns in exactly the same positions for
   * this to work.
   */
  private val __upsertAdapterOfBarangVarianEntity: EntityUpsertAdapter<BarangVarianEntity> =
      EntityUpsertAdapter<BarangVarianEntity>(entityInsertAdapter = object :
      EntityInsertAdapter<BarangVarianEntity>() {
    // Lists all 17 columns in a fixed order, with one placeholder per column. The bind method
    // below fills positions 1 to 17 in this same order. Adding, removing or reordering a column
    // here without changing bind would shift every later value into the wrong column.
    protected override fun createQuery(): String =
        "INSERT INTO `BarangVarian` (`id`,`kodeBarang`,`barcode`,`atribut1`,`nilai1`,`atribut2`,`nilai2`,`atribut3`,`nilai3`,`stok`,`hpp`,`harga`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Copies one entity into the INSERT placeholders. Non-null properties are bound directly. Each
    // nullable property is read once into a local and bound as SQL NULL when it is null, so a
    // missing value is stored as NULL rather than as an empty string or zero.
    protected override fun bind(statement: SQLiteStatement, entity: BarangVarianEntity) {
      // Position 1 is id, the key that the UPDATE half of the upsert matches on in its WHERE
      // clause.
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.kodeBarang)
      // Shows the pattern used for every nullable text column. With barcode null, position 3
      // receives NULL. With barcode "123", position 3 receives that text.
      val _tmpBarcode: String? = entity.barcode
      if (_tmpBarcode == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpBarcode)
      }
      val _tmpAtribut1: String? = entity.atribut1
      if (_tmpAtribut1 == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpAtribut1)
      }
      val _tmpNilai1: String? = entity.nilai1
      if (_tmpNilai1 == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpNilai1)
      }
      val _tmpAtribut2: String? = entity.atribut2
      if (_tmpAtribut2 == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmpAtribut2)
      }
      val _tmpNilai2: String? = entity.nilai2
      if (_tmpNilai2 == null) {
        statement.bindNull(7)
      } else {
        statement.bindText(7, _tmpNilai2)
      }
      val _tmpAtribut3: String? = entity.atribut3
      if (_tmpAtribut3 == null) {
        statement.bindNull(8)
      } else {
        statement.bindText(8, _tmpAtribut3)
      }
      val _tmpNilai3: String? = entity.nilai3
      if (_tmpNilai3 == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, _tmpNilai3)
      }
      // Binds stok and hpp as REAL with no null check because both are non-null Double properties.
      // A value such as 2.5 is stored exactly as passed.
      statement.bindDouble(10, entity.stok)
      statement.bindDouble(11, entity.hpp)
      // Binds harga as NULL when it is absent, which keeps an unset price distinct from a price of
      // 0.0 when the row is read back.
      val _tmpHarga: Double? = entity.harga
      if (_tmpHarga == null) {
        statement.bindNull(12)
      } else {
        statement.bindDouble(12, _tmpHarga)
      }
      // Writes the entity's own rowVersion unchanged. This adapter never increments it, so the
      // caller decides the version an upserted row carries.
      statement.bindLong(13, entity.rowVersion)
      // Stores isDeleted and isSynced as INTEGER by widening the Int flags to Long. A flag of 1 is
      // stored as 1 and read back as 1 by the select methods.
      statement.bindLong(14, entity.isDeleted.toLong())
      statement.bindLong(15, entity.isSynced.toLong())
      val _tmpServerId: String? = entity.serverId
      if (_tmpServerId == null) {
        statement.bindNull(16)
      } else {
        statement.bindText(16, _tmpServerId)
      }
      val _tmpSyncError: String? = entity.syncError
      if (_tmpSyncError == null) {
        statement.bindNull(17)
      } else {
        statement.bindText(17, _tmpSyncError)
      }
    }
  }, updateAdapter = object : EntityDeleteOrUpdateAdapter<BarangVarianEntity>() {
    // Sets all 17 columns, including id itself, and adds an 18th placeholder for the WHERE id. The
    // upsert only reaches this statement after an INSERT conflict on that id, so the matched row
    // is replaced column by column.
    protected override fun createQuery(): String =
        "UPDATE `BarangVarian` SET `id` = ?,`kodeBarang` = ?,`barcode` = ?,`atribut1` = ?,`nilai1` = ?,`atribut2` = ?,`nilai2` = ?,`atribut3` = ?,`nilai3` = ?,`stok` = ?,`hpp` = ?,`harga` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

    // Fills positions 1 to 17 in the same order and with the same null handling as the INSERT
    // bind. It then binds position 18 for the WHERE clause.
    protected override fun bind(statement: SQLiteStatement, entity: BarangVarianEntity) {
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.kodeBarang)
      val _tmpBarcode: String? = entity.barcode
      if (_tmpBarcode == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpBarcode)
      }
      val _tmpAtribut1: String? = entity.atribut1
      if (_tmpAtribut1 == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpAtribut1)
      }
      val _tmpNilai1: String? = entity.nilai1
      if (_tmpNilai1 == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpNilai1)
      }
      val _tmpAtribut2: String? = entity.atribut2
      if (_tmpAtribut2 == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmpAtribut2)
      }
      val _tmpNilai2: String? = entity.nilai2
      if (_tmpNilai2 == null) {
        statement.bindNull(7)
      } else {
        statement.bindText(7, _tmpNilai2)
      }
      val _tmpAtribut3: String? = entity.atribut3
      if (_tmpAtribut3 == null) {
        statement.bindNull(8)
      } else {
        statement.bindText(8, _tmpAtribut3)
      }
      val _tmpNilai3: String? = entity.nilai3
      if (_tmpNilai3 == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, _tmpNilai3)
      }
      statement.bindDouble(10, entity.stok)
      statement.bindDouble(11, entity.hpp)
      val _tmpHarga: Double? = entity.harga
      if (_tmpHarga == null) {
        statement.bindNull(12)
      } else {
        statement.bindDouble(12, _tmpHarga)
      }
      statement.bindLong(13, entity.rowVersion)
      statement.bindLong(14, entity.isDeleted.toLong())
      statement.bindLong(15, entity.isSynced.toLong())
      val _tmpServerId: String? = entity.serverId
      if (_tmpServerId == null) {
        statement.bindNull(16)
      } else {
        statement.bindText(16, _tmpServerId)
      }
      val _tmpSyncError: String? = entity.syncError
      if (_tmpSyncError == null) {
        statement.bindNull(17)
      } else {
        statement.bindText(17, _tmpSyncError)
      }
      // Binds the entity's id a second time for the WHERE clause. Because position 1 also sets id
      // to this same value, the key of the matched row stays unchanged while every other column,
      // including rowVersion, isDeleted and isSynced, takes the entity's values.
      statement.bindText(18, entity.id)
    }
  })

  /**
   * Runs the upsert on a writable connection inside a transaction, so the INSERT attempt and any
   * fallback UPDATE for this entity form one unit.
   */
  override suspend fun upsert(entity: BarangVarianEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    __upsertAdapterOfBarangVarianEntity.upsert(_connection, entity)
  }

  /**
   * Upserts every entity of the list within a single transaction. If any write throws, the
   * exception leaves performSuspending and the transaction is not committed. An empty list issues
   * no statements.
   */
  override suspend fun upsert(list: List<BarangVarianEntity>): Unit = performSuspending(__db,
      false, true) { _connection ->
    __upsertAdapterOfBarangVarianEntity.upsert(_connection, list)
  }

  /**
   * Returns the non-deleted variants whose kodeBarang equals the argument, in no guaranteed order.
   * The plain = here, unlike the COLLATE NOCASE in selectByKodeList, compares by the column's own
   * collation. As a result, a code that differs only in letter case may match there but not here.
   */
  override suspend fun selectByBarang(kodeBarang: String): List<BarangVarianEntity> {
    val _sql: String = "SELECT * FROM BarangVarian WHERE kodeBarang = ? AND isDeleted = 0"
    // The first flag opens the connection read-only and the second runs without a transaction, the
    // pattern every select method in this class follows.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally block closes the prepared statement whether the mapping below completes or
      // throws, for example when a column lookup fails.
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, kodeBarang)
        // Looks up each column position by name in the SELECT * result. The lookup throws at once
        // if a name is missing, instead of silently reading the wrong column. These indexes are
        // 0-based for the getters, while the bind positions above are 1-based.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfAtribut1: Int = getColumnIndexOrThrow(_stmt, "atribut1")
        val _columnIndexOfNilai1: Int = getColumnIndexOrThrow(_stmt, "nilai1")
        val _columnIndexOfAtribut2: Int = getColumnIndexOrThrow(_stmt, "atribut2")
        val _columnIndexOfNilai2: Int = getColumnIndexOrThrow(_stmt, "nilai2")
        val _columnIndexOfAtribut3: Int = getColumnIndexOrThrow(_stmt, "atribut3")
        val _columnIndexOfNilai3: Int = getColumnIndexOrThrow(_stmt, "nilai3")
        val _columnIndexOfStok: Int = getColumnIndexOrThrow(_stmt, "stok")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<BarangVarianEntity> = mutableListOf()
        // Each step() advances to the next row and returns false after the last one. When no row
        // matches, the loop body never runs and an empty list is returned.
        while (_stmt.step()) {
          val _item: BarangVarianEntity
          val _tmpId: String
          // Reads id and kodeBarang with getText and no null check, which relies on both columns
          // never holding NULL for the non-null String properties they fill.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          // Tests for NULL before reading each nullable column, so a NULL barcode becomes a Kotlin
          // null rather than whatever getText would yield for a NULL value.
          val _tmpBarcode: String?
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpBarcode = null
          } else {
            _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          }
          val _tmpAtribut1: String?
          if (_stmt.isNull(_columnIndexOfAtribut1)) {
            _tmpAtribut1 = null
          } else {
            _tmpAtribut1 = _stmt.getText(_columnIndexOfAtribut1)
          }
          val _tmpNilai1: String?
          if (_stmt.isNull(_columnIndexOfNilai1)) {
            _tmpNilai1 = null
          } else {
            _tmpNilai1 = _stmt.getText(_columnIndexOfNilai1)
          }
          val _tmpAtribut2: String?
          if (_stmt.isNull(_columnIndexOfAtribut2)) {
            _tmpAtribut2 = null
          } else {
            _tmpAtribut2 = _stmt.getText(_columnIndexOfAtribut2)
          }
          val _tmpNilai2: String?
          if (_stmt.isNull(_columnIndexOfNilai2)) {
            _tmpNilai2 = null
          } else {
            _tmpNilai2 = _stmt.getText(_columnIndexOfNilai2)
          }
          val _tmpAtribut3: String?
          if (_stmt.isNull(_columnIndexOfAtribut3)) {
            _tmpAtribut3 = null
          } else {
            _tmpAtribut3 = _stmt.getText(_columnIndexOfAtribut3)
          }
          val _tmpNilai3: String?
          if (_stmt.isNull(_columnIndexOfNilai3)) {
            _tmpNilai3 = null
          } else {
            _tmpNilai3 = _stmt.getText(_columnIndexOfNilai3)
          }
          val _tmpStok: Double
          _tmpStok = _stmt.getDouble(_columnIndexOfStok)
          val _tmpHpp: Double
          _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
          val _tmpHarga: Double?
          if (_stmt.isNull(_columnIndexOfHarga)) {
            _tmpHarga = null
          } else {
            _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
          }
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          // Reads the INTEGER flag as Long and narrows it to Int for the entity. Stored values of
          // 0 and 1 come back unchanged.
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
          // Passes the 17 values by position, so their order must match the BarangVarianEntity
          // constructor parameters exactly. Two same-typed neighbours such as atribut1 and nilai1
          // would swap without any compile error.
          _item =
              BarangVarianEntity(_tmpId,_tmpKodeBarang,_tmpBarcode,_tmpAtribut1,_tmpNilai1,_tmpAtribut2,_tmpNilai2,_tmpAtribut3,_tmpNilai3,_tmpStok,_tmpHpp,_tmpHarga,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        // As the last expression of the block, the list becomes the value that performSuspending
        // returns from the method.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the non-deleted variants whose kodeBarang equals any of the given codes, compared
   * case-insensitively. The IN list is built at call time with one placeholder per code, so each
   * element uses one bound variable and the list size is limited by SQLite's host-parameter limit.
   */
  override suspend fun selectByKodeList(kodes: List<String>): List<BarangVarianEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    // COLLATE NOCASE applies to kodeBarang for the IN comparison, so a stored "brg01" matches a
    // requested "BRG01". SQLite's NOCASE folds only ASCII letters.
    _stringBuilder.append("SELECT * FROM BarangVarian WHERE isDeleted = 0 AND kodeBarang COLLATE NOCASE IN (")
    val _inputSize: Int = kodes.size
    // Appends one comma-separated placeholder per code. For kodes of ["A", "B", "C"], the finished
    // SQL ends in "IN (?,?,?)".
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds the codes in list order to positions 1, 2, 3 and so on, matching the placeholders
        // appended above. A duplicated code simply repeats a value and does not duplicate rows in
        // the result.
        for (_item: String in kodes) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfAtribut1: Int = getColumnIndexOrThrow(_stmt, "atribut1")
        val _columnIndexOfNilai1: Int = getColumnIndexOrThrow(_stmt, "nilai1")
        val _columnIndexOfAtribut2: Int = getColumnIndexOrThrow(_stmt, "atribut2")
        val _columnIndexOfNilai2: Int = getColumnIndexOrThrow(_stmt, "nilai2")
        val _columnIndexOfAtribut3: Int = getColumnIndexOrThrow(_stmt, "atribut3")
        val _columnIndexOfNilai3: Int = getColumnIndexOrThrow(_stmt, "nilai3")
        val _columnIndexOfStok: Int = getColumnIndexOrThrow(_stmt, "stok")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<BarangVarianEntity> = mutableListOf()
        // Maps each matching row with the same column handling as selectByBarang.
        while (_stmt.step()) {
          val _item_1: BarangVarianEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpBarcode: String?
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpBarcode = null
          } else {
            _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          }
          val _tmpAtribut1: String?
          if (_stmt.isNull(_columnIndexOfAtribut1)) {
            _tmpAtribut1 = null
          } else {
            _tmpAtribut1 = _stmt.getText(_columnIndexOfAtribut1)
          }
          val _tmpNilai1: String?
          if (_stmt.isNull(_columnIndexOfNilai1)) {
            _tmpNilai1 = null
          } else {
            _tmpNilai1 = _stmt.getText(_columnIndexOfNilai1)
          }
          val _tmpAtribut2: String?
          if (_stmt.isNull(_columnIndexOfAtribut2)) {
            _tmpAtribut2 = null
          } else {
            _tmpAtribut2 = _stmt.getText(_columnIndexOfAtribut2)
          }
          val _tmpNilai2: String?
          if (_stmt.isNull(_columnIndexOfNilai2)) {
            _tmpNilai2 = null
          } else {
            _tmpNilai2 = _stmt.getText(_columnIndexOfNilai2)
          }
          val _tmpAtribut3: String?
          if (_stmt.isNull(_columnIndexOfAtribut3)) {
            _tmpAtribut3 = null
          } else {
            _tmpAtribut3 = _stmt.getText(_columnIndexOfAtribut3)
          }
          val _tmpNilai3: String?
          if (_stmt.isNull(_columnIndexOfNilai3)) {
            _tmpNilai3 = null
          } else {
            _tmpNilai3 = _stmt.getText(_columnIndexOfNilai3)
          }
          val _tmpStok: Double
          _tmpStok = _stmt.getDouble(_columnIndexOfStok)
          val _tmpHpp: Double
          _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
          val _tmpHarga: Double?
          if (_stmt.isNull(_columnIndexOfHarga)) {
            _tmpHarga = null
          } else {
            _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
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
          _item_1 =
              BarangVarianEntity(_tmpId,_tmpKodeBarang,_tmpBarcode,_tmpAtribut1,_tmpNilai1,_tmpAtribut2,_tmpNilai2,_tmpAtribut3,_tmpNilai3,_tmpStok,_tmpHpp,_tmpHarga,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns one non-deleted variant with the given barcode, or null. Without an ORDER BY, which
   * row LIMIT 1 picks when several share a barcode is left to SQLite. Rows whose barcode is NULL
   * never match, because = with NULL is not true.
   */
  override suspend fun selectByBarcode(barcode: String): BarangVarianEntity? {
    val _sql: String = "SELECT * FROM BarangVarian WHERE barcode = ? AND isDeleted = 0 LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, barcode)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfAtribut1: Int = getColumnIndexOrThrow(_stmt, "atribut1")
        val _columnIndexOfNilai1: Int = getColumnIndexOrThrow(_stmt, "nilai1")
        val _columnIndexOfAtribut2: Int = getColumnIndexOrThrow(_stmt, "atribut2")
        val _columnIndexOfNilai2: Int = getColumnIndexOrThrow(_stmt, "nilai2")
        val _columnIndexOfAtribut3: Int = getColumnIndexOrThrow(_stmt, "atribut3")
        val _columnIndexOfNilai3: Int = getColumnIndexOrThrow(_stmt, "nilai3")
        val _columnIndexOfStok: Int = getColumnIndexOrThrow(_stmt, "stok")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: BarangVarianEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpBarcode: String?
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpBarcode = null
          } else {
            _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          }
          val _tmpAtribut1: String?
          if (_stmt.isNull(_columnIndexOfAtribut1)) {
            _tmpAtribut1 = null
          } else {
            _tmpAtribut1 = _stmt.getText(_columnIndexOfAtribut1)
          }
          val _tmpNilai1: String?
          if (_stmt.isNull(_columnIndexOfNilai1)) {
            _tmpNilai1 = null
          } else {
            _tmpNilai1 = _stmt.getText(_columnIndexOfNilai1)
          }
          val _tmpAtribut2: String?
          if (_stmt.isNull(_columnIndexOfAtribut2)) {
            _tmpAtribut2 = null
          } else {
            _tmpAtribut2 = _stmt.getText(_columnIndexOfAtribut2)
          }
          val _tmpNilai2: String?
          if (_stmt.isNull(_columnIndexOfNilai2)) {
            _tmpNilai2 = null
          } else {
            _tmpNilai2 = _stmt.getText(_columnIndexOfNilai2)
          }
          val _tmpAtribut3: String?
          if (_stmt.isNull(_columnIndexOfAtribut3)) {
            _tmpAtribut3 = null
          } else {
            _tmpAtribut3 = _stmt.getText(_columnIndexOfAtribut3)
          }
          val _tmpNilai3: String?
          if (_stmt.isNull(_columnIndexOfNilai3)) {
            _tmpNilai3 = null
          } else {
            _tmpNilai3 = _stmt.getText(_columnIndexOfNilai3)
          }
          val _tmpStok: Double
          _tmpStok = _stmt.getDouble(_columnIndexOfStok)
          val _tmpHpp: Double
          _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
          val _tmpHarga: Double?
          if (_stmt.isNull(_columnIndexOfHarga)) {
            _tmpHarga = null
          } else {
            _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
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
              BarangVarianEntity(_tmpId,_tmpKodeBarang,_tmpBarcode,_tmpAtribut1,_tmpNilai1,_tmpAtribut2,_tmpNilai2,_tmpAtribut3,_tmpNilai3,_tmpStok,_tmpHpp,_tmpHarga,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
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
   * Returns every variant not marked deleted, with no filter on product and no guaranteed order.
   * An empty table yields an empty list.
   */
  override suspend fun selectAll(): List<BarangVarianEntity> {
    val _sql: String = "SELECT * FROM BarangVarian WHERE isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfAtribut1: Int = getColumnIndexOrThrow(_stmt, "atribut1")
        val _columnIndexOfNilai1: Int = getColumnIndexOrThrow(_stmt, "nilai1")
        val _columnIndexOfAtribut2: Int = getColumnIndexOrThrow(_stmt, "atribut2")
        val _columnIndexOfNilai2: Int = getColumnIndexOrThrow(_stmt, "nilai2")
        val _columnIndexOfAtribut3: Int = getColumnIndexOrThrow(_stmt, "atribut3")
        val _columnIndexOfNilai3: Int = getColumnIndexOrThrow(_stmt, "nilai3")
        val _columnIndexOfStok: Int = getColumnIndexOrThrow(_stmt, "stok")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<BarangVarianEntity> = mutableListOf()
        // Maps each row with the same column handling as selectByBarang.
        while (_stmt.step()) {
          val _item: BarangVarianEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpBarcode: String?
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpBarcode = null
          } else {
            _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          }
          val _tmpAtribut1: String?
          if (_stmt.isNull(_columnIndexOfAtribut1)) {
            _tmpAtribut1 = null
          } else {
            _tmpAtribut1 = _stmt.getText(_columnIndexOfAtribut1)
          }
          val _tmpNilai1: String?
          if (_stmt.isNull(_columnIndexOfNilai1)) {
            _tmpNilai1 = null
          } else {
            _tmpNilai1 = _stmt.getText(_columnIndexOfNilai1)
          }
          val _tmpAtribut2: String?
          if (_stmt.isNull(_columnIndexOfAtribut2)) {
            _tmpAtribut2 = null
          } else {
            _tmpAtribut2 = _stmt.getText(_columnIndexOfAtribut2)
          }
          val _tmpNilai2: String?
          if (_stmt.isNull(_columnIndexOfNilai2)) {
            _tmpNilai2 = null
          } else {
            _tmpNilai2 = _stmt.getText(_columnIndexOfNilai2)
          }
          val _tmpAtribut3: String?
          if (_stmt.isNull(_columnIndexOfAtribut3)) {
            _tmpAtribut3 = null
          } else {
            _tmpAtribut3 = _stmt.getText(_columnIndexOfAtribut3)
          }
          val _tmpNilai3: String?
          if (_stmt.isNull(_columnIndexOfNilai3)) {
            _tmpNilai3 = null
          } else {
            _tmpNilai3 = _stmt.getText(_columnIndexOfNilai3)
          }
          val _tmpStok: Double
          _tmpStok = _stmt.getDouble(_columnIndexOfStok)
          val _tmpHpp: Double
          _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
          val _tmpHarga: Double?
          if (_stmt.isNull(_columnIndexOfHarga)) {
            _tmpHarga = null
          } else {
            _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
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
              BarangVarianEntity(_tmpId,_tmpKodeBarang,_tmpBarcode,_tmpAtribut1,_tmpNilai1,_tmpAtribut2,_tmpNilai2,_tmpAtribut3,_tmpNilai3,_tmpStok,_tmpHpp,_tmpHarga,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up a variant by id without the isDeleted filter used by the other lookups. A
   * soft-deleted row is still returned, and callers must check isDeleted themselves. An unknown id
   * gives null.
   */
  override suspend fun selectById(id: String): BarangVarianEntity? {
    val _sql: String = "SELECT * FROM BarangVarian WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfAtribut1: Int = getColumnIndexOrThrow(_stmt, "atribut1")
        val _columnIndexOfNilai1: Int = getColumnIndexOrThrow(_stmt, "nilai1")
        val _columnIndexOfAtribut2: Int = getColumnIndexOrThrow(_stmt, "atribut2")
        val _columnIndexOfNilai2: Int = getColumnIndexOrThrow(_stmt, "nilai2")
        val _columnIndexOfAtribut3: Int = getColumnIndexOrThrow(_stmt, "atribut3")
        val _columnIndexOfNilai3: Int = getColumnIndexOrThrow(_stmt, "nilai3")
        val _columnIndexOfStok: Int = getColumnIndexOrThrow(_stmt, "stok")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: BarangVarianEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpBarcode: String?
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpBarcode = null
          } else {
            _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          }
          val _tmpAtribut1: String?
          if (_stmt.isNull(_columnIndexOfAtribut1)) {
            _tmpAtribut1 = null
          } else {
            _tmpAtribut1 = _stmt.getText(_columnIndexOfAtribut1)
          }
          val _tmpNilai1: String?
          if (_stmt.isNull(_columnIndexOfNilai1)) {
            _tmpNilai1 = null
          } else {
            _tmpNilai1 = _stmt.getText(_columnIndexOfNilai1)
          }
          val _tmpAtribut2: String?
          if (_stmt.isNull(_columnIndexOfAtribut2)) {
            _tmpAtribut2 = null
          } else {
            _tmpAtribut2 = _stmt.getText(_columnIndexOfAtribut2)
          }
          val _tmpNilai2: String?
          if (_stmt.isNull(_columnIndexOfNilai2)) {
            _tmpNilai2 = null
          } else {
            _tmpNilai2 = _stmt.getText(_columnIndexOfNilai2)
          }
          val _tmpAtribut3: String?
          if (_stmt.isNull(_columnIndexOfAtribut3)) {
            _tmpAtribut3 = null
          } else {
            _tmpAtribut3 = _stmt.getText(_columnIndexOfAtribut3)
          }
          val _tmpNilai3: String?
          if (_stmt.isNull(_columnIndexOfNilai3)) {
            _tmpNilai3 = null
          } else {
            _tmpNilai3 = _stmt.getText(_columnIndexOfNilai3)
          }
          val _tmpStok: Double
          _tmpStok = _stmt.getDouble(_columnIndexOfStok)
          val _tmpHpp: Double
          _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
          val _tmpHarga: Double?
          if (_stmt.isNull(_columnIndexOfHarga)) {
            _tmpHarga = null
          } else {
            _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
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
              BarangVarianEntity(_tmpId,_tmpKodeBarang,_tmpBarcode,_tmpAtribut1,_tmpNilai1,_tmpAtribut2,_tmpNilai2,_tmpAtribut3,_tmpNilai3,_tmpStok,_tmpHpp,_tmpHarga,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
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
   * Returns the highest rowVersion across all rows, soft-deleted ones included. For stored
   * versions of 3, 7 and 5 it returns 7. On an empty table MAX yields SQL NULL, which comes back
   * as null rather than 0.
   */
  override suspend fun getMaxRowVersion(): Long? {
    val _sql: String = "SELECT MAX(rowVersion) FROM BarangVarian"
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
   * Returns rows changed after the given version, including soft-deleted and unsynced ones. The
   * second clause adds rows still at rowVersion 0, but only when the caller asks from version 0.
   */
  override suspend fun selectAfter(version: Long): List<BarangVarianEntity> {
    // Tracing the clauses: with version 5, the clause "? = 0" is false, so only rows with
    // rowVersion above 5 are returned. With version 0, the result is rows above 0 plus rows equal
    // to 0. A row with a negative rowVersion is never returned.
    val _sql: String = "SELECT * FROM BarangVarian WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0))"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The SQL uses the version in two places, so the same value is bound to both position 1
        // and position 2.
        _stmt.bindLong(_argIndex, version)
        _argIndex = 2
        _stmt.bindLong(_argIndex, version)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfAtribut1: Int = getColumnIndexOrThrow(_stmt, "atribut1")
        val _columnIndexOfNilai1: Int = getColumnIndexOrThrow(_stmt, "nilai1")
        val _columnIndexOfAtribut2: Int = getColumnIndexOrThrow(_stmt, "atribut2")
        val _columnIndexOfNilai2: Int = getColumnIndexOrThrow(_stmt, "nilai2")
        val _columnIndexOfAtribut3: Int = getColumnIndexOrThrow(_stmt, "atribut3")
        val _columnIndexOfNilai3: Int = getColumnIndexOrThrow(_stmt, "nilai3")
        val _columnIndexOfStok: Int = getColumnIndexOrThrow(_stmt, "stok")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<BarangVarianEntity> = mutableListOf()
        // Maps each row with the same column handling as selectByBarang. The result is not ordered
        // by rowVersion.
        while (_stmt.step()) {
          val _item: BarangVarianEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpBarcode: String?
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpBarcode = null
          } else {
            _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          }
          val _tmpAtribut1: String?
          if (_stmt.isNull(_columnIndexOfAtribut1)) {
            _tmpAtribut1 = null
          } else {
            _tmpAtribut1 = _stmt.getText(_columnIndexOfAtribut1)
          }
          val _tmpNilai1: String?
          if (_stmt.isNull(_columnIndexOfNilai1)) {
            _tmpNilai1 = null
          } else {
            _tmpNilai1 = _stmt.getText(_columnIndexOfNilai1)
          }
          val _tmpAtribut2: String?
          if (_stmt.isNull(_columnIndexOfAtribut2)) {
            _tmpAtribut2 = null
          } else {
            _tmpAtribut2 = _stmt.getText(_columnIndexOfAtribut2)
          }
          val _tmpNilai2: String?
          if (_stmt.isNull(_columnIndexOfNilai2)) {
            _tmpNilai2 = null
          } else {
            _tmpNilai2 = _stmt.getText(_columnIndexOfNilai2)
          }
          val _tmpAtribut3: String?
          if (_stmt.isNull(_columnIndexOfAtribut3)) {
            _tmpAtribut3 = null
          } else {
            _tmpAtribut3 = _stmt.getText(_columnIndexOfAtribut3)
          }
          val _tmpNilai3: String?
          if (_stmt.isNull(_columnIndexOfNilai3)) {
            _tmpNilai3 = null
          } else {
            _tmpNilai3 = _stmt.getText(_columnIndexOfNilai3)
          }
          val _tmpStok: Double
          _tmpStok = _stmt.getDouble(_columnIndexOfStok)
          val _tmpHpp: Double
          _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
          val _tmpHarga: Double?
          if (_stmt.isNull(_columnIndexOfHarga)) {
            _tmpHarga = null
          } else {
            _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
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
              BarangVarianEntity(_tmpId,_tmpKodeBarang,_tmpBarcode,_tmpAtribut1,_tmpNilai1,_tmpAtribut2,_tmpNilai2,_tmpAtribut3,_tmpNilai3,_tmpStok,_tmpHpp,_tmpHarga,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row with isSynced 0, whether deleted or not, so soft deletes are included among
   * pending changes. Rows reach this state through deleteById, deleteByBarang, updateStok, or an
   * upserted entity whose isSynced is 0.
   */
  override suspend fun selectUnsynced(): List<BarangVarianEntity> {
    val _sql: String = "SELECT * FROM BarangVarian WHERE isSynced = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfAtribut1: Int = getColumnIndexOrThrow(_stmt, "atribut1")
        val _columnIndexOfNilai1: Int = getColumnIndexOrThrow(_stmt, "nilai1")
        val _columnIndexOfAtribut2: Int = getColumnIndexOrThrow(_stmt, "atribut2")
        val _columnIndexOfNilai2: Int = getColumnIndexOrThrow(_stmt, "nilai2")
        val _columnIndexOfAtribut3: Int = getColumnIndexOrThrow(_stmt, "atribut3")
        val _columnIndexOfNilai3: Int = getColumnIndexOrThrow(_stmt, "nilai3")
        val _columnIndexOfStok: Int = getColumnIndexOrThrow(_stmt, "stok")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<BarangVarianEntity> = mutableListOf()
        // Maps each row with the same column handling as selectByBarang.
        while (_stmt.step()) {
          val _item: BarangVarianEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpBarcode: String?
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpBarcode = null
          } else {
            _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          }
          val _tmpAtribut1: String?
          if (_stmt.isNull(_columnIndexOfAtribut1)) {
            _tmpAtribut1 = null
          } else {
            _tmpAtribut1 = _stmt.getText(_columnIndexOfAtribut1)
          }
          val _tmpNilai1: String?
          if (_stmt.isNull(_columnIndexOfNilai1)) {
            _tmpNilai1 = null
          } else {
            _tmpNilai1 = _stmt.getText(_columnIndexOfNilai1)
          }
          val _tmpAtribut2: String?
          if (_stmt.isNull(_columnIndexOfAtribut2)) {
            _tmpAtribut2 = null
          } else {
            _tmpAtribut2 = _stmt.getText(_columnIndexOfAtribut2)
          }
          val _tmpNilai2: String?
          if (_stmt.isNull(_columnIndexOfNilai2)) {
            _tmpNilai2 = null
          } else {
            _tmpNilai2 = _stmt.getText(_columnIndexOfNilai2)
          }
          val _tmpAtribut3: String?
          if (_stmt.isNull(_columnIndexOfAtribut3)) {
            _tmpAtribut3 = null
          } else {
            _tmpAtribut3 = _stmt.getText(_columnIndexOfAtribut3)
          }
          val _tmpNilai3: String?
          if (_stmt.isNull(_columnIndexOfNilai3)) {
            _tmpNilai3 = null
          } else {
            _tmpNilai3 = _stmt.getText(_columnIndexOfNilai3)
          }
          val _tmpStok: Double
          _tmpStok = _stmt.getDouble(_columnIndexOfStok)
          val _tmpHpp: Double
          _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
          val _tmpHarga: Double?
          if (_stmt.isNull(_columnIndexOfHarga)) {
            _tmpHarga = null
          } else {
            _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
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
              BarangVarianEntity(_tmpId,_tmpKodeBarang,_tmpBarcode,_tmpAtribut1,_tmpNilai1,_tmpAtribut2,_tmpNilai2,_tmpAtribut3,_tmpNilai3,_tmpStok,_tmpHpp,_tmpHarga,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Soft-deletes one variant. The row stays in the table with isDeleted 1, the caller's rowVersion
   * and isSynced 0. It then disappears from selectByBarang, selectByKodeList, selectByBarcode and
   * selectAll, but remains visible to selectById, selectAfter and selectUnsynced. An unknown id
   * changes nothing.
   */
  override suspend fun deleteById(id: String, rowVersion: Long) {
    val _sql: String = "UPDATE BarangVarian SET isDeleted = 1, rowVersion = ?, isSynced = 0 WHERE id = ?"
    // Runs on a writable connection inside a transaction, as the other UPDATE methods below do.
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, rowVersion)
        _argIndex = 2
        _stmt.bindText(_argIndex, id)
        // A single step() executes the UPDATE. Its return value and the number of affected rows
        // are not reported to the caller, so the method completes normally even when nothing
        // matched.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Soft-deletes every variant of the given product in one statement, stamping all of them with
   * the same rowVersion and clearing isSynced. Rows already marked deleted are rewritten too. The
   * match is a plain =, not the NOCASE comparison of selectByKodeList, so the code's letter case
   * must match the stored value.
   */
  override suspend fun deleteByBarang(kodeBarang: String, rowVersion: Long) {
    val _sql: String = "UPDATE BarangVarian SET isDeleted = 1, rowVersion = ?, isSynced = 0 WHERE kodeBarang = ?"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, rowVersion)
        _argIndex = 2
        _stmt.bindText(_argIndex, kodeBarang)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Overwrites stok with the given value rather than adding to it: a row holding 10.0 updated with
   * 7.0 ends with 7.0. The caller also supplies the new rowVersion, because this statement does
   * not derive it from the old one.
   */
  override suspend fun updateStok(
    id: String,
    stok: Double,
    rowVersion: Long,
  ) {
    // Like the delete methods, this resets isSynced so selectUnsynced picks up the stock change.
    // An unknown id updates nothing.
    val _sql: String = "UPDATE BarangVarian SET stok = ?, rowVersion = ?, isSynced = 0 WHERE id = ?"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds in SQL order: stok to position 1, rowVersion to position 2 and id to position 3.
        _stmt.bindDouble(_argIndex, stok)
        _argIndex = 2
        _stmt.bindLong(_argIndex, rowVersion)
        _argIndex = 3
        _stmt.bindText(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Records the outcome of a sync attempt for one row. It leaves rowVersion untouched, so this
   * call alone does not make the row newer for selectAfter. Passing synced 1 removes the row from
   * selectUnsynced, while passing 0 keeps it there.
   */
  override suspend fun updateSyncStatus(
    id: String,
    synced: Int,
    error: String?,
  ) {
    val _sql: String = "UPDATE BarangVarian SET isSynced = ?, syncError = ? WHERE id = ?"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, synced.toLong())
        _argIndex = 2
        // A null error is bound as SQL NULL, which clears any syncError left by an earlier
        // attempt. A non-null error replaces the stored text.
        if (error == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, error)
        }
        _argIndex = 3
        // An id that matches no row makes the UPDATE change nothing, with no error raised.
        _stmt.bindText(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reports no type converters for this class. Every entity property maps directly to TEXT, REAL
   * or INTEGER through the bind and get calls above.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
