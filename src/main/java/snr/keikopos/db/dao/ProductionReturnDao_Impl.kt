/*
 * Stores and reads production return records in the ProductionReturn table through the Room
 * database passed to the constructor, and every statement runs on a connection that Room's helpers
 * lend for that call. Writes go through one upsert adapter, which tries an insert and falls back
 * to an update keyed on id. Each read follows the same path: prepare the SQL, bind any parameters,
 * look up column indexes by name, step through the rows into ProductionReturnEntity objects, and
 * close the statement in a finally block. Deletion is soft: the isDeleted and isSynced flags are
 * plain integer columns, and queries filter on them. The rowVersion column supports incremental
 * reads through getMaxRowVersion and selectAfter.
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
import snr.keikopos.db.entities.ProductionReturnEntity

/**
 * The suppressions only silence compiler warnings for this class and do not change how any
 * statement runs.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
public class ProductionReturnDao_Impl(
  __db: RoomDatabase,
) : ProductionReturnDao {
  /**
   * The database whose connections every method borrows through performSuspending or createFlow.
   * It is assigned once in init and not reassigned.
   */
  private val __db: RoomDatabase

  /**
   * Shared by both upsert overloads, so the single-row and list paths bind columns the same way.
   */
  private val __upsertAdapterOfProductionReturnEntity: EntityUpsertAdapter<ProductionReturnEntity>
  init {
    this.__db = __db
    // Room's EntityUpsertAdapter runs the insert adapter first, and if the insert fails on a
    // unique constraint, it runs the update adapter for that entity instead. A row whose id
    // already exists is therefore overwritten in full, including rowVersion, isDeleted and
    // isSynced.
    this.__upsertAdapterOfProductionReturnEntity = EntityUpsertAdapter<ProductionReturnEntity>(object :
        EntityInsertAdapter<ProductionReturnEntity>() {
      // The 17 placeholders follow the column list in order, and bind below fills them by that
      // position. OR ABORT makes a duplicate id raise a constraint error, and the upsert adapter
      // turns that error into an update.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `ProductionReturn` (`id`,`noRetur`,`noSpk`,`tanggal`,`rekananId`,`kodeProduk`,`qty`,`satuan`,`nilaiKlaim`,`hppKainPcs`,`feePcs`,`sebab`,`keterangan`,`userId`,`rowVersion`,`isDeleted`,`isSynced`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Positions are 1-based and must match the column order in createQuery. Moving a column in
      // the SQL without moving its bind call would write values into the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: ProductionReturnEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.noRetur)
        statement.bindText(3, entity.noSpk)
        // Nullable properties are bound with bindNull when they are null, so the column stores SQL
        // NULL and not a text such as "null". tanggal, rekananId, sebab, keterangan and userId all
        // follow this pattern.
        val _tmpTanggal: String? = entity.tanggal
        if (_tmpTanggal == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpTanggal)
        }
        val _tmpRekananId: String? = entity.rekananId
        if (_tmpRekananId == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpRekananId)
        }
        statement.bindText(6, entity.kodeProduk)
        // qty and the three money columns are bound as doubles. Their sums in sumQtyByNoSpk and
        // sumKlaimByNoSpk are therefore floating-point and can carry rounding error.
        statement.bindDouble(7, entity.qty)
        statement.bindText(8, entity.satuan)
        statement.bindDouble(9, entity.nilaiKlaim)
        statement.bindDouble(10, entity.hppKainPcs)
        statement.bindDouble(11, entity.feePcs)
        val _tmpSebab: String? = entity.sebab
        if (_tmpSebab == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpSebab)
        }
        val _tmpKeterangan: String? = entity.keterangan
        if (_tmpKeterangan == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpKeterangan)
        }
        val _tmpUserId: String? = entity.userId
        if (_tmpUserId == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpUserId)
        }
        // rowVersion is written exactly as the caller supplies it. Nothing in this class
        // increments it, so the versions that selectAfter and getMaxRowVersion see are whatever
        // the callers stored.
        statement.bindLong(15, entity.rowVersion)
        // The two flags are Int properties widened to Long for binding. The queries here only test
        // them against 0, so any nonzero value counts as deleted or as synced.
        statement.bindLong(16, entity.isDeleted.toLong())
        statement.bindLong(17, entity.isSynced.toLong())
      }
    }, object : EntityDeleteOrUpdateAdapter<ProductionReturnEntity>() {
      // The 18th placeholder is the WHERE key. The SET list also rewrites id with the same value,
      // so the row keeps its primary key.
      protected override fun createQuery(): String = "UPDATE `ProductionReturn` SET `id` = ?,`noRetur` = ?,`noSpk` = ?,`tanggal` = ?,`rekananId` = ?,`kodeProduk` = ?,`qty` = ?,`satuan` = ?,`nilaiKlaim` = ?,`hppKainPcs` = ?,`feePcs` = ?,`sebab` = ?,`keterangan` = ?,`userId` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ProductionReturnEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.noRetur)
        statement.bindText(3, entity.noSpk)
        val _tmpTanggal: String? = entity.tanggal
        if (_tmpTanggal == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpTanggal)
        }
        val _tmpRekananId: String? = entity.rekananId
        if (_tmpRekananId == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpRekananId)
        }
        statement.bindText(6, entity.kodeProduk)
        statement.bindDouble(7, entity.qty)
        statement.bindText(8, entity.satuan)
        statement.bindDouble(9, entity.nilaiKlaim)
        statement.bindDouble(10, entity.hppKainPcs)
        statement.bindDouble(11, entity.feePcs)
        val _tmpSebab: String? = entity.sebab
        if (_tmpSebab == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpSebab)
        }
        val _tmpKeterangan: String? = entity.keterangan
        if (_tmpKeterangan == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpKeterangan)
        }
        val _tmpUserId: String? = entity.userId
        if (_tmpUserId == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpUserId)
        }
        statement.bindLong(15, entity.rowVersion)
        statement.bindLong(16, entity.isDeleted.toLong())
        statement.bindLong(17, entity.isSynced.toLong())
        // The id is bound a second time for the WHERE clause. If this binding were left out, the
        // update would match no row.
        statement.bindText(18, entity.id)
      }
    })
  }

  /**
   * The arguments false and true request a writable connection and a transaction, so the insert,
   * and any update it falls back to, commit together.
   */
  public override suspend fun upsert(entity: ProductionReturnEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfProductionReturnEntity.upsert(_connection, entity)
  }

  /**
   * The whole list is upserted inside one transaction. If any element throws, the exception
   * propagates and the transaction does not commit, so earlier rows in the same list are not kept
   * either. An empty list runs no statements.
   */
  public override suspend fun upsert(list: List<ProductionReturnEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfProductionReturnEntity.upsert(_connection, list)
  }

  /**
   * Returns a one-time snapshot, while selectAll below runs the same SQL as a Flow that re-emits
   * when the table changes.
   */
  public override suspend fun selectAllList(): List<ProductionReturnEntity> {
    // Soft-deleted rows are excluded. tanggal is compared as text, so the order matches
    // chronological order only if the stored format sorts that way. SQLite treats NULL as the
    // smallest value, so rows with no tanggal come last in descending order.
    val _sql: String = "SELECT * FROM ProductionReturn WHERE isDeleted = 0 ORDER BY tanggal DESC"
    // The arguments true and false request a read-only connection without a transaction, which is
    // enough for a single SELECT.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Each column index is found once by name before the loop, not per row. If a column is
        // missing from the result, getColumnIndexOrThrow throws, which guards against the SELECT *
        // result drifting from the entity.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoRetur: Int = getColumnIndexOrThrow(_stmt, "noRetur")
        val _columnIndexOfNoSpk: Int = getColumnIndexOrThrow(_stmt, "noSpk")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfRekananId: Int = getColumnIndexOrThrow(_stmt, "rekananId")
        val _columnIndexOfKodeProduk: Int = getColumnIndexOrThrow(_stmt, "kodeProduk")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfNilaiKlaim: Int = getColumnIndexOrThrow(_stmt, "nilaiKlaim")
        val _columnIndexOfHppKainPcs: Int = getColumnIndexOrThrow(_stmt, "hppKainPcs")
        val _columnIndexOfFeePcs: Int = getColumnIndexOrThrow(_stmt, "feePcs")
        val _columnIndexOfSebab: Int = getColumnIndexOrThrow(_stmt, "sebab")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: MutableList<ProductionReturnEntity> = mutableListOf()
        // step returns true while rows remain. An empty table leaves the loop at once and returns
        // an empty list, not null.
        while (_stmt.step()) {
          val _item: ProductionReturnEntity
          val _tmpId: String
          // Columns declared non-null in the entity are read without an isNull check, so each row
          // is expected to hold a value there.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoRetur: String
          _tmpNoRetur = _stmt.getText(_columnIndexOfNoRetur)
          val _tmpNoSpk: String
          _tmpNoSpk = _stmt.getText(_columnIndexOfNoSpk)
          // Nullable columns check isNull first, so a stored NULL comes back as Kotlin null and
          // not as an empty string.
          val _tmpTanggal: String?
          if (_stmt.isNull(_columnIndexOfTanggal)) {
            _tmpTanggal = null
          } else {
            _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          }
          val _tmpRekananId: String?
          if (_stmt.isNull(_columnIndexOfRekananId)) {
            _tmpRekananId = null
          } else {
            _tmpRekananId = _stmt.getText(_columnIndexOfRekananId)
          }
          val _tmpKodeProduk: String
          _tmpKodeProduk = _stmt.getText(_columnIndexOfKodeProduk)
          val _tmpQty: Double
          _tmpQty = _stmt.getDouble(_columnIndexOfQty)
          val _tmpSatuan: String
          _tmpSatuan = _stmt.getText(_columnIndexOfSatuan)
          val _tmpNilaiKlaim: Double
          _tmpNilaiKlaim = _stmt.getDouble(_columnIndexOfNilaiKlaim)
          val _tmpHppKainPcs: Double
          _tmpHppKainPcs = _stmt.getDouble(_columnIndexOfHppKainPcs)
          val _tmpFeePcs: Double
          _tmpFeePcs = _stmt.getDouble(_columnIndexOfFeePcs)
          val _tmpSebab: String?
          if (_stmt.isNull(_columnIndexOfSebab)) {
            _tmpSebab = null
          } else {
            _tmpSebab = _stmt.getText(_columnIndexOfSebab)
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
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          // SQLite returns integers as 64-bit values. The flags are narrowed to Int to match the
          // entity, and values outside the Int range would wrap.
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          // Arguments are positional and must follow the entity constructor's parameter order,
          // which is the same order as the insert column list.
          _item = ProductionReturnEntity(_tmpId,_tmpNoRetur,_tmpNoSpk,_tmpTanggal,_tmpRekananId,_tmpKodeProduk,_tmpQty,_tmpSatuan,_tmpNilaiKlaim,_tmpHppKainPcs,_tmpFeePcs,_tmpSebab,_tmpKeterangan,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the prepared statement even when a getter or
        // getColumnIndexOrThrow throws partway through the rows.
        _stmt.close()
      }
    }
  }

  /**
   * Unlike the other list queries, this one does not filter on isDeleted, so soft-deleted rows
   * that are not yet synced are returned too. No ORDER BY is given, so the row order is whatever
   * SQLite produces.
   */
  public override suspend fun selectUnsynced(): List<ProductionReturnEntity> {
    // Only rows whose isSynced is exactly 0 match. A row is left out once updateSyncStatus or an
    // upsert sets the flag to any other value.
    val _sql: String = "SELECT * FROM ProductionReturn WHERE isSynced = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoRetur: Int = getColumnIndexOrThrow(_stmt, "noRetur")
        val _columnIndexOfNoSpk: Int = getColumnIndexOrThrow(_stmt, "noSpk")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfRekananId: Int = getColumnIndexOrThrow(_stmt, "rekananId")
        val _columnIndexOfKodeProduk: Int = getColumnIndexOrThrow(_stmt, "kodeProduk")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfNilaiKlaim: Int = getColumnIndexOrThrow(_stmt, "nilaiKlaim")
        val _columnIndexOfHppKainPcs: Int = getColumnIndexOrThrow(_stmt, "hppKainPcs")
        val _columnIndexOfFeePcs: Int = getColumnIndexOrThrow(_stmt, "feePcs")
        val _columnIndexOfSebab: Int = getColumnIndexOrThrow(_stmt, "sebab")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: MutableList<ProductionReturnEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ProductionReturnEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoRetur: String
          _tmpNoRetur = _stmt.getText(_columnIndexOfNoRetur)
          val _tmpNoSpk: String
          _tmpNoSpk = _stmt.getText(_columnIndexOfNoSpk)
          val _tmpTanggal: String?
          if (_stmt.isNull(_columnIndexOfTanggal)) {
            _tmpTanggal = null
          } else {
            _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          }
          val _tmpRekananId: String?
          if (_stmt.isNull(_columnIndexOfRekananId)) {
            _tmpRekananId = null
          } else {
            _tmpRekananId = _stmt.getText(_columnIndexOfRekananId)
          }
          val _tmpKodeProduk: String
          _tmpKodeProduk = _stmt.getText(_columnIndexOfKodeProduk)
          val _tmpQty: Double
          _tmpQty = _stmt.getDouble(_columnIndexOfQty)
          val _tmpSatuan: String
          _tmpSatuan = _stmt.getText(_columnIndexOfSatuan)
          val _tmpNilaiKlaim: Double
          _tmpNilaiKlaim = _stmt.getDouble(_columnIndexOfNilaiKlaim)
          val _tmpHppKainPcs: Double
          _tmpHppKainPcs = _stmt.getDouble(_columnIndexOfHppKainPcs)
          val _tmpFeePcs: Double
          _tmpFeePcs = _stmt.getDouble(_columnIndexOfFeePcs)
          val _tmpSebab: String?
          if (_stmt.isNull(_columnIndexOfSebab)) {
            _tmpSebab = null
          } else {
            _tmpSebab = _stmt.getText(_columnIndexOfSebab)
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
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _item = ProductionReturnEntity(_tmpId,_tmpNoRetur,_tmpNoSpk,_tmpTanggal,_tmpRekananId,_tmpKodeProduk,_tmpQty,_tmpSatuan,_tmpNilaiKlaim,_tmpHppKainPcs,_tmpFeePcs,_tmpSebab,_tmpKeterangan,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the live returns for one noSpk, oldest tanggal first. NULL tanggal rows sort first in
   * ascending order.
   */
  public override suspend fun selectByNoSpk(noSpk: String): List<ProductionReturnEntity> {
    val _sql: String = "SELECT * FROM ProductionReturn WHERE noSpk = ? AND isDeleted = 0 ORDER BY tanggal ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // noSpk is bound as a parameter, not concatenated into the SQL, and the comparison is
        // exact and case-sensitive under SQLite's default collation. A value with no matches gives
        // an empty list.
        _stmt.bindText(_argIndex, noSpk)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoRetur: Int = getColumnIndexOrThrow(_stmt, "noRetur")
        val _columnIndexOfNoSpk: Int = getColumnIndexOrThrow(_stmt, "noSpk")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfRekananId: Int = getColumnIndexOrThrow(_stmt, "rekananId")
        val _columnIndexOfKodeProduk: Int = getColumnIndexOrThrow(_stmt, "kodeProduk")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfNilaiKlaim: Int = getColumnIndexOrThrow(_stmt, "nilaiKlaim")
        val _columnIndexOfHppKainPcs: Int = getColumnIndexOrThrow(_stmt, "hppKainPcs")
        val _columnIndexOfFeePcs: Int = getColumnIndexOrThrow(_stmt, "feePcs")
        val _columnIndexOfSebab: Int = getColumnIndexOrThrow(_stmt, "sebab")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: MutableList<ProductionReturnEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ProductionReturnEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoRetur: String
          _tmpNoRetur = _stmt.getText(_columnIndexOfNoRetur)
          val _tmpNoSpk: String
          _tmpNoSpk = _stmt.getText(_columnIndexOfNoSpk)
          val _tmpTanggal: String?
          if (_stmt.isNull(_columnIndexOfTanggal)) {
            _tmpTanggal = null
          } else {
            _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          }
          val _tmpRekananId: String?
          if (_stmt.isNull(_columnIndexOfRekananId)) {
            _tmpRekananId = null
          } else {
            _tmpRekananId = _stmt.getText(_columnIndexOfRekananId)
          }
          val _tmpKodeProduk: String
          _tmpKodeProduk = _stmt.getText(_columnIndexOfKodeProduk)
          val _tmpQty: Double
          _tmpQty = _stmt.getDouble(_columnIndexOfQty)
          val _tmpSatuan: String
          _tmpSatuan = _stmt.getText(_columnIndexOfSatuan)
          val _tmpNilaiKlaim: Double
          _tmpNilaiKlaim = _stmt.getDouble(_columnIndexOfNilaiKlaim)
          val _tmpHppKainPcs: Double
          _tmpHppKainPcs = _stmt.getDouble(_columnIndexOfHppKainPcs)
          val _tmpFeePcs: Double
          _tmpFeePcs = _stmt.getDouble(_columnIndexOfFeePcs)
          val _tmpSebab: String?
          if (_stmt.isNull(_columnIndexOfSebab)) {
            _tmpSebab = null
          } else {
            _tmpSebab = _stmt.getText(_columnIndexOfSebab)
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
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _item = ProductionReturnEntity(_tmpId,_tmpNoRetur,_tmpNoSpk,_tmpTanggal,_tmpRekananId,_tmpKodeProduk,_tmpQty,_tmpSatuan,_tmpNilaiKlaim,_tmpHppKainPcs,_tmpFeePcs,_tmpSebab,_tmpKeterangan,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the highest rowVersion stored, for use as the starting point of selectAfter.
   */
  public override suspend fun getMaxRowVersion(): Long? {
    // There is no isDeleted filter, so soft-deleted rows still count toward the maximum. On an
    // empty table, MAX returns one row holding NULL.
    val _sql: String = "SELECT MAX(rowVersion) FROM ProductionReturn"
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
          // For example, with stored versions 3, 7 and 5 the result is 7, and with no rows it is
          // null, not 0.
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
   * Returns every row, deleted ones included, whose version is newer than lastVersion, ordered by
   * rowVersion so a caller can process changes in version order.
   */
  public override suspend fun selectAfter(lastVersion: Long): List<ProductionReturnEntity> {
    // Example: with lastVersion 5, the second clause is false, so only rows with rowVersion 6 or
    // higher return. With lastVersion 0, rows with rowVersion 0 also match, along with all
    // positive versions. Rows with negative rowVersion are never returned for lastVersion 0 or
    // higher.
    val _sql: String = "SELECT * FROM ProductionReturn WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0)) ORDER BY rowVersion ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The same value fills both placeholders, one for the greater-than test and one for the
        // check that lastVersion equals 0.
        _stmt.bindLong(_argIndex, lastVersion)
        _argIndex = 2
        _stmt.bindLong(_argIndex, lastVersion)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoRetur: Int = getColumnIndexOrThrow(_stmt, "noRetur")
        val _columnIndexOfNoSpk: Int = getColumnIndexOrThrow(_stmt, "noSpk")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfRekananId: Int = getColumnIndexOrThrow(_stmt, "rekananId")
        val _columnIndexOfKodeProduk: Int = getColumnIndexOrThrow(_stmt, "kodeProduk")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfNilaiKlaim: Int = getColumnIndexOrThrow(_stmt, "nilaiKlaim")
        val _columnIndexOfHppKainPcs: Int = getColumnIndexOrThrow(_stmt, "hppKainPcs")
        val _columnIndexOfFeePcs: Int = getColumnIndexOrThrow(_stmt, "feePcs")
        val _columnIndexOfSebab: Int = getColumnIndexOrThrow(_stmt, "sebab")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: MutableList<ProductionReturnEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ProductionReturnEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoRetur: String
          _tmpNoRetur = _stmt.getText(_columnIndexOfNoRetur)
          val _tmpNoSpk: String
          _tmpNoSpk = _stmt.getText(_columnIndexOfNoSpk)
          val _tmpTanggal: String?
          if (_stmt.isNull(_columnIndexOfTanggal)) {
            _tmpTanggal = null
          } else {
            _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          }
          val _tmpRekananId: String?
          if (_stmt.isNull(_columnIndexOfRekananId)) {
            _tmpRekananId = null
          } else {
            _tmpRekananId = _stmt.getText(_columnIndexOfRekananId)
          }
          val _tmpKodeProduk: String
          _tmpKodeProduk = _stmt.getText(_columnIndexOfKodeProduk)
          val _tmpQty: Double
          _tmpQty = _stmt.getDouble(_columnIndexOfQty)
          val _tmpSatuan: String
          _tmpSatuan = _stmt.getText(_columnIndexOfSatuan)
          val _tmpNilaiKlaim: Double
          _tmpNilaiKlaim = _stmt.getDouble(_columnIndexOfNilaiKlaim)
          val _tmpHppKainPcs: Double
          _tmpHppKainPcs = _stmt.getDouble(_columnIndexOfHppKainPcs)
          val _tmpFeePcs: Double
          _tmpFeePcs = _stmt.getDouble(_columnIndexOfFeePcs)
          val _tmpSebab: String?
          if (_stmt.isNull(_columnIndexOfSebab)) {
            _tmpSebab = null
          } else {
            _tmpSebab = _stmt.getText(_columnIndexOfSebab)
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
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _item = ProductionReturnEntity(_tmpId,_tmpNoRetur,_tmpNoSpk,_tmpTanggal,_tmpRekananId,_tmpKodeProduk,_tmpQty,_tmpSatuan,_tmpNilaiKlaim,_tmpHppKainPcs,_tmpFeePcs,_tmpSebab,_tmpKeterangan,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns a Flow instead of suspending. The query runs when the Flow is collected and runs again
   * whenever Room marks the ProductionReturn table as changed.
   */
  public override fun selectAll(): Flow<List<ProductionReturnEntity>> {
    val _sql: String = "SELECT * FROM ProductionReturn WHERE isDeleted = 0 ORDER BY tanggal DESC"
    // The table name array tells Room which invalidations trigger a rerun. Writes made through
    // upsert or updateSyncStatus on this database cause a new list to be emitted.
    return createFlow(__db, false, arrayOf("ProductionReturn")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoRetur: Int = getColumnIndexOrThrow(_stmt, "noRetur")
        val _columnIndexOfNoSpk: Int = getColumnIndexOrThrow(_stmt, "noSpk")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfRekananId: Int = getColumnIndexOrThrow(_stmt, "rekananId")
        val _columnIndexOfKodeProduk: Int = getColumnIndexOrThrow(_stmt, "kodeProduk")
        val _columnIndexOfQty: Int = getColumnIndexOrThrow(_stmt, "qty")
        val _columnIndexOfSatuan: Int = getColumnIndexOrThrow(_stmt, "satuan")
        val _columnIndexOfNilaiKlaim: Int = getColumnIndexOrThrow(_stmt, "nilaiKlaim")
        val _columnIndexOfHppKainPcs: Int = getColumnIndexOrThrow(_stmt, "hppKainPcs")
        val _columnIndexOfFeePcs: Int = getColumnIndexOrThrow(_stmt, "feePcs")
        val _columnIndexOfSebab: Int = getColumnIndexOrThrow(_stmt, "sebab")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: MutableList<ProductionReturnEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ProductionReturnEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoRetur: String
          _tmpNoRetur = _stmt.getText(_columnIndexOfNoRetur)
          val _tmpNoSpk: String
          _tmpNoSpk = _stmt.getText(_columnIndexOfNoSpk)
          val _tmpTanggal: String?
          if (_stmt.isNull(_columnIndexOfTanggal)) {
            _tmpTanggal = null
          } else {
            _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          }
          val _tmpRekananId: String?
          if (_stmt.isNull(_columnIndexOfRekananId)) {
            _tmpRekananId = null
          } else {
            _tmpRekananId = _stmt.getText(_columnIndexOfRekananId)
          }
          val _tmpKodeProduk: String
          _tmpKodeProduk = _stmt.getText(_columnIndexOfKodeProduk)
          val _tmpQty: Double
          _tmpQty = _stmt.getDouble(_columnIndexOfQty)
          val _tmpSatuan: String
          _tmpSatuan = _stmt.getText(_columnIndexOfSatuan)
          val _tmpNilaiKlaim: Double
          _tmpNilaiKlaim = _stmt.getDouble(_columnIndexOfNilaiKlaim)
          val _tmpHppKainPcs: Double
          _tmpHppKainPcs = _stmt.getDouble(_columnIndexOfHppKainPcs)
          val _tmpFeePcs: Double
          _tmpFeePcs = _stmt.getDouble(_columnIndexOfFeePcs)
          val _tmpSebab: String?
          if (_stmt.isNull(_columnIndexOfSebab)) {
            _tmpSebab = null
          } else {
            _tmpSebab = _stmt.getText(_columnIndexOfSebab)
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
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _item = ProductionReturnEntity(_tmpId,_tmpNoRetur,_tmpNoSpk,_tmpTanggal,_tmpRekananId,_tmpKodeProduk,_tmpQty,_tmpSatuan,_tmpNilaiKlaim,_tmpHppKainPcs,_tmpFeePcs,_tmpSebab,_tmpKeterangan,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        // Each emission is a newly built list, so collectors receive a fresh list for each change.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Adds up nilaiKlaim over the live rows of one noSpk.
   */
  public override suspend fun sumKlaimByNoSpk(noSpk: String): Double {
    // SUM over no rows yields NULL, and COALESCE turns that into 0. For example, two live rows
    // with claims 1500.0 and 250.5 give 1750.5, and soft-deleted rows add nothing.
    val _sql: String = "SELECT COALESCE(SUM(nilaiKlaim), 0) FROM ProductionReturn WHERE noSpk = ? AND isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, noSpk)
        val _result: Double
        if (_stmt.step()) {
          val _tmp: Double
          // The aggregate returns a single column, read at index 0. After COALESCE it is never
          // NULL, so no isNull check is made here.
          _tmp = _stmt.getDouble(0)
          _result = _tmp
        } else {
          _result = 0.0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same pattern as sumKlaimByNoSpk but sums qty, so it likewise returns 0.0 when the
   * noSpk has no live rows.
   */
  public override suspend fun sumQtyByNoSpk(noSpk: String): Double {
    val _sql: String = "SELECT COALESCE(SUM(qty), 0) FROM ProductionReturn WHERE noSpk = ? AND isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // An exact, parameter-bound match on noSpk, as in selectByNoSpk, so the totals cover the
        // same rows that selectByNoSpk lists.
        _stmt.bindText(_argIndex, noSpk)
        val _result: Double
        if (_stmt.step()) {
          val _tmp: Double
          _tmp = _stmt.getDouble(0)
          _result = _tmp
        } else {
          _result = 0.0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Changes only the isSynced column of one row and leaves rowVersion and every other column as
   * they are.
   */
  public override suspend fun updateSyncStatus(id: String, isSynced: Int) {
    val _sql: String = "UPDATE ProductionReturn SET isSynced = ? WHERE id = ?"
    // Runs in a write transaction, like upsert. As a change to ProductionReturn, it also causes
    // selectAll collectors to receive a new list.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The Int flag is widened to Long for binding. Any value other than 0 removes the row from
        // selectUnsynced.
        _stmt.bindLong(_argIndex, isSynced.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, id)
        // A single step executes the UPDATE. An id that matches no row changes nothing and raises
        // no error, and the affected-row count is not returned.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Room reads this list to learn which type converters the DAO needs. It is empty because every
   * column maps directly to String, Double, Long or Int.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
