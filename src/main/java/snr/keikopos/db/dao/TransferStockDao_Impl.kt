/*
 * Implements TransferStockDao on a RoomDatabase by running SQL against the TransferStockHead and
 * TransferStockDetail tables and mapping each result row into entity objects by column name.
 * Writes go through two EntityUpsertAdapter instances built once in init, each pairing an insert
 * adapter with an update adapter, and run inside a write transaction via performSuspending. Reads
 * run as read-only suspending calls, except selectAllHeads and selectRiwayatHeadsTermasukVoid,
 * which return Flows that re-run their query whenever TransferStockHead is invalidated. Each query
 * prepares its own statement, binds arguments by 1-based position, steps through the rows and
 * closes the statement in a finally block. No state besides the database and the two adapters is
 * shared between calls.
 */
package snr.keikopos.db.dao

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.entities.TransferStockDetailEntity
import snr.keikopos.db.entities.TransferStockHeadEntity

/**
 * Each method takes a connection from __db only for the duration of its block, and no per-call
 * data is kept in fields, so the three fields are the class's entire state.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class TransferStockDao_Impl(
  __db: RoomDatabase,
) : TransferStockDao {
  /**
   * This database is passed to every performSuspending and createFlow call, which decide
   * connection use, transactions and table invalidation.
   */
  private val __db: RoomDatabase

  /**
   * Upsert adapter for detail rows: it tries the insert adapter first and, when the insert fails
   * on a unique-constraint conflict, runs the update adapter against the existing row.
   */
  private val __upsertAdapterOfTransferStockDetailEntity: EntityUpsertAdapter<TransferStockDetailEntity>

  /**
   * Same insert-then-update pairing for head rows.
   */
  private val __upsertAdapterOfTransferStockHeadEntity: EntityUpsertAdapter<TransferStockHeadEntity>

  init {
    this.__db = __db
    // The insert and update adapters in each pair must describe the same table and key, since the
    // update runs only for rows that the insert rejected as duplicates.
    this.__upsertAdapterOfTransferStockDetailEntity = EntityUpsertAdapter<TransferStockDetailEntity>(TransferStockDetailInsertAdapter(), TransferStockDetailUpdateAdapter())
    this.__upsertAdapterOfTransferStockHeadEntity = EntityUpsertAdapter<TransferStockHeadEntity>(TransferStockHeadInsertAdapter(), TransferStockHeadUpdateAdapter())
  }

  /**
   * Runs as a write inside a transaction (read-only false, transaction true). A head whose key
   * already exists is updated in place instead of failing, so calling this twice with the same
   * entity leaves one row.
   */
  public override suspend fun upsertHead(head: TransferStockHeadEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfTransferStockHeadEntity.upsert(_connection, head)
  }

  /**
   * Upserts every detail in one transaction, so an error other than a unique conflict on any row
   * rolls back the whole batch. An empty list writes nothing, and stored detail rows that are
   * missing from the list are left untouched.
   */
  public override suspend fun upsertDetails(details: List<TransferStockDetailEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfTransferStockDetailEntity.upsert(_connection, details)
  }

  /**
   * Returns the head whose id equals the argument, or null when none matches, reading on a
   * read-only connection without a transaction.
   */
  public override suspend fun selectHeadById(id: String): TransferStockHeadEntity? {
    val _sql: String = "SELECT * FROM TransferStockHead WHERE id = ?"
    // The block's value, the entity or null, is what performSuspending hands back to the caller.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally block closes the statement whether the mapping succeeds or throws, for example
      // when a column is missing.
      try {
        var _argIndex: Int = 1
        // Placeholders are numbered from 1, unlike the column indexes below, which
        // getColumnIndexOrThrow returns counting from 0.
        _stmt.bindText(_argIndex, id)
        // Columns are looked up by name, so their position in SELECT * does not matter. A column
        // that is absent from the table makes getColumnIndexOrThrow throw before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfLokasiAsal: Int = getColumnIndexOrThrow(_stmt, "lokasiAsal")
        val _columnIndexOfLokasiTujuan: Int = getColumnIndexOrThrow(_stmt, "lokasiTujuan")
        val _columnIndexOfTotal: Int = getColumnIndexOrThrow(_stmt, "total")
        val _columnIndexOfTotalItem: Int = getColumnIndexOrThrow(_stmt, "totalItem")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // step() is called only once below, so if a second row matched it would be ignored.
        val _result: TransferStockHeadEntity?
        if (_stmt.step()) {
          // id and noTrx have no isNull check and go straight into non-null String parameters of
          // the entity.
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          // Each nullable column is tested with isNull first, so SQL NULL becomes Kotlin null
          // rather than being passed to getText.
          val _tmpTanggal: String?
          if (_stmt.isNull(_columnIndexOfTanggal)) {
            _tmpTanggal = null
          } else {
            _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          }
          val _tmpLokasiAsal: String?
          if (_stmt.isNull(_columnIndexOfLokasiAsal)) {
            _tmpLokasiAsal = null
          } else {
            _tmpLokasiAsal = _stmt.getText(_columnIndexOfLokasiAsal)
          }
          val _tmpLokasiTujuan: String?
          if (_stmt.isNull(_columnIndexOfLokasiTujuan)) {
            _tmpLokasiTujuan = null
          } else {
            _tmpLokasiTujuan = _stmt.getText(_columnIndexOfLokasiTujuan)
          }
          val _tmpTotal: Double?
          if (_stmt.isNull(_columnIndexOfTotal)) {
            _tmpTotal = null
          } else {
            _tmpTotal = _stmt.getDouble(_columnIndexOfTotal)
          }
          val _tmpTotalItem: Int?
          if (_stmt.isNull(_columnIndexOfTotalItem)) {
            _tmpTotalItem = null
          } else {
            // INTEGER values are read as Long and narrowed with toInt(), which keeps only the low
            // 32 bits; for example 4294967297 becomes 1.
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
          // rowVersion, isDeleted and isSynced are also read without an isNull check; rowVersion
          // keeps its full Long width.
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
          // Arguments must follow the TransferStockHeadEntity constructor order exactly. tanggal,
          // lokasiAsal and lokasiTujuan are adjacent String? parameters, so swapping two of them
          // would still compile and would silently misplace data.
          _result = TransferStockHeadEntity(_tmpId,_tmpNoTrx,_tmpTanggal,_tmpLokasiAsal,_tmpLokasiTujuan,_tmpTotal,_tmpTotalItem,_tmpKeterangan,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
        } else {
          _result = null
        }
        // The if/else makes _result either the mapped entity or null, and that value ends the
        // lambda.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up a head by noTrx instead of id, with deleted heads included. There is no ORDER BY, so
   * when several heads share a noTrx, SQLite decides which one comes first, and only that one is
   * returned.
   */
  public override suspend fun selectHeadByNoTrx(noTrx: String): TransferStockHeadEntity? {
    val _sql: String = "SELECT * FROM TransferStockHead WHERE noTrx = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // noTrx is bound as text for an exact = match, not as a LIKE pattern.
        _stmt.bindText(_argIndex, noTrx)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfLokasiAsal: Int = getColumnIndexOrThrow(_stmt, "lokasiAsal")
        val _columnIndexOfLokasiTujuan: Int = getColumnIndexOrThrow(_stmt, "lokasiTujuan")
        val _columnIndexOfTotal: Int = getColumnIndexOrThrow(_stmt, "total")
        val _columnIndexOfTotalItem: Int = getColumnIndexOrThrow(_stmt, "totalItem")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // One step only; when no row matches, _result is set to null in the else branch.
        val _result: TransferStockHeadEntity?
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
          val _tmpLokasiAsal: String?
          if (_stmt.isNull(_columnIndexOfLokasiAsal)) {
            _tmpLokasiAsal = null
          } else {
            _tmpLokasiAsal = _stmt.getText(_columnIndexOfLokasiAsal)
          }
          val _tmpLokasiTujuan: String?
          if (_stmt.isNull(_columnIndexOfLokasiTujuan)) {
            _tmpLokasiTujuan = null
          } else {
            _tmpLokasiTujuan = _stmt.getText(_columnIndexOfLokasiTujuan)
          }
          val _tmpTotal: Double?
          if (_stmt.isNull(_columnIndexOfTotal)) {
            _tmpTotal = null
          } else {
            _tmpTotal = _stmt.getDouble(_columnIndexOfTotal)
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
          // This head mapping is repeated line for line in every head query of this class, so
          // adding a TransferStockHeadEntity field needs a matching read in each of them.
          _result = TransferStockHeadEntity(_tmpId,_tmpNoTrx,_tmpTanggal,_tmpLokasiAsal,_tmpLokasiTujuan,_tmpTotal,_tmpTotalItem,_tmpKeterangan,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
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
   * Returns all detail rows of one noTrx in idx order. Rows flagged isDeleted are included because
   * the WHERE clause checks only noTrx, and an unknown noTrx gives an empty list, not null.
   */
  public override suspend fun selectDetailsByNoTrx(noTrx: String): List<TransferStockDetailEntity> {
    val _sql: String = "SELECT * FROM TransferStockDetail WHERE noTrx = ? ORDER BY idx ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, noTrx)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        // idx is the ORDER BY column; it is read without an isNull check and narrowed to Int.
        val _columnIndexOfIdx: Int = getColumnIndexOrThrow(_stmt, "idx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfNamaBarang: Int = getColumnIndexOrThrow(_stmt, "namaBarang")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfSatuan2: Int = getColumnIndexOrThrow(_stmt, "satuan2")
        val _columnIndexOfKonversi: Int = getColumnIndexOrThrow(_stmt, "konversi")
        val _columnIndexOfLokasiAsal: Int = getColumnIndexOrThrow(_stmt, "lokasiAsal")
        val _columnIndexOfLokasiTujuan: Int = getColumnIndexOrThrow(_stmt, "lokasiTujuan")
        val _columnIndexOfVarianId: Int = getColumnIndexOrThrow(_stmt, "varianId")
        val _columnIndexOfNoBatch: Int = getColumnIndexOrThrow(_stmt, "noBatch")
        val _columnIndexOfUnitId: Int = getColumnIndexOrThrow(_stmt, "unitId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // The list starts empty and grows by one entity per step(), so it keeps the ascending idx
        // sequence that SQLite produced.
        val _result: MutableList<TransferStockDetailEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: TransferStockDetailEntity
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
          // hpp, qty and konversi are read with getDouble and may each be null.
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
          val _tmpLokasiAsal: String?
          if (_stmt.isNull(_columnIndexOfLokasiAsal)) {
            _tmpLokasiAsal = null
          } else {
            _tmpLokasiAsal = _stmt.getText(_columnIndexOfLokasiAsal)
          }
          val _tmpLokasiTujuan: String?
          if (_stmt.isNull(_columnIndexOfLokasiTujuan)) {
            _tmpLokasiTujuan = null
          } else {
            _tmpLokasiTujuan = _stmt.getText(_columnIndexOfLokasiTujuan)
          }
          val _tmpVarianId: String?
          if (_stmt.isNull(_columnIndexOfVarianId)) {
            _tmpVarianId = null
          } else {
            _tmpVarianId = _stmt.getText(_columnIndexOfVarianId)
          }
          val _tmpNoBatch: String?
          if (_stmt.isNull(_columnIndexOfNoBatch)) {
            _tmpNoBatch = null
          } else {
            _tmpNoBatch = _stmt.getText(_columnIndexOfNoBatch)
          }
          val _tmpUnitId: String?
          if (_stmt.isNull(_columnIndexOfUnitId)) {
            _tmpUnitId = null
          } else {
            _tmpUnitId = _stmt.getText(_columnIndexOfUnitId)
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
          // TransferStockDetailEntity takes 21 arguments in this order. The String? runs from
          // tanggal to namaBarang and from lokasiAsal to unitId would accept a swapped pair
          // without a compile error.
          _item = TransferStockDetailEntity(_tmpId,_tmpNoTrx,_tmpIdx,_tmpTanggal,_tmpKodeBarang,_tmpNamaBarang,_tmpHpp,_tmpQty,_tmpSatuan,_tmpSatuan2,_tmpKonversi,_tmpLokasiAsal,_tmpLokasiTujuan,_tmpVarianId,_tmpNoBatch,_tmpUnitId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns a Flow that runs this query when collected and again each time Room invalidates
   * TransferStockHead. Changes made only to TransferStockDetail do not re-run it.
   */
  public override fun selectAllHeads(): Flow<List<TransferStockHeadEntity>> {
    // tanggal is text, so DESC sorts by string order; SQLite ranks NULL below every value, so
    // heads without a tanggal come last.
    val _sql: String = "SELECT * FROM TransferStockHead WHERE isDeleted = 0 ORDER BY tanggal DESC"
    // The array names the tables whose writes trigger a re-query, and false means each run is not
    // wrapped in a transaction.
    return createFlow(__db, false, arrayOf("TransferStockHead")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfLokasiAsal: Int = getColumnIndexOrThrow(_stmt, "lokasiAsal")
        val _columnIndexOfLokasiTujuan: Int = getColumnIndexOrThrow(_stmt, "lokasiTujuan")
        val _columnIndexOfTotal: Int = getColumnIndexOrThrow(_stmt, "total")
        val _columnIndexOfTotalItem: Int = getColumnIndexOrThrow(_stmt, "totalItem")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // A new list is built on every run, so each emission is a separate list object holding
        // entities read in that run.
        val _result: MutableList<TransferStockHeadEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: TransferStockHeadEntity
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
          val _tmpLokasiAsal: String?
          if (_stmt.isNull(_columnIndexOfLokasiAsal)) {
            _tmpLokasiAsal = null
          } else {
            _tmpLokasiAsal = _stmt.getText(_columnIndexOfLokasiAsal)
          }
          val _tmpLokasiTujuan: String?
          if (_stmt.isNull(_columnIndexOfLokasiTujuan)) {
            _tmpLokasiTujuan = null
          } else {
            _tmpLokasiTujuan = _stmt.getText(_columnIndexOfLokasiTujuan)
          }
          val _tmpTotal: Double?
          if (_stmt.isNull(_columnIndexOfTotal)) {
            _tmpTotal = null
          } else {
            _tmpTotal = _stmt.getDouble(_columnIndexOfTotal)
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
          // The emitted entities are snapshots, so later edits to a head only reach collectors
          // through the next emission.
          _item = TransferStockHeadEntity(_tmpId,_tmpNoTrx,_tmpTanggal,_tmpLokasiAsal,_tmpLokasiTujuan,_tmpTotal,_tmpTotalItem,_tmpKeterangan,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same Flow, trigger table and ordering as selectAllHeads, but without the isDeleted filter, so
   * heads flagged deleted are emitted too.
   */
  public override fun selectRiwayatHeadsTermasukVoid(): Flow<List<TransferStockHeadEntity>> {
    val _sql: String = "SELECT * FROM TransferStockHead ORDER BY tanggal DESC"
    return createFlow(__db, false, arrayOf("TransferStockHead")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfLokasiAsal: Int = getColumnIndexOrThrow(_stmt, "lokasiAsal")
        val _columnIndexOfLokasiTujuan: Int = getColumnIndexOrThrow(_stmt, "lokasiTujuan")
        val _columnIndexOfTotal: Int = getColumnIndexOrThrow(_stmt, "total")
        val _columnIndexOfTotalItem: Int = getColumnIndexOrThrow(_stmt, "totalItem")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<TransferStockHeadEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: TransferStockHeadEntity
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
          val _tmpLokasiAsal: String?
          if (_stmt.isNull(_columnIndexOfLokasiAsal)) {
            _tmpLokasiAsal = null
          } else {
            _tmpLokasiAsal = _stmt.getText(_columnIndexOfLokasiAsal)
          }
          val _tmpLokasiTujuan: String?
          if (_stmt.isNull(_columnIndexOfLokasiTujuan)) {
            _tmpLokasiTujuan = null
          } else {
            _tmpLokasiTujuan = _stmt.getText(_columnIndexOfLokasiTujuan)
          }
          val _tmpTotal: Double?
          if (_stmt.isNull(_columnIndexOfTotal)) {
            _tmpTotal = null
          } else {
            _tmpTotal = _stmt.getDouble(_columnIndexOfTotal)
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
          // isDeleted is passed into the entity unchanged, which is how a collector of this Flow
          // can tell flagged heads apart from the others.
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
          _item = TransferStockHeadEntity(_tmpId,_tmpNoTrx,_tmpTanggal,_tmpLokasiAsal,_tmpLokasiTujuan,_tmpTotal,_tmpTotalItem,_tmpKeterangan,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * One-shot read with the same SQL as selectAllHeads: it returns the current heads with isDeleted
   * 0 once and does not follow later changes.
   */
  public override suspend fun selectAllHeadList(): List<TransferStockHeadEntity> {
    val _sql: String = "SELECT * FROM TransferStockHead WHERE isDeleted = 0 ORDER BY tanggal DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfLokasiAsal: Int = getColumnIndexOrThrow(_stmt, "lokasiAsal")
        val _columnIndexOfLokasiTujuan: Int = getColumnIndexOrThrow(_stmt, "lokasiTujuan")
        val _columnIndexOfTotal: Int = getColumnIndexOrThrow(_stmt, "total")
        val _columnIndexOfTotalItem: Int = getColumnIndexOrThrow(_stmt, "totalItem")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<TransferStockHeadEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: TransferStockHeadEntity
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
          val _tmpLokasiAsal: String?
          if (_stmt.isNull(_columnIndexOfLokasiAsal)) {
            _tmpLokasiAsal = null
          } else {
            _tmpLokasiAsal = _stmt.getText(_columnIndexOfLokasiAsal)
          }
          val _tmpLokasiTujuan: String?
          if (_stmt.isNull(_columnIndexOfLokasiTujuan)) {
            _tmpLokasiTujuan = null
          } else {
            _tmpLokasiTujuan = _stmt.getText(_columnIndexOfLokasiTujuan)
          }
          val _tmpTotal: Double?
          if (_stmt.isNull(_columnIndexOfTotal)) {
            _tmpTotal = null
          } else {
            _tmpTotal = _stmt.getDouble(_columnIndexOfTotal)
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
          _item = TransferStockHeadEntity(_tmpId,_tmpNoTrx,_tmpTanggal,_tmpLokasiAsal,_tmpLokasiTujuan,_tmpTotal,_tmpTotalItem,_tmpKeterangan,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns one page of heads whose noTrx, lokasiAsal or lokasiTujuan contains search, optionally
   * bounded by tanggal; heads flagged isDeleted are not filtered out. For example, limit 20 with
   * offset 40 skips the first 40 matching heads in tanggal DESC order and returns at most the next
   * 20.
   */
  public override suspend fun selectHeadPaged(search: String, from: String?, to: String?, limit: Long, offset: Long): List<TransferStockHeadEntity> {
    // trimMargin() strips the leading whitespace and the | on each line, so the SQL reaches SQLite
    // without the Kotlin indentation.
    val _sql: String = """
        |
        |        SELECT * FROM TransferStockHead
        |        WHERE (LOWER(noTrx) LIKE LOWER('%' || ? || '%')
        |               OR LOWER(lokasiAsal) LIKE LOWER('%' || ? || '%')
        |               OR LOWER(lokasiTujuan) LIKE LOWER('%' || ? || '%'))
        |          AND (? IS NULL OR tanggal >= ?)
        |          AND (?   IS NULL OR tanggal <= ?)
        |        ORDER BY tanggal DESC
        |        LIMIT ? OFFSET ?
        |    
        """.trimMargin()
    // Runs as a read-only call without a transaction, like the other one-shot queries here.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // search fills placeholders 1 to 3, one for each LIKE column. The surrounding % makes an
        // empty search match every head whose noTrx is not NULL, and a % or _ inside search still
        // acts as a LIKE wildcard.
        _stmt.bindText(_argIndex, search)
        _argIndex = 2
        _stmt.bindText(_argIndex, search)
        _argIndex = 3
        _stmt.bindText(_argIndex, search)
        _argIndex = 4
        // from is bound twice, at 4 and 5, because the SQL uses it once in the IS NULL test and
        // once in the comparison. A null from makes the test true and drops the lower bound.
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
        // to follows the same pattern at 6 and 7 for the upper bound. Both bounds are inclusive
        // and are compared as text against tanggal.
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
        // limit and offset are bound as integers at 8 and 9. SQLite treats a negative LIMIT as no
        // limit, and an offset past the last match gives an empty list.
        _stmt.bindLong(_argIndex, limit)
        _argIndex = 9
        _stmt.bindLong(_argIndex, offset)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfLokasiAsal: Int = getColumnIndexOrThrow(_stmt, "lokasiAsal")
        val _columnIndexOfLokasiTujuan: Int = getColumnIndexOrThrow(_stmt, "lokasiTujuan")
        val _columnIndexOfTotal: Int = getColumnIndexOrThrow(_stmt, "total")
        val _columnIndexOfTotalItem: Int = getColumnIndexOrThrow(_stmt, "totalItem")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // The rows arrive already filtered, sorted and sliced by SQLite, so this loop only maps
        // them.
        val _result: MutableList<TransferStockHeadEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: TransferStockHeadEntity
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
          val _tmpLokasiAsal: String?
          if (_stmt.isNull(_columnIndexOfLokasiAsal)) {
            _tmpLokasiAsal = null
          } else {
            _tmpLokasiAsal = _stmt.getText(_columnIndexOfLokasiAsal)
          }
          val _tmpLokasiTujuan: String?
          if (_stmt.isNull(_columnIndexOfLokasiTujuan)) {
            _tmpLokasiTujuan = null
          } else {
            _tmpLokasiTujuan = _stmt.getText(_columnIndexOfLokasiTujuan)
          }
          val _tmpTotal: Double?
          if (_stmt.isNull(_columnIndexOfTotal)) {
            _tmpTotal = null
          } else {
            _tmpTotal = _stmt.getDouble(_columnIndexOfTotal)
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
          _item = TransferStockHeadEntity(_tmpId,_tmpNoTrx,_tmpTanggal,_tmpLokasiAsal,_tmpLokasiTujuan,_tmpTotal,_tmpTotalItem,_tmpKeterangan,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts heads under the same search and tanggal filters as selectHeadPaged, without ORDER BY,
   * LIMIT or OFFSET. The two WHERE clauses must stay identical for a page count built on this
   * total to match the pages; for example, a total of 45 with limit 20 means three pages, the last
   * holding 5 rows.
   */
  public override suspend fun countHeadFiltered(search: String, from: String?, to: String?): Long {
    val _sql: String = """
        |
        |        SELECT COUNT(*) FROM TransferStockHead
        |        WHERE (LOWER(noTrx) LIKE LOWER('%' || ? || '%')
        |               OR LOWER(lokasiAsal) LIKE LOWER('%' || ? || '%')
        |               OR LOWER(lokasiTujuan) LIKE LOWER('%' || ? || '%'))
        |          AND (? IS NULL OR tanggal >= ?)
        |          AND (?   IS NULL OR tanggal <= ?)
        |    
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Bind positions 1 to 7 repeat the layout of selectHeadPaged exactly, since the
        // placeholders appear in the same order.
        _stmt.bindText(_argIndex, search)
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
        // COUNT(*) without GROUP BY always yields one row, even when nothing matches, so the 0L
        // branch is only a fallback.
        if (_stmt.step()) {
          val _tmp: Long
          // Column 0 holds the COUNT(*) value, which is never NULL.
          _tmp = _stmt.getLong(0)
          _result = _tmp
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
   * Returns every head whose isSynced is exactly 0, including ones flagged isDeleted, in whatever
   * order SQLite yields since there is no ORDER BY. Any other isSynced value, not only 1, keeps a
   * head out of this list.
   */
  public override suspend fun selectUnsynced(): List<TransferStockHeadEntity> {
    val _sql: String = "SELECT * FROM TransferStockHead WHERE isSynced = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfLokasiAsal: Int = getColumnIndexOrThrow(_stmt, "lokasiAsal")
        val _columnIndexOfLokasiTujuan: Int = getColumnIndexOrThrow(_stmt, "lokasiTujuan")
        val _columnIndexOfTotal: Int = getColumnIndexOrThrow(_stmt, "total")
        val _columnIndexOfTotalItem: Int = getColumnIndexOrThrow(_stmt, "totalItem")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<TransferStockHeadEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: TransferStockHeadEntity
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
          val _tmpLokasiAsal: String?
          if (_stmt.isNull(_columnIndexOfLokasiAsal)) {
            _tmpLokasiAsal = null
          } else {
            _tmpLokasiAsal = _stmt.getText(_columnIndexOfLokasiAsal)
          }
          val _tmpLokasiTujuan: String?
          if (_stmt.isNull(_columnIndexOfLokasiTujuan)) {
            _tmpLokasiTujuan = null
          } else {
            _tmpLokasiTujuan = _stmt.getText(_columnIndexOfLokasiTujuan)
          }
          val _tmpTotal: Double?
          if (_stmt.isNull(_columnIndexOfTotal)) {
            _tmpTotal = null
          } else {
            _tmpTotal = _stmt.getDouble(_columnIndexOfTotal)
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
          // Every row returned here has isSynced 0, because the WHERE clause requires it.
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
          _item = TransferStockHeadEntity(_tmpId,_tmpNoTrx,_tmpTanggal,_tmpLokasiAsal,_tmpLokasiTujuan,_tmpTotal,_tmpTotalItem,_tmpKeterangan,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets isSynced and serverId on the head with the given id inside a write transaction, leaving
   * rowVersion, syncError and the other columns unchanged. A null serverId writes SQL NULL over
   * any stored value, and an id that matches no row changes nothing and raises no error.
   */
  public override suspend fun updateSyncStatus(id: String, isSynced: Int, serverId: String?): Unit {
    val _sql: String = "UPDATE TransferStockHead SET isSynced = ?, serverId = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // isSynced is widened to Long because integer placeholders are bound as 64-bit values.
        _stmt.bindLong(_argIndex, isSynced.toLong())
        _argIndex = 2
        if (serverId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, serverId)
        }
        _argIndex = 3
        _stmt.bindText(_argIndex, id)
        // A single step() executes the UPDATE; its Boolean result is not used because an UPDATE
        // produces no rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the highest rowVersion across all heads, flagged deleted or not. On an empty table MAX
   * yields one row holding NULL, so the result is null rather than 0.
   */
  public override suspend fun getMaxRowVersion(): Long? {
    val _sql: String = "SELECT MAX(rowVersion) FROM TransferStockHead"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // An aggregate without GROUP BY always returns one row, so the outer else is a fallback;
        // the isNull check is what turns an empty table into null.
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
   * Returns the largest noTrx that starts with prefix, or null when none does, counting deleted
   * heads too. MAX compares text, so with prefix TS the values TS9 and TS10 give TS9; numbers
   * after the prefix only sort by value when they have a fixed width.
   */
  public override suspend fun getMaxNoTrxWithPrefix(prefix: String): String? {
    // The prefix is used as a LIKE pattern: a % or _ inside it matches any characters, and
    // SQLite's default LIKE ignores ASCII case, so prefix ts also matches TS.
    val _sql: String = "SELECT MAX(noTrx) FROM TransferStockHead WHERE noTrx LIKE ? || '%'"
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
   * Returns heads newer than lastVersion and no older than cutoff in ascending rowVersion order,
   * including heads flagged isDeleted, so the last element carries the highest rowVersion
   * returned.
   */
  public override suspend fun selectAfterWithCutoff(lastVersion: Long, cutoff: Long): List<TransferStockHeadEntity> {
    // Traced cases: lastVersion 0 with cutoff 0 returns every head with rowVersion >= 0, because
    // the OR also admits rowVersion 0. lastVersion 5 with cutoff 3 returns rowVersion > 5.
    // lastVersion 5 with cutoff 10 returns rowVersion >= 10. lastVersion 0 with cutoff 1 leaves
    // out rows at 0.
    val _sql: String = "SELECT * FROM TransferStockHead WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0)) AND rowVersion >= ? ORDER BY rowVersion ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // lastVersion fills placeholders 1 and 2: once for the > comparison and once for the test
        // that lastVersion is 0.
        _stmt.bindLong(_argIndex, lastVersion)
        _argIndex = 2
        _stmt.bindLong(_argIndex, lastVersion)
        _argIndex = 3
        // cutoff at position 3 is a floor applied to every row, on top of the lastVersion
        // condition.
        _stmt.bindLong(_argIndex, cutoff)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfLokasiAsal: Int = getColumnIndexOrThrow(_stmt, "lokasiAsal")
        val _columnIndexOfLokasiTujuan: Int = getColumnIndexOrThrow(_stmt, "lokasiTujuan")
        val _columnIndexOfTotal: Int = getColumnIndexOrThrow(_stmt, "total")
        val _columnIndexOfTotalItem: Int = getColumnIndexOrThrow(_stmt, "totalItem")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<TransferStockHeadEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: TransferStockHeadEntity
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
          val _tmpLokasiAsal: String?
          if (_stmt.isNull(_columnIndexOfLokasiAsal)) {
            _tmpLokasiAsal = null
          } else {
            _tmpLokasiAsal = _stmt.getText(_columnIndexOfLokasiAsal)
          }
          val _tmpLokasiTujuan: String?
          if (_stmt.isNull(_columnIndexOfLokasiTujuan)) {
            _tmpLokasiTujuan = null
          } else {
            _tmpLokasiTujuan = _stmt.getText(_columnIndexOfLokasiTujuan)
          }
          val _tmpTotal: Double?
          if (_stmt.isNull(_columnIndexOfTotal)) {
            _tmpTotal = null
          } else {
            _tmpTotal = _stmt.getDouble(_columnIndexOfTotal)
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
          _item = TransferStockHeadEntity(_tmpId,_tmpNoTrx,_tmpTanggal,_tmpLokasiAsal,_tmpLokasiTujuan,_tmpTotal,_tmpTotalItem,_tmpKeterangan,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sums qty per kodeBarang over detail rows whose tanggal lies in the inclusive text range from
   * dari to sampai and whose isDeleted is 0. When lokasi is given, only rows with lokasiTujuan =
   * lokasi count. Only the detail's own isDeleted is checked, so lines whose head is flagged
   * deleted still count here, unlike in selectDetailsByBarangAndPeriode.
   */
  public override suspend fun sumMasukByBarangAndPeriode(dari: String, sampai: String, lokasi: String?): List<BarangQtySum> {
    // SUM skips NULL qty values; for example qty 2, NULL and 3.5 for one kodeBarang give a
    // totalQty of 5.5.
    val _sql: String = "SELECT kodeBarang, SUM(qty) as totalQty FROM TransferStockDetail WHERE tanggal >= ? AND tanggal <= ? AND isDeleted = 0 AND (? IS NULL OR lokasiTujuan = ?) GROUP BY kodeBarang"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, dari)
        _argIndex = 2
        _stmt.bindText(_argIndex, sampai)
        _argIndex = 3
        // lokasi is bound at both 3 and 4. A null makes (? IS NULL OR ...) true and drops the
        // location filter, while a value is compared against lokasiTujuan.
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
        // The column positions are fixed rather than looked up by name and follow the SELECT list
        // order kodeBarang, totalQty, so reordering that list means changing these two values.
        val _columnIndexOfKodeBarang: Int = 0
        val _columnIndexOfTotalQty: Int = 1
        val _result: MutableList<BarangQtySum> = mutableListOf()
        while (_stmt.step()) {
          val _item: BarangQtySum
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpTotalQty: Double
          _tmpTotalQty = _stmt.getDouble(_columnIndexOfTotalQty)
          // Each BarangQtySum stands for one group, so a kodeBarang appears at most once in the
          // list, in no guaranteed order since there is no ORDER BY.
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
   * Same aggregation as sumMasukByBarangAndPeriode, except that lokasi is matched against
   * lokasiAsal instead of lokasiTujuan. With lokasi null, both methods sum the same rows and
   * return the same totals.
   */
  public override suspend fun sumKeluarByBarangAndPeriode(dari: String, sampai: String, lokasi: String?): List<BarangQtySum> {
    val _sql: String = "SELECT kodeBarang, SUM(qty) as totalQty FROM TransferStockDetail WHERE tanggal >= ? AND tanggal <= ? AND isDeleted = 0 AND (? IS NULL OR lokasiAsal = ?) GROUP BY kodeBarang"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, dari)
        _argIndex = 2
        _stmt.bindText(_argIndex, sampai)
        _argIndex = 3
        // lokasi is bound at 3 and 4 exactly as in sumMasukByBarangAndPeriode.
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
   * Returns the detail rows of one kodeBarang within the inclusive tanggal range, oldest first. A
   * row qualifies only if its own isDeleted is 0 and some head with the same noTrx has isDeleted
   * 0, so a detail whose noTrx has no head row at all is excluded as well.
   */
  public override suspend fun selectDetailsByBarangAndPeriode(kodeBarang: String, dari: String, sampai: String, lokasi: String?): List<TransferStockDetailEntity> {
    // With a lokasi given, a row matches when lokasi equals either its lokasiAsal or its
    // lokasiTujuan, so one row can appear for both of its locations.
    val _sql: String = "SELECT * FROM TransferStockDetail WHERE isDeleted = 0 AND kodeBarang = ? AND tanggal >= ? AND tanggal <= ? AND (? IS NULL OR lokasiAsal = ? OR lokasiTujuan = ?) AND noTrx IN (SELECT noTrx FROM TransferStockHead WHERE isDeleted = 0) ORDER BY tanggal ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // kodeBarang, dari and sampai take positions 1 to 3 in the order they appear in the WHERE
        // clause.
        _stmt.bindText(_argIndex, kodeBarang)
        _argIndex = 2
        _stmt.bindText(_argIndex, dari)
        _argIndex = 3
        _stmt.bindText(_argIndex, sampai)
        _argIndex = 4
        // lokasi is bound three times, at 4, 5 and 6: once for the IS NULL test and once for each
        // location column.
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
        _argIndex = 6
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
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfSatuan2: Int = getColumnIndexOrThrow(_stmt, "satuan2")
        val _columnIndexOfKonversi: Int = getColumnIndexOrThrow(_stmt, "konversi")
        val _columnIndexOfLokasiAsal: Int = getColumnIndexOrThrow(_stmt, "lokasiAsal")
        val _columnIndexOfLokasiTujuan: Int = getColumnIndexOrThrow(_stmt, "lokasiTujuan")
        val _columnIndexOfVarianId: Int = getColumnIndexOrThrow(_stmt, "varianId")
        val _columnIndexOfNoBatch: Int = getColumnIndexOrThrow(_stmt, "noBatch")
        val _columnIndexOfUnitId: Int = getColumnIndexOrThrow(_stmt, "unitId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // Rows with equal tanggal come back in no guaranteed order, because ORDER BY uses tanggal
        // alone.
        val _result: MutableList<TransferStockDetailEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: TransferStockDetailEntity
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
          val _tmpLokasiAsal: String?
          if (_stmt.isNull(_columnIndexOfLokasiAsal)) {
            _tmpLokasiAsal = null
          } else {
            _tmpLokasiAsal = _stmt.getText(_columnIndexOfLokasiAsal)
          }
          val _tmpLokasiTujuan: String?
          if (_stmt.isNull(_columnIndexOfLokasiTujuan)) {
            _tmpLokasiTujuan = null
          } else {
            _tmpLokasiTujuan = _stmt.getText(_columnIndexOfLokasiTujuan)
          }
          val _tmpVarianId: String?
          if (_stmt.isNull(_columnIndexOfVarianId)) {
            _tmpVarianId = null
          } else {
            _tmpVarianId = _stmt.getText(_columnIndexOfVarianId)
          }
          val _tmpNoBatch: String?
          if (_stmt.isNull(_columnIndexOfNoBatch)) {
            _tmpNoBatch = null
          } else {
            _tmpNoBatch = _stmt.getText(_columnIndexOfNoBatch)
          }
          val _tmpUnitId: String?
          if (_stmt.isNull(_columnIndexOfUnitId)) {
            _tmpUnitId = null
          } else {
            _tmpUnitId = _stmt.getText(_columnIndexOfUnitId)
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
          // Built with the same 21-argument order as in selectDetailsByNoTrx, so both mappings
          // must change together.
          _item = TransferStockDetailEntity(_tmpId,_tmpNoTrx,_tmpIdx,_tmpTanggal,_tmpKodeBarang,_tmpNamaBarang,_tmpHpp,_tmpQty,_tmpSatuan,_tmpSatuan2,_tmpKonversi,_tmpLokasiAsal,_tmpLokasiTujuan,_tmpVarianId,_tmpNoBatch,_tmpUnitId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reports the type converter classes this DAO needs. The empty list matches the code above,
   * where every column is read directly as String, Long, Int or Double.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
