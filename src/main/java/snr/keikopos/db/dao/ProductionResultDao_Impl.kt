/*
 * Stores and reads production result rows in the `ProductionResult` SQLite table through Room,
 * turning each row into a `ProductionResultEntity` and back. Writes go through a single upsert
 * adapter, which tries an INSERT and falls back to an UPDATE keyed on `id`. Reads are either
 * one-shot suspend queries or an observable `Flow` that re-runs whenever the table changes. Soft
 * deletion is expressed by the `isDeleted` column: most listing queries keep only rows where it is
 * 0, while the sync queries (`selectUnsynced`, `selectAfter`, `selectById`, `getMaxRowVersion`)
 * see every row. `rowVersion` and `isSynced` are stored exactly as the caller supplies them, so
 * any ordering or sync bookkeeping depends on callers setting them before each write.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.entities.ProductionResultEntity

/**
 * Implements `ProductionResultDao` against one `RoomDatabase`. Every method opens its own
 * statement on a connection that Room hands out and closes it before returning, so an instance
 * keeps no per-call state beyond the database and the prebuilt upsert adapter. The suppressions
 * only silence compiler warnings about naming and casts; they do not change behaviour.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION")
public class ProductionResultDao_Impl(
  __db: RoomDatabase,
) : ProductionResultDao {
  /**
   * Database every query and write runs against. It is set once in `init` and never reassigned, so
   * all methods of one instance share the same connection pool and invalidation tracker.
   */
  private val __db: RoomDatabase

  /**
   * Combined insert-or-update writer used by both `upsert` overloads. It holds the SQL and binding
   * logic for both statements, so a change to the entity's columns has to be made in both inner
   * adapters.
   */
  private val __upsertAdapterOfProductionResultEntity: EntityUpsertAdapter<ProductionResultEntity>
  /**
   * Builds the fields in constructor order. The adapter below does not touch the database until
   * `upsert` is called, so building it here runs no SQL.
   */
  init {
    this.__db = __db
    // `EntityUpsertAdapter` first runs the insert adapter. If SQLite reports a uniqueness
    // conflict, it runs the update adapter for the same entity instead. A row whose `id` is
    // already present is therefore overwritten in full rather than duplicated, and all other
    // insert failures are rethrown.
    this.__upsertAdapterOfProductionResultEntity = EntityUpsertAdapter<ProductionResultEntity>(object : EntityInsertAdapter<ProductionResultEntity>() {
      // Lists all 19 columns with 19 placeholders. The position of each column here must match the
      // index used in `bind` below. For example, `qty` is the fourth column, so it is bound at
      // index 4.
      protected override fun createQuery(): String = "INSERT INTO `ProductionResult` (`id`,`noSpk`,`kodeProduk`,`qty`,`qtyGagal`,`kodeLokasi`,`tanggal`,`userId`,`keterangan`,`varianId`,`dariVarianIds`,`hargaKesepakatan`,`hpp`,`nilaiSerah`,`hppKain`,`feeRekanan`,`rowVersion`,`isDeleted`,`isSynced`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // SQLite parameter indexes start at 1 and follow the column order of the INSERT above.
      // Non-nullable text and number fields are bound directly, and nullable ones go through an
      // explicit null check.
      protected override fun bind(statement: SQLiteStatement, entity: ProductionResultEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.noSpk)
        statement.bindText(3, entity.kodeProduk)
        statement.bindDouble(4, entity.qty)
        statement.bindDouble(5, entity.qtyGagal)
        // The six nullable text fields (`kodeLokasi` through `dariVarianIds`) are each bound as
        // SQL NULL when absent, not as empty text. This matters for `sumQtyHidup`, which treats
        // NULL and empty `kodeLokasi` alike, and for the `? IS NULL` location filters, which never
        // match a NULL column.
        val _tmpKodeLokasi: String? = entity.kodeLokasi
        if (_tmpKodeLokasi == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpKodeLokasi)
        }
        val _tmpTanggal: String? = entity.tanggal
        if (_tmpTanggal == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpTanggal)
        }
        val _tmpUserId: String? = entity.userId
        if (_tmpUserId == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpUserId)
        }
        val _tmpKeterangan: String? = entity.keterangan
        if (_tmpKeterangan == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpKeterangan)
        }
        val _tmpVarianId: String? = entity.varianId
        if (_tmpVarianId == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpVarianId)
        }
        val _tmpDariVarianIds: String? = entity.dariVarianIds
        if (_tmpDariVarianIds == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpDariVarianIds)
        }
        // The five amount fields are stored as REAL. They are written unchanged, with no rounding,
        // so fractional values survive a round trip through `bindDouble` and `getDouble`.
        statement.bindDouble(12, entity.hargaKesepakatan)
        statement.bindDouble(13, entity.hpp)
        statement.bindDouble(14, entity.nilaiSerah)
        statement.bindDouble(15, entity.hppKain)
        statement.bindDouble(16, entity.feeRekanan)
        // `rowVersion` is written exactly as held by the entity and is never incremented here.
        // `selectAfter` and `getMaxRowVersion` only work as intended if callers assign increasing
        // versions before calling `upsert`.
        statement.bindLong(17, entity.rowVersion)
        // `isDeleted` and `isSynced` are `Int` fields widened to `Long` for SQLite. No value is
        // clamped to 0 or 1. Because the filters test `= 0`, any nonzero value such as 2 counts as
        // deleted or synced.
        statement.bindLong(18, entity.isDeleted.toLong())
        statement.bindLong(19, entity.isSynced.toLong())
      }
    }, object : EntityDeleteOrUpdateAdapter<ProductionResultEntity>() {
      // Overwrites every column of the row whose `id` equals the 20th parameter. `id` appears both
      // in SET and in WHERE with the same value, so the row keeps its key. If no row has that
      // `id`, the update changes nothing and raises no error.
      protected override fun createQuery(): String = "UPDATE `ProductionResult` SET `id` = ?,`noSpk` = ?,`kodeProduk` = ?,`qty` = ?,`qtyGagal` = ?,`kodeLokasi` = ?,`tanggal` = ?,`userId` = ?,`keterangan` = ?,`varianId` = ?,`dariVarianIds` = ?,`hargaKesepakatan` = ?,`hpp` = ?,`nilaiSerah` = ?,`hppKain` = ?,`feeRekanan` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ? WHERE `id` = ?"

      // Binds the same 19 values at the same indexes as the insert adapter, so both statements
      // write identical data. The two blocks must be kept in step when a column is added or
      // reordered.
      protected override fun bind(statement: SQLiteStatement, entity: ProductionResultEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.noSpk)
        statement.bindText(3, entity.kodeProduk)
        statement.bindDouble(4, entity.qty)
        statement.bindDouble(5, entity.qtyGagal)
        val _tmpKodeLokasi: String? = entity.kodeLokasi
        if (_tmpKodeLokasi == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpKodeLokasi)
        }
        val _tmpTanggal: String? = entity.tanggal
        if (_tmpTanggal == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpTanggal)
        }
        val _tmpUserId: String? = entity.userId
        if (_tmpUserId == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpUserId)
        }
        val _tmpKeterangan: String? = entity.keterangan
        if (_tmpKeterangan == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpKeterangan)
        }
        val _tmpVarianId: String? = entity.varianId
        if (_tmpVarianId == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpVarianId)
        }
        val _tmpDariVarianIds: String? = entity.dariVarianIds
        if (_tmpDariVarianIds == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpDariVarianIds)
        }
        statement.bindDouble(12, entity.hargaKesepakatan)
        statement.bindDouble(13, entity.hpp)
        statement.bindDouble(14, entity.nilaiSerah)
        statement.bindDouble(15, entity.hppKain)
        statement.bindDouble(16, entity.feeRekanan)
        statement.bindLong(17, entity.rowVersion)
        statement.bindLong(18, entity.isDeleted.toLong())
        statement.bindLong(19, entity.isSynced.toLong())
        // Extra parameter for the WHERE clause. Without it, the UPDATE would compare `id` against
        // NULL and match no row.
        statement.bindText(20, entity.id)
      }
    })
  }

  /**
   * Arguments `false, true` request a writable connection inside a transaction. The insert attempt
   * and its possible update fallback therefore commit together or not at all. Room's invalidation
   * tracker then notifies the `Flow` returned by `selectAll`.
   */
  public override suspend fun upsert(entity: ProductionResultEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfProductionResultEntity.upsert(_connection, entity)
  }

  /**
   * The whole list is upserted inside one transaction, so an exception on any element rolls back
   * the earlier ones too. An empty list runs no statements. If the list contains two entities with
   * the same `id`, the later one wins through the update fallback.
   */
  public override suspend fun upsert(list: List<ProductionResultEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfProductionResultEntity.upsert(_connection, list)
  }

  /**
   * Observable form of `selectAllList`: it returns a cold `Flow` that emits the full list of live
   * rows on collection and again after every committed write to `ProductionResult`. Each emission
   * is a fresh list, so collectors never see a list mutated later.
   */
  public override fun selectAll(): Flow<List<ProductionResultEntity>> {
    // Excludes soft-deleted rows. `tanggal` is stored as text, so the newest-first order is a text
    // comparison and is only chronological if every value uses the same sortable format. In
    // SQLite, rows with NULL `tanggal` sort after all others in descending order.
    val _sql: String = "SELECT * FROM ProductionResult WHERE isDeleted = 0 ORDER BY tanggal DESC"
    // `createFlow` re-runs this block whenever Room marks any table in the array as changed.
    // `false` means the read is not wrapped in a transaction. Naming a table that this query does
    // not read would cause needless re-queries, and omitting one would cause missed updates.
    return createFlow(__db, false, arrayOf("ProductionResult")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The `finally` closes the prepared statement even when a column lookup or row read throws,
      // so statements are not leaked across repeated Flow emissions.
      try {
        // Column positions are looked up once by name before stepping, because `SELECT *` leaves
        // the order to the table schema. `getColumnIndexOrThrow` raises an exception if a column
        // is missing from the result, instead of reading the wrong one.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoSpk: Int = getColumnIndexOrThrow(_stmt, "noSpk")
        val _columnIndexOfKodeProduk: Int = getColumnIndexOrThrow(_stmt, "kodeProduk")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfQtyGagal: Int = getColumnIndexOrThrow(_stmt, "qtyGagal")
        val _columnIndexOfKodeLokasi: Int = getColumnIndexOrThrow(_stmt, "kodeLokasi")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfVarianId: Int = getColumnIndexOrThrow(_stmt, "varianId")
        val _columnIndexOfDariVarianIds: Int = getColumnIndexOrThrow(_stmt, "dariVarianIds")
        val _columnIndexOfHargaKesepakatan: Int = getColumnIndexOrThrow(_stmt, "hargaKesepakatan")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfNilaiSerah: Int = getColumnIndexOrThrow(_stmt, "nilaiSerah")
        val _columnIndexOfHppKain: Int = getColumnIndexOrThrow(_stmt, "hppKain")
        val _columnIndexOfFeeRekanan: Int = getColumnIndexOrThrow(_stmt, "feeRekanan")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        // Starts empty. If no row matches, the method returns an empty list rather than null.
        val _result: MutableList<ProductionResultEntity> = mutableListOf()
        // `step()` advances to the next result row and returns false once the rows are exhausted,
        // so the loop body runs exactly once per row.
        while (_stmt.step()) {
          val _item: ProductionResultEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoSpk: String
          _tmpNoSpk = _stmt.getText(_columnIndexOfNoSpk)
          val _tmpKodeProduk: String
          _tmpKodeProduk = _stmt.getText(_columnIndexOfKodeProduk)
          val _tmpQty: Double
          _tmpQty = _stmt.getDouble(_columnIndexOfQty)
          val _tmpQtyGagal: Double
          _tmpQtyGagal = _stmt.getDouble(_columnIndexOfQtyGagal)
          // Nullable columns are checked with `isNull` first, so a stored NULL becomes Kotlin
          // `null` rather than a converted default. Non-nullable columns above are read without
          // this check.
          val _tmpKodeLokasi: String?
          if (_stmt.isNull(_columnIndexOfKodeLokasi)) {
            _tmpKodeLokasi = null
          } else {
            _tmpKodeLokasi = _stmt.getText(_columnIndexOfKodeLokasi)
          }
          val _tmpTanggal: String?
          if (_stmt.isNull(_columnIndexOfTanggal)) {
            _tmpTanggal = null
          } else {
            _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          }
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          }
          val _tmpVarianId: String?
          if (_stmt.isNull(_columnIndexOfVarianId)) {
            _tmpVarianId = null
          } else {
            _tmpVarianId = _stmt.getText(_columnIndexOfVarianId)
          }
          val _tmpDariVarianIds: String?
          if (_stmt.isNull(_columnIndexOfDariVarianIds)) {
            _tmpDariVarianIds = null
          } else {
            _tmpDariVarianIds = _stmt.getText(_columnIndexOfDariVarianIds)
          }
          val _tmpHargaKesepakatan: Double
          _tmpHargaKesepakatan = _stmt.getDouble(_columnIndexOfHargaKesepakatan)
          val _tmpHpp: Double
          _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
          val _tmpNilaiSerah: Double
          _tmpNilaiSerah = _stmt.getDouble(_columnIndexOfNilaiSerah)
          val _tmpHppKain: Double
          _tmpHppKain = _stmt.getDouble(_columnIndexOfHppKain)
          val _tmpFeeRekanan: Double
          _tmpFeeRekanan = _stmt.getDouble(_columnIndexOfFeeRekanan)
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          // The integer flag is read as `Long` and narrowed to the entity's `Int` field, the
          // reverse of the widening done in `bind`.
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          // Arguments are positional. Their order must match the `ProductionResultEntity`
          // constructor exactly, since several neighbours share a type (five `Double` amounts in a
          // row) and a swap would still compile.
          _item = ProductionResultEntity(_tmpId,_tmpNoSpk,_tmpKodeProduk,_tmpQty,_tmpQtyGagal,_tmpKodeLokasi,_tmpTanggal,_tmpUserId,_tmpKeterangan,_tmpVarianId,_tmpDariVarianIds,_tmpHargaKesepakatan,_tmpHpp,_tmpNilaiSerah,_tmpHppKain,_tmpFeeRekanan,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        _result
      } finally {
        // Releases the native statement. The connection itself stays under Room's control and is
        // not closed here.
        _stmt.close()
      }
    }
  }

  /**
   * One-shot version of `selectAll` with the same SQL and mapping. Arguments `true, false` ask for
   * a read-only connection without a transaction, so it can run concurrently with other reads.
   */
  public override suspend fun selectAllList(): List<ProductionResultEntity> {
    // Same filter and ordering as `selectAll`; both must be edited together to stay consistent.
    val _sql: String = "SELECT * FROM ProductionResult WHERE isDeleted = 0 ORDER BY tanggal DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoSpk: Int = getColumnIndexOrThrow(_stmt, "noSpk")
        val _columnIndexOfKodeProduk: Int = getColumnIndexOrThrow(_stmt, "kodeProduk")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfQtyGagal: Int = getColumnIndexOrThrow(_stmt, "qtyGagal")
        val _columnIndexOfKodeLokasi: Int = getColumnIndexOrThrow(_stmt, "kodeLokasi")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfVarianId: Int = getColumnIndexOrThrow(_stmt, "varianId")
        val _columnIndexOfDariVarianIds: Int = getColumnIndexOrThrow(_stmt, "dariVarianIds")
        val _columnIndexOfHargaKesepakatan: Int = getColumnIndexOrThrow(_stmt, "hargaKesepakatan")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfNilaiSerah: Int = getColumnIndexOrThrow(_stmt, "nilaiSerah")
        val _columnIndexOfHppKain: Int = getColumnIndexOrThrow(_stmt, "hppKain")
        val _columnIndexOfFeeRekanan: Int = getColumnIndexOrThrow(_stmt, "feeRekanan")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: MutableList<ProductionResultEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ProductionResultEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoSpk: String
          _tmpNoSpk = _stmt.getText(_columnIndexOfNoSpk)
          val _tmpKodeProduk: String
          _tmpKodeProduk = _stmt.getText(_columnIndexOfKodeProduk)
          val _tmpQty: Double
          _tmpQty = _stmt.getDouble(_columnIndexOfQty)
          val _tmpQtyGagal: Double
          _tmpQtyGagal = _stmt.getDouble(_columnIndexOfQtyGagal)
          val _tmpKodeLokasi: String?
          if (_stmt.isNull(_columnIndexOfKodeLokasi)) {
            _tmpKodeLokasi = null
          } else {
            _tmpKodeLokasi = _stmt.getText(_columnIndexOfKodeLokasi)
          }
          val _tmpTanggal: String?
          if (_stmt.isNull(_columnIndexOfTanggal)) {
            _tmpTanggal = null
          } else {
            _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          }
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          }
          val _tmpVarianId: String?
          if (_stmt.isNull(_columnIndexOfVarianId)) {
            _tmpVarianId = null
          } else {
            _tmpVarianId = _stmt.getText(_columnIndexOfVarianId)
          }
          val _tmpDariVarianIds: String?
          if (_stmt.isNull(_columnIndexOfDariVarianIds)) {
            _tmpDariVarianIds = null
          } else {
            _tmpDariVarianIds = _stmt.getText(_columnIndexOfDariVarianIds)
          }
          val _tmpHargaKesepakatan: Double
          _tmpHargaKesepakatan = _stmt.getDouble(_columnIndexOfHargaKesepakatan)
          val _tmpHpp: Double
          _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
          val _tmpNilaiSerah: Double
          _tmpNilaiSerah = _stmt.getDouble(_columnIndexOfNilaiSerah)
          val _tmpHppKain: Double
          _tmpHppKain = _stmt.getDouble(_columnIndexOfHppKain)
          val _tmpFeeRekanan: Double
          _tmpFeeRekanan = _stmt.getDouble(_columnIndexOfFeeRekanan)
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _item = ProductionResultEntity(_tmpId,_tmpNoSpk,_tmpKodeProduk,_tmpQty,_tmpQtyGagal,_tmpKodeLokasi,_tmpTanggal,_tmpUserId,_tmpKeterangan,_tmpVarianId,_tmpDariVarianIds,_tmpHargaKesepakatan,_tmpHpp,_tmpNilaiSerah,_tmpHppKain,_tmpFeeRekanan,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row with `isSynced = 0`, including soft-deleted ones, because there is no
   * `isDeleted` filter. There is no ORDER BY, so the row order is whatever SQLite produces and
   * callers should not rely on it.
   */
  public override suspend fun selectUnsynced(): List<ProductionResultEntity> {
    // An `isSynced` value other than 0 excludes the row here, even if it is not exactly 1.
    val _sql: String = "SELECT * FROM ProductionResult WHERE isSynced = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoSpk: Int = getColumnIndexOrThrow(_stmt, "noSpk")
        val _columnIndexOfKodeProduk: Int = getColumnIndexOrThrow(_stmt, "kodeProduk")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfQtyGagal: Int = getColumnIndexOrThrow(_stmt, "qtyGagal")
        val _columnIndexOfKodeLokasi: Int = getColumnIndexOrThrow(_stmt, "kodeLokasi")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfVarianId: Int = getColumnIndexOrThrow(_stmt, "varianId")
        val _columnIndexOfDariVarianIds: Int = getColumnIndexOrThrow(_stmt, "dariVarianIds")
        val _columnIndexOfHargaKesepakatan: Int = getColumnIndexOrThrow(_stmt, "hargaKesepakatan")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfNilaiSerah: Int = getColumnIndexOrThrow(_stmt, "nilaiSerah")
        val _columnIndexOfHppKain: Int = getColumnIndexOrThrow(_stmt, "hppKain")
        val _columnIndexOfFeeRekanan: Int = getColumnIndexOrThrow(_stmt, "feeRekanan")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: MutableList<ProductionResultEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ProductionResultEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoSpk: String
          _tmpNoSpk = _stmt.getText(_columnIndexOfNoSpk)
          val _tmpKodeProduk: String
          _tmpKodeProduk = _stmt.getText(_columnIndexOfKodeProduk)
          val _tmpQty: Double
          _tmpQty = _stmt.getDouble(_columnIndexOfQty)
          val _tmpQtyGagal: Double
          _tmpQtyGagal = _stmt.getDouble(_columnIndexOfQtyGagal)
          val _tmpKodeLokasi: String?
          if (_stmt.isNull(_columnIndexOfKodeLokasi)) {
            _tmpKodeLokasi = null
          } else {
            _tmpKodeLokasi = _stmt.getText(_columnIndexOfKodeLokasi)
          }
          val _tmpTanggal: String?
          if (_stmt.isNull(_columnIndexOfTanggal)) {
            _tmpTanggal = null
          } else {
            _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          }
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          }
          val _tmpVarianId: String?
          if (_stmt.isNull(_columnIndexOfVarianId)) {
            _tmpVarianId = null
          } else {
            _tmpVarianId = _stmt.getText(_columnIndexOfVarianId)
          }
          val _tmpDariVarianIds: String?
          if (_stmt.isNull(_columnIndexOfDariVarianIds)) {
            _tmpDariVarianIds = null
          } else {
            _tmpDariVarianIds = _stmt.getText(_columnIndexOfDariVarianIds)
          }
          val _tmpHargaKesepakatan: Double
          _tmpHargaKesepakatan = _stmt.getDouble(_columnIndexOfHargaKesepakatan)
          val _tmpHpp: Double
          _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
          val _tmpNilaiSerah: Double
          _tmpNilaiSerah = _stmt.getDouble(_columnIndexOfNilaiSerah)
          val _tmpHppKain: Double
          _tmpHppKain = _stmt.getDouble(_columnIndexOfHppKain)
          val _tmpFeeRekanan: Double
          _tmpFeeRekanan = _stmt.getDouble(_columnIndexOfFeeRekanan)
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _item = ProductionResultEntity(_tmpId,_tmpNoSpk,_tmpKodeProduk,_tmpQty,_tmpQtyGagal,_tmpKodeLokasi,_tmpTanggal,_tmpUserId,_tmpKeterangan,_tmpVarianId,_tmpDariVarianIds,_tmpHargaKesepakatan,_tmpHpp,_tmpNilaiSerah,_tmpHppKain,_tmpFeeRekanan,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Lists the live rows for one `noSpk` value. The match is exact, case-sensitive text equality,
   * and no order is imposed.
   */
  public override suspend fun selectByNoSpk(noSpk: String): List<ProductionResultEntity> {
    val _sql: String = "SELECT * FROM ProductionResult WHERE noSpk = ? AND isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Only one parameter is bound. The placeholder is at index 1 because it is the first `?`
        // in the SQL text.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, noSpk)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoSpk: Int = getColumnIndexOrThrow(_stmt, "noSpk")
        val _columnIndexOfKodeProduk: Int = getColumnIndexOrThrow(_stmt, "kodeProduk")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfQtyGagal: Int = getColumnIndexOrThrow(_stmt, "qtyGagal")
        val _columnIndexOfKodeLokasi: Int = getColumnIndexOrThrow(_stmt, "kodeLokasi")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfVarianId: Int = getColumnIndexOrThrow(_stmt, "varianId")
        val _columnIndexOfDariVarianIds: Int = getColumnIndexOrThrow(_stmt, "dariVarianIds")
        val _columnIndexOfHargaKesepakatan: Int = getColumnIndexOrThrow(_stmt, "hargaKesepakatan")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfNilaiSerah: Int = getColumnIndexOrThrow(_stmt, "nilaiSerah")
        val _columnIndexOfHppKain: Int = getColumnIndexOrThrow(_stmt, "hppKain")
        val _columnIndexOfFeeRekanan: Int = getColumnIndexOrThrow(_stmt, "feeRekanan")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: MutableList<ProductionResultEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ProductionResultEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoSpk: String
          _tmpNoSpk = _stmt.getText(_columnIndexOfNoSpk)
          val _tmpKodeProduk: String
          _tmpKodeProduk = _stmt.getText(_columnIndexOfKodeProduk)
          val _tmpQty: Double
          _tmpQty = _stmt.getDouble(_columnIndexOfQty)
          val _tmpQtyGagal: Double
          _tmpQtyGagal = _stmt.getDouble(_columnIndexOfQtyGagal)
          val _tmpKodeLokasi: String?
          if (_stmt.isNull(_columnIndexOfKodeLokasi)) {
            _tmpKodeLokasi = null
          } else {
            _tmpKodeLokasi = _stmt.getText(_columnIndexOfKodeLokasi)
          }
          val _tmpTanggal: String?
          if (_stmt.isNull(_columnIndexOfTanggal)) {
            _tmpTanggal = null
          } else {
            _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          }
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          }
          val _tmpVarianId: String?
          if (_stmt.isNull(_columnIndexOfVarianId)) {
            _tmpVarianId = null
          } else {
            _tmpVarianId = _stmt.getText(_columnIndexOfVarianId)
          }
          val _tmpDariVarianIds: String?
          if (_stmt.isNull(_columnIndexOfDariVarianIds)) {
            _tmpDariVarianIds = null
          } else {
            _tmpDariVarianIds = _stmt.getText(_columnIndexOfDariVarianIds)
          }
          val _tmpHargaKesepakatan: Double
          _tmpHargaKesepakatan = _stmt.getDouble(_columnIndexOfHargaKesepakatan)
          val _tmpHpp: Double
          _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
          val _tmpNilaiSerah: Double
          _tmpNilaiSerah = _stmt.getDouble(_columnIndexOfNilaiSerah)
          val _tmpHppKain: Double
          _tmpHppKain = _stmt.getDouble(_columnIndexOfHppKain)
          val _tmpFeeRekanan: Double
          _tmpFeeRekanan = _stmt.getDouble(_columnIndexOfFeeRekanan)
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _item = ProductionResultEntity(_tmpId,_tmpNoSpk,_tmpKodeProduk,_tmpQty,_tmpQtyGagal,_tmpKodeLokasi,_tmpTanggal,_tmpUserId,_tmpKeterangan,_tmpVarianId,_tmpDariVarianIds,_tmpHargaKesepakatan,_tmpHpp,_tmpNilaiSerah,_tmpHppKain,_tmpFeeRekanan,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up a row by `id` without checking `isDeleted`, so a soft-deleted row is still returned.
   * Callers that only want live rows must test the flag themselves.
   */
  public override suspend fun selectById(id: String): ProductionResultEntity? {
    val _sql: String = "SELECT * FROM ProductionResult WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoSpk: Int = getColumnIndexOrThrow(_stmt, "noSpk")
        val _columnIndexOfKodeProduk: Int = getColumnIndexOrThrow(_stmt, "kodeProduk")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfQtyGagal: Int = getColumnIndexOrThrow(_stmt, "qtyGagal")
        val _columnIndexOfKodeLokasi: Int = getColumnIndexOrThrow(_stmt, "kodeLokasi")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfVarianId: Int = getColumnIndexOrThrow(_stmt, "varianId")
        val _columnIndexOfDariVarianIds: Int = getColumnIndexOrThrow(_stmt, "dariVarianIds")
        val _columnIndexOfHargaKesepakatan: Int = getColumnIndexOrThrow(_stmt, "hargaKesepakatan")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfNilaiSerah: Int = getColumnIndexOrThrow(_stmt, "nilaiSerah")
        val _columnIndexOfHppKain: Int = getColumnIndexOrThrow(_stmt, "hppKain")
        val _columnIndexOfFeeRekanan: Int = getColumnIndexOrThrow(_stmt, "feeRekanan")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        // `step()` is called once. If no row matches, the result is null. If more than one row
        // matched, only the first would be read and the rest ignored.
        val _result: ProductionResultEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoSpk: String
          _tmpNoSpk = _stmt.getText(_columnIndexOfNoSpk)
          val _tmpKodeProduk: String
          _tmpKodeProduk = _stmt.getText(_columnIndexOfKodeProduk)
          val _tmpQty: Double
          _tmpQty = _stmt.getDouble(_columnIndexOfQty)
          val _tmpQtyGagal: Double
          _tmpQtyGagal = _stmt.getDouble(_columnIndexOfQtyGagal)
          val _tmpKodeLokasi: String?
          if (_stmt.isNull(_columnIndexOfKodeLokasi)) {
            _tmpKodeLokasi = null
          } else {
            _tmpKodeLokasi = _stmt.getText(_columnIndexOfKodeLokasi)
          }
          val _tmpTanggal: String?
          if (_stmt.isNull(_columnIndexOfTanggal)) {
            _tmpTanggal = null
          } else {
            _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          }
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          }
          val _tmpVarianId: String?
          if (_stmt.isNull(_columnIndexOfVarianId)) {
            _tmpVarianId = null
          } else {
            _tmpVarianId = _stmt.getText(_columnIndexOfVarianId)
          }
          val _tmpDariVarianIds: String?
          if (_stmt.isNull(_columnIndexOfDariVarianIds)) {
            _tmpDariVarianIds = null
          } else {
            _tmpDariVarianIds = _stmt.getText(_columnIndexOfDariVarianIds)
          }
          val _tmpHargaKesepakatan: Double
          _tmpHargaKesepakatan = _stmt.getDouble(_columnIndexOfHargaKesepakatan)
          val _tmpHpp: Double
          _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
          val _tmpNilaiSerah: Double
          _tmpNilaiSerah = _stmt.getDouble(_columnIndexOfNilaiSerah)
          val _tmpHppKain: Double
          _tmpHppKain = _stmt.getDouble(_columnIndexOfHppKain)
          val _tmpFeeRekanan: Double
          _tmpFeeRekanan = _stmt.getDouble(_columnIndexOfFeeRekanan)
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _result = ProductionResultEntity(_tmpId,_tmpNoSpk,_tmpKodeProduk,_tmpQty,_tmpQtyGagal,_tmpKodeLokasi,_tmpTanggal,_tmpUserId,_tmpKeterangan,_tmpVarianId,_tmpDariVarianIds,_tmpHargaKesepakatan,_tmpHpp,_tmpNilaiSerah,_tmpHppKain,_tmpFeeRekanan,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
        } else {
          // No matching `id` produces `null` rather than an exception.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reports the highest `rowVersion` in the table. A caller can pair it with `selectAfter` to
   * fetch only rows written after a known point.
   */
  public override suspend fun getMaxRowVersion(): Long? {
    // Aggregates over all rows, including soft-deleted ones, so deleting a row does not lower the
    // reported maximum.
    val _sql: String = "SELECT MAX(rowVersion) FROM ProductionResult"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Long?
        if (_stmt.step()) {
          // An aggregate without GROUP BY always yields one row. On an empty table that row holds
          // NULL, which becomes `null` here rather than 0.
          val _tmp: Long?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0)
          }
          _result = _tmp
        } else {
          // Not reached for this aggregate query, which always returns a row, but it keeps the
          // result defined as `null` if `step()` ever returns false.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row, deleted or not, whose `rowVersion` is past `lastVersion`, in ascending
   * version order. Processing the list in order and remembering the last version seen gives the
   * next call's argument.
   */
  public override suspend fun selectAfter(lastVersion: Long): List<ProductionResultEntity> {
    // The second condition only applies when `lastVersion` is 0. With `lastVersion = 0`, rows at
    // versions 0, 1 and 2 are all returned. With `lastVersion = 2`, only rows above 2 are
    // returned. A negative `rowVersion` is never returned, even for 0.
    val _sql: String = "SELECT * FROM ProductionResult WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0)) ORDER BY rowVersion ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The same value fills both placeholders, one for `rowVersion > ?` and one for the `? = 0`
        // test, so the two positions cannot disagree.
        _stmt.bindLong(_argIndex, lastVersion)
        _argIndex = 2
        _stmt.bindLong(_argIndex, lastVersion)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoSpk: Int = getColumnIndexOrThrow(_stmt, "noSpk")
        val _columnIndexOfKodeProduk: Int = getColumnIndexOrThrow(_stmt, "kodeProduk")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfQtyGagal: Int = getColumnIndexOrThrow(_stmt, "qtyGagal")
        val _columnIndexOfKodeLokasi: Int = getColumnIndexOrThrow(_stmt, "kodeLokasi")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfVarianId: Int = getColumnIndexOrThrow(_stmt, "varianId")
        val _columnIndexOfDariVarianIds: Int = getColumnIndexOrThrow(_stmt, "dariVarianIds")
        val _columnIndexOfHargaKesepakatan: Int = getColumnIndexOrThrow(_stmt, "hargaKesepakatan")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfNilaiSerah: Int = getColumnIndexOrThrow(_stmt, "nilaiSerah")
        val _columnIndexOfHppKain: Int = getColumnIndexOrThrow(_stmt, "hppKain")
        val _columnIndexOfFeeRekanan: Int = getColumnIndexOrThrow(_stmt, "feeRekanan")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: MutableList<ProductionResultEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ProductionResultEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoSpk: String
          _tmpNoSpk = _stmt.getText(_columnIndexOfNoSpk)
          val _tmpKodeProduk: String
          _tmpKodeProduk = _stmt.getText(_columnIndexOfKodeProduk)
          val _tmpQty: Double
          _tmpQty = _stmt.getDouble(_columnIndexOfQty)
          val _tmpQtyGagal: Double
          _tmpQtyGagal = _stmt.getDouble(_columnIndexOfQtyGagal)
          val _tmpKodeLokasi: String?
          if (_stmt.isNull(_columnIndexOfKodeLokasi)) {
            _tmpKodeLokasi = null
          } else {
            _tmpKodeLokasi = _stmt.getText(_columnIndexOfKodeLokasi)
          }
          val _tmpTanggal: String?
          if (_stmt.isNull(_columnIndexOfTanggal)) {
            _tmpTanggal = null
          } else {
            _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          }
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          }
          val _tmpVarianId: String?
          if (_stmt.isNull(_columnIndexOfVarianId)) {
            _tmpVarianId = null
          } else {
            _tmpVarianId = _stmt.getText(_columnIndexOfVarianId)
          }
          val _tmpDariVarianIds: String?
          if (_stmt.isNull(_columnIndexOfDariVarianIds)) {
            _tmpDariVarianIds = null
          } else {
            _tmpDariVarianIds = _stmt.getText(_columnIndexOfDariVarianIds)
          }
          val _tmpHargaKesepakatan: Double
          _tmpHargaKesepakatan = _stmt.getDouble(_columnIndexOfHargaKesepakatan)
          val _tmpHpp: Double
          _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
          val _tmpNilaiSerah: Double
          _tmpNilaiSerah = _stmt.getDouble(_columnIndexOfNilaiSerah)
          val _tmpHppKain: Double
          _tmpHppKain = _stmt.getDouble(_columnIndexOfHppKain)
          val _tmpFeeRekanan: Double
          _tmpFeeRekanan = _stmt.getDouble(_columnIndexOfFeeRekanan)
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _item = ProductionResultEntity(_tmpId,_tmpNoSpk,_tmpKodeProduk,_tmpQty,_tmpQtyGagal,_tmpKodeLokasi,_tmpTanggal,_tmpUserId,_tmpKeterangan,_tmpVarianId,_tmpDariVarianIds,_tmpHargaKesepakatan,_tmpHpp,_tmpNilaiSerah,_tmpHppKain,_tmpFeeRekanan,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Totals `qty` per `kodeProduk` over a `tanggal` range, optionally limited to one location. Only
   * live rows are counted. Both range ends are inclusive, and each product with at least one
   * matching row yields one result.
   */
  public override suspend fun sumQtyByBarangAndPeriode(
    dari: String,
    sampai: String,
    lokasi: String?,
  ): List<BarangQtySum> {
    // The bounds are text comparisons, so `dari` and `sampai` must use the same sortable format as
    // stored `tanggal` values. Rows with NULL `tanggal` never match. With a non-null `lokasi`,
    // rows whose `kodeLokasi` is NULL are also left out.
    val _sql: String =
        "SELECT kodeProduk as kodeBarang, SUM(qty) as totalQty FROM ProductionResult WHERE tanggal >= ? AND tanggal <= ? AND isDeleted = 0 AND (? IS NULL OR kodeLokasi = ?) GROUP BY kodeProduk"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, dari)
        _argIndex = 2
        _stmt.bindText(_argIndex, sampai)
        _argIndex = 3
        // `lokasi` fills both location placeholders. When it is null, `? IS NULL` is true and the
        // location test is skipped, so all locations are included. When it is set, only rows whose
        // `kodeLokasi` equals it are summed.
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
        // The positions follow the SELECT list (`kodeBarang` first, `totalQty` second), so they
        // are fixed numbers instead of name lookups. Reordering the SELECT would require changing
        // these.
        val _columnIndexOfKodeBarang: Int = 0
        val _columnIndexOfTotalQty: Int = 1
        val _result: MutableList<BarangQtySum> = mutableListOf()
        while (_stmt.step()) {
          val _item: BarangQtySum
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpTotalQty: Double
          _tmpTotalQty = _stmt.getDouble(_columnIndexOfTotalQty)
          // Example: two live rows for one product with `qty` 3.0 and 2.5 inside the range give
          // one entry whose total is 5.5. A range with no rows gives an empty list, not a zero
          // entry.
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
   * Returns the individual live rows behind one product's total from `sumQtyByBarangAndPeriode`,
   * oldest `tanggal` first. It uses the same inclusive text range and optional location filter, so
   * its `qty` values add up to that product's total.
   */
  public override suspend fun selectByBarangAndPeriode(
    kodeBarang: String,
    dari: String,
    sampai: String,
    lokasi: String?,
  ): List<ProductionResultEntity> {
    // Five placeholders in order: product, range start, range end, then the location twice. The
    // binding below follows that order.
    val _sql: String =
        "SELECT * FROM ProductionResult WHERE isDeleted = 0 AND kodeProduk = ? AND tanggal >= ? AND tanggal <= ? AND (? IS NULL OR kodeLokasi = ?) ORDER BY tanggal ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, kodeBarang)
        _argIndex = 2
        _stmt.bindText(_argIndex, dari)
        _argIndex = 3
        _stmt.bindText(_argIndex, sampai)
        _argIndex = 4
        // Same null handling as in `sumQtyByBarangAndPeriode`: a null `lokasi` is bound to both
        // location placeholders and disables the location test.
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
        val _columnIndexOfNoSpk: Int = getColumnIndexOrThrow(_stmt, "noSpk")
        val _columnIndexOfKodeProduk: Int = getColumnIndexOrThrow(_stmt, "kodeProduk")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfQtyGagal: Int = getColumnIndexOrThrow(_stmt, "qtyGagal")
        val _columnIndexOfKodeLokasi: Int = getColumnIndexOrThrow(_stmt, "kodeLokasi")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfVarianId: Int = getColumnIndexOrThrow(_stmt, "varianId")
        val _columnIndexOfDariVarianIds: Int = getColumnIndexOrThrow(_stmt, "dariVarianIds")
        val _columnIndexOfHargaKesepakatan: Int = getColumnIndexOrThrow(_stmt, "hargaKesepakatan")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfNilaiSerah: Int = getColumnIndexOrThrow(_stmt, "nilaiSerah")
        val _columnIndexOfHppKain: Int = getColumnIndexOrThrow(_stmt, "hppKain")
        val _columnIndexOfFeeRekanan: Int = getColumnIndexOrThrow(_stmt, "feeRekanan")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: MutableList<ProductionResultEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ProductionResultEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoSpk: String
          _tmpNoSpk = _stmt.getText(_columnIndexOfNoSpk)
          val _tmpKodeProduk: String
          _tmpKodeProduk = _stmt.getText(_columnIndexOfKodeProduk)
          val _tmpQty: Double
          _tmpQty = _stmt.getDouble(_columnIndexOfQty)
          val _tmpQtyGagal: Double
          _tmpQtyGagal = _stmt.getDouble(_columnIndexOfQtyGagal)
          val _tmpKodeLokasi: String?
          if (_stmt.isNull(_columnIndexOfKodeLokasi)) {
            _tmpKodeLokasi = null
          } else {
            _tmpKodeLokasi = _stmt.getText(_columnIndexOfKodeLokasi)
          }
          val _tmpTanggal: String?
          if (_stmt.isNull(_columnIndexOfTanggal)) {
            _tmpTanggal = null
          } else {
            _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          }
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          }
          val _tmpVarianId: String?
          if (_stmt.isNull(_columnIndexOfVarianId)) {
            _tmpVarianId = null
          } else {
            _tmpVarianId = _stmt.getText(_columnIndexOfVarianId)
          }
          val _tmpDariVarianIds: String?
          if (_stmt.isNull(_columnIndexOfDariVarianIds)) {
            _tmpDariVarianIds = null
          } else {
            _tmpDariVarianIds = _stmt.getText(_columnIndexOfDariVarianIds)
          }
          val _tmpHargaKesepakatan: Double
          _tmpHargaKesepakatan = _stmt.getDouble(_columnIndexOfHargaKesepakatan)
          val _tmpHpp: Double
          _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
          val _tmpNilaiSerah: Double
          _tmpNilaiSerah = _stmt.getDouble(_columnIndexOfNilaiSerah)
          val _tmpHppKain: Double
          _tmpHppKain = _stmt.getDouble(_columnIndexOfHppKain)
          val _tmpFeeRekanan: Double
          _tmpFeeRekanan = _stmt.getDouble(_columnIndexOfFeeRekanan)
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _item = ProductionResultEntity(_tmpId,_tmpNoSpk,_tmpKodeProduk,_tmpQty,_tmpQtyGagal,_tmpKodeLokasi,_tmpTanggal,_tmpUserId,_tmpKeterangan,_tmpVarianId,_tmpDariVarianIds,_tmpHargaKesepakatan,_tmpHpp,_tmpNilaiSerah,_tmpHppKain,_tmpFeeRekanan,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the total `qty` of live rows for one product at one location. Rows with NULL or empty
   * `kodeLokasi` are counted as location `'TK'`.
   */
  public override suspend fun sumQtyHidup(kodeProduk: String, lokasi: String): Double {
    // `NULLIF` turns empty text into NULL and the inner `COALESCE` then substitutes `'TK'`. The
    // outer `COALESCE` returns 0.0 when no row matches, because SUM over no rows gives NULL.
    // Example: live rows with `qty` 4.0 and location `''` plus 1.0 and location `'TK'` give 5.0
    // for `lokasi = 'TK'`.
    val _sql: String =
        "SELECT COALESCE(SUM(qty), 0.0) FROM ProductionResult WHERE isDeleted = 0 AND kodeProduk = ? AND COALESCE(NULLIF(kodeLokasi, ''), 'TK') = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, kodeProduk)
        _argIndex = 2
        _stmt.bindText(_argIndex, lokasi)
        val _result: Double
        // The aggregate always produces one row, and its value is never NULL because of the outer
        // `COALESCE`, so `getDouble(0)` needs no null check.
        if (_stmt.step()) {
          _result = _stmt.getDouble(0)
        } else {
          // Fallback only. The single-row aggregate makes this branch unreachable in practice.
          _result = 0.0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Physically removes every row, including soft-deleted and unsynced ones, inside a write
   * transaction. Nothing is kept for `selectUnsynced` or `selectAfter` to report afterwards.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM ProductionResult"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // A single `step()` executes a DELETE completely. It returns no rows, so its result is
      // ignored.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Changes only `isSynced` on the row with this `id`. `rowVersion` is not touched, so the change
   * is invisible to `selectAfter`. An unknown `id` updates nothing and raises no error.
   */
  public override suspend fun updateSyncStatus(id: String, isSynced: Int) {
    // Runs as a plain UPDATE rather than through the upsert adapter, so other columns keep their
    // stored values.
    val _sql: String = "UPDATE ProductionResult SET isSynced = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Parameters follow their order in the SQL: the new flag at index 1, then the row `id` at
        // index 2.
        _stmt.bindLong(_argIndex, isSynced.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, id)
        // Executes the update. The number of rows changed is not returned to the caller.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Static hook for Room, declared beside the implementation.
   */
  public companion object {
    /**
     * Empty because every entity field maps directly to a SQLite text, real or integer column, so
     * no type converter is needed for this DAO.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
