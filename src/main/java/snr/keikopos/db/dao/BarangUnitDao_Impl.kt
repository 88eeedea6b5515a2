/*
 * Implements the BarangUnitDao operations against the BarangUnit table of a RoomDatabase. Each
 * public suspend method fixes its SQL text and passes a lambda to performSuspending, which
 * supplies a connection. The lambda calls a private helper that prepares the statement, binds
 * arguments by 1-based position, steps through the result and closes the statement in a finally
 * block. Reads run with the read-only flag and no transaction; the upserts, column updates and
 * delete run writable inside a transaction. Most reads hide rows whose isDeleted is not 0, but the
 * sync queries and the IncludeDeleted variants see every row. The status, stok and lokasi updates
 * stamp a caller-given rowVersion and reset isSynced to 0, which is what selectUnsynced later
 * picks up.
 */
package snr.keikopos.db.dao

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import snr.keikopos.db.entities.BarangUnitEntity

/**
 * Silences the cast and unchecked-cast warnings for every member of the class; it changes nothing
 * at run time.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class BarangUnitDao_Impl(
  __db: RoomDatabase,
) : BarangUnitDao {
  /**
   * Holds the database handed to the constructor. Every public method passes it to
   * performSuspending, which supplies the SQLiteConnection the private helpers work on, so the
   * class keeps no connection or statement of its own between calls.
   */
  private val __db: RoomDatabase

  /**
   * Shared by both upsert overloads. It is created once in init, so each call reuses the same pair
   * of insert and update adapters instead of building them per write.
   */
  private val __upsertAdapterOfBarangUnitEntity: EntityUpsertAdapter<BarangUnitEntity>
  init {
    this.__db = __db
    // The first argument is the insert adapter and the second the update adapter. Room's
    // EntityUpsertAdapter tries the insert first and, when that insert fails on a primary-key or
    // unique conflict, runs the update for the same entity instead. Swapping the two arguments
    // would change which statement is tried first.
    this.__upsertAdapterOfBarangUnitEntity = EntityUpsertAdapter<BarangUnitEntity>(BarangUnitInsertAdapter(), BarangUnitUpdateAdapter())
  }

  /**
   * Passes read-only false and transaction true, so the insert-or-update for one unit runs on a
   * writable connection inside a transaction. No rowVersion or isSynced value is set here; the
   * entity is written with whatever values the caller put in it.
   */
  public override suspend fun upsert(unit: BarangUnitEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    __upsertAdapterOfBarangUnitEntity.upsert(_connection, unit)
  }

  /**
   * The whole list goes through one performSuspending call and so shares one transaction. If any
   * element's write throws, the exception leaves the block and the transaction is not committed,
   * so the list is not partly applied. An empty list writes nothing.
   */
  public override suspend fun upsert(list: List<BarangUnitEntity>): Unit = performSuspending(__db,
      false, true) { _connection ->
    __upsertAdapterOfBarangUnitEntity.upsert(_connection, list)
  }

  /**
   * Returns every non-deleted unit whose kodeBarang equals kode. The comparison uses plain '='
   * with no COLLATE clause, unlike selectByKodeList, so the letter case of kode must match what is
   * stored under the column's own collation. No match gives an empty list, not null.
   */
  public override suspend fun selectByBarang(kode: String): List<BarangUnitEntity> {
    val _sql: String = "SELECT * FROM BarangUnit WHERE kodeBarang = ? AND isDeleted = 0"
    // The flags (true, false) mean read-only and no transaction; the same pair is used by every
    // select in this class.
    return performSuspending(__db, true, false) { _connection ->
      selectByBarangLambda0(_sql, kode, _connection)
    }
  }

  /**
   * Matches any of several item codes in one query. The SQL text depends on how many codes are
   * passed, so it is rebuilt on every call instead of being a fixed string.
   */
  public override suspend fun selectByKodeList(kodes: List<String>): List<BarangUnitEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    // COLLATE NOCASE applies to the kodeBarang comparison, so a stored "brg01" matches a passed
    // "BRG01". NOCASE folds only the ASCII letters A to Z, so other characters must still match
    // exactly.
    _stringBuilder.append("SELECT * FROM BarangUnit WHERE isDeleted = 0 AND kodeBarang COLLATE NOCASE IN (")
    val _inputSize: Int = kodes.size
    // appendPlaceholders writes one "?" per element, separated by commas. For example, kodes =
    // ["A1", "B2", "C3"] yields "... IN (?,?,?)". An empty list yields "IN ()", which SQLite
    // accepts and which matches no row, so the result is an empty list. A list longer than
    // SQLite's bound-parameter limit makes prepare fail.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    // The placeholder count fixed here must equal kodes.size, because selectByKodeListLambda0
    // binds exactly one value per element in list order.
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      selectByKodeListLambda0(_sql, kodes, _connection)
    }
  }

  /**
   * Exact match on kodeProduksi among non-deleted units. Units whose kodeProduksi is NULL never
   * match, since NULL = ? is not true in SQL.
   */
  public override suspend fun selectByKodeProduksi(kodeProduksi: String): List<BarangUnitEntity> {
    val _sql: String = "SELECT * FROM BarangUnit WHERE kodeProduksi = ? AND isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      selectByKodeProduksiLambda0(_sql, kodeProduksi, _connection)
    }
  }

  /**
   * Looks up one unit by id. It returns null both when no row has that id and when the row exists
   * but isDeleted is not 0. Use the IncludeDeleted style of query if the two cases must be told
   * apart.
   */
  public override suspend fun selectById(id: String): BarangUnitEntity? {
    // LIMIT 1 stops the scan after the first hit, and the helper reads at most one row anyway, so
    // any further rows would be ignored.
    val _sql: String = "SELECT * FROM BarangUnit WHERE id = ? AND isDeleted = 0 LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      selectByIdLambda0(_sql, id, _connection)
    }
  }

  /**
   * Returns the first non-deleted unit carrying this barcode, or null. With no ORDER BY, if
   * several non-deleted units share a barcode, which one comes back is up to SQLite's scan order
   * and may change with indexes or data.
   */
  public override suspend fun selectByBarcode(barcode: String): BarangUnitEntity? {
    val _sql: String = "SELECT * FROM BarangUnit WHERE barcode = ? AND isDeleted = 0 LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      selectByBarcodeLambda0(_sql, barcode, _connection)
    }
  }

  /**
   * Same lookup as selectByBarcode but without the isDeleted filter, so a soft-deleted unit is
   * returned too. The caller can read isDeleted on the result to see which case it got.
   */
  public override suspend fun selectByBarcodeIncludeDeleted(barcode: String): BarangUnitEntity? {
    val _sql: String = "SELECT * FROM BarangUnit WHERE barcode = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      selectByBarcodeIncludeDeletedLambda0(_sql, barcode, _connection)
    }
  }

  /**
   * Lists non-deleted units whose status equals the given text exactly. The same status column is
   * what updateStatus rewrites.
   */
  public override suspend fun selectByStatus(status: String): List<BarangUnitEntity> {
    val _sql: String = "SELECT * FROM BarangUnit WHERE status = ? AND isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      selectByStatusLambda0(_sql, status, _connection)
    }
  }

  /**
   * Both conditions must hold. A unit with a NULL lokasi is never returned here, whatever lokasi
   * is passed, because NULL compared with = is not true.
   */
  public override suspend fun selectByBarangAndLokasi(kode: String, lokasi: String):
      List<BarangUnitEntity> {
    // Placeholder 1 is kodeBarang and placeholder 2 is lokasi. selectByBarangAndLokasiLambda0
    // binds them in that order, so the two must stay in step if the WHERE clause is reordered.
    val _sql: String = "SELECT * FROM BarangUnit WHERE kodeBarang = ? AND lokasi = ? AND isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      selectByBarangAndLokasiLambda0(_sql, kode, lokasi, _connection)
    }
  }

  /**
   * Non-deleted units of one barang that are in one status. The order of the two placeholders,
   * kode then status, is mirrored by the helper's bind calls.
   */
  public override suspend fun selectByBarangAndStatus(kode: String, status: String):
      List<BarangUnitEntity> {
    val _sql: String = "SELECT * FROM BarangUnit WHERE kodeBarang = ? AND status = ? AND isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      selectByBarangAndStatusLambda0(_sql, kode, status, _connection)
    }
  }

  /**
   * Units linked to one noDo value, excluding deleted ones. Units with a NULL noDo are never
   * returned.
   */
  public override suspend fun selectByNoDo(noDo: String): List<BarangUnitEntity> {
    val _sql: String = "SELECT * FROM BarangUnit WHERE noDo = ? AND isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      selectByNoDoLambda0(_sql, noDo, _connection)
    }
  }

  /**
   * Units recorded against one purchase transaction number that are not soft-deleted. Compare
   * selectByNoTrxBeliIncludeDeleted, which runs the same match without the isDeleted condition.
   */
  public override suspend fun selectByNoTrxBeli(noTrx: String): List<BarangUnitEntity> {
    val _sql: String = "SELECT * FROM BarangUnit WHERE noTrxBeli = ? AND isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      selectByNoTrxBeliLambda0(_sql, noTrx, _connection)
    }
  }

  /**
   * Narrows selectByNoTrxBeli to one kodeBarang. The transaction number goes to placeholder 1 and
   * the code to placeholder 2.
   */
  public override suspend fun selectByNoTrxBeliAndKode(noTrx: String, kode: String):
      List<BarangUnitEntity> {
    val _sql: String = "SELECT * FROM BarangUnit WHERE noTrxBeli = ? AND kodeBarang = ? AND isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      selectByNoTrxBeliAndKodeLambda0(_sql, noTrx, kode, _connection)
    }
  }

  /**
   * Runs the noTrxBeli match without checking isDeleted, so soft-deleted units of that transaction
   * appear alongside live ones.
   */
  public override suspend fun selectByNoTrxBeliIncludeDeleted(noTrx: String):
      List<BarangUnitEntity> {
    val _sql: String = "SELECT * FROM BarangUnit WHERE noTrxBeli = ?"
    return performSuspending(__db, true, false) { _connection ->
      selectByNoTrxBeliIncludeDeletedLambda0(_sql, noTrx, _connection)
    }
  }

  /**
   * Returns every unit not marked deleted. There is no ORDER BY, so callers must not rely on the
   * order of the list.
   */
  public override suspend fun selectAllList(): List<BarangUnitEntity> {
    val _sql: String = "SELECT * FROM BarangUnit WHERE isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      selectAllListLambda0(_sql, _connection)
    }
  }

  /**
   * Free-text search over barcode, nama, kodeProduksi and id, optionally limited to one barang.
   * Each search column is tested with LIKE '%' || q || '%', a substring match that SQLite's
   * default LIKE treats case-insensitively for ASCII letters. An empty q builds the pattern '%%',
   * which every non-NULL id matches, so all rows in scope come back up to the limit. Characters %
   * and _ inside q act as LIKE wildcards. Results are ordered by barcode, with NULL barcodes
   * first. A negative limit means no limit in SQLite, and 0 returns nothing.
   */
  public override suspend fun searchUnits(
    q: String,
    kodeBarang: String,
    limit: Int,
  ): List<BarangUnitEntity> {
    // An empty kodeBarang matches units of every barang.
    val _sql: String = """
        |
        |        SELECT * FROM BarangUnit
        |        WHERE isDeleted = 0
        |          AND (? = '' OR kodeBarang = ?)
        |          AND (barcode LIKE '%' || ? || '%'
        |               OR nama LIKE '%' || ? || '%'
        |               OR kodeProduksi LIKE '%' || ? || '%'
        |               OR id LIKE '%' || ? || '%')
        |        ORDER BY barcode
        |        LIMIT ?
        |    
        """.trimMargin()
    // The helper receives kodeBarang before q, the reverse of this method's parameter order. It
    // binds kodeBarang to placeholders 1 and 2, q to placeholders 3 to 6 and limit to 7. Passing q
    // and kodeBarang in swapped positions here would still compile, because both are Strings, but
    // it would search the wrong columns.
    return performSuspending(__db, true, false) { _connection ->
      searchUnitsLambda0(_sql, kodeBarang, q, limit, _connection)
    }
  }

  /**
   * Returns the highest rowVersion over all rows, deleted ones included. MAX yields one row even
   * on an empty table, with a NULL value there, which the helper turns into null, so the caller
   * must treat null as having no rows.
   */
  public override suspend fun getMaxRowVersion(): Long? {
    // Only column 0 of this result is read, which is why the helper needs no column-name lookup.
    val _sql: String = "SELECT MAX(rowVersion) FROM BarangUnit"
    return performSuspending(__db, true, false) { _connection ->
      getMaxRowVersionLambda0(_sql, _connection)
    }
  }

  /**
   * Incremental read for sync: with version 7, rows with rowVersion 8, 9 and so on are returned,
   * while rows still at 0 are skipped because the "? = 0" part is false. The query has no
   * isDeleted filter, so soft-deleted rows are included and their deletion can be passed on.
   */
  public override suspend fun selectAfter(version: Long): List<BarangUnitEntity> {
    // With version 0, rows whose rowVersion is still 0 are returned as well.
    val _sql: String = "SELECT * FROM BarangUnit WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0))"
    // The same version value is bound twice, once for each "?" in the SQL.
    return performSuspending(__db, true, false) { _connection ->
      selectAfterLambda0(_sql, version, _connection)
    }
  }

  /**
   * Returns every row whose isSynced is 0, deleted ones included. The updateStatus, updateStok and
   * updateLokasi methods set isSynced to 0, so rows they touch show up here until updateSyncStatus
   * sets isSynced to something else.
   */
  public override suspend fun selectUnsynced(): List<BarangUnitEntity> {
    val _sql: String = "SELECT * FROM BarangUnit WHERE isSynced = 0"
    return performSuspending(__db, true, false) { _connection ->
      selectUnsyncedLambda0(_sql, _connection)
    }
  }

  /**
   * Sets status and rowVersion on one unit and clears its synced flag. The rowVersion is stored
   * exactly as given and is not incremented here, so the caller supplies the new version. An id
   * that matches no row updates nothing and raises no error.
   */
  public override suspend fun updateStatus(
    id: String,
    status: String,
    rowVersion: Long,
  ): Unit {
    // isSynced is forced to 0 in the same statement. A status change is therefore always picked up
    // by selectUnsynced, even if the row had been synced before.
    val _sql: String = "UPDATE BarangUnit SET status = ?, rowVersion = ?, isSynced = 0 WHERE id = ?"
    // The flags (false, true) mean a writable connection inside a transaction; every write method
    // in this class uses the same pair.
    return performSuspending(__db, false, true) { _connection ->
      updateStatusLambda0(_sql, status, rowVersion, id, _connection)
    }
  }

  /**
   * Overwrites stok with an absolute value, not a delta. For example, a unit at stok 5.0 given
   * stok 3.0 ends at 3.0. As with updateStatus, rowVersion is taken from the caller and isSynced
   * is reset to 0.
   */
  public override suspend fun updateStok(
    id: String,
    stok: Double,
    rowVersion: Long,
  ): Unit {
    // stok is bound as a Double in the helper, so fractional quantities such as 2.5 are stored
    // unchanged.
    val _sql: String = "UPDATE BarangUnit SET stok = ?, rowVersion = ?, isSynced = 0 WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      updateStokLambda0(_sql, stok, rowVersion, id, _connection)
    }
  }

  /**
   * Moves a unit to a new lokasi, stamping the caller's rowVersion and marking the row unsynced.
   * The new lokasi is a non-null String, so this method cannot clear the column to NULL.
   */
  public override suspend fun updateLokasi(
    id: String,
    lokasi: String,
    rowVersion: Long,
  ): Unit {
    // Parameter order is lokasi, rowVersion, id; updateLokasiLambda0 binds them at indexes 1, 2
    // and 3 respectively.
    val _sql: String = "UPDATE BarangUnit SET lokasi = ?, rowVersion = ?, isSynced = 0 WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      updateLokasiLambda0(_sql, lokasi, rowVersion, id, _connection)
    }
  }

  /**
   * Records the outcome of a sync for one unit. Unlike the other updates it does not touch
   * rowVersion, and it does not change syncError either. A null serverId writes SQL NULL, which
   * erases any serverId stored earlier.
   */
  public override suspend fun updateSyncStatus(
    id: String,
    synced: Int,
    serverId: String?,
  ): Unit {
    // synced is an Int written straight into isSynced. Passing 0 leaves the row in
    // selectUnsynced's result, while any other value takes it out of that result.
    val _sql: String = "UPDATE BarangUnit SET isSynced = ?, serverId = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      updateSyncStatusLambda0(_sql, synced, serverId, id, _connection)
    }
  }

  /**
   * Removes the row physically, unlike the isDeleted flag that most selects filter on. After this
   * call the unit is gone from every query here, including selectUnsynced and selectAfter, so no
   * deletion record is left in this table for a sync to read.
   */
  public override suspend fun deleteById(id: String): Unit {
    // Deleting an id that does not exist affects no row and returns normally.
    val _sql: String = "DELETE FROM BarangUnit WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      deleteByIdLambda0(_sql, id, _connection)
    }
  }

// Private helpers that run a prepared query on a connection and map each result row to a
// BarangUnitEntity, one helper filtering by a single code and the other by a list of codes.
  private fun selectByBarangLambda0(
    sql: String,
    kode: String,
    _connection: SQLiteConnection,
  ): List<BarangUnitEntity> {
    // The statement belongs to this call alone. It is closed in the finally block below, whether
    // mapping succeeds or throws, so a SQLite statement is not leaked.
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      // SQLite parameters are numbered from 1, so index 1 is the single "?" in "kodeBarang = ?".
      _stmt.bindText(_argIndex, kode)
      // Column positions are looked up by name once, before the loop, and reused for every row.
      // getColumnIndexOrThrow throws if the named column is absent from the result, so a renamed
      // or dropped column fails here rather than producing wrong data.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
      val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
      val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
      val _columnIndexOfStok: Int = getColumnIndexOrThrow(_stmt, "stok")
      val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
      val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
      val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfRekananWip: Int = getColumnIndexOrThrow(_stmt, "rekananWip")
      val _columnIndexOfKodeProduksi: Int = getColumnIndexOrThrow(_stmt, "kodeProduksi")
      val _columnIndexOfNoDo: Int = getColumnIndexOrThrow(_stmt, "noDo")
      val _columnIndexOfSupplierKode: Int = getColumnIndexOrThrow(_stmt, "supplierKode")
      val _columnIndexOfNamaSupplier: Int = getColumnIndexOrThrow(_stmt, "namaSupplier")
      val _columnIndexOfNoTrxBeli: Int = getColumnIndexOrThrow(_stmt, "noTrxBeli")
      val _columnIndexOfWarna: Int = getColumnIndexOrThrow(_stmt, "warna")
      val _columnIndexOfKondisi: Int = getColumnIndexOrThrow(_stmt, "kondisi")
      val _columnIndexOfGaransi: Int = getColumnIndexOrThrow(_stmt, "garansi")
      val _columnIndexOfTanggalBeli: Int = getColumnIndexOrThrow(_stmt, "tanggalBeli")
      val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
      val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
      val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
      val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
      val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
      val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
      val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
      // Starts empty; if step() returns false on the first call, this empty list is what the
      // caller gets.
      val _result: MutableList<BarangUnitEntity> = mutableListOf()
      // step() advances to the next result row and returns false once the rows are exhausted, so
      // the loop body runs once per matching unit.
      while (_stmt.step()) {
        val _item: BarangUnitEntity
        val _tmpId: String
        // id, kodeBarang and status are read without an isNull check because the entity declares
        // them as non-null String. The other text columns go through the null check below.
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpKodeBarang: String
        _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
        // Nullable columns follow this pattern: isNull first, then a typed read only when a value
        // is present. This keeps SQL NULL distinct from an empty string or 0 in the entity.
        val _tmpBarcode: String?
        if (_stmt.isNull(_columnIndexOfBarcode)) {
          _tmpBarcode = null
        } else {
          _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
        }
        val _tmpNama: String?
        if (_stmt.isNull(_columnIndexOfNama)) {
          _tmpNama = null
        } else {
          _tmpNama = _stmt.getText(_columnIndexOfNama)
        }
        val _tmpStok: Double
        // stok and hpp are non-null Doubles and are read directly. harga below is nullable, so a
        // missing price stays null instead of becoming 0.0.
        _tmpStok = _stmt.getDouble(_columnIndexOfStok)
        val _tmpHpp: Double
        _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
        val _tmpHarga: Double?
        if (_stmt.isNull(_columnIndexOfHarga)) {
          _tmpHarga = null
        } else {
          _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
        }
        val _tmpLokasi: String?
        if (_stmt.isNull(_columnIndexOfLokasi)) {
          _tmpLokasi = null
        } else {
          _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
        }
        val _tmpStatus: String
        _tmpStatus = _stmt.getText(_columnIndexOfStatus)
        val _tmpRekananWip: String?
        if (_stmt.isNull(_columnIndexOfRekananWip)) {
          _tmpRekananWip = null
        } else {
          _tmpRekananWip = _stmt.getText(_columnIndexOfRekananWip)
        }
        val _tmpKodeProduksi: String?
        if (_stmt.isNull(_columnIndexOfKodeProduksi)) {
          _tmpKodeProduksi = null
        } else {
          _tmpKodeProduksi = _stmt.getText(_columnIndexOfKodeProduksi)
        }
        val _tmpNoDo: String?
        if (_stmt.isNull(_columnIndexOfNoDo)) {
          _tmpNoDo = null
        } else {
          _tmpNoDo = _stmt.getText(_columnIndexOfNoDo)
        }
        val _tmpSupplierKode: String?
        if (_stmt.isNull(_columnIndexOfSupplierKode)) {
          _tmpSupplierKode = null
        } else {
          _tmpSupplierKode = _stmt.getText(_columnIndexOfSupplierKode)
        }
        val _tmpNamaSupplier: String?
        if (_stmt.isNull(_columnIndexOfNamaSupplier)) {
          _tmpNamaSupplier = null
        } else {
          _tmpNamaSupplier = _stmt.getText(_columnIndexOfNamaSupplier)
        }
        val _tmpNoTrxBeli: String?
        if (_stmt.isNull(_columnIndexOfNoTrxBeli)) {
          _tmpNoTrxBeli = null
        } else {
          _tmpNoTrxBeli = _stmt.getText(_columnIndexOfNoTrxBeli)
        }
        val _tmpWarna: String?
        if (_stmt.isNull(_columnIndexOfWarna)) {
          _tmpWarna = null
        } else {
          _tmpWarna = _stmt.getText(_columnIndexOfWarna)
        }
        val _tmpKondisi: String?
        if (_stmt.isNull(_columnIndexOfKondisi)) {
          _tmpKondisi = null
        } else {
          _tmpKondisi = _stmt.getText(_columnIndexOfKondisi)
        }
        val _tmpGaransi: String?
        if (_stmt.isNull(_columnIndexOfGaransi)) {
          _tmpGaransi = null
        } else {
          _tmpGaransi = _stmt.getText(_columnIndexOfGaransi)
        }
        val _tmpTanggalBeli: String?
        if (_stmt.isNull(_columnIndexOfTanggalBeli)) {
          _tmpTanggalBeli = null
        } else {
          _tmpTanggalBeli = _stmt.getText(_columnIndexOfTanggalBeli)
        }
        val _tmpCreated: String?
        if (_stmt.isNull(_columnIndexOfCreated)) {
          _tmpCreated = null
        } else {
          _tmpCreated = _stmt.getText(_columnIndexOfCreated)
        }
        val _tmpModified: String?
        if (_stmt.isNull(_columnIndexOfModified)) {
          _tmpModified = null
        } else {
          _tmpModified = _stmt.getText(_columnIndexOfModified)
        }
        val _tmpRowVersion: Long
        // rowVersion is a non-null Long; it is the value selectAfter compares against and
        // getMaxRowVersion aggregates.
        _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
        val _tmpIsDeleted: Int
        // isDeleted and isSynced are stored as integers and read as Long, then narrowed with
        // toInt() because the entity holds them as Int.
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
        // The constructor call is positional, so the argument order must match BarangUnitEntity's
        // parameter order exactly. Swapping two String arguments, such as warna and kondisi, would
        // still compile but would put data in the wrong fields.
        _item =
            BarangUnitEntity(_tmpId,_tmpKodeBarang,_tmpBarcode,_tmpNama,_tmpStok,_tmpHpp,_tmpHarga,_tmpLokasi,_tmpStatus,_tmpRekananWip,_tmpKodeProduksi,_tmpNoDo,_tmpSupplierKode,_tmpNamaSupplier,_tmpNoTrxBeli,_tmpWarna,_tmpKondisi,_tmpGaransi,_tmpTanggalBeli,_tmpCreated,_tmpModified,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
        _result.add(_item)
      }
      // Returns the list built above, in the order SQLite produced the rows; the query has no
      // ORDER BY.
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Binds the variable-length code list prepared by selectByKodeList and maps every returned row,
   * so the SQL it receives must contain exactly kodes.size placeholders.
   */
  private fun selectByKodeListLambda0(
    sql: String,
    kodes: List<String>,
    _connection: SQLiteConnection,
  ): List<BarangUnitEntity> {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      // Each code is bound at the next index. For kodes = ["A1", "B2"], "A1" goes to placeholder 1
      // and "B2" to 2, matching the "(?,?)" written by appendPlaceholders. Duplicate codes are
      // bound twice but match the same rows only once, since IN tests membership.
      for (_item: String in kodes) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
      val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
      val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
      val _columnIndexOfStok: Int = getColumnIndexOrThrow(_stmt, "stok")
      val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
      val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
      val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfRekananWip: Int = getColumnIndexOrThrow(_stmt, "rekananWip")
      val _columnIndexOfKodeProduksi: Int = getColumnIndexOrThrow(_stmt, "kodeProduksi")
      val _columnIndexOfNoDo: Int = getColumnIndexOrThrow(_stmt, "noDo")
      val _columnIndexOfSupplierKode: Int = getColumnIndexOrThrow(_stmt, "supplierKode")
      val _columnIndexOfNamaSupplier: Int = getColumnIndexOrThrow(_stmt, "namaSupplier")
      val _columnIndexOfNoTrxBeli: Int = getColumnIndexOrThrow(_stmt, "noTrxBeli")
      val _columnIndexOfWarna: Int = getColumnIndexOrThrow(_stmt, "warna")
      val _columnIndexOfKondisi: Int = getColumnIndexOrThrow(_stmt, "kondisi")
      val _columnIndexOfGaransi: Int = getColumnIndexOrThrow(_stmt, "garansi")
      val _columnIndexOfTanggalBeli: Int = getColumnIndexOrThrow(_stmt, "tanggalBeli")
      val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
      val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
      val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
      val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
      val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
      val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
      val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
      val _result: MutableList<BarangUnitEntity> = mutableListOf()
      // One pass per unit whose kodeBarang matches any listed code under NOCASE. A unit appears at
      // most once even if several listed codes match it case-insensitively.
      while (_stmt.step()) {
        // Named _item_1 because _item is already the loop variable of the binding loop above in
        // this function.
        val _item_1: BarangUnitEntity
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpKodeBarang: String
        _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
        val _tmpBarcode: String?
        if (_stmt.isNull(_columnIndexOfBarcode)) {
          _tmpBarcode = null
        } else {
          _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
        }
        val _tmpNama: String?
        if (_stmt.isNull(_columnIndexOfNama)) {
          _tmpNama = null
        } else {
          _tmpNama = _stmt.getText(_columnIndexOfNama)
        }
        val _tmpStok: Double
        _tmpStok = _stmt.getDouble(_columnIndexOfStok)
        val _tmpHpp: Double
        _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
        val _tmpHarga: Double?
        if (_stmt.isNull(_columnIndexOfHarga)) {
          _tmpHarga = null
        } else {
          _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
        }
        val _tmpLokasi: String?
        if (_stmt.isNull(_columnIndexOfLokasi)) {
          _tmpLokasi = null
        } else {
          _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
        }
        val _tmpStatus: String
        _tmpStatus = _stmt.getText(_columnIndexOfStatus)
        val _tmpRekananWip: String?
        if (_stmt.isNull(_columnIndexOfRekananWip)) {
          _tmpRekananWip = null
        } else {
          _tmpRekananWip = _stmt.getText(_columnIndexOfRekananWip)
        }
        val _tmpKodeProduksi: String?
        if (_stmt.isNull(_columnIndexOfKodeProduksi)) {
          _tmpKodeProduksi = null
        } else {
          _tmpKodeProduksi = _stmt.getText(_columnIndexOfKodeProduksi)
        }
        val _tmpNoDo: String?
        if (_stmt.isNull(_columnIndexOfNoDo)) {
          _tmpNoDo = null
        } else {
          _tmpNoDo = _stmt.getText(_columnIndexOfNoDo)
        }
        val _tmpSupplierKode: String?
        if (_stmt.isNull(_columnIndexOfSupplierKode)) {
          _tmpSupplierKode = null
        } else {
          _tmpSupplierKode = _stmt.getText(_columnIndexOfSupplierKode)
        }
        val _tmpNamaSupplier: String?
        if (_stmt.isNull(_columnIndexOfNamaSupplier)) {
          _tmpNamaSupplier = null
        } else {
          _tmpNamaSupplier = _stmt.getText(_columnIndexOfNamaSupplier)
        }
        val _tmpNoTrxBeli: String?
        if (_stmt.isNull(_columnIndexOfNoTrxBeli)) {
          _tmpNoTrxBeli = null
        } else {
          _tmpNoTrxBeli = _stmt.getText(_columnIndexOfNoTrxBeli)
        }
        val _tmpWarna: String?
        if (_stmt.isNull(_columnIndexOfWarna)) {
          _tmpWarna = null
        } else {
          _tmpWarna = _stmt.getText(_columnIndexOfWarna)
        }
        val _tmpKondisi: String?
        if (_stmt.isNull(_columnIndexOfKondisi)) {
          _tmpKondisi = null
        } else {
          _tmpKondisi = _stmt.getText(_columnIndexOfKondisi)
        }
        val _tmpGaransi: String?
        if (_stmt.isNull(_columnIndexOfGaransi)) {
          _tmpGaransi = null
        } else {
          _tmpGaransi = _stmt.getText(_columnIndexOfGaransi)
        }
        val _tmpTanggalBeli: String?
        if (_stmt.isNull(_columnIndexOfTanggalBeli)) {
          _tmpTanggalBeli = null
        } else {
          _tmpTanggalBeli = _stmt.getText(_columnIndexOfTanggalBeli)
        }
        val _tmpCreated: String?
        if (_stmt.isNull(_columnIndexOfCreated)) {
          _tmpCreated = null
        } else {
          _tmpCreated = _stmt.getText(_columnIndexOfCreated)
        }
        val _tmpModified: String?
        if (_stmt.isNull(_columnIndexOfModified)) {
          _tmpModified = null
        } else {
          _tmpModified = _stmt.getText(_columnIndexOfModified)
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
        // Positional construction as in the other helpers; the order is id, kodeBarang, barcode,
        // nama, stok, hpp, harga, lokasi, status and so on through syncError.
        _item_1 =
            BarangUnitEntity(_tmpId,_tmpKodeBarang,_tmpBarcode,_tmpNama,_tmpStok,_tmpHpp,_tmpHarga,_tmpLokasi,_tmpStatus,_tmpRekananWip,_tmpKodeProduksi,_tmpNoDo,_tmpSupplierKode,_tmpNamaSupplier,_tmpNoTrxBeli,_tmpWarna,_tmpKondisi,_tmpGaransi,_tmpTanggalBeli,_tmpCreated,_tmpModified,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
        _result.add(_item_1)
      }
      // An empty kodes list reaches here with no rows stepped and returns an empty list.
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Maps the rows for the kodeProduksi query. It binds one text argument and collects every
   * matching non-deleted unit.
   */
  private fun selectByKodeProduksiLambda0(
    _sql: String,
    kodeProduksi: String,
    _connection: SQLiteConnection,
  ): List<BarangUnitEntity> {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // kodeProduksi goes to the only placeholder; the SQL's isDeleted condition is a literal
        // and needs no binding.
        _stmt.bindText(_argIndex, kodeProduksi)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfStok: Int = getColumnIndexOrThrow(_stmt, "stok")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfRekananWip: Int = getColumnIndexOrThrow(_stmt, "rekananWip")
        val _columnIndexOfKodeProduksi: Int = getColumnIndexOrThrow(_stmt, "kodeProduksi")
        val _columnIndexOfNoDo: Int = getColumnIndexOrThrow(_stmt, "noDo")
        val _columnIndexOfSupplierKode: Int = getColumnIndexOrThrow(_stmt, "supplierKode")
        val _columnIndexOfNamaSupplier: Int = getColumnIndexOrThrow(_stmt, "namaSupplier")
        val _columnIndexOfNoTrxBeli: Int = getColumnIndexOrThrow(_stmt, "noTrxBeli")
        val _columnIndexOfWarna: Int = getColumnIndexOrThrow(_stmt, "warna")
        val _columnIndexOfKondisi: Int = getColumnIndexOrThrow(_stmt, "kondisi")
        val _columnIndexOfGaransi: Int = getColumnIndexOrThrow(_stmt, "garansi")
        val _columnIndexOfTanggalBeli: Int = getColumnIndexOrThrow(_stmt, "tanggalBeli")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // Filled one entity per stepped row; an unknown kodeProduksi leaves it empty.
        val _result: MutableList<BarangUnitEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: BarangUnitEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpBarcode: String?
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpBarcode = null
          } else {
            _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          }
          val _tmpNama: String?
          if (_stmt.isNull(_columnIndexOfNama)) {
            _tmpNama = null
          } else {
            _tmpNama = _stmt.getText(_columnIndexOfNama)
          }
          val _tmpStok: Double
          _tmpStok = _stmt.getDouble(_columnIndexOfStok)
          val _tmpHpp: Double
          _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
          val _tmpHarga: Double?
          if (_stmt.isNull(_columnIndexOfHarga)) {
            _tmpHarga = null
          } else {
            _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
          }
          val _tmpLokasi: String?
          if (_stmt.isNull(_columnIndexOfLokasi)) {
            _tmpLokasi = null
          } else {
            _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
          }
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpRekananWip: String?
          if (_stmt.isNull(_columnIndexOfRekananWip)) {
            _tmpRekananWip = null
          } else {
            _tmpRekananWip = _stmt.getText(_columnIndexOfRekananWip)
          }
          val _tmpKodeProduksi: String?
          if (_stmt.isNull(_columnIndexOfKodeProduksi)) {
            _tmpKodeProduksi = null
          } else {
            _tmpKodeProduksi = _stmt.getText(_columnIndexOfKodeProduksi)
          }
          val _tmpNoDo: String?
          if (_stmt.isNull(_columnIndexOfNoDo)) {
            _tmpNoDo = null
          } else {
            _tmpNoDo = _stmt.getText(_columnIndexOfNoDo)
          }
          val _tmpSupplierKode: String?
          if (_stmt.isNull(_columnIndexOfSupplierKode)) {
            _tmpSupplierKode = null
          } else {
            _tmpSupplierKode = _stmt.getText(_columnIndexOfSupplierKode)
          }
          val _tmpNamaSupplier: String?
          if (_stmt.isNull(_columnIndexOfNamaSupplier)) {
            _tmpNamaSupplier = null
          } else {
            _tmpNamaSupplier = _stmt.getText(_columnIndexOfNamaSupplier)
          }
          val _tmpNoTrxBeli: String?
          if (_stmt.isNull(_columnIndexOfNoTrxBeli)) {
            _tmpNoTrxBeli = null
          } else {
            _tmpNoTrxBeli = _stmt.getText(_columnIndexOfNoTrxBeli)
          }
          val _tmpWarna: String?
          if (_stmt.isNull(_columnIndexOfWarna)) {
            _tmpWarna = null
          } else {
            _tmpWarna = _stmt.getText(_columnIndexOfWarna)
          }
          val _tmpKondisi: String?
          if (_stmt.isNull(_columnIndexOfKondisi)) {
            _tmpKondisi = null
          } else {
            _tmpKondisi = _stmt.getText(_columnIndexOfKondisi)
          }
          val _tmpGaransi: String?
          if (_stmt.isNull(_columnIndexOfGaransi)) {
            _tmpGaransi = null
          } else {
            _tmpGaransi = _stmt.getText(_columnIndexOfGaransi)
          }
          val _tmpTanggalBeli: String?
          if (_stmt.isNull(_columnIndexOfTanggalBeli)) {
            _tmpTanggalBeli = null
          } else {
            _tmpTanggalBeli = _stmt.getText(_columnIndexOfTanggalBeli)
          }
          val _tmpCreated: String?
          if (_stmt.isNull(_columnIndexOfCreated)) {
            _tmpCreated = null
          } else {
            _tmpCreated = _stmt.getText(_columnIndexOfCreated)
          }
          val _tmpModified: String?
          if (_stmt.isNull(_columnIndexOfModified)) {
            _tmpModified = null
          } else {
            _tmpModified = _stmt.getText(_columnIndexOfModified)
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
          // This helper builds the entity with named arguments, so its correctness does not depend
          // on parameter order the way the positional calls in the other helpers do. A renamed
          // entity property would instead break compilation here.
          _item =
              BarangUnitEntity(id = _tmpId,kodeBarang = _tmpKodeBarang,barcode = _tmpBarcode,nama = _tmpNama,stok = _tmpStok,hpp = _tmpHpp,harga = _tmpHarga,lokasi = _tmpLokasi,status = _tmpStatus,rekananWip = _tmpRekananWip,kodeProduksi = _tmpKodeProduksi,noDo = _tmpNoDo,supplierKode = _tmpSupplierKode,namaSupplier = _tmpNamaSupplier,noTrxBeli = _tmpNoTrxBeli,warna = _tmpWarna,kondisi = _tmpKondisi,garansi = _tmpGaransi,tanggalBeli = _tmpTanggalBeli,created = _tmpCreated,modified = _tmpModified,rowVersion = _tmpRowVersion,isDeleted = _tmpIsDeleted,isSynced = _tmpIsSynced,serverId = _tmpServerId,syncError = _tmpSyncError)
          _result.add(_item)
        }
        // The list is returned from inside try, and the finally still runs close() before the
        // caller receives it.
        return _result
      } finally {
        _stmt.close()
      }
  }

  /**
   * Reads at most one row for selectById and returns null when the query yields nothing.
   */
  private fun selectByIdLambda0(
    _sql: String,
    id: String,
    _connection: SQLiteConnection,
  ): BarangUnitEntity? {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // id is bound as text, so the id column is matched as a string value.
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfStok: Int = getColumnIndexOrThrow(_stmt, "stok")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfRekananWip: Int = getColumnIndexOrThrow(_stmt, "rekananWip")
        val _columnIndexOfKodeProduksi: Int = getColumnIndexOrThrow(_stmt, "kodeProduksi")
        val _columnIndexOfNoDo: Int = getColumnIndexOrThrow(_stmt, "noDo")
        val _columnIndexOfSupplierKode: Int = getColumnIndexOrThrow(_stmt, "supplierKode")
        val _columnIndexOfNamaSupplier: Int = getColumnIndexOrThrow(_stmt, "namaSupplier")
        val _columnIndexOfNoTrxBeli: Int = getColumnIndexOrThrow(_stmt, "noTrxBeli")
        val _columnIndexOfWarna: Int = getColumnIndexOrThrow(_stmt, "warna")
        val _columnIndexOfKondisi: Int = getColumnIndexOrThrow(_stmt, "kondisi")
        val _columnIndexOfGaransi: Int = getColumnIndexOrThrow(_stmt, "garansi")
        val _columnIndexOfTanggalBeli: Int = getColumnIndexOrThrow(_stmt, "tanggalBeli")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // Declared without a value and assigned on both branches of the if below, so the compiler
        // checks that each path sets it.
        val _result: BarangUnitEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpBarcode: String?
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpBarcode = null
          } else {
            _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          }
          val _tmpNama: String?
          if (_stmt.isNull(_columnIndexOfNama)) {
            _tmpNama = null
          } else {
            _tmpNama = _stmt.getText(_columnIndexOfNama)
          }
          val _tmpStok: Double
          _tmpStok = _stmt.getDouble(_columnIndexOfStok)
          val _tmpHpp: Double
          _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
          val _tmpHarga: Double?
          if (_stmt.isNull(_columnIndexOfHarga)) {
            _tmpHarga = null
          } else {
            _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
          }
          val _tmpLokasi: String?
          if (_stmt.isNull(_columnIndexOfLokasi)) {
            _tmpLokasi = null
          } else {
            _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
          }
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpRekananWip: String?
          if (_stmt.isNull(_columnIndexOfRekananWip)) {
            _tmpRekananWip = null
          } else {
            _tmpRekananWip = _stmt.getText(_columnIndexOfRekananWip)
          }
          val _tmpKodeProduksi: String?
          if (_stmt.isNull(_columnIndexOfKodeProduksi)) {
            _tmpKodeProduksi = null
          } else {
            _tmpKodeProduksi = _stmt.getText(_columnIndexOfKodeProduksi)
          }
          val _tmpNoDo: String?
          if (_stmt.isNull(_columnIndexOfNoDo)) {
            _tmpNoDo = null
          } else {
            _tmpNoDo = _stmt.getText(_columnIndexOfNoDo)
          }
          val _tmpSupplierKode: String?
          if (_stmt.isNull(_columnIndexOfSupplierKode)) {
            _tmpSupplierKode = null
          } else {
            _tmpSupplierKode = _stmt.getText(_columnIndexOfSupplierKode)
          }
          val _tmpNamaSupplier: String?
          if (_stmt.isNull(_columnIndexOfNamaSupplier)) {
            _tmpNamaSupplier = null
          } else {
            _tmpNamaSupplier = _stmt.getText(_columnIndexOfNamaSupplier)
          }
          val _tmpNoTrxBeli: String?
          if (_stmt.isNull(_columnIndexOfNoTrxBeli)) {
            _tmpNoTrxBeli = null
          } else {
            _tmpNoTrxBeli = _stmt.getText(_columnIndexOfNoTrxBeli)
          }
          val _tmpWarna: String?
          if (_stmt.isNull(_columnIndexOfWarna)) {
            _tmpWarna = null
          } else {
            _tmpWarna = _stmt.getText(_columnIndexOfWarna)
          }
          val _tmpKondisi: String?
          if (_stmt.isNull(_columnIndexOfKondisi)) {
            _tmpKondisi = null
          } else {
            _tmpKondisi = _stmt.getText(_columnIndexOfKondisi)
          }
          val _tmpGaransi: String?
          if (_stmt.isNull(_columnIndexOfGaransi)) {
            _tmpGaransi = null
          } else {
            _tmpGaransi = _stmt.getText(_columnIndexOfGaransi)
          }
          val _tmpTanggalBeli: String?
          if (_stmt.isNull(_columnIndexOfTanggalBeli)) {
            _tmpTanggalBeli = null
          } else {
            _tmpTanggalBeli = _stmt.getText(_columnIndexOfTanggalBeli)
          }
          val _tmpCreated: String?
          if (_stmt.isNull(_columnIndexOfCreated)) {
            _tmpCreated = null
          } else {
            _tmpCreated = _stmt.getText(_columnIndexOfCreated)
          }
          val _tmpModified: String?
          if (_stmt.isNull(_columnIndexOfModified)) {
            _tmpModified = null
          } else {
            _tmpModified = _stmt.getText(_columnIndexOfModified)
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
          // Only the first row is mapped; step() is not called again, so any later row would be
          // ignored even without the LIMIT.
          _result =
              BarangUnitEntity(id = _tmpId,kodeBarang = _tmpKodeBarang,barcode = _tmpBarcode,nama = _tmpNama,stok = _tmpStok,hpp = _tmpHpp,harga = _tmpHarga,lokasi = _tmpLokasi,status = _tmpStatus,rekananWip = _tmpRekananWip,kodeProduksi = _tmpKodeProduksi,noDo = _tmpNoDo,supplierKode = _tmpSupplierKode,namaSupplier = _tmpNamaSupplier,noTrxBeli = _tmpNoTrxBeli,warna = _tmpWarna,kondisi = _tmpKondisi,garansi = _tmpGaransi,tanggalBeli = _tmpTanggalBeli,created = _tmpCreated,modified = _tmpModified,rowVersion = _tmpRowVersion,isDeleted = _tmpIsDeleted,isSynced = _tmpIsSynced,serverId = _tmpServerId,syncError = _tmpSyncError)
        } else {
          // No row means either no unit with this id or one whose isDeleted is not 0; both cases
          // come back as null.
          _result = null
        }
        // Returned before finally runs close(), so the entity is fully built from the statement
        // before the statement is released.
        return _result
      } finally {
        _stmt.close()
      }
  }

  /**
   * Single-row reader for selectByBarcode; it follows the same shape as selectByIdLambda0 but
   * binds a barcode.
   */
  private fun selectByBarcodeLambda0(
    _sql: String,
    _barcode: String,
    _connection: SQLiteConnection,
  ): BarangUnitEntity? {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // The barcode is matched with '=', so a partial barcode finds nothing here; searchUnits
      // handles substring matches.
      _stmt.bindText(_argIndex, _barcode)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
      val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
      val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
      val _columnIndexOfStok: Int = getColumnIndexOrThrow(_stmt, "stok")
      val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
      val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
      val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfRekananWip: Int = getColumnIndexOrThrow(_stmt, "rekananWip")
      val _columnIndexOfKodeProduksi: Int = getColumnIndexOrThrow(_stmt, "kodeProduksi")
      val _columnIndexOfNoDo: Int = getColumnIndexOrThrow(_stmt, "noDo")
      val _columnIndexOfSupplierKode: Int = getColumnIndexOrThrow(_stmt, "supplierKode")
      val _columnIndexOfNamaSupplier: Int = getColumnIndexOrThrow(_stmt, "namaSupplier")
      val _columnIndexOfNoTrxBeli: Int = getColumnIndexOrThrow(_stmt, "noTrxBeli")
      val _columnIndexOfWarna: Int = getColumnIndexOrThrow(_stmt, "warna")
      val _columnIndexOfKondisi: Int = getColumnIndexOrThrow(_stmt, "kondisi")
      val _columnIndexOfGaransi: Int = getColumnIndexOrThrow(_stmt, "garansi")
      val _columnIndexOfTanggalBeli: Int = getColumnIndexOrThrow(_stmt, "tanggalBeli")
      val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
      val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
      val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
      val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
      val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
      val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
      val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
      val _result: BarangUnitEntity?
      if (_stmt.step()) {
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpKodeBarang: String
        _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
        val _tmpBarcode: String?
        if (_stmt.isNull(_columnIndexOfBarcode)) {
          _tmpBarcode = null
        } else {
          _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
        }
        val _tmpNama: String?
        if (_stmt.isNull(_columnIndexOfNama)) {
          _tmpNama = null
        } else {
          _tmpNama = _stmt.getText(_columnIndexOfNama)
        }
        val _tmpStok: Double
        _tmpStok = _stmt.getDouble(_columnIndexOfStok)
        val _tmpHpp: Double
        _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
        val _tmpHarga: Double?
        if (_stmt.isNull(_columnIndexOfHarga)) {
          _tmpHarga = null
        } else {
          _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
        }
        val _tmpLokasi: String?
        if (_stmt.isNull(_columnIndexOfLokasi)) {
          _tmpLokasi = null
        } else {
          _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
        }
        val _tmpStatus: String
        _tmpStatus = _stmt.getText(_columnIndexOfStatus)
        val _tmpRekananWip: String?
        if (_stmt.isNull(_columnIndexOfRekananWip)) {
          _tmpRekananWip = null
        } else {
          _tmpRekananWip = _stmt.getText(_columnIndexOfRekananWip)
        }
        val _tmpKodeProduksi: String?
        if (_stmt.isNull(_columnIndexOfKodeProduksi)) {
          _tmpKodeProduksi = null
        } else {
          _tmpKodeProduksi = _stmt.getText(_columnIndexOfKodeProduksi)
        }
        val _tmpNoDo: String?
        if (_stmt.isNull(_columnIndexOfNoDo)) {
          _tmpNoDo = null
        } else {
          _tmpNoDo = _stmt.getText(_columnIndexOfNoDo)
        }
        val _tmpSupplierKode: String?
        if (_stmt.isNull(_columnIndexOfSupplierKode)) {
          _tmpSupplierKode = null
        } else {
          _tmpSupplierKode = _stmt.getText(_columnIndexOfSupplierKode)
        }
        val _tmpNamaSupplier: String?
        if (_stmt.isNull(_columnIndexOfNamaSupplier)) {
          _tmpNamaSupplier = null
        } else {
          _tmpNamaSupplier = _stmt.getText(_columnIndexOfNamaSupplier)
        }
        val _tmpNoTrxBeli: String?
        if (_stmt.isNull(_columnIndexOfNoTrxBeli)) {
          _tmpNoTrxBeli = null
        } else {
          _tmpNoTrxBeli = _stmt.getText(_columnIndexOfNoTrxBeli)
        }
        val _tmpWarna: String?
        if (_stmt.isNull(_columnIndexOfWarna)) {
          _tmpWarna = null
        } else {
          _tmpWarna = _stmt.getText(_columnIndexOfWarna)
        }
        val _tmpKondisi: String?
        if (_stmt.isNull(_columnIndexOfKondisi)) {
          _tmpKondisi = null
        } else {
          _tmpKondisi = _stmt.getText(_columnIndexOfKondisi)
        }
        val _tmpGaransi: String?
        if (_stmt.isNull(_columnIndexOfGaransi)) {
          _tmpGaransi = null
        } else {
          _tmpGaransi = _stmt.getText(_columnIndexOfGaransi)
        }
        val _tmpTanggalBeli: String?
        if (_stmt.isNull(_columnIndexOfTanggalBeli)) {
          _tmpTanggalBeli = null
        } else {
          _tmpTanggalBeli = _stmt.getText(_columnIndexOfTanggalBeli)
        }
        val _tmpCreated: String?
        if (_stmt.isNull(_columnIndexOfCreated)) {
          _tmpCreated = null
        } else {
          _tmpCreated = _stmt.getText(_columnIndexOfCreated)
        }
        val _tmpModified: String?
        if (_stmt.isNull(_columnIndexOfModified)) {
          _tmpModified = null
        } else {
          _tmpModified = _stmt.getText(_columnIndexOfModified)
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
        // Positional construction; the order of the 26 arguments must track BarangUnitEntity's
        // declared parameters.
        _result = BarangUnitEntity(_tmpId,_tmpKodeBarang,_tmpBarcode,_tmpNama,_tmpStok,_tmpHpp,_tmpHarga,_tmpLokasi,_tmpStatus,_tmpRekananWip,_tmpKodeProduksi,_tmpNoDo,_tmpSupplierKode,_tmpNamaSupplier,_tmpNoTrxBeli,_tmpWarna,_tmpKondisi,_tmpGaransi,_tmpTanggalBeli,_tmpCreated,_tmpModified,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
      } else {
        // Null when no live unit has this barcode, including the case where the only match is
        // soft-deleted.
        _result = null
      }
      // Returning here still passes through the finally below, so the statement is closed on this
      // path.
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Reader for the barcode lookup that ignores the deleted flag; its mapping is identical to
   * selectByBarcodeLambda0, and only the SQL passed in differs.
   */
  private fun selectByBarcodeIncludeDeletedLambda0(
    _sql: String,
    _barcode: String,
    _connection: SQLiteConnection,
  ): BarangUnitEntity? {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // One text parameter; the SQL for this helper has no isDeleted condition, so the bound
      // barcode is the only filter.
      _stmt.bindText(_argIndex, _barcode)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
      val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
      val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
      val _columnIndexOfStok: Int = getColumnIndexOrThrow(_stmt, "stok")
      val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
      val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
      val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfRekananWip: Int = getColumnIndexOrThrow(_stmt, "rekananWip")
      val _columnIndexOfKodeProduksi: Int = getColumnIndexOrThrow(_stmt, "kodeProduksi")
      val _columnIndexOfNoDo: Int = getColumnIndexOrThrow(_stmt, "noDo")
      val _columnIndexOfSupplierKode: Int = getColumnIndexOrThrow(_stmt, "supplierKode")
      val _columnIndexOfNamaSupplier: Int = getColumnIndexOrThrow(_stmt, "namaSupplier")
      val _columnIndexOfNoTrxBeli: Int = getColumnIndexOrThrow(_stmt, "noTrxBeli")
      val _columnIndexOfWarna: Int = getColumnIndexOrThrow(_stmt, "warna")
      val _columnIndexOfKondisi: Int = getColumnIndexOrThrow(_stmt, "kondisi")
      val _columnIndexOfGaransi: Int = getColumnIndexOrThrow(_stmt, "garansi")
      val _columnIndexOfTanggalBeli: Int = getColumnIndexOrThrow(_stmt, "tanggalBeli")
      val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
      val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
      val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
      // The isDeleted column is read like any other, so a soft-deleted match arrives with a
      // non-zero isDeleted that the caller can inspect.
      val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
      val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
      val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
      val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
      val _result: BarangUnitEntity?
      if (_stmt.step()) {
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpKodeBarang: String
        _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
        val _tmpBarcode: String?
        if (_stmt.isNull(_columnIndexOfBarcode)) {
          _tmpBarcode = null
        } else {
          _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
        }
        val _tmpNama: String?
        if (_stmt.isNull(_columnIndexOfNama)) {
          _tmpNama = null
        } else {
          _tmpNama = _stmt.getText(_columnIndexOfNama)
        }
        val _tmpStok: Double
        _tmpStok = _stmt.getDouble(_columnIndexOfStok)
        val _tmpHpp: Double
        _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
        val _tmpHarga: Double?
        if (_stmt.isNull(_columnIndexOfHarga)) {
          _tmpHarga = null
        } else {
          _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
        }
        val _tmpLokasi: String?
        if (_stmt.isNull(_columnIndexOfLokasi)) {
          _tmpLokasi = null
        } else {
          _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
        }
        val _tmpStatus: String
        _tmpStatus = _stmt.getText(_columnIndexOfStatus)
        val _tmpRekananWip: String?
        if (_stmt.isNull(_columnIndexOfRekananWip)) {
          _tmpRekananWip = null
        } else {
          _tmpRekananWip = _stmt.getText(_columnIndexOfRekananWip)
        }
        val _tmpKodeProduksi: String?
        if (_stmt.isNull(_columnIndexOfKodeProduksi)) {
          _tmpKodeProduksi = null
        } else {
          _tmpKodeProduksi = _stmt.getText(_columnIndexOfKodeProduksi)
        }
        val _tmpNoDo: String?
        if (_stmt.isNull(_columnIndexOfNoDo)) {
          _tmpNoDo = null
        } else {
          _tmpNoDo = _stmt.getText(_columnIndexOfNoDo)
        }
        val _tmpSupplierKode: String?
        if (_stmt.isNull(_columnIndexOfSupplierKode)) {
          _tmpSupplierKode = null
        } else {
          _tmpSupplierKode = _stmt.getText(_columnIndexOfSupplierKode)
        }
        val _tmpNamaSupplier: String?
        if (_stmt.isNull(_columnIndexOfNamaSupplier)) {
          _tmpNamaSupplier = null
        } else {
          _tmpNamaSupplier = _stmt.getText(_columnIndexOfNamaSupplier)
        }
        val _tmpNoTrxBeli: String?
        if (_stmt.isNull(_columnIndexOfNoTrxBeli)) {
          _tmpNoTrxBeli = null
        } else {
          _tmpNoTrxBeli = _stmt.getText(_columnIndexOfNoTrxBeli)
        }
        val _tmpWarna: String?
        if (_stmt.isNull(_columnIndexOfWarna)) {
          _tmpWarna = null
        } else {
          _tmpWarna = _stmt.getText(_columnIndexOfWarna)
        }
        val _tmpKondisi: String?
        if (_stmt.isNull(_columnIndexOfKondisi)) {
          _tmpKondisi = null
        } else {
          _tmpKondisi = _stmt.getText(_columnIndexOfKondisi)
        }
        val _tmpGaransi: String?
        if (_stmt.isNull(_columnIndexOfGaransi)) {
          _tmpGaransi = null
        } else {
          _tmpGaransi = _stmt.getText(_columnIndexOfGaransi)
        }
        val _tmpTanggalBeli: String?
        if (_stmt.isNull(_columnIndexOfTanggalBeli)) {
          _tmpTanggalBeli = null
        } else {
          _tmpTanggalBeli = _stmt.getText(_columnIndexOfTanggalBeli)
        }
        val _tmpCreated: String?
        if (_stmt.isNull(_columnIndexOfCreated)) {
          _tmpCreated = null
        } else {
          _tmpCreated = _stmt.getText(_columnIndexOfCreated)
        }
        val _tmpModified: String?
        if (_stmt.isNull(_columnIndexOfModified)) {
          _tmpModified = null
        } else {
          _tmpModified = _stmt.getText(_columnIndexOfModified)
        }
        val _tmpRowVersion: Long
        _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
        val _tmpIsDeleted: Int
        // For rows returned by this helper this value can be non-zero, unlike the filtered lookups
        // where it is 0 for every row.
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
        _result = BarangUnitEntity(_tmpId,_tmpKodeBarang,_tmpBarcode,_tmpNama,_tmpStok,_tmpHpp,_tmpHarga,_tmpLokasi,_tmpStatus,_tmpRekananWip,_tmpKodeProduksi,_tmpNoDo,_tmpSupplierKode,_tmpNamaSupplier,_tmpNoTrxBeli,_tmpWarna,_tmpKondisi,_tmpGaransi,_tmpTanggalBeli,_tmpCreated,_tmpModified,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
      } else {
        // null here means no row with this barcode exists at all, deleted or not.
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

// The helpers below run a query on a connection and map each returned row to a BarangUnitEntity.
  private fun selectByStatusLambda0(
    sql: String,
    status: String,
    _connection: SQLiteConnection,
  ): List<BarangUnitEntity> {
    // Prepared on the connection performSuspending handed in; the statement must not outlive this
    // call, which the finally below guarantees.
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      // The status text is bound as given; no trimming or case folding is done before the
      // comparison.
      _stmt.bindText(_argIndex, status)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
      val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
      val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
      val _columnIndexOfStok: Int = getColumnIndexOrThrow(_stmt, "stok")
      val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
      val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
      val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfRekananWip: Int = getColumnIndexOrThrow(_stmt, "rekananWip")
      val _columnIndexOfKodeProduksi: Int = getColumnIndexOrThrow(_stmt, "kodeProduksi")
      val _columnIndexOfNoDo: Int = getColumnIndexOrThrow(_stmt, "noDo")
      val _columnIndexOfSupplierKode: Int = getColumnIndexOrThrow(_stmt, "supplierKode")
      val _columnIndexOfNamaSupplier: Int = getColumnIndexOrThrow(_stmt, "namaSupplier")
      val _columnIndexOfNoTrxBeli: Int = getColumnIndexOrThrow(_stmt, "noTrxBeli")
      val _columnIndexOfWarna: Int = getColumnIndexOrThrow(_stmt, "warna")
      val _columnIndexOfKondisi: Int = getColumnIndexOrThrow(_stmt, "kondisi")
      val _columnIndexOfGaransi: Int = getColumnIndexOrThrow(_stmt, "garansi")
      val _columnIndexOfTanggalBeli: Int = getColumnIndexOrThrow(_stmt, "tanggalBeli")
      val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
      val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
      val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
      val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
      val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
      val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
      val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
      // Becomes the return value; it stays empty when no non-deleted unit has this status.
      val _result: MutableList<BarangUnitEntity> = mutableListOf()
      // Each step yields one unit in the requested status; status itself is read as non-null text,
      // since the entity field is a String.
      while (_stmt.step()) {
        val _item: BarangUnitEntity
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpKodeBarang: String
        _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
        val _tmpBarcode: String?
        if (_stmt.isNull(_columnIndexOfBarcode)) {
          _tmpBarcode = null
        } else {
          _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
        }
        val _tmpNama: String?
        if (_stmt.isNull(_columnIndexOfNama)) {
          _tmpNama = null
        } else {
          _tmpNama = _stmt.getText(_columnIndexOfNama)
        }
        val _tmpStok: Double
        _tmpStok = _stmt.getDouble(_columnIndexOfStok)
        val _tmpHpp: Double
        _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
        val _tmpHarga: Double?
        if (_stmt.isNull(_columnIndexOfHarga)) {
          _tmpHarga = null
        } else {
          _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
        }
        val _tmpLokasi: String?
        if (_stmt.isNull(_columnIndexOfLokasi)) {
          _tmpLokasi = null
        } else {
          _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
        }
        val _tmpStatus: String
        // status is read back from the row even though the query fixed it; the stored text is
        // returned exactly as SQLite holds it.
        _tmpStatus = _stmt.getText(_columnIndexOfStatus)
        val _tmpRekananWip: String?
        if (_stmt.isNull(_columnIndexOfRekananWip)) {
          _tmpRekananWip = null
        } else {
          _tmpRekananWip = _stmt.getText(_columnIndexOfRekananWip)
        }
        val _tmpKodeProduksi: String?
        if (_stmt.isNull(_columnIndexOfKodeProduksi)) {
          _tmpKodeProduksi = null
        } else {
          _tmpKodeProduksi = _stmt.getText(_columnIndexOfKodeProduksi)
        }
        val _tmpNoDo: String?
        if (_stmt.isNull(_columnIndexOfNoDo)) {
          _tmpNoDo = null
        } else {
          _tmpNoDo = _stmt.getText(_columnIndexOfNoDo)
        }
        val _tmpSupplierKode: String?
        if (_stmt.isNull(_columnIndexOfSupplierKode)) {
          _tmpSupplierKode = null
        } else {
          _tmpSupplierKode = _stmt.getText(_columnIndexOfSupplierKode)
        }
        val _tmpNamaSupplier: String?
        if (_stmt.isNull(_columnIndexOfNamaSupplier)) {
          _tmpNamaSupplier = null
        } else {
          _tmpNamaSupplier = _stmt.getText(_columnIndexOfNamaSupplier)
        }
        val _tmpNoTrxBeli: String?
        if (_stmt.isNull(_columnIndexOfNoTrxBeli)) {
          _tmpNoTrxBeli = null
        } else {
          _tmpNoTrxBeli = _stmt.getText(_columnIndexOfNoTrxBeli)
        }
        val _tmpWarna: String?
        if (_stmt.isNull(_columnIndexOfWarna)) {
          _tmpWarna = null
        } else {
          _tmpWarna = _stmt.getText(_columnIndexOfWarna)
        }
        val _tmpKondisi: String?
        if (_stmt.isNull(_columnIndexOfKondisi)) {
          _tmpKondisi = null
        } else {
          _tmpKondisi = _stmt.getText(_columnIndexOfKondisi)
        }
        val _tmpGaransi: String?
        if (_stmt.isNull(_columnIndexOfGaransi)) {
          _tmpGaransi = null
        } else {
          _tmpGaransi = _stmt.getText(_columnIndexOfGaransi)
        }
        val _tmpTanggalBeli: String?
        if (_stmt.isNull(_columnIndexOfTanggalBeli)) {
          _tmpTanggalBeli = null
        } else {
          _tmpTanggalBeli = _stmt.getText(_columnIndexOfTanggalBeli)
        }
        val _tmpCreated: String?
        if (_stmt.isNull(_columnIndexOfCreated)) {
          _tmpCreated = null
        } else {
          _tmpCreated = _stmt.getText(_columnIndexOfCreated)
        }
        val _tmpModified: String?
        if (_stmt.isNull(_columnIndexOfModified)) {
          _tmpModified = null
        } else {
          _tmpModified = _stmt.getText(_columnIndexOfModified)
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
        // Positional call as in the other list helpers; the field order must follow the entity
        // constructor.
        _item =
            BarangUnitEntity(_tmpId,_tmpKodeBarang,_tmpBarcode,_tmpNama,_tmpStok,_tmpHpp,_tmpHarga,_tmpLokasi,_tmpStatus,_tmpRekananWip,_tmpKodeProduksi,_tmpNoDo,_tmpSupplierKode,_tmpNamaSupplier,_tmpNoTrxBeli,_tmpWarna,_tmpKondisi,_tmpGaransi,_tmpTanggalBeli,_tmpCreated,_tmpModified,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
        _result.add(_item)
      }
      // The caller receives a MutableList typed as List; the function keeps no reference to it
      // after returning.
      return _result
    } finally {
      // close() releases the prepared statement; it runs even if a read or the constructor threw
      // inside the loop.
      _stmt.close()
    }
  }

  /**
   * Two-argument reader used by selectByBarangAndLokasi; binds the item code and the location,
   * then maps every returned row.
   */
  private fun selectByBarangAndLokasiLambda0(
    sql: String,
    kode: String,
    lokasi: String,
    _connection: SQLiteConnection,
  ): List<BarangUnitEntity> {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      // kode fills placeholder 1, which the SQL compares with kodeBarang.
      _stmt.bindText(_argIndex, kode)
      _argIndex = 2
      // lokasi fills placeholder 2. Exchanging the two bind calls would compare the code against
      // lokasi and the location against kodeBarang, usually returning nothing.
      _stmt.bindText(_argIndex, lokasi)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
      val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
      val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
      val _columnIndexOfStok: Int = getColumnIndexOrThrow(_stmt, "stok")
      val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
      val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
      val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfRekananWip: Int = getColumnIndexOrThrow(_stmt, "rekananWip")
      val _columnIndexOfKodeProduksi: Int = getColumnIndexOrThrow(_stmt, "kodeProduksi")
      val _columnIndexOfNoDo: Int = getColumnIndexOrThrow(_stmt, "noDo")
      val _columnIndexOfSupplierKode: Int = getColumnIndexOrThrow(_stmt, "supplierKode")
      val _columnIndexOfNamaSupplier: Int = getColumnIndexOrThrow(_stmt, "namaSupplier")
      val _columnIndexOfNoTrxBeli: Int = getColumnIndexOrThrow(_stmt, "noTrxBeli")
      val _columnIndexOfWarna: Int = getColumnIndexOrThrow(_stmt, "warna")
      val _columnIndexOfKondisi: Int = getColumnIndexOrThrow(_stmt, "kondisi")
      val _columnIndexOfGaransi: Int = getColumnIndexOrThrow(_stmt, "garansi")
      val _columnIndexOfTanggalBeli: Int = getColumnIndexOrThrow(_stmt, "tanggalBeli")
      val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
      val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
      val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
      val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
      val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
      val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
      val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
      // Collects every unit matching both the code and the location.
      val _result: MutableList<BarangUnitEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: BarangUnitEntity
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpKodeBarang: String
        _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
        val _tmpBarcode: String?
        if (_stmt.isNull(_columnIndexOfBarcode)) {
          _tmpBarcode = null
        } else {
          _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
        }
        val _tmpNama: String?
        if (_stmt.isNull(_columnIndexOfNama)) {
          _tmpNama = null
        } else {
          _tmpNama = _stmt.getText(_columnIndexOfNama)
        }
        val _tmpStok: Double
        _tmpStok = _stmt.getDouble(_columnIndexOfStok)
        val _tmpHpp: Double
        _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
        val _tmpHarga: Double?
        if (_stmt.isNull(_columnIndexOfHarga)) {
          _tmpHarga = null
        } else {
          _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
        }
        val _tmpLokasi: String?
        if (_stmt.isNull(_columnIndexOfLokasi)) {
          _tmpLokasi = null
        } else {
          // lokasi is nullable in general, but rows reaching here have a non-NULL lokasi because
          // the SQL matched it with '='.
          _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
        }
        val _tmpStatus: String
        _tmpStatus = _stmt.getText(_columnIndexOfStatus)
        val _tmpRekananWip: String?
        if (_stmt.isNull(_columnIndexOfRekananWip)) {
          _tmpRekananWip = null
        } else {
          _tmpRekananWip = _stmt.getText(_columnIndexOfRekananWip)
        }
        val _tmpKodeProduksi: String?
        if (_stmt.isNull(_columnIndexOfKodeProduksi)) {
          _tmpKodeProduksi = null
        } else {
          _tmpKodeProduksi = _stmt.getText(_columnIndexOfKodeProduksi)
        }
        val _tmpNoDo: String?
        if (_stmt.isNull(_columnIndexOfNoDo)) {
          _tmpNoDo = null
        } else {
          _tmpNoDo = _stmt.getText(_columnIndexOfNoDo)
        }
        val _tmpSupplierKode: String?
        if (_stmt.isNull(_columnIndexOfSupplierKode)) {
          _tmpSupplierKode = null
        } else {
          _tmpSupplierKode = _stmt.getText(_columnIndexOfSupplierKode)
        }
        val _tmpNamaSupplier: String?
        if (_stmt.isNull(_columnIndexOfNamaSupplier)) {
          _tmpNamaSupplier = null
        } else {
          _tmpNamaSupplier = _stmt.getText(_columnIndexOfNamaSupplier)
        }
        val _tmpNoTrxBeli: String?
        if (_stmt.isNull(_columnIndexOfNoTrxBeli)) {
          _tmpNoTrxBeli = null
        } else {
          _tmpNoTrxBeli = _stmt.getText(_columnIndexOfNoTrxBeli)
        }
        val _tmpWarna: String?
        if (_stmt.isNull(_columnIndexOfWarna)) {
          _tmpWarna = null
        } else {
          _tmpWarna = _stmt.getText(_columnIndexOfWarna)
        }
        val _tmpKondisi: String?
        if (_stmt.isNull(_columnIndexOfKondisi)) {
          _tmpKondisi = null
        } else {
          _tmpKondisi = _stmt.getText(_columnIndexOfKondisi)
        }
        val _tmpGaransi: String?
        if (_stmt.isNull(_columnIndexOfGaransi)) {
          _tmpGaransi = null
        } else {
          _tmpGaransi = _stmt.getText(_columnIndexOfGaransi)
        }
        val _tmpTanggalBeli: String?
        if (_stmt.isNull(_columnIndexOfTanggalBeli)) {
          _tmpTanggalBeli = null
        } else {
          _tmpTanggalBeli = _stmt.getText(_columnIndexOfTanggalBeli)
        }
        val _tmpCreated: String?
        if (_stmt.isNull(_columnIndexOfCreated)) {
          _tmpCreated = null
        } else {
          _tmpCreated = _stmt.getText(_columnIndexOfCreated)
        }
        val _tmpModified: String?
        if (_stmt.isNull(_columnIndexOfModified)) {
          _tmpModified = null
        } else {
          _tmpModified = _stmt.getText(_columnIndexOfModified)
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
            BarangUnitEntity(_tmpId,_tmpKodeBarang,_tmpBarcode,_tmpNama,_tmpStok,_tmpHpp,_tmpHarga,_tmpLokasi,_tmpStatus,_tmpRekananWip,_tmpKodeProduksi,_tmpNoDo,_tmpSupplierKode,_tmpNamaSupplier,_tmpNoTrxBeli,_tmpWarna,_tmpKondisi,_tmpGaransi,_tmpTanggalBeli,_tmpCreated,_tmpModified,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
        _result.add(_item)
      }
      // Empty when no live unit of this barang sits at the given lokasi.
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Reader for selectByBarangAndStatus; same structure as the location variant, with status bound
   * second.
   */
  private fun selectByBarangAndStatusLambda0(
    sql: String,
    kode: String,
    status: String,
    _connection: SQLiteConnection,
  ): List<BarangUnitEntity> {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      // Placeholder 1 takes the item code.
      _stmt.bindText(_argIndex, kode)
      _argIndex = 2
      // Placeholder 2 takes the status; the order follows the WHERE clause "kodeBarang = ? AND
      // status = ?".
      _stmt.bindText(_argIndex, status)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
      val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
      val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
      val _columnIndexOfStok: Int = getColumnIndexOrThrow(_stmt, "stok")
      val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
      val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
      val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfRekananWip: Int = getColumnIndexOrThrow(_stmt, "rekananWip")
      val _columnIndexOfKodeProduksi: Int = getColumnIndexOrThrow(_stmt, "kodeProduksi")
      val _columnIndexOfNoDo: Int = getColumnIndexOrThrow(_stmt, "noDo")
      val _columnIndexOfSupplierKode: Int = getColumnIndexOrThrow(_stmt, "supplierKode")
      val _columnIndexOfNamaSupplier: Int = getColumnIndexOrThrow(_stmt, "namaSupplier")
      val _columnIndexOfNoTrxBeli: Int = getColumnIndexOrThrow(_stmt, "noTrxBeli")
      val _columnIndexOfWarna: Int = getColumnIndexOrThrow(_stmt, "warna")
      val _columnIndexOfKondisi: Int = getColumnIndexOrThrow(_stmt, "kondisi")
      val _columnIndexOfGaransi: Int = getColumnIndexOrThrow(_stmt, "garansi")
      val _columnIndexOfTanggalBeli: Int = getColumnIndexOrThrow(_stmt, "tanggalBeli")
      val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
      val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
      val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
      val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
      val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
      val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
      val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
      // Collects every unit of this barang in the given status.
      val _result: MutableList<BarangUnitEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: BarangUnitEntity
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpKodeBarang: String
        _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
        val _tmpBarcode: String?
        if (_stmt.isNull(_columnIndexOfBarcode)) {
          _tmpBarcode = null
        } else {
          _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
        }
        val _tmpNama: String?
        if (_stmt.isNull(_columnIndexOfNama)) {
          _tmpNama = null
        } else {
          _tmpNama = _stmt.getText(_columnIndexOfNama)
        }
        val _tmpStok: Double
        _tmpStok = _stmt.getDouble(_columnIndexOfStok)
        val _tmpHpp: Double
        _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
        val _tmpHarga: Double?
        if (_stmt.isNull(_columnIndexOfHarga)) {
          _tmpHarga = null
        } else {
          _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
        }
        val _tmpLokasi: String?
        if (_stmt.isNull(_columnIndexOfLokasi)) {
          _tmpLokasi = null
        } else {
          _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
        }
        val _tmpStatus: String
        _tmpStatus = _stmt.getText(_columnIndexOfStatus)
        val _tmpRekananWip: String?
        if (_stmt.isNull(_columnIndexOfRekananWip)) {
          _tmpRekananWip = null
        } else {
          _tmpRekananWip = _stmt.getText(_columnIndexOfRekananWip)
        }
        val _tmpKodeProduksi: String?
        if (_stmt.isNull(_columnIndexOfKodeProduksi)) {
          _tmpKodeProduksi = null
        } else {
          _tmpKodeProduksi = _stmt.getText(_columnIndexOfKodeProduksi)
        }
        val _tmpNoDo: String?
        if (_stmt.isNull(_columnIndexOfNoDo)) {
          _tmpNoDo = null
        } else {
          _tmpNoDo = _stmt.getText(_columnIndexOfNoDo)
        }
        val _tmpSupplierKode: String?
        if (_stmt.isNull(_columnIndexOfSupplierKode)) {
          _tmpSupplierKode = null
        } else {
          _tmpSupplierKode = _stmt.getText(_columnIndexOfSupplierKode)
        }
        val _tmpNamaSupplier: String?
        if (_stmt.isNull(_columnIndexOfNamaSupplier)) {
          _tmpNamaSupplier = null
        } else {
          _tmpNamaSupplier = _stmt.getText(_columnIndexOfNamaSupplier)
        }
        val _tmpNoTrxBeli: String?
        if (_stmt.isNull(_columnIndexOfNoTrxBeli)) {
          _tmpNoTrxBeli = null
        } else {
          _tmpNoTrxBeli = _stmt.getText(_columnIndexOfNoTrxBeli)
        }
        val _tmpWarna: String?
        if (_stmt.isNull(_columnIndexOfWarna)) {
          _tmpWarna = null
        } else {
          _tmpWarna = _stmt.getText(_columnIndexOfWarna)
        }
        val _tmpKondisi: String?
        if (_stmt.isNull(_columnIndexOfKondisi)) {
          _tmpKondisi = null
        } else {
          _tmpKondisi = _stmt.getText(_columnIndexOfKondisi)
        }
        val _tmpGaransi: String?
        if (_stmt.isNull(_columnIndexOfGaransi)) {
          _tmpGaransi = null
        } else {
          _tmpGaransi = _stmt.getText(_columnIndexOfGaransi)
        }
        val _tmpTanggalBeli: String?
        if (_stmt.isNull(_columnIndexOfTanggalBeli)) {
          _tmpTanggalBeli = null
        } else {
          _tmpTanggalBeli = _stmt.getText(_columnIndexOfTanggalBeli)
        }
        val _tmpCreated: String?
        if (_stmt.isNull(_columnIndexOfCreated)) {
          _tmpCreated = null
        } else {
          _tmpCreated = _stmt.getText(_columnIndexOfCreated)
        }
        val _tmpModified: String?
        if (_stmt.isNull(_columnIndexOfModified)) {
          _tmpModified = null
        } else {
          _tmpModified = _stmt.getText(_columnIndexOfModified)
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
        // Positional construction; id first, syncError last.
        _item = BarangUnitEntity(_tmpId,_tmpKodeBarang,_tmpBarcode,_tmpNama,_tmpStok,_tmpHpp,_tmpHarga,_tmpLokasi,_tmpStatus,_tmpRekananWip,_tmpKodeProduksi,_tmpNoDo,_tmpSupplierKode,_tmpNamaSupplier,_tmpNoTrxBeli,_tmpWarna,_tmpKondisi,_tmpGaransi,_tmpTanggalBeli,_tmpCreated,_tmpModified,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
        _result.add(_item)
      }
      // Returned after all rows are stepped; an unmatched pair of arguments yields an empty list.
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Reader for selectByNoDo; binds one text argument and maps each row.
   */
  private fun selectByNoDoLambda0(
    sql: String,
    noDo: String,
    _connection: SQLiteConnection,
  ): List<BarangUnitEntity> {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      // noDo is compared with '=', so rows with a NULL noDo cannot match whatever is bound here.
      _stmt.bindText(_argIndex, noDo)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
      val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
      val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
      val _columnIndexOfStok: Int = getColumnIndexOrThrow(_stmt, "stok")
      val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
      val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
      val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfRekananWip: Int = getColumnIndexOrThrow(_stmt, "rekananWip")
      val _columnIndexOfKodeProduksi: Int = getColumnIndexOrThrow(_stmt, "kodeProduksi")
      val _columnIndexOfNoDo: Int = getColumnIndexOrThrow(_stmt, "noDo")
      val _columnIndexOfSupplierKode: Int = getColumnIndexOrThrow(_stmt, "supplierKode")
      val _columnIndexOfNamaSupplier: Int = getColumnIndexOrThrow(_stmt, "namaSupplier")
      val _columnIndexOfNoTrxBeli: Int = getColumnIndexOrThrow(_stmt, "noTrxBeli")
      val _columnIndexOfWarna: Int = getColumnIndexOrThrow(_stmt, "warna")
      val _columnIndexOfKondisi: Int = getColumnIndexOrThrow(_stmt, "kondisi")
      val _columnIndexOfGaransi: Int = getColumnIndexOrThrow(_stmt, "garansi")
      val _columnIndexOfTanggalBeli: Int = getColumnIndexOrThrow(_stmt, "tanggalBeli")
      val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
      val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
      val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
      val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
      val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
      val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
      val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
      val _result: MutableList<BarangUnitEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: BarangUnitEntity
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpKodeBarang: String
        _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
        val _tmpBarcode: String?
        if (_stmt.isNull(_columnIndexOfBarcode)) {
          _tmpBarcode = null
        } else {
          _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
        }
        val _tmpNama: String?
        if (_stmt.isNull(_columnIndexOfNama)) {
          _tmpNama = null
        } else {
          _tmpNama = _stmt.getText(_columnIndexOfNama)
        }
        val _tmpStok: Double
        _tmpStok = _stmt.getDouble(_columnIndexOfStok)
        val _tmpHpp: Double
        _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
        val _tmpHarga: Double?
        if (_stmt.isNull(_columnIndexOfHarga)) {
          _tmpHarga = null
        } else {
          _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
        }
        val _tmpLokasi: String?
        if (_stmt.isNull(_columnIndexOfLokasi)) {
          _tmpLokasi = null
        } else {
          _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
        }
        val _tmpStatus: String
        _tmpStatus = _stmt.getText(_columnIndexOfStatus)
        val _tmpRekananWip: String?
        if (_stmt.isNull(_columnIndexOfRekananWip)) {
          _tmpRekananWip = null
        } else {
          _tmpRekananWip = _stmt.getText(_columnIndexOfRekananWip)
        }
        val _tmpKodeProduksi: String?
        if (_stmt.isNull(_columnIndexOfKodeProduksi)) {
          _tmpKodeProduksi = null
        } else {
          _tmpKodeProduksi = _stmt.getText(_columnIndexOfKodeProduksi)
        }
        val _tmpNoDo: String?
        if (_stmt.isNull(_columnIndexOfNoDo)) {
          _tmpNoDo = null
        } else {
          // Every returned row has a non-NULL noDo equal to the bound value, yet it is still read
          // through the generic nullable path.
          _tmpNoDo = _stmt.getText(_columnIndexOfNoDo)
        }
        val _tmpSupplierKode: String?
        if (_stmt.isNull(_columnIndexOfSupplierKode)) {
          _tmpSupplierKode = null
        } else {
          _tmpSupplierKode = _stmt.getText(_columnIndexOfSupplierKode)
        }
        val _tmpNamaSupplier: String?
        if (_stmt.isNull(_columnIndexOfNamaSupplier)) {
          _tmpNamaSupplier = null
        } else {
          _tmpNamaSupplier = _stmt.getText(_columnIndexOfNamaSupplier)
        }
        val _tmpNoTrxBeli: String?
        if (_stmt.isNull(_columnIndexOfNoTrxBeli)) {
          _tmpNoTrxBeli = null
        } else {
          _tmpNoTrxBeli = _stmt.getText(_columnIndexOfNoTrxBeli)
        }
        val _tmpWarna: String?
        if (_stmt.isNull(_columnIndexOfWarna)) {
          _tmpWarna = null
        } else {
          _tmpWarna = _stmt.getText(_columnIndexOfWarna)
        }
        val _tmpKondisi: String?
        if (_stmt.isNull(_columnIndexOfKondisi)) {
          _tmpKondisi = null
        } else {
          _tmpKondisi = _stmt.getText(_columnIndexOfKondisi)
        }
        val _tmpGaransi: String?
        if (_stmt.isNull(_columnIndexOfGaransi)) {
          _tmpGaransi = null
        } else {
          _tmpGaransi = _stmt.getText(_columnIndexOfGaransi)
        }
        val _tmpTanggalBeli: String?
        if (_stmt.isNull(_columnIndexOfTanggalBeli)) {
          _tmpTanggalBeli = null
        } else {
          _tmpTanggalBeli = _stmt.getText(_columnIndexOfTanggalBeli)
        }
        val _tmpCreated: String?
        if (_stmt.isNull(_columnIndexOfCreated)) {
          _tmpCreated = null
        } else {
          _tmpCreated = _stmt.getText(_columnIndexOfCreated)
        }
        val _tmpModified: String?
        if (_stmt.isNull(_columnIndexOfModified)) {
          _tmpModified = null
        } else {
          _tmpModified = _stmt.getText(_columnIndexOfModified)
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
        // Positional construction; the argument order must match the entity's parameters.
        _item = BarangUnitEntity(_tmpId,_tmpKodeBarang,_tmpBarcode,_tmpNama,_tmpStok,_tmpHpp,_tmpHarga,_tmpLokasi,_tmpStatus,_tmpRekananWip,_tmpKodeProduksi,_tmpNoDo,_tmpSupplierKode,_tmpNamaSupplier,_tmpNoTrxBeli,_tmpWarna,_tmpKondisi,_tmpGaransi,_tmpTanggalBeli,_tmpCreated,_tmpModified,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
        _result.add(_item)
      }
      // Order follows SQLite's scan of the table or index, since the SQL has no ORDER BY.
      return _result
    } finally {
      _stmt.close()
    }
  }

// Room DAO implementation for BarangUnitEntity. The helpers below run a prepared query,
// bind the transaction number (and, in one helper, the item code) and map each result
// row to a BarangUnitEntity.
  private fun selectByNoTrxBeliLambda0(
    sql: String,
    noTrx: String,
    _connection: SQLiteConnection,
  ): List<BarangUnitEntity> {
    // Prepared once for this call and closed in finally; the connection itself stays owned by
    // performSuspending.
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      // The transaction number fills the single placeholder of "noTrxBeli = ?".
      _stmt.bindText(_argIndex, noTrx)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
      val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
      val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
      val _columnIndexOfStok: Int = getColumnIndexOrThrow(_stmt, "stok")
      val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
      val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
      val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfRekananWip: Int = getColumnIndexOrThrow(_stmt, "rekananWip")
      val _columnIndexOfKodeProduksi: Int = getColumnIndexOrThrow(_stmt, "kodeProduksi")
      val _columnIndexOfNoDo: Int = getColumnIndexOrThrow(_stmt, "noDo")
      val _columnIndexOfSupplierKode: Int = getColumnIndexOrThrow(_stmt, "supplierKode")
      val _columnIndexOfNamaSupplier: Int = getColumnIndexOrThrow(_stmt, "namaSupplier")
      val _columnIndexOfNoTrxBeli: Int = getColumnIndexOrThrow(_stmt, "noTrxBeli")
      val _columnIndexOfWarna: Int = getColumnIndexOrThrow(_stmt, "warna")
      val _columnIndexOfKondisi: Int = getColumnIndexOrThrow(_stmt, "kondisi")
      val _columnIndexOfGaransi: Int = getColumnIndexOrThrow(_stmt, "garansi")
      val _columnIndexOfTanggalBeli: Int = getColumnIndexOrThrow(_stmt, "tanggalBeli")
      val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
      val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
      val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
      val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
      val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
      val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
      val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
      // Gathers the live units of this transaction.
      val _result: MutableList<BarangUnitEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: BarangUnitEntity
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpKodeBarang: String
        _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
        val _tmpBarcode: String?
        if (_stmt.isNull(_columnIndexOfBarcode)) {
          _tmpBarcode = null
        } else {
          _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
        }
        val _tmpNama: String?
        if (_stmt.isNull(_columnIndexOfNama)) {
          _tmpNama = null
        } else {
          _tmpNama = _stmt.getText(_columnIndexOfNama)
        }
        val _tmpStok: Double
        _tmpStok = _stmt.getDouble(_columnIndexOfStok)
        val _tmpHpp: Double
        _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
        val _tmpHarga: Double?
        if (_stmt.isNull(_columnIndexOfHarga)) {
          _tmpHarga = null
        } else {
          _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
        }
        val _tmpLokasi: String?
        if (_stmt.isNull(_columnIndexOfLokasi)) {
          _tmpLokasi = null
        } else {
          _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
        }
        val _tmpStatus: String
        _tmpStatus = _stmt.getText(_columnIndexOfStatus)
        val _tmpRekananWip: String?
        if (_stmt.isNull(_columnIndexOfRekananWip)) {
          _tmpRekananWip = null
        } else {
          _tmpRekananWip = _stmt.getText(_columnIndexOfRekananWip)
        }
        val _tmpKodeProduksi: String?
        if (_stmt.isNull(_columnIndexOfKodeProduksi)) {
          _tmpKodeProduksi = null
        } else {
          _tmpKodeProduksi = _stmt.getText(_columnIndexOfKodeProduksi)
        }
        val _tmpNoDo: String?
        if (_stmt.isNull(_columnIndexOfNoDo)) {
          _tmpNoDo = null
        } else {
          _tmpNoDo = _stmt.getText(_columnIndexOfNoDo)
        }
        val _tmpSupplierKode: String?
        if (_stmt.isNull(_columnIndexOfSupplierKode)) {
          _tmpSupplierKode = null
        } else {
          _tmpSupplierKode = _stmt.getText(_columnIndexOfSupplierKode)
        }
        val _tmpNamaSupplier: String?
        if (_stmt.isNull(_columnIndexOfNamaSupplier)) {
          _tmpNamaSupplier = null
        } else {
          _tmpNamaSupplier = _stmt.getText(_columnIndexOfNamaSupplier)
        }
        val _tmpNoTrxBeli: String?
        if (_stmt.isNull(_columnIndexOfNoTrxBeli)) {
          _tmpNoTrxBeli = null
        } else {
          _tmpNoTrxBeli = _stmt.getText(_columnIndexOfNoTrxBeli)
        }
        val _tmpWarna: String?
        if (_stmt.isNull(_columnIndexOfWarna)) {
          _tmpWarna = null
        } else {
          _tmpWarna = _stmt.getText(_columnIndexOfWarna)
        }
        val _tmpKondisi: String?
        if (_stmt.isNull(_columnIndexOfKondisi)) {
          _tmpKondisi = null
        } else {
          _tmpKondisi = _stmt.getText(_columnIndexOfKondisi)
        }
        val _tmpGaransi: String?
        if (_stmt.isNull(_columnIndexOfGaransi)) {
          _tmpGaransi = null
        } else {
          _tmpGaransi = _stmt.getText(_columnIndexOfGaransi)
        }
        val _tmpTanggalBeli: String?
        if (_stmt.isNull(_columnIndexOfTanggalBeli)) {
          _tmpTanggalBeli = null
        } else {
          _tmpTanggalBeli = _stmt.getText(_columnIndexOfTanggalBeli)
        }
        val _tmpCreated: String?
        if (_stmt.isNull(_columnIndexOfCreated)) {
          _tmpCreated = null
        } else {
          _tmpCreated = _stmt.getText(_columnIndexOfCreated)
        }
        val _tmpModified: String?
        if (_stmt.isNull(_columnIndexOfModified)) {
          _tmpModified = null
        } else {
          _tmpModified = _stmt.getText(_columnIndexOfModified)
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
            BarangUnitEntity(_tmpId,_tmpKodeBarang,_tmpBarcode,_tmpNama,_tmpStok,_tmpHpp,_tmpHarga,_tmpLokasi,_tmpStatus,_tmpRekananWip,_tmpKodeProduksi,_tmpNoDo,_tmpSupplierKode,_tmpNamaSupplier,_tmpNoTrxBeli,_tmpWarna,_tmpKondisi,_tmpGaransi,_tmpTanggalBeli,_tmpCreated,_tmpModified,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
        _result.add(_item)
      }
      // Empty when the transaction has no live units; the caller cannot tell that apart from an
      // unknown transaction number.
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Reader for selectByNoTrxBeliAndKode; binds the transaction number and the item code in the
   * order the WHERE clause names them.
   */
  private fun selectByNoTrxBeliAndKodeLambda0(
    sql: String,
    noTrx: String,
    kode: String,
    _connection: SQLiteConnection,
  ): List<BarangUnitEntity> {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      // noTrx goes to placeholder 1, matched against noTrxBeli.
      _stmt.bindText(_argIndex, noTrx)
      _argIndex = 2
      // kode goes to placeholder 2, matched against kodeBarang.
      _stmt.bindText(_argIndex, kode)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
      val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
      val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
      val _columnIndexOfStok: Int = getColumnIndexOrThrow(_stmt, "stok")
      val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
      val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
      val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfRekananWip: Int = getColumnIndexOrThrow(_stmt, "rekananWip")
      val _columnIndexOfKodeProduksi: Int = getColumnIndexOrThrow(_stmt, "kodeProduksi")
      val _columnIndexOfNoDo: Int = getColumnIndexOrThrow(_stmt, "noDo")
      val _columnIndexOfSupplierKode: Int = getColumnIndexOrThrow(_stmt, "supplierKode")
      val _columnIndexOfNamaSupplier: Int = getColumnIndexOrThrow(_stmt, "namaSupplier")
      val _columnIndexOfNoTrxBeli: Int = getColumnIndexOrThrow(_stmt, "noTrxBeli")
      val _columnIndexOfWarna: Int = getColumnIndexOrThrow(_stmt, "warna")
      val _columnIndexOfKondisi: Int = getColumnIndexOrThrow(_stmt, "kondisi")
      val _columnIndexOfGaransi: Int = getColumnIndexOrThrow(_stmt, "garansi")
      val _columnIndexOfTanggalBeli: Int = getColumnIndexOrThrow(_stmt, "tanggalBeli")
      val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
      val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
      val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
      val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
      val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
      val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
      val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
      // Receives the units of one transaction that also belong to one barang.
      val _result: MutableList<BarangUnitEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: BarangUnitEntity
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpKodeBarang: String
        _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
        val _tmpBarcode: String?
        if (_stmt.isNull(_columnIndexOfBarcode)) {
          _tmpBarcode = null
        } else {
          _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
        }
        val _tmpNama: String?
        if (_stmt.isNull(_columnIndexOfNama)) {
          _tmpNama = null
        } else {
          _tmpNama = _stmt.getText(_columnIndexOfNama)
        }
        val _tmpStok: Double
        _tmpStok = _stmt.getDouble(_columnIndexOfStok)
        val _tmpHpp: Double
        _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
        val _tmpHarga: Double?
        if (_stmt.isNull(_columnIndexOfHarga)) {
          _tmpHarga = null
        } else {
          _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
        }
        val _tmpLokasi: String?
        if (_stmt.isNull(_columnIndexOfLokasi)) {
          _tmpLokasi = null
        } else {
          _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
        }
        val _tmpStatus: String
        _tmpStatus = _stmt.getText(_columnIndexOfStatus)
        val _tmpRekananWip: String?
        if (_stmt.isNull(_columnIndexOfRekananWip)) {
          _tmpRekananWip = null
        } else {
          _tmpRekananWip = _stmt.getText(_columnIndexOfRekananWip)
        }
        val _tmpKodeProduksi: String?
        if (_stmt.isNull(_columnIndexOfKodeProduksi)) {
          _tmpKodeProduksi = null
        } else {
          _tmpKodeProduksi = _stmt.getText(_columnIndexOfKodeProduksi)
        }
        val _tmpNoDo: String?
        if (_stmt.isNull(_columnIndexOfNoDo)) {
          _tmpNoDo = null
        } else {
          _tmpNoDo = _stmt.getText(_columnIndexOfNoDo)
        }
        val _tmpSupplierKode: String?
        if (_stmt.isNull(_columnIndexOfSupplierKode)) {
          _tmpSupplierKode = null
        } else {
          _tmpSupplierKode = _stmt.getText(_columnIndexOfSupplierKode)
        }
        val _tmpNamaSupplier: String?
        if (_stmt.isNull(_columnIndexOfNamaSupplier)) {
          _tmpNamaSupplier = null
        } else {
          _tmpNamaSupplier = _stmt.getText(_columnIndexOfNamaSupplier)
        }
        val _tmpNoTrxBeli: String?
        if (_stmt.isNull(_columnIndexOfNoTrxBeli)) {
          _tmpNoTrxBeli = null
        } else {
          _tmpNoTrxBeli = _stmt.getText(_columnIndexOfNoTrxBeli)
        }
        val _tmpWarna: String?
        if (_stmt.isNull(_columnIndexOfWarna)) {
          _tmpWarna = null
        } else {
          _tmpWarna = _stmt.getText(_columnIndexOfWarna)
        }
        val _tmpKondisi: String?
        if (_stmt.isNull(_columnIndexOfKondisi)) {
          _tmpKondisi = null
        } else {
          _tmpKondisi = _stmt.getText(_columnIndexOfKondisi)
        }
        val _tmpGaransi: String?
        if (_stmt.isNull(_columnIndexOfGaransi)) {
          _tmpGaransi = null
        } else {
          _tmpGaransi = _stmt.getText(_columnIndexOfGaransi)
        }
        val _tmpTanggalBeli: String?
        if (_stmt.isNull(_columnIndexOfTanggalBeli)) {
          _tmpTanggalBeli = null
        } else {
          _tmpTanggalBeli = _stmt.getText(_columnIndexOfTanggalBeli)
        }
        val _tmpCreated: String?
        if (_stmt.isNull(_columnIndexOfCreated)) {
          _tmpCreated = null
        } else {
          _tmpCreated = _stmt.getText(_columnIndexOfCreated)
        }
        val _tmpModified: String?
        if (_stmt.isNull(_columnIndexOfModified)) {
          _tmpModified = null
        } else {
          _tmpModified = _stmt.getText(_columnIndexOfModified)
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
            BarangUnitEntity(_tmpId,_tmpKodeBarang,_tmpBarcode,_tmpNama,_tmpStok,_tmpHpp,_tmpHarga,_tmpLokasi,_tmpStatus,_tmpRekananWip,_tmpKodeProduksi,_tmpNoDo,_tmpSupplierKode,_tmpNamaSupplier,_tmpNoTrxBeli,_tmpWarna,_tmpKondisi,_tmpGaransi,_tmpTanggalBeli,_tmpCreated,_tmpModified,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
        _result.add(_item)
      }
      // Empty when the transaction has no live units with that code.
      return _result
    } finally {
      _stmt.close()
    }
  }

// Helpers that read barang-unit rows from a SQLite connection; each method owns its
// prepared statement and closes it before returning or throwing.
  // Runs the query bound to the given purchase transaction number and maps every row to a BarangUnitEntity.
  private fun selectByNoTrxBeliIncludeDeletedLambda0(
    sql: String,
    noTrx: String,
    connection: SQLiteConnection
  ): List<BarangUnitEntity> {
    // The parameter is named connection rather than _connection here, but it is used the same way:
    // only to prepare this one statement.
    val stmt: SQLiteStatement = connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      // The only bound value; the SQL this helper receives has no isDeleted filter to go with it.
      stmt.bindText(_argIndex, noTrx)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(stmt, "id")
      val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(stmt, "kodeBarang")
      val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(stmt, "barcode")
      val _columnIndexOfNama: Int = getColumnIndexOrThrow(stmt, "nama")
      val _columnIndexOfStok: Int = getColumnIndexOrThrow(stmt, "stok")
      val _columnIndexOfHpp: Int = getColumnIndexOrThrow(stmt, "hpp")
      val _columnIndexOfHarga: Int = getColumnIndexOrThrow(stmt, "harga")
      val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(stmt, "lokasi")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(stmt, "status")
      val _columnIndexOfRekananWip: Int = getColumnIndexOrThrow(stmt, "rekananWip")
      val _columnIndexOfKodeProduksi: Int = getColumnIndexOrThrow(stmt, "kodeProduksi")
      val _columnIndexOfNoDo: Int = getColumnIndexOrThrow(stmt, "noDo")
      val _columnIndexOfSupplierKode: Int = getColumnIndexOrThrow(stmt, "supplierKode")
      val _columnIndexOfNamaSupplier: Int = getColumnIndexOrThrow(stmt, "namaSupplier")
      val _columnIndexOfNoTrxBeli: Int = getColumnIndexOrThrow(stmt, "noTrxBeli")
      val _columnIndexOfWarna: Int = getColumnIndexOrThrow(stmt, "warna")
      val _columnIndexOfKondisi: Int = getColumnIndexOrThrow(stmt, "kondisi")
      val _columnIndexOfGaransi: Int = getColumnIndexOrThrow(stmt, "garansi")
      val _columnIndexOfTanggalBeli: Int = getColumnIndexOrThrow(stmt, "tanggalBeli")
      val _columnIndexOfCreated: Int = getColumnIndexOrThrow(stmt, "created")
      val _columnIndexOfModified: Int = getColumnIndexOrThrow(stmt, "modified")
      val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(stmt, "rowVersion")
      val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(stmt, "isDeleted")
      val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(stmt, "isSynced")
      val _columnIndexOfServerId: Int = getColumnIndexOrThrow(stmt, "serverId")
      val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(stmt, "syncError")
      val _result: MutableList<BarangUnitEntity> = mutableListOf()
      while (stmt.step()) {
        val _item: BarangUnitEntity
        val _tmpId: String
        _tmpId = stmt.getText(_columnIndexOfId)
        val _tmpKodeBarang: String
        _tmpKodeBarang = stmt.getText(_columnIndexOfKodeBarang)
        val _tmpBarcode: String?
        if (stmt.isNull(_columnIndexOfBarcode)) {
          _tmpBarcode = null
        } else {
          _tmpBarcode = stmt.getText(_columnIndexOfBarcode)
        }
        val _tmpNama: String?
        if (stmt.isNull(_columnIndexOfNama)) {
          _tmpNama = null
        } else {
          _tmpNama = stmt.getText(_columnIndexOfNama)
        }
        val _tmpStok: Double
        _tmpStok = stmt.getDouble(_columnIndexOfStok)
        val _tmpHpp: Double
        _tmpHpp = stmt.getDouble(_columnIndexOfHpp)
        val _tmpHarga: Double?
        if (stmt.isNull(_columnIndexOfHarga)) {
          _tmpHarga = null
        } else {
          _tmpHarga = stmt.getDouble(_columnIndexOfHarga)
        }
        val _tmpLokasi: String?
        if (stmt.isNull(_columnIndexOfLokasi)) {
          _tmpLokasi = null
        } else {
          _tmpLokasi = stmt.getText(_columnIndexOfLokasi)
        }
        val _tmpStatus: String
        _tmpStatus = stmt.getText(_columnIndexOfStatus)
        val _tmpRekananWip: String?
        if (stmt.isNull(_columnIndexOfRekananWip)) {
          _tmpRekananWip = null
        } else {
          _tmpRekananWip = stmt.getText(_columnIndexOfRekananWip)
        }
        val _tmpKodeProduksi: String?
        if (stmt.isNull(_columnIndexOfKodeProduksi)) {
          _tmpKodeProduksi = null
        } else {
          _tmpKodeProduksi = stmt.getText(_columnIndexOfKodeProduksi)
        }
        val _tmpNoDo: String?
        if (stmt.isNull(_columnIndexOfNoDo)) {
          _tmpNoDo = null
        } else {
          _tmpNoDo = stmt.getText(_columnIndexOfNoDo)
        }
        val _tmpSupplierKode: String?
        if (stmt.isNull(_columnIndexOfSupplierKode)) {
          _tmpSupplierKode = null
        } else {
          _tmpSupplierKode = stmt.getText(_columnIndexOfSupplierKode)
        }
        val _tmpNamaSupplier: String?
        if (stmt.isNull(_columnIndexOfNamaSupplier)) {
          _tmpNamaSupplier = null
        } else {
          _tmpNamaSupplier = stmt.getText(_columnIndexOfNamaSupplier)
        }
        val _tmpNoTrxBeli: String?
        if (stmt.isNull(_columnIndexOfNoTrxBeli)) {
          _tmpNoTrxBeli = null
        } else {
          _tmpNoTrxBeli = stmt.getText(_columnIndexOfNoTrxBeli)
        }
        val _tmpWarna: String?
        if (stmt.isNull(_columnIndexOfWarna)) {
          _tmpWarna = null
        } else {
          _tmpWarna = stmt.getText(_columnIndexOfWarna)
        }
        val _tmpKondisi: String?
        if (stmt.isNull(_columnIndexOfKondisi)) {
          _tmpKondisi = null
        } else {
          _tmpKondisi = stmt.getText(_columnIndexOfKondisi)
        }
        val _tmpGaransi: String?
        if (stmt.isNull(_columnIndexOfGaransi)) {
          _tmpGaransi = null
        } else {
          _tmpGaransi = stmt.getText(_columnIndexOfGaransi)
        }
        val _tmpTanggalBeli: String?
        if (stmt.isNull(_columnIndexOfTanggalBeli)) {
          _tmpTanggalBeli = null
        } else {
          _tmpTanggalBeli = stmt.getText(_columnIndexOfTanggalBeli)
        }
        val _tmpCreated: String?
        if (stmt.isNull(_columnIndexOfCreated)) {
          _tmpCreated = null
        } else {
          _tmpCreated = stmt.getText(_columnIndexOfCreated)
        }
        val _tmpModified: String?
        if (stmt.isNull(_columnIndexOfModified)) {
          _tmpModified = null
        } else {
          _tmpModified = stmt.getText(_columnIndexOfModified)
        }
        val _tmpRowVersion: Long
        _tmpRowVersion = stmt.getLong(_columnIndexOfRowVersion)
        val _tmpIsDeleted: Int
        // Rows from this helper can carry isDeleted values other than 0, since deleted units are
        // included.
        _tmpIsDeleted = stmt.getLong(_columnIndexOfIsDeleted).toInt()
        val _tmpIsSynced: Int
        _tmpIsSynced = stmt.getLong(_columnIndexOfIsSynced).toInt()
        val _tmpServerId: String?
        if (stmt.isNull(_columnIndexOfServerId)) {
          _tmpServerId = null
        } else {
          _tmpServerId = stmt.getText(_columnIndexOfServerId)
        }
        val _tmpSyncError: String?
        if (stmt.isNull(_columnIndexOfSyncError)) {
          _tmpSyncError = null
        } else {
          _tmpSyncError = stmt.getText(_columnIndexOfSyncError)
        }
        _item = BarangUnitEntity(_tmpId,_tmpKodeBarang,_tmpBarcode,_tmpNama,_tmpStok,_tmpHpp,_tmpHarga,_tmpLokasi,_tmpStatus,_tmpRekananWip,_tmpKodeProduksi,_tmpNoDo,_tmpSupplierKode,_tmpNamaSupplier,_tmpNoTrxBeli,_tmpWarna,_tmpKondisi,_tmpGaransi,_tmpTanggalBeli,_tmpCreated,_tmpModified,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
        _result.add(_item)
      }
      // Holds live and soft-deleted units of the transaction together; callers that need one kind
      // must filter on isDeleted themselves.
      return _result
    } finally {
      // The statement is released here on both the normal and the exception path.
      stmt.close()
    }
  }

  // Runs the unparameterised query and maps every row to a BarangUnitEntity.
  private fun selectAllListLambda0(sql: String, connection: SQLiteConnection): List<BarangUnitEntity>
      {
    // Prepared from the fixed "isDeleted = 0" query, which has no placeholders.
    val stmt: SQLiteStatement = connection.prepare(sql)
    // No bind calls are needed because the SQL has no "?"; column lookup can start at once.
    try {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(stmt, "id")
      val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(stmt, "kodeBarang")
      val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(stmt, "barcode")
      val _columnIndexOfNama: Int = getColumnIndexOrThrow(stmt, "nama")
      val _columnIndexOfStok: Int = getColumnIndexOrThrow(stmt, "stok")
      val _columnIndexOfHpp: Int = getColumnIndexOrThrow(stmt, "hpp")
      val _columnIndexOfHarga: Int = getColumnIndexOrThrow(stmt, "harga")
      val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(stmt, "lokasi")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(stmt, "status")
      val _columnIndexOfRekananWip: Int = getColumnIndexOrThrow(stmt, "rekananWip")
      val _columnIndexOfKodeProduksi: Int = getColumnIndexOrThrow(stmt, "kodeProduksi")
      val _columnIndexOfNoDo: Int = getColumnIndexOrThrow(stmt, "noDo")
      val _columnIndexOfSupplierKode: Int = getColumnIndexOrThrow(stmt, "supplierKode")
      val _columnIndexOfNamaSupplier: Int = getColumnIndexOrThrow(stmt, "namaSupplier")
      val _columnIndexOfNoTrxBeli: Int = getColumnIndexOrThrow(stmt, "noTrxBeli")
      val _columnIndexOfWarna: Int = getColumnIndexOrThrow(stmt, "warna")
      val _columnIndexOfKondisi: Int = getColumnIndexOrThrow(stmt, "kondisi")
      val _columnIndexOfGaransi: Int = getColumnIndexOrThrow(stmt, "garansi")
      val _columnIndexOfTanggalBeli: Int = getColumnIndexOrThrow(stmt, "tanggalBeli")
      val _columnIndexOfCreated: Int = getColumnIndexOrThrow(stmt, "created")
      val _columnIndexOfModified: Int = getColumnIndexOrThrow(stmt, "modified")
      val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(stmt, "rowVersion")
      val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(stmt, "isDeleted")
      val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(stmt, "isSynced")
      val _columnIndexOfServerId: Int = getColumnIndexOrThrow(stmt, "serverId")
      val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(stmt, "syncError")
      val _result: MutableList<BarangUnitEntity> = mutableListOf()
      // One iteration per live unit in the whole table, so the size of the result grows with the
      // table.
      while (stmt.step()) {
        val _item: BarangUnitEntity
        val _tmpId: String
        _tmpId = stmt.getText(_columnIndexOfId)
        val _tmpKodeBarang: String
        _tmpKodeBarang = stmt.getText(_columnIndexOfKodeBarang)
        val _tmpBarcode: String?
        if (stmt.isNull(_columnIndexOfBarcode)) {
          _tmpBarcode = null
        } else {
          _tmpBarcode = stmt.getText(_columnIndexOfBarcode)
        }
        val _tmpNama: String?
        if (stmt.isNull(_columnIndexOfNama)) {
          _tmpNama = null
        } else {
          _tmpNama = stmt.getText(_columnIndexOfNama)
        }
        val _tmpStok: Double
        _tmpStok = stmt.getDouble(_columnIndexOfStok)
        val _tmpHpp: Double
        _tmpHpp = stmt.getDouble(_columnIndexOfHpp)
        val _tmpHarga: Double?
        if (stmt.isNull(_columnIndexOfHarga)) {
          _tmpHarga = null
        } else {
          _tmpHarga = stmt.getDouble(_columnIndexOfHarga)
        }
        val _tmpLokasi: String?
        if (stmt.isNull(_columnIndexOfLokasi)) {
          _tmpLokasi = null
        } else {
          _tmpLokasi = stmt.getText(_columnIndexOfLokasi)
        }
        val _tmpStatus: String
        _tmpStatus = stmt.getText(_columnIndexOfStatus)
        val _tmpRekananWip: String?
        if (stmt.isNull(_columnIndexOfRekananWip)) {
          _tmpRekananWip = null
        } else {
          _tmpRekananWip = stmt.getText(_columnIndexOfRekananWip)
        }
        val _tmpKodeProduksi: String?
        if (stmt.isNull(_columnIndexOfKodeProduksi)) {
          _tmpKodeProduksi = null
        } else {
          _tmpKodeProduksi = stmt.getText(_columnIndexOfKodeProduksi)
        }
        val _tmpNoDo: String?
        if (stmt.isNull(_columnIndexOfNoDo)) {
          _tmpNoDo = null
        } else {
          _tmpNoDo = stmt.getText(_columnIndexOfNoDo)
        }
        val _tmpSupplierKode: String?
        if (stmt.isNull(_columnIndexOfSupplierKode)) {
          _tmpSupplierKode = null
        } else {
          _tmpSupplierKode = stmt.getText(_columnIndexOfSupplierKode)
        }
        val _tmpNamaSupplier: String?
        if (stmt.isNull(_columnIndexOfNamaSupplier)) {
          _tmpNamaSupplier = null
        } else {
          _tmpNamaSupplier = stmt.getText(_columnIndexOfNamaSupplier)
        }
        val _tmpNoTrxBeli: String?
        if (stmt.isNull(_columnIndexOfNoTrxBeli)) {
          _tmpNoTrxBeli = null
        } else {
          _tmpNoTrxBeli = stmt.getText(_columnIndexOfNoTrxBeli)
        }
        val _tmpWarna: String?
        if (stmt.isNull(_columnIndexOfWarna)) {
          _tmpWarna = null
        } else {
          _tmpWarna = stmt.getText(_columnIndexOfWarna)
        }
        val _tmpKondisi: String?
        if (stmt.isNull(_columnIndexOfKondisi)) {
          _tmpKondisi = null
        } else {
          _tmpKondisi = stmt.getText(_columnIndexOfKondisi)
        }
        val _tmpGaransi: String?
        if (stmt.isNull(_columnIndexOfGaransi)) {
          _tmpGaransi = null
        } else {
          _tmpGaransi = stmt.getText(_columnIndexOfGaransi)
        }
        val _tmpTanggalBeli: String?
        if (stmt.isNull(_columnIndexOfTanggalBeli)) {
          _tmpTanggalBeli = null
        } else {
          _tmpTanggalBeli = stmt.getText(_columnIndexOfTanggalBeli)
        }
        val _tmpCreated: String?
        if (stmt.isNull(_columnIndexOfCreated)) {
          _tmpCreated = null
        } else {
          _tmpCreated = stmt.getText(_columnIndexOfCreated)
        }
        val _tmpModified: String?
        if (stmt.isNull(_columnIndexOfModified)) {
          _tmpModified = null
        } else {
          _tmpModified = stmt.getText(_columnIndexOfModified)
        }
        val _tmpRowVersion: Long
        _tmpRowVersion = stmt.getLong(_columnIndexOfRowVersion)
        val _tmpIsDeleted: Int
        _tmpIsDeleted = stmt.getLong(_columnIndexOfIsDeleted).toInt()
        val _tmpIsSynced: Int
        _tmpIsSynced = stmt.getLong(_columnIndexOfIsSynced).toInt()
        val _tmpServerId: String?
        if (stmt.isNull(_columnIndexOfServerId)) {
          _tmpServerId = null
        } else {
          _tmpServerId = stmt.getText(_columnIndexOfServerId)
        }
        val _tmpSyncError: String?
        if (stmt.isNull(_columnIndexOfSyncError)) {
          _tmpSyncError = null
        } else {
          _tmpSyncError = stmt.getText(_columnIndexOfSyncError)
        }
        _item = BarangUnitEntity(_tmpId,_tmpKodeBarang,_tmpBarcode,_tmpNama,_tmpStok,_tmpHpp,_tmpHarga,_tmpLokasi,_tmpStatus,_tmpRekananWip,_tmpKodeProduksi,_tmpNoDo,_tmpSupplierKode,_tmpNamaSupplier,_tmpNoTrxBeli,_tmpWarna,_tmpKondisi,_tmpGaransi,_tmpTanggalBeli,_tmpCreated,_tmpModified,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
        _result.add(_item)
      }
      // Empty only when every unit is soft-deleted or the table is empty.
      return _result
    } finally {
      stmt.close()
    }
  }

// Private query helpers for the unit search, the max row version lookup and the
// "select after version" query, each reading rows into BarangUnitEntity objects.
  private fun searchUnitsLambda0(
    sql: String,
    kodeBarang: String,
    q: String,
    limit: Int,
    _connection: SQLiteConnection
  ): List<BarangUnitEntity> {
    // Reader for searchUnits; it binds seven parameters in the order the search SQL expects.
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex = 1
      // Placeholder 1 is the left side of "? = ''". When kodeBarang is empty this test is true and
      // the barang filter is bypassed.
      _stmt.bindText(_argIndex, kodeBarang)
      _argIndex = 2
      // Placeholder 2 is compared with the kodeBarang column; it only matters when kodeBarang is
      // non-empty. For example, kodeBarang = "B01" makes "? = ''" false, so only rows with
      // kodeBarang "B01" pass.
      _stmt.bindText(_argIndex, kodeBarang)
      _argIndex = 3
      // Placeholders 3 to 6 each receive q, one for each of the four LIKE tests on barcode, nama,
      // kodeProduksi and id.
      _stmt.bindText(_argIndex, q)
      _argIndex = 4
      _stmt.bindText(_argIndex, q)
      _argIndex = 5
      _stmt.bindText(_argIndex, q)
      _argIndex = 6
      // The fourth copy of q feeds the id LIKE test. Because id is never NULL in a returned row,
      // an empty q makes every row in scope pass this test.
      _stmt.bindText(_argIndex, q)
      _argIndex = 7
      // The limit is bound as an integer widened to Long. For example, limit = 20 caps the result
      // at 20 rows after ORDER BY barcode, while a negative value removes the cap.
      _stmt.bindLong(_argIndex, limit.toLong())
      val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfKodeBarang = getColumnIndexOrThrow(_stmt, "kodeBarang")
      val _columnIndexOfBarcode = getColumnIndexOrThrow(_stmt, "barcode")
      val _columnIndexOfNama = getColumnIndexOrThrow(_stmt, "nama")
      val _columnIndexOfStok = getColumnIndexOrThrow(_stmt, "stok")
      val _columnIndexOfHpp = getColumnIndexOrThrow(_stmt, "hpp")
      val _columnIndexOfHarga = getColumnIndexOrThrow(_stmt, "harga")
      val _columnIndexOfLokasi = getColumnIndexOrThrow(_stmt, "lokasi")
      val _columnIndexOfStatus = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfRekananWip = getColumnIndexOrThrow(_stmt, "rekananWip")
      val _columnIndexOfKodeProduksi = getColumnIndexOrThrow(_stmt, "kodeProduksi")
      val _columnIndexOfNoDo = getColumnIndexOrThrow(_stmt, "noDo")
      val _columnIndexOfSupplierKode = getColumnIndexOrThrow(_stmt, "supplierKode")
      val _columnIndexOfNamaSupplier = getColumnIndexOrThrow(_stmt, "namaSupplier")
      val _columnIndexOfNoTrxBeli = getColumnIndexOrThrow(_stmt, "noTrxBeli")
      val _columnIndexOfWarna = getColumnIndexOrThrow(_stmt, "warna")
      val _columnIndexOfKondisi = getColumnIndexOrThrow(_stmt, "kondisi")
      val _columnIndexOfGaransi = getColumnIndexOrThrow(_stmt, "garansi")
      val _columnIndexOfTanggalBeli = getColumnIndexOrThrow(_stmt, "tanggalBeli")
      val _columnIndexOfCreated = getColumnIndexOrThrow(_stmt, "created")
      val _columnIndexOfModified = getColumnIndexOrThrow(_stmt, "modified")
      val _columnIndexOfRowVersion = getColumnIndexOrThrow(_stmt, "rowVersion")
      val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "isDeleted")
      val _columnIndexOfIsSynced = getColumnIndexOrThrow(_stmt, "isSynced")
      val _columnIndexOfServerId = getColumnIndexOrThrow(_stmt, "serverId")
      val _columnIndexOfSyncError = getColumnIndexOrThrow(_stmt, "syncError")
      val _result: MutableList<BarangUnitEntity> = mutableListOf()
      // Rows arrive already sorted by barcode and capped by the limit, so the list keeps that
      // order.
      while (_stmt.step()) {
        val _item: BarangUnitEntity
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpKodeBarang: String
        _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
        val _tmpBarcode: String?
        if (_stmt.isNull(_columnIndexOfBarcode)) {
          _tmpBarcode = null
        } else {
          _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
        }
        val _tmpNama: String?
        if (_stmt.isNull(_columnIndexOfNama)) {
          _tmpNama = null
        } else {
          _tmpNama = _stmt.getText(_columnIndexOfNama)
        }
        val _tmpStok: Double
        _tmpStok = _stmt.getDouble(_columnIndexOfStok)
        val _tmpHpp: Double
        _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
        val _tmpHarga: Double?
        if (_stmt.isNull(_columnIndexOfHarga)) {
          _tmpHarga = null
        } else {
          _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
        }
        val _tmpLokasi: String?
        if (_stmt.isNull(_columnIndexOfLokasi)) {
          _tmpLokasi = null
        } else {
          _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
        }
        val _tmpStatus: String
        _tmpStatus = _stmt.getText(_columnIndexOfStatus)
        val _tmpRekananWip: String?
        if (_stmt.isNull(_columnIndexOfRekananWip)) {
          _tmpRekananWip = null
        } else {
          _tmpRekananWip = _stmt.getText(_columnIndexOfRekananWip)
        }
        val _tmpKodeProduksi: String?
        if (_stmt.isNull(_columnIndexOfKodeProduksi)) {
          _tmpKodeProduksi = null
        } else {
          _tmpKodeProduksi = _stmt.getText(_columnIndexOfKodeProduksi)
        }
        val _tmpNoDo: String?
        if (_stmt.isNull(_columnIndexOfNoDo)) {
          _tmpNoDo = null
        } else {
          _tmpNoDo = _stmt.getText(_columnIndexOfNoDo)
        }
        val _tmpSupplierKode: String?
        if (_stmt.isNull(_columnIndexOfSupplierKode)) {
          _tmpSupplierKode = null
        } else {
          _tmpSupplierKode = _stmt.getText(_columnIndexOfSupplierKode)
        }
        val _tmpNamaSupplier: String?
        if (_stmt.isNull(_columnIndexOfNamaSupplier)) {
          _tmpNamaSupplier = null
        } else {
          _tmpNamaSupplier = _stmt.getText(_columnIndexOfNamaSupplier)
        }
        val _tmpNoTrxBeli: String?
        if (_stmt.isNull(_columnIndexOfNoTrxBeli)) {
          _tmpNoTrxBeli = null
        } else {
          _tmpNoTrxBeli = _stmt.getText(_columnIndexOfNoTrxBeli)
        }
        val _tmpWarna: String?
        if (_stmt.isNull(_columnIndexOfWarna)) {
          _tmpWarna = null
        } else {
          _tmpWarna = _stmt.getText(_columnIndexOfWarna)
        }
        val _tmpKondisi: String?
        if (_stmt.isNull(_columnIndexOfKondisi)) {
          _tmpKondisi = null
        } else {
          _tmpKondisi = _stmt.getText(_columnIndexOfKondisi)
        }
        val _tmpGaransi: String?
        if (_stmt.isNull(_columnIndexOfGaransi)) {
          _tmpGaransi = null
        } else {
          _tmpGaransi = _stmt.getText(_columnIndexOfGaransi)
        }
        val _tmpTanggalBeli: String?
        if (_stmt.isNull(_columnIndexOfTanggalBeli)) {
          _tmpTanggalBeli = null
        } else {
          _tmpTanggalBeli = _stmt.getText(_columnIndexOfTanggalBeli)
        }
        val _tmpCreated: String?
        if (_stmt.isNull(_columnIndexOfCreated)) {
          _tmpCreated = null
        } else {
          _tmpCreated = _stmt.getText(_columnIndexOfCreated)
        }
        val _tmpModified: String?
        if (_stmt.isNull(_columnIndexOfModified)) {
          _tmpModified = null
        } else {
          _tmpModified = _stmt.getText(_columnIndexOfModified)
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
        // Positional construction; the argument order must follow the entity's parameters.
        _item = BarangUnitEntity(_tmpId,_tmpKodeBarang,_tmpBarcode,_tmpNama,_tmpStok,_tmpHpp,_tmpHarga,_tmpLokasi,_tmpStatus,_tmpRekananWip,_tmpKodeProduksi,_tmpNoDo,_tmpSupplierKode,_tmpNamaSupplier,_tmpNoTrxBeli,_tmpWarna,_tmpKondisi,_tmpGaransi,_tmpTanggalBeli,_tmpCreated,_tmpModified,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
        _result.add(_item)
      }
      // At most limit entries when limit is positive.
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Reads the single aggregate value of the getMaxRowVersion query.
   */
  private fun getMaxRowVersionLambda0(sql: String, _connection: SQLiteConnection): Long? {
    // No parameters are bound; the SQL is just the MAX aggregate over the table.
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      // Assigned on each branch below; it stays nullable because the aggregate can be NULL.
      val _result: Long?
      if (_stmt.step()) {
        // An empty table produces one row whose value is NULL, and this path turns it into Kotlin
        // null.
        val _tmp: Long?
        if (_stmt.isNull(0)) {
          _tmp = null
        } else {
          // Column index 0 is the only column in the result; reading it as Long matches the
          // rowVersion type.
          _tmp = _stmt.getLong(0)
        }
        _result = _tmp
      } else {
        // Reached only if step() yields no row at all, which the aggregate query does not normally
        // do; the result is null here as well.
        _result = null
      }
      // Callers get either the largest stored rowVersion or null, so they can use null for
      // "nothing stored yet".
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Reader for selectAfter; binds the same version twice and maps every row, deleted or not.
   */
  private fun selectAfterLambda0(
    sql: String,
    version: Long,
    _connection: SQLiteConnection
  ): List<BarangUnitEntity> {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex = 1
      // Placeholder 1 is the lower bound in "rowVersion > ?".
      _stmt.bindLong(_argIndex, version)
      _argIndex = 2
      // Placeholder 2 is tested against 0. With version 0, rows still at rowVersion 0 are added;
      // with any other value, that clause adds nothing.
      _stmt.bindLong(_argIndex, version)
      val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfKodeBarang = getColumnIndexOrThrow(_stmt, "kodeBarang")
      val _columnIndexOfBarcode = getColumnIndexOrThrow(_stmt, "barcode")
      val _columnIndexOfNama = getColumnIndexOrThrow(_stmt, "nama")
      val _columnIndexOfStok = getColumnIndexOrThrow(_stmt, "stok")
      val _columnIndexOfHpp = getColumnIndexOrThrow(_stmt, "hpp")
      val _columnIndexOfHarga = getColumnIndexOrThrow(_stmt, "harga")
      val _columnIndexOfLokasi = getColumnIndexOrThrow(_stmt, "lokasi")
      val _columnIndexOfStatus = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfRekananWip = getColumnIndexOrThrow(_stmt, "rekananWip")
      val _columnIndexOfKodeProduksi = getColumnIndexOrThrow(_stmt, "kodeProduksi")
      val _columnIndexOfNoDo = getColumnIndexOrThrow(_stmt, "noDo")
      val _columnIndexOfSupplierKode = getColumnIndexOrThrow(_stmt, "supplierKode")
      val _columnIndexOfNamaSupplier = getColumnIndexOrThrow(_stmt, "namaSupplier")
      val _columnIndexOfNoTrxBeli = getColumnIndexOrThrow(_stmt, "noTrxBeli")
      val _columnIndexOfWarna = getColumnIndexOrThrow(_stmt, "warna")
      val _columnIndexOfKondisi = getColumnIndexOrThrow(_stmt, "kondisi")
      val _columnIndexOfGaransi = getColumnIndexOrThrow(_stmt, "garansi")
      val _columnIndexOfTanggalBeli = getColumnIndexOrThrow(_stmt, "tanggalBeli")
      val _columnIndexOfCreated = getColumnIndexOrThrow(_stmt, "created")
      val _columnIndexOfModified = getColumnIndexOrThrow(_stmt, "modified")
      val _columnIndexOfRowVersion = getColumnIndexOrThrow(_stmt, "rowVersion")
      val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "isDeleted")
      val _columnIndexOfIsSynced = getColumnIndexOrThrow(_stmt, "isSynced")
      val _columnIndexOfServerId = getColumnIndexOrThrow(_stmt, "serverId")
      val _columnIndexOfSyncError = getColumnIndexOrThrow(_stmt, "syncError")
      val _result: MutableList<BarangUnitEntity> = mutableListOf()
      // Rows come in no fixed order, so a caller that wants to process them by version must sort
      // them.
      while (_stmt.step()) {
        val _item: BarangUnitEntity
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpKodeBarang: String
        _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
        val _tmpBarcode: String?
        if (_stmt.isNull(_columnIndexOfBarcode)) {
          _tmpBarcode = null
        } else {
          _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
        }
        val _tmpNama: String?
        if (_stmt.isNull(_columnIndexOfNama)) {
          _tmpNama = null
        } else {
          _tmpNama = _stmt.getText(_columnIndexOfNama)
        }
        val _tmpStok: Double
        _tmpStok = _stmt.getDouble(_columnIndexOfStok)
        val _tmpHpp: Double
        _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
        val _tmpHarga: Double?
        if (_stmt.isNull(_columnIndexOfHarga)) {
          _tmpHarga = null
        } else {
          _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
        }
        val _tmpLokasi: String?
        if (_stmt.isNull(_columnIndexOfLokasi)) {
          _tmpLokasi = null
        } else {
          _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
        }
        val _tmpStatus: String
        _tmpStatus = _stmt.getText(_columnIndexOfStatus)
        val _tmpRekananWip: String?
        if (_stmt.isNull(_columnIndexOfRekananWip)) {
          _tmpRekananWip = null
        } else {
          _tmpRekananWip = _stmt.getText(_columnIndexOfRekananWip)
        }
        val _tmpKodeProduksi: String?
        if (_stmt.isNull(_columnIndexOfKodeProduksi)) {
          _tmpKodeProduksi = null
        } else {
          _tmpKodeProduksi = _stmt.getText(_columnIndexOfKodeProduksi)
        }
        val _tmpNoDo: String?
        if (_stmt.isNull(_columnIndexOfNoDo)) {
          _tmpNoDo = null
        } else {
          _tmpNoDo = _stmt.getText(_columnIndexOfNoDo)
        }
        val _tmpSupplierKode: String?
        if (_stmt.isNull(_columnIndexOfSupplierKode)) {
          _tmpSupplierKode = null
        } else {
          _tmpSupplierKode = _stmt.getText(_columnIndexOfSupplierKode)
        }
        val _tmpNamaSupplier: String?
        if (_stmt.isNull(_columnIndexOfNamaSupplier)) {
          _tmpNamaSupplier = null
        } else {
          _tmpNamaSupplier = _stmt.getText(_columnIndexOfNamaSupplier)
        }
        val _tmpNoTrxBeli: String?
        if (_stmt.isNull(_columnIndexOfNoTrxBeli)) {
          _tmpNoTrxBeli = null
        } else {
          _tmpNoTrxBeli = _stmt.getText(_columnIndexOfNoTrxBeli)
        }
        val _tmpWarna: String?
        if (_stmt.isNull(_columnIndexOfWarna)) {
          _tmpWarna = null
        } else {
          _tmpWarna = _stmt.getText(_columnIndexOfWarna)
        }
        val _tmpKondisi: String?
        if (_stmt.isNull(_columnIndexOfKondisi)) {
          _tmpKondisi = null
        } else {
          _tmpKondisi = _stmt.getText(_columnIndexOfKondisi)
        }
        val _tmpGaransi: String?
        if (_stmt.isNull(_columnIndexOfGaransi)) {
          _tmpGaransi = null
        } else {
          _tmpGaransi = _stmt.getText(_columnIndexOfGaransi)
        }
        val _tmpTanggalBeli: String?
        if (_stmt.isNull(_columnIndexOfTanggalBeli)) {
          _tmpTanggalBeli = null
        } else {
          _tmpTanggalBeli = _stmt.getText(_columnIndexOfTanggalBeli)
        }
        val _tmpCreated: String?
        if (_stmt.isNull(_columnIndexOfCreated)) {
          _tmpCreated = null
        } else {
          _tmpCreated = _stmt.getText(_columnIndexOfCreated)
        }
        val _tmpModified: String?
        if (_stmt.isNull(_columnIndexOfModified)) {
          _tmpModified = null
        } else {
          _tmpModified = _stmt.getText(_columnIndexOfModified)
        }
        val _tmpRowVersion: Long
        // Every returned rowVersion is either above the bound version or, when version is 0, equal
        // to 0.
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
        _item = BarangUnitEntity(_tmpId,_tmpKodeBarang,_tmpBarcode,_tmpNama,_tmpStok,_tmpHpp,_tmpHarga,_tmpLokasi,_tmpStatus,_tmpRekananWip,_tmpKodeProduksi,_tmpNoDo,_tmpSupplierKode,_tmpNamaSupplier,_tmpNoTrxBeli,_tmpWarna,_tmpKondisi,_tmpGaransi,_tmpTanggalBeli,_tmpCreated,_tmpModified,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
        _result.add(_item)
      }
      // Includes soft-deleted rows, because the SQL tests only rowVersion.
      return _result
    } finally {
      _stmt.close()
    }
  }

  // Reads every row of the query result into a BarangUnitEntity.
  private fun selectUnsyncedLambda0(
    _sql: String,
    _connection: SQLiteConnection,
  ): List<BarangUnitEntity> {
    // Prepared from the fixed "isSynced = 0" query, which has no placeholders.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Name-based lookup as in the other readers; the SELECT * column order itself is not relied
      // on.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
      val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
      val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
      val _columnIndexOfStok: Int = getColumnIndexOrThrow(_stmt, "stok")
      val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
      val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
      val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfRekananWip: Int = getColumnIndexOrThrow(_stmt, "rekananWip")
      val _columnIndexOfKodeProduksi: Int = getColumnIndexOrThrow(_stmt, "kodeProduksi")
      val _columnIndexOfNoDo: Int = getColumnIndexOrThrow(_stmt, "noDo")
      val _columnIndexOfSupplierKode: Int = getColumnIndexOrThrow(_stmt, "supplierKode")
      val _columnIndexOfNamaSupplier: Int = getColumnIndexOrThrow(_stmt, "namaSupplier")
      val _columnIndexOfNoTrxBeli: Int = getColumnIndexOrThrow(_stmt, "noTrxBeli")
      val _columnIndexOfWarna: Int = getColumnIndexOrThrow(_stmt, "warna")
      val _columnIndexOfKondisi: Int = getColumnIndexOrThrow(_stmt, "kondisi")
      val _columnIndexOfGaransi: Int = getColumnIndexOrThrow(_stmt, "garansi")
      val _columnIndexOfTanggalBeli: Int = getColumnIndexOrThrow(_stmt, "tanggalBeli")
      val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
      val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
      val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
      val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
      val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
      val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
      val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
      val _result: MutableList<BarangUnitEntity> = mutableListOf()
      // One iteration per row still waiting to be synced, whether or not it is soft-deleted.
      while (_stmt.step()) {
        val _item: BarangUnitEntity
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpKodeBarang: String
        _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
        val _tmpBarcode: String?
        if (_stmt.isNull(_columnIndexOfBarcode)) {
          _tmpBarcode = null
        } else {
          _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
        }
        val _tmpNama: String?
        if (_stmt.isNull(_columnIndexOfNama)) {
          _tmpNama = null
        } else {
          _tmpNama = _stmt.getText(_columnIndexOfNama)
        }
        val _tmpStok: Double
        _tmpStok = _stmt.getDouble(_columnIndexOfStok)
        val _tmpHpp: Double
        _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
        val _tmpHarga: Double?
        if (_stmt.isNull(_columnIndexOfHarga)) {
          _tmpHarga = null
        } else {
          _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
        }
        val _tmpLokasi: String?
        if (_stmt.isNull(_columnIndexOfLokasi)) {
          _tmpLokasi = null
        } else {
          _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
        }
        val _tmpStatus: String
        _tmpStatus = _stmt.getText(_columnIndexOfStatus)
        val _tmpRekananWip: String?
        if (_stmt.isNull(_columnIndexOfRekananWip)) {
          _tmpRekananWip = null
        } else {
          _tmpRekananWip = _stmt.getText(_columnIndexOfRekananWip)
        }
        val _tmpKodeProduksi: String?
        if (_stmt.isNull(_columnIndexOfKodeProduksi)) {
          _tmpKodeProduksi = null
        } else {
          _tmpKodeProduksi = _stmt.getText(_columnIndexOfKodeProduksi)
        }
        val _tmpNoDo: String?
        if (_stmt.isNull(_columnIndexOfNoDo)) {
          _tmpNoDo = null
        } else {
          _tmpNoDo = _stmt.getText(_columnIndexOfNoDo)
        }
        val _tmpSupplierKode: String?
        if (_stmt.isNull(_columnIndexOfSupplierKode)) {
          _tmpSupplierKode = null
        } else {
          _tmpSupplierKode = _stmt.getText(_columnIndexOfSupplierKode)
        }
        val _tmpNamaSupplier: String?
        if (_stmt.isNull(_columnIndexOfNamaSupplier)) {
          _tmpNamaSupplier = null
        } else {
          _tmpNamaSupplier = _stmt.getText(_columnIndexOfNamaSupplier)
        }
        val _tmpNoTrxBeli: String?
        if (_stmt.isNull(_columnIndexOfNoTrxBeli)) {
          _tmpNoTrxBeli = null
        } else {
          _tmpNoTrxBeli = _stmt.getText(_columnIndexOfNoTrxBeli)
        }
        val _tmpWarna: String?
        if (_stmt.isNull(_columnIndexOfWarna)) {
          _tmpWarna = null
        } else {
          _tmpWarna = _stmt.getText(_columnIndexOfWarna)
        }
        val _tmpKondisi: String?
        if (_stmt.isNull(_columnIndexOfKondisi)) {
          _tmpKondisi = null
        } else {
          _tmpKondisi = _stmt.getText(_columnIndexOfKondisi)
        }
        val _tmpGaransi: String?
        if (_stmt.isNull(_columnIndexOfGaransi)) {
          _tmpGaransi = null
        } else {
          _tmpGaransi = _stmt.getText(_columnIndexOfGaransi)
        }
        val _tmpTanggalBeli: String?
        if (_stmt.isNull(_columnIndexOfTanggalBeli)) {
          _tmpTanggalBeli = null
        } else {
          _tmpTanggalBeli = _stmt.getText(_columnIndexOfTanggalBeli)
        }
        val _tmpCreated: String?
        if (_stmt.isNull(_columnIndexOfCreated)) {
          _tmpCreated = null
        } else {
          _tmpCreated = _stmt.getText(_columnIndexOfCreated)
        }
        val _tmpModified: String?
        if (_stmt.isNull(_columnIndexOfModified)) {
          _tmpModified = null
        } else {
          _tmpModified = _stmt.getText(_columnIndexOfModified)
        }
        val _tmpRowVersion: Long
        _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
        val _tmpIsDeleted: Int
        _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
        val _tmpIsSynced: Int
        // Always 0 for rows returned here, since that is the query's only condition.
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
            BarangUnitEntity(_tmpId,_tmpKodeBarang,_tmpBarcode,_tmpNama,_tmpStok,_tmpHpp,_tmpHarga,_tmpLokasi,_tmpStatus,_tmpRekananWip,_tmpKodeProduksi,_tmpNoDo,_tmpSupplierKode,_tmpNamaSupplier,_tmpNoTrxBeli,_tmpWarna,_tmpKondisi,_tmpGaransi,_tmpTanggalBeli,_tmpCreated,_tmpModified,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
        _result.add(_item)
      }
      // Empty when every row has been marked synced by updateSyncStatus.
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Executes the status update on the writable connection supplied inside the transaction. Nothing
   * is returned, so the number of rows changed is not reported.
   */
  private fun updateStatusLambda0(
    sql: String,
    status: String,
    rowVersion: Long,
    id: String,
    connection: SQLiteConnection,
  ) {
    // apply makes the prepared statement the receiver, so bindText, bindLong, step and close below
    // all act on it.
    connection.prepare(sql).apply {
      try {
        var _argIndex: Int = 1
        // Placeholder 1 is "status = ?".
        bindText(_argIndex, status)
        _argIndex = 2
        // Placeholder 2 is "rowVersion = ?"; the value is written as given.
        bindLong(_argIndex, rowVersion)
        _argIndex = 3
        // Placeholder 3 is the id in the WHERE clause; binding it at a different index would
        // update the wrong column or the wrong row.
        bindText(_argIndex, id)
        // A single step() executes the UPDATE; the boolean it returns is ignored because an UPDATE
        // yields no rows.
        step()
      } finally {
        // The statement is closed whether step() succeeds or throws, so a failed write still
        // releases it before the transaction ends.
        close()
      }
    }
  }

  /**
   * Same shape as updateStatusLambda0, with the first value bound as a Double.
   */
  private fun updateStokLambda0(
    sql: String,
    stok: Double,
    rowVersion: Long,
    id: String,
    connection: SQLiteConnection,
  ) {
    connection.prepare(sql).apply {
      try {
        var _argIndex: Int = 1
        // bindDouble keeps the fractional part of stok; the column receives a real value.
        bindDouble(_argIndex, stok)
        _argIndex = 2
        bindLong(_argIndex, rowVersion)
        _argIndex = 3
        bindText(_argIndex, id)
        // Executes the UPDATE; an id with no row changes nothing and raises no error.
        step()
      } finally {
        close()
      }
    }
  }

  /**
   * Same shape as the status and stok writers, with lokasi bound as text at index 1.
   */
  private fun updateLokasiLambda0(
    sql: String,
    lokasi: String,
    rowVersion: Long,
    id: String,
    connection: SQLiteConnection,
  ) {
    connection.prepare(sql).apply {
      try {
        var _argIndex: Int = 1
        // lokasi is bound as non-null text, so this path cannot write NULL into the column.
        bindText(_argIndex, lokasi)
        _argIndex = 2
        bindLong(_argIndex, rowVersion)
        _argIndex = 3
        bindText(_argIndex, id)
        // Executes the UPDATE inside the transaction opened by performSuspending.
        step()
      } finally {
        close()
      }
    }
  }

  /**
   * Writes isSynced and serverId for one row; the only writer here that can store a NULL.
   */
  private fun updateSyncStatusLambda0(
    sql: String,
    synced: Int,
    serverId: String?,
    id: String,
    connection: SQLiteConnection,
  ) {
    connection.prepare(sql).apply {
      try {
        var _argIndex: Int = 1
        // The Int flag is widened to Long because SQLite integer binding takes a Long; 1 stays 1.
        bindLong(_argIndex, synced.toLong())
        _argIndex = 2
        // A null serverId is bound as SQL NULL instead of text, which clears any value stored
        // earlier.
        if (serverId == null) {
          bindNull(_argIndex)
        } else {
          bindText(_argIndex, serverId)
        }
        _argIndex = 3
        // Placeholder 3 is the row's id in the WHERE clause.
        bindText(_argIndex, id)
        step()
      } finally {
        close()
      }
    }
  }

  /**
   * Executes the hard delete for one id inside the transaction opened by deleteById.
   */
  private fun deleteByIdLambda0(
    sql: String,
    id: String,
    connection: SQLiteConnection,
  ) {
    connection.prepare(sql).apply {
      try {
        var _argIndex: Int = 1
        // The only parameter; it matches the id column exactly.
        bindText(_argIndex, id)
        // One step() runs the DELETE; the count of removed rows is not read.
        step()
      } finally {
        close()
      }
    }
  }

  /**
   * Queried by Room for the type converters this DAO needs.
   */
  public companion object {
    /**
     * Returns an empty list: every column is read and bound as String, Double, Long or Int
     * directly, so no custom converter is involved.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
