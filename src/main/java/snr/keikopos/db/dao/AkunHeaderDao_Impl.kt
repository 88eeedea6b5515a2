/*
 * Implements AkunHeaderDao against the AkunHeader table through Room's connection API. Each query
 * prepares a statement, binds arguments by 1-based position, looks up column indices by name, maps
 * each row into an AkunHeaderEntity and closes the statement in a finally block. Reads run on a
 * read-only connection outside a transaction, and writes run on a writable connection inside one.
 * The list queries skip rows whose isDeleted is not 0, but selectById, getMaxRowVersion,
 * selectUnsynced and selectAfter apply no isDeleted filter. selectAfter and getMaxRowVersion work
 * from the rowVersion column, and selectUnsynced and updateSyncStatus read and set the isSynced
 * flag.
 */
package snr.keikopos.db.dao

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.entities.AkunHeaderEntity

/**
 * Holds one database handle for every call, and builds the upsert adapter once so that both upsert
 * overloads reuse it.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class AkunHeaderDao_Impl(
    __db: RoomDatabase,
) : AkunHeaderDao {
    /**
     * The database that every method runs against; it is set once in init and never reassigned.
     */
    private val __db: RoomDatabase

    /**
     * Inserts each entity, and when the insert hits a unique-key conflict it updates the existing
     * row instead, so upserting an id that is already present does not fail.
     */
    private val __upsertAdapterOfAkunHeaderEntity: EntityUpsertAdapter<AkunHeaderEntity>
    init {
        this.__db = __db
        this.__upsertAdapterOfAkunHeaderEntity = EntityUpsertAdapter<AkunHeaderEntity>(AkunHeaderInsertAdapter(), AkunHeaderUpdateAdapter())
    }

    /**
     * Runs the interface's default upsertBatch body inside a single suspending transaction, so
     * every write it makes commits together, or all of them roll back if it throws.
     */
    public override suspend fun upsertBatch(list: List<AkunHeaderEntity>) {
        return performInTransactionSuspending(__db) {
            super@AkunHeaderDao_Impl.upsertBatch(list)
        }
    }

    /**
     * Uses a writable, transactional connection (isReadOnly false, inTransaction true); a conflict
     * on the header's key turns the insert into an update.
     */
    public override suspend fun upsert(header: AkunHeaderEntity): Unit = performSuspending(__db, false, true) { _connection ->
        this@AkunHeaderDao_Impl.__upsertAdapterOfAkunHeaderEntity.upsert(_connection, header)
    }

    /**
     * Upserts the whole list in one transaction, so a failure part way through rolls back rows
     * already written; an empty list writes nothing.
     */
    public override suspend fun upsert(list: List<AkunHeaderEntity>): Unit = performSuspending(__db, false, true) { _connection ->
        this@AkunHeaderDao_Impl.__upsertAdapterOfAkunHeaderEntity.upsert(_connection, list)
    }

    /**
     * Returns a cold Flow that runs the query when collected and runs it again whenever a write
     * invalidates the AkunHeader table, emitting a fresh list each time.
     */
    public override fun selectAll(): Flow<List<AkunHeaderEntity>> {
        val _sql: String = "SELECT * FROM AkunHeader WHERE isDeleted = 0 ORDER BY id"
        return createFlow(__db, false, arrayOf("AkunHeader")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Indices are looked up by name once, before the loop, because SELECT * returns
                // columns in table-definition order; a missing column throws instead of reading
                // the wrong slot.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
                val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
                val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
                val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
                val _result: MutableList<AkunHeaderEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: AkunHeaderEntity
                    val _tmpId: Int
                    // Integer columns are read as Long and narrowed with toInt, which keeps only
                    // the low 32 bits of any value outside the Int range.
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpGroupId: Int
                    _tmpGroupId = _stmt.getLong(_columnIndexOfGroupId).toInt()
                    val _tmpNama: String
                    _tmpNama = _stmt.getText(_columnIndexOfNama)
                    val _tmpRowVersion: Long
                    _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
                    val _tmpIsDeleted: Int
                    _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    val _tmpIsSynced: Int
                    _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
                    _item = AkunHeaderEntity(_tmpId,_tmpGroupId,_tmpNama,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
                    _result.add(_item)
                }
                _result
            } finally {
                // Closing in finally frees the prepared statement even when a column lookup or a
                // row mapping throws.
                _stmt.close()
            }
        }
    }

    /**
     * Runs the same query as selectAll but returns one snapshot instead of observing changes,
     * using a read-only connection with no transaction.
     */
    public override suspend fun selectAllList(): List<AkunHeaderEntity> {
        val _sql: String = "SELECT * FROM AkunHeader WHERE isDeleted = 0 ORDER BY id"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
                val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
                val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
                val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
                val _result: MutableList<AkunHeaderEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: AkunHeaderEntity
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpGroupId: Int
                    _tmpGroupId = _stmt.getLong(_columnIndexOfGroupId).toInt()
                    val _tmpNama: String
                    _tmpNama = _stmt.getText(_columnIndexOfNama)
                    val _tmpRowVersion: Long
                    _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
                    val _tmpIsDeleted: Int
                    _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    val _tmpIsSynced: Int
                    _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
                    _item = AkunHeaderEntity(_tmpId,_tmpGroupId,_tmpNama,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns only the non-deleted headers of the given group, ordered by id; an unknown group
     * yields an empty list.
     */
    public override suspend fun selectByGroupId(groupId: Int): List<AkunHeaderEntity> {
        val _sql: String = "SELECT * FROM AkunHeader WHERE groupId = ? AND isDeleted = 0 ORDER BY id"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // The only placeholder is at index 1, because statement bindings are 1-based.
                _stmt.bindLong(_argIndex, groupId.toLong())
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
                val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
                val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
                val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
                val _result: MutableList<AkunHeaderEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: AkunHeaderEntity
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpGroupId: Int
                    _tmpGroupId = _stmt.getLong(_columnIndexOfGroupId).toInt()
                    val _tmpNama: String
                    _tmpNama = _stmt.getText(_columnIndexOfNama)
                    val _tmpRowVersion: Long
                    _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
                    val _tmpIsDeleted: Int
                    _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    val _tmpIsSynced: Int
                    _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
                    _item = AkunHeaderEntity(_tmpId,_tmpGroupId,_tmpNama,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Applies no isDeleted filter, so a soft-deleted header is still returned; an id with no row
     * gives null.
     */
    public override suspend fun selectById(id: Int): AkunHeaderEntity? {
        val _sql: String = "SELECT * FROM AkunHeader WHERE id = ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, id.toLong())
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
                val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
                val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
                val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
                val _result: AkunHeaderEntity?
                if (_stmt.step()) {
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpGroupId: Int
                    _tmpGroupId = _stmt.getLong(_columnIndexOfGroupId).toInt()
                    val _tmpNama: String
                    _tmpNama = _stmt.getText(_columnIndexOfNama)
                    val _tmpRowVersion: Long
                    _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
                    val _tmpIsDeleted: Int
                    _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    val _tmpIsSynced: Int
                    _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
                    _result = AkunHeaderEntity(_tmpId,_tmpGroupId,_tmpNama,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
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
     * MAX runs over every row, including soft-deleted and unsynced ones.
     */
    public override suspend fun getMaxRowVersion(): Long? {
        val _sql: String = "SELECT MAX(rowVersion) FROM AkunHeader"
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
     * Returns every row with isSynced = 0, soft-deleted ones included; the query has no ORDER BY,
     * so SQLite decides the row order.
     */
    public override suspend fun selectUnsynced(): List<AkunHeaderEntity> {
        val _sql: String = "SELECT * FROM AkunHeader WHERE isSynced = 0"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
                val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
                val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
                val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
                val _result: MutableList<AkunHeaderEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: AkunHeaderEntity
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpGroupId: Int
                    _tmpGroupId = _stmt.getLong(_columnIndexOfGroupId).toInt()
                    val _tmpNama: String
                    _tmpNama = _stmt.getText(_columnIndexOfNama)
                    val _tmpRowVersion: Long
                    _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
                    val _tmpIsDeleted: Int
                    _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    val _tmpIsSynced: Int
                    _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
                    _item = AkunHeaderEntity(_tmpId,_tmpGroupId,_tmpNama,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun selectAfter(lastVersion: Long): List<AkunHeaderEntity> {
        // With lastVersion 5, only rows with rowVersion above 5 match. With lastVersion 0, the
        // second clause also admits rows whose rowVersion is exactly 0, which the strict
        // comparison alone would skip. Deleted rows are included.
        val _sql: String = "SELECT * FROM AkunHeader WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0)) ORDER BY rowVersion ASC"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // The same value fills both placeholders: first for the rowVersion comparison,
                // then for the ? = 0 test.
                _stmt.bindLong(_argIndex, lastVersion)
                _argIndex = 2
                _stmt.bindLong(_argIndex, lastVersion)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
                val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
                val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
                val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
                val _result: MutableList<AkunHeaderEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: AkunHeaderEntity
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpGroupId: Int
                    _tmpGroupId = _stmt.getLong(_columnIndexOfGroupId).toInt()
                    val _tmpNama: String
                    _tmpNama = _stmt.getText(_columnIndexOfNama)
                    val _tmpRowVersion: Long
                    _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
                    val _tmpIsDeleted: Int
                    _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    val _tmpIsSynced: Int
                    _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
                    _item = AkunHeaderEntity(_tmpId,_tmpGroupId,_tmpNama,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
                    _result.add(_item)
                }
                // The list is sorted by rowVersion ascending, so its last element holds the
                // highest version returned; it is empty when no row matches.
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Removes every row outright, whether soft-deleted or not and whether synced or not, so no
     * trace is left for later queries.
     */
    public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
        val _sql: String = "DELETE FROM AkunHeader"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            // A DELETE returns no rows, so a single step runs it to completion.
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Sets isSynced on the row with the given id; an unknown id changes nothing and raises no
     * error.
     */
    public override suspend fun updateSyncStatus(id: Int, isSynced: Int): Unit = performSuspending(__db, false, true) { _connection ->
        val _sql: String = "UPDATE AkunHeader SET isSynced = ? WHERE id = ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            // Placeholder 1 is the SET value and placeholder 2 is the WHERE id, so the binding
            // order must match the SQL text.
            _stmt.bindLong(_argIndex, isSynced.toLong())
            _argIndex = 2
            _stmt.bindLong(_argIndex, id.toLong())
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    public companion object {
        /**
         * No type converters are needed, because every column maps to Long, Int or String.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
