/*
 * Room-style data access code for the `Warranty` table: it writes `WarrantyEntity` rows through
 * one upsert adapter and reads them back with a set of filtered SELECT queries. Every public
 * method hands its work to `performSuspending` on the shared `RoomDatabase`, which supplies a
 * connection. Writes run as non-read-only calls inside a transaction, and reads run as read-only
 * calls outside one. Each read prepares a statement, binds its arguments, looks up column indices
 * by name, maps each stepped row into a `WarrantyEntity` in constructor order and closes the
 * statement in a `finally` block. The sync helpers (`getMaxRowVersion`, `selectAfter`,
 * `selectUnsynced`, `updateSyncStatus`) skip the `isDeleted = 0` filter, so soft-deleted rows
 * still reach them.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import snr.keikopos.db.entities.WarrantyEntity

/**
 * Implements `WarrantyDao` over the given `RoomDatabase`. The class holds no per-call state, so
 * all queries are built and bound from their own method arguments, and the only shared members are
 * the database handle and the upsert adapter.
 */
@Suppress("UNCHECKED_CAST")
public class WarrantyDao_Impl(
  __db: RoomDatabase,
) : WarrantyDao {
  /**
   * The database that every method passes to `performSuspending`. It is assigned once in `init`
   * and never replaced, so the DAO is tied to a single database for its whole lifetime.
   */
  private val __db: RoomDatabase

  /**
   * The single write path for whole entities: both `upsert` and `upsertAll` go through this
   * adapter. It pairs an INSERT adapter with an UPDATE adapter that share the same column order.
   */
  private val __upsertAdapterOfWarrantyEntity: EntityUpsertAdapter<WarrantyEntity>
  /**
   * `__db` must be assigned before anything runs a query. The adapter only stores the two
   * anonymous adapters here and prepares no SQL until `upsert` is called with a connection.
   */
  init {
    this.__db = __db
    // Room's upsert adapter first tries the INSERT. When that insert hits a uniqueness conflict,
    // it runs the UPDATE for the same entity instead. Any change to columns therefore has to be
    // made in both anonymous adapters below, or one path would write different data than the
    // other.
    this.__upsertAdapterOfWarrantyEntity = EntityUpsertAdapter<WarrantyEntity>(object :
        EntityInsertAdapter<WarrantyEntity>() {
      // There are 13 placeholders, listed in the same order as the positions bound in `bind`.
      // Adding, removing or reordering a column here without changing `bind` would shift every
      // value into the wrong column.
      override fun createQuery(): String = "INSERT INTO `Warranty` (`id`,`kodeBarang`,`serviceNoTrx`,`lamaGaransi`,`tglMulai`,`tglSelesai`,`status`,`catatan`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds the entity's fields to positions 1 to 13 of the INSERT. Nullable fields are bound as
      // SQL NULL and all other fields are bound directly. `id` and `status` are bound without a
      // null check because the entity types them as non-null.
      protected override fun bind(statement: SQLiteStatement, entity: WarrantyEntity) {
        statement.bindText(1, entity.id)
        // Each nullable text field follows the same branch: a Kotlin null becomes SQL NULL, and
        // any other value is bound as text. An empty string is stored as text, not as NULL.
        if (entity.kodeBarang == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, entity.kodeBarang)
        }
        if (entity.serviceNoTrx == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, entity.serviceNoTrx)
        }
        // `lamaGaransi` is an `Int` widened to a long for binding. It is read back with `toInt()`,
        // so any value that fits in an `Int` round-trips unchanged.
        statement.bindLong(4, entity.lamaGaransi.toLong())
        if (entity.tglMulai == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, entity.tglMulai)
        }
        if (entity.tglSelesai == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, entity.tglSelesai)
        }
        // `status` is bound as text with no default. The `selectByStatus` query later matches it
        // by exact equality.
        statement.bindText(7, entity.status)
        if (entity.catatan == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, entity.catatan)
        }
        // `rowVersion` is written exactly as the caller set it, and nothing in this class
        // increments it. `getMaxRowVersion` and `selectAfter` therefore see only the values
        // callers assign.
        statement.bindLong(9, entity.rowVersion)
        // `isDeleted` and `isSynced` are stored as integers. The queries below compare them with
        // 0, so any non-zero value counts as deleted or synced.
        statement.bindLong(10, entity.isDeleted.toLong())
        statement.bindLong(11, entity.isSynced.toLong())
        if (entity.serverId == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, entity.serverId)
        }
        if (entity.syncError == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, entity.syncError)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<WarrantyEntity>() {
      // The UPDATE rewrites all 13 columns, including `id`, and matches the row on `id` as a 14th
      // parameter. Because position 1 and position 14 both get `entity.id`, the key stays the same
      // and the other 12 columns are overwritten, including the ones the caller left null.
      override fun createQuery(): String = "UPDATE `Warranty` SET `id` = ?,`kodeBarang` = ?,`serviceNoTrx` = ?,`lamaGaransi` = ?,`tglMulai` = ?,`tglSelesai` = ?,`status` = ?,`catatan` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

      // Positions 1 to 13 are bound exactly as in the INSERT adapter, so an upsert produces the
      // same stored values whichever path it takes.
      protected override fun bind(statement: SQLiteStatement, entity: WarrantyEntity) {
        statement.bindText(1, entity.id)
        if (entity.kodeBarang == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, entity.kodeBarang)
        }
        if (entity.serviceNoTrx == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, entity.serviceNoTrx)
        }
        statement.bindLong(4, entity.lamaGaransi.toLong())
        if (entity.tglMulai == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, entity.tglMulai)
        }
        if (entity.tglSelesai == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, entity.tglSelesai)
        }
        statement.bindText(7, entity.status)
        if (entity.catatan == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, entity.catatan)
        }
        statement.bindLong(9, entity.rowVersion)
        statement.bindLong(10, entity.isDeleted.toLong())
        statement.bindLong(11, entity.isSynced.toLong())
        if (entity.serverId == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, entity.serverId)
        }
        if (entity.syncError == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, entity.syncError)
        }
        // The WHERE key for the UPDATE. The UPDATE targets the row whose `id` equals the entity's
        // own `id`.
        statement.bindText(14, entity.id)
      }
    })
  }

  /**
   * Writes one entity as a non-read-only call inside a transaction (`false, true`). If the INSERT
   * conflicts, the adapter updates the existing row in the same transaction.
   */
  public override suspend fun upsert(entity: WarrantyEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    __upsertAdapterOfWarrantyEntity.upsert(_connection, entity)
  }

  /**
   * Writes the whole list through the adapter within a single transaction, so the rows go in one
   * after another under that one transaction. An empty list writes nothing.
   */
  public override suspend fun upsertAll(list: List<WarrantyEntity>): Unit = performSuspending(__db,
      false, true) { _connection ->
    __upsertAdapterOfWarrantyEntity.upsert(_connection, list)
  }

  /**
   * Returns every row not marked deleted, newest `tglMulai` first. It runs as a read-only call
   * outside a transaction (`true, false`).
   */
  public override suspend fun selectAll(): List<WarrantyEntity> {
    // `tglMulai` is text, so the DESC ordering compares strings. For example, "2024-05-01" sorts
    // before "2024-04-30" only because the strings share a sortable layout. SQLite treats NULL as
    // smaller than any value, so rows with a null `tglMulai` come last.
    val _sql: String = "SELECT * FROM Warranty WHERE isDeleted = 0 ORDER BY tglMulai DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // `SELECT *` leaves the column order to the table, so each index is looked up by name
        // once, before stepping. A renamed or missing column makes `getColumnIndexOrThrow` throw
        // before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfServiceNoTrx: Int = getColumnIndexOrThrow(_stmt, "serviceNoTrx")
        val _columnIndexOfLamaGaransi: Int = getColumnIndexOrThrow(_stmt, "lamaGaransi")
        val _columnIndexOfTglMulai: Int = getColumnIndexOrThrow(_stmt, "tglMulai")
        val _columnIndexOfTglSelesai: Int = getColumnIndexOrThrow(_stmt, "tglSelesai")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfCatatan: Int = getColumnIndexOrThrow(_stmt, "catatan")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // This list is returned as built. When no row matches, the caller gets an empty list,
        // never null.
        val _result: MutableList<WarrantyEntity> = mutableListOf()
        // `step()` advances one row and returns false after the last row. Each pass builds exactly
        // one entity from the current row.
        while (_stmt.step()) {
          val _item: WarrantyEntity
          val _tmpId: String
          // `id` is read with `getText` and no `isNull` check, because the entity field is a
          // non-null `String`.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKodeBarang: String?
          if (_stmt.isNull(_columnIndexOfKodeBarang)) {
            _tmpKodeBarang = null
          } else {
            _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          }
          val _tmpServiceNoTrx: String?
          if (_stmt.isNull(_columnIndexOfServiceNoTrx)) {
            _tmpServiceNoTrx = null
          } else {
            _tmpServiceNoTrx = _stmt.getText(_columnIndexOfServiceNoTrx)
          }
          val _tmpLamaGaransi: Int
          // The stored integer is read as a long and narrowed with `toInt()`. A value outside the
          // `Int` range would wrap instead of failing.
          _tmpLamaGaransi = _stmt.getLong(_columnIndexOfLamaGaransi).toInt()
          val _tmpTglMulai: String?
          if (_stmt.isNull(_columnIndexOfTglMulai)) {
            _tmpTglMulai = null
          } else {
            _tmpTglMulai = _stmt.getText(_columnIndexOfTglMulai)
          }
          val _tmpTglSelesai: String?
          if (_stmt.isNull(_columnIndexOfTglSelesai)) {
            _tmpTglSelesai = null
          } else {
            _tmpTglSelesai = _stmt.getText(_columnIndexOfTglSelesai)
          }
          val _tmpStatus: String
          // `status` is read without a null check, like `id`, because the entity types it as
          // non-null.
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpCatatan: String?
          if (_stmt.isNull(_columnIndexOfCatatan)) {
            _tmpCatatan = null
          } else {
            _tmpCatatan = _stmt.getText(_columnIndexOfCatatan)
          }
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          // In this query `isDeleted` is always 0 because of the WHERE clause, but it is still
          // mapped so the entity is complete.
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
          // The arguments are passed by position in the same column order as the INSERT.
          // Reordering the `WarrantyEntity` constructor parameters would silently swap fields of
          // the same type, for example `kodeBarang` with `serviceNoTrx`.
          _item =
              WarrantyEntity(_tmpId,_tmpKodeBarang,_tmpServiceNoTrx,_tmpLamaGaransi,_tmpTglMulai,_tmpTglSelesai,_tmpStatus,_tmpCatatan,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in `finally` releases the prepared statement even when a column lookup or a row
        // mapping throws.
        _stmt.close()
      }
    }
  }

  /**
   * Looks up one non-deleted row by `id`. A row whose `isDeleted` is non-zero is treated as absent
   * and yields null.
   */
  public override suspend fun selectById(id: String): WarrantyEntity? {
    val _sql: String = "SELECT * FROM Warranty WHERE id = ? AND isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The only placeholder is bound at position 1. `_argIndex` starts at 1 because SQLite
        // parameter positions are 1-based.
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfServiceNoTrx: Int = getColumnIndexOrThrow(_stmt, "serviceNoTrx")
        val _columnIndexOfLamaGaransi: Int = getColumnIndexOrThrow(_stmt, "lamaGaransi")
        val _columnIndexOfTglMulai: Int = getColumnIndexOrThrow(_stmt, "tglMulai")
        val _columnIndexOfTglSelesai: Int = getColumnIndexOrThrow(_stmt, "tglSelesai")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfCatatan: Int = getColumnIndexOrThrow(_stmt, "catatan")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: WarrantyEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKodeBarang: String?
          if (_stmt.isNull(_columnIndexOfKodeBarang)) {
            _tmpKodeBarang = null
          } else {
            _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          }
          val _tmpServiceNoTrx: String?
          if (_stmt.isNull(_columnIndexOfServiceNoTrx)) {
            _tmpServiceNoTrx = null
          } else {
            _tmpServiceNoTrx = _stmt.getText(_columnIndexOfServiceNoTrx)
          }
          val _tmpLamaGaransi: Int
          _tmpLamaGaransi = _stmt.getLong(_columnIndexOfLamaGaransi).toInt()
          val _tmpTglMulai: String?
          if (_stmt.isNull(_columnIndexOfTglMulai)) {
            _tmpTglMulai = null
          } else {
            _tmpTglMulai = _stmt.getText(_columnIndexOfTglMulai)
          }
          val _tmpTglSelesai: String?
          if (_stmt.isNull(_columnIndexOfTglSelesai)) {
            _tmpTglSelesai = null
          } else {
            _tmpTglSelesai = _stmt.getText(_columnIndexOfTglSelesai)
          }
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpCatatan: String?
          if (_stmt.isNull(_columnIndexOfCatatan)) {
            _tmpCatatan = null
          } else {
            _tmpCatatan = _stmt.getText(_columnIndexOfCatatan)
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
              WarrantyEntity(_tmpId,_tmpKodeBarang,_tmpServiceNoTrx,_tmpLamaGaransi,_tmpTglMulai,_tmpTglSelesai,_tmpStatus,_tmpCatatan,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
        } else {
          // No matching row, or a soft-deleted one, gives null rather than an exception.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the non-deleted rows whose `kodeBarang` equals the argument, newest `tglMulai` first.
   * Rows with a null `kodeBarang` never match, because `NULL = ?` is never true.
   */
  public override suspend fun selectByBarang(kodeBarang: String): List<WarrantyEntity> {
    val _sql: String = "SELECT * FROM Warranty WHERE kodeBarang = ? AND isDeleted = 0 ORDER BY tglMulai DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The item code is bound as text, so the match is an exact SQL equality on the stored
        // string.
        _stmt.bindText(_argIndex, kodeBarang)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfServiceNoTrx: Int = getColumnIndexOrThrow(_stmt, "serviceNoTrx")
        val _columnIndexOfLamaGaransi: Int = getColumnIndexOrThrow(_stmt, "lamaGaransi")
        val _columnIndexOfTglMulai: Int = getColumnIndexOrThrow(_stmt, "tglMulai")
        val _columnIndexOfTglSelesai: Int = getColumnIndexOrThrow(_stmt, "tglSelesai")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfCatatan: Int = getColumnIndexOrThrow(_stmt, "catatan")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<WarrantyEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: WarrantyEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKodeBarang: String?
          if (_stmt.isNull(_columnIndexOfKodeBarang)) {
            _tmpKodeBarang = null
          } else {
            _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          }
          val _tmpServiceNoTrx: String?
          if (_stmt.isNull(_columnIndexOfServiceNoTrx)) {
            _tmpServiceNoTrx = null
          } else {
            _tmpServiceNoTrx = _stmt.getText(_columnIndexOfServiceNoTrx)
          }
          val _tmpLamaGaransi: Int
          _tmpLamaGaransi = _stmt.getLong(_columnIndexOfLamaGaransi).toInt()
          val _tmpTglMulai: String?
          if (_stmt.isNull(_columnIndexOfTglMulai)) {
            _tmpTglMulai = null
          } else {
            _tmpTglMulai = _stmt.getText(_columnIndexOfTglMulai)
          }
          val _tmpTglSelesai: String?
          if (_stmt.isNull(_columnIndexOfTglSelesai)) {
            _tmpTglSelesai = null
          } else {
            _tmpTglSelesai = _stmt.getText(_columnIndexOfTglSelesai)
          }
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpCatatan: String?
          if (_stmt.isNull(_columnIndexOfCatatan)) {
            _tmpCatatan = null
          } else {
            _tmpCatatan = _stmt.getText(_columnIndexOfCatatan)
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
              WarrantyEntity(_tmpId,_tmpKodeBarang,_tmpServiceNoTrx,_tmpLamaGaransi,_tmpTglMulai,_tmpTglSelesai,_tmpStatus,_tmpCatatan,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the non-deleted rows linked to the given `serviceNoTrx`, ordered like `selectAll`.
   * Rows whose `serviceNoTrx` is null are never returned.
   */
  public override suspend fun selectByService(serviceNoTrx: String): List<WarrantyEntity> {
    val _sql: String = "SELECT * FROM Warranty WHERE serviceNoTrx = ? AND isDeleted = 0 ORDER BY tglMulai DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binding the argument, rather than pasting it into the SQL, keeps the query text fixed,
        // so any characters in `serviceNoTrx` are compared as data.
        _stmt.bindText(_argIndex, serviceNoTrx)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfServiceNoTrx: Int = getColumnIndexOrThrow(_stmt, "serviceNoTrx")
        val _columnIndexOfLamaGaransi: Int = getColumnIndexOrThrow(_stmt, "lamaGaransi")
        val _columnIndexOfTglMulai: Int = getColumnIndexOrThrow(_stmt, "tglMulai")
        val _columnIndexOfTglSelesai: Int = getColumnIndexOrThrow(_stmt, "tglSelesai")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfCatatan: Int = getColumnIndexOrThrow(_stmt, "catatan")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<WarrantyEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: WarrantyEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKodeBarang: String?
          if (_stmt.isNull(_columnIndexOfKodeBarang)) {
            _tmpKodeBarang = null
          } else {
            _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          }
          val _tmpServiceNoTrx: String?
          if (_stmt.isNull(_columnIndexOfServiceNoTrx)) {
            _tmpServiceNoTrx = null
          } else {
            _tmpServiceNoTrx = _stmt.getText(_columnIndexOfServiceNoTrx)
          }
          val _tmpLamaGaransi: Int
          _tmpLamaGaransi = _stmt.getLong(_columnIndexOfLamaGaransi).toInt()
          val _tmpTglMulai: String?
          if (_stmt.isNull(_columnIndexOfTglMulai)) {
            _tmpTglMulai = null
          } else {
            _tmpTglMulai = _stmt.getText(_columnIndexOfTglMulai)
          }
          val _tmpTglSelesai: String?
          if (_stmt.isNull(_columnIndexOfTglSelesai)) {
            _tmpTglSelesai = null
          } else {
            _tmpTglSelesai = _stmt.getText(_columnIndexOfTglSelesai)
          }
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpCatatan: String?
          if (_stmt.isNull(_columnIndexOfCatatan)) {
            _tmpCatatan = null
          } else {
            _tmpCatatan = _stmt.getText(_columnIndexOfCatatan)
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
              WarrantyEntity(_tmpId,_tmpKodeBarang,_tmpServiceNoTrx,_tmpLamaGaransi,_tmpTglMulai,_tmpTglSelesai,_tmpStatus,_tmpCatatan,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the non-deleted rows whose `status` equals the argument exactly. The condition order
   * in the WHERE does not change which rows match.
   */
  public override suspend fun selectByStatus(status: String): List<WarrantyEntity> {
    val _sql: String = "SELECT * FROM Warranty WHERE isDeleted = 0 AND status = ? ORDER BY tglMulai DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // `status` fills the single placeholder at position 1.
        _stmt.bindText(_argIndex, status)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfServiceNoTrx: Int = getColumnIndexOrThrow(_stmt, "serviceNoTrx")
        val _columnIndexOfLamaGaransi: Int = getColumnIndexOrThrow(_stmt, "lamaGaransi")
        val _columnIndexOfTglMulai: Int = getColumnIndexOrThrow(_stmt, "tglMulai")
        val _columnIndexOfTglSelesai: Int = getColumnIndexOrThrow(_stmt, "tglSelesai")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfCatatan: Int = getColumnIndexOrThrow(_stmt, "catatan")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<WarrantyEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: WarrantyEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKodeBarang: String?
          if (_stmt.isNull(_columnIndexOfKodeBarang)) {
            _tmpKodeBarang = null
          } else {
            _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          }
          val _tmpServiceNoTrx: String?
          if (_stmt.isNull(_columnIndexOfServiceNoTrx)) {
            _tmpServiceNoTrx = null
          } else {
            _tmpServiceNoTrx = _stmt.getText(_columnIndexOfServiceNoTrx)
          }
          val _tmpLamaGaransi: Int
          _tmpLamaGaransi = _stmt.getLong(_columnIndexOfLamaGaransi).toInt()
          val _tmpTglMulai: String?
          if (_stmt.isNull(_columnIndexOfTglMulai)) {
            _tmpTglMulai = null
          } else {
            _tmpTglMulai = _stmt.getText(_columnIndexOfTglMulai)
          }
          val _tmpTglSelesai: String?
          if (_stmt.isNull(_columnIndexOfTglSelesai)) {
            _tmpTglSelesai = null
          } else {
            _tmpTglSelesai = _stmt.getText(_columnIndexOfTglSelesai)
          }
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpCatatan: String?
          if (_stmt.isNull(_columnIndexOfCatatan)) {
            _tmpCatatan = null
          } else {
            _tmpCatatan = _stmt.getText(_columnIndexOfCatatan)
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
              WarrantyEntity(_tmpId,_tmpKodeBarang,_tmpServiceNoTrx,_tmpLamaGaransi,_tmpTglMulai,_tmpTglSelesai,_tmpStatus,_tmpCatatan,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the highest `rowVersion` in the table, counting soft-deleted and unsynced rows as
   * well. It returns null when the table has no rows.
   */
  public override suspend fun getMaxRowVersion(): Long? {
    // The aggregate always yields exactly one row. On an empty table, or one where every
    // `rowVersion` is NULL, that row holds NULL.
    val _sql: String = "SELECT MAX(rowVersion) FROM Warranty"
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
   * Returns the rows changed after a given version, including soft-deleted ones, so that deletions
   * are seen as well. No ORDER BY is applied, so the row order is not defined.
   */
  public override suspend fun selectAfter(version: Long): List<WarrantyEntity> {
    // Example: with `version` = 0 the second branch is true, so rows with `rowVersion` 0 are
    // returned together with every row above 0. With `version` = 5, `? = 0` is false, so only rows
    // with `rowVersion` greater than 5 are returned and rows left at 0 are excluded.
    val _sql: String = "SELECT * FROM Warranty WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0))"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The same `version` fills both placeholders: position 1 is compared with `rowVersion`,
        // and position 2 tests whether the caller asked from version 0.
        _stmt.bindLong(_argIndex, version)
        _argIndex = 2
        _stmt.bindLong(_argIndex, version)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfServiceNoTrx: Int = getColumnIndexOrThrow(_stmt, "serviceNoTrx")
        val _columnIndexOfLamaGaransi: Int = getColumnIndexOrThrow(_stmt, "lamaGaransi")
        val _columnIndexOfTglMulai: Int = getColumnIndexOrThrow(_stmt, "tglMulai")
        val _columnIndexOfTglSelesai: Int = getColumnIndexOrThrow(_stmt, "tglSelesai")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfCatatan: Int = getColumnIndexOrThrow(_stmt, "catatan")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<WarrantyEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: WarrantyEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKodeBarang: String?
          if (_stmt.isNull(_columnIndexOfKodeBarang)) {
            _tmpKodeBarang = null
          } else {
            _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          }
          val _tmpServiceNoTrx: String?
          if (_stmt.isNull(_columnIndexOfServiceNoTrx)) {
            _tmpServiceNoTrx = null
          } else {
            _tmpServiceNoTrx = _stmt.getText(_columnIndexOfServiceNoTrx)
          }
          val _tmpLamaGaransi: Int
          _tmpLamaGaransi = _stmt.getLong(_columnIndexOfLamaGaransi).toInt()
          val _tmpTglMulai: String?
          if (_stmt.isNull(_columnIndexOfTglMulai)) {
            _tmpTglMulai = null
          } else {
            _tmpTglMulai = _stmt.getText(_columnIndexOfTglMulai)
          }
          val _tmpTglSelesai: String?
          if (_stmt.isNull(_columnIndexOfTglSelesai)) {
            _tmpTglSelesai = null
          } else {
            _tmpTglSelesai = _stmt.getText(_columnIndexOfTglSelesai)
          }
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpCatatan: String?
          if (_stmt.isNull(_columnIndexOfCatatan)) {
            _tmpCatatan = null
          } else {
            _tmpCatatan = _stmt.getText(_columnIndexOfCatatan)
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
              WarrantyEntity(_tmpId,_tmpKodeBarang,_tmpServiceNoTrx,_tmpLamaGaransi,_tmpTglMulai,_tmpTglSelesai,_tmpStatus,_tmpCatatan,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row whose `isSynced` is 0, with no `isDeleted` filter, so soft-deleted rows
   * still pending sync are included. The order is not defined.
   */
  public override suspend fun selectUnsynced(): List<WarrantyEntity> {
    val _sql: String = "SELECT * FROM Warranty WHERE isSynced = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfServiceNoTrx: Int = getColumnIndexOrThrow(_stmt, "serviceNoTrx")
        val _columnIndexOfLamaGaransi: Int = getColumnIndexOrThrow(_stmt, "lamaGaransi")
        val _columnIndexOfTglMulai: Int = getColumnIndexOrThrow(_stmt, "tglMulai")
        val _columnIndexOfTglSelesai: Int = getColumnIndexOrThrow(_stmt, "tglSelesai")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfCatatan: Int = getColumnIndexOrThrow(_stmt, "catatan")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<WarrantyEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: WarrantyEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKodeBarang: String?
          if (_stmt.isNull(_columnIndexOfKodeBarang)) {
            _tmpKodeBarang = null
          } else {
            _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          }
          val _tmpServiceNoTrx: String?
          if (_stmt.isNull(_columnIndexOfServiceNoTrx)) {
            _tmpServiceNoTrx = null
          } else {
            _tmpServiceNoTrx = _stmt.getText(_columnIndexOfServiceNoTrx)
          }
          val _tmpLamaGaransi: Int
          _tmpLamaGaransi = _stmt.getLong(_columnIndexOfLamaGaransi).toInt()
          val _tmpTglMulai: String?
          if (_stmt.isNull(_columnIndexOfTglMulai)) {
            _tmpTglMulai = null
          } else {
            _tmpTglMulai = _stmt.getText(_columnIndexOfTglMulai)
          }
          val _tmpTglSelesai: String?
          if (_stmt.isNull(_columnIndexOfTglSelesai)) {
            _tmpTglSelesai = null
          } else {
            _tmpTglSelesai = _stmt.getText(_columnIndexOfTglSelesai)
          }
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpCatatan: String?
          if (_stmt.isNull(_columnIndexOfCatatan)) {
            _tmpCatatan = null
          } else {
            _tmpCatatan = _stmt.getText(_columnIndexOfCatatan)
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
              WarrantyEntity(_tmpId,_tmpKodeBarang,_tmpServiceNoTrx,_tmpLamaGaransi,_tmpTglMulai,_tmpTglSelesai,_tmpStatus,_tmpCatatan,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets only the sync flag and the error text of one row. `rowVersion` and the entity's data
   * columns are left unchanged.
   */
  public override suspend fun updateSyncStatus(
    id: String,
    synced: Int,
    error: String?,
  ) {
    // Parameter positions are `isSynced`, then `syncError`, then the `id` in the WHERE clause. An
    // `id` that matches no row updates nothing and raises no error.
    val _sql: String = "UPDATE Warranty SET isSynced = ?, syncError = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // `synced` is stored as given. `selectUnsynced` treats only 0 as unsynced, so any other
        // value removes the row from that result.
        _stmt.bindLong(_argIndex, synced.toLong())
        _argIndex = 2
        // Passing a null `error` writes SQL NULL into `syncError`, which clears any earlier
        // message.
        if (error == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, error)
        }
        _argIndex = 3
        _stmt.bindText(_argIndex, id)
        // A single `step()` runs the UPDATE. Its boolean result is not used, so the method returns
        // `Unit` whether or not a row changed.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The companion exposes the list of type-converter classes this DAO needs.
   */
  public companion object {
    /**
     * The list is empty because every column is bound and read as plain text or integer, so no
     * type converter is involved.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
