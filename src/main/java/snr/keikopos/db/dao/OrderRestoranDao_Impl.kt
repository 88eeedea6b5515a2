/*
 * Maps OrderRestoranEntity objects to and from the OrderRestoran table through the RoomDatabase
 * held in __db. Whole-row writes go through two statement adapters built once in init: one inserts
 * or replaces a row, the other rewrites the row matched by id. The other writes are hand-bound
 * UPDATE statements that change a few columns, and most of them also set isSynced to 0 and stamp a
 * rowVersion supplied by the caller. Every read prepares a statement, binds its arguments, finds
 * each column by name, steps through the rows into new entities and closes the statement in
 * finally. selectAll, selectByMeja, selectByStatusDapur, selectByTipeOrder, count and countPending
 * skip rows whose isDeleted is 1, while selectById, selectByNoTrx, selectUnsynced, selectAfter and
 * getMaxRowVersion also see soft-deleted rows.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import snr.keikopos.db.entities.OrderRestoranEntity

@Suppress("UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION")
public class OrderRestoranDao_Impl(
  __db: RoomDatabase,
) : OrderRestoranDao {
  /**
   * The database every method works through; each method passes it to performSuspending, which
   * supplies the connection that statements are prepared on.
   */
  private val __db: RoomDatabase

  /**
   * Reused by upsert and upsertAll; it holds the INSERT OR REPLACE text and the binding of all
   * fourteen entity fields.
   */
  private val __insertAdapterOfOrderRestoranEntity: EntityInsertAdapter<OrderRestoranEntity>

  /**
   * Reused by update; it holds the whole-row UPDATE text and binds the entity's id a second time
   * as the row key.
   */
  private val __updateAdapterOfOrderRestoranEntity: EntityDeleteOrUpdateAdapter<OrderRestoranEntity>
  /**
   * Each adapter pairs SQL text from createQuery with a bind that fills its numbered placeholders,
   * so the order of bind calls must follow the column order written in that SQL.
   */
  init {
    this.__db = __db
    // OR REPLACE turns the insert into an upsert: when the new row clashes with an existing row on
    // a unique or primary key, SQLite deletes the old row and writes the new one, so every column
    // takes the entity's value and nothing is merged.
    this.__insertAdapterOfOrderRestoranEntity = object : EntityInsertAdapter<OrderRestoranEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `OrderRestoran` (`id`,`noTrx`,`tipeOrder`,`noMeja`,`namaPelayan`,`estimasiSelesai`,`statusDapur`,`waktuMulai`,`waktuSelesai`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Fills placeholders 1 to 14 in the order of the column list; each nullable text field is
      // checked and gets bindNull when null, so the column stores SQL NULL rather than text, while
      // id, noTrx, tipeOrder and statusDapur are bound directly.
      protected override fun bind(statement: SQLiteStatement, entity: OrderRestoranEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.noTrx)
        statement.bindText(3, entity.tipeOrder)
        val _tmpNoMeja: String? = entity.noMeja
        if (_tmpNoMeja == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpNoMeja)
        }
        val _tmpNamaPelayan: String? = entity.namaPelayan
        if (_tmpNamaPelayan == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpNamaPelayan)
        }
        val _tmpEstimasiSelesai: String? = entity.estimasiSelesai
        if (_tmpEstimasiSelesai == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpEstimasiSelesai)
        }
        // statusDapur is always bound as text here, which countPending depends on: a NULL status
        // would not satisfy statusDapur != 'SIAP' and would never be counted.
        statement.bindText(7, entity.statusDapur)
        val _tmpWaktuMulai: String? = entity.waktuMulai
        if (_tmpWaktuMulai == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpWaktuMulai)
        }
        val _tmpWaktuSelesai: String? = entity.waktuSelesai
        if (_tmpWaktuSelesai == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpWaktuSelesai)
        }
        // rowVersion is stored as a 64-bit integer unchanged; the Int flags isDeleted and isSynced
        // are widened with toLong, and the queries treat the value 0 as not deleted and not
        // synced.
        statement.bindLong(10, entity.rowVersion)
        statement.bindLong(11, entity.isDeleted.toLong())
        statement.bindLong(12, entity.isSynced.toLong())
        // serverId and syncError are optional and bound as NULL when absent; updateSyncStatus can
        // later overwrite serverId on its own.
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpServerId)
        }
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpSyncError)
        }
      }
    }
    // UPDATE OR ABORT rewrites all fourteen columns of the row whose id equals the entity's id; a
    // constraint violation aborts the statement and undoes its changes, and when no row has that
    // id nothing is written and no error is raised.
    this.__updateAdapterOfOrderRestoranEntity = object : EntityDeleteOrUpdateAdapter<OrderRestoranEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `OrderRestoran` SET `id` = ?,`noTrx` = ?,`tipeOrder` = ?,`noMeja` = ?,`namaPelayan` = ?,`estimasiSelesai` = ?,`statusDapur` = ?,`waktuMulai` = ?,`waktuSelesai` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: OrderRestoranEntity) {
        // Placeholders 1 to 14 are bound exactly as in the insert adapter, so a column added to
        // one bind body has to be added to the other in the same position.
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.noTrx)
        statement.bindText(3, entity.tipeOrder)
        val _tmpNoMeja: String? = entity.noMeja
        if (_tmpNoMeja == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpNoMeja)
        }
        val _tmpNamaPelayan: String? = entity.namaPelayan
        if (_tmpNamaPelayan == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpNamaPelayan)
        }
        val _tmpEstimasiSelesai: String? = entity.estimasiSelesai
        if (_tmpEstimasiSelesai == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpEstimasiSelesai)
        }
        statement.bindText(7, entity.statusDapur)
        val _tmpWaktuMulai: String? = entity.waktuMulai
        if (_tmpWaktuMulai == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpWaktuMulai)
        }
        val _tmpWaktuSelesai: String? = entity.waktuSelesai
        if (_tmpWaktuSelesai == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpWaktuSelesai)
        }
        statement.bindLong(10, entity.rowVersion)
        statement.bindLong(11, entity.isDeleted.toLong())
        statement.bindLong(12, entity.isSynced.toLong())
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpServerId)
        }
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpSyncError)
        }
        // Placeholder 15 is the WHERE key; it and placeholder 1 both come from entity.id, so this
        // adapter writes a row's id back unchanged and can only alter the other columns.
        statement.bindText(15, entity.id)
      }
    }
  }

  /**
   * Runs with read-only false and in-transaction true, so the insert-or-replace is atomic; an
   * existing row with the same key is fully overwritten, isSynced and rowVersion included, with
   * whatever the entity holds.
   */
  public override suspend fun upsert(entity: OrderRestoranEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfOrderRestoranEntity.insert(_connection, entity)
  }

  /**
   * All entities are written inside one transaction, so if one insert throws, the transaction is
   * rolled back and none of them remain; an empty list writes nothing.
   */
  public override suspend fun upsertAll(entities: List<OrderRestoranEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfOrderRestoranEntity.insert(_connection, entities)
  }

  /**
   * Unlike upsert, this never creates a row: an entity whose id is not in the table leaves the
   * table unchanged and raises no error.
   */
  public override suspend fun update(entity: OrderRestoranEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    __updateAdapterOfOrderRestoranEntity.handle(_connection, entity)
  }

  /**
   * Returns only rows with isDeleted = 0, highest rowVersion first; an empty table gives an empty
   * list, and rows sharing a rowVersion come back in no fixed order.
   */
  public override suspend fun selectAll(): List<OrderRestoranEntity> {
    // Example: live rows stamped 3, 7 and 5 come back as 7, 5, 3, and a soft-deleted row stamped 9
    // is left out.
    val _sql: String = "SELECT * FROM OrderRestoran WHERE isDeleted = 0 ORDER BY rowVersion DESC"
    // Read-only true and in-transaction false ask for a read connection with no transaction; the
    // value of the block becomes the method's result.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The statement prepared on this connection must be closed; the finally below does that on
      // every path, including when a lookup or read throws.
      try {
        // Positions are looked up by name because the query uses SELECT *, so the mapping does not
        // depend on the table's column order; a missing column makes getColumnIndexOrThrow throw
        // before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTipeOrder: Int = getColumnIndexOrThrow(_stmt, "tipeOrder")
        val _columnIndexOfNoMeja: Int = getColumnIndexOrThrow(_stmt, "noMeja")
        val _columnIndexOfNamaPelayan: Int = getColumnIndexOrThrow(_stmt, "namaPelayan")
        val _columnIndexOfEstimasiSelesai: Int = getColumnIndexOrThrow(_stmt, "estimasiSelesai")
        val _columnIndexOfStatusDapur: Int = getColumnIndexOrThrow(_stmt, "statusDapur")
        val _columnIndexOfWaktuMulai: Int = getColumnIndexOrThrow(_stmt, "waktuMulai")
        val _columnIndexOfWaktuSelesai: Int = getColumnIndexOrThrow(_stmt, "waktuSelesai")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // A fresh list is built on each call, so every caller gets its own list.
        val _result: MutableList<OrderRestoranEntity> = mutableListOf()
        // step moves to the next row and returns false after the last one, so the loop builds one
        // new entity per matching row.
        while (_stmt.step()) {
          val _item: OrderRestoranEntity
          val _tmpId: String
          // Columns that map to non-null String fields are read directly with getText, with no
          // isNull check.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpTipeOrder: String
          _tmpTipeOrder = _stmt.getText(_columnIndexOfTipeOrder)
          // Each nullable column is tested with isNull first, so a stored NULL becomes Kotlin null
          // and is never read as text.
          val _tmpNoMeja: String?
          if (_stmt.isNull(_columnIndexOfNoMeja)) {
            _tmpNoMeja = null
          } else {
            _tmpNoMeja = _stmt.getText(_columnIndexOfNoMeja)
          }
          val _tmpNamaPelayan: String?
          if (_stmt.isNull(_columnIndexOfNamaPelayan)) {
            _tmpNamaPelayan = null
          } else {
            _tmpNamaPelayan = _stmt.getText(_columnIndexOfNamaPelayan)
          }
          val _tmpEstimasiSelesai: String?
          if (_stmt.isNull(_columnIndexOfEstimasiSelesai)) {
            _tmpEstimasiSelesai = null
          } else {
            _tmpEstimasiSelesai = _stmt.getText(_columnIndexOfEstimasiSelesai)
          }
          val _tmpStatusDapur: String
          _tmpStatusDapur = _stmt.getText(_columnIndexOfStatusDapur)
          val _tmpWaktuMulai: String?
          if (_stmt.isNull(_columnIndexOfWaktuMulai)) {
            _tmpWaktuMulai = null
          } else {
            _tmpWaktuMulai = _stmt.getText(_columnIndexOfWaktuMulai)
          }
          val _tmpWaktuSelesai: String?
          if (_stmt.isNull(_columnIndexOfWaktuSelesai)) {
            _tmpWaktuSelesai = null
          } else {
            _tmpWaktuSelesai = _stmt.getText(_columnIndexOfWaktuSelesai)
          }
          val _tmpRowVersion: Long
          // rowVersion is read as a full Long, the counterpart of bindLong on write.
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          // The flag columns come back through getLong and toInt, the reverse of the toLong used
          // when binding.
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
          // Arguments are positional, so their order must match the parameter order of the
          // OrderRestoranEntity constructor.
          _item = OrderRestoranEntity(_tmpId,_tmpNoTrx,_tmpTipeOrder,_tmpNoMeja,_tmpNamaPelayan,_tmpEstimasiSelesai,_tmpStatusDapur,_tmpWaktuMulai,_tmpWaktuSelesai,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        // The list is the last expression of the try block and so the value that performSuspending
        // returns.
        _result
      } finally {
        // Closing here frees the prepared statement whether the mapping finished or threw.
        _stmt.close()
      }
    }
  }

  /**
   * Matches noTrx exactly, with no isDeleted filter, so a soft-deleted order is still returned; if
   * several rows share the noTrx, only the first row SQLite yields is mapped and the rest are
   * ignored.
   */
  public override suspend fun selectByNoTrx(noTrx: String): OrderRestoranEntity? {
    val _sql: String = "SELECT * FROM OrderRestoran WHERE noTrx = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // noTrx is passed as a bound parameter rather than pasted into the SQL text, so quote
        // characters in it are compared as plain text.
        _stmt.bindText(_argIndex, noTrx)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTipeOrder: Int = getColumnIndexOrThrow(_stmt, "tipeOrder")
        val _columnIndexOfNoMeja: Int = getColumnIndexOrThrow(_stmt, "noMeja")
        val _columnIndexOfNamaPelayan: Int = getColumnIndexOrThrow(_stmt, "namaPelayan")
        val _columnIndexOfEstimasiSelesai: Int = getColumnIndexOrThrow(_stmt, "estimasiSelesai")
        val _columnIndexOfStatusDapur: Int = getColumnIndexOrThrow(_stmt, "statusDapur")
        val _columnIndexOfWaktuMulai: Int = getColumnIndexOrThrow(_stmt, "waktuMulai")
        val _columnIndexOfWaktuSelesai: Int = getColumnIndexOrThrow(_stmt, "waktuSelesai")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // A single step decides the result: a row gives a new entity and no row gives null.
        val _result: OrderRestoranEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpTipeOrder: String
          _tmpTipeOrder = _stmt.getText(_columnIndexOfTipeOrder)
          val _tmpNoMeja: String?
          if (_stmt.isNull(_columnIndexOfNoMeja)) {
            _tmpNoMeja = null
          } else {
            _tmpNoMeja = _stmt.getText(_columnIndexOfNoMeja)
          }
          val _tmpNamaPelayan: String?
          if (_stmt.isNull(_columnIndexOfNamaPelayan)) {
            _tmpNamaPelayan = null
          } else {
            _tmpNamaPelayan = _stmt.getText(_columnIndexOfNamaPelayan)
          }
          val _tmpEstimasiSelesai: String?
          if (_stmt.isNull(_columnIndexOfEstimasiSelesai)) {
            _tmpEstimasiSelesai = null
          } else {
            _tmpEstimasiSelesai = _stmt.getText(_columnIndexOfEstimasiSelesai)
          }
          val _tmpStatusDapur: String
          _tmpStatusDapur = _stmt.getText(_columnIndexOfStatusDapur)
          val _tmpWaktuMulai: String?
          if (_stmt.isNull(_columnIndexOfWaktuMulai)) {
            _tmpWaktuMulai = null
          } else {
            _tmpWaktuMulai = _stmt.getText(_columnIndexOfWaktuMulai)
          }
          val _tmpWaktuSelesai: String?
          if (_stmt.isNull(_columnIndexOfWaktuSelesai)) {
            _tmpWaktuSelesai = null
          } else {
            _tmpWaktuSelesai = _stmt.getText(_columnIndexOfWaktuSelesai)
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
          _result = OrderRestoranEntity(_tmpId,_tmpNoTrx,_tmpTipeOrder,_tmpNoMeja,_tmpNamaPelayan,_tmpEstimasiSelesai,_tmpStatusDapur,_tmpWaktuMulai,_tmpWaktuSelesai,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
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
   * Looks up one row by id, soft-deleted rows included, so a caller that must ignore deleted
   * orders has to check isDeleted on the result; no match returns null.
   */
  public override suspend fun selectById(id: String): OrderRestoranEntity? {
    val _sql: String = "SELECT * FROM OrderRestoran WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id is bound as text into the only placeholder, the one in WHERE id = ?.
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTipeOrder: Int = getColumnIndexOrThrow(_stmt, "tipeOrder")
        val _columnIndexOfNoMeja: Int = getColumnIndexOrThrow(_stmt, "noMeja")
        val _columnIndexOfNamaPelayan: Int = getColumnIndexOrThrow(_stmt, "namaPelayan")
        val _columnIndexOfEstimasiSelesai: Int = getColumnIndexOrThrow(_stmt, "estimasiSelesai")
        val _columnIndexOfStatusDapur: Int = getColumnIndexOrThrow(_stmt, "statusDapur")
        val _columnIndexOfWaktuMulai: Int = getColumnIndexOrThrow(_stmt, "waktuMulai")
        val _columnIndexOfWaktuSelesai: Int = getColumnIndexOrThrow(_stmt, "waktuSelesai")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: OrderRestoranEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpTipeOrder: String
          _tmpTipeOrder = _stmt.getText(_columnIndexOfTipeOrder)
          val _tmpNoMeja: String?
          if (_stmt.isNull(_columnIndexOfNoMeja)) {
            _tmpNoMeja = null
          } else {
            _tmpNoMeja = _stmt.getText(_columnIndexOfNoMeja)
          }
          val _tmpNamaPelayan: String?
          if (_stmt.isNull(_columnIndexOfNamaPelayan)) {
            _tmpNamaPelayan = null
          } else {
            _tmpNamaPelayan = _stmt.getText(_columnIndexOfNamaPelayan)
          }
          val _tmpEstimasiSelesai: String?
          if (_stmt.isNull(_columnIndexOfEstimasiSelesai)) {
            _tmpEstimasiSelesai = null
          } else {
            _tmpEstimasiSelesai = _stmt.getText(_columnIndexOfEstimasiSelesai)
          }
          val _tmpStatusDapur: String
          _tmpStatusDapur = _stmt.getText(_columnIndexOfStatusDapur)
          val _tmpWaktuMulai: String?
          if (_stmt.isNull(_columnIndexOfWaktuMulai)) {
            _tmpWaktuMulai = null
          } else {
            _tmpWaktuMulai = _stmt.getText(_columnIndexOfWaktuMulai)
          }
          val _tmpWaktuSelesai: String?
          if (_stmt.isNull(_columnIndexOfWaktuSelesai)) {
            _tmpWaktuSelesai = null
          } else {
            _tmpWaktuSelesai = _stmt.getText(_columnIndexOfWaktuSelesai)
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
          _result = OrderRestoranEntity(_tmpId,_tmpNoTrx,_tmpTipeOrder,_tmpNoMeja,_tmpNamaPelayan,_tmpEstimasiSelesai,_tmpStatusDapur,_tmpWaktuMulai,_tmpWaktuSelesai,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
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
   * Finds a live order on the given table number; rows whose noMeja is NULL never match because
   * NULL = ? is not true in SQL, and when several live orders share a table only the first row
   * SQLite returns is used, since no ORDER BY is applied.
   */
  public override suspend fun selectByMeja(noMeja: String): OrderRestoranEntity? {
    val _sql: String = "SELECT * FROM OrderRestoran WHERE noMeja = ? AND isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // noMeja is non-null here, so this method can only look for a table number and never for
        // orders with no table.
        _stmt.bindText(_argIndex, noMeja)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTipeOrder: Int = getColumnIndexOrThrow(_stmt, "tipeOrder")
        val _columnIndexOfNoMeja: Int = getColumnIndexOrThrow(_stmt, "noMeja")
        val _columnIndexOfNamaPelayan: Int = getColumnIndexOrThrow(_stmt, "namaPelayan")
        val _columnIndexOfEstimasiSelesai: Int = getColumnIndexOrThrow(_stmt, "estimasiSelesai")
        val _columnIndexOfStatusDapur: Int = getColumnIndexOrThrow(_stmt, "statusDapur")
        val _columnIndexOfWaktuMulai: Int = getColumnIndexOrThrow(_stmt, "waktuMulai")
        val _columnIndexOfWaktuSelesai: Int = getColumnIndexOrThrow(_stmt, "waktuSelesai")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: OrderRestoranEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpTipeOrder: String
          _tmpTipeOrder = _stmt.getText(_columnIndexOfTipeOrder)
          val _tmpNoMeja: String?
          if (_stmt.isNull(_columnIndexOfNoMeja)) {
            _tmpNoMeja = null
          } else {
            _tmpNoMeja = _stmt.getText(_columnIndexOfNoMeja)
          }
          val _tmpNamaPelayan: String?
          if (_stmt.isNull(_columnIndexOfNamaPelayan)) {
            _tmpNamaPelayan = null
          } else {
            _tmpNamaPelayan = _stmt.getText(_columnIndexOfNamaPelayan)
          }
          val _tmpEstimasiSelesai: String?
          if (_stmt.isNull(_columnIndexOfEstimasiSelesai)) {
            _tmpEstimasiSelesai = null
          } else {
            _tmpEstimasiSelesai = _stmt.getText(_columnIndexOfEstimasiSelesai)
          }
          val _tmpStatusDapur: String
          _tmpStatusDapur = _stmt.getText(_columnIndexOfStatusDapur)
          val _tmpWaktuMulai: String?
          if (_stmt.isNull(_columnIndexOfWaktuMulai)) {
            _tmpWaktuMulai = null
          } else {
            _tmpWaktuMulai = _stmt.getText(_columnIndexOfWaktuMulai)
          }
          val _tmpWaktuSelesai: String?
          if (_stmt.isNull(_columnIndexOfWaktuSelesai)) {
            _tmpWaktuSelesai = null
          } else {
            _tmpWaktuSelesai = _stmt.getText(_columnIndexOfWaktuSelesai)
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
          _result = OrderRestoranEntity(_tmpId,_tmpNoTrx,_tmpTipeOrder,_tmpNoMeja,_tmpNamaPelayan,_tmpEstimasiSelesai,_tmpStatusDapur,_tmpWaktuMulai,_tmpWaktuSelesai,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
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
   * Returns live rows whose statusDapur equals status exactly, with case and spaces significant;
   * there is no ORDER BY, so the list comes in whatever order SQLite yields, and no match gives an
   * empty list.
   */
  public override suspend fun selectByStatusDapur(status: String): List<OrderRestoranEntity> {
    val _sql: String = "SELECT * FROM OrderRestoran WHERE isDeleted = 0 AND statusDapur = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The single placeholder takes the status text; the isDeleted test is a literal in the SQL
        // and needs no binding.
        _stmt.bindText(_argIndex, status)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTipeOrder: Int = getColumnIndexOrThrow(_stmt, "tipeOrder")
        val _columnIndexOfNoMeja: Int = getColumnIndexOrThrow(_stmt, "noMeja")
        val _columnIndexOfNamaPelayan: Int = getColumnIndexOrThrow(_stmt, "namaPelayan")
        val _columnIndexOfEstimasiSelesai: Int = getColumnIndexOrThrow(_stmt, "estimasiSelesai")
        val _columnIndexOfStatusDapur: Int = getColumnIndexOrThrow(_stmt, "statusDapur")
        val _columnIndexOfWaktuMulai: Int = getColumnIndexOrThrow(_stmt, "waktuMulai")
        val _columnIndexOfWaktuSelesai: Int = getColumnIndexOrThrow(_stmt, "waktuSelesai")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<OrderRestoranEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: OrderRestoranEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpTipeOrder: String
          _tmpTipeOrder = _stmt.getText(_columnIndexOfTipeOrder)
          val _tmpNoMeja: String?
          if (_stmt.isNull(_columnIndexOfNoMeja)) {
            _tmpNoMeja = null
          } else {
            _tmpNoMeja = _stmt.getText(_columnIndexOfNoMeja)
          }
          val _tmpNamaPelayan: String?
          if (_stmt.isNull(_columnIndexOfNamaPelayan)) {
            _tmpNamaPelayan = null
          } else {
            _tmpNamaPelayan = _stmt.getText(_columnIndexOfNamaPelayan)
          }
          val _tmpEstimasiSelesai: String?
          if (_stmt.isNull(_columnIndexOfEstimasiSelesai)) {
            _tmpEstimasiSelesai = null
          } else {
            _tmpEstimasiSelesai = _stmt.getText(_columnIndexOfEstimasiSelesai)
          }
          val _tmpStatusDapur: String
          _tmpStatusDapur = _stmt.getText(_columnIndexOfStatusDapur)
          val _tmpWaktuMulai: String?
          if (_stmt.isNull(_columnIndexOfWaktuMulai)) {
            _tmpWaktuMulai = null
          } else {
            _tmpWaktuMulai = _stmt.getText(_columnIndexOfWaktuMulai)
          }
          val _tmpWaktuSelesai: String?
          if (_stmt.isNull(_columnIndexOfWaktuSelesai)) {
            _tmpWaktuSelesai = null
          } else {
            _tmpWaktuSelesai = _stmt.getText(_columnIndexOfWaktuSelesai)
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
          _item = OrderRestoranEntity(_tmpId,_tmpNoTrx,_tmpTipeOrder,_tmpNoMeja,_tmpNamaPelayan,_tmpEstimasiSelesai,_tmpStatusDapur,_tmpWaktuMulai,_tmpWaktuSelesai,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same shape as selectByStatusDapur but filtered on tipeOrder: live rows only, exact text match,
   * no ordering, and an empty list when nothing matches.
   */
  public override suspend fun selectByTipeOrder(tipeOrder: String): List<OrderRestoranEntity> {
    val _sql: String = "SELECT * FROM OrderRestoran WHERE isDeleted = 0 AND tipeOrder = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // tipeOrder is bound as text into the only placeholder.
        _stmt.bindText(_argIndex, tipeOrder)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTipeOrder: Int = getColumnIndexOrThrow(_stmt, "tipeOrder")
        val _columnIndexOfNoMeja: Int = getColumnIndexOrThrow(_stmt, "noMeja")
        val _columnIndexOfNamaPelayan: Int = getColumnIndexOrThrow(_stmt, "namaPelayan")
        val _columnIndexOfEstimasiSelesai: Int = getColumnIndexOrThrow(_stmt, "estimasiSelesai")
        val _columnIndexOfStatusDapur: Int = getColumnIndexOrThrow(_stmt, "statusDapur")
        val _columnIndexOfWaktuMulai: Int = getColumnIndexOrThrow(_stmt, "waktuMulai")
        val _columnIndexOfWaktuSelesai: Int = getColumnIndexOrThrow(_stmt, "waktuSelesai")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<OrderRestoranEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: OrderRestoranEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpTipeOrder: String
          _tmpTipeOrder = _stmt.getText(_columnIndexOfTipeOrder)
          val _tmpNoMeja: String?
          if (_stmt.isNull(_columnIndexOfNoMeja)) {
            _tmpNoMeja = null
          } else {
            _tmpNoMeja = _stmt.getText(_columnIndexOfNoMeja)
          }
          val _tmpNamaPelayan: String?
          if (_stmt.isNull(_columnIndexOfNamaPelayan)) {
            _tmpNamaPelayan = null
          } else {
            _tmpNamaPelayan = _stmt.getText(_columnIndexOfNamaPelayan)
          }
          val _tmpEstimasiSelesai: String?
          if (_stmt.isNull(_columnIndexOfEstimasiSelesai)) {
            _tmpEstimasiSelesai = null
          } else {
            _tmpEstimasiSelesai = _stmt.getText(_columnIndexOfEstimasiSelesai)
          }
          val _tmpStatusDapur: String
          _tmpStatusDapur = _stmt.getText(_columnIndexOfStatusDapur)
          val _tmpWaktuMulai: String?
          if (_stmt.isNull(_columnIndexOfWaktuMulai)) {
            _tmpWaktuMulai = null
          } else {
            _tmpWaktuMulai = _stmt.getText(_columnIndexOfWaktuMulai)
          }
          val _tmpWaktuSelesai: String?
          if (_stmt.isNull(_columnIndexOfWaktuSelesai)) {
            _tmpWaktuSelesai = null
          } else {
            _tmpWaktuSelesai = _stmt.getText(_columnIndexOfWaktuSelesai)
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
          _item = OrderRestoranEntity(_tmpId,_tmpNoTrx,_tmpTipeOrder,_tmpNoMeja,_tmpNamaPelayan,_tmpEstimasiSelesai,_tmpStatusDapur,_tmpWaktuMulai,_tmpWaktuSelesai,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * COUNT(*) always yields exactly one row, so the else branch that gives 0 is a fallback only;
   * soft-deleted rows are not counted. Example: three rows with isDeleted 0 and one with 1 give 3.
   */
  public override suspend fun count(): Int {
    val _sql: String = "SELECT COUNT(*) FROM OrderRestoran WHERE isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // step is called once because the aggregate query returns one row with one column.
        if (_stmt.step()) {
          val _tmp: Int
          // Column 0 holds the count; it is read as a Long and narrowed with toInt.
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts live orders whose statusDapur is anything other than 'SIAP'; markSelesai sets that
   * value, so finishing a live order lowers this count by one. Example: two live rows at 'SIAP'
   * and one at another status give 1.
   */
  public override suspend fun countPending(): Int {
    val _sql: String =
        "SELECT COUNT(*) FROM OrderRestoran WHERE isDeleted = 0 AND statusDapur != 'SIAP'"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Picks every row with isSynced 0, soft-deleted rows included, so rows changed by softDelete,
   * updateStatusDapur or markSelesai are found here; there is no ordering.
   */
  public override suspend fun selectUnsynced(): List<OrderRestoranEntity> {
    val _sql: String = "SELECT * FROM OrderRestoran WHERE isSynced = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTipeOrder: Int = getColumnIndexOrThrow(_stmt, "tipeOrder")
        val _columnIndexOfNoMeja: Int = getColumnIndexOrThrow(_stmt, "noMeja")
        val _columnIndexOfNamaPelayan: Int = getColumnIndexOrThrow(_stmt, "namaPelayan")
        val _columnIndexOfEstimasiSelesai: Int = getColumnIndexOrThrow(_stmt, "estimasiSelesai")
        val _columnIndexOfStatusDapur: Int = getColumnIndexOrThrow(_stmt, "statusDapur")
        val _columnIndexOfWaktuMulai: Int = getColumnIndexOrThrow(_stmt, "waktuMulai")
        val _columnIndexOfWaktuSelesai: Int = getColumnIndexOrThrow(_stmt, "waktuSelesai")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<OrderRestoranEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: OrderRestoranEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpTipeOrder: String
          _tmpTipeOrder = _stmt.getText(_columnIndexOfTipeOrder)
          val _tmpNoMeja: String?
          if (_stmt.isNull(_columnIndexOfNoMeja)) {
            _tmpNoMeja = null
          } else {
            _tmpNoMeja = _stmt.getText(_columnIndexOfNoMeja)
          }
          val _tmpNamaPelayan: String?
          if (_stmt.isNull(_columnIndexOfNamaPelayan)) {
            _tmpNamaPelayan = null
          } else {
            _tmpNamaPelayan = _stmt.getText(_columnIndexOfNamaPelayan)
          }
          val _tmpEstimasiSelesai: String?
          if (_stmt.isNull(_columnIndexOfEstimasiSelesai)) {
            _tmpEstimasiSelesai = null
          } else {
            _tmpEstimasiSelesai = _stmt.getText(_columnIndexOfEstimasiSelesai)
          }
          val _tmpStatusDapur: String
          _tmpStatusDapur = _stmt.getText(_columnIndexOfStatusDapur)
          val _tmpWaktuMulai: String?
          if (_stmt.isNull(_columnIndexOfWaktuMulai)) {
            _tmpWaktuMulai = null
          } else {
            _tmpWaktuMulai = _stmt.getText(_columnIndexOfWaktuMulai)
          }
          val _tmpWaktuSelesai: String?
          if (_stmt.isNull(_columnIndexOfWaktuSelesai)) {
            _tmpWaktuSelesai = null
          } else {
            _tmpWaktuSelesai = _stmt.getText(_columnIndexOfWaktuSelesai)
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
          _item = OrderRestoranEntity(_tmpId,_tmpNoTrx,_tmpTipeOrder,_tmpNoMeja,_tmpNamaPelayan,_tmpEstimasiSelesai,_tmpStatusDapur,_tmpWaktuMulai,_tmpWaktuSelesai,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns rows stamped after lastVersion in ascending order, soft-deleted rows included. With
   * lastVersion 5, only rowVersion > 5 qualifies; with lastVersion 0, the second test also admits
   * rowVersion 0, so every row with rowVersion 0 or above comes back, while negative versions are
   * still excluded.
   */
  public override suspend fun selectAfter(lastVersion: Long): List<OrderRestoranEntity> {
    val _sql: String =
        "SELECT * FROM OrderRestoran WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0)) ORDER BY rowVersion ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The same lastVersion fills both placeholders: the first for rowVersion > ? and the
        // second for the ? = 0 test that admits version-0 rows on a first pass.
        _stmt.bindLong(_argIndex, lastVersion)
        _argIndex = 2
        _stmt.bindLong(_argIndex, lastVersion)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTipeOrder: Int = getColumnIndexOrThrow(_stmt, "tipeOrder")
        val _columnIndexOfNoMeja: Int = getColumnIndexOrThrow(_stmt, "noMeja")
        val _columnIndexOfNamaPelayan: Int = getColumnIndexOrThrow(_stmt, "namaPelayan")
        val _columnIndexOfEstimasiSelesai: Int = getColumnIndexOrThrow(_stmt, "estimasiSelesai")
        val _columnIndexOfStatusDapur: Int = getColumnIndexOrThrow(_stmt, "statusDapur")
        val _columnIndexOfWaktuMulai: Int = getColumnIndexOrThrow(_stmt, "waktuMulai")
        val _columnIndexOfWaktuSelesai: Int = getColumnIndexOrThrow(_stmt, "waktuSelesai")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<OrderRestoranEntity> = mutableListOf()
        // Because rows arrive in ascending rowVersion, the last item in the list carries the
        // highest version returned.
        while (_stmt.step()) {
          val _item: OrderRestoranEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpTipeOrder: String
          _tmpTipeOrder = _stmt.getText(_columnIndexOfTipeOrder)
          val _tmpNoMeja: String?
          if (_stmt.isNull(_columnIndexOfNoMeja)) {
            _tmpNoMeja = null
          } else {
            _tmpNoMeja = _stmt.getText(_columnIndexOfNoMeja)
          }
          val _tmpNamaPelayan: String?
          if (_stmt.isNull(_columnIndexOfNamaPelayan)) {
            _tmpNamaPelayan = null
          } else {
            _tmpNamaPelayan = _stmt.getText(_columnIndexOfNamaPelayan)
          }
          val _tmpEstimasiSelesai: String?
          if (_stmt.isNull(_columnIndexOfEstimasiSelesai)) {
            _tmpEstimasiSelesai = null
          } else {
            _tmpEstimasiSelesai = _stmt.getText(_columnIndexOfEstimasiSelesai)
          }
          val _tmpStatusDapur: String
          _tmpStatusDapur = _stmt.getText(_columnIndexOfStatusDapur)
          val _tmpWaktuMulai: String?
          if (_stmt.isNull(_columnIndexOfWaktuMulai)) {
            _tmpWaktuMulai = null
          } else {
            _tmpWaktuMulai = _stmt.getText(_columnIndexOfWaktuMulai)
          }
          val _tmpWaktuSelesai: String?
          if (_stmt.isNull(_columnIndexOfWaktuSelesai)) {
            _tmpWaktuSelesai = null
          } else {
            _tmpWaktuSelesai = _stmt.getText(_columnIndexOfWaktuSelesai)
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
          _item = OrderRestoranEntity(_tmpId,_tmpNoTrx,_tmpTipeOrder,_tmpNoMeja,_tmpNamaPelayan,_tmpEstimasiSelesai,_tmpStatusDapur,_tmpWaktuMulai,_tmpWaktuSelesai,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Takes the highest rowVersion over all rows, soft-deleted ones included; MAX over an empty
   * table still yields one row holding NULL, and that NULL is returned as null.
   */
  public override suspend fun getMaxRowVersion(): Long? {
    val _sql: String = "SELECT MAX(rowVersion) FROM OrderRestoran"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Long?
        if (_stmt.step()) {
          // Index 0 is the only column, the MAX value; isNull tells an empty table apart from a
          // real version.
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
   * Sets a new kitchen status on every row with this noTrx, soft-deleted ones included, marks the
   * row unsynced and stamps the caller's rowVersion; no other column changes, and a noTrx with no
   * row changes nothing.
   */
  public override suspend fun updateStatusDapur(
    noTrx: String,
    status: String,
    rowVersion: Long,
  ) {
    val _sql: String =
        "UPDATE OrderRestoran SET statusDapur = ?, isSynced = 0, rowVersion = ? WHERE noTrx = ?"
    // Runs in a write transaction; step executes the UPDATE once and its boolean result is not
    // used, so the number of rows changed is not reported.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Binding follows the placeholder order in the SQL: status, then rowVersion, then noTrx
        // for the WHERE clause.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, status)
        _argIndex = 2
        _stmt.bindLong(_argIndex, rowVersion)
        _argIndex = 3
        _stmt.bindText(_argIndex, noTrx)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Records the finish time and forces statusDapur to 'SIAP', which takes the order out of
   * countPending; like updateStatusDapur it clears isSynced, takes rowVersion from the caller and
   * matches every row with the given noTrx.
   */
  public override suspend fun markSelesai(
    noTrx: String,
    waktuSelesai: String,
    rowVersion: Long,
  ) {
    val _sql: String =
        "UPDATE OrderRestoran SET waktuSelesai = ?, statusDapur = 'SIAP', isSynced = 0, rowVersion = ? WHERE noTrx = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // waktuSelesai is stored as the text given; no format is checked here.
        _stmt.bindText(_argIndex, waktuSelesai)
        _argIndex = 2
        _stmt.bindLong(_argIndex, rowVersion)
        _argIndex = 3
        _stmt.bindText(_argIndex, noTrx)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Keeps the row but sets isDeleted to 1, so it drops out of selectAll, selectByMeja,
   * selectByStatusDapur, selectByTipeOrder, count and countPending, while isSynced 0 and the new
   * rowVersion make it appear in selectUnsynced and, for a lastVersion below that rowVersion, in
   * selectAfter.
   */
  public override suspend fun softDelete(id: String, rowVersion: Long) {
    val _sql: String = "UPDATE OrderRestoran SET isDeleted = 1, isSynced = 0, rowVersion = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, rowVersion)
        _argIndex = 2
        _stmt.bindText(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes the sync result for one id without touching rowVersion or syncError, so a row marked
   * synced here keeps its version and does not show up again in selectAfter for a lastVersion at
   * or above it.
   */
  public override suspend fun updateSyncStatus(
    id: String,
    isSynced: Int,
    serverId: String?,
  ) {
    val _sql: String = "UPDATE OrderRestoran SET isSynced = ?, serverId = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // isSynced is stored as given; the reads treat only 0 as unsynced, so any other value
        // keeps the row out of selectUnsynced.
        _stmt.bindLong(_argIndex, isSynced.toLong())
        _argIndex = 2
        // A null serverId binds NULL, which clears any serverId stored earlier rather than keeping
        // it.
        if (serverId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, serverId)
        }
        _argIndex = 3
        _stmt.bindText(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * getRequiredConverters returns an empty list; every column above is bound and read as plain
   * text or integer, with no type converter in between.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
