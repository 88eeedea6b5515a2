/*
 * Implements the BarangFarmasiDao contract on a Room database, moving BarangFarmasiEntity objects
 * to and from the BarangFarmasi table through raw SQLite statements. Upserts go through one
 * adapter built in init, which pairs an INSERT with an UPDATE keyed on id. Hard deletes and
 * sync-status changes run their own statements. Reads prepare a SELECT, find column positions by
 * name, then step through the rows and rebuild entities field by field. Every call runs inside
 * performSuspending, with reads flagged read-only and writes wrapped in a transaction, and each
 * prepared statement is closed in a finally block.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import snr.keikopos.db.entities.BarangFarmasiEntity

/**
 * The suppressions only silence warnings about unchecked casts and deprecated Room APIs used in
 * this class; they change no behavior.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class BarangFarmasiDao_Impl(
  __db: RoomDatabase,
) : BarangFarmasiDao {
  /**
   * Database handle passed to every performSuspending call, so all reads and writes in this class
   * go through its connections and transaction handling.
   */
  private val __db: RoomDatabase

  /**
   * One adapter serves both upsert overloads; its insert half and update half are built once in
   * init and reused on each call.
   */
  private val __upsertAdapterOfBarangFarmasiEntity: EntityUpsertAdapter<BarangFarmasiEntity>
  /**
   * The fields are assigned here because the constructor parameter has the same name as the field,
   * so it is copied through this. Room's upsert adapter runs the insert first and falls back to
   * the update when the insert hits a unique-constraint conflict, so an entity whose id already
   * exists is overwritten rather than duplicated.
   */
  init {
    this.__db = __db
    this.__upsertAdapterOfBarangFarmasiEntity = EntityUpsertAdapter<BarangFarmasiEntity>(object : EntityInsertAdapter<BarangFarmasiEntity>() {
      // The sixteen placeholders follow the column list in order, and bind fills them by the same
      // positions; adding or reordering a column means changing the column list and every bind
      // index together.
      protected override fun createQuery(): String = "INSERT INTO `BarangFarmasi` (`id`,`kodeBarang`,`kategoriObat`,`bentukSediaan`,`indikasi`,`komposisi`,`dosis`,`aturanPakai`,`noRegBpom`,`het`,`kemasan`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Positions are 1-based. Non-null properties (id, kodeBarang, rowVersion, isDeleted,
      // isSynced) are bound directly. Each nullable property is read into a local once and bound
      // as SQL NULL when absent, so a null value is stored as NULL rather than as an empty string
      // or 0.0.
      protected override fun bind(statement: SQLiteStatement, entity: BarangFarmasiEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.kodeBarang)
        val _tmpKategoriObat: String? = entity.kategoriObat
        if (_tmpKategoriObat == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpKategoriObat)
        }
        val _tmpBentukSediaan: String? = entity.bentukSediaan
        if (_tmpBentukSediaan == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpBentukSediaan)
        }
        val _tmpIndikasi: String? = entity.indikasi
        if (_tmpIndikasi == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpIndikasi)
        }
        val _tmpKomposisi: String? = entity.komposisi
        if (_tmpKomposisi == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpKomposisi)
        }
        val _tmpDosis: String? = entity.dosis
        if (_tmpDosis == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpDosis)
        }
        val _tmpAturanPakai: String? = entity.aturanPakai
        if (_tmpAturanPakai == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpAturanPakai)
        }
        val _tmpNoRegBpom: String? = entity.noRegBpom
        if (_tmpNoRegBpom == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpNoRegBpom)
        }
        // het is the only floating-point column, so it alone goes through bindDouble; the other
        // columns are text or integers.
        val _tmpHet: Double? = entity.het
        if (_tmpHet == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, _tmpHet)
        }
        val _tmpKemasan: String? = entity.kemasan
        if (_tmpKemasan == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpKemasan)
        }
        // rowVersion is stored exactly as the entity holds it; nothing here increments it, so the
        // caller must set the version before each write.
        statement.bindLong(12, entity.rowVersion)
        // isDeleted and isSynced are Int flags on the entity, widened to Long for binding; the
        // reads below narrow them back with toInt.
        statement.bindLong(13, entity.isDeleted.toLong())
        statement.bindLong(14, entity.isSynced.toLong())
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpServerId)
        }
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpSyncError)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<BarangFarmasiEntity>() {
      // Every column, id included, is rewritten, and the WHERE clause matches on id. The
      // seventeenth placeholder only selects the row, and SET id receives that same value, so the
      // key stays unchanged.
      protected override fun createQuery(): String = "UPDATE `BarangFarmasi` SET `id` = ?,`kodeBarang` = ?,`kategoriObat` = ?,`bentukSediaan` = ?,`indikasi` = ?,`komposisi` = ?,`dosis` = ?,`aturanPakai` = ?,`noRegBpom` = ?,`het` = ?,`kemasan` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

      // Positions 1 to 16 are bound exactly as in the insert, plus one more position for the WHERE
      // key.
      protected override fun bind(statement: SQLiteStatement, entity: BarangFarmasiEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.kodeBarang)
        val _tmpKategoriObat: String? = entity.kategoriObat
        if (_tmpKategoriObat == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpKategoriObat)
        }
        val _tmpBentukSediaan: String? = entity.bentukSediaan
        if (_tmpBentukSediaan == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpBentukSediaan)
        }
        val _tmpIndikasi: String? = entity.indikasi
        if (_tmpIndikasi == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpIndikasi)
        }
        val _tmpKomposisi: String? = entity.komposisi
        if (_tmpKomposisi == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpKomposisi)
        }
        val _tmpDosis: String? = entity.dosis
        if (_tmpDosis == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpDosis)
        }
        val _tmpAturanPakai: String? = entity.aturanPakai
        if (_tmpAturanPakai == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpAturanPakai)
        }
        val _tmpNoRegBpom: String? = entity.noRegBpom
        if (_tmpNoRegBpom == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpNoRegBpom)
        }
        val _tmpHet: Double? = entity.het
        if (_tmpHet == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, _tmpHet)
        }
        val _tmpKemasan: String? = entity.kemasan
        if (_tmpKemasan == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpKemasan)
        }
        statement.bindLong(12, entity.rowVersion)
        statement.bindLong(13, entity.isDeleted.toLong())
        statement.bindLong(14, entity.isSynced.toLong())
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpServerId)
        }
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpSyncError)
        }
        // Position 17 repeats entity.id for the WHERE clause; binding any other value here would
        // update a different row from the one the entity describes.
        statement.bindText(17, entity.id)
      }
    })
  }

  /**
   * Writes a single entity. The flags are read-only false and in-transaction true, so the insert
   * attempt and any fallback update run in one transaction on a writable connection.
   */
  public override suspend fun upsert(entity: BarangFarmasiEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfBarangFarmasiEntity.upsert(_connection, entity)
  }

  /**
   * Writes the list in one transaction, one entity at a time through the same adapter; an empty
   * list runs no statements.
   */
  public override suspend fun upsert(list: List<BarangFarmasiEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfBarangFarmasiEntity.upsert(_connection, list)
  }

  /**
   * Looks up a live row by product code, skipping rows whose isDeleted is not 0. If several live
   * rows share the code, only the first row SQLite yields is returned, and with no ORDER BY that
   * choice is not fixed; no match gives null.
   */
  public override suspend fun selectByBarang(kodeBarang: String): BarangFarmasiEntity? {
    val _sql: String = "SELECT * FROM BarangFarmasi WHERE kodeBarang = ? AND isDeleted = 0"
    // Read-only and without a transaction: the flags are true then false, the reverse of the write
    // methods.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The query has only one placeholder, so the index stays at 1.
        _stmt.bindText(_argIndex, kodeBarang)
        // Positions are looked up by name because SELECT * returns the table's column order, which
        // need not match the constructor's argument order. A missing column throws here, before
        // any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfKategoriObat: Int = getColumnIndexOrThrow(_stmt, "kategoriObat")
        val _columnIndexOfBentukSediaan: Int = getColumnIndexOrThrow(_stmt, "bentukSediaan")
        val _columnIndexOfIndikasi: Int = getColumnIndexOrThrow(_stmt, "indikasi")
        val _columnIndexOfKomposisi: Int = getColumnIndexOrThrow(_stmt, "komposisi")
        val _columnIndexOfDosis: Int = getColumnIndexOrThrow(_stmt, "dosis")
        val _columnIndexOfAturanPakai: Int = getColumnIndexOrThrow(_stmt, "aturanPakai")
        val _columnIndexOfNoRegBpom: Int = getColumnIndexOrThrow(_stmt, "noRegBpom")
        val _columnIndexOfHet: Int = getColumnIndexOrThrow(_stmt, "het")
        val _columnIndexOfKemasan: Int = getColumnIndexOrThrow(_stmt, "kemasan")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // Only one step is taken; if the first step finds nothing, there is no matching row and
        // the result is null.
        val _result: BarangFarmasiEntity?
        if (_stmt.step()) {
          // Columns mapped to non-null properties are read without an isNull check, unlike the
          // nullable ones below.
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpKategoriObat: String?
          if (_stmt.isNull(_columnIndexOfKategoriObat)) {
            _tmpKategoriObat = null
          } else {
            _tmpKategoriObat = _stmt.getText(_columnIndexOfKategoriObat)
          }
          val _tmpBentukSediaan: String?
          if (_stmt.isNull(_columnIndexOfBentukSediaan)) {
            _tmpBentukSediaan = null
          } else {
            _tmpBentukSediaan = _stmt.getText(_columnIndexOfBentukSediaan)
          }
          val _tmpIndikasi: String?
          if (_stmt.isNull(_columnIndexOfIndikasi)) {
            _tmpIndikasi = null
          } else {
            _tmpIndikasi = _stmt.getText(_columnIndexOfIndikasi)
          }
          val _tmpKomposisi: String?
          if (_stmt.isNull(_columnIndexOfKomposisi)) {
            _tmpKomposisi = null
          } else {
            _tmpKomposisi = _stmt.getText(_columnIndexOfKomposisi)
          }
          val _tmpDosis: String?
          if (_stmt.isNull(_columnIndexOfDosis)) {
            _tmpDosis = null
          } else {
            _tmpDosis = _stmt.getText(_columnIndexOfDosis)
          }
          val _tmpAturanPakai: String?
          if (_stmt.isNull(_columnIndexOfAturanPakai)) {
            _tmpAturanPakai = null
          } else {
            _tmpAturanPakai = _stmt.getText(_columnIndexOfAturanPakai)
          }
          val _tmpNoRegBpom: String?
          if (_stmt.isNull(_columnIndexOfNoRegBpom)) {
            _tmpNoRegBpom = null
          } else {
            _tmpNoRegBpom = _stmt.getText(_columnIndexOfNoRegBpom)
          }
          // het is read as a Double only after the isNull check, because SQLite gives 0.0 for a
          // NULL read as a double, and an absent value would then look like zero.
          val _tmpHet: Double?
          if (_stmt.isNull(_columnIndexOfHet)) {
            _tmpHet = null
          } else {
            _tmpHet = _stmt.getDouble(_columnIndexOfHet)
          }
          val _tmpKemasan: String?
          if (_stmt.isNull(_columnIndexOfKemasan)) {
            _tmpKemasan = null
          } else {
            _tmpKemasan = _stmt.getText(_columnIndexOfKemasan)
          }
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          // The flags come back as Long and are narrowed to Int to fit the entity's constructor.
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
          // Constructor arguments are positional and follow the table's column order; swapping two
          // fields of the same type, such as two String? columns, would still compile but put
          // values into the wrong properties.
          _result = BarangFarmasiEntity(_tmpId,_tmpKodeBarang,_tmpKategoriObat,_tmpBentukSediaan,_tmpIndikasi,_tmpKomposisi,_tmpDosis,_tmpAturanPakai,_tmpNoRegBpom,_tmpHet,_tmpKemasan,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
        } else {
          _result = null
        }
        _result
      } finally {
        // Runs whether decoding succeeds or throws, so a failed column lookup or read still
        // releases the statement.
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row whose isDeleted is 0, in no set order, or an empty list when none match.
   */
  public override suspend fun selectAll(): List<BarangFarmasiEntity> {
    val _sql: String = "SELECT * FROM BarangFarmasi WHERE isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfKategoriObat: Int = getColumnIndexOrThrow(_stmt, "kategoriObat")
        val _columnIndexOfBentukSediaan: Int = getColumnIndexOrThrow(_stmt, "bentukSediaan")
        val _columnIndexOfIndikasi: Int = getColumnIndexOrThrow(_stmt, "indikasi")
        val _columnIndexOfKomposisi: Int = getColumnIndexOrThrow(_stmt, "komposisi")
        val _columnIndexOfDosis: Int = getColumnIndexOrThrow(_stmt, "dosis")
        val _columnIndexOfAturanPakai: Int = getColumnIndexOrThrow(_stmt, "aturanPakai")
        val _columnIndexOfNoRegBpom: Int = getColumnIndexOrThrow(_stmt, "noRegBpom")
        val _columnIndexOfHet: Int = getColumnIndexOrThrow(_stmt, "het")
        val _columnIndexOfKemasan: Int = getColumnIndexOrThrow(_stmt, "kemasan")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // Rows go into a new list that is returned whole after the loop ends and the statement is
        // done.
        val _result: MutableList<BarangFarmasiEntity> = mutableListOf()
        // Each step moves to the next row until SQLite reports none left; each pass decodes one
        // row the same way as selectByBarang.
        while (_stmt.step()) {
          val _item: BarangFarmasiEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpKategoriObat: String?
          if (_stmt.isNull(_columnIndexOfKategoriObat)) {
            _tmpKategoriObat = null
          } else {
            _tmpKategoriObat = _stmt.getText(_columnIndexOfKategoriObat)
          }
          val _tmpBentukSediaan: String?
          if (_stmt.isNull(_columnIndexOfBentukSediaan)) {
            _tmpBentukSediaan = null
          } else {
            _tmpBentukSediaan = _stmt.getText(_columnIndexOfBentukSediaan)
          }
          val _tmpIndikasi: String?
          if (_stmt.isNull(_columnIndexOfIndikasi)) {
            _tmpIndikasi = null
          } else {
            _tmpIndikasi = _stmt.getText(_columnIndexOfIndikasi)
          }
          val _tmpKomposisi: String?
          if (_stmt.isNull(_columnIndexOfKomposisi)) {
            _tmpKomposisi = null
          } else {
            _tmpKomposisi = _stmt.getText(_columnIndexOfKomposisi)
          }
          val _tmpDosis: String?
          if (_stmt.isNull(_columnIndexOfDosis)) {
            _tmpDosis = null
          } else {
            _tmpDosis = _stmt.getText(_columnIndexOfDosis)
          }
          val _tmpAturanPakai: String?
          if (_stmt.isNull(_columnIndexOfAturanPakai)) {
            _tmpAturanPakai = null
          } else {
            _tmpAturanPakai = _stmt.getText(_columnIndexOfAturanPakai)
          }
          val _tmpNoRegBpom: String?
          if (_stmt.isNull(_columnIndexOfNoRegBpom)) {
            _tmpNoRegBpom = null
          } else {
            _tmpNoRegBpom = _stmt.getText(_columnIndexOfNoRegBpom)
          }
          val _tmpHet: Double?
          if (_stmt.isNull(_columnIndexOfHet)) {
            _tmpHet = null
          } else {
            _tmpHet = _stmt.getDouble(_columnIndexOfHet)
          }
          val _tmpKemasan: String?
          if (_stmt.isNull(_columnIndexOfKemasan)) {
            _tmpKemasan = null
          } else {
            _tmpKemasan = _stmt.getText(_columnIndexOfKemasan)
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
          _item = BarangFarmasiEntity(_tmpId,_tmpKodeBarang,_tmpKategoriObat,_tmpBentukSediaan,_tmpIndikasi,_tmpKomposisi,_tmpDosis,_tmpAturanPakai,_tmpNoRegBpom,_tmpHet,_tmpKemasan,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Gives the highest rowVersion across all rows, soft-deleted ones included. An aggregate returns
   * one row even on an empty table, so the step succeeds, the value is NULL, and the method
   * returns null.
   */
  public override suspend fun getMaxRowVersion(): Long? {
    val _sql: String = "SELECT MAX(rowVersion) FROM BarangFarmasi"
    // Runs read-only and outside a transaction, like the other reads.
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
          // A non-null result is the maximum. Null means no row holds a rowVersion, which covers
          // an empty table.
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
   * Returns rows whose version passes the filter below; isDeleted and isSynced are not tested, so
   * soft-deleted and unsynced rows come back too.
   */
  public override suspend fun selectAfter(version: Long): List<BarangFarmasiEntity> {
    // The second clause lets a caller starting from zero also get rows still at version 0. With
    // version 0 it becomes rowVersion > 0 OR (rowVersion = 0 AND 0 = 0), which matches every row
    // at 0 or above. With version 5 the clause needs 5 = 0, which is false, so only rows above 5
    // match.
    val _sql: String = "SELECT * FROM BarangFarmasi WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0))"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The same version is bound twice: the first copy feeds rowVersion > ?, the second the ? =
        // 0 test.
        _stmt.bindLong(_argIndex, version)
        _argIndex = 2
        _stmt.bindLong(_argIndex, version)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfKategoriObat: Int = getColumnIndexOrThrow(_stmt, "kategoriObat")
        val _columnIndexOfBentukSediaan: Int = getColumnIndexOrThrow(_stmt, "bentukSediaan")
        val _columnIndexOfIndikasi: Int = getColumnIndexOrThrow(_stmt, "indikasi")
        val _columnIndexOfKomposisi: Int = getColumnIndexOrThrow(_stmt, "komposisi")
        val _columnIndexOfDosis: Int = getColumnIndexOrThrow(_stmt, "dosis")
        val _columnIndexOfAturanPakai: Int = getColumnIndexOrThrow(_stmt, "aturanPakai")
        val _columnIndexOfNoRegBpom: Int = getColumnIndexOrThrow(_stmt, "noRegBpom")
        val _columnIndexOfHet: Int = getColumnIndexOrThrow(_stmt, "het")
        val _columnIndexOfKemasan: Int = getColumnIndexOrThrow(_stmt, "kemasan")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<BarangFarmasiEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: BarangFarmasiEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpKategoriObat: String?
          if (_stmt.isNull(_columnIndexOfKategoriObat)) {
            _tmpKategoriObat = null
          } else {
            _tmpKategoriObat = _stmt.getText(_columnIndexOfKategoriObat)
          }
          val _tmpBentukSediaan: String?
          if (_stmt.isNull(_columnIndexOfBentukSediaan)) {
            _tmpBentukSediaan = null
          } else {
            _tmpBentukSediaan = _stmt.getText(_columnIndexOfBentukSediaan)
          }
          val _tmpIndikasi: String?
          if (_stmt.isNull(_columnIndexOfIndikasi)) {
            _tmpIndikasi = null
          } else {
            _tmpIndikasi = _stmt.getText(_columnIndexOfIndikasi)
          }
          val _tmpKomposisi: String?
          if (_stmt.isNull(_columnIndexOfKomposisi)) {
            _tmpKomposisi = null
          } else {
            _tmpKomposisi = _stmt.getText(_columnIndexOfKomposisi)
          }
          val _tmpDosis: String?
          if (_stmt.isNull(_columnIndexOfDosis)) {
            _tmpDosis = null
          } else {
            _tmpDosis = _stmt.getText(_columnIndexOfDosis)
          }
          val _tmpAturanPakai: String?
          if (_stmt.isNull(_columnIndexOfAturanPakai)) {
            _tmpAturanPakai = null
          } else {
            _tmpAturanPakai = _stmt.getText(_columnIndexOfAturanPakai)
          }
          val _tmpNoRegBpom: String?
          if (_stmt.isNull(_columnIndexOfNoRegBpom)) {
            _tmpNoRegBpom = null
          } else {
            _tmpNoRegBpom = _stmt.getText(_columnIndexOfNoRegBpom)
          }
          val _tmpHet: Double?
          if (_stmt.isNull(_columnIndexOfHet)) {
            _tmpHet = null
          } else {
            _tmpHet = _stmt.getDouble(_columnIndexOfHet)
          }
          val _tmpKemasan: String?
          if (_stmt.isNull(_columnIndexOfKemasan)) {
            _tmpKemasan = null
          } else {
            _tmpKemasan = _stmt.getText(_columnIndexOfKemasan)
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
          _item = BarangFarmasiEntity(_tmpId,_tmpKodeBarang,_tmpKategoriObat,_tmpBentukSediaan,_tmpIndikasi,_tmpKomposisi,_tmpDosis,_tmpAturanPakai,_tmpNoRegBpom,_tmpHet,_tmpKemasan,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns rows whose isSynced is exactly 0, whatever their isDeleted value, so soft-deleted rows
   * waiting to sync are included; rows with any other flag value are left out.
   */
  public override suspend fun selectUnsynced(): List<BarangFarmasiEntity> {
    val _sql: String = "SELECT * FROM BarangFarmasi WHERE isSynced = 0"
    // Read-only, no transaction, matching the other selects.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfKategoriObat: Int = getColumnIndexOrThrow(_stmt, "kategoriObat")
        val _columnIndexOfBentukSediaan: Int = getColumnIndexOrThrow(_stmt, "bentukSediaan")
        val _columnIndexOfIndikasi: Int = getColumnIndexOrThrow(_stmt, "indikasi")
        val _columnIndexOfKomposisi: Int = getColumnIndexOrThrow(_stmt, "komposisi")
        val _columnIndexOfDosis: Int = getColumnIndexOrThrow(_stmt, "dosis")
        val _columnIndexOfAturanPakai: Int = getColumnIndexOrThrow(_stmt, "aturanPakai")
        val _columnIndexOfNoRegBpom: Int = getColumnIndexOrThrow(_stmt, "noRegBpom")
        val _columnIndexOfHet: Int = getColumnIndexOrThrow(_stmt, "het")
        val _columnIndexOfKemasan: Int = getColumnIndexOrThrow(_stmt, "kemasan")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<BarangFarmasiEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: BarangFarmasiEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpKategoriObat: String?
          if (_stmt.isNull(_columnIndexOfKategoriObat)) {
            _tmpKategoriObat = null
          } else {
            _tmpKategoriObat = _stmt.getText(_columnIndexOfKategoriObat)
          }
          val _tmpBentukSediaan: String?
          if (_stmt.isNull(_columnIndexOfBentukSediaan)) {
            _tmpBentukSediaan = null
          } else {
            _tmpBentukSediaan = _stmt.getText(_columnIndexOfBentukSediaan)
          }
          val _tmpIndikasi: String?
          if (_stmt.isNull(_columnIndexOfIndikasi)) {
            _tmpIndikasi = null
          } else {
            _tmpIndikasi = _stmt.getText(_columnIndexOfIndikasi)
          }
          val _tmpKomposisi: String?
          if (_stmt.isNull(_columnIndexOfKomposisi)) {
            _tmpKomposisi = null
          } else {
            _tmpKomposisi = _stmt.getText(_columnIndexOfKomposisi)
          }
          val _tmpDosis: String?
          if (_stmt.isNull(_columnIndexOfDosis)) {
            _tmpDosis = null
          } else {
            _tmpDosis = _stmt.getText(_columnIndexOfDosis)
          }
          val _tmpAturanPakai: String?
          if (_stmt.isNull(_columnIndexOfAturanPakai)) {
            _tmpAturanPakai = null
          } else {
            _tmpAturanPakai = _stmt.getText(_columnIndexOfAturanPakai)
          }
          val _tmpNoRegBpom: String?
          if (_stmt.isNull(_columnIndexOfNoRegBpom)) {
            _tmpNoRegBpom = null
          } else {
            _tmpNoRegBpom = _stmt.getText(_columnIndexOfNoRegBpom)
          }
          val _tmpHet: Double?
          if (_stmt.isNull(_columnIndexOfHet)) {
            _tmpHet = null
          } else {
            _tmpHet = _stmt.getDouble(_columnIndexOfHet)
          }
          val _tmpKemasan: String?
          if (_stmt.isNull(_columnIndexOfKemasan)) {
            _tmpKemasan = null
          } else {
            _tmpKemasan = _stmt.getText(_columnIndexOfKemasan)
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
          // Built in the same positional order as the other reads, so the three decoders must
          // change together if a column is added.
          _item = BarangFarmasiEntity(_tmpId,_tmpKodeBarang,_tmpKategoriObat,_tmpBentukSediaan,_tmpIndikasi,_tmpKomposisi,_tmpDosis,_tmpAturanPakai,_tmpNoRegBpom,_tmpHet,_tmpKemasan,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes rows outright instead of setting isDeleted, and removes every row with that code, not
   * only the first; a code with no rows is not an error.
   */
  public override suspend fun deleteByBarang(kodeBarang: String) {
    val _sql: String = "DELETE FROM BarangFarmasi WHERE kodeBarang = ?"
    // Write flags: not read-only, and run inside a transaction.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, kodeBarang)
        // One step runs the DELETE; the statement returns no rows, so the step's result is not
        // used.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Changes only isSynced and syncError on the row with this id. rowVersion is left alone, so this
   * change does not make the row match selectAfter; an unknown id updates nothing and raises no
   * error.
   */
  public override suspend fun updateSyncStatus(
    id: String,
    synced: Int,
    error: String?,
  ) {
    val _sql: String = "UPDATE BarangFarmasi SET isSynced = ?, syncError = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The Int flag is widened to a 64-bit integer for binding, with no loss.
        _stmt.bindLong(_argIndex, synced.toLong())
        _argIndex = 2
        // A null error is bound as SQL NULL, which clears any earlier syncError rather than
        // keeping it.
        if (error == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, error)
        }
        _argIndex = 3
        // The id is bound last because its placeholder is in the WHERE clause, after the two SET
        // values.
        _stmt.bindText(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Lists the type converters this DAO depends on; none of its columns go through one, so the list
   * is empty.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
