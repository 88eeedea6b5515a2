/*
 * Implements SipnapDao on a Room database. Writes go through one upsert adapter that inserts a
 * SipnapRecord row and, when the key already exists, rewrites every column of the row with that
 * id. Reads prepare a SQL statement, bind their arguments by position, step through the result and
 * rebuild each SipnapRecordEntity from its 24 columns. Writes run through performSuspending as
 * writable and inside a transaction; queries run read-only without one, and each closes its
 * statement in a finally block. The period, kategori and barang queries skip rows whose isDeleted
 * is nonzero and sort by tanggal, while the queries on isSynced and rowVersion look at every row.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import snr.keikopos.db.entities.SipnapRecordEntity

/**
 * The annotation has no runtime effect; it only silences the listed Kotlin warnings for this
 * class.
 */
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class SipnapDao_Impl(
  __db: RoomDatabase,
) : SipnapDao {
  /**
   * The only handle passed to performSuspending by every method below, so all reads and writes go
   * to the same database.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and shared by upsert and upsertAll. It pairs the insert adapter with the
   * update adapter, and both have fixed SQL, so every call reuses the same statements' text and
   * binding logic.
   */
  private val __upsertAdapterOfSipnapRecordEntity: EntityUpsertAdapter<SipnapRecordEntity>
  /**
   * The fields are assigned here because the constructor parameter has the same name as the field.
   * The adapter is created after __db is set but does not read it.
   */
  init {
    this.__db = __db
    // Upsert = insert, falling back to an update by primary key on conflict
    this.__upsertAdapterOfSipnapRecordEntity = EntityUpsertAdapter<SipnapRecordEntity>(object : EntityInsertAdapter<SipnapRecordEntity>() {
      // The 24 column names and 24 placeholders are positional: placeholder n receives the value
      // bound at index n in bind below. Adding, removing or reordering a column means changing
      // this list and every bind index together, or values land in the wrong column without any
      // error.
      protected override fun createQuery(): String = "INSERT INTO `SipnapRecord` (`id`,`noTrx`,`tanggal`,`kodeBarang`,`namaBarang`,`kategoriObat`,`noBatch`,`tglExpired`,`qty`,`satuan`,`harga`,`subTotal`,`lokasi`,`pasienNama`,`pasienNIK`,`pasienAlamat`,`dokterNama`,`noSIP`,`asalResep`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Each nullable property is read into a local once and bound either as SQL NULL or as its
      // value, so a missing value is stored as NULL and not as an empty string or zero. The
      // non-null properties id, noTrx, rowVersion, isDeleted and isSynced are bound directly.
      protected override fun bind(statement: SQLiteStatement, entity: SipnapRecordEntity) {
        // id is the key the update adapter matches on in its WHERE clause, so it must stay the
        // same across upserts of one record; noTrx at index 2 is also bound without a null branch.
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.noTrx)
        val _tmpTanggal: String? = entity.tanggal
        if (_tmpTanggal == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpTanggal)
        }
        val _tmpKodeBarang: String? = entity.kodeBarang
        if (_tmpKodeBarang == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpKodeBarang)
        }
        val _tmpNamaBarang: String? = entity.namaBarang
        if (_tmpNamaBarang == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpNamaBarang)
        }
        val _tmpKategoriObat: String? = entity.kategoriObat
        if (_tmpKategoriObat == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpKategoriObat)
        }
        val _tmpNoBatch: String? = entity.noBatch
        if (_tmpNoBatch == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpNoBatch)
        }
        val _tmpTglExpired: String? = entity.tglExpired
        if (_tmpTglExpired == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpTglExpired)
        }
        // qty, harga and subTotal are the only REAL bindings in this statement; a null value
        // becomes SQL NULL, so readers get null back rather than 0.0.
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
        val _tmpHarga: Double? = entity.harga
        if (_tmpHarga == null) {
          statement.bindNull(11)
        } else {
          statement.bindDouble(11, _tmpHarga)
        }
        val _tmpSubTotal: Double? = entity.subTotal
        if (_tmpSubTotal == null) {
          statement.bindNull(12)
        } else {
          statement.bindDouble(12, _tmpSubTotal)
        }
        val _tmpLokasi: String? = entity.lokasi
        if (_tmpLokasi == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpLokasi)
        }
        val _tmpPasienNama: String? = entity.pasienNama
        if (_tmpPasienNama == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpPasienNama)
        }
        val _tmpPasienNIK: String? = entity.pasienNIK
        if (_tmpPasienNIK == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpPasienNIK)
        }
        val _tmpPasienAlamat: String? = entity.pasienAlamat
        if (_tmpPasienAlamat == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpPasienAlamat)
        }
        val _tmpDokterNama: String? = entity.dokterNama
        if (_tmpDokterNama == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpDokterNama)
        }
        val _tmpNoSIP: String? = entity.noSIP
        if (_tmpNoSIP == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpNoSIP)
        }
        val _tmpAsalResep: String? = entity.asalResep
        if (_tmpAsalResep == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpAsalResep)
        }
        // rowVersion is written exactly as the entity carries it. Nothing in this class increments
        // it, so whatever ordering selectAfter and getMaxRowVersion rely on has to be set on the
        // entity before upsert.
        statement.bindLong(20, entity.rowVersion)
        // isDeleted and isSynced are Int properties widened to Long for the INTEGER binding; the
        // queries narrow them back with toInt, so any Int value round-trips unchanged.
        statement.bindLong(21, entity.isDeleted.toLong())
        statement.bindLong(22, entity.isSynced.toLong())
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpServerId)
        }
        // syncError follows the same null rule as the other optional texts, so upserting an entity
        // whose syncError is null stores NULL in that column.
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmpSyncError)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<SipnapRecordEntity>() {
      // Runs only after the insert hits a key conflict. It binds the same 24 values plus the id
      // again at index 25 for the WHERE clause. Setting id to itself leaves the key unchanged,
      // while every other column is overwritten, nulls included, so an upsert replaces the whole
      // row and never merges old and new values.
      protected override fun createQuery(): String = "UPDATE `SipnapRecord` SET `id` = ?,`noTrx` = ?,`tanggal` = ?,`kodeBarang` = ?,`namaBarang` = ?,`kategoriObat` = ?,`noBatch` = ?,`tglExpired` = ?,`qty` = ?,`satuan` = ?,`harga` = ?,`subTotal` = ?,`lokasi` = ?,`pasienNama` = ?,`pasienNIK` = ?,`pasienAlamat` = ?,`dokterNama` = ?,`noSIP` = ?,`asalResep` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

      // Indexes 1 through 24 mirror the insert binder one for one, so a change to either binder
      // has to be made in the other; only index 25 differs.
      protected override fun bind(statement: SQLiteStatement, entity: SipnapRecordEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.noTrx)
        val _tmpTanggal: String? = entity.tanggal
        if (_tmpTanggal == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpTanggal)
        }
        val _tmpKodeBarang: String? = entity.kodeBarang
        if (_tmpKodeBarang == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpKodeBarang)
        }
        val _tmpNamaBarang: String? = entity.namaBarang
        if (_tmpNamaBarang == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpNamaBarang)
        }
        val _tmpKategoriObat: String? = entity.kategoriObat
        if (_tmpKategoriObat == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpKategoriObat)
        }
        val _tmpNoBatch: String? = entity.noBatch
        if (_tmpNoBatch == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpNoBatch)
        }
        val _tmpTglExpired: String? = entity.tglExpired
        if (_tmpTglExpired == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpTglExpired)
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
        val _tmpHarga: Double? = entity.harga
        if (_tmpHarga == null) {
          statement.bindNull(11)
        } else {
          statement.bindDouble(11, _tmpHarga)
        }
        val _tmpSubTotal: Double? = entity.subTotal
        if (_tmpSubTotal == null) {
          statement.bindNull(12)
        } else {
          statement.bindDouble(12, _tmpSubTotal)
        }
        val _tmpLokasi: String? = entity.lokasi
        if (_tmpLokasi == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpLokasi)
        }
        val _tmpPasienNama: String? = entity.pasienNama
        if (_tmpPasienNama == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpPasienNama)
        }
        val _tmpPasienNIK: String? = entity.pasienNIK
        if (_tmpPasienNIK == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpPasienNIK)
        }
        val _tmpPasienAlamat: String? = entity.pasienAlamat
        if (_tmpPasienAlamat == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpPasienAlamat)
        }
        val _tmpDokterNama: String? = entity.dokterNama
        if (_tmpDokterNama == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpDokterNama)
        }
        val _tmpNoSIP: String? = entity.noSIP
        if (_tmpNoSIP == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpNoSIP)
        }
        val _tmpAsalResep: String? = entity.asalResep
        if (_tmpAsalResep == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpAsalResep)
        }
        // The update path also writes rowVersion verbatim, so an upsert that lands on an existing
        // row can lower its stored version if the entity carries a smaller one.
        statement.bindLong(20, entity.rowVersion)
        statement.bindLong(21, entity.isDeleted.toLong())
        statement.bindLong(22, entity.isSynced.toLong())
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpServerId)
        }
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmpSyncError)
        }
        // The 25th placeholder is the WHERE id; the same entity.id also fills index 1, so the
        // update touches only the row whose key collided.
        statement.bindText(25, entity.id)
      }
    })
  }

  /**
   * Passing false then true requests a writable connection and wraps the work in a transaction, so
   * the insert attempt and any fallback update commit together; the call suspends until the write
   * finishes.
   */
  public override suspend fun upsert(entity: SipnapRecordEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfSipnapRecordEntity.upsert(_connection, entity)
  }

  /**
   * All records go through the adapter inside one transaction, each tried as an insert and updated
   * on a key conflict. An empty list leaves the table untouched, and an exception other than the
   * handled conflict propagates out of the call and ends the whole batch.
   */
  public override suspend fun upsertAll(records: List<SipnapRecordEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfSipnapRecordEntity.upsert(_connection, records)
  }

  /**
   * Returns the rows whose tanggal lies between start and end, both ends included, in ascending
   * tanggal order; with no match the result is an empty list, not null.
   */
  public override suspend fun selectByPeriod(start: String, end: String): List<SipnapRecordEntity> {
    // tanggal, start and end are compared as text, so the bounds must use the same format as the
    // stored values and that format must sort correctly character by character. Rows with a NULL
    // tanggal fail both comparisons and are left out, as are rows whose isDeleted is not 0. If
    // start sorts after end, no row can match.
    val _sql: String = "SELECT * FROM SipnapRecord WHERE isDeleted = 0 AND tanggal >= ? AND tanggal <= ? ORDER BY tanggal ASC"
    // true, false requests a read-only connection without a transaction; the block's last
    // expression becomes the method's return value.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The try/finally ties the prepared statement to this block: it is closed whether mapping
      // finishes or throws partway through.
      try {
        // Arguments are bound by 1-based position in the SQL: start fills the >= test at 1 and end
        // the <= test at 2. Swapping them returns nothing whenever start sorts before end, without
        // any error.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, start)
        _argIndex = 2
        _stmt.bindText(_argIndex, end)
        // Column positions are looked up by name once before the loop, since SELECT * ties them to
        // the table's column order. Each lookup throws if the name is absent, so a table missing
        // one of these 24 columns fails here before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfNamaBarang: Int = getColumnIndexOrThrow(_stmt, "namaBarang")
        val _columnIndexOfKategoriObat: Int = getColumnIndexOrThrow(_stmt, "kategoriObat")
        val _columnIndexOfNoBatch: Int = getColumnIndexOrThrow(_stmt, "noBatch")
        val _columnIndexOfTglExpired: Int = getColumnIndexOrThrow(_stmt, "tglExpired")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfSubTotal: Int = getColumnIndexOrThrow(_stmt, "subTotal")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfPasienNama: Int = getColumnIndexOrThrow(_stmt, "pasienNama")
        val _columnIndexOfPasienNIK: Int = getColumnIndexOrThrow(_stmt, "pasienNIK")
        val _columnIndexOfPasienAlamat: Int = getColumnIndexOrThrow(_stmt, "pasienAlamat")
        val _columnIndexOfDokterNama: Int = getColumnIndexOrThrow(_stmt, "dokterNama")
        val _columnIndexOfNoSIP: Int = getColumnIndexOrThrow(_stmt, "noSIP")
        val _columnIndexOfAsalResep: Int = getColumnIndexOrThrow(_stmt, "asalResep")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // Rows are appended in the order the statement yields them, which the ORDER BY makes
        // ascending tanggal.
        val _result: MutableList<SipnapRecordEntity> = mutableListOf()
        // step moves to the next row and returns false after the last one, so the body runs once
        // per matching row and not at all when nothing matches.
        while (_stmt.step()) {
          val _item: SipnapRecordEntity
          val _tmpId: String
          // id and noTrx are read without a null check because the entity declares them non-null
          // and both binders always write them.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          // Every nullable column is tested with isNull first, because getText and getDouble
          // cannot report SQL NULL; without the test a NULL qty could come back as 0.0.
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
          val _tmpKategoriObat: String?
          if (_stmt.isNull(_columnIndexOfKategoriObat)) {
            _tmpKategoriObat = null
          } else {
            _tmpKategoriObat = _stmt.getText(_columnIndexOfKategoriObat)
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
          // qty, harga and subTotal are read as Double; a value stored as an integer comes back as
          // its double value, so 3 is returned as 3.0.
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
          val _tmpPasienNama: String?
          if (_stmt.isNull(_columnIndexOfPasienNama)) {
            _tmpPasienNama = null
          } else {
            _tmpPasienNama = _stmt.getText(_columnIndexOfPasienNama)
          }
          val _tmpPasienNIK: String?
          if (_stmt.isNull(_columnIndexOfPasienNIK)) {
            _tmpPasienNIK = null
          } else {
            _tmpPasienNIK = _stmt.getText(_columnIndexOfPasienNIK)
          }
          val _tmpPasienAlamat: String?
          if (_stmt.isNull(_columnIndexOfPasienAlamat)) {
            _tmpPasienAlamat = null
          } else {
            _tmpPasienAlamat = _stmt.getText(_columnIndexOfPasienAlamat)
          }
          val _tmpDokterNama: String?
          if (_stmt.isNull(_columnIndexOfDokterNama)) {
            _tmpDokterNama = null
          } else {
            _tmpDokterNama = _stmt.getText(_columnIndexOfDokterNama)
          }
          val _tmpNoSIP: String?
          if (_stmt.isNull(_columnIndexOfNoSIP)) {
            _tmpNoSIP = null
          } else {
            _tmpNoSIP = _stmt.getText(_columnIndexOfNoSIP)
          }
          val _tmpAsalResep: String?
          if (_stmt.isNull(_columnIndexOfAsalResep)) {
            _tmpAsalResep = null
          } else {
            _tmpAsalResep = _stmt.getText(_columnIndexOfAsalResep)
          }
          // rowVersion is read without a null check, matching the binders, which write it on every
          // upsert.
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          // isDeleted is narrowed from Long to Int; values written through this class started as
          // Int, so nothing is lost for them.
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
          // The constructor receives the 24 values by position, so their order must match the
          // entity's parameter order exactly. Swapping two neighbours of the same type, such as
          // kodeBarang and namaBarang, would still compile and silently exchange their data.
          _item = SipnapRecordEntity(_tmpId,_tmpNoTrx,_tmpTanggal,_tmpKodeBarang,_tmpNamaBarang,_tmpKategoriObat,_tmpNoBatch,_tmpTglExpired,_tmpQty,_tmpSatuan,_tmpHarga,_tmpSubTotal,_tmpLokasi,_tmpPasienNama,_tmpPasienNIK,_tmpPasienAlamat,_tmpDokterNama,_tmpNoSIP,_tmpAsalResep,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        // The list is the block's result and becomes the method's return value through
        // performSuspending.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Works like selectByPeriod but also requires kategoriObat to be one of kategoriList. The number
   * of placeholders depends on the list size, so the SQL text is rebuilt on every call instead of
   * being a constant.
   */
  public override suspend fun selectByKategori(
    kategoriList: List<String>,
    start: String,
    end: String,
  ): List<SipnapRecordEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM SipnapRecord WHERE isDeleted = 0 AND kategoriObat IN (")
    val _inputSize: Int = kategoriList.size
    // appendPlaceholders writes one ? per element, separated by commas. For a list of three the
    // clause becomes kategoriObat IN (?,?,?). For an empty list nothing is written and the clause
    // becomes IN (), which SQLite accepts and which matches no row, so the method returns an empty
    // list.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") AND tanggal >= ")
    _stringBuilder.append("?")
    _stringBuilder.append(" AND tanggal <= ")
    _stringBuilder.append("?")
    _stringBuilder.append(" ORDER BY tanggal ASC")
    val _sql: String = _stringBuilder.toString()
    // The SQL string is finished before the database block starts, so the block only prepares,
    // binds and reads.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Categories fill positions 1 through n in list order. A duplicate entry gets its own
        // placeholder but does not duplicate result rows, because IN only tests membership.
        for (_item: String in kategoriList) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // start and end come after the n category placeholders: with three categories start binds
        // at 4 and end at 5; with an empty list they take 1 and 2, as in selectByPeriod.
        _argIndex = 1 + _inputSize
        _stmt.bindText(_argIndex, start)
        _argIndex = 2 + _inputSize
        _stmt.bindText(_argIndex, end)
        // The same name-based column lookup as the other row queries, done after binding and
        // before the first step.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfNamaBarang: Int = getColumnIndexOrThrow(_stmt, "namaBarang")
        val _columnIndexOfKategoriObat: Int = getColumnIndexOrThrow(_stmt, "kategoriObat")
        val _columnIndexOfNoBatch: Int = getColumnIndexOrThrow(_stmt, "noBatch")
        val _columnIndexOfTglExpired: Int = getColumnIndexOrThrow(_stmt, "tglExpired")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfSubTotal: Int = getColumnIndexOrThrow(_stmt, "subTotal")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfPasienNama: Int = getColumnIndexOrThrow(_stmt, "pasienNama")
        val _columnIndexOfPasienNIK: Int = getColumnIndexOrThrow(_stmt, "pasienNIK")
        val _columnIndexOfPasienAlamat: Int = getColumnIndexOrThrow(_stmt, "pasienAlamat")
        val _columnIndexOfDokterNama: Int = getColumnIndexOrThrow(_stmt, "dokterNama")
        val _columnIndexOfNoSIP: Int = getColumnIndexOrThrow(_stmt, "noSIP")
        val _columnIndexOfAsalResep: Int = getColumnIndexOrThrow(_stmt, "asalResep")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<SipnapRecordEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: SipnapRecordEntity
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
          // Rows that reach this point passed the IN test, so kategoriObat is non-null and one of
          // kategoriList, yet it is still read through the general null check.
          val _tmpKategoriObat: String?
          if (_stmt.isNull(_columnIndexOfKategoriObat)) {
            _tmpKategoriObat = null
          } else {
            _tmpKategoriObat = _stmt.getText(_columnIndexOfKategoriObat)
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
          val _tmpPasienNama: String?
          if (_stmt.isNull(_columnIndexOfPasienNama)) {
            _tmpPasienNama = null
          } else {
            _tmpPasienNama = _stmt.getText(_columnIndexOfPasienNama)
          }
          val _tmpPasienNIK: String?
          if (_stmt.isNull(_columnIndexOfPasienNIK)) {
            _tmpPasienNIK = null
          } else {
            _tmpPasienNIK = _stmt.getText(_columnIndexOfPasienNIK)
          }
          val _tmpPasienAlamat: String?
          if (_stmt.isNull(_columnIndexOfPasienAlamat)) {
            _tmpPasienAlamat = null
          } else {
            _tmpPasienAlamat = _stmt.getText(_columnIndexOfPasienAlamat)
          }
          val _tmpDokterNama: String?
          if (_stmt.isNull(_columnIndexOfDokterNama)) {
            _tmpDokterNama = null
          } else {
            _tmpDokterNama = _stmt.getText(_columnIndexOfDokterNama)
          }
          val _tmpNoSIP: String?
          if (_stmt.isNull(_columnIndexOfNoSIP)) {
            _tmpNoSIP = null
          } else {
            _tmpNoSIP = _stmt.getText(_columnIndexOfNoSIP)
          }
          val _tmpAsalResep: String?
          if (_stmt.isNull(_columnIndexOfAsalResep)) {
            _tmpAsalResep = null
          } else {
            _tmpAsalResep = _stmt.getText(_columnIndexOfAsalResep)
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
          // The shared 24-column order is the contract that all five row queries and both binders
          // depend on; a schema change has to be reflected in every one of them.
          _item_1 = SipnapRecordEntity(_tmpId,_tmpNoTrx,_tmpTanggal,_tmpKodeBarang,_tmpNamaBarang,_tmpKategoriObat,_tmpNoBatch,_tmpTglExpired,_tmpQty,_tmpSatuan,_tmpHarga,_tmpSubTotal,_tmpLokasi,_tmpPasienNama,_tmpPasienNIK,_tmpPasienAlamat,_tmpDokterNama,_tmpNoSIP,_tmpAsalResep,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the rows that are not marked deleted for one kodeBarang within start and end
   * inclusive, ascending by tanggal; both bounds follow the text-comparison rule described in
   * selectByPeriod.
   */
  public override suspend fun selectByBarang(
    kodeBarang: String,
    start: String,
    end: String,
  ): List<SipnapRecordEntity> {
    // kodeBarang = ? never matches a NULL kodeBarang. Passing the code as a bound argument keeps
    // quote characters in it from changing the SQL text.
    val _sql: String = "SELECT * FROM SipnapRecord WHERE isDeleted = 0 AND kodeBarang = ? AND tanggal >= ? AND tanggal <= ? ORDER BY tanggal ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Positions follow the SQL from left to right: kodeBarang at 1, start at 2, end at 3.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, kodeBarang)
        _argIndex = 2
        _stmt.bindText(_argIndex, start)
        _argIndex = 3
        _stmt.bindText(_argIndex, end)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfNamaBarang: Int = getColumnIndexOrThrow(_stmt, "namaBarang")
        val _columnIndexOfKategoriObat: Int = getColumnIndexOrThrow(_stmt, "kategoriObat")
        val _columnIndexOfNoBatch: Int = getColumnIndexOrThrow(_stmt, "noBatch")
        val _columnIndexOfTglExpired: Int = getColumnIndexOrThrow(_stmt, "tglExpired")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfSubTotal: Int = getColumnIndexOrThrow(_stmt, "subTotal")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfPasienNama: Int = getColumnIndexOrThrow(_stmt, "pasienNama")
        val _columnIndexOfPasienNIK: Int = getColumnIndexOrThrow(_stmt, "pasienNIK")
        val _columnIndexOfPasienAlamat: Int = getColumnIndexOrThrow(_stmt, "pasienAlamat")
        val _columnIndexOfDokterNama: Int = getColumnIndexOrThrow(_stmt, "dokterNama")
        val _columnIndexOfNoSIP: Int = getColumnIndexOrThrow(_stmt, "noSIP")
        val _columnIndexOfAsalResep: Int = getColumnIndexOrThrow(_stmt, "asalResep")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<SipnapRecordEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SipnapRecordEntity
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
          // Because of the filter, every row here has a non-null kodeBarang matching the argument;
          // it is still read through the nullable branch like all optional columns.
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
          val _tmpKategoriObat: String?
          if (_stmt.isNull(_columnIndexOfKategoriObat)) {
            _tmpKategoriObat = null
          } else {
            _tmpKategoriObat = _stmt.getText(_columnIndexOfKategoriObat)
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
          val _tmpPasienNama: String?
          if (_stmt.isNull(_columnIndexOfPasienNama)) {
            _tmpPasienNama = null
          } else {
            _tmpPasienNama = _stmt.getText(_columnIndexOfPasienNama)
          }
          val _tmpPasienNIK: String?
          if (_stmt.isNull(_columnIndexOfPasienNIK)) {
            _tmpPasienNIK = null
          } else {
            _tmpPasienNIK = _stmt.getText(_columnIndexOfPasienNIK)
          }
          val _tmpPasienAlamat: String?
          if (_stmt.isNull(_columnIndexOfPasienAlamat)) {
            _tmpPasienAlamat = null
          } else {
            _tmpPasienAlamat = _stmt.getText(_columnIndexOfPasienAlamat)
          }
          val _tmpDokterNama: String?
          if (_stmt.isNull(_columnIndexOfDokterNama)) {
            _tmpDokterNama = null
          } else {
            _tmpDokterNama = _stmt.getText(_columnIndexOfDokterNama)
          }
          val _tmpNoSIP: String?
          if (_stmt.isNull(_columnIndexOfNoSIP)) {
            _tmpNoSIP = null
          } else {
            _tmpNoSIP = _stmt.getText(_columnIndexOfNoSIP)
          }
          val _tmpAsalResep: String?
          if (_stmt.isNull(_columnIndexOfAsalResep)) {
            _tmpAsalResep = null
          } else {
            _tmpAsalResep = _stmt.getText(_columnIndexOfAsalResep)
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
          // Rebuilt in the same 24-value order as the other row queries.
          _item = SipnapRecordEntity(_tmpId,_tmpNoTrx,_tmpTanggal,_tmpKodeBarang,_tmpNamaBarang,_tmpKategoriObat,_tmpNoBatch,_tmpTglExpired,_tmpQty,_tmpSatuan,_tmpHarga,_tmpSubTotal,_tmpLokasi,_tmpPasienNama,_tmpPasienNIK,_tmpPasienAlamat,_tmpDokterNama,_tmpNoSIP,_tmpAsalResep,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Lists every row whose isSynced equals 0 regardless of isDeleted, so rows marked deleted are
   * returned too. There is no ORDER BY, so callers cannot rely on the order of the list.
   */
  public override suspend fun selectUnsynced(): List<SipnapRecordEntity> {
    // Only the exact value 0 counts: a row with isSynced of 2 or -1 is not selected here.
    val _sql: String = "SELECT * FROM SipnapRecord WHERE isSynced = 0"
    // No arguments are bound, so the statement is prepared and stepped directly.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfNamaBarang: Int = getColumnIndexOrThrow(_stmt, "namaBarang")
        val _columnIndexOfKategoriObat: Int = getColumnIndexOrThrow(_stmt, "kategoriObat")
        val _columnIndexOfNoBatch: Int = getColumnIndexOrThrow(_stmt, "noBatch")
        val _columnIndexOfTglExpired: Int = getColumnIndexOrThrow(_stmt, "tglExpired")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfSubTotal: Int = getColumnIndexOrThrow(_stmt, "subTotal")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfPasienNama: Int = getColumnIndexOrThrow(_stmt, "pasienNama")
        val _columnIndexOfPasienNIK: Int = getColumnIndexOrThrow(_stmt, "pasienNIK")
        val _columnIndexOfPasienAlamat: Int = getColumnIndexOrThrow(_stmt, "pasienAlamat")
        val _columnIndexOfDokterNama: Int = getColumnIndexOrThrow(_stmt, "dokterNama")
        val _columnIndexOfNoSIP: Int = getColumnIndexOrThrow(_stmt, "noSIP")
        val _columnIndexOfAsalResep: Int = getColumnIndexOrThrow(_stmt, "asalResep")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<SipnapRecordEntity> = mutableListOf()
        // Rows arrive in whatever order SQLite scans the table, since the query sets none.
        while (_stmt.step()) {
          val _item: SipnapRecordEntity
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
          val _tmpKategoriObat: String?
          if (_stmt.isNull(_columnIndexOfKategoriObat)) {
            _tmpKategoriObat = null
          } else {
            _tmpKategoriObat = _stmt.getText(_columnIndexOfKategoriObat)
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
          val _tmpPasienNama: String?
          if (_stmt.isNull(_columnIndexOfPasienNama)) {
            _tmpPasienNama = null
          } else {
            _tmpPasienNama = _stmt.getText(_columnIndexOfPasienNama)
          }
          val _tmpPasienNIK: String?
          if (_stmt.isNull(_columnIndexOfPasienNIK)) {
            _tmpPasienNIK = null
          } else {
            _tmpPasienNIK = _stmt.getText(_columnIndexOfPasienNIK)
          }
          val _tmpPasienAlamat: String?
          if (_stmt.isNull(_columnIndexOfPasienAlamat)) {
            _tmpPasienAlamat = null
          } else {
            _tmpPasienAlamat = _stmt.getText(_columnIndexOfPasienAlamat)
          }
          val _tmpDokterNama: String?
          if (_stmt.isNull(_columnIndexOfDokterNama)) {
            _tmpDokterNama = null
          } else {
            _tmpDokterNama = _stmt.getText(_columnIndexOfDokterNama)
          }
          val _tmpNoSIP: String?
          if (_stmt.isNull(_columnIndexOfNoSIP)) {
            _tmpNoSIP = null
          } else {
            _tmpNoSIP = _stmt.getText(_columnIndexOfNoSIP)
          }
          val _tmpAsalResep: String?
          if (_stmt.isNull(_columnIndexOfAsalResep)) {
            _tmpAsalResep = null
          } else {
            _tmpAsalResep = _stmt.getText(_columnIndexOfAsalResep)
          }
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          // Always 0 for rows from this query, because the WHERE clause selects on it.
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
          _item = SipnapRecordEntity(_tmpId,_tmpNoTrx,_tmpTanggal,_tmpKodeBarang,_tmpNamaBarang,_tmpKategoriObat,_tmpNoBatch,_tmpTglExpired,_tmpQty,_tmpSatuan,_tmpHarga,_tmpSubTotal,_tmpLokasi,_tmpPasienNama,_tmpPasienNIK,_tmpPasienAlamat,_tmpDokterNama,_tmpNoSIP,_tmpAsalResep,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the largest rowVersion across all rows, deleted or not, or null when the table is
   * empty.
   */
  public override suspend fun getMaxRowVersion(): Long? {
    // An aggregate without GROUP BY yields exactly one row even on an empty table, with NULL as
    // its value; that NULL is what makes the result null.
    val _sql: String = "SELECT MAX(rowVersion) FROM SipnapRecord"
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
   * Returns every row, deleted or not, whose rowVersion is after version, with a special case for
   * version 0; no ORDER BY is applied.
   */
  public override suspend fun selectAfter(version: Long): List<SipnapRecordEntity> {
    // With version 5, rows with rowVersion 6 or more match and rows at 0 do not. With version 0
    // the second test also admits rows whose rowVersion is 0, so the result is every row with
    // rowVersion 0 or greater, while negative versions stay out. For any nonzero version the
    // second branch is false.
    val _sql: String = "SELECT * FROM SipnapRecord WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0))"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The same version fills both placeholders: index 1 for the > test and index 2 for the ? =
        // 0 test; dropping either binding would leave a placeholder unset.
        _stmt.bindLong(_argIndex, version)
        _argIndex = 2
        _stmt.bindLong(_argIndex, version)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfNamaBarang: Int = getColumnIndexOrThrow(_stmt, "namaBarang")
        val _columnIndexOfKategoriObat: Int = getColumnIndexOrThrow(_stmt, "kategoriObat")
        val _columnIndexOfNoBatch: Int = getColumnIndexOrThrow(_stmt, "noBatch")
        val _columnIndexOfTglExpired: Int = getColumnIndexOrThrow(_stmt, "tglExpired")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfSubTotal: Int = getColumnIndexOrThrow(_stmt, "subTotal")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfPasienNama: Int = getColumnIndexOrThrow(_stmt, "pasienNama")
        val _columnIndexOfPasienNIK: Int = getColumnIndexOrThrow(_stmt, "pasienNIK")
        val _columnIndexOfPasienAlamat: Int = getColumnIndexOrThrow(_stmt, "pasienAlamat")
        val _columnIndexOfDokterNama: Int = getColumnIndexOrThrow(_stmt, "dokterNama")
        val _columnIndexOfNoSIP: Int = getColumnIndexOrThrow(_stmt, "noSIP")
        val _columnIndexOfAsalResep: Int = getColumnIndexOrThrow(_stmt, "asalResep")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<SipnapRecordEntity> = mutableListOf()
        // Each step yields one matching row; with no match the body never runs and an empty list
        // is returned.
        while (_stmt.step()) {
          val _item: SipnapRecordEntity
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
          val _tmpKategoriObat: String?
          if (_stmt.isNull(_columnIndexOfKategoriObat)) {
            _tmpKategoriObat = null
          } else {
            _tmpKategoriObat = _stmt.getText(_columnIndexOfKategoriObat)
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
          val _tmpPasienNama: String?
          if (_stmt.isNull(_columnIndexOfPasienNama)) {
            _tmpPasienNama = null
          } else {
            _tmpPasienNama = _stmt.getText(_columnIndexOfPasienNama)
          }
          val _tmpPasienNIK: String?
          if (_stmt.isNull(_columnIndexOfPasienNIK)) {
            _tmpPasienNIK = null
          } else {
            _tmpPasienNIK = _stmt.getText(_columnIndexOfPasienNIK)
          }
          val _tmpPasienAlamat: String?
          if (_stmt.isNull(_columnIndexOfPasienAlamat)) {
            _tmpPasienAlamat = null
          } else {
            _tmpPasienAlamat = _stmt.getText(_columnIndexOfPasienAlamat)
          }
          val _tmpDokterNama: String?
          if (_stmt.isNull(_columnIndexOfDokterNama)) {
            _tmpDokterNama = null
          } else {
            _tmpDokterNama = _stmt.getText(_columnIndexOfDokterNama)
          }
          val _tmpNoSIP: String?
          if (_stmt.isNull(_columnIndexOfNoSIP)) {
            _tmpNoSIP = null
          } else {
            _tmpNoSIP = _stmt.getText(_columnIndexOfNoSIP)
          }
          val _tmpAsalResep: String?
          if (_stmt.isNull(_columnIndexOfAsalResep)) {
            _tmpAsalResep = null
          } else {
            _tmpAsalResep = _stmt.getText(_columnIndexOfAsalResep)
          }
          val _tmpRowVersion: Long
          // Read without a null check, as in the other row queries; the values here are all
          // greater than version, or 0 when version is 0.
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
          _item = SipnapRecordEntity(_tmpId,_tmpNoTrx,_tmpTanggal,_tmpKodeBarang,_tmpNamaBarang,_tmpKategoriObat,_tmpNoBatch,_tmpTglExpired,_tmpQty,_tmpSatuan,_tmpHarga,_tmpSubTotal,_tmpLokasi,_tmpPasienNama,_tmpPasienNIK,_tmpPasienAlamat,_tmpDokterNama,_tmpNoSIP,_tmpAsalResep,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets isSynced and syncError for one id and leaves every other column, rowVersion included,
   * unchanged. An id with no row updates nothing and raises no error, and the caller gets no count
   * back.
   */
  public override suspend fun updateSyncStatus(
    id: String,
    synced: Int,
    error: String?,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE SipnapRecord SET isSynced = ?, syncError = ? WHERE id = ?"
    // Prepared inside the writable transaction that performSuspending starts for false, true, and
    // closed in the finally block even if binding or execution throws.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // synced is widened to Long for the INTEGER column, matching how the binders store isSynced.
      _stmt.bindLong(_argIndex, synced.toLong())
      _argIndex = 2
      // A null error writes SQL NULL, clearing any message left by an earlier call; for example,
      // synced 1 with error null resets both fields together.
      if (error == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, error)
      }
      _argIndex = 3
      // id goes last because it fills the WHERE placeholder after the two SET values.
      _stmt.bindText(_argIndex, id)
      // A single step executes the UPDATE; its return value is ignored because an UPDATE yields no
      // rows.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Exposes to Room the type converters this DAO depends on.
   */
  public companion object {
    /**
     * The list is empty because every column maps directly to String, Double, Long or Int, with no
     * custom conversion.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
