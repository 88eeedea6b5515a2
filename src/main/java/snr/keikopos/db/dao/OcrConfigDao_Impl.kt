/*
 * Implements OcrConfigDao over Room's connection API: every method runs its SQL inside
 * performSuspending, with writes in a transaction and reads in read-only mode. Writes go through
 * two adapters built once in init, a plain INSERT OR REPLACE adapter for batches and an
 * insert-then-update upsert adapter for single rows; both bind the nine OcrConfig columns in the
 * same fixed order. The three read methods share one pattern: prepare the statement, bind the
 * email if there is one, resolve column indexes by name, step through rows building
 * OcrConfigEntity values, and close the statement in a finally block.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import snr.keikopos.db.entities.OcrConfigEntity

/**
 * Each write adapter keeps its own SQL and bind order, so a column change must be made in all
 * three bind methods and in the row mapping of every read method.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "LocalVariableName")
public class OcrConfigDao_Impl(
  __db: RoomDatabase,
) : OcrConfigDao {
  /**
   * The database passed in at construction; each method hands it to performSuspending, which
   * supplies the connection the statement is prepared on.
   */
  private val __db: RoomDatabase

  /**
   * Used only by upsertAll; its REPLACE clause resolves a key conflict by removing the old row and
   * inserting the new one.
   */
  private val __insertAdapterOfOcrConfigEntity: EntityInsertAdapter<OcrConfigEntity>

  /**
   * Used only by upsert; it tries the insert first and runs the UPDATE only when that insert hits
   * a unique-constraint conflict.
   */
  private val __upsertAdapterOfOcrConfigEntity: EntityUpsertAdapter<OcrConfigEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfOcrConfigEntity = object : EntityInsertAdapter<OcrConfigEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `OcrConfig` (`id`,`email`,`apiKey`,`model`,`providers`,`baseUrl`,`sortOrder`,`isActive`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?)"

      // Placeholders are numbered from 1 and must follow the column list in createQuery exactly. A
      // null apiKey is written as SQL NULL. sortOrder and isActive are widened from Int to Long,
      // so an isActive of 1 is stored as the integer 1 that getActiveByEmail filters on.
      protected override fun bind(statement: SQLiteStatement, entity: OcrConfigEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.email)
        val _tmpApiKey: String? = entity.apiKey
        if (_tmpApiKey == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpApiKey)
        }
        statement.bindText(4, entity.model)
        statement.bindText(5, entity.providers)
        statement.bindText(6, entity.baseUrl)
        statement.bindLong(7, entity.sortOrder.toLong())
        statement.bindLong(8, entity.isActive.toLong())
        statement.bindLong(9, entity.updatedAt)
      }
    }
    // The insert half uses plain INSERT with no conflict clause, so a duplicate key raises the
    // constraint error that makes the upsert switch to the UPDATE below, which changes the
    // existing row in place instead of deleting it.
    this.__upsertAdapterOfOcrConfigEntity = EntityUpsertAdapter<OcrConfigEntity>(object :
        EntityInsertAdapter<OcrConfigEntity>() {
      protected override fun createQuery(): String =
          "INSERT INTO `OcrConfig` (`id`,`email`,`apiKey`,`model`,`providers`,`baseUrl`,`sortOrder`,`isActive`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: OcrConfigEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.email)
        val _tmpApiKey: String? = entity.apiKey
        if (_tmpApiKey == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpApiKey)
        }
        statement.bindText(4, entity.model)
        statement.bindText(5, entity.providers)
        statement.bindText(6, entity.baseUrl)
        statement.bindLong(7, entity.sortOrder.toLong())
        statement.bindLong(8, entity.isActive.toLong())
        statement.bindLong(9, entity.updatedAt)
      }
    }, object : EntityDeleteOrUpdateAdapter<OcrConfigEntity>() {
      protected override fun createQuery(): String =
          "UPDATE `OcrConfig` SET `id` = ?,`email` = ?,`apiKey` = ?,`model` = ?,`providers` = ?,`baseUrl` = ?,`sortOrder` = ?,`isActive` = ?,`updatedAt` = ? WHERE `id` = ?"

      // There are ten placeholders: the first nine set every column, including id to its own
      // value, and the tenth selects the row by id. An entity whose id matches no row updates
      // nothing.
      protected override fun bind(statement: SQLiteStatement, entity: OcrConfigEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.email)
        val _tmpApiKey: String? = entity.apiKey
        if (_tmpApiKey == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpApiKey)
        }
        statement.bindText(4, entity.model)
        statement.bindText(5, entity.providers)
        statement.bindText(6, entity.baseUrl)
        statement.bindLong(7, entity.sortOrder.toLong())
        statement.bindLong(8, entity.isActive.toLong())
        statement.bindLong(9, entity.updatedAt)
        statement.bindText(10, entity.id)
      }
    })
  }

  /**
   * The whole list is written within one transaction; if any insert throws, the transaction is
   * rolled back instead of leaving part of the list stored. A later entry with the same key as an
   * earlier one replaces it.
   */
  public override suspend fun upsertAll(configs: List<OcrConfigEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfOcrConfigEntity.insert(_connection, configs)
  }

  /**
   * This is the same transactional write call as upsertAll, but for a single entity through the
   * insert-then-update adapter.
   */
  public override suspend fun upsert(config: OcrConfigEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfOcrConfigEntity.upsert(_connection, config)
  }

  /**
   * Returns only rows whose isActive equals exactly 1, so other non-zero values are skipped; rows
   * with equal sortOrder come back in no guaranteed order.
   */
  public override suspend fun getActiveByEmail(email: String): List<OcrConfigEntity> {
    val _sql: String = "SELECT * FROM OcrConfig WHERE email = ? AND isActive = 1 ORDER BY sortOrder ASC"
    // Runs in read-only mode without opening a transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, email)
        // Indexes are resolved once by column name before stepping, so the mapping does not depend
        // on the column order of SELECT *; a missing column throws here before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfApiKey: Int = getColumnIndexOrThrow(_stmt, "apiKey")
        val _columnIndexOfModel: Int = getColumnIndexOrThrow(_stmt, "model")
        val _columnIndexOfProviders: Int = getColumnIndexOrThrow(_stmt, "providers")
        val _columnIndexOfBaseUrl: Int = getColumnIndexOrThrow(_stmt, "baseUrl")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<OcrConfigEntity> = mutableListOf()
        // step returns true for each row and false when the rows run out, so an email with no
        // matching rows yields an empty list.
        while (_stmt.step()) {
          val _item: OcrConfigEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          val _tmpApiKey: String?
          if (_stmt.isNull(_columnIndexOfApiKey)) {
            _tmpApiKey = null
          } else {
            _tmpApiKey = _stmt.getText(_columnIndexOfApiKey)
          }
          val _tmpModel: String
          _tmpModel = _stmt.getText(_columnIndexOfModel)
          val _tmpProviders: String
          _tmpProviders = _stmt.getText(_columnIndexOfProviders)
          val _tmpBaseUrl: String
          _tmpBaseUrl = _stmt.getText(_columnIndexOfBaseUrl)
          val _tmpSortOrder: Int
          // toInt keeps only the low 32 bits, so a stored 4294967297 would read back as 1.
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          val _tmpIsActive: Int
          _tmpIsActive = _stmt.getLong(_columnIndexOfIsActive).toInt()
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = OcrConfigEntity(_tmpId,_tmpEmail,_tmpApiKey,_tmpModel,_tmpProviders,_tmpBaseUrl,_tmpSortOrder,_tmpIsActive,_tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement whether the loop finishes or a read throws.
        _stmt.close()
      }
    }
  }

  /**
   * Unlike getActiveByEmail, this applies no isActive filter, so inactive rows appear too, still
   * ordered by sortOrder.
   */
  public override suspend fun getAllByEmail(email: String): List<OcrConfigEntity> {
    val _sql: String = "SELECT * FROM OcrConfig WHERE email = ? ORDER BY sortOrder ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, email)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfApiKey: Int = getColumnIndexOrThrow(_stmt, "apiKey")
        val _columnIndexOfModel: Int = getColumnIndexOrThrow(_stmt, "model")
        val _columnIndexOfProviders: Int = getColumnIndexOrThrow(_stmt, "providers")
        val _columnIndexOfBaseUrl: Int = getColumnIndexOrThrow(_stmt, "baseUrl")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<OcrConfigEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: OcrConfigEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          val _tmpApiKey: String?
          if (_stmt.isNull(_columnIndexOfApiKey)) {
            _tmpApiKey = null
          } else {
            _tmpApiKey = _stmt.getText(_columnIndexOfApiKey)
          }
          val _tmpModel: String
          _tmpModel = _stmt.getText(_columnIndexOfModel)
          val _tmpProviders: String
          _tmpProviders = _stmt.getText(_columnIndexOfProviders)
          val _tmpBaseUrl: String
          _tmpBaseUrl = _stmt.getText(_columnIndexOfBaseUrl)
          val _tmpSortOrder: Int
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          val _tmpIsActive: Int
          _tmpIsActive = _stmt.getLong(_columnIndexOfIsActive).toInt()
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = OcrConfigEntity(_tmpId,_tmpEmail,_tmpApiKey,_tmpModel,_tmpProviders,_tmpBaseUrl,_tmpSortOrder,_tmpIsActive,_tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * There is no filter and no ORDER BY: every row for every email is returned in whatever order
   * SQLite yields.
   */
  public override suspend fun getAll(): List<OcrConfigEntity> {
    val _sql: String = "SELECT * FROM OcrConfig"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfApiKey: Int = getColumnIndexOrThrow(_stmt, "apiKey")
        val _columnIndexOfModel: Int = getColumnIndexOrThrow(_stmt, "model")
        val _columnIndexOfProviders: Int = getColumnIndexOrThrow(_stmt, "providers")
        val _columnIndexOfBaseUrl: Int = getColumnIndexOrThrow(_stmt, "baseUrl")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<OcrConfigEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: OcrConfigEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          val _tmpApiKey: String?
          if (_stmt.isNull(_columnIndexOfApiKey)) {
            _tmpApiKey = null
          } else {
            _tmpApiKey = _stmt.getText(_columnIndexOfApiKey)
          }
          val _tmpModel: String
          _tmpModel = _stmt.getText(_columnIndexOfModel)
          val _tmpProviders: String
          _tmpProviders = _stmt.getText(_columnIndexOfProviders)
          val _tmpBaseUrl: String
          _tmpBaseUrl = _stmt.getText(_columnIndexOfBaseUrl)
          val _tmpSortOrder: Int
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          val _tmpIsActive: Int
          _tmpIsActive = _stmt.getLong(_columnIndexOfIsActive).toInt()
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = OcrConfigEntity(_tmpId,_tmpEmail,_tmpApiKey,_tmpModel,_tmpProviders,_tmpBaseUrl,_tmpSortOrder,_tmpIsActive,_tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs in a write transaction; deleting an email that has no rows succeeds and changes nothing.
   */
  public override suspend fun deleteByEmail(email: String): Unit {
    val _sql: String = "DELETE FROM OcrConfig WHERE email = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, email)
        // A DELETE returns no rows, so one step executes it completely.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Reports that no type converters are needed, because every entity field maps directly to a
     * text or integer column.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
