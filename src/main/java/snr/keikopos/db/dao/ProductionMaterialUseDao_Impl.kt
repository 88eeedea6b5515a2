/*
 * Stores and reads rows of the ProductionMaterialUse table through Room, mapping each row to and
 * from ProductionMaterialUseEntity across twenty columns. Writes go through one upsert adapter
 * built in init, or through plain DELETE and UPDATE statements, and each runs inside a write
 * transaction via performSuspending. Reads run on a read-only connection without a transaction,
 * except selectAll, which returns a Flow that re-queries whenever Room reports a change to the
 * table. Rows carry an isDeleted flag: the display-style list queries skip flagged rows, while
 * selectUnsynced, selectById, getMaxRowVersion and selectAfter see every row. Each query method
 * prepares its own statement and closes it in a finally block, so no statement outlives the call
 * that made it.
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
import snr.keikopos.db.entities.ProductionMaterialUseEntity

/**
 * The suppressions cover the unchecked casts, underscore-prefixed local names and redundant
 * projections used throughout the class; they only silence warnings and have no effect on
 * behaviour.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION")
public class ProductionMaterialUseDao_Impl(
  __db: RoomDatabase,
) : ProductionMaterialUseDao {
  /**
   * The database that every statement runs against; performSuspending uses it to get a connection,
   * and createFlow also uses it to watch for invalidation of the table.
   */
  private val __db: RoomDatabase

  /**
   * A single adapter holds both the INSERT and the UPDATE used by the two upsert overloads. It is
   * built once in init and reused, so its SQL text and bind positions must stay in step with the
   * entity's columns.
   */
  private val __upsertAdapterOfProductionMaterialUseEntity: EntityUpsertAdapter<ProductionMaterialUseEntity>
  /**
   * The constructor parameter shadows the field of the same name, so this. is needed to reach the
   * field; without it the code would try to assign to the parameter, which Kotlin rejects.
   */
  init {
    this.__db = __db
    // EntityUpsertAdapter first runs the insert statement below. When that insert fails on a
    // unique-key conflict, it runs the update statement for the same entity instead, so one call
    // either creates a row or replaces an existing one.
    this.__upsertAdapterOfProductionMaterialUseEntity = EntityUpsertAdapter<ProductionMaterialUseEntity>(object : EntityInsertAdapter<ProductionMaterialUseEntity>() {
      // The column list fixes positions 1 to 20 that bind fills; adding or reordering a column
      // means changing this list, the update's SET list and every index in both bind methods.
      protected override fun createQuery(): String = "INSERT INTO `ProductionMaterialUse` (`id`,`noSpk`,`kodeBahan`,`qty`,`satuan`,`kodeLokasi`,`tanggal`,`userId`,`idx`,`varianId`,`kodeProduk`,`qtyDikirim`,`hargaSerah`,`qtySisa`,`kodeProduksi`,`noBatch`,`unitId`,`rowVersion`,`isDeleted`,`isSynced`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds one entity into the insert placeholders. Non-null properties (id, noSpk, kodeBahan,
      // the Double amounts, idx, rowVersion and the two flags) are bound directly, while each
      // String? is split into bindNull or bindText so that a Kotlin null becomes SQL NULL.
      protected override fun bind(statement: SQLiteStatement, entity: ProductionMaterialUseEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.noSpk)
        statement.bindText(3, entity.kodeBahan)
        // qty is bound as a REAL; the three other amount columns at positions 12 to 14 follow the
        // same pattern.
        statement.bindDouble(4, entity.qty)
        // Reading the property into a local first means the null check and the bind see the same
        // value; the same split repeats for every String? column.
        val _tmpSatuan: String? = entity.satuan
        if (_tmpSatuan == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpSatuan)
        }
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
        // idx is an Int widened to Long for bindLong; the read side narrows it back with toInt.
        statement.bindLong(9, entity.idx.toLong())
        val _tmpVarianId: String? = entity.varianId
        if (_tmpVarianId == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpVarianId)
        }
        val _tmpKodeProduk: String? = entity.kodeProduk
        if (_tmpKodeProduk == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpKodeProduk)
        }
        statement.bindDouble(12, entity.qtyDikirim)
        statement.bindDouble(13, entity.hargaSerah)
        statement.bindDouble(14, entity.qtySisa)
        val _tmpKodeProduksi: String? = entity.kodeProduksi
        if (_tmpKodeProduksi == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpKodeProduksi)
        }
        val _tmpNoBatch: String? = entity.noBatch
        if (_tmpNoBatch == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpNoBatch)
        }
        val _tmpUnitId: String? = entity.unitId
        if (_tmpUnitId == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpUnitId)
        }
        // rowVersion is written exactly as the entity holds it and nothing here raises it, so
        // whoever builds the entity decides the version that getMaxRowVersion and selectAfter
        // later see.
        statement.bindLong(18, entity.rowVersion)
        // Both flags are Int values stored as integers. The read queries compare them only with 0,
        // so any non-zero value counts as deleted (for isDeleted) or synced (for isSynced).
        statement.bindLong(19, entity.isDeleted.toLong())
        statement.bindLong(20, entity.isSynced.toLong())
      }
    }, object : EntityDeleteOrUpdateAdapter<ProductionMaterialUseEntity>() {
      // This is the update path of the upsert. It rewrites all twenty columns, id included, and
      // finds the existing row by id through the 21st placeholder; because the new id equals the
      // matched id, the key does not change.
      protected override fun createQuery(): String = "UPDATE `ProductionMaterialUse` SET `id` = ?,`noSpk` = ?,`kodeBahan` = ?,`qty` = ?,`satuan` = ?,`kodeLokasi` = ?,`tanggal` = ?,`userId` = ?,`idx` = ?,`varianId` = ?,`kodeProduk` = ?,`qtyDikirim` = ?,`hargaSerah` = ?,`qtySisa` = ?,`kodeProduksi` = ?,`noBatch` = ?,`unitId` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ? WHERE `id` = ?"

      // Positions 1 to 20 are bound exactly as in the insert, so any change to one bind method
      // must be mirrored in the other.
      protected override fun bind(statement: SQLiteStatement, entity: ProductionMaterialUseEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.noSpk)
        statement.bindText(3, entity.kodeBahan)
        statement.bindDouble(4, entity.qty)
        val _tmpSatuan: String? = entity.satuan
        if (_tmpSatuan == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpSatuan)
        }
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
        statement.bindLong(9, entity.idx.toLong())
        val _tmpVarianId: String? = entity.varianId
        if (_tmpVarianId == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpVarianId)
        }
        val _tmpKodeProduk: String? = entity.kodeProduk
        if (_tmpKodeProduk == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpKodeProduk)
        }
        statement.bindDouble(12, entity.qtyDikirim)
        statement.bindDouble(13, entity.hargaSerah)
        statement.bindDouble(14, entity.qtySisa)
        val _tmpKodeProduksi: String? = entity.kodeProduksi
        if (_tmpKodeProduksi == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpKodeProduksi)
        }
        val _tmpNoBatch: String? = entity.noBatch
        if (_tmpNoBatch == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpNoBatch)
        }
        val _tmpUnitId: String? = entity.unitId
        if (_tmpUnitId == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpUnitId)
        }
        // rowVersion is overwritten along with everything else, so an upsert whose entity carries
        // a smaller version than the stored row lowers that row's version.
        statement.bindLong(18, entity.rowVersion)
        statement.bindLong(19, entity.isDeleted.toLong())
        statement.bindLong(20, entity.isSynced.toLong())
        // Position 21 feeds the WHERE clause. If it were left unbound, the update would compare id
        // with NULL and match no row.
        statement.bindText(21, entity.id)
      }
    })
  }

  /**
   * Writes one entity inside a write transaction (not read-only, in a transaction); the call
   * returns once the insert, or the fallback update, has finished.
   */
  public override suspend fun upsert(entity: ProductionMaterialUseEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfProductionMaterialUseEntity.upsert(_connection, entity)
  }

  /**
   * Upserts the whole list in one transaction, so an exception partway rolls back the rows already
   * written by this call, and an empty list writes nothing. If two entities share an id, the
   * second one hits the conflict and updates the first, so the last one wins.
   */
  public override suspend fun upsert(list: List<ProductionMaterialUseEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfProductionMaterialUseEntity.upsert(_connection, list)
  }

  /**
   * Returns a Flow rather than a one-shot list. createFlow runs the block when collection starts
   * and again each time Room marks ProductionMaterialUse as changed, for example after upsert,
   * deleteByNoSpk, deleteAll or updateSyncStatus.
   */
  public override fun selectAll(): Flow<List<ProductionMaterialUseEntity>> {
    // Flagged rows stay in the table but are hidden here. Rows sort by noSpk, then by idx: for
    // rows (A, idx 2), (B, idx 1) and (A, idx 1), the list comes out (A,1), (A,2), (B,1).
    val _sql: String = "SELECT * FROM ProductionMaterialUse WHERE isDeleted = 0 ORDER BY noSpk, idx ASC"
    // The table-name array is what ties the Flow to invalidation; a query that also read another
    // table would need that table listed too, or changes there would not cause a new emission.
    return createFlow(__db, false, arrayOf("ProductionMaterialUse")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // try/finally closes the statement even when a column lookup or conversion throws, so a
      // failing read does not leave a prepared statement open on the connection.
      try {
        // Column positions are looked up by name once per run, not once per row;
        // getColumnIndexOrThrow fails immediately if SELECT * no longer yields a column the entity
        // needs.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoSpk: Int = getColumnIndexOrThrow(_stmt, "noSpk")
        val _columnIndexOfKodeBahan: Int = getColumnIndexOrThrow(_stmt, "kodeBahan")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfKodeLokasi: Int = getColumnIndexOrThrow(_stmt, "kodeLokasi")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfIdx: Int = getColumnIndexOrThrow(_stmt, "idx")
        val _columnIndexOfVarianId: Int = getColumnIndexOrThrow(_stmt, "varianId")
        val _columnIndexOfKodeProduk: Int = getColumnIndexOrThrow(_stmt, "kodeProduk")
        val _columnIndexOfQtyDikirim: Int = getColumnIndexOrThrow(_stmt, "qtyDikirim")
        val _columnIndexOfHargaSerah: Int = getColumnIndexOrThrow(_stmt, "hargaSerah")
        val _columnIndexOfQtySisa: Int = getColumnIndexOrThrow(_stmt, "qtySisa")
        val _columnIndexOfKodeProduksi: Int = getColumnIndexOrThrow(_stmt, "kodeProduksi")
        val _columnIndexOfNoBatch: Int = getColumnIndexOrThrow(_stmt, "noBatch")
        val _columnIndexOfUnitId: Int = getColumnIndexOrThrow(_stmt, "unitId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        // isSynced is the last of the twenty lookups; any extra column added to the table but not
        // looked up here is simply ignored by the mapping.
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        // An empty table, or one holding only flagged rows, gives an empty list rather than null.
        val _result: MutableList<ProductionMaterialUseEntity> = mutableListOf()
        // step advances one row per call and returns false after the last row, which ends the
        // loop.
        while (_stmt.step()) {
          val _item: ProductionMaterialUseEntity
          val _tmpId: String
          // id, noSpk and kodeBahan are read with getText and no null check, matching their
          // non-null entity types.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoSpk: String
          _tmpNoSpk = _stmt.getText(_columnIndexOfNoSpk)
          val _tmpKodeBahan: String
          _tmpKodeBahan = _stmt.getText(_columnIndexOfKodeBahan)
          val _tmpQty: Double
          _tmpQty = _stmt.getDouble(_columnIndexOfQty)
          // Each nullable text column is tested with isNull first, so SQL NULL becomes Kotlin null
          // instead of being read as text.
          val _tmpSatuan: String?
          if (_stmt.isNull(_columnIndexOfSatuan)) {
            _tmpSatuan = null
          } else {
            _tmpSatuan = _stmt.getText(_columnIndexOfSatuan)
          }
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
          val _tmpIdx: Int
          // idx comes back as a 64-bit integer and is narrowed with toInt, which keeps only the
          // low 32 bits of any value outside the Int range.
          _tmpIdx = _stmt.getLong(_columnIndexOfIdx).toInt()
          val _tmpVarianId: String?
          if (_stmt.isNull(_columnIndexOfVarianId)) {
            _tmpVarianId = null
          } else {
            _tmpVarianId = _stmt.getText(_columnIndexOfVarianId)
          }
          val _tmpKodeProduk: String?
          if (_stmt.isNull(_columnIndexOfKodeProduk)) {
            _tmpKodeProduk = null
          } else {
            _tmpKodeProduk = _stmt.getText(_columnIndexOfKodeProduk)
          }
          val _tmpQtyDikirim: Double
          _tmpQtyDikirim = _stmt.getDouble(_columnIndexOfQtyDikirim)
          val _tmpHargaSerah: Double
          _tmpHargaSerah = _stmt.getDouble(_columnIndexOfHargaSerah)
          val _tmpQtySisa: Double
          _tmpQtySisa = _stmt.getDouble(_columnIndexOfQtySisa)
          val _tmpKodeProduksi: String?
          if (_stmt.isNull(_columnIndexOfKodeProduksi)) {
            _tmpKodeProduksi = null
          } else {
            _tmpKodeProduksi = _stmt.getText(_columnIndexOfKodeProduksi)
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
          // The two flags are narrowed the same way; rowVersion is the only integer column kept as
          // Long.
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          // The constructor is called positionally, so the arguments must follow the entity's
          // parameter order. Swapping two String? arguments would still compile but would put
          // values into the wrong fields.
          _item = ProductionMaterialUseEntity(_tmpId,_tmpNoSpk,_tmpKodeBahan,_tmpQty,_tmpSatuan,_tmpKodeLokasi,_tmpTanggal,_tmpUserId,_tmpIdx,_tmpVarianId,_tmpKodeProduk,_tmpQtyDikirim,_tmpHargaSerah,_tmpQtySisa,_tmpKodeProduksi,_tmpNoBatch,_tmpUnitId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        // The list is the block's value, and createFlow emits it to collectors.
        _result
      } finally {
        // Closing the statement releases it before the connection goes back to Room.
        _stmt.close()
      }
    }
  }

  /**
   * A one-shot version of selectAll with the same SQL, filter and ordering, run once on a
   * read-only connection without a transaction; later changes to the table are not reflected in
   * the returned list.
   */
  public override suspend fun selectAllList(): List<ProductionMaterialUseEntity> {
    val _sql: String = "SELECT * FROM ProductionMaterialUse WHERE isDeleted = 0 ORDER BY noSpk, idx ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoSpk: Int = getColumnIndexOrThrow(_stmt, "noSpk")
        val _columnIndexOfKodeBahan: Int = getColumnIndexOrThrow(_stmt, "kodeBahan")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfKodeLokasi: Int = getColumnIndexOrThrow(_stmt, "kodeLokasi")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfIdx: Int = getColumnIndexOrThrow(_stmt, "idx")
        val _columnIndexOfVarianId: Int = getColumnIndexOrThrow(_stmt, "varianId")
        val _columnIndexOfKodeProduk: Int = getColumnIndexOrThrow(_stmt, "kodeProduk")
        val _columnIndexOfQtyDikirim: Int = getColumnIndexOrThrow(_stmt, "qtyDikirim")
        val _columnIndexOfHargaSerah: Int = getColumnIndexOrThrow(_stmt, "hargaSerah")
        val _columnIndexOfQtySisa: Int = getColumnIndexOrThrow(_stmt, "qtySisa")
        val _columnIndexOfKodeProduksi: Int = getColumnIndexOrThrow(_stmt, "kodeProduksi")
        val _columnIndexOfNoBatch: Int = getColumnIndexOrThrow(_stmt, "noBatch")
        val _columnIndexOfUnitId: Int = getColumnIndexOrThrow(_stmt, "unitId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        // A fresh list is built on each call, so the caller owns the returned list.
        val _result: MutableList<ProductionMaterialUseEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ProductionMaterialUseEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoSpk: String
          _tmpNoSpk = _stmt.getText(_columnIndexOfNoSpk)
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
          val _tmpIdx: Int
          _tmpIdx = _stmt.getLong(_columnIndexOfIdx).toInt()
          val _tmpVarianId: String?
          if (_stmt.isNull(_columnIndexOfVarianId)) {
            _tmpVarianId = null
          } else {
            _tmpVarianId = _stmt.getText(_columnIndexOfVarianId)
          }
          val _tmpKodeProduk: String?
          if (_stmt.isNull(_columnIndexOfKodeProduk)) {
            _tmpKodeProduk = null
          } else {
            _tmpKodeProduk = _stmt.getText(_columnIndexOfKodeProduk)
          }
          val _tmpQtyDikirim: Double
          _tmpQtyDikirim = _stmt.getDouble(_columnIndexOfQtyDikirim)
          val _tmpHargaSerah: Double
          _tmpHargaSerah = _stmt.getDouble(_columnIndexOfHargaSerah)
          val _tmpQtySisa: Double
          _tmpQtySisa = _stmt.getDouble(_columnIndexOfQtySisa)
          val _tmpKodeProduksi: String?
          if (_stmt.isNull(_columnIndexOfKodeProduksi)) {
            _tmpKodeProduksi = null
          } else {
            _tmpKodeProduksi = _stmt.getText(_columnIndexOfKodeProduksi)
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
          _item = ProductionMaterialUseEntity(_tmpId,_tmpNoSpk,_tmpKodeBahan,_tmpQty,_tmpSatuan,_tmpKodeLokasi,_tmpTanggal,_tmpUserId,_tmpIdx,_tmpVarianId,_tmpKodeProduk,_tmpQtyDikirim,_tmpHargaSerah,_tmpQtySisa,_tmpKodeProduksi,_tmpNoBatch,_tmpUnitId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        // An empty list comes back when no row is visible.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row whose isSynced equals 0. There is no isDeleted filter, so flagged rows that
   * are still unsynced are included. There is also no ORDER BY, so the order is whatever SQLite
   * returns.
   */
  public override suspend fun selectUnsynced(): List<ProductionMaterialUseEntity> {
    val _sql: String = "SELECT * FROM ProductionMaterialUse WHERE isSynced = 0"
    // The rows are read in a single pass, so the list is a snapshot; rows upserted afterwards are
    // not in it.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // All twenty columns are mapped even though only isSynced is filtered, so callers receive
        // complete entities.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoSpk: Int = getColumnIndexOrThrow(_stmt, "noSpk")
        val _columnIndexOfKodeBahan: Int = getColumnIndexOrThrow(_stmt, "kodeBahan")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfKodeLokasi: Int = getColumnIndexOrThrow(_stmt, "kodeLokasi")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfIdx: Int = getColumnIndexOrThrow(_stmt, "idx")
        val _columnIndexOfVarianId: Int = getColumnIndexOrThrow(_stmt, "varianId")
        val _columnIndexOfKodeProduk: Int = getColumnIndexOrThrow(_stmt, "kodeProduk")
        val _columnIndexOfQtyDikirim: Int = getColumnIndexOrThrow(_stmt, "qtyDikirim")
        val _columnIndexOfHargaSerah: Int = getColumnIndexOrThrow(_stmt, "hargaSerah")
        val _columnIndexOfQtySisa: Int = getColumnIndexOrThrow(_stmt, "qtySisa")
        val _columnIndexOfKodeProduksi: Int = getColumnIndexOrThrow(_stmt, "kodeProduksi")
        val _columnIndexOfNoBatch: Int = getColumnIndexOrThrow(_stmt, "noBatch")
        val _columnIndexOfUnitId: Int = getColumnIndexOrThrow(_stmt, "unitId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: MutableList<ProductionMaterialUseEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ProductionMaterialUseEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoSpk: String
          _tmpNoSpk = _stmt.getText(_columnIndexOfNoSpk)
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
          val _tmpIdx: Int
          _tmpIdx = _stmt.getLong(_columnIndexOfIdx).toInt()
          val _tmpVarianId: String?
          if (_stmt.isNull(_columnIndexOfVarianId)) {
            _tmpVarianId = null
          } else {
            _tmpVarianId = _stmt.getText(_columnIndexOfVarianId)
          }
          val _tmpKodeProduk: String?
          if (_stmt.isNull(_columnIndexOfKodeProduk)) {
            _tmpKodeProduk = null
          } else {
            _tmpKodeProduk = _stmt.getText(_columnIndexOfKodeProduk)
          }
          val _tmpQtyDikirim: Double
          _tmpQtyDikirim = _stmt.getDouble(_columnIndexOfQtyDikirim)
          val _tmpHargaSerah: Double
          _tmpHargaSerah = _stmt.getDouble(_columnIndexOfHargaSerah)
          val _tmpQtySisa: Double
          _tmpQtySisa = _stmt.getDouble(_columnIndexOfQtySisa)
          val _tmpKodeProduksi: String?
          if (_stmt.isNull(_columnIndexOfKodeProduksi)) {
            _tmpKodeProduksi = null
          } else {
            _tmpKodeProduksi = _stmt.getText(_columnIndexOfKodeProduksi)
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
          _item = ProductionMaterialUseEntity(_tmpId,_tmpNoSpk,_tmpKodeBahan,_tmpQty,_tmpSatuan,_tmpKodeLokasi,_tmpTanggal,_tmpUserId,_tmpIdx,_tmpVarianId,_tmpKodeProduk,_tmpQtyDikirim,_tmpHargaSerah,_tmpQtySisa,_tmpKodeProduksi,_tmpNoBatch,_tmpUnitId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        // After updateSyncStatus(id, 1) for a row, that row is missing from the next call's
        // result; a later upsert that writes isSynced back to 0 brings it back.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the visible rows of one noSpk, ordered by idx. The match is exact and, under SQLite's
   * default binary collation, case-sensitive; an unknown noSpk gives an empty list.
   */
  public override suspend fun selectByNoSpk(noSpk: String): List<ProductionMaterialUseEntity> {
    val _sql: String = "SELECT * FROM ProductionMaterialUse WHERE noSpk = ? AND isDeleted = 0 ORDER BY idx ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // _argIndex is 1 because there is a single placeholder. Binding before the column lookups
        // is fine, because the lookups do not depend on the bound value.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, noSpk)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoSpk: Int = getColumnIndexOrThrow(_stmt, "noSpk")
        val _columnIndexOfKodeBahan: Int = getColumnIndexOrThrow(_stmt, "kodeBahan")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfKodeLokasi: Int = getColumnIndexOrThrow(_stmt, "kodeLokasi")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfIdx: Int = getColumnIndexOrThrow(_stmt, "idx")
        val _columnIndexOfVarianId: Int = getColumnIndexOrThrow(_stmt, "varianId")
        val _columnIndexOfKodeProduk: Int = getColumnIndexOrThrow(_stmt, "kodeProduk")
        val _columnIndexOfQtyDikirim: Int = getColumnIndexOrThrow(_stmt, "qtyDikirim")
        val _columnIndexOfHargaSerah: Int = getColumnIndexOrThrow(_stmt, "hargaSerah")
        val _columnIndexOfQtySisa: Int = getColumnIndexOrThrow(_stmt, "qtySisa")
        val _columnIndexOfKodeProduksi: Int = getColumnIndexOrThrow(_stmt, "kodeProduksi")
        val _columnIndexOfNoBatch: Int = getColumnIndexOrThrow(_stmt, "noBatch")
        val _columnIndexOfUnitId: Int = getColumnIndexOrThrow(_stmt, "unitId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: MutableList<ProductionMaterialUseEntity> = mutableListOf()
        // Rows arrive already sorted by idx, so the list keeps that order; rows sharing an idx
        // within one noSpk are all returned, in no fixed order relative to each other.
        while (_stmt.step()) {
          val _item: ProductionMaterialUseEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoSpk: String
          _tmpNoSpk = _stmt.getText(_columnIndexOfNoSpk)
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
          val _tmpIdx: Int
          _tmpIdx = _stmt.getLong(_columnIndexOfIdx).toInt()
          val _tmpVarianId: String?
          if (_stmt.isNull(_columnIndexOfVarianId)) {
            _tmpVarianId = null
          } else {
            _tmpVarianId = _stmt.getText(_columnIndexOfVarianId)
          }
          val _tmpKodeProduk: String?
          if (_stmt.isNull(_columnIndexOfKodeProduk)) {
            _tmpKodeProduk = null
          } else {
            _tmpKodeProduk = _stmt.getText(_columnIndexOfKodeProduk)
          }
          val _tmpQtyDikirim: Double
          _tmpQtyDikirim = _stmt.getDouble(_columnIndexOfQtyDikirim)
          val _tmpHargaSerah: Double
          _tmpHargaSerah = _stmt.getDouble(_columnIndexOfHargaSerah)
          val _tmpQtySisa: Double
          _tmpQtySisa = _stmt.getDouble(_columnIndexOfQtySisa)
          val _tmpKodeProduksi: String?
          if (_stmt.isNull(_columnIndexOfKodeProduksi)) {
            _tmpKodeProduksi = null
          } else {
            _tmpKodeProduksi = _stmt.getText(_columnIndexOfKodeProduksi)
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
          _item = ProductionMaterialUseEntity(_tmpId,_tmpNoSpk,_tmpKodeBahan,_tmpQty,_tmpSatuan,_tmpKodeLokasi,_tmpTanggal,_tmpUserId,_tmpIdx,_tmpVarianId,_tmpKodeProduk,_tmpQtyDikirim,_tmpHargaSerah,_tmpQtySisa,_tmpKodeProduksi,_tmpNoBatch,_tmpUnitId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up a row by id with no isDeleted filter, so a flagged row is still returned; a caller
   * that cares must check isDeleted itself.
   */
  public override suspend fun selectById(id: String): ProductionMaterialUseEntity? {
    val _sql: String = "SELECT * FROM ProductionMaterialUse WHERE id = ?"
    // id is the column the upsert's update matches on; only the first row the query returns is
    // used.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoSpk: Int = getColumnIndexOrThrow(_stmt, "noSpk")
        val _columnIndexOfKodeBahan: Int = getColumnIndexOrThrow(_stmt, "kodeBahan")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfKodeLokasi: Int = getColumnIndexOrThrow(_stmt, "kodeLokasi")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfIdx: Int = getColumnIndexOrThrow(_stmt, "idx")
        val _columnIndexOfVarianId: Int = getColumnIndexOrThrow(_stmt, "varianId")
        val _columnIndexOfKodeProduk: Int = getColumnIndexOrThrow(_stmt, "kodeProduk")
        val _columnIndexOfQtyDikirim: Int = getColumnIndexOrThrow(_stmt, "qtyDikirim")
        val _columnIndexOfHargaSerah: Int = getColumnIndexOrThrow(_stmt, "hargaSerah")
        val _columnIndexOfQtySisa: Int = getColumnIndexOrThrow(_stmt, "qtySisa")
        val _columnIndexOfKodeProduksi: Int = getColumnIndexOrThrow(_stmt, "kodeProduksi")
        val _columnIndexOfNoBatch: Int = getColumnIndexOrThrow(_stmt, "noBatch")
        val _columnIndexOfUnitId: Int = getColumnIndexOrThrow(_stmt, "unitId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: ProductionMaterialUseEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoSpk: String
          _tmpNoSpk = _stmt.getText(_columnIndexOfNoSpk)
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
          val _tmpIdx: Int
          _tmpIdx = _stmt.getLong(_columnIndexOfIdx).toInt()
          val _tmpVarianId: String?
          if (_stmt.isNull(_columnIndexOfVarianId)) {
            _tmpVarianId = null
          } else {
            _tmpVarianId = _stmt.getText(_columnIndexOfVarianId)
          }
          val _tmpKodeProduk: String?
          if (_stmt.isNull(_columnIndexOfKodeProduk)) {
            _tmpKodeProduk = null
          } else {
            _tmpKodeProduk = _stmt.getText(_columnIndexOfKodeProduk)
          }
          val _tmpQtyDikirim: Double
          _tmpQtyDikirim = _stmt.getDouble(_columnIndexOfQtyDikirim)
          val _tmpHargaSerah: Double
          _tmpHargaSerah = _stmt.getDouble(_columnIndexOfHargaSerah)
          val _tmpQtySisa: Double
          _tmpQtySisa = _stmt.getDouble(_columnIndexOfQtySisa)
          val _tmpKodeProduksi: String?
          if (_stmt.isNull(_columnIndexOfKodeProduksi)) {
            _tmpKodeProduksi = null
          } else {
            _tmpKodeProduksi = _stmt.getText(_columnIndexOfKodeProduksi)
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
          _result = ProductionMaterialUseEntity(_tmpId,_tmpNoSpk,_tmpKodeBahan,_tmpQty,_tmpSatuan,_tmpKodeLokasi,_tmpTanggal,_tmpUserId,_tmpIdx,_tmpVarianId,_tmpKodeProduk,_tmpQtyDikirim,_tmpHargaSerah,_tmpQtySisa,_tmpKodeProduksi,_tmpNoBatch,_tmpUnitId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
        } else {
          _result = null
        }
        // Null here means no row has that id; a flagged row is still returned as an entity.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the highest rowVersion across all rows, flagged ones included.
   */
  public override suspend fun getMaxRowVersion(): Long? {
    val _sql: String = "SELECT MAX(rowVersion) FROM ProductionMaterialUse"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Long?
        if (_stmt.step()) {
          val _tmp: Long?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            // A non-null MAX is the largest stored value; with versions 3, 7 and 5 the result is
            // 7.
            _tmp = _stmt.getLong(0)
          }
          _result = _tmp
        } else {
          // This branch runs only if the aggregate yields no row at all.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns rows with a higher version than the one given, flagged ones included, in ascending
   * rowVersion order; passing the largest rowVersion already handled returns only rows with a
   * higher version.
   */
  public override suspend fun selectAfter(lastVersion: Long): List<ProductionMaterialUseEntity> {
    // For example, lastVersion 5 against rows at versions 0, 3, 6 and 9 returns 6 and 9.
    // lastVersion 0 returns 0, 3, 6 and 9, because the second branch adds rows still at version 0
    // only when the caller starts from 0.
    val _sql: String = "SELECT * FROM ProductionMaterialUse WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0)) ORDER BY rowVersion ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The same value is bound twice, once for rowVersion > ? and once for ? = 0, because each
        // plain ? gets its own position.
        _stmt.bindLong(_argIndex, lastVersion)
        _argIndex = 2
        _stmt.bindLong(_argIndex, lastVersion)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoSpk: Int = getColumnIndexOrThrow(_stmt, "noSpk")
        val _columnIndexOfKodeBahan: Int = getColumnIndexOrThrow(_stmt, "kodeBahan")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfKodeLokasi: Int = getColumnIndexOrThrow(_stmt, "kodeLokasi")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfIdx: Int = getColumnIndexOrThrow(_stmt, "idx")
        val _columnIndexOfVarianId: Int = getColumnIndexOrThrow(_stmt, "varianId")
        val _columnIndexOfKodeProduk: Int = getColumnIndexOrThrow(_stmt, "kodeProduk")
        val _columnIndexOfQtyDikirim: Int = getColumnIndexOrThrow(_stmt, "qtyDikirim")
        val _columnIndexOfHargaSerah: Int = getColumnIndexOrThrow(_stmt, "hargaSerah")
        val _columnIndexOfQtySisa: Int = getColumnIndexOrThrow(_stmt, "qtySisa")
        val _columnIndexOfKodeProduksi: Int = getColumnIndexOrThrow(_stmt, "kodeProduksi")
        val _columnIndexOfNoBatch: Int = getColumnIndexOrThrow(_stmt, "noBatch")
        val _columnIndexOfUnitId: Int = getColumnIndexOrThrow(_stmt, "unitId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: MutableList<ProductionMaterialUseEntity> = mutableListOf()
        // Rows arrive in ascending rowVersion order, so the last element carries the highest
        // version in the batch; rows sharing a version have no fixed order among themselves.
        while (_stmt.step()) {
          val _item: ProductionMaterialUseEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoSpk: String
          _tmpNoSpk = _stmt.getText(_columnIndexOfNoSpk)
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
          val _tmpIdx: Int
          _tmpIdx = _stmt.getLong(_columnIndexOfIdx).toInt()
          val _tmpVarianId: String?
          if (_stmt.isNull(_columnIndexOfVarianId)) {
            _tmpVarianId = null
          } else {
            _tmpVarianId = _stmt.getText(_columnIndexOfVarianId)
          }
          val _tmpKodeProduk: String?
          if (_stmt.isNull(_columnIndexOfKodeProduk)) {
            _tmpKodeProduk = null
          } else {
            _tmpKodeProduk = _stmt.getText(_columnIndexOfKodeProduk)
          }
          val _tmpQtyDikirim: Double
          _tmpQtyDikirim = _stmt.getDouble(_columnIndexOfQtyDikirim)
          val _tmpHargaSerah: Double
          _tmpHargaSerah = _stmt.getDouble(_columnIndexOfHargaSerah)
          val _tmpQtySisa: Double
          _tmpQtySisa = _stmt.getDouble(_columnIndexOfQtySisa)
          val _tmpKodeProduksi: String?
          if (_stmt.isNull(_columnIndexOfKodeProduksi)) {
            _tmpKodeProduksi = null
          } else {
            _tmpKodeProduksi = _stmt.getText(_columnIndexOfKodeProduksi)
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
          _item = ProductionMaterialUseEntity(_tmpId,_tmpNoSpk,_tmpKodeBahan,_tmpQty,_tmpSatuan,_tmpKodeLokasi,_tmpTanggal,_tmpUserId,_tmpIdx,_tmpVarianId,_tmpKodeProduk,_tmpQtyDikirim,_tmpHargaSerah,_tmpQtySisa,_tmpKodeProduksi,_tmpNoBatch,_tmpUnitId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Totals qty per kodeBahan over unflagged rows whose tanggal text lies between dari and sampai,
   * both ends included.
   */
  public override suspend fun sumQtyByBarangAndPeriode(
    dari: String,
    sampai: String,
    lokasi: String?,
  ): List<BarangQtySum> {
    // tanggal is compared as text, so the range is correct only if stored values sort the same way
    // as the dates they hold, and rows with a NULL tanggal never match. With sampai "C", a tanggal
    // of "C" matches but "C1" does not, since it sorts after "C". The (? IS NULL OR kodeLokasi =
    // ?) pair turns the location filter off when lokasi is null.
    val _sql: String = "SELECT kodeBahan as kodeBarang, SUM(qty) as totalQty FROM ProductionMaterialUse WHERE tanggal >= ? AND tanggal <= ? AND isDeleted = 0 AND (? IS NULL OR kodeLokasi = ?) GROUP BY kodeBahan"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, dari)
        _argIndex = 2
        _stmt.bindText(_argIndex, sampai)
        _argIndex = 3
        // lokasi fills both the IS NULL test and the equality, so it is bound at positions 3 and
        // 4. With a non-null lokasi, rows whose kodeLokasi is NULL are excluded, because NULL =
        // value is never true.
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
        // These positions come from the SELECT order (kodeBarang first, totalQty second) rather
        // than a name lookup, so reordering the selected expressions means changing these two
        // indexes.
        val _columnIndexOfKodeBarang: Int = 0
        val _columnIndexOfTotalQty: Int = 1
        val _result: MutableList<BarangQtySum> = mutableListOf()
        // GROUP BY gives one row per kodeBahan with at least one match; when nothing matches, the
        // list is empty rather than holding a zero total.
        while (_stmt.step()) {
          val _item: BarangQtySum
          val _tmpKodeBarang: String
          // kodeBarang is read without a null check because it comes from kodeBahan, which the
          // entity never stores as null.
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpTotalQty: Double
          // SUM over REAL values reads back as a Double; for example, qty 1.5 and 2.0 for the same
          // kodeBahan give 3.5.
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
   * Returns the individual rows for one kodeBahan under the same date range, location rule and
   * deletion filter as sumQtyByBarangAndPeriode, ordered by tanggal.
   */
  public override suspend fun selectByBarangAndPeriode(
    kodeBarang: String,
    dari: String,
    sampai: String,
    lokasi: String?,
  ): List<ProductionMaterialUseEntity> {
    // The placeholders run kodeBarang, dari, sampai, then lokasi twice. Rows that share a tanggal
    // have no tie-breaker, so their relative order is not fixed.
    val _sql: String = "SELECT * FROM ProductionMaterialUse WHERE isDeleted = 0 AND kodeBahan = ? AND tanggal >= ? AND tanggal <= ? AND (? IS NULL OR kodeLokasi = ?) ORDER BY tanggal ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, kodeBarang)
        _argIndex = 2
        _stmt.bindText(_argIndex, dari)
        _argIndex = 3
        _stmt.bindText(_argIndex, sampai)
        // lokasi uses the same two-slot binding as the summary query, here at positions 4 and 5.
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
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoSpk: Int = getColumnIndexOrThrow(_stmt, "noSpk")
        val _columnIndexOfKodeBahan: Int = getColumnIndexOrThrow(_stmt, "kodeBahan")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfKodeLokasi: Int = getColumnIndexOrThrow(_stmt, "kodeLokasi")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfIdx: Int = getColumnIndexOrThrow(_stmt, "idx")
        val _columnIndexOfVarianId: Int = getColumnIndexOrThrow(_stmt, "varianId")
        val _columnIndexOfKodeProduk: Int = getColumnIndexOrThrow(_stmt, "kodeProduk")
        val _columnIndexOfQtyDikirim: Int = getColumnIndexOrThrow(_stmt, "qtyDikirim")
        val _columnIndexOfHargaSerah: Int = getColumnIndexOrThrow(_stmt, "hargaSerah")
        val _columnIndexOfQtySisa: Int = getColumnIndexOrThrow(_stmt, "qtySisa")
        val _columnIndexOfKodeProduksi: Int = getColumnIndexOrThrow(_stmt, "kodeProduksi")
        val _columnIndexOfNoBatch: Int = getColumnIndexOrThrow(_stmt, "noBatch")
        val _columnIndexOfUnitId: Int = getColumnIndexOrThrow(_stmt, "unitId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: MutableList<ProductionMaterialUseEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ProductionMaterialUseEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoSpk: String
          _tmpNoSpk = _stmt.getText(_columnIndexOfNoSpk)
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
          val _tmpIdx: Int
          _tmpIdx = _stmt.getLong(_columnIndexOfIdx).toInt()
          val _tmpVarianId: String?
          if (_stmt.isNull(_columnIndexOfVarianId)) {
            _tmpVarianId = null
          } else {
            _tmpVarianId = _stmt.getText(_columnIndexOfVarianId)
          }
          val _tmpKodeProduk: String?
          if (_stmt.isNull(_columnIndexOfKodeProduk)) {
            _tmpKodeProduk = null
          } else {
            _tmpKodeProduk = _stmt.getText(_columnIndexOfKodeProduk)
          }
          val _tmpQtyDikirim: Double
          _tmpQtyDikirim = _stmt.getDouble(_columnIndexOfQtyDikirim)
          val _tmpHargaSerah: Double
          _tmpHargaSerah = _stmt.getDouble(_columnIndexOfHargaSerah)
          val _tmpQtySisa: Double
          _tmpQtySisa = _stmt.getDouble(_columnIndexOfQtySisa)
          val _tmpKodeProduksi: String?
          if (_stmt.isNull(_columnIndexOfKodeProduksi)) {
            _tmpKodeProduksi = null
          } else {
            _tmpKodeProduksi = _stmt.getText(_columnIndexOfKodeProduksi)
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
          _item = ProductionMaterialUseEntity(_tmpId,_tmpNoSpk,_tmpKodeBahan,_tmpQty,_tmpSatuan,_tmpKodeLokasi,_tmpTanggal,_tmpUserId,_tmpIdx,_tmpVarianId,_tmpKodeProduk,_tmpQtyDikirim,_tmpHargaSerah,_tmpQtySisa,_tmpKodeProduksi,_tmpNoBatch,_tmpUnitId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row of the given noSpk outright, flagged or not, rather than setting isDeleted;
   * afterwards those rows are gone from selectUnsynced, selectById and selectAfter as well.
   */
  public override suspend fun deleteByNoSpk(noSpk: String) {
    val _sql: String = "DELETE FROM ProductionMaterialUse WHERE noSpk = ?"
    // Runs in a write transaction, and the change to the table triggers a new emission from any
    // active selectAll Flow.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, noSpk)
        // step executes the DELETE and its result is ignored; matching no row is not an error.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Empties the table in one write transaction; afterwards getMaxRowVersion returns null and
   * selectAfter returns nothing until new rows arrive.
   */
  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM ProductionMaterialUse"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // There is no filter: flagged and unflagged rows, synced or not, are all removed.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets only isSynced for one id and leaves rowVersion and every other column alone, so the
   * change does not move the row into a later selectAfter result. An unknown id changes no row and
   * raises no error.
   */
  public override suspend fun updateSyncStatus(id: String, isSynced: Int) {
    val _sql: String = "UPDATE ProductionMaterialUse SET isSynced = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Any Int is accepted, but selectUnsynced treats only 0 as unsynced, so 1 and 2 both
        // remove the row from its result.
        _stmt.bindLong(_argIndex, isSynced.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, id)
        // The write still counts as a change to the table, so active selectAll Flows re-run and
        // emit again even though only isSynced changed.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns no type-converter classes, since every column maps directly to String, Double, Int
     * or Long.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
