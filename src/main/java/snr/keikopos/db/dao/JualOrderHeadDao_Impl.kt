/*
 * Reads and writes rows of the JualOrderHead table as JualOrderHeadEntity objects through Room's
 * connection-based API. Every method hands a block to performSuspending on the one RoomDatabase
 * the class holds: reads ask for a read-only connection with no transaction, and writes ask for a
 * writable connection inside a transaction. A read prepares its SQL, binds arguments by 1-based
 * position, resolves column indexes by name once, copies each row into a new entity, and closes
 * the statement in a finally block. Writes either go through the upsert adapter, which tries an
 * INSERT and falls back to an UPDATE keyed on id, or run UPDATE statements that move an order
 * between status 'OPEN' and 'TERKIRIM'. Those UPDATEs stamp a caller-supplied rowVersion and reset
 * isSynced to 0, so the row appears again in selectUnsynced and selectAfter. Some queries hide
 * rows with a non-zero isDeleted, while the sync-related ones and a few lookups do not.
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
import snr.keikopos.db.entities.JualOrderHeadEntity

/**
 * Implements JualOrderHeadDao on top of the RoomDatabase passed to the constructor. Apart from
 * that database and the upsert adapter built in init, it keeps no state between calls, and each
 * method prepares, uses and closes its own statement.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class JualOrderHeadDao_Impl(
  __db: RoomDatabase,
) : JualOrderHeadDao {
  /**
   * Every method passes this database to performSuspending, which hands the block a connection for
   * that call only, so no connection is held between calls.
   */
  private val __db: RoomDatabase

  /**
   * Pairs an insert adapter with an update adapter. upsert first runs the INSERT and, when that
   * fails on a primary-key or unique conflict, runs the UPDATE with the same entity, so callers do
   * not need to know whether the row already exists.
   */
  private val __upsertAdapterOfJualOrderHeadEntity: EntityUpsertAdapter<JualOrderHeadEntity>
  init {
    // The constructor parameter has the same name as the property, so the explicit this. is what
    // stores it in the field rather than assigning the parameter to itself.
    this.__db = __db
    // Both halves receive the same entity, so the bind code of the two adapters must stay
    // column-for-column identical for positions 1 to 23.
    this.__upsertAdapterOfJualOrderHeadEntity = EntityUpsertAdapter<JualOrderHeadEntity>(object : EntityInsertAdapter<JualOrderHeadEntity>() {
      // Lists 23 columns and 23 placeholders, and the n-th placeholder receives whatever bind puts
      // at index n. A column added here needs its bind call at the matching index, or values land
      // silently in the wrong columns.
      protected override fun createQuery(): String = "INSERT INTO `JualOrderHead` (`id`,`noOrder`,`tanggal`,`tglKirim`,`customer`,`namaCustomer`,`salesman`,`lokasi`,`catatan`,`total`,`discount`,`discAkhir`,`dpp`,`ppnRate`,`ppnAmount`,`status`,`noTrx`,`userId`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds each field by position. Nullable text fields go through an explicit null check so
      // that a Kotlin null becomes SQL NULL, while id, noOrder and status are bound directly
      // because the entity declares them non-null.
      protected override fun bind(statement: SQLiteStatement, entity: JualOrderHeadEntity) {
        // id is also the value the update half matches on, so two entities with the same id end up
        // writing to the same row.
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.noOrder)
        // For example, an entity whose tanggal is null stores NULL here. That row then fails the
        // date range in selectFiltered and sorts last under every ORDER BY tanggal DESC in this
        // class.
        if (entity.tanggal == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, entity.tanggal)
        }
        if (entity.tglKirim == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, entity.tglKirim)
        }
        if (entity.customer == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, entity.customer)
        }
        if (entity.namaCustomer == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, entity.namaCustomer)
        }
        if (entity.salesman == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, entity.salesman)
        }
        if (entity.lokasi == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, entity.lokasi)
        }
        if (entity.catatan == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, entity.catatan)
        }
        // The six amounts are bound as REAL doubles exactly as held in the entity; nothing here
        // rounds them or checks that they are consistent with one another.
        statement.bindDouble(10, entity.total)
        statement.bindDouble(11, entity.discount)
        statement.bindDouble(12, entity.discAkhir)
        statement.bindDouble(13, entity.dpp)
        statement.bindDouble(14, entity.ppnRate)
        statement.bindDouble(15, entity.ppnAmount)
        // status is free text. The queries in this class compare it only with the literals 'OPEN'
        // and 'TERKIRIM', so a different spelling is stored but never matches those queries.
        statement.bindText(16, entity.status)
        // noTrx is written here from the entity and also by markTerkirim and markOpen, so this
        // adapter and those methods can each overwrite the value the other stored.
        if (entity.noTrx == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, entity.noTrx)
        }
        if (entity.userId == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, entity.userId)
        }
        // rowVersion is stored exactly as the entity carries it, with no check against the value
        // already in the row; getMaxRowVersion and selectAfter read it back.
        statement.bindLong(19, entity.rowVersion)
        // isDeleted and isSynced are Int in the entity and are widened to Long for SQLite's
        // INTEGER. Any Int is stored, although the queries in this class only ever test these
        // columns against 0.
        statement.bindLong(20, entity.isDeleted.toLong())
        statement.bindLong(21, entity.isSynced.toLong())
        if (entity.serverId == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, entity.serverId)
        }
        // syncError is written here from the entity, and updateSyncStatus also writes it, so an
        // upsert replaces whatever message that method recorded.
        if (entity.syncError == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, entity.syncError)
        }
      }
    }
    , object : EntityDeleteOrUpdateAdapter<JualOrderHeadEntity>() {
      // Sets all 23 columns, id included, and finds the row through a 24th placeholder. Both id
      // slots receive entity.id, so the key never changes along this path. Every column is
      // overwritten, so upserting an entity read before a markTerkirim or markOpen call puts back
      // its earlier status, noTrx and rowVersion.
      protected override fun createQuery(): String = "UPDATE `JualOrderHead` SET `id` = ?,`noOrder` = ?,`tanggal` = ?,`tglKirim` = ?,`customer` = ?,`namaCustomer` = ?,`salesman` = ?,`lokasi` = ?,`catatan` = ?,`total` = ?,`discount` = ?,`discAkhir` = ?,`dpp` = ?,`ppnRate` = ?,`ppnAmount` = ?,`status` = ?,`noTrx` = ?,`userId` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

      // Binds indexes 1 to 23 exactly as the insert adapter does, then binds the key at index 24.
      protected override fun bind(statement: SQLiteStatement, entity: JualOrderHeadEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.noOrder)
        if (entity.tanggal == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, entity.tanggal)
        }
        if (entity.tglKirim == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, entity.tglKirim)
        }
        if (entity.customer == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, entity.customer)
        }
        if (entity.namaCustomer == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, entity.namaCustomer)
        }
        if (entity.salesman == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, entity.salesman)
        }
        if (entity.lokasi == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, entity.lokasi)
        }
        if (entity.catatan == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, entity.catatan)
        }
        statement.bindDouble(10, entity.total)
        statement.bindDouble(11, entity.discount)
        statement.bindDouble(12, entity.discAkhir)
        statement.bindDouble(13, entity.dpp)
        statement.bindDouble(14, entity.ppnRate)
        statement.bindDouble(15, entity.ppnAmount)
        statement.bindText(16, entity.status)
        if (entity.noTrx == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, entity.noTrx)
        }
        if (entity.userId == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, entity.userId)
        }
        statement.bindLong(19, entity.rowVersion)
        statement.bindLong(20, entity.isDeleted.toLong())
        statement.bindLong(21, entity.isSynced.toLong())
        if (entity.serverId == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, entity.serverId)
        }
        if (entity.syncError == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, entity.syncError)
        }
        // Without this binding, the WHERE placeholder would stay unbound, which SQLite treats as
        // NULL. Because id = NULL is never true, the fallback would then change no row and raise
        // no error.
        statement.bindText(24, entity.id)
      }
    }
    )
  }

  /**
   * Runs on a writable connection inside a transaction, so the INSERT attempt and any UPDATE
   * fallback for this entity commit together or not at all.
   */
  public override suspend fun upsert(entity: JualOrderHeadEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfJualOrderHeadEntity.upsert(_connection, entity)
  }

  /**
   * Upserts the whole list in one transaction, one entity at a time in list order, and an empty
   * list writes nothing. An exception on any entity rolls back the rows written before it. When
   * two entities share an id, the later one wins, because its UPDATE overwrites what the earlier
   * INSERT stored.
   */
  public override suspend fun upsertAll(list: List<JualOrderHeadEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfJualOrderHeadEntity.upsert(_connection, list)
  }

  /**
   * Returns every row whose isDeleted is 0, newest tanggal first. tanggal is text, so the order
   * comes from string comparison and follows calendar order only when all values share one
   * fixed-width, year-first format. Rows with NULL tanggal come last, because SQLite sorts NULL as
   * the smallest value.
   */
  public override suspend fun selectAll(): List<JualOrderHeadEntity> {
    val _sql: String = "SELECT * FROM JualOrderHead WHERE isDeleted = 0 ORDER BY tanggal DESC"
    // The arguments true and false ask for a read-only connection with no transaction. The
    // statement belongs to that connection and must be closed before the block returns, which the
    // finally block below ensures.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SELECT * leaves the column order to the table definition, so each index is looked up by
        // name once, before the loop. getColumnIndexOrThrow throws if a name is missing from the
        // result, which exposes a table that no longer matches the entity.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoOrder: Int = getColumnIndexOrThrow(_stmt, "noOrder")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfTglKirim: Int = getColumnIndexOrThrow(_stmt, "tglKirim")
        val _columnIndexOfCustomer: Int = getColumnIndexOrThrow(_stmt, "customer")
        val _columnIndexOfNamaCustomer: Int = getColumnIndexOrThrow(_stmt, "namaCustomer")
        val _columnIndexOfSalesman: Int = getColumnIndexOrThrow(_stmt, "salesman")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfCatatan: Int = getColumnIndexOrThrow(_stmt, "catatan")
        val _columnIndexOfTotal: Int = getColumnIndexOrThrow(_stmt, "total")
        val _columnIndexOfDiscount: Int = getColumnIndexOrThrow(_stmt, "discount")
        val _columnIndexOfDiscAkhir: Int = getColumnIndexOrThrow(_stmt, "discAkhir")
        val _columnIndexOfDpp: Int = getColumnIndexOrThrow(_stmt, "dpp")
        val _columnIndexOfPpnRate: Int = getColumnIndexOrThrow(_stmt, "ppnRate")
        val _columnIndexOfPpnAmount: Int = getColumnIndexOrThrow(_stmt, "ppnAmount")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // The list stays empty when no row matches, so callers receive an empty list rather than
        // null.
        val _result: MutableList<JualOrderHeadEntity> = mutableListOf()
        // step moves to the next row and returns false after the last one, so the loop body runs
        // once per matching row.
        while (_stmt.step()) {
          val _item: JualOrderHeadEntity
          val _tmpId: String
          // id, noOrder and status are read without a NULL check because the entity declares them
          // non-null. The nullable columns below test isNull first, so that SQL NULL becomes
          // Kotlin null instead of being read as text.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoOrder: String
          _tmpNoOrder = _stmt.getText(_columnIndexOfNoOrder)
          val _tmpTanggal: String?
          if (_stmt.isNull(_columnIndexOfTanggal)) {
            _tmpTanggal = null
          } else {
            _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          }
          val _tmpTglKirim: String?
          if (_stmt.isNull(_columnIndexOfTglKirim)) {
            _tmpTglKirim = null
          } else {
            _tmpTglKirim = _stmt.getText(_columnIndexOfTglKirim)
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
          val _tmpSalesman: String?
          if (_stmt.isNull(_columnIndexOfSalesman)) {
            _tmpSalesman = null
          } else {
            _tmpSalesman = _stmt.getText(_columnIndexOfSalesman)
          }
          val _tmpLokasi: String?
          if (_stmt.isNull(_columnIndexOfLokasi)) {
            _tmpLokasi = null
          } else {
            _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
          }
          val _tmpCatatan: String?
          if (_stmt.isNull(_columnIndexOfCatatan)) {
            _tmpCatatan = null
          } else {
            _tmpCatatan = _stmt.getText(_columnIndexOfCatatan)
          }
          val _tmpTotal: Double
          // REAL columns are read with getDouble, and SQLite converts an INTEGER value stored in
          // one of these columns to a double on read.
          _tmpTotal = _stmt.getDouble(_columnIndexOfTotal)
          val _tmpDiscount: Double
          _tmpDiscount = _stmt.getDouble(_columnIndexOfDiscount)
          val _tmpDiscAkhir: Double
          _tmpDiscAkhir = _stmt.getDouble(_columnIndexOfDiscAkhir)
          val _tmpDpp: Double
          _tmpDpp = _stmt.getDouble(_columnIndexOfDpp)
          val _tmpPpnRate: Double
          _tmpPpnRate = _stmt.getDouble(_columnIndexOfPpnRate)
          val _tmpPpnAmount: Double
          _tmpPpnAmount = _stmt.getDouble(_columnIndexOfPpnAmount)
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpNoTrx: String?
          if (_stmt.isNull(_columnIndexOfNoTrx)) {
            _tmpNoTrx = null
          } else {
            _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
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
          // The flag comes back as Long and toInt narrows it to the entity's Int field. Because of
          // the WHERE clause, every entity this method returns has isDeleted 0.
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
          // The arguments are positional, so their order must match the JualOrderHeadEntity
          // constructor's parameter order exactly. Swapping two String arguments would still
          // compile and would silently put data in the wrong fields.
          _item = JualOrderHeadEntity(_tmpId,_tmpNoOrder,_tmpTanggal,_tmpTglKirim,_tmpCustomer,_tmpNamaCustomer,_tmpSalesman,_tmpLokasi,_tmpCatatan,_tmpTotal,_tmpDiscount,_tmpDiscAkhir,_tmpDpp,_tmpPpnRate,_tmpPpnAmount,_tmpStatus,_tmpNoTrx,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        // The list is the value of the try expression, and therefore the value of the block passed
        // to performSuspending.
        _result
      } finally {
        // Closing the statement in finally releases it even when a column lookup or a read throws
        // partway through.
        _stmt.close()
      }
    }
  }

  /**
   * Looks up one row by id and hides rows flagged isDeleted, so a flagged row returns null exactly
   * as a missing id does.
   */
  public override suspend fun selectById(id: String): JualOrderHeadEntity? {
    val _sql: String = "SELECT * FROM JualOrderHead WHERE id = ? AND isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Placeholders are 1-based, and index 1 is this query's only argument.
        _stmt.bindText(_argIndex, id)
        // Column indexes are resolved after binding; both steps need only the prepared statement,
        // so their relative order does not matter.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoOrder: Int = getColumnIndexOrThrow(_stmt, "noOrder")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfTglKirim: Int = getColumnIndexOrThrow(_stmt, "tglKirim")
        val _columnIndexOfCustomer: Int = getColumnIndexOrThrow(_stmt, "customer")
        val _columnIndexOfNamaCustomer: Int = getColumnIndexOrThrow(_stmt, "namaCustomer")
        val _columnIndexOfSalesman: Int = getColumnIndexOrThrow(_stmt, "salesman")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfCatatan: Int = getColumnIndexOrThrow(_stmt, "catatan")
        val _columnIndexOfTotal: Int = getColumnIndexOrThrow(_stmt, "total")
        val _columnIndexOfDiscount: Int = getColumnIndexOrThrow(_stmt, "discount")
        val _columnIndexOfDiscAkhir: Int = getColumnIndexOrThrow(_stmt, "discAkhir")
        val _columnIndexOfDpp: Int = getColumnIndexOrThrow(_stmt, "dpp")
        val _columnIndexOfPpnRate: Int = getColumnIndexOrThrow(_stmt, "ppnRate")
        val _columnIndexOfPpnAmount: Int = getColumnIndexOrThrow(_stmt, "ppnAmount")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // Only one step is taken, so at most one row is read and any further matching rows are
        // ignored.
        val _result: JualOrderHeadEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoOrder: String
          _tmpNoOrder = _stmt.getText(_columnIndexOfNoOrder)
          val _tmpTanggal: String?
          if (_stmt.isNull(_columnIndexOfTanggal)) {
            _tmpTanggal = null
          } else {
            _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          }
          val _tmpTglKirim: String?
          if (_stmt.isNull(_columnIndexOfTglKirim)) {
            _tmpTglKirim = null
          } else {
            _tmpTglKirim = _stmt.getText(_columnIndexOfTglKirim)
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
          val _tmpSalesman: String?
          if (_stmt.isNull(_columnIndexOfSalesman)) {
            _tmpSalesman = null
          } else {
            _tmpSalesman = _stmt.getText(_columnIndexOfSalesman)
          }
          val _tmpLokasi: String?
          if (_stmt.isNull(_columnIndexOfLokasi)) {
            _tmpLokasi = null
          } else {
            _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
          }
          val _tmpCatatan: String?
          if (_stmt.isNull(_columnIndexOfCatatan)) {
            _tmpCatatan = null
          } else {
            _tmpCatatan = _stmt.getText(_columnIndexOfCatatan)
          }
          val _tmpTotal: Double
          _tmpTotal = _stmt.getDouble(_columnIndexOfTotal)
          val _tmpDiscount: Double
          _tmpDiscount = _stmt.getDouble(_columnIndexOfDiscount)
          val _tmpDiscAkhir: Double
          _tmpDiscAkhir = _stmt.getDouble(_columnIndexOfDiscAkhir)
          val _tmpDpp: Double
          _tmpDpp = _stmt.getDouble(_columnIndexOfDpp)
          val _tmpPpnRate: Double
          _tmpPpnRate = _stmt.getDouble(_columnIndexOfPpnRate)
          val _tmpPpnAmount: Double
          _tmpPpnAmount = _stmt.getDouble(_columnIndexOfPpnAmount)
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpNoTrx: String?
          if (_stmt.isNull(_columnIndexOfNoTrx)) {
            _tmpNoTrx = null
          } else {
            _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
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
          // The query excludes rows with any other value, so isDeleted is always 0 in the entity
          // returned here.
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
          _result = JualOrderHeadEntity(_tmpId,_tmpNoOrder,_tmpTanggal,_tmpTglKirim,_tmpCustomer,_tmpNamaCustomer,_tmpSalesman,_tmpLokasi,_tmpCatatan,_tmpTotal,_tmpDiscount,_tmpDiscAkhir,_tmpDpp,_tmpPpnRate,_tmpPpnAmount,_tmpStatus,_tmpNoTrx,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
        } else {
          // When no row matches, the result is null and nothing is thrown.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Unlike selectById, this lookup has no isDeleted filter, so it also returns flagged rows. If
   * several rows share a noOrder, there is no ORDER BY, so SQLite decides which one comes back.
   */
  public override suspend fun selectByNoOrder(noOrder: String): JualOrderHeadEntity? {
    val _sql: String = "SELECT * FROM JualOrderHead WHERE noOrder = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The argument fills the single placeholder as given, so an empty string matches only rows
        // whose noOrder is itself empty.
        _stmt.bindText(_argIndex, noOrder)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoOrder: Int = getColumnIndexOrThrow(_stmt, "noOrder")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfTglKirim: Int = getColumnIndexOrThrow(_stmt, "tglKirim")
        val _columnIndexOfCustomer: Int = getColumnIndexOrThrow(_stmt, "customer")
        val _columnIndexOfNamaCustomer: Int = getColumnIndexOrThrow(_stmt, "namaCustomer")
        val _columnIndexOfSalesman: Int = getColumnIndexOrThrow(_stmt, "salesman")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfCatatan: Int = getColumnIndexOrThrow(_stmt, "catatan")
        val _columnIndexOfTotal: Int = getColumnIndexOrThrow(_stmt, "total")
        val _columnIndexOfDiscount: Int = getColumnIndexOrThrow(_stmt, "discount")
        val _columnIndexOfDiscAkhir: Int = getColumnIndexOrThrow(_stmt, "discAkhir")
        val _columnIndexOfDpp: Int = getColumnIndexOrThrow(_stmt, "dpp")
        val _columnIndexOfPpnRate: Int = getColumnIndexOrThrow(_stmt, "ppnRate")
        val _columnIndexOfPpnAmount: Int = getColumnIndexOrThrow(_stmt, "ppnAmount")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // The read takes the first row only, as selectById does; the entity's isDeleted field
        // tells the caller whether that row is flagged.
        val _result: JualOrderHeadEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoOrder: String
          _tmpNoOrder = _stmt.getText(_columnIndexOfNoOrder)
          val _tmpTanggal: String?
          if (_stmt.isNull(_columnIndexOfTanggal)) {
            _tmpTanggal = null
          } else {
            _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          }
          val _tmpTglKirim: String?
          if (_stmt.isNull(_columnIndexOfTglKirim)) {
            _tmpTglKirim = null
          } else {
            _tmpTglKirim = _stmt.getText(_columnIndexOfTglKirim)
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
          val _tmpSalesman: String?
          if (_stmt.isNull(_columnIndexOfSalesman)) {
            _tmpSalesman = null
          } else {
            _tmpSalesman = _stmt.getText(_columnIndexOfSalesman)
          }
          val _tmpLokasi: String?
          if (_stmt.isNull(_columnIndexOfLokasi)) {
            _tmpLokasi = null
          } else {
            _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
          }
          val _tmpCatatan: String?
          if (_stmt.isNull(_columnIndexOfCatatan)) {
            _tmpCatatan = null
          } else {
            _tmpCatatan = _stmt.getText(_columnIndexOfCatatan)
          }
          val _tmpTotal: Double
          _tmpTotal = _stmt.getDouble(_columnIndexOfTotal)
          val _tmpDiscount: Double
          _tmpDiscount = _stmt.getDouble(_columnIndexOfDiscount)
          val _tmpDiscAkhir: Double
          _tmpDiscAkhir = _stmt.getDouble(_columnIndexOfDiscAkhir)
          val _tmpDpp: Double
          _tmpDpp = _stmt.getDouble(_columnIndexOfDpp)
          val _tmpPpnRate: Double
          _tmpPpnRate = _stmt.getDouble(_columnIndexOfPpnRate)
          val _tmpPpnAmount: Double
          _tmpPpnAmount = _stmt.getDouble(_columnIndexOfPpnAmount)
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpNoTrx: String?
          if (_stmt.isNull(_columnIndexOfNoTrx)) {
            _tmpNoTrx = null
          } else {
            _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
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
          // isDeleted can be non-zero here, because this query does not filter on it.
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
          _result = JualOrderHeadEntity(_tmpId,_tmpNoOrder,_tmpTanggal,_tmpTglKirim,_tmpCustomer,_tmpNamaCustomer,_tmpSalesman,_tmpLokasi,_tmpCatatan,_tmpTotal,_tmpDiscount,_tmpDiscAkhir,_tmpDpp,_tmpPpnRate,_tmpPpnAmount,_tmpStatus,_tmpNoTrx,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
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
   * Lists non-deleted rows whose status equals the argument, newest tanggal first. A status that
   * no row holds yields an empty list.
   */
  public override suspend fun selectByStatus(status: String): List<JualOrderHeadEntity> {
    val _sql: String = "SELECT * FROM JualOrderHead WHERE isDeleted = 0 AND status = ? ORDER BY tanggal DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Unlike selectFiltered, this method cannot switch the status test off; it always requires
        // status = the argument, and a row with NULL status never matches.
        _stmt.bindText(_argIndex, status)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoOrder: Int = getColumnIndexOrThrow(_stmt, "noOrder")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfTglKirim: Int = getColumnIndexOrThrow(_stmt, "tglKirim")
        val _columnIndexOfCustomer: Int = getColumnIndexOrThrow(_stmt, "customer")
        val _columnIndexOfNamaCustomer: Int = getColumnIndexOrThrow(_stmt, "namaCustomer")
        val _columnIndexOfSalesman: Int = getColumnIndexOrThrow(_stmt, "salesman")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfCatatan: Int = getColumnIndexOrThrow(_stmt, "catatan")
        val _columnIndexOfTotal: Int = getColumnIndexOrThrow(_stmt, "total")
        val _columnIndexOfDiscount: Int = getColumnIndexOrThrow(_stmt, "discount")
        val _columnIndexOfDiscAkhir: Int = getColumnIndexOrThrow(_stmt, "discAkhir")
        val _columnIndexOfDpp: Int = getColumnIndexOrThrow(_stmt, "dpp")
        val _columnIndexOfPpnRate: Int = getColumnIndexOrThrow(_stmt, "ppnRate")
        val _columnIndexOfPpnAmount: Int = getColumnIndexOrThrow(_stmt, "ppnAmount")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<JualOrderHeadEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: JualOrderHeadEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoOrder: String
          _tmpNoOrder = _stmt.getText(_columnIndexOfNoOrder)
          val _tmpTanggal: String?
          if (_stmt.isNull(_columnIndexOfTanggal)) {
            _tmpTanggal = null
          } else {
            _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          }
          val _tmpTglKirim: String?
          if (_stmt.isNull(_columnIndexOfTglKirim)) {
            _tmpTglKirim = null
          } else {
            _tmpTglKirim = _stmt.getText(_columnIndexOfTglKirim)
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
          val _tmpSalesman: String?
          if (_stmt.isNull(_columnIndexOfSalesman)) {
            _tmpSalesman = null
          } else {
            _tmpSalesman = _stmt.getText(_columnIndexOfSalesman)
          }
          val _tmpLokasi: String?
          if (_stmt.isNull(_columnIndexOfLokasi)) {
            _tmpLokasi = null
          } else {
            _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
          }
          val _tmpCatatan: String?
          if (_stmt.isNull(_columnIndexOfCatatan)) {
            _tmpCatatan = null
          } else {
            _tmpCatatan = _stmt.getText(_columnIndexOfCatatan)
          }
          val _tmpTotal: Double
          _tmpTotal = _stmt.getDouble(_columnIndexOfTotal)
          val _tmpDiscount: Double
          _tmpDiscount = _stmt.getDouble(_columnIndexOfDiscount)
          val _tmpDiscAkhir: Double
          _tmpDiscAkhir = _stmt.getDouble(_columnIndexOfDiscAkhir)
          val _tmpDpp: Double
          _tmpDpp = _stmt.getDouble(_columnIndexOfDpp)
          val _tmpPpnRate: Double
          _tmpPpnRate = _stmt.getDouble(_columnIndexOfPpnRate)
          val _tmpPpnAmount: Double
          _tmpPpnAmount = _stmt.getDouble(_columnIndexOfPpnAmount)
          val _tmpStatus: String
          // Because of the WHERE clause, status equals the argument in every entity this method
          // returns.
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpNoTrx: String?
          if (_stmt.isNull(_columnIndexOfNoTrx)) {
            _tmpNoTrx = null
          } else {
            _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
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
          _item = JualOrderHeadEntity(_tmpId,_tmpNoOrder,_tmpTanggal,_tmpTglKirim,_tmpCustomer,_tmpNamaCustomer,_tmpSalesman,_tmpLokasi,_tmpCatatan,_tmpTotal,_tmpDiscount,_tmpDiscAkhir,_tmpDpp,_tmpPpnRate,_tmpPpnAmount,_tmpStatus,_tmpNoTrx,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        // Rows arrive already in the newest-first order set by the SQL, and the list keeps that
        // order.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Combines four filters with AND on top of the isDeleted = 0 test: an inclusive tanggal range,
   * an optional exact status, an open-only switch, and a substring search over four text columns.
   * The result is sorted newest tanggal first.
   */
  public override suspend fun selectFiltered(
    search: String,
    from: String,
    to: String,
    status: String?,
    onlyOpen: Int,
  ): List<JualOrderHeadEntity> {
    // Each ? is a separate parameter even where two carry the same value, which is why status is
    // bound twice and search four times below. Rows with NULL tanggal fail both range tests and
    // are never returned. For example, status null, onlyOpen 1 and search ab keep only 'OPEN' rows
    // whose noOrder, namaCustomer, customer or salesman contains ab, ignoring ASCII letter case.
    val _sql: String = "SELECT * FROM JualOrderHead WHERE isDeleted = 0 AND tanggal >= ? AND tanggal <= ? AND (? IS NULL OR status = ?) AND (? = 0 OR status = 'OPEN') AND (LOWER(noOrder) LIKE LOWER('%' || ? || '%') OR LOWER(COALESCE(namaCustomer, '')) LIKE LOWER('%' || ? || '%') OR LOWER(COALESCE(customer, '')) LIKE LOWER('%' || ? || '%') OR LOWER(COALESCE(salesman, '')) LIKE LOWER('%' || ? || '%')) ORDER BY tanggal DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // from and to are compared as text and are inclusive at both ends, so they must use the
        // same format as tanggal. If tanggal holds a date followed by a time while to holds only
        // the date, rows from that last day sort after to and are left out.
        _stmt.bindText(_argIndex, from)
        _argIndex = 2
        _stmt.bindText(_argIndex, to)
        _argIndex = 3
        // A null status binds NULL to both index 3 and index 4, so ? IS NULL is true and the
        // status test is skipped. A non-null status makes the first test false, so the second one
        // requires an exact match.
        if (status == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, status)
        }
        // Index 4 must receive the same value as index 3. Left unbound it would act as NULL,
        // status = NULL is never true, and every non-null status filter would return nothing.
        _argIndex = 4
        if (status == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, status)
        }
        _argIndex = 5
        // onlyOpen 0 turns the open-only test off. Any other value, not only 1, keeps just rows
        // whose status is 'OPEN', on top of any status filter, so status TERKIRIM with onlyOpen 1
        // returns an empty list.
        _stmt.bindLong(_argIndex, onlyOpen.toLong())
        _argIndex = 6
        // The search text is wrapped in % on both sides, so an empty string becomes %% and matches
        // every row through the non-null noOrder. Any % or _ in the search text acts as a LIKE
        // wildcard rather than a literal character.
        _stmt.bindText(_argIndex, search)
        _argIndex = 7
        // Indexes 7 to 9 feed the namaCustomer, customer and salesman tests. There, COALESCE turns
        // a NULL column into an empty string, so that column's test is plainly false rather than
        // NULL and a match in any other column still decides the row.
        _stmt.bindText(_argIndex, search)
        _argIndex = 8
        _stmt.bindText(_argIndex, search)
        _argIndex = 9
        _stmt.bindText(_argIndex, search)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoOrder: Int = getColumnIndexOrThrow(_stmt, "noOrder")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfTglKirim: Int = getColumnIndexOrThrow(_stmt, "tglKirim")
        val _columnIndexOfCustomer: Int = getColumnIndexOrThrow(_stmt, "customer")
        val _columnIndexOfNamaCustomer: Int = getColumnIndexOrThrow(_stmt, "namaCustomer")
        val _columnIndexOfSalesman: Int = getColumnIndexOrThrow(_stmt, "salesman")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfCatatan: Int = getColumnIndexOrThrow(_stmt, "catatan")
        val _columnIndexOfTotal: Int = getColumnIndexOrThrow(_stmt, "total")
        val _columnIndexOfDiscount: Int = getColumnIndexOrThrow(_stmt, "discount")
        val _columnIndexOfDiscAkhir: Int = getColumnIndexOrThrow(_stmt, "discAkhir")
        val _columnIndexOfDpp: Int = getColumnIndexOrThrow(_stmt, "dpp")
        val _columnIndexOfPpnRate: Int = getColumnIndexOrThrow(_stmt, "ppnRate")
        val _columnIndexOfPpnAmount: Int = getColumnIndexOrThrow(_stmt, "ppnAmount")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<JualOrderHeadEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: JualOrderHeadEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoOrder: String
          _tmpNoOrder = _stmt.getText(_columnIndexOfNoOrder)
          val _tmpTanggal: String?
          if (_stmt.isNull(_columnIndexOfTanggal)) {
            _tmpTanggal = null
          } else {
            _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          }
          val _tmpTglKirim: String?
          if (_stmt.isNull(_columnIndexOfTglKirim)) {
            _tmpTglKirim = null
          } else {
            _tmpTglKirim = _stmt.getText(_columnIndexOfTglKirim)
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
          val _tmpSalesman: String?
          if (_stmt.isNull(_columnIndexOfSalesman)) {
            _tmpSalesman = null
          } else {
            _tmpSalesman = _stmt.getText(_columnIndexOfSalesman)
          }
          val _tmpLokasi: String?
          if (_stmt.isNull(_columnIndexOfLokasi)) {
            _tmpLokasi = null
          } else {
            _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
          }
          val _tmpCatatan: String?
          if (_stmt.isNull(_columnIndexOfCatatan)) {
            _tmpCatatan = null
          } else {
            _tmpCatatan = _stmt.getText(_columnIndexOfCatatan)
          }
          val _tmpTotal: Double
          _tmpTotal = _stmt.getDouble(_columnIndexOfTotal)
          val _tmpDiscount: Double
          _tmpDiscount = _stmt.getDouble(_columnIndexOfDiscount)
          val _tmpDiscAkhir: Double
          _tmpDiscAkhir = _stmt.getDouble(_columnIndexOfDiscAkhir)
          val _tmpDpp: Double
          _tmpDpp = _stmt.getDouble(_columnIndexOfDpp)
          val _tmpPpnRate: Double
          _tmpPpnRate = _stmt.getDouble(_columnIndexOfPpnRate)
          val _tmpPpnAmount: Double
          _tmpPpnAmount = _stmt.getDouble(_columnIndexOfPpnAmount)
          val _tmpStatus: String
          // When onlyOpen is non-zero, each entity returned here has status 'OPEN'.
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpNoTrx: String?
          if (_stmt.isNull(_columnIndexOfNoTrx)) {
            _tmpNoTrx = null
          } else {
            _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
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
          _item = JualOrderHeadEntity(_tmpId,_tmpNoOrder,_tmpTanggal,_tmpTglKirim,_tmpCustomer,_tmpNamaCustomer,_tmpSalesman,_tmpLokasi,_tmpCatatan,_tmpTotal,_tmpDiscount,_tmpDiscAkhir,_tmpDpp,_tmpPpnRate,_tmpPpnAmount,_tmpStatus,_tmpNoTrx,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Finds a non-deleted row with status 'TERKIRIM' that carries the given noTrx. LIMIT 1 comes
   * without an ORDER BY, so when several rows share the noTrx, SQLite decides which one is
   * returned. markOpen clears noTrx and resets the status, so an order moved back to 'OPEN' is no
   * longer found here.
   */
  public override suspend fun selectTerkirimByNoTrx(noTrx: String): JualOrderHeadEntity? {
    val _sql: String = "SELECT * FROM JualOrderHead WHERE noTrx = ? AND isDeleted = 0 AND status = 'TERKIRIM' LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // noTrx is bound as text, and rows whose noTrx is NULL never match, because = against NULL
        // is never true.
        _stmt.bindText(_argIndex, noTrx)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoOrder: Int = getColumnIndexOrThrow(_stmt, "noOrder")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfTglKirim: Int = getColumnIndexOrThrow(_stmt, "tglKirim")
        val _columnIndexOfCustomer: Int = getColumnIndexOrThrow(_stmt, "customer")
        val _columnIndexOfNamaCustomer: Int = getColumnIndexOrThrow(_stmt, "namaCustomer")
        val _columnIndexOfSalesman: Int = getColumnIndexOrThrow(_stmt, "salesman")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfCatatan: Int = getColumnIndexOrThrow(_stmt, "catatan")
        val _columnIndexOfTotal: Int = getColumnIndexOrThrow(_stmt, "total")
        val _columnIndexOfDiscount: Int = getColumnIndexOrThrow(_stmt, "discount")
        val _columnIndexOfDiscAkhir: Int = getColumnIndexOrThrow(_stmt, "discAkhir")
        val _columnIndexOfDpp: Int = getColumnIndexOrThrow(_stmt, "dpp")
        val _columnIndexOfPpnRate: Int = getColumnIndexOrThrow(_stmt, "ppnRate")
        val _columnIndexOfPpnAmount: Int = getColumnIndexOrThrow(_stmt, "ppnAmount")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // With LIMIT 1, this single step reads everything the query can produce.
        val _result: JualOrderHeadEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoOrder: String
          _tmpNoOrder = _stmt.getText(_columnIndexOfNoOrder)
          val _tmpTanggal: String?
          if (_stmt.isNull(_columnIndexOfTanggal)) {
            _tmpTanggal = null
          } else {
            _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          }
          val _tmpTglKirim: String?
          if (_stmt.isNull(_columnIndexOfTglKirim)) {
            _tmpTglKirim = null
          } else {
            _tmpTglKirim = _stmt.getText(_columnIndexOfTglKirim)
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
          val _tmpSalesman: String?
          if (_stmt.isNull(_columnIndexOfSalesman)) {
            _tmpSalesman = null
          } else {
            _tmpSalesman = _stmt.getText(_columnIndexOfSalesman)
          }
          val _tmpLokasi: String?
          if (_stmt.isNull(_columnIndexOfLokasi)) {
            _tmpLokasi = null
          } else {
            _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
          }
          val _tmpCatatan: String?
          if (_stmt.isNull(_columnIndexOfCatatan)) {
            _tmpCatatan = null
          } else {
            _tmpCatatan = _stmt.getText(_columnIndexOfCatatan)
          }
          val _tmpTotal: Double
          _tmpTotal = _stmt.getDouble(_columnIndexOfTotal)
          val _tmpDiscount: Double
          _tmpDiscount = _stmt.getDouble(_columnIndexOfDiscount)
          val _tmpDiscAkhir: Double
          _tmpDiscAkhir = _stmt.getDouble(_columnIndexOfDiscAkhir)
          val _tmpDpp: Double
          _tmpDpp = _stmt.getDouble(_columnIndexOfDpp)
          val _tmpPpnRate: Double
          _tmpPpnRate = _stmt.getDouble(_columnIndexOfPpnRate)
          val _tmpPpnAmount: Double
          _tmpPpnAmount = _stmt.getDouble(_columnIndexOfPpnAmount)
          val _tmpStatus: String
          // The WHERE clause fixes both values, so the returned entity always has status
          // 'TERKIRIM' and a noTrx equal to the argument.
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpNoTrx: String?
          if (_stmt.isNull(_columnIndexOfNoTrx)) {
            _tmpNoTrx = null
          } else {
            _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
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
          _result = JualOrderHeadEntity(_tmpId,_tmpNoOrder,_tmpTanggal,_tmpTglKirim,_tmpCustomer,_tmpNamaCustomer,_tmpSalesman,_tmpLokasi,_tmpCatatan,_tmpTotal,_tmpDiscount,_tmpDiscAkhir,_tmpDpp,_tmpPpnRate,_tmpPpnAmount,_tmpStatus,_tmpNoTrx,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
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
   * Collects each distinct salesman value across the whole table, flagged rows included, sorted in
   * ascending text order.
   */
  public override suspend fun selectSalesmanList(): List<String> {
    // The IS NOT NULL and <> '' tests keep missing and empty values out of the list.
    val _sql: String = "SELECT DISTINCT salesman FROM JualOrderHead WHERE salesman IS NOT NULL AND salesman <> '' ORDER BY salesman"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          // The query selects one column, so index 0 is read directly instead of being looked up
          // by name. The IS NOT NULL test is what allows reading it without an isNull check.
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        // Returns an empty list when no row has a usable salesman value.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Works on the noOrder column and returns the greatest noOrder that starts with prefix, across
   * all rows including flagged ones. MAX on text compares strings: with noOrder values P9 and P10
   * under prefix P, the result is P9. The comparison follows numeric order only while the suffixes
   * have equal width.
   */
  public override suspend fun getMaxNoTrxWithPrefix(prefix: String): String? {
    // The prefix is joined to % inside the SQL, so a % or _ within prefix acts as a wildcard. LIKE
    // also ignores ASCII letter case, so prefix ab matches AB rows too. An empty prefix matches
    // every noOrder.
    val _sql: String = "SELECT MAX(noOrder) FROM JualOrderHead WHERE noOrder LIKE ? || '%'"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, prefix)
        // An aggregate without GROUP BY yields one row even when nothing matches. MAX is then
        // NULL, and the isNull check turns that into a null result.
        val _result: String?
        if (_stmt.step()) {
          val _tmp: String?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(0)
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
   * Returns the highest rowVersion in the table, flagged and unsynced rows included, or null when
   * the table is empty, because MAX over no rows is NULL.
   */
  public override suspend fun getMaxRowVersion(): Long? {
    val _sql: String = "SELECT MAX(rowVersion) FROM JualOrderHead"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Long?
        if (_stmt.step()) {
          val _tmp: Long?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            // getLong reads the INTEGER directly, so a table whose rows all hold rowVersion 0
            // returns 0 rather than null.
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
   * Returns rows whose rowVersion is above version, in ascending order, with flagged and unsynced
   * rows included, so the last element carries the highest version returned. With stored versions
   * 0, 3 and 5: version 3 gives only the row at 5, version 0 gives all three, and version 5 gives
   * an empty list.
   */
  public override suspend fun selectAfter(version: Long): List<JualOrderHeadEntity> {
    // With version 0, rows that never got a row version are included as well
    val _sql: String = "SELECT * FROM JualOrderHead WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0)) ORDER BY rowVersion ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The same version is bound to both placeholders. Index 1 feeds rowVersion > ?, and index
        // 2 feeds ? = 0, which turns on the rowVersion = 0 branch only when the argument is zero.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, version)
        _argIndex = 2
        _stmt.bindLong(_argIndex, version)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoOrder: Int = getColumnIndexOrThrow(_stmt, "noOrder")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfTglKirim: Int = getColumnIndexOrThrow(_stmt, "tglKirim")
        val _columnIndexOfCustomer: Int = getColumnIndexOrThrow(_stmt, "customer")
        val _columnIndexOfNamaCustomer: Int = getColumnIndexOrThrow(_stmt, "namaCustomer")
        val _columnIndexOfSalesman: Int = getColumnIndexOrThrow(_stmt, "salesman")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfCatatan: Int = getColumnIndexOrThrow(_stmt, "catatan")
        val _columnIndexOfTotal: Int = getColumnIndexOrThrow(_stmt, "total")
        val _columnIndexOfDiscount: Int = getColumnIndexOrThrow(_stmt, "discount")
        val _columnIndexOfDiscAkhir: Int = getColumnIndexOrThrow(_stmt, "discAkhir")
        val _columnIndexOfDpp: Int = getColumnIndexOrThrow(_stmt, "dpp")
        val _columnIndexOfPpnRate: Int = getColumnIndexOrThrow(_stmt, "ppnRate")
        val _columnIndexOfPpnAmount: Int = getColumnIndexOrThrow(_stmt, "ppnAmount")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // Rows arrive in ascending rowVersion order, but rows that share one version have no
        // defined order among themselves.
        val _result: MutableList<JualOrderHeadEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: JualOrderHeadEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoOrder: String
          _tmpNoOrder = _stmt.getText(_columnIndexOfNoOrder)
          val _tmpTanggal: String?
          if (_stmt.isNull(_columnIndexOfTanggal)) {
            _tmpTanggal = null
          } else {
            _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          }
          val _tmpTglKirim: String?
          if (_stmt.isNull(_columnIndexOfTglKirim)) {
            _tmpTglKirim = null
          } else {
            _tmpTglKirim = _stmt.getText(_columnIndexOfTglKirim)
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
          val _tmpSalesman: String?
          if (_stmt.isNull(_columnIndexOfSalesman)) {
            _tmpSalesman = null
          } else {
            _tmpSalesman = _stmt.getText(_columnIndexOfSalesman)
          }
          val _tmpLokasi: String?
          if (_stmt.isNull(_columnIndexOfLokasi)) {
            _tmpLokasi = null
          } else {
            _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
          }
          val _tmpCatatan: String?
          if (_stmt.isNull(_columnIndexOfCatatan)) {
            _tmpCatatan = null
          } else {
            _tmpCatatan = _stmt.getText(_columnIndexOfCatatan)
          }
          val _tmpTotal: Double
          _tmpTotal = _stmt.getDouble(_columnIndexOfTotal)
          val _tmpDiscount: Double
          _tmpDiscount = _stmt.getDouble(_columnIndexOfDiscount)
          val _tmpDiscAkhir: Double
          _tmpDiscAkhir = _stmt.getDouble(_columnIndexOfDiscAkhir)
          val _tmpDpp: Double
          _tmpDpp = _stmt.getDouble(_columnIndexOfDpp)
          val _tmpPpnRate: Double
          _tmpPpnRate = _stmt.getDouble(_columnIndexOfPpnRate)
          val _tmpPpnAmount: Double
          _tmpPpnAmount = _stmt.getDouble(_columnIndexOfPpnAmount)
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpNoTrx: String?
          if (_stmt.isNull(_columnIndexOfNoTrx)) {
            _tmpNoTrx = null
          } else {
            _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          }
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpRowVersion: Long
          // Every row read here has a rowVersion above the argument, or exactly 0 when the
          // argument is 0.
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
          _item = JualOrderHeadEntity(_tmpId,_tmpNoOrder,_tmpTanggal,_tmpTglKirim,_tmpCustomer,_tmpNamaCustomer,_tmpSalesman,_tmpLokasi,_tmpCatatan,_tmpTotal,_tmpDiscount,_tmpDiscAkhir,_tmpDpp,_tmpPpnRate,_tmpPpnAmount,_tmpStatus,_tmpNoTrx,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row with isSynced 0, flagged rows included, in no defined order. In this class a
   * row enters this set through markTerkirim, markOpen, or an upsert of an entity with isSynced 0.
   * updateSyncStatus with a non-zero value takes it out.
   */
  public override suspend fun selectUnsynced(): List<JualOrderHeadEntity> {
    val _sql: String = "SELECT * FROM JualOrderHead WHERE isSynced = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoOrder: Int = getColumnIndexOrThrow(_stmt, "noOrder")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfTglKirim: Int = getColumnIndexOrThrow(_stmt, "tglKirim")
        val _columnIndexOfCustomer: Int = getColumnIndexOrThrow(_stmt, "customer")
        val _columnIndexOfNamaCustomer: Int = getColumnIndexOrThrow(_stmt, "namaCustomer")
        val _columnIndexOfSalesman: Int = getColumnIndexOrThrow(_stmt, "salesman")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfCatatan: Int = getColumnIndexOrThrow(_stmt, "catatan")
        val _columnIndexOfTotal: Int = getColumnIndexOrThrow(_stmt, "total")
        val _columnIndexOfDiscount: Int = getColumnIndexOrThrow(_stmt, "discount")
        val _columnIndexOfDiscAkhir: Int = getColumnIndexOrThrow(_stmt, "discAkhir")
        val _columnIndexOfDpp: Int = getColumnIndexOrThrow(_stmt, "dpp")
        val _columnIndexOfPpnRate: Int = getColumnIndexOrThrow(_stmt, "ppnRate")
        val _columnIndexOfPpnAmount: Int = getColumnIndexOrThrow(_stmt, "ppnAmount")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // Any isSynced value other than 0 counts as synced for this query.
        val _result: MutableList<JualOrderHeadEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: JualOrderHeadEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoOrder: String
          _tmpNoOrder = _stmt.getText(_columnIndexOfNoOrder)
          val _tmpTanggal: String?
          if (_stmt.isNull(_columnIndexOfTanggal)) {
            _tmpTanggal = null
          } else {
            _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          }
          val _tmpTglKirim: String?
          if (_stmt.isNull(_columnIndexOfTglKirim)) {
            _tmpTglKirim = null
          } else {
            _tmpTglKirim = _stmt.getText(_columnIndexOfTglKirim)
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
          val _tmpSalesman: String?
          if (_stmt.isNull(_columnIndexOfSalesman)) {
            _tmpSalesman = null
          } else {
            _tmpSalesman = _stmt.getText(_columnIndexOfSalesman)
          }
          val _tmpLokasi: String?
          if (_stmt.isNull(_columnIndexOfLokasi)) {
            _tmpLokasi = null
          } else {
            _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
          }
          val _tmpCatatan: String?
          if (_stmt.isNull(_columnIndexOfCatatan)) {
            _tmpCatatan = null
          } else {
            _tmpCatatan = _stmt.getText(_columnIndexOfCatatan)
          }
          val _tmpTotal: Double
          _tmpTotal = _stmt.getDouble(_columnIndexOfTotal)
          val _tmpDiscount: Double
          _tmpDiscount = _stmt.getDouble(_columnIndexOfDiscount)
          val _tmpDiscAkhir: Double
          _tmpDiscAkhir = _stmt.getDouble(_columnIndexOfDiscAkhir)
          val _tmpDpp: Double
          _tmpDpp = _stmt.getDouble(_columnIndexOfDpp)
          val _tmpPpnRate: Double
          _tmpPpnRate = _stmt.getDouble(_columnIndexOfPpnRate)
          val _tmpPpnAmount: Double
          _tmpPpnAmount = _stmt.getDouble(_columnIndexOfPpnAmount)
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpNoTrx: String?
          if (_stmt.isNull(_columnIndexOfNoTrx)) {
            _tmpNoTrx = null
          } else {
            _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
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
          // The WHERE clause requires it, so isSynced is 0 in every entity returned here.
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
          _item = JualOrderHeadEntity(_tmpId,_tmpNoOrder,_tmpTanggal,_tmpTglKirim,_tmpCustomer,_tmpNamaCustomer,_tmpSalesman,_tmpLokasi,_tmpCatatan,_tmpTotal,_tmpDiscount,_tmpDiscAkhir,_tmpDpp,_tmpPpnRate,_tmpPpnAmount,_tmpStatus,_tmpNoTrx,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Moves an order from 'OPEN' to 'TERKIRIM': it writes noTrx, tglKirim and the caller's
   * rowVersion and sets isSynced to 0, but only where status is currently 'OPEN'. It returns the
   * number of rows changed, so 0 means the order is missing or not 'OPEN', and more than 1 means
   * several rows share the noOrder. The WHERE clause does not test isDeleted.
   */
  public override suspend fun markTerkirim(
    noOrder: String,
    noTrx: String,
    tglKirim: String?,
    rowVersion: Long,
  ): Int {
    // The status = 'OPEN' condition makes a repeated call change nothing and return 0, instead of
    // overwriting the noTrx and tglKirim of an order already marked.
    val _sql: String = "UPDATE JualOrderHead SET status = 'TERKIRIM', noTrx = ?, tglKirim = ?, rowVersion = ?, isSynced = 0 WHERE noOrder = ? AND status = 'OPEN'"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Placeholders follow the SET list first and then the WHERE clause: noTrx at 1, tglKirim
        // at 2, rowVersion at 3 and noOrder at 4.
        _stmt.bindText(_argIndex, noTrx)
        _argIndex = 2
        // A null tglKirim stores NULL, which clears any earlier value instead of keeping it.
        if (tglKirim == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, tglKirim)
        }
        _argIndex = 3
        // rowVersion is stored as given, with no comparison against the current value. If the
        // caller passes 4 after already reading up to 5 through selectAfter, a later
        // selectAfter(5) does not return this row.
        _stmt.bindLong(_argIndex, rowVersion)
        _argIndex = 4
        _stmt.bindText(_argIndex, noOrder)
        // step executes the UPDATE; an UPDATE produces no result rows, so the return value of step
        // is not used.
        _stmt.step()
        // getTotalChangedRows asks SQLite for changes() on this same connection. It reports this
        // UPDATE's count because nothing else runs on the connection in between, and that count
        // becomes the method's Int result.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reverses markTerkirim for an order whose status is 'TERKIRIM': it sets the status back to
   * 'OPEN', clears noTrx, stamps the caller's rowVersion and sets isSynced to 0. tglKirim is left
   * unchanged, so a reopened order keeps its earlier tglKirim. It returns the number of changed
   * rows, which is 0 when the order is missing or not 'TERKIRIM'.
   */
  public override suspend fun markOpen(noOrder: String, rowVersion: Long): Int {
    // Because of the status guard, a second call on the same order returns 0 and leaves its
    // rowVersion and isSynced untouched.
    val _sql: String = "UPDATE JualOrderHead SET status = 'OPEN', noTrx = NULL, rowVersion = ?, isSynced = 0 WHERE noOrder = ? AND status = 'TERKIRIM'"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Placeholder 1 holds the new rowVersion, and placeholder 2 holds the noOrder key.
        _stmt.bindLong(_argIndex, rowVersion)
        _argIndex = 2
        _stmt.bindText(_argIndex, noOrder)
        _stmt.step()
        // The changed-row count is read on the same connection right after the UPDATE, inside the
        // same transaction, so it covers only this statement.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Records the result of a sync attempt for one row, found by id. isSynced takes the given value
   * and syncError takes the given text, or NULL when error is null. It changes neither status nor
   * rowVersion and does not test isDeleted. An id with no matching row changes nothing, raises no
   * error, and returns no count that would reveal it.
   */
  public override suspend fun updateSyncStatus(
    id: String,
    synced: Int,
    error: String?,
  ) {
    val _sql: String = "UPDATE JualOrderHead SET isSynced = ?, syncError = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // synced is stored as given: 0 keeps the row in selectUnsynced, and any other value
        // removes it.
        _stmt.bindLong(_argIndex, synced.toLong())
        _argIndex = 2
        // A null error clears any earlier message, so recording a success in the same statement
        // also erases the previous failure text.
        if (error == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, error)
        }
        _argIndex = 3
        _stmt.bindText(_argIndex, id)
        // The UPDATE runs inside the transaction opened by performSuspending with false and true,
        // and that transaction commits when the block returns normally.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reports that no type converters are needed: every entity field here is bound and read directly
   * as text, real or integer.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
