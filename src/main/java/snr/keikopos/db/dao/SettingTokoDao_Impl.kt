/*
 * Stores and reads SettingToko rows in SQLite through Room. Each row holds a text value keyed by
 * id and looked up by kode, plus a soft-delete flag, a sync flag and a rowVersion counter. The
 * constructor prepares two insert adapters for writing whole entities: one replaces rows that
 * collide and one ignores them. The other writes are single UPDATE statements. Every read maps the
 * same ten columns back into SettingTokoEntity in constructor order. selectAll, selectByKode and
 * selectByKodePrefix skip rows with isDeleted set, while selectUnsynced, selectAfter and
 * getMaxRowVersion also see deleted rows, so soft deletes pass through them.
 */
package snr.keikopos.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import snr.keikopos.db.entities.SettingTokoEntity

/**
 * Implements SettingTokoDao with every call running on the RoomDatabase passed in. As the flags
 * given to performSuspending show, write calls run inside a transaction and read calls run
 * read-only without one.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class SettingTokoDao_Impl(
  __db: RoomDatabase,
) : SettingTokoDao {
  /**
   * Shared by every method. All statements are prepared on connections it hands out and are closed
   * before each block returns.
   */
  private val __db: RoomDatabase

  /**
   * Backs upsert and upsertAll. With INSERT OR REPLACE, SQLite deletes a row that clashes on a
   * primary key or unique constraint and writes the new one. Every column, serverId and syncError
   * included, therefore takes the entity's value, even when that value is null.
   */
  private val __insertAdapterOfSettingTokoEntity: EntityInsertAdapter<SettingTokoEntity>

  /**
   * Backs insertIfAbsent. It uses the same column list and binding as the replacing adapter and
   * differs only in the conflict clause.
   */
  private val __insertAdapterOfSettingTokoEntity_1: EntityInsertAdapter<SettingTokoEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfSettingTokoEntity = object : EntityInsertAdapter<SettingTokoEntity>() {
      // The ten placeholders follow the column list: id is 1 and syncError is 10. bind below must
      // keep this exact order.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `SettingToko` (`id`,`kode`,`nilai`,`keterangan`,`updatedBy`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      // Non-null text columns are bound directly. Each nullable field is checked first and bound
      // with bindNull, so SQL NULL is stored rather than some text value.
      protected override fun bind(statement: SQLiteStatement, entity: SettingTokoEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.kode)
        statement.bindText(3, entity.nilai)
        val _tmpKeterangan: String? = entity.keterangan
        if (_tmpKeterangan == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpKeterangan)
        }
        val _tmpUpdatedBy: String? = entity.updatedBy
        if (_tmpUpdatedBy == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpUpdatedBy)
        }
        statement.bindLong(6, entity.rowVersion)
        // The Int flags are widened to Long for binding. A value of 1 is stored as 1, and any
        // other Int is stored as given, not clamped to 0 or 1.
        statement.bindLong(7, entity.isDeleted.toLong())
        statement.bindLong(8, entity.isSynced.toLong())
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpServerId)
        }
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpSyncError)
        }
      }
    }
    // Keeps an existing row with the same key untouched
    this.__insertAdapterOfSettingTokoEntity_1 = object : EntityInsertAdapter<SettingTokoEntity>() {
      // The conflict clause is the only difference from the adapter above. SQLite skips the
      // clashing row and reports no error.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `SettingToko` (`id`,`kode`,`nilai`,`keterangan`,`updatedBy`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      // Must stay identical to the replacing adapter's bind, since both share one column list. A
      // reordering here would write values into the wrong columns without any error.
      protected override fun bind(statement: SQLiteStatement, entity: SettingTokoEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.kode)
        statement.bindText(3, entity.nilai)
        val _tmpKeterangan: String? = entity.keterangan
        if (_tmpKeterangan == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpKeterangan)
        }
        val _tmpUpdatedBy: String? = entity.updatedBy
        if (_tmpUpdatedBy == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpUpdatedBy)
        }
        statement.bindLong(6, entity.rowVersion)
        statement.bindLong(7, entity.isDeleted.toLong())
        statement.bindLong(8, entity.isSynced.toLong())
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpServerId)
        }
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpSyncError)
        }
      }
    }
  }

  /**
   * Writes one entity in its own transaction. A row colliding on a key is replaced whole rather
   * than merged, so fields left null in the entity clear the stored values.
   */
  public override suspend fun upsert(entity: SettingTokoEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSettingTokoEntity.insert(_connection, entity)
  }

  /**
   * Inserts the list item by item in one transaction, so a failure partway rolls back the earlier
   * rows. An empty list writes nothing. If two entities in the list share an id, the later one is
   * the one left stored.
   */
  public override suspend fun upsertAll(entities: List<SettingTokoEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSettingTokoEntity.insert(_connection, entities)
  }

  /**
   * Writes the entity only when no row clashes with it. A clash is skipped without an exception
   * and without changing nilai, and the Unit return does not tell the caller which case happened.
   */
  public override suspend fun insertIfAbsent(entity: SettingTokoEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSettingTokoEntity_1.insert(_connection, entity)
  }

  /**
   * Runs the interface's own body for upsertAdopsiSetting inside one transaction. Every write it
   * makes through this DAO commits together, or all of them roll back if it throws.
   */
  public override suspend fun upsertAdopsiSetting(rows: List<SettingTokoEntity>): Unit = performInTransactionSuspending(__db) {
    super@SettingTokoDao_Impl.upsertAdopsiSetting(rows)
  }

  public override suspend fun selectAll(): List<SettingTokoEntity> {
    // Only rows whose isDeleted is exactly 0 are returned. No ORDER BY is given, so the row order
    // is whatever SQLite yields.
    val _sql: String = "SELECT * FROM SettingToko WHERE isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Each lookup throws if the result set lacks that column, so a mismatch between the table
        // and SettingTokoEntity fails here instead of reading wrong columns.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfNilai: Int = getColumnIndexOrThrow(_stmt, "nilai")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfUpdatedBy: Int = getColumnIndexOrThrow(_stmt, "updatedBy")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<SettingTokoEntity> = mutableListOf()
        // step returns false once rows run out, so an empty table gives an empty list, never null.
        while (_stmt.step()) {
          val _item: SettingTokoEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String
          _tmpKode = _stmt.getText(_columnIndexOfKode)
          val _tmpNilai: String
          _tmpNilai = _stmt.getText(_columnIndexOfNilai)
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          }
          val _tmpUpdatedBy: String?
          if (_stmt.isNull(_columnIndexOfUpdatedBy)) {
            _tmpUpdatedBy = null
          } else {
            _tmpUpdatedBy = _stmt.getText(_columnIndexOfUpdatedBy)
          }
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          // Flags are read as Long and narrowed with toInt, which keeps only the low 32 bits of a
          // value outside the Int range.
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
          // Arguments are positional and must match SettingTokoEntity's constructor order.
          // Reordering that constructor would put values into the wrong fields wherever the types
          // agree.
          _item = SettingTokoEntity(_tmpId,_tmpKode,_tmpNilai,_tmpKeterangan,_tmpUpdatedBy,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a column lookup or read throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun selectByKode(kode: String): SettingTokoEntity? {
    // Hides soft-deleted rows. With LIMIT 1 and no ORDER BY, if several live rows share the kode,
    // SQLite decides which one comes back.
    val _sql: String = "SELECT * FROM SettingToko WHERE kode = ? AND isDeleted = 0 LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, kode)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfNilai: Int = getColumnIndexOrThrow(_stmt, "nilai")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfUpdatedBy: Int = getColumnIndexOrThrow(_stmt, "updatedBy")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: SettingTokoEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String
          _tmpKode = _stmt.getText(_columnIndexOfKode)
          val _tmpNilai: String
          _tmpNilai = _stmt.getText(_columnIndexOfNilai)
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          }
          val _tmpUpdatedBy: String?
          if (_stmt.isNull(_columnIndexOfUpdatedBy)) {
            _tmpUpdatedBy = null
          } else {
            _tmpUpdatedBy = _stmt.getText(_columnIndexOfUpdatedBy)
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
          _result = SettingTokoEntity(_tmpId,_tmpKode,_tmpNilai,_tmpKeterangan,_tmpUpdatedBy,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun selectByKodePrefix(prefix: String): List<SettingTokoEntity> {
    // The prefix is joined to '%' inside SQL, so any % or _ characters in the prefix also act as
    // wildcards. For example, prefix A_ matches kode AB1 as well as A_1. SQLite's LIKE is also
    // case-insensitive for ASCII by default, so prefix ab matches kode ABC.
    val _sql: String = "SELECT * FROM SettingToko WHERE kode LIKE ? || '%' AND isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, prefix)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfNilai: Int = getColumnIndexOrThrow(_stmt, "nilai")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfUpdatedBy: Int = getColumnIndexOrThrow(_stmt, "updatedBy")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<SettingTokoEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SettingTokoEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String
          _tmpKode = _stmt.getText(_columnIndexOfKode)
          val _tmpNilai: String
          _tmpNilai = _stmt.getText(_columnIndexOfNilai)
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          }
          val _tmpUpdatedBy: String?
          if (_stmt.isNull(_columnIndexOfUpdatedBy)) {
            _tmpUpdatedBy = null
          } else {
            _tmpUpdatedBy = _stmt.getText(_columnIndexOfUpdatedBy)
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
          _item = SettingTokoEntity(_tmpId,_tmpKode,_tmpNilai,_tmpKeterangan,_tmpUpdatedBy,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun selectByKodeIncludeDeleted(kode: String): SettingTokoEntity? {
    // Same lookup as selectByKode but without the isDeleted filter. A soft-deleted row is
    // therefore returned with isDeleted set, instead of null.
    val _sql: String = "SELECT * FROM SettingToko WHERE kode = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, kode)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfNilai: Int = getColumnIndexOrThrow(_stmt, "nilai")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfUpdatedBy: Int = getColumnIndexOrThrow(_stmt, "updatedBy")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: SettingTokoEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String
          _tmpKode = _stmt.getText(_columnIndexOfKode)
          val _tmpNilai: String
          _tmpNilai = _stmt.getText(_columnIndexOfNilai)
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          }
          val _tmpUpdatedBy: String?
          if (_stmt.isNull(_columnIndexOfUpdatedBy)) {
            _tmpUpdatedBy = null
          } else {
            _tmpUpdatedBy = _stmt.getText(_columnIndexOfUpdatedBy)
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
          _result = SettingTokoEntity(_tmpId,_tmpKode,_tmpNilai,_tmpKeterangan,_tmpUpdatedBy,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun selectById(id: String): SettingTokoEntity? {
    // Has no isDeleted filter and no LIMIT. Deleted rows are returned, and only the first row from
    // step is read.
    val _sql: String = "SELECT * FROM SettingToko WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfNilai: Int = getColumnIndexOrThrow(_stmt, "nilai")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfUpdatedBy: Int = getColumnIndexOrThrow(_stmt, "updatedBy")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: SettingTokoEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String
          _tmpKode = _stmt.getText(_columnIndexOfKode)
          val _tmpNilai: String
          _tmpNilai = _stmt.getText(_columnIndexOfNilai)
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          }
          val _tmpUpdatedBy: String?
          if (_stmt.isNull(_columnIndexOfUpdatedBy)) {
            _tmpUpdatedBy = null
          } else {
            _tmpUpdatedBy = _stmt.getText(_columnIndexOfUpdatedBy)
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
          _result = SettingTokoEntity(_tmpId,_tmpKode,_tmpNilai,_tmpKeterangan,_tmpUpdatedBy,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun selectUnsynced(): List<SettingTokoEntity> {
    // Includes soft-deleted rows, because softDeleteByKode clears isSynced. A deleted setting
    // therefore shows up here with isDeleted equal to 1.
    val _sql: String = "SELECT * FROM SettingToko WHERE isSynced = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfNilai: Int = getColumnIndexOrThrow(_stmt, "nilai")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfUpdatedBy: Int = getColumnIndexOrThrow(_stmt, "updatedBy")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<SettingTokoEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SettingTokoEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String
          _tmpKode = _stmt.getText(_columnIndexOfKode)
          val _tmpNilai: String
          _tmpNilai = _stmt.getText(_columnIndexOfNilai)
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          }
          val _tmpUpdatedBy: String?
          if (_stmt.isNull(_columnIndexOfUpdatedBy)) {
            _tmpUpdatedBy = null
          } else {
            _tmpUpdatedBy = _stmt.getText(_columnIndexOfUpdatedBy)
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
          _item = SettingTokoEntity(_tmpId,_tmpKode,_tmpNilai,_tmpKeterangan,_tmpUpdatedBy,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun selectAfter(lastVersion: Long): List<SettingTokoEntity> {
    // With lastVersion 0, rows still at rowVersion 0 are included as well
    val _sql: String = "SELECT * FROM SettingToko WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0)) ORDER BY rowVersion ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, lastVersion)
        _argIndex = 2
        _stmt.bindLong(_argIndex, lastVersion)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKode: Int = getColumnIndexOrThrow(_stmt, "kode")
        val _columnIndexOfNilai: Int = getColumnIndexOrThrow(_stmt, "nilai")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfUpdatedBy: Int = getColumnIndexOrThrow(_stmt, "updatedBy")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<SettingTokoEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SettingTokoEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKode: String
          _tmpKode = _stmt.getText(_columnIndexOfKode)
          val _tmpNilai: String
          _tmpNilai = _stmt.getText(_columnIndexOfNilai)
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          }
          val _tmpUpdatedBy: String?
          if (_stmt.isNull(_columnIndexOfUpdatedBy)) {
            _tmpUpdatedBy = null
          } else {
            _tmpUpdatedBy = _stmt.getText(_columnIndexOfUpdatedBy)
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
          _item = SettingTokoEntity(_tmpId,_tmpKode,_tmpNilai,_tmpKeterangan,_tmpUpdatedBy,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getMaxRowVersion(): Long? {
    // Counts deleted rows too. On an empty table MAX still yields one row holding NULL, so step
    // succeeds and the isNull check returns null. The else branch covers a statement that yields
    // no row at all.
    val _sql: String = "SELECT MAX(rowVersion) FROM SettingToko"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Long?
        if (_stmt.step()) {
          val _tmp: Long?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            // getLong is reached only after isNull is false, so a real maximum of 0 is not
            // confused with an empty table.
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

  public override suspend fun updateNilai(
    kode: String,
    nilai: String,
    updatedBy: String?,
    rowVersion: Long,
  ) {
    // Touches every row with this kode and inserts nothing when none exists, so a missing kode is
    // a silent no-op. It also sets isDeleted back to 0, which restores a soft-deleted row. It
    // clears isSynced as well, so the change appears in selectUnsynced.
    val _sql: String = "UPDATE SettingToko SET nilai = ?, updatedBy = ?, rowVersion = ?, isSynced = 0, isDeleted = 0 WHERE kode = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binding follows the placeholders in order: nilai 1, updatedBy 2, rowVersion 3, kode 4.
        _stmt.bindText(_argIndex, nilai)
        _argIndex = 2
        // A null updatedBy stores SQL NULL and overwrites any earlier value instead of keeping it.
        if (updatedBy == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, updatedBy)
        }
        _argIndex = 3
        _stmt.bindLong(_argIndex, rowVersion)
        _argIndex = 4
        _stmt.bindText(_argIndex, kode)
        // The result of step is not checked, and the number of changed rows is not reported to the
        // caller.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun tandaiLocalSaja(kode: String) {
    // Sets only isSynced. rowVersion, serverId and isDeleted stay as they are, so the row leaves
    // selectUnsynced but still appears in selectAfter whenever its rowVersion is above the version
    // passed in.
    val _sql: String = "UPDATE SettingToko SET isSynced = 1 WHERE kode = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, kode)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun softDeleteByKode(kode: String, rowVersion: Long) {
    // Keeps the row but marks it deleted and unsynced under the new rowVersion. For example, a row
    // at rowVersion 3 soft-deleted with 8 drops out of selectAll and selectByKode. selectUnsynced
    // still returns it, and selectAfter(3) returns it at version 8.
    val _sql: String = "UPDATE SettingToko SET isDeleted = 1, isSynced = 0, rowVersion = ? WHERE kode = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, rowVersion)
        _argIndex = 2
        _stmt.bindText(_argIndex, kode)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateSyncStatus(
    id: String,
    isSynced: Int,
    serverId: String?,
  ) {
    // Keyed by id rather than kode. serverId is always written, so passing null erases a stored
    // serverId. isSynced accepts any Int, not only 0 or 1.
    val _sql: String = "UPDATE SettingToko SET isSynced = ?, serverId = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, isSynced.toLong())
        _argIndex = 2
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

  public companion object {
    /**
     * Empty because every column maps directly to String, Long or Int, so no type converters are
     * registered.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
