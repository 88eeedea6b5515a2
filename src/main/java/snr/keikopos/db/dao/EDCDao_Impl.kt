package snr.keikopos.db.dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.EntityUpsertAdapter
import androidx.room.util.performSuspending
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.entities.EDCEntity

/**
 * Implements EDCDao against the EDC table. Each read maps a row to an EDCEntity by looking its
 * columns up by name. Reads run through performSuspending on a read-only connection without a
 * transaction, or through createFlow for the observable list. Writes run through performSuspending
 * on a writable connection inside a transaction.
 */
@Suppress("ktlint:standard:max-line-length", "ktlint:standard:argument-list-wrapping")
class EDCDao_Impl(
    __db: RoomDatabase,
) : EDCDao {
    /**
     * Every method borrows its connection from this database. The instance keeps no other shared
     * state between calls.
     */
    private val __db: RoomDatabase

    /**
     * Pairs an insert adapter with an update adapter. Room's EntityUpsertAdapter first tries the
     * insert and, when the insert hits a unique-key conflict, applies the update to the existing
     * row instead.
     */
    private val __upsertAdapterOfEDCEntity: EntityUpsertAdapter<EDCEntity>

    /**
     * The constructor parameter shares the field's name, so the explicit this-qualified assignment
     * is what stores it. Both fields are set once here and never reassigned.
     */
    init {
        this.__db = __db
        this.__upsertAdapterOfEDCEntity =
            EntityUpsertAdapter<EDCEntity>(EDCInsertAdapter(), EDCUpdateAdapter())
    }

    /**
     * Inserts the entity or overwrites the row that already holds its key. No field is changed
     * here, so rowVersion, isSynced and the other values are written exactly as the caller
     * supplies them.
     */
    public override suspend fun upsert(edc: EDCEntity) {
        // The flags ask for a writable connection and a transaction. This keeps the attempted
        // insert and any fallback update together as one unit.
        performSuspending(__db, false, true) { _connection ->
            __upsertAdapterOfEDCEntity.upsert(_connection, edc)
        }
    }

    /**
     * Emits the list of non-deleted rows, then emits again each time Room reports the EDC table as
     * changed. Each emission is a fresh query result, not an edit of the earlier list.
     */
    public override fun selectAll(): Flow<List<EDCEntity>> {
        // Only rows whose isDeleted is exactly 0 are listed. A row with isDeleted 1, or any other
        // nonzero value, is left out, so soft-deleted rows disappear from the list without being
        // removed from the table.
        val _sql = "SELECT * FROM EDC WHERE isDeleted = 0"
        // The table-name array tells Room which invalidations re-run the block. The false flag
        // runs each query without wrapping it in a transaction.
        return createFlow(__db, false, arrayOf("EDC")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Column positions are found by name once per query, before stepping, so the order
                // of columns in SELECT * does not matter. If a column is missing from the table,
                // the lookup throws before any row is read.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfNoAccount: Int = getColumnIndexOrThrow(_stmt, "noAccount")
                val _columnIndexOfBank: Int = getColumnIndexOrThrow(_stmt, "bank")
                val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
                val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
                val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
                val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
                // When no rows match, the loop never runs and the caller gets an empty list rather
                // than null.
                val _result: MutableList<EDCEntity> = mutableListOf<EDCEntity>()
                // step returns true while a row is available and false once the result set is
                // exhausted.
                while (_stmt.step()) {
                    val _item: EDCEntity
                    val _tmpId: String
                    // id and noAccount are read without an isNull check, matching the non-null
                    // String parameters they are passed to.
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpNoAccount: String
                    _tmpNoAccount = _stmt.getText(_columnIndexOfNoAccount)
                    // bank can be NULL in the table, so isNull is checked first and a SQL NULL
                    // becomes a Kotlin null instead of being read as text.
                    val _tmpBank: String?
                    if (_stmt.isNull(_columnIndexOfBank)) {
                        _tmpBank = null
                    } else {
                        _tmpBank = _stmt.getText(_columnIndexOfBank)
                    }
                    val _tmpRowVersion: Long
                    // rowVersion is kept as a full 64-bit value. This is the value that
                    // getMaxRowVersion and selectAfter compare against.
                    _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
                    val _tmpIsDeleted: Int
                    // The flag is read as a 64-bit integer and narrowed with toInt, so a stored 1
                    // becomes 1. A value outside the Int range would wrap around.
                    _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    val _tmpIsSynced: Int
                    _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
                    // serverId and syncError get the same null check as bank.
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
                    // The arguments are positional, so their order must follow EDCEntity's
                    // constructor. Reordering that constructor's parameters without changing this
                    // call would put values into the wrong fields.
                    _item =
                        EDCEntity(
                            _tmpId,
                            _tmpNoAccount,
                            _tmpBank,
                            _tmpRowVersion,
                            _tmpIsDeleted,
                            _tmpIsSynced,
                            _tmpServerId,
                            _tmpSyncError,
                        )
                    // Rows are added in the order the query returns them. The query has no ORDER
                    // BY, so that order is not guaranteed.
                    _result.add(_item)
                }
                // The list is the block's value, so it becomes the flow's next emission.
                _result
            } finally {
                // Closing in finally releases the statement even when a column lookup or a row
                // mapping throws.
                _stmt.close()
            }
        }
    }

    /**
     * Runs the same query as selectAll, but returns one snapshot instead of a stream. Later
     * changes to the table are not seen by the caller.
     */
    public override suspend fun selectAllList(): List<EDCEntity> {
        val _sql = "SELECT * FROM EDC WHERE isDeleted = 0"
        // The flags ask for a read-only connection and no transaction, which is the same pattern
        // as every other one-shot read in this class.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfNoAccount: Int = getColumnIndexOrThrow(_stmt, "noAccount")
                val _columnIndexOfBank: Int = getColumnIndexOrThrow(_stmt, "bank")
                val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
                val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
                val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
                val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
                val _result: MutableList<EDCEntity> = mutableListOf<EDCEntity>()
                // The row mapping below is the same as in selectAll: nullable columns are checked
                // with isNull, and the flags are narrowed from Long to Int.
                while (_stmt.step()) {
                    val _item: EDCEntity
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpNoAccount: String
                    _tmpNoAccount = _stmt.getText(_columnIndexOfNoAccount)
                    val _tmpBank: String?
                    if (_stmt.isNull(_columnIndexOfBank)) {
                        _tmpBank = null
                    } else {
                        _tmpBank = _stmt.getText(_columnIndexOfBank)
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
                    _item =
                        EDCEntity(
                            _tmpId,
                            _tmpNoAccount,
                            _tmpBank,
                            _tmpRowVersion,
                            _tmpIsDeleted,
                            _tmpIsSynced,
                            _tmpServerId,
                            _tmpSyncError,
                        )
                    _result.add(_item)
                }
                // Returns an empty list, not null, when no rows pass the isDeleted filter.
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Looks a row up by its id with no isDeleted filter, so a soft-deleted row is still returned
     * here even though selectAll hides it.
     */
    public override suspend fun selectById(id: String): EDCEntity? {
        val _sql = "SELECT * FROM EDC WHERE id = ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // SQLite placeholder indexes start at 1, not 0.
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, id)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfNoAccount: Int = getColumnIndexOrThrow(_stmt, "noAccount")
                val _columnIndexOfBank: Int = getColumnIndexOrThrow(_stmt, "bank")
                val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
                val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
                val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
                val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
                val _result: EDCEntity?
                if (_stmt.step()) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpNoAccount: String
                    _tmpNoAccount = _stmt.getText(_columnIndexOfNoAccount)
                    val _tmpBank: String?
                    if (_stmt.isNull(_columnIndexOfBank)) {
                        _tmpBank = null
                    } else {
                        _tmpBank = _stmt.getText(_columnIndexOfBank)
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
                    // The same column-to-constructor order as in the list queries.
                    _result =
                        EDCEntity(
                            _tmpId,
                            _tmpNoAccount,
                            _tmpBank,
                            _tmpRowVersion,
                            _tmpIsDeleted,
                            _tmpIsSynced,
                            _tmpServerId,
                            _tmpSyncError,
                        )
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
     * Finds a row whose noAccount matches the argument regardless of letter case. For example, the
     * argument "ab12" matches a stored "AB12". Soft-deleted rows are not excluded.
     */
    public override suspend fun selectByNoAccount(noAccount: String): EDCEntity? {
        // SQLite's built-in LOWER folds only ASCII letters, so case-insensitive matching covers A
        // to Z but not accented or other non-ASCII letters. LIMIT 1 returns at most one row. With
        // no ORDER BY, which row that is when several match is not fixed.
        val _sql = "SELECT * FROM EDC WHERE LOWER(noAccount) = LOWER(?) LIMIT 1"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, noAccount)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfNoAccount: Int = getColumnIndexOrThrow(_stmt, "noAccount")
                val _columnIndexOfBank: Int = getColumnIndexOrThrow(_stmt, "bank")
                val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
                val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
                val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
                val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
                val _result: EDCEntity?
                if (_stmt.step()) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpNoAccount: String
                    _tmpNoAccount = _stmt.getText(_columnIndexOfNoAccount)
                    val _tmpBank: String?
                    if (_stmt.isNull(_columnIndexOfBank)) {
                        _tmpBank = null
                    } else {
                        _tmpBank = _stmt.getText(_columnIndexOfBank)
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
                    _result =
                        EDCEntity(
                            _tmpId,
                            _tmpNoAccount,
                            _tmpBank,
                            _tmpRowVersion,
                            _tmpIsDeleted,
                            _tmpIsSynced,
                            _tmpServerId,
                            _tmpSyncError,
                        )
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
     * Lists every row whose isSynced is 0, whatever its isDeleted value. A soft-deleted row that
     * was never synced is therefore still returned here.
     */
    public override suspend fun selectUnsynced(): List<EDCEntity> {
        val _sql = "SELECT * FROM EDC WHERE isSynced = 0"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfNoAccount: Int = getColumnIndexOrThrow(_stmt, "noAccount")
                val _columnIndexOfBank: Int = getColumnIndexOrThrow(_stmt, "bank")
                val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
                val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
                val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
                val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
                val _result: MutableList<EDCEntity> = mutableListOf<EDCEntity>()
                // Same mapping and ordering as in selectAll. The result is an empty list when
                // every row is synced.
                while (_stmt.step()) {
                    val _item: EDCEntity
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpNoAccount: String
                    _tmpNoAccount = _stmt.getText(_columnIndexOfNoAccount)
                    val _tmpBank: String?
                    if (_stmt.isNull(_columnIndexOfBank)) {
                        _tmpBank = null
                    } else {
                        _tmpBank = _stmt.getText(_columnIndexOfBank)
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
                    _item =
                        EDCEntity(
                            _tmpId,
                            _tmpNoAccount,
                            _tmpBank,
                            _tmpRowVersion,
                            _tmpIsDeleted,
                            _tmpIsSynced,
                            _tmpServerId,
                            _tmpSyncError,
                        )
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns the highest rowVersion across the whole table, soft-deleted rows included. It
     * returns null when the table is empty.
     */
    public override suspend fun getMaxRowVersion(): Long? {
        val _sql = "SELECT MAX(rowVersion) FROM EDC"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // An aggregate query with no GROUP BY always yields exactly one row, so the else
                // branch only guards against step unexpectedly returning false.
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
     * Returns rows with rowVersion greater than the given version. When version is 0, rows whose
     * rowVersion is 0 are included too. For example, version 0 returns rows at 0, 3 and 7, while
     * version 3 returns only the row at 7. Soft-deleted rows are not filtered out.
     */
    public override suspend fun selectAfter(version: Long): List<EDCEntity> {
        // The second condition is true only when both the row's rowVersion and the argument are 0.
        // For every other argument the query reduces to a plain rowVersion > version.
        val _sql = "SELECT * FROM EDC WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0))"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, version)
                // The query has two placeholders, so the same version is bound at index 1 and
                // again at index 2.
                _argIndex = 2
                _stmt.bindLong(_argIndex, version)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfNoAccount: Int = getColumnIndexOrThrow(_stmt, "noAccount")
                val _columnIndexOfBank: Int = getColumnIndexOrThrow(_stmt, "bank")
                val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
                val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
                val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
                val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
                // Same mapping as in selectAll. The list is empty when no row passes the version
                // test.
                val _result: MutableList<EDCEntity> = mutableListOf<EDCEntity>()
                while (_stmt.step()) {
                    val _item: EDCEntity
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpNoAccount: String
                    _tmpNoAccount = _stmt.getText(_columnIndexOfNoAccount)
                    val _tmpBank: String?
                    if (_stmt.isNull(_columnIndexOfBank)) {
                        _tmpBank = null
                    } else {
                        _tmpBank = _stmt.getText(_columnIndexOfBank)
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
                    _item =
                        EDCEntity(
                            _tmpId,
                            _tmpNoAccount,
                            _tmpBank,
                            _tmpRowVersion,
                            _tmpIsDeleted,
                            _tmpIsSynced,
                            _tmpServerId,
                            _tmpSyncError,
                        )
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Sets isSynced and serverId on the row with this id. It leaves rowVersion, syncError and
     * every other column unchanged. If no row has this id, the statement changes nothing and
     * raises no error.
     */
    public override suspend fun updateSyncStatus(
        id: String,
        isSynced: Int,
        serverId: String?,
    ) {
        val _sql = "UPDATE EDC SET isSynced = ?, serverId = ? WHERE id = ?"
        // Runs on a writable connection inside a transaction.
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // SQLite binds integers as 64-bit values, so the Int flag is widened to Long. A
                // flag of 1 is stored as 1.
                _stmt.bindLong(_argIndex, isSynced.toLong())
                _argIndex = 2
                // A null serverId binds SQL NULL, which clears any server id stored earlier. It
                // does not keep the old value.
                if (serverId == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, serverId)
                }
                // The id goes last because its placeholder is third in the SQL text.
                _argIndex = 3
                _stmt.bindText(_argIndex, id)
                // A single step runs the UPDATE. An UPDATE returns no rows, so the step's result
                // is not used.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Physically removes every row in the table. This includes rows that are not soft-deleted and
     * rows whose isSynced is still 0.
     */
    public override suspend fun deleteAll() {
        val _sql = "DELETE FROM EDC"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // One step runs the DELETE on a writable connection inside a transaction.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Exposes the type converters this DAO needs.
     */
    public companion object {
        /**
         * Returns an empty list because every column is read and written directly as text or as an
         * integer, so no type converters are involved.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
