/*
 * Reads and writes rows of the JurnalHead table through a RoomDatabase, mapping each row to and
 * from a JurnalHeadEntity with sixteen columns. Writes take one of two routes. One is the upsert
 * adapter built in the constructor, which inserts a row and falls back to an update on a key
 * conflict. The other is hand-written UPDATE and DELETE statements that soft-delete, restore or
 * record sync results. Reads prepare a statement on a borrowed connection, resolve each column
 * index by name, step the rows into entities and close the statement in a finally block. The
 * rowVersion, isSynced and isDeleted columns link the methods: the soft-delete and restore
 * statements stamp a caller-supplied rowVersion and clear isSynced, and the sync queries select by
 * those same columns.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.entities.JurnalHeadEntity
import kotlin.reflect.KClass

/**
 * Holds only the database and the upsert adapter. Each call borrows a connection from the database
 * for its own duration, so no cursor or cached row survives from one call to the next.
 */
public class JurnalHeadDao_Impl(
    private val __db: RoomDatabase,
) : JurnalHeadDao {
    /**
     * Pairs an insert with an update. Room's EntityUpsertAdapter first runs the insert, and when
     * that fails on a unique-constraint conflict it runs the update for the same entity instead.
     * Both halves must bind values in the same order as the columns in their SQL text, or values
     * land in the wrong columns without any error.
     */
    private val __upsertAdapterOfJurnalHeadEntity: EntityUpsertAdapter<JurnalHeadEntity> = EntityUpsertAdapter<JurnalHeadEntity>(object : EntityInsertAdapter<JurnalHeadEntity>() {
      // INSERT OR ABORT makes a duplicate key raise an error instead of silently replacing the
      // row, and that error is what lets the upsert adapter detect the conflict and switch to its
      // update statement.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `JurnalHead` (`id`,`noTrx`,`tanggal`,`jenisTrx`,`nominal`,`keterangan`,`sourceTable`,`sourceId`,`isPosted`,`isAuto`,`userId`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholders are 1-based and follow the column list above, from id at 1 through syncError
      // at 16. For example, nominal is bound as a double at 5 and rowVersion as a long at 12.
      protected override fun bind(statement: SQLiteStatement, entity: JurnalHeadEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.noTrx)
        statement.bindText(3, entity.tanggal)
        statement.bindText(4, entity.jenisTrx)
        statement.bindDouble(5, entity.nominal)
        statement.bindText(6, entity.keterangan)
        statement.bindText(7, entity.sourceTable)
        statement.bindText(8, entity.sourceId)
        // The flag fields are Int on the entity and are widened to Long for bindLong. The queries
        // below compare these columns with 0 and 1.
        statement.bindLong(9, entity.isPosted.toLong())
        statement.bindLong(10, entity.isAuto.toLong())
        statement.bindText(11, entity.userId)
        statement.bindLong(12, entity.rowVersion)
        statement.bindLong(13, entity.isDeleted.toLong())
        statement.bindLong(14, entity.isSynced.toLong())
        // serverId and syncError are the only fields checked for null. A null value is stored as
        // SQL NULL rather than as text, which matches the isNull checks the readers make on these
        // two columns.
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpServerId)
        }
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpSyncError)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<JurnalHeadEntity>() {
      // Rewrites all sixteen columns, including id itself, and matches the row by id in the WHERE
      // clause. Both placeholders receive entity.id, so the key value never changes.
      protected override fun createQuery(): String = "UPDATE `JurnalHead` SET `id` = ?,`noTrx` = ?,`tanggal` = ?,`jenisTrx` = ?,`nominal` = ?,`keterangan` = ?,`sourceTable` = ?,`sourceId` = ?,`isPosted` = ?,`isAuto` = ?,`userId` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

      // Binds positions 1 to 16 exactly as the insert does, then adds position 17 for the WHERE
      // clause.
      protected override fun bind(statement: SQLiteStatement, entity: JurnalHeadEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.noTrx)
        statement.bindText(3, entity.tanggal)
        statement.bindText(4, entity.jenisTrx)
        statement.bindDouble(5, entity.nominal)
        statement.bindText(6, entity.keterangan)
        statement.bindText(7, entity.sourceTable)
        statement.bindText(8, entity.sourceId)
        statement.bindLong(9, entity.isPosted.toLong())
        statement.bindLong(10, entity.isAuto.toLong())
        statement.bindText(11, entity.userId)
        statement.bindLong(12, entity.rowVersion)
        statement.bindLong(13, entity.isDeleted.toLong())
        statement.bindLong(14, entity.isSynced.toLong())
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpServerId)
        }
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpSyncError)
        }
        // Position 17 is the WHERE id = ? placeholder. It gets the same entity.id as position 1,
        // so the update targets the row whose id caused the insert to conflict.
        statement.bindText(17, entity.id)
      }
    })

  /**
   * Runs the interface's own default body for this method inside one suspending transaction. Every
   * write that body makes commits together, or all of them roll back if any step throws.
   */
  public override suspend fun upsertHeadsBatch(heads: List<JurnalHeadEntity>): Unit = performInTransactionSuspending(__db) {
    super@JurnalHeadDao_Impl.upsertHeadsBatch(heads)
  }

  /**
   * Writes one head through the upsert adapter on a writable connection inside a transaction
   * (read-only false, transaction true). The insert attempt and any fallback update therefore
   * succeed or fail as a unit.
   */
  public override suspend fun upsertHead(head: JurnalHeadEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfJurnalHeadEntity.upsert(_connection, head)
  }

  /**
   * Works like upsertHead but for a list, with every element handled on one connection in one
   * transaction. A failure part way through rolls back the rows already written in this call. An
   * empty list writes nothing.
   */
  public override suspend fun upsertHeads(heads: List<JurnalHeadEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfJurnalHeadEntity.upsert(_connection, heads)
  }

  /**
   * Returns a Flow that runs the query when collected and runs it again whenever Room's
   * invalidation tracker sees a write to JurnalHead. Writes that touch only JurnalDetail do not
   * trigger a new emission.
   */
  public override fun selectAllHeads(): Flow<List<JurnalHeadEntity>> {
    // Hides soft-deleted rows (isDeleted = 1) and sorts by the stored text of tanggal, newest
    // first.
    val _sql: String = "SELECT * FROM JurnalHead WHERE isDeleted = 0 ORDER BY tanggal DESC"
    // The false argument means each query run is not wrapped in a transaction. The array names the
    // tables whose changes trigger a re-query.
    return createFlow(__db, false, arrayOf("JurnalHead")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name once, before any row is read, so the column order
        // SELECT * returns does not matter. A missing column throws here instead of yielding
        // misplaced values later.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfJenisTrx: Int = getColumnIndexOrThrow(_stmt, "jenisTrx")
        val _columnIndexOfNominal: Int = getColumnIndexOrThrow(_stmt, "nominal")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfSourceTable: Int = getColumnIndexOrThrow(_stmt, "sourceTable")
        val _columnIndexOfSourceId: Int = getColumnIndexOrThrow(_stmt, "sourceId")
        val _columnIndexOfIsPosted: Int = getColumnIndexOrThrow(_stmt, "isPosted")
        val _columnIndexOfIsAuto: Int = getColumnIndexOrThrow(_stmt, "isAuto")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // Starts empty, so a table with no live rows emits an empty list, never null.
        val _result: MutableList<JurnalHeadEntity> = mutableListOf()
        // step() moves to the next row and returns false once the rows are used up, which ends the
        // loop.
        while (_stmt.step()) {
          val _item: JurnalHeadEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpTanggal: String
          _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          val _tmpJenisTrx: String
          _tmpJenisTrx = _stmt.getText(_columnIndexOfJenisTrx)
          val _tmpNominal: Double
          // nominal is read as a double. An integer stored in that column is converted by SQLite
          // on read.
          _tmpNominal = _stmt.getDouble(_columnIndexOfNominal)
          val _tmpKeterangan: String
          _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          val _tmpSourceTable: String
          _tmpSourceTable = _stmt.getText(_columnIndexOfSourceTable)
          val _tmpSourceId: String
          _tmpSourceId = _stmt.getText(_columnIndexOfSourceId)
          val _tmpIsPosted: Int
          // Integer columns come back as Long and are narrowed with toInt() to fill the Int fields
          // of the entity.
          _tmpIsPosted = _stmt.getLong(_columnIndexOfIsPosted).toInt()
          val _tmpIsAuto: Int
          _tmpIsAuto = _stmt.getLong(_columnIndexOfIsAuto).toInt()
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          // Only serverId and syncError are tested with isNull. Every other column is read
          // directly, matching the non-null entity fields it fills.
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
          // Arguments are passed by position in the constructor order of the entity, from id to
          // syncError. Reordering those constructor parameters requires the same change here and
          // in every reader below.
          _item = JurnalHeadEntity(_tmpId,_tmpNoTrx,_tmpTanggal,_tmpJenisTrx,_tmpNominal,_tmpKeterangan,_tmpSourceTable,_tmpSourceId,_tmpIsPosted,_tmpIsAuto,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or a read
        // throws.
        _stmt.close()
      }
    }
  }

  /**
   * A one-shot version of selectAllHeads with the same SQL and mapping. It reads once and does not
   * follow later changes.
   */
  public override suspend fun selectAllHeadList(): List<JurnalHeadEntity> {
    val _sql: String = "SELECT * FROM JurnalHead WHERE isDeleted = 0 ORDER BY tanggal DESC"
    // The true, false arguments request a read-only connection without a transaction, since this
    // method only reads.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfJenisTrx: Int = getColumnIndexOrThrow(_stmt, "jenisTrx")
        val _columnIndexOfNominal: Int = getColumnIndexOrThrow(_stmt, "nominal")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfSourceTable: Int = getColumnIndexOrThrow(_stmt, "sourceTable")
        val _columnIndexOfSourceId: Int = getColumnIndexOrThrow(_stmt, "sourceId")
        val _columnIndexOfIsPosted: Int = getColumnIndexOrThrow(_stmt, "isPosted")
        val _columnIndexOfIsAuto: Int = getColumnIndexOrThrow(_stmt, "isAuto")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<JurnalHeadEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: JurnalHeadEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpTanggal: String
          _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          val _tmpJenisTrx: String
          _tmpJenisTrx = _stmt.getText(_columnIndexOfJenisTrx)
          val _tmpNominal: Double
          _tmpNominal = _stmt.getDouble(_columnIndexOfNominal)
          val _tmpKeterangan: String
          _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          val _tmpSourceTable: String
          _tmpSourceTable = _stmt.getText(_columnIndexOfSourceTable)
          val _tmpSourceId: String
          _tmpSourceId = _stmt.getText(_columnIndexOfSourceId)
          val _tmpIsPosted: Int
          _tmpIsPosted = _stmt.getLong(_columnIndexOfIsPosted).toInt()
          val _tmpIsAuto: Int
          _tmpIsAuto = _stmt.getLong(_columnIndexOfIsAuto).toInt()
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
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
          _item = JurnalHeadEntity(_tmpId,_tmpNoTrx,_tmpTanggal,_tmpJenisTrx,_tmpNominal,_tmpKeterangan,_tmpSourceTable,_tmpSourceId,_tmpIsPosted,_tmpIsAuto,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Unlike selectAllHeadList, this includes soft-deleted rows, so the result holds every row that
   * has not been hard-deleted, newest tanggal first. Callers must check isDeleted on each entity
   * themselves.
   */
  public override suspend fun selectRiwayatHeadList(): List<JurnalHeadEntity> {
    // Has no WHERE clause, so the whole table is loaded into memory in one list.
    val _sql: String = "SELECT * FROM JurnalHead ORDER BY tanggal DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfJenisTrx: Int = getColumnIndexOrThrow(_stmt, "jenisTrx")
        val _columnIndexOfNominal: Int = getColumnIndexOrThrow(_stmt, "nominal")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfSourceTable: Int = getColumnIndexOrThrow(_stmt, "sourceTable")
        val _columnIndexOfSourceId: Int = getColumnIndexOrThrow(_stmt, "sourceId")
        val _columnIndexOfIsPosted: Int = getColumnIndexOrThrow(_stmt, "isPosted")
        val _columnIndexOfIsAuto: Int = getColumnIndexOrThrow(_stmt, "isAuto")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<JurnalHeadEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: JurnalHeadEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpTanggal: String
          _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          val _tmpJenisTrx: String
          _tmpJenisTrx = _stmt.getText(_columnIndexOfJenisTrx)
          val _tmpNominal: Double
          _tmpNominal = _stmt.getDouble(_columnIndexOfNominal)
          val _tmpKeterangan: String
          _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          val _tmpSourceTable: String
          _tmpSourceTable = _stmt.getText(_columnIndexOfSourceTable)
          val _tmpSourceId: String
          _tmpSourceId = _stmt.getText(_columnIndexOfSourceId)
          val _tmpIsPosted: Int
          _tmpIsPosted = _stmt.getLong(_columnIndexOfIsPosted).toInt()
          val _tmpIsAuto: Int
          _tmpIsAuto = _stmt.getLong(_columnIndexOfIsAuto).toInt()
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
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
          _item = JurnalHeadEntity(_tmpId,_tmpNoTrx,_tmpTanggal,_tmpJenisTrx,_tmpNominal,_tmpKeterangan,_tmpSourceTable,_tmpSourceId,_tmpIsPosted,_tmpIsAuto,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up a single row by id with no isDeleted filter, so a tombstoned head is still returned.
   * The method returns null only when no row has this id.
   */
  public override suspend fun selectHeadById(id: String): JurnalHeadEntity? {
    // id is bound as a parameter rather than pasted into the SQL, so its characters are compared
    // literally with =.
    val _sql: String = "SELECT * FROM JurnalHead WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The only placeholder is bound at 1. _argIndex follows the same pattern as the methods
        // that bind several values.
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfJenisTrx: Int = getColumnIndexOrThrow(_stmt, "jenisTrx")
        val _columnIndexOfNominal: Int = getColumnIndexOrThrow(_stmt, "nominal")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfSourceTable: Int = getColumnIndexOrThrow(_stmt, "sourceTable")
        val _columnIndexOfSourceId: Int = getColumnIndexOrThrow(_stmt, "sourceId")
        val _columnIndexOfIsPosted: Int = getColumnIndexOrThrow(_stmt, "isPosted")
        val _columnIndexOfIsAuto: Int = getColumnIndexOrThrow(_stmt, "isAuto")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: JurnalHeadEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpTanggal: String
          _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          val _tmpJenisTrx: String
          _tmpJenisTrx = _stmt.getText(_columnIndexOfJenisTrx)
          val _tmpNominal: Double
          _tmpNominal = _stmt.getDouble(_columnIndexOfNominal)
          val _tmpKeterangan: String
          _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          val _tmpSourceTable: String
          _tmpSourceTable = _stmt.getText(_columnIndexOfSourceTable)
          val _tmpSourceId: String
          _tmpSourceId = _stmt.getText(_columnIndexOfSourceId)
          val _tmpIsPosted: Int
          _tmpIsPosted = _stmt.getLong(_columnIndexOfIsPosted).toInt()
          val _tmpIsAuto: Int
          _tmpIsAuto = _stmt.getLong(_columnIndexOfIsAuto).toInt()
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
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
          _result = JurnalHeadEntity(_tmpId,_tmpNoTrx,_tmpTanggal,_tmpJenisTrx,_tmpNominal,_tmpKeterangan,_tmpSourceTable,_tmpSourceId,_tmpIsPosted,_tmpIsAuto,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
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
   * Works like selectHeadById but matches on noTrx. If several rows share a noTrx, the one
   * returned is whichever SQLite yields first, since there is no ORDER BY. Soft-deleted rows are
   * included here too.
   */
  public override suspend fun selectHeadByNoTrx(noTrx: String): JurnalHeadEntity? {
    val _sql: String = "SELECT * FROM JurnalHead WHERE noTrx = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, noTrx)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfJenisTrx: Int = getColumnIndexOrThrow(_stmt, "jenisTrx")
        val _columnIndexOfNominal: Int = getColumnIndexOrThrow(_stmt, "nominal")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfSourceTable: Int = getColumnIndexOrThrow(_stmt, "sourceTable")
        val _columnIndexOfSourceId: Int = getColumnIndexOrThrow(_stmt, "sourceId")
        val _columnIndexOfIsPosted: Int = getColumnIndexOrThrow(_stmt, "isPosted")
        val _columnIndexOfIsAuto: Int = getColumnIndexOrThrow(_stmt, "isAuto")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // Declared without a value so that each branch below assigns it exactly once. It stays
        // nullable because the lookup can find nothing.
        val _result: JurnalHeadEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpTanggal: String
          _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          val _tmpJenisTrx: String
          _tmpJenisTrx = _stmt.getText(_columnIndexOfJenisTrx)
          val _tmpNominal: Double
          _tmpNominal = _stmt.getDouble(_columnIndexOfNominal)
          val _tmpKeterangan: String
          _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          val _tmpSourceTable: String
          _tmpSourceTable = _stmt.getText(_columnIndexOfSourceTable)
          val _tmpSourceId: String
          _tmpSourceId = _stmt.getText(_columnIndexOfSourceId)
          val _tmpIsPosted: Int
          _tmpIsPosted = _stmt.getLong(_columnIndexOfIsPosted).toInt()
          val _tmpIsAuto: Int
          _tmpIsAuto = _stmt.getLong(_columnIndexOfIsAuto).toInt()
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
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
          _result = JurnalHeadEntity(_tmpId,_tmpNoTrx,_tmpTanggal,_tmpJenisTrx,_tmpNominal,_tmpKeterangan,_tmpSourceTable,_tmpSourceId,_tmpIsPosted,_tmpIsAuto,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
        } else {
          // Reached when step() finds no row with this noTrx.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the smallest tanggal text among live rows. MIN over zero rows still produces one row
   * holding NULL, so on an empty or fully deleted table the isNull branch, not the step() == false
   * branch, is what yields null.
   */
  public override suspend fun selectMinTanggal(): String? {
    // MIN skips NULL values and, for text, picks the value that sorts first character by
    // character.
    val _sql: String = "SELECT MIN(tanggal) FROM JurnalHead WHERE isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: String?
        if (_stmt.step()) {
          val _tmp: String?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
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
   * Returns one page of live heads whose noTrx or keterangan contains search and whose tanggal
   * lies between from and to inclusive, newest first. For example, limit 20 and offset 40 skip the
   * first 40 matches and return rows 41 to 60, the third page. countFiltered gives the total for
   * the same filter.
   */
  public override suspend fun selectPaged(
    search: String,
    from: String,
    to: String,
    limit: Int,
    offset: Int,
  ): List<JurnalHeadEntity> {
    // search is wrapped as '%' || ? || '%', so it matches anywhere in the text, and any % or _
    // inside search also acts as a wildcard. SQLite's LIKE ignores ASCII letter case by default.
    // BETWEEN is inclusive at both ends and compares the bound values as text.
    val _sql: String = "SELECT * FROM JurnalHead WHERE isDeleted = 0 AND (noTrx LIKE '%' || ? || '%' OR keterangan LIKE '%' || ? || '%') AND tanggal BETWEEN ? AND ? ORDER BY tanggal DESC LIMIT ? OFFSET ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The same search value is bound twice because placeholders 1 and 2 are separate
        // positions, one for the noTrx test and one for the keterangan test.
        _stmt.bindText(_argIndex, search)
        _argIndex = 2
        _stmt.bindText(_argIndex, search)
        _argIndex = 3
        _stmt.bindText(_argIndex, from)
        _argIndex = 4
        _stmt.bindText(_argIndex, to)
        _argIndex = 5
        // limit and offset are bound as integers at 5 and 6. In SQLite a negative LIMIT means no
        // upper bound on the rows returned.
        _stmt.bindLong(_argIndex, limit.toLong())
        _argIndex = 6
        _stmt.bindLong(_argIndex, offset.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfJenisTrx: Int = getColumnIndexOrThrow(_stmt, "jenisTrx")
        val _columnIndexOfNominal: Int = getColumnIndexOrThrow(_stmt, "nominal")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfSourceTable: Int = getColumnIndexOrThrow(_stmt, "sourceTable")
        val _columnIndexOfSourceId: Int = getColumnIndexOrThrow(_stmt, "sourceId")
        val _columnIndexOfIsPosted: Int = getColumnIndexOrThrow(_stmt, "isPosted")
        val _columnIndexOfIsAuto: Int = getColumnIndexOrThrow(_stmt, "isAuto")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // Receives at most limit entities when limit is positive, in the query's tanggal order.
        val _result: MutableList<JurnalHeadEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: JurnalHeadEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpTanggal: String
          _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          val _tmpJenisTrx: String
          _tmpJenisTrx = _stmt.getText(_columnIndexOfJenisTrx)
          val _tmpNominal: Double
          _tmpNominal = _stmt.getDouble(_columnIndexOfNominal)
          val _tmpKeterangan: String
          _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          val _tmpSourceTable: String
          _tmpSourceTable = _stmt.getText(_columnIndexOfSourceTable)
          val _tmpSourceId: String
          _tmpSourceId = _stmt.getText(_columnIndexOfSourceId)
          val _tmpIsPosted: Int
          _tmpIsPosted = _stmt.getLong(_columnIndexOfIsPosted).toInt()
          val _tmpIsAuto: Int
          _tmpIsAuto = _stmt.getLong(_columnIndexOfIsAuto).toInt()
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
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
          _item = JurnalHeadEntity(_tmpId,_tmpNoTrx,_tmpTanggal,_tmpJenisTrx,_tmpNominal,_tmpKeterangan,_tmpSourceTable,_tmpSourceId,_tmpIsPosted,_tmpIsAuto,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        // An offset beyond the last match gives an empty list, not an error.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts live rows matching the same search and period filter as selectPaged, without ORDER BY,
   * LIMIT or OFFSET. The total and the pages agree only while the two WHERE clauses are kept
   * identical.
   */
  public override suspend fun countFiltered(
    search: String,
    from: String,
    to: String,
  ): Int {
    // Placeholders are filled in the same order as in selectPaged: search at 1 and 2, from at 3,
    // to at 4.
    val _sql: String = "SELECT COUNT(*) FROM JurnalHead WHERE isDeleted = 0 AND (noTrx LIKE '%' || ? || '%' OR keterangan LIKE '%' || ? || '%') AND tanggal BETWEEN ? AND ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, search)
        _argIndex = 2
        _stmt.bindText(_argIndex, search)
        _argIndex = 3
        _stmt.bindText(_argIndex, from)
        _argIndex = 4
        _stmt.bindText(_argIndex, to)
        val _result: Int
        // COUNT(*) always yields one row, so the else branch returning 0 only covers step()
        // reporting no row.
        if (_stmt.step()) {
          val _tmp: Int
          // The count comes back as Long and is narrowed to Int.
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
   * Counts live rows whose tanggal text lies between from and to, inclusive at both ends. When
   * from sorts after to, the range is empty and the result is 0.
   */
  public override suspend fun countByPeriod(from: String, to: String): Int {
    // from is bound at 1 and to at 2. Swapping them gives an empty range rather than an error.
    val _sql: String = "SELECT COUNT(*) FROM JurnalHead WHERE isDeleted = 0 AND tanggal BETWEEN ? AND ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, from)
        _argIndex = 2
        _stmt.bindText(_argIndex, to)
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
   * Returns the highest rowVersion over all rows, soft-deleted ones included, so a tombstone's
   * version still counts. On an empty table MAX yields NULL and the method returns null, so
   * callers need their own starting value for that case.
   */
  public override suspend fun getMaxRowVersion(): Long? {
    val _sql: String = "SELECT MAX(rowVersion) FROM JurnalHead"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Stays null both when the table is empty and when every rowVersion is NULL.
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
   * Returns the greatest noTrx that starts with prefix, soft-deleted rows included, so a number
   * held by a deleted head still counts as taken. MAX compares text, so fixed-width digits keep
   * the order numeric: with prefix P, the value P0010 sorts above P0009.
   */
  public override suspend fun getMaxNoTrxWithPrefix(prefix: String): String? {
    // The pattern is prefix followed by %, so any % or _ inside prefix also matches as a wildcard.
    // The method returns null when no noTrx starts with prefix.
    val _sql: String = "SELECT MAX(noTrx) FROM JurnalHead WHERE noTrx LIKE ? || '%'"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, prefix)
        val _result: String?
        if (_stmt.step()) {
          val _tmp: String?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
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
   * Returns every row with isSynced = 0 in no guaranteed order. Soft-deleted rows awaiting sync
   * appear alongside live ones.
   */
  public override suspend fun selectUnsynced(): List<JurnalHeadEntity> {
    val _sql: String = "SELECT * FROM JurnalHead WHERE isSynced = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfJenisTrx: Int = getColumnIndexOrThrow(_stmt, "jenisTrx")
        val _columnIndexOfNominal: Int = getColumnIndexOrThrow(_stmt, "nominal")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfSourceTable: Int = getColumnIndexOrThrow(_stmt, "sourceTable")
        val _columnIndexOfSourceId: Int = getColumnIndexOrThrow(_stmt, "sourceId")
        val _columnIndexOfIsPosted: Int = getColumnIndexOrThrow(_stmt, "isPosted")
        val _columnIndexOfIsAuto: Int = getColumnIndexOrThrow(_stmt, "isAuto")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<JurnalHeadEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: JurnalHeadEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpTanggal: String
          _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          val _tmpJenisTrx: String
          _tmpJenisTrx = _stmt.getText(_columnIndexOfJenisTrx)
          val _tmpNominal: Double
          _tmpNominal = _stmt.getDouble(_columnIndexOfNominal)
          val _tmpKeterangan: String
          _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          val _tmpSourceTable: String
          _tmpSourceTable = _stmt.getText(_columnIndexOfSourceTable)
          val _tmpSourceId: String
          _tmpSourceId = _stmt.getText(_columnIndexOfSourceId)
          val _tmpIsPosted: Int
          _tmpIsPosted = _stmt.getLong(_columnIndexOfIsPosted).toInt()
          val _tmpIsAuto: Int
          _tmpIsAuto = _stmt.getLong(_columnIndexOfIsAuto).toInt()
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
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
          _item = JurnalHeadEntity(_tmpId,_tmpNoTrx,_tmpTanggal,_tmpJenisTrx,_tmpNominal,_tmpKeterangan,_tmpSourceTable,_tmpSourceId,_tmpIsPosted,_tmpIsAuto,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns rows whose rowVersion is above lastVersion and at or above cutoff, in ascending
   * rowVersion, so a reader can resume from the last version it handled. Soft-deleted rows are
   * included.
   */
  public override suspend fun selectAfterWithCutoff(lastVersion: Long, cutoff: Long):
      List<JurnalHeadEntity> {
    // Worked cases: lastVersion 5 with cutoff 3 gives rows at rowVersion 6 and up. lastVersion 0
    // with cutoff 0 also admits rows still at rowVersion 0, which rowVersion > 0 alone would miss.
    // lastVersion 0 with cutoff 10 gives only rows at 10 or above, because the cutoff test applies
    // to both branches of the OR.
    val _sql: String = "SELECT * FROM JurnalHead WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0)) AND rowVersion >= ? ORDER BY rowVersion ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // lastVersion is bound twice: at 1 for rowVersion > ? and at 2 for the ? = 0 test, since
        // each placeholder is filled separately.
        _stmt.bindLong(_argIndex, lastVersion)
        _argIndex = 2
        _stmt.bindLong(_argIndex, lastVersion)
        _argIndex = 3
        // cutoff fills the third placeholder, the lower bound rowVersion >= ?.
        _stmt.bindLong(_argIndex, cutoff)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfJenisTrx: Int = getColumnIndexOrThrow(_stmt, "jenisTrx")
        val _columnIndexOfNominal: Int = getColumnIndexOrThrow(_stmt, "nominal")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfSourceTable: Int = getColumnIndexOrThrow(_stmt, "sourceTable")
        val _columnIndexOfSourceId: Int = getColumnIndexOrThrow(_stmt, "sourceId")
        val _columnIndexOfIsPosted: Int = getColumnIndexOrThrow(_stmt, "isPosted")
        val _columnIndexOfIsAuto: Int = getColumnIndexOrThrow(_stmt, "isAuto")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<JurnalHeadEntity> = mutableListOf()
        // Rows arrive in ascending rowVersion, so the last entity in the list carries the highest
        // version this call returned.
        while (_stmt.step()) {
          val _item: JurnalHeadEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpTanggal: String
          _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          val _tmpJenisTrx: String
          _tmpJenisTrx = _stmt.getText(_columnIndexOfJenisTrx)
          val _tmpNominal: Double
          _tmpNominal = _stmt.getDouble(_columnIndexOfNominal)
          val _tmpKeterangan: String
          _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          val _tmpSourceTable: String
          _tmpSourceTable = _stmt.getText(_columnIndexOfSourceTable)
          val _tmpSourceId: String
          _tmpSourceId = _stmt.getText(_columnIndexOfSourceId)
          val _tmpIsPosted: Int
          _tmpIsPosted = _stmt.getLong(_columnIndexOfIsPosted).toInt()
          val _tmpIsAuto: Int
          _tmpIsAuto = _stmt.getLong(_columnIndexOfIsAuto).toInt()
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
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
          _item = JurnalHeadEntity(_tmpId,_tmpNoTrx,_tmpTanggal,_tmpJenisTrx,_tmpNominal,_tmpKeterangan,_tmpSourceTable,_tmpSourceId,_tmpIsPosted,_tmpIsAuto,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns live rows with tanggal from from to to inclusive. The SQL uses >= and <= instead of
   * BETWEEN, with the same meaning. There is no ORDER BY, so the row order is whatever SQLite
   * yields.
   */
  public override suspend fun selectByPeriod(from: String, to: String): List<JurnalHeadEntity> {
    // from and to are bound as text at 1 and 2, so the bounds compare with tanggal as strings.
    val _sql: String = "SELECT * FROM JurnalHead WHERE tanggal >= ? AND tanggal <= ? AND isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, from)
        _argIndex = 2
        _stmt.bindText(_argIndex, to)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfJenisTrx: Int = getColumnIndexOrThrow(_stmt, "jenisTrx")
        val _columnIndexOfNominal: Int = getColumnIndexOrThrow(_stmt, "nominal")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfSourceTable: Int = getColumnIndexOrThrow(_stmt, "sourceTable")
        val _columnIndexOfSourceId: Int = getColumnIndexOrThrow(_stmt, "sourceId")
        val _columnIndexOfIsPosted: Int = getColumnIndexOrThrow(_stmt, "isPosted")
        val _columnIndexOfIsAuto: Int = getColumnIndexOrThrow(_stmt, "isAuto")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<JurnalHeadEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: JurnalHeadEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpTanggal: String
          _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          val _tmpJenisTrx: String
          _tmpJenisTrx = _stmt.getText(_columnIndexOfJenisTrx)
          val _tmpNominal: Double
          _tmpNominal = _stmt.getDouble(_columnIndexOfNominal)
          val _tmpKeterangan: String
          _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          val _tmpSourceTable: String
          _tmpSourceTable = _stmt.getText(_columnIndexOfSourceTable)
          val _tmpSourceId: String
          _tmpSourceId = _stmt.getText(_columnIndexOfSourceId)
          val _tmpIsPosted: Int
          _tmpIsPosted = _stmt.getLong(_columnIndexOfIsPosted).toInt()
          val _tmpIsAuto: Int
          _tmpIsAuto = _stmt.getLong(_columnIndexOfIsAuto).toInt()
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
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
          _item = JurnalHeadEntity(_tmpId,_tmpNoTrx,_tmpTanggal,_tmpJenisTrx,_tmpNominal,_tmpKeterangan,_tmpSourceTable,_tmpSourceId,_tmpIsPosted,_tmpIsAuto,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns live rows whose isAuto is 1 inside the inclusive tanggal range, in no set order.
   * deleteAutoByDateRange soft-deletes the same set of rows but without the isDeleted filter.
   */
  public override suspend fun selectAutoByDateRange(from: String, to: String):
      List<JurnalHeadEntity> {
    val _sql: String = "SELECT * FROM JurnalHead WHERE isDeleted = 0 AND isAuto = 1 AND tanggal BETWEEN ? AND ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, from)
        _argIndex = 2
        _stmt.bindText(_argIndex, to)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfJenisTrx: Int = getColumnIndexOrThrow(_stmt, "jenisTrx")
        val _columnIndexOfNominal: Int = getColumnIndexOrThrow(_stmt, "nominal")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfSourceTable: Int = getColumnIndexOrThrow(_stmt, "sourceTable")
        val _columnIndexOfSourceId: Int = getColumnIndexOrThrow(_stmt, "sourceId")
        val _columnIndexOfIsPosted: Int = getColumnIndexOrThrow(_stmt, "isPosted")
        val _columnIndexOfIsAuto: Int = getColumnIndexOrThrow(_stmt, "isAuto")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<JurnalHeadEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: JurnalHeadEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpTanggal: String
          _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          val _tmpJenisTrx: String
          _tmpJenisTrx = _stmt.getText(_columnIndexOfJenisTrx)
          val _tmpNominal: Double
          _tmpNominal = _stmt.getDouble(_columnIndexOfNominal)
          val _tmpKeterangan: String
          _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          val _tmpSourceTable: String
          _tmpSourceTable = _stmt.getText(_columnIndexOfSourceTable)
          val _tmpSourceId: String
          _tmpSourceId = _stmt.getText(_columnIndexOfSourceId)
          val _tmpIsPosted: Int
          _tmpIsPosted = _stmt.getLong(_columnIndexOfIsPosted).toInt()
          val _tmpIsAuto: Int
          _tmpIsAuto = _stmt.getLong(_columnIndexOfIsAuto).toInt()
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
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
          _item = JurnalHeadEntity(_tmpId,_tmpNoTrx,_tmpTanggal,_tmpJenisTrx,_tmpNominal,_tmpKeterangan,_tmpSourceTable,_tmpSourceId,_tmpIsPosted,_tmpIsAuto,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes the row physically, unlike tombstoneHead, so no tombstone remains for selectUnsynced
   * or selectAfterWithCutoff to report. The statement itself names only JurnalHead. An id that
   * does not exist changes nothing and raises no error.
   */
  public override suspend fun deleteHead(id: String): Unit {
    val _sql: String = "DELETE FROM JurnalHead WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // step() executes the DELETE. It returns no rows, so its result is ignored.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Soft-deletes one head: it sets isDeleted to 1, clears isSynced and stamps the given
   * rowVersion. The row then drops out of live queries but appears in selectUnsynced, and in
   * selectAfterWithCutoff for any reader whose lastVersion is below the new value.
   */
  public override suspend fun tombstoneHead(id: String, rowVersion: Long): Unit {
    // rowVersion is placeholder 1 and id is placeholder 2, the order in which they appear in the
    // SQL text.
    val _sql: String = "UPDATE JurnalHead SET isDeleted = 1, isSynced = 0, rowVersion = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, rowVersion)
        _argIndex = 2
        _stmt.bindText(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reverses tombstoneHead: it sets isDeleted back to 0, clears isSynced and stamps a new
   * rowVersion, so the sync queries pick up the restore just as they pick up a deletion. An
   * unknown id changes nothing.
   */
  public override suspend fun restoreHead(id: String, rowVersion: Long): Unit {
    val _sql: String = "UPDATE JurnalHead SET isDeleted = 0, isSynced = 0, rowVersion = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, rowVersion)
        _argIndex = 2
        _stmt.bindText(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Records the result of a sync for one row: isSynced and serverId take the given values, and
   * serverId may be null. rowVersion and syncError are left untouched, so marking a row synced
   * does not make it look changed to selectAfterWithCutoff.
   */
  public override suspend fun updateSyncStatus(
    id: String,
    isSynced: Int,
    serverId: String?,
  ): Unit {
    // isSynced takes whatever the caller passes. Passing 0 marks the row as pending again without
    // changing its rowVersion.
    val _sql: String = "UPDATE JurnalHead SET isSynced = ?, serverId = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, isSynced.toLong())
        _argIndex = 2
        // A null serverId is written as SQL NULL, which erases any server id stored earlier rather
        // than keeping it.
        if (serverId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, serverId)
        }
        _argIndex = 3
        _stmt.bindText(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Soft-deletes every row whose isAuto is 1 within the inclusive tanggal range, stamping one
   * shared rowVersion. There is no isDeleted condition, so rows already deleted are stamped again
   * and marked unsynced. The method returns Unit, so callers cannot see how many rows changed.
   */
  public override suspend fun deleteAutoByDateRange(from: String, to: String, rowVersion: Long):
      Unit {
    // rowVersion is bound at 1, from at 2 and to at 3, matching their order in the SQL.
    val _sql: String = "UPDATE JurnalHead SET isDeleted = 1, isSynced = 0, rowVersion = ? WHERE isAuto = 1 AND tanggal BETWEEN ? AND ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, rowVersion)
        _argIndex = 2
        _stmt.bindText(_argIndex, from)
        _argIndex = 3
        _stmt.bindText(_argIndex, to)
        // step() executes the UPDATE. No row count is read afterwards in this method.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Soft-deletes heads whose isAuto is 1 and whose sourceId matches both LIKE patterns, then
   * returns how many rows changed. In LIKE, the underscore after BATCH matches any single
   * character, and any % or _ inside dateStr also acts as a wildcard.
   */
  public override suspend fun deleteAutoBySourceDate(dateStr: String, rowVersion: Long): Int {
    // Both LIKE tests must hold. The first fixes the start of sourceId, and the second looks for
    // dateStr anywhere in the value.
    val _sql: String = "UPDATE JurnalHead SET isDeleted = 1, isSynced = 0, rowVersion = ? WHERE isAuto = 1 AND sourceId LIKE 'BATCH_%' AND sourceId LIKE '%' || ? || '%'"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, rowVersion)
        _argIndex = 2
        _stmt.bindText(_argIndex, dateStr)
        _stmt.step()
        // getTotalChangedRows reads SQLite's change count for this connection right after step(),
        // so it reflects the rows this UPDATE modified. It must stay after step() and before any
        // other statement runs on the connection.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Applies the same tombstone to JurnalDetail rows whose headId points to a head matching the
   * deleteAutoBySourceDate filter, and returns the number of detail rows changed. The subquery
   * ignores isDeleted, so it finds the same heads whether it runs before or after
   * deleteAutoBySourceDate. Each call opens its own transaction, so running the pair atomically
   * requires an outer transaction.
   */
  public override suspend fun deleteAutoDetailsBySourceDate(dateStr: String, rowVersion: Long):
      Int {
    val _sql: String = "UPDATE JurnalDetail SET isDeleted = 1, isSynced = 0, rowVersion = ? WHERE headId IN (SELECT id FROM JurnalHead WHERE isAuto = 1 AND sourceId LIKE 'BATCH_%' AND sourceId LIKE '%' || ? || '%')"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, rowVersion)
        _argIndex = 2
        _stmt.bindText(_argIndex, dateStr)
        _stmt.step()
        // Returns the number of JurnalDetail rows the UPDATE modified, not the number of heads the
        // subquery matched.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the live heads that the date-based delete would target, using the same sourceId
   * patterns plus isDeleted = 0. Calling it first shows what deleteAutoBySourceDate is about to
   * remove.
   */
  public override suspend fun selectAutoBySourceDate(dateStr: String): List<JurnalHeadEntity> {
    // The filter matches the one in deleteAutoBySourceDate except for isDeleted = 0. If one
    // pattern changes, the other must change with it, or this preview and the delete will select
    // different rows.
    val _sql: String = "SELECT * FROM JurnalHead WHERE isDeleted = 0 AND isAuto = 1 AND sourceId LIKE 'BATCH_%' AND sourceId LIKE '%' || ? || '%'"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // dateStr fills the single placeholder inside '%' || ? || '%', so it may match anywhere in
        // sourceId.
        _stmt.bindText(_argIndex, dateStr)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNoTrx: Int = getColumnIndexOrThrow(_stmt, "noTrx")
        val _columnIndexOfTanggal: Int = getColumnIndexOrThrow(_stmt, "tanggal")
        val _columnIndexOfJenisTrx: Int = getColumnIndexOrThrow(_stmt, "jenisTrx")
        val _columnIndexOfNominal: Int = getColumnIndexOrThrow(_stmt, "nominal")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfSourceTable: Int = getColumnIndexOrThrow(_stmt, "sourceTable")
        val _columnIndexOfSourceId: Int = getColumnIndexOrThrow(_stmt, "sourceId")
        val _columnIndexOfIsPosted: Int = getColumnIndexOrThrow(_stmt, "isPosted")
        val _columnIndexOfIsAuto: Int = getColumnIndexOrThrow(_stmt, "isAuto")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // Empty when no live row matches, which includes the case where deleteAutoBySourceDate has
        // already run for this dateStr.
        val _result: MutableList<JurnalHeadEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: JurnalHeadEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNoTrx: String
          _tmpNoTrx = _stmt.getText(_columnIndexOfNoTrx)
          val _tmpTanggal: String
          _tmpTanggal = _stmt.getText(_columnIndexOfTanggal)
          val _tmpJenisTrx: String
          _tmpJenisTrx = _stmt.getText(_columnIndexOfJenisTrx)
          val _tmpNominal: Double
          _tmpNominal = _stmt.getDouble(_columnIndexOfNominal)
          val _tmpKeterangan: String
          _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          val _tmpSourceTable: String
          _tmpSourceTable = _stmt.getText(_columnIndexOfSourceTable)
          val _tmpSourceId: String
          _tmpSourceId = _stmt.getText(_columnIndexOfSourceId)
          val _tmpIsPosted: Int
          _tmpIsPosted = _stmt.getLong(_columnIndexOfIsPosted).toInt()
          val _tmpIsAuto: Int
          _tmpIsAuto = _stmt.getLong(_columnIndexOfIsAuto).toInt()
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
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
          _item = JurnalHeadEntity(_tmpId,_tmpNoTrx,_tmpTanggal,_tmpJenisTrx,_tmpNominal,_tmpKeterangan,_tmpSourceTable,_tmpSourceId,_tmpIsPosted,_tmpIsAuto,_tmpUserId,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Declares the type converter classes this DAO depends on. The list is empty because every
   * column maps directly to text, a double or an integer.
   */
  public companion object {
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()
  }
}
