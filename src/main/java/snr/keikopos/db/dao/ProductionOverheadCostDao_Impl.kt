/*
 * Implements a Room data-access object over the `ProductionOverheadCost` table, storing entities
 * through an upsert adapter and reading them back into `ProductionOverheadCostEntity` objects.
 * Writes bind entity fields to `?` placeholders by position. Reads look up result columns by name
 * and pass the values positionally to the entity constructor. Row removal is a soft delete:
 * `deleteByNoSpk` sets `isDeleted` to 1, stamps a caller-supplied `rowVersion` and clears
 * `isSynced`, so ordinary reads skip those rows while `selectUnsynced` and `selectAfter` still
 * return them. Every method works through the single `__db` instance: reads run read-only outside
 * a transaction, and writes run on a writable connection inside a transaction.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.entities.ProductionOverheadCostEntity

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class ProductionOverheadCostDao_Impl(
  db: RoomDatabase,
) : ProductionOverheadCostDao {
  /**
   * The one database every statement runs against; it is handed to each `performSuspending` call
   * and to `createFlow`, which uses it to learn when the table changes.
   */
  private val __db: RoomDatabase

  /**
   * Pairs an INSERT with an UPDATE-by-id statement: the adapter tries the insert first and, if it
   * hits a unique-constraint conflict, runs the update for that entity instead.
   */
  private val upsertAdapter: EntityUpsertAdapter<ProductionOverheadCostEntity>
  init {
    this.__db = db
    this.upsertAdapter = EntityUpsertAdapter<ProductionOverheadCostEntity>(object : EntityInsertAdapter<ProductionOverheadCostEntity>() {
      // The eleven placeholders follow the column list in order, so `bind` below must use indices
      // 1 to 11 in exactly this column order; adding a column means changing both places together.
      protected override fun createQuery(): String = "INSERT INTO `ProductionOverheadCost` (`id`,`noSpk`,`nama`,`biaya`,`kodeAkunBayar`,`tanggal`,`userId`,`metodeBayar`,`rowVersion`,`isDeleted`,`isSynced`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ProductionOverheadCostEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.noSpk)
        statement.bindText(3, entity.nama)
        // `biaya` is bound as a REAL, so an amount such as 1500.5 keeps its fraction.
        statement.bindDouble(4, entity.biaya)
        statement.bindText(5, entity.kodeAkunBayar)
        // `tanggal` may be null, and a null value must go through `bindNull` because `bindText`
        // takes a non-null String.
        val _tmpTanggal: String? = entity.tanggal
        if (_tmpTanggal == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpTanggal)
        }
        // `userId` is optional in the same way as `tanggal` and is stored as SQL NULL when absent.
        val _tmpUserId: String? = entity.userId
        if (_tmpUserId == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpUserId)
        }
        statement.bindText(8, entity.metodeBayar)
        // `rowVersion` is stored as given; this adapter never increments it, so callers must
        // supply the version number themselves.
        statement.bindLong(9, entity.rowVersion)
        // `isDeleted` and `isSynced` are Int flags on the entity and are widened to Long because
        // SQLiteStatement binds integers only as Long; the reads narrow them back with `toInt()`.
        statement.bindLong(10, entity.isDeleted.toLong())
        statement.bindLong(11, entity.isSynced.toLong())
      }
    }
    , object : EntityDeleteOrUpdateAdapter<ProductionOverheadCostEntity>() {
      // This UPDATE runs only when the insert conflicts. It rewrites every column, including `id`,
      // on the row whose `id` matches, so every stored field is replaced by the entity's values.
      protected override fun createQuery(): String = "UPDATE `ProductionOverheadCost` SET `id` = ?,`noSpk` = ?,`nama` = ?,`biaya` = ?,`kodeAkunBayar` = ?,`tanggal` = ?,`userId` = ?,`metodeBayar` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ProductionOverheadCostEntity) {
        // Indices 1 to 11 mirror the INSERT binding so that both halves of the upsert write
        // identical values.
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.noSpk)
        statement.bindText(3, entity.nama)
        statement.bindDouble(4, entity.biaya)
        statement.bindText(5, entity.kodeAkunBayar)
        val _tmpTanggal: String? = entity.tanggal
        if (_tmpTanggal == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpTanggal)
        }
        val _tmpUserId: String? = entity.userId
        if (_tmpUserId == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpUserId)
        }
        statement.bindText(8, entity.metodeBayar)
        statement.bindLong(9, entity.rowVersion)
        statement.bindLong(10, entity.isDeleted.toLong())
        statement.bindLong(11, entity.isSynced.toLong())
        // The WHERE placeholder receives the same `id` as index 1, so the key is rewritten to its
        // own value. For example, an entity with id "A" updates only the row whose id is "A".
        statement.bindText(12, entity.id)
      }
    }
    )
  }

  /**
   * Runs writable and in a transaction; an existing row with the same id is overwritten rather
   * than raising an error.
   */
  public override suspend fun upsert(entity: ProductionOverheadCostEntity): Unit = performSuspending(__db, false, true) { _connection ->
    upsertAdapter.upsert(_connection, entity)
  }

  /**
   * The whole list is written inside one transaction, so a failure on any element rolls back the
   * elements already written; an empty list writes nothing.
   */
  public override suspend fun upsert(list: List<ProductionOverheadCostEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    upsertAdapter.upsert(_connection, list)
  }

  /**
   * Returns the non-deleted rows whose `noSpk` equals the argument, in no defined order. An empty
   * list means that no live row matches.
   */
  public override suspend fun selectByNoSpk(noSpk: String): List<ProductionOverheadCostEntity> {
    val _sql: String = "SELECT * FROM ProductionOverheadCost WHERE noSpk = ? AND isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The only placeholder is the `noSpk` filter; `isDeleted = 0` is fixed in the SQL.
        _stmt.bindText(_argIndex, noSpk)
        // Columns are found by name because the position of each column in `SELECT *` follows the
        // table schema; a missing column makes `getColumnIndexOrThrow` throw before any row is
        // read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoSpk: Int = getColumnIndexOrThrow(_stmt, "noSpk")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfBiaya: Int = getColumnIndexOrThrow(_stmt, "biaya")
        val _columnIndexOfKodeAkunBayar: Int = getColumnIndexOrThrow(_stmt, "kodeAkunBayar")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfMetodeBayar: Int = getColumnIndexOrThrow(_stmt, "metodeBayar")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: MutableList<ProductionOverheadCostEntity> = mutableListOf()
        // Each `step()` moves to the next result row and returns false once the rows run out,
        // which ends the loop.
        while (_stmt.step()) {
          val _item: ProductionOverheadCostEntity
          val _tmpId: String
          // `id`, `noSpk`, `nama`, `kodeAkunBayar` and `metodeBayar` are read with `getText` and
          // no null check, since the entity declares them non-null.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoSpk: String
          _tmpNoSpk = _stmt.getText(_columnIndexOfNoSpk)
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpBiaya: Double
          _tmpBiaya = _stmt.getDouble(_columnIndexOfBiaya)
          val _tmpKodeAkunBayar: String
          _tmpKodeAkunBayar = _stmt.getText(_columnIndexOfKodeAkunBayar)
          val _tmpTanggal: String?
          if (_stmt.isNull(_columnIndexOfTanggal)) {
            _tmpTanggal = null
          } else {
            _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          }
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpMetodeBayar: String
          _tmpMetodeBayar = _stmt.getText(_columnIndexOfMetodeBayar)
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          // The flag is read as Long and narrowed to Int, matching the entity's Int field; values
          // written by this class are 0 or 1.
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          // Arguments are passed by position, so their order must match the parameter order of the
          // `ProductionOverheadCostEntity` constructor.
          _item = ProductionOverheadCostEntity(_tmpId,_tmpNoSpk,_tmpNama,_tmpBiaya,_tmpKodeAkunBayar,_tmpTanggal,_tmpUserId,_tmpMetodeBayar,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        // The list is the lambda's value and becomes the method's result; it is empty when no row
        // matches.
        _result
      } finally {
        // The statement is closed in `finally`, so a throw during column lookup or row reading
        // still releases it.
        _stmt.close()
      }
    }
  }

  /**
   * Unlike the one-shot reads, this returns a Flow. `createFlow` runs the query when the Flow is
   * collected and again each time Room reports the `ProductionOverheadCost` table as changed,
   * emitting the new list each time.
   */
  public override fun selectAll(): Flow<List<ProductionOverheadCostEntity>> {
    // Rows are sorted by `noSpk` and then by `id`, so rows for the same `noSpk` stay together;
    // soft-deleted rows are excluded.
    val _sql: String = "SELECT * FROM ProductionOverheadCost WHERE isDeleted = 0 ORDER BY noSpk, id"
    return createFlow(__db, false, arrayOf("ProductionOverheadCost")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoSpk: Int = getColumnIndexOrThrow(_stmt, "noSpk")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfBiaya: Int = getColumnIndexOrThrow(_stmt, "biaya")
        val _columnIndexOfKodeAkunBayar: Int = getColumnIndexOrThrow(_stmt, "kodeAkunBayar")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfMetodeBayar: Int = getColumnIndexOrThrow(_stmt, "metodeBayar")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: MutableList<ProductionOverheadCostEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ProductionOverheadCostEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoSpk: String
          _tmpNoSpk = _stmt.getText(_columnIndexOfNoSpk)
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpBiaya: Double
          _tmpBiaya = _stmt.getDouble(_columnIndexOfBiaya)
          val _tmpKodeAkunBayar: String
          _tmpKodeAkunBayar = _stmt.getText(_columnIndexOfKodeAkunBayar)
          val _tmpTanggal: String?
          if (_stmt.isNull(_columnIndexOfTanggal)) {
            _tmpTanggal = null
          } else {
            _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          }
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpMetodeBayar: String
          _tmpMetodeBayar = _stmt.getText(_columnIndexOfMetodeBayar)
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _item = ProductionOverheadCostEntity(_tmpId,_tmpNoSpk,_tmpNama,_tmpBiaya,_tmpKodeAkunBayar,_tmpTanggal,_tmpUserId,_tmpMetodeBayar,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * This is a one-shot version of `selectAll` that returns a single snapshot of the live rows,
   * without ORDER BY, so the row order is not defined.
   */
  public override suspend fun selectAllList(): List<ProductionOverheadCostEntity> {
    val _sql: String = "SELECT * FROM ProductionOverheadCost WHERE isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoSpk: Int = getColumnIndexOrThrow(_stmt, "noSpk")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfBiaya: Int = getColumnIndexOrThrow(_stmt, "biaya")
        val _columnIndexOfKodeAkunBayar: Int = getColumnIndexOrThrow(_stmt, "kodeAkunBayar")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfMetodeBayar: Int = getColumnIndexOrThrow(_stmt, "metodeBayar")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: MutableList<ProductionOverheadCostEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ProductionOverheadCostEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoSpk: String
          _tmpNoSpk = _stmt.getText(_columnIndexOfNoSpk)
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpBiaya: Double
          _tmpBiaya = _stmt.getDouble(_columnIndexOfBiaya)
          val _tmpKodeAkunBayar: String
          _tmpKodeAkunBayar = _stmt.getText(_columnIndexOfKodeAkunBayar)
          val _tmpTanggal: String?
          if (_stmt.isNull(_columnIndexOfTanggal)) {
            _tmpTanggal = null
          } else {
            _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          }
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpMetodeBayar: String
          _tmpMetodeBayar = _stmt.getText(_columnIndexOfMetodeBayar)
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _item = ProductionOverheadCostEntity(_tmpId,_tmpNoSpk,_tmpNama,_tmpBiaya,_tmpKodeAkunBayar,_tmpTanggal,_tmpUserId,_tmpMetodeBayar,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row with `isSynced = 0`, with no `isDeleted` filter. Rows soft-deleted by
   * `deleteByNoSpk` therefore appear here, since that method also clears `isSynced`.
   */
  public override suspend fun selectUnsynced(): List<ProductionOverheadCostEntity> {
    val _sql: String = "SELECT * FROM ProductionOverheadCost WHERE isSynced = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoSpk: Int = getColumnIndexOrThrow(_stmt, "noSpk")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfBiaya: Int = getColumnIndexOrThrow(_stmt, "biaya")
        val _columnIndexOfKodeAkunBayar: Int = getColumnIndexOrThrow(_stmt, "kodeAkunBayar")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfMetodeBayar: Int = getColumnIndexOrThrow(_stmt, "metodeBayar")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: MutableList<ProductionOverheadCostEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ProductionOverheadCostEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoSpk: String
          _tmpNoSpk = _stmt.getText(_columnIndexOfNoSpk)
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpBiaya: Double
          _tmpBiaya = _stmt.getDouble(_columnIndexOfBiaya)
          val _tmpKodeAkunBayar: String
          _tmpKodeAkunBayar = _stmt.getText(_columnIndexOfKodeAkunBayar)
          val _tmpTanggal: String?
          if (_stmt.isNull(_columnIndexOfTanggal)) {
            _tmpTanggal = null
          } else {
            _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          }
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpMetodeBayar: String
          _tmpMetodeBayar = _stmt.getText(_columnIndexOfMetodeBayar)
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _item = ProductionOverheadCostEntity(_tmpId,_tmpNoSpk,_tmpNama,_tmpBiaya,_tmpKodeAkunBayar,_tmpTanggal,_tmpUserId,_tmpMetodeBayar,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads the highest `rowVersion` across all rows, including soft-deleted ones.
   */
  public override suspend fun getMaxRowVersion(): Long? {
    // An aggregate with no GROUP BY always yields exactly one row; on an empty table its value is
    // NULL.
    val _sql: String = "SELECT MAX(rowVersion) FROM ProductionOverheadCost"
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
   * Returns rows changed after `lastVersion`, including soft-deleted ones, in ascending
   * `rowVersion` order so that a caller can take the last element's version as its next starting
   * point.
   */
  public override suspend fun selectAfter(lastVersion: Long): List<ProductionOverheadCostEntity> {
    // The second clause matters only when `lastVersion` is 0. With 5 it reduces to `rowVersion >
    // 5`. With 0 it also admits rows whose `rowVersion` is 0, so the result is every row with
    // `rowVersion >= 0`.
    val _sql: String = "SELECT * FROM ProductionOverheadCost WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0)) ORDER BY rowVersion ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The same value is bound to both placeholders: the first feeds the `>` comparison and the
        // second feeds the `? = 0` test.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, lastVersion)
        _argIndex = 2
        _stmt.bindLong(_argIndex, lastVersion)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoSpk: Int = getColumnIndexOrThrow(_stmt, "noSpk")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfBiaya: Int = getColumnIndexOrThrow(_stmt, "biaya")
        val _columnIndexOfKodeAkunBayar: Int = getColumnIndexOrThrow(_stmt, "kodeAkunBayar")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfMetodeBayar: Int = getColumnIndexOrThrow(_stmt, "metodeBayar")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: MutableList<ProductionOverheadCostEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ProductionOverheadCostEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoSpk: String
          _tmpNoSpk = _stmt.getText(_columnIndexOfNoSpk)
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpBiaya: Double
          _tmpBiaya = _stmt.getDouble(_columnIndexOfBiaya)
          val _tmpKodeAkunBayar: String
          _tmpKodeAkunBayar = _stmt.getText(_columnIndexOfKodeAkunBayar)
          val _tmpTanggal: String?
          if (_stmt.isNull(_columnIndexOfTanggal)) {
            _tmpTanggal = null
          } else {
            _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          }
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpMetodeBayar: String
          _tmpMetodeBayar = _stmt.getText(_columnIndexOfMetodeBayar)
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _item = ProductionOverheadCostEntity(_tmpId,_tmpNoSpk,_tmpNama,_tmpBiaya,_tmpKodeAkunBayar,_tmpTanggal,_tmpUserId,_tmpMetodeBayar,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Soft-deletes every row with the given `noSpk`, whether or not it is already deleted. Each row
   * gets `isDeleted = 1`, the given `rowVersion` and `isSynced = 0`. No rows are physically
   * removed, and a `noSpk` with no rows changes nothing.
   */
  public override suspend fun deleteByNoSpk(noSpk: String, rowVersion: Long): Unit {
    // Placeholder order is `rowVersion` first, then `noSpk`, and the bindings below follow that
    // order.
    val _sql: String = "UPDATE ProductionOverheadCost SET isDeleted = 1, rowVersion = ?, isSynced = 0 WHERE noSpk = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, rowVersion)
        _argIndex = 2
        _stmt.bindText(_argIndex, noSpk)
        // A single `step()` executes the UPDATE. Its return value is ignored, since an UPDATE
        // produces no result rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets `isSynced` on the one row with this id and leaves `rowVersion` and `isDeleted` untouched.
   * An unknown id changes nothing, and the value is stored exactly as passed.
   */
  public override suspend fun updateSyncStatus(id: String, isSynced: Int): Unit {
    val _sql: String = "UPDATE ProductionOverheadCost SET isSynced = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, isSynced.toLong())
        _argIndex = 2
        // `id` is bound second because it fills the WHERE placeholder, which comes after the SET
        // value in the SQL.
        _stmt.bindText(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The list is empty because every column maps directly to a SQLite text, real or integer
     * value, so no type converter is needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
