/*
 * Reads, searches and clears the MoPulPriceList price table for the MoPulPriceListDao interface
 * through the RoomDatabase passed in. Writes go through an EntityUpsertAdapter that pairs
 * MoPulPriceListInsertAdapter with MoPulPriceListUpdateAdapter, and deleteAll empties the table.
 * selectAll returns a Flow from createFlow that reruns its query after writes to MoPulPriceList,
 * while selectAllList and selectFilteredList are one-shot suspending reads. All three reads map
 * rows the same way: indices by column name, nullable text checked with isNull, harga and hpp read
 * as Double and rowVersion as Long.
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
import snr.keikopos.db.entities.MoPulPriceListEntity

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class MoPulPriceListDao_Impl(
  __db: RoomDatabase,
) : MoPulPriceListDao {
  /**
   * Shared database handle used for every query and for the invalidation tracking behind the Flow.
   */
  private val __db: RoomDatabase

  /**
   * Tries the INSERT first and, when that fails on a uniqueness conflict, runs the UPDATE for the
   * same entity instead.
   */
  private val __upsertAdapterOfMoPulPriceListEntity: EntityUpsertAdapter<MoPulPriceListEntity>

  init {
    this.__db = __db
    // The plain INSERT in MoPulPriceListInsertAdapter is what raises the conflict that sends the
    // upsert down its update path.
    this.__upsertAdapterOfMoPulPriceListEntity = EntityUpsertAdapter<MoPulPriceListEntity>(MoPulPriceListInsertAdapter(), MoPulPriceListUpdateAdapter())
  }

  /**
   * Runs inside a write transaction: a new row is inserted, while an entity that conflicts with a
   * stored row is written through MoPulPriceListUpdateAdapter instead of being added a second
   * time.
   */
  public override suspend fun upsert(price: MoPulPriceListEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfMoPulPriceListEntity.upsert(_connection, price)
  }

  /**
   * Not suspend: the Flow runs the query when collected and again after each write to
   * MoPulPriceList, emitting a fresh list each time.
   */
  public override fun selectAll(): Flow<List<MoPulPriceListEntity>> {
    // Cheapest harga comes first; ties are broken by operator ascending, where SQLite places NULL
    // operators before any text.
    val _sql: String = "SELECT * FROM MoPulPriceList ORDER BY harga ASC, operator"
    // false means no transaction wraps the query; the array names the table whose changes make the
    // Flow re-query.
    return createFlow(__db, false, arrayOf("MoPulPriceList")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // masa_aktif is looked up under its snake_case column name, which must match the table's
        // column exactly or getColumnIndexOrThrow throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfOperator: Int = getColumnIndexOrThrow(_stmt, "operator")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfNominal: Int = getColumnIndexOrThrow(_stmt, "nominal")
        val _columnIndexOfDetails: Int = getColumnIndexOrThrow(_stmt, "details")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfTipe: Int = getColumnIndexOrThrow(_stmt, "tipe")
        val _columnIndexOfMasa_aktif: Int = getColumnIndexOrThrow(_stmt, "masa_aktif")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _result: MutableList<MoPulPriceListEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: MoPulPriceListEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String
          _tmpKode = _stmt.getText(_columnIndexOfKode)
          // Only id and kode are read as non-null text; every other text column may be NULL and
          // maps to Kotlin null.
          val _tmpOperator: String?
          if (_stmt.isNull(_columnIndexOfOperator)) {
            _tmpOperator = null
          } else {
            _tmpOperator = _stmt.getText(_columnIndexOfOperator)
          }
          val _tmpNama: String?
          if (_stmt.isNull(_columnIndexOfNama)) {
            _tmpNama = null
          } else {
            _tmpNama = _stmt.getText(_columnIndexOfNama)
          }
          val _tmpNominal: String?
          if (_stmt.isNull(_columnIndexOfNominal)) {
            _tmpNominal = null
          } else {
            _tmpNominal = _stmt.getText(_columnIndexOfNominal)
          }
          val _tmpDetails: String?
          if (_stmt.isNull(_columnIndexOfDetails)) {
            _tmpDetails = null
          } else {
            _tmpDetails = _stmt.getText(_columnIndexOfDetails)
          }
          val _tmpHarga: Double
          // harga and hpp are read as Double with no null branch, unlike the text columns around
          // them.
          _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
          val _tmpTipe: String?
          if (_stmt.isNull(_columnIndexOfTipe)) {
            _tmpTipe = null
          } else {
            _tmpTipe = _stmt.getText(_columnIndexOfTipe)
          }
          val _tmpMasa_aktif: String?
          if (_stmt.isNull(_columnIndexOfMasa_aktif)) {
            _tmpMasa_aktif = null
          } else {
            _tmpMasa_aktif = _stmt.getText(_columnIndexOfMasa_aktif)
          }
          val _tmpStatus: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          }
          val _tmpHpp: Double
          _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          // Twelve positional arguments in MoPulPriceListEntity's constructor order; swapping two
          // fields of the same type, such as harga and hpp, would compile and silently mis-assign
          // them.
          _item = MoPulPriceListEntity(_tmpId,_tmpKode,_tmpOperator,_tmpNama,_tmpNominal,_tmpDetails,_tmpHarga,_tmpTipe,_tmpMasa_aktif,_tmpStatus,_tmpHpp,_tmpRowVersion)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * One-shot version of selectAll with identical SQL and ordering, returning a single snapshot
   * instead of a stream.
   */
  public override suspend fun selectAllList(): List<MoPulPriceListEntity> {
    val _sql: String = "SELECT * FROM MoPulPriceList ORDER BY harga ASC, operator"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfOperator: Int = getColumnIndexOrThrow(_stmt, "operator")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfNominal: Int = getColumnIndexOrThrow(_stmt, "nominal")
        val _columnIndexOfDetails: Int = getColumnIndexOrThrow(_stmt, "details")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfTipe: Int = getColumnIndexOrThrow(_stmt, "tipe")
        val _columnIndexOfMasa_aktif: Int = getColumnIndexOrThrow(_stmt, "masa_aktif")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _result: MutableList<MoPulPriceListEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: MoPulPriceListEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String
          _tmpKode = _stmt.getText(_columnIndexOfKode)
          val _tmpOperator: String?
          if (_stmt.isNull(_columnIndexOfOperator)) {
            _tmpOperator = null
          } else {
            _tmpOperator = _stmt.getText(_columnIndexOfOperator)
          }
          val _tmpNama: String?
          if (_stmt.isNull(_columnIndexOfNama)) {
            _tmpNama = null
          } else {
            _tmpNama = _stmt.getText(_columnIndexOfNama)
          }
          val _tmpNominal: String?
          if (_stmt.isNull(_columnIndexOfNominal)) {
            _tmpNominal = null
          } else {
            _tmpNominal = _stmt.getText(_columnIndexOfNominal)
          }
          val _tmpDetails: String?
          if (_stmt.isNull(_columnIndexOfDetails)) {
            _tmpDetails = null
          } else {
            _tmpDetails = _stmt.getText(_columnIndexOfDetails)
          }
          val _tmpHarga: Double
          _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
          val _tmpTipe: String?
          if (_stmt.isNull(_columnIndexOfTipe)) {
            _tmpTipe = null
          } else {
            _tmpTipe = _stmt.getText(_columnIndexOfTipe)
          }
          val _tmpMasa_aktif: String?
          if (_stmt.isNull(_columnIndexOfMasa_aktif)) {
            _tmpMasa_aktif = null
          } else {
            _tmpMasa_aktif = _stmt.getText(_columnIndexOfMasa_aktif)
          }
          val _tmpStatus: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          }
          val _tmpHpp: Double
          _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          _item = MoPulPriceListEntity(_tmpId,_tmpKode,_tmpOperator,_tmpNama,_tmpNominal,_tmpDetails,_tmpHarga,_tmpTipe,_tmpMasa_aktif,_tmpStatus,_tmpHpp,_tmpRowVersion)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Case-insensitive substring search over operator, kode, nominal, tipe and the text form of
   * harga, ranked by which field matched best and then by price.
   */
  public override suspend fun selectFilteredList(query: String): List<MoPulPriceListEntity> {
    // Rank 0 is an exact kode, 1 a kode prefix, 2 operator, 3 nominal, 4 tipe, 5 harga, 6 anything
    // else. For query "ab", kode "ab10" ranks 1 and a row with kode "x1" and operator "Abc" ranks
    // 2. Query "10000" matches nominal "10.000" only through the dot- and comma-stripped test,
    // which no ranking case repeats, so it sorts in 6 unless harga 10000.0 ("10000.0") matches. An
    // empty query matches every row, nearly all rank 1, leaving harga, operator to decide order. %
    // and _ in the query act as LIKE wildcards, and SQLite's LOWER folds only ASCII letters.
    val _sql: String = """
        |
        |        SELECT * FROM MoPulPriceList 
        |        WHERE LOWER(operator) LIKE '%' || LOWER(?) || '%' 
        |           OR LOWER(kode) LIKE '%' || LOWER(?) || '%' 
        |           OR LOWER(nominal) LIKE '%' || LOWER(?) || '%' 
        |           OR REPLACE(REPLACE(nominal, '.', ''), ',', '') LIKE '%' || ? || '%'
        |           OR LOWER(tipe) LIKE '%' || LOWER(?) || '%' 
        |           OR LOWER(CAST(harga AS TEXT)) LIKE '%' || LOWER(?) || '%' 
        |           ORDER BY CASE 
        |               WHEN LOWER(kode) = LOWER(?) THEN 0
        |               WHEN LOWER(kode) LIKE LOWER(? || '%') THEN 1 
        |               WHEN LOWER(operator) LIKE LOWER('%' || ? || '%') THEN 2 
        |               WHEN LOWER(nominal) LIKE LOWER('%' || ? || '%') THEN 3 
        |               WHEN LOWER(tipe) LIKE LOWER('%' || ? || '%') THEN 4 
        |               WHEN LOWER(CAST(harga AS TEXT)) LIKE '%' || LOWER(?) || '%' THEN 5
        |               ELSE 6 
        |           END, harga ASC, operator
        |    
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // All twelve placeholders get the same query text, numbered top to bottom in the SQL: 1 to
        // 6 feed the WHERE tests and 7 to 12 the ranking CASE, so any added placeholder needs its
        // own bind at the matching index.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, query)
        _argIndex = 2
        _stmt.bindText(_argIndex, query)
        _argIndex = 3
        _stmt.bindText(_argIndex, query)
        _argIndex = 4
        _stmt.bindText(_argIndex, query)
        _argIndex = 5
        _stmt.bindText(_argIndex, query)
        _argIndex = 6
        _stmt.bindText(_argIndex, query)
        _argIndex = 7
        _stmt.bindText(_argIndex, query)
        _argIndex = 8
        _stmt.bindText(_argIndex, query)
        _argIndex = 9
        _stmt.bindText(_argIndex, query)
        _argIndex = 10
        _stmt.bindText(_argIndex, query)
        _argIndex = 11
        _stmt.bindText(_argIndex, query)
        _argIndex = 12
        _stmt.bindText(_argIndex, query)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfOperator: Int = getColumnIndexOrThrow(_stmt, "operator")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfNominal: Int = getColumnIndexOrThrow(_stmt, "nominal")
        val _columnIndexOfDetails: Int = getColumnIndexOrThrow(_stmt, "details")
        val _columnIndexOfHarga: Int = getColumnIndexOrThrow(_stmt, "harga")
        val _columnIndexOfTipe: Int = getColumnIndexOrThrow(_stmt, "tipe")
        val _columnIndexOfMasa_aktif: Int = getColumnIndexOrThrow(_stmt, "masa_aktif")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfHpp: Int = getColumnIndexOrThrow(_stmt, "hpp")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _result: MutableList<MoPulPriceListEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: MoPulPriceListEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String
          _tmpKode = _stmt.getText(_columnIndexOfKode)
          val _tmpOperator: String?
          if (_stmt.isNull(_columnIndexOfOperator)) {
            _tmpOperator = null
          } else {
            _tmpOperator = _stmt.getText(_columnIndexOfOperator)
          }
          val _tmpNama: String?
          if (_stmt.isNull(_columnIndexOfNama)) {
            _tmpNama = null
          } else {
            _tmpNama = _stmt.getText(_columnIndexOfNama)
          }
          val _tmpNominal: String?
          if (_stmt.isNull(_columnIndexOfNominal)) {
            _tmpNominal = null
          } else {
            _tmpNominal = _stmt.getText(_columnIndexOfNominal)
          }
          val _tmpDetails: String?
          if (_stmt.isNull(_columnIndexOfDetails)) {
            _tmpDetails = null
          } else {
            _tmpDetails = _stmt.getText(_columnIndexOfDetails)
          }
          val _tmpHarga: Double
          _tmpHarga = _stmt.getDouble(_columnIndexOfHarga)
          val _tmpTipe: String?
          if (_stmt.isNull(_columnIndexOfTipe)) {
            _tmpTipe = null
          } else {
            _tmpTipe = _stmt.getText(_columnIndexOfTipe)
          }
          val _tmpMasa_aktif: String?
          if (_stmt.isNull(_columnIndexOfMasa_aktif)) {
            _tmpMasa_aktif = null
          } else {
            _tmpMasa_aktif = _stmt.getText(_columnIndexOfMasa_aktif)
          }
          val _tmpStatus: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          }
          val _tmpHpp: Double
          _tmpHpp = _stmt.getDouble(_columnIndexOfHpp)
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          _item = MoPulPriceListEntity(_tmpId,_tmpKode,_tmpOperator,_tmpNama,_tmpNominal,_tmpDetails,_tmpHarga,_tmpTipe,_tmpMasa_aktif,_tmpStatus,_tmpHpp,_tmpRowVersion)
          _result.add(_item)
        }
        // Rows come back already ranked by the SQL; no sorting happens in Kotlin.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every price row in a write transaction; collectors of selectAll then receive an empty
   * list.
   */
  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM MoPulPriceList"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // DELETE produces no rows, so one step() executes it and its result is not used.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No converters are needed since every field is String, String?, Double or Long.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
