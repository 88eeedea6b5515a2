/*
 * Implements TenantDao against the given RoomDatabase. getAllTenants prepares the query on a
 * connection, resolves column positions once, then walks the rows to build TenantInfo values. The
 * companion reports that no type converters are needed.
 */
package snr.keikopos.shared

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress(
    "UNCHECKED_CAST",
    "DEPRECATION",
    "REDUNDANT_PROJECTION",
    "REMOVAL",
)
class TenantDao_Impl(
    __db: RoomDatabase,
) : TenantDao {
    private val __db: RoomDatabase

    init {
        this.__db = __db
    }

    override suspend fun getAllTenants(): List<TenantInfo> {
        val _sql: String = "SELECT * FROM TenantInfo"
        // True marks read-only access, and false runs it without a transaction; the lambda's list
        // becomes the return value.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Lookups throw if id, name or dbPath is missing, so a schema mismatch fails
                // before any row is read.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfDbPath: Int = getColumnIndexOrThrow(_stmt, "dbPath")
                val _result: MutableList<TenantInfo> = mutableListOf()
                while (_stmt.step()) {
                    val _item: TenantInfo
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpDbPath: String
                    _tmpDbPath = _stmt.getText(_columnIndexOfDbPath)
                    _item = TenantInfo(_tmpId, _tmpName, _tmpDbPath)
                    _result.add(_item)
                }
                _result
            } finally {
                // The finally block releases the statement even when a lookup or row read throws.
                _stmt.close()
            }
        }
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
