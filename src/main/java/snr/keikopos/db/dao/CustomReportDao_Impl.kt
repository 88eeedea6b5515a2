/*
 * Stores and reads CustomReport rows through Room, running each suspend function on a connection
 * that performSuspending obtains from __db. Writes go through one upsert adapter: the INSERT runs
 * first, and Room's EntityUpsertAdapter falls back to the UPDATE keyed by id when the insert hits
 * a unique-key conflict. Reads prepare SQL, look up each column's position by name once, step
 * through the rows, and build a CustomReportEntity for each row; the statement is closed in a
 * finally block. hapus only sets the isDeleted flag, so rows stay in the table, and rowVersion and
 * isSynced drive the sync queries (selectUnsynced, selectAfter, getMaxRowVersion).
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import snr.keikopos.db.entities.CustomReportEntity
import kotlin.reflect.KClass

/**
 * Implements CustomReportDao on the given RoomDatabase. Its only state is the database and the
 * upsert adapter, and both are assigned once in init, so an instance can be reused across calls.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
public class CustomReportDao_Impl(
  __db: RoomDatabase,
) : CustomReportDao {
  /**
   * Every method passes this database to performSuspending. Read methods pass (true, false),
   * meaning read-only with no transaction. Write methods pass (false, true), meaning writable
   * inside a transaction.
   */
  private val __db: RoomDatabase

  /**
   * Shared by upsert and upsertAll. It pairs the INSERT adapter with the UPDATE adapter, so both
   * statements must list the same fourteen columns in the same order.
   */
  private val __upsertAdapterOfCustomReportEntity: EntityUpsertAdapter<CustomReportEntity>
  init {
    this.__db = __db
    // The first argument is the insert half and the second is the update half. EntityUpsertAdapter
    // tries the insert, and it runs the update only if the insert fails on a unique or primary-key
    // constraint.
    this.__upsertAdapterOfCustomReportEntity = EntityUpsertAdapter<CustomReportEntity>(object : EntityInsertAdapter<CustomReportEntity>() {
      // Placeholder positions 1 to 14 follow the column list exactly. The bind method below relies
      // on that order, so adding or moving a column means changing both places together.
      protected override fun createQuery(): String = "INSERT INTO `CustomReport` (`id`,`nama`,`datasetId`,`specJson`,`keterangan`,`publik`,`userId`,`created`,`modified`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds one entity into the INSERT. Nullable text fields bind an explicit SQL NULL when
      // null. Int flags are widened to Long because SQLiteStatement only binds integers as Long;
      // for example, publik = 1 binds 1L at position 6.
      protected override fun bind(statement: SQLiteStatement, entity: CustomReportEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.nama)
        statement.bindText(3, entity.datasetId)
        statement.bindText(4, entity.specJson)
        // keterangan, userId, created, modified, serverId and syncError are nullable. Each one is
        // copied to a local and checked, so the null case calls bindNull and never bindText.
        val _tmpKeterangan: String? = entity.keterangan
        if (_tmpKeterangan == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpKeterangan)
        }
        // publik, isDeleted and isSynced are stored as INTEGER columns and read back with toInt in
        // every select below.
        statement.bindLong(6, entity.publik.toLong())
        val _tmpUserId: String? = entity.userId
        if (_tmpUserId == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpUserId)
        }
        val _tmpCreated: String? = entity.created
        if (_tmpCreated == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpCreated)
        }
        val _tmpModified: String? = entity.modified
        if (_tmpModified == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpModified)
        }
        // rowVersion is already a Long, so it binds without conversion. This is the value
        // selectAfter and getMaxRowVersion compare against.
        statement.bindLong(10, entity.rowVersion)
        statement.bindLong(11, entity.isDeleted.toLong())
        statement.bindLong(12, entity.isSynced.toLong())
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpServerId)
        }
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpSyncError)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<CustomReportEntity>() {
      // Rewrites all fourteen columns of the row whose id matches the fifteenth placeholder.
      // Because the SET writes the same id it matches on, the key never changes.
      protected override fun createQuery(): String = "UPDATE `CustomReport` SET `id` = ?,`nama` = ?,`datasetId` = ?,`specJson` = ?,`keterangan` = ?,`publik` = ?,`userId` = ?,`created` = ?,`modified` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

      // Binds positions 1 to 14 the same way as the insert half. It then adds a fifteenth binding
      // for the WHERE clause.
      protected override fun bind(statement: SQLiteStatement, entity: CustomReportEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.nama)
        statement.bindText(3, entity.datasetId)
        statement.bindText(4, entity.specJson)
        val _tmpKeterangan: String? = entity.keterangan
        if (_tmpKeterangan == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpKeterangan)
        }
        statement.bindLong(6, entity.publik.toLong())
        val _tmpUserId: String? = entity.userId
        if (_tmpUserId == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpUserId)
        }
        val _tmpCreated: String? = entity.created
        if (_tmpCreated == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpCreated)
        }
        val _tmpModified: String? = entity.modified
        if (_tmpModified == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpModified)
        }
        statement.bindLong(10, entity.rowVersion)
        statement.bindLong(11, entity.isDeleted.toLong())
        statement.bindLong(12, entity.isSynced.toLong())
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpServerId)
        }
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpSyncError)
        }
        // Position 15 is the WHERE id. It is bound from the same entity.id as position 1, so the
        // update targets the row the failed insert collided with.
        statement.bindText(15, entity.id)
      }
    })
  }

  /**
   * Writes one report in a single transaction. A new id is inserted; an existing id has all its
   * columns overwritten, including isDeleted and isSynced, with whatever the entity carries.
   */
  public override suspend fun upsert(entity: CustomReportEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfCustomReportEntity.upsert(_connection, entity)
  }

  /**
   * Upserts every element inside one transaction, so an exception partway through rolls back the
   * earlier elements as well. An empty list writes nothing.
   */
  public override suspend fun upsertAll(list: List<CustomReportEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfCustomReportEntity.upsert(_connection, list)
  }

  /**
   * Returns every report whose isDeleted is 0, sorted by nama ascending. It returns an empty list
   * when there are none.
   */
  public override suspend fun selectAll(): List<CustomReportEntity> {
    // Rows marked deleted by hapus are excluded here. Use selectByIdTermasukTerhapus or the sync
    // queries to see them.
    val _sql: String = "SELECT * FROM CustomReport WHERE isDeleted = 0 ORDER BY nama ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Positions are looked up by name once before the loop, so the row loop below does no
        // lookups. getColumnIndexOrThrow throws if the table lacks a column, which surfaces schema
        // mismatches before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfDatasetId: Int = getColumnIndexOrThrow(_stmt, "datasetId")
        val _columnIndexOfSpecJson: Int = getColumnIndexOrThrow(_stmt, "specJson")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfPublik: Int = getColumnIndexOrThrow(_stmt, "publik")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // Filled in step order, which here is the ORDER BY nama order.
        val _result: MutableList<CustomReportEntity> = mutableListOf()
        // step() moves to the next row and returns false after the last one. A query with no
        // matches therefore leaves _result empty.
        while (_stmt.step()) {
          val _item: CustomReportEntity
          val _tmpId: String
          // id, nama, datasetId and specJson are read with no isNull check, because the entity
          // takes them as non-null Strings.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpDatasetId: String
          _tmpDatasetId = _stmt.getText(_columnIndexOfDatasetId)
          val _tmpSpecJson: String
          _tmpSpecJson = _stmt.getText(_columnIndexOfSpecJson)
          // Nullable columns are tested with isNull before reading, so a SQL NULL becomes a Kotlin
          // null rather than being read as text.
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          }
          val _tmpPublik: Int
          // Stored as a 64-bit integer and narrowed to Int with toInt. A value outside the Int
          // range would wrap around, but 0 and 1 pass through unchanged.
          _tmpPublik = _stmt.getLong(_columnIndexOfPublik).toInt()
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpCreated: String?
          if (_stmt.isNull(_columnIndexOfCreated)) {
            _tmpCreated = null
          } else {
            _tmpCreated = _stmt.getText(_columnIndexOfCreated)
          }
          val _tmpModified: String?
          if (_stmt.isNull(_columnIndexOfModified)) {
            _tmpModified = null
          } else {
            _tmpModified = _stmt.getText(_columnIndexOfModified)
          }
          val _tmpRowVersion: Long
          // Read as Long with no narrowing, matching how upsert bound it.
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
          // The constructor arguments are positional. They follow the entity's parameter order,
          // not the column order, so reordering the entity's parameters requires changing every
          // constructor call in this class.
          _item = CustomReportEntity(_tmpId,_tmpNama,_tmpDatasetId,_tmpSpecJson,_tmpKeterangan,_tmpPublik,_tmpUserId,_tmpCreated,_tmpModified,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a column lookup or getText throws.
        _stmt.close()
      }
    }
  }

  /**
   * Looks up one report by id, ignoring reports marked deleted. It returns null when the id is
   * unknown or its row has isDeleted = 1.
   */
  public override suspend fun selectById(id: String): CustomReportEntity? {
    val _sql: String = "SELECT * FROM CustomReport WHERE id = ? AND isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite placeholders are numbered from 1, so the single argument goes in slot 1.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfDatasetId: Int = getColumnIndexOrThrow(_stmt, "datasetId")
        val _columnIndexOfSpecJson: Int = getColumnIndexOrThrow(_stmt, "specJson")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfPublik: Int = getColumnIndexOrThrow(_stmt, "publik")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // At most one row is read. The statement is stepped once, and any further matching rows
        // are left unread.
        val _result: CustomReportEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpDatasetId: String
          _tmpDatasetId = _stmt.getText(_columnIndexOfDatasetId)
          val _tmpSpecJson: String
          _tmpSpecJson = _stmt.getText(_columnIndexOfSpecJson)
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          }
          val _tmpPublik: Int
          _tmpPublik = _stmt.getLong(_columnIndexOfPublik).toInt()
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpCreated: String?
          if (_stmt.isNull(_columnIndexOfCreated)) {
            _tmpCreated = null
          } else {
            _tmpCreated = _stmt.getText(_columnIndexOfCreated)
          }
          val _tmpModified: String?
          if (_stmt.isNull(_columnIndexOfModified)) {
            _tmpModified = null
          } else {
            _tmpModified = _stmt.getText(_columnIndexOfModified)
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
          _result = CustomReportEntity(_tmpId,_tmpNama,_tmpDatasetId,_tmpSpecJson,_tmpKeterangan,_tmpPublik,_tmpUserId,_tmpCreated,_tmpModified,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
        } else {
          // No matching live row was found, so the result is null rather than an exception.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Finds a live report by exact nama. The match is case-sensitive unless the column declares a
   * different collation.
   */
  public override suspend fun selectByNama(nama: String): CustomReportEntity? {
    // LIMIT 1 with no ORDER BY means that if several live reports share a nama, which one is
    // returned is not fixed by the query.
    val _sql: String = "SELECT * FROM CustomReport WHERE nama = ? AND isDeleted = 0 LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The nama argument is bound as text in slot 1, the only placeholder.
        _stmt.bindText(_argIndex, nama)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfDatasetId: Int = getColumnIndexOrThrow(_stmt, "datasetId")
        val _columnIndexOfSpecJson: Int = getColumnIndexOrThrow(_stmt, "specJson")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfPublik: Int = getColumnIndexOrThrow(_stmt, "publik")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: CustomReportEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpDatasetId: String
          _tmpDatasetId = _stmt.getText(_columnIndexOfDatasetId)
          val _tmpSpecJson: String
          _tmpSpecJson = _stmt.getText(_columnIndexOfSpecJson)
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          }
          val _tmpPublik: Int
          _tmpPublik = _stmt.getLong(_columnIndexOfPublik).toInt()
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpCreated: String?
          if (_stmt.isNull(_columnIndexOfCreated)) {
            _tmpCreated = null
          } else {
            _tmpCreated = _stmt.getText(_columnIndexOfCreated)
          }
          val _tmpModified: String?
          if (_stmt.isNull(_columnIndexOfModified)) {
            _tmpModified = null
          } else {
            _tmpModified = _stmt.getText(_columnIndexOfModified)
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
          _result = CustomReportEntity(_tmpId,_tmpNama,_tmpDatasetId,_tmpSpecJson,_tmpKeterangan,_tmpPublik,_tmpUserId,_tmpCreated,_tmpModified,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
        } else {
          // Null when no live report has this nama.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row with isSynced = 0, in no particular order. It does not filter on isDeleted,
   * so a report just soft-deleted by hapus, which clears isSynced, is included.
   */
  public override suspend fun selectUnsynced(): List<CustomReportEntity> {
    // There is no isDeleted condition here, unlike selectAll. This is how deletions reach whoever
    // consumes the unsynced list.
    val _sql: String = "SELECT * FROM CustomReport WHERE isSynced = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfDatasetId: Int = getColumnIndexOrThrow(_stmt, "datasetId")
        val _columnIndexOfSpecJson: Int = getColumnIndexOrThrow(_stmt, "specJson")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfPublik: Int = getColumnIndexOrThrow(_stmt, "publik")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<CustomReportEntity> = mutableListOf()
        // Each unsynced row becomes one entity. A table where everything is synced yields an empty
        // list.
        while (_stmt.step()) {
          val _item: CustomReportEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpDatasetId: String
          _tmpDatasetId = _stmt.getText(_columnIndexOfDatasetId)
          val _tmpSpecJson: String
          _tmpSpecJson = _stmt.getText(_columnIndexOfSpecJson)
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          }
          val _tmpPublik: Int
          _tmpPublik = _stmt.getLong(_columnIndexOfPublik).toInt()
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpCreated: String?
          if (_stmt.isNull(_columnIndexOfCreated)) {
            _tmpCreated = null
          } else {
            _tmpCreated = _stmt.getText(_columnIndexOfCreated)
          }
          val _tmpModified: String?
          if (_stmt.isNull(_columnIndexOfModified)) {
            _tmpModified = null
          } else {
            _tmpModified = _stmt.getText(_columnIndexOfModified)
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
          _item = CustomReportEntity(_tmpId,_tmpNama,_tmpDatasetId,_tmpSpecJson,_tmpKeterangan,_tmpPublik,_tmpUserId,_tmpCreated,_tmpModified,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns rows whose rowVersion is above the given version, including rows marked deleted. When
   * version is 0, rows with rowVersion exactly 0 are returned too.
   */
  public override suspend fun selectAfter(version: Long): List<CustomReportEntity> {
    // Example with version = 5: only rows with rowVersion above 5 come back, because "? = 0" is
    // false. Example with version = 0: rows with rowVersion 0 or above come back. Negative
    // rowVersion rows are excluded in both cases.
    val _sql: String = "SELECT * FROM CustomReport WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0))"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The same version value fills both placeholders. Slot 1 feeds the comparison and slot 2
        // feeds the "? = 0" test.
        _stmt.bindLong(_argIndex, version)
        _argIndex = 2
        _stmt.bindLong(_argIndex, version)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfDatasetId: Int = getColumnIndexOrThrow(_stmt, "datasetId")
        val _columnIndexOfSpecJson: Int = getColumnIndexOrThrow(_stmt, "specJson")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfPublik: Int = getColumnIndexOrThrow(_stmt, "publik")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // The rows come back in no particular order, because the query has no ORDER BY.
        val _result: MutableList<CustomReportEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: CustomReportEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpDatasetId: String
          _tmpDatasetId = _stmt.getText(_columnIndexOfDatasetId)
          val _tmpSpecJson: String
          _tmpSpecJson = _stmt.getText(_columnIndexOfSpecJson)
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          }
          val _tmpPublik: Int
          _tmpPublik = _stmt.getLong(_columnIndexOfPublik).toInt()
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpCreated: String?
          if (_stmt.isNull(_columnIndexOfCreated)) {
            _tmpCreated = null
          } else {
            _tmpCreated = _stmt.getText(_columnIndexOfCreated)
          }
          val _tmpModified: String?
          if (_stmt.isNull(_columnIndexOfModified)) {
            _tmpModified = null
          } else {
            _tmpModified = _stmt.getText(_columnIndexOfModified)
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
          _item = CustomReportEntity(_tmpId,_tmpNama,_tmpDatasetId,_tmpSpecJson,_tmpKeterangan,_tmpPublik,_tmpUserId,_tmpCreated,_tmpModified,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the largest rowVersion across all rows, deleted ones included. For example, rows with
   * versions 3, 7 and 0 give 7.
   */
  public override suspend fun getMaxRowVersion(): Long? {
    // MAX over an empty table still produces one row, holding NULL. That NULL becomes a null
    // return value, not 0.
    val _sql: String = "SELECT MAX(rowVersion) FROM CustomReport"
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
   * Same lookup as selectById but without the isDeleted filter. A row hapus has marked deleted is
   * still returned, with isDeleted = 1.
   */
  public override suspend fun selectByIdTermasukTerhapus(id: String): CustomReportEntity? {
    // The only condition is the id, so the result is null only when no row at all carries this id.
    val _sql: String = "SELECT * FROM CustomReport WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfDatasetId: Int = getColumnIndexOrThrow(_stmt, "datasetId")
        val _columnIndexOfSpecJson: Int = getColumnIndexOrThrow(_stmt, "specJson")
        val _columnIndexOfKeterangan: Int = getColumnIndexOrThrow(_stmt, "keterangan")
        val _columnIndexOfPublik: Int = getColumnIndexOrThrow(_stmt, "publik")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: CustomReportEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNama: String
          _tmpNama = _stmt.getText(_columnIndexOfNama)
          val _tmpDatasetId: String
          _tmpDatasetId = _stmt.getText(_columnIndexOfDatasetId)
          val _tmpSpecJson: String
          _tmpSpecJson = _stmt.getText(_columnIndexOfSpecJson)
          val _tmpKeterangan: String?
          if (_stmt.isNull(_columnIndexOfKeterangan)) {
            _tmpKeterangan = null
          } else {
            _tmpKeterangan = _stmt.getText(_columnIndexOfKeterangan)
          }
          val _tmpPublik: Int
          _tmpPublik = _stmt.getLong(_columnIndexOfPublik).toInt()
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpCreated: String?
          if (_stmt.isNull(_columnIndexOfCreated)) {
            _tmpCreated = null
          } else {
            _tmpCreated = _stmt.getText(_columnIndexOfCreated)
          }
          val _tmpModified: String?
          if (_stmt.isNull(_columnIndexOfModified)) {
            _tmpModified = null
          } else {
            _tmpModified = _stmt.getText(_columnIndexOfModified)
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
          _result = CustomReportEntity(_tmpId,_tmpNama,_tmpDatasetId,_tmpSpecJson,_tmpKeterangan,_tmpPublik,_tmpUserId,_tmpCreated,_tmpModified,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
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
   * Soft-deletes by id. It sets isDeleted to 1, stores the caller's rowVersion, and clears
   * isSynced so that selectUnsynced reports the deletion. The other columns are left as they were,
   * including modified.
   */
  public override suspend fun hapus(id: String, rowVersion: Long): Int {
    val _sql: String = "UPDATE CustomReport SET isDeleted = 1, rowVersion = ?, isSynced = 0 WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Slot 1 is the new rowVersion and slot 2 is the id, in the order the placeholders appear
        // in the SQL.
        _stmt.bindLong(_argIndex, rowVersion)
        _argIndex = 2
        _stmt.bindText(_argIndex, id)
        // One step executes the UPDATE. An UPDATE returns no rows, so the step result is not
        // needed.
        _stmt.step()
        // Returns how many rows the UPDATE changed, from SQLite's changes count. It is 0 when no
        // row has this id, which lets callers tell a missing report apart.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Overwrites only the isSynced flag for the given id, leaving rowVersion and isDeleted alone. An
   * unknown id changes nothing and raises no error. Any Int is stored as given.
   */
  public override suspend fun updateSyncStatus(id: String, isSynced: Int) {
    val _sql: String = "UPDATE CustomReport SET isSynced = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The Int flag is widened to Long for binding, as in the upsert adapters.
        _stmt.bindLong(_argIndex, isSynced.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, id)
        // The changed-row count is not read, so the caller cannot tell whether the id existed.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Tells Room which TypeConverter classes this DAO needs. The list is empty because every column
   * maps directly to String, Int or Long.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
