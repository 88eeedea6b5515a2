/*
 * Implements TenantInfoDao over Room's SQLite connection API for the TenantInfo table, whose rows
 * hold id, name and dbPath as text. Each method runs its SQL inside performSuspending, which hands
 * the block a connection; reads run read-only outside a transaction, while upsert and deleteAll
 * run as write transactions. Reads prepare a statement, resolve column indexes by name, map rows
 * to TenantInfoEntity and close the statement in finally. Upsert goes through an adapter built
 * once at construction.
 */
package snr.keikopos.db.dao

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import snr.keikopos.db.entities.TenantInfoEntity

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class TenantInfoDao_Impl(
  __db: RoomDatabase,
) : TenantInfoDao {
  private val __db: RoomDatabase

  private val __upsertAdapterOfTenantInfoEntity: EntityUpsertAdapter<TenantInfoEntity>

  init {
    this.__db = __db
    // Room's EntityUpsertAdapter tries the insert adapter first and falls back to the update
    // adapter when the insert hits a unique-constraint conflict.
    this.__upsertAdapterOfTenantInfoEntity = EntityUpsertAdapter<TenantInfoEntity>(TenantInfoInsertAdapter(), TenantInfoUpdateAdapter())
  }

  public override suspend fun upsert(tenantInfo: TenantInfoEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfTenantInfoEntity.upsert(_connection, tenantInfo)
  }

  public override suspend fun selectAll(): List<TenantInfoEntity> {
    val _sql: String = "SELECT * FROM TenantInfo"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are resolved by name, so a renamed or missing column throws here before any row
        // is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDbPath: Int = getColumnIndexOrThrow(_stmt, "dbPath")
        val _result: MutableList<TenantInfoEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: TenantInfoEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDbPath: String
          _tmpDbPath = _stmt.getText(_columnIndexOfDbPath)
          // Argument order must match TenantInfoEntity's parameters: id, name, dbPath.
          _item = TenantInfoEntity(_tmpId,_tmpName,_tmpDbPath)
          _result.add(_item)
        }
        // An empty table yields an empty list, not null.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun selectById(id: String): TenantInfoEntity? {
    val _sql: String = "SELECT * FROM TenantInfo WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // SQLite bind indexes start at 1, so the single placeholder takes id at index 1.
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDbPath: Int = getColumnIndexOrThrow(_stmt, "dbPath")
        val _result: TenantInfoEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDbPath: String
          _tmpDbPath = _stmt.getText(_columnIndexOfDbPath)
          _result = TenantInfoEntity(_tmpId,_tmpName,_tmpDbPath)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM TenantInfo"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // One step executes the DELETE; it returns no rows to read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because every column this DAO reads is plain text.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
