/*
 * Reads and writes AkunCategoryEntity rows of the AkunCategory table through Room, as the
 * implementation of AkunCategoryDao. Both upsert overloads go through one shared upsert adapter,
 * which tries an INSERT and, on a key conflict, runs an UPDATE keyed by id. Every query prepares
 * its statement on a connection borrowed from __db, maps columns by name into AkunCategoryEntity
 * and closes the statement in a finally block. selectAll is the only observable query: its Flow
 * reruns whenever AkunCategory is invalidated. The other methods are one-shot suspend calls; the
 * sync-related ones work on the rowVersion and isSynced columns.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import snr.keikopos.db.entities.AkunCategoryEntity

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class AkunCategoryDao_Impl(
  __db: RoomDatabase,
) : AkunCategoryDao {
  /**
   * The database that every method borrows connections from; it is also the target of the Flow's
   * invalidation tracking.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and shared by both upsert overloads, so the insert and update column lists
   * stay in one place.
   */
  private val __upsertAdapterOfAkunCategoryEntity: EntityUpsertAdapter<AkunCategoryEntity>
  init {
    this.__db = __db
    // The first adapter is the insert attempt and the second is the fallback update, which the
    // upsert adapter runs when the insert hits a key conflict.
    this.__upsertAdapterOfAkunCategoryEntity = EntityUpsertAdapter<AkunCategoryEntity>(object :
        EntityInsertAdapter<AkunCategoryEntity>() {
      // The column order here fixes the bind indexes below: id=1, nama=2, rowVersion=3,
      // isDeleted=4, isSynced=5.
      protected override fun createQuery(): String =
          "INSERT INTO `AkunCategory` (`id`,`nama`,`rowVersion`,`isDeleted`,`isSynced`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AkunCategoryEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.nama)
        statement.bindLong(3, entity.rowVersion)
        // isDeleted and isSynced are Int flags, widened to Long because SQLite binds integers as
        // Long.
        statement.bindLong(4, entity.isDeleted.toLong())
        statement.bindLong(5, entity.isSynced.toLong())
      }
    }, object : EntityDeleteOrUpdateAdapter<AkunCategoryEntity>() {
      protected override fun createQuery(): String =
          "UPDATE `AkunCategory` SET `id` = ?,`nama` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AkunCategoryEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.nama)
        statement.bindLong(3, entity.rowVersion)
        statement.bindLong(4, entity.isDeleted.toLong())
        statement.bindLong(5, entity.isSynced.toLong())
        // The sixth parameter is the WHERE id = ?, so the update targets the row whose id matches
        // the entity.
        statement.bindLong(6, entity.id.toLong())
      }
    })
  }

  /**
   * Passing true for the transaction flag writes the whole list in one write transaction, so an
   * exception partway rolls back the rows already written.
   */
  public override suspend fun upsert(list: List<AkunCategoryEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfAkunCategoryEntity.upsert(_connection, list)
  }

  /**
   * Single-entity variant with the same insert-or-update path, also run in its own write
   * transaction.
   */
  public override suspend fun upsert(category: AkunCategoryEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    __upsertAdapterOfAkunCategoryEntity.upsert(_connection, category)
  }

  public override fun selectAll(): Flow<List<AkunCategoryEntity>> {
    // Rows whose isDeleted is anything but 0 are left out, and the result is sorted by id.
    val _sql: String = "SELECT * FROM AkunCategory WHERE isDeleted = 0 ORDER BY id"
    // The block reruns and emits a fresh list each time a write touches the AkunCategory table.
    return createFlow(__db, false, arrayOf("AkunCategory")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are looked up by name, so the column order of SELECT * does not matter; a
        // missing column throws instead of reading the wrong field.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: MutableList<AkunCategoryEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: AkunCategoryEntity
          val _tmpId: Int
          // id is stored as an SQLite integer (Long) and narrowed to Int to match the entity
          // field.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _item = AkunCategoryEntity(_tmpId,_tmpNama,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a column lookup or the mapping
        // throws.
        _stmt.close()
      }
    }
  }

  /**
   * Same query and mapping as selectAll, but it returns one snapshot instead of a stream that
   * follows later changes.
   */
  public override suspend fun selectAllList(): List<AkunCategoryEntity> {
    val _sql: String = "SELECT * FROM AkunCategory WHERE isDeleted = 0 ORDER BY id"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: MutableList<AkunCategoryEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: AkunCategoryEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _item = AkunCategoryEntity(_tmpId,_tmpNama,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Unlike selectAll, this does not filter on isDeleted, so a deleted row is still returned. It
   * returns null when nothing matches.
   */
  public override suspend fun selectById(id: Int): AkunCategoryEntity? {
    val _sql: String = "SELECT * FROM AkunCategory WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: AkunCategoryEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _result = AkunCategoryEntity(_tmpId,_tmpNama,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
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
   * MAX runs over every row, deleted or not. For rowVersion values 3 and 7 the result is 7.
   */
  public override suspend fun getMaxRowVersion(): Long? {
    val _sql: String = "SELECT MAX(rowVersion) FROM AkunCategory"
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

  public override suspend fun selectUnsynced(): List<AkunCategoryEntity> {
    // Includes rows with isDeleted set and applies no ordering, so callers get every row still
    // flagged 0 in any order.
    val _sql: String = "SELECT * FROM AkunCategory WHERE isSynced = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: MutableList<AkunCategoryEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: AkunCategoryEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _item = AkunCategoryEntity(_tmpId,_tmpNama,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deleted rows are returned as well. Ascending order puts the highest rowVersion last; for
   * example, lastVersion 5 with rows at versions 9, 6 and 5 yields 6 then 9.
   */
  public override suspend fun selectAfter(lastVersion: Long): List<AkunCategoryEntity> {
    // With lastVersion 0, rows whose rowVersion is still 0 are included as well
    val _sql: String =
        "SELECT * FROM AkunCategory WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0)) ORDER BY rowVersion ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The same value is bound twice because the SQL has two placeholders: the rowVersion > ?
        // comparison and the ? = 0 test.
        _stmt.bindLong(_argIndex, lastVersion)
        _argIndex = 2
        _stmt.bindLong(_argIndex, lastVersion)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _result: MutableList<AkunCategoryEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: AkunCategoryEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
          val _tmpIsSynced: Int
          _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt()
          _item = AkunCategoryEntity(_tmpId,_tmpNama,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll(): Unit {
    // This removes every row outright, including rows still flagged isSynced = 0, rather than
    // setting isDeleted.
    val _sql: String = "DELETE FROM AkunCategory"
    // Runs as a write transaction, so an observer of selectAll sees the table go empty in one
    // step.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateSyncStatus(id: Int, isSynced: Int): Unit {
    // Only isSynced changes; rowVersion and the other columns keep their values. An id that
    // matches no row changes nothing and raises no error.
    val _sql: String = "UPDATE AkunCategory SET isSynced = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The bind order follows the SQL: the new flag goes to index 1 and the id used in WHERE
        // goes to index 2.
        _stmt.bindLong(_argIndex, isSynced.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, id.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  // Runs the interface's default implementation inside a single transaction
  public override suspend fun upsertBatch(list: List<AkunCategoryEntity>): Unit =
      performInTransactionSuspending(__db) {
    // Because this call runs inside performInTransactionSuspending, an exception thrown from the
    // default body rolls back everything it wrote.
    super@AkunCategoryDao_Impl.upsertBatch(list)
  }

  public companion object {
    /**
     * Returns an empty list because every entity column is an Int, Long or String that SQLite
     * stores without a type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
