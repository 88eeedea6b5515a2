/*
 * Reads and writes purchase-return data held in two SQLite tables, ReturBeliHead and
 * ReturBeliDetail, through Room's connection-based API; the two tables are linked by a shared text
 * noTrx. Writes go through two EntityUpsertAdapter instances built once in init. Each query method
 * builds its SQL text and hands a block to performSuspending, which supplies a SQLiteConnection
 * and chooses read-only access or a writable transaction. The block prepares a statement, binds
 * arguments in placeholder order, finds columns by name, copies each row into an entity
 * constructor and closes the statement in a finally clause. Many readers drop rows whose isDeleted
 * is non-zero, several detail queries also drop lines whose head is soft-deleted, and
 * selectUnsynced, selectAfterWithCutoff and getMaxRowVersion apply no isDeleted filter at all.
 */
package snr.keikopos.db.dao

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.entities.ReturBeliDetailEntity
import snr.keikopos.db.entities.ReturBeliHeadEntity

/**
 * ReturBeliDao_Impl implements ReturBeliDao on one RoomDatabase. Every suspend method runs its
 * statement inside performSuspending, whose second and third arguments mean read-only and
 * in-transaction. (true, false) is a plain read without a transaction, and (false, true) is work
 * on a writable connection inside a transaction. The fields are set once in init and never
 * reassigned, so the methods share no mutable state of their own. Only selectAllHeads goes through
 * createFlow instead.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class ReturBeliDao_Impl(
  __db: RoomDatabase,
) : ReturBeliDao {

  /**
   * The database handle given to performSuspending and createFlow. Those helpers obtain and
   * release the connection, so no method in this class opens or closes a connection. Each method
   * only prepares and closes its own statements on the connection it is handed.
   */
  private val __db: RoomDatabase

  /**
   * Pairs an insert adapter with an update adapter for head rows. Upsert tries the insert first
   * and, when it hits a unique-key conflict, runs the update instead. Calling upsertHead twice
   * with the same key therefore replaces the stored row rather than failing with a constraint
   * error.
   */
  private val __upsertAdapterOfReturBeliHeadEntity: EntityUpsertAdapter<ReturBeliHeadEntity>

  /**
   * The same insert-then-update pairing for detail rows. upsertDetails uses it for a whole list at
   * a time, handling each element on its own.
   */
  private val __upsertAdapterOfReturBeliDetailEntity: EntityUpsertAdapter<ReturBeliDetailEntity>

  /**
   * Runs once per DAO instance. Both adapters are built here rather than inside each call, so
   * every upsert through this instance reuses the same two adapter objects.
   */
  init {
    this.__db = __db
    this.__upsertAdapterOfReturBeliHeadEntity = EntityUpsertAdapter<ReturBeliHeadEntity>(ReturBeliHeadInsertAdapter(), ReturBeliHeadUpdateAdapter())
    this.__upsertAdapterOfReturBeliDetailEntity = EntityUpsertAdapter<ReturBeliDetailEntity>(ReturBeliDetailInsertAdapter(), ReturBeliDetailUpdateAdapter())
  }

  /**
   * Writes one head on a writable connection inside a transaction (false, true). The write goes
   * through Room, so the change to ReturBeliHead makes any Flow from selectAllHeads run its query
   * again. Detail lines are not touched. Saving a full return also takes an upsertDetails call,
   * and the two calls are separate transactions unless the caller runs both inside an outer one.
   */
  public override suspend fun upsertHead(head: ReturBeliHeadEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    __upsertAdapterOfReturBeliHeadEntity.upsert(_connection, head)
  }

  /**
   * Upserts every detail in the list inside one transaction. An exception on any element rolls
   * back the rows already written in the same call, so the list is stored whole or not at all.
   * Rows whose key already exists are updated and the rest are inserted. An empty list writes
   * nothing.
   */
  public override suspend fun upsertDetails(details: List<ReturBeliDetailEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfReturBeliDetailEntity.upsert(_connection, details)
  }

  /**
   * Returns a Flow. createFlow runs the query when the Flow is collected and again each time Room
   * reports a change to ReturBeliHead, the only table listed. A change to ReturBeliDetail alone
   * does not cause a new emission. Soft-deleted heads are left out. tanggal is sorted descending
   * as text, so the result is newest first only when dates are stored in a form that sorts like
   * the date, such as year-month-day.
   */
  public override fun selectAllHeads(): Flow<List<ReturBeliHeadEntity>> {
    val _sql: String = "SELECT * FROM ReturBeliHead WHERE isDeleted = 0 ORDER BY tanggal DESC"
    // The false argument keeps the query outside a transaction. The table-name array must name
    // every table the SQL reads; a change to a table left off the list would not re-run the query
    // or refresh collectors.
    return createFlow(__db, false, arrayOf("ReturBeliHead")) { _connection ->
      selectAllHeadsQuery(_sql, _connection)
    }
  }

  // Reads the single return head with the given transaction number, or null when no row matches.
  public override suspend fun selectHeadByNoTrx(noTrx: String): ReturBeliHeadEntity? {
    // Soft-deleted rows are returned too. With no ORDER BY and only one step, if several rows
    // share noTrx, any one of them may come back.
    val _sql: String = "SELECT * FROM ReturBeliHead WHERE noTrx = ?"
    // Runs on a read-only connection without a transaction, which is enough for the single SELECT
    // below.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The try/finally closes the prepared statement on every path. That covers a
      // getColumnIndexOrThrow failure and an exception from the entity constructor, so a failed
      // read does not leave an open statement on the pooled connection.
      try {
        var _argIndex: Int = 1
        // SQLite numbers parameters from 1, so the single placeholder in the WHERE clause is index
        // 1.
        _stmt.bindText(_argIndex, noTrx)
        // Column positions are found by name once, before stepping, because SELECT * returns the
        // columns in the table's schema order and not in the order listed here.
        // getColumnIndexOrThrow stops the read with an exception if a column that this mapping
        // expects is absent from the result.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfSupplier: Int = getColumnIndexOrThrow(_stmt, "supplier")
        val _columnIndexOfNamaSupplier: Int = getColumnIndexOrThrow(_stmt, "namaSupplier")
        val _columnIndexOfTotal: Int = getColumnIndexOrThrow(_stmt, "total")
        val _columnIndexOfDpp: Int = getColumnIndexOrThrow(_stmt, "dpp")
        val _columnIndexOfPpnRate: Int = getColumnIndexOrThrow(_stmt, "ppnRate")
        val _columnIndexOfPpnAmount: Int = getColumnIndexOrThrow(_stmt, "ppnAmount")
        val _columnIndexOfTotalBayar: Int = getColumnIndexOrThrow(_stmt, "totalBayar")
        val _columnIndexOfTunai: Int = getColumnIndexOrThrow(_stmt, "tunai")
        val _columnIndexOfNonTunai: Int = getColumnIndexOrThrow(_stmt, "nonTunai")
        val _columnIndexOfBank: Int = getColumnIndexOrThrow(_stmt, "bank")
        val _columnIndexOfSisa: Int = getColumnIndexOrThrow(_stmt, "sisa")
        val _columnIndexOfLunas: Int = getColumnIndexOrThrow(_stmt, "lunas")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _columnIndexOfTipePpn: Int = getColumnIndexOrThrow(_stmt, "tipePpn")
        val _columnIndexOfMetodeBayar: Int = getColumnIndexOrThrow(_stmt, "metodeBayar")
        val _columnIndexOfNoBG: Int = getColumnIndexOrThrow(_stmt, "noBG")
        val _columnIndexOfTglBG: Int = getColumnIndexOrThrow(_stmt, "tglBG")
        val _columnIndexOfJatuhTempoBG: Int = getColumnIndexOrThrow(_stmt, "jatuhTempoBG")
        val _columnIndexOfBankBG: Int = getColumnIndexOrThrow(_stmt, "bankBG")
        val _columnIndexOfNoFakturPotong: Int = getColumnIndexOrThrow(_stmt, "noFakturPotong")
        val _columnIndexOfNominalPotong: Int = getColumnIndexOrThrow(_stmt, "nominalPotong")
        // Declared without a value. Both branches of the step check assign it exactly once, which
        // Kotlin's definite-assignment rule needs before the labelled return.
        val _result: ReturBeliHeadEntity?
        if (_stmt.step()) {
          // id and noTrx are read with no isNull test because the entity takes them as non-null
          // String. The nullable text columns that follow are tested first.
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          // Each nullable column is tested with isNull before it is read. getText returns a
          // non-null String and getDouble a primitive Double, so neither call can produce the
          // Kotlin null that a SQL NULL must become.
          val _tmpTanggal: String?
          if (_stmt.isNull(_columnIndexOfTanggal)) {
            _tmpTanggal = null
          } else {
            _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          }
          val _tmpSupplier: String?
          if (_stmt.isNull(_columnIndexOfSupplier)) {
            _tmpSupplier = null
          } else {
            _tmpSupplier = _stmt.getText(_columnIndexOfSupplier)
          }
          val _tmpNamaSupplier: String?
          if (_stmt.isNull(_columnIndexOfNamaSupplier)) {
            _tmpNamaSupplier = null
          } else {
            _tmpNamaSupplier = _stmt.getText(_columnIndexOfNamaSupplier)
          }
          // The money columns are nullable Doubles. A NULL total stays null in the entity rather
          // than being read as a number, so callers can tell a missing amount from zero.
          val _tmpTotal: Double?
          if (_stmt.isNull(_columnIndexOfTotal)) {
            _tmpTotal = null
          } else {
            _tmpTotal = _stmt.getDouble(_columnIndexOfTotal)
          }
          val _tmpDpp: Double?
          if (_stmt.isNull(_columnIndexOfDpp)) {
            _tmpDpp = null
          } else {
            _tmpDpp = _stmt.getDouble(_columnIndexOfDpp)
          }
          val _tmpPpnRate: Double?
          if (_stmt.isNull(_columnIndexOfPpnRate)) {
            _tmpPpnRate = null
          } else {
            _tmpPpnRate = _stmt.getDouble(_columnIndexOfPpnRate)
          }
          val _tmpPpnAmount: Double?
          if (_stmt.isNull(_columnIndexOfPpnAmount)) {
            _tmpPpnAmount = null
          } else {
            _tmpPpnAmount = _stmt.getDouble(_columnIndexOfPpnAmount)
          }
          val _tmpTotalBayar: Double?
          if (_stmt.isNull(_columnIndexOfTotalBayar)) {
            _tmpTotalBayar = null
          } else {
            _tmpTotalBayar = _stmt.getDouble(_columnIndexOfTotalBayar)
          }
          val _tmpTunai: Double?
          if (_stmt.isNull(_columnIndexOfTunai)) {
            _tmpTunai = null
          } else {
            _tmpTunai = _stmt.getDouble(_columnIndexOfTunai)
          }
          val _tmpNonTunai: Double?
          if (_stmt.isNull(_columnIndexOfNonTunai)) {
            _tmpNonTunai = null
          } else {
            _tmpNonTunai = _stmt.getDouble(_columnIndexOfNonTunai)
          }
          val _tmpBank: String?
          if (_stmt.isNull(_columnIndexOfBank)) {
            _tmpBank = null
          } else {
            _tmpBank = _stmt.getText(_columnIndexOfBank)
          }
          val _tmpSisa: Double?
          if (_stmt.isNull(_columnIndexOfSisa)) {
            _tmpSisa = null
          } else {
            _tmpSisa = _stmt.getDouble(_columnIndexOfSisa)
          }
          val _tmpLunas: Int?
          if (_stmt.isNull(_columnIndexOfLunas)) {
            _tmpLunas = null
          } else {
            // lunas is an integer column. getLong reads it and toInt narrows it to the entity's
            // Int? field, and a NULL stays null through the branch above.
            _tmpLunas = _stmt.getLong(_columnIndexOfLunas).toInt()
          }
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpRowVersion: Long
          // rowVersion, isDeleted and isSynced are non-nullable in the entity and are read without
          // a null test. rowVersion keeps the full Long range, while the two flag columns are
          // narrowed to Int.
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
          val _tmpTipePpn: String?
          if (_stmt.isNull(_columnIndexOfTipePpn)) {
            _tmpTipePpn = null
          } else {
            _tmpTipePpn = _stmt.getText(_columnIndexOfTipePpn)
          }
          val _tmpMetodeBayar: String?
          if (_stmt.isNull(_columnIndexOfMetodeBayar)) {
            _tmpMetodeBayar = null
          } else {
            _tmpMetodeBayar = _stmt.getText(_columnIndexOfMetodeBayar)
          }
          val _tmpNoBG: String?
          if (_stmt.isNull(_columnIndexOfNoBG)) {
            _tmpNoBG = null
          } else {
            _tmpNoBG = _stmt.getText(_columnIndexOfNoBG)
          }
          val _tmpTglBG: String?
          if (_stmt.isNull(_columnIndexOfTglBG)) {
            _tmpTglBG = null
          } else {
            _tmpTglBG = _stmt.getText(_columnIndexOfTglBG)
          }
          val _tmpJatuhTempoBG: String?
          if (_stmt.isNull(_columnIndexOfJatuhTempoBG)) {
            _tmpJatuhTempoBG = null
          } else {
            _tmpJatuhTempoBG = _stmt.getText(_columnIndexOfJatuhTempoBG)
          }
          val _tmpBankBG: String?
          if (_stmt.isNull(_columnIndexOfBankBG)) {
            _tmpBankBG = null
          } else {
            _tmpBankBG = _stmt.getText(_columnIndexOfBankBG)
          }
          val _tmpNoFakturPotong: String?
          if (_stmt.isNull(_columnIndexOfNoFakturPotong)) {
            _tmpNoFakturPotong = null
          } else {
            _tmpNoFakturPotong = _stmt.getText(_columnIndexOfNoFakturPotong)
          }
          val _tmpNominalPotong: Double?
          if (_stmt.isNull(_columnIndexOfNominalPotong)) {
            _tmpNominalPotong = null
          } else {
            _tmpNominalPotong = _stmt.getDouble(_columnIndexOfNominalPotong)
          }
          // The arguments are passed by position, so their order must follow ReturBeliHeadEntity's
          // constructor. Adding, removing or moving a head column means changing this call and the
          // five other head mappers in this class in the same way.
          _result = ReturBeliHeadEntity(_tmpId,_tmpNoTrx,_tmpTanggal,_tmpSupplier,_tmpNamaSupplier,_tmpTotal,_tmpDpp,_tmpPpnRate,_tmpPpnAmount,_tmpTotalBayar,_tmpTunai,_tmpNonTunai,_tmpBank,_tmpSisa,_tmpLunas,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError,_tmpTipePpn,_tmpMetodeBayar,_tmpNoBG,_tmpTglBG,_tmpJatuhTempoBG,_tmpBankBG,_tmpNoFakturPotong,_tmpNominalPotong)
        } else {
          // When step() finds no row, the method returns null instead of throwing.
          _result = null
        }
        // The labelled return leaves only the lambda passed to performSuspending. The finally
        // block still closes the statement before the value reaches the caller.
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Like the upserts, this read runs with (false, true), on a writable connection inside a
   * transaction. The SQL has no ORDER BY, so the list comes back in whatever order SQLite's scan
   * produces, not by date.
   */
  override suspend fun selectHeadsByPeriod(from: String, to: String): List<ReturBeliHeadEntity> {
    // Both bounds are inclusive and compared as text, so the range works only when tanggal strings
    // sort in date order. A stored value that extends `to` with extra characters, such as a time
    // part, compares greater than `to` and is left out. Rows whose tanggal is NULL never satisfy
    // either comparison. Soft-deleted heads (isDeleted other than 0) are never returned.
    val _sql: String = "SELECT * FROM ReturBeliHead WHERE isDeleted = 0 AND tanggal >= ? AND tanggal <= ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // from fills the first placeholder (tanggal >= ?) and to fills the second (tanggal <= ?).
        // If the two are swapped, the range is empty unless both values are equal.
        _stmt.bindText(_argIndex, from)
        _argIndex = 2
        _stmt.bindText(_argIndex, to)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfSupplier: Int = getColumnIndexOrThrow(_stmt, "supplier")
        val _columnIndexOfNamaSupplier: Int = getColumnIndexOrThrow(_stmt, "namaSupplier")
        val _columnIndexOfTotal: Int = getColumnIndexOrThrow(_stmt, "total")
        val _columnIndexOfDpp: Int = getColumnIndexOrThrow(_stmt, "dpp")
        val _columnIndexOfPpnRate: Int = getColumnIndexOrThrow(_stmt, "ppnRate")
        val _columnIndexOfPpnAmount: Int = getColumnIndexOrThrow(_stmt, "ppnAmount")
        val _columnIndexOfTotalBayar: Int = getColumnIndexOrThrow(_stmt, "totalBayar")
        val _columnIndexOfTunai: Int = getColumnIndexOrThrow(_stmt, "tunai")
        val _columnIndexOfNonTunai: Int = getColumnIndexOrThrow(_stmt, "nonTunai")
        val _columnIndexOfBank: Int = getColumnIndexOrThrow(_stmt, "bank")
        val _columnIndexOfSisa: Int = getColumnIndexOrThrow(_stmt, "sisa")
        val _columnIndexOfLunas: Int = getColumnIndexOrThrow(_stmt, "lunas")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _columnIndexOfTipePpn: Int = getColumnIndexOrThrow(_stmt, "tipePpn")
        val _columnIndexOfMetodeBayar: Int = getColumnIndexOrThrow(_stmt, "metodeBayar")
        val _columnIndexOfNoBG: Int = getColumnIndexOrThrow(_stmt, "noBG")
        val _columnIndexOfTglBG: Int = getColumnIndexOrThrow(_stmt, "tglBG")
        val _columnIndexOfJatuhTempoBG: Int = getColumnIndexOrThrow(_stmt, "jatuhTempoBG")
        val _columnIndexOfBankBG: Int = getColumnIndexOrThrow(_stmt, "bankBG")
        val _columnIndexOfNoFakturPotong: Int = getColumnIndexOrThrow(_stmt, "noFakturPotong")
        val _columnIndexOfNominalPotong: Int = getColumnIndexOrThrow(_stmt, "nominalPotong")
        // Rows are collected into a new list. When nothing matches, the loop body never runs and
        // the caller gets an empty list, never null.
        val _result: MutableList<ReturBeliHeadEntity> = mutableListOf()
        // Each step() moves to the next row and returns false after the last one. The column reads
        // inside the loop always refer to the current row.
        while (_stmt.step()) {
          val _item: ReturBeliHeadEntity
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
          val _tmpSupplier: String?
          if (_stmt.isNull(_columnIndexOfSupplier)) {
            _tmpSupplier = null
          } else {
            _tmpSupplier = _stmt.getText(_columnIndexOfSupplier)
          }
          val _tmpNamaSupplier: String?
          if (_stmt.isNull(_columnIndexOfNamaSupplier)) {
            _tmpNamaSupplier = null
          } else {
            _tmpNamaSupplier = _stmt.getText(_columnIndexOfNamaSupplier)
          }
          val _tmpTotal: Double?
          if (_stmt.isNull(_columnIndexOfTotal)) {
            _tmpTotal = null
          } else {
            _tmpTotal = _stmt.getDouble(_columnIndexOfTotal)
          }
          val _tmpDpp: Double?
          if (_stmt.isNull(_columnIndexOfDpp)) {
            _tmpDpp = null
          } else {
            _tmpDpp = _stmt.getDouble(_columnIndexOfDpp)
          }
          val _tmpPpnRate: Double?
          if (_stmt.isNull(_columnIndexOfPpnRate)) {
            _tmpPpnRate = null
          } else {
            _tmpPpnRate = _stmt.getDouble(_columnIndexOfPpnRate)
          }
          val _tmpPpnAmount: Double?
          if (_stmt.isNull(_columnIndexOfPpnAmount)) {
            _tmpPpnAmount = null
          } else {
            _tmpPpnAmount = _stmt.getDouble(_columnIndexOfPpnAmount)
          }
          val _tmpTotalBayar: Double?
          if (_stmt.isNull(_columnIndexOfTotalBayar)) {
            _tmpTotalBayar = null
          } else {
            _tmpTotalBayar = _stmt.getDouble(_columnIndexOfTotalBayar)
          }
          val _tmpTunai: Double?
          if (_stmt.isNull(_columnIndexOfTunai)) {
            _tmpTunai = null
          } else {
            _tmpTunai = _stmt.getDouble(_columnIndexOfTunai)
          }
          val _tmpNonTunai: Double?
          if (_stmt.isNull(_columnIndexOfNonTunai)) {
            _tmpNonTunai = null
          } else {
            _tmpNonTunai = _stmt.getDouble(_columnIndexOfNonTunai)
          }
          val _tmpBank: String?
          if (_stmt.isNull(_columnIndexOfBank)) {
            _tmpBank = null
          } else {
            _tmpBank = _stmt.getText(_columnIndexOfBank)
          }
          val _tmpSisa: Double?
          if (_stmt.isNull(_columnIndexOfSisa)) {
            _tmpSisa = null
          } else {
            _tmpSisa = _stmt.getDouble(_columnIndexOfSisa)
          }
          val _tmpLunas: Int?
          if (_stmt.isNull(_columnIndexOfLunas)) {
            _tmpLunas = null
          } else {
            _tmpLunas = _stmt.getLong(_columnIndexOfLunas).toInt()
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
          val _tmpTipePpn: String?
          if (_stmt.isNull(_columnIndexOfTipePpn)) {
            _tmpTipePpn = null
          } else {
            _tmpTipePpn = _stmt.getText(_columnIndexOfTipePpn)
          }
          val _tmpMetodeBayar: String?
          if (_stmt.isNull(_columnIndexOfMetodeBayar)) {
            _tmpMetodeBayar = null
          } else {
            _tmpMetodeBayar = _stmt.getText(_columnIndexOfMetodeBayar)
          }
          val _tmpNoBG: String?
          if (_stmt.isNull(_columnIndexOfNoBG)) {
            _tmpNoBG = null
          } else {
            _tmpNoBG = _stmt.getText(_columnIndexOfNoBG)
          }
          val _tmpTglBG: String?
          if (_stmt.isNull(_columnIndexOfTglBG)) {
            _tmpTglBG = null
          } else {
            _tmpTglBG = _stmt.getText(_columnIndexOfTglBG)
          }
          val _tmpJatuhTempoBG: String?
          if (_stmt.isNull(_columnIndexOfJatuhTempoBG)) {
            _tmpJatuhTempoBG = null
          } else {
            _tmpJatuhTempoBG = _stmt.getText(_columnIndexOfJatuhTempoBG)
          }
          val _tmpBankBG: String?
          if (_stmt.isNull(_columnIndexOfBankBG)) {
            _tmpBankBG = null
          } else {
            _tmpBankBG = _stmt.getText(_columnIndexOfBankBG)
          }
          val _tmpNoFakturPotong: String?
          if (_stmt.isNull(_columnIndexOfNoFakturPotong)) {
            _tmpNoFakturPotong = null
          } else {
            _tmpNoFakturPotong = _stmt.getText(_columnIndexOfNoFakturPotong)
          }
          val _tmpNominalPotong: Double?
          if (_stmt.isNull(_columnIndexOfNominalPotong)) {
            _tmpNominalPotong = null
          } else {
            _tmpNominalPotong = _stmt.getDouble(_columnIndexOfNominalPotong)
          }
          // Every row yields its own entity and no row is merged or skipped, so two heads that
          // share a noTrx inside the range both appear.
          _item = ReturBeliHeadEntity(_tmpId,_tmpNoTrx,_tmpTanggal,_tmpSupplier,_tmpNamaSupplier,_tmpTotal,_tmpDpp,_tmpPpnRate,_tmpPpnAmount,_tmpTotalBayar,_tmpTunai,_tmpNonTunai,_tmpBank,_tmpSisa,_tmpLunas,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError,_tmpTipePpn,_tmpMetodeBayar,_tmpNoBG,_tmpTglBG,_tmpJatuhTempoBG,_tmpBankBG,_tmpNoFakturPotong,_tmpNominalPotong)
          _result.add(_item)
        }
        // The last expression of the lambda is its result. performSuspending returns it to the
        // caller after the finally clause has closed the statement.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * This read is also run with (false, true), a writable transaction. With no ORDER BY, lines
   * arrive in scan order, whereas selectDetailsByNoTrxAktif sorts them by idx.
   */
  override suspend fun selectDetailsByNoTrx(noTrx: String): List<ReturBeliDetailEntity> {
    // This query does not filter on isDeleted, unlike the head query, so soft-deleted detail rows
    // are returned too. A noTrx with no details gives an empty list.
    val _sql: String = "SELECT * FROM ReturBeliDetail WHERE noTrx = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, noTrx)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfIdx: Int = getColumnIndexOrThrow(_stmt, "idx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfNamaBarang: Int = getColumnIndexOrThrow(_stmt, "namaBarang")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfSubHarga: Int = getColumnIndexOrThrow(_stmt, "subHarga")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfNoBatch: Int = getColumnIndexOrThrow(_stmt, "noBatch")
        val _columnIndexOfVarianId: Int = getColumnIndexOrThrow(_stmt, "varianId")
        val _columnIndexOfUnitId: Int = getColumnIndexOrThrow(_stmt, "unitId")
        val _columnIndexOfBkp: Int = getColumnIndexOrThrow(_stmt, "bkp")
        val _columnIndexOfSatuan2: Int = getColumnIndexOrThrow(_stmt, "satuan2")
        val _columnIndexOfKonversi: Int = getColumnIndexOrThrow(_stmt, "konversi")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // Starts empty and grows by one entity per row, so the list size equals the number of
        // detail rows carrying this noTrx.
        val _result: MutableList<ReturBeliDetailEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ReturBeliDetailEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpIdx: Int
          // idx is non-null in the entity, so it is read as a Long and narrowed to Int without a
          // null test. selectDetailsByNoTrxAktif and selectDetailsByNoTrxList order lines by this
          // column.
          _tmpIdx = _stmt.getLong(_columnIndexOfIdx).toInt()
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
          val _tmpHarga: Double?
          if (_stmt.isNull(_columnIndexOfHarga)) {
            _tmpHarga = null
          } else {
            _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
          }
          val _tmpHpp: Double?
          if (_stmt.isNull(_columnIndexOfHpp)) {
            _tmpHpp = null
          } else {
            _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
          }
          val _tmpSubHarga: Double?
          if (_stmt.isNull(_columnIndexOfSubHarga)) {
            _tmpSubHarga = null
          } else {
            _tmpSubHarga = _stmt.getDouble(_columnIndexOfSubHarga)
          }
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          }
          val _tmpLokasi: String?
          if (_stmt.isNull(_columnIndexOfLokasi)) {
            _tmpLokasi = null
          } else {
            _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
          }
          val _tmpNoBatch: String?
          if (_stmt.isNull(_columnIndexOfNoBatch)) {
            _tmpNoBatch = null
          } else {
            _tmpNoBatch = _stmt.getText(_columnIndexOfNoBatch)
          }
          val _tmpVarianId: String?
          if (_stmt.isNull(_columnIndexOfVarianId)) {
            _tmpVarianId = null
          } else {
            _tmpVarianId = _stmt.getText(_columnIndexOfVarianId)
          }
          val _tmpUnitId: String?
          if (_stmt.isNull(_columnIndexOfUnitId)) {
            _tmpUnitId = null
          } else {
            _tmpUnitId = _stmt.getText(_columnIndexOfUnitId)
          }
          // Unlike idx, bkp is nullable. A NULL bkp stays null, and any other value is read as a
          // Long and narrowed to Int.
          val _tmpBkp: Int?
          if (_stmt.isNull(_columnIndexOfBkp)) {
            _tmpBkp = null
          } else {
            _tmpBkp = _stmt.getLong(_columnIndexOfBkp).toInt()
          }
          val _tmpSatuan2: String?
          if (_stmt.isNull(_columnIndexOfSatuan2)) {
            _tmpSatuan2 = null
          } else {
            _tmpSatuan2 = _stmt.getText(_columnIndexOfSatuan2)
          }
          // konversi is a nullable Double. A NULL here stays null rather than being read as a
          // number, so a missing factor can be told apart from a stored zero.
          val _tmpKonversi: Double?
          if (_stmt.isNull(_columnIndexOfKonversi)) {
            _tmpKonversi = null
          } else {
            _tmpKonversi = _stmt.getDouble(_columnIndexOfKonversi)
          }
          // On detail rows, rowVersion is only read and passed through. No detail query in this
          // class filters or sorts on it.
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
          // The arguments follow ReturBeliDetailEntity's constructor by position. This class has
          // six detail mappers, and all of them must change together when the detail columns
          // change.
          _item = ReturBeliDetailEntity(_tmpId,_tmpNoTrx,_tmpIdx,_tmpTanggal,_tmpKodeBarang,_tmpNamaBarang,_tmpQty,_tmpSatuan,_tmpHarga,_tmpHpp,_tmpSubHarga,_tmpKeterangan,_tmpLokasi,_tmpNoBatch,_tmpVarianId,_tmpUnitId,_tmpBkp,_tmpSatuan2,_tmpKonversi,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Applies three filters at once. The detail must carry this noTrx, must have isDeleted = 0, and
   * its noTrx must also belong to a head with isDeleted = 0. For example, if head X has isDeleted
   * = 1, a call with X returns an empty list even when all of X's lines have isDeleted = 0. Lines
   * come back in ascending idx, read on a read-only connection without a transaction.
   */
  public override suspend fun selectDetailsByNoTrxAktif(noTrx: String): List<ReturBeliDetailEntity> {
    val _sql: String = "SELECT * FROM ReturBeliDetail WHERE noTrx = ? AND isDeleted = 0 AND noTrx IN (SELECT noTrx FROM ReturBeliHead WHERE isDeleted = 0) ORDER BY idx ASC"
    return performSuspending(__db, true, false) { _connection ->
      queryDetailsByNoTrxAktif(_sql, noTrx, _connection)
    }
  }

  /**
   * Builds the SQL at call time because the IN list needs one placeholder per element. For three
   * numbers, appendPlaceholders writes "?,?,?", which gives "noTrx IN (?,?,?)". Only the detail's
   * own isDeleted is checked here, with no test on the head, unlike selectDetailsByNoTrxAktif.
   * Rows are ordered by noTrx as text, then by ascending idx within each noTrx. A duplicate entry
   * in the list gets its own placeholder, but each row still appears once.
   */
  public override suspend fun selectDetailsByNoTrxList(noTrxList: List<String>):
      List<ReturBeliDetailEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM ReturBeliDetail WHERE noTrx IN (")
    appendPlaceholders(_stringBuilder, noTrxList.size)
    _stringBuilder.append(") AND isDeleted = 0 ORDER BY noTrx, idx ASC")
    // The SQL is fixed before performSuspending runs, so queryDetailsByNoTrxList must bind exactly
    // noTrxList.size values, in list order.
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      queryDetailsByNoTrxList(_sql, noTrxList, _connection)
    }
  }

  /**
   * Loads every active detail line across all transactions into memory in one list. A line counts
   * as active only when it and its head both have isDeleted = 0. No ORDER BY is given.
   */
  public override suspend fun selectAllDetails(): List<ReturBeliDetailEntity> {
    val _sql: String = "SELECT * FROM ReturBeliDetail WHERE isDeleted = 0 AND noTrx IN (SELECT noTrx FROM ReturBeliHead WHERE isDeleted = 0)"
    return performSuspending(__db, true, false) { _connection ->
      selectAllDetailsLambda0(_sql, _connection)
    }
  }

  /**
   * Serves one page of a searchable head list. Each filter turns off for a neutral argument:
   * includeVoid true binds 1, which makes "? = 1" true for every row, and a null from or to makes
   * its "? IS NULL" test true. The search text is wrapped in '%' on both sides and compared in
   * lower case against noTrx and namaSupplier, so "abc" matches "XABCY". An empty search gives the
   * pattern "%%", which matches any non-null value. The characters % and _ inside search act as
   * LIKE wildcards because nothing escapes them.
   */
  public override suspend fun selectHeadPaged(
    search: String,
    from: String?,
    to: String?,
    includeVoid: Boolean,
    limit: Long,
    offset: Long,
  ): List<ReturBeliHeadEntity> {
    // Worked example: with limit 20 and offset 40, the query skips 40 rows of the
    // tanggal-descending order and returns rows 41 to 60, the third page of 20.
    val _sql: String = "SELECT * FROM ReturBeliHead WHERE (? = 1 OR isDeleted = 0) AND (LOWER(noTrx) LIKE LOWER('%' || ? || '%') OR LOWER(namaSupplier) LIKE LOWER('%' || ? || '%')) AND (? IS NULL OR tanggal >= ?) AND (? IS NULL OR tanggal <= ?) ORDER BY tanggal DESC LIMIT ? OFFSET ?"
    return performSuspending(__db, true, false) { _connection ->
      selectHeadPagedLambda0(_sql, includeVoid, search, from, to, limit, offset, _connection)
    }
  }

  /**
   * Uses the same WHERE clause as selectHeadPaged, without ORDER BY, LIMIT or OFFSET. The count
   * therefore equals the number of rows that paging can reach with the same arguments. The two SQL
   * strings must be changed together, or page totals stop matching the pages.
   */
  public override suspend fun countHeadFiltered(
    search: String,
    from: String?,
    to: String?,
    includeVoid: Boolean,
  ): Long {
    val _sql: String = "SELECT COUNT(*) FROM ReturBeliHead WHERE (? = 1 OR isDeleted = 0) AND (LOWER(noTrx) LIKE LOWER('%' || ? || '%') OR LOWER(namaSupplier) LIKE LOWER('%' || ? || '%')) AND (? IS NULL OR tanggal >= ?) AND (? IS NULL OR tanggal <= ?)"
    return performSuspending(__db, true, false) { _connection ->
      countHeadFilteredBlock(_sql, includeVoid, search, from, to, _connection)
    }
  }

  /**
   * Selects heads with isSynced = 0 whatever their isDeleted value, so a soft-deleted head that is
   * not yet synced is included. Only 0 counts as unsynced, and detail rows are not read. Runs on a
   * read-only connection without a transaction.
   */
  public override suspend fun selectUnsynced(): List<ReturBeliHeadEntity> {
    val _sql: String = "SELECT * FROM ReturBeliHead WHERE isSynced = 0"
    return performSuspending(__db, true, false) { _connection ->
      selectUnsyncedBlock(_sql, _connection)
    }
  }

  /**
   * Sets isSynced and serverId on the head whose id matches and changes no other column, so
   * rowVersion and syncError keep their old values. A null serverId writes SQL NULL over any
   * stored value. An id with no row updates nothing and raises no error. Runs in a writable
   * transaction.
   */
  public override suspend fun updateSyncStatus(
    id: String,
    isSynced: Int,
    serverId: String?,
  ): Unit {
    val _sql: String = "UPDATE ReturBeliHead SET isSynced = ?, serverId = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      updateSyncStatusStatement(_sql, isSynced, serverId, id, _connection)
    }
  }

  /**
   * Takes MAX over all heads, including soft-deleted ones. An aggregate without GROUP BY always
   * yields one row, so on an empty table that row holds NULL and the method returns null.
   */
  public override suspend fun getMaxRowVersion(): Long? {
    val _sql: String = "SELECT MAX(rowVersion) FROM ReturBeliHead"
    return performSuspending(__db, true, false) { _connection ->
      getMaxRowVersionBlock(_sql, _connection)
    }
  }

  /**
   * The pattern is the prefix followed by '%', so "P" matches "P1", "P10" and "P9". MAX compares
   * text, not numbers: among those three it returns "P9", so the numeric part sorts correctly only
   * at a fixed width, such as "P009" against "P010". Soft-deleted heads count as well. SQLite's
   * LIKE ignores ASCII case by default, and a % or _ in the prefix acts as a wildcard. Returns
   * null when nothing matches.
   */
  public override suspend fun getMaxNoTrxWithPrefix(prefix: String): String? {
    val _sql: String = "SELECT MAX(noTrx) FROM ReturBeliHead WHERE noTrx LIKE ? || '%'"
    return performSuspending(__db, true, false) { _connection ->
      getMaxNoTrxWithPrefixBlock(_sql, prefix, _connection)
    }
  }

  /**
   * Returns heads whose rowVersion is above lastVersion, in ascending rowVersion, with cutoff as a
   * lower floor. Traced: lastVersion 5 and cutoff 3 return 6 and up; lastVersion 5 and cutoff 8
   * return 8 and up. lastVersion 0 with cutoff 0 also admits rows whose rowVersion is exactly 0,
   * through the "rowVersion = 0 AND ? = 0" branch. Soft-deleted heads are included.
   */
  public override suspend fun selectAfterWithCutoff(lastVersion: Long, cutoff: Long):
      List<ReturBeliHeadEntity> {
    val _sql: String = "SELECT * FROM ReturBeliHead WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0)) AND rowVersion >= ? ORDER BY rowVersion ASC"
    return performSuspending(__db, true, false) { _connection ->
      selectAfterWithCutoffLambda0(_sql, lastVersion, cutoff, _connection)
    }
  }

  /**
   * Totals qty per kodeBarang over active lines whose own tanggal lies in the inclusive text range
   * from dari to sampai and whose head is not soft-deleted. A null lokasi makes "? IS NULL" true
   * and keeps every location. A non-null lokasi keeps only exact matches, so lines with a NULL
   * lokasi drop out. SUM skips NULL qty values: qty 2, NULL and 3 for one item give 5.
   */
  public override suspend fun sumQtyByBarangAndPeriode(
    dari: String,
    sampai: String,
    lokasi: String?,
  ): List<BarangQtySum> {
    val _sql: String = "SELECT kodeBarang, SUM(qty) AS totalQty FROM ReturBeliDetail WHERE tanggal >= ? AND tanggal <= ? AND isDeleted = 0 AND noTrx IN (SELECT noTrx FROM ReturBeliHead WHERE isDeleted = 0) AND (? IS NULL OR lokasi = ?) GROUP BY kodeBarang"
    return performSuspending(__db, true, false) { _connection ->
      sumQtyByBarangAndPeriodeLambda0(_sql, dari, sampai, lokasi, _connection)
    }
  }

  /**
   * Lists the lines for one kodeBarang under the same active, date and location rules as
   * sumQtyByBarangAndPeriode, ordered by tanggal ascending. Summing the non-null qty of these rows
   * with the same arguments gives that item's total from sumQtyByBarangAndPeriode.
   */
  public override suspend fun selectDetailsByBarangAndPeriode(
    kodeBarang: String,
    dari: String,
    sampai: String,
    lokasi: String?,
  ): List<ReturBeliDetailEntity> {
    val _sql: String = "SELECT * FROM ReturBeliDetail WHERE isDeleted = 0 AND kodeBarang = ? AND tanggal >= ? AND tanggal <= ? AND (? IS NULL OR lokasi = ?) AND noTrx IN (SELECT noTrx FROM ReturBeliHead WHERE isDeleted = 0) ORDER BY tanggal ASC"
    return performSuspending(__db, true, false) { _connection ->
      selectDetailsByBarangAndPeriodeStatement(_sql, kodeBarang, dari, sampai, lokasi, _connection)
    }
  }

  /**
   * Uses the same active and inclusive date filters as the item query, but with no item or
   * location condition, ordered by tanggal ascending. Lines that share a tanggal have no further
   * ordering between them.
   */
  public override suspend fun selectDetailsByTanggalRange(dari: String, sampai: String):
      List<ReturBeliDetailEntity> {
    val _sql: String = "SELECT * FROM ReturBeliDetail WHERE isDeleted = 0 AND tanggal >= ? AND tanggal <= ? AND noTrx IN (SELECT noTrx FROM ReturBeliHead WHERE isDeleted = 0) ORDER BY tanggal ASC"
    return performSuspending(__db, true, false) { _connection ->
      selectDetailsByTanggalRangeStatement(_sql, dari, sampai, _connection)
    }
  }

  /**
   * Adds up total over one supplier's active heads whose noFakturPotong is NULL or ''. SUM skips
   * heads whose total is NULL. COALESCE turns the NULL that SUM returns when no row matches into
   * 0.0. For example, totals 100 with no faktur and 50 with noFakturPotong "F1" give 100.
   */
  public override suspend fun sumReturNonNotaBySupplier(kode: String): Double {
    val _sql: String = "SELECT COALESCE(SUM(total), 0.0) FROM ReturBeliHead WHERE supplier = ? AND (noFakturPotong IS NULL OR noFakturPotong = '') AND isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      sumReturNonNotaBySupplierStatement(_sql, kode, _connection)
    }
  }

  // Runs the given query on the connection and reads every row into a ReturBeliHeadEntity.
  private fun selectAllHeadsQuery(_sql: String, _connection: SQLiteConnection): List<ReturBeliHeadEntity> {
    // The statement is prepared on the connection that createFlow passes in. Each emission of the
    // Flow calls this helper again and prepares a new statement.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
      val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
      val _columnIndexOfSupplier: Int = getColumnIndexOrThrow(_stmt, "supplier")
      val _columnIndexOfNamaSupplier: Int = getColumnIndexOrThrow(_stmt, "namaSupplier")
      val _columnIndexOfTotal: Int = getColumnIndexOrThrow(_stmt, "total")
      val _columnIndexOfDpp: Int = getColumnIndexOrThrow(_stmt, "dpp")
      val _columnIndexOfPpnRate: Int = getColumnIndexOrThrow(_stmt, "ppnRate")
      val _columnIndexOfPpnAmount: Int = getColumnIndexOrThrow(_stmt, "ppnAmount")
      val _columnIndexOfTotalBayar: Int = getColumnIndexOrThrow(_stmt, "totalBayar")
      val _columnIndexOfTunai: Int = getColumnIndexOrThrow(_stmt, "tunai")
      val _columnIndexOfNonTunai: Int = getColumnIndexOrThrow(_stmt, "nonTunai")
      val _columnIndexOfBank: Int = getColumnIndexOrThrow(_stmt, "bank")
      val _columnIndexOfSisa: Int = getColumnIndexOrThrow(_stmt, "sisa")
      val _columnIndexOfLunas: Int = getColumnIndexOrThrow(_stmt, "lunas")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
      val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
      val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
      val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
      val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
      val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
      val _columnIndexOfTipePpn: Int = getColumnIndexOrThrow(_stmt, "tipePpn")
      val _columnIndexOfMetodeBayar: Int = getColumnIndexOrThrow(_stmt, "metodeBayar")
      val _columnIndexOfNoBG: Int = getColumnIndexOrThrow(_stmt, "noBG")
      val _columnIndexOfTglBG: Int = getColumnIndexOrThrow(_stmt, "tglBG")
      val _columnIndexOfJatuhTempoBG: Int = getColumnIndexOrThrow(_stmt, "jatuhTempoBG")
      val _columnIndexOfBankBG: Int = getColumnIndexOrThrow(_stmt, "bankBG")
      val _columnIndexOfNoFakturPotong: Int = getColumnIndexOrThrow(_stmt, "noFakturPotong")
      val _columnIndexOfNominalPotong: Int = getColumnIndexOrThrow(_stmt, "nominalPotong")
      // A new list is built on every run, so each emission of the Flow carries its own list rather
      // than one updated in place.
      val _result: MutableList<ReturBeliHeadEntity> = mutableListOf<ReturBeliHeadEntity>()
      while (_stmt.step()) {
        val _item: ReturBeliHeadEntity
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
        val _tmpSupplier: String?
        if (_stmt.isNull(_columnIndexOfSupplier)) {
          _tmpSupplier = null
        } else {
          _tmpSupplier = _stmt.getText(_columnIndexOfSupplier)
        }
        val _tmpNamaSupplier: String?
        if (_stmt.isNull(_columnIndexOfNamaSupplier)) {
          _tmpNamaSupplier = null
        } else {
          _tmpNamaSupplier = _stmt.getText(_columnIndexOfNamaSupplier)
        }
        val _tmpTotal: Double?
        if (_stmt.isNull(_columnIndexOfTotal)) {
          _tmpTotal = null
        } else {
          _tmpTotal = _stmt.getDouble(_columnIndexOfTotal)
        }
        val _tmpDpp: Double?
        if (_stmt.isNull(_columnIndexOfDpp)) {
          _tmpDpp = null
        } else {
          _tmpDpp = _stmt.getDouble(_columnIndexOfDpp)
        }
        val _tmpPpnRate: Double?
        if (_stmt.isNull(_columnIndexOfPpnRate)) {
          _tmpPpnRate = null
        } else {
          _tmpPpnRate = _stmt.getDouble(_columnIndexOfPpnRate)
        }
        val _tmpPpnAmount: Double?
        if (_stmt.isNull(_columnIndexOfPpnAmount)) {
          _tmpPpnAmount = null
        } else {
          _tmpPpnAmount = _stmt.getDouble(_columnIndexOfPpnAmount)
        }
        val _tmpTotalBayar: Double?
        if (_stmt.isNull(_columnIndexOfTotalBayar)) {
          _tmpTotalBayar = null
        } else {
          _tmpTotalBayar = _stmt.getDouble(_columnIndexOfTotalBayar)
        }
        val _tmpTunai: Double?
        if (_stmt.isNull(_columnIndexOfTunai)) {
          _tmpTunai = null
        } else {
          _tmpTunai = _stmt.getDouble(_columnIndexOfTunai)
        }
        val _tmpNonTunai: Double?
        if (_stmt.isNull(_columnIndexOfNonTunai)) {
          _tmpNonTunai = null
        } else {
          _tmpNonTunai = _stmt.getDouble(_columnIndexOfNonTunai)
        }
        val _tmpBank: String?
        if (_stmt.isNull(_columnIndexOfBank)) {
          _tmpBank = null
        } else {
          _tmpBank = _stmt.getText(_columnIndexOfBank)
        }
        val _tmpSisa: Double?
        if (_stmt.isNull(_columnIndexOfSisa)) {
          _tmpSisa = null
        } else {
          _tmpSisa = _stmt.getDouble(_columnIndexOfSisa)
        }
        val _tmpLunas: Int?
        if (_stmt.isNull(_columnIndexOfLunas)) {
          _tmpLunas = null
        } else {
          _tmpLunas = _stmt.getLong(_columnIndexOfLunas).toInt()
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
        val _tmpTipePpn: String?
        if (_stmt.isNull(_columnIndexOfTipePpn)) {
          _tmpTipePpn = null
        } else {
          _tmpTipePpn = _stmt.getText(_columnIndexOfTipePpn)
        }
        val _tmpMetodeBayar: String?
        if (_stmt.isNull(_columnIndexOfMetodeBayar)) {
          _tmpMetodeBayar = null
        } else {
          _tmpMetodeBayar = _stmt.getText(_columnIndexOfMetodeBayar)
        }
        val _tmpNoBG: String?
        if (_stmt.isNull(_columnIndexOfNoBG)) {
          _tmpNoBG = null
        } else {
          _tmpNoBG = _stmt.getText(_columnIndexOfNoBG)
        }
        val _tmpTglBG: String?
        if (_stmt.isNull(_columnIndexOfTglBG)) {
          _tmpTglBG = null
        } else {
          _tmpTglBG = _stmt.getText(_columnIndexOfTglBG)
        }
        val _tmpJatuhTempoBG: String?
        if (_stmt.isNull(_columnIndexOfJatuhTempoBG)) {
          _tmpJatuhTempoBG = null
        } else {
          _tmpJatuhTempoBG = _stmt.getText(_columnIndexOfJatuhTempoBG)
        }
        val _tmpBankBG: String?
        if (_stmt.isNull(_columnIndexOfBankBG)) {
          _tmpBankBG = null
        } else {
          _tmpBankBG = _stmt.getText(_columnIndexOfBankBG)
        }
        val _tmpNoFakturPotong: String?
        if (_stmt.isNull(_columnIndexOfNoFakturPotong)) {
          _tmpNoFakturPotong = null
        } else {
          _tmpNoFakturPotong = _stmt.getText(_columnIndexOfNoFakturPotong)
        }
        val _tmpNominalPotong: Double?
        if (_stmt.isNull(_columnIndexOfNominalPotong)) {
          _tmpNominalPotong = null
        } else {
          _tmpNominalPotong = _stmt.getDouble(_columnIndexOfNominalPotong)
        }
        _item = ReturBeliHeadEntity(_tmpId,_tmpNoTrx,_tmpTanggal,_tmpSupplier,_tmpNamaSupplier,_tmpTotal,_tmpDpp,_tmpPpnRate,_tmpPpnAmount,_tmpTotalBayar,_tmpTunai,_tmpNonTunai,_tmpBank,_tmpSisa,_tmpLunas,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError,_tmpTipePpn,_tmpMetodeBayar,_tmpNoBG,_tmpTglBG,_tmpJatuhTempoBG,_tmpBankBG,_tmpNoFakturPotong,_tmpNominalPotong)
        _result.add(_item)
      }
      // The return value is computed before the finally clause closes the statement. The entities
      // hold plain Kotlin values read from the row, so closing the statement does not affect them.
      return _result
    } finally {
      _stmt.close()
    }
  }

  // Binds each transaction number in order and maps every result row to a ReturBeliDetailEntity.
  private fun queryDetailsByNoTrxList(
    sql: String,
    noTrxList: List<String>,
    _connection: SQLiteConnection,
  ): List<ReturBeliDetailEntity> {
    // sql comes from selectDetailsByNoTrxList and already holds one placeholder per list element.
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      // Binds the list in order to placeholders 1 to n: for ["A","B","C"], A goes to 1, B to 2 and
      // C to 3. The list must have as many values as sql has placeholders. Unbound parameters act
      // as NULL in SQLite, and an index past the last placeholder makes bindText fail.
      for (_item: String in noTrxList) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
      val _columnIndexOfIdx: Int = getColumnIndexOrThrow(_stmt, "idx")
      val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
      val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
      val _columnIndexOfNamaBarang: Int = getColumnIndexOrThrow(_stmt, "namaBarang")
      val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
      val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
      val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
      val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
      val _columnIndexOfSubHarga: Int = getColumnIndexOrThrow(_stmt, "subHarga")
      val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
      val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
      val _columnIndexOfNoBatch: Int = getColumnIndexOrThrow(_stmt, "noBatch")
      val _columnIndexOfVarianId: Int = getColumnIndexOrThrow(_stmt, "varianId")
      val _columnIndexOfUnitId: Int = getColumnIndexOrThrow(_stmt, "unitId")
      val _columnIndexOfBkp: Int = getColumnIndexOrThrow(_stmt, "bkp")
      val _columnIndexOfSatuan2: Int = getColumnIndexOrThrow(_stmt, "satuan2")
      val _columnIndexOfKonversi: Int = getColumnIndexOrThrow(_stmt, "konversi")
      val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
      val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
      val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
      val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
      val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
      val _result: MutableList<ReturBeliDetailEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item_1: ReturBeliDetailEntity
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpNoTrx: String
        _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
        val _tmpIdx: Int
        // idx is read as a Long and narrowed to Int. This column is the second sort key in the
        // SQL, so within one noTrx the entities arrive in increasing idx.
        _tmpIdx = _stmt.getLong(_columnIndexOfIdx).toInt()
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
        val _tmpHarga: Double?
        if (_stmt.isNull(_columnIndexOfHarga)) {
          _tmpHarga = null
        } else {
          _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
        }
        val _tmpHpp: Double?
        if (_stmt.isNull(_columnIndexOfHpp)) {
          _tmpHpp = null
        } else {
          _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
        }
        val _tmpSubHarga: Double?
        if (_stmt.isNull(_columnIndexOfSubHarga)) {
          _tmpSubHarga = null
        } else {
          _tmpSubHarga = _stmt.getDouble(_columnIndexOfSubHarga)
        }
        val _tmpKeterangan: String?
        if (_stmt.isNull(_columnIndexOfKeterangan)) {
          _tmpKeterangan = null
        } else {
          _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
        }
        val _tmpLokasi: String?
        if (_stmt.isNull(_columnIndexOfLokasi)) {
          _tmpLokasi = null
        } else {
          _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
        }
        val _tmpNoBatch: String?
        if (_stmt.isNull(_columnIndexOfNoBatch)) {
          _tmpNoBatch = null
        } else {
          _tmpNoBatch = _stmt.getText(_columnIndexOfNoBatch)
        }
        val _tmpVarianId: String?
        if (_stmt.isNull(_columnIndexOfVarianId)) {
          _tmpVarianId = null
        } else {
          _tmpVarianId = _stmt.getText(_columnIndexOfVarianId)
        }
        val _tmpUnitId: String?
        if (_stmt.isNull(_columnIndexOfUnitId)) {
          _tmpUnitId = null
        } else {
          _tmpUnitId = _stmt.getText(_columnIndexOfUnitId)
        }
        val _tmpBkp: Int?
        if (_stmt.isNull(_columnIndexOfBkp)) {
          _tmpBkp = null
        } else {
          _tmpBkp = _stmt.getLong(_columnIndexOfBkp).toInt()
        }
        val _tmpSatuan2: String?
        if (_stmt.isNull(_columnIndexOfSatuan2)) {
          _tmpSatuan2 = null
        } else {
          _tmpSatuan2 = _stmt.getText(_columnIndexOfSatuan2)
        }
        val _tmpKonversi: Double?
        if (_stmt.isNull(_columnIndexOfKonversi)) {
          _tmpKonversi = null
        } else {
          _tmpKonversi = _stmt.getDouble(_columnIndexOfKonversi)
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
        // Every selected row becomes one entity, with no filtering in Kotlin. All filtering and
        // ordering happen in the SQL built by the caller.
        _item_1 =
            ReturBeliDetailEntity(_tmpId,_tmpNoTrx,_tmpIdx,_tmpTanggal,_tmpKodeBarang,_tmpNamaBarang,_tmpQty,_tmpSatuan,_tmpHarga,_tmpHpp,_tmpSubHarga,_tmpKeterangan,_tmpLokasi,_tmpNoBatch,_tmpVarianId,_tmpUnitId,_tmpBkp,_tmpSatuan2,_tmpKonversi,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
        _result.add(_item_1)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  // Binds a single transaction number and maps every result row to a ReturBeliDetailEntity.
  private fun queryDetailsByNoTrxAktif(
    sql: String,
    noTrx: String,
    _connection: SQLiteConnection,
  ): List<ReturBeliDetailEntity> {
    // sql comes from selectDetailsByNoTrxAktif. Its only parameter is the noTrx in the outer WHERE
    // clause.
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      // Only one value is bound even though noTrx appears twice in the SQL. The second appearance
      // is a column inside the subquery, not a placeholder.
      _stmt.bindText(_argIndex, noTrx)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
      val _columnIndexOfIdx: Int = getColumnIndexOrThrow(_stmt, "idx")
      val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
      val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
      val _columnIndexOfNamaBarang: Int = getColumnIndexOrThrow(_stmt, "namaBarang")
      val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
      val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
      val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
      val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
      val _columnIndexOfSubHarga: Int = getColumnIndexOrThrow(_stmt, "subHarga")
      val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
      val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
      val _columnIndexOfNoBatch: Int = getColumnIndexOrThrow(_stmt, "noBatch")
      val _columnIndexOfVarianId: Int = getColumnIndexOrThrow(_stmt, "varianId")
      val _columnIndexOfUnitId: Int = getColumnIndexOrThrow(_stmt, "unitId")
      val _columnIndexOfBkp: Int = getColumnIndexOrThrow(_stmt, "bkp")
      val _columnIndexOfSatuan2: Int = getColumnIndexOrThrow(_stmt, "satuan2")
      val _columnIndexOfKonversi: Int = getColumnIndexOrThrow(_stmt, "konversi")
      val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
      val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
      val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
      val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
      val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
      val _result: MutableList<ReturBeliDetailEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: ReturBeliDetailEntity
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpNoTrx: String
        _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
        val _tmpIdx: Int
        _tmpIdx = _stmt.getLong(_columnIndexOfIdx).toInt()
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
        val _tmpHarga: Double?
        if (_stmt.isNull(_columnIndexOfHarga)) {
          _tmpHarga = null
        } else {
          _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
        }
        val _tmpHpp: Double?
        if (_stmt.isNull(_columnIndexOfHpp)) {
          _tmpHpp = null
        } else {
          _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
        }
        val _tmpSubHarga: Double?
        if (_stmt.isNull(_columnIndexOfSubHarga)) {
          _tmpSubHarga = null
        } else {
          _tmpSubHarga = _stmt.getDouble(_columnIndexOfSubHarga)
        }
        val _tmpKeterangan: String?
        if (_stmt.isNull(_columnIndexOfKeterangan)) {
          _tmpKeterangan = null
        } else {
          _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
        }
        val _tmpLokasi: String?
        if (_stmt.isNull(_columnIndexOfLokasi)) {
          _tmpLokasi = null
        } else {
          _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
        }
        val _tmpNoBatch: String?
        if (_stmt.isNull(_columnIndexOfNoBatch)) {
          _tmpNoBatch = null
        } else {
          _tmpNoBatch = _stmt.getText(_columnIndexOfNoBatch)
        }
        val _tmpVarianId: String?
        if (_stmt.isNull(_columnIndexOfVarianId)) {
          _tmpVarianId = null
        } else {
          _tmpVarianId = _stmt.getText(_columnIndexOfVarianId)
        }
        val _tmpUnitId: String?
        if (_stmt.isNull(_columnIndexOfUnitId)) {
          _tmpUnitId = null
        } else {
          _tmpUnitId = _stmt.getText(_columnIndexOfUnitId)
        }
        val _tmpBkp: Int?
        if (_stmt.isNull(_columnIndexOfBkp)) {
          _tmpBkp = null
        } else {
          _tmpBkp = _stmt.getLong(_columnIndexOfBkp).toInt()
        }
        val _tmpSatuan2: String?
        if (_stmt.isNull(_columnIndexOfSatuan2)) {
          _tmpSatuan2 = null
        } else {
          _tmpSatuan2 = _stmt.getText(_columnIndexOfSatuan2)
        }
        val _tmpKonversi: Double?
        if (_stmt.isNull(_columnIndexOfKonversi)) {
          _tmpKonversi = null
        } else {
          _tmpKonversi = _stmt.getDouble(_columnIndexOfKonversi)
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
            ReturBeliDetailEntity(_tmpId,_tmpNoTrx,_tmpIdx,_tmpTanggal,_tmpKodeBarang,_tmpNamaBarang,_tmpQty,_tmpSatuan,_tmpHarga,_tmpHpp,_tmpSubHarga,_tmpKeterangan,_tmpLokasi,_tmpNoBatch,_tmpVarianId,_tmpUnitId,_tmpBkp,_tmpSatuan2,_tmpKonversi,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * There are no parameters to bind. The rows arrive in SQLite's scan order, not grouped by
   * transaction, because the SQL has no ORDER BY.
   */
  private fun selectAllDetailsLambda0(_sql: String, _connection: SQLiteConnection): List<ReturBeliDetailEntity> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
      val _columnIndexOfIdx: Int = getColumnIndexOrThrow(_stmt, "idx")
      val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
      val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
      val _columnIndexOfNamaBarang: Int = getColumnIndexOrThrow(_stmt, "namaBarang")
      val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
      val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
      val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
      val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
      val _columnIndexOfSubHarga: Int = getColumnIndexOrThrow(_stmt, "subHarga")
      val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
      val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
      val _columnIndexOfNoBatch: Int = getColumnIndexOrThrow(_stmt, "noBatch")
      val _columnIndexOfVarianId: Int = getColumnIndexOrThrow(_stmt, "varianId")
      val _columnIndexOfUnitId: Int = getColumnIndexOrThrow(_stmt, "unitId")
      val _columnIndexOfBkp: Int = getColumnIndexOrThrow(_stmt, "bkp")
      val _columnIndexOfSatuan2: Int = getColumnIndexOrThrow(_stmt, "satuan2")
      val _columnIndexOfKonversi: Int = getColumnIndexOrThrow(_stmt, "konversi")
      val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
      val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
      val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
      val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
      val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
      val _result: MutableList<ReturBeliDetailEntity> = mutableListOf()
      // The loop runs once per active line. Memory use therefore grows with the size of the whole
      // detail table, minus soft-deleted lines and lines of soft-deleted heads.
      while (_stmt.step()) {
        val _item: ReturBeliDetailEntity
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpNoTrx: String
        _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
        val _tmpIdx: Int
        _tmpIdx = _stmt.getLong(_columnIndexOfIdx).toInt()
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
        val _tmpHarga: Double?
        if (_stmt.isNull(_columnIndexOfHarga)) {
          _tmpHarga = null
        } else {
          _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
        }
        val _tmpHpp: Double?
        if (_stmt.isNull(_columnIndexOfHpp)) {
          _tmpHpp = null
        } else {
          _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
        }
        val _tmpSubHarga: Double?
        if (_stmt.isNull(_columnIndexOfSubHarga)) {
          _tmpSubHarga = null
        } else {
          _tmpSubHarga = _stmt.getDouble(_columnIndexOfSubHarga)
        }
        val _tmpKeterangan: String?
        if (_stmt.isNull(_columnIndexOfKeterangan)) {
          _tmpKeterangan = null
        } else {
          _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
        }
        val _tmpLokasi: String?
        if (_stmt.isNull(_columnIndexOfLokasi)) {
          _tmpLokasi = null
        } else {
          _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
        }
        val _tmpNoBatch: String?
        if (_stmt.isNull(_columnIndexOfNoBatch)) {
          _tmpNoBatch = null
        } else {
          _tmpNoBatch = _stmt.getText(_columnIndexOfNoBatch)
        }
        val _tmpVarianId: String?
        if (_stmt.isNull(_columnIndexOfVarianId)) {
          _tmpVarianId = null
        } else {
          _tmpVarianId = _stmt.getText(_columnIndexOfVarianId)
        }
        val _tmpUnitId: String?
        if (_stmt.isNull(_columnIndexOfUnitId)) {
          _tmpUnitId = null
        } else {
          _tmpUnitId = _stmt.getText(_columnIndexOfUnitId)
        }
        val _tmpBkp: Int?
        if (_stmt.isNull(_columnIndexOfBkp)) {
          _tmpBkp = null
        } else {
          _tmpBkp = _stmt.getLong(_columnIndexOfBkp).toInt()
        }
        val _tmpSatuan2: String?
        if (_stmt.isNull(_columnIndexOfSatuan2)) {
          _tmpSatuan2 = null
        } else {
          _tmpSatuan2 = _stmt.getText(_columnIndexOfSatuan2)
        }
        val _tmpKonversi: Double?
        if (_stmt.isNull(_columnIndexOfKonversi)) {
          _tmpKonversi = null
        } else {
          _tmpKonversi = _stmt.getDouble(_columnIndexOfKonversi)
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
            ReturBeliDetailEntity(_tmpId,_tmpNoTrx,_tmpIdx,_tmpTanggal,_tmpKodeBarang,_tmpNamaBarang,_tmpQty,_tmpSatuan,_tmpHarga,_tmpHpp,_tmpSubHarga,_tmpKeterangan,_tmpLokasi,_tmpNoBatch,_tmpVarianId,_tmpUnitId,_tmpBkp,_tmpSatuan2,_tmpKonversi,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * The bind calls follow the nine "?" marks of the SQL from left to right. SQLite numbers each
   * bare "?" separately, so search, from and to, which appear twice each, are bound twice each.
   */
  private fun selectHeadPagedLambda0(
    _sql: String,
    includeVoid: Boolean,
    search: String,
    from: String?,
    to: String?,
    limit: Long,
    offset: Long,
    _connection: SQLiteConnection,
  ): List<ReturBeliHeadEntity> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // SQLite has no Boolean type, so includeVoid is bound as 1 or 0 for the "? = 1" test.
      val _tmp: Int = if (includeVoid) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      _argIndex = 2
      _stmt.bindText(_argIndex, search)
      _argIndex = 3
      _stmt.bindText(_argIndex, search)
      _argIndex = 4
      // Binding NULL makes "? IS NULL" true and turns the lower date bound off. Positions 4 and 5
      // must carry the same value: a non-null value at 4 with NULL at 5 would make "tanggal >=
      // NULL" never true and drop every row.
      if (from == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, from)
      }
      _argIndex = 5
      if (from == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, from)
      }
      _argIndex = 6
      // Positions 6 and 7 pair up in the same way for the upper bound. A null to leaves the range
      // open at the top.
      if (to == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, to)
      }
      _argIndex = 7
      if (to == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, to)
      }
      _argIndex = 8
      // LIMIT and OFFSET take the Long values as given. SQLite treats a negative LIMIT as no
      // limit, and an OFFSET past the last row returns an empty list.
      _stmt.bindLong(_argIndex, limit)
      _argIndex = 9
      _stmt.bindLong(_argIndex, offset)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
      val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
      val _columnIndexOfSupplier: Int = getColumnIndexOrThrow(_stmt, "supplier")
      val _columnIndexOfNamaSupplier: Int = getColumnIndexOrThrow(_stmt, "namaSupplier")
      val _columnIndexOfTotal: Int = getColumnIndexOrThrow(_stmt, "total")
      val _columnIndexOfDpp: Int = getColumnIndexOrThrow(_stmt, "dpp")
      val _columnIndexOfPpnRate: Int = getColumnIndexOrThrow(_stmt, "ppnRate")
      val _columnIndexOfPpnAmount: Int = getColumnIndexOrThrow(_stmt, "ppnAmount")
      val _columnIndexOfTotalBayar: Int = getColumnIndexOrThrow(_stmt, "totalBayar")
      val _columnIndexOfTunai: Int = getColumnIndexOrThrow(_stmt, "tunai")
      val _columnIndexOfNonTunai: Int = getColumnIndexOrThrow(_stmt, "nonTunai")
      val _columnIndexOfBank: Int = getColumnIndexOrThrow(_stmt, "bank")
      val _columnIndexOfSisa: Int = getColumnIndexOrThrow(_stmt, "sisa")
      val _columnIndexOfLunas: Int = getColumnIndexOrThrow(_stmt, "lunas")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
      val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
      val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
      val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
      val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
      val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
      val _columnIndexOfTipePpn: Int = getColumnIndexOrThrow(_stmt, "tipePpn")
      val _columnIndexOfMetodeBayar: Int = getColumnIndexOrThrow(_stmt, "metodeBayar")
      val _columnIndexOfNoBG: Int = getColumnIndexOrThrow(_stmt, "noBG")
      val _columnIndexOfTglBG: Int = getColumnIndexOrThrow(_stmt, "tglBG")
      val _columnIndexOfJatuhTempoBG: Int = getColumnIndexOrThrow(_stmt, "jatuhTempoBG")
      val _columnIndexOfBankBG: Int = getColumnIndexOrThrow(_stmt, "bankBG")
      val _columnIndexOfNoFakturPotong: Int = getColumnIndexOrThrow(_stmt, "noFakturPotong")
      val _columnIndexOfNominalPotong: Int = getColumnIndexOrThrow(_stmt, "nominalPotong")
      // The list holds at most limit entities, because LIMIT is applied in SQL before any row
      // reaches this loop.
      val _result: MutableList<ReturBeliHeadEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: ReturBeliHeadEntity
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
        val _tmpSupplier: String?
        if (_stmt.isNull(_columnIndexOfSupplier)) {
          _tmpSupplier = null
        } else {
          _tmpSupplier = _stmt.getText(_columnIndexOfSupplier)
        }
        val _tmpNamaSupplier: String?
        if (_stmt.isNull(_columnIndexOfNamaSupplier)) {
          _tmpNamaSupplier = null
        } else {
          _tmpNamaSupplier = _stmt.getText(_columnIndexOfNamaSupplier)
        }
        val _tmpTotal: Double?
        if (_stmt.isNull(_columnIndexOfTotal)) {
          _tmpTotal = null
        } else {
          _tmpTotal = _stmt.getDouble(_columnIndexOfTotal)
        }
        val _tmpDpp: Double?
        if (_stmt.isNull(_columnIndexOfDpp)) {
          _tmpDpp = null
        } else {
          _tmpDpp = _stmt.getDouble(_columnIndexOfDpp)
        }
        val _tmpPpnRate: Double?
        if (_stmt.isNull(_columnIndexOfPpnRate)) {
          _tmpPpnRate = null
        } else {
          _tmpPpnRate = _stmt.getDouble(_columnIndexOfPpnRate)
        }
        val _tmpPpnAmount: Double?
        if (_stmt.isNull(_columnIndexOfPpnAmount)) {
          _tmpPpnAmount = null
        } else {
          _tmpPpnAmount = _stmt.getDouble(_columnIndexOfPpnAmount)
        }
        val _tmpTotalBayar: Double?
        if (_stmt.isNull(_columnIndexOfTotalBayar)) {
          _tmpTotalBayar = null
        } else {
          _tmpTotalBayar = _stmt.getDouble(_columnIndexOfTotalBayar)
        }
        val _tmpTunai: Double?
        if (_stmt.isNull(_columnIndexOfTunai)) {
          _tmpTunai = null
        } else {
          _tmpTunai = _stmt.getDouble(_columnIndexOfTunai)
        }
        val _tmpNonTunai: Double?
        if (_stmt.isNull(_columnIndexOfNonTunai)) {
          _tmpNonTunai = null
        } else {
          _tmpNonTunai = _stmt.getDouble(_columnIndexOfNonTunai)
        }
        val _tmpBank: String?
        if (_stmt.isNull(_columnIndexOfBank)) {
          _tmpBank = null
        } else {
          _tmpBank = _stmt.getText(_columnIndexOfBank)
        }
        val _tmpSisa: Double?
        if (_stmt.isNull(_columnIndexOfSisa)) {
          _tmpSisa = null
        } else {
          _tmpSisa = _stmt.getDouble(_columnIndexOfSisa)
        }
        val _tmpLunas: Int?
        if (_stmt.isNull(_columnIndexOfLunas)) {
          _tmpLunas = null
        } else {
          _tmpLunas = _stmt.getLong(_columnIndexOfLunas).toInt()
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
        val _tmpTipePpn: String?
        if (_stmt.isNull(_columnIndexOfTipePpn)) {
          _tmpTipePpn = null
        } else {
          _tmpTipePpn = _stmt.getText(_columnIndexOfTipePpn)
        }
        val _tmpMetodeBayar: String?
        if (_stmt.isNull(_columnIndexOfMetodeBayar)) {
          _tmpMetodeBayar = null
        } else {
          _tmpMetodeBayar = _stmt.getText(_columnIndexOfMetodeBayar)
        }
        val _tmpNoBG: String?
        if (_stmt.isNull(_columnIndexOfNoBG)) {
          _tmpNoBG = null
        } else {
          _tmpNoBG = _stmt.getText(_columnIndexOfNoBG)
        }
        val _tmpTglBG: String?
        if (_stmt.isNull(_columnIndexOfTglBG)) {
          _tmpTglBG = null
        } else {
          _tmpTglBG = _stmt.getText(_columnIndexOfTglBG)
        }
        val _tmpJatuhTempoBG: String?
        if (_stmt.isNull(_columnIndexOfJatuhTempoBG)) {
          _tmpJatuhTempoBG = null
        } else {
          _tmpJatuhTempoBG = _stmt.getText(_columnIndexOfJatuhTempoBG)
        }
        val _tmpBankBG: String?
        if (_stmt.isNull(_columnIndexOfBankBG)) {
          _tmpBankBG = null
        } else {
          _tmpBankBG = _stmt.getText(_columnIndexOfBankBG)
        }
        val _tmpNoFakturPotong: String?
        if (_stmt.isNull(_columnIndexOfNoFakturPotong)) {
          _tmpNoFakturPotong = null
        } else {
          _tmpNoFakturPotong = _stmt.getText(_columnIndexOfNoFakturPotong)
        }
        val _tmpNominalPotong: Double?
        if (_stmt.isNull(_columnIndexOfNominalPotong)) {
          _tmpNominalPotong = null
        } else {
          _tmpNominalPotong = _stmt.getDouble(_columnIndexOfNominalPotong)
        }
        _item =
            ReturBeliHeadEntity(_tmpId,_tmpNoTrx,_tmpTanggal,_tmpSupplier,_tmpNamaSupplier,_tmpTotal,_tmpDpp,_tmpPpnRate,_tmpPpnAmount,_tmpTotalBayar,_tmpTunai,_tmpNonTunai,_tmpBank,_tmpSisa,_tmpLunas,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError,_tmpTipePpn,_tmpMetodeBayar,_tmpNoBG,_tmpTglBG,_tmpJatuhTempoBG,_tmpBankBG,_tmpNoFakturPotong,_tmpNominalPotong)
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  // Private helper blocks that run prepared statements to count filtered return headers,
  // read unsynced headers, and look up the maximum row version and the maximum transaction
  // number with a prefix.
  private fun countHeadFilteredBlock(
    _sql: String,
    includeVoid: Boolean,
    search: String,
    from: String?,
    to: String?,
    _connection: SQLiteConnection,
  ): Long {
    // Binds the first seven parameters exactly as selectHeadPagedLambda0 does. The count SQL has
    // no LIMIT or OFFSET, so nothing more is bound.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      val _tmp: Int = if (includeVoid) 1 else 0
      // includeVoid becomes 1 or 0 here as well, so the count and the page read see the same set
      // of rows.
      _stmt.bindLong(_argIndex, _tmp.toLong())
      _argIndex = 2
      _stmt.bindText(_argIndex, search)
      _argIndex = 3
      _stmt.bindText(_argIndex, search)
      _argIndex = 4
      if (from == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, from)
      }
      _argIndex = 5
      if (from == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, from)
      }
      _argIndex = 6
      if (to == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, to)
      }
      _argIndex = 7
      if (to == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, to)
      }
      val _result: Long
      // COUNT(*) returns exactly one row even when nothing matches, so step() succeeds and column
      // 0 holds the count. The 0L branch keeps _result definitely assigned.
      if (_stmt.step()) {
        val _tmp_1: Long
        _tmp_1 = _stmt.getLong(0)
        _result = _tmp_1
      } else {
        _result = 0L
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * The query has no parameters. Each row is mapped into the same head entity as in the other head
   * readers, so a soft-deleted row keeps isDeleted = 1 in the result.
   */
  private fun selectUnsyncedBlock(_sql: String, _connection: SQLiteConnection): List<ReturBeliHeadEntity> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
      val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
      val _columnIndexOfSupplier: Int = getColumnIndexOrThrow(_stmt, "supplier")
      val _columnIndexOfNamaSupplier: Int = getColumnIndexOrThrow(_stmt, "namaSupplier")
      val _columnIndexOfTotal: Int = getColumnIndexOrThrow(_stmt, "total")
      val _columnIndexOfDpp: Int = getColumnIndexOrThrow(_stmt, "dpp")
      val _columnIndexOfPpnRate: Int = getColumnIndexOrThrow(_stmt, "ppnRate")
      val _columnIndexOfPpnAmount: Int = getColumnIndexOrThrow(_stmt, "ppnAmount")
      val _columnIndexOfTotalBayar: Int = getColumnIndexOrThrow(_stmt, "totalBayar")
      val _columnIndexOfTunai: Int = getColumnIndexOrThrow(_stmt, "tunai")
      val _columnIndexOfNonTunai: Int = getColumnIndexOrThrow(_stmt, "nonTunai")
      val _columnIndexOfBank: Int = getColumnIndexOrThrow(_stmt, "bank")
      val _columnIndexOfSisa: Int = getColumnIndexOrThrow(_stmt, "sisa")
      val _columnIndexOfLunas: Int = getColumnIndexOrThrow(_stmt, "lunas")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
      val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
      val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
      val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
      val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
      val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
      val _columnIndexOfTipePpn: Int = getColumnIndexOrThrow(_stmt, "tipePpn")
      val _columnIndexOfMetodeBayar: Int = getColumnIndexOrThrow(_stmt, "metodeBayar")
      val _columnIndexOfNoBG: Int = getColumnIndexOrThrow(_stmt, "noBG")
      val _columnIndexOfTglBG: Int = getColumnIndexOrThrow(_stmt, "tglBG")
      val _columnIndexOfJatuhTempoBG: Int = getColumnIndexOrThrow(_stmt, "jatuhTempoBG")
      val _columnIndexOfBankBG: Int = getColumnIndexOrThrow(_stmt, "bankBG")
      val _columnIndexOfNoFakturPotong: Int = getColumnIndexOrThrow(_stmt, "noFakturPotong")
      val _columnIndexOfNominalPotong: Int = getColumnIndexOrThrow(_stmt, "nominalPotong")
      val _result: MutableList<ReturBeliHeadEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: ReturBeliHeadEntity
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
        val _tmpSupplier: String?
        if (_stmt.isNull(_columnIndexOfSupplier)) {
          _tmpSupplier = null
        } else {
          _tmpSupplier = _stmt.getText(_columnIndexOfSupplier)
        }
        val _tmpNamaSupplier: String?
        if (_stmt.isNull(_columnIndexOfNamaSupplier)) {
          _tmpNamaSupplier = null
        } else {
          _tmpNamaSupplier = _stmt.getText(_columnIndexOfNamaSupplier)
        }
        val _tmpTotal: Double?
        if (_stmt.isNull(_columnIndexOfTotal)) {
          _tmpTotal = null
        } else {
          _tmpTotal = _stmt.getDouble(_columnIndexOfTotal)
        }
        val _tmpDpp: Double?
        if (_stmt.isNull(_columnIndexOfDpp)) {
          _tmpDpp = null
        } else {
          _tmpDpp = _stmt.getDouble(_columnIndexOfDpp)
        }
        val _tmpPpnRate: Double?
        if (_stmt.isNull(_columnIndexOfPpnRate)) {
          _tmpPpnRate = null
        } else {
          _tmpPpnRate = _stmt.getDouble(_columnIndexOfPpnRate)
        }
        val _tmpPpnAmount: Double?
        if (_stmt.isNull(_columnIndexOfPpnAmount)) {
          _tmpPpnAmount = null
        } else {
          _tmpPpnAmount = _stmt.getDouble(_columnIndexOfPpnAmount)
        }
        val _tmpTotalBayar: Double?
        if (_stmt.isNull(_columnIndexOfTotalBayar)) {
          _tmpTotalBayar = null
        } else {
          _tmpTotalBayar = _stmt.getDouble(_columnIndexOfTotalBayar)
        }
        val _tmpTunai: Double?
        if (_stmt.isNull(_columnIndexOfTunai)) {
          _tmpTunai = null
        } else {
          _tmpTunai = _stmt.getDouble(_columnIndexOfTunai)
        }
        val _tmpNonTunai: Double?
        if (_stmt.isNull(_columnIndexOfNonTunai)) {
          _tmpNonTunai = null
        } else {
          _tmpNonTunai = _stmt.getDouble(_columnIndexOfNonTunai)
        }
        val _tmpBank: String?
        if (_stmt.isNull(_columnIndexOfBank)) {
          _tmpBank = null
        } else {
          _tmpBank = _stmt.getText(_columnIndexOfBank)
        }
        val _tmpSisa: Double?
        if (_stmt.isNull(_columnIndexOfSisa)) {
          _tmpSisa = null
        } else {
          _tmpSisa = _stmt.getDouble(_columnIndexOfSisa)
        }
        val _tmpLunas: Int?
        if (_stmt.isNull(_columnIndexOfLunas)) {
          _tmpLunas = null
        } else {
          _tmpLunas = _stmt.getLong(_columnIndexOfLunas).toInt()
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
        val _tmpTipePpn: String?
        if (_stmt.isNull(_columnIndexOfTipePpn)) {
          _tmpTipePpn = null
        } else {
          _tmpTipePpn = _stmt.getText(_columnIndexOfTipePpn)
        }
        val _tmpMetodeBayar: String?
        if (_stmt.isNull(_columnIndexOfMetodeBayar)) {
          _tmpMetodeBayar = null
        } else {
          _tmpMetodeBayar = _stmt.getText(_columnIndexOfMetodeBayar)
        }
        val _tmpNoBG: String?
        if (_stmt.isNull(_columnIndexOfNoBG)) {
          _tmpNoBG = null
        } else {
          _tmpNoBG = _stmt.getText(_columnIndexOfNoBG)
        }
        val _tmpTglBG: String?
        if (_stmt.isNull(_columnIndexOfTglBG)) {
          _tmpTglBG = null
        } else {
          _tmpTglBG = _stmt.getText(_columnIndexOfTglBG)
        }
        val _tmpJatuhTempoBG: String?
        if (_stmt.isNull(_columnIndexOfJatuhTempoBG)) {
          _tmpJatuhTempoBG = null
        } else {
          _tmpJatuhTempoBG = _stmt.getText(_columnIndexOfJatuhTempoBG)
        }
        val _tmpBankBG: String?
        if (_stmt.isNull(_columnIndexOfBankBG)) {
          _tmpBankBG = null
        } else {
          _tmpBankBG = _stmt.getText(_columnIndexOfBankBG)
        }
        val _tmpNoFakturPotong: String?
        if (_stmt.isNull(_columnIndexOfNoFakturPotong)) {
          _tmpNoFakturPotong = null
        } else {
          _tmpNoFakturPotong = _stmt.getText(_columnIndexOfNoFakturPotong)
        }
        val _tmpNominalPotong: Double?
        if (_stmt.isNull(_columnIndexOfNominalPotong)) {
          _tmpNominalPotong = null
        } else {
          _tmpNominalPotong = _stmt.getDouble(_columnIndexOfNominalPotong)
        }
        _item = ReturBeliHeadEntity(_tmpId,_tmpNoTrx,_tmpTanggal,_tmpSupplier,_tmpNamaSupplier,_tmpTotal,_tmpDpp,_tmpPpnRate,_tmpPpnAmount,_tmpTotalBayar,_tmpTunai,_tmpNonTunai,_tmpBank,_tmpSisa,_tmpLunas,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError,_tmpTipePpn,_tmpMetodeBayar,_tmpNoBG,_tmpTglBG,_tmpJatuhTempoBG,_tmpBankBG,_tmpNoFakturPotong,_tmpNominalPotong)
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  private fun getMaxRowVersionBlock(_sql: String, _connection: SQLiteConnection): Long? {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // MAX produces a single unnamed column, so it is read by position 0 rather than by name.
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
      return _result
    } finally {
      _stmt.close()
    }
  }

  private fun getMaxNoTrxWithPrefixBlock(
    _sql: String,
    prefix: String,
    _connection: SQLiteConnection,
  ): String? {
    // The statement reads one value, so the code checks only the first row and never loops.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // The prefix is bound as a value rather than pasted into the SQL. The '%' is appended by
      // SQLite's || operator when the statement runs.
      _stmt.bindText(_argIndex, prefix)
      val _result: String?
      if (_stmt.step()) {
        val _tmp: String?
        if (_stmt.isNull(0)) {
          _tmp = null
        } else {
          // Returns the highest stored noTrx as text, with no numeric parsing. Increasing the
          // number it contains is left to the caller.
          _tmp = _stmt.getText(0)
        }
        _result = _tmp
      } else {
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  // Private helpers that run prepared queries on a connection, bind their arguments,
  // and map each result row to an object.
  private fun selectAfterWithCutoffLambda0(
    _sql: String,
    lastVersion: Long,
    cutoff: Long,
    _connection: SQLiteConnection,
  ): List<ReturBeliHeadEntity> {
    val _stmt = _connection.prepare(_sql)
    try {
      var _argIndex = 1
      // lastVersion fills both position 1 (rowVersion > ?) and position 2 (? = 0). cutoff goes
      // last to match "rowVersion >= ?".
      _stmt.bindLong(_argIndex, lastVersion)
      _argIndex = 2
      _stmt.bindLong(_argIndex, lastVersion)
      _argIndex = 3
      _stmt.bindLong(_argIndex, cutoff)
      val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfNoTrx = getColumnIndexOrThrow(_stmt, "noTrx")
      val _columnIndexOfTanggal = getColumnIndexOrThrow(_stmt, "tanggal")
      val _columnIndexOfSupplier = getColumnIndexOrThrow(_stmt, "supplier")
      val _columnIndexOfNamaSupplier = getColumnIndexOrThrow(_stmt, "namaSupplier")
      val _columnIndexOfTotal = getColumnIndexOrThrow(_stmt, "total")
      val _columnIndexOfDpp = getColumnIndexOrThrow(_stmt, "dpp")
      val _columnIndexOfPpnRate = getColumnIndexOrThrow(_stmt, "ppnRate")
      val _columnIndexOfPpnAmount = getColumnIndexOrThrow(_stmt, "ppnAmount")
      val _columnIndexOfTotalBayar = getColumnIndexOrThrow(_stmt, "totalBayar")
      val _columnIndexOfTunai = getColumnIndexOrThrow(_stmt, "tunai")
      val _columnIndexOfNonTunai = getColumnIndexOrThrow(_stmt, "nonTunai")
      val _columnIndexOfBank = getColumnIndexOrThrow(_stmt, "bank")
      val _columnIndexOfSisa = getColumnIndexOrThrow(_stmt, "sisa")
      val _columnIndexOfLunas = getColumnIndexOrThrow(_stmt, "lunas")
      val _columnIndexOfUserId = getColumnIndexOrThrow(_stmt, "userId")
      val _columnIndexOfRowVersion = getColumnIndexOrThrow(_stmt, "rowVersion")
      val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "isDeleted")
      val _columnIndexOfIsSynced = getColumnIndexOrThrow(_stmt, "isSynced")
      val _columnIndexOfServerId = getColumnIndexOrThrow(_stmt, "serverId")
      val _columnIndexOfSyncError = getColumnIndexOrThrow(_stmt, "syncError")
      val _columnIndexOfTipePpn = getColumnIndexOrThrow(_stmt, "tipePpn")
      val _columnIndexOfMetodeBayar = getColumnIndexOrThrow(_stmt, "metodeBayar")
      val _columnIndexOfNoBG = getColumnIndexOrThrow(_stmt, "noBG")
      val _columnIndexOfTglBG = getColumnIndexOrThrow(_stmt, "tglBG")
      val _columnIndexOfJatuhTempoBG = getColumnIndexOrThrow(_stmt, "jatuhTempoBG")
      val _columnIndexOfBankBG = getColumnIndexOrThrow(_stmt, "bankBG")
      val _columnIndexOfNoFakturPotong = getColumnIndexOrThrow(_stmt, "noFakturPotong")
      val _columnIndexOfNominalPotong = getColumnIndexOrThrow(_stmt, "nominalPotong")
      // Rows arrive already sorted by ascending rowVersion, so the last entity in the list carries
      // the highest version returned.
      val _result = mutableListOf<ReturBeliHeadEntity>()
      while (_stmt.step()) {
        val _item: ReturBeliHeadEntity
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
        val _tmpSupplier: String?
        if (_stmt.isNull(_columnIndexOfSupplier)) {
          _tmpSupplier = null
        } else {
          _tmpSupplier = _stmt.getText(_columnIndexOfSupplier)
        }
        val _tmpNamaSupplier: String?
        if (_stmt.isNull(_columnIndexOfNamaSupplier)) {
          _tmpNamaSupplier = null
        } else {
          _tmpNamaSupplier = _stmt.getText(_columnIndexOfNamaSupplier)
        }
        val _tmpTotal: Double?
        if (_stmt.isNull(_columnIndexOfTotal)) {
          _tmpTotal = null
        } else {
          _tmpTotal = _stmt.getDouble(_columnIndexOfTotal)
        }
        val _tmpDpp: Double?
        if (_stmt.isNull(_columnIndexOfDpp)) {
          _tmpDpp = null
        } else {
          _tmpDpp = _stmt.getDouble(_columnIndexOfDpp)
        }
        val _tmpPpnRate: Double?
        if (_stmt.isNull(_columnIndexOfPpnRate)) {
          _tmpPpnRate = null
        } else {
          _tmpPpnRate = _stmt.getDouble(_columnIndexOfPpnRate)
        }
        val _tmpPpnAmount: Double?
        if (_stmt.isNull(_columnIndexOfPpnAmount)) {
          _tmpPpnAmount = null
        } else {
          _tmpPpnAmount = _stmt.getDouble(_columnIndexOfPpnAmount)
        }
        val _tmpTotalBayar: Double?
        if (_stmt.isNull(_columnIndexOfTotalBayar)) {
          _tmpTotalBayar = null
        } else {
          _tmpTotalBayar = _stmt.getDouble(_columnIndexOfTotalBayar)
        }
        val _tmpTunai: Double?
        if (_stmt.isNull(_columnIndexOfTunai)) {
          _tmpTunai = null
        } else {
          _tmpTunai = _stmt.getDouble(_columnIndexOfTunai)
        }
        val _tmpNonTunai: Double?
        if (_stmt.isNull(_columnIndexOfNonTunai)) {
          _tmpNonTunai = null
        } else {
          _tmpNonTunai = _stmt.getDouble(_columnIndexOfNonTunai)
        }
        val _tmpBank: String?
        if (_stmt.isNull(_columnIndexOfBank)) {
          _tmpBank = null
        } else {
          _tmpBank = _stmt.getText(_columnIndexOfBank)
        }
        val _tmpSisa: Double?
        if (_stmt.isNull(_columnIndexOfSisa)) {
          _tmpSisa = null
        } else {
          _tmpSisa = _stmt.getDouble(_columnIndexOfSisa)
        }
        val _tmpLunas: Int?
        if (_stmt.isNull(_columnIndexOfLunas)) {
          _tmpLunas = null
        } else {
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfLunas).toInt()
          _tmpLunas = _tmp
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
        val _tmpTipePpn: String?
        if (_stmt.isNull(_columnIndexOfTipePpn)) {
          _tmpTipePpn = null
        } else {
          _tmpTipePpn = _stmt.getText(_columnIndexOfTipePpn)
        }
        val _tmpMetodeBayar: String?
        if (_stmt.isNull(_columnIndexOfMetodeBayar)) {
          _tmpMetodeBayar = null
        } else {
          _tmpMetodeBayar = _stmt.getText(_columnIndexOfMetodeBayar)
        }
        val _tmpNoBG: String?
        if (_stmt.isNull(_columnIndexOfNoBG)) {
          _tmpNoBG = null
        } else {
          _tmpNoBG = _stmt.getText(_columnIndexOfNoBG)
        }
        val _tmpTglBG: String?
        if (_stmt.isNull(_columnIndexOfTglBG)) {
          _tmpTglBG = null
        } else {
          _tmpTglBG = _stmt.getText(_columnIndexOfTglBG)
        }
        val _tmpJatuhTempoBG: String?
        if (_stmt.isNull(_columnIndexOfJatuhTempoBG)) {
          _tmpJatuhTempoBG = null
        } else {
          _tmpJatuhTempoBG = _stmt.getText(_columnIndexOfJatuhTempoBG)
        }
        val _tmpBankBG: String?
        if (_stmt.isNull(_columnIndexOfBankBG)) {
          _tmpBankBG = null
        } else {
          _tmpBankBG = _stmt.getText(_columnIndexOfBankBG)
        }
        val _tmpNoFakturPotong: String?
        if (_stmt.isNull(_columnIndexOfNoFakturPotong)) {
          _tmpNoFakturPotong = null
        } else {
          _tmpNoFakturPotong = _stmt.getText(_columnIndexOfNoFakturPotong)
        }
        val _tmpNominalPotong: Double?
        if (_stmt.isNull(_columnIndexOfNominalPotong)) {
          _tmpNominalPotong = null
        } else {
          _tmpNominalPotong = _stmt.getDouble(_columnIndexOfNominalPotong)
        }
        _item = ReturBeliHeadEntity(_tmpId,_tmpNoTrx,_tmpTanggal,_tmpSupplier,_tmpNamaSupplier,_tmpTotal,_tmpDpp,_tmpPpnRate,_tmpPpnAmount,_tmpTotalBayar,_tmpTunai,_tmpNonTunai,_tmpBank,_tmpSisa,_tmpLunas,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError,_tmpTipePpn,_tmpMetodeBayar,_tmpNoBG,_tmpTglBG,_tmpJatuhTempoBG,_tmpBankBG,_tmpNoFakturPotong,_tmpNominalPotong)
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Needs no name lookup because the SELECT lists its two columns explicitly: kodeBarang is column
   * 0 and the SUM alias totalQty is column 1.
   */
  private fun sumQtyByBarangAndPeriodeLambda0(
    _sql: String,
    dari: String,
    sampai: String,
    lokasi: String?,
    _connection: SQLiteConnection,
  ): List<BarangQtySum> {
    val _stmt = _connection.prepare(_sql)
    try {
      var _argIndex = 1
      _stmt.bindText(_argIndex, dari)
      _argIndex = 2
      _stmt.bindText(_argIndex, sampai)
      _argIndex = 3
      // A null lokasi is bound to both positions, so "? IS NULL" is true and "lokasi = ?" is never
      // consulted. A non-null value fills both positions, the test fails, and the equality
      // decides.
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
      // These fixed positions follow the SELECT list. Reordering or adding columns in the SQL
      // means changing them here.
      val _columnIndexOfKodeBarang = 0
      val _columnIndexOfTotalQty = 1
      val _result = mutableListOf<BarangQtySum>()
      while (_stmt.step()) {
        val _item: BarangQtySum
        val _tmpKodeBarang: String
        _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
        val _tmpTotalQty: Double
        // getDouble reads the SUM whether SQLite produced it as an integer or a real, so the
        // entity always receives a Double.
        _tmpTotalQty = _stmt.getDouble(_columnIndexOfTotalQty)
        // One BarangQtySum is built per kodeBarang group. The groups come back in no guaranteed
        // order because the SQL has no ORDER BY.
        _item = BarangQtySum(_tmpKodeBarang,_tmpTotalQty)
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Removes every detail row with this noTrx, soft-deleted or not, rather than setting isDeleted,
   * and leaves the head in place. A noTrx with no details deletes nothing and raises no error.
   * Runs in a writable transaction.
   */
  public override suspend fun deleteDetailsByNoTrx(noTrx: String): Unit {
    val _sql: String = "DELETE FROM ReturBeliDetail WHERE noTrx = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, noTrx)
        _argIndex++
        _stmt.step()
        // The lambda must produce Unit to match the method's return type. step() above runs the
        // DELETE, and its Boolean result is not used.
        Unit
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Holds helpers that use only the connection and arguments passed in, and no field of the DAO
   * instance.
   */
  public companion object {
    /**
     * Returns an empty list: every column here maps directly to a String, Int, Long or Double, so
     * no TypeConverter class is needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /**
     * The bind order follows the SQL: isSynced for "isSynced = ?", then serverId for "serverId =
     * ?", then id for the WHERE clause.
     */
    private fun updateSyncStatusStatement(
      _sql: String,
      isSynced: Int,
      serverId: String?,
      id: String,
      _connection: SQLiteConnection,
    ) {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // isSynced is stored as given, so any Int value lands in the column. selectUnsynced treats
        // only 0 as unsynced.
        _stmt.bindLong(_argIndex, isSynced.toLong())
        _argIndex = 2
        val _tmpServerId: String? = serverId
        if (_tmpServerId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmpServerId)
        }
        _argIndex = 3
        _stmt.bindText(_argIndex, id)
        // A single step runs the UPDATE. The number of changed rows is not read, so a missing id
        // is silent.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun sumReturNonNotaBySupplierStatement(
      _sql: String,
      kode: String,
      _connection: SQLiteConnection,
    ): Double {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, kode)
        val _result: Double
        if (_stmt.step()) {
          val _tmp: Double
          // COALESCE guarantees a non-NULL value in column 0, so getDouble reads either a real sum
          // or 0.0. The else branch only keeps _result definitely assigned.
          _tmp = _stmt.getDouble(0)
          _result = _tmp
        } else {
          _result = 0.0
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun selectDetailsByTanggalRangeStatement(
      _sql: String,
      dari: String,
      sampai: String,
      _connection: SQLiteConnection,
    ): List<ReturBeliDetailEntity> {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // dari fills "tanggal >= ?" and sampai fills "tanggal <= ?". Both bounds are inclusive,
        // compared as text, and applied to the detail's own tanggal.
        _stmt.bindText(_argIndex, dari)
        _argIndex = 2
        _stmt.bindText(_argIndex, sampai)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfIdx: Int = getColumnIndexOrThrow(_stmt, "idx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfNamaBarang: Int = getColumnIndexOrThrow(_stmt, "namaBarang")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfSubHarga: Int = getColumnIndexOrThrow(_stmt, "subHarga")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfNoBatch: Int = getColumnIndexOrThrow(_stmt, "noBatch")
        val _columnIndexOfVarianId: Int = getColumnIndexOrThrow(_stmt, "varianId")
        val _columnIndexOfUnitId: Int = getColumnIndexOrThrow(_stmt, "unitId")
        val _columnIndexOfBkp: Int = getColumnIndexOrThrow(_stmt, "bkp")
        val _columnIndexOfSatuan2: Int = getColumnIndexOrThrow(_stmt, "satuan2")
        val _columnIndexOfKonversi: Int = getColumnIndexOrThrow(_stmt, "konversi")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<ReturBeliDetailEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ReturBeliDetailEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpIdx: Int
          _tmpIdx = _stmt.getLong(_columnIndexOfIdx).toInt()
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
          val _tmpHarga: Double?
          if (_stmt.isNull(_columnIndexOfHarga)) {
            _tmpHarga = null
          } else {
            _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
          }
          val _tmpHpp: Double?
          if (_stmt.isNull(_columnIndexOfHpp)) {
            _tmpHpp = null
          } else {
            _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
          }
          val _tmpSubHarga: Double?
          if (_stmt.isNull(_columnIndexOfSubHarga)) {
            _tmpSubHarga = null
          } else {
            _tmpSubHarga = _stmt.getDouble(_columnIndexOfSubHarga)
          }
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          }
          val _tmpLokasi: String?
          if (_stmt.isNull(_columnIndexOfLokasi)) {
            _tmpLokasi = null
          } else {
            _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
          }
          val _tmpNoBatch: String?
          if (_stmt.isNull(_columnIndexOfNoBatch)) {
            _tmpNoBatch = null
          } else {
            _tmpNoBatch = _stmt.getText(_columnIndexOfNoBatch)
          }
          val _tmpVarianId: String?
          if (_stmt.isNull(_columnIndexOfVarianId)) {
            _tmpVarianId = null
          } else {
            _tmpVarianId = _stmt.getText(_columnIndexOfVarianId)
          }
          val _tmpUnitId: String?
          if (_stmt.isNull(_columnIndexOfUnitId)) {
            _tmpUnitId = null
          } else {
            _tmpUnitId = _stmt.getText(_columnIndexOfUnitId)
          }
          val _tmpBkp: Int?
          if (_stmt.isNull(_columnIndexOfBkp)) {
            _tmpBkp = null
          } else {
            _tmpBkp = _stmt.getLong(_columnIndexOfBkp).toInt()
          }
          val _tmpSatuan2: String?
          if (_stmt.isNull(_columnIndexOfSatuan2)) {
            _tmpSatuan2 = null
          } else {
            _tmpSatuan2 = _stmt.getText(_columnIndexOfSatuan2)
          }
          val _tmpKonversi: Double?
          if (_stmt.isNull(_columnIndexOfKonversi)) {
            _tmpKonversi = null
          } else {
            _tmpKonversi = _stmt.getDouble(_columnIndexOfKonversi)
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
              ReturBeliDetailEntity(_tmpId,_tmpNoTrx,_tmpIdx,_tmpTanggal,_tmpKodeBarang,_tmpNamaBarang,_tmpQty,_tmpSatuan,_tmpHarga,_tmpHpp,_tmpSubHarga,_tmpKeterangan,_tmpLokasi,_tmpNoBatch,_tmpVarianId,_tmpUnitId,_tmpBkp,_tmpSatuan2,_tmpKonversi,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun selectDetailsByBarangAndPeriodeStatement(
      _sql: String,
      kodeBarang: String,
      dari: String,
      sampai: String,
      lokasi: String?,
      _connection: SQLiteConnection,
    ): List<ReturBeliDetailEntity> {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // kodeBarang is bound first because its condition comes first in the WHERE clause. Then
        // come dari and sampai, and finally lokasi twice for "(? IS NULL OR lokasi = ?)".
        _stmt.bindText(_argIndex, kodeBarang)
        _argIndex = 2
        _stmt.bindText(_argIndex, dari)
        _argIndex = 3
        _stmt.bindText(_argIndex, sampai)
        _argIndex = 4
        // A null lokasi at positions 4 and 5 lets every row through, including rows whose lokasi
        // is NULL. With a non-null value, "lokasi = ?" is never true for a NULL lokasi, so those
        // rows are reached only by the null argument.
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
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfNamaBarang: Int = getColumnIndexOrThrow(_stmt, "namaBarang")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfSubHarga: Int = getColumnIndexOrThrow(_stmt, "subHarga")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfNoBatch: Int = getColumnIndexOrThrow(_stmt, "noBatch")
        val _columnIndexOfVarianId: Int = getColumnIndexOrThrow(_stmt, "varianId")
        val _columnIndexOfUnitId: Int = getColumnIndexOrThrow(_stmt, "unitId")
        val _columnIndexOfBkp: Int = getColumnIndexOrThrow(_stmt, "bkp")
        val _columnIndexOfSatuan2: Int = getColumnIndexOrThrow(_stmt, "satuan2")
        val _columnIndexOfKonversi: Int = getColumnIndexOrThrow(_stmt, "konversi")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<ReturBeliDetailEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ReturBeliDetailEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpIdx: Int
          _tmpIdx = _stmt.getLong(_columnIndexOfIdx).toInt()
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
          val _tmpHarga: Double?
          if (_stmt.isNull(_columnIndexOfHarga)) {
            _tmpHarga = null
          } else {
            _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
          }
          val _tmpHpp: Double?
          if (_stmt.isNull(_columnIndexOfHpp)) {
            _tmpHpp = null
          } else {
            _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
          }
          val _tmpSubHarga: Double?
          if (_stmt.isNull(_columnIndexOfSubHarga)) {
            _tmpSubHarga = null
          } else {
            _tmpSubHarga = _stmt.getDouble(_columnIndexOfSubHarga)
          }
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          }
          val _tmpLokasi: String?
          if (_stmt.isNull(_columnIndexOfLokasi)) {
            _tmpLokasi = null
          } else {
            _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
          }
          val _tmpNoBatch: String?
          if (_stmt.isNull(_columnIndexOfNoBatch)) {
            _tmpNoBatch = null
          } else {
            _tmpNoBatch = _stmt.getText(_columnIndexOfNoBatch)
          }
          val _tmpVarianId: String?
          if (_stmt.isNull(_columnIndexOfVarianId)) {
            _tmpVarianId = null
          } else {
            _tmpVarianId = _stmt.getText(_columnIndexOfVarianId)
          }
          val _tmpUnitId: String?
          if (_stmt.isNull(_columnIndexOfUnitId)) {
            _tmpUnitId = null
          } else {
            _tmpUnitId = _stmt.getText(_columnIndexOfUnitId)
          }
          val _tmpBkp: Int?
          if (_stmt.isNull(_columnIndexOfBkp)) {
            _tmpBkp = null
          } else {
            _tmpBkp = _stmt.getLong(_columnIndexOfBkp).toInt()
          }
          val _tmpSatuan2: String?
          if (_stmt.isNull(_columnIndexOfSatuan2)) {
            _tmpSatuan2 = null
          } else {
            _tmpSatuan2 = _stmt.getText(_columnIndexOfSatuan2)
          }
          val _tmpKonversi: Double?
          if (_stmt.isNull(_columnIndexOfKonversi)) {
            _tmpKonversi = null
          } else {
            _tmpKonversi = _stmt.getDouble(_columnIndexOfKonversi)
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
              ReturBeliDetailEntity(_tmpId,_tmpNoTrx,_tmpIdx,_tmpTanggal,_tmpKodeBarang,_tmpNamaBarang,_tmpQty,_tmpSatuan,_tmpHarga,_tmpHpp,_tmpSubHarga,_tmpKeterangan,_tmpLokasi,_tmpNoBatch,_tmpVarianId,_tmpUnitId,_tmpBkp,_tmpSatuan2,_tmpKonversi,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }
  }
}
