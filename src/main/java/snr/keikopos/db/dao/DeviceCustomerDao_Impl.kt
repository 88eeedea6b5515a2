/*
 * Stores and reads `DeviceCustomerEntity` rows in the `DeviceCustomer` SQLite table through Room's
 * connection API, with one class implementing every `DeviceCustomerDao` method. Writes go through
 * a single upsert adapter that inserts a full row and falls back to a full-row update keyed by
 * `id` when the insert conflicts. Reads prepare a statement, look up column indexes by name, then
 * copy each row into a new entity, checking nullable columns for NULL first. Ordinary lookups hide
 * rows whose `isDeleted` is not 0. The sync helpers (`getMaxRowVersion`, `selectAfter`,
 * `selectUnsynced`, `updateSyncStatus`) read and change rows without that filter. Every statement
 * is closed in a `finally` block, so a failing read or write does not leave it open.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import snr.keikopos.db.entities.DeviceCustomerEntity

/**
 * Implements `DeviceCustomerDao` against one `RoomDatabase`. All SQL, parameter positions and
 * column names for the `DeviceCustomer` table live in this class. Adding or renaming an entity
 * field means changing the insert and update SQL, both `bind` methods, every read block and the
 * constructor calls together. The class keeps no per-call state: each method borrows a connection
 * from Room for the length of one call.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class DeviceCustomerDao_Impl(
  __db: RoomDatabase,
) : DeviceCustomerDao {
  /**
   * Database handle passed to every `performSuspending` call. Room uses it to pick a reader or
   * writer connection and to open a transaction when one is asked for.
   */
  private val __db: RoomDatabase

  /**
   * Built once in `init` and shared by `upsert` and `upsertAll`. It holds the insert and update
   * statement definitions, so both methods bind rows the same way.
   */
  private val __upsertAdapterOfDeviceCustomerEntity: EntityUpsertAdapter<DeviceCustomerEntity>
  init {
    this.__db = __db
    // The insert adapter is passed first and the update adapter second. Room's upsert tries the
    // insert and runs the update only when the insert fails on a unique or primary-key conflict.
    // Any other SQLite error is thrown to the caller unchanged.
    this.__upsertAdapterOfDeviceCustomerEntity = EntityUpsertAdapter<DeviceCustomerEntity>(object
        : EntityInsertAdapter<DeviceCustomerEntity>() {
      // Names all 19 columns explicitly, so column order in the table does not matter. Each `?` is
      // filled by the position given in `bind` below: 1 is `id`, 14 is `kmTerakhir`, 19 is
      // `syncError`. Adding a column means adding both a name here and a matching `bind` call.
      protected override fun createQuery(): String = "INSERT INTO `DeviceCustomer` (`id`,`customerKode`,`tipeDevice`,`merek`,`model`,`serialNumber`,`kondisiMasuk`,`keluhan`,`kelengkapan`,`catatan`,`noPolisi`,`noRangka`,`noMesin`,`kmTerakhir`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Fills the 19 placeholders of the insert in column order. A position that is skipped or
      // repeated would shift values into the wrong columns without any error being raised.
      protected override fun bind(statement: SQLiteStatement, entity: DeviceCustomerEntity) {
        // `id` and `customerKode` are non-null in the entity, so they are bound directly with no
        // NULL branch.
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.customerKode)
        // Each nullable text field is copied to a local before the check so the smart cast
        // applies. A null value becomes SQL NULL rather than an empty string.
        val _tmpTipeDevice: String? = entity.tipeDevice
        if (_tmpTipeDevice == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpTipeDevice)
        }
        val _tmpMerek: String? = entity.merek
        if (_tmpMerek == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpMerek)
        }
        val _tmpModel: String? = entity.model
        if (_tmpModel == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpModel)
        }
        val _tmpSerialNumber: String? = entity.serialNumber
        if (_tmpSerialNumber == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpSerialNumber)
        }
        val _tmpKondisiMasuk: String? = entity.kondisiMasuk
        if (_tmpKondisiMasuk == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpKondisiMasuk)
        }
        val _tmpKeluhan: String? = entity.keluhan
        if (_tmpKeluhan == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpKeluhan)
        }
        val _tmpKelengkapan: String? = entity.kelengkapan
        if (_tmpKelengkapan == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpKelengkapan)
        }
        val _tmpCatatan: String? = entity.catatan
        if (_tmpCatatan == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpCatatan)
        }
        val _tmpNoPolisi: String? = entity.noPolisi
        if (_tmpNoPolisi == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpNoPolisi)
        }
        val _tmpNoRangka: String? = entity.noRangka
        if (_tmpNoRangka == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpNoRangka)
        }
        val _tmpNoMesin: String? = entity.noMesin
        if (_tmpNoMesin == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpNoMesin)
        }
        // `kmTerakhir` is the only floating-point column. It is bound with `bindDouble`, so the
        // read side must use `getDouble` for the same column.
        val _tmpKmTerakhir: Double? = entity.kmTerakhir
        if (_tmpKmTerakhir == null) {
          statement.bindNull(14)
        } else {
          statement.bindDouble(14, _tmpKmTerakhir)
        }
        // `rowVersion` is written exactly as the entity holds it. This class never increments it:
        // `getMaxRowVersion` and `selectAfter` only read it.
        statement.bindLong(15, entity.rowVersion)
        // `isDeleted` and `isSynced` are `Int` in the entity and stored as SQLite integers. The
        // read queries test them against 0, so any non-zero value counts as deleted or synced.
        statement.bindLong(16, entity.isDeleted.toLong())
        statement.bindLong(17, entity.isSynced.toLong())
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpServerId)
        }
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpSyncError)
        }
      }
    }
    , object : EntityDeleteOrUpdateAdapter<DeviceCustomerEntity>() {
      // Rewrites every column of the row whose `id` matches parameter 20. Parameter 1 sets `id` to
      // that same value, so the key never changes. This runs only after the insert conflicts.
      // Because it matches on `id` alone, it changes nothing if the conflict came from a row with
      // a different `id`.
      protected override fun createQuery(): String = "UPDATE `DeviceCustomer` SET `id` = ?,`customerKode` = ?,`tipeDevice` = ?,`merek` = ?,`model` = ?,`serialNumber` = ?,`kondisiMasuk` = ?,`keluhan` = ?,`kelengkapan` = ?,`catatan` = ?,`noPolisi` = ?,`noRangka` = ?,`noMesin` = ?,`kmTerakhir` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

      // Positions 1 to 19 are bound exactly as in the insert adapter, so the two `bind` bodies
      // must be kept in step.
      protected override fun bind(statement: SQLiteStatement, entity: DeviceCustomerEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.customerKode)
        val _tmpTipeDevice: String? = entity.tipeDevice
        if (_tmpTipeDevice == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpTipeDevice)
        }
        val _tmpMerek: String? = entity.merek
        if (_tmpMerek == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpMerek)
        }
        val _tmpModel: String? = entity.model
        if (_tmpModel == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpModel)
        }
        val _tmpSerialNumber: String? = entity.serialNumber
        if (_tmpSerialNumber == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpSerialNumber)
        }
        val _tmpKondisiMasuk: String? = entity.kondisiMasuk
        if (_tmpKondisiMasuk == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpKondisiMasuk)
        }
        val _tmpKeluhan: String? = entity.keluhan
        if (_tmpKeluhan == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpKeluhan)
        }
        val _tmpKelengkapan: String? = entity.kelengkapan
        if (_tmpKelengkapan == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpKelengkapan)
        }
        val _tmpCatatan: String? = entity.catatan
        if (_tmpCatatan == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpCatatan)
        }
        val _tmpNoPolisi: String? = entity.noPolisi
        if (_tmpNoPolisi == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpNoPolisi)
        }
        val _tmpNoRangka: String? = entity.noRangka
        if (_tmpNoRangka == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpNoRangka)
        }
        val _tmpNoMesin: String? = entity.noMesin
        if (_tmpNoMesin == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpNoMesin)
        }
        val _tmpKmTerakhir: Double? = entity.kmTerakhir
        if (_tmpKmTerakhir == null) {
          statement.bindNull(14)
        } else {
          statement.bindDouble(14, _tmpKmTerakhir)
        }
        statement.bindLong(15, entity.rowVersion)
        statement.bindLong(16, entity.isDeleted.toLong())
        statement.bindLong(17, entity.isSynced.toLong())
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpServerId)
        }
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpSyncError)
        }
        // Position 20 is the `WHERE id = ?` placeholder. It is bound from the same `entity.id` as
        // position 1.
        statement.bindText(20, entity.id)
      }
    })
  }

  /**
   * The two flags passed to `performSuspending` are isReadOnly = false and inTransaction = true,
   * so the insert-or-update runs on a writer connection inside a transaction. If it throws,
   * nothing from this call is kept.
   */
  public override suspend fun upsert(entity: DeviceCustomerEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    __upsertAdapterOfDeviceCustomerEntity.upsert(_connection, entity)
  }

  /**
   * The whole list runs in one transaction, with each entity upserted in turn. If any entity
   * throws a non-conflict error, the transaction rolls back and none of the earlier rows in the
   * list are kept. An empty list does no writes.
   */
  public override suspend fun upsertAll(list: List<DeviceCustomerEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfDeviceCustomerEntity.upsert(_connection, list)
  }

  /**
   * Returns every row with `isDeleted = 0`, newest rowid first. An empty table gives an empty
   * list, never null.
   */
  public override suspend fun selectAll(): List<DeviceCustomerEntity> {
    // `ORDER BY rowid DESC` sorts by SQLite's internal row number, not by any entity field. A row
    // updated through the upsert keeps its rowid and so keeps its place. A newly inserted row
    // normally gets a higher rowid and appears first.
    val _sql: String = "SELECT * FROM DeviceCustomer WHERE isDeleted = 0 ORDER BY rowid DESC"
    // isReadOnly = true and inTransaction = false let Room run the query on a reader connection
    // without opening a transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column indexes are looked up by name once per call rather than hard-coded. `SELECT *`
        // therefore works whatever the table's column order is, and a missing column throws before
        // any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCustomerKode: Int = getColumnIndexOrThrow(_stmt, "customerKode")
        val _columnIndexOfTipeDevice: Int = getColumnIndexOrThrow(_stmt, "tipeDevice")
        val _columnIndexOfMerek: Int = getColumnIndexOrThrow(_stmt, "merek")
        val _columnIndexOfModel: Int = getColumnIndexOrThrow(_stmt, "model")
        val _columnIndexOfSerialNumber: Int = getColumnIndexOrThrow(_stmt, "serialNumber")
        val _columnIndexOfKondisiMasuk: Int = getColumnIndexOrThrow(_stmt, "kondisiMasuk")
        val _columnIndexOfKeluhan: Int = getColumnIndexOrThrow(_stmt, "keluhan")
        val _columnIndexOfKelengkapan: Int = getColumnIndexOrThrow(_stmt, "kelengkapan")
        val _columnIndexOfCatatan: Int = getColumnIndexOrThrow(_stmt, "catatan")
        val _columnIndexOfNoPolisi: Int = getColumnIndexOrThrow(_stmt, "noPolisi")
        val _columnIndexOfNoRangka: Int = getColumnIndexOrThrow(_stmt, "noRangka")
        val _columnIndexOfNoMesin: Int = getColumnIndexOrThrow(_stmt, "noMesin")
        val _columnIndexOfKmTerakhir: Int = getColumnIndexOrThrow(_stmt, "kmTerakhir")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // Rows are added in the order `step()` returns them, which keeps the `ORDER BY` of the
        // query.
        val _result: MutableList<DeviceCustomerEntity> = mutableListOf()
        // `step()` moves to the next result row and returns false once the rows run out. A query
        // with no matches therefore leaves the list empty.
        while (_stmt.step()) {
          val _item: DeviceCustomerEntity
          val _tmpId: String
          // `id` and `customerKode` are read with `getText` with no NULL check, matching their
          // non-null types in the entity.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpCustomerKode: String
          _tmpCustomerKode = _stmt.getText(_columnIndexOfCustomerKode)
          // For nullable columns, `isNull` is checked before `getText`, so a SQL NULL becomes
          // Kotlin null rather than being read as text.
          val _tmpTipeDevice: String?
          if (_stmt.isNull(_columnIndexOfTipeDevice)) {
            _tmpTipeDevice = null
          } else {
            _tmpTipeDevice = _stmt.getText(_columnIndexOfTipeDevice)
          }
          val _tmpMerek: String?
          if (_stmt.isNull(_columnIndexOfMerek)) {
            _tmpMerek = null
          } else {
            _tmpMerek = _stmt.getText(_columnIndexOfMerek)
          }
          val _tmpModel: String?
          if (_stmt.isNull(_columnIndexOfModel)) {
            _tmpModel = null
          } else {
            _tmpModel = _stmt.getText(_columnIndexOfModel)
          }
          val _tmpSerialNumber: String?
          if (_stmt.isNull(_columnIndexOfSerialNumber)) {
            _tmpSerialNumber = null
          } else {
            _tmpSerialNumber = _stmt.getText(_columnIndexOfSerialNumber)
          }
          val _tmpKondisiMasuk: String?
          if (_stmt.isNull(_columnIndexOfKondisiMasuk)) {
            _tmpKondisiMasuk = null
          } else {
            _tmpKondisiMasuk = _stmt.getText(_columnIndexOfKondisiMasuk)
          }
          val _tmpKeluhan: String?
          if (_stmt.isNull(_columnIndexOfKeluhan)) {
            _tmpKeluhan = null
          } else {
            _tmpKeluhan = _stmt.getText(_columnIndexOfKeluhan)
          }
          val _tmpKelengkapan: String?
          if (_stmt.isNull(_columnIndexOfKelengkapan)) {
            _tmpKelengkapan = null
          } else {
            _tmpKelengkapan = _stmt.getText(_columnIndexOfKelengkapan)
          }
          val _tmpCatatan: String?
          if (_stmt.isNull(_columnIndexOfCatatan)) {
            _tmpCatatan = null
          } else {
            _tmpCatatan = _stmt.getText(_columnIndexOfCatatan)
          }
          val _tmpNoPolisi: String?
          if (_stmt.isNull(_columnIndexOfNoPolisi)) {
            _tmpNoPolisi = null
          } else {
            _tmpNoPolisi = _stmt.getText(_columnIndexOfNoPolisi)
          }
          val _tmpNoRangka: String?
          if (_stmt.isNull(_columnIndexOfNoRangka)) {
            _tmpNoRangka = null
          } else {
            _tmpNoRangka = _stmt.getText(_columnIndexOfNoRangka)
          }
          val _tmpNoMesin: String?
          if (_stmt.isNull(_columnIndexOfNoMesin)) {
            _tmpNoMesin = null
          } else {
            _tmpNoMesin = _stmt.getText(_columnIndexOfNoMesin)
          }
          val _tmpKmTerakhir: Double?
          if (_stmt.isNull(_columnIndexOfKmTerakhir)) {
            _tmpKmTerakhir = null
          } else {
            // Read with `getDouble` to match the `bindDouble` used when writing.
            _tmpKmTerakhir = _stmt.getDouble(_columnIndexOfKmTerakhir)
          }
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          val _tmpIsDeleted: Int
          // The flags are read as `Long` and narrowed with `toInt()`, which keeps only the low 32
          // bits. Values written from the entity's `Int` fields always fit.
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
          // Arguments are positional and must follow the order of the `DeviceCustomerEntity`
          // constructor. Swapping two `String?` arguments would still compile but would put data
          // in the wrong fields.
          _item = DeviceCustomerEntity(_tmpId,_tmpCustomerKode,_tmpTipeDevice,_tmpMerek,_tmpModel,_tmpSerialNumber,_tmpKondisiMasuk,_tmpKeluhan,_tmpKelengkapan,_tmpCatatan,_tmpNoPolisi,_tmpNoRangka,_tmpNoMesin,_tmpKmTerakhir,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        // The list is the lambda's last expression, so `performSuspending` returns it once the
        // statement has been closed in `finally`.
        _result
      } finally {
        // Runs even if a read or the constructor throws, so the prepared statement is always
        // released before the exception leaves this method.
        _stmt.close()
      }
    }
  }

  /**
   * Looks up one row by primary key and returns null if no row has that id or if the row's
   * `isDeleted` is not 0. A soft-deleted row is therefore hidden here even though it still exists.
   */
  public override suspend fun selectById(id: String): DeviceCustomerEntity? {
    // Filtering on `id` and `isDeleted = 0` together means a caller cannot tell "missing" apart
    // from "soft-deleted" by this method alone.
    val _sql: String = "SELECT * FROM DeviceCustomer WHERE id = ? AND isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Parameters are 1-based, and the single `?` takes the id.
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCustomerKode: Int = getColumnIndexOrThrow(_stmt, "customerKode")
        val _columnIndexOfTipeDevice: Int = getColumnIndexOrThrow(_stmt, "tipeDevice")
        val _columnIndexOfMerek: Int = getColumnIndexOrThrow(_stmt, "merek")
        val _columnIndexOfModel: Int = getColumnIndexOrThrow(_stmt, "model")
        val _columnIndexOfSerialNumber: Int = getColumnIndexOrThrow(_stmt, "serialNumber")
        val _columnIndexOfKondisiMasuk: Int = getColumnIndexOrThrow(_stmt, "kondisiMasuk")
        val _columnIndexOfKeluhan: Int = getColumnIndexOrThrow(_stmt, "keluhan")
        val _columnIndexOfKelengkapan: Int = getColumnIndexOrThrow(_stmt, "kelengkapan")
        val _columnIndexOfCatatan: Int = getColumnIndexOrThrow(_stmt, "catatan")
        val _columnIndexOfNoPolisi: Int = getColumnIndexOrThrow(_stmt, "noPolisi")
        val _columnIndexOfNoRangka: Int = getColumnIndexOrThrow(_stmt, "noRangka")
        val _columnIndexOfNoMesin: Int = getColumnIndexOrThrow(_stmt, "noMesin")
        val _columnIndexOfKmTerakhir: Int = getColumnIndexOrThrow(_stmt, "kmTerakhir")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // Only the first result row is read. Since `id` is the key that upserts match on, at most
        // one row can match here.
        val _result: DeviceCustomerEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpCustomerKode: String
          _tmpCustomerKode = _stmt.getText(_columnIndexOfCustomerKode)
          val _tmpTipeDevice: String?
          if (_stmt.isNull(_columnIndexOfTipeDevice)) {
            _tmpTipeDevice = null
          } else {
            _tmpTipeDevice = _stmt.getText(_columnIndexOfTipeDevice)
          }
          val _tmpMerek: String?
          if (_stmt.isNull(_columnIndexOfMerek)) {
            _tmpMerek = null
          } else {
            _tmpMerek = _stmt.getText(_columnIndexOfMerek)
          }
          val _tmpModel: String?
          if (_stmt.isNull(_columnIndexOfModel)) {
            _tmpModel = null
          } else {
            _tmpModel = _stmt.getText(_columnIndexOfModel)
          }
          val _tmpSerialNumber: String?
          if (_stmt.isNull(_columnIndexOfSerialNumber)) {
            _tmpSerialNumber = null
          } else {
            _tmpSerialNumber = _stmt.getText(_columnIndexOfSerialNumber)
          }
          val _tmpKondisiMasuk: String?
          if (_stmt.isNull(_columnIndexOfKondisiMasuk)) {
            _tmpKondisiMasuk = null
          } else {
            _tmpKondisiMasuk = _stmt.getText(_columnIndexOfKondisiMasuk)
          }
          val _tmpKeluhan: String?
          if (_stmt.isNull(_columnIndexOfKeluhan)) {
            _tmpKeluhan = null
          } else {
            _tmpKeluhan = _stmt.getText(_columnIndexOfKeluhan)
          }
          val _tmpKelengkapan: String?
          if (_stmt.isNull(_columnIndexOfKelengkapan)) {
            _tmpKelengkapan = null
          } else {
            _tmpKelengkapan = _stmt.getText(_columnIndexOfKelengkapan)
          }
          val _tmpCatatan: String?
          if (_stmt.isNull(_columnIndexOfCatatan)) {
            _tmpCatatan = null
          } else {
            _tmpCatatan = _stmt.getText(_columnIndexOfCatatan)
          }
          val _tmpNoPolisi: String?
          if (_stmt.isNull(_columnIndexOfNoPolisi)) {
            _tmpNoPolisi = null
          } else {
            _tmpNoPolisi = _stmt.getText(_columnIndexOfNoPolisi)
          }
          val _tmpNoRangka: String?
          if (_stmt.isNull(_columnIndexOfNoRangka)) {
            _tmpNoRangka = null
          } else {
            _tmpNoRangka = _stmt.getText(_columnIndexOfNoRangka)
          }
          val _tmpNoMesin: String?
          if (_stmt.isNull(_columnIndexOfNoMesin)) {
            _tmpNoMesin = null
          } else {
            _tmpNoMesin = _stmt.getText(_columnIndexOfNoMesin)
          }
          val _tmpKmTerakhir: Double?
          if (_stmt.isNull(_columnIndexOfKmTerakhir)) {
            _tmpKmTerakhir = null
          } else {
            _tmpKmTerakhir = _stmt.getDouble(_columnIndexOfKmTerakhir)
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
          _result = DeviceCustomerEntity(_tmpId,_tmpCustomerKode,_tmpTipeDevice,_tmpMerek,_tmpModel,_tmpSerialNumber,_tmpKondisiMasuk,_tmpKeluhan,_tmpKelengkapan,_tmpCatatan,_tmpNoPolisi,_tmpNoRangka,_tmpNoMesin,_tmpKmTerakhir,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
        } else {
          // Reached when `step()` finds no row, which covers both an unknown id and a soft-deleted
          // one.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Lists the rows for one `customerKode` that are not soft-deleted, newest rowid first. The match
   * is exact `=`, not `LIKE`.
   */
  public override suspend fun selectByCustomer(customerKode: String): List<DeviceCustomerEntity> {
    // Same ordering rule as `selectAll`, with the extra `customerKode = ?` filter. A code with no
    // rows gives an empty list.
    val _sql: String =
        "SELECT * FROM DeviceCustomer WHERE customerKode = ? AND isDeleted = 0 ORDER BY rowid DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The only placeholder is the customer code. Comparison uses SQLite's default text
        // collation, so it is case-sensitive.
        _stmt.bindText(_argIndex, customerKode)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCustomerKode: Int = getColumnIndexOrThrow(_stmt, "customerKode")
        val _columnIndexOfTipeDevice: Int = getColumnIndexOrThrow(_stmt, "tipeDevice")
        val _columnIndexOfMerek: Int = getColumnIndexOrThrow(_stmt, "merek")
        val _columnIndexOfModel: Int = getColumnIndexOrThrow(_stmt, "model")
        val _columnIndexOfSerialNumber: Int = getColumnIndexOrThrow(_stmt, "serialNumber")
        val _columnIndexOfKondisiMasuk: Int = getColumnIndexOrThrow(_stmt, "kondisiMasuk")
        val _columnIndexOfKeluhan: Int = getColumnIndexOrThrow(_stmt, "keluhan")
        val _columnIndexOfKelengkapan: Int = getColumnIndexOrThrow(_stmt, "kelengkapan")
        val _columnIndexOfCatatan: Int = getColumnIndexOrThrow(_stmt, "catatan")
        val _columnIndexOfNoPolisi: Int = getColumnIndexOrThrow(_stmt, "noPolisi")
        val _columnIndexOfNoRangka: Int = getColumnIndexOrThrow(_stmt, "noRangka")
        val _columnIndexOfNoMesin: Int = getColumnIndexOrThrow(_stmt, "noMesin")
        val _columnIndexOfKmTerakhir: Int = getColumnIndexOrThrow(_stmt, "kmTerakhir")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<DeviceCustomerEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DeviceCustomerEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpCustomerKode: String
          _tmpCustomerKode = _stmt.getText(_columnIndexOfCustomerKode)
          val _tmpTipeDevice: String?
          if (_stmt.isNull(_columnIndexOfTipeDevice)) {
            _tmpTipeDevice = null
          } else {
            _tmpTipeDevice = _stmt.getText(_columnIndexOfTipeDevice)
          }
          val _tmpMerek: String?
          if (_stmt.isNull(_columnIndexOfMerek)) {
            _tmpMerek = null
          } else {
            _tmpMerek = _stmt.getText(_columnIndexOfMerek)
          }
          val _tmpModel: String?
          if (_stmt.isNull(_columnIndexOfModel)) {
            _tmpModel = null
          } else {
            _tmpModel = _stmt.getText(_columnIndexOfModel)
          }
          val _tmpSerialNumber: String?
          if (_stmt.isNull(_columnIndexOfSerialNumber)) {
            _tmpSerialNumber = null
          } else {
            _tmpSerialNumber = _stmt.getText(_columnIndexOfSerialNumber)
          }
          val _tmpKondisiMasuk: String?
          if (_stmt.isNull(_columnIndexOfKondisiMasuk)) {
            _tmpKondisiMasuk = null
          } else {
            _tmpKondisiMasuk = _stmt.getText(_columnIndexOfKondisiMasuk)
          }
          val _tmpKeluhan: String?
          if (_stmt.isNull(_columnIndexOfKeluhan)) {
            _tmpKeluhan = null
          } else {
            _tmpKeluhan = _stmt.getText(_columnIndexOfKeluhan)
          }
          val _tmpKelengkapan: String?
          if (_stmt.isNull(_columnIndexOfKelengkapan)) {
            _tmpKelengkapan = null
          } else {
            _tmpKelengkapan = _stmt.getText(_columnIndexOfKelengkapan)
          }
          val _tmpCatatan: String?
          if (_stmt.isNull(_columnIndexOfCatatan)) {
            _tmpCatatan = null
          } else {
            _tmpCatatan = _stmt.getText(_columnIndexOfCatatan)
          }
          val _tmpNoPolisi: String?
          if (_stmt.isNull(_columnIndexOfNoPolisi)) {
            _tmpNoPolisi = null
          } else {
            _tmpNoPolisi = _stmt.getText(_columnIndexOfNoPolisi)
          }
          val _tmpNoRangka: String?
          if (_stmt.isNull(_columnIndexOfNoRangka)) {
            _tmpNoRangka = null
          } else {
            _tmpNoRangka = _stmt.getText(_columnIndexOfNoRangka)
          }
          val _tmpNoMesin: String?
          if (_stmt.isNull(_columnIndexOfNoMesin)) {
            _tmpNoMesin = null
          } else {
            _tmpNoMesin = _stmt.getText(_columnIndexOfNoMesin)
          }
          val _tmpKmTerakhir: Double?
          if (_stmt.isNull(_columnIndexOfKmTerakhir)) {
            _tmpKmTerakhir = null
          } else {
            _tmpKmTerakhir = _stmt.getDouble(_columnIndexOfKmTerakhir)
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
          _item = DeviceCustomerEntity(_tmpId,_tmpCustomerKode,_tmpTipeDevice,_tmpMerek,_tmpModel,_tmpSerialNumber,_tmpKondisiMasuk,_tmpKeluhan,_tmpKelengkapan,_tmpCatatan,_tmpNoPolisi,_tmpNoRangka,_tmpNoMesin,_tmpKmTerakhir,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns one row whose `serialNumber` equals `sn` exactly and whose `isDeleted` is 0, or null
   * if there is none.
   */
  public override suspend fun selectBySerial(sn: String): DeviceCustomerEntity? {
    // There is no `ORDER BY` and no `LIMIT`, so if several rows share a serial number, the row
    // returned depends on SQLite's scan order. Rows with a NULL serial never match, because `NULL
    // = ?` is never true.
    val _sql: String = "SELECT * FROM DeviceCustomer WHERE serialNumber = ? AND isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, sn)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCustomerKode: Int = getColumnIndexOrThrow(_stmt, "customerKode")
        val _columnIndexOfTipeDevice: Int = getColumnIndexOrThrow(_stmt, "tipeDevice")
        val _columnIndexOfMerek: Int = getColumnIndexOrThrow(_stmt, "merek")
        val _columnIndexOfModel: Int = getColumnIndexOrThrow(_stmt, "model")
        val _columnIndexOfSerialNumber: Int = getColumnIndexOrThrow(_stmt, "serialNumber")
        val _columnIndexOfKondisiMasuk: Int = getColumnIndexOrThrow(_stmt, "kondisiMasuk")
        val _columnIndexOfKeluhan: Int = getColumnIndexOrThrow(_stmt, "keluhan")
        val _columnIndexOfKelengkapan: Int = getColumnIndexOrThrow(_stmt, "kelengkapan")
        val _columnIndexOfCatatan: Int = getColumnIndexOrThrow(_stmt, "catatan")
        val _columnIndexOfNoPolisi: Int = getColumnIndexOrThrow(_stmt, "noPolisi")
        val _columnIndexOfNoRangka: Int = getColumnIndexOrThrow(_stmt, "noRangka")
        val _columnIndexOfNoMesin: Int = getColumnIndexOrThrow(_stmt, "noMesin")
        val _columnIndexOfKmTerakhir: Int = getColumnIndexOrThrow(_stmt, "kmTerakhir")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // Only the first row from `step()` is turned into an entity, and any further matches are
        // ignored.
        val _result: DeviceCustomerEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpCustomerKode: String
          _tmpCustomerKode = _stmt.getText(_columnIndexOfCustomerKode)
          val _tmpTipeDevice: String?
          if (_stmt.isNull(_columnIndexOfTipeDevice)) {
            _tmpTipeDevice = null
          } else {
            _tmpTipeDevice = _stmt.getText(_columnIndexOfTipeDevice)
          }
          val _tmpMerek: String?
          if (_stmt.isNull(_columnIndexOfMerek)) {
            _tmpMerek = null
          } else {
            _tmpMerek = _stmt.getText(_columnIndexOfMerek)
          }
          val _tmpModel: String?
          if (_stmt.isNull(_columnIndexOfModel)) {
            _tmpModel = null
          } else {
            _tmpModel = _stmt.getText(_columnIndexOfModel)
          }
          val _tmpSerialNumber: String?
          if (_stmt.isNull(_columnIndexOfSerialNumber)) {
            _tmpSerialNumber = null
          } else {
            _tmpSerialNumber = _stmt.getText(_columnIndexOfSerialNumber)
          }
          val _tmpKondisiMasuk: String?
          if (_stmt.isNull(_columnIndexOfKondisiMasuk)) {
            _tmpKondisiMasuk = null
          } else {
            _tmpKondisiMasuk = _stmt.getText(_columnIndexOfKondisiMasuk)
          }
          val _tmpKeluhan: String?
          if (_stmt.isNull(_columnIndexOfKeluhan)) {
            _tmpKeluhan = null
          } else {
            _tmpKeluhan = _stmt.getText(_columnIndexOfKeluhan)
          }
          val _tmpKelengkapan: String?
          if (_stmt.isNull(_columnIndexOfKelengkapan)) {
            _tmpKelengkapan = null
          } else {
            _tmpKelengkapan = _stmt.getText(_columnIndexOfKelengkapan)
          }
          val _tmpCatatan: String?
          if (_stmt.isNull(_columnIndexOfCatatan)) {
            _tmpCatatan = null
          } else {
            _tmpCatatan = _stmt.getText(_columnIndexOfCatatan)
          }
          val _tmpNoPolisi: String?
          if (_stmt.isNull(_columnIndexOfNoPolisi)) {
            _tmpNoPolisi = null
          } else {
            _tmpNoPolisi = _stmt.getText(_columnIndexOfNoPolisi)
          }
          val _tmpNoRangka: String?
          if (_stmt.isNull(_columnIndexOfNoRangka)) {
            _tmpNoRangka = null
          } else {
            _tmpNoRangka = _stmt.getText(_columnIndexOfNoRangka)
          }
          val _tmpNoMesin: String?
          if (_stmt.isNull(_columnIndexOfNoMesin)) {
            _tmpNoMesin = null
          } else {
            _tmpNoMesin = _stmt.getText(_columnIndexOfNoMesin)
          }
          val _tmpKmTerakhir: Double?
          if (_stmt.isNull(_columnIndexOfKmTerakhir)) {
            _tmpKmTerakhir = null
          } else {
            _tmpKmTerakhir = _stmt.getDouble(_columnIndexOfKmTerakhir)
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
          _result = DeviceCustomerEntity(_tmpId,_tmpCustomerKode,_tmpTipeDevice,_tmpMerek,_tmpModel,_tmpSerialNumber,_tmpKondisiMasuk,_tmpKeluhan,_tmpKelengkapan,_tmpCatatan,_tmpNoPolisi,_tmpNoRangka,_tmpNoMesin,_tmpKmTerakhir,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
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
   * Substring search over `merek`, `model`, `serialNumber` and `keluhan`, skipping soft-deleted
   * rows, newest rowid first.
   */
  public override suspend fun search(q: String): List<DeviceCustomerEntity> {
    // `'%' || ? || '%'` wraps the search text in wildcards, so `q = "ab"` matches any value
    // containing "ab". SQLite's default `LIKE` ignores case for ASCII letters only. A `%` or `_`
    // inside `q` acts as a wildcard, since no `ESCAPE` is given. An empty `q` becomes `'%%'`,
    // which matches every row with at least one of the four columns non-null. A NULL column never
    // matches.
    val _sql: String =
        "SELECT * FROM DeviceCustomer WHERE isDeleted = 0 AND (merek LIKE '%' || ? || '%' OR model LIKE '%' || ? || '%' OR serialNumber LIKE '%' || ? || '%' OR keluhan LIKE '%' || ? || '%') ORDER BY rowid DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The same `q` must be bound four times, once for each `?` in the four `LIKE` clauses, in
        // positions 1 to 4.
        _stmt.bindText(_argIndex, q)
        _argIndex = 2
        _stmt.bindText(_argIndex, q)
        _argIndex = 3
        _stmt.bindText(_argIndex, q)
        _argIndex = 4
        _stmt.bindText(_argIndex, q)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCustomerKode: Int = getColumnIndexOrThrow(_stmt, "customerKode")
        val _columnIndexOfTipeDevice: Int = getColumnIndexOrThrow(_stmt, "tipeDevice")
        val _columnIndexOfMerek: Int = getColumnIndexOrThrow(_stmt, "merek")
        val _columnIndexOfModel: Int = getColumnIndexOrThrow(_stmt, "model")
        val _columnIndexOfSerialNumber: Int = getColumnIndexOrThrow(_stmt, "serialNumber")
        val _columnIndexOfKondisiMasuk: Int = getColumnIndexOrThrow(_stmt, "kondisiMasuk")
        val _columnIndexOfKeluhan: Int = getColumnIndexOrThrow(_stmt, "keluhan")
        val _columnIndexOfKelengkapan: Int = getColumnIndexOrThrow(_stmt, "kelengkapan")
        val _columnIndexOfCatatan: Int = getColumnIndexOrThrow(_stmt, "catatan")
        val _columnIndexOfNoPolisi: Int = getColumnIndexOrThrow(_stmt, "noPolisi")
        val _columnIndexOfNoRangka: Int = getColumnIndexOrThrow(_stmt, "noRangka")
        val _columnIndexOfNoMesin: Int = getColumnIndexOrThrow(_stmt, "noMesin")
        val _columnIndexOfKmTerakhir: Int = getColumnIndexOrThrow(_stmt, "kmTerakhir")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // Rows are collected in the order of `ORDER BY rowid DESC`, so the newest matching rows
        // come first.
        val _result: MutableList<DeviceCustomerEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DeviceCustomerEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpCustomerKode: String
          _tmpCustomerKode = _stmt.getText(_columnIndexOfCustomerKode)
          val _tmpTipeDevice: String?
          if (_stmt.isNull(_columnIndexOfTipeDevice)) {
            _tmpTipeDevice = null
          } else {
            _tmpTipeDevice = _stmt.getText(_columnIndexOfTipeDevice)
          }
          val _tmpMerek: String?
          if (_stmt.isNull(_columnIndexOfMerek)) {
            _tmpMerek = null
          } else {
            _tmpMerek = _stmt.getText(_columnIndexOfMerek)
          }
          val _tmpModel: String?
          if (_stmt.isNull(_columnIndexOfModel)) {
            _tmpModel = null
          } else {
            _tmpModel = _stmt.getText(_columnIndexOfModel)
          }
          val _tmpSerialNumber: String?
          if (_stmt.isNull(_columnIndexOfSerialNumber)) {
            _tmpSerialNumber = null
          } else {
            _tmpSerialNumber = _stmt.getText(_columnIndexOfSerialNumber)
          }
          val _tmpKondisiMasuk: String?
          if (_stmt.isNull(_columnIndexOfKondisiMasuk)) {
            _tmpKondisiMasuk = null
          } else {
            _tmpKondisiMasuk = _stmt.getText(_columnIndexOfKondisiMasuk)
          }
          val _tmpKeluhan: String?
          if (_stmt.isNull(_columnIndexOfKeluhan)) {
            _tmpKeluhan = null
          } else {
            _tmpKeluhan = _stmt.getText(_columnIndexOfKeluhan)
          }
          val _tmpKelengkapan: String?
          if (_stmt.isNull(_columnIndexOfKelengkapan)) {
            _tmpKelengkapan = null
          } else {
            _tmpKelengkapan = _stmt.getText(_columnIndexOfKelengkapan)
          }
          val _tmpCatatan: String?
          if (_stmt.isNull(_columnIndexOfCatatan)) {
            _tmpCatatan = null
          } else {
            _tmpCatatan = _stmt.getText(_columnIndexOfCatatan)
          }
          val _tmpNoPolisi: String?
          if (_stmt.isNull(_columnIndexOfNoPolisi)) {
            _tmpNoPolisi = null
          } else {
            _tmpNoPolisi = _stmt.getText(_columnIndexOfNoPolisi)
          }
          val _tmpNoRangka: String?
          if (_stmt.isNull(_columnIndexOfNoRangka)) {
            _tmpNoRangka = null
          } else {
            _tmpNoRangka = _stmt.getText(_columnIndexOfNoRangka)
          }
          val _tmpNoMesin: String?
          if (_stmt.isNull(_columnIndexOfNoMesin)) {
            _tmpNoMesin = null
          } else {
            _tmpNoMesin = _stmt.getText(_columnIndexOfNoMesin)
          }
          val _tmpKmTerakhir: Double?
          if (_stmt.isNull(_columnIndexOfKmTerakhir)) {
            _tmpKmTerakhir = null
          } else {
            _tmpKmTerakhir = _stmt.getDouble(_columnIndexOfKmTerakhir)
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
          _item = DeviceCustomerEntity(_tmpId,_tmpCustomerKode,_tmpTipeDevice,_tmpMerek,_tmpModel,_tmpSerialNumber,_tmpKondisiMasuk,_tmpKeluhan,_tmpKelengkapan,_tmpCatatan,_tmpNoPolisi,_tmpNoRangka,_tmpNoMesin,_tmpKmTerakhir,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the highest `rowVersion` in the whole table, soft-deleted rows included, since there
   * is no `isDeleted` filter. It returns null when the table is empty.
   */
  public override suspend fun getMaxRowVersion(): Long? {
    // An aggregate with no `GROUP BY` always yields exactly one row. On an empty table, `MAX`
    // gives NULL rather than no row.
    val _sql: String = "SELECT MAX(rowVersion) FROM DeviceCustomer"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Long?
        if (_stmt.step()) {
          // Column 0 is read by position because the result has a single unnamed aggregate column.
          // The `isNull` check turns the empty-table NULL into Kotlin null instead of reading it
          // as a number.
          val _tmp: Long?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0)
          }
          _result = _tmp
        } else {
          // This branch is a fallback for a step that returns no row. The aggregate query above
          // itself always returns one row.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns rows whose `rowVersion` is newer than `version`. Soft-deleted rows are included, so
   * their deletion flag shows up among the changes returned.
   */
  public override suspend fun selectAfter(version: Long): List<DeviceCustomerEntity> {
    // Worked cases: with `version = 5`, only rows with `rowVersion > 5` match. With `version = 0`,
    // rows with `rowVersion > 0` match, and so do rows at exactly 0 through the second branch. So
    // the 0 call also returns rows whose version is still 0, which a plain `> 0` would skip. A
    // negative `rowVersion` is never returned. There is no `ORDER BY`, so the row order is not
    // fixed.
    val _sql: String =
        "SELECT * FROM DeviceCustomer WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0))"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Positions 1 and 2 both take `version`: 1 for `rowVersion > ?` and 2 for the `? = 0`
        // test. Dropping either bind would leave that placeholder NULL, and its comparison would
        // never be true.
        _stmt.bindLong(_argIndex, version)
        _argIndex = 2
        _stmt.bindLong(_argIndex, version)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCustomerKode: Int = getColumnIndexOrThrow(_stmt, "customerKode")
        val _columnIndexOfTipeDevice: Int = getColumnIndexOrThrow(_stmt, "tipeDevice")
        val _columnIndexOfMerek: Int = getColumnIndexOrThrow(_stmt, "merek")
        val _columnIndexOfModel: Int = getColumnIndexOrThrow(_stmt, "model")
        val _columnIndexOfSerialNumber: Int = getColumnIndexOrThrow(_stmt, "serialNumber")
        val _columnIndexOfKondisiMasuk: Int = getColumnIndexOrThrow(_stmt, "kondisiMasuk")
        val _columnIndexOfKeluhan: Int = getColumnIndexOrThrow(_stmt, "keluhan")
        val _columnIndexOfKelengkapan: Int = getColumnIndexOrThrow(_stmt, "kelengkapan")
        val _columnIndexOfCatatan: Int = getColumnIndexOrThrow(_stmt, "catatan")
        val _columnIndexOfNoPolisi: Int = getColumnIndexOrThrow(_stmt, "noPolisi")
        val _columnIndexOfNoRangka: Int = getColumnIndexOrThrow(_stmt, "noRangka")
        val _columnIndexOfNoMesin: Int = getColumnIndexOrThrow(_stmt, "noMesin")
        val _columnIndexOfKmTerakhir: Int = getColumnIndexOrThrow(_stmt, "kmTerakhir")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // Each row is built with the same column mapping as the other list queries, including
        // `isDeleted`, so a caller can tell soft-deleted rows apart.
        val _result: MutableList<DeviceCustomerEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DeviceCustomerEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpCustomerKode: String
          _tmpCustomerKode = _stmt.getText(_columnIndexOfCustomerKode)
          val _tmpTipeDevice: String?
          if (_stmt.isNull(_columnIndexOfTipeDevice)) {
            _tmpTipeDevice = null
          } else {
            _tmpTipeDevice = _stmt.getText(_columnIndexOfTipeDevice)
          }
          val _tmpMerek: String?
          if (_stmt.isNull(_columnIndexOfMerek)) {
            _tmpMerek = null
          } else {
            _tmpMerek = _stmt.getText(_columnIndexOfMerek)
          }
          val _tmpModel: String?
          if (_stmt.isNull(_columnIndexOfModel)) {
            _tmpModel = null
          } else {
            _tmpModel = _stmt.getText(_columnIndexOfModel)
          }
          val _tmpSerialNumber: String?
          if (_stmt.isNull(_columnIndexOfSerialNumber)) {
            _tmpSerialNumber = null
          } else {
            _tmpSerialNumber = _stmt.getText(_columnIndexOfSerialNumber)
          }
          val _tmpKondisiMasuk: String?
          if (_stmt.isNull(_columnIndexOfKondisiMasuk)) {
            _tmpKondisiMasuk = null
          } else {
            _tmpKondisiMasuk = _stmt.getText(_columnIndexOfKondisiMasuk)
          }
          val _tmpKeluhan: String?
          if (_stmt.isNull(_columnIndexOfKeluhan)) {
            _tmpKeluhan = null
          } else {
            _tmpKeluhan = _stmt.getText(_columnIndexOfKeluhan)
          }
          val _tmpKelengkapan: String?
          if (_stmt.isNull(_columnIndexOfKelengkapan)) {
            _tmpKelengkapan = null
          } else {
            _tmpKelengkapan = _stmt.getText(_columnIndexOfKelengkapan)
          }
          val _tmpCatatan: String?
          if (_stmt.isNull(_columnIndexOfCatatan)) {
            _tmpCatatan = null
          } else {
            _tmpCatatan = _stmt.getText(_columnIndexOfCatatan)
          }
          val _tmpNoPolisi: String?
          if (_stmt.isNull(_columnIndexOfNoPolisi)) {
            _tmpNoPolisi = null
          } else {
            _tmpNoPolisi = _stmt.getText(_columnIndexOfNoPolisi)
          }
          val _tmpNoRangka: String?
          if (_stmt.isNull(_columnIndexOfNoRangka)) {
            _tmpNoRangka = null
          } else {
            _tmpNoRangka = _stmt.getText(_columnIndexOfNoRangka)
          }
          val _tmpNoMesin: String?
          if (_stmt.isNull(_columnIndexOfNoMesin)) {
            _tmpNoMesin = null
          } else {
            _tmpNoMesin = _stmt.getText(_columnIndexOfNoMesin)
          }
          val _tmpKmTerakhir: Double?
          if (_stmt.isNull(_columnIndexOfKmTerakhir)) {
            _tmpKmTerakhir = null
          } else {
            _tmpKmTerakhir = _stmt.getDouble(_columnIndexOfKmTerakhir)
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
          _item = DeviceCustomerEntity(_tmpId,_tmpCustomerKode,_tmpTipeDevice,_tmpMerek,_tmpModel,_tmpSerialNumber,_tmpKondisiMasuk,_tmpKeluhan,_tmpKelengkapan,_tmpCatatan,_tmpNoPolisi,_tmpNoRangka,_tmpNoMesin,_tmpKmTerakhir,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row whose `isSynced` is exactly 0, soft-deleted rows included, in no fixed
   * order.
   */
  public override suspend fun selectUnsynced(): List<DeviceCustomerEntity> {
    // Only 0 counts as unsynced. Any other stored value, such as one set through
    // `updateSyncStatus`, leaves the row out of this list.
    val _sql: String = "SELECT * FROM DeviceCustomer WHERE isSynced = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCustomerKode: Int = getColumnIndexOrThrow(_stmt, "customerKode")
        val _columnIndexOfTipeDevice: Int = getColumnIndexOrThrow(_stmt, "tipeDevice")
        val _columnIndexOfMerek: Int = getColumnIndexOrThrow(_stmt, "merek")
        val _columnIndexOfModel: Int = getColumnIndexOrThrow(_stmt, "model")
        val _columnIndexOfSerialNumber: Int = getColumnIndexOrThrow(_stmt, "serialNumber")
        val _columnIndexOfKondisiMasuk: Int = getColumnIndexOrThrow(_stmt, "kondisiMasuk")
        val _columnIndexOfKeluhan: Int = getColumnIndexOrThrow(_stmt, "keluhan")
        val _columnIndexOfKelengkapan: Int = getColumnIndexOrThrow(_stmt, "kelengkapan")
        val _columnIndexOfCatatan: Int = getColumnIndexOrThrow(_stmt, "catatan")
        val _columnIndexOfNoPolisi: Int = getColumnIndexOrThrow(_stmt, "noPolisi")
        val _columnIndexOfNoRangka: Int = getColumnIndexOrThrow(_stmt, "noRangka")
        val _columnIndexOfNoMesin: Int = getColumnIndexOrThrow(_stmt, "noMesin")
        val _columnIndexOfKmTerakhir: Int = getColumnIndexOrThrow(_stmt, "kmTerakhir")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<DeviceCustomerEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DeviceCustomerEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpCustomerKode: String
          _tmpCustomerKode = _stmt.getText(_columnIndexOfCustomerKode)
          val _tmpTipeDevice: String?
          if (_stmt.isNull(_columnIndexOfTipeDevice)) {
            _tmpTipeDevice = null
          } else {
            _tmpTipeDevice = _stmt.getText(_columnIndexOfTipeDevice)
          }
          val _tmpMerek: String?
          if (_stmt.isNull(_columnIndexOfMerek)) {
            _tmpMerek = null
          } else {
            _tmpMerek = _stmt.getText(_columnIndexOfMerek)
          }
          val _tmpModel: String?
          if (_stmt.isNull(_columnIndexOfModel)) {
            _tmpModel = null
          } else {
            _tmpModel = _stmt.getText(_columnIndexOfModel)
          }
          val _tmpSerialNumber: String?
          if (_stmt.isNull(_columnIndexOfSerialNumber)) {
            _tmpSerialNumber = null
          } else {
            _tmpSerialNumber = _stmt.getText(_columnIndexOfSerialNumber)
          }
          val _tmpKondisiMasuk: String?
          if (_stmt.isNull(_columnIndexOfKondisiMasuk)) {
            _tmpKondisiMasuk = null
          } else {
            _tmpKondisiMasuk = _stmt.getText(_columnIndexOfKondisiMasuk)
          }
          val _tmpKeluhan: String?
          if (_stmt.isNull(_columnIndexOfKeluhan)) {
            _tmpKeluhan = null
          } else {
            _tmpKeluhan = _stmt.getText(_columnIndexOfKeluhan)
          }
          val _tmpKelengkapan: String?
          if (_stmt.isNull(_columnIndexOfKelengkapan)) {
            _tmpKelengkapan = null
          } else {
            _tmpKelengkapan = _stmt.getText(_columnIndexOfKelengkapan)
          }
          val _tmpCatatan: String?
          if (_stmt.isNull(_columnIndexOfCatatan)) {
            _tmpCatatan = null
          } else {
            _tmpCatatan = _stmt.getText(_columnIndexOfCatatan)
          }
          val _tmpNoPolisi: String?
          if (_stmt.isNull(_columnIndexOfNoPolisi)) {
            _tmpNoPolisi = null
          } else {
            _tmpNoPolisi = _stmt.getText(_columnIndexOfNoPolisi)
          }
          val _tmpNoRangka: String?
          if (_stmt.isNull(_columnIndexOfNoRangka)) {
            _tmpNoRangka = null
          } else {
            _tmpNoRangka = _stmt.getText(_columnIndexOfNoRangka)
          }
          val _tmpNoMesin: String?
          if (_stmt.isNull(_columnIndexOfNoMesin)) {
            _tmpNoMesin = null
          } else {
            _tmpNoMesin = _stmt.getText(_columnIndexOfNoMesin)
          }
          val _tmpKmTerakhir: Double?
          if (_stmt.isNull(_columnIndexOfKmTerakhir)) {
            _tmpKmTerakhir = null
          } else {
            _tmpKmTerakhir = _stmt.getDouble(_columnIndexOfKmTerakhir)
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
          _item = DeviceCustomerEntity(_tmpId,_tmpCustomerKode,_tmpTipeDevice,_tmpMerek,_tmpModel,_tmpSerialNumber,_tmpKondisiMasuk,_tmpKeluhan,_tmpKelengkapan,_tmpCatatan,_tmpNoPolisi,_tmpNoRangka,_tmpNoMesin,_tmpKmTerakhir,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes the row physically, unlike the `isDeleted` flag that the other queries filter on. An
   * unknown id deletes nothing and does not throw. The delete runs on a writer connection inside a
   * transaction.
   */
  public override suspend fun deleteById(id: String): Unit = performSuspending(__db, false, true) {
      _connection ->
    val _sql: String = "DELETE FROM DeviceCustomer WHERE id = ?"
    // The statement is prepared inside the transaction lambda, so it belongs to that connection
    // and is closed before the transaction ends.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, id)
      // A single `step()` runs the `DELETE`. The boolean it returns is ignored because a `DELETE`
      // produces no result rows.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Sets only `isSynced` and `syncError` on one row. `rowVersion` and all other columns stay as
   * they are, so this change is not picked up by `selectAfter`. An unknown id updates nothing.
   */
  public override suspend fun updateSyncStatus(
    id: String,
    synced: Int,
    error: String?,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE DeviceCustomer SET isSynced = ?, syncError = ? WHERE id = ?"
    // Parameter order is `isSynced`, then `syncError`, then the `id` in `WHERE`. It must follow
    // the placeholder order of the SQL text above.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, synced.toLong())
      _argIndex = 2
      // A null `error` is written as SQL NULL, which clears any earlier `syncError`. A non-null
      // message replaces it.
      if (error == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, error)
      }
      _argIndex = 3
      _stmt.bindText(_argIndex, id)
      // The `UPDATE` runs on this single `step()`. How many rows changed is not reported to the
      // caller.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Room asks this companion for the type converters the DAO depends on.
   */
  public companion object {
    /**
     * Returns an empty list because every field maps straight to a SQLite text, integer or real
     * value with no converter in between.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
