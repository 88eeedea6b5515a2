/*
 * Maps rows of the BilyetGiro table to BilyetGiroEntity objects for the BilyetGiroDao interface on
 * top of a Room database. Whole entities are written through an upsert adapter whose insert and
 * update halves share bindEntity. restore, updateStatus and softDelete rewrite a few columns,
 * store a caller-given rowVersion and reset isSynced to 0, while updateSyncStatus writes only
 * isSynced and serverId. Writes run in a writable transaction and reads other than the Flow use a
 * read-only performSuspending call; each prepares its own statement, looks columns up by name,
 * steps through rows and closes the statement in finally. Most reads skip rows with isDeleted 1,
 * but selectRiwayat, selectById, selectUnsynced, getMaxRowVersion and selectAfter include them.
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
import snr.keikopos.db.entities.BilyetGiroEntity
import kotlin.reflect.KClass

/**
 * Each method prepares its own statement on the connection Room lends it and closes that statement
 * before returning. The only state kept between calls is the database handle and the upsert
 * adapter built in init.
 */
@Suppress("ktlint:standard:max-line-length")
class BilyetGiroDao_Impl(
    __db: RoomDatabase,
) : BilyetGiroDao {
    /**
     * Database handle passed to every performSuspending and createFlow call; each query gets its
     * connection from it per call and sees that connection only as the lambda parameter.
     */
    private val __db: RoomDatabase

    /**
     * Pairs an INSERT adapter with an UPDATE-by-id adapter. upsert runs the insert first, and when
     * that fails on a unique-constraint conflict, such as an id already present, it binds the same
     * entity into the update instead, so one call either adds a row or replaces it.
     */
    private val __upsertAdapterOfBilyetGiroEntity: EntityUpsertAdapter<BilyetGiroEntity>

    /**
     * The constructor parameter has the same name as the private field, so this. is needed to
     * assign the field; the adapter is built once here and reused by both upsert overloads.
     */
    init {
        this.__db = __db
        // The first object supplies the insert half of the upsert and the second the update half;
        // both bind through bindEntity, so the two statements always receive the same 18 values.
        this.__upsertAdapterOfBilyetGiroEntity =
            EntityUpsertAdapter<BilyetGiroEntity>(
                object : EntityInsertAdapter<BilyetGiroEntity>() {
                    // The column list and placeholder count must stay in step with the positions
                    // in bindEntity. Adding, dropping or reordering a column here without the same
                    // change there and in the UPDATE text would write values into the wrong
                    // columns or leave a placeholder unbound.
                    protected override fun createQuery(): String =
                        "INSERT INTO `BilyetGiro` (`id`,`noBG`,`tanggal`,`jatuhTempo`,`nilai`,`bank`,`namaPenulis`,`status`,`tipe`,`sumber`,`noTrx`,`keterangan`,`userId`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

                    // Used by the adapter for each entity it inserts, on a statement prepared from
                    // the text above.
                    protected override fun bind(
                        statement: SQLiteStatement,
                        entity: BilyetGiroEntity,
                    ) {
                        // Fills positions 1 to 18 in the order of the column list above.
                        bindEntity(statement, entity)
                    }
                },
                object : EntityDeleteOrUpdateAdapter<BilyetGiroEntity>() {
                    // Sets every column, id included, on the row whose id matches. Because SET id
                    // and the WHERE key both receive entity.id, this path never changes a row's
                    // key, and an id with no row leaves the table untouched.
                    protected override fun createQuery(): String =
                        "UPDATE `BilyetGiro` SET `id` = ?,`noBG` = ?,`tanggal` = ?,`jatuhTempo` = ?,`nilai` = ?,`bank` = ?,`namaPenulis` = ?,`status` = ?,`tipe` = ?,`sumber` = ?,`noTrx` = ?,`keterangan` = ?,`userId` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

                    // Reached only after the insert half has hit a conflict for the same entity.
                    protected override fun bind(
                        statement: SQLiteStatement,
                        entity: BilyetGiroEntity,
                    ) {
                        // Positions 1 to 18 fill the SET list exactly as they fill the INSERT
                        // placeholders.
                        bindEntity(statement, entity)
                        // The WHERE clause takes the primary key after all 18 columns.
                        statement.bindText(19, entity.id)
                    }
                },
            )
    }

    /**
     * Writes the 18 entity fields into positions 1 to 18 of whichever statement it is given.
     * Non-null fields are bound straight away. Each nullable String is checked first and bound as
     * SQL NULL when absent, because bindText only accepts a non-null String. Read together with
     * the row mapping in the queries below, this shows the full round trip of every column.
     */
    private fun bindEntity(
        statement: SQLiteStatement,
        entity: BilyetGiroEntity,
    ) {
        // The id goes in as text; for the update it is bound a second time as the WHERE value.
        statement.bindText(1, entity.id)
        // noBG, tanggal, jatuhTempo and bank are non-null in the entity and are always bound as
        // text, never as NULL.
        statement.bindText(2, entity.noBG)
        // tanggal is stored as text, and the reads order by it as text. Chronological order
        // therefore depends on every value using the same year-first, zero-padded layout; a
        // day-first string would sort by day before month.
        statement.bindText(3, entity.tanggal)
        // jatuhTempo is the sort key of selectActive, so the same text-ordering rule applies to
        // it.
        statement.bindText(4, entity.jatuhTempo)
        // nilai is a Double bound as a REAL, so amounts keep binary floating-point rounding; for
        // example, 0.1 + 0.2 computed before saving is stored as 0.30000000000000004.
        statement.bindDouble(5, entity.nilai)
        statement.bindText(6, entity.bank)
        // namaPenulis is optional. null is written as SQL NULL rather than an empty string, and
        // the readers map it back to null through isNull.
        val _tmpNamaPenulis: String? = entity.namaPenulis
        if (_tmpNamaPenulis == null) {
            statement.bindNull(7)
        } else {
            statement.bindText(7, _tmpNamaPenulis)
        }
        // status is bound as given, with no check; selectActive only picks up rows whose text is
        // exactly BEREDAR or JATUH_TEMPO.
        statement.bindText(8, entity.status)
        statement.bindText(9, entity.tipe)
        statement.bindText(10, entity.sumber)
        // A null noTrx is stored as SQL NULL. Since selectByNoTrx compares with =, such a row is
        // never returned by it, whatever text is passed.
        val _tmpNoTrx: String? = entity.noTrx
        if (_tmpNoTrx == null) {
            statement.bindNull(11)
        } else {
            statement.bindText(11, _tmpNoTrx)
        }
        // keterangan follows the same null-to-NULL rule as the other optional text fields.
        val _tmpKeterangan: String? = entity.keterangan
        if (_tmpKeterangan == null) {
            statement.bindNull(12)
        } else {
            statement.bindText(12, _tmpKeterangan)
        }
        // userId is optional text; no query in this class filters by it.
        val _tmpUserId: String? = entity.userId
        if (_tmpUserId == null) {
            statement.bindNull(13)
        } else {
            statement.bindText(13, _tmpUserId)
        }
        // rowVersion is written exactly as the entity holds it. This class never increments it, so
        // callers choose the values that getMaxRowVersion and selectAfter later compare.
        statement.bindLong(14, entity.rowVersion)
        // isDeleted is an Int widened to Long. The queries treat 0 as a live row and softDelete
        // writes 1, so any other value is also excluded by the isDeleted = 0 filters.
        statement.bindLong(15, entity.isDeleted.toLong())
        // isSynced is widened the same way. selectUnsynced picks rows where it is 0, so an upsert
        // carrying isSynced 0 lists the row there again.
        statement.bindLong(16, entity.isSynced.toLong())
        // serverId stays NULL until a value is written here or through updateSyncStatus.
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
            statement.bindNull(17)
        } else {
            statement.bindText(17, _tmpServerId)
        }
        // syncError is written only through upsert; none of the targeted UPDATE methods below set
        // or clear it.
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
            statement.bindNull(18)
        } else {
            statement.bindText(18, _tmpSyncError)
        }
    }

    /**
     * Runs in a writable transaction (isReadOnly false, inTransaction true). When the id already
     * exists, the adapter falls through to the update, so the passed entity's rowVersion, isSynced
     * and isDeleted replace the stored ones as they are.
     */
    override suspend fun upsert(bilyetGiro: BilyetGiroEntity) {
        performSuspending(__db, false, true) { _connection ->
            __upsertAdapterOfBilyetGiroEntity.upsert(_connection, bilyetGiro)
        }
    }

    /**
     * The whole list is upserted inside one transaction, so an exception on any element rolls back
     * the rows already written by this call, and an empty list writes nothing. If the same id
     * appears twice, the later entity wins, because its insert conflicts and turns into an update.
     */
    override suspend fun upsert(list: List<BilyetGiroEntity>) {
        performSuspending(__db, false, true) { _connection ->
            __upsertAdapterOfBilyetGiroEntity.upsert(_connection, list)
        }
    }

    /**
     * Returns a cold Flow: nothing runs until it is collected. Then the query runs once, and again
     * each time Room reports a change to the BilyetGiro table, for example after upsert,
     * softDelete or updateStatus, emitting a new list each time.
     */
    override fun selectAllFlow(): Flow<List<BilyetGiroEntity>> {
        // Soft-deleted rows are excluded. Ordering by tanggal text gives newest first only under
        // the year-first layout noted at bindEntity, and rows with equal tanggal come back in no
        // defined order.
        val _sql: String = "SELECT * FROM BilyetGiro WHERE isDeleted = 0 ORDER BY tanggal DESC"
        // The false argument runs each re-query outside a transaction. The one-element array lists
        // the tables whose invalidation triggers a re-run, so changes to other tables never cause
        // a new emission.
        return createFlow(
            __db,
            false,
            arrayOf<String>("BilyetGiro"),
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            // The finally block closes the statement even when a column lookup or a read throws,
            // so a failed query does not leave the statement open on the borrowed connection.
            try {
                // Column positions are looked up by name once per run rather than per row, so they
                // do not depend on the table's column order. getColumnIndexOrThrow throws if a
                // name is absent from the SELECT * result, for instance after a schema change that
                // dropped the column.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfNoBG: Int = getColumnIndexOrThrow(_stmt, "noBG")
                val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
                val _columnIndexOfJatuhTempo: Int = getColumnIndexOrThrow(_stmt, "jatuhTempo")
                val _columnIndexOfNilai: Int = getColumnIndexOrThrow(_stmt, "nilai")
                val _columnIndexOfBank: Int = getColumnIndexOrThrow(_stmt, "bank")
                val _columnIndexOfNamaPenulis: Int = getColumnIndexOrThrow(_stmt, "namaPenulis")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfTipe: Int = getColumnIndexOrThrow(_stmt, "tipe")
                val _columnIndexOfSumber: Int = getColumnIndexOrThrow(_stmt, "sumber")
                val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
                val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
                val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
                val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
                val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
                val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
                // Rows are collected into one list held in memory; a table with no live rows
                // yields an empty list, never null.
                val _result: MutableList<BilyetGiroEntity> = mutableListOf()
                // step() advances one row and returns false after the last, ending the loop; each
                // pass builds one entity from the current row.
                while (_stmt.step()) {
                    val _item: BilyetGiroEntity
                    val _tmpId: String
                    // Columns that are non-null in the entity are read straight with getText. The
                    // nullable ones further down are tested with isNull first, so that SQL NULL
                    // becomes a Kotlin null.
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpNoBG: String
                    _tmpNoBG = _stmt.getText(_columnIndexOfNoBG)
                    val _tmpTanggal: String
                    _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
                    val _tmpJatuhTempo: String
                    _tmpJatuhTempo = _stmt.getText(_columnIndexOfJatuhTempo)
                    val _tmpNilai: Double
                    // Read back as a Double, matching the REAL bind in bindEntity.
                    _tmpNilai = _stmt.getDouble(_columnIndexOfNilai)
                    val _tmpBank: String
                    _tmpBank = _stmt.getText(_columnIndexOfBank)
                    val _tmpNamaPenulis: String?
                    if (_stmt.isNull(_columnIndexOfNamaPenulis)) {
                        _tmpNamaPenulis = null
                    } else {
                        _tmpNamaPenulis = _stmt.getText(_columnIndexOfNamaPenulis)
                    }
                    val _tmpStatus: String
                    _tmpStatus = _stmt.getText(_columnIndexOfStatus)
                    val _tmpTipe: String
                    _tmpTipe = _stmt.getText(_columnIndexOfTipe)
                    val _tmpSumber: String
                    _tmpSumber = _stmt.getText(_columnIndexOfSumber)
                    val _tmpNoTrx: String?
                    if (_stmt.isNull(_columnIndexOfNoTrx)) {
                        _tmpNoTrx = null
                    } else {
                        _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
                    }
                    val _tmpKeterangan: String?
                    if (_stmt.isNull(_columnIndexOfKeterangan)) {
                        _tmpKeterangan = null
                    } else {
                        _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
                    }
                    val _tmpUserId: String?
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        _tmpUserId = null
                    } else {
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                    }
                    val _tmpRowVersion: Long
                    // rowVersion is read as the same Long it was bound as.
                    _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
                    val _tmpIsDeleted: Int
                    // isDeleted and isSynced come back as Long and are narrowed to Int, mirroring
                    // the toLong() used when binding; the values 0 and 1 pass through unchanged.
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
                    // Arguments are positional, so their order must match the BilyetGiroEntity
                    // constructor; two String fields swapped here would still compile and mix up
                    // values.
                    _item =
                        BilyetGiroEntity(
                            _tmpId,
                            _tmpNoBG,
                            _tmpTanggal,
                            _tmpJatuhTempo,
                            _tmpNilai,
                            _tmpBank,
                            _tmpNamaPenulis,
                            _tmpStatus,
                            _tmpTipe,
                            _tmpSumber,
                            _tmpNoTrx,
                            _tmpKeterangan,
                            _tmpUserId,
                            _tmpRowVersion,
                            _tmpIsDeleted,
                            _tmpIsSynced,
                            _tmpServerId,
                            _tmpSyncError,
                        )
                    _result.add(_item)
                }
                // The list is the value of the lambda, and therefore the value the Flow emits for
                // this run.
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Same SQL and mapping as selectAllFlow, but returns a single snapshot. isReadOnly true with
     * inTransaction false takes a read connection without opening a transaction.
     */
    override suspend fun selectAllList(): List<BilyetGiroEntity> {
        // The filter and order are identical to selectAllFlow, so a caller can switch between the
        // two without changing which rows it sees.
        val _sql: String = "SELECT * FROM BilyetGiro WHERE isDeleted = 0 ORDER BY tanggal DESC"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            // As in the Flow version, closing in finally releases the statement even when any
            // column lookup throws.
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfNoBG: Int = getColumnIndexOrThrow(_stmt, "noBG")
                val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
                val _columnIndexOfJatuhTempo: Int = getColumnIndexOrThrow(_stmt, "jatuhTempo")
                val _columnIndexOfNilai: Int = getColumnIndexOrThrow(_stmt, "nilai")
                val _columnIndexOfBank: Int = getColumnIndexOrThrow(_stmt, "bank")
                val _columnIndexOfNamaPenulis: Int = getColumnIndexOrThrow(_stmt, "namaPenulis")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfTipe: Int = getColumnIndexOrThrow(_stmt, "tipe")
                val _columnIndexOfSumber: Int = getColumnIndexOrThrow(_stmt, "sumber")
                val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
                val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
                val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
                val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
                val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
                val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
                // An empty result comes back as an empty list.
                val _result: MutableList<BilyetGiroEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: BilyetGiroEntity
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpNoBG: String
                    _tmpNoBG = _stmt.getText(_columnIndexOfNoBG)
                    val _tmpTanggal: String
                    _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
                    val _tmpJatuhTempo: String
                    _tmpJatuhTempo = _stmt.getText(_columnIndexOfJatuhTempo)
                    val _tmpNilai: Double
                    _tmpNilai = _stmt.getDouble(_columnIndexOfNilai)
                    val _tmpBank: String
                    _tmpBank = _stmt.getText(_columnIndexOfBank)
                    val _tmpNamaPenulis: String?
                    if (_stmt.isNull(_columnIndexOfNamaPenulis)) {
                        _tmpNamaPenulis = null
                    } else {
                        _tmpNamaPenulis = _stmt.getText(_columnIndexOfNamaPenulis)
                    }
                    val _tmpStatus: String
                    _tmpStatus = _stmt.getText(_columnIndexOfStatus)
                    val _tmpTipe: String
                    _tmpTipe = _stmt.getText(_columnIndexOfTipe)
                    val _tmpSumber: String
                    _tmpSumber = _stmt.getText(_columnIndexOfSumber)
                    val _tmpNoTrx: String?
                    if (_stmt.isNull(_columnIndexOfNoTrx)) {
                        _tmpNoTrx = null
                    } else {
                        _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
                    }
                    val _tmpKeterangan: String?
                    if (_stmt.isNull(_columnIndexOfKeterangan)) {
                        _tmpKeterangan = null
                    } else {
                        _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
                    }
                    val _tmpUserId: String?
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        _tmpUserId = null
                    } else {
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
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
                        BilyetGiroEntity(
                            _tmpId,
                            _tmpNoBG,
                            _tmpTanggal,
                            _tmpJatuhTempo,
                            _tmpNilai,
                            _tmpBank,
                            _tmpNamaPenulis,
                            _tmpStatus,
                            _tmpTipe,
                            _tmpSumber,
                            _tmpNoTrx,
                            _tmpKeterangan,
                            _tmpUserId,
                            _tmpRowVersion,
                            _tmpIsDeleted,
                            _tmpIsSynced,
                            _tmpServerId,
                            _tmpSyncError,
                        )
                    _result.add(_item)
                }
                // Returned from performSuspending as the result of the suspend call.
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Lists every row, including soft-deleted ones, because this query has no isDeleted condition.
     * Each entity keeps its isDeleted value, so callers that show only live rows must filter on
     * it.
     */
    override suspend fun selectRiwayat(): List<BilyetGiroEntity> {
        // Uses the same tanggal text ordering as selectAllList: newest first under the year-first
        // layout.
        val _sql: String = "SELECT * FROM BilyetGiro ORDER BY tanggal DESC"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfNoBG: Int = getColumnIndexOrThrow(_stmt, "noBG")
                val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
                val _columnIndexOfJatuhTempo: Int = getColumnIndexOrThrow(_stmt, "jatuhTempo")
                val _columnIndexOfNilai: Int = getColumnIndexOrThrow(_stmt, "nilai")
                val _columnIndexOfBank: Int = getColumnIndexOrThrow(_stmt, "bank")
                val _columnIndexOfNamaPenulis: Int = getColumnIndexOrThrow(_stmt, "namaPenulis")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfTipe: Int = getColumnIndexOrThrow(_stmt, "tipe")
                val _columnIndexOfSumber: Int = getColumnIndexOrThrow(_stmt, "sumber")
                val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
                val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
                val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
                val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
                val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
                val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
                val _result: MutableList<BilyetGiroEntity> = mutableListOf()
                // Rows with isDeleted 1 pass through this loop like any other row and are returned
                // unchanged.
                while (_stmt.step()) {
                    val _item: BilyetGiroEntity
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpNoBG: String
                    _tmpNoBG = _stmt.getText(_columnIndexOfNoBG)
                    val _tmpTanggal: String
                    _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
                    val _tmpJatuhTempo: String
                    _tmpJatuhTempo = _stmt.getText(_columnIndexOfJatuhTempo)
                    val _tmpNilai: Double
                    _tmpNilai = _stmt.getDouble(_columnIndexOfNilai)
                    val _tmpBank: String
                    _tmpBank = _stmt.getText(_columnIndexOfBank)
                    val _tmpNamaPenulis: String?
                    if (_stmt.isNull(_columnIndexOfNamaPenulis)) {
                        _tmpNamaPenulis = null
                    } else {
                        _tmpNamaPenulis = _stmt.getText(_columnIndexOfNamaPenulis)
                    }
                    val _tmpStatus: String
                    _tmpStatus = _stmt.getText(_columnIndexOfStatus)
                    val _tmpTipe: String
                    _tmpTipe = _stmt.getText(_columnIndexOfTipe)
                    val _tmpSumber: String
                    _tmpSumber = _stmt.getText(_columnIndexOfSumber)
                    val _tmpNoTrx: String?
                    if (_stmt.isNull(_columnIndexOfNoTrx)) {
                        _tmpNoTrx = null
                    } else {
                        _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
                    }
                    val _tmpKeterangan: String?
                    if (_stmt.isNull(_columnIndexOfKeterangan)) {
                        _tmpKeterangan = null
                    } else {
                        _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
                    }
                    val _tmpUserId: String?
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        _tmpUserId = null
                    } else {
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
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
                        BilyetGiroEntity(
                            _tmpId,
                            _tmpNoBG,
                            _tmpTanggal,
                            _tmpJatuhTempo,
                            _tmpNilai,
                            _tmpBank,
                            _tmpNamaPenulis,
                            _tmpStatus,
                            _tmpTipe,
                            _tmpSumber,
                            _tmpNoTrx,
                            _tmpKeterangan,
                            _tmpUserId,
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
     * Looks up a row by id with no isDeleted condition, so a soft-deleted row is still returned; a
     * missing id gives null.
     */
    override suspend fun selectById(id: String): BilyetGiroEntity? {
        val _sql: String = "SELECT * FROM BilyetGiro WHERE id = ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Placeholders are numbered from 1; the only one here takes the id as text.
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, id)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfNoBG: Int = getColumnIndexOrThrow(_stmt, "noBG")
                val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
                val _columnIndexOfJatuhTempo: Int = getColumnIndexOrThrow(_stmt, "jatuhTempo")
                val _columnIndexOfNilai: Int = getColumnIndexOrThrow(_stmt, "nilai")
                val _columnIndexOfBank: Int = getColumnIndexOrThrow(_stmt, "bank")
                val _columnIndexOfNamaPenulis: Int = getColumnIndexOrThrow(_stmt, "namaPenulis")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfTipe: Int = getColumnIndexOrThrow(_stmt, "tipe")
                val _columnIndexOfSumber: Int = getColumnIndexOrThrow(_stmt, "sumber")
                val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
                val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
                val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
                val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
                val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
                val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
                // Only the first row is read. There is one step() call, and a false result,
                // meaning no match, leaves the result null.
                val _result: BilyetGiroEntity?
                if (_stmt.step()) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpNoBG: String
                    _tmpNoBG = _stmt.getText(_columnIndexOfNoBG)
                    val _tmpTanggal: String
                    _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
                    val _tmpJatuhTempo: String
                    _tmpJatuhTempo = _stmt.getText(_columnIndexOfJatuhTempo)
                    val _tmpNilai: Double
                    _tmpNilai = _stmt.getDouble(_columnIndexOfNilai)
                    val _tmpBank: String
                    _tmpBank = _stmt.getText(_columnIndexOfBank)
                    val _tmpNamaPenulis: String?
                    if (_stmt.isNull(_columnIndexOfNamaPenulis)) {
                        _tmpNamaPenulis = null
                    } else {
                        _tmpNamaPenulis = _stmt.getText(_columnIndexOfNamaPenulis)
                    }
                    val _tmpStatus: String
                    _tmpStatus = _stmt.getText(_columnIndexOfStatus)
                    val _tmpTipe: String
                    _tmpTipe = _stmt.getText(_columnIndexOfTipe)
                    val _tmpSumber: String
                    _tmpSumber = _stmt.getText(_columnIndexOfSumber)
                    val _tmpNoTrx: String?
                    if (_stmt.isNull(_columnIndexOfNoTrx)) {
                        _tmpNoTrx = null
                    } else {
                        _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
                    }
                    val _tmpKeterangan: String?
                    if (_stmt.isNull(_columnIndexOfKeterangan)) {
                        _tmpKeterangan = null
                    } else {
                        _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
                    }
                    val _tmpUserId: String?
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        _tmpUserId = null
                    } else {
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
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
                        BilyetGiroEntity(
                            _tmpId,
                            _tmpNoBG,
                            _tmpTanggal,
                            _tmpJatuhTempo,
                            _tmpNilai,
                            _tmpBank,
                            _tmpNamaPenulis,
                            _tmpStatus,
                            _tmpTipe,
                            _tmpSumber,
                            _tmpNoTrx,
                            _tmpKeterangan,
                            _tmpUserId,
                            _tmpRowVersion,
                            _tmpIsDeleted,
                            _tmpIsSynced,
                            _tmpServerId,
                            _tmpSyncError,
                        )
                } else {
                    // Reached when step() finds no row, giving null instead of an exception.
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns live rows whose status equals the bound text, newest tanggal first. A status that no
     * row holds gives an empty list, and soft-deleted rows are left out even when their status
     * matches.
     */
    override suspend fun selectByStatus(status: String): List<BilyetGiroEntity> {
        val _sql: String =
            "SELECT * FROM BilyetGiro WHERE isDeleted = 0 AND status = ? ORDER BY tanggal DESC"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // status fills the only placeholder.
                _stmt.bindText(_argIndex, status)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfNoBG: Int = getColumnIndexOrThrow(_stmt, "noBG")
                val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
                val _columnIndexOfJatuhTempo: Int = getColumnIndexOrThrow(_stmt, "jatuhTempo")
                val _columnIndexOfNilai: Int = getColumnIndexOrThrow(_stmt, "nilai")
                val _columnIndexOfBank: Int = getColumnIndexOrThrow(_stmt, "bank")
                val _columnIndexOfNamaPenulis: Int = getColumnIndexOrThrow(_stmt, "namaPenulis")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfTipe: Int = getColumnIndexOrThrow(_stmt, "tipe")
                val _columnIndexOfSumber: Int = getColumnIndexOrThrow(_stmt, "sumber")
                val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
                val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
                val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
                val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
                val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
                val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
                // Rows are appended in the order the query returns them, so the list keeps the
                // newest-first order.
                val _result: MutableList<BilyetGiroEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: BilyetGiroEntity
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpNoBG: String
                    _tmpNoBG = _stmt.getText(_columnIndexOfNoBG)
                    val _tmpTanggal: String
                    _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
                    val _tmpJatuhTempo: String
                    _tmpJatuhTempo = _stmt.getText(_columnIndexOfJatuhTempo)
                    val _tmpNilai: Double
                    _tmpNilai = _stmt.getDouble(_columnIndexOfNilai)
                    val _tmpBank: String
                    _tmpBank = _stmt.getText(_columnIndexOfBank)
                    val _tmpNamaPenulis: String?
                    if (_stmt.isNull(_columnIndexOfNamaPenulis)) {
                        _tmpNamaPenulis = null
                    } else {
                        _tmpNamaPenulis = _stmt.getText(_columnIndexOfNamaPenulis)
                    }
                    val _tmpStatus: String
                    _tmpStatus = _stmt.getText(_columnIndexOfStatus)
                    val _tmpTipe: String
                    _tmpTipe = _stmt.getText(_columnIndexOfTipe)
                    val _tmpSumber: String
                    _tmpSumber = _stmt.getText(_columnIndexOfSumber)
                    val _tmpNoTrx: String?
                    if (_stmt.isNull(_columnIndexOfNoTrx)) {
                        _tmpNoTrx = null
                    } else {
                        _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
                    }
                    val _tmpKeterangan: String?
                    if (_stmt.isNull(_columnIndexOfKeterangan)) {
                        _tmpKeterangan = null
                    } else {
                        _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
                    }
                    val _tmpUserId: String?
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        _tmpUserId = null
                    } else {
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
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
                        BilyetGiroEntity(
                            _tmpId,
                            _tmpNoBG,
                            _tmpTanggal,
                            _tmpJatuhTempo,
                            _tmpNilai,
                            _tmpBank,
                            _tmpNamaPenulis,
                            _tmpStatus,
                            _tmpTipe,
                            _tmpSumber,
                            _tmpNoTrx,
                            _tmpKeterangan,
                            _tmpUserId,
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
     * Same shape as selectByStatus but filters on tipe: live rows only, an = match on the bound
     * text, newest tanggal first.
     */
    override suspend fun selectByTipe(tipe: String): List<BilyetGiroEntity> {
        val _sql: String =
            "SELECT * FROM BilyetGiro WHERE isDeleted = 0 AND tipe = ? ORDER BY tanggal DESC"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // tipe fills the only placeholder.
                _stmt.bindText(_argIndex, tipe)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfNoBG: Int = getColumnIndexOrThrow(_stmt, "noBG")
                val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
                val _columnIndexOfJatuhTempo: Int = getColumnIndexOrThrow(_stmt, "jatuhTempo")
                val _columnIndexOfNilai: Int = getColumnIndexOrThrow(_stmt, "nilai")
                val _columnIndexOfBank: Int = getColumnIndexOrThrow(_stmt, "bank")
                val _columnIndexOfNamaPenulis: Int = getColumnIndexOrThrow(_stmt, "namaPenulis")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfTipe: Int = getColumnIndexOrThrow(_stmt, "tipe")
                val _columnIndexOfSumber: Int = getColumnIndexOrThrow(_stmt, "sumber")
                val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
                val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
                val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
                val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
                val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
                val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
                // An unknown tipe produces an empty list rather than null.
                val _result: MutableList<BilyetGiroEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: BilyetGiroEntity
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpNoBG: String
                    _tmpNoBG = _stmt.getText(_columnIndexOfNoBG)
                    val _tmpTanggal: String
                    _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
                    val _tmpJatuhTempo: String
                    _tmpJatuhTempo = _stmt.getText(_columnIndexOfJatuhTempo)
                    val _tmpNilai: Double
                    _tmpNilai = _stmt.getDouble(_columnIndexOfNilai)
                    val _tmpBank: String
                    _tmpBank = _stmt.getText(_columnIndexOfBank)
                    val _tmpNamaPenulis: String?
                    if (_stmt.isNull(_columnIndexOfNamaPenulis)) {
                        _tmpNamaPenulis = null
                    } else {
                        _tmpNamaPenulis = _stmt.getText(_columnIndexOfNamaPenulis)
                    }
                    val _tmpStatus: String
                    _tmpStatus = _stmt.getText(_columnIndexOfStatus)
                    val _tmpTipe: String
                    _tmpTipe = _stmt.getText(_columnIndexOfTipe)
                    val _tmpSumber: String
                    _tmpSumber = _stmt.getText(_columnIndexOfSumber)
                    val _tmpNoTrx: String?
                    if (_stmt.isNull(_columnIndexOfNoTrx)) {
                        _tmpNoTrx = null
                    } else {
                        _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
                    }
                    val _tmpKeterangan: String?
                    if (_stmt.isNull(_columnIndexOfKeterangan)) {
                        _tmpKeterangan = null
                    } else {
                        _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
                    }
                    val _tmpUserId: String?
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        _tmpUserId = null
                    } else {
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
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
                        BilyetGiroEntity(
                            _tmpId,
                            _tmpNoBG,
                            _tmpTanggal,
                            _tmpJatuhTempo,
                            _tmpNilai,
                            _tmpBank,
                            _tmpNamaPenulis,
                            _tmpStatus,
                            _tmpTipe,
                            _tmpSumber,
                            _tmpNoTrx,
                            _tmpKeterangan,
                            _tmpUserId,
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
     * Returns the first live row whose noBG equals the argument, or null. A soft-deleted row with
     * the same noBG is skipped, so after softDelete this lookup no longer finds that number.
     */
    override suspend fun selectByNoBG(noBG: String): BilyetGiroEntity? {
        // LIMIT 1 with no ORDER BY: if several live rows share a noBG, which one comes back is
        // left to SQLite.
        val _sql: String = "SELECT * FROM BilyetGiro WHERE isDeleted = 0 AND noBG = ? LIMIT 1"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, noBG)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfNoBG: Int = getColumnIndexOrThrow(_stmt, "noBG")
                val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
                val _columnIndexOfJatuhTempo: Int = getColumnIndexOrThrow(_stmt, "jatuhTempo")
                val _columnIndexOfNilai: Int = getColumnIndexOrThrow(_stmt, "nilai")
                val _columnIndexOfBank: Int = getColumnIndexOrThrow(_stmt, "bank")
                val _columnIndexOfNamaPenulis: Int = getColumnIndexOrThrow(_stmt, "namaPenulis")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfTipe: Int = getColumnIndexOrThrow(_stmt, "tipe")
                val _columnIndexOfSumber: Int = getColumnIndexOrThrow(_stmt, "sumber")
                val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
                val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
                val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
                val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
                val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
                val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
                // LIMIT 1 means at most one row can come back, so a single step() call is enough.
                val _result: BilyetGiroEntity?
                if (_stmt.step()) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpNoBG: String
                    _tmpNoBG = _stmt.getText(_columnIndexOfNoBG)
                    val _tmpTanggal: String
                    _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
                    val _tmpJatuhTempo: String
                    _tmpJatuhTempo = _stmt.getText(_columnIndexOfJatuhTempo)
                    val _tmpNilai: Double
                    _tmpNilai = _stmt.getDouble(_columnIndexOfNilai)
                    val _tmpBank: String
                    _tmpBank = _stmt.getText(_columnIndexOfBank)
                    val _tmpNamaPenulis: String?
                    if (_stmt.isNull(_columnIndexOfNamaPenulis)) {
                        _tmpNamaPenulis = null
                    } else {
                        _tmpNamaPenulis = _stmt.getText(_columnIndexOfNamaPenulis)
                    }
                    val _tmpStatus: String
                    _tmpStatus = _stmt.getText(_columnIndexOfStatus)
                    val _tmpTipe: String
                    _tmpTipe = _stmt.getText(_columnIndexOfTipe)
                    val _tmpSumber: String
                    _tmpSumber = _stmt.getText(_columnIndexOfSumber)
                    val _tmpNoTrx: String?
                    if (_stmt.isNull(_columnIndexOfNoTrx)) {
                        _tmpNoTrx = null
                    } else {
                        _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
                    }
                    val _tmpKeterangan: String?
                    if (_stmt.isNull(_columnIndexOfKeterangan)) {
                        _tmpKeterangan = null
                    } else {
                        _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
                    }
                    val _tmpUserId: String?
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        _tmpUserId = null
                    } else {
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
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
                        BilyetGiroEntity(
                            _tmpId,
                            _tmpNoBG,
                            _tmpTanggal,
                            _tmpJatuhTempo,
                            _tmpNilai,
                            _tmpBank,
                            _tmpNamaPenulis,
                            _tmpStatus,
                            _tmpTipe,
                            _tmpSumber,
                            _tmpNoTrx,
                            _tmpKeterangan,
                            _tmpUserId,
                            _tmpRowVersion,
                            _tmpIsDeleted,
                            _tmpIsSynced,
                            _tmpServerId,
                            _tmpSyncError,
                        )
                } else {
                    // No live row carries this noBG.
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns all live rows whose noTrx equals the argument. They come in no defined order, since
     * the query has no ORDER BY, and rows with a NULL noTrx never match.
     */
    override suspend fun selectByNoTrx(noTrx: String): List<BilyetGiroEntity> {
        val _sql: String = "SELECT * FROM BilyetGiro WHERE isDeleted = 0 AND noTrx = ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // noTrx fills the only placeholder as text.
                _stmt.bindText(_argIndex, noTrx)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfNoBG: Int = getColumnIndexOrThrow(_stmt, "noBG")
                val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
                val _columnIndexOfJatuhTempo: Int = getColumnIndexOrThrow(_stmt, "jatuhTempo")
                val _columnIndexOfNilai: Int = getColumnIndexOrThrow(_stmt, "nilai")
                val _columnIndexOfBank: Int = getColumnIndexOrThrow(_stmt, "bank")
                val _columnIndexOfNamaPenulis: Int = getColumnIndexOrThrow(_stmt, "namaPenulis")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfTipe: Int = getColumnIndexOrThrow(_stmt, "tipe")
                val _columnIndexOfSumber: Int = getColumnIndexOrThrow(_stmt, "sumber")
                val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
                val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
                val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
                val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
                val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
                val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
                // Empty when no live row carries this noTrx.
                val _result: MutableList<BilyetGiroEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: BilyetGiroEntity
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpNoBG: String
                    _tmpNoBG = _stmt.getText(_columnIndexOfNoBG)
                    val _tmpTanggal: String
                    _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
                    val _tmpJatuhTempo: String
                    _tmpJatuhTempo = _stmt.getText(_columnIndexOfJatuhTempo)
                    val _tmpNilai: Double
                    _tmpNilai = _stmt.getDouble(_columnIndexOfNilai)
                    val _tmpBank: String
                    _tmpBank = _stmt.getText(_columnIndexOfBank)
                    val _tmpNamaPenulis: String?
                    if (_stmt.isNull(_columnIndexOfNamaPenulis)) {
                        _tmpNamaPenulis = null
                    } else {
                        _tmpNamaPenulis = _stmt.getText(_columnIndexOfNamaPenulis)
                    }
                    val _tmpStatus: String
                    _tmpStatus = _stmt.getText(_columnIndexOfStatus)
                    val _tmpTipe: String
                    _tmpTipe = _stmt.getText(_columnIndexOfTipe)
                    val _tmpSumber: String
                    _tmpSumber = _stmt.getText(_columnIndexOfSumber)
                    val _tmpNoTrx: String?
                    if (_stmt.isNull(_columnIndexOfNoTrx)) {
                        _tmpNoTrx = null
                    } else {
                        _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
                    }
                    val _tmpKeterangan: String?
                    if (_stmt.isNull(_columnIndexOfKeterangan)) {
                        _tmpKeterangan = null
                    } else {
                        _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
                    }
                    val _tmpUserId: String?
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        _tmpUserId = null
                    } else {
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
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
                        BilyetGiroEntity(
                            _tmpId,
                            _tmpNoBG,
                            _tmpTanggal,
                            _tmpJatuhTempo,
                            _tmpNilai,
                            _tmpBank,
                            _tmpNamaPenulis,
                            _tmpStatus,
                            _tmpTipe,
                            _tmpSumber,
                            _tmpNoTrx,
                            _tmpKeterangan,
                            _tmpUserId,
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
     * Returns live rows whose status is BEREDAR or JATUH_TEMPO, earliest jatuhTempo first; rows
     * with any other status text are left out.
     */
    override suspend fun selectActive(): List<BilyetGiroEntity> {
        // Ascending order on jatuhTempo text puts the nearest due date first only when the stored
        // text is year-first and zero-padded.
        val _sql: String =
            "SELECT * FROM BilyetGiro WHERE isDeleted = 0 AND status IN ('BEREDAR', 'JATUH_TEMPO') ORDER BY jatuhTempo ASC"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfNoBG: Int = getColumnIndexOrThrow(_stmt, "noBG")
                val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
                val _columnIndexOfJatuhTempo: Int = getColumnIndexOrThrow(_stmt, "jatuhTempo")
                val _columnIndexOfNilai: Int = getColumnIndexOrThrow(_stmt, "nilai")
                val _columnIndexOfBank: Int = getColumnIndexOrThrow(_stmt, "bank")
                val _columnIndexOfNamaPenulis: Int = getColumnIndexOrThrow(_stmt, "namaPenulis")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfTipe: Int = getColumnIndexOrThrow(_stmt, "tipe")
                val _columnIndexOfSumber: Int = getColumnIndexOrThrow(_stmt, "sumber")
                val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
                val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
                val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
                val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
                val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
                val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
                val _result: MutableList<BilyetGiroEntity> = mutableListOf()
                // Each matching row becomes one entity, in the ascending jatuhTempo order the
                // query returns.
                while (_stmt.step()) {
                    val _item: BilyetGiroEntity
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpNoBG: String
                    _tmpNoBG = _stmt.getText(_columnIndexOfNoBG)
                    val _tmpTanggal: String
                    _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
                    val _tmpJatuhTempo: String
                    _tmpJatuhTempo = _stmt.getText(_columnIndexOfJatuhTempo)
                    val _tmpNilai: Double
                    _tmpNilai = _stmt.getDouble(_columnIndexOfNilai)
                    val _tmpBank: String
                    _tmpBank = _stmt.getText(_columnIndexOfBank)
                    val _tmpNamaPenulis: String?
                    if (_stmt.isNull(_columnIndexOfNamaPenulis)) {
                        _tmpNamaPenulis = null
                    } else {
                        _tmpNamaPenulis = _stmt.getText(_columnIndexOfNamaPenulis)
                    }
                    val _tmpStatus: String
                    _tmpStatus = _stmt.getText(_columnIndexOfStatus)
                    val _tmpTipe: String
                    _tmpTipe = _stmt.getText(_columnIndexOfTipe)
                    val _tmpSumber: String
                    _tmpSumber = _stmt.getText(_columnIndexOfSumber)
                    val _tmpNoTrx: String?
                    if (_stmt.isNull(_columnIndexOfNoTrx)) {
                        _tmpNoTrx = null
                    } else {
                        _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
                    }
                    val _tmpKeterangan: String?
                    if (_stmt.isNull(_columnIndexOfKeterangan)) {
                        _tmpKeterangan = null
                    } else {
                        _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
                    }
                    val _tmpUserId: String?
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        _tmpUserId = null
                    } else {
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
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
                        BilyetGiroEntity(
                            _tmpId,
                            _tmpNoBG,
                            _tmpTanggal,
                            _tmpJatuhTempo,
                            _tmpNilai,
                            _tmpBank,
                            _tmpNamaPenulis,
                            _tmpStatus,
                            _tmpTipe,
                            _tmpSumber,
                            _tmpNoTrx,
                            _tmpKeterangan,
                            _tmpUserId,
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
     * Counts live rows only. COUNT(*) always returns one row, with 0 for an empty table, so the
     * else branch is a fallback; the count is narrowed from Long to Int.
     */
    override suspend fun count(): Int {
        val _sql: String = "SELECT COUNT(*) FROM BilyetGiro WHERE isDeleted = 0"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: Int
                if (_stmt.step()) {
                    val _tmp: Int
                    // Column 0 is the only column of the result.
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp
                } else {
                    _result = 0
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Counts live rows with the given status. With no write in between, it matches the size of
     * selectByStatus for the same argument, since both use the same filter.
     */
    override suspend fun countByStatus(status: String): Int {
        val _sql: String = "SELECT COUNT(*) FROM BilyetGiro WHERE isDeleted = 0 AND status = ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // status fills the only placeholder.
                _stmt.bindText(_argIndex, status)
                val _result: Int
                if (_stmt.step()) {
                    val _tmp: Int
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp
                } else {
                    _result = 0
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns every row with isSynced 0, in no fixed order, soft-deleted ones included, so a row
     * marked by softDelete also appears. restore, updateStatus and softDelete put rows here by
     * writing isSynced 0, and updateSyncStatus with 1 takes them out.
     */
    override suspend fun selectUnsynced(): List<BilyetGiroEntity> {
        // There is no isDeleted condition and no ORDER BY.
        val _sql: String = "SELECT * FROM BilyetGiro WHERE isSynced = 0"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfNoBG: Int = getColumnIndexOrThrow(_stmt, "noBG")
                val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
                val _columnIndexOfJatuhTempo: Int = getColumnIndexOrThrow(_stmt, "jatuhTempo")
                val _columnIndexOfNilai: Int = getColumnIndexOrThrow(_stmt, "nilai")
                val _columnIndexOfBank: Int = getColumnIndexOrThrow(_stmt, "bank")
                val _columnIndexOfNamaPenulis: Int = getColumnIndexOrThrow(_stmt, "namaPenulis")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfTipe: Int = getColumnIndexOrThrow(_stmt, "tipe")
                val _columnIndexOfSumber: Int = getColumnIndexOrThrow(_stmt, "sumber")
                val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
                val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
                val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
                val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
                val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
                val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
                val _result: MutableList<BilyetGiroEntity> = mutableListOf()
                // Each unsynced row maps to one entity with all 18 fields, serverId and syncError
                // included.
                while (_stmt.step()) {
                    val _item: BilyetGiroEntity
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpNoBG: String
                    _tmpNoBG = _stmt.getText(_columnIndexOfNoBG)
                    val _tmpTanggal: String
                    _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
                    val _tmpJatuhTempo: String
                    _tmpJatuhTempo = _stmt.getText(_columnIndexOfJatuhTempo)
                    val _tmpNilai: Double
                    _tmpNilai = _stmt.getDouble(_columnIndexOfNilai)
                    val _tmpBank: String
                    _tmpBank = _stmt.getText(_columnIndexOfBank)
                    val _tmpNamaPenulis: String?
                    if (_stmt.isNull(_columnIndexOfNamaPenulis)) {
                        _tmpNamaPenulis = null
                    } else {
                        _tmpNamaPenulis = _stmt.getText(_columnIndexOfNamaPenulis)
                    }
                    val _tmpStatus: String
                    _tmpStatus = _stmt.getText(_columnIndexOfStatus)
                    val _tmpTipe: String
                    _tmpTipe = _stmt.getText(_columnIndexOfTipe)
                    val _tmpSumber: String
                    _tmpSumber = _stmt.getText(_columnIndexOfSumber)
                    val _tmpNoTrx: String?
                    if (_stmt.isNull(_columnIndexOfNoTrx)) {
                        _tmpNoTrx = null
                    } else {
                        _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
                    }
                    val _tmpKeterangan: String?
                    if (_stmt.isNull(_columnIndexOfKeterangan)) {
                        _tmpKeterangan = null
                    } else {
                        _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
                    }
                    val _tmpUserId: String?
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        _tmpUserId = null
                    } else {
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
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
                        BilyetGiroEntity(
                            _tmpId,
                            _tmpNoBG,
                            _tmpTanggal,
                            _tmpJatuhTempo,
                            _tmpNilai,
                            _tmpBank,
                            _tmpNamaPenulis,
                            _tmpStatus,
                            _tmpTipe,
                            _tmpSumber,
                            _tmpNoTrx,
                            _tmpKeterangan,
                            _tmpUserId,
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
     * Returns the largest rowVersion over all rows, deleted and unsynced ones included. On an
     * empty table MAX yields a single NULL row, so the result is null rather than 0.
     */
    override suspend fun getMaxRowVersion(): Long? {
        // MAX returns one row in every case, so step() is expected to be true and the else branch
        // is a fallback.
        val _sql: String = "SELECT MAX(rowVersion) FROM BilyetGiro"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: Long?
                if (_stmt.step()) {
                    val _tmp: Long?
                    if (_stmt.isNull(0)) {
                        // With no rows the method returns null; with rows at versions 3 and 7 it
                        // returns 7.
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
     * Returns rows with rowVersion above version, and when version is 0 it adds rows whose
     * rowVersion is 0. For example, with versions {0, 3, 7}: version 0 returns all three, version
     * 3 returns only the row at 7, and version 7 returns none. Deleted and synced rows are
     * included, in no defined order.
     */
    override suspend fun selectAfter(version: Long): List<BilyetGiroEntity> {
        // Both placeholders take the same value. The first is compared with rowVersion; the second
        // switches on the rowVersion = 0 branch only when version is 0.
        val _sql: String =
            "SELECT * FROM BilyetGiro WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0))"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // First placeholder: the lower bound for rowVersion.
                _stmt.bindLong(_argIndex, version)
                _argIndex = 2
                // Second placeholder, the same version again; with version 5 the condition reduces
                // to rowVersion > 5, because 5 = 0 is false.
                _stmt.bindLong(_argIndex, version)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfNoBG: Int = getColumnIndexOrThrow(_stmt, "noBG")
                val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
                val _columnIndexOfJatuhTempo: Int = getColumnIndexOrThrow(_stmt, "jatuhTempo")
                val _columnIndexOfNilai: Int = getColumnIndexOrThrow(_stmt, "nilai")
                val _columnIndexOfBank: Int = getColumnIndexOrThrow(_stmt, "bank")
                val _columnIndexOfNamaPenulis: Int = getColumnIndexOrThrow(_stmt, "namaPenulis")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfTipe: Int = getColumnIndexOrThrow(_stmt, "tipe")
                val _columnIndexOfSumber: Int = getColumnIndexOrThrow(_stmt, "sumber")
                val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
                val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
                val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
                val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
                val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
                val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
                val _result: MutableList<BilyetGiroEntity> = mutableListOf()
                // Each returned row is mapped in full, so a caller sees isDeleted and isSynced as
                // stored.
                while (_stmt.step()) {
                    val _item: BilyetGiroEntity
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpNoBG: String
                    _tmpNoBG = _stmt.getText(_columnIndexOfNoBG)
                    val _tmpTanggal: String
                    _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
                    val _tmpJatuhTempo: String
                    _tmpJatuhTempo = _stmt.getText(_columnIndexOfJatuhTempo)
                    val _tmpNilai: Double
                    _tmpNilai = _stmt.getDouble(_columnIndexOfNilai)
                    val _tmpBank: String
                    _tmpBank = _stmt.getText(_columnIndexOfBank)
                    val _tmpNamaPenulis: String?
                    if (_stmt.isNull(_columnIndexOfNamaPenulis)) {
                        _tmpNamaPenulis = null
                    } else {
                        _tmpNamaPenulis = _stmt.getText(_columnIndexOfNamaPenulis)
                    }
                    val _tmpStatus: String
                    _tmpStatus = _stmt.getText(_columnIndexOfStatus)
                    val _tmpTipe: String
                    _tmpTipe = _stmt.getText(_columnIndexOfTipe)
                    val _tmpSumber: String
                    _tmpSumber = _stmt.getText(_columnIndexOfSumber)
                    val _tmpNoTrx: String?
                    if (_stmt.isNull(_columnIndexOfNoTrx)) {
                        _tmpNoTrx = null
                    } else {
                        _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
                    }
                    val _tmpKeterangan: String?
                    if (_stmt.isNull(_columnIndexOfKeterangan)) {
                        _tmpKeterangan = null
                    } else {
                        _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
                    }
                    val _tmpUserId: String?
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        _tmpUserId = null
                    } else {
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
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
                        BilyetGiroEntity(
                            _tmpId,
                            _tmpNoBG,
                            _tmpTanggal,
                            _tmpJatuhTempo,
                            _tmpNilai,
                            _tmpBank,
                            _tmpNamaPenulis,
                            _tmpStatus,
                            _tmpTipe,
                            _tmpSumber,
                            _tmpNoTrx,
                            _tmpKeterangan,
                            _tmpUserId,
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
     * Clears the soft-delete mark on one row, stores the given rowVersion and marks the row
     * unsynced, so it shows up in selectUnsynced. Runs in a writable transaction. An unknown id
     * matches no row, and the call still completes without error.
     */
    override suspend fun restore(
        id: String,
        rowVersion: Long,
    ) {
        // Only isDeleted, rowVersion and isSynced change; status and every other column keep their
        // values.
        val _sql: String =
            "UPDATE BilyetGiro SET isDeleted = 0, rowVersion = ?, isSynced = 0 WHERE id = ?"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // Placeholder 1 is rowVersion and placeholder 2 the id, in the order they appear
                // in the SQL.
                _stmt.bindLong(_argIndex, rowVersion)
                _argIndex = 2
                _stmt.bindText(_argIndex, id)
                // One step() runs the UPDATE. Its result is not checked, so the number of changed
                // rows is not reported.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Changes status and rowVersion and clears isSynced. isDeleted keeps its current value.
     */
    override suspend fun updateStatus(
        id: String,
        status: String,
        rowVersion: Long,
    ) {
        // Also applies to soft-deleted rows, since the WHERE clause checks only id; an unknown id
        // changes nothing and raises no error.
        val _sql: String = "UPDATE BilyetGiro SET status = ?, rowVersion = ?, isSynced = 0 WHERE id = ?"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // Bind order follows the SQL: status at 1, rowVersion at 2, id at 3.
                _stmt.bindText(_argIndex, status)
                _argIndex = 2
                _stmt.bindLong(_argIndex, rowVersion)
                _argIndex = 3
                _stmt.bindText(_argIndex, id)
                // Executes the update; the outcome is not returned to the caller.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Marks one row deleted instead of removing it, setting isDeleted 1, the new rowVersion and
     * isSynced 0. The row then drops out of every isDeleted = 0 query and count, yet stays visible
     * to selectRiwayat, selectById, selectUnsynced, getMaxRowVersion and selectAfter.
     */
    override suspend fun softDelete(
        id: String,
        rowVersion: Long,
    ) {
        // On a row that is already deleted, this stores the new rowVersion and resets isSynced
        // again.
        val _sql: String =
            "UPDATE BilyetGiro SET isDeleted = 1, rowVersion = ?, isSynced = 0 WHERE id = ?"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // rowVersion goes to placeholder 1 and the id to placeholder 2.
                _stmt.bindLong(_argIndex, rowVersion)
                _argIndex = 2
                _stmt.bindText(_argIndex, id)
                // step() executes the update inside the transaction opened by performSuspending.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Records the outcome of a sync for one row. isSynced and serverId are written as given, while
     * rowVersion, isDeleted and syncError are left as they are. Passing isSynced 1 removes the row
     * from selectUnsynced.
     */
    override suspend fun updateSyncStatus(
        id: String,
        isSynced: Int,
        serverId: String?,
    ) {
        // No rowVersion is set here, so this write does not change what getMaxRowVersion or
        // selectAfter see.
        val _sql: String = "UPDATE BilyetGiro SET isSynced = ?, serverId = ? WHERE id = ?"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // isSynced is an Int widened to Long. Any value is stored, but only 0 makes the
                // row show up in selectUnsynced.
                _stmt.bindLong(_argIndex, isSynced.toLong())
                _argIndex = 2
                // A null serverId is bound as SQL NULL, which clears any serverId the row held
                // before.
                if (serverId == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, serverId)
                }
                _argIndex = 3
                // The id fills placeholder 3, the WHERE value.
                _stmt.bindText(_argIndex, id)
                // Executes the update; an id with no row changes nothing.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Holds only the converter list that Room asks this class for.
     */
    companion object {
        /**
         * Empty because every entity field is a String, Double, Long or Int, which SQLiteStatement
         * binds and reads directly.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
