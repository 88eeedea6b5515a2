/*
 * Implements StockDao on a RoomDatabase by preparing each SQL statement directly, binding
 * arguments by 1-based position, and mapping result columns into StockEntity objects. Every method
 * runs inside performSuspending. Reads use a read-only connection with no transaction, and writes
 * use a writer connection inside a transaction. Row-reading methods look up each column index by
 * name once, then step through the result and build one entity per row. Each statement is closed
 * in a finally block, and upsert goes through an insert-then-update adapter built once in the
 * constructor.
 */
package snr.keikopos.db.dao

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import snr.keikopos.db.entities.StockEntity

/**
 * Holds no per-call state: the database handle and the upsert adapter are assigned once in init
 * and only read afterwards.
 */
public class StockDao_Impl(
  __db: RoomDatabase,
) : StockDao {
  /**
   * Source of connections for every query. performSuspending receives it and chooses a reader or
   * writer connection based on the flags each method passes.
   */
  private val __db: RoomDatabase

  /**
   * Pairs an insert adapter with an update adapter. An upsert tries the insert first, and when the
   * insert hits a unique constraint conflict, it updates the existing row instead.
   */
  private val __upsertAdapterOfStockEntity: EntityUpsertAdapter<StockEntity>
  init {
    this.__db = __db
    // Built once here, so every upsert call reuses the same adapter pair.
    this.__upsertAdapterOfStockEntity = EntityUpsertAdapter<StockEntity>(StockInsertAdapter(), StockUpdateAdapter())
  }

  /**
   * Returns Unit: the adapter writes the row but hands back no row id or count.
   */
  public override suspend fun upsert(stock: StockEntity) {
    // The flags false, true request a writer connection and a transaction, so the insert attempt
    // and any fallback update commit or fail together.
    return performSuspending(__db, false, true) { _connection ->
      __upsertAdapterOfStockEntity.upsert(_connection, stock)
    }
  }

  /**
   * Returns every live row for the kode in whatever order SQLite yields, because the query has no
   * ORDER BY.
   */
  public override suspend fun selectByKode(kode: String): List<StockEntity> {
    // Same filter as the @Query on StockDao, with :kode turned into the first positional
    // placeholder.
    val _sql: String = "SELECT * FROM Stock WHERE kode = ? AND isDeleted = 0"
    // The flags true, false request a read-only connection and no transaction, since a single
    // SELECT needs none.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The try pairs with the close in finally, so the statement is released even if binding or a
      // column lookup throws.
      try {
        var _argIndex: Int = 1
        // SQLite parameters are numbered from 1, not 0.
        _stmt.bindText(_argIndex, kode)
        // Each getColumnIndexOrThrow resolves a column by name in the SELECT * result and throws
        // if the column is absent. A renamed or dropped column therefore fails here, before any
        // row is read. The physical order of the table's columns does not matter.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfJenis: Int = getColumnIndexOrThrow(_stmt, "jenis")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfAwal: Int = getColumnIndexOrThrow(_stmt, "awal")
        val _columnIndexOfBeli: Int = getColumnIndexOrThrow(_stmt, "beli")
        val _columnIndexOfJual: Int = getColumnIndexOrThrow(_stmt, "jual")
        val _columnIndexOfUsed: Int = getColumnIndexOrThrow(_stmt, "used")
        val _columnIndexOfReturBeli: Int = getColumnIndexOrThrow(_stmt, "returBeli")
        val _columnIndexOfReturJual: Int = getColumnIndexOrThrow(_stmt, "returJual")
        val _columnIndexOfTransferIn: Int = getColumnIndexOrThrow(_stmt, "transferIn")
        val _columnIndexOfTransferOut: Int = getColumnIndexOrThrow(_stmt, "transferOut")
        val _columnIndexOfOpname: Int = getColumnIndexOrThrow(_stmt, "opname")
        val _columnIndexOfStok: Int = getColumnIndexOrThrow(_stmt, "stok")
        val _columnIndexOfStokVal: Int = getColumnIndexOrThrow(_stmt, "stokVal")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _columnIndexOfProduksi: Int = getColumnIndexOrThrow(_stmt, "produksi")
        val _columnIndexOfTipeProduk: Int = getColumnIndexOrThrow(_stmt, "tipeProduk")
        val _columnIndexOfLastHpp: Int = getColumnIndexOrThrow(_stmt, "lastHpp")
        val _columnIndexOfPecahMasuk: Int = getColumnIndexOrThrow(_stmt, "pecahMasuk")
        val _columnIndexOfPecahKeluar: Int = getColumnIndexOrThrow(_stmt, "pecahKeluar")
        // Stays empty when nothing matches, so callers get an empty list and never null.
        val _result: MutableList<StockEntity> = mutableListOf()
        // step returns true while a row is available and false once the result is exhausted, which
        // ends the loop.
        while (_stmt.step()) {
          val _item: StockEntity
          val _tmpId: String
          // id is read without a null check because the entity declares it as a non-null String.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String?
          if (_stmt.isNull(_columnIndexOfKode)) {
            _tmpKode = null
          } else {
            _tmpKode = _stmt.getText(_columnIndexOfKode)
          }
          val _tmpLokasi: String?
          if (_stmt.isNull(_columnIndexOfLokasi)) {
            _tmpLokasi = null
          } else {
            _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
          }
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
          val _tmpHpp: Double
          // Non-null numeric columns are read directly. In SQLite, a NULL read as a double comes
          // back as 0.0, so a missing hpp here would look like zero.
          _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
          val _tmpAwal: Double
          _tmpAwal = _stmt.getDouble(_columnIndexOfAwal)
          val _tmpBeli: Double
          _tmpBeli = _stmt.getDouble(_columnIndexOfBeli)
          val _tmpJual: Double
          _tmpJual = _stmt.getDouble(_columnIndexOfJual)
          val _tmpUsed: Double
          _tmpUsed = _stmt.getDouble(_columnIndexOfUsed)
          val _tmpReturBeli: Double
          _tmpReturBeli = _stmt.getDouble(_columnIndexOfReturBeli)
          val _tmpReturJual: Double
          _tmpReturJual = _stmt.getDouble(_columnIndexOfReturJual)
          val _tmpTransferIn: Double
          _tmpTransferIn = _stmt.getDouble(_columnIndexOfTransferIn)
          val _tmpTransferOut: Double
          _tmpTransferOut = _stmt.getDouble(_columnIndexOfTransferOut)
          val _tmpOpname: Double
          _tmpOpname = _stmt.getDouble(_columnIndexOfOpname)
          val _tmpStok: Double
          _tmpStok = _stmt.getDouble(_columnIndexOfStok)
          val _tmpStokVal: Double
          _tmpStokVal = _stmt.getDouble(_columnIndexOfStokVal)
          val _tmpRowVersion: Long
          // rowVersion is a 64-bit SQLite integer and is kept as a Long without narrowing.
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          // Flags are stored as SQLite integers, read as Long and narrowed with toInt, which keeps
          // only the low 32 bits. Values 0 and 1 pass through unchanged.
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
          val _tmpProduksi: Double
          _tmpProduksi = _stmt.getDouble(_columnIndexOfProduksi)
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
          val _tmpPecahMasuk: Double
          _tmpPecahMasuk = _stmt.getDouble(_columnIndexOfPecahMasuk)
          val _tmpPecahKeluar: Double
          _tmpPecahKeluar = _stmt.getDouble(_columnIndexOfPecahKeluar)
          // Arguments are positional and must follow StockEntity's constructor order. The same
          // 28-argument call appears in all four row-mapping methods, so adding, removing or
          // reordering an entity field means editing each of them.
          _item = StockEntity(_tmpId,_tmpKode,_tmpLokasi,_tmpNama,_tmpJenis,_tmpSatuan,_tmpHpp,_tmpAwal,_tmpBeli,_tmpJual,_tmpUsed,_tmpReturBeli,_tmpReturJual,_tmpTransferIn,_tmpTransferOut,_tmpOpname,_tmpStok,_tmpStokVal,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError,_tmpProduksi,_tmpTipeProduk,_tmpLastHpp,_tmpPecahMasuk,_tmpPecahKeluar)
          _result.add(_item)
        }
        // This is the last expression of the try block, so it becomes the lambda's value and
        // therefore what performSuspending returns.
        _result
      } finally {
        // Runs on both success and failure, so the prepared statement never outlives this call.
        _stmt.close()
      }
    }
  }

  public override suspend fun selectByKodeDanLokasi(kode: String, lokasi: String): StockEntity? {
    // Has no isDeleted condition, unlike selectByKode. LIMIT 1 keeps one row if several rows share
    // the same kode and lokasi.
    val _sql: String = "SELECT * FROM Stock WHERE kode = ? AND lokasi = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, kode)
        // lokasi fills the second placeholder. Swapping the two indexes would match kode against
        // lokasi values.
        _argIndex = 2
        _stmt.bindText(_argIndex, lokasi)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfJenis: Int = getColumnIndexOrThrow(_stmt, "jenis")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfAwal: Int = getColumnIndexOrThrow(_stmt, "awal")
        val _columnIndexOfBeli: Int = getColumnIndexOrThrow(_stmt, "beli")
        val _columnIndexOfJual: Int = getColumnIndexOrThrow(_stmt, "jual")
        val _columnIndexOfUsed: Int = getColumnIndexOrThrow(_stmt, "used")
        val _columnIndexOfReturBeli: Int = getColumnIndexOrThrow(_stmt, "returBeli")
        val _columnIndexOfReturJual: Int = getColumnIndexOrThrow(_stmt, "returJual")
        val _columnIndexOfTransferIn: Int = getColumnIndexOrThrow(_stmt, "transferIn")
        val _columnIndexOfTransferOut: Int = getColumnIndexOrThrow(_stmt, "transferOut")
        val _columnIndexOfOpname: Int = getColumnIndexOrThrow(_stmt, "opname")
        val _columnIndexOfStok: Int = getColumnIndexOrThrow(_stmt, "stok")
        val _columnIndexOfStokVal: Int = getColumnIndexOrThrow(_stmt, "stokVal")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _columnIndexOfProduksi: Int = getColumnIndexOrThrow(_stmt, "produksi")
        val _columnIndexOfTipeProduk: Int = getColumnIndexOrThrow(_stmt, "tipeProduk")
        val _columnIndexOfLastHpp: Int = getColumnIndexOrThrow(_stmt, "lastHpp")
        val _columnIndexOfPecahMasuk: Int = getColumnIndexOrThrow(_stmt, "pecahMasuk")
        val _columnIndexOfPecahKeluar: Int = getColumnIndexOrThrow(_stmt, "pecahKeluar")
        // Declared without a value. Each branch of the if below assigns it exactly once.
        val _result: StockEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String?
          if (_stmt.isNull(_columnIndexOfKode)) {
            _tmpKode = null
          } else {
            _tmpKode = _stmt.getText(_columnIndexOfKode)
          }
          val _tmpLokasi: String?
          if (_stmt.isNull(_columnIndexOfLokasi)) {
            _tmpLokasi = null
          } else {
            _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
          }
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
          val _tmpHpp: Double
          _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
          val _tmpAwal: Double
          _tmpAwal = _stmt.getDouble(_columnIndexOfAwal)
          val _tmpBeli: Double
          _tmpBeli = _stmt.getDouble(_columnIndexOfBeli)
          val _tmpJual: Double
          _tmpJual = _stmt.getDouble(_columnIndexOfJual)
          val _tmpUsed: Double
          _tmpUsed = _stmt.getDouble(_columnIndexOfUsed)
          val _tmpReturBeli: Double
          _tmpReturBeli = _stmt.getDouble(_columnIndexOfReturBeli)
          val _tmpReturJual: Double
          _tmpReturJual = _stmt.getDouble(_columnIndexOfReturJual)
          val _tmpTransferIn: Double
          _tmpTransferIn = _stmt.getDouble(_columnIndexOfTransferIn)
          val _tmpTransferOut: Double
          _tmpTransferOut = _stmt.getDouble(_columnIndexOfTransferOut)
          val _tmpOpname: Double
          _tmpOpname = _stmt.getDouble(_columnIndexOfOpname)
          val _tmpStok: Double
          _tmpStok = _stmt.getDouble(_columnIndexOfStok)
          val _tmpStokVal: Double
          _tmpStokVal = _stmt.getDouble(_columnIndexOfStokVal)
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
          val _tmpProduksi: Double
          _tmpProduksi = _stmt.getDouble(_columnIndexOfProduksi)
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
          val _tmpPecahMasuk: Double
          _tmpPecahMasuk = _stmt.getDouble(_columnIndexOfPecahMasuk)
          val _tmpPecahKeluar: Double
          _tmpPecahKeluar = _stmt.getDouble(_columnIndexOfPecahKeluar)
          _result = StockEntity(_tmpId,_tmpKode,_tmpLokasi,_tmpNama,_tmpJenis,_tmpSatuan,_tmpHpp,_tmpAwal,_tmpBeli,_tmpJual,_tmpUsed,_tmpReturBeli,_tmpReturJual,_tmpTransferIn,_tmpTransferOut,_tmpOpname,_tmpStok,_tmpStokVal,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError,_tmpProduksi,_tmpTipeProduk,_tmpLastHpp,_tmpPecahMasuk,_tmpPecahKeluar)
        } else {
          _result = null
        }
        // Becomes the method's return value through performSuspending, whether it holds an entity
        // or null.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun selectAfter(version: Long): List<StockEntity> {
    // The version appears twice in the SQL, so it is bound to both placeholders. For version 0,
    // the second clause also admits rows still at version 0. For version 7, only rows above 7 come
    // back. Soft-deleted rows are included, and with no ORDER BY the row order is whatever SQLite
    // returns.
    val _sql: String = "SELECT * FROM Stock WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0))"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, version)
        _argIndex = 2
        // If only index 1 were bound, the second placeholder would stay NULL, and ? = 0 would
        // never hold, so rows still at version 0 would be skipped even when version is 0.
        _stmt.bindLong(_argIndex, version)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfJenis: Int = getColumnIndexOrThrow(_stmt, "jenis")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfAwal: Int = getColumnIndexOrThrow(_stmt, "awal")
        val _columnIndexOfBeli: Int = getColumnIndexOrThrow(_stmt, "beli")
        val _columnIndexOfJual: Int = getColumnIndexOrThrow(_stmt, "jual")
        val _columnIndexOfUsed: Int = getColumnIndexOrThrow(_stmt, "used")
        val _columnIndexOfReturBeli: Int = getColumnIndexOrThrow(_stmt, "returBeli")
        val _columnIndexOfReturJual: Int = getColumnIndexOrThrow(_stmt, "returJual")
        val _columnIndexOfTransferIn: Int = getColumnIndexOrThrow(_stmt, "transferIn")
        val _columnIndexOfTransferOut: Int = getColumnIndexOrThrow(_stmt, "transferOut")
        val _columnIndexOfOpname: Int = getColumnIndexOrThrow(_stmt, "opname")
        val _columnIndexOfStok: Int = getColumnIndexOrThrow(_stmt, "stok")
        val _columnIndexOfStokVal: Int = getColumnIndexOrThrow(_stmt, "stokVal")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _columnIndexOfProduksi: Int = getColumnIndexOrThrow(_stmt, "produksi")
        val _columnIndexOfTipeProduk: Int = getColumnIndexOrThrow(_stmt, "tipeProduk")
        val _columnIndexOfLastHpp: Int = getColumnIndexOrThrow(_stmt, "lastHpp")
        val _columnIndexOfPecahMasuk: Int = getColumnIndexOrThrow(_stmt, "pecahMasuk")
        val _columnIndexOfPecahKeluar: Int = getColumnIndexOrThrow(_stmt, "pecahKeluar")
        // The mapping from here on is the same as in selectByKode. Only the query and the bindings
        // differ.
        val _result: MutableList<StockEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: StockEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String?
          if (_stmt.isNull(_columnIndexOfKode)) {
            _tmpKode = null
          } else {
            _tmpKode = _stmt.getText(_columnIndexOfKode)
          }
          val _tmpLokasi: String?
          if (_stmt.isNull(_columnIndexOfLokasi)) {
            _tmpLokasi = null
          } else {
            _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
          }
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
          val _tmpHpp: Double
          _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
          val _tmpAwal: Double
          _tmpAwal = _stmt.getDouble(_columnIndexOfAwal)
          val _tmpBeli: Double
          _tmpBeli = _stmt.getDouble(_columnIndexOfBeli)
          val _tmpJual: Double
          _tmpJual = _stmt.getDouble(_columnIndexOfJual)
          val _tmpUsed: Double
          _tmpUsed = _stmt.getDouble(_columnIndexOfUsed)
          val _tmpReturBeli: Double
          _tmpReturBeli = _stmt.getDouble(_columnIndexOfReturBeli)
          val _tmpReturJual: Double
          _tmpReturJual = _stmt.getDouble(_columnIndexOfReturJual)
          val _tmpTransferIn: Double
          _tmpTransferIn = _stmt.getDouble(_columnIndexOfTransferIn)
          val _tmpTransferOut: Double
          _tmpTransferOut = _stmt.getDouble(_columnIndexOfTransferOut)
          val _tmpOpname: Double
          _tmpOpname = _stmt.getDouble(_columnIndexOfOpname)
          val _tmpStok: Double
          _tmpStok = _stmt.getDouble(_columnIndexOfStok)
          val _tmpStokVal: Double
          _tmpStokVal = _stmt.getDouble(_columnIndexOfStokVal)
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
          val _tmpProduksi: Double
          _tmpProduksi = _stmt.getDouble(_columnIndexOfProduksi)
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
          val _tmpPecahMasuk: Double
          _tmpPecahMasuk = _stmt.getDouble(_columnIndexOfPecahMasuk)
          val _tmpPecahKeluar: Double
          _tmpPecahKeluar = _stmt.getDouble(_columnIndexOfPecahKeluar)
          _item = StockEntity(_tmpId,_tmpKode,_tmpLokasi,_tmpNama,_tmpJenis,_tmpSatuan,_tmpHpp,_tmpAwal,_tmpBeli,_tmpJual,_tmpUsed,_tmpReturBeli,_tmpReturJual,_tmpTransferIn,_tmpTransferOut,_tmpOpname,_tmpStok,_tmpStokVal,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError,_tmpProduksi,_tmpTipeProduk,_tmpLastHpp,_tmpPecahMasuk,_tmpPecahKeluar)
          _result.add(_item)
        }
        // Holds every row above the version, or all rows at version 0 or above when version is 0.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getMaxRowVersion(): Long? {
    val _sql: String = "SELECT MAX(rowVersion) FROM Stock"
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
          // Covers a result with no row at all, even though MAX normally returns exactly one row.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Gives every live row at lokasi the same new rowVersion, so selectAfter returns them together
   * to any reader whose last version is below it.
   */
  public override suspend fun softDeleteByLokasi(lokasi: String, rowVersion: Long): Int {
    // The isDeleted = 0 condition keeps rows that are already deleted from being re-versioned or
    // counted again.
    val _sql: String = "UPDATE Stock SET isDeleted = 1, isSynced = 0, rowVersion = ? WHERE lokasi = ? AND isDeleted = 0"
    // Uses the writer connection inside a transaction, so the update and the changed-row count
    // come from the same connection.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // rowVersion fills the first placeholder and lokasi the second, matching their order in
        // the SET and WHERE clauses.
        _stmt.bindLong(_argIndex, rowVersion)
        _argIndex = 2
        _stmt.bindText(_argIndex, lokasi)
        // Executes the UPDATE. It returns no rows, so the result of step is not used.
        _stmt.step()
        // Reads SQLite's change count for the last statement on this connection. With three live
        // rows and one already deleted at a lokasi, the first call returns 3 and a second call
        // returns 0.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Takes no arguments, so nothing is bound before the column lookups.
   */
  public override suspend fun selectUnsynced(): List<StockEntity> {
    val _sql: String = "SELECT * FROM Stock WHERE isSynced = 0"
    // Read-only and outside a transaction, so a row's isSynced can change between this read and a
    // later updateSyncStatus for that row.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfJenis: Int = getColumnIndexOrThrow(_stmt, "jenis")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfAwal: Int = getColumnIndexOrThrow(_stmt, "awal")
        val _columnIndexOfBeli: Int = getColumnIndexOrThrow(_stmt, "beli")
        val _columnIndexOfJual: Int = getColumnIndexOrThrow(_stmt, "jual")
        val _columnIndexOfUsed: Int = getColumnIndexOrThrow(_stmt, "used")
        val _columnIndexOfReturBeli: Int = getColumnIndexOrThrow(_stmt, "returBeli")
        val _columnIndexOfReturJual: Int = getColumnIndexOrThrow(_stmt, "returJual")
        val _columnIndexOfTransferIn: Int = getColumnIndexOrThrow(_stmt, "transferIn")
        val _columnIndexOfTransferOut: Int = getColumnIndexOrThrow(_stmt, "transferOut")
        val _columnIndexOfOpname: Int = getColumnIndexOrThrow(_stmt, "opname")
        val _columnIndexOfStok: Int = getColumnIndexOrThrow(_stmt, "stok")
        val _columnIndexOfStokVal: Int = getColumnIndexOrThrow(_stmt, "stokVal")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _columnIndexOfProduksi: Int = getColumnIndexOrThrow(_stmt, "produksi")
        val _columnIndexOfTipeProduk: Int = getColumnIndexOrThrow(_stmt, "tipeProduk")
        val _columnIndexOfLastHpp: Int = getColumnIndexOrThrow(_stmt, "lastHpp")
        val _columnIndexOfPecahMasuk: Int = getColumnIndexOrThrow(_stmt, "pecahMasuk")
        val _columnIndexOfPecahKeluar: Int = getColumnIndexOrThrow(_stmt, "pecahKeluar")
        // Empty when every row has isSynced other than 0.
        val _result: MutableList<StockEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: StockEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String?
          if (_stmt.isNull(_columnIndexOfKode)) {
            _tmpKode = null
          } else {
            _tmpKode = _stmt.getText(_columnIndexOfKode)
          }
          val _tmpLokasi: String?
          if (_stmt.isNull(_columnIndexOfLokasi)) {
            _tmpLokasi = null
          } else {
            _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
          }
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
          val _tmpHpp: Double
          _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
          val _tmpAwal: Double
          _tmpAwal = _stmt.getDouble(_columnIndexOfAwal)
          val _tmpBeli: Double
          _tmpBeli = _stmt.getDouble(_columnIndexOfBeli)
          val _tmpJual: Double
          _tmpJual = _stmt.getDouble(_columnIndexOfJual)
          val _tmpUsed: Double
          _tmpUsed = _stmt.getDouble(_columnIndexOfUsed)
          val _tmpReturBeli: Double
          _tmpReturBeli = _stmt.getDouble(_columnIndexOfReturBeli)
          val _tmpReturJual: Double
          _tmpReturJual = _stmt.getDouble(_columnIndexOfReturJual)
          val _tmpTransferIn: Double
          _tmpTransferIn = _stmt.getDouble(_columnIndexOfTransferIn)
          val _tmpTransferOut: Double
          _tmpTransferOut = _stmt.getDouble(_columnIndexOfTransferOut)
          val _tmpOpname: Double
          _tmpOpname = _stmt.getDouble(_columnIndexOfOpname)
          val _tmpStok: Double
          _tmpStok = _stmt.getDouble(_columnIndexOfStok)
          val _tmpStokVal: Double
          _tmpStokVal = _stmt.getDouble(_columnIndexOfStokVal)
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
          val _tmpProduksi: Double
          _tmpProduksi = _stmt.getDouble(_columnIndexOfProduksi)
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
          val _tmpPecahMasuk: Double
          _tmpPecahMasuk = _stmt.getDouble(_columnIndexOfPecahMasuk)
          val _tmpPecahKeluar: Double
          _tmpPecahKeluar = _stmt.getDouble(_columnIndexOfPecahKeluar)
          // Same positional constructor call as the other three row mappers. It must be kept in
          // step with them.
          _item = StockEntity(_tmpId,_tmpKode,_tmpLokasi,_tmpNama,_tmpJenis,_tmpSatuan,_tmpHpp,_tmpAwal,_tmpBeli,_tmpJual,_tmpUsed,_tmpReturBeli,_tmpReturJual,_tmpTransferIn,_tmpTransferOut,_tmpOpname,_tmpStok,_tmpStokVal,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError,_tmpProduksi,_tmpTipeProduk,_tmpLastHpp,_tmpPecahMasuk,_tmpPecahKeluar)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Records the outcome of a sync attempt for one row. It does not touch rowVersion, isDeleted or
   * syncError.
   */
  public override suspend fun updateSyncStatus(id: String, isSynced: Int, serverId: String?) {
    // The placeholders run isSynced, serverId, id in that order, matching bind indexes 1 to 3
    // below.
    val _sql: String = "UPDATE Stock SET isSynced = ?, serverId = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The Int flag is widened to Long because SQLite binds integers as 64-bit values.
        _stmt.bindLong(_argIndex, isSynced.toLong())
        _argIndex = 2
        // A null serverId is bound as SQL NULL, so it clears any stored server id instead of
        // leaving it unchanged.
        if (serverId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, serverId)
        }
        _argIndex = 3
        _stmt.bindText(_argIndex, id)
        // An id with no matching row changes nothing and raises no error.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty: every column mapped here reads directly as a String, Double, Long or Int, so no type
     * converter is needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
