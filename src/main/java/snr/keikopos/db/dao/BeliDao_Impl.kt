/*
 * Implements the BeliHead and BeliDetail access layer directly against SQLite statements. Each
 * query method builds or reuses its SQL, borrows a connection through performSuspending or
 * createFlow, binds the arguments by position, steps through the rows and closes the statement in
 * a finally block. Row decoding for heads and lines is done by the two private column helpers.
 * Each helper resolves column positions once per statement, and its baca method is then called
 * once per row. Writes go through per-entity upsert adapters built once per instance and shared by
 * all calls.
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
import snr.keikopos.db.entities.BarangEntity
import snr.keikopos.db.entities.BeliHeadEntity
import snr.keikopos.db.entities.BeliDetailEntity

/**
 * Holds the database and three upsert adapters. The interface methods share no other state, so
 * every call prepares, uses and closes its own statement.
 */
public class BeliDao_Impl(
  __db: RoomDatabase,
) : BeliDao {
  /**
   * Every query and upsert borrows its connection from this database. The constructor parameter
   * has the same name, so the field is assigned in init.
   */
  private val __db: RoomDatabase

  /**
   * EntityUpsertAdapter tries the insert adapter first and falls back to the update adapter when
   * the insert hits a unique-constraint conflict.
   */
  private val __upsertAdapterOfBeliHeadEntity: EntityUpsertAdapter<BeliHeadEntity> =
      EntityUpsertAdapter<BeliHeadEntity>(BeliHeadInsertAdapter(), BeliHeadUpdateAdapter())

  /**
   * The same insert-then-update pairing, applied to each BeliDetailEntity in a list.
   */
  private val __upsertAdapterOfBeliDetailEntity: EntityUpsertAdapter<BeliDetailEntity> =
      EntityUpsertAdapter<BeliDetailEntity>(BeliDetailInsertAdapter(), BeliDetailUpdateAdapter())

  /**
   * Used only by upsertBarang, so that this access layer can also write Barang rows.
   */
  private val __upsertAdapterOfBarangEntity: EntityUpsertAdapter<BarangEntity> =
      EntityUpsertAdapter<BarangEntity>(BarangInsertAdapter(), BarangUpdateAdapter())
  init {
    this.__db = __db
  }

  /**
   * Runs read-only and outside a transaction, as the flags passed to performSuspending select. MAX
   * always returns one row, so the else branch only guards a statement that yields nothing.
   */
  public override suspend fun getMaxRowVersion(): Long? {
    val _sql: String = "SELECT MAX(rowVersion) FROM BeliHead"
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
   * Decodes each row inline instead of using __KolomBeliDetail. The columns read and the
   * constructor order must match that helper's, or one of the two query paths will build lines
   * differently.
   */
  public override suspend fun selectDetailsByBarangAndPeriode(
    kodeBarang: String,
    dari: String,
    sampai: String,
    lokasi: String?,
  ): List<BeliDetailEntity> {
    // The interface's :lokasi appears twice in the filter, so it becomes two separate
    // placeholders: the fourth and the fifth.
    val _sql: String = "SELECT * FROM BeliDetail WHERE isDeleted = 0 AND kodeBarang = ? AND tanggal >= ? AND tanggal <= ? AND (? IS NULL OR lokasi = ?) AND noTrx IN (SELECT noTrx FROM BeliHead WHERE isDeleted = 0) ORDER BY tanggal ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Positions follow the order of the placeholders in the SQL: 1 kodeBarang, 2 dari, 3
        // sampai, 4 and 5 lokasi. tanggal is compared as text, so the lexical order of the stored
        // strings decides which rows fall inside the inclusive range.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, kodeBarang)
        _argIndex = 2
        _stmt.bindText(_argIndex, dari)
        _argIndex = 3
        _stmt.bindText(_argIndex, sampai)
        _argIndex = 4
        // A null lokasi binds NULL at position 4, so "? IS NULL" is true and the location test is
        // skipped. A value such as "G1" makes that test false, and position 5 then requires lokasi
        // = "G1".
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
        // Column positions are looked up by name once, before any row is read. A column missing
        // from the result throws an exception, which fails the whole call.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfIdx: Int = getColumnIndexOrThrow(_stmt, "idx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfNamaBarang: Int = getColumnIndexOrThrow(_stmt, "namaBarang")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfDiscount: Int = getColumnIndexOrThrow(_stmt, "discount")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfSubTotal: Int = getColumnIndexOrThrow(_stmt, "subTotal")
        val _columnIndexOfSubDiscount: Int = getColumnIndexOrThrow(_stmt, "subDiscount")
        val _columnIndexOfBkp: Int = getColumnIndexOrThrow(_stmt, "bkp")
        val _columnIndexOfSatuan2: Int = getColumnIndexOrThrow(_stmt, "satuan2")
        val _columnIndexOfKonversi: Int = getColumnIndexOrThrow(_stmt, "konversi")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfVarianId: Int = getColumnIndexOrThrow(_stmt, "varianId")
        val _columnIndexOfNoBatch: Int = getColumnIndexOrThrow(_stmt, "noBatch")
        val _columnIndexOfTglExpired: Int = getColumnIndexOrThrow(_stmt, "tglExpired")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _columnIndexOfBiayaPerolehan: Int = getColumnIndexOrThrow(_stmt, "biayaPerolehan")
        val _result: MutableList<BeliDetailEntity> = mutableListOf()
        // Each step moves to the next row and returns false after the last one, so an unmatched
        // filter yields an empty list.
        while (_stmt.step()) {
          val _item: BeliDetailEntity
          val _tmpId: String
          // id and noTrx are read without a null check because the entity declares them as
          // non-null strings.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpIdx: Int
          // The integer column is narrowed to Int with toInt, which keeps only the low 32 bits of
          // a larger value.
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
          // rowVersion, isDeleted and isSynced are also read without a null check, to fill the
          // entity's non-null fields.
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
          val _tmpBiayaPerolehan: Double?
          if (_stmt.isNull(_columnIndexOfBiayaPerolehan)) {
            _tmpBiayaPerolehan = null
          } else {
            _tmpBiayaPerolehan = _stmt.getDouble(_columnIndexOfBiayaPerolehan)
          }
          // The arguments are positional, so their order has to follow the BeliDetailEntity
          // constructor exactly. Two adjacent fields of the same type would swap silently if
          // reordered.
          _item = BeliDetailEntity(_tmpId,_tmpNoTrx,_tmpIdx,_tmpTanggal,_tmpKodeBarang,_tmpNamaBarang,_tmpHpp,_tmpDiscount,_tmpQty,_tmpSatuan,_tmpSubTotal,_tmpSubDiscount,_tmpBkp,_tmpSatuan2,_tmpKonversi,_tmpLokasi,_tmpVarianId,_tmpNoBatch,_tmpTglExpired,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError,_tmpBiayaPerolehan)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when binding or decoding throws.
        _stmt.close()
      }
    }
  }

  /**
   * Runs as a write inside a transaction, so a failure during the upsert leaves the table
   * unchanged.
   */
  public override suspend fun upsertHead(head: BeliHeadEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfBeliHeadEntity.upsert(_connection, head)
  }

  /**
   * The whole list is upserted inside one transaction. An exception part way through rolls back
   * the lines already written in this call, and an empty list writes nothing.
   */
  public override suspend fun upsertDetails(details: List<BeliDetailEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfBeliDetailEntity.upsert(_connection, details)
  }

  /**
   * createFlow re-runs the query whenever Room marks the BeliHead table as changed, and emits the
   * new list each time. Changes to BeliDetail alone do not trigger a new emission.
   */
  public override fun selectAllHeads(): Flow<List<BeliHeadEntity>> {
    val _sql: String = "SELECT * FROM BeliHead WHERE isDeleted = 0 ORDER BY tanggal DESC"
    return createFlow(__db, false, arrayOf("BeliHead")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are resolved once per run of the query and then reused for every row.
        val _kolom = __KolomBeliHead(_stmt)
        val _result: MutableList<BeliHeadEntity> = mutableListOf()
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
   * At most one row is read. The column helper is only built when a row exists, so a missing id
   * returns null without any column lookup.
   */
  public override suspend fun selectHeadById(id: String): BeliHeadEntity? {
    val _sql: String = "SELECT * FROM BeliHead WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        _argIndex++
        if (_stmt.step()) {
          __KolomBeliHead(_stmt).baca(_stmt)
        } else {
          null
        }
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Only the first matching row is decoded. If several heads share a noTrx, which one is returned
   * depends on SQLite's row order, because there is no ORDER BY. Deleted heads are not excluded.
   */
  public override suspend fun selectHeadByNoTrx(noTrx: String): BeliHeadEntity? {
    val _sql: String = "SELECT * FROM BeliHead WHERE noTrx = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, noTrx)
        _argIndex++
        if (_stmt.step()) {
          __KolomBeliHead(_stmt).baca(_stmt)
        } else {
          null
        }
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The IN list is sized at call time. For three ids the SQL ends in "IN (?,?,?)", and an empty
   * list gives "IN ()", which SQLite accepts and which matches nothing. The list cannot exceed
   * SQLite's limit on bound parameters.
   */
  public override suspend fun selectHeadsByIds(ids: List<String>): List<BeliHeadEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM BeliHead WHERE id IN (")
    // Appends one "?" per id, separated by commas, so the number of placeholders always equals
    // ids.size.
    appendPlaceholders(_stringBuilder, ids.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds the ids in list order at positions 1 to n, matching the placeholders just
        // appended.
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // Deleted heads are not filtered out, and the rows come back in SQLite's order rather than
        // in the order of ids.
        val _kolom = __KolomBeliHead(_stmt)
        val _result: MutableList<BeliHeadEntity> = mutableListOf()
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
   * Both bounds are inclusive and compared as text against tanggal. Rows come back oldest first,
   * and deleted heads are skipped.
   */
  public override suspend fun selectHeadsByPeriod(from: String, to: String): List<BeliHeadEntity> {
    val _sql: String = "SELECT * FROM BeliHead WHERE isDeleted = 0 AND tanggal >= ? AND tanggal <= ? ORDER BY tanggal ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, from)
        _argIndex++
        _stmt.bindText(_argIndex, to)
        _argIndex++
        val _kolom = __KolomBeliHead(_stmt)
        val _result: MutableList<BeliHeadEntity> = mutableListOf()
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
   * Only live lines of live heads are returned. Sorting by noTrx and then idx keeps all lines of
   * one note together and in line order.
   */
  public override suspend fun selectAllDetails(): List<BeliDetailEntity> {
    val _sql: String = "SELECT * FROM BeliDetail WHERE isDeleted = 0 AND noTrx IN (SELECT noTrx FROM BeliHead WHERE isDeleted = 0) ORDER BY noTrx, idx ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _kolom = __KolomBeliDetail(_stmt)
        val _result: MutableList<BeliDetailEntity> = mutableListOf()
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
   * No filter is applied to the head or to isDeleted, so a caller rebuilding a note sees every
   * stored line in idx order.
   */
  public override suspend fun selectDetailsByNoTrx(noTrx: String): List<BeliDetailEntity> {
    val _sql: String = "SELECT * FROM BeliDetail WHERE noTrx = ? ORDER BY idx ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, noTrx)
        _argIndex++
        val _kolom = __KolomBeliDetail(_stmt)
        val _result: MutableList<BeliDetailEntity> = mutableListOf()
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
   * Unlike selectAllDetails, this query does not check whether the head is deleted. It only drops
   * tombstoned lines.
   */
  public override suspend fun selectDetailsByNoTrxList(noTrxList: List<String>): List<BeliDetailEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM BeliDetail WHERE noTrx IN (")
    appendPlaceholders(_stringBuilder, noTrxList.size)
    // The rest of the WHERE clause, the isDeleted test and the ordering, follows the closing
    // parenthesis of the IN list.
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
        val _kolom = __KolomBeliDetail(_stmt)
        val _result: MutableList<BeliDetailEntity> = mutableListOf()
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
   * Runs as a write in a transaction. The single step executes the DELETE, and a noTrx with no
   * lines changes nothing.
   */
  public override suspend fun deleteDetailsByNoTrx(noTrx: String): Unit {
    val _sql: String = "DELETE FROM BeliDetail WHERE noTrx = ?"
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
   * Selects heads whose isSynced is exactly 0, deleted ones included. Any value other than 0 or 1
   * appears in neither this list nor selectSyncedHeads.
   */
  public override suspend fun selectUnsyncedHeads(): List<BeliHeadEntity> {
    val _sql: String = "SELECT * FROM BeliHead WHERE isSynced = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _kolom = __KolomBeliHead(_stmt)
        val _result: MutableList<BeliHeadEntity> = mutableListOf()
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
   * Selects heads whose isSynced is exactly 1, with no filter on isDeleted.
   */
  public override suspend fun selectSyncedHeads(): List<BeliHeadEntity> {
    val _sql: String = "SELECT * FROM BeliHead WHERE isSynced = 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _kolom = __KolomBeliHead(_stmt)
        val _result: MutableList<BeliHeadEntity> = mutableListOf()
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
   * Positions follow the SET list first and then the WHERE: 1 isSynced, 2 serverId, 3 id. An
   * unknown id updates no row and raises no error.
   */
  public override suspend fun updateSyncStatus(id: String, isSynced: Int, serverId: String?): Unit {
    val _sql: String = "UPDATE BeliHead SET isSynced = ?, serverId = ? WHERE id = ?"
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
   * Sets isSynced on every line with this noTrx, tombstoned lines included. No head row is touched
   * here.
   */
  public override suspend fun updateDetailSyncStatus(noTrx: String, isSynced: Int): Unit {
    val _sql: String = "UPDATE BeliDetail SET isSynced = ? WHERE noTrx = ?"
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
   * Nine placeholders are bound in this order: includeVoid, search twice, from twice, to twice,
   * limit, offset. The two LIKE tests add "%" on both sides of search, so a "%" or "_" inside
   * search also works as a wildcard.
   */
  public override suspend fun selectHeadPaged(search: String, from: String?, to: String?, includeVoid: Boolean, limit: Long, offset: Long): List<BeliHeadEntity> {
    val _sql: String = "SELECT * FROM BeliHead WHERE ((? = 1) OR isDeleted = 0) AND (LOWER(noTrx) LIKE LOWER('%' || ? || '%') OR LOWER(COALESCE(namaSupplier, '')) LIKE LOWER('%' || ? || '%')) AND (? IS NULL OR tanggal >= ?) AND (? IS NULL OR tanggal <= ?) ORDER BY tanggal DESC LIMIT ? OFFSET ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The Boolean is stored as 1 or 0, so "? = 1" is true only when includeVoid is set, and
        // the isDeleted filter is then bypassed.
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
        val _kolom = __KolomBeliHead(_stmt)
        val _result: MutableList<BeliHeadEntity> = mutableListOf()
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
   * Binds the same seven filter values in the same order as selectHeadPaged, without limit and
   * offset, so the count covers all the pages that query can return.
   */
  public override suspend fun countHeadFiltered(search: String, from: String?, to: String?, includeVoid: Boolean): Long {
    val _sql: String = "SELECT COUNT(*) FROM BeliHead WHERE ((? = 1) OR isDeleted = 0) AND (LOWER(noTrx) LIKE LOWER('%' || ? || '%') OR LOWER(COALESCE(namaSupplier, '')) LIKE LOWER('%' || ? || '%')) AND (? IS NULL OR tanggal >= ?) AND (? IS NULL OR tanggal <= ?)"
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
   * version fills both placeholders. With version 5, rows at rowVersion 6 and above are returned.
   * With version 0, the extra test also admits rows still at 0. Deleted heads are included so that
   * their deletion can be passed on.
   */
  public override suspend fun selectHeadsAfter(version: Long): List<BeliHeadEntity> {
    val _sql: String = "SELECT * FROM BeliHead WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0)) ORDER BY rowVersion ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, version)
        _argIndex++
        _stmt.bindLong(_argIndex, version)
        _argIndex++
        val _kolom = __KolomBeliHead(_stmt)
        val _result: MutableList<BeliHeadEntity> = mutableListOf()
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
   * The same filter as selectHeadsAfter, cut into pages by limit and offset over the ascending
   * rowVersion order.
   */
  public override suspend fun selectHeadsAfterPaged(version: Long, limit: Long, offset: Long): List<BeliHeadEntity> {
    val _sql: String = "SELECT * FROM BeliHead WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0)) ORDER BY rowVersion ASC LIMIT ? OFFSET ?"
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
        val _kolom = __KolomBeliHead(_stmt)
        val _result: MutableList<BeliHeadEntity> = mutableListOf()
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
   * Every head id is returned, deleted ones included. A NULL id would be skipped rather than
   * added.
   */
  public override suspend fun selectAllHeadIds(): List<String> {
    val _sql: String = "SELECT id FROM BeliHead"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          // The null check keeps a NULL value out of the List<String> result.
          if (!_stmt.isNull(0)) _result.add(_stmt.getText(0))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the codes from kodes that exist in Barang. For input A, B and C where only A and C
   * exist, the result holds A and C. With no ORDER BY, their order is not guaranteed, and a
   * duplicated input code still appears once.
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
   * Selects live heads of one supplier that still have a positive sisaFaktur, oldest first. The
   * supplier code has to match exactly.
   */
  public override suspend fun selectUnpaidBySupplier(kode: String): List<BeliHeadEntity> {
    val _sql: String = "SELECT * FROM BeliHead WHERE supplier = ? AND isDeleted = 0 AND sisaFaktur > 0 ORDER BY tanggal ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, kode)
        _argIndex++
        val _kolom = __KolomBeliHead(_stmt)
        val _result: MutableList<BeliHeadEntity> = mutableListOf()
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
   * All Barang rows are written in one transaction, each inserted or updated through the Barang
   * adapter pair.
   */
  public override suspend fun upsertBarang(barang: List<BarangEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfBarangEntity.upsert(_connection, barang)
  }

  /**
   * Resolves the column positions of a BeliHead result once, when constructed from a prepared
   * statement. baca then decodes the current row with those positions. It must only be used with
   * the statement it was built from, or with one whose result has the same columns, such as the
   * "SELECT *" queries here.
   */
  private class __KolomBeliHead(_stmt: SQLiteStatement) {
    val _id: Int = getColumnIndexOrThrow(_stmt, "id")
    val _noTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
    val _tanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
    val _jTempo: Int = getColumnIndexOrThrow(_stmt, "jTempo")
    val _supplier: Int = getColumnIndexOrThrow(_stmt, "supplier")
    val _namaSupplier: Int = getColumnIndexOrThrow(_stmt, "namaSupplier")
    val _total: Int = getColumnIndexOrThrow(_stmt, "total")
    val _discount: Int = getColumnIndexOrThrow(_stmt, "discount")
    val _discAkhir: Int = getColumnIndexOrThrow(_stmt, "discAkhir")
    val _tunai: Int = getColumnIndexOrThrow(_stmt, "tunai")
    val _nonTunai: Int = getColumnIndexOrThrow(_stmt, "nonTunai")
    val _bank: Int = getColumnIndexOrThrow(_stmt, "bank")
    val _sisa: Int = getColumnIndexOrThrow(_stmt, "sisa")
    val _sisaFaktur: Int = getColumnIndexOrThrow(_stmt, "sisaFaktur")
    val _lunas: Int = getColumnIndexOrThrow(_stmt, "lunas")
    val _dpp: Int = getColumnIndexOrThrow(_stmt, "dpp")
    val _ppnRate: Int = getColumnIndexOrThrow(_stmt, "ppnRate")
    val _ppnAmount: Int = getColumnIndexOrThrow(_stmt, "ppnAmount")
    val _totalBayar: Int = getColumnIndexOrThrow(_stmt, "totalBayar")
    val _userId: Int = getColumnIndexOrThrow(_stmt, "userId")
    val _rowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
    val _isDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
    val _isSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
    val _serverId: Int = getColumnIndexOrThrow(_stmt, "serverId")
    val _syncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
    val _noDo: Int = getColumnIndexOrThrow(_stmt, "noDo")
    val _biayaPerolehan: Int = getColumnIndexOrThrow(_stmt, "biayaPerolehan")
    val _biayaPerolehanHutang: Int = getColumnIndexOrThrow(_stmt, "biayaPerolehanHutang")
    val _tipePpn: Int = getColumnIndexOrThrow(_stmt, "tipePpn")
    val _tipeBiayaPerolehan: Int = getColumnIndexOrThrow(_stmt, "tipeBiayaPerolehan")
    val _expedisiId: Int = getColumnIndexOrThrow(_stmt, "expedisiId")
    val _metodeBayar: Int = getColumnIndexOrThrow(_stmt, "metodeBayar")
    val _noBG: Int = getColumnIndexOrThrow(_stmt, "noBG")
    val _tglBG: Int = getColumnIndexOrThrow(_stmt, "tglBG")
    val _jatuhTempoBG: Int = getColumnIndexOrThrow(_stmt, "jatuhTempoBG")
    val _bankBG: Int = getColumnIndexOrThrow(_stmt, "bankBG")

    /**
     * Reads the row the statement currently points at, so the caller must call step first and get
     * true back. The statement itself is not advanced here.
     */
    fun baca(_stmt: SQLiteStatement): BeliHeadEntity {
      val _tmpId: String
      // id and noTrx are read without a null check, to fill the entity's non-null fields.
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
      val _tmpSupplier: String?
      if (_stmt.isNull(_supplier)) {
        _tmpSupplier = null
      } else {
        _tmpSupplier = _stmt.getText(_supplier)
      }
      val _tmpNamaSupplier: String?
      if (_stmt.isNull(_namaSupplier)) {
        _tmpNamaSupplier = null
      } else {
        _tmpNamaSupplier = _stmt.getText(_namaSupplier)
      }
      val _tmpTotal: Double?
      if (_stmt.isNull(_total)) {
        _tmpTotal = null
      } else {
        _tmpTotal = _stmt.getDouble(_total)
      }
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
      // lunas is an integer column narrowed to Int, keeping null when the stored value is NULL.
      val _tmpLunas: Int?
      if (_stmt.isNull(_lunas)) {
        _tmpLunas = null
      } else {
        _tmpLunas = _stmt.getLong(_lunas).toInt()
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
      val _tmpTotalBayar: Double?
      if (_stmt.isNull(_totalBayar)) {
        _tmpTotalBayar = null
      } else {
        _tmpTotalBayar = _stmt.getDouble(_totalBayar)
      }
      val _tmpUserId: String?
      if (_stmt.isNull(_userId)) {
        _tmpUserId = null
      } else {
        _tmpUserId = _stmt.getText(_userId)
      }
      // rowVersion, isDeleted and isSynced have no null branch because the entity declares them
      // non-null.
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
      val _tmpNoDo: String?
      if (_stmt.isNull(_noDo)) {
        _tmpNoDo = null
      } else {
        _tmpNoDo = _stmt.getText(_noDo)
      }
      val _tmpBiayaPerolehan: Double?
      if (_stmt.isNull(_biayaPerolehan)) {
        _tmpBiayaPerolehan = null
      } else {
        _tmpBiayaPerolehan = _stmt.getDouble(_biayaPerolehan)
      }
      val _tmpBiayaPerolehanHutang: Double?
      if (_stmt.isNull(_biayaPerolehanHutang)) {
        _tmpBiayaPerolehanHutang = null
      } else {
        _tmpBiayaPerolehanHutang = _stmt.getDouble(_biayaPerolehanHutang)
      }
      val _tmpTipePpn: String?
      if (_stmt.isNull(_tipePpn)) {
        _tmpTipePpn = null
      } else {
        _tmpTipePpn = _stmt.getText(_tipePpn)
      }
      val _tmpTipeBiayaPerolehan: String?
      if (_stmt.isNull(_tipeBiayaPerolehan)) {
        _tmpTipeBiayaPerolehan = null
      } else {
        _tmpTipeBiayaPerolehan = _stmt.getText(_tipeBiayaPerolehan)
      }
      val _tmpExpedisiId: String?
      if (_stmt.isNull(_expedisiId)) {
        _tmpExpedisiId = null
      } else {
        _tmpExpedisiId = _stmt.getText(_expedisiId)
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
      // This positional call must follow the BeliHeadEntity constructor's parameter order. Many
      // neighbouring fields share the String? or Double? type, so a wrong order would compile
      // without error.
      return BeliHeadEntity(_tmpId,_tmpNoTrx,_tmpTanggal,_tmpJTempo,_tmpSupplier,_tmpNamaSupplier,_tmpTotal,_tmpDiscount,_tmpDiscAkhir,_tmpTunai,_tmpNonTunai,_tmpBank,_tmpSisa,_tmpSisaFaktur,_tmpLunas,_tmpDpp,_tmpPpnRate,_tmpPpnAmount,_tmpTotalBayar,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError,_tmpNoDo,_tmpBiayaPerolehan,_tmpBiayaPerolehanHutang,_tmpTipePpn,_tmpTipeBiayaPerolehan,_tmpExpedisiId,_tmpMetodeBayar,_tmpNoBG,_tmpTglBG,_tmpJatuhTempoBG,_tmpBankBG)
    }
  }

  /**
   * Plays the same role as __KolomBeliHead for BeliDetail results. It is used by every detail
   * query except selectDetailsByBarangAndPeriode, which decodes its rows inline with the same
   * columns.
   */
  private class __KolomBeliDetail(_stmt: SQLiteStatement) {
    val _id: Int = getColumnIndexOrThrow(_stmt, "id")
    val _noTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
    val _idx: Int = getColumnIndexOrThrow(_stmt, "idx")
    val _tanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
    val _kodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
    val _namaBarang: Int = getColumnIndexOrThrow(_stmt, "namaBarang")
    val _hpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
    val _discount: Int = getColumnIndexOrThrow(_stmt, "discount")
    val _qty: Int = getColumnIndexOrThrow(_stmt, "qty")
    val _satuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
    val _subTotal: Int = getColumnIndexOrThrow(_stmt, "subTotal")
    val _subDiscount: Int = getColumnIndexOrThrow(_stmt, "subDiscount")
    val _bkp: Int = getColumnIndexOrThrow(_stmt, "bkp")
    val _satuan2: Int = getColumnIndexOrThrow(_stmt, "satuan2")
    val _konversi: Int = getColumnIndexOrThrow(_stmt, "konversi")
    val _lokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
    val _varianId: Int = getColumnIndexOrThrow(_stmt, "varianId")
    val _noBatch: Int = getColumnIndexOrThrow(_stmt, "noBatch")
    val _tglExpired: Int = getColumnIndexOrThrow(_stmt, "tglExpired")
    val _rowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
    val _isDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
    val _isSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
    val _serverId: Int = getColumnIndexOrThrow(_stmt, "serverId")
    val _syncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
    val _biayaPerolehan: Int = getColumnIndexOrThrow(_stmt, "biayaPerolehan")

    /**
     * Decodes the row the statement is positioned on, so step must already have returned true.
     */
    fun baca(_stmt: SQLiteStatement): BeliDetailEntity {
      val _tmpId: String
      _tmpId = _stmt.getText(_id)
      val _tmpNoTrx: String
      _tmpNoTrx = _stmt.getText(_noTrx)
      val _tmpIdx: Int
      // idx is narrowed from the stored integer to Int.
      _tmpIdx = _stmt.getLong(_idx).toInt()
      val _tmpTanggal: String?
      if (_stmt.isNull(_tanggal)) {
        _tmpTanggal = null
      } else {
        _tmpTanggal = _stmt.getText(_tanggal)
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
      // These three columns are read without a null check, to match the entity's non-null fields.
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
      val _tmpBiayaPerolehan: Double?
      if (_stmt.isNull(_biayaPerolehan)) {
        _tmpBiayaPerolehan = null
      } else {
        _tmpBiayaPerolehan = _stmt.getDouble(_biayaPerolehan)
      }
      // The constructor order must match both BeliDetailEntity and the inline decoding in
      // selectDetailsByBarangAndPeriode.
      return BeliDetailEntity(_tmpId,_tmpNoTrx,_tmpIdx,_tmpTanggal,_tmpKodeBarang,_tmpNamaBarang,_tmpHpp,_tmpDiscount,_tmpQty,_tmpSatuan,_tmpSubTotal,_tmpSubDiscount,_tmpBkp,_tmpSatuan2,_tmpKonversi,_tmpLokasi,_tmpVarianId,_tmpNoBatch,_tmpTglExpired,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError,_tmpBiayaPerolehan)
    }
  }

  /**
   * Room asks this companion which type converters the implementation needs.
   */
  public companion object {
    /**
     * The list is empty because every column maps directly to String, Long, Int or Double.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
