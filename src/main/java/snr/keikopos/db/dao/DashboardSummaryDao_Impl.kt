/*
 * Implements DashboardSummaryDao on Room's statement API by storing and reading rows of the
 * DashboardSummary table, one DashboardSummaryEntity per row with eighteen columns. Both write
 * methods go through one insert adapter, built once in init, whose INSERT OR REPLACE statement
 * makes a conflicting row be overwritten instead of raising an error. Reads prepare a fresh
 * statement per call, bind the text date arguments, resolve column positions by name, and build
 * each entity from the columns in constructor order. Every operation runs inside performSuspending
 * on the stored database, and each hand-prepared statement is closed in a finally block.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import snr.keikopos.db.entities.DashboardSummaryEntity

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_DECLARATION", "REDUNDANT_NULLABLE",
    "REMOVAL", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER", "UNUSED_VARIABLE")
/**
 * Holds no state beyond the database handle and the prebuilt insert adapter, so one instance can
 * serve every call made on the database it was created with.
 */
class DashboardSummaryDao_Impl(
  __db: RoomDatabase,
) : DashboardSummaryDao {
  /**
   * Every method passes this handle to performSuspending, which supplies the connection each
   * statement is prepared on.
   */
  private val __db: RoomDatabase

  /**
   * Assigned in init rather than at declaration, because the adapter's query and bind code are
   * fixed here and reused by both upsert and upsertAll.
   */
  private val __insertAdapterOfDashboardSummaryEntity: EntityInsertAdapter<DashboardSummaryEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfDashboardSummaryEntity = object : EntityInsertAdapter<DashboardSummaryEntity>() {
      // The eighteen column names and the eighteen placeholders must stay in the same order,
      // because bind fills the placeholders by position, starting at 1.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `DashboardSummary` (`id`,`date`,`omzet`,`labaKotor`,`labaBersih`,`biayaOperasional`,`transaksiCount`,`totalPiutang`,`totalHutang`,`nilaiStok`,`lastComputedAt`,`penerimaanPiutang`,`cardSales`,`jualKredit`,`bayarHutang`,`beliCash`,`kasMasuk`,`kasKeluar`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // SQLite parameter indexes are 1-based, so the entity's first field goes to index 1 and its
      // last, kasKeluar, to index 18.
      protected override fun bind(statement: SQLiteStatement, entity: DashboardSummaryEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.date)
        statement.bindDouble(3, entity.omzet)
        statement.bindDouble(4, entity.labaKotor)
        statement.bindDouble(5, entity.labaBersih)
        statement.bindDouble(6, entity.biayaOperasional)
        // transaksiCount is bound as a double, matching the Double that the read methods take back
        // out of the same column.
        statement.bindDouble(7, entity.transaksiCount)
        statement.bindDouble(8, entity.totalPiutang)
        statement.bindDouble(9, entity.totalHutang)
        statement.bindDouble(10, entity.nilaiStok)
        // lastComputedAt is the only field bound as a long and read back with getLong; the other
        // numeric fields use doubles.
        statement.bindLong(11, entity.lastComputedAt)
        statement.bindDouble(12, entity.penerimaanPiutang)
        statement.bindDouble(13, entity.cardSales)
        statement.bindDouble(14, entity.jualKredit)
        statement.bindDouble(15, entity.bayarHutang)
        statement.bindDouble(16, entity.beliCash)
        statement.bindDouble(17, entity.kasMasuk)
        statement.bindDouble(18, entity.kasKeluar)
      }
    }
  }

  /**
   * Runs with isReadOnly false and inTransaction true, so the single insert happens inside a write
   * transaction.
   */
  public override suspend fun upsert(entity: DashboardSummaryEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDashboardSummaryEntity.insert(_connection, entity)
  }

  /**
   * Hands the whole list to the adapter within one transaction; an empty list opens the
   * transaction and writes no rows.
   */
  public override suspend fun upsertAll(entities: List<DashboardSummaryEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDashboardSummaryEntity.insert(_connection, entities)
  }

  /**
   * Returns the rows whose date text lies within from and to, both ends included, as an empty list
   * when none match.
   */
  public override suspend fun getByDateRange(from: String, to: String): List<DashboardSummaryEntity> {
    // BETWEEN compares the stored text values, so the range only follows calendar order if every
    // date string has the same fixed-width, most-significant-first layout; with from equal to to,
    // just rows whose date string equals it exactly come back.
    val _sql: String = "SELECT * FROM DashboardSummary WHERE date BETWEEN ? AND ? ORDER BY date ASC"
    // The flags true and false mark this as a read that needs no transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The try ensures the statement is closed even when a column lookup or row read throws.
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, from)
        _argIndex = 2
        _stmt.bindText(_argIndex, to)
        // Positions are looked up by name once, before stepping, because SELECT * fixes the column
        // order by the table, not by this code; a missing column throws here instead of reading
        // the wrong field.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfOmzet: Int = getColumnIndexOrThrow(_stmt, "omzet")
        val _columnIndexOfLabaKotor: Int = getColumnIndexOrThrow(_stmt, "labaKotor")
        val _columnIndexOfLabaBersih: Int = getColumnIndexOrThrow(_stmt, "labaBersih")
        val _columnIndexOfBiayaOperasional: Int = getColumnIndexOrThrow(_stmt, "biayaOperasional")
        val _columnIndexOfTransaksiCount: Int = getColumnIndexOrThrow(_stmt, "transaksiCount")
        val _columnIndexOfTotalPiutang: Int = getColumnIndexOrThrow(_stmt, "totalPiutang")
        val _columnIndexOfTotalHutang: Int = getColumnIndexOrThrow(_stmt, "totalHutang")
        val _columnIndexOfNilaiStok: Int = getColumnIndexOrThrow(_stmt, "nilaiStok")
        val _columnIndexOfLastComputedAt: Int = getColumnIndexOrThrow(_stmt, "lastComputedAt")
        val _columnIndexOfPenerimaanPiutang: Int = getColumnIndexOrThrow(_stmt, "penerimaanPiutang")
        val _columnIndexOfCardSales: Int = getColumnIndexOrThrow(_stmt, "cardSales")
        val _columnIndexOfJualKredit: Int = getColumnIndexOrThrow(_stmt, "jualKredit")
        val _columnIndexOfBayarHutang: Int = getColumnIndexOrThrow(_stmt, "bayarHutang")
        val _columnIndexOfBeliCash: Int = getColumnIndexOrThrow(_stmt, "beliCash")
        val _columnIndexOfKasMasuk: Int = getColumnIndexOrThrow(_stmt, "kasMasuk")
        val _columnIndexOfKasKeluar: Int = getColumnIndexOrThrow(_stmt, "kasKeluar")
        // Rows are appended in the order step returns them, which ORDER BY date ASC makes
        // ascending date text.
        val _result: MutableList<DashboardSummaryEntity> = mutableListOf<DashboardSummaryEntity>()
        // Each step moves to the next result row and returns false once the rows run out, ending
        // the loop.
        while (_stmt.step()) {
          val _item: DashboardSummaryEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpDate: String
          _tmpDate = _stmt.getText(_columnIndexOfDate)
          val _tmpOmzet: Double
          _tmpOmzet = _stmt.getDouble(_columnIndexOfOmzet)
          val _tmpLabaKotor: Double
          _tmpLabaKotor = _stmt.getDouble(_columnIndexOfLabaKotor)
          val _tmpLabaBersih: Double
          _tmpLabaBersih = _stmt.getDouble(_columnIndexOfLabaBersih)
          val _tmpBiayaOperasional: Double
          _tmpBiayaOperasional = _stmt.getDouble(_columnIndexOfBiayaOperasional)
          val _tmpTransaksiCount: Double
          _tmpTransaksiCount = _stmt.getDouble(_columnIndexOfTransaksiCount)
          val _tmpTotalPiutang: Double
          _tmpTotalPiutang = _stmt.getDouble(_columnIndexOfTotalPiutang)
          val _tmpTotalHutang: Double
          _tmpTotalHutang = _stmt.getDouble(_columnIndexOfTotalHutang)
          val _tmpNilaiStok: Double
          _tmpNilaiStok = _stmt.getDouble(_columnIndexOfNilaiStok)
          val _tmpLastComputedAt: Long
          _tmpLastComputedAt = _stmt.getLong(_columnIndexOfLastComputedAt)
          val _tmpPenerimaanPiutang: Double
          _tmpPenerimaanPiutang = _stmt.getDouble(_columnIndexOfPenerimaanPiutang)
          val _tmpCardSales: Double
          _tmpCardSales = _stmt.getDouble(_columnIndexOfCardSales)
          val _tmpJualKredit: Double
          _tmpJualKredit = _stmt.getDouble(_columnIndexOfJualKredit)
          val _tmpBayarHutang: Double
          _tmpBayarHutang = _stmt.getDouble(_columnIndexOfBayarHutang)
          val _tmpBeliCash: Double
          _tmpBeliCash = _stmt.getDouble(_columnIndexOfBeliCash)
          val _tmpKasMasuk: Double
          _tmpKasMasuk = _stmt.getDouble(_columnIndexOfKasMasuk)
          val _tmpKasKeluar: Double
          _tmpKasKeluar = _stmt.getDouble(_columnIndexOfKasKeluar)
          // The argument order has to match the entity constructor, which is the same order as the
          // insert column list.
          _item = DashboardSummaryEntity(_tmpId,_tmpDate,_tmpOmzet,_tmpLabaKotor,_tmpLabaBersih,_tmpBiayaOperasional,_tmpTransaksiCount,_tmpTotalPiutang,_tmpTotalHutang,_tmpNilaiStok,_tmpLastComputedAt,_tmpPenerimaanPiutang,_tmpCardSales,_tmpJualKredit,_tmpBayarHutang,_tmpBeliCash,_tmpKasMasuk,_tmpKasKeluar)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing releases the prepared statement; this is its only release, because the statement
        // is prepared anew on each call.
        _stmt.close()
      }
    }
  }

  /**
   * Looks up a single row by an exact match on its date text, or returns null when no row has that
   * date.
   */
  public override suspend fun getByDate(date: String): DashboardSummaryEntity? {
    // LIMIT 1 keeps at most one row; if several rows share the date, SQL leaves which one comes
    // back unspecified, since there is no ORDER BY.
    val _sql: String = "SELECT * FROM DashboardSummary WHERE date = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, date)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfOmzet: Int = getColumnIndexOrThrow(_stmt, "omzet")
        val _columnIndexOfLabaKotor: Int = getColumnIndexOrThrow(_stmt, "labaKotor")
        val _columnIndexOfLabaBersih: Int = getColumnIndexOrThrow(_stmt, "labaBersih")
        val _columnIndexOfBiayaOperasional: Int = getColumnIndexOrThrow(_stmt, "biayaOperasional")
        val _columnIndexOfTransaksiCount: Int = getColumnIndexOrThrow(_stmt, "transaksiCount")
        val _columnIndexOfTotalPiutang: Int = getColumnIndexOrThrow(_stmt, "totalPiutang")
        val _columnIndexOfTotalHutang: Int = getColumnIndexOrThrow(_stmt, "totalHutang")
        val _columnIndexOfNilaiStok: Int = getColumnIndexOrThrow(_stmt, "nilaiStok")
        val _columnIndexOfLastComputedAt: Int = getColumnIndexOrThrow(_stmt, "lastComputedAt")
        val _columnIndexOfPenerimaanPiutang: Int = getColumnIndexOrThrow(_stmt, "penerimaanPiutang")
        val _columnIndexOfCardSales: Int = getColumnIndexOrThrow(_stmt, "cardSales")
        val _columnIndexOfJualKredit: Int = getColumnIndexOrThrow(_stmt, "jualKredit")
        val _columnIndexOfBayarHutang: Int = getColumnIndexOrThrow(_stmt, "bayarHutang")
        val _columnIndexOfBeliCash: Int = getColumnIndexOrThrow(_stmt, "beliCash")
        val _columnIndexOfKasMasuk: Int = getColumnIndexOrThrow(_stmt, "kasMasuk")
        val _columnIndexOfKasKeluar: Int = getColumnIndexOrThrow(_stmt, "kasKeluar")
        // Declared without a value so that each branch below assigns it exactly once: an entity
        // when a row exists, null otherwise.
        val _result: DashboardSummaryEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpDate: String
          _tmpDate = _stmt.getText(_columnIndexOfDate)
          val _tmpOmzet: Double
          _tmpOmzet = _stmt.getDouble(_columnIndexOfOmzet)
          val _tmpLabaKotor: Double
          _tmpLabaKotor = _stmt.getDouble(_columnIndexOfLabaKotor)
          val _tmpLabaBersih: Double
          _tmpLabaBersih = _stmt.getDouble(_columnIndexOfLabaBersih)
          val _tmpBiayaOperasional: Double
          _tmpBiayaOperasional = _stmt.getDouble(_columnIndexOfBiayaOperasional)
          val _tmpTransaksiCount: Double
          _tmpTransaksiCount = _stmt.getDouble(_columnIndexOfTransaksiCount)
          val _tmpTotalPiutang: Double
          _tmpTotalPiutang = _stmt.getDouble(_columnIndexOfTotalPiutang)
          val _tmpTotalHutang: Double
          _tmpTotalHutang = _stmt.getDouble(_columnIndexOfTotalHutang)
          val _tmpNilaiStok: Double
          _tmpNilaiStok = _stmt.getDouble(_columnIndexOfNilaiStok)
          val _tmpLastComputedAt: Long
          _tmpLastComputedAt = _stmt.getLong(_columnIndexOfLastComputedAt)
          val _tmpPenerimaanPiutang: Double
          _tmpPenerimaanPiutang = _stmt.getDouble(_columnIndexOfPenerimaanPiutang)
          val _tmpCardSales: Double
          _tmpCardSales = _stmt.getDouble(_columnIndexOfCardSales)
          val _tmpJualKredit: Double
          _tmpJualKredit = _stmt.getDouble(_columnIndexOfJualKredit)
          val _tmpBayarHutang: Double
          _tmpBayarHutang = _stmt.getDouble(_columnIndexOfBayarHutang)
          val _tmpBeliCash: Double
          _tmpBeliCash = _stmt.getDouble(_columnIndexOfBeliCash)
          val _tmpKasMasuk: Double
          _tmpKasMasuk = _stmt.getDouble(_columnIndexOfKasMasuk)
          val _tmpKasKeluar: Double
          _tmpKasKeluar = _stmt.getDouble(_columnIndexOfKasKeluar)
          _result = DashboardSummaryEntity(_tmpId,_tmpDate,_tmpOmzet,_tmpLabaKotor,_tmpLabaBersih,_tmpBiayaOperasional,_tmpTransaksiCount,_tmpTotalPiutang,_tmpTotalHutang,_tmpNilaiStok,_tmpLastComputedAt,_tmpPenerimaanPiutang,_tmpCardSales,_tmpJualKredit,_tmpBayarHutang,_tmpBeliCash,_tmpKasMasuk,_tmpKasKeluar)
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
   * Returns the greatest stored date string, or null when the table holds no rows.
   */
  public override suspend fun getLatestDate(): String? {
    // MAX over text picks the lexicographically largest value, which is the latest date only under
    // a uniform fixed-width date format.
    val _sql: String = "SELECT MAX(date) FROM DashboardSummary"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: String?
        if (_stmt.step()) {
          val _tmp: String?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            // Result columns are 0-based, unlike parameters, so the single MAX value sits at index
            // 0.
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
   * Deletes every row whose date text sorts strictly before the argument, so a row whose date
   * equals it is kept.
   */
  public override suspend fun deleteOlderThan(date: String): Unit {
    val _sql: String = "DELETE FROM DashboardSummary WHERE date < ?"
    // Runs as a write inside a transaction, like the upsert methods.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, date)
        // One step runs the DELETE to completion; it yields no rows, so its return value is
        // ignored.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Exposes the type converter classes this DAO needs; none are listed, as every column maps
   * straight to a text, double or long value.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
