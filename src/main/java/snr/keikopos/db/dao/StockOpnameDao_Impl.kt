/*
 * Stores and reads StockOpname rows through Room's SQLite connection API, behind the
 * StockOpnameDao contract. Writes go through one upsert adapter, which tries an INSERT and falls
 * back to an UPDATE keyed on id, plus a narrow UPDATE of the sync columns. Each read prepares its
 * SQL, binds arguments by position, maps rows to StockOpnameEntity by column name, and closes the
 * statement in a finally block. Reads run as read-only suspending work outside a transaction and
 * writes run inside one, while selectAll returns a Flow that re-queries whenever the StockOpname
 * table changes. Several queries hide rows whose isDeleted is non-zero.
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
import snr.keikopos.db.entities.StockOpnameEntity

/**
 * Implements StockOpnameDao on top of one RoomDatabase, which supplies the connections for every
 * query below. The only state it keeps is the upsert adapter built in init, so one instance can
 * serve all callers of the DAO.
 */
public class StockOpnameDao_Impl(
  private val db: RoomDatabase,
) : StockOpnameDao {
  /**
   * Pairs an insert adapter with an update adapter for the same entity. Room's upsert runs the
   * insert first and, when the insert fails on a unique-key conflict, runs the update with the
   * same entity. Other failures propagate to the caller of upsert.
   */
  private val upsertAdapter: EntityUpsertAdapter<StockOpnameEntity>
  init {
    // The first adapter given to EntityUpsertAdapter is the insert half and the second is the
    // update half. Both must bind the same 21 columns in the same order, or a row written by one
    // path would differ from a row written by the other.
    this.upsertAdapter = EntityUpsertAdapter<StockOpnameEntity>(object : EntityInsertAdapter<StockOpnameEntity>() {
      // OR ABORT makes a duplicate key raise an error instead of silently replacing or skipping
      // the row, and that error is what lets the upsert adapter switch to the UPDATE below. The 21
      // placeholders follow the column list left to right, so placeholder 5 is tanggal and
      // placeholder 17 is rowVersion.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `StockOpname` (`id`,`noTrx`,`kodeBarang`,`lokasi`,`tanggal`,`namaBarang`,`sebelum`,`sekarang`,`selisih`,`hpp`,`subTotal`,`keterangan`,`userId`,`varianId`,`noBatch`,`unitId`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds by 1-based position, matching the column list in createQuery. Columns 1 to 4 and 17
      // to 19 are bound without a null check, so those entity properties are non-null. Every other
      // column goes through a null branch.
      protected override fun bind(statement: SQLiteStatement, entity: StockOpnameEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.noTrx)
        statement.bindText(3, entity.kodeBarang)
        statement.bindText(4, entity.lokasi)
        // Each nullable property is copied to a local before the check so that the value tested is
        // the same value bound. A null becomes SQL NULL through bindNull rather than an empty
        // string or zero.
        val _tmpTanggal: String? = entity.tanggal
        if (_tmpTanggal == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpTanggal)
        }
        val _tmpNamaBarang: String? = entity.namaBarang
        if (_tmpNamaBarang == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpNamaBarang)
        }
        // The five quantity and amount columns, sebelum through subTotal, are bound as REAL
        // values. None of them is computed here, so any relation between them is whatever the
        // caller put into the entity.
        val _tmpSebelum: Double? = entity.sebelum
        if (_tmpSebelum == null) {
          statement.bindNull(7)
        } else {
          statement.bindDouble(7, _tmpSebelum)
        }
        val _tmpSekarang: Double? = entity.sekarang
        if (_tmpSekarang == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmpSekarang)
        }
        val _tmpSelisih: Double? = entity.selisih
        if (_tmpSelisih == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmpSelisih)
        }
        val _tmpHpp: Double? = entity.hpp
        if (_tmpHpp == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, _tmpHpp)
        }
        val _tmpSubTotal: Double? = entity.subTotal
        if (_tmpSubTotal == null) {
          statement.bindNull(11)
        } else {
          statement.bindDouble(11, _tmpSubTotal)
        }
        val _tmpKeterangan: String? = entity.keterangan
        if (_tmpKeterangan == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpKeterangan)
        }
        val _tmpUserId: String? = entity.userId
        if (_tmpUserId == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpUserId)
        }
        val _tmpVarianId: String? = entity.varianId
        if (_tmpVarianId == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpVarianId)
        }
        val _tmpNoBatch: String? = entity.noBatch
        if (_tmpNoBatch == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpNoBatch)
        }
        val _tmpUnitId: String? = entity.unitId
        if (_tmpUnitId == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpUnitId)
        }
        // rowVersion is stored exactly as the entity carries it and is never incremented by this
        // DAO, so whoever builds the entity decides the version that selectAfterWithCutoff and
        // getMaxRowVersion later see.
        statement.bindLong(17, entity.rowVersion)
        // isDeleted and isSynced are Int properties widened to Long for bindLong. Reads narrow
        // them back with toInt, so a value round-trips unchanged as long as it fits in an Int.
        statement.bindLong(18, entity.isDeleted.toLong())
        statement.bindLong(19, entity.isSynced.toLong())
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpServerId)
        }
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpSyncError)
        }
      }
    }
    , object : EntityDeleteOrUpdateAdapter<StockOpnameEntity>() {
      // Overwrites all 21 columns, including id itself, for the row whose id equals the 22nd
      // placeholder. Because the id set and the id matched are the same value, the key never
      // changes through this path.
      protected override fun createQuery(): String = "UPDATE `StockOpname` SET `id` = ?,`noTrx` = ?,`kodeBarang` = ?,`lokasi` = ?,`tanggal` = ?,`namaBarang` = ?,`sebelum` = ?,`sekarang` = ?,`selisih` = ?,`hpp` = ?,`subTotal` = ?,`keterangan` = ?,`userId` = ?,`varianId` = ?,`noBatch` = ?,`unitId` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

      // Reuses the insert binding order for placeholders 1 to 21, then adds the WHERE key. A
      // change to one column order has to be made in createQuery and in bind of both adapters
      // together.
      protected override fun bind(statement: SQLiteStatement, entity: StockOpnameEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.noTrx)
        statement.bindText(3, entity.kodeBarang)
        statement.bindText(4, entity.lokasi)
        val _tmpTanggal: String? = entity.tanggal
        if (_tmpTanggal == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpTanggal)
        }
        val _tmpNamaBarang: String? = entity.namaBarang
        if (_tmpNamaBarang == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpNamaBarang)
        }
        val _tmpSebelum: Double? = entity.sebelum
        if (_tmpSebelum == null) {
          statement.bindNull(7)
        } else {
          statement.bindDouble(7, _tmpSebelum)
        }
        val _tmpSekarang: Double? = entity.sekarang
        if (_tmpSekarang == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmpSekarang)
        }
        val _tmpSelisih: Double? = entity.selisih
        if (_tmpSelisih == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmpSelisih)
        }
        val _tmpHpp: Double? = entity.hpp
        if (_tmpHpp == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, _tmpHpp)
        }
        val _tmpSubTotal: Double? = entity.subTotal
        if (_tmpSubTotal == null) {
          statement.bindNull(11)
        } else {
          statement.bindDouble(11, _tmpSubTotal)
        }
        val _tmpKeterangan: String? = entity.keterangan
        if (_tmpKeterangan == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpKeterangan)
        }
        val _tmpUserId: String? = entity.userId
        if (_tmpUserId == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpUserId)
        }
        val _tmpVarianId: String? = entity.varianId
        if (_tmpVarianId == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpVarianId)
        }
        val _tmpNoBatch: String? = entity.noBatch
        if (_tmpNoBatch == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpNoBatch)
        }
        val _tmpUnitId: String? = entity.unitId
        if (_tmpUnitId == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpUnitId)
        }
        statement.bindLong(17, entity.rowVersion)
        statement.bindLong(18, entity.isDeleted.toLong())
        statement.bindLong(19, entity.isSynced.toLong())
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpServerId)
        }
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpSyncError)
        }
        // Placeholder 22 is the WHERE id = ? at the end of the UPDATE. Leaving it unbound would
        // match no row, because an unbound parameter compares as NULL.
        statement.bindText(22, entity.id)
      }
    }
    )
  }

  /**
   * Runs the adapter inside a write transaction (isReadOnly false, inTransaction true), so the
   * attempted insert and the fallback update commit together or not at all. Example: an entity
   * whose id already exists hits the unique conflict on INSERT and ends up overwriting that row's
   * 21 columns.
   */
  public override suspend fun upsert(opname: StockOpnameEntity): Unit = performSuspending(db, false, true) { _connection ->
    upsertAdapter.upsert(_connection, opname)
  }

  /**
   * Unlike the suspending reads, the work here happens lazily each time the returned Flow is
   * collected and again after every change to StockOpname. Each emission is a fresh list, so
   * callers never see an earlier list change in place.
   */
  public override fun selectAll(): Flow<List<StockOpnameEntity>> {
    // Rows with isDeleted other than 0 are left out. SQLite sorts NULL below every value, so under
    // DESC any row whose tanggal is NULL comes last. tanggal is compared as text, so the order is
    // chronological only if the stored strings sort that way.
    val _sql: String = "SELECT * FROM StockOpname WHERE isDeleted = 0 ORDER BY tanggal DESC"
    // The table list passed to createFlow decides which invalidations trigger a re-query. Only
    // StockOpname is watched, so changes to other tables never re-emit this Flow.
    return createFlow(db, false, arrayOf("StockOpname")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name instead of assumed from SELECT *. A renamed or
        // missing column throws at query time here instead of silently shifting every value.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfNamaBarang: Int = getColumnIndexOrThrow(_stmt, "namaBarang")
        val _columnIndexOfSebelum: Int = getColumnIndexOrThrow(_stmt, "sebelum")
        val _columnIndexOfSekarang: Int = getColumnIndexOrThrow(_stmt, "sekarang")
        val _columnIndexOfSelisih: Int = getColumnIndexOrThrow(_stmt, "selisih")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfSubTotal: Int = getColumnIndexOrThrow(_stmt, "subTotal")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfVarianId: Int = getColumnIndexOrThrow(_stmt, "varianId")
        val _columnIndexOfNoBatch: Int = getColumnIndexOrThrow(_stmt, "noBatch")
        val _columnIndexOfUnitId: Int = getColumnIndexOrThrow(_stmt, "unitId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // Stays empty when no row matches, so the Flow emits an empty list rather than null.
        val _result: MutableList<StockOpnameEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: StockOpnameEntity
          val _tmpId: String
          // id, noTrx, kodeBarang and lokasi are read with getText and no null check, matching the
          // non-null constructor parameters they feed.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpLokasi: String
          _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
          val _tmpTanggal: String?
          if (_stmt.isNull(_columnIndexOfTanggal)) {
            _tmpTanggal = null
          } else {
            _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          }
          val _tmpNamaBarang: String?
          if (_stmt.isNull(_columnIndexOfNamaBarang)) {
            _tmpNamaBarang = null
          } else {
            _tmpNamaBarang = _stmt.getText(_columnIndexOfNamaBarang)
          }
          val _tmpSebelum: Double?
          if (_stmt.isNull(_columnIndexOfSebelum)) {
            _tmpSebelum = null
          } else {
            _tmpSebelum = _stmt.getDouble(_columnIndexOfSebelum)
          }
          val _tmpSekarang: Double?
          if (_stmt.isNull(_columnIndexOfSekarang)) {
            _tmpSekarang = null
          } else {
            _tmpSekarang = _stmt.getDouble(_columnIndexOfSekarang)
          }
          val _tmpSelisih: Double?
          if (_stmt.isNull(_columnIndexOfSelisih)) {
            _tmpSelisih = null
          } else {
            _tmpSelisih = _stmt.getDouble(_columnIndexOfSelisih)
          }
          val _tmpHpp: Double?
          if (_stmt.isNull(_columnIndexOfHpp)) {
            _tmpHpp = null
          } else {
            _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
          }
          val _tmpSubTotal: Double?
          if (_stmt.isNull(_columnIndexOfSubTotal)) {
            _tmpSubTotal = null
          } else {
            _tmpSubTotal = _stmt.getDouble(_columnIndexOfSubTotal)
          }
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          }
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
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
          val _tmpUnitId: String?
          if (_stmt.isNull(_columnIndexOfUnitId)) {
            _tmpUnitId = null
          } else {
            _tmpUnitId = _stmt.getText(_columnIndexOfUnitId)
          }
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          // The flag is read as a 64-bit integer and narrowed to Int for the entity. This mirrors
          // the Int-to-Long widening used when binding in the adapters above.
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
          // Arguments are passed by position in the same order as the table columns. Reordering
          // the entity's constructor parameters without updating this call would silently put
          // values into the wrong fields, since several neighbours share the same type.
          _item = StockOpnameEntity(_tmpId,_tmpNoTrx,_tmpKodeBarang,_tmpLokasi,_tmpTanggal,_tmpNamaBarang,_tmpSebelum,_tmpSekarang,_tmpSelisih,_tmpHpp,_tmpSubTotal,_tmpKeterangan,_tmpUserId,_tmpVarianId,_tmpNoBatch,_tmpUnitId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup throws or
        // the block is cancelled mid-read.
        _stmt.close()
      }
    }
  }

  /**
   * Returns one page of the filtered list. countFiltered applies the same filter, so together they
   * give page contents and the total. Nothing is cached between calls, so a page reflects the
   * table at the moment it is read.
   */
  public override suspend fun selectPaged(
    search: String,
    from: String?,
    to: String?,
    includeVoid: Boolean,
    limit: Long,
    offset: Long,
  ): List<StockOpnameEntity> {
    // Filters in order: deleted rows unless includeVoid, a case-folded substring match on noTrx or
    // namaBarang, then optional inclusive text bounds on tanggal. An empty search yields the
    // pattern %% and matches every row, because noTrx is non-null. Any % or _ inside search also
    // acts as a LIKE wildcard.
    val _sql: String = "SELECT * FROM StockOpname WHERE ((? = 1) OR isDeleted = 0) AND (LOWER(noTrx) LIKE LOWER('%' || ? || '%') OR LOWER(namaBarang) LIKE LOWER('%' || ? || '%')) AND (? IS NULL OR tanggal >= ?) AND (? IS NULL OR tanggal <= ?) ORDER BY tanggal DESC LIMIT ? OFFSET ?"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // includeVoid becomes 1 or 0 for the (? = 1) test. When it is 1, that OR branch is true
        // for every row and the isDeleted check is bypassed.
        val _tmp: Int = if (includeVoid) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        // The search text fills two separate placeholders, one per column tested. A row whose
        // namaBarang is NULL can still match through noTrx, because NULL LIKE x is NULL and NULL
        // OR true is true.
        _stmt.bindText(_argIndex, search)
        _argIndex = 3
        _stmt.bindText(_argIndex, search)
        _argIndex = 4
        // from is bound twice because the SQL tests it with IS NULL and also compares it. When
        // from is null the first test is true and no lower bound applies. When it is set, rows
        // with a NULL tanggal drop out, since NULL >= from is not true.
        if (from == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, from)
        }
        _argIndex = 5
        if (from == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, from)
        }
        _argIndex = 6
        // to works the same way as from, giving an inclusive upper bound. Example: from 2024-01-01
        // and to 2024-01-31 keep tanggal 2024-01-31 but not 2024-01-31 10:00, because as text the
        // longer string sorts after the bound.
        if (to == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, to)
        }
        _argIndex = 7
        if (to == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, to)
        }
        _argIndex = 8
        // LIMIT and OFFSET apply after the DESC sort. Example: limit 20 and offset 40 return the
        // 41st to 60th newest rows, and an offset past the last match returns an empty list.
        _stmt.bindLong(_argIndex, limit)
        _argIndex = 9
        _stmt.bindLong(_argIndex, offset)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfNamaBarang: Int = getColumnIndexOrThrow(_stmt, "namaBarang")
        val _columnIndexOfSebelum: Int = getColumnIndexOrThrow(_stmt, "sebelum")
        val _columnIndexOfSekarang: Int = getColumnIndexOrThrow(_stmt, "sekarang")
        val _columnIndexOfSelisih: Int = getColumnIndexOrThrow(_stmt, "selisih")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfSubTotal: Int = getColumnIndexOrThrow(_stmt, "subTotal")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfVarianId: Int = getColumnIndexOrThrow(_stmt, "varianId")
        val _columnIndexOfNoBatch: Int = getColumnIndexOrThrow(_stmt, "noBatch")
        val _columnIndexOfUnitId: Int = getColumnIndexOrThrow(_stmt, "unitId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<StockOpnameEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: StockOpnameEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpLokasi: String
          _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
          val _tmpTanggal: String?
          if (_stmt.isNull(_columnIndexOfTanggal)) {
            _tmpTanggal = null
          } else {
            _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          }
          val _tmpNamaBarang: String?
          if (_stmt.isNull(_columnIndexOfNamaBarang)) {
            _tmpNamaBarang = null
          } else {
            _tmpNamaBarang = _stmt.getText(_columnIndexOfNamaBarang)
          }
          val _tmpSebelum: Double?
          if (_stmt.isNull(_columnIndexOfSebelum)) {
            _tmpSebelum = null
          } else {
            _tmpSebelum = _stmt.getDouble(_columnIndexOfSebelum)
          }
          val _tmpSekarang: Double?
          if (_stmt.isNull(_columnIndexOfSekarang)) {
            _tmpSekarang = null
          } else {
            _tmpSekarang = _stmt.getDouble(_columnIndexOfSekarang)
          }
          val _tmpSelisih: Double?
          if (_stmt.isNull(_columnIndexOfSelisih)) {
            _tmpSelisih = null
          } else {
            _tmpSelisih = _stmt.getDouble(_columnIndexOfSelisih)
          }
          val _tmpHpp: Double?
          if (_stmt.isNull(_columnIndexOfHpp)) {
            _tmpHpp = null
          } else {
            _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
          }
          val _tmpSubTotal: Double?
          if (_stmt.isNull(_columnIndexOfSubTotal)) {
            _tmpSubTotal = null
          } else {
            _tmpSubTotal = _stmt.getDouble(_columnIndexOfSubTotal)
          }
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          }
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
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
          _item = StockOpnameEntity(_tmpId,_tmpNoTrx,_tmpKodeBarang,_tmpLokasi,_tmpTanggal,_tmpNamaBarang,_tmpSebelum,_tmpSekarang,_tmpSelisih,_tmpHpp,_tmpSubTotal,_tmpKeterangan,_tmpUserId,_tmpVarianId,_tmpNoBatch,_tmpUnitId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts the rows that selectPaged would page through, for the same four filter arguments.
   * Example: a total of 45 with limit 20 means pages at offsets 0, 20 and 40, and the last page
   * holds 5 rows.
   */
  public override suspend fun countFiltered(
    search: String,
    from: String?,
    to: String?,
    includeVoid: Boolean,
  ): Long {
    // The WHERE clause is identical to the one in selectPaged and the arguments are bound in the
    // same order. An edit to the filter in one query has to be repeated in the other, or the count
    // and the pages disagree.
    val _sql: String = "SELECT COUNT(*) FROM StockOpname WHERE ((? = 1) OR isDeleted = 0) AND (LOWER(noTrx) LIKE LOWER('%' || ? || '%') OR LOWER(namaBarang) LIKE LOWER('%' || ? || '%')) AND (? IS NULL OR tanggal >= ?) AND (? IS NULL OR tanggal <= ?)"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (includeVoid) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, search)
        _argIndex = 3
        _stmt.bindText(_argIndex, search)
        _argIndex = 4
        if (from == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, from)
        }
        _argIndex = 5
        if (from == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, from)
        }
        _argIndex = 6
        if (to == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, to)
        }
        _argIndex = 7
        if (to == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, to)
        }
        val _result: Long
        // COUNT(*) always yields one row, even on an empty table. The 0L branch only covers a step
        // that returns no row.
        if (_stmt.step()) {
          val _tmp_1: Long
          _tmp_1 = _stmt.getLong(0)
          _result = _tmp_1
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
   * Returns every row still marked unsynced, in no stated order. Nothing here changes isSynced, so
   * the same rows come back on every call until updateSyncStatus or an upsert sets the flag.
   */
  public override suspend fun selectUnsynced(): List<StockOpnameEntity> {
    // There is no isDeleted filter, so rows flagged as deleted are returned too as long as
    // isSynced is 0. Without ORDER BY, the row order depends on SQLite's scan.
    val _sql: String = "SELECT * FROM StockOpname WHERE isSynced = 0"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfNamaBarang: Int = getColumnIndexOrThrow(_stmt, "namaBarang")
        val _columnIndexOfSebelum: Int = getColumnIndexOrThrow(_stmt, "sebelum")
        val _columnIndexOfSekarang: Int = getColumnIndexOrThrow(_stmt, "sekarang")
        val _columnIndexOfSelisih: Int = getColumnIndexOrThrow(_stmt, "selisih")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfSubTotal: Int = getColumnIndexOrThrow(_stmt, "subTotal")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfVarianId: Int = getColumnIndexOrThrow(_stmt, "varianId")
        val _columnIndexOfNoBatch: Int = getColumnIndexOrThrow(_stmt, "noBatch")
        val _columnIndexOfUnitId: Int = getColumnIndexOrThrow(_stmt, "unitId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<StockOpnameEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: StockOpnameEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpLokasi: String
          _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
          val _tmpTanggal: String?
          if (_stmt.isNull(_columnIndexOfTanggal)) {
            _tmpTanggal = null
          } else {
            _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          }
          val _tmpNamaBarang: String?
          if (_stmt.isNull(_columnIndexOfNamaBarang)) {
            _tmpNamaBarang = null
          } else {
            _tmpNamaBarang = _stmt.getText(_columnIndexOfNamaBarang)
          }
          val _tmpSebelum: Double?
          if (_stmt.isNull(_columnIndexOfSebelum)) {
            _tmpSebelum = null
          } else {
            _tmpSebelum = _stmt.getDouble(_columnIndexOfSebelum)
          }
          val _tmpSekarang: Double?
          if (_stmt.isNull(_columnIndexOfSekarang)) {
            _tmpSekarang = null
          } else {
            _tmpSekarang = _stmt.getDouble(_columnIndexOfSekarang)
          }
          val _tmpSelisih: Double?
          if (_stmt.isNull(_columnIndexOfSelisih)) {
            _tmpSelisih = null
          } else {
            _tmpSelisih = _stmt.getDouble(_columnIndexOfSelisih)
          }
          val _tmpHpp: Double?
          if (_stmt.isNull(_columnIndexOfHpp)) {
            _tmpHpp = null
          } else {
            _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
          }
          val _tmpSubTotal: Double?
          if (_stmt.isNull(_columnIndexOfSubTotal)) {
            _tmpSubTotal = null
          } else {
            _tmpSubTotal = _stmt.getDouble(_columnIndexOfSubTotal)
          }
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          }
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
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
          _item = StockOpnameEntity(_tmpId,_tmpNoTrx,_tmpKodeBarang,_tmpLokasi,_tmpTanggal,_tmpNamaBarang,_tmpSebelum,_tmpSekarang,_tmpSelisih,_tmpHpp,_tmpSubTotal,_tmpKeterangan,_tmpUserId,_tmpVarianId,_tmpNoBatch,_tmpUnitId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up one row by id whatever its isDeleted or isSynced value, so a caller gets deleted rows
   * back as well.
   */
  public override suspend fun selectById(id: String): StockOpnameEntity? {
    val _sql: String = "SELECT * FROM StockOpname WHERE id = ?"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfNamaBarang: Int = getColumnIndexOrThrow(_stmt, "namaBarang")
        val _columnIndexOfSebelum: Int = getColumnIndexOrThrow(_stmt, "sebelum")
        val _columnIndexOfSekarang: Int = getColumnIndexOrThrow(_stmt, "sekarang")
        val _columnIndexOfSelisih: Int = getColumnIndexOrThrow(_stmt, "selisih")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfSubTotal: Int = getColumnIndexOrThrow(_stmt, "subTotal")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfVarianId: Int = getColumnIndexOrThrow(_stmt, "varianId")
        val _columnIndexOfNoBatch: Int = getColumnIndexOrThrow(_stmt, "noBatch")
        val _columnIndexOfUnitId: Int = getColumnIndexOrThrow(_stmt, "unitId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: StockOpnameEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpLokasi: String
          _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
          val _tmpTanggal: String?
          if (_stmt.isNull(_columnIndexOfTanggal)) {
            _tmpTanggal = null
          } else {
            _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          }
          val _tmpNamaBarang: String?
          if (_stmt.isNull(_columnIndexOfNamaBarang)) {
            _tmpNamaBarang = null
          } else {
            _tmpNamaBarang = _stmt.getText(_columnIndexOfNamaBarang)
          }
          val _tmpSebelum: Double?
          if (_stmt.isNull(_columnIndexOfSebelum)) {
            _tmpSebelum = null
          } else {
            _tmpSebelum = _stmt.getDouble(_columnIndexOfSebelum)
          }
          val _tmpSekarang: Double?
          if (_stmt.isNull(_columnIndexOfSekarang)) {
            _tmpSekarang = null
          } else {
            _tmpSekarang = _stmt.getDouble(_columnIndexOfSekarang)
          }
          val _tmpSelisih: Double?
          if (_stmt.isNull(_columnIndexOfSelisih)) {
            _tmpSelisih = null
          } else {
            _tmpSelisih = _stmt.getDouble(_columnIndexOfSelisih)
          }
          val _tmpHpp: Double?
          if (_stmt.isNull(_columnIndexOfHpp)) {
            _tmpHpp = null
          } else {
            _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
          }
          val _tmpSubTotal: Double?
          if (_stmt.isNull(_columnIndexOfSubTotal)) {
            _tmpSubTotal = null
          } else {
            _tmpSubTotal = _stmt.getDouble(_columnIndexOfSubTotal)
          }
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          }
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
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
          _result = StockOpnameEntity(_tmpId,_tmpNoTrx,_tmpKodeBarang,_tmpLokasi,_tmpTanggal,_tmpNamaBarang,_tmpSebelum,_tmpSekarang,_tmpSelisih,_tmpHpp,_tmpSubTotal,_tmpKeterangan,_tmpUserId,_tmpVarianId,_tmpNoBatch,_tmpUnitId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
        } else {
          // No matching id gives null rather than an exception.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the largest noTrx that starts with prefix. Deleted rows count as well, so a number
   * already used by a deleted row is still reported.
   */
  public override suspend fun getMaxNoTrxWithPrefix(prefix: String): String? {
    // MAX on text compares strings, not numbers. Example: among SO-9 and SO-10, MAX returns SO-9,
    // because the character 9 sorts after 1, so the numeric order holds only for fixed-width
    // suffixes. The LIKE is case-insensitive for ASCII, and % or _ inside prefix act as wildcards.
    val _sql: String = "SELECT MAX(noTrx) FROM StockOpname WHERE noTrx LIKE ? || '%'"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, prefix)
        val _result: String?
        if (_stmt.step()) {
          val _tmp: String?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(0)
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
   * Returns the highest rowVersion across all rows, deleted or not, and null only when the table
   * has no rows, since MAX then yields NULL.
   */
  public override suspend fun getMaxRowVersion(): Long? {
    val _sql: String = "SELECT MAX(rowVersion) FROM StockOpname"
    return performSuspending(db, true, false) { _connection ->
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
   * Returns rows newer than lastVersion and not older than cutoff, ordered by ascending
   * rowVersion, so the last element carries the highest version in the result.
   */
  public override suspend fun selectAfterWithCutoff(lastVersion: Long, cutoff: Long):
      List<StockOpnameEntity> {
    // Rows must satisfy rowVersion > lastVersion, or rowVersion = 0 when lastVersion is 0, and
    // also rowVersion >= cutoff. Example: lastVersion 0 and cutoff 0 give every row with
    // rowVersion >= 0. lastVersion 5 and cutoff 3 give versions above 5. lastVersion 5 and cutoff
    // 10 give versions from 10 up.
    val _sql: String = "SELECT * FROM StockOpname WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0)) AND rowVersion >= ? ORDER BY rowVersion ASC"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // lastVersion fills two placeholders: the strict comparison, and the (? = 0) test that
        // admits rowVersion 0 rows only on a first pass starting from 0.
        _stmt.bindLong(_argIndex, lastVersion)
        _argIndex = 2
        _stmt.bindLong(_argIndex, lastVersion)
        _argIndex = 3
        // cutoff only ever removes rows. With cutoff at or below lastVersion + 1 it has no effect,
        // because the strict comparison already excludes everything it would remove.
        _stmt.bindLong(_argIndex, cutoff)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfNamaBarang: Int = getColumnIndexOrThrow(_stmt, "namaBarang")
        val _columnIndexOfSebelum: Int = getColumnIndexOrThrow(_stmt, "sebelum")
        val _columnIndexOfSekarang: Int = getColumnIndexOrThrow(_stmt, "sekarang")
        val _columnIndexOfSelisih: Int = getColumnIndexOrThrow(_stmt, "selisih")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfSubTotal: Int = getColumnIndexOrThrow(_stmt, "subTotal")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfVarianId: Int = getColumnIndexOrThrow(_stmt, "varianId")
        val _columnIndexOfNoBatch: Int = getColumnIndexOrThrow(_stmt, "noBatch")
        val _columnIndexOfUnitId: Int = getColumnIndexOrThrow(_stmt, "unitId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<StockOpnameEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: StockOpnameEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpLokasi: String
          _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
          val _tmpTanggal: String?
          if (_stmt.isNull(_columnIndexOfTanggal)) {
            _tmpTanggal = null
          } else {
            _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          }
          val _tmpNamaBarang: String?
          if (_stmt.isNull(_columnIndexOfNamaBarang)) {
            _tmpNamaBarang = null
          } else {
            _tmpNamaBarang = _stmt.getText(_columnIndexOfNamaBarang)
          }
          val _tmpSebelum: Double?
          if (_stmt.isNull(_columnIndexOfSebelum)) {
            _tmpSebelum = null
          } else {
            _tmpSebelum = _stmt.getDouble(_columnIndexOfSebelum)
          }
          val _tmpSekarang: Double?
          if (_stmt.isNull(_columnIndexOfSekarang)) {
            _tmpSekarang = null
          } else {
            _tmpSekarang = _stmt.getDouble(_columnIndexOfSekarang)
          }
          val _tmpSelisih: Double?
          if (_stmt.isNull(_columnIndexOfSelisih)) {
            _tmpSelisih = null
          } else {
            _tmpSelisih = _stmt.getDouble(_columnIndexOfSelisih)
          }
          val _tmpHpp: Double?
          if (_stmt.isNull(_columnIndexOfHpp)) {
            _tmpHpp = null
          } else {
            _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
          }
          val _tmpSubTotal: Double?
          if (_stmt.isNull(_columnIndexOfSubTotal)) {
            _tmpSubTotal = null
          } else {
            _tmpSubTotal = _stmt.getDouble(_columnIndexOfSubTotal)
          }
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          }
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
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
          _item = StockOpnameEntity(_tmpId,_tmpNoTrx,_tmpKodeBarang,_tmpLokasi,_tmpTanggal,_tmpNamaBarang,_tmpSebelum,_tmpSekarang,_tmpSelisih,_tmpHpp,_tmpSubTotal,_tmpKeterangan,_tmpUserId,_tmpVarianId,_tmpNoBatch,_tmpUnitId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Totals selisih per kodeBarang over an inclusive tanggal range, optionally for one location.
   * Products with no live rows in the range do not appear at all.
   */
  public override suspend fun sumSelisihByBarangAndPeriode(
    dari: String,
    sampai: String,
    lokasi: String?,
  ): List<BarangQtySum> {
    // SUM skips NULL selisih values. Deleted rows are excluded. lokasi is compared directly here,
    // with no mapping of blank values to 'TK', so rows with an empty lokasi match only when lokasi
    // is passed as an empty string.
    val _sql: String = "SELECT kodeBarang, SUM(selisih) as totalQty FROM StockOpname WHERE tanggal >= ? AND tanggal <= ? AND isDeleted = 0 AND (? IS NULL OR lokasi = ?) GROUP BY kodeBarang"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, dari)
        _argIndex = 2
        _stmt.bindText(_argIndex, sampai)
        _argIndex = 3
        // A null lokasi makes the (? IS NULL) test true, so every location is summed into one
        // total per kodeBarang. Example: 3 at one location and -1 at another give a totalQty of 2.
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
        // Positions are fixed to the SELECT order, kodeBarang first and totalQty second, so
        // reordering the selected columns requires changing these two values too.
        val _columnIndexOfKodeBarang: Int = 0
        val _columnIndexOfTotalQty: Int = 1
        val _result: MutableList<BarangQtySum> = mutableListOf()
        while (_stmt.step()) {
          val _item: BarangQtySum
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpTotalQty: Double
          // totalQty is read without a null check, because the BarangQtySum constructor takes a
          // non-null Double.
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
   * Lists the live rows for one kodeBarang within an inclusive tanggal range, oldest first, across
   * all locations when lokasi is null.
   */
  public override suspend fun selectByBarangAndPeriode(
    kodeBarang: String,
    dari: String,
    sampai: String,
    lokasi: String?,
  ): List<StockOpnameEntity> {
    // Ascending order, unlike the DESC lists above. Rows with a NULL tanggal never appear, because
    // the two range comparisons need a value. lokasi uses the plain comparison, not the 'TK'
    // mapping.
    val _sql: String = "SELECT * FROM StockOpname WHERE isDeleted = 0 AND kodeBarang = ? AND tanggal >= ? AND tanggal <= ? AND (? IS NULL OR lokasi = ?) ORDER BY tanggal ASC"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, kodeBarang)
        _argIndex = 2
        _stmt.bindText(_argIndex, dari)
        _argIndex = 3
        _stmt.bindText(_argIndex, sampai)
        _argIndex = 4
        if (lokasi == null) {
          _stmt.bindNull(_argIndex)
        } else {
          // lokasi is bound twice, once for the IS NULL test and once for the equality, mirroring
          // the pattern in sumSelisihByBarangAndPeriode.
          _stmt.bindText(_argIndex, lokasi)
        }
        _argIndex = 5
        if (lokasi == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, lokasi)
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfNamaBarang: Int = getColumnIndexOrThrow(_stmt, "namaBarang")
        val _columnIndexOfSebelum: Int = getColumnIndexOrThrow(_stmt, "sebelum")
        val _columnIndexOfSekarang: Int = getColumnIndexOrThrow(_stmt, "sekarang")
        val _columnIndexOfSelisih: Int = getColumnIndexOrThrow(_stmt, "selisih")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfSubTotal: Int = getColumnIndexOrThrow(_stmt, "subTotal")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfVarianId: Int = getColumnIndexOrThrow(_stmt, "varianId")
        val _columnIndexOfNoBatch: Int = getColumnIndexOrThrow(_stmt, "noBatch")
        val _columnIndexOfUnitId: Int = getColumnIndexOrThrow(_stmt, "unitId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<StockOpnameEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: StockOpnameEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpLokasi: String
          _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
          val _tmpTanggal: String?
          if (_stmt.isNull(_columnIndexOfTanggal)) {
            _tmpTanggal = null
          } else {
            _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          }
          val _tmpNamaBarang: String?
          if (_stmt.isNull(_columnIndexOfNamaBarang)) {
            _tmpNamaBarang = null
          } else {
            _tmpNamaBarang = _stmt.getText(_columnIndexOfNamaBarang)
          }
          val _tmpSebelum: Double?
          if (_stmt.isNull(_columnIndexOfSebelum)) {
            _tmpSebelum = null
          } else {
            _tmpSebelum = _stmt.getDouble(_columnIndexOfSebelum)
          }
          val _tmpSekarang: Double?
          if (_stmt.isNull(_columnIndexOfSekarang)) {
            _tmpSekarang = null
          } else {
            _tmpSekarang = _stmt.getDouble(_columnIndexOfSekarang)
          }
          val _tmpSelisih: Double?
          if (_stmt.isNull(_columnIndexOfSelisih)) {
            _tmpSelisih = null
          } else {
            _tmpSelisih = _stmt.getDouble(_columnIndexOfSelisih)
          }
          val _tmpHpp: Double?
          if (_stmt.isNull(_columnIndexOfHpp)) {
            _tmpHpp = null
          } else {
            _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
          }
          val _tmpSubTotal: Double?
          if (_stmt.isNull(_columnIndexOfSubTotal)) {
            _tmpSubTotal = null
          } else {
            _tmpSubTotal = _stmt.getDouble(_columnIndexOfSubTotal)
          }
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          }
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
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
          _item = StockOpnameEntity(_tmpId,_tmpNoTrx,_tmpKodeBarang,_tmpLokasi,_tmpTanggal,_tmpNamaBarang,_tmpSebelum,_tmpSekarang,_tmpSelisih,_tmpHpp,_tmpSubTotal,_tmpKeterangan,_tmpUserId,_tmpVarianId,_tmpNoBatch,_tmpUnitId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Finds other live rows for the same kodeBarang and location whose tanggal falls between
   * awalHari and akhirHari inclusive, newest first. The row with id kecualiId is always left out.
   */
  public override suspend fun selectHariSama(
    kodeBarang: String,
    lokasi: String,
    awalHari: String,
    akhirHari: String,
    kecualiId: String,
  ): List<StockOpnameEntity> {
    // A lokasi that is NULL or empty is treated as 'TK' before comparing. Example: a row with
    // lokasi '' matches when 'TK' is passed, but not when '' is passed. sumSelisihHidup uses the
    // same mapping.
    val _sql: String = "SELECT * FROM StockOpname WHERE isDeleted = 0 AND kodeBarang = ? AND COALESCE(NULLIF(lokasi, ''), 'TK') = ? AND tanggal >= ? AND tanggal <= ? AND id <> ? ORDER BY tanggal DESC"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, kodeBarang)
        _argIndex = 2
        _stmt.bindText(_argIndex, lokasi)
        _argIndex = 3
        _stmt.bindText(_argIndex, awalHari)
        _argIndex = 4
        _stmt.bindText(_argIndex, akhirHari)
        _argIndex = 5
        // Excluding kecualiId lets a caller check for other entries without counting the one it is
        // working on. An id that matches no row excludes nothing.
        _stmt.bindText(_argIndex, kecualiId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfLokasi: Int = getColumnIndexOrThrow(_stmt, "lokasi")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfNamaBarang: Int = getColumnIndexOrThrow(_stmt, "namaBarang")
        val _columnIndexOfSebelum: Int = getColumnIndexOrThrow(_stmt, "sebelum")
        val _columnIndexOfSekarang: Int = getColumnIndexOrThrow(_stmt, "sekarang")
        val _columnIndexOfSelisih: Int = getColumnIndexOrThrow(_stmt, "selisih")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfSubTotal: Int = getColumnIndexOrThrow(_stmt, "subTotal")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfVarianId: Int = getColumnIndexOrThrow(_stmt, "varianId")
        val _columnIndexOfNoBatch: Int = getColumnIndexOrThrow(_stmt, "noBatch")
        val _columnIndexOfUnitId: Int = getColumnIndexOrThrow(_stmt, "unitId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<StockOpnameEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: StockOpnameEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpLokasi: String
          _tmpLokasi = _stmt.getText(_columnIndexOfLokasi)
          val _tmpTanggal: String?
          if (_stmt.isNull(_columnIndexOfTanggal)) {
            _tmpTanggal = null
          } else {
            _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          }
          val _tmpNamaBarang: String?
          if (_stmt.isNull(_columnIndexOfNamaBarang)) {
            _tmpNamaBarang = null
          } else {
            _tmpNamaBarang = _stmt.getText(_columnIndexOfNamaBarang)
          }
          val _tmpSebelum: Double?
          if (_stmt.isNull(_columnIndexOfSebelum)) {
            _tmpSebelum = null
          } else {
            _tmpSebelum = _stmt.getDouble(_columnIndexOfSebelum)
          }
          val _tmpSekarang: Double?
          if (_stmt.isNull(_columnIndexOfSekarang)) {
            _tmpSekarang = null
          } else {
            _tmpSekarang = _stmt.getDouble(_columnIndexOfSekarang)
          }
          val _tmpSelisih: Double?
          if (_stmt.isNull(_columnIndexOfSelisih)) {
            _tmpSelisih = null
          } else {
            _tmpSelisih = _stmt.getDouble(_columnIndexOfSelisih)
          }
          val _tmpHpp: Double?
          if (_stmt.isNull(_columnIndexOfHpp)) {
            _tmpHpp = null
          } else {
            _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
          }
          val _tmpSubTotal: Double?
          if (_stmt.isNull(_columnIndexOfSubTotal)) {
            _tmpSubTotal = null
          } else {
            _tmpSubTotal = _stmt.getDouble(_columnIndexOfSubTotal)
          }
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          }
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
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
          _item = StockOpnameEntity(_tmpId,_tmpNoTrx,_tmpKodeBarang,_tmpLokasi,_tmpTanggal,_tmpNamaBarang,_tmpSebelum,_tmpSekarang,_tmpSelisih,_tmpHpp,_tmpSubTotal,_tmpKeterangan,_tmpUserId,_tmpVarianId,_tmpNoBatch,_tmpUnitId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the running total of selisih for one kodeBarang and location over all dates, counting
   * live rows only. The location uses the same 'TK' mapping as selectHariSama.
   */
  public override suspend fun sumSelisihHidup(kodeBarang: String, lokasi: String): Double {
    // COALESCE turns the NULL that SUM gives for no rows into 0. Example: live rows with selisih
    // 3, -1 and NULL give 2, and a product with no live rows gives 0.
    val _sql: String = "SELECT COALESCE(SUM(selisih), 0) FROM StockOpname WHERE kodeBarang = ? AND COALESCE(NULLIF(lokasi, ''), 'TK') = ? AND isDeleted = 0"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, kodeBarang)
        _argIndex = 2
        _stmt.bindText(_argIndex, lokasi)
        val _result: Double
        if (_stmt.step()) {
          val _tmp: Double
          _tmp = _stmt.getDouble(0)
          _result = _tmp
        } else {
          // Only reached if the step returns no row, which the single-row aggregate above does not
          // normally do.
          _result = 0.0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes the sync outcome for one row inside a write transaction. rowVersion, syncError and all
   * other columns are left unchanged, and an id that matches no row changes nothing without
   * raising an error.
   */
  public override suspend fun updateSyncStatus(
    id: String,
    isSynced: Int,
    serverId: String?,
  ) {
    // Both columns are always written together, so passing a null serverId also clears any
    // serverId stored earlier.
    val _sql: String = "UPDATE StockOpname SET isSynced = ?, serverId = ? WHERE id = ?"
    performSuspending(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, isSynced.toLong())
        _argIndex = 2
        // A null serverId is stored as SQL NULL.
        if (serverId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, serverId)
        }
        _argIndex = 3
        _stmt.bindText(_argIndex, id)
        // A single step runs the UPDATE. Its result is ignored, so the caller is not told how many
        // rows changed.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Exposes what Room asks for when it builds this DAO.
   */
  public companion object {
    /**
     * Empty because every column binds directly as text, a number or NULL, so no type converter
     * classes are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
