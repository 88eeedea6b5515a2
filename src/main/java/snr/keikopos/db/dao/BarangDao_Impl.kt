package snr.keikopos.db.dao

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

public class BarangDao_Impl(
  __db: RoomDatabase,
) : BarangDao {
  private val __db: RoomDatabase
  init {
    this.__db = __db
  }

  public override suspend fun selectBeratSatuan(): List<BarangBeratRow> {
    val _sql: String = "SELECT kode, beratSatuan FROM Barang WHERE isDeleted = 0 AND beratSatuan IS NOT NULL"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfKode: Int = 0
        val _columnIndexOfBeratSatuan: Int = 1
        val _result: MutableList<BarangBeratRow> = mutableListOf()
        while (_stmt.step()) {
          val _item: BarangBeratRow
          val _tmpKode: String
          _tmpKode = _stmt.getText(_columnIndexOfKode)
          val _tmpBeratSatuan: Double
          _tmpBeratSatuan = _stmt.getDouble(_columnIndexOfBeratSatuan)
          _item = BarangBeratRow(_tmpKode,_tmpBeratSatuan)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
