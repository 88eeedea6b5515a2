/*
 * Implements JualDao on a RoomDatabase. Each method prepares a SQLite statement, binds its
 * arguments by position and maps the result rows into JualHeadEntity or JualDetailEntity. Each
 * call runs inside performSuspending, or inside createFlow for the observed list, and closes its
 * statement in a finally block, so an exception during binding, stepping or mapping still releases
 * the statement. Reads run read-only without a transaction, while upserts, deletes and updates run
 * writable inside a transaction. Most reads resolve column indexes once through __KolomJualHead or
 * __KolomJualDetail and then call baca for each row. selectDetailsByBarangAndPeriode repeats the
 * detail mapping inline.
 */
package snr.keikopos.db.dao

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.entities.JualHeadEntity
import snr.keikopos.db.entities.JualDetailEntity

/**
 * Takes the database that supplies the connection for each query.
 */
public class JualDao_Impl(
  __db: RoomDatabase,
) : JualDao {
  /**
   * Set once in init and passed to every performSuspending and createFlow call.
   */
  private val __db: RoomDatabase

  /**
   * Pairs an insert adapter with an update adapter: the insert is tried first, and on a key
   * conflict the existing row is updated instead.
   */
  private val __upsertAdapterOfJualHeadEntity: EntityUpsertAdapter<JualHeadEntity> =
      EntityUpsertAdapter<JualHeadEntity>(JualHeadInsertAdapter(), JualHeadUpdateAdapter())

  /**
   * Uses the same insert-then-update pairing for detail lines, applied to each entity of a list.
   */
  private val __upsertAdapterOfJualDetailEntity: EntityUpsertAdapter<JualDetailEntity> =
      EntityUpsertAdapter<JualDetailEntity>(JualDetailInsertAdapter(), JualDetailUpdateAdapter())
  init {
    this.__db = __db
  }

  /**
   * Answers with the single aggregate value. An empty table gives SQL NULL, which comes back as
   * null rather than 0.
   */
  public override suspend fun getMaxRowVersion(): Long? {
    val _sql: String = "SELECT MAX(rowVersion) FROM JualHead"
    // The arguments true and false request a read-only connection without a transaction. Every
    // read in this class uses this mode.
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
   * Returns live lines of one kodeBarang whose own tanggal lies in the inclusive text range,
   * optionally at one lokasi, and whose header is not voided. Results are in tanggal order.
   */
  public override suspend fun selectDetailsByBarangAndPeriode(
    kodeBarang: String,
    dari: String,
    sampai: String,
    lokasi: String?,
  ): List<JualDetailEntity> {
    val _sql: String = "SELECT * FROM JualDetail WHERE isDeleted = 0 AND kodeBarang = ? AND tanggal >= ? AND tanggal <= ? AND (? IS NULL OR lokasi = ?) AND noTrx IN (SELECT noTrx FROM JualHead WHERE isDeleted = 0) ORDER BY tanggal ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, kodeBarang)
        _argIndex = 2
        _stmt.bindText(_argIndex, dari)
        _argIndex = 3
        _stmt.bindText(_argIndex, sampai)
        // lokasi fills both placeholders of "(? IS NULL OR lokasi = ?)". With null the first test
        // is true and every location passes. With "G1" the first test is false, so lokasi must
        // equal "G1".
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
        // Column positions are looked up by name, and a missing column throws here. This mapping
        // mirrors __KolomJualDetail.baca, so a change to JualDetailEntity must be made in both
        // places.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfIdx: Int = getColumnIndexOrThrow(_stmt, "idx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfJenis: Int = getColumnIndexOrThrow(_stmt, "jenis")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfNamaBarang: Int = getColumnIndexOrThrow(_stmt, "namaBarang")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfDiscount: Int = getColumnIndexOrThrow(_stmt, "discount")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfSubHpp: Int = getColumnIndexOrThrow(_stmt, "subHpp")
        val _columnIndexOfSubTotal: Int = getColumnIndexOrThrow(_stmt, "subTotal")
        val _columnIndexOfSubDiscount: Int = getColumnIndexOrThrow(_stmt, "subDiscount")
        val _columnIndexOfBkp: Int = getColumnIndexOrThrow(_stmt, "bkp")
        val _columnIndexOfPointEnabled: Int = getColumnIndexOrThrow(_stmt, "pointEnabled")
        val _columnIndexOfSatuan2: Int = getColumnIndexOrThrow(_stmt, "satuan2")
        val _columnIndexOfKonversi: Int = getColumnIndexOrThrow(_stmt, "konversi")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfVarianId: Int = getColumnIndexOrThrow(_stmt, "varianId")
        val _columnIndexOfNoBatch: Int = getColumnIndexOrThrow(_stmt, "noBatch")
        val _columnIndexOfTglExpired: Int = getColumnIndexOrThrow(_stmt, "tglExpired")
        val _columnIndexOfUnitId: Int = getColumnIndexOrThrow(_stmt, "unitId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // Collects one entity for each row that step yields.
        val _result: MutableList<JualDetailEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: JualDetailEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpIdx: Int
          // idx is read as Long and narrowed to Int; values beyond the Int range wrap under
          // Kotlin's toInt.
          _tmpIdx = _stmt.getLong(_columnIndexOfIdx).toInt()
          val _tmpTanggal: String?
          if (_stmt.isNull(_columnIndexOfTanggal)) {
            _tmpTanggal = null
          } else {
            _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          }
          val _tmpJenis: String?
          if (_stmt.isNull(_columnIndexOfJenis)) {
            _tmpJenis = null
          } else {
            _tmpJenis = _stmt.getText(_columnIndexOfJenis)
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
          val _tmpHarga: Double?
          if (_stmt.isNull(_columnIndexOfHarga)) {
            _tmpHarga = null
          } else {
            _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
          }
          val _tmpDiscount: Double?
          if (_stmt.isNull(_columnIndexOfDiscount)) {
            _tmpDiscount = null
          } else {
            _tmpDiscount = _stmt.getDouble(_columnIndexOfDiscount)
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
          val _tmpSubHpp: Double?
          if (_stmt.isNull(_columnIndexOfSubHpp)) {
            _tmpSubHpp = null
          } else {
            _tmpSubHpp = _stmt.getDouble(_columnIndexOfSubHpp)
          }
          val _tmpSubTotal: Double?
          if (_stmt.isNull(_columnIndexOfSubTotal)) {
            _tmpSubTotal = null
          } else {
            _tmpSubTotal = _stmt.getDouble(_columnIndexOfSubTotal)
          }
          val _tmpSubDiscount: Double?
          if (_stmt.isNull(_columnIndexOfSubDiscount)) {
            _tmpSubDiscount = null
          } else {
            _tmpSubDiscount = _stmt.getDouble(_columnIndexOfSubDiscount)
          }
          val _tmpBkp: Int?
          if (_stmt.isNull(_columnIndexOfBkp)) {
            _tmpBkp = null
          } else {
            _tmpBkp = _stmt.getLong(_columnIndexOfBkp).toInt()
          }
          val _tmpPointEnabled: Int?
          if (_stmt.isNull(_columnIndexOfPointEnabled)) {
            _tmpPointEnabled = null
          } else {
            _tmpPointEnabled = _stmt.getLong(_columnIndexOfPointEnabled).toInt()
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
          val _tmpLokasi: String?
          if (_stmt.isNull(_columnIndexOfLokasi)) {
            _tmpLokasi = null
          } else {
            _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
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
          val _tmpTglExpired: String?
          if (_stmt.isNull(_columnIndexOfTglExpired)) {
            _tmpTglExpired = null
          } else {
            _tmpTglExpired = _stmt.getText(_columnIndexOfTglExpired)
          }
          val _tmpUnitId: String?
          if (_stmt.isNull(_columnIndexOfUnitId)) {
            _tmpUnitId = null
          } else {
            _tmpUnitId = _stmt.getText(_columnIndexOfUnitId)
          }
          // rowVersion, isDeleted and isSynced are read without a null check because the entity
          // declares them non-null.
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
          // The constructor is positional, so the argument order must follow JualDetailEntity's
          // parameter list exactly.
          _item = JualDetailEntity(_tmpId,_tmpNoTrx,_tmpIdx,_tmpTanggal,_tmpJenis,_tmpKodeBarang,_tmpNamaBarang,_tmpHpp,_tmpHarga,_tmpDiscount,_tmpQty,_tmpSatuan,_tmpSubHpp,_tmpSubTotal,_tmpSubDiscount,_tmpBkp,_tmpPointEnabled,_tmpSatuan2,_tmpKonversi,_tmpLokasi,_tmpVarianId,_tmpNoBatch,_tmpTglExpired,_tmpUnitId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Nets pointGet against pointPay over the customer's live notes. For notes with (pointGet 10,
   * pointPay null) and (null, 4), the sum is 10 + (0 − 4) = 6.
   */
  public override suspend fun sumPointLedgerByCustomer(kodeCustomer: String): Double {
    val _sql: String = "SELECT COALESCE(SUM(COALESCE(pointGet, 0) - COALESCE(pointPay, 0)), 0) FROM JualHead WHERE customer = ? AND isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, kodeCustomer)
        val _result: Double
        // The outer COALESCE turns the NULL sum of zero matching notes into 0, so the query reads
        // 0.0 both when the customer has no notes and through the else fallback.
        if (_stmt.step()) {
          _result = _stmt.getDouble(0)
        } else {
          _result = 0.0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs writable (false) inside a transaction (true) on a single header.
   */
  public override suspend fun upsertHead(head: JualHeadEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfJualHeadEntity.upsert(_connection, head)
  }

  /**
   * The whole list is upserted in one transaction, so an exception partway through rolls back
   * every line of the batch.
   */
  public override suspend fun upsertDetails(details: List<JualDetailEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfJualDetailEntity.upsert(_connection, details)
  }

  /**
   * createFlow re-runs the query whenever the listed table, JualHead, is invalidated. Writes that
   * touch only JualDetail do not trigger a new emission.
   */
  public override fun selectAllHeads(): Flow<List<JualHeadEntity>> {
    val _sql: String = "SELECT * FROM JualHead WHERE isDeleted = 0 ORDER BY tanggal DESC"
    return createFlow(__db, false, arrayOf("JualHead")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column indexes are resolved once before the loop, and baca is then called for each row.
        val _kolom = __KolomJualHead(_stmt)
        val _result: MutableList<JualHeadEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(_kolom.baca(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Steps once and maps only the first row. No row gives null.
   */
  public override suspend fun selectHeadById(id: String): JualHeadEntity? {
    val _sql: String = "SELECT * FROM JualHead WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        _argIndex++
        if (_stmt.step()) {
          // The column helper can be built after step because the indexes depend only on the
          // prepared statement.
          __KolomJualHead(_stmt).baca(_stmt)
        } else {
          null
        }
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun selectHeadByNoTrx(noTrx: String): JualHeadEntity? {
    val _sql: String = "SELECT * FROM JualHead WHERE noTrx = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, noTrx)
        _argIndex++
        if (_stmt.step()) {
          __KolomJualHead(_stmt).baca(_stmt)
        } else {
          null
        }
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The SQL is built on each call because the number of placeholders follows the list size; three
   * ids give "IN (?,?,?)".
   */
  public override suspend fun selectHeadsByIds(ids: List<String>): List<JualHeadEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM JualHead WHERE id IN (")
    appendPlaceholders(_stringBuilder, ids.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds ids in list order to placeholders 1..n. There is no ORDER BY, so result order need
        // not follow the list, and a repeated id still matches its row only once.
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _kolom = __KolomJualHead(_stmt)
        val _result: MutableList<JualHeadEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(_kolom.baca(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Both text bounds are inclusive; results are in tanggal ascending order.
   */
  public override suspend fun selectHeadsByPeriod(from: String, to: String): List<JualHeadEntity> {
    val _sql: String = "SELECT * FROM JualHead WHERE isDeleted = 0 AND tanggal >= ? AND tanggal <= ? ORDER BY tanggal ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, from)
        _argIndex++
        _stmt.bindText(_argIndex, to)
        _argIndex++
        val _kolom = __KolomJualHead(_stmt)
        val _result: MutableList<JualHeadEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(_kolom.baca(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads every live line of every live note in one pass, grouped by noTrx and then ordered by
   * idx.
   */
  public override suspend fun selectAllDetails(): List<JualDetailEntity> {
    val _sql: String = "SELECT * FROM JualDetail WHERE isDeleted = 0 AND noTrx IN (SELECT noTrx FROM JualHead WHERE isDeleted = 0) ORDER BY noTrx, idx ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _kolom = __KolomJualDetail(_stmt)
        val _result: MutableList<JualDetailEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(_kolom.baca(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * No isDeleted filter is applied, so tombstoned lines come back with their flag intact for the
   * caller to inspect.
   */
  public override suspend fun selectDetailsByNoTrx(noTrx: String): List<JualDetailEntity> {
    val _sql: String = "SELECT * FROM JualDetail WHERE noTrx = ? ORDER BY idx ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, noTrx)
        _argIndex++
        val _kolom = __KolomJualDetail(_stmt)
        val _result: MutableList<JualDetailEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(_kolom.baca(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * One placeholder is added per noTrx. The fixed tail then adds the isDeleted filter and the
   * ordering after the closing parenthesis.
   */
  public override suspend fun selectDetailsByNoTrxList(noTrxList: List<String>): List<JualDetailEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM JualDetail WHERE noTrx IN (")
    appendPlaceholders(_stringBuilder, noTrxList.size)
    _stringBuilder.append(") AND isDeleted = 0 ORDER BY noTrx, idx ASC")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in noTrxList) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _kolom = __KolomJualDetail(_stmt)
        val _result: MutableList<JualDetailEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(_kolom.baca(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs as a writable transaction. A noTrx with no lines deletes nothing and raises no error.
   */
  public override suspend fun deleteDetailsByNoTrx(noTrx: String): Unit {
    val _sql: String = "DELETE FROM JualDetail WHERE noTrx = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, noTrx)
        _argIndex++
        _stmt.step()
        Unit
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Matches isSynced exactly 0; a row holding any other value is returned neither here nor by
   * selectSyncedHeads unless that value is 1.
   */
  public override suspend fun selectUnsyncedHeads(): List<JualHeadEntity> {
    val _sql: String = "SELECT * FROM JualHead WHERE isSynced = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _kolom = __KolomJualHead(_stmt)
        val _result: MutableList<JualHeadEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(_kolom.baca(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun selectSyncedHeads(): List<JualHeadEntity> {
    val _sql: String = "SELECT * FROM JualHead WHERE isSynced = 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _kolom = __KolomJualHead(_stmt)
        val _result: MutableList<JualHeadEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(_kolom.baca(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Updates at most the header whose id matches. An unknown id changes nothing and does not fail.
   */
  public override suspend fun updateSyncStatus(id: String, isSynced: Int, serverId: String?): Unit {
    val _sql: String = "UPDATE JualHead SET isSynced = ?, serverId = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, isSynced.toLong())
        _argIndex++
        if (serverId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, serverId)
        }
        _argIndex++
        _stmt.bindText(_argIndex, id)
        _argIndex++
        _stmt.step()
        Unit
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Updates every line of the note in one statement, tombstoned lines included.
   */
  public override suspend fun updateDetailSyncStatus(noTrx: String, isSynced: Int): Unit {
    val _sql: String = "UPDATE JualDetail SET isSynced = ? WHERE noTrx = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, isSynced.toLong())
        _argIndex++
        _stmt.bindText(_argIndex, noTrx)
        _argIndex++
        _stmt.step()
        Unit
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Binds nine placeholders in SQL order: includeVoid, search twice, from twice, to twice, then
   * limit and offset. Any edit to the WHERE clause must keep that order, and the same clause in
   * countHeadFiltered.
   */
  public override suspend fun selectHeadPaged(search: String, from: String?, to: String?, includeVoid: Boolean, limit: Long, offset: Long): List<JualHeadEntity> {
    val _sql: String = "SELECT * FROM JualHead WHERE ((? = 1) OR isDeleted = 0) AND (LOWER(noTrx) LIKE LOWER('%' || ? || '%') OR LOWER(COALESCE(namaCustomer, '')) LIKE LOWER('%' || ? || '%')) AND (? IS NULL OR tanggal >= ?) AND (? IS NULL OR tanggal <= ?) ORDER BY tanggal DESC LIMIT ? OFFSET ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // true binds 1, so "(? = 1)" holds and voided notes pass. false binds 0, so only rows with
        // isDeleted = 0 pass.
        _stmt.bindLong(_argIndex, if (includeVoid) 1L else 0L)
        _argIndex++
        _stmt.bindText(_argIndex, search)
        _argIndex++
        _stmt.bindText(_argIndex, search)
        _argIndex++
        if (from == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, from)
        }
        _argIndex++
        if (from == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, from)
        }
        _argIndex++
        if (to == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, to)
        }
        _argIndex++
        if (to == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, to)
        }
        _argIndex++
        _stmt.bindLong(_argIndex, limit)
        _argIndex++
        _stmt.bindLong(_argIndex, offset)
        _argIndex++
        val _kolom = __KolomJualHead(_stmt)
        val _result: MutableList<JualHeadEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(_kolom.baca(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Applies the WHERE clause of selectHeadPaged without ordering or paging. With 45 matches and
   * limit 20, a caller gets three pages: 20, 20 and 5 rows.
   */
  public override suspend fun countHeadFiltered(search: String, from: String?, to: String?, includeVoid: Boolean): Long {
    val _sql: String = "SELECT COUNT(*) FROM JualHead WHERE ((? = 1) OR isDeleted = 0) AND (LOWER(noTrx) LIKE LOWER('%' || ? || '%') OR LOWER(COALESCE(namaCustomer, '')) LIKE LOWER('%' || ? || '%')) AND (? IS NULL OR tanggal >= ?) AND (? IS NULL OR tanggal <= ?)"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, if (includeVoid) 1L else 0L)
        _argIndex++
        _stmt.bindText(_argIndex, search)
        _argIndex++
        _stmt.bindText(_argIndex, search)
        _argIndex++
        if (from == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, from)
        }
        _argIndex++
        if (from == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, from)
        }
        _argIndex++
        if (to == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, to)
        }
        _argIndex++
        if (to == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, to)
        }
        _argIndex++
        if (_stmt.step()) _stmt.getLong(0) else 0L
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * With version 0, rows with rowVersion 0 and every positive rowVersion are returned. With
   * version 7, only rows above 7 are returned, and rows still at 0 are left out.
   */
  public override suspend fun selectHeadsAfter(version: Long): List<JualHeadEntity> {
    val _sql: String = "SELECT * FROM JualHead WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0)) ORDER BY rowVersion ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // version is bound twice: once for "rowVersion > ?" and once for the "? = 0" test.
        _stmt.bindLong(_argIndex, version)
        _argIndex++
        _stmt.bindLong(_argIndex, version)
        _argIndex++
        val _kolom = __KolomJualHead(_stmt)
        val _result: MutableList<JualHeadEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(_kolom.baca(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same version rule as selectHeadsAfter, walked in rowVersion order. With limit 100, offset 200
   * gives the third batch.
   */
  public override suspend fun selectHeadsAfterPaged(version: Long, limit: Long, offset: Long): List<JualHeadEntity> {
    val _sql: String = "SELECT * FROM JualHead WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0)) ORDER BY rowVersion ASC LIMIT ? OFFSET ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, version)
        _argIndex++
        _stmt.bindLong(_argIndex, version)
        _argIndex++
        _stmt.bindLong(_argIndex, limit)
        _argIndex++
        _stmt.bindLong(_argIndex, offset)
        _argIndex++
        val _kolom = __KolomJualHead(_stmt)
        val _result: MutableList<JualHeadEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(_kolom.baca(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Covers every header, voided ones included. A NULL id would be skipped rather than added.
   */
  public override suspend fun selectAllHeadIds(): List<String> {
    val _sql: String = "SELECT id FROM JualHead"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          if (!_stmt.isNull(0)) _result.add(_stmt.getText(0))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Queries the Barang table and returns only the codes of the list that exist there. A code
   * missing from the answer is unknown, and duplicates in the input do not repeat in the output.
   */
  public override suspend fun selectKodeBarangTerdaftar(kodes: List<String>): List<String> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT kode FROM Barang WHERE kode IN (")
    appendPlaceholders(_stringBuilder, kodes.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in kodes) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          if (!_stmt.isNull(0)) _result.add(_stmt.getText(0))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Binds one customer code. A NULL sisaFaktur fails "> 0", so only notes with an outstanding
   * positive balance are listed, oldest tanggal first.
   */
  public override suspend fun selectUnpaidByCustomer(kode: String): List<JualHeadEntity> {
    val _sql: String = "SELECT * FROM JualHead WHERE customer = ? AND isDeleted = 0 AND sisaFaktur > 0 ORDER BY tanggal ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, kode)
        _argIndex++
        val _kolom = __KolomJualHead(_stmt)
        val _result: MutableList<JualHeadEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(_kolom.baca(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Resolves the index of each JualHead column by name once per prepared statement, and throws at
   * construction if any column is absent. baca then reads whichever row the statement is on.
   */
  private class __KolomJualHead(_stmt: SQLiteStatement) {
    val _id: Int = getColumnIndexOrThrow(_stmt, "id")
    val _noTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
    val _tanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
    val _jTempo: Int = getColumnIndexOrThrow(_stmt, "jTempo")
    val _noOrder: Int = getColumnIndexOrThrow(_stmt, "noOrder")
    val _customer: Int = getColumnIndexOrThrow(_stmt, "customer")
    val _namaCustomer: Int = getColumnIndexOrThrow(_stmt, "namaCustomer")
    val _total: Int = getColumnIndexOrThrow(_stmt, "total")
    val _discount: Int = getColumnIndexOrThrow(_stmt, "discount")
    val _discAkhir: Int = getColumnIndexOrThrow(_stmt, "discAkhir")
    val _charge: Int = getColumnIndexOrThrow(_stmt, "charge")
    val _bayar: Int = getColumnIndexOrThrow(_stmt, "bayar")
    val _sisa: Int = getColumnIndexOrThrow(_stmt, "sisa")
    val _sisaFaktur: Int = getColumnIndexOrThrow(_stmt, "sisaFaktur")
    val _lunas: Int = getColumnIndexOrThrow(_stmt, "lunas")
    val _tunai: Int = getColumnIndexOrThrow(_stmt, "tunai")
    val _nonTunai: Int = getColumnIndexOrThrow(_stmt, "nonTunai")
    val _bank: Int = getColumnIndexOrThrow(_stmt, "bank")
    val _pointPay: Int = getColumnIndexOrThrow(_stmt, "pointPay")
    val _pointGet: Int = getColumnIndexOrThrow(_stmt, "pointGet")
    val _change: Int = getColumnIndexOrThrow(_stmt, "change")
    val _dpp: Int = getColumnIndexOrThrow(_stmt, "dpp")
    val _ppnRate: Int = getColumnIndexOrThrow(_stmt, "ppnRate")
    val _ppnAmount: Int = getColumnIndexOrThrow(_stmt, "ppnAmount")
    val _tipePpn: Int = getColumnIndexOrThrow(_stmt, "tipePpn")
    val _totalBayar: Int = getColumnIndexOrThrow(_stmt, "totalBayar")
    val _metodeBayar: Int = getColumnIndexOrThrow(_stmt, "metodeBayar")
    val _noBG: Int = getColumnIndexOrThrow(_stmt, "noBG")
    val _tglBG: Int = getColumnIndexOrThrow(_stmt, "tglBG")
    val _jatuhTempoBG: Int = getColumnIndexOrThrow(_stmt, "jatuhTempoBG")
    val _bankBG: Int = getColumnIndexOrThrow(_stmt, "bankBG")
    val _userId: Int = getColumnIndexOrThrow(_stmt, "userId")
    val _rowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
    val _isDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
    val _isSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
    val _serverId: Int = getColumnIndexOrThrow(_stmt, "serverId")
    val _syncError: Int = getColumnIndexOrThrow(_stmt, "syncError")

    /**
     * Reads the current row. Call it only after step has returned true on the same statement that
     * built this helper.
     */
    fun baca(_stmt: SQLiteStatement): JualHeadEntity {
      val _tmpId: String
      // id and noTrx are read without a null check because JualHeadEntity declares them non-null.
      _tmpId = _stmt.getText(_id)
      val _tmpNoTrx: String
      _tmpNoTrx = _stmt.getText(_noTrx)
      val _tmpTanggal: String?
      if (_stmt.isNull(_tanggal)) {
        _tmpTanggal = null
      } else {
        _tmpTanggal = _stmt.getText(_tanggal)
      }
      val _tmpJTempo: String?
      if (_stmt.isNull(_jTempo)) {
        _tmpJTempo = null
      } else {
        _tmpJTempo = _stmt.getText(_jTempo)
      }
      val _tmpNoOrder: String?
      if (_stmt.isNull(_noOrder)) {
        _tmpNoOrder = null
      } else {
        _tmpNoOrder = _stmt.getText(_noOrder)
      }
      val _tmpCustomer: String?
      if (_stmt.isNull(_customer)) {
        _tmpCustomer = null
      } else {
        _tmpCustomer = _stmt.getText(_customer)
      }
      val _tmpNamaCustomer: String?
      if (_stmt.isNull(_namaCustomer)) {
        _tmpNamaCustomer = null
      } else {
        _tmpNamaCustomer = _stmt.getText(_namaCustomer)
      }
      // total is likewise read directly as a non-null Double.
      val _tmpTotal: Double
      _tmpTotal = _stmt.getDouble(_total)
      val _tmpDiscount: Double?
      if (_stmt.isNull(_discount)) {
        _tmpDiscount = null
      } else {
        _tmpDiscount = _stmt.getDouble(_discount)
      }
      val _tmpDiscAkhir: Double?
      if (_stmt.isNull(_discAkhir)) {
        _tmpDiscAkhir = null
      } else {
        _tmpDiscAkhir = _stmt.getDouble(_discAkhir)
      }
      val _tmpCharge: Double?
      if (_stmt.isNull(_charge)) {
        _tmpCharge = null
      } else {
        _tmpCharge = _stmt.getDouble(_charge)
      }
      val _tmpBayar: Double?
      if (_stmt.isNull(_bayar)) {
        _tmpBayar = null
      } else {
        _tmpBayar = _stmt.getDouble(_bayar)
      }
      val _tmpSisa: Double?
      if (_stmt.isNull(_sisa)) {
        _tmpSisa = null
      } else {
        _tmpSisa = _stmt.getDouble(_sisa)
      }
      val _tmpSisaFaktur: Double?
      if (_stmt.isNull(_sisaFaktur)) {
        _tmpSisaFaktur = null
      } else {
        _tmpSisaFaktur = _stmt.getDouble(_sisaFaktur)
      }
      // lunas is nullable and is narrowed from Long to Int after the null test.
      val _tmpLunas: Int?
      if (_stmt.isNull(_lunas)) {
        _tmpLunas = null
      } else {
        _tmpLunas = _stmt.getLong(_lunas).toInt()
      }
      val _tmpTunai: Double?
      if (_stmt.isNull(_tunai)) {
        _tmpTunai = null
      } else {
        _tmpTunai = _stmt.getDouble(_tunai)
      }
      val _tmpNonTunai: Double?
      if (_stmt.isNull(_nonTunai)) {
        _tmpNonTunai = null
      } else {
        _tmpNonTunai = _stmt.getDouble(_nonTunai)
      }
      val _tmpBank: String?
      if (_stmt.isNull(_bank)) {
        _tmpBank = null
      } else {
        _tmpBank = _stmt.getText(_bank)
      }
      val _tmpPointPay: Double?
      if (_stmt.isNull(_pointPay)) {
        _tmpPointPay = null
      } else {
        _tmpPointPay = _stmt.getDouble(_pointPay)
      }
      val _tmpPointGet: Double?
      if (_stmt.isNull(_pointGet)) {
        _tmpPointGet = null
      } else {
        _tmpPointGet = _stmt.getDouble(_pointGet)
      }
      val _tmpChange: Double?
      if (_stmt.isNull(_change)) {
        _tmpChange = null
      } else {
        _tmpChange = _stmt.getDouble(_change)
      }
      val _tmpDpp: Double?
      if (_stmt.isNull(_dpp)) {
        _tmpDpp = null
      } else {
        _tmpDpp = _stmt.getDouble(_dpp)
      }
      val _tmpPpnRate: Double?
      if (_stmt.isNull(_ppnRate)) {
        _tmpPpnRate = null
      } else {
        _tmpPpnRate = _stmt.getDouble(_ppnRate)
      }
      val _tmpPpnAmount: Double?
      if (_stmt.isNull(_ppnAmount)) {
        _tmpPpnAmount = null
      } else {
        _tmpPpnAmount = _stmt.getDouble(_ppnAmount)
      }
      val _tmpTipePpn: String?
      if (_stmt.isNull(_tipePpn)) {
        _tmpTipePpn = null
      } else {
        _tmpTipePpn = _stmt.getText(_tipePpn)
      }
      val _tmpTotalBayar: Double?
      if (_stmt.isNull(_totalBayar)) {
        _tmpTotalBayar = null
      } else {
        _tmpTotalBayar = _stmt.getDouble(_totalBayar)
      }
      val _tmpMetodeBayar: String?
      if (_stmt.isNull(_metodeBayar)) {
        _tmpMetodeBayar = null
      } else {
        _tmpMetodeBayar = _stmt.getText(_metodeBayar)
      }
      val _tmpNoBG: String?
      if (_stmt.isNull(_noBG)) {
        _tmpNoBG = null
      } else {
        _tmpNoBG = _stmt.getText(_noBG)
      }
      val _tmpTglBG: String?
      if (_stmt.isNull(_tglBG)) {
        _tmpTglBG = null
      } else {
        _tmpTglBG = _stmt.getText(_tglBG)
      }
      val _tmpJatuhTempoBG: String?
      if (_stmt.isNull(_jatuhTempoBG)) {
        _tmpJatuhTempoBG = null
      } else {
        _tmpJatuhTempoBG = _stmt.getText(_jatuhTempoBG)
      }
      val _tmpBankBG: String?
      if (_stmt.isNull(_bankBG)) {
        _tmpBankBG = null
      } else {
        _tmpBankBG = _stmt.getText(_bankBG)
      }
      val _tmpUserId: String?
      if (_stmt.isNull(_userId)) {
        _tmpUserId = null
      } else {
        _tmpUserId = _stmt.getText(_userId)
      }
      // rowVersion, isDeleted and isSynced are non-null in the entity and are read without isNull
      // checks.
      val _tmpRowVersion: Long
      _tmpRowVersion = _stmt.getLong(_rowVersion)
      val _tmpIsDeleted: Int
      _tmpIsDeleted = _stmt.getLong(_isDeleted).toInt()
      val _tmpIsSynced: Int
      _tmpIsSynced = _stmt.getLong(_isSynced).toInt()
      val _tmpServerId: String?
      if (_stmt.isNull(_serverId)) {
        _tmpServerId = null
      } else {
        _tmpServerId = _stmt.getText(_serverId)
      }
      val _tmpSyncError: String?
      if (_stmt.isNull(_syncError)) {
        _tmpSyncError = null
      } else {
        _tmpSyncError = _stmt.getText(_syncError)
      }
      // The positional order must match JualHeadEntity's parameters. Adding a column needs an
      // index field above and an argument here.
      return JualHeadEntity(_tmpId,_tmpNoTrx,_tmpTanggal,_tmpJTempo,_tmpNoOrder,_tmpCustomer,_tmpNamaCustomer,_tmpTotal,_tmpDiscount,_tmpDiscAkhir,_tmpCharge,_tmpBayar,_tmpSisa,_tmpSisaFaktur,_tmpLunas,_tmpTunai,_tmpNonTunai,_tmpBank,_tmpPointPay,_tmpPointGet,_tmpChange,_tmpDpp,_tmpPpnRate,_tmpPpnAmount,_tmpTipePpn,_tmpTotalBayar,_tmpMetodeBayar,_tmpNoBG,_tmpTglBG,_tmpJatuhTempoBG,_tmpBankBG,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
    }
  }

  /**
   * Detail counterpart of __KolomJualHead. It resolves every JualDetail column once and throws if
   * one is missing.
   */
  private class __KolomJualDetail(_stmt: SQLiteStatement) {
    val _id: Int = getColumnIndexOrThrow(_stmt, "id")
    val _noTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
    val _idx: Int = getColumnIndexOrThrow(_stmt, "idx")
    val _tanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
    val _jenis: Int = getColumnIndexOrThrow(_stmt, "jenis")
    val _kodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
    val _namaBarang: Int = getColumnIndexOrThrow(_stmt, "namaBarang")
    val _hpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
    val _harga: Int = getColumnIndexOrThrow(_stmt, "harga")
    val _discount: Int = getColumnIndexOrThrow(_stmt, "discount")
    val _qty: Int = getColumnIndexOrThrow(_stmt, "qty")
    val _satuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
    val _subHpp: Int = getColumnIndexOrThrow(_stmt, "subHpp")
    val _subTotal: Int = getColumnIndexOrThrow(_stmt, "subTotal")
    val _subDiscount: Int = getColumnIndexOrThrow(_stmt, "subDiscount")
    val _bkp: Int = getColumnIndexOrThrow(_stmt, "bkp")
    val _pointEnabled: Int = getColumnIndexOrThrow(_stmt, "pointEnabled")
    val _satuan2: Int = getColumnIndexOrThrow(_stmt, "satuan2")
    val _konversi: Int = getColumnIndexOrThrow(_stmt, "konversi")
    val _lokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
    val _varianId: Int = getColumnIndexOrThrow(_stmt, "varianId")
    val _noBatch: Int = getColumnIndexOrThrow(_stmt, "noBatch")
    val _tglExpired: Int = getColumnIndexOrThrow(_stmt, "tglExpired")
    val _unitId: Int = getColumnIndexOrThrow(_stmt, "unitId")
    val _rowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
    val _isDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
    val _isSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
    val _serverId: Int = getColumnIndexOrThrow(_stmt, "serverId")
    val _syncError: Int = getColumnIndexOrThrow(_stmt, "syncError")

    /**
     * Reads the current row after a successful step. It produces the same mapping that
     * selectDetailsByBarangAndPeriode builds inline.
     */
    fun baca(_stmt: SQLiteStatement): JualDetailEntity {
      val _tmpId: String
      _tmpId = _stmt.getText(_id)
      val _tmpNoTrx: String
      _tmpNoTrx = _stmt.getText(_noTrx)
      val _tmpIdx: Int
      // idx is narrowed from Long to Int and wraps if it lies outside the Int range.
      _tmpIdx = _stmt.getLong(_idx).toInt()
      val _tmpTanggal: String?
      if (_stmt.isNull(_tanggal)) {
        _tmpTanggal = null
      } else {
        _tmpTanggal = _stmt.getText(_tanggal)
      }
      val _tmpJenis: String?
      if (_stmt.isNull(_jenis)) {
        _tmpJenis = null
      } else {
        _tmpJenis = _stmt.getText(_jenis)
      }
      val _tmpKodeBarang: String?
      if (_stmt.isNull(_kodeBarang)) {
        _tmpKodeBarang = null
      } else {
        _tmpKodeBarang = _stmt.getText(_kodeBarang)
      }
      val _tmpNamaBarang: String?
      if (_stmt.isNull(_namaBarang)) {
        _tmpNamaBarang = null
      } else {
        _tmpNamaBarang = _stmt.getText(_namaBarang)
      }
      val _tmpHpp: Double?
      if (_stmt.isNull(_hpp)) {
        _tmpHpp = null
      } else {
        _tmpHpp = _stmt.getDouble(_hpp)
      }
      val _tmpHarga: Double?
      if (_stmt.isNull(_harga)) {
        _tmpHarga = null
      } else {
        _tmpHarga = _stmt.getDouble(_harga)
      }
      val _tmpDiscount: Double?
      if (_stmt.isNull(_discount)) {
        _tmpDiscount = null
      } else {
        _tmpDiscount = _stmt.getDouble(_discount)
      }
      val _tmpQty: Double?
      if (_stmt.isNull(_qty)) {
        _tmpQty = null
      } else {
        _tmpQty = _stmt.getDouble(_qty)
      }
      val _tmpSatuan: String?
      if (_stmt.isNull(_satuan)) {
        _tmpSatuan = null
      } else {
        _tmpSatuan = _stmt.getText(_satuan)
      }
      val _tmpSubHpp: Double?
      if (_stmt.isNull(_subHpp)) {
        _tmpSubHpp = null
      } else {
        _tmpSubHpp = _stmt.getDouble(_subHpp)
      }
      val _tmpSubTotal: Double?
      if (_stmt.isNull(_subTotal)) {
        _tmpSubTotal = null
      } else {
        _tmpSubTotal = _stmt.getDouble(_subTotal)
      }
      val _tmpSubDiscount: Double?
      if (_stmt.isNull(_subDiscount)) {
        _tmpSubDiscount = null
      } else {
        _tmpSubDiscount = _stmt.getDouble(_subDiscount)
      }
      val _tmpBkp: Int?
      if (_stmt.isNull(_bkp)) {
        _tmpBkp = null
      } else {
        _tmpBkp = _stmt.getLong(_bkp).toInt()
      }
      val _tmpPointEnabled: Int?
      if (_stmt.isNull(_pointEnabled)) {
        _tmpPointEnabled = null
      } else {
        _tmpPointEnabled = _stmt.getLong(_pointEnabled).toInt()
      }
      val _tmpSatuan2: String?
      if (_stmt.isNull(_satuan2)) {
        _tmpSatuan2 = null
      } else {
        _tmpSatuan2 = _stmt.getText(_satuan2)
      }
      val _tmpKonversi: Double?
      if (_stmt.isNull(_konversi)) {
        _tmpKonversi = null
      } else {
        _tmpKonversi = _stmt.getDouble(_konversi)
      }
      val _tmpLokasi: String?
      if (_stmt.isNull(_lokasi)) {
        _tmpLokasi = null
      } else {
        _tmpLokasi = _stmt.getText(_lokasi)
      }
      val _tmpVarianId: String?
      if (_stmt.isNull(_varianId)) {
        _tmpVarianId = null
      } else {
        _tmpVarianId = _stmt.getText(_varianId)
      }
      val _tmpNoBatch: String?
      if (_stmt.isNull(_noBatch)) {
        _tmpNoBatch = null
      } else {
        _tmpNoBatch = _stmt.getText(_noBatch)
      }
      val _tmpTglExpired: String?
      if (_stmt.isNull(_tglExpired)) {
        _tmpTglExpired = null
      } else {
        _tmpTglExpired = _stmt.getText(_tglExpired)
      }
      val _tmpUnitId: String?
      if (_stmt.isNull(_unitId)) {
        _tmpUnitId = null
      } else {
        _tmpUnitId = _stmt.getText(_unitId)
      }
      val _tmpRowVersion: Long
      _tmpRowVersion = _stmt.getLong(_rowVersion)
      val _tmpIsDeleted: Int
      _tmpIsDeleted = _stmt.getLong(_isDeleted).toInt()
      val _tmpIsSynced: Int
      _tmpIsSynced = _stmt.getLong(_isSynced).toInt()
      val _tmpServerId: String?
      if (_stmt.isNull(_serverId)) {
        _tmpServerId = null
      } else {
        _tmpServerId = _stmt.getText(_serverId)
      }
      val _tmpSyncError: String?
      if (_stmt.isNull(_syncError)) {
        _tmpSyncError = null
      } else {
        _tmpSyncError = _stmt.getText(_syncError)
      }
      // The argument order must follow JualDetailEntity's constructor.
      return JualDetailEntity(_tmpId,_tmpNoTrx,_tmpIdx,_tmpTanggal,_tmpJenis,_tmpKodeBarang,_tmpNamaBarang,_tmpHpp,_tmpHarga,_tmpDiscount,_tmpQty,_tmpSatuan,_tmpSubHpp,_tmpSubTotal,_tmpSubDiscount,_tmpBkp,_tmpPointEnabled,_tmpSatuan2,_tmpKonversi,_tmpLokasi,_tmpVarianId,_tmpNoBatch,_tmpTglExpired,_tmpUnitId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
    }
  }

  /**
   * No type converters are needed because every column maps directly to String, Double, Int or
   * Long.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
