/*
 * Implements SaldoAkunDao over a Room database, reading and writing rows of the `saldoAkun` table
 * as SaldoAkunEntity values keyed by kodeAkun together with a (bulan, tahun) pair. Every query
 * method follows the same path: performSuspending hands it a connection, it prepares the SQL,
 * binds arguments by 1-based placeholder position, steps through the result, and builds entities
 * from column indexes looked up by name. The statement is closed in a finally block on every path.
 * Writes of whole entities go through one shared upsert adapter, built in init, that pairs an
 * INSERT with an UPDATE matched on id. Narrower writes toggle the isClosed and isSynced flags or
 * delete a whole period, and the rowVersion queries let callers read changes after a given
 * version.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import snr.keikopos.db.entities.SaldoAkunEntity

/**
 * Holds only the database handle and the upsert adapter; both are assigned once in init and shared
 * by every method, so the instance carries no other state between calls.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class SaldoAkunDao_Impl(
  __db: RoomDatabase,
) : SaldoAkunDao {
  /**
   * Passed to every performSuspending and performInTransactionSuspending call; all reads and
   * writes of this DAO run on connections taken from this one database.
   */
  private val __db: RoomDatabase

  /**
   * Room's upsert adapter first runs the INSERT below and, if that fails on a unique or primary
   * key conflict, runs the UPDATE with the same entity instead, so callers need not know whether
   * the row exists yet.
   */
  private val __upsertAdapterOfSaldoAkunEntity: EntityUpsertAdapter<SaldoAkunEntity>
  init {
    this.__db = __db
    // The insert half and the update half must bind the same entity fields in their own
    // placeholder orders; a column added to one query needs a matching bind in both.
    this.__upsertAdapterOfSaldoAkunEntity = EntityUpsertAdapter<SaldoAkunEntity>(object : EntityInsertAdapter<SaldoAkunEntity>() {
      // nullif(?, 0) sends NULL for an id of 0 and any other id unchanged (id 0 becomes NULL, id 7
      // stays 7); what NULL becomes is decided by the table's key definition.
      protected override fun createQuery(): String =
          "INSERT INTO `saldoAkun` (`id`,`kodeAkun`,`bulan`,`tahun`,`saldoAwal`,`debit`,`kredit`,`saldoAkhir`,`isClosed`,`rowVersion`,`isDeleted`,`isSynced`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"

      // Bind positions follow the column list in createQuery exactly, 1 to 12. The Int flags and
      // the Int bulan and tahun are widened to Long because SQLiteStatement binds integers only as
      // Long.
      protected override fun bind(statement: SQLiteStatement, entity: SaldoAkunEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.kodeAkun)
        statement.bindLong(3, entity.bulan.toLong())
        statement.bindLong(4, entity.tahun.toLong())
        statement.bindDouble(5, entity.saldoAwal)
        statement.bindDouble(6, entity.debit)
        statement.bindDouble(7, entity.kredit)
        statement.bindDouble(8, entity.saldoAkhir)
        statement.bindLong(9, entity.isClosed.toLong())
        statement.bindLong(10, entity.rowVersion)
        statement.bindLong(11, entity.isDeleted.toLong())
        statement.bindLong(12, entity.isSynced.toLong())
      }
    }, object : EntityDeleteOrUpdateAdapter<SaldoAkunEntity>() {
      // Overwrites every column of the row whose id matches, including id itself, so the 13th
      // placeholder is the WHERE key rather than a column.
      protected override fun createQuery(): String =
          "UPDATE `saldoAkun` SET `id` = ?,`kodeAkun` = ?,`bulan` = ?,`tahun` = ?,`saldoAwal` = ?,`debit` = ?,`kredit` = ?,`saldoAkhir` = ?,`isClosed` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ? WHERE `id` = ?"

      // Positions 1 to 12 mirror the insert binding above; position 13 feeds the WHERE clause.
      protected override fun bind(statement: SQLiteStatement, entity: SaldoAkunEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.kodeAkun)
        statement.bindLong(3, entity.bulan.toLong())
        statement.bindLong(4, entity.tahun.toLong())
        statement.bindDouble(5, entity.saldoAwal)
        statement.bindDouble(6, entity.debit)
        statement.bindDouble(7, entity.kredit)
        statement.bindDouble(8, entity.saldoAkhir)
        statement.bindLong(9, entity.isClosed.toLong())
        statement.bindLong(10, entity.rowVersion)
        statement.bindLong(11, entity.isDeleted.toLong())
        statement.bindLong(12, entity.isSynced.toLong())
        // Binds id a second time for the WHERE clause; because both id binds come from the same
        // field, the SET never moves the row to another id.
        statement.bindLong(13, entity.id)
      }
    })
  }

  /**
   * Runs the SaldoAkunDao default body of upsertBatch inside a single transaction, so whatever
   * writes that body makes are committed together or rolled back together if it throws.
   */
  public override suspend fun upsertBatch(list: List<SaldoAkunEntity>): Unit = performInTransactionSuspending(__db) {
    super@SaldoAkunDao_Impl.upsertBatch(list)
  }

  /**
   * The flags say the block is not read-only and must run in a transaction. A single entity is
   * inserted, or updated on a key conflict.
   */
  public override suspend fun upsert(saldo: SaldoAkunEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfSaldoAkunEntity.upsert(_connection, saldo)
  }

  /**
   * The whole list shares one transaction, and each element is inserted or updated on its own, so
   * a list that hits several existing ids mixes inserts and updates. An empty list writes nothing.
   */
  public override suspend fun upsert(list: List<SaldoAkunEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfSaldoAkunEntity.upsert(_connection, list)
  }

  /**
   * Returns the row for one kodeAkun in one (bulan, tahun) period, or null when none matches. Only
   * the first stepped row is read, so if several rows match, which one is returned depends on
   * SQLite's scan order.
   */
  public override suspend fun select(
    kodeAkun: String,
    bulan: Int,
    tahun: Int,
  ): SaldoAkunEntity? {
    // Placeholder order here is kodeAkun, bulan, tahun, and the binds below follow that order.
    val _sql: String = "SELECT * FROM saldoAkun WHERE kodeAkun = ? AND bulan = ? AND tahun = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // Everything after prepare sits in try so the statement is closed even when binding, the
      // column lookup or the entity constructor throws.
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, kodeAkun)
        _argIndex = 2
        _stmt.bindLong(_argIndex, bulan.toLong())
        _argIndex = 3
        _stmt.bindLong(_argIndex, tahun.toLong())
        // Indexes are resolved by column name, not by position, so the SELECT * column order does
        // not matter; a column missing from the table makes getColumnIndexOrThrow throw before any
        // row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeAkun: Int = getColumnIndexOrThrow(_stmt, "kodeAkun")
        val _columnIndexOfBulan: Int = getColumnIndexOrThrow(_stmt, "bulan")
        val _columnIndexOfTahun: Int = getColumnIndexOrThrow(_stmt, "tahun")
        val _columnIndexOfSaldoAwal: Int = getColumnIndexOrThrow(_stmt, "saldoAwal")
        val _columnIndexOfDebit: Int = getColumnIndexOrThrow(_stmt, "debit")
        val _columnIndexOfKredit: Int = getColumnIndexOrThrow(_stmt, "kredit")
        val _columnIndexOfSaldoAkhir: Int = getColumnIndexOrThrow(_stmt, "saldoAkhir")
        val _columnIndexOfIsClosed: Int = getColumnIndexOrThrow(_stmt, "isClosed")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: SaldoAkunEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpKodeAkun: String
          _tmpKodeAkun = _stmt.getText(_columnIndexOfKodeAkun)
          val _tmpBulan: Int
          // bulan, tahun and the three flags are stored as integers and narrowed from Long to Int
          // here, matching the Int fields of the entity.
          _tmpBulan = _stmt.getLong(_columnIndexOfBulan).toInt()
          val _tmpTahun: Int
          _tmpTahun = _stmt.getLong(_columnIndexOfTahun).toInt()
          val _tmpSaldoAwal: Double
          _tmpSaldoAwal = _stmt.getDouble(_columnIndexOfSaldoAwal)
          val _tmpDebit: Double
          _tmpDebit = _stmt.getDouble(_columnIndexOfDebit)
          val _tmpKredit: Double
          _tmpKredit = _stmt.getDouble(_columnIndexOfKredit)
          val _tmpSaldoAkhir: Double
          _tmpSaldoAkhir = _stmt.getDouble(_columnIndexOfSaldoAkhir)
          val _tmpIsClosed: Int
          _tmpIsClosed = _stmt.getLong(_columnIndexOfIsClosed).toInt()
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          // The constructor arguments are positional, so their order must match the
          // SaldoAkunEntity primary constructor field for field.
          _result = SaldoAkunEntity(_tmpId,_tmpKodeAkun,_tmpBulan,_tmpTahun,_tmpSaldoAwal,_tmpDebit,_tmpKredit,_tmpSaldoAkhir,_tmpIsClosed,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing releases the prepared statement back to SQLite; the connection itself is managed
        // by performSuspending.
        _stmt.close()
      }
    }
  }

  /**
   * Returns all rows of one period across every kodeAkun, sorted by kodeAkun ascending.
   */
  public override suspend fun selectByPeriode(bulan: Int, tahun: Int): List<SaldoAkunEntity> {
    // The SQL names tahun before bulan, the reverse of the parameter order, so the binds below put
    // tahun in slot 1 and bulan in slot 2.
    val _sql: String = "SELECT * FROM saldoAkun WHERE tahun = ? AND bulan = ? ORDER BY kodeAkun"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, tahun.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, bulan.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeAkun: Int = getColumnIndexOrThrow(_stmt, "kodeAkun")
        val _columnIndexOfBulan: Int = getColumnIndexOrThrow(_stmt, "bulan")
        val _columnIndexOfTahun: Int = getColumnIndexOrThrow(_stmt, "tahun")
        val _columnIndexOfSaldoAwal: Int = getColumnIndexOrThrow(_stmt, "saldoAwal")
        val _columnIndexOfDebit: Int = getColumnIndexOrThrow(_stmt, "debit")
        val _columnIndexOfKredit: Int = getColumnIndexOrThrow(_stmt, "kredit")
        val _columnIndexOfSaldoAkhir: Int = getColumnIndexOrThrow(_stmt, "saldoAkhir")
        val _columnIndexOfIsClosed: Int = getColumnIndexOrThrow(_stmt, "isClosed")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        // Starts empty and stays empty when nothing matches, so callers get an empty list rather
        // than null.
        val _result: MutableList<SaldoAkunEntity> = mutableListOf()
        // Steps until the result is exhausted, building one entity per row in the ORDER BY order.
        while (_stmt.step()) {
          val _item: SaldoAkunEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpKodeAkun: String
          _tmpKodeAkun = _stmt.getText(_columnIndexOfKodeAkun)
          val _tmpBulan: Int
          _tmpBulan = _stmt.getLong(_columnIndexOfBulan).toInt()
          val _tmpTahun: Int
          _tmpTahun = _stmt.getLong(_columnIndexOfTahun).toInt()
          val _tmpSaldoAwal: Double
          _tmpSaldoAwal = _stmt.getDouble(_columnIndexOfSaldoAwal)
          val _tmpDebit: Double
          _tmpDebit = _stmt.getDouble(_columnIndexOfDebit)
          val _tmpKredit: Double
          _tmpKredit = _stmt.getDouble(_columnIndexOfKredit)
          val _tmpSaldoAkhir: Double
          _tmpSaldoAkhir = _stmt.getDouble(_columnIndexOfSaldoAkhir)
          val _tmpIsClosed: Int
          _tmpIsClosed = _stmt.getLong(_columnIndexOfIsClosed).toInt()
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _item = SaldoAkunEntity(_tmpId,_tmpKodeAkun,_tmpBulan,_tmpTahun,_tmpSaldoAwal,_tmpDebit,_tmpKredit,_tmpSaldoAkhir,_tmpIsClosed,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row for one kodeAkun, newest period first: with rows at (tahun 9, bulan 12),
   * (10, 1) and (10, 3), the order is (10, 3), (10, 1), (9, 12).
   */
  public override suspend fun selectByKodeAkun(kodeAkun: String): List<SaldoAkunEntity> {
    // Sorting by tahun first and bulan second makes a later tahun win over any bulan, which a sort
    // on bulan alone would not.
    val _sql: String = "SELECT * FROM saldoAkun WHERE kodeAkun = ? ORDER BY tahun DESC, bulan DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, kodeAkun)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeAkun: Int = getColumnIndexOrThrow(_stmt, "kodeAkun")
        val _columnIndexOfBulan: Int = getColumnIndexOrThrow(_stmt, "bulan")
        val _columnIndexOfTahun: Int = getColumnIndexOrThrow(_stmt, "tahun")
        val _columnIndexOfSaldoAwal: Int = getColumnIndexOrThrow(_stmt, "saldoAwal")
        val _columnIndexOfDebit: Int = getColumnIndexOrThrow(_stmt, "debit")
        val _columnIndexOfKredit: Int = getColumnIndexOrThrow(_stmt, "kredit")
        val _columnIndexOfSaldoAkhir: Int = getColumnIndexOrThrow(_stmt, "saldoAkhir")
        val _columnIndexOfIsClosed: Int = getColumnIndexOrThrow(_stmt, "isClosed")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: MutableList<SaldoAkunEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SaldoAkunEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpKodeAkun: String
          _tmpKodeAkun = _stmt.getText(_columnIndexOfKodeAkun)
          val _tmpBulan: Int
          _tmpBulan = _stmt.getLong(_columnIndexOfBulan).toInt()
          val _tmpTahun: Int
          _tmpTahun = _stmt.getLong(_columnIndexOfTahun).toInt()
          val _tmpSaldoAwal: Double
          _tmpSaldoAwal = _stmt.getDouble(_columnIndexOfSaldoAwal)
          val _tmpDebit: Double
          _tmpDebit = _stmt.getDouble(_columnIndexOfDebit)
          val _tmpKredit: Double
          _tmpKredit = _stmt.getDouble(_columnIndexOfKredit)
          val _tmpSaldoAkhir: Double
          _tmpSaldoAkhir = _stmt.getDouble(_columnIndexOfSaldoAkhir)
          val _tmpIsClosed: Int
          _tmpIsClosed = _stmt.getLong(_columnIndexOfIsClosed).toInt()
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _item = SaldoAkunEntity(_tmpId,_tmpKodeAkun,_tmpBulan,_tmpTahun,_tmpSaldoAwal,_tmpDebit,_tmpKredit,_tmpSaldoAkhir,_tmpIsClosed,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns closed rows of a single tahun whose bulan is at or before the given one, oldest first.
   * Earlier years are not included: for bulan 3, tahun 10, rows at tahun 10 with bulan 1, 2 and 3
   * qualify, while tahun 9, bulan 12 does not.
   */
  public override suspend fun selectClosedUpTo(bulan: Int, tahun: Int): List<SaldoAkunEntity> {
    // tahun is compared with = and bulan with <=, and isClosed must equal 1 exactly; rows with any
    // other isClosed value are skipped.
    val _sql: String =
        "SELECT * FROM saldoAkun WHERE tahun = ? AND bulan <= ? AND isClosed = 1 ORDER BY tahun, bulan"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, tahun.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, bulan.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeAkun: Int = getColumnIndexOrThrow(_stmt, "kodeAkun")
        val _columnIndexOfBulan: Int = getColumnIndexOrThrow(_stmt, "bulan")
        val _columnIndexOfTahun: Int = getColumnIndexOrThrow(_stmt, "tahun")
        val _columnIndexOfSaldoAwal: Int = getColumnIndexOrThrow(_stmt, "saldoAwal")
        val _columnIndexOfDebit: Int = getColumnIndexOrThrow(_stmt, "debit")
        val _columnIndexOfKredit: Int = getColumnIndexOrThrow(_stmt, "kredit")
        val _columnIndexOfSaldoAkhir: Int = getColumnIndexOrThrow(_stmt, "saldoAkhir")
        val _columnIndexOfIsClosed: Int = getColumnIndexOrThrow(_stmt, "isClosed")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: MutableList<SaldoAkunEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SaldoAkunEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpKodeAkun: String
          _tmpKodeAkun = _stmt.getText(_columnIndexOfKodeAkun)
          val _tmpBulan: Int
          _tmpBulan = _stmt.getLong(_columnIndexOfBulan).toInt()
          val _tmpTahun: Int
          _tmpTahun = _stmt.getLong(_columnIndexOfTahun).toInt()
          val _tmpSaldoAwal: Double
          _tmpSaldoAwal = _stmt.getDouble(_columnIndexOfSaldoAwal)
          val _tmpDebit: Double
          _tmpDebit = _stmt.getDouble(_columnIndexOfDebit)
          val _tmpKredit: Double
          _tmpKredit = _stmt.getDouble(_columnIndexOfKredit)
          val _tmpSaldoAkhir: Double
          _tmpSaldoAkhir = _stmt.getDouble(_columnIndexOfSaldoAkhir)
          val _tmpIsClosed: Int
          _tmpIsClosed = _stmt.getLong(_columnIndexOfIsClosed).toInt()
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _item = SaldoAkunEntity(_tmpId,_tmpKodeAkun,_tmpBulan,_tmpTahun,_tmpSaldoAwal,_tmpDebit,_tmpKredit,_tmpSaldoAkhir,_tmpIsClosed,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Picks one closed row from the latest closed period across all kodeAkun, or null when no row is
   * closed. When several accounts share that period, LIMIT 1 keeps only one of them.
   */
  public override suspend fun selectLastClosed(): SaldoAkunEntity? {
    val _sql: String = "SELECT * FROM saldoAkun WHERE isClosed = 1 ORDER BY tahun DESC, bulan DESC LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeAkun: Int = getColumnIndexOrThrow(_stmt, "kodeAkun")
        val _columnIndexOfBulan: Int = getColumnIndexOrThrow(_stmt, "bulan")
        val _columnIndexOfTahun: Int = getColumnIndexOrThrow(_stmt, "tahun")
        val _columnIndexOfSaldoAwal: Int = getColumnIndexOrThrow(_stmt, "saldoAwal")
        val _columnIndexOfDebit: Int = getColumnIndexOrThrow(_stmt, "debit")
        val _columnIndexOfKredit: Int = getColumnIndexOrThrow(_stmt, "kredit")
        val _columnIndexOfSaldoAkhir: Int = getColumnIndexOrThrow(_stmt, "saldoAkhir")
        val _columnIndexOfIsClosed: Int = getColumnIndexOrThrow(_stmt, "isClosed")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: SaldoAkunEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpKodeAkun: String
          _tmpKodeAkun = _stmt.getText(_columnIndexOfKodeAkun)
          val _tmpBulan: Int
          _tmpBulan = _stmt.getLong(_columnIndexOfBulan).toInt()
          val _tmpTahun: Int
          _tmpTahun = _stmt.getLong(_columnIndexOfTahun).toInt()
          val _tmpSaldoAwal: Double
          _tmpSaldoAwal = _stmt.getDouble(_columnIndexOfSaldoAwal)
          val _tmpDebit: Double
          _tmpDebit = _stmt.getDouble(_columnIndexOfDebit)
          val _tmpKredit: Double
          _tmpKredit = _stmt.getDouble(_columnIndexOfKredit)
          val _tmpSaldoAkhir: Double
          _tmpSaldoAkhir = _stmt.getDouble(_columnIndexOfSaldoAkhir)
          val _tmpIsClosed: Int
          _tmpIsClosed = _stmt.getLong(_columnIndexOfIsClosed).toInt()
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _result = SaldoAkunEntity(_tmpId,_tmpKodeAkun,_tmpBulan,_tmpTahun,_tmpSaldoAwal,_tmpDebit,_tmpKredit,_tmpSaldoAkhir,_tmpIsClosed,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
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
   * Returns the latest closed period packed as a single number, tahun * 12 + bulan, or null when
   * nothing is closed. For example tahun 10, bulan 4 gives 124, and it beats tahun 9, bulan 12,
   * which gives 120.
   */
  public override suspend fun getLastClosedPeriod(): Int? {
    // The packing makes one MAX compare tahun and then bulan in a single step, as long as bulan
    // stays below 12 plus the smallest bulan used; larger bulan values would overlap the next
    // tahun.
    val _sql: String = "SELECT MAX(tahun * 12 + bulan) FROM saldoAkun WHERE isClosed = 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0).toInt()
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
   * Sums debit for one kodeAkun over the earlier bulan of the same tahun only. Together with
   * sumDebitYearBefore, which covers every earlier tahun, the two sums span all rows before the
   * given period.
   */
  public override suspend fun sumDebitBefore(
    kodeAkun: String,
    bulan: Int,
    tahun: Int,
  ): Double {
    // COALESCE turns the NULL that SUM gives for no rows into 0, so bulan 1 (with nothing earlier
    // in that tahun) returns 0.0. The filter does not look at isClosed or isDeleted, so rows with
    // any value of those flags are counted.
    val _sql: String =
        "SELECT COALESCE(SUM(debit), 0) FROM saldoAkun WHERE kodeAkun = ? AND tahun = ? AND bulan < ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, kodeAkun)
        _argIndex = 2
        _stmt.bindLong(_argIndex, tahun.toLong())
        _argIndex = 3
        _stmt.bindLong(_argIndex, bulan.toLong())
        val _result: Double
        // The aggregate always produces one row, and COALESCE keeps its value non-null, so
        // getDouble is read without an isNull check.
        if (_stmt.step()) {
          val _tmp: Double
          _tmp = _stmt.getDouble(0)
          _result = _tmp
        } else {
          // Fallback used only if step produced no row at all; it keeps the result at 0.0, the
          // same as the no-match case.
          _result = 0.0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Mirror of sumDebitBefore over the kredit column: same filter on kodeAkun, same tahun and
   * earlier bulan, with 0.0 when nothing matches.
   */
  public override suspend fun sumKreditBefore(
    kodeAkun: String,
    bulan: Int,
    tahun: Int,
  ): Double {
    val _sql: String =
        "SELECT COALESCE(SUM(kredit), 0) FROM saldoAkun WHERE kodeAkun = ? AND tahun = ? AND bulan < ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, kodeAkun)
        _argIndex = 2
        _stmt.bindLong(_argIndex, tahun.toLong())
        _argIndex = 3
        _stmt.bindLong(_argIndex, bulan.toLong())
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
   * Sums debit for one kodeAkun over all strictly earlier tahun, every bulan included. For tahun
   * 10 it covers tahun 9 and below but none of tahun 10.
   */
  public override suspend fun sumDebitYearBefore(kodeAkun: String, tahun: Int): Double {
    val _sql: String = "SELECT COALESCE(SUM(debit), 0) FROM saldoAkun WHERE kodeAkun = ? AND tahun < ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, kodeAkun)
        _argIndex = 2
        _stmt.bindLong(_argIndex, tahun.toLong())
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
   * Mirror of sumDebitYearBefore over the kredit column, covering every tahun strictly before the
   * given one and returning 0.0 when there are none.
   */
  public override suspend fun sumKreditYearBefore(kodeAkun: String, tahun: Int): Double {
    val _sql: String = "SELECT COALESCE(SUM(kredit), 0) FROM saldoAkun WHERE kodeAkun = ? AND tahun < ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, kodeAkun)
        _argIndex = 2
        _stmt.bindLong(_argIndex, tahun.toLong())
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
   * Returns every row whose isSynced is exactly 0, in no guaranteed order. isDeleted is not
   * filtered, so such rows are returned whatever their isDeleted value.
   */
  public override suspend fun selectUnsynced(): List<SaldoAkunEntity> {
    val _sql: String = "SELECT * FROM saldoAkun WHERE isSynced = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeAkun: Int = getColumnIndexOrThrow(_stmt, "kodeAkun")
        val _columnIndexOfBulan: Int = getColumnIndexOrThrow(_stmt, "bulan")
        val _columnIndexOfTahun: Int = getColumnIndexOrThrow(_stmt, "tahun")
        val _columnIndexOfSaldoAwal: Int = getColumnIndexOrThrow(_stmt, "saldoAwal")
        val _columnIndexOfDebit: Int = getColumnIndexOrThrow(_stmt, "debit")
        val _columnIndexOfKredit: Int = getColumnIndexOrThrow(_stmt, "kredit")
        val _columnIndexOfSaldoAkhir: Int = getColumnIndexOrThrow(_stmt, "saldoAkhir")
        val _columnIndexOfIsClosed: Int = getColumnIndexOrThrow(_stmt, "isClosed")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: MutableList<SaldoAkunEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SaldoAkunEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpKodeAkun: String
          _tmpKodeAkun = _stmt.getText(_columnIndexOfKodeAkun)
          val _tmpBulan: Int
          _tmpBulan = _stmt.getLong(_columnIndexOfBulan).toInt()
          val _tmpTahun: Int
          _tmpTahun = _stmt.getLong(_columnIndexOfTahun).toInt()
          val _tmpSaldoAwal: Double
          _tmpSaldoAwal = _stmt.getDouble(_columnIndexOfSaldoAwal)
          val _tmpDebit: Double
          _tmpDebit = _stmt.getDouble(_columnIndexOfDebit)
          val _tmpKredit: Double
          _tmpKredit = _stmt.getDouble(_columnIndexOfKredit)
          val _tmpSaldoAkhir: Double
          _tmpSaldoAkhir = _stmt.getDouble(_columnIndexOfSaldoAkhir)
          val _tmpIsClosed: Int
          _tmpIsClosed = _stmt.getLong(_columnIndexOfIsClosed).toInt()
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _item = SaldoAkunEntity(_tmpId,_tmpKodeAkun,_tmpBulan,_tmpTahun,_tmpSaldoAwal,_tmpDebit,_tmpKredit,_tmpSaldoAkhir,_tmpIsClosed,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns non-deleted rows changed after a given rowVersion, lowest version first, so the last
   * element carries the highest version in the result.
   */
  public override suspend fun selectAfter(lastVersion: Long): List<SaldoAkunEntity> {
    // rowVersion > ? alone would never return rows still at version 0. The extra branch adds them
    // only when lastVersion is 0: with lastVersion 0, rows at versions 0, 1 and 5 all return; with
    // lastVersion 1, only version 5 returns.
    val _sql: String =
        "SELECT * FROM saldoAkun WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0)) AND isDeleted = 0 ORDER BY rowVersion ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The same lastVersion fills both placeholders, the > comparison and the ? = 0 test, so
        // the two must always be bound to one value.
        _stmt.bindLong(_argIndex, lastVersion)
        _argIndex = 2
        _stmt.bindLong(_argIndex, lastVersion)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeAkun: Int = getColumnIndexOrThrow(_stmt, "kodeAkun")
        val _columnIndexOfBulan: Int = getColumnIndexOrThrow(_stmt, "bulan")
        val _columnIndexOfTahun: Int = getColumnIndexOrThrow(_stmt, "tahun")
        val _columnIndexOfSaldoAwal: Int = getColumnIndexOrThrow(_stmt, "saldoAwal")
        val _columnIndexOfDebit: Int = getColumnIndexOrThrow(_stmt, "debit")
        val _columnIndexOfKredit: Int = getColumnIndexOrThrow(_stmt, "kredit")
        val _columnIndexOfSaldoAkhir: Int = getColumnIndexOrThrow(_stmt, "saldoAkhir")
        val _columnIndexOfIsClosed: Int = getColumnIndexOrThrow(_stmt, "isClosed")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: MutableList<SaldoAkunEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SaldoAkunEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpKodeAkun: String
          _tmpKodeAkun = _stmt.getText(_columnIndexOfKodeAkun)
          val _tmpBulan: Int
          _tmpBulan = _stmt.getLong(_columnIndexOfBulan).toInt()
          val _tmpTahun: Int
          _tmpTahun = _stmt.getLong(_columnIndexOfTahun).toInt()
          val _tmpSaldoAwal: Double
          _tmpSaldoAwal = _stmt.getDouble(_columnIndexOfSaldoAwal)
          val _tmpDebit: Double
          _tmpDebit = _stmt.getDouble(_columnIndexOfDebit)
          val _tmpKredit: Double
          _tmpKredit = _stmt.getDouble(_columnIndexOfKredit)
          val _tmpSaldoAkhir: Double
          _tmpSaldoAkhir = _stmt.getDouble(_columnIndexOfSaldoAkhir)
          val _tmpIsClosed: Int
          _tmpIsClosed = _stmt.getLong(_columnIndexOfIsClosed).toInt()
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _item = SaldoAkunEntity(_tmpId,_tmpKodeAkun,_tmpBulan,_tmpTahun,_tmpSaldoAwal,_tmpDebit,_tmpKredit,_tmpSaldoAkhir,_tmpIsClosed,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the highest rowVersion in the whole table, or null when the table is empty. Rows with
   * isDeleted set still count toward the maximum.
   */
  public override suspend fun getMaxRowVersion(): Long? {
    val _sql: String = "SELECT MAX(rowVersion) FROM saldoAkun"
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
   * Removes the rows of one period for every kodeAkun at once. The rows are really deleted, not
   * flagged through isDeleted, and the number removed is not returned.
   */
  public override suspend fun deleteByPeriode(bulan: Int, tahun: Int) {
    val _sql: String = "DELETE FROM saldoAkun WHERE bulan = ? AND tahun = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, bulan.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, tahun.toLong())
        // A single step executes the DELETE; it yields no rows, so its return value is not needed.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets isClosed to 1 on every row of the period, across all kodeAkun. rowVersion and isSynced
   * are left untouched, so this change alone does not make a row show up in selectAfter or
   * selectUnsynced.
   */
  public override suspend fun closePeriode(bulan: Int, tahun: Int) {
    val _sql: String = "UPDATE saldoAkun SET isClosed = 1 WHERE bulan = ? AND tahun = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, bulan.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, tahun.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reverses closePeriode for every row of the period by setting isClosed back to 0. A period with
   * no rows is left as it is, with no error raised.
   */
  public override suspend fun openPeriode(bulan: Int, tahun: Int) {
    val _sql: String = "UPDATE saldoAkun SET isClosed = 0 WHERE bulan = ? AND tahun = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, bulan.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, tahun.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes the given isSynced value to the single row with that id; an unknown id changes nothing
   * and raises no error.
   */
  public override suspend fun updateSyncStatus(id: Long, isSynced: Int) {
    val _sql: String = "UPDATE saldoAkun SET isSynced = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The placeholder order is the new value first and the id second, the reverse of the
        // parameter order.
        _stmt.bindLong(_argIndex, isSynced.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * No type converters are needed because every entity field maps straight onto a SQLite integer,
   * real or text column.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
