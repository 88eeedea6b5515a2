/*
 * Maps two SQLite tables, PecahStockHead and PecahStockDetail, to and from entity objects for the
 * PecahStockDao interface. Writes go through two upsert adapters built once in init. Each adapter
 * pairs an INSERT with an UPDATE keyed on id, and every write runs inside a write transaction.
 * Each read prepares a statement on the connection it is given, binds parameters by position,
 * turns the result rows into entities and closes the statement in a finally block. Head and detail
 * rows are linked only by matching noTrx text, and the detail jenis values 'SUMBER' and 'HASIL'
 * drive the pairing and quantity-sum queries. One read is exposed as a Flow that re-runs when the
 * head table changes, and several queries serve sync through the rowVersion and isSynced columns.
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
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass
import snr.keikopos.db.entities.PecahStockDetailEntity
import snr.keikopos.db.entities.PecahStockHeadEntity

/**
 * Keeps no mutable state of its own beyond the database reference and the two adapters, which are
 * all fixed at construction. Each call gets its connection through performSuspending or
 * createFlow, so nothing here holds a connection between calls.
 */
@Suppress("UNCHECKED_CAST")
public class PecahStockDao_Impl(
  __db: RoomDatabase,
) : PecahStockDao {
  /**
   * Every query and adapter call is routed through this database; performSuspending and createFlow
   * take it to pick a connection and decide whether a transaction is opened.
   */
  private val __db: RoomDatabase

  /**
   * Writes one head row. It tries the INSERT first, and when that fails on a primary-key or unique
   * constraint it runs the UPDATE matched on id instead. Saving the same id twice therefore
   * replaces the old row rather than throwing.
   */
  private val __upsertAdapterOfPecahStockHeadEntity: EntityUpsertAdapter<PecahStockHeadEntity>

  /**
   * Uses the same insert-then-update scheme for detail rows. A list passed to it is handled one
   * entity at a time over the same connection, so some details in a batch may be inserted while
   * others are updated.
   */
  private val __upsertAdapterOfPecahStockDetailEntity: EntityUpsertAdapter<PecahStockDetailEntity>
  /**
   * Both adapters are built once here, so each upsert call reuses the same SQL text and binding
   * code instead of rebuilding them.
   */
  init {
    // This must be assigned before the adapters or any query run. The adapters do not hold it and
    // receive a connection per call instead.
    this.__db = __db
    // The INSERT lists all thirteen columns in the order the bind calls below use. Positions 1 to
    // 13 must stay aligned with this column list, or values land in the wrong columns with no
    // error whenever the types happen to fit.
    this.__upsertAdapterOfPecahStockHeadEntity = EntityUpsertAdapter<PecahStockHeadEntity>(object : EntityInsertAdapter<PecahStockHeadEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `PecahStockHead` (`id`,`noTrx`,`tanggal`,`lokasi`,`totalNilai`,`totalItem`,`keterangan`,`userId`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // id and noTrx are bound directly because the entity declares them non-null. Every nullable
      // field is checked and bound as SQL NULL when absent, because bindText and bindDouble only
      // accept non-null values.
      protected override fun bind(statement: SQLiteStatement, entity: PecahStockHeadEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.noTrx)
        val _tmpTanggal: String? = entity.tanggal
        if (_tmpTanggal == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpTanggal)
        }
        val _tmpLokasi: String? = entity.lokasi
        if (_tmpLokasi == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpLokasi)
        }
        // totalNilai is stored as a REAL, so a value such as 12500.5 goes in and comes back as the
        // same double.
        val _tmpTotalNilai: Double? = entity.totalNilai
        if (_tmpTotalNilai == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, _tmpTotalNilai)
        }
        // The Int count is widened to Long because SQLiteStatement only binds 64-bit integers;
        // reads narrow it back with toInt.
        val _tmpTotalItem: Int? = entity.totalItem
        if (_tmpTotalItem == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpTotalItem.toLong())
        }
        val _tmpKeterangan: String? = entity.keterangan
        if (_tmpKeterangan == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpKeterangan)
        }
        val _tmpUserId: String? = entity.userId
        if (_tmpUserId == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpUserId)
        }
        // rowVersion is non-null and always bound exactly as given. Nothing in this class
        // increments it, so the value that selectAfterWithCutoff and getMaxRowVersion later read
        // is whatever the caller stored.
        statement.bindLong(9, entity.rowVersion)
        // The flags are Int fields and are stored as given. Every query here tests them only
        // against 0, so any non-zero isDeleted counts as deleted and any non-zero isSynced counts
        // as synced.
        statement.bindLong(10, entity.isDeleted.toLong())
        statement.bindLong(11, entity.isSynced.toLong())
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
    }, object : EntityDeleteOrUpdateAdapter<PecahStockHeadEntity>() {
      // The UPDATE rewrites every column, id included, and matches the row through a fourteenth
      // parameter. Both values come from entity.id, so the key never changes. The adapter only
      // reaches this statement after the INSERT has hit a conflict.
      protected override fun createQuery(): String = "UPDATE `PecahStockHead` SET `id` = ?,`noTrx` = ?,`tanggal` = ?,`lokasi` = ?,`totalNilai` = ?,`totalItem` = ?,`keterangan` = ?,`userId` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PecahStockHeadEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.noTrx)
        val _tmpTanggal: String? = entity.tanggal
        if (_tmpTanggal == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpTanggal)
        }
        val _tmpLokasi: String? = entity.lokasi
        if (_tmpLokasi == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpLokasi)
        }
        val _tmpTotalNilai: Double? = entity.totalNilai
        if (_tmpTotalNilai == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, _tmpTotalNilai)
        }
        val _tmpTotalItem: Int? = entity.totalItem
        if (_tmpTotalItem == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpTotalItem.toLong())
        }
        val _tmpKeterangan: String? = entity.keterangan
        if (_tmpKeterangan == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpKeterangan)
        }
        val _tmpUserId: String? = entity.userId
        if (_tmpUserId == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpUserId)
        }
        statement.bindLong(9, entity.rowVersion)
        statement.bindLong(10, entity.isDeleted.toLong())
        statement.bindLong(11, entity.isSynced.toLong())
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
        // Position 14 fills the WHERE clause. It carries the same id as position 1, so the update
        // targets exactly the row whose insert conflicted.
        statement.bindText(14, entity.id)
      }
    })
    // The detail INSERT binds seventeen columns. idx and jenis are non-null, like id and noTrx,
    // and rowVersion, isDeleted and isSynced follow the same rules as on the head table.
    this.__upsertAdapterOfPecahStockDetailEntity = EntityUpsertAdapter<PecahStockDetailEntity>(object : EntityInsertAdapter<PecahStockDetailEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `PecahStockDetail` (`id`,`noTrx`,`idx`,`jenis`,`tanggal`,`kodeBarang`,`namaBarang`,`hpp`,`qty`,`satuan`,`subTotal`,`lokasi`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PecahStockDetailEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.noTrx)
        // idx is the line order within a transaction. selectDetailsByNoTrx sorts on it, so lines
        // saved with idx 0, 1 and 2 come back in that order whatever order they were inserted in.
        statement.bindLong(3, entity.idx.toLong())
        // Other queries here match jenis against the literals 'SUMBER' and 'HASIL'. Any other
        // value is stored, but the pairing and sum queries ignore it.
        statement.bindText(4, entity.jenis)
        val _tmpTanggal: String? = entity.tanggal
        if (_tmpTanggal == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpTanggal)
        }
        val _tmpKodeBarang: String? = entity.kodeBarang
        if (_tmpKodeBarang == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpKodeBarang)
        }
        val _tmpNamaBarang: String? = entity.namaBarang
        if (_tmpNamaBarang == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpNamaBarang)
        }
        // hpp, qty and subTotal are each stored as given. This code never computes subTotal from
        // hpp and qty, so the three can disagree if the entity carries inconsistent values.
        val _tmpHpp: Double? = entity.hpp
        if (_tmpHpp == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmpHpp)
        }
        // qty feeds SUM(qty) in the per-item totals. A null qty is skipped by SQLite's SUM rather
        // than counted as zero.
        val _tmpQty: Double? = entity.qty
        if (_tmpQty == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmpQty)
        }
        val _tmpSatuan: String? = entity.satuan
        if (_tmpSatuan == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpSatuan)
        }
        // A null subTotal is stored as SQL NULL, not 0, so the two cases stay distinguishable when
        // the row is read back.
        val _tmpSubTotal: Double? = entity.subTotal
        if (_tmpSubTotal == null) {
          statement.bindNull(11)
        } else {
          statement.bindDouble(11, _tmpSubTotal)
        }
        // Each detail carries its own lokasi. The period queries filter on this column, not on the
        // head's lokasi, so the two must agree for the location filters to match the head.
        val _tmpLokasi: String? = entity.lokasi
        if (_tmpLokasi == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpLokasi)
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
      }
    }, object : EntityDeleteOrUpdateAdapter<PecahStockDetailEntity>() {
      // This mirrors the head UPDATE: all seventeen columns are rewritten, and position 18 repeats
      // the id for the WHERE clause.
      protected override fun createQuery(): String = "UPDATE `PecahStockDetail` SET `id` = ?,`noTrx` = ?,`idx` = ?,`jenis` = ?,`tanggal` = ?,`kodeBarang` = ?,`namaBarang` = ?,`hpp` = ?,`qty` = ?,`satuan` = ?,`subTotal` = ?,`lokasi` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PecahStockDetailEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.noTrx)
        statement.bindLong(3, entity.idx.toLong())
        statement.bindText(4, entity.jenis)
        val _tmpTanggal: String? = entity.tanggal
        if (_tmpTanggal == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpTanggal)
        }
        val _tmpKodeBarang: String? = entity.kodeBarang
        if (_tmpKodeBarang == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpKodeBarang)
        }
        val _tmpNamaBarang: String? = entity.namaBarang
        if (_tmpNamaBarang == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpNamaBarang)
        }
        val _tmpHpp: Double? = entity.hpp
        if (_tmpHpp == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmpHpp)
        }
        val _tmpQty: Double? = entity.qty
        if (_tmpQty == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmpQty)
        }
        val _tmpSatuan: String? = entity.satuan
        if (_tmpSatuan == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpSatuan)
        }
        val _tmpSubTotal: Double? = entity.subTotal
        if (_tmpSubTotal == null) {
          statement.bindNull(11)
        } else {
          statement.bindDouble(11, _tmpSubTotal)
        }
        val _tmpLokasi: String? = entity.lokasi
        if (_tmpLokasi == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpLokasi)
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
        // This is the WHERE-clause id. A detail whose id is not yet in the table never reaches
        // this statement, because its INSERT succeeds.
        statement.bindText(18, entity.id)
      }
    })
  }

  /**
   * Upserts a single head inside a write transaction: the false argument marks the call as not
   * read-only and the true opens a transaction. A failure during the insert-or-update therefore
   * leaves the table unchanged. Heads and details are saved by separate calls, so each call
   * commits on its own unless an outer transaction is already open.
   */
  public override suspend fun upsertHead(head: PecahStockHeadEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfPecahStockHeadEntity.upsert(_connection, head)
  }

  /**
   * Upserts every detail in the list within one transaction, so on a failure none of them are
   * written. An empty list writes nothing. Lines that exist in the table but are missing from the
   * list are left in place, because upsert only inserts or updates.
   */
  public override suspend fun upsertDetails(details: List<PecahStockDetailEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfPecahStockDetailEntity.upsert(_connection, details)
  }

  /**
   * Looks up one head by its id. isDeleted is not filtered, so soft-deleted heads are returned
   * too. Returns null when no row has that id.
   */
  public override suspend fun selectHeadById(id: String): PecahStockHeadEntity? {
    val _sql: String = "SELECT * FROM PecahStockHead WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally block closes the prepared statement even if binding or a column read throws,
      // so no statement is left open on the connection that performSuspending lent out.
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // Column positions are looked up by name because SELECT * returns them in table order.
        // getColumnIndexOrThrow throws when a name is absent, so a table lacking one of these
        // columns fails here before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfTotalNilai: Int = getColumnIndexOrThrow(_stmt, "totalNilai")
        val _columnIndexOfTotalItem: Int = getColumnIndexOrThrow(_stmt, "totalItem")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: PecahStockHeadEntity?
        if (_stmt.step()) {
          val _tmpId: String
          // id and noTrx are read without a null check because the entity declares them non-null.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpTanggal: String?
          if (_stmt.isNull(_columnIndexOfTanggal)) {
            _tmpTanggal = null
          } else {
            _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          }
          val _tmpLokasi: String?
          if (_stmt.isNull(_columnIndexOfLokasi)) {
            _tmpLokasi = null
          } else {
            _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
          }
          val _tmpTotalNilai: Double?
          if (_stmt.isNull(_columnIndexOfTotalNilai)) {
            _tmpTotalNilai = null
          } else {
            _tmpTotalNilai = _stmt.getDouble(_columnIndexOfTotalNilai)
          }
          val _tmpTotalItem: Int?
          if (_stmt.isNull(_columnIndexOfTotalItem)) {
            _tmpTotalItem = null
          } else {
            // The count is stored as a 64-bit integer and narrowed back to the entity's Int here.
            _tmpTotalItem = _stmt.getLong(_columnIndexOfTotalItem).toInt()
          }
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          }
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpRowVersion: Long
          // rowVersion and the two flags are read without isNull checks because their entity types
          // are non-null.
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
          // The entity is built with named arguments, so only the parameter names matter here, not
          // their order in the constructor.
          _result = PecahStockHeadEntity(
            id = _tmpId,
            noTrx = _tmpNoTrx,
            tanggal = _tmpTanggal,
            lokasi = _tmpLokasi,
            totalNilai = _tmpTotalNilai,
            totalItem = _tmpTotalItem,
            keterangan = _tmpKeterangan,
            userId = _tmpUserId,
            rowVersion = _tmpRowVersion,
            isDeleted = _tmpIsDeleted,
            isSynced = _tmpIsSynced,
            serverId = _tmpServerId,
            syncError = _tmpSyncError,
          )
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
   * Finds a head by its transaction number, deleted rows included. If several heads share a noTrx,
   * only the first row SQLite returns is used, because the query has no ORDER BY.
   */
  public override suspend fun selectHeadByNoTrx(noTrx: String): PecahStockHeadEntity? {
    val _sql: String = "SELECT * FROM PecahStockHead WHERE noTrx = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The match is exact equality on noTrx, unlike the substring LIKE matching used in
        // selectHeadPaged.
        _stmt.bindText(_argIndex, noTrx)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfTotalNilai: Int = getColumnIndexOrThrow(_stmt, "totalNilai")
        val _columnIndexOfTotalItem: Int = getColumnIndexOrThrow(_stmt, "totalItem")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: PecahStockHeadEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpTanggal: String?
          if (_stmt.isNull(_columnIndexOfTanggal)) {
            _tmpTanggal = null
          } else {
            _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          }
          val _tmpLokasi: String?
          if (_stmt.isNull(_columnIndexOfLokasi)) {
            _tmpLokasi = null
          } else {
            _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
          }
          val _tmpTotalNilai: Double?
          if (_stmt.isNull(_columnIndexOfTotalNilai)) {
            _tmpTotalNilai = null
          } else {
            _tmpTotalNilai = _stmt.getDouble(_columnIndexOfTotalNilai)
          }
          val _tmpTotalItem: Int?
          if (_stmt.isNull(_columnIndexOfTotalItem)) {
            _tmpTotalItem = null
          } else {
            _tmpTotalItem = _stmt.getLong(_columnIndexOfTotalItem).toInt()
          }
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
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
          _result = PecahStockHeadEntity(
            id = _tmpId,
            noTrx = _tmpNoTrx,
            tanggal = _tmpTanggal,
            lokasi = _tmpLokasi,
            totalNilai = _tmpTotalNilai,
            totalItem = _tmpTotalItem,
            keterangan = _tmpKeterangan,
            userId = _tmpUserId,
            rowVersion = _tmpRowVersion,
            isDeleted = _tmpIsDeleted,
            isSynced = _tmpIsSynced,
            serverId = _tmpServerId,
            syncError = _tmpSyncError,
          )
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
   * Returns every detail line of one transaction, deleted lines included, sorted by idx ascending.
   * An unknown noTrx gives an empty list, not null.
   */
  public override suspend fun selectDetailsByNoTrx(noTrx: String): List<PecahStockDetailEntity> {
    val _sql: String = "SELECT * FROM PecahStockDetail WHERE noTrx = ? ORDER BY idx ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, noTrx)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfIdx: Int = getColumnIndexOrThrow(_stmt, "idx")
        val _columnIndexOfJenis: Int = getColumnIndexOrThrow(_stmt, "jenis")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfNamaBarang: Int = getColumnIndexOrThrow(_stmt, "namaBarang")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfSubTotal: Int = getColumnIndexOrThrow(_stmt, "subTotal")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<PecahStockDetailEntity> = mutableListOf()
        // The loop runs until step returns false and adds one entity per row, so the list keeps
        // the SQL ORDER BY order.
        while (_stmt.step()) {
          val _item: PecahStockDetailEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpIdx: Int
          // idx is non-null in the entity and is narrowed here from the stored integer.
          _tmpIdx = _stmt.getLong(_columnIndexOfIdx).toInt()
          val _tmpJenis: String
          _tmpJenis = _stmt.getText(_columnIndexOfJenis)
          val _tmpTanggal: String?
          if (_stmt.isNull(_columnIndexOfTanggal)) {
            _tmpTanggal = null
          } else {
            _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          }
          val _tmpKodeBarang: String?
          if (_stmt.isNull(_columnIndexOfKodeBarang)) {
            _tmpKodeBarang = null
          } else {
            _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          }
          val _tmpNamaBarang: String?
          if (_stmt.isNull(_columnIndexOfNamaBarang)) {
            _tmpNamaBarang = null
          } else {
            _tmpNamaBarang = _stmt.getText(_columnIndexOfNamaBarang)
          }
          val _tmpHpp: Double?
          if (_stmt.isNull(_columnIndexOfHpp)) {
            _tmpHpp = null
          } else {
            _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
          }
          val _tmpQty: Double?
          if (_stmt.isNull(_columnIndexOfQty)) {
            _tmpQty = null
          } else {
            _tmpQty = _stmt.getDouble(_columnIndexOfQty)
          }
          val _tmpSatuan: String?
          if (_stmt.isNull(_columnIndexOfSatuan)) {
            _tmpSatuan = null
          } else {
            _tmpSatuan = _stmt.getText(_columnIndexOfSatuan)
          }
          val _tmpSubTotal: Double?
          if (_stmt.isNull(_columnIndexOfSubTotal)) {
            _tmpSubTotal = null
          } else {
            _tmpSubTotal = _stmt.getDouble(_columnIndexOfSubTotal)
          }
          val _tmpLokasi: String?
          if (_stmt.isNull(_columnIndexOfLokasi)) {
            _tmpLokasi = null
          } else {
            _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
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
          _item = PecahStockDetailEntity(
            id = _tmpId,
            noTrx = _tmpNoTrx,
            idx = _tmpIdx,
            jenis = _tmpJenis,
            tanggal = _tmpTanggal,
            kodeBarang = _tmpKodeBarang,
            namaBarang = _tmpNamaBarang,
            hpp = _tmpHpp,
            qty = _tmpQty,
            satuan = _tmpSatuan,
            subTotal = _tmpSubTotal,
            lokasi = _tmpLokasi,
            rowVersion = _tmpRowVersion,
            isDeleted = _tmpIsDeleted,
            isSynced = _tmpIsSynced,
            serverId = _tmpServerId,
            syncError = _tmpSyncError,
          )
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Lists distinct source-to-result item code pairs found in detail rows. The self-join matches
   * each 'HASIL' line with every 'SUMBER' line that has the same noTrx. For example, a transaction
   * with source A and results B and C yields (A, B) and (A, C), and if another transaction repeats
   * A to B, DISTINCT keeps a single (A, B). Only the detail isDeleted flags are checked, and rows
   * with a null code on either side are excluded.
   */
  public override suspend fun selectPasanganPecah(): List<PecahPasanganRow> {
    // trimMargin strips everything up to and including each leading '|', so the query keeps its
    // indentation in the source without sending that indentation to SQLite.
    val _sql: String = """
        |
        |        SELECT DISTINCT s.kodeBarang AS sumber, d.kodeBarang AS hasil
        |        FROM PecahStockDetail d
        |        JOIN PecahStockDetail s ON s.noTrx = d.noTrx AND s.jenis = 'SUMBER' AND s.isDeleted = 0
        |        WHERE d.jenis = 'HASIL' AND d.isDeleted = 0
        |          AND d.kodeBarang IS NOT NULL AND s.kodeBarang IS NOT NULL
        |        
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are taken by position because the SELECT lists exactly sumber and then hasil;
        // reordering the SELECT would swap each pair.
        val _columnIndexOfSumber: Int = 0
        val _columnIndexOfHasil: Int = 1
        val _result: MutableList<PecahPasanganRow> = mutableListOf()
        while (_stmt.step()) {
          val _item: PecahPasanganRow
          val _tmpSumber: String
          // getText needs no null check here because the WHERE clause already drops null codes on
          // both sides.
          _tmpSumber = _stmt.getText(_columnIndexOfSumber)
          val _tmpHasil: String
          _tmpHasil = _stmt.getText(_columnIndexOfHasil)
          _item = PecahPasanganRow(_tmpSumber,_tmpHasil)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns a Flow that runs the query when collected and again each time the PecahStockHead table
   * is written, emitting the fresh list each time. Writes to PecahStockDetail alone do not trigger
   * a new emission. Deleted heads are excluded, and the newest tanggal comes first; a null tanggal
   * sorts last, because SQLite orders NULL below any text.
   */
  public override fun selectAllHeads(): Flow<List<PecahStockHeadEntity>> {
    val _sql: String = "SELECT * FROM PecahStockHead WHERE isDeleted = 0 ORDER BY tanggal DESC"
    // The false argument runs each read outside a transaction. The table-name array is what
    // invalidation tracking watches to decide when to re-run the query.
    return createFlow(__db, false, arrayOf("PecahStockHead"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfTotalNilai: Int = getColumnIndexOrThrow(_stmt, "totalNilai")
        val _columnIndexOfTotalItem: Int = getColumnIndexOrThrow(_stmt, "totalItem")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<PecahStockHeadEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: PecahStockHeadEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpTanggal: String?
          if (_stmt.isNull(_columnIndexOfTanggal)) {
            _tmpTanggal = null
          } else {
            _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          }
          val _tmpLokasi: String?
          if (_stmt.isNull(_columnIndexOfLokasi)) {
            _tmpLokasi = null
          } else {
            _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
          }
          val _tmpTotalNilai: Double?
          if (_stmt.isNull(_columnIndexOfTotalNilai)) {
            _tmpTotalNilai = null
          } else {
            _tmpTotalNilai = _stmt.getDouble(_columnIndexOfTotalNilai)
          }
          val _tmpTotalItem: Int?
          if (_stmt.isNull(_columnIndexOfTotalItem)) {
            _tmpTotalItem = null
          } else {
            _tmpTotalItem = _stmt.getLong(_columnIndexOfTotalItem).toInt()
          }
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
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
          _item = PecahStockHeadEntity(
            id = _tmpId,
            noTrx = _tmpNoTrx,
            tanggal = _tmpTanggal,
            lokasi = _tmpLokasi,
            totalNilai = _tmpTotalNilai,
            totalItem = _tmpTotalItem,
            keterangan = _tmpKeterangan,
            userId = _tmpUserId,
            rowVersion = _tmpRowVersion,
            isDeleted = _tmpIsDeleted,
            isSynced = _tmpIsSynced,
            serverId = _tmpServerId,
            syncError = _tmpSyncError,
          )
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Uses the same query as selectAllHeads, but reads it once and returns a plain list, for callers
   * that need a snapshot rather than a stream of updates.
   */
  public override suspend fun selectAllHeadList(): List<PecahStockHeadEntity> {
    val _sql: String = "SELECT * FROM PecahStockHead WHERE isDeleted = 0 ORDER BY tanggal DESC"
    // The true and false arguments make this a read-only call without a transaction, like the
    // other select methods here.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfTotalNilai: Int = getColumnIndexOrThrow(_stmt, "totalNilai")
        val _columnIndexOfTotalItem: Int = getColumnIndexOrThrow(_stmt, "totalItem")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<PecahStockHeadEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: PecahStockHeadEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpTanggal: String?
          if (_stmt.isNull(_columnIndexOfTanggal)) {
            _tmpTanggal = null
          } else {
            _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          }
          val _tmpLokasi: String?
          if (_stmt.isNull(_columnIndexOfLokasi)) {
            _tmpLokasi = null
          } else {
            _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
          }
          val _tmpTotalNilai: Double?
          if (_stmt.isNull(_columnIndexOfTotalNilai)) {
            _tmpTotalNilai = null
          } else {
            _tmpTotalNilai = _stmt.getDouble(_columnIndexOfTotalNilai)
          }
          val _tmpTotalItem: Int?
          if (_stmt.isNull(_columnIndexOfTotalItem)) {
            _tmpTotalItem = null
          } else {
            _tmpTotalItem = _stmt.getLong(_columnIndexOfTotalItem).toInt()
          }
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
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
          _item = PecahStockHeadEntity(
            id = _tmpId,
            noTrx = _tmpNoTrx,
            tanggal = _tmpTanggal,
            lokasi = _tmpLokasi,
            totalNilai = _tmpTotalNilai,
            totalItem = _tmpTotalItem,
            keterangan = _tmpKeterangan,
            userId = _tmpUserId,
            rowVersion = _tmpRowVersion,
            isDeleted = _tmpIsDeleted,
            isSynced = _tmpIsSynced,
            serverId = _tmpServerId,
            syncError = _tmpSyncError,
          )
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Loads one page of heads matching a free-text search and optional date bounds. When includeVoid
   * is true, the first test becomes 1 = 1 and deleted heads are kept; when it is false, only
   * isDeleted = 0 rows remain. The search text is matched case-insensitively as a substring of
   * noTrx, lokasi or userId, of any detail's kodeBarang or namaBarang, or of the Users userName
   * for the head's userId. An empty search makes the pattern '%%', which matches any noTrx, so
   * only the flag and date tests filter.
   */
  public override suspend fun selectHeadPaged(
    search: String,
    from: String?,
    to: String?,
    includeVoid: Boolean,
    limit: Long,
    offset: Long,
  ): List<PecahStockHeadEntity> {
    // The query takes thirteen positional parameters: 1 is includeVoid, 2 to 7 are the same search
    // text six times, 8 and 9 are from, 10 and 11 are to, 12 is limit and 13 is offset. Each
    // null-or-value test needs its value twice because every ? is a separate parameter.
    val _sql: String = """
        |SELECT * FROM PecahStockHead WHERE ((? = 1) OR isDeleted = 0) AND 
        |    (LOWER(PecahStockHead.noTrx) LIKE LOWER('%' || ? || '%')
        |     OR LOWER(PecahStockHead.lokasi) LIKE LOWER('%' || ? || '%')
        |     OR LOWER(PecahStockHead.userId) LIKE LOWER('%' || ? || '%')
        |     OR EXISTS (SELECT 1 FROM PecahStockDetail d
        |                WHERE d.noTrx = PecahStockHead.noTrx
        |                  AND (LOWER(d.kodeBarang) LIKE LOWER('%' || ? || '%')
        |                       OR LOWER(d.namaBarang) LIKE LOWER('%' || ? || '%')))
        |     OR EXISTS (SELECT 1 FROM Users u
        |                WHERE u.userId = PecahStockHead.userId
        |                  AND LOWER(u.userName) LIKE LOWER('%' || ? || '%')))
        |    AND (? IS NULL OR PecahStockHead.tanggal >= ?)
        |    AND (? IS NULL OR PecahStockHead.tanggal <= ?)
        | ORDER BY tanggal DESC LIMIT ? OFFSET ?
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The Boolean becomes 1 or 0, so the SQL test ? = 1 is true only when includeVoid is set.
        val _tmp: Int = if (includeVoid) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, search)
        _argIndex = 3
        _stmt.bindText(_argIndex, search)
        _argIndex = 4
        _stmt.bindText(_argIndex, search)
        _argIndex = 5
        _stmt.bindText(_argIndex, search)
        _argIndex = 6
        _stmt.bindText(_argIndex, search)
        _argIndex = 7
        _stmt.bindText(_argIndex, search)
        _argIndex = 8
        // A null from binds NULL to both 8 and 9, which makes '? IS NULL' true and skips the lower
        // bound. A value is bound to both, so tanggal >= from runs. tanggal is compared as text,
        // so the bound is inclusive and the order follows string comparison.
        if (from == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, from)
        }
        _argIndex = 9
        if (from == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, from)
        }
        _argIndex = 10
        // to works the same way for the upper bound: null disables it, and a value keeps only
        // heads whose tanggal is less than or equal to it as text.
        if (to == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, to)
        }
        _argIndex = 11
        if (to == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, to)
        }
        // LIMIT and OFFSET come last. For example, limit 20 with offset 40 returns rows 41 to 60
        // of the tanggal-descending order, which is the third page of 20. In SQLite a negative
        // limit means no upper bound.
        _argIndex = 12
        _stmt.bindLong(_argIndex, limit)
        _argIndex = 13
        _stmt.bindLong(_argIndex, offset)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfTotalNilai: Int = getColumnIndexOrThrow(_stmt, "totalNilai")
        val _columnIndexOfTotalItem: Int = getColumnIndexOrThrow(_stmt, "totalItem")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<PecahStockHeadEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: PecahStockHeadEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpTanggal: String?
          if (_stmt.isNull(_columnIndexOfTanggal)) {
            _tmpTanggal = null
          } else {
            _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          }
          val _tmpLokasi: String?
          if (_stmt.isNull(_columnIndexOfLokasi)) {
            _tmpLokasi = null
          } else {
            _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
          }
          val _tmpTotalNilai: Double?
          if (_stmt.isNull(_columnIndexOfTotalNilai)) {
            _tmpTotalNilai = null
          } else {
            _tmpTotalNilai = _stmt.getDouble(_columnIndexOfTotalNilai)
          }
          val _tmpTotalItem: Int?
          if (_stmt.isNull(_columnIndexOfTotalItem)) {
            _tmpTotalItem = null
          } else {
            _tmpTotalItem = _stmt.getLong(_columnIndexOfTotalItem).toInt()
          }
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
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
          _item = PecahStockHeadEntity(
            id = _tmpId,
            noTrx = _tmpNoTrx,
            tanggal = _tmpTanggal,
            lokasi = _tmpLokasi,
            totalNilai = _tmpTotalNilai,
            totalItem = _tmpTotalItem,
            keterangan = _tmpKeterangan,
            userId = _tmpUserId,
            rowVersion = _tmpRowVersion,
            isDeleted = _tmpIsDeleted,
            isSynced = _tmpIsSynced,
            serverId = _tmpServerId,
            syncError = _tmpSyncError,
          )
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts the heads selectHeadPaged would return without paging, so page totals can be derived;
   * for example, 45 matches with limit 20 give three pages. The WHERE clause and parameters 1 to
   * 11 are identical to selectHeadPaged, and the two must be changed together or the count and the
   * pages will disagree.
   */
  public override suspend fun countHeadFiltered(
    search: String,
    from: String?,
    to: String?,
    includeVoid: Boolean,
  ): Long {
    // This text matches the paged query minus ORDER BY, LIMIT and OFFSET. The parameter numbering
    // is therefore the same up to 11, and the binding code below repeats that order.
    val _sql: String = """
        |SELECT COUNT(*) FROM PecahStockHead WHERE ((? = 1) OR isDeleted = 0) AND 
        |    (LOWER(PecahStockHead.noTrx) LIKE LOWER('%' || ? || '%')
        |     OR LOWER(PecahStockHead.lokasi) LIKE LOWER('%' || ? || '%')
        |     OR LOWER(PecahStockHead.userId) LIKE LOWER('%' || ? || '%')
        |     OR EXISTS (SELECT 1 FROM PecahStockDetail d
        |                WHERE d.noTrx = PecahStockHead.noTrx
        |                  AND (LOWER(d.kodeBarang) LIKE LOWER('%' || ? || '%')
        |                       OR LOWER(d.namaBarang) LIKE LOWER('%' || ? || '%')))
        |     OR EXISTS (SELECT 1 FROM Users u
        |                WHERE u.userId = PecahStockHead.userId
        |                  AND LOWER(u.userName) LIKE LOWER('%' || ? || '%')))
        |    AND (? IS NULL OR PecahStockHead.tanggal >= ?)
        |    AND (? IS NULL OR PecahStockHead.tanggal <= ?)
        |
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (includeVoid) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, search)
        _argIndex = 3
        _stmt.bindText(_argIndex, search)
        _argIndex = 4
        _stmt.bindText(_argIndex, search)
        _argIndex = 5
        _stmt.bindText(_argIndex, search)
        _argIndex = 6
        _stmt.bindText(_argIndex, search)
        _argIndex = 7
        _stmt.bindText(_argIndex, search)
        _argIndex = 8
        if (from == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, from)
        }
        _argIndex = 9
        if (from == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, from)
        }
        _argIndex = 10
        if (to == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, to)
        }
        _argIndex = 11
        if (to == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, to)
        }
        val _result: Long
        // COUNT(*) always yields one row, so the 0L branch is only a fallback for when step
        // returns false.
        if (_stmt.step()) {
          _result = _stmt.getLong(0)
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
   * Returns every head whose isSynced is 0, deleted ones included. The order is not guaranteed
   * because the query has no ORDER BY.
   */
  public override suspend fun selectUnsynced(): List<PecahStockHeadEntity> {
    val _sql: String = "SELECT * FROM PecahStockHead WHERE isSynced = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfTotalNilai: Int = getColumnIndexOrThrow(_stmt, "totalNilai")
        val _columnIndexOfTotalItem: Int = getColumnIndexOrThrow(_stmt, "totalItem")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<PecahStockHeadEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: PecahStockHeadEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpTanggal: String?
          if (_stmt.isNull(_columnIndexOfTanggal)) {
            _tmpTanggal = null
          } else {
            _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          }
          val _tmpLokasi: String?
          if (_stmt.isNull(_columnIndexOfLokasi)) {
            _tmpLokasi = null
          } else {
            _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
          }
          val _tmpTotalNilai: Double?
          if (_stmt.isNull(_columnIndexOfTotalNilai)) {
            _tmpTotalNilai = null
          } else {
            _tmpTotalNilai = _stmt.getDouble(_columnIndexOfTotalNilai)
          }
          val _tmpTotalItem: Int?
          if (_stmt.isNull(_columnIndexOfTotalItem)) {
            _tmpTotalItem = null
          } else {
            _tmpTotalItem = _stmt.getLong(_columnIndexOfTotalItem).toInt()
          }
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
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
          _item = PecahStockHeadEntity(
            id = _tmpId,
            noTrx = _tmpNoTrx,
            tanggal = _tmpTanggal,
            lokasi = _tmpLokasi,
            totalNilai = _tmpTotalNilai,
            totalItem = _tmpTotalItem,
            keterangan = _tmpKeterangan,
            userId = _tmpUserId,
            rowVersion = _tmpRowVersion,
            isDeleted = _tmpIsDeleted,
            isSynced = _tmpIsSynced,
            serverId = _tmpServerId,
            syncError = _tmpSyncError,
          )
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the highest rowVersion over all heads, deleted ones included. On an empty table MAX
   * yields a single NULL row, which the isNull check turns into null.
   */
  public override suspend fun getMaxRowVersion(): Long? {
    val _sql: String = "SELECT MAX(rowVersion) FROM PecahStockHead"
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
   * Returns the largest noTrx that starts with prefix, compared as text, or null when none match.
   * Because the comparison is textual, equal-width numbers compare as expected ('AB0010' beats
   * 'AB0009'), but 'AB9' would beat 'AB10'.
   */
  public override suspend fun getMaxNoTrxWithPrefix(prefix: String): String? {
    // The prefix is joined with '%' inside the SQL, so the LIKE pattern is the prefix followed by
    // anything.
    val _sql: String = "SELECT MAX(noTrx) FROM PecahStockHead WHERE noTrx LIKE ? || '%'"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, prefix)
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
   * Returns heads for an incremental pull, lowest rowVersion first. A row qualifies when its
   * rowVersion is above lastVersion, or when both lastVersion and the row's version are 0, and in
   * either case it must also be at least cutoff. For example, lastVersion 5 with cutoff 3 returns
   * versions above 5; lastVersion 5 with cutoff 10 returns 10 and up; lastVersion 0 with cutoff 0
   * returns every row with version 0 or more.
   */
  public override suspend fun selectAfterWithCutoff(lastVersion: Long, cutoff: Long):
      List<PecahStockHeadEntity> {
    // Ascending rowVersion order means the last row of the result carries the highest version the
    // pull returned.
    val _sql: String = "SELECT * FROM PecahStockHead WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0)) AND rowVersion >= ? ORDER BY rowVersion ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // lastVersion is bound twice: at 1 for the rowVersion > ? test, and at 2 for the ? = 0
        // test that lets version-0 rows through when lastVersion is 0.
        _stmt.bindLong(_argIndex, lastVersion)
        _argIndex = 2
        _stmt.bindLong(_argIndex, lastVersion)
        _argIndex = 3
        // cutoff is a floor applied to every row, on top of the lastVersion test.
        _stmt.bindLong(_argIndex, cutoff)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfTotalNilai: Int = getColumnIndexOrThrow(_stmt, "totalNilai")
        val _columnIndexOfTotalItem: Int = getColumnIndexOrThrow(_stmt, "totalItem")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<PecahStockHeadEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: PecahStockHeadEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpTanggal: String?
          if (_stmt.isNull(_columnIndexOfTanggal)) {
            _tmpTanggal = null
          } else {
            _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          }
          val _tmpLokasi: String?
          if (_stmt.isNull(_columnIndexOfLokasi)) {
            _tmpLokasi = null
          } else {
            _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
          }
          val _tmpTotalNilai: Double?
          if (_stmt.isNull(_columnIndexOfTotalNilai)) {
            _tmpTotalNilai = null
          } else {
            _tmpTotalNilai = _stmt.getDouble(_columnIndexOfTotalNilai)
          }
          val _tmpTotalItem: Int?
          if (_stmt.isNull(_columnIndexOfTotalItem)) {
            _tmpTotalItem = null
          } else {
            _tmpTotalItem = _stmt.getLong(_columnIndexOfTotalItem).toInt()
          }
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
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
          _item = PecahStockHeadEntity(
            id = _tmpId,
            noTrx = _tmpNoTrx,
            tanggal = _tmpTanggal,
            lokasi = _tmpLokasi,
            totalNilai = _tmpTotalNilai,
            totalItem = _tmpTotalItem,
            keterangan = _tmpKeterangan,
            userId = _tmpUserId,
            rowVersion = _tmpRowVersion,
            isDeleted = _tmpIsDeleted,
            isSynced = _tmpIsSynced,
            serverId = _tmpServerId,
            syncError = _tmpSyncError,
          )
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sums qty per kodeBarang over 'HASIL' detail lines whose tanggal lies between dari and sampai
   * inclusive, compared as text. A null lokasi includes every location; a value keeps only lines
   * with exactly that lokasi. Only the detail's isDeleted flag is checked, not the head's. Items
   * with no matching lines are absent from the list rather than returned with zero.
   */
  public override suspend fun sumMasukByBarangAndPeriode(
    dari: String,
    sampai: String,
    lokasi: String?,
  ): List<BarangQtySum> {
    // GROUP BY kodeBarang makes one output row per distinct code among the matching lines; the
    // order of those rows is not fixed by the query.
    val _sql: String = "SELECT kodeBarang, SUM(qty) as totalQty FROM PecahStockDetail WHERE jenis = 'HASIL' AND tanggal >= ? AND tanggal <= ? AND isDeleted = 0 AND (? IS NULL OR lokasi = ?) GROUP BY kodeBarang"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, dari)
        _argIndex = 2
        _stmt.bindText(_argIndex, sampai)
        _argIndex = 3
        // lokasi fills both 3 and 4, so '? IS NULL OR lokasi = ?' sees the same value in both
        // places.
        if (lokasi == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, lokasi)
        }
        _argIndex = 4
        if (lokasi == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, lokasi)
        }
        // Positions follow the SELECT list: kodeBarang first, then the SUM aliased as totalQty.
        val _columnIndexOfKodeBarang: Int = 0
        val _columnIndexOfTotalQty: Int = 1
        val _result: MutableList<BarangQtySum> = mutableListOf()
        while (_stmt.step()) {
          val _item: BarangQtySum
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpTotalQty: Double
          // If every qty in a group is null, SUM returns NULL, and getDouble reads that as 0.0.
          _tmpTotalQty = _stmt.getDouble(_columnIndexOfTotalQty)
          _item = BarangQtySum(_tmpKodeBarang,_tmpTotalQty)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Mirrors sumMasukByBarangAndPeriode for 'SUMBER' lines. For example, two SUMBER lines of the
   * same item with qty 2.0 and 3.5 in range give one row with totalQty 5.5. The date, location and
   * deletion rules are the same.
   */
  public override suspend fun sumKeluarByBarangAndPeriode(
    dari: String,
    sampai: String,
    lokasi: String?,
  ): List<BarangQtySum> {
    val _sql: String = "SELECT kodeBarang, SUM(qty) as totalQty FROM PecahStockDetail WHERE jenis = 'SUMBER' AND tanggal >= ? AND tanggal <= ? AND isDeleted = 0 AND (? IS NULL OR lokasi = ?) GROUP BY kodeBarang"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, dari)
        _argIndex = 2
        _stmt.bindText(_argIndex, sampai)
        _argIndex = 3
        if (lokasi == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, lokasi)
        }
        _argIndex = 4
        if (lokasi == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, lokasi)
        }
        val _columnIndexOfKodeBarang: Int = 0
        val _columnIndexOfTotalQty: Int = 1
        val _result: MutableList<BarangQtySum> = mutableListOf()
        while (_stmt.step()) {
          val _item: BarangQtySum
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpTotalQty: Double
          _tmpTotalQty = _stmt.getDouble(_columnIndexOfTotalQty)
          _item = BarangQtySum(_tmpKodeBarang,_tmpTotalQty)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the non-deleted detail lines of one item within a period, ordered by tanggal
   * ascending. Unlike the two sum queries, it also drops lines whose noTrx has no non-deleted
   * head. Lines with equal tanggal come back in no guaranteed order relative to each other.
   */
  public override suspend fun selectDetailsByBarangAndPeriode(
    kodeBarang: String,
    dari: String,
    sampai: String,
    lokasi: String?,
  ): List<PecahStockDetailEntity> {
    // The IN subquery collects the noTrx values of heads that are not deleted, so a line survives
    // only if at least one live head has its noTrx.
    val _sql: String = "SELECT * FROM PecahStockDetail WHERE isDeleted = 0 AND kodeBarang = ? AND tanggal >= ? AND tanggal <= ? AND (? IS NULL OR lokasi = ?) AND noTrx IN (SELECT noTrx FROM PecahStockHead WHERE isDeleted = 0) ORDER BY tanggal ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The parameters are: 1 kodeBarang, 2 dari, 3 sampai, and 4 and 5 the same lokasi or NULL.
        _stmt.bindText(_argIndex, kodeBarang)
        _argIndex = 2
        _stmt.bindText(_argIndex, dari)
        _argIndex = 3
        _stmt.bindText(_argIndex, sampai)
        _argIndex = 4
        if (lokasi == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, lokasi)
        }
        _argIndex = 5
        if (lokasi == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, lokasi)
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfIdx: Int = getColumnIndexOrThrow(_stmt, "idx")
        val _columnIndexOfJenis: Int = getColumnIndexOrThrow(_stmt, "jenis")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfNamaBarang: Int = getColumnIndexOrThrow(_stmt, "namaBarang")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfSubTotal: Int = getColumnIndexOrThrow(_stmt, "subTotal")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<PecahStockDetailEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: PecahStockDetailEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpIdx: Int
          _tmpIdx = _stmt.getLong(_columnIndexOfIdx).toInt()
          val _tmpJenis: String
          _tmpJenis = _stmt.getText(_columnIndexOfJenis)
          val _tmpTanggal: String?
          if (_stmt.isNull(_columnIndexOfTanggal)) {
            _tmpTanggal = null
          } else {
            _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          }
          val _tmpKodeBarang: String?
          if (_stmt.isNull(_columnIndexOfKodeBarang)) {
            _tmpKodeBarang = null
          } else {
            _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          }
          val _tmpNamaBarang: String?
          if (_stmt.isNull(_columnIndexOfNamaBarang)) {
            _tmpNamaBarang = null
          } else {
            _tmpNamaBarang = _stmt.getText(_columnIndexOfNamaBarang)
          }
          val _tmpHpp: Double?
          if (_stmt.isNull(_columnIndexOfHpp)) {
            _tmpHpp = null
          } else {
            _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
          }
          val _tmpQty: Double?
          if (_stmt.isNull(_columnIndexOfQty)) {
            _tmpQty = null
          } else {
            _tmpQty = _stmt.getDouble(_columnIndexOfQty)
          }
          val _tmpSatuan: String?
          if (_stmt.isNull(_columnIndexOfSatuan)) {
            _tmpSatuan = null
          } else {
            _tmpSatuan = _stmt.getText(_columnIndexOfSatuan)
          }
          val _tmpSubTotal: Double?
          if (_stmt.isNull(_columnIndexOfSubTotal)) {
            _tmpSubTotal = null
          } else {
            _tmpSubTotal = _stmt.getDouble(_columnIndexOfSubTotal)
          }
          val _tmpLokasi: String?
          if (_stmt.isNull(_columnIndexOfLokasi)) {
            _tmpLokasi = null
          } else {
            _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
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
          _item = PecahStockDetailEntity(
            id = _tmpId,
            noTrx = _tmpNoTrx,
            idx = _tmpIdx,
            jenis = _tmpJenis,
            tanggal = _tmpTanggal,
            kodeBarang = _tmpKodeBarang,
            namaBarang = _tmpNamaBarang,
            hpp = _tmpHpp,
            qty = _tmpQty,
            satuan = _tmpSatuan,
            subTotal = _tmpSubTotal,
            lokasi = _tmpLokasi,
            rowVersion = _tmpRowVersion,
            isDeleted = _tmpIsDeleted,
            isSynced = _tmpIsSynced,
            serverId = _tmpServerId,
            syncError = _tmpSyncError,
          )
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets one head's sync state in a write transaction and stores serverId, where null clears it.
   * rowVersion and syncError are left unchanged. An id that matches no row changes nothing and
   * raises no error, because the outcome of the statement is not checked.
   */
  public override suspend fun updateSyncStatus(
    id: String,
    isSynced: Int,
    serverId: String?,
  ) {
    val _sql: String = "UPDATE PecahStockHead SET isSynced = ?, serverId = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, isSynced.toLong())
        _argIndex = 2
        if (serverId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, serverId)
        }
        _argIndex = 3
        _stmt.bindText(_argIndex, id)
        // step executes the UPDATE. An UPDATE returns no rows, so the Boolean that step gives back
        // is ignored.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The empty list declares that this DAO needs no type converters, because every column maps
   * directly to text, integer or real values.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
