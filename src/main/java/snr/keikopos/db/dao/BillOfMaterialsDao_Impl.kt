/*
 * Reads and writes rows of the BillOfMaterials table through a Room database, turning each result
 * row into a BillOfMaterialsEntity by looking up columns by name. One-shot reads go through
 * performSuspending as read-only calls without a transaction, and every write runs inside a
 * transaction on a writable connection. selectAll instead returns a Flow that re-runs its query
 * each time the BillOfMaterials table is reported changed. Inserts and updates share one
 * EntityUpsertAdapter, built once in the constructor. selectAll, selectAllList and selectByProduk
 * skip rows whose isDeleted is nonzero, but selectById, selectAfter, selectUnsynced and
 * getMaxRowVersion see every row, and both delete methods remove rows outright instead of setting
 * that flag.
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
import snr.keikopos.db.entities.BillOfMaterialsEntity

/**
 * Silences unchecked-cast and local-naming warnings for the whole class, whose locals and fields
 * all start with underscores. Each method prepares its own statement, so the class keeps no
 * per-query state beyond the two fields below.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class BillOfMaterialsDao_Impl(
  __db: RoomDatabase,
) : BillOfMaterialsDao {
  /**
   * Source of every connection used here, through either performSuspending or createFlow. It is
   * assigned once in init and never replaced.
   */
  private val __db: RoomDatabase

  /**
   * Shared by both upsert overloads. Room's EntityUpsertAdapter first tries the insert and, if
   * that fails on a unique-constraint conflict, runs the update for the same entity instead.
   */
  private val __upsertAdapterOfBillOfMaterialsEntity: EntityUpsertAdapter<BillOfMaterialsEntity>

  init {
    this.__db = __db
    // The insert adapter must come first and the update adapter second, because
    // EntityUpsertAdapter falls back from the first to the second.
    this.__upsertAdapterOfBillOfMaterialsEntity = EntityUpsertAdapter<BillOfMaterialsEntity>(BillOfMaterialsInsertAdapter(), BillOfMaterialsUpdateAdapter())
  }

  /**
   * Observable list of the live (isDeleted = 0) rows. Each collection opens the query, and a write
   * to BillOfMaterials through this database makes the flow query again and emit a fresh list.
   */
  public override fun selectAll(): Flow<List<BillOfMaterialsEntity>> {
    // Sorts by produkJadi and then by urutanProses, both ascending. For example, rows (B,1),
    // (A,2), (A,1) come out as (A,1), (A,2), (B,1), so the steps of one product stay together and
    // in process order.
    val _sql: String = "SELECT * FROM BillOfMaterials WHERE isDeleted = 0 ORDER BY produkJadi, urutanProses ASC"
    // The second argument false means the query runs without a transaction. The table array is
    // what the invalidation tracker watches, so only writes to BillOfMaterials trigger a re-query,
    // and any other table added to the SQL would also have to be listed here.
    return createFlow(__db, false, arrayOf("BillOfMaterials")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are resolved by name once per run, before any row is stepped. Because
        // the query is SELECT *, a renamed or dropped column makes this throw instead of returning
        // misread data.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProdukJadi: Int = getColumnIndexOrThrow(_stmt, "produkJadi")
        val _columnIndexOfKodeBahan: Int = getColumnIndexOrThrow(_stmt, "kodeBahan")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfUrutanProses: Int = getColumnIndexOrThrow(_stmt, "urutanProses")
        val _columnIndexOfNamaProses: Int = getColumnIndexOrThrow(_stmt, "namaProses")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfVarianId: Int = getColumnIndexOrThrow(_stmt, "varianId")
        val _columnIndexOfTipeBom: Int = getColumnIndexOrThrow(_stmt, "tipeBom")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        // Stays empty, and is returned empty, when no row matches.
        val _result: MutableList<BillOfMaterialsEntity> = mutableListOf()
        // step() advances one row at a time and returns false after the last one, which ends the
        // loop.
        while (_stmt.step()) {
          val _item: BillOfMaterialsEntity
          val _tmpId: String
          // id, produkJadi, kodeBahan and qty are read without a null check, because the entity
          // holds them as non-null types.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpProdukJadi: String
          _tmpProdukJadi = _stmt.getText(_columnIndexOfProdukJadi)
          val _tmpKodeBahan: String
          _tmpKodeBahan = _stmt.getText(_columnIndexOfKodeBahan)
          val _tmpQty: Double
          _tmpQty = _stmt.getDouble(_columnIndexOfQty)
          // Each optional column (satuan, namaProses, lokasi, varianId, tipeBom) is tested with
          // isNull first, so an SQL NULL becomes Kotlin null instead of being read as text.
          val _tmpSatuan: String?
          if (_stmt.isNull(_columnIndexOfSatuan)) {
            _tmpSatuan = null
          } else {
            _tmpSatuan = _stmt.getText(_columnIndexOfSatuan)
          }
          val _tmpUrutanProses: Int
          // SQLite hands integers back as 64-bit values, so the step order is narrowed to the Int
          // the entity expects.
          _tmpUrutanProses = _stmt.getLong(_columnIndexOfUrutanProses).toInt()
          val _tmpNamaProses: String?
          if (_stmt.isNull(_columnIndexOfNamaProses)) {
            _tmpNamaProses = null
          } else {
            _tmpNamaProses = _stmt.getText(_columnIndexOfNamaProses)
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
          val _tmpTipeBom: String?
          if (_stmt.isNull(_columnIndexOfTipeBom)) {
            _tmpTipeBom = null
          } else {
            _tmpTipeBom = _stmt.getText(_columnIndexOfTipeBom)
          }
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          // The two flags are narrowed to Int the same way. The queries in this class compare them
          // with 0, so 0 means not deleted or not synced and any other value means the opposite.
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          // The arguments are positional, so their order must match the entity constructor's
          // parameter order exactly. Adding or reordering a column means changing every one of
          // these calls.
          _item = BillOfMaterialsEntity(_tmpId,_tmpProdukJadi,_tmpKodeBahan,_tmpQty,_tmpSatuan,_tmpUrutanProses,_tmpNamaProses,_tmpLokasi,_tmpVarianId,_tmpTipeBom,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Fetches one row by id, or null when none matches. It applies no isDeleted filter, so a
   * soft-deleted row is still returned.
   */
  public override suspend fun selectById(id: String): BillOfMaterialsEntity? {
    val _sql: String = "SELECT * FROM BillOfMaterials WHERE id = ?"
    // The arguments true and false ask for a read-only connection and no transaction. The same
    // pair is used for every one-shot read in this class.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite parameter indexes start at 1, not 0.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProdukJadi: Int = getColumnIndexOrThrow(_stmt, "produkJadi")
        val _columnIndexOfKodeBahan: Int = getColumnIndexOrThrow(_stmt, "kodeBahan")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfUrutanProses: Int = getColumnIndexOrThrow(_stmt, "urutanProses")
        val _columnIndexOfNamaProses: Int = getColumnIndexOrThrow(_stmt, "namaProses")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfVarianId: Int = getColumnIndexOrThrow(_stmt, "varianId")
        val _columnIndexOfTipeBom: Int = getColumnIndexOrThrow(_stmt, "tipeBom")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: BillOfMaterialsEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpProdukJadi: String
          _tmpProdukJadi = _stmt.getText(_columnIndexOfProdukJadi)
          val _tmpKodeBahan: String
          _tmpKodeBahan = _stmt.getText(_columnIndexOfKodeBahan)
          val _tmpQty: Double
          _tmpQty = _stmt.getDouble(_columnIndexOfQty)
          val _tmpSatuan: String?
          if (_stmt.isNull(_columnIndexOfSatuan)) {
            _tmpSatuan = null
          } else {
            _tmpSatuan = _stmt.getText(_columnIndexOfSatuan)
          }
          val _tmpUrutanProses: Int
          _tmpUrutanProses = _stmt.getLong(_columnIndexOfUrutanProses).toInt()
          val _tmpNamaProses: String?
          if (_stmt.isNull(_columnIndexOfNamaProses)) {
            _tmpNamaProses = null
          } else {
            _tmpNamaProses = _stmt.getText(_columnIndexOfNamaProses)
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
          val _tmpTipeBom: String?
          if (_stmt.isNull(_columnIndexOfTipeBom)) {
            _tmpTipeBom = null
          } else {
            _tmpTipeBom = _stmt.getText(_columnIndexOfTipeBom)
          }
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _result = BillOfMaterialsEntity(_tmpId,_tmpProdukJadi,_tmpKodeBahan,_tmpQty,_tmpSatuan,_tmpUrutanProses,_tmpNamaProses,_tmpLokasi,_tmpVarianId,_tmpTipeBom,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
        } else {
          // No matching row gives null instead of an exception.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Inserts the entity or, on a key conflict, updates the existing row. The false and true
   * arguments give a writable connection inside a transaction.
   */
  public override suspend fun upsert(bom: BillOfMaterialsEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfBillOfMaterialsEntity.upsert(_connection, bom)
  }

  /**
   * Upserts the whole list inside one transaction, so an exception part way through rolls back the
   * rows already written in that call. An empty list writes nothing.
   */
  public override suspend fun upsert(boms: List<BillOfMaterialsEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfBillOfMaterialsEntity.upsert(_connection, boms)
  }

  /**
   * Removes every row for the product from the table outright, soft-deleted rows included, instead
   * of setting isDeleted. If no row matches, nothing happens and no error is raised.
   */
  public override suspend fun deleteByProduk(kodeProduk: String): Unit {
    val _sql: String = "DELETE FROM BillOfMaterials WHERE produkJadi = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, kodeProduk)
        // A DELETE yields no result row, so one step() is enough to execute it, and its return
        // value is not used.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * One-shot list of the live rows for one product, ordered by process step.
   */
  public override suspend fun selectByProduk(kodeProduk: String): List<BillOfMaterialsEntity> {
    // For example, with kodeProduk "P1" and live rows for P1 at steps 3, 1 and 2, the method
    // returns them as 1, 2, 3. Rows for P1 whose isDeleted is nonzero are left out.
    val _sql: String = "SELECT * FROM BillOfMaterials WHERE produkJadi = ? AND isDeleted = 0 ORDER BY urutanProses ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, kodeProduk)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProdukJadi: Int = getColumnIndexOrThrow(_stmt, "produkJadi")
        val _columnIndexOfKodeBahan: Int = getColumnIndexOrThrow(_stmt, "kodeBahan")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfUrutanProses: Int = getColumnIndexOrThrow(_stmt, "urutanProses")
        val _columnIndexOfNamaProses: Int = getColumnIndexOrThrow(_stmt, "namaProses")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfVarianId: Int = getColumnIndexOrThrow(_stmt, "varianId")
        val _columnIndexOfTipeBom: Int = getColumnIndexOrThrow(_stmt, "tipeBom")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: MutableList<BillOfMaterialsEntity> = mutableListOf()
        // Mapping is identical to selectAll; only the filter and the bound parameter differ.
        while (_stmt.step()) {
          val _item: BillOfMaterialsEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpProdukJadi: String
          _tmpProdukJadi = _stmt.getText(_columnIndexOfProdukJadi)
          val _tmpKodeBahan: String
          _tmpKodeBahan = _stmt.getText(_columnIndexOfKodeBahan)
          val _tmpQty: Double
          _tmpQty = _stmt.getDouble(_columnIndexOfQty)
          val _tmpSatuan: String?
          if (_stmt.isNull(_columnIndexOfSatuan)) {
            _tmpSatuan = null
          } else {
            _tmpSatuan = _stmt.getText(_columnIndexOfSatuan)
          }
          val _tmpUrutanProses: Int
          _tmpUrutanProses = _stmt.getLong(_columnIndexOfUrutanProses).toInt()
          val _tmpNamaProses: String?
          if (_stmt.isNull(_columnIndexOfNamaProses)) {
            _tmpNamaProses = null
          } else {
            _tmpNamaProses = _stmt.getText(_columnIndexOfNamaProses)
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
          val _tmpTipeBom: String?
          if (_stmt.isNull(_columnIndexOfTipeBom)) {
            _tmpTipeBom = null
          } else {
            _tmpTipeBom = _stmt.getText(_columnIndexOfTipeBom)
          }
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _item = BillOfMaterialsEntity(_tmpId,_tmpProdukJadi,_tmpKodeBahan,_tmpQty,_tmpSatuan,_tmpUrutanProses,_tmpNamaProses,_tmpLokasi,_tmpVarianId,_tmpTipeBom,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Highest rowVersion stored, counting soft-deleted and unsynced rows alike. Returns null when
   * the table is empty.
   */
  public override suspend fun getMaxRowVersion(): Long? {
    // An aggregate without GROUP BY still yields one row on an empty table, and MAX gives NULL
    // there.
    val _sql: String = "SELECT MAX(rowVersion) FROM BillOfMaterials"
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
          // Kept for the case where step() reports no row. The result is then null, just as for an
          // empty table.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns rows changed after the given version, in ascending rowVersion order. It does not
   * filter on isDeleted or isSynced, so soft-deleted rows are included as well.
   */
  public override suspend fun selectAfter(lastVersion: Long): List<BillOfMaterialsEntity> {
    // With lastVersion 5, only rows with rowVersion above 5 match. With lastVersion 0, the second
    // branch also admits rows whose rowVersion is 0, so a start from zero picks up version-0 rows
    // that a plain "> 0" would skip.
    val _sql: String = "SELECT * FROM BillOfMaterials WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0)) ORDER BY rowVersion ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // lastVersion is bound once for each placeholder. Leaving out the second binding would
        // leave that parameter NULL, which changes what the zero test matches.
        _stmt.bindLong(_argIndex, lastVersion)
        _argIndex = 2
        // Binds the placeholder in the "? = 0" test.
        _stmt.bindLong(_argIndex, lastVersion)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProdukJadi: Int = getColumnIndexOrThrow(_stmt, "produkJadi")
        val _columnIndexOfKodeBahan: Int = getColumnIndexOrThrow(_stmt, "kodeBahan")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfUrutanProses: Int = getColumnIndexOrThrow(_stmt, "urutanProses")
        val _columnIndexOfNamaProses: Int = getColumnIndexOrThrow(_stmt, "namaProses")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfVarianId: Int = getColumnIndexOrThrow(_stmt, "varianId")
        val _columnIndexOfTipeBom: Int = getColumnIndexOrThrow(_stmt, "tipeBom")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: MutableList<BillOfMaterialsEntity> = mutableListOf()
        // Rows arrive already sorted by rowVersion, so the last item in the list carries the
        // highest version returned.
        while (_stmt.step()) {
          val _item: BillOfMaterialsEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpProdukJadi: String
          _tmpProdukJadi = _stmt.getText(_columnIndexOfProdukJadi)
          val _tmpKodeBahan: String
          _tmpKodeBahan = _stmt.getText(_columnIndexOfKodeBahan)
          val _tmpQty: Double
          _tmpQty = _stmt.getDouble(_columnIndexOfQty)
          val _tmpSatuan: String?
          if (_stmt.isNull(_columnIndexOfSatuan)) {
            _tmpSatuan = null
          } else {
            _tmpSatuan = _stmt.getText(_columnIndexOfSatuan)
          }
          val _tmpUrutanProses: Int
          _tmpUrutanProses = _stmt.getLong(_columnIndexOfUrutanProses).toInt()
          val _tmpNamaProses: String?
          if (_stmt.isNull(_columnIndexOfNamaProses)) {
            _tmpNamaProses = null
          } else {
            _tmpNamaProses = _stmt.getText(_columnIndexOfNamaProses)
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
          val _tmpTipeBom: String?
          if (_stmt.isNull(_columnIndexOfTipeBom)) {
            _tmpTipeBom = null
          } else {
            _tmpTipeBom = _stmt.getText(_columnIndexOfTipeBom)
          }
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _item = BillOfMaterialsEntity(_tmpId,_tmpProdukJadi,_tmpKodeBahan,_tmpQty,_tmpSatuan,_tmpUrutanProses,_tmpNamaProses,_tmpLokasi,_tmpVarianId,_tmpTipeBom,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Empties the table in one statement inside a write transaction, deleting every row whatever its
   * flags. The Flow from selectAll then emits an empty list.
   */
  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM BillOfMaterials"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // One step() runs the DELETE; nothing is read back.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same query and ordering as selectAll, but it returns a single snapshot instead of a Flow that
   * keeps re-querying.
   */
  public override suspend fun selectAllList(): List<BillOfMaterialsEntity> {
    val _sql: String = "SELECT * FROM BillOfMaterials WHERE isDeleted = 0 ORDER BY produkJadi, urutanProses ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProdukJadi: Int = getColumnIndexOrThrow(_stmt, "produkJadi")
        val _columnIndexOfKodeBahan: Int = getColumnIndexOrThrow(_stmt, "kodeBahan")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfUrutanProses: Int = getColumnIndexOrThrow(_stmt, "urutanProses")
        val _columnIndexOfNamaProses: Int = getColumnIndexOrThrow(_stmt, "namaProses")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfVarianId: Int = getColumnIndexOrThrow(_stmt, "varianId")
        val _columnIndexOfTipeBom: Int = getColumnIndexOrThrow(_stmt, "tipeBom")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: MutableList<BillOfMaterialsEntity> = mutableListOf()
        // An empty table or a table with only soft-deleted rows gives an empty list.
        while (_stmt.step()) {
          val _item: BillOfMaterialsEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpProdukJadi: String
          _tmpProdukJadi = _stmt.getText(_columnIndexOfProdukJadi)
          val _tmpKodeBahan: String
          _tmpKodeBahan = _stmt.getText(_columnIndexOfKodeBahan)
          val _tmpQty: Double
          _tmpQty = _stmt.getDouble(_columnIndexOfQty)
          val _tmpSatuan: String?
          if (_stmt.isNull(_columnIndexOfSatuan)) {
            _tmpSatuan = null
          } else {
            _tmpSatuan = _stmt.getText(_columnIndexOfSatuan)
          }
          val _tmpUrutanProses: Int
          _tmpUrutanProses = _stmt.getLong(_columnIndexOfUrutanProses).toInt()
          val _tmpNamaProses: String?
          if (_stmt.isNull(_columnIndexOfNamaProses)) {
            _tmpNamaProses = null
          } else {
            _tmpNamaProses = _stmt.getText(_columnIndexOfNamaProses)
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
          val _tmpTipeBom: String?
          if (_stmt.isNull(_columnIndexOfTipeBom)) {
            _tmpTipeBom = null
          } else {
            _tmpTipeBom = _stmt.getText(_columnIndexOfTipeBom)
          }
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _item = BillOfMaterialsEntity(_tmpId,_tmpProdukJadi,_tmpKodeBahan,_tmpQty,_tmpSatuan,_tmpUrutanProses,_tmpNamaProses,_tmpLokasi,_tmpVarianId,_tmpTipeBom,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Rows whose isSynced is 0, soft-deleted ones included, so deletions are also picked up.
   */
  public override suspend fun selectUnsynced(): List<BillOfMaterialsEntity> {
    // There is no ORDER BY, so the order of the rows is whatever SQLite returns and should not be
    // relied on.
    val _sql: String = "SELECT * FROM BillOfMaterials WHERE isSynced = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProdukJadi: Int = getColumnIndexOrThrow(_stmt, "produkJadi")
        val _columnIndexOfKodeBahan: Int = getColumnIndexOrThrow(_stmt, "kodeBahan")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfUrutanProses: Int = getColumnIndexOrThrow(_stmt, "urutanProses")
        val _columnIndexOfNamaProses: Int = getColumnIndexOrThrow(_stmt, "namaProses")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfVarianId: Int = getColumnIndexOrThrow(_stmt, "varianId")
        val _columnIndexOfTipeBom: Int = getColumnIndexOrThrow(_stmt, "tipeBom")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: MutableList<BillOfMaterialsEntity> = mutableListOf()
        // Mapping matches the other list reads, so rows here have the same shape as those from
        // selectAll.
        while (_stmt.step()) {
          val _item: BillOfMaterialsEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpProdukJadi: String
          _tmpProdukJadi = _stmt.getText(_columnIndexOfProdukJadi)
          val _tmpKodeBahan: String
          _tmpKodeBahan = _stmt.getText(_columnIndexOfKodeBahan)
          val _tmpQty: Double
          _tmpQty = _stmt.getDouble(_columnIndexOfQty)
          val _tmpSatuan: String?
          if (_stmt.isNull(_columnIndexOfSatuan)) {
            _tmpSatuan = null
          } else {
            _tmpSatuan = _stmt.getText(_columnIndexOfSatuan)
          }
          val _tmpUrutanProses: Int
          _tmpUrutanProses = _stmt.getLong(_columnIndexOfUrutanProses).toInt()
          val _tmpNamaProses: String?
          if (_stmt.isNull(_columnIndexOfNamaProses)) {
            _tmpNamaProses = null
          } else {
            _tmpNamaProses = _stmt.getText(_columnIndexOfNamaProses)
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
          val _tmpTipeBom: String?
          if (_stmt.isNull(_columnIndexOfTipeBom)) {
            _tmpTipeBom = null
          } else {
            _tmpTipeBom = _stmt.getText(_columnIndexOfTipeBom)
          }
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _item = BillOfMaterialsEntity(_tmpId,_tmpProdukJadi,_tmpKodeBahan,_tmpQty,_tmpSatuan,_tmpUrutanProses,_tmpNamaProses,_tmpLokasi,_tmpVarianId,_tmpTipeBom,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Room asks for this list when it builds the DAO.
   */
  public companion object {
    /**
     * Empty because every entity field maps straight onto a SQLite text, integer or real column,
     * so no type converter is needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
