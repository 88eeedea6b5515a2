/*
 * Gives Room-backed storage for MopulPostpaidResponse rows with three operations: upsert,
 * selectAll and deleteAll. Both write operations run inside a write transaction through
 * performSuspending. selectAll returns a Flow that runs the query again whenever the
 * MopulPostpaidResponse table changes. The upsert adapter holds an INSERT and an UPDATE statement,
 * and each binder must keep its placeholder numbers in line with the column list of its own SQL.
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
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass
import snr.keikopos.db.entities.MopulPostpaidResponseEntity

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION")
public class MopulPostpaidResponseDao_Impl(
    __db: RoomDatabase
) : MopulPostpaidResponseDao {
    /**
     * Holds the database passed to the constructor and shared by every operation here; it is
     * assigned in init.
     */
    private val __db: RoomDatabase

    /**
     * Built once in init and reused by each upsert call. It tries the INSERT first and runs the
     * UPDATE only when the insert hits a primary-key or unique conflict.
     */
    private val __upsertAdapterOfMopulPostpaidResponseEntity: EntityUpsertAdapter<MopulPostpaidResponseEntity>
    init {
        this.__db = __db
        this.__upsertAdapterOfMopulPostpaidResponseEntity = EntityUpsertAdapter<MopulPostpaidResponseEntity>(object : EntityInsertAdapter<MopulPostpaidResponseEntity>() {
            protected override fun createQuery(): String = "INSERT INTO `MopulPostpaidResponse` (`id`,`code`,`description`,`status`,`rowVersion`) VALUES (?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: MopulPostpaidResponseEntity) {
                // id and code are non-null, so they are bound directly with no null check.
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.code)
                val _tmpdescription: String? = entity.description
                // A null description is written as SQL NULL, and selectAll reads it back as null
                // rather than an empty string.
                if (_tmpdescription == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpdescription)
                }
                val _tmpstatus: String? = entity.status
                if (_tmpstatus == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpstatus)
                }
                // rowVersion is stored unchanged, so the caller decides its value.
                statement.bindLong(5, entity.rowVersion)
            }
        }, object : EntityDeleteOrUpdateAdapter<MopulPostpaidResponseEntity>() {
            // Every column, id included, is overwritten. The sixth placeholder is the WHERE key,
            // so there is one more placeholder than in the INSERT.
            protected override fun createQuery(): String = "UPDATE `MopulPostpaidResponse` SET `id` = ?,`code` = ?,`description` = ?,`status` = ?,`rowVersion` = ? WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: MopulPostpaidResponseEntity) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.code)
                val _tmpdescription: String? = entity.description
                if (_tmpdescription == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpdescription)
                }
                val _tmpstatus: String? = entity.status
                if (_tmpstatus == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpstatus)
                }
                statement.bindLong(5, entity.rowVersion)
                // id is bound a second time as the WHERE key, which makes the update hit the row
                // with this entity's id and leave its key unchanged.
                statement.bindText(6, entity.id)
            }
        })
    }

    /**
     * The two boolean arguments make this a write (not read-only) call that runs in a transaction,
     * so the insert-or-update pair is applied as one unit.
     */
    public override suspend fun upsert(response: MopulPostpaidResponseEntity): Unit = performSuspending(__db, false, true) { _connection ->
        __upsertAdapterOfMopulPostpaidResponseEntity.upsert(_connection, response)
    }

    public override fun selectAll(): Flow<List<MopulPostpaidResponseEntity>> {
        val _sql: String = "SELECT * FROM MopulPostpaidResponse"
        // Lists the table this Flow watches. The lambda runs again and emits a fresh list after
        // each write to it, including the writes from upsert and deleteAll here.
        return createFlow(__db, false, arrayOf("MopulPostpaidResponse")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Looks up each column index once per query, before the row loop; a column missing
                // from the result throws instead of reading the wrong slot.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
                // An empty table gives an empty list, not null. The SELECT has no ORDER BY, so row
                // order is not fixed.
                val _result: MutableList<MopulPostpaidResponseEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: MopulPostpaidResponseEntity
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpCode: String
                    _tmpCode = _stmt.getText(_columnIndexOfCode)
                    val _tmpDescription: String?
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                    }
                    val _tmpStatus: String?
                    if (_stmt.isNull(_columnIndexOfStatus)) {
                        _tmpStatus = null
                    } else {
                        _tmpStatus = _stmt.getText(_columnIndexOfStatus)
                    }
                    val _tmpRowVersion: Long
                    _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
                    // The arguments follow the constructor's parameter order, so it must stay id,
                    // code, description, status, rowVersion.
                    _item = MopulPostpaidResponseEntity(_tmpId,_tmpCode,_tmpDescription,_tmpStatus,_tmpRowVersion)
                    _result.add(_item)
                }
                _result
            } finally {
                // Closes the statement even when a read or getColumnIndexOrThrow throws.
                _stmt.close()
            }
        }
    }

    /**
     * Deletes every row in one transaction; collectors of selectAll then get an empty list.
     */
    public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
        val _sql: String = "DELETE FROM MopulPostpaidResponse"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            // One step runs the DELETE, which returns no rows.
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    public companion object {
        /**
         * This DAO needs no type converters, so the list is empty.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
