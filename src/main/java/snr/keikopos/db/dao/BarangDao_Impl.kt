/*
 * Reads and writes the Barang table through Room's connection API. Each method prepares one SQL
 * statement on a connection supplied by performSuspending (one-shot suspend calls) or createFlow
 * (selectAll), binds arguments by 1-based position, steps through the rows and closes the
 * statement in a finally block. Full-row queries turn each row into a BarangEntity. The
 * v_BarangModel queries do the same for a projection that adds lokasi and a stok value taken from
 * the Stock table. Writes go through an upsert adapter built once in init, or through fixed UPDATE
 * and DELETE statements. Many queries keep only isDeleted = 0 rows; selectByKode, selectById,
 * selectUnsynced, getMaxRowVersion, selectAfter and the two TermasukTerhapus queries do not filter
 * on it.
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
import snr.keikopos.db.entities.BarangEntity
import snr.keikopos.models.v_BarangModel

/**
 * Concrete BarangDao that holds nothing but the database handle and one upsert adapter, so it can
 * be shared freely between callers. Every method gets its own statement and closes it before
 * returning, so no statement or cursor state outlives a call. The companion reports no type
 * converters, which matches the column reads below: every value is read directly as text, long or
 * double.
 */
public class BarangDao_Impl(
  __db: RoomDatabase,
) : BarangDao {
  /**
   * Database handle passed to every performSuspending and createFlow call. It decides which
   * connection runs each statement and, for createFlow, which table changes cause a re-query. It
   * is assigned in init and never reassigned.
   */
  private val __db: RoomDatabase

  /**
   * Built once and reused by every upsert call, so the insert and update adapters it wraps are not
   * rebuilt per write. It is the only write path here that takes a whole BarangEntity; the other
   * writes are fixed SQL.
   */
  private val __upsertAdapterOfBarangEntity: EntityUpsertAdapter<BarangEntity>
  /**
   * Both fields are assigned here, before any method can run. The adapter must exist before the
   * first upsert call, since upsert reads it without a null check.
   */
  init {
    this.__db = __db
    // The insert adapter is the first argument and the update adapter the second. Room's
    // EntityUpsertAdapter tries the insert first and falls back to the update when the insert
    // fails on a unique or primary-key conflict. Swapping the two would change which statement
    // runs first.
    this.__upsertAdapterOfBarangEntity = EntityUpsertAdapter<BarangEntity>(BarangInsertAdapter(), BarangUpdateAdapter())
  }

  /**
   * Inserts the entity, or updates the existing row when the insert conflicts on a key, in a
   * single call. Because this write goes through the adapter, any rowVersion, isSynced or
   * isDeleted values the caller sets on the entity are stored as they are; nothing here bumps or
   * resets them.
   */
  public override suspend fun upsert(barang: BarangEntity) {
    // The second argument false asks for a writable connection and the third, true, runs the block
    // in a transaction. A failed insert and the update that follows it are therefore committed or
    // rolled back together.
    return performSuspending(__db, false, true) { _connection ->
      __upsertAdapterOfBarangEntity.upsert(_connection, barang)
    }
  }

  /**
   * Returns one (kode, beratSatuan) pair for each live row that has a beratSatuan. Rows with a
   * NULL beratSatuan are dropped by the WHERE clause, not mapped to null, so the list can be
   * shorter than count(). An empty table or no qualifying row gives an empty list.
   */
  public override suspend fun selectBeratSatuan(): List<BarangBeratRow> {
    // Selects only two columns, in a fixed order. The column indexes below depend on that order:
    // kode comes first and beratSatuan second.
    val _sql: String = "SELECT kode, beratSatuan FROM Barang WHERE isDeleted = 0 AND beratSatuan IS NOT NULL"
    // Read-only and outside a transaction: the block only prepares, steps and closes one SELECT.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Hard-coded positions instead of getColumnIndexOrThrow: 0 is kode and 1 is beratSatuan,
        // matching the SELECT list. If the SELECT list is reordered or a column is added in front,
        // these numbers must change with it.
        val _columnIndexOfKode: Int = 0
        val _columnIndexOfBeratSatuan: Int = 1
        val _result: MutableList<BarangBeratRow> = mutableListOf()
        // step() returns true while a row is available and false once the result is exhausted. The
        // loop therefore adds exactly one BarangBeratRow per matching row and never reads past the
        // end.
        while (_stmt.step()) {
          val _item: BarangBeratRow
          val _tmpKode: String
          _tmpKode = _stmt.getText(_columnIndexOfKode)
          val _tmpBeratSatuan: Double
          // No isNull check is needed, because the WHERE clause already excludes NULL beratSatuan.
          // For example, a row with kode "A1" and beratSatuan 0.25 becomes BarangBeratRow("A1",
          // 0.25).
          _tmpBeratSatuan = _stmt.getDouble(_columnIndexOfBeratSatuan)
          _item = BarangBeratRow(_tmpKode,_tmpBeratSatuan)
          _result.add(_item)
        }
        // The list is the block's value, and performSuspending returns it to the caller once the
        // statement has been closed in finally.
        _result
      } finally {
        // Runs whether the loop finishes or a read throws, so a failed mapping never leaves the
        // prepared statement open on the connection.
        _stmt.close()
      }
    }
  }

  /**
   * Observable version of the live-row list. The Flow runs the query when collected and runs it
   * again whenever Room sees the Barang table change. Each emission is a complete fresh list, not
   * a diff.
   */
  public override fun selectAll(): Flow<List<BarangEntity>> {
    // Keeps only isDeleted = 0 rows and sorts by nama ascending. SQLite sorts NULL below any text,
    // so rows without a nama come first. Rows with equal nama have no fixed order between them.
    val _sql: String = "SELECT * FROM Barang WHERE isDeleted = 0 ORDER BY nama"
    // The second argument false means no transaction is opened for the read. The table array names
    // Barang as the only table whose changes trigger a re-query. A query that also read another
    // table would need that table listed here to react to its changes.
    return createFlow(__db, false, arrayOf("Barang")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are looked up by name once per run, before the loop, so SELECT * may return
        // columns in any order. getColumnIndexOrThrow throws when a named column is missing, which
        // surfaces a schema that no longer matches BarangEntity before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfJenis: Int = getColumnIndexOrThrow(_stmt, "jenis")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfDisc: Int = getColumnIndexOrThrow(_stmt, "disc")
        val _columnIndexOfSupplier: Int = getColumnIndexOrThrow(_stmt, "supplier")
        val _columnIndexOfStocked: Int = getColumnIndexOrThrow(_stmt, "stocked")
        val _columnIndexOfBkp: Int = getColumnIndexOrThrow(_stmt, "bkp")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfPointEnabled: Int = getColumnIndexOrThrow(_stmt, "pointEnabled")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _columnIndexOfTipeProduk: Int = getColumnIndexOrThrow(_stmt, "tipeProduk")
        val _columnIndexOfLastHpp: Int = getColumnIndexOrThrow(_stmt, "lastHpp")
        val _columnIndexOfBeratSatuan: Int = getColumnIndexOrThrow(_stmt, "beratSatuan")
        val _columnIndexOfOngkosAngkut: Int = getColumnIndexOrThrow(_stmt, "ongkosAngkut")
        // Starts empty, so a table with no live rows emits an empty list rather than null.
        val _result: MutableList<BarangEntity> = mutableListOf()
        // One BarangEntity is built per row. The column indexes from above are reused for every
        // row, so each row costs only direct reads.
        while (_stmt.step()) {
          val _item: BarangEntity
          val _tmpId: String
          // id and kode are read without an isNull check and go into non-nullable String
          // properties. The table is expected to hold no NULL in these two columns.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String
          _tmpKode = _stmt.getText(_columnIndexOfKode)
          // Nullable columns follow one pattern: isNull picks between null and the typed read. A
          // stored NULL therefore stays null in the entity instead of turning into an empty string
          // or zero.
          val _tmpNama: String?
          if (_stmt.isNull(_columnIndexOfNama)) {
            _tmpNama = null
          } else {
            _tmpNama = _stmt.getText(_columnIndexOfNama)
          }
          val _tmpJenis: String?
          if (_stmt.isNull(_columnIndexOfJenis)) {
            _tmpJenis = null
          } else {
            _tmpJenis = _stmt.getText(_columnIndexOfJenis)
          }
          val _tmpSatuan: String?
          if (_stmt.isNull(_columnIndexOfSatuan)) {
            _tmpSatuan = null
          } else {
            _tmpSatuan = _stmt.getText(_columnIndexOfSatuan)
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
          val _tmpDisc: Double?
          if (_stmt.isNull(_columnIndexOfDisc)) {
            _tmpDisc = null
          } else {
            _tmpDisc = _stmt.getDouble(_columnIndexOfDisc)
          }
          val _tmpSupplier: String?
          if (_stmt.isNull(_columnIndexOfSupplier)) {
            _tmpSupplier = null
          } else {
            _tmpSupplier = _stmt.getText(_columnIndexOfSupplier)
          }
          // Integer flag columns are read as Long and narrowed with toInt, because the statement
          // API only offers a 64-bit integer read. NULL still maps to null because isNull is
          // checked first.
          val _tmpStocked: Int?
          if (_stmt.isNull(_columnIndexOfStocked)) {
            _tmpStocked = null
          } else {
            _tmpStocked = _stmt.getLong(_columnIndexOfStocked).toInt()
          }
          val _tmpBkp: Int?
          if (_stmt.isNull(_columnIndexOfBkp)) {
            _tmpBkp = null
          } else {
            _tmpBkp = _stmt.getLong(_columnIndexOfBkp).toInt()
          }
          val _tmpStatus: Int?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          }
          val _tmpPointEnabled: Int?
          if (_stmt.isNull(_columnIndexOfPointEnabled)) {
            _tmpPointEnabled = null
          } else {
            _tmpPointEnabled = _stmt.getLong(_columnIndexOfPointEnabled).toInt()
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
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          // rowVersion, isDeleted and isSynced are read without an isNull check into non-nullable
          // types. They are expected to always hold a number.
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          // All rows here have isDeleted 0 because of the WHERE clause. The value is still read so
          // the entity carries every column.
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
          val _tmpTipeProduk: String?
          if (_stmt.isNull(_columnIndexOfTipeProduk)) {
            _tmpTipeProduk = null
          } else {
            _tmpTipeProduk = _stmt.getText(_columnIndexOfTipeProduk)
          }
          val _tmpLastHpp: Double?
          if (_stmt.isNull(_columnIndexOfLastHpp)) {
            _tmpLastHpp = null
          } else {
            _tmpLastHpp = _stmt.getDouble(_columnIndexOfLastHpp)
          }
          val _tmpBeratSatuan: Double?
          if (_stmt.isNull(_columnIndexOfBeratSatuan)) {
            _tmpBeratSatuan = null
          } else {
            _tmpBeratSatuan = _stmt.getDouble(_columnIndexOfBeratSatuan)
          }
          val _tmpOngkosAngkut: Double?
          if (_stmt.isNull(_columnIndexOfOngkosAngkut)) {
            _tmpOngkosAngkut = null
          } else {
            _tmpOngkosAngkut = _stmt.getDouble(_columnIndexOfOngkosAngkut)
          }
          // Arguments are positional and must follow the BarangEntity constructor order exactly.
          // Adding a column means inserting its read above and its value at the matching position
          // here, or values shift silently into the wrong properties.
          _item = BarangEntity(_tmpId,_tmpKode,_tmpNama,_tmpJenis,_tmpSatuan,_tmpHpp,_tmpHarga,_tmpDisc,_tmpSupplier,_tmpStocked,_tmpBkp,_tmpStatus,_tmpPointEnabled,_tmpCreated,_tmpModified,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError,_tmpTipeProduk,_tmpLastHpp,_tmpBeratSatuan,_tmpOngkosAngkut)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing happens each time the Flow re-runs the block, so each emission uses and releases
        // its own statement.
        _stmt.close()
      }
    }
  }

  /**
   * Same query and mapping as selectAll, but as a single suspend read that returns one snapshot
   * list and does not follow later changes.
   */
  public override suspend fun selectAllList(): List<BarangEntity> {
    val _sql: String = "SELECT * FROM Barang WHERE isDeleted = 0 ORDER BY nama"
    // A read-only connection without a transaction. The result reflects the table at the moment of
    // the call.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfJenis: Int = getColumnIndexOrThrow(_stmt, "jenis")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfDisc: Int = getColumnIndexOrThrow(_stmt, "disc")
        val _columnIndexOfSupplier: Int = getColumnIndexOrThrow(_stmt, "supplier")
        val _columnIndexOfStocked: Int = getColumnIndexOrThrow(_stmt, "stocked")
        val _columnIndexOfBkp: Int = getColumnIndexOrThrow(_stmt, "bkp")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfPointEnabled: Int = getColumnIndexOrThrow(_stmt, "pointEnabled")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _columnIndexOfTipeProduk: Int = getColumnIndexOrThrow(_stmt, "tipeProduk")
        val _columnIndexOfLastHpp: Int = getColumnIndexOrThrow(_stmt, "lastHpp")
        val _columnIndexOfBeratSatuan: Int = getColumnIndexOrThrow(_stmt, "beratSatuan")
        val _columnIndexOfOngkosAngkut: Int = getColumnIndexOrThrow(_stmt, "ongkosAngkut")
        val _result: MutableList<BarangEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: BarangEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String
          _tmpKode = _stmt.getText(_columnIndexOfKode)
          val _tmpNama: String?
          if (_stmt.isNull(_columnIndexOfNama)) {
            _tmpNama = null
          } else {
            _tmpNama = _stmt.getText(_columnIndexOfNama)
          }
          val _tmpJenis: String?
          if (_stmt.isNull(_columnIndexOfJenis)) {
            _tmpJenis = null
          } else {
            _tmpJenis = _stmt.getText(_columnIndexOfJenis)
          }
          val _tmpSatuan: String?
          if (_stmt.isNull(_columnIndexOfSatuan)) {
            _tmpSatuan = null
          } else {
            _tmpSatuan = _stmt.getText(_columnIndexOfSatuan)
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
          val _tmpDisc: Double?
          if (_stmt.isNull(_columnIndexOfDisc)) {
            _tmpDisc = null
          } else {
            _tmpDisc = _stmt.getDouble(_columnIndexOfDisc)
          }
          val _tmpSupplier: String?
          if (_stmt.isNull(_columnIndexOfSupplier)) {
            _tmpSupplier = null
          } else {
            _tmpSupplier = _stmt.getText(_columnIndexOfSupplier)
          }
          val _tmpStocked: Int?
          if (_stmt.isNull(_columnIndexOfStocked)) {
            _tmpStocked = null
          } else {
            _tmpStocked = _stmt.getLong(_columnIndexOfStocked).toInt()
          }
          val _tmpBkp: Int?
          if (_stmt.isNull(_columnIndexOfBkp)) {
            _tmpBkp = null
          } else {
            _tmpBkp = _stmt.getLong(_columnIndexOfBkp).toInt()
          }
          val _tmpStatus: Int?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          }
          val _tmpPointEnabled: Int?
          if (_stmt.isNull(_columnIndexOfPointEnabled)) {
            _tmpPointEnabled = null
          } else {
            _tmpPointEnabled = _stmt.getLong(_columnIndexOfPointEnabled).toInt()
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
          val _tmpTipeProduk: String?
          if (_stmt.isNull(_columnIndexOfTipeProduk)) {
            _tmpTipeProduk = null
          } else {
            _tmpTipeProduk = _stmt.getText(_columnIndexOfTipeProduk)
          }
          val _tmpLastHpp: Double?
          if (_stmt.isNull(_columnIndexOfLastHpp)) {
            _tmpLastHpp = null
          } else {
            _tmpLastHpp = _stmt.getDouble(_columnIndexOfLastHpp)
          }
          val _tmpBeratSatuan: Double?
          if (_stmt.isNull(_columnIndexOfBeratSatuan)) {
            _tmpBeratSatuan = null
          } else {
            _tmpBeratSatuan = _stmt.getDouble(_columnIndexOfBeratSatuan)
          }
          val _tmpOngkosAngkut: Double?
          if (_stmt.isNull(_columnIndexOfOngkosAngkut)) {
            _tmpOngkosAngkut = null
          } else {
            _tmpOngkosAngkut = _stmt.getDouble(_columnIndexOfOngkosAngkut)
          }
          _item = BarangEntity(_tmpId,_tmpKode,_tmpNama,_tmpJenis,_tmpSatuan,_tmpHpp,_tmpHarga,_tmpDisc,_tmpSupplier,_tmpStocked,_tmpBkp,_tmpStatus,_tmpPointEnabled,_tmpCreated,_tmpModified,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError,_tmpTipeProduk,_tmpLastHpp,_tmpBeratSatuan,_tmpOngkosAngkut)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * One page of live rows in nama order. For example, limit 20 and offset 40 returns the 41st
   * through 60th rows. The last page may hold fewer than limit rows, and an offset past the end
   * gives an empty list.
   */
  public override suspend fun selectPaged(limit: Long, offset: Long): List<BarangEntity> {
    // Paging is done by SQLite through LIMIT and OFFSET on the same filter and sort as selectAll.
    // Rows inserted or deleted between two page calls shift later pages.
    val _sql: String = "SELECT * FROM Barang WHERE isDeleted = 0 ORDER BY nama LIMIT ? OFFSET ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // limit binds to the first placeholder and offset to the second, matching their order in
        // the SQL. Swapping them would return wrong pages without any error.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, limit)
        _argIndex = 2
        _stmt.bindLong(_argIndex, offset)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfJenis: Int = getColumnIndexOrThrow(_stmt, "jenis")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfDisc: Int = getColumnIndexOrThrow(_stmt, "disc")
        val _columnIndexOfSupplier: Int = getColumnIndexOrThrow(_stmt, "supplier")
        val _columnIndexOfStocked: Int = getColumnIndexOrThrow(_stmt, "stocked")
        val _columnIndexOfBkp: Int = getColumnIndexOrThrow(_stmt, "bkp")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfPointEnabled: Int = getColumnIndexOrThrow(_stmt, "pointEnabled")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _columnIndexOfTipeProduk: Int = getColumnIndexOrThrow(_stmt, "tipeProduk")
        val _columnIndexOfLastHpp: Int = getColumnIndexOrThrow(_stmt, "lastHpp")
        val _columnIndexOfBeratSatuan: Int = getColumnIndexOrThrow(_stmt, "beratSatuan")
        val _columnIndexOfOngkosAngkut: Int = getColumnIndexOrThrow(_stmt, "ongkosAngkut")
        // Filled one entity per stepped row, so the list size never exceeds the bound limit.
        val _result: MutableList<BarangEntity> = mutableListOf()
        // Mapping inside the loop is the same as in selectAll; only the SQL and its two bound
        // values differ.
        while (_stmt.step()) {
          val _item: BarangEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String
          _tmpKode = _stmt.getText(_columnIndexOfKode)
          val _tmpNama: String?
          if (_stmt.isNull(_columnIndexOfNama)) {
            _tmpNama = null
          } else {
            _tmpNama = _stmt.getText(_columnIndexOfNama)
          }
          val _tmpJenis: String?
          if (_stmt.isNull(_columnIndexOfJenis)) {
            _tmpJenis = null
          } else {
            _tmpJenis = _stmt.getText(_columnIndexOfJenis)
          }
          val _tmpSatuan: String?
          if (_stmt.isNull(_columnIndexOfSatuan)) {
            _tmpSatuan = null
          } else {
            _tmpSatuan = _stmt.getText(_columnIndexOfSatuan)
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
          val _tmpDisc: Double?
          if (_stmt.isNull(_columnIndexOfDisc)) {
            _tmpDisc = null
          } else {
            _tmpDisc = _stmt.getDouble(_columnIndexOfDisc)
          }
          val _tmpSupplier: String?
          if (_stmt.isNull(_columnIndexOfSupplier)) {
            _tmpSupplier = null
          } else {
            _tmpSupplier = _stmt.getText(_columnIndexOfSupplier)
          }
          val _tmpStocked: Int?
          if (_stmt.isNull(_columnIndexOfStocked)) {
            _tmpStocked = null
          } else {
            _tmpStocked = _stmt.getLong(_columnIndexOfStocked).toInt()
          }
          val _tmpBkp: Int?
          if (_stmt.isNull(_columnIndexOfBkp)) {
            _tmpBkp = null
          } else {
            _tmpBkp = _stmt.getLong(_columnIndexOfBkp).toInt()
          }
          val _tmpStatus: Int?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          }
          val _tmpPointEnabled: Int?
          if (_stmt.isNull(_columnIndexOfPointEnabled)) {
            _tmpPointEnabled = null
          } else {
            _tmpPointEnabled = _stmt.getLong(_columnIndexOfPointEnabled).toInt()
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
          val _tmpTipeProduk: String?
          if (_stmt.isNull(_columnIndexOfTipeProduk)) {
            _tmpTipeProduk = null
          } else {
            _tmpTipeProduk = _stmt.getText(_columnIndexOfTipeProduk)
          }
          val _tmpLastHpp: Double?
          if (_stmt.isNull(_columnIndexOfLastHpp)) {
            _tmpLastHpp = null
          } else {
            _tmpLastHpp = _stmt.getDouble(_columnIndexOfLastHpp)
          }
          val _tmpBeratSatuan: Double?
          if (_stmt.isNull(_columnIndexOfBeratSatuan)) {
            _tmpBeratSatuan = null
          } else {
            _tmpBeratSatuan = _stmt.getDouble(_columnIndexOfBeratSatuan)
          }
          val _tmpOngkosAngkut: Double?
          if (_stmt.isNull(_columnIndexOfOngkosAngkut)) {
            _tmpOngkosAngkut = null
          } else {
            _tmpOngkosAngkut = _stmt.getDouble(_columnIndexOfOngkosAngkut)
          }
          // The entity is built from the same 25 values in constructor order as in the other
          // full-row queries, so a schema change must be applied to every copy of this mapping.
          _item = BarangEntity(_tmpId,_tmpKode,_tmpNama,_tmpJenis,_tmpSatuan,_tmpHpp,_tmpHarga,_tmpDisc,_tmpSupplier,_tmpStocked,_tmpBkp,_tmpStatus,_tmpPointEnabled,_tmpCreated,_tmpModified,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError,_tmpTipeProduk,_tmpLastHpp,_tmpBeratSatuan,_tmpOngkosAngkut)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Paged search over live rows whose kode or nama contains query. The result is sorted by nama
   * and cut by limit and offset in the same way as selectPaged.
   */
  public override suspend fun selectFilteredPaged(query: String, limit: Long, offset: Long): List<BarangEntity> {
    // '%' || ? || '%' makes the bound text a substring pattern. Query "12" becomes '%12%' and
    // matches kode "A123" or nama "Item 12". SQLite LIKE ignores case for ASCII letters by
    // default. A % or _ inside query is itself a wildcard. A row whose nama is NULL can still
    // match through kode. An empty query gives '%%', which matches every non-NULL value, so the
    // result equals selectPaged.
    val _sql: String = "SELECT * FROM Barang WHERE isDeleted = 0 AND (kode LIKE '%' || ? || '%' OR nama LIKE '%' || ? || '%') ORDER BY nama LIMIT ? OFFSET ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The same query is bound twice, once for the kode test (position 1) and once for the nama
        // test (position 2), because each ? is a separate parameter.
        _stmt.bindText(1, query)
        _stmt.bindText(2, query)
        // Positions 3 and 4 are LIMIT and OFFSET. Their numbering follows the text search
        // parameters, so adding a parameter before them means renumbering these binds.
        _stmt.bindLong(3, limit)
        _stmt.bindLong(4, offset)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfJenis: Int = getColumnIndexOrThrow(_stmt, "jenis")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfDisc: Int = getColumnIndexOrThrow(_stmt, "disc")
        val _columnIndexOfSupplier: Int = getColumnIndexOrThrow(_stmt, "supplier")
        val _columnIndexOfStocked: Int = getColumnIndexOrThrow(_stmt, "stocked")
        val _columnIndexOfBkp: Int = getColumnIndexOrThrow(_stmt, "bkp")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfPointEnabled: Int = getColumnIndexOrThrow(_stmt, "pointEnabled")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _columnIndexOfTipeProduk: Int = getColumnIndexOrThrow(_stmt, "tipeProduk")
        val _columnIndexOfLastHpp: Int = getColumnIndexOrThrow(_stmt, "lastHpp")
        val _columnIndexOfBeratSatuan: Int = getColumnIndexOrThrow(_stmt, "beratSatuan")
        val _columnIndexOfOngkosAngkut: Int = getColumnIndexOrThrow(_stmt, "ongkosAngkut")
        // Empty when nothing matches or the offset is beyond the matches, never null.
        val _result: MutableList<BarangEntity> = mutableListOf()
        // Rows arrive already filtered, sorted and paged by SQLite; the loop only maps them.
        while (_stmt.step()) {
          val _item: BarangEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String
          _tmpKode = _stmt.getText(_columnIndexOfKode)
          val _tmpNama: String?
          if (_stmt.isNull(_columnIndexOfNama)) {
            _tmpNama = null
          } else {
            _tmpNama = _stmt.getText(_columnIndexOfNama)
          }
          val _tmpJenis: String?
          if (_stmt.isNull(_columnIndexOfJenis)) {
            _tmpJenis = null
          } else {
            _tmpJenis = _stmt.getText(_columnIndexOfJenis)
          }
          val _tmpSatuan: String?
          if (_stmt.isNull(_columnIndexOfSatuan)) {
            _tmpSatuan = null
          } else {
            _tmpSatuan = _stmt.getText(_columnIndexOfSatuan)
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
          val _tmpDisc: Double?
          if (_stmt.isNull(_columnIndexOfDisc)) {
            _tmpDisc = null
          } else {
            _tmpDisc = _stmt.getDouble(_columnIndexOfDisc)
          }
          val _tmpSupplier: String?
          if (_stmt.isNull(_columnIndexOfSupplier)) {
            _tmpSupplier = null
          } else {
            _tmpSupplier = _stmt.getText(_columnIndexOfSupplier)
          }
          val _tmpStocked: Int?
          if (_stmt.isNull(_columnIndexOfStocked)) {
            _tmpStocked = null
          } else {
            _tmpStocked = _stmt.getLong(_columnIndexOfStocked).toInt()
          }
          val _tmpBkp: Int?
          if (_stmt.isNull(_columnIndexOfBkp)) {
            _tmpBkp = null
          } else {
            _tmpBkp = _stmt.getLong(_columnIndexOfBkp).toInt()
          }
          val _tmpStatus: Int?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          }
          val _tmpPointEnabled: Int?
          if (_stmt.isNull(_columnIndexOfPointEnabled)) {
            _tmpPointEnabled = null
          } else {
            _tmpPointEnabled = _stmt.getLong(_columnIndexOfPointEnabled).toInt()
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
          val _tmpTipeProduk: String?
          if (_stmt.isNull(_columnIndexOfTipeProduk)) {
            _tmpTipeProduk = null
          } else {
            _tmpTipeProduk = _stmt.getText(_columnIndexOfTipeProduk)
          }
          val _tmpLastHpp: Double?
          if (_stmt.isNull(_columnIndexOfLastHpp)) {
            _tmpLastHpp = null
          } else {
            _tmpLastHpp = _stmt.getDouble(_columnIndexOfLastHpp)
          }
          val _tmpBeratSatuan: Double?
          if (_stmt.isNull(_columnIndexOfBeratSatuan)) {
            _tmpBeratSatuan = null
          } else {
            _tmpBeratSatuan = _stmt.getDouble(_columnIndexOfBeratSatuan)
          }
          val _tmpOngkosAngkut: Double?
          if (_stmt.isNull(_columnIndexOfOngkosAngkut)) {
            _tmpOngkosAngkut = null
          } else {
            _tmpOngkosAngkut = _stmt.getDouble(_columnIndexOfOngkosAngkut)
          }
          // The entity keeps the stored kode and nama unchanged. Matching happens only in SQL and
          // does not alter the values returned.
          _item = BarangEntity(_tmpId,_tmpKode,_tmpNama,_tmpJenis,_tmpSatuan,_tmpHpp,_tmpHarga,_tmpDisc,_tmpSupplier,_tmpStocked,_tmpBkp,_tmpStatus,_tmpPointEnabled,_tmpCreated,_tmpModified,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError,_tmpTipeProduk,_tmpLastHpp,_tmpBeratSatuan,_tmpOngkosAngkut)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts the live rows selectFilteredPaged can return for the same query, ignoring paging. For
   * example, a result of 45 with a page size of 20 gives pages at offsets 0, 20 and 40, the last
   * holding 5 rows.
   */
  public override suspend fun countFiltered(query: String): Long {
    // The WHERE clause repeats the one in selectFilteredPaged word for word. Changing the search
    // rule in only one of the two makes the count disagree with the pages.
    val _sql: String = "SELECT COUNT(*) FROM Barang WHERE isDeleted = 0 AND (kode LIKE '%' || ? || '%' OR nama LIKE '%' || ? || '%')"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Both placeholders receive the same text, as in the paged search.
        _stmt.bindText(1, query)
        _stmt.bindText(2, query)
        val _result: Long
        // COUNT(*) always yields exactly one row, even when nothing matches, so the value normally
        // comes from this branch. The 0L branch only covers a step that yields no row.
        if (_stmt.step()) {
          val _tmp: Long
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
   * Number of live rows in Barang, returned as Int, unlike countFiltered, which returns Long.
   */
  public override suspend fun count(): Int {
    val _sql: String = "SELECT COUNT(*) FROM Barang WHERE isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          // The count is read as Long and narrowed to Int to match the method's return type.
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          // Fallback for a step that produces no row; a COUNT query on an existing table returns
          // its single row with 0 instead.
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up one row by exact kode. Unlike most list queries, it does not exclude soft-deleted
   * rows, so a row with isDeleted 1 can be returned. Returns null when no row has that kode.
   */
  public override suspend fun selectByKode(kode: String): BarangEntity? {
    // '=' is an exact comparison, unlike the LIKE search. LIMIT 1 stops after the first match; if
    // several rows share the kode, including deleted ones, the one returned is whichever SQLite
    // produces first.
    val _sql: String = "SELECT * FROM Barang WHERE kode = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The only placeholder is kode, bound at position 1.
        _stmt.bindText(_argIndex, kode)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfJenis: Int = getColumnIndexOrThrow(_stmt, "jenis")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfDisc: Int = getColumnIndexOrThrow(_stmt, "disc")
        val _columnIndexOfSupplier: Int = getColumnIndexOrThrow(_stmt, "supplier")
        val _columnIndexOfStocked: Int = getColumnIndexOrThrow(_stmt, "stocked")
        val _columnIndexOfBkp: Int = getColumnIndexOrThrow(_stmt, "bkp")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfPointEnabled: Int = getColumnIndexOrThrow(_stmt, "pointEnabled")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _columnIndexOfTipeProduk: Int = getColumnIndexOrThrow(_stmt, "tipeProduk")
        val _columnIndexOfLastHpp: Int = getColumnIndexOrThrow(_stmt, "lastHpp")
        val _columnIndexOfBeratSatuan: Int = getColumnIndexOrThrow(_stmt, "beratSatuan")
        val _columnIndexOfOngkosAngkut: Int = getColumnIndexOrThrow(_stmt, "ongkosAngkut")
        // Holds either the single mapped entity or null; only one step() is taken, so at most one
        // row is read.
        val _result: BarangEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String
          _tmpKode = _stmt.getText(_columnIndexOfKode)
          val _tmpNama: String?
          if (_stmt.isNull(_columnIndexOfNama)) {
            _tmpNama = null
          } else {
            _tmpNama = _stmt.getText(_columnIndexOfNama)
          }
          val _tmpJenis: String?
          if (_stmt.isNull(_columnIndexOfJenis)) {
            _tmpJenis = null
          } else {
            _tmpJenis = _stmt.getText(_columnIndexOfJenis)
          }
          val _tmpSatuan: String?
          if (_stmt.isNull(_columnIndexOfSatuan)) {
            _tmpSatuan = null
          } else {
            _tmpSatuan = _stmt.getText(_columnIndexOfSatuan)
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
          val _tmpDisc: Double?
          if (_stmt.isNull(_columnIndexOfDisc)) {
            _tmpDisc = null
          } else {
            _tmpDisc = _stmt.getDouble(_columnIndexOfDisc)
          }
          val _tmpSupplier: String?
          if (_stmt.isNull(_columnIndexOfSupplier)) {
            _tmpSupplier = null
          } else {
            _tmpSupplier = _stmt.getText(_columnIndexOfSupplier)
          }
          val _tmpStocked: Int?
          if (_stmt.isNull(_columnIndexOfStocked)) {
            _tmpStocked = null
          } else {
            _tmpStocked = _stmt.getLong(_columnIndexOfStocked).toInt()
          }
          val _tmpBkp: Int?
          if (_stmt.isNull(_columnIndexOfBkp)) {
            _tmpBkp = null
          } else {
            _tmpBkp = _stmt.getLong(_columnIndexOfBkp).toInt()
          }
          val _tmpStatus: Int?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          }
          val _tmpPointEnabled: Int?
          if (_stmt.isNull(_columnIndexOfPointEnabled)) {
            _tmpPointEnabled = null
          } else {
            _tmpPointEnabled = _stmt.getLong(_columnIndexOfPointEnabled).toInt()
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
          val _tmpTipeProduk: String?
          if (_stmt.isNull(_columnIndexOfTipeProduk)) {
            _tmpTipeProduk = null
          } else {
            _tmpTipeProduk = _stmt.getText(_columnIndexOfTipeProduk)
          }
          val _tmpLastHpp: Double?
          if (_stmt.isNull(_columnIndexOfLastHpp)) {
            _tmpLastHpp = null
          } else {
            _tmpLastHpp = _stmt.getDouble(_columnIndexOfLastHpp)
          }
          val _tmpBeratSatuan: Double?
          if (_stmt.isNull(_columnIndexOfBeratSatuan)) {
            _tmpBeratSatuan = null
          } else {
            _tmpBeratSatuan = _stmt.getDouble(_columnIndexOfBeratSatuan)
          }
          val _tmpOngkosAngkut: Double?
          if (_stmt.isNull(_columnIndexOfOngkosAngkut)) {
            _tmpOngkosAngkut = null
          } else {
            _tmpOngkosAngkut = _stmt.getDouble(_columnIndexOfOngkosAngkut)
          }
          _result = BarangEntity(_tmpId,_tmpKode,_tmpNama,_tmpJenis,_tmpSatuan,_tmpHpp,_tmpHarga,_tmpDisc,_tmpSupplier,_tmpStocked,_tmpBkp,_tmpStatus,_tmpPointEnabled,_tmpCreated,_tmpModified,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError,_tmpTipeProduk,_tmpLastHpp,_tmpBeratSatuan,_tmpOngkosAngkut)
        } else {
          // Reached when step() finds no row, which is how an unknown kode becomes a null result
          // instead of an exception.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up a row by id, including soft-deleted ones. Returns null when no row has that id.
   */
  public override suspend fun selectById(id: String): BarangEntity? {
    // No LIMIT here, but the code steps only once, so at most the first matching row is mapped.
    // Any further rows with the same id would be ignored.
    val _sql: String = "SELECT * FROM Barang WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfJenis: Int = getColumnIndexOrThrow(_stmt, "jenis")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfDisc: Int = getColumnIndexOrThrow(_stmt, "disc")
        val _columnIndexOfSupplier: Int = getColumnIndexOrThrow(_stmt, "supplier")
        val _columnIndexOfStocked: Int = getColumnIndexOrThrow(_stmt, "stocked")
        val _columnIndexOfBkp: Int = getColumnIndexOrThrow(_stmt, "bkp")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfPointEnabled: Int = getColumnIndexOrThrow(_stmt, "pointEnabled")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _columnIndexOfTipeProduk: Int = getColumnIndexOrThrow(_stmt, "tipeProduk")
        val _columnIndexOfLastHpp: Int = getColumnIndexOrThrow(_stmt, "lastHpp")
        val _columnIndexOfBeratSatuan: Int = getColumnIndexOrThrow(_stmt, "beratSatuan")
        val _columnIndexOfOngkosAngkut: Int = getColumnIndexOrThrow(_stmt, "ongkosAngkut")
        // Null unless the single step finds a row; the mapping below runs only in that case.
        val _result: BarangEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String
          _tmpKode = _stmt.getText(_columnIndexOfKode)
          val _tmpNama: String?
          if (_stmt.isNull(_columnIndexOfNama)) {
            _tmpNama = null
          } else {
            _tmpNama = _stmt.getText(_columnIndexOfNama)
          }
          val _tmpJenis: String?
          if (_stmt.isNull(_columnIndexOfJenis)) {
            _tmpJenis = null
          } else {
            _tmpJenis = _stmt.getText(_columnIndexOfJenis)
          }
          val _tmpSatuan: String?
          if (_stmt.isNull(_columnIndexOfSatuan)) {
            _tmpSatuan = null
          } else {
            _tmpSatuan = _stmt.getText(_columnIndexOfSatuan)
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
          val _tmpDisc: Double?
          if (_stmt.isNull(_columnIndexOfDisc)) {
            _tmpDisc = null
          } else {
            _tmpDisc = _stmt.getDouble(_columnIndexOfDisc)
          }
          val _tmpSupplier: String?
          if (_stmt.isNull(_columnIndexOfSupplier)) {
            _tmpSupplier = null
          } else {
            _tmpSupplier = _stmt.getText(_columnIndexOfSupplier)
          }
          val _tmpStocked: Int?
          if (_stmt.isNull(_columnIndexOfStocked)) {
            _tmpStocked = null
          } else {
            _tmpStocked = _stmt.getLong(_columnIndexOfStocked).toInt()
          }
          val _tmpBkp: Int?
          if (_stmt.isNull(_columnIndexOfBkp)) {
            _tmpBkp = null
          } else {
            _tmpBkp = _stmt.getLong(_columnIndexOfBkp).toInt()
          }
          val _tmpStatus: Int?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          }
          val _tmpPointEnabled: Int?
          if (_stmt.isNull(_columnIndexOfPointEnabled)) {
            _tmpPointEnabled = null
          } else {
            _tmpPointEnabled = _stmt.getLong(_columnIndexOfPointEnabled).toInt()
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
          val _tmpTipeProduk: String?
          if (_stmt.isNull(_columnIndexOfTipeProduk)) {
            _tmpTipeProduk = null
          } else {
            _tmpTipeProduk = _stmt.getText(_columnIndexOfTipeProduk)
          }
          val _tmpLastHpp: Double?
          if (_stmt.isNull(_columnIndexOfLastHpp)) {
            _tmpLastHpp = null
          } else {
            _tmpLastHpp = _stmt.getDouble(_columnIndexOfLastHpp)
          }
          val _tmpBeratSatuan: Double?
          if (_stmt.isNull(_columnIndexOfBeratSatuan)) {
            _tmpBeratSatuan = null
          } else {
            _tmpBeratSatuan = _stmt.getDouble(_columnIndexOfBeratSatuan)
          }
          val _tmpOngkosAngkut: Double?
          if (_stmt.isNull(_columnIndexOfOngkosAngkut)) {
            _tmpOngkosAngkut = null
          } else {
            _tmpOngkosAngkut = _stmt.getDouble(_columnIndexOfOngkosAngkut)
          }
          _result = BarangEntity(_tmpId,_tmpKode,_tmpNama,_tmpJenis,_tmpSatuan,_tmpHpp,_tmpHarga,_tmpDisc,_tmpSupplier,_tmpStocked,_tmpBkp,_tmpStatus,_tmpPointEnabled,_tmpCreated,_tmpModified,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError,_tmpTipeProduk,_tmpLastHpp,_tmpBeratSatuan,_tmpOngkosAngkut)
        } else {
          // No row for this id leaves the result null. The statement is still closed in finally
          // before the null is returned.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row whose isSynced is 0, with no isDeleted filter. Soft-deleted rows that are
   * not yet synced are included, so they appear alongside edits and inserts.
   */
  public override suspend fun selectUnsynced(): List<BarangEntity> {
    // No ORDER BY, so rows come back in whatever order SQLite scans them. A caller that needs a
    // particular order must sort the list itself.
    val _sql: String = "SELECT * FROM Barang WHERE isSynced = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfJenis: Int = getColumnIndexOrThrow(_stmt, "jenis")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfDisc: Int = getColumnIndexOrThrow(_stmt, "disc")
        val _columnIndexOfSupplier: Int = getColumnIndexOrThrow(_stmt, "supplier")
        val _columnIndexOfStocked: Int = getColumnIndexOrThrow(_stmt, "stocked")
        val _columnIndexOfBkp: Int = getColumnIndexOrThrow(_stmt, "bkp")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfPointEnabled: Int = getColumnIndexOrThrow(_stmt, "pointEnabled")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _columnIndexOfTipeProduk: Int = getColumnIndexOrThrow(_stmt, "tipeProduk")
        val _columnIndexOfLastHpp: Int = getColumnIndexOrThrow(_stmt, "lastHpp")
        val _columnIndexOfBeratSatuan: Int = getColumnIndexOrThrow(_stmt, "beratSatuan")
        val _columnIndexOfOngkosAngkut: Int = getColumnIndexOrThrow(_stmt, "ongkosAngkut")
        // Empty when every row has isSynced other than 0.
        val _result: MutableList<BarangEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: BarangEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String
          _tmpKode = _stmt.getText(_columnIndexOfKode)
          val _tmpNama: String?
          if (_stmt.isNull(_columnIndexOfNama)) {
            _tmpNama = null
          } else {
            _tmpNama = _stmt.getText(_columnIndexOfNama)
          }
          val _tmpJenis: String?
          if (_stmt.isNull(_columnIndexOfJenis)) {
            _tmpJenis = null
          } else {
            _tmpJenis = _stmt.getText(_columnIndexOfJenis)
          }
          val _tmpSatuan: String?
          if (_stmt.isNull(_columnIndexOfSatuan)) {
            _tmpSatuan = null
          } else {
            _tmpSatuan = _stmt.getText(_columnIndexOfSatuan)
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
          val _tmpDisc: Double?
          if (_stmt.isNull(_columnIndexOfDisc)) {
            _tmpDisc = null
          } else {
            _tmpDisc = _stmt.getDouble(_columnIndexOfDisc)
          }
          val _tmpSupplier: String?
          if (_stmt.isNull(_columnIndexOfSupplier)) {
            _tmpSupplier = null
          } else {
            _tmpSupplier = _stmt.getText(_columnIndexOfSupplier)
          }
          val _tmpStocked: Int?
          if (_stmt.isNull(_columnIndexOfStocked)) {
            _tmpStocked = null
          } else {
            _tmpStocked = _stmt.getLong(_columnIndexOfStocked).toInt()
          }
          val _tmpBkp: Int?
          if (_stmt.isNull(_columnIndexOfBkp)) {
            _tmpBkp = null
          } else {
            _tmpBkp = _stmt.getLong(_columnIndexOfBkp).toInt()
          }
          val _tmpStatus: Int?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          }
          val _tmpPointEnabled: Int?
          if (_stmt.isNull(_columnIndexOfPointEnabled)) {
            _tmpPointEnabled = null
          } else {
            _tmpPointEnabled = _stmt.getLong(_columnIndexOfPointEnabled).toInt()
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
          // isSynced is read and kept even though the WHERE clause makes it 0 for every row here,
          // so the entity matches the stored row.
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
          val _tmpTipeProduk: String?
          if (_stmt.isNull(_columnIndexOfTipeProduk)) {
            _tmpTipeProduk = null
          } else {
            _tmpTipeProduk = _stmt.getText(_columnIndexOfTipeProduk)
          }
          val _tmpLastHpp: Double?
          if (_stmt.isNull(_columnIndexOfLastHpp)) {
            _tmpLastHpp = null
          } else {
            _tmpLastHpp = _stmt.getDouble(_columnIndexOfLastHpp)
          }
          val _tmpBeratSatuan: Double?
          if (_stmt.isNull(_columnIndexOfBeratSatuan)) {
            _tmpBeratSatuan = null
          } else {
            _tmpBeratSatuan = _stmt.getDouble(_columnIndexOfBeratSatuan)
          }
          val _tmpOngkosAngkut: Double?
          if (_stmt.isNull(_columnIndexOfOngkosAngkut)) {
            _tmpOngkosAngkut = null
          } else {
            _tmpOngkosAngkut = _stmt.getDouble(_columnIndexOfOngkosAngkut)
          }
          _item = BarangEntity(_tmpId,_tmpKode,_tmpNama,_tmpJenis,_tmpSatuan,_tmpHpp,_tmpHarga,_tmpDisc,_tmpSupplier,_tmpStocked,_tmpBkp,_tmpStatus,_tmpPointEnabled,_tmpCreated,_tmpModified,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError,_tmpTipeProduk,_tmpLastHpp,_tmpBeratSatuan,_tmpOngkosAngkut)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets isSynced and serverId on the row with the given id and changes no other column, including
   * rowVersion and syncError. An id that matches no row changes nothing and raises no error.
   */
  public override suspend fun updateSyncStatus(id: String, isSynced: Int, serverId: String?) {
    // Placeholder order in the SQL is isSynced, serverId, then id, and the binds below follow that
    // order.
    val _sql: String = "UPDATE Barang SET isSynced = ?, serverId = ? WHERE id = ?"
    // A writable connection inside a transaction; the single UPDATE either applies fully or not at
    // all.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The Int flag is widened to Long because the statement binds integers only as 64-bit
        // values. For example, isSynced 1 is stored as 1.
        _stmt.bindLong(_argIndex, isSynced.toLong())
        _argIndex = 2
        // A null serverId is bound as SQL NULL with bindNull, so the stored column becomes NULL
        // rather than the text "null".
        if (serverId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, serverId)
        }
        _argIndex = 3
        // id is bound last because its placeholder is in the WHERE clause, after the two SET
        // values.
        _stmt.bindText(_argIndex, id)
        // One step runs the UPDATE. Its return value is not used, since an UPDATE produces no rows
        // to read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Highest rowVersion in Barang, counting soft-deleted rows as well. For rows with versions 3, 7
   * and 5 the result is 7. With no rows at all the result is null, not 0.
   */
  public override suspend fun getMaxRowVersion(): Long? {
    // MAX over an empty table still returns one row whose value is NULL. That NULL case is handled
    // by the isNull check below, not by the no-row branch.
    val _sql: String = "SELECT MAX(rowVersion) FROM Barang"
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
          // Only reached if step() yields no row at all; an aggregate query normally returns its
          // one row.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Rows changed after the given rowVersion, with soft-deleted rows included. The special case for
   * version 0 lets a first call with 0 also return rows whose rowVersion is still 0.
   */
  public override suspend fun selectAfter(version: Long): List<BarangEntity> {
    // Worked cases. With version 5, rows with rowVersion 6 or 9 match, while rows with 5 or 0 do
    // not, because the second test needs the bound value to be 0. With version 0, rows with
    // rowVersion 0 match through the second test and rows with 1 or more match through the first.
    // A negative rowVersion never matches either test when version is 0 or more. There is no ORDER
    // BY.
    val _sql: String = "SELECT * FROM Barang WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0))"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The same version is bound to both placeholders, first for rowVersion > ? and then for ?
        // = 0. Both binds are needed because each ? is a separate parameter.
        _stmt.bindLong(_argIndex, version)
        _argIndex = 2
        _stmt.bindLong(_argIndex, version)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfJenis: Int = getColumnIndexOrThrow(_stmt, "jenis")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfDisc: Int = getColumnIndexOrThrow(_stmt, "disc")
        val _columnIndexOfSupplier: Int = getColumnIndexOrThrow(_stmt, "supplier")
        val _columnIndexOfStocked: Int = getColumnIndexOrThrow(_stmt, "stocked")
        val _columnIndexOfBkp: Int = getColumnIndexOrThrow(_stmt, "bkp")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfPointEnabled: Int = getColumnIndexOrThrow(_stmt, "pointEnabled")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _columnIndexOfTipeProduk: Int = getColumnIndexOrThrow(_stmt, "tipeProduk")
        val _columnIndexOfLastHpp: Int = getColumnIndexOrThrow(_stmt, "lastHpp")
        val _columnIndexOfBeratSatuan: Int = getColumnIndexOrThrow(_stmt, "beratSatuan")
        val _columnIndexOfOngkosAngkut: Int = getColumnIndexOrThrow(_stmt, "ongkosAngkut")
        // Empty when no row satisfies either test, for example when version is at or above the
        // current maximum and is not 0.
        val _result: MutableList<BarangEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: BarangEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String
          _tmpKode = _stmt.getText(_columnIndexOfKode)
          val _tmpNama: String?
          if (_stmt.isNull(_columnIndexOfNama)) {
            _tmpNama = null
          } else {
            _tmpNama = _stmt.getText(_columnIndexOfNama)
          }
          val _tmpJenis: String?
          if (_stmt.isNull(_columnIndexOfJenis)) {
            _tmpJenis = null
          } else {
            _tmpJenis = _stmt.getText(_columnIndexOfJenis)
          }
          val _tmpSatuan: String?
          if (_stmt.isNull(_columnIndexOfSatuan)) {
            _tmpSatuan = null
          } else {
            _tmpSatuan = _stmt.getText(_columnIndexOfSatuan)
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
          val _tmpDisc: Double?
          if (_stmt.isNull(_columnIndexOfDisc)) {
            _tmpDisc = null
          } else {
            _tmpDisc = _stmt.getDouble(_columnIndexOfDisc)
          }
          val _tmpSupplier: String?
          if (_stmt.isNull(_columnIndexOfSupplier)) {
            _tmpSupplier = null
          } else {
            _tmpSupplier = _stmt.getText(_columnIndexOfSupplier)
          }
          val _tmpStocked: Int?
          if (_stmt.isNull(_columnIndexOfStocked)) {
            _tmpStocked = null
          } else {
            _tmpStocked = _stmt.getLong(_columnIndexOfStocked).toInt()
          }
          val _tmpBkp: Int?
          if (_stmt.isNull(_columnIndexOfBkp)) {
            _tmpBkp = null
          } else {
            _tmpBkp = _stmt.getLong(_columnIndexOfBkp).toInt()
          }
          val _tmpStatus: Int?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          }
          val _tmpPointEnabled: Int?
          if (_stmt.isNull(_columnIndexOfPointEnabled)) {
            _tmpPointEnabled = null
          } else {
            _tmpPointEnabled = _stmt.getLong(_columnIndexOfPointEnabled).toInt()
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
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpRowVersion: Long
          // rowVersion is copied into each entity, so the caller can take the largest value in the
          // returned list as the next version to pass in.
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
          val _tmpTipeProduk: String?
          if (_stmt.isNull(_columnIndexOfTipeProduk)) {
            _tmpTipeProduk = null
          } else {
            _tmpTipeProduk = _stmt.getText(_columnIndexOfTipeProduk)
          }
          val _tmpLastHpp: Double?
          if (_stmt.isNull(_columnIndexOfLastHpp)) {
            _tmpLastHpp = null
          } else {
            _tmpLastHpp = _stmt.getDouble(_columnIndexOfLastHpp)
          }
          val _tmpBeratSatuan: Double?
          if (_stmt.isNull(_columnIndexOfBeratSatuan)) {
            _tmpBeratSatuan = null
          } else {
            _tmpBeratSatuan = _stmt.getDouble(_columnIndexOfBeratSatuan)
          }
          val _tmpOngkosAngkut: Double?
          if (_stmt.isNull(_columnIndexOfOngkosAngkut)) {
            _tmpOngkosAngkut = null
          } else {
            _tmpOngkosAngkut = _stmt.getDouble(_columnIndexOfOngkosAngkut)
          }
          _item = BarangEntity(_tmpId,_tmpKode,_tmpNama,_tmpJenis,_tmpSatuan,_tmpHpp,_tmpHarga,_tmpDisc,_tmpSupplier,_tmpStocked,_tmpBkp,_tmpStatus,_tmpPointEnabled,_tmpCreated,_tmpModified,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError,_tmpTipeProduk,_tmpLastHpp,_tmpBeratSatuan,_tmpOngkosAngkut)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Physically removes every row from Barang, live and soft-deleted alike, in one statement.
   * Unlike the isDeleted flag used by the reads, rows removed here cannot be found again by any
   * query in this class.
   */
  public override suspend fun deleteAll() {
    // There is no WHERE clause, so every row is removed. Other tables that hold the same kode
    // values, such as Stock or the detail tables counted in countPemakaian, are not touched by
    // this statement.
    val _sql: String = "DELETE FROM Barang"
    // Runs on a writable connection inside a transaction, so the DELETE commits as one unit.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A single step executes the DELETE. Because it writes to Barang, it also triggers a
        // re-run of any collected selectAll Flow.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts how many live rows in eight other tables refer to the given kode. The total is 0 when
   * no table references it. Only rows with isDeleted 0 in those tables are counted.
   */
  public override suspend fun countPemakaian(kode: String): Long {
    // Sums eight scalar subqueries, one per table. Each COUNT returns 0 when nothing matches, so
    // the sum is never NULL. For example, 2 JualDetail rows, 1 BeliDetail row and 1 StockOpname
    // row for the kode give 4. Barang itself is not queried, so the result does not depend on
    // whether the kode exists there.
    val _sql: String = "SELECT (SELECT COUNT(*) FROM JualDetail WHERE kodeBarang = ? AND isDeleted = 0) + (SELECT COUNT(*) FROM BeliDetail WHERE kodeBarang = ? AND isDeleted = 0) + (SELECT COUNT(*) FROM ReturJualDetail WHERE kodeBarang = ? AND isDeleted = 0) + (SELECT COUNT(*) FROM ReturBeliDetail WHERE kodeBarang = ? AND isDeleted = 0) + (SELECT COUNT(*) FROM TransferStockDetail WHERE kodeBarang = ? AND isDeleted = 0) + (SELECT COUNT(*) FROM StockOpname WHERE kodeBarang = ? AND isDeleted = 0) + (SELECT COUNT(*) FROM StockUseDetail WHERE kodeBarang = ? AND isDeleted = 0) + (SELECT COUNT(*) FROM PecahStockDetail WHERE kodeBarang = ? AND isDeleted = 0)"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The kode is bound eight times, once per subquery, at positions 1 through 8 in the order
        // the tables appear in the SQL. Adding a table to the sum means adding a placeholder and a
        // matching bind.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, kode)
        _argIndex = 2
        _stmt.bindText(_argIndex, kode)
        _argIndex = 3
        _stmt.bindText(_argIndex, kode)
        _argIndex = 4
        _stmt.bindText(_argIndex, kode)
        _argIndex = 5
        _stmt.bindText(_argIndex, kode)
        _argIndex = 6
        _stmt.bindText(_argIndex, kode)
        _argIndex = 7
        _stmt.bindText(_argIndex, kode)
        _argIndex = 8
        _stmt.bindText(_argIndex, kode)
        val _result: Long
        // The outer SELECT has no FROM clause and always yields one row, so the sum is read from
        // column 0 here.
        if (_stmt.step()) {
          val _tmp: Long
          _tmp = _stmt.getLong(0)
          _result = _tmp
        } else {
          // Fallback used only if no row comes back; with the single-row SELECT above the count
          // normally comes from the first branch.
          _result = 0L
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Live rows whose status is 1 or NULL, sorted by nama, each with its total stock across all
   * Stock rows for the same kode. lokasi is always null in this result.
   */
  public override suspend fun selectVAktif(): List<v_BarangModel> {
    // COALESCE(b.status, 1) = 1 keeps rows with status 1 and rows whose status is NULL, and drops
    // rows with status 0 or any other number. The stok subquery sums s.stok over the item's
    // non-deleted Stock rows. For example, rows of 5 and 3.5 give 8.5. When there are no such
    // rows, SUM gives NULL, not 0. lokasi is the literal NULL, so it carries no location.
    val _sql: String = "SELECT b.id, b.kode, b.nama, b.jenis, b.satuan, b.hpp, b.harga, b.disc, b.supplier, b.stocked, b.bkp, b.status, b.pointEnabled, b.created, b.modified, b.userId, NULL AS lokasi, (SELECT SUM(s.stok) FROM Stock s WHERE s.kode = b.kode AND s.isDeleted = 0) AS stok, b.rowVersion, b.isDeleted, b.tipeProduk, b.lastHpp, b.beratSatuan, b.ongkosAngkut FROM Barang b WHERE b.isDeleted = 0 AND COALESCE(b.status, 1) = 1 ORDER BY b.nama"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are found by alias or column name. Renaming an alias such as stok or lokasi in
        // the SQL makes these lookups throw.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfJenis: Int = getColumnIndexOrThrow(_stmt, "jenis")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfDisc: Int = getColumnIndexOrThrow(_stmt, "disc")
        val _columnIndexOfSupplier: Int = getColumnIndexOrThrow(_stmt, "supplier")
        val _columnIndexOfStocked: Int = getColumnIndexOrThrow(_stmt, "stocked")
        val _columnIndexOfBkp: Int = getColumnIndexOrThrow(_stmt, "bkp")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfPointEnabled: Int = getColumnIndexOrThrow(_stmt, "pointEnabled")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        // The column exists only because of NULL AS lokasi in the SELECT. The lookup finds it, and
        // every row then maps to a null lokasi.
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        // stok is the alias of the correlated subquery, so its value is computed per row rather
        // than stored in Barang.
        val _columnIndexOfStok: Int = getColumnIndexOrThrow(_stmt, "stok")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfTipeProduk: Int = getColumnIndexOrThrow(_stmt, "tipeProduk")
        val _columnIndexOfLastHpp: Int = getColumnIndexOrThrow(_stmt, "lastHpp")
        val _columnIndexOfBeratSatuan: Int = getColumnIndexOrThrow(_stmt, "beratSatuan")
        val _columnIndexOfOngkosAngkut: Int = getColumnIndexOrThrow(_stmt, "ongkosAngkut")
        val _result: MutableList<v_BarangModel> = mutableListOf()
        while (_stmt.step()) {
          val _item: v_BarangModel
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String
          _tmpKode = _stmt.getText(_columnIndexOfKode)
          val _tmpNama: String?
          if (_stmt.isNull(_columnIndexOfNama)) {
            _tmpNama = null
          } else {
            _tmpNama = _stmt.getText(_columnIndexOfNama)
          }
          val _tmpJenis: String?
          if (_stmt.isNull(_columnIndexOfJenis)) {
            _tmpJenis = null
          } else {
            _tmpJenis = _stmt.getText(_columnIndexOfJenis)
          }
          val _tmpSatuan: String?
          if (_stmt.isNull(_columnIndexOfSatuan)) {
            _tmpSatuan = null
          } else {
            _tmpSatuan = _stmt.getText(_columnIndexOfSatuan)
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
          val _tmpDisc: Double?
          if (_stmt.isNull(_columnIndexOfDisc)) {
            _tmpDisc = null
          } else {
            _tmpDisc = _stmt.getDouble(_columnIndexOfDisc)
          }
          val _tmpSupplier: String?
          if (_stmt.isNull(_columnIndexOfSupplier)) {
            _tmpSupplier = null
          } else {
            _tmpSupplier = _stmt.getText(_columnIndexOfSupplier)
          }
          val _tmpStocked: Int?
          if (_stmt.isNull(_columnIndexOfStocked)) {
            _tmpStocked = null
          } else {
            _tmpStocked = _stmt.getLong(_columnIndexOfStocked).toInt()
          }
          val _tmpBkp: Int?
          if (_stmt.isNull(_columnIndexOfBkp)) {
            _tmpBkp = null
          } else {
            _tmpBkp = _stmt.getLong(_columnIndexOfBkp).toInt()
          }
          val _tmpStatus: Int?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          }
          val _tmpPointEnabled: Int?
          if (_stmt.isNull(_columnIndexOfPointEnabled)) {
            _tmpPointEnabled = null
          } else {
            _tmpPointEnabled = _stmt.getLong(_columnIndexOfPointEnabled).toInt()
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
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpLokasi: String?
          if (_stmt.isNull(_columnIndexOfLokasi)) {
            _tmpLokasi = null
          } else {
            _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
          }
          // stok is read as Double, so a SUM of integer stock values becomes a floating-point
          // number. A NULL sum stays null, which lets a caller tell an item with no Stock rows
          // from an item whose stock adds up to 0.
          val _tmpStok: Double?
          if (_stmt.isNull(_columnIndexOfStok)) {
            _tmpStok = null
          } else {
            _tmpStok = _stmt.getDouble(_columnIndexOfStok)
          }
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpTipeProduk: String?
          if (_stmt.isNull(_columnIndexOfTipeProduk)) {
            _tmpTipeProduk = null
          } else {
            _tmpTipeProduk = _stmt.getText(_columnIndexOfTipeProduk)
          }
          val _tmpLastHpp: Double?
          if (_stmt.isNull(_columnIndexOfLastHpp)) {
            _tmpLastHpp = null
          } else {
            _tmpLastHpp = _stmt.getDouble(_columnIndexOfLastHpp)
          }
          val _tmpBeratSatuan: Double?
          if (_stmt.isNull(_columnIndexOfBeratSatuan)) {
            _tmpBeratSatuan = null
          } else {
            _tmpBeratSatuan = _stmt.getDouble(_columnIndexOfBeratSatuan)
          }
          val _tmpOngkosAngkut: Double?
          if (_stmt.isNull(_columnIndexOfOngkosAngkut)) {
            _tmpOngkosAngkut = null
          } else {
            _tmpOngkosAngkut = _stmt.getDouble(_columnIndexOfOngkosAngkut)
          }
          // v_BarangModel takes lokasi and stok after userId and does not take isSynced, serverId
          // or syncError. The argument order therefore differs from BarangEntity and must follow
          // the v_BarangModel constructor.
          _item = v_BarangModel(_tmpId,_tmpKode,_tmpNama,_tmpJenis,_tmpSatuan,_tmpHpp,_tmpHarga,_tmpDisc,_tmpSupplier,_tmpStocked,_tmpBkp,_tmpStatus,_tmpPointEnabled,_tmpCreated,_tmpModified,_tmpUserId,_tmpLokasi,_tmpStok,_tmpRowVersion,_tmpIsDeleted,_tmpTipeProduk,_tmpLastHpp,_tmpBeratSatuan,_tmpOngkosAngkut)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same projection as selectVAktif, but without the status test and without ORDER BY. Every live
   * row is returned whatever its status, in no guaranteed order.
   */
  public override suspend fun selectVSemua(): List<v_BarangModel> {
    // Only isDeleted = 0 filters Barang here, so rows with status 0 are included. The stok
    // subquery still ignores deleted Stock rows.
    val _sql: String = "SELECT b.id, b.kode, b.nama, b.jenis, b.satuan, b.hpp, b.harga, b.disc, b.supplier, b.stocked, b.bkp, b.status, b.pointEnabled, b.created, b.modified, b.userId, NULL AS lokasi, (SELECT SUM(s.stok) FROM Stock s WHERE s.kode = b.kode AND s.isDeleted = 0) AS stok, b.rowVersion, b.isDeleted, b.tipeProduk, b.lastHpp, b.beratSatuan, b.ongkosAngkut FROM Barang b WHERE b.isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfJenis: Int = getColumnIndexOrThrow(_stmt, "jenis")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfDisc: Int = getColumnIndexOrThrow(_stmt, "disc")
        val _columnIndexOfSupplier: Int = getColumnIndexOrThrow(_stmt, "supplier")
        val _columnIndexOfStocked: Int = getColumnIndexOrThrow(_stmt, "stocked")
        val _columnIndexOfBkp: Int = getColumnIndexOrThrow(_stmt, "bkp")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfPointEnabled: Int = getColumnIndexOrThrow(_stmt, "pointEnabled")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfStok: Int = getColumnIndexOrThrow(_stmt, "stok")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfTipeProduk: Int = getColumnIndexOrThrow(_stmt, "tipeProduk")
        val _columnIndexOfLastHpp: Int = getColumnIndexOrThrow(_stmt, "lastHpp")
        val _columnIndexOfBeratSatuan: Int = getColumnIndexOrThrow(_stmt, "beratSatuan")
        val _columnIndexOfOngkosAngkut: Int = getColumnIndexOrThrow(_stmt, "ongkosAngkut")
        // Empty only when no live Barang rows exist; an item without Stock rows still appears,
        // with a null stok.
        val _result: MutableList<v_BarangModel> = mutableListOf()
        while (_stmt.step()) {
          val _item: v_BarangModel
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String
          _tmpKode = _stmt.getText(_columnIndexOfKode)
          val _tmpNama: String?
          if (_stmt.isNull(_columnIndexOfNama)) {
            _tmpNama = null
          } else {
            _tmpNama = _stmt.getText(_columnIndexOfNama)
          }
          val _tmpJenis: String?
          if (_stmt.isNull(_columnIndexOfJenis)) {
            _tmpJenis = null
          } else {
            _tmpJenis = _stmt.getText(_columnIndexOfJenis)
          }
          val _tmpSatuan: String?
          if (_stmt.isNull(_columnIndexOfSatuan)) {
            _tmpSatuan = null
          } else {
            _tmpSatuan = _stmt.getText(_columnIndexOfSatuan)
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
          val _tmpDisc: Double?
          if (_stmt.isNull(_columnIndexOfDisc)) {
            _tmpDisc = null
          } else {
            _tmpDisc = _stmt.getDouble(_columnIndexOfDisc)
          }
          val _tmpSupplier: String?
          if (_stmt.isNull(_columnIndexOfSupplier)) {
            _tmpSupplier = null
          } else {
            _tmpSupplier = _stmt.getText(_columnIndexOfSupplier)
          }
          val _tmpStocked: Int?
          if (_stmt.isNull(_columnIndexOfStocked)) {
            _tmpStocked = null
          } else {
            _tmpStocked = _stmt.getLong(_columnIndexOfStocked).toInt()
          }
          val _tmpBkp: Int?
          if (_stmt.isNull(_columnIndexOfBkp)) {
            _tmpBkp = null
          } else {
            _tmpBkp = _stmt.getLong(_columnIndexOfBkp).toInt()
          }
          val _tmpStatus: Int?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          }
          val _tmpPointEnabled: Int?
          if (_stmt.isNull(_columnIndexOfPointEnabled)) {
            _tmpPointEnabled = null
          } else {
            _tmpPointEnabled = _stmt.getLong(_columnIndexOfPointEnabled).toInt()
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
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpLokasi: String?
          if (_stmt.isNull(_columnIndexOfLokasi)) {
            _tmpLokasi = null
          } else {
            _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
          }
          // A null stok here means no non-deleted Stock row exists for the kode; a stock total of
          // 0 comes back as 0.0.
          val _tmpStok: Double?
          if (_stmt.isNull(_columnIndexOfStok)) {
            _tmpStok = null
          } else {
            _tmpStok = _stmt.getDouble(_columnIndexOfStok)
          }
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpTipeProduk: String?
          if (_stmt.isNull(_columnIndexOfTipeProduk)) {
            _tmpTipeProduk = null
          } else {
            _tmpTipeProduk = _stmt.getText(_columnIndexOfTipeProduk)
          }
          val _tmpLastHpp: Double?
          if (_stmt.isNull(_columnIndexOfLastHpp)) {
            _tmpLastHpp = null
          } else {
            _tmpLastHpp = _stmt.getDouble(_columnIndexOfLastHpp)
          }
          val _tmpBeratSatuan: Double?
          if (_stmt.isNull(_columnIndexOfBeratSatuan)) {
            _tmpBeratSatuan = null
          } else {
            _tmpBeratSatuan = _stmt.getDouble(_columnIndexOfBeratSatuan)
          }
          val _tmpOngkosAngkut: Double?
          if (_stmt.isNull(_columnIndexOfOngkosAngkut)) {
            _tmpOngkosAngkut = null
          } else {
            _tmpOngkosAngkut = _stmt.getDouble(_columnIndexOfOngkosAngkut)
          }
          _item = v_BarangModel(_tmpId,_tmpKode,_tmpNama,_tmpJenis,_tmpSatuan,_tmpHpp,_tmpHarga,_tmpDisc,_tmpSupplier,_tmpStocked,_tmpBkp,_tmpStatus,_tmpPointEnabled,_tmpCreated,_tmpModified,_tmpUserId,_tmpLokasi,_tmpStok,_tmpRowVersion,_tmpIsDeleted,_tmpTipeProduk,_tmpLastHpp,_tmpBeratSatuan,_tmpOngkosAngkut)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same projection again, with no filter on Barang at all. Soft-deleted items and items of any
   * status are returned, each still with its summed live stock.
   */
  public override suspend fun selectVTermasukTerhapus(): List<v_BarangModel> {
    // No WHERE clause on Barang, but the stok subquery keeps its own s.isDeleted = 0 test. A
    // deleted item can therefore still show stock from Stock rows that are live.
    val _sql: String = "SELECT b.id, b.kode, b.nama, b.jenis, b.satuan, b.hpp, b.harga, b.disc, b.supplier, b.stocked, b.bkp, b.status, b.pointEnabled, b.created, b.modified, b.userId, NULL AS lokasi, (SELECT SUM(s.stok) FROM Stock s WHERE s.kode = b.kode AND s.isDeleted = 0) AS stok, b.rowVersion, b.isDeleted, b.tipeProduk, b.lastHpp, b.beratSatuan, b.ongkosAngkut FROM Barang b"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfJenis: Int = getColumnIndexOrThrow(_stmt, "jenis")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfDisc: Int = getColumnIndexOrThrow(_stmt, "disc")
        val _columnIndexOfSupplier: Int = getColumnIndexOrThrow(_stmt, "supplier")
        val _columnIndexOfStocked: Int = getColumnIndexOrThrow(_stmt, "stocked")
        val _columnIndexOfBkp: Int = getColumnIndexOrThrow(_stmt, "bkp")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfPointEnabled: Int = getColumnIndexOrThrow(_stmt, "pointEnabled")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfStok: Int = getColumnIndexOrThrow(_stmt, "stok")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfTipeProduk: Int = getColumnIndexOrThrow(_stmt, "tipeProduk")
        val _columnIndexOfLastHpp: Int = getColumnIndexOrThrow(_stmt, "lastHpp")
        val _columnIndexOfBeratSatuan: Int = getColumnIndexOrThrow(_stmt, "beratSatuan")
        val _columnIndexOfOngkosAngkut: Int = getColumnIndexOrThrow(_stmt, "ongkosAngkut")
        val _result: MutableList<v_BarangModel> = mutableListOf()
        while (_stmt.step()) {
          val _item: v_BarangModel
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String
          _tmpKode = _stmt.getText(_columnIndexOfKode)
          val _tmpNama: String?
          if (_stmt.isNull(_columnIndexOfNama)) {
            _tmpNama = null
          } else {
            _tmpNama = _stmt.getText(_columnIndexOfNama)
          }
          val _tmpJenis: String?
          if (_stmt.isNull(_columnIndexOfJenis)) {
            _tmpJenis = null
          } else {
            _tmpJenis = _stmt.getText(_columnIndexOfJenis)
          }
          val _tmpSatuan: String?
          if (_stmt.isNull(_columnIndexOfSatuan)) {
            _tmpSatuan = null
          } else {
            _tmpSatuan = _stmt.getText(_columnIndexOfSatuan)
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
          val _tmpDisc: Double?
          if (_stmt.isNull(_columnIndexOfDisc)) {
            _tmpDisc = null
          } else {
            _tmpDisc = _stmt.getDouble(_columnIndexOfDisc)
          }
          val _tmpSupplier: String?
          if (_stmt.isNull(_columnIndexOfSupplier)) {
            _tmpSupplier = null
          } else {
            _tmpSupplier = _stmt.getText(_columnIndexOfSupplier)
          }
          val _tmpStocked: Int?
          if (_stmt.isNull(_columnIndexOfStocked)) {
            _tmpStocked = null
          } else {
            _tmpStocked = _stmt.getLong(_columnIndexOfStocked).toInt()
          }
          val _tmpBkp: Int?
          if (_stmt.isNull(_columnIndexOfBkp)) {
            _tmpBkp = null
          } else {
            _tmpBkp = _stmt.getLong(_columnIndexOfBkp).toInt()
          }
          val _tmpStatus: Int?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          }
          val _tmpPointEnabled: Int?
          if (_stmt.isNull(_columnIndexOfPointEnabled)) {
            _tmpPointEnabled = null
          } else {
            _tmpPointEnabled = _stmt.getLong(_columnIndexOfPointEnabled).toInt()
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
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpLokasi: String?
          if (_stmt.isNull(_columnIndexOfLokasi)) {
            _tmpLokasi = null
          } else {
            _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
          }
          val _tmpStok: Double?
          if (_stmt.isNull(_columnIndexOfStok)) {
            _tmpStok = null
          } else {
            _tmpStok = _stmt.getDouble(_columnIndexOfStok)
          }
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          // isDeleted is mapped as stored, which is how a caller can tell deleted rows apart in
          // this unfiltered list.
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpTipeProduk: String?
          if (_stmt.isNull(_columnIndexOfTipeProduk)) {
            _tmpTipeProduk = null
          } else {
            _tmpTipeProduk = _stmt.getText(_columnIndexOfTipeProduk)
          }
          val _tmpLastHpp: Double?
          if (_stmt.isNull(_columnIndexOfLastHpp)) {
            _tmpLastHpp = null
          } else {
            _tmpLastHpp = _stmt.getDouble(_columnIndexOfLastHpp)
          }
          val _tmpBeratSatuan: Double?
          if (_stmt.isNull(_columnIndexOfBeratSatuan)) {
            _tmpBeratSatuan = null
          } else {
            _tmpBeratSatuan = _stmt.getDouble(_columnIndexOfBeratSatuan)
          }
          val _tmpOngkosAngkut: Double?
          if (_stmt.isNull(_columnIndexOfOngkosAngkut)) {
            _tmpOngkosAngkut = null
          } else {
            _tmpOngkosAngkut = _stmt.getDouble(_columnIndexOfOngkosAngkut)
          }
          _item = v_BarangModel(_tmpId,_tmpKode,_tmpNama,_tmpJenis,_tmpSatuan,_tmpHpp,_tmpHarga,_tmpDisc,_tmpSupplier,_tmpStocked,_tmpBkp,_tmpStatus,_tmpPointEnabled,_tmpCreated,_tmpModified,_tmpUserId,_tmpLokasi,_tmpStok,_tmpRowVersion,_tmpIsDeleted,_tmpTipeProduk,_tmpLastHpp,_tmpBeratSatuan,_tmpOngkosAngkut)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * One live item by exact kode with its total stock across locations, or null when no live row
   * has that kode. A soft-deleted row with the kode is not returned, unlike selectByKode.
   */
  public override suspend fun selectVByKode(kode: String): v_BarangModel? {
    // Adds b.isDeleted = 0 to the exact kode match, and LIMIT 1 stops after the first live row.
    // lokasi stays the literal NULL.
    val _sql: String = "SELECT b.id, b.kode, b.nama, b.jenis, b.satuan, b.hpp, b.harga, b.disc, b.supplier, b.stocked, b.bkp, b.status, b.pointEnabled, b.created, b.modified, b.userId, NULL AS lokasi, (SELECT SUM(s.stok) FROM Stock s WHERE s.kode = b.kode AND s.isDeleted = 0) AS stok, b.rowVersion, b.isDeleted, b.tipeProduk, b.lastHpp, b.beratSatuan, b.ongkosAngkut FROM Barang b WHERE b.kode = ? AND b.isDeleted = 0 LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // kode binds to the single placeholder in the outer WHERE clause; the stok subquery refers
        // to b.kode and needs no bind of its own.
        _stmt.bindText(_argIndex, kode)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfJenis: Int = getColumnIndexOrThrow(_stmt, "jenis")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfDisc: Int = getColumnIndexOrThrow(_stmt, "disc")
        val _columnIndexOfSupplier: Int = getColumnIndexOrThrow(_stmt, "supplier")
        val _columnIndexOfStocked: Int = getColumnIndexOrThrow(_stmt, "stocked")
        val _columnIndexOfBkp: Int = getColumnIndexOrThrow(_stmt, "bkp")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfPointEnabled: Int = getColumnIndexOrThrow(_stmt, "pointEnabled")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfStok: Int = getColumnIndexOrThrow(_stmt, "stok")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfTipeProduk: Int = getColumnIndexOrThrow(_stmt, "tipeProduk")
        val _columnIndexOfLastHpp: Int = getColumnIndexOrThrow(_stmt, "lastHpp")
        val _columnIndexOfBeratSatuan: Int = getColumnIndexOrThrow(_stmt, "beratSatuan")
        val _columnIndexOfOngkosAngkut: Int = getColumnIndexOrThrow(_stmt, "ongkosAngkut")
        // Null unless the single step finds a live row with this kode.
        val _result: v_BarangModel?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String
          _tmpKode = _stmt.getText(_columnIndexOfKode)
          val _tmpNama: String?
          if (_stmt.isNull(_columnIndexOfNama)) {
            _tmpNama = null
          } else {
            _tmpNama = _stmt.getText(_columnIndexOfNama)
          }
          val _tmpJenis: String?
          if (_stmt.isNull(_columnIndexOfJenis)) {
            _tmpJenis = null
          } else {
            _tmpJenis = _stmt.getText(_columnIndexOfJenis)
          }
          val _tmpSatuan: String?
          if (_stmt.isNull(_columnIndexOfSatuan)) {
            _tmpSatuan = null
          } else {
            _tmpSatuan = _stmt.getText(_columnIndexOfSatuan)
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
          val _tmpDisc: Double?
          if (_stmt.isNull(_columnIndexOfDisc)) {
            _tmpDisc = null
          } else {
            _tmpDisc = _stmt.getDouble(_columnIndexOfDisc)
          }
          val _tmpSupplier: String?
          if (_stmt.isNull(_columnIndexOfSupplier)) {
            _tmpSupplier = null
          } else {
            _tmpSupplier = _stmt.getText(_columnIndexOfSupplier)
          }
          val _tmpStocked: Int?
          if (_stmt.isNull(_columnIndexOfStocked)) {
            _tmpStocked = null
          } else {
            _tmpStocked = _stmt.getLong(_columnIndexOfStocked).toInt()
          }
          val _tmpBkp: Int?
          if (_stmt.isNull(_columnIndexOfBkp)) {
            _tmpBkp = null
          } else {
            _tmpBkp = _stmt.getLong(_columnIndexOfBkp).toInt()
          }
          val _tmpStatus: Int?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          }
          val _tmpPointEnabled: Int?
          if (_stmt.isNull(_columnIndexOfPointEnabled)) {
            _tmpPointEnabled = null
          } else {
            _tmpPointEnabled = _stmt.getLong(_columnIndexOfPointEnabled).toInt()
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
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpLokasi: String?
          if (_stmt.isNull(_columnIndexOfLokasi)) {
            _tmpLokasi = null
          } else {
            _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
          }
          // stok is the sum over all of the item's non-deleted Stock rows, not one location's
          // value; per-location stock comes from selectVByKodeAndLokasi.
          val _tmpStok: Double?
          if (_stmt.isNull(_columnIndexOfStok)) {
            _tmpStok = null
          } else {
            _tmpStok = _stmt.getDouble(_columnIndexOfStok)
          }
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpTipeProduk: String?
          if (_stmt.isNull(_columnIndexOfTipeProduk)) {
            _tmpTipeProduk = null
          } else {
            _tmpTipeProduk = _stmt.getText(_columnIndexOfTipeProduk)
          }
          val _tmpLastHpp: Double?
          if (_stmt.isNull(_columnIndexOfLastHpp)) {
            _tmpLastHpp = null
          } else {
            _tmpLastHpp = _stmt.getDouble(_columnIndexOfLastHpp)
          }
          val _tmpBeratSatuan: Double?
          if (_stmt.isNull(_columnIndexOfBeratSatuan)) {
            _tmpBeratSatuan = null
          } else {
            _tmpBeratSatuan = _stmt.getDouble(_columnIndexOfBeratSatuan)
          }
          val _tmpOngkosAngkut: Double?
          if (_stmt.isNull(_columnIndexOfOngkosAngkut)) {
            _tmpOngkosAngkut = null
          } else {
            _tmpOngkosAngkut = _stmt.getDouble(_columnIndexOfOngkosAngkut)
          }
          _result = v_BarangModel(_tmpId,_tmpKode,_tmpNama,_tmpJenis,_tmpSatuan,_tmpHpp,_tmpHarga,_tmpDisc,_tmpSupplier,_tmpStocked,_tmpBkp,_tmpStatus,_tmpPointEnabled,_tmpCreated,_tmpModified,_tmpUserId,_tmpLokasi,_tmpStok,_tmpRowVersion,_tmpIsDeleted,_tmpTipeProduk,_tmpLastHpp,_tmpBeratSatuan,_tmpOngkosAngkut)
        } else {
          // Returned when the kode is unknown or its only row is soft-deleted.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Like selectVByKode but without the isDeleted test, so a soft-deleted item with this kode can
   * still be found and returned with its summed stock.
   */
  public override suspend fun selectVByKodeTermasukTerhapus(kode: String): v_BarangModel? {
    // With no isDeleted filter and LIMIT 1, a kode held by both a live and a deleted row yields
    // whichever row SQLite produces first.
    val _sql: String = "SELECT b.id, b.kode, b.nama, b.jenis, b.satuan, b.hpp, b.harga, b.disc, b.supplier, b.stocked, b.bkp, b.status, b.pointEnabled, b.created, b.modified, b.userId, NULL AS lokasi, (SELECT SUM(s.stok) FROM Stock s WHERE s.kode = b.kode AND s.isDeleted = 0) AS stok, b.rowVersion, b.isDeleted, b.tipeProduk, b.lastHpp, b.beratSatuan, b.ongkosAngkut FROM Barang b WHERE b.kode = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The only placeholder is the outer kode, at position 1.
        _stmt.bindText(_argIndex, kode)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfJenis: Int = getColumnIndexOrThrow(_stmt, "jenis")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfDisc: Int = getColumnIndexOrThrow(_stmt, "disc")
        val _columnIndexOfSupplier: Int = getColumnIndexOrThrow(_stmt, "supplier")
        val _columnIndexOfStocked: Int = getColumnIndexOrThrow(_stmt, "stocked")
        val _columnIndexOfBkp: Int = getColumnIndexOrThrow(_stmt, "bkp")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfPointEnabled: Int = getColumnIndexOrThrow(_stmt, "pointEnabled")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfStok: Int = getColumnIndexOrThrow(_stmt, "stok")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfTipeProduk: Int = getColumnIndexOrThrow(_stmt, "tipeProduk")
        val _columnIndexOfLastHpp: Int = getColumnIndexOrThrow(_stmt, "lastHpp")
        val _columnIndexOfBeratSatuan: Int = getColumnIndexOrThrow(_stmt, "beratSatuan")
        val _columnIndexOfOngkosAngkut: Int = getColumnIndexOrThrow(_stmt, "ongkosAngkut")
        val _result: v_BarangModel?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String
          _tmpKode = _stmt.getText(_columnIndexOfKode)
          val _tmpNama: String?
          if (_stmt.isNull(_columnIndexOfNama)) {
            _tmpNama = null
          } else {
            _tmpNama = _stmt.getText(_columnIndexOfNama)
          }
          val _tmpJenis: String?
          if (_stmt.isNull(_columnIndexOfJenis)) {
            _tmpJenis = null
          } else {
            _tmpJenis = _stmt.getText(_columnIndexOfJenis)
          }
          val _tmpSatuan: String?
          if (_stmt.isNull(_columnIndexOfSatuan)) {
            _tmpSatuan = null
          } else {
            _tmpSatuan = _stmt.getText(_columnIndexOfSatuan)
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
          val _tmpDisc: Double?
          if (_stmt.isNull(_columnIndexOfDisc)) {
            _tmpDisc = null
          } else {
            _tmpDisc = _stmt.getDouble(_columnIndexOfDisc)
          }
          val _tmpSupplier: String?
          if (_stmt.isNull(_columnIndexOfSupplier)) {
            _tmpSupplier = null
          } else {
            _tmpSupplier = _stmt.getText(_columnIndexOfSupplier)
          }
          val _tmpStocked: Int?
          if (_stmt.isNull(_columnIndexOfStocked)) {
            _tmpStocked = null
          } else {
            _tmpStocked = _stmt.getLong(_columnIndexOfStocked).toInt()
          }
          val _tmpBkp: Int?
          if (_stmt.isNull(_columnIndexOfBkp)) {
            _tmpBkp = null
          } else {
            _tmpBkp = _stmt.getLong(_columnIndexOfBkp).toInt()
          }
          val _tmpStatus: Int?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          }
          val _tmpPointEnabled: Int?
          if (_stmt.isNull(_columnIndexOfPointEnabled)) {
            _tmpPointEnabled = null
          } else {
            _tmpPointEnabled = _stmt.getLong(_columnIndexOfPointEnabled).toInt()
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
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpLokasi: String?
          if (_stmt.isNull(_columnIndexOfLokasi)) {
            _tmpLokasi = null
          } else {
            _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
          }
          val _tmpStok: Double?
          if (_stmt.isNull(_columnIndexOfStok)) {
            _tmpStok = null
          } else {
            _tmpStok = _stmt.getDouble(_columnIndexOfStok)
          }
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          // isDeleted is returned as stored, so the caller can see whether the row found is a
          // deleted one.
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpTipeProduk: String?
          if (_stmt.isNull(_columnIndexOfTipeProduk)) {
            _tmpTipeProduk = null
          } else {
            _tmpTipeProduk = _stmt.getText(_columnIndexOfTipeProduk)
          }
          val _tmpLastHpp: Double?
          if (_stmt.isNull(_columnIndexOfLastHpp)) {
            _tmpLastHpp = null
          } else {
            _tmpLastHpp = _stmt.getDouble(_columnIndexOfLastHpp)
          }
          val _tmpBeratSatuan: Double?
          if (_stmt.isNull(_columnIndexOfBeratSatuan)) {
            _tmpBeratSatuan = null
          } else {
            _tmpBeratSatuan = _stmt.getDouble(_columnIndexOfBeratSatuan)
          }
          val _tmpOngkosAngkut: Double?
          if (_stmt.isNull(_columnIndexOfOngkosAngkut)) {
            _tmpOngkosAngkut = null
          } else {
            _tmpOngkosAngkut = _stmt.getDouble(_columnIndexOfOngkosAngkut)
          }
          _result = v_BarangModel(_tmpId,_tmpKode,_tmpNama,_tmpJenis,_tmpSatuan,_tmpHpp,_tmpHarga,_tmpDisc,_tmpSupplier,_tmpStocked,_tmpBkp,_tmpStatus,_tmpPointEnabled,_tmpCreated,_tmpModified,_tmpUserId,_tmpLokasi,_tmpStok,_tmpRowVersion,_tmpIsDeleted,_tmpTipeProduk,_tmpLastHpp,_tmpBeratSatuan,_tmpOngkosAngkut)
        } else {
          // Null only when no row at all, deleted or not, has this kode.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * One live item together with the stock of one location. Returns null when the item does not
   * exist, is soft-deleted, or has no live Stock row at that lokasi.
   */
  public override suspend fun selectVByKodeAndLokasi(kode: String, lokasi: String): v_BarangModel? {
    // INNER JOIN keeps a Barang row only when a live Stock row with the same kode and the given
    // lokasi exists. lokasi and stok come from that Stock row, not from a sum. For example, stock
    // of 5 at one location and 3 at another gives 5 when the first location is asked for. If
    // several live Stock rows share the kode and lokasi, LIMIT 1 keeps the first one SQLite
    // produces.
    val _sql: String = "SELECT b.id, b.kode, b.nama, b.jenis, b.satuan, b.hpp, b.harga, b.disc, b.supplier, b.stocked, b.bkp, b.status, b.pointEnabled, b.created, b.modified, b.userId, s.lokasi AS lokasi, s.stok AS stok, b.rowVersion, b.isDeleted, b.tipeProduk, b.lastHpp, b.beratSatuan, b.ongkosAngkut FROM Barang b INNER JOIN Stock s ON s.kode = b.kode AND s.lokasi = ? AND s.isDeleted = 0 WHERE b.kode = ? AND b.isDeleted = 0 LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // lokasi binds to position 1 because its placeholder sits in the JOIN's ON clause, which
        // comes before the WHERE clause's kode placeholder. The parameter order of the method
        // (kode, lokasi) is the reverse of the bind order.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, lokasi)
        _argIndex = 2
        // kode goes to position 2, the b.kode test in the WHERE clause.
        _stmt.bindText(_argIndex, kode)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfJenis: Int = getColumnIndexOrThrow(_stmt, "jenis")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfDisc: Int = getColumnIndexOrThrow(_stmt, "disc")
        val _columnIndexOfSupplier: Int = getColumnIndexOrThrow(_stmt, "supplier")
        val _columnIndexOfStocked: Int = getColumnIndexOrThrow(_stmt, "stocked")
        val _columnIndexOfBkp: Int = getColumnIndexOrThrow(_stmt, "bkp")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfPointEnabled: Int = getColumnIndexOrThrow(_stmt, "pointEnabled")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfStok: Int = getColumnIndexOrThrow(_stmt, "stok")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfTipeProduk: Int = getColumnIndexOrThrow(_stmt, "tipeProduk")
        val _columnIndexOfLastHpp: Int = getColumnIndexOrThrow(_stmt, "lastHpp")
        val _columnIndexOfBeratSatuan: Int = getColumnIndexOrThrow(_stmt, "beratSatuan")
        val _columnIndexOfOngkosAngkut: Int = getColumnIndexOrThrow(_stmt, "ongkosAngkut")
        // Null unless the join produced a row for this kode and lokasi.
        val _result: v_BarangModel?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String
          _tmpKode = _stmt.getText(_columnIndexOfKode)
          val _tmpNama: String?
          if (_stmt.isNull(_columnIndexOfNama)) {
            _tmpNama = null
          } else {
            _tmpNama = _stmt.getText(_columnIndexOfNama)
          }
          val _tmpJenis: String?
          if (_stmt.isNull(_columnIndexOfJenis)) {
            _tmpJenis = null
          } else {
            _tmpJenis = _stmt.getText(_columnIndexOfJenis)
          }
          val _tmpSatuan: String?
          if (_stmt.isNull(_columnIndexOfSatuan)) {
            _tmpSatuan = null
          } else {
            _tmpSatuan = _stmt.getText(_columnIndexOfSatuan)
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
          val _tmpDisc: Double?
          if (_stmt.isNull(_columnIndexOfDisc)) {
            _tmpDisc = null
          } else {
            _tmpDisc = _stmt.getDouble(_columnIndexOfDisc)
          }
          val _tmpSupplier: String?
          if (_stmt.isNull(_columnIndexOfSupplier)) {
            _tmpSupplier = null
          } else {
            _tmpSupplier = _stmt.getText(_columnIndexOfSupplier)
          }
          val _tmpStocked: Int?
          if (_stmt.isNull(_columnIndexOfStocked)) {
            _tmpStocked = null
          } else {
            _tmpStocked = _stmt.getLong(_columnIndexOfStocked).toInt()
          }
          val _tmpBkp: Int?
          if (_stmt.isNull(_columnIndexOfBkp)) {
            _tmpBkp = null
          } else {
            _tmpBkp = _stmt.getLong(_columnIndexOfBkp).toInt()
          }
          val _tmpStatus: Int?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          }
          val _tmpPointEnabled: Int?
          if (_stmt.isNull(_columnIndexOfPointEnabled)) {
            _tmpPointEnabled = null
          } else {
            _tmpPointEnabled = _stmt.getLong(_columnIndexOfPointEnabled).toInt()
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
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          // Unlike the other v_BarangModel queries, lokasi here is a real column from the joined
          // Stock row, but the isNull check still applies if that row stores NULL.
          val _tmpLokasi: String?
          if (_stmt.isNull(_columnIndexOfLokasi)) {
            _tmpLokasi = null
          } else {
            _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
          }
          // stok is that single Stock row's value. A NULL stok in that row maps to null rather
          // than 0.
          val _tmpStok: Double?
          if (_stmt.isNull(_columnIndexOfStok)) {
            _tmpStok = null
          } else {
            _tmpStok = _stmt.getDouble(_columnIndexOfStok)
          }
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpTipeProduk: String?
          if (_stmt.isNull(_columnIndexOfTipeProduk)) {
            _tmpTipeProduk = null
          } else {
            _tmpTipeProduk = _stmt.getText(_columnIndexOfTipeProduk)
          }
          val _tmpLastHpp: Double?
          if (_stmt.isNull(_columnIndexOfLastHpp)) {
            _tmpLastHpp = null
          } else {
            _tmpLastHpp = _stmt.getDouble(_columnIndexOfLastHpp)
          }
          val _tmpBeratSatuan: Double?
          if (_stmt.isNull(_columnIndexOfBeratSatuan)) {
            _tmpBeratSatuan = null
          } else {
            _tmpBeratSatuan = _stmt.getDouble(_columnIndexOfBeratSatuan)
          }
          val _tmpOngkosAngkut: Double?
          if (_stmt.isNull(_columnIndexOfOngkosAngkut)) {
            _tmpOngkosAngkut = null
          } else {
            _tmpOngkosAngkut = _stmt.getDouble(_columnIndexOfOngkosAngkut)
          }
          _result = v_BarangModel(_tmpId,_tmpKode,_tmpNama,_tmpJenis,_tmpSatuan,_tmpHpp,_tmpHarga,_tmpDisc,_tmpSupplier,_tmpStocked,_tmpBkp,_tmpStatus,_tmpPointEnabled,_tmpCreated,_tmpModified,_tmpUserId,_tmpLokasi,_tmpStok,_tmpRowVersion,_tmpIsDeleted,_tmpTipeProduk,_tmpLastHpp,_tmpBeratSatuan,_tmpOngkosAngkut)
        } else {
          // Covers an unknown kode, a deleted item, and an item that simply has no live Stock row
          // at the requested lokasi; the three cases cannot be told apart from the result.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Exposes the converter list for this DAO as a static call on the class.
   */
  public companion object {
    /**
     * Empty, because every column above is read directly as text, long or double and no type
     * converter is involved in any mapping.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
