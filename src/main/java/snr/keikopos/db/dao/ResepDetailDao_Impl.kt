/*
 * Reads and writes rows of the ResepDetail table through a Room database, implementing the
 * ResepDetailDao interface. Whole entities are written only through one upsert adapter, built once
 * in the constructor, which pairs an INSERT with an UPDATE keyed by id and runs inside a write
 * transaction. The list queries prepare a SELECT, bind their arguments, look up each column index
 * by name and then step through the rows, building one ResepDetailEntity per row in constructor
 * order. The statement is closed in a finally block. The delete and sync-flag methods run single
 * statements in write transactions, and the database handle and adapter are the only state, both
 * fixed at construction.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import snr.keikopos.db.entities.ResepDetailEntity

@Suppress(names = ["LocalVariableName", "LongMethod", "LongParameterList", "NAME_SHADOWING"])
class ResepDetailDao_Impl(__db: RoomDatabase) : ResepDetailDao {
  /**
   * Database whose connections every method borrows through performSuspending; it is assigned once
   * in init and never replaced.
   */
  private val __db: RoomDatabase

  /**
   * Combined insert-or-update writer for whole entities; both upsert overloads go through it, so
   * any change to the column list must be made in both of its statements.
   */
  private val __upsertAdapterOfResepDetailEntity: EntityUpsertAdapter<ResepDetailEntity>
  /**
   * Both fields are assigned here, so the SQL text and bind logic are built once per DAO instance
   * and reused by every upsert call.
   */
  init {
    this.__db = __db
    // The upsert adapter runs the insert first and, when the insert fails on a primary-key or
    // unique conflict, runs the update for the same entity instead, so an existing id is
    // overwritten rather than duplicated.
    this.__upsertAdapterOfResepDetailEntity = EntityUpsertAdapter<ResepDetailEntity>(object : EntityInsertAdapter<ResepDetailEntity>() {
      // Column names and the 17 placeholders are in the same order as the bind indexes below;
      // adding an entity field means extending this list, the VALUES list and bind together, or
      // values land in the wrong columns.
      protected override fun createQuery(): String = "INSERT INTO `ResepDetail` (`id`,`noResep`,`idx`,`kodeBarang`,`namaBarang`,`qtyResep`,`qtyDilayani`,`satuan`,`frekuensi`,`dosisPerMinum`,`waktuMinum`,`keteranganMinum`,`noBatch`,`tglExpired`,`rowVersion`,`isDeleted`,`isSynced`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds 17 values by 1-based position. Non-null fields are bound directly, while each
      // nullable String is checked first because bindText takes a non-null String and SQL NULL
      // needs bindNull.
      protected override fun bind(statement: SQLiteStatement, entity: ResepDetailEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.noResep)
        // idx is an Int widened to Long for the INTEGER column, so no value is lost; the read path
        // narrows it back with toInt.
        statement.bindLong(3, entity.idx.toLong())
        statement.bindText(4, entity.kodeBarang)
        // namaBarang is the first nullable column. Every nullable text column from here to
        // tglExpired follows the same null-or-text branch.
        val _tmpNamaBarang: String? = entity.namaBarang
        if (_tmpNamaBarang == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpNamaBarang)
        }
        // Both quantities are stored as REAL, so fractional amounts such as 1.5 survive the round
        // trip unchanged.
        statement.bindDouble(6, entity.qtyResep)
        statement.bindDouble(7, entity.qtyDilayani)
        val _tmpSatuan: String? = entity.satuan
        if (_tmpSatuan == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpSatuan)
        }
        val _tmpFrekuensi: String? = entity.frekuensi
        if (_tmpFrekuensi == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpFrekuensi)
        }
        val _tmpDosisPerMinum: String? = entity.dosisPerMinum
        if (_tmpDosisPerMinum == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpDosisPerMinum)
        }
        val _tmpWaktuMinum: String? = entity.waktuMinum
        if (_tmpWaktuMinum == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpWaktuMinum)
        }
        val _tmpKeteranganMinum: String? = entity.keteranganMinum
        if (_tmpKeteranganMinum == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpKeteranganMinum)
        }
        val _tmpNoBatch: String? = entity.noBatch
        if (_tmpNoBatch == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpNoBatch)
        }
        val _tmpTglExpired: String? = entity.tglExpired
        if (_tmpTglExpired == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpTglExpired)
        }
        // rowVersion is bound exactly as given; this adapter does not increment it, so callers
        // must set the version they want stored.
        statement.bindLong(15, entity.rowVersion)
        // The flags are Ints stored as INTEGER. The queries compare them with 0, so a row counts
        // as live only when isDeleted is exactly 0, and it is unsynced only when isSynced is
        // exactly 0.
        statement.bindLong(16, entity.isDeleted.toLong())
        statement.bindLong(17, entity.isSynced.toLong())
      }
    }
    , object : EntityDeleteOrUpdateAdapter<ResepDetailEntity>() {
      // Sets all 17 columns, id included, and matches on id through an 18th placeholder. Because
      // both id positions receive the same value, the key of the matched row never changes.
      protected override fun createQuery(): String = "UPDATE `ResepDetail` SET `id` = ?,`noResep` = ?,`idx` = ?,`kodeBarang` = ?,`namaBarang` = ?,`qtyResep` = ?,`qtyDilayani` = ?,`satuan` = ?,`frekuensi` = ?,`dosisPerMinum` = ?,`waktuMinum` = ?,`keteranganMinum` = ?,`noBatch` = ?,`tglExpired` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ? WHERE `id` = ?"

      // Positions 1 to 17 repeat the insert binding exactly, so an update leaves the row identical
      // to what the insert would have written; only position 18 is extra.
      protected override fun bind(statement: SQLiteStatement, entity: ResepDetailEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.noResep)
        statement.bindLong(3, entity.idx.toLong())
        statement.bindText(4, entity.kodeBarang)
        val _tmpNamaBarang: String? = entity.namaBarang
        if (_tmpNamaBarang == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpNamaBarang)
        }
        statement.bindDouble(6, entity.qtyResep)
        statement.bindDouble(7, entity.qtyDilayani)
        val _tmpSatuan: String? = entity.satuan
        if (_tmpSatuan == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpSatuan)
        }
        val _tmpFrekuensi: String? = entity.frekuensi
        if (_tmpFrekuensi == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpFrekuensi)
        }
        val _tmpDosisPerMinum: String? = entity.dosisPerMinum
        if (_tmpDosisPerMinum == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpDosisPerMinum)
        }
        val _tmpWaktuMinum: String? = entity.waktuMinum
        if (_tmpWaktuMinum == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpWaktuMinum)
        }
        val _tmpKeteranganMinum: String? = entity.keteranganMinum
        if (_tmpKeteranganMinum == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpKeteranganMinum)
        }
        val _tmpNoBatch: String? = entity.noBatch
        if (_tmpNoBatch == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpNoBatch)
        }
        val _tmpTglExpired: String? = entity.tglExpired
        if (_tmpTglExpired == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpTglExpired)
        }
        statement.bindLong(15, entity.rowVersion)
        statement.bindLong(16, entity.isDeleted.toLong())
        statement.bindLong(17, entity.isSynced.toLong())
        // Position 18 feeds the WHERE clause; it must be the same id as position 1, or the update
        // would rewrite a different row's key.
        statement.bindText(18, entity.id)
      }
    }
    )
  }

  /**
   * Single-entity upsert, run with isReadOnly false and inTransaction true so the insert and any
   * fallback update happen inside one write transaction.
   */
  public override suspend fun upsert(entity: ResepDetailEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfResepDetailEntity.upsert(_connection, entity)
  }

  /**
   * Upserts the entities one by one in list order within a single transaction. An exception from
   * any entity propagates out of the transaction block, so earlier rows from the same call are not
   * committed. An empty list writes nothing.
   */
  public override suspend fun upsert(list: List<ResepDetailEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfResepDetailEntity.upsert(_connection, list)
  }

  /**
   * Returns the live detail lines of one resep in idx order. It runs read-only without a
   * transaction and returns an empty list when no row matches noResep.
   */
  public override suspend fun selectByNoResep(noResep: String): List<ResepDetailEntity> {
    // Soft-deleted rows are filtered out by isDeleted = 0; rows sharing the same idx come back in
    // no guaranteed relative order.
    val _sql: String = "SELECT * FROM ResepDetail WHERE noResep = ? AND isDeleted = 0 ORDER BY idx"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The only argument is noResep at position 1.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, noResep)
        // Column positions are looked up by name once, before stepping, rather than assumed from
        // SELECT *; a missing column throws here instead of yielding wrong data.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoResep: Int = getColumnIndexOrThrow(_stmt, "noResep")
        val _columnIndexOfIdx: Int = getColumnIndexOrThrow(_stmt, "idx")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfNamaBarang: Int = getColumnIndexOrThrow(_stmt, "namaBarang")
        val _columnIndexOfQtyResep: Int = getColumnIndexOrThrow(_stmt, "qtyResep")
        val _columnIndexOfQtyDilayani: Int = getColumnIndexOrThrow(_stmt, "qtyDilayani")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfFrekuensi: Int = getColumnIndexOrThrow(_stmt, "frekuensi")
        val _columnIndexOfDosisPerMinum: Int = getColumnIndexOrThrow(_stmt, "dosisPerMinum")
        val _columnIndexOfWaktuMinum: Int = getColumnIndexOrThrow(_stmt, "waktuMinum")
        val _columnIndexOfKeteranganMinum: Int = getColumnIndexOrThrow(_stmt, "keteranganMinum")
        val _columnIndexOfNoBatch: Int = getColumnIndexOrThrow(_stmt, "noBatch")
        val _columnIndexOfTglExpired: Int = getColumnIndexOrThrow(_stmt, "tglExpired")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        // Starts empty, so a query with no matching rows returns an empty list rather than null.
        val _result: MutableList<ResepDetailEntity> = mutableListOf()
        // step returns true while a row is available, so each pass builds exactly one entity from
        // the current row.
        while (_stmt.step()) {
          val _item: ResepDetailEntity
          val _tmpId: String
          // id, noResep and kodeBarang are read without a null check because the entity declares
          // them non-null; the nullable columns below check first.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoResep: String
          _tmpNoResep = _stmt.getText(_columnIndexOfNoResep)
          val _tmpIdx: Int
          // Read as Long and narrowed to Int to match the entity field; values written through the
          // upsert adapter came from an Int, so they fit.
          _tmpIdx = _stmt.getLong(_columnIndexOfIdx).toInt()
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          // Each nullable text column is tested with isNull first, so a SQL NULL becomes a Kotlin
          // null instead of being read as text.
          val _tmpNamaBarang: String?
          if (_stmt.isNull(_columnIndexOfNamaBarang)) {
            _tmpNamaBarang = null
          } else {
            _tmpNamaBarang = _stmt.getText(_columnIndexOfNamaBarang)
          }
          val _tmpQtyResep: Double
          // REAL columns are read with getDouble, mirroring bindDouble in the adapter.
          _tmpQtyResep = _stmt.getDouble(_columnIndexOfQtyResep)
          val _tmpQtyDilayani: Double
          _tmpQtyDilayani = _stmt.getDouble(_columnIndexOfQtyDilayani)
          val _tmpSatuan: String?
          if (_stmt.isNull(_columnIndexOfSatuan)) {
            _tmpSatuan = null
          } else {
            _tmpSatuan = _stmt.getText(_columnIndexOfSatuan)
          }
          val _tmpFrekuensi: String?
          if (_stmt.isNull(_columnIndexOfFrekuensi)) {
            _tmpFrekuensi = null
          } else {
            _tmpFrekuensi = _stmt.getText(_columnIndexOfFrekuensi)
          }
          val _tmpDosisPerMinum: String?
          if (_stmt.isNull(_columnIndexOfDosisPerMinum)) {
            _tmpDosisPerMinum = null
          } else {
            _tmpDosisPerMinum = _stmt.getText(_columnIndexOfDosisPerMinum)
          }
          val _tmpWaktuMinum: String?
          if (_stmt.isNull(_columnIndexOfWaktuMinum)) {
            _tmpWaktuMinum = null
          } else {
            _tmpWaktuMinum = _stmt.getText(_columnIndexOfWaktuMinum)
          }
          val _tmpKeteranganMinum: String?
          if (_stmt.isNull(_columnIndexOfKeteranganMinum)) {
            _tmpKeteranganMinum = null
          } else {
            _tmpKeteranganMinum = _stmt.getText(_columnIndexOfKeteranganMinum)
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
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          // Flags are read back as Long and narrowed to Int, matching the Int fields the adapter
          // widened when binding.
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          // The arguments are positional and must follow ResepDetailEntity's parameter order; a
          // reordered entity would silently swap same-typed fields such as satuan and frekuensi.
          _item = ResepDetailEntity(_tmpId,_tmpNoResep,_tmpIdx,_tmpKodeBarang,_tmpNamaBarang,_tmpQtyResep,_tmpQtyDilayani,_tmpSatuan,_tmpFrekuensi,_tmpDosisPerMinum,_tmpWaktuMinum,_tmpKeteranganMinum,_tmpNoBatch,_tmpTglExpired,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        // The list is the lambda's value; finally closes the statement whether stepping finishes
        // normally or throws.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every live row across all resep numbers; with no ORDER BY, the row order is whatever
   * SQLite produces.
   */
  public override suspend fun selectAll(): List<ResepDetailEntity> {
    // Only isDeleted is tested, so unsynced rows are included as long as they are not
    // soft-deleted.
    val _sql: String = "SELECT * FROM ResepDetail WHERE isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoResep: Int = getColumnIndexOrThrow(_stmt, "noResep")
        val _columnIndexOfIdx: Int = getColumnIndexOrThrow(_stmt, "idx")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfNamaBarang: Int = getColumnIndexOrThrow(_stmt, "namaBarang")
        val _columnIndexOfQtyResep: Int = getColumnIndexOrThrow(_stmt, "qtyResep")
        val _columnIndexOfQtyDilayani: Int = getColumnIndexOrThrow(_stmt, "qtyDilayani")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfFrekuensi: Int = getColumnIndexOrThrow(_stmt, "frekuensi")
        val _columnIndexOfDosisPerMinum: Int = getColumnIndexOrThrow(_stmt, "dosisPerMinum")
        val _columnIndexOfWaktuMinum: Int = getColumnIndexOrThrow(_stmt, "waktuMinum")
        val _columnIndexOfKeteranganMinum: Int = getColumnIndexOrThrow(_stmt, "keteranganMinum")
        val _columnIndexOfNoBatch: Int = getColumnIndexOrThrow(_stmt, "noBatch")
        val _columnIndexOfTglExpired: Int = getColumnIndexOrThrow(_stmt, "tglExpired")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        // The row mapping below matches selectByNoResep field for field; a change to the entity
        // must be made in every query method.
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: MutableList<ResepDetailEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ResepDetailEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoResep: String
          _tmpNoResep = _stmt.getText(_columnIndexOfNoResep)
          val _tmpIdx: Int
          _tmpIdx = _stmt.getLong(_columnIndexOfIdx).toInt()
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpNamaBarang: String?
          if (_stmt.isNull(_columnIndexOfNamaBarang)) {
            _tmpNamaBarang = null
          } else {
            _tmpNamaBarang = _stmt.getText(_columnIndexOfNamaBarang)
          }
          val _tmpQtyResep: Double
          _tmpQtyResep = _stmt.getDouble(_columnIndexOfQtyResep)
          val _tmpQtyDilayani: Double
          _tmpQtyDilayani = _stmt.getDouble(_columnIndexOfQtyDilayani)
          val _tmpSatuan: String?
          if (_stmt.isNull(_columnIndexOfSatuan)) {
            _tmpSatuan = null
          } else {
            _tmpSatuan = _stmt.getText(_columnIndexOfSatuan)
          }
          val _tmpFrekuensi: String?
          if (_stmt.isNull(_columnIndexOfFrekuensi)) {
            _tmpFrekuensi = null
          } else {
            _tmpFrekuensi = _stmt.getText(_columnIndexOfFrekuensi)
          }
          val _tmpDosisPerMinum: String?
          if (_stmt.isNull(_columnIndexOfDosisPerMinum)) {
            _tmpDosisPerMinum = null
          } else {
            _tmpDosisPerMinum = _stmt.getText(_columnIndexOfDosisPerMinum)
          }
          val _tmpWaktuMinum: String?
          if (_stmt.isNull(_columnIndexOfWaktuMinum)) {
            _tmpWaktuMinum = null
          } else {
            _tmpWaktuMinum = _stmt.getText(_columnIndexOfWaktuMinum)
          }
          val _tmpKeteranganMinum: String?
          if (_stmt.isNull(_columnIndexOfKeteranganMinum)) {
            _tmpKeteranganMinum = null
          } else {
            _tmpKeteranganMinum = _stmt.getText(_columnIndexOfKeteranganMinum)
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
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _item = ResepDetailEntity(_tmpId,_tmpNoResep,_tmpIdx,_tmpKodeBarang,_tmpNamaBarang,_tmpQtyResep,_tmpQtyDilayani,_tmpSatuan,_tmpFrekuensi,_tmpDosisPerMinum,_tmpWaktuMinum,_tmpKeteranganMinum,_tmpNoBatch,_tmpTglExpired,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the highest rowVersion in the table, counting soft-deleted and unsynced rows. The
   * result is null when the table is empty.
   */
  public override suspend fun getMaxRowVersion(): Long? {
    // MAX over no rows yields one row holding NULL, so an empty table produces a null result here
    // rather than an error.
    val _sql: String = "SELECT MAX(rowVersion) FROM ResepDetail"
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
   * Returns rows whose rowVersion is newer than version, soft-deleted rows included. For example,
   * with version 5 rows at 6 and 7 are returned and a row at 5 is not; with version 0 every row at
   * 0 or above is returned.
   */
  public override suspend fun selectAfter(version: Long): List<ResepDetailEntity> {
    // With version 0, rows whose rowVersion is still 0 are included as well
    val _sql: String = "SELECT * FROM ResepDetail WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0))"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The same version value is bound twice because the SQL uses two separate positional
        // placeholders; position 2 drives the "? = 0" test.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, version)
        _argIndex = 2
        _stmt.bindLong(_argIndex, version)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoResep: Int = getColumnIndexOrThrow(_stmt, "noResep")
        val _columnIndexOfIdx: Int = getColumnIndexOrThrow(_stmt, "idx")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfNamaBarang: Int = getColumnIndexOrThrow(_stmt, "namaBarang")
        val _columnIndexOfQtyResep: Int = getColumnIndexOrThrow(_stmt, "qtyResep")
        val _columnIndexOfQtyDilayani: Int = getColumnIndexOrThrow(_stmt, "qtyDilayani")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfFrekuensi: Int = getColumnIndexOrThrow(_stmt, "frekuensi")
        val _columnIndexOfDosisPerMinum: Int = getColumnIndexOrThrow(_stmt, "dosisPerMinum")
        val _columnIndexOfWaktuMinum: Int = getColumnIndexOrThrow(_stmt, "waktuMinum")
        val _columnIndexOfKeteranganMinum: Int = getColumnIndexOrThrow(_stmt, "keteranganMinum")
        val _columnIndexOfNoBatch: Int = getColumnIndexOrThrow(_stmt, "noBatch")
        val _columnIndexOfTglExpired: Int = getColumnIndexOrThrow(_stmt, "tglExpired")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        // No ORDER BY is applied, so callers that need version order must sort the list
        // themselves.
        val _result: MutableList<ResepDetailEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ResepDetailEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoResep: String
          _tmpNoResep = _stmt.getText(_columnIndexOfNoResep)
          val _tmpIdx: Int
          _tmpIdx = _stmt.getLong(_columnIndexOfIdx).toInt()
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpNamaBarang: String?
          if (_stmt.isNull(_columnIndexOfNamaBarang)) {
            _tmpNamaBarang = null
          } else {
            _tmpNamaBarang = _stmt.getText(_columnIndexOfNamaBarang)
          }
          val _tmpQtyResep: Double
          _tmpQtyResep = _stmt.getDouble(_columnIndexOfQtyResep)
          val _tmpQtyDilayani: Double
          _tmpQtyDilayani = _stmt.getDouble(_columnIndexOfQtyDilayani)
          val _tmpSatuan: String?
          if (_stmt.isNull(_columnIndexOfSatuan)) {
            _tmpSatuan = null
          } else {
            _tmpSatuan = _stmt.getText(_columnIndexOfSatuan)
          }
          val _tmpFrekuensi: String?
          if (_stmt.isNull(_columnIndexOfFrekuensi)) {
            _tmpFrekuensi = null
          } else {
            _tmpFrekuensi = _stmt.getText(_columnIndexOfFrekuensi)
          }
          val _tmpDosisPerMinum: String?
          if (_stmt.isNull(_columnIndexOfDosisPerMinum)) {
            _tmpDosisPerMinum = null
          } else {
            _tmpDosisPerMinum = _stmt.getText(_columnIndexOfDosisPerMinum)
          }
          val _tmpWaktuMinum: String?
          if (_stmt.isNull(_columnIndexOfWaktuMinum)) {
            _tmpWaktuMinum = null
          } else {
            _tmpWaktuMinum = _stmt.getText(_columnIndexOfWaktuMinum)
          }
          val _tmpKeteranganMinum: String?
          if (_stmt.isNull(_columnIndexOfKeteranganMinum)) {
            _tmpKeteranganMinum = null
          } else {
            _tmpKeteranganMinum = _stmt.getText(_columnIndexOfKeteranganMinum)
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
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _item = ResepDetailEntity(_tmpId,_tmpNoResep,_tmpIdx,_tmpKodeBarang,_tmpNamaBarang,_tmpQtyResep,_tmpQtyDilayani,_tmpSatuan,_tmpFrekuensi,_tmpDosisPerMinum,_tmpWaktuMinum,_tmpKeteranganMinum,_tmpNoBatch,_tmpTglExpired,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row whose isSynced is 0, soft-deleted ones included, so pending deletions come
   * back alongside pending edits.
   */
  public override suspend fun selectUnsynced(): List<ResepDetailEntity> {
    // No isDeleted filter and no ordering are applied here, unlike selectByNoResep.
    val _sql: String = "SELECT * FROM ResepDetail WHERE isSynced = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoResep: Int = getColumnIndexOrThrow(_stmt, "noResep")
        val _columnIndexOfIdx: Int = getColumnIndexOrThrow(_stmt, "idx")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfNamaBarang: Int = getColumnIndexOrThrow(_stmt, "namaBarang")
        val _columnIndexOfQtyResep: Int = getColumnIndexOrThrow(_stmt, "qtyResep")
        val _columnIndexOfQtyDilayani: Int = getColumnIndexOrThrow(_stmt, "qtyDilayani")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfFrekuensi: Int = getColumnIndexOrThrow(_stmt, "frekuensi")
        val _columnIndexOfDosisPerMinum: Int = getColumnIndexOrThrow(_stmt, "dosisPerMinum")
        val _columnIndexOfWaktuMinum: Int = getColumnIndexOrThrow(_stmt, "waktuMinum")
        val _columnIndexOfKeteranganMinum: Int = getColumnIndexOrThrow(_stmt, "keteranganMinum")
        val _columnIndexOfNoBatch: Int = getColumnIndexOrThrow(_stmt, "noBatch")
        val _columnIndexOfTglExpired: Int = getColumnIndexOrThrow(_stmt, "tglExpired")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: MutableList<ResepDetailEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ResepDetailEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoResep: String
          _tmpNoResep = _stmt.getText(_columnIndexOfNoResep)
          val _tmpIdx: Int
          _tmpIdx = _stmt.getLong(_columnIndexOfIdx).toInt()
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpNamaBarang: String?
          if (_stmt.isNull(_columnIndexOfNamaBarang)) {
            _tmpNamaBarang = null
          } else {
            _tmpNamaBarang = _stmt.getText(_columnIndexOfNamaBarang)
          }
          val _tmpQtyResep: Double
          _tmpQtyResep = _stmt.getDouble(_columnIndexOfQtyResep)
          val _tmpQtyDilayani: Double
          _tmpQtyDilayani = _stmt.getDouble(_columnIndexOfQtyDilayani)
          val _tmpSatuan: String?
          if (_stmt.isNull(_columnIndexOfSatuan)) {
            _tmpSatuan = null
          } else {
            _tmpSatuan = _stmt.getText(_columnIndexOfSatuan)
          }
          val _tmpFrekuensi: String?
          if (_stmt.isNull(_columnIndexOfFrekuensi)) {
            _tmpFrekuensi = null
          } else {
            _tmpFrekuensi = _stmt.getText(_columnIndexOfFrekuensi)
          }
          val _tmpDosisPerMinum: String?
          if (_stmt.isNull(_columnIndexOfDosisPerMinum)) {
            _tmpDosisPerMinum = null
          } else {
            _tmpDosisPerMinum = _stmt.getText(_columnIndexOfDosisPerMinum)
          }
          val _tmpWaktuMinum: String?
          if (_stmt.isNull(_columnIndexOfWaktuMinum)) {
            _tmpWaktuMinum = null
          } else {
            _tmpWaktuMinum = _stmt.getText(_columnIndexOfWaktuMinum)
          }
          val _tmpKeteranganMinum: String?
          if (_stmt.isNull(_columnIndexOfKeteranganMinum)) {
            _tmpKeteranganMinum = null
          } else {
            _tmpKeteranganMinum = _stmt.getText(_columnIndexOfKeteranganMinum)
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
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _item = ResepDetailEntity(_tmpId,_tmpNoResep,_tmpIdx,_tmpKodeBarang,_tmpNamaBarang,_tmpQtyResep,_tmpQtyDilayani,_tmpSatuan,_tmpFrekuensi,_tmpDosisPerMinum,_tmpWaktuMinum,_tmpKeteranganMinum,_tmpNoBatch,_tmpTglExpired,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row for one noResep outright, soft-deleted ones included, inside a write
   * transaction. The removed rows no longer appear in selectAfter or selectUnsynced, and a noResep
   * with no rows is a silent no-op.
   */
  public override suspend fun deleteByNoResep(noResep: String) {
    val _sql: String = "DELETE FROM ResepDetail WHERE noResep = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, noResep)
        // step executes the DELETE; its boolean result is ignored because a DELETE returns no
        // rows.
        _stmt.step()
      } finally {
        // Closing in finally releases the prepared statement even when binding or stepping throws.
        _stmt.close()
      }
    }
  }

  /**
   * Sets isSynced on the one row with this id. rowVersion is left unchanged, so this change alone
   * does not make the row show up in selectAfter; an unknown id updates nothing and raises no
   * error.
   */
  public override suspend fun updateSyncStatus(id: String, synced: Int) {
    val _sql: String = "UPDATE ResepDetail SET isSynced = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // synced is widened to Long for the INTEGER column; passing 0 returns the row to
        // selectUnsynced, and any other value removes it.
        _stmt.bindLong(_argIndex, synced.toLong())
        _argIndex = 2
        // id is bound at position 2 because the SET placeholder comes first in the SQL text.
        _stmt.bindText(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reports that this DAO needs no type converters; every column maps directly to String, Int,
   * Long or Double as bound and read above.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
