/*
 * Stores and reads cart lines in the SQLite table RestoCart through a Room database. Each row is a
 * RestoCartEntity with thirteen columns, written with INSERT OR REPLACE and read back by column
 * name. Clearing never removes rows: it sets isDeleted to 1, isSynced to 0 and stamps a
 * caller-supplied rowVersion, so the change can still be pushed. The listing queries hide those
 * rows, while selectById, selectUnsynced, selectAfter and getMaxRowVersion still see them. Writes
 * run inside a transaction through performSuspending, and reads run read-only without one.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import snr.keikopos.db.entities.RestoCartEntity

/**
 * Implements RestoCartDao over the given RoomDatabase. Each query prepares its own statement on
 * the connection handed in by performSuspending and closes it in a finally block, so the class
 * keeps no per-call state between calls.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_ELSE_IN_WHEN", "REDUNDANT_NULLABLE")
public class RestoCartDao_Impl(
  __db: RoomDatabase,
) : RestoCartDao {
  /**
   * Database every call runs on; set once in init and never replaced.
   */
  private val __db: RoomDatabase

  /**
   * Shared insert adapter that the two upsert methods use, so both write the same column list in
   * the same order.
   */
  private val __insertAdapterOfRestoCartEntity: EntityInsertAdapter<RestoCartEntity>
  init {
    this.__db = __db
    // The adapter pairs an SQL text with a bind routine, and the parameter numbers in bind must
    // match the column order in createQuery one for one.
    this.__insertAdapterOfRestoCartEntity = object : EntityInsertAdapter<RestoCartEntity>() {
      // OR REPLACE makes a write with a conflicting key overwrite the stored row instead of
      // failing, which is why this serves as an upsert. A re-written row therefore takes every
      // field from the entity, including isDeleted and isSynced.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `RestoCart` (`id`,`mejaId`,`kodeBarang`,`namaBarang`,`harga`,`qty`,`catatan`,`stocked`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Fills the 13 placeholders in the order listed in createQuery, so adding or moving a column
      // means changing both places together.
      protected override fun bind(statement: SQLiteStatement, entity: RestoCartEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.mejaId)
        statement.bindText(3, entity.kodeBarang)
        statement.bindText(4, entity.namaBarang)
        statement.bindDouble(5, entity.harga)
        // qty is an Int but SQLite integers are bound as Long, so it is widened here and narrowed
        // again with toInt when read.
        statement.bindLong(6, entity.qty.toLong())
        statement.bindText(7, entity.catatan)
        // The entity's sentToKitchen value is stored in the column named stocked; the readers map
        // that column back to the same constructor slot.
        statement.bindLong(8, entity.sentToKitchen.toLong())
        statement.bindLong(9, entity.rowVersion)
        statement.bindLong(10, entity.isDeleted.toLong())
        statement.bindLong(11, entity.isSynced.toLong())
        // Nullable fields are bound as SQL NULL explicitly, because bindText takes only a non-null
        // String.
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpServerId)
        }
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpSyncError)
        }
      }
    }
  }

  /**
   * Writes every item on one connection inside a single transaction, so an exception part-way
   * through leaves none of the list written. An empty list writes nothing.
   */
  public override suspend fun upsertAll(items: List<RestoCartEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRestoCartEntity.insert(_connection, items)
  }

  /**
   * Same write as upsertAll for a single entity, also in its own transaction.
   */
  public override suspend fun upsert(item: RestoCartEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRestoCartEntity.insert(_connection, item)
  }

  /**
   * Returns the non-deleted lines whose mejaId equals the argument, in whatever order SQLite
   * yields them, since the query has no ORDER BY.
   */
  public override suspend fun getByMeja(mejaId: String): List<RestoCartEntity> {
    val _sql: String = "SELECT * FROM RestoCart WHERE mejaId = ? AND isDeleted = 0"
    // The true, false pair asks for a read-only connection without a transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally block closes the prepared statement even when a column lookup or row read
      // throws.
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, mejaId)
        // Column positions are looked up by name once before the loop, and a missing column throws
        // here rather than reading the wrong field.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMejaId: Int = getColumnIndexOrThrow(_stmt, "mejaId")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfNamaBarang: Int = getColumnIndexOrThrow(_stmt, "namaBarang")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfCatatan: Int = getColumnIndexOrThrow(_stmt, "catatan")
        // The sentToKitchen value comes from the column stocked, matching how bind stores it.
        val _columnIndexOfSentToKitchen: Int = getColumnIndexOrThrow(_stmt, "stocked")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<RestoCartEntity> = mutableListOf()
        // step returns true once per matching row, so the loop builds one entity per row and ends
        // when the result set is exhausted.
        while (_stmt.step()) {
          val _item: RestoCartEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpMejaId: String
          _tmpMejaId = _stmt.getText(_columnIndexOfMejaId)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpNamaBarang: String
          _tmpNamaBarang = _stmt.getText(_columnIndexOfNamaBarang)
          val _tmpHarga: Double
          _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
          val _tmpQty: Int
          // SQLite hands back a Long, and toInt keeps only its low 32 bits, so values are expected
          // to fit in an Int.
          _tmpQty = _stmt.getLong(_columnIndexOfQty).toInt()
          val _tmpCatatan: String
          _tmpCatatan = _stmt.getText(_columnIndexOfCatatan)
          val _tmpSentToKitchen: Int
          _tmpSentToKitchen = _stmt.getLong(_columnIndexOfSentToKitchen).toInt()
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          // serverId may be NULL in the table, so it is checked before getText and kept as a
          // Kotlin null.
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
          // Constructor arguments are positional and must stay in the entity's parameter order:
          // id, mejaId, kodeBarang, namaBarang, harga, qty, catatan, sentToKitchen, rowVersion,
          // isDeleted, isSynced, serverId, syncError.
          _item = RestoCartEntity(_tmpId,_tmpMejaId,_tmpKodeBarang,_tmpNamaBarang,_tmpHarga,_tmpQty,_tmpCatatan,_tmpSentToKitchen,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        // With no matching rows the result is an empty list, not null.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every line not flagged as deleted, across all meja values, with the same row mapping
   * as getByMeja.
   */
  public override suspend fun getAll(): List<RestoCartEntity> {
    val _sql: String = "SELECT * FROM RestoCart WHERE isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMejaId: Int = getColumnIndexOrThrow(_stmt, "mejaId")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfNamaBarang: Int = getColumnIndexOrThrow(_stmt, "namaBarang")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfCatatan: Int = getColumnIndexOrThrow(_stmt, "catatan")
        val _columnIndexOfSentToKitchen: Int = getColumnIndexOrThrow(_stmt, "stocked")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<RestoCartEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: RestoCartEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpMejaId: String
          _tmpMejaId = _stmt.getText(_columnIndexOfMejaId)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpNamaBarang: String
          _tmpNamaBarang = _stmt.getText(_columnIndexOfNamaBarang)
          val _tmpHarga: Double
          _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
          val _tmpQty: Int
          _tmpQty = _stmt.getLong(_columnIndexOfQty).toInt()
          val _tmpCatatan: String
          _tmpCatatan = _stmt.getText(_columnIndexOfCatatan)
          val _tmpSentToKitchen: Int
          _tmpSentToKitchen = _stmt.getLong(_columnIndexOfSentToKitchen).toInt()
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
          _item = RestoCartEntity(_tmpId,_tmpMejaId,_tmpKodeBarang,_tmpNamaBarang,_tmpHarga,_tmpQty,_tmpCatatan,_tmpSentToKitchen,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks a line up by id without filtering on isDeleted, so a cleared line is still returned with
   * isDeleted equal to 1.
   */
  public override suspend fun selectById(id: String): RestoCartEntity? {
    val _sql: String = "SELECT * FROM RestoCart WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMejaId: Int = getColumnIndexOrThrow(_stmt, "mejaId")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfNamaBarang: Int = getColumnIndexOrThrow(_stmt, "namaBarang")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfCatatan: Int = getColumnIndexOrThrow(_stmt, "catatan")
        val _columnIndexOfSentToKitchen: Int = getColumnIndexOrThrow(_stmt, "stocked")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: RestoCartEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpMejaId: String
          _tmpMejaId = _stmt.getText(_columnIndexOfMejaId)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpNamaBarang: String
          _tmpNamaBarang = _stmt.getText(_columnIndexOfNamaBarang)
          val _tmpHarga: Double
          _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
          val _tmpQty: Int
          _tmpQty = _stmt.getLong(_columnIndexOfQty).toInt()
          val _tmpCatatan: String
          _tmpCatatan = _stmt.getText(_columnIndexOfCatatan)
          val _tmpSentToKitchen: Int
          _tmpSentToKitchen = _stmt.getLong(_columnIndexOfSentToKitchen).toInt()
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
          _result = RestoCartEntity(_tmpId,_tmpMejaId,_tmpKodeBarang,_tmpNamaBarang,_tmpHarga,_tmpQty,_tmpCatatan,_tmpSentToKitchen,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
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
   * Returns rows with isSynced equal to 0, including soft-deleted ones, so lines cleared by
   * clearByMeja or clearAll show up here as pending changes.
   */
  public override suspend fun selectUnsynced(): List<RestoCartEntity> {
    val _sql: String = "SELECT * FROM RestoCart WHERE isSynced = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMejaId: Int = getColumnIndexOrThrow(_stmt, "mejaId")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfNamaBarang: Int = getColumnIndexOrThrow(_stmt, "namaBarang")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfCatatan: Int = getColumnIndexOrThrow(_stmt, "catatan")
        val _columnIndexOfSentToKitchen: Int = getColumnIndexOrThrow(_stmt, "stocked")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<RestoCartEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: RestoCartEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpMejaId: String
          _tmpMejaId = _stmt.getText(_columnIndexOfMejaId)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpNamaBarang: String
          _tmpNamaBarang = _stmt.getText(_columnIndexOfNamaBarang)
          val _tmpHarga: Double
          _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
          val _tmpQty: Int
          _tmpQty = _stmt.getLong(_columnIndexOfQty).toInt()
          val _tmpCatatan: String
          _tmpCatatan = _stmt.getText(_columnIndexOfCatatan)
          val _tmpSentToKitchen: Int
          _tmpSentToKitchen = _stmt.getLong(_columnIndexOfSentToKitchen).toInt()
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
          _item = RestoCartEntity(_tmpId,_tmpMejaId,_tmpKodeBarang,_tmpNamaBarang,_tmpHarga,_tmpQty,_tmpCatatan,_tmpSentToKitchen,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns rows changed after lastVersion in ascending rowVersion order, deleted rows included.
   * Example: with lastVersion 5 and stored versions 0, 4, 6 and 9, only 6 and 9 come back. With
   * lastVersion 0, rows at version 0 also qualify through the second clause, so the result is 0,
   * 4, 6, 9.
   */
  public override suspend fun selectAfter(lastVersion: Long): List<RestoCartEntity> {
    val _sql: String = "SELECT * FROM RestoCart WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0)) ORDER BY rowVersion ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The same value fills both placeholders: the first is compared with rowVersion, and the
        // second is tested for zero.
        _stmt.bindLong(_argIndex, lastVersion)
        _argIndex = 2
        _stmt.bindLong(_argIndex, lastVersion)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMejaId: Int = getColumnIndexOrThrow(_stmt, "mejaId")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfNamaBarang: Int = getColumnIndexOrThrow(_stmt, "namaBarang")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfCatatan: Int = getColumnIndexOrThrow(_stmt, "catatan")
        val _columnIndexOfSentToKitchen: Int = getColumnIndexOrThrow(_stmt, "stocked")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<RestoCartEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: RestoCartEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpMejaId: String
          _tmpMejaId = _stmt.getText(_columnIndexOfMejaId)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpNamaBarang: String
          _tmpNamaBarang = _stmt.getText(_columnIndexOfNamaBarang)
          val _tmpHarga: Double
          _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
          val _tmpQty: Int
          _tmpQty = _stmt.getLong(_columnIndexOfQty).toInt()
          val _tmpCatatan: String
          _tmpCatatan = _stmt.getText(_columnIndexOfCatatan)
          val _tmpSentToKitchen: Int
          _tmpSentToKitchen = _stmt.getLong(_columnIndexOfSentToKitchen).toInt()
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
          _item = RestoCartEntity(_tmpId,_tmpMejaId,_tmpKodeBarang,_tmpNamaBarang,_tmpHarga,_tmpQty,_tmpCatatan,_tmpSentToKitchen,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the highest rowVersion over all rows, deleted ones included; for stored versions 3 and
   * 7 it gives 7.
   */
  public override suspend fun getMaxRowVersion(): Long? {
    val _sql: String = "SELECT MAX(rowVersion) FROM RestoCart"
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
   * Soft-clears every line of the given mejaId, including ones already deleted, and gives them all
   * the same new rowVersion. isSynced is set to 0 so selectUnsynced returns them and selectAfter
   * can see them once the version is above the caller's last value.
   */
  public override suspend fun clearByMeja(mejaId: String, rowVersion: Long) {
    val _sql: String = "UPDATE RestoCart SET isDeleted = 1, isSynced = 0, rowVersion = ? WHERE mejaId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, rowVersion)
        _argIndex = 2
        _stmt.bindText(_argIndex, mejaId)
        // One step runs the UPDATE, and a mejaId with no rows changes nothing without raising an
        // error.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The UPDATE has no WHERE clause, so every row in the table is marked deleted and unsynced and
   * given this rowVersion, whatever meja it belongs to.
   */
  public override suspend fun clearAll(rowVersion: Long) {
    val _sql: String = "UPDATE RestoCart SET isDeleted = 1, isSynced = 0, rowVersion = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, rowVersion)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Records the outcome of a sync attempt for one id. Passing a null serverId writes NULL,
   * replacing any stored value, and rowVersion is left unchanged, so the row does not show up
   * again in selectAfter.
   */
  public override suspend fun updateSyncStatus(
    id: String,
    isSynced: Int,
    serverId: String?,
  ) {
    val _sql: String = "UPDATE RestoCart SET isSynced = ?, serverId = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, isSynced.toLong())
        _argIndex = 2
        // A null serverId is bound as SQL NULL because bindText takes only a non-null value.
        if (serverId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, serverId)
        }
        _argIndex = 3
        _stmt.bindText(_argIndex, id)
        // An id that matches no row leaves the table unchanged.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reports that this DAO needs no type converters, since every column maps to a String, Double,
   * Int or Long.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
