package snr.keikopos.db.dao

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

public class GajiDao_Impl(
  __db: RoomDatabase,
) : GajiDao {
  private val __db: RoomDatabase
  init {
    this.__db = __db
  }

  public override suspend fun updateSyncStatusHead(noTrx: String, isSynced: Int) {
    val _sql: String = "UPDATE GajiHead SET isSynced = ? WHERE noTrx = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, isSynced.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, noTrx)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateSyncStatusDetail(noTrx: String, isSynced: Int) {
    val _sql: String = "UPDATE GajiDetail SET isSynced = ? WHERE noTrx = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, isSynced.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, noTrx)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
