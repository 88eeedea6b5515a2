/*
 * Maps rows of the BarangRestoran SQLite table to and from BarangRestoranEntity objects through
 * Room, with one SQL statement behind each BarangRestoranDao operation. The four writes (upsert,
 * update, updateAvailability, softDelete) pass read-only false and transaction true to
 * performSuspending, so each runs as a read-write transaction. Every query passes read-only true
 * and transaction false. Deletion is soft: softDelete sets isDeleted to 1, and selectAll,
 * selectByKategori, selectAvailable, selectFeatured and count skip such rows, but
 * selectByKodeBarang and updateAvailability still reach them. The only state shared across calls
 * is the RoomDatabase from the constructor and two adapters that hold the insert and update SQL
 * with their binding code. Each other method prepares, steps and closes its own statement.
 */
package snr.keikopos.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import snr.keikopos.db.entities.BarangRestoranEntity

/**
 * Silences two style inspections by name; it does not change how the class behaves.
 */
@Suppress("ConvertSecondaryConstructorToPrimary", "KotlinRedundantDiagnosticSuppress")
class BarangRestoranDao_Impl(
  __db: RoomDatabase,
) : BarangRestoranDao {
  /**
   * The database every statement in this class runs against. It is assigned once in init and never
   * reassigned, so all methods go through the same RoomDatabase.
   */
  private val __db: RoomDatabase

  /**
   * Binds a whole entity to an INSERT OR REPLACE, so upsert either adds a new row or, when the row
   * clashes with an existing primary or unique key, lets SQLite delete the old row and insert this
   * one in its place. The column list, the 18 placeholders and the bind calls must stay in the
   * same order; adding a column to the entity means changing this SQL, both bind methods and every
   * reader below.
   */
  private val __insertAdapterOfBarangRestoranEntity: EntityInsertAdapter<BarangRestoranEntity> =
    object : EntityInsertAdapter<BarangRestoranEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `BarangRestoran` (`id`,`kodeBarang`,`kategoriMenu`,`waktuMasak`,`porsi`,`porsiPerPorsi`,`bahanUtama`,`isAvailable`,`isFeatured`,`isPromo`,`hargaPromo`,`gambarPath`,`gambarBlob`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholder indexes are 1-based and follow the column list in createQuery. The Int flag
      // fields are stored as the numbers they hold: an isAvailable of 1 becomes bindLong(8, 1L).
      // Nothing here limits the flags to 0 or 1.
      protected override fun bind(statement: SQLiteStatement, entity: BarangRestoranEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.kodeBarang)
        statement.bindText(3, entity.kategoriMenu)
        // waktuMasak is an Int widened with toLong, so every Int value fits the integer column
        // unchanged.
        statement.bindLong(4, entity.waktuMasak.toLong())
        statement.bindText(5, entity.porsi)
        statement.bindDouble(6, entity.porsiPerPorsi)
        statement.bindText(7, entity.bahanUtama)
        statement.bindLong(8, entity.isAvailable.toLong())
        statement.bindLong(9, entity.isFeatured.toLong())
        statement.bindLong(10, entity.isPromo.toLong())
        statement.bindDouble(11, entity.hargaPromo)
        // Each of the four nullable fields (gambarPath, gambarBlob, serverId, syncError) is
        // checked before binding, because bindText and bindBlob take non-null values. A null
        // gambarPath, for example, leaves column 12 as SQL NULL.
        val _tmpGambarPath: String? = entity.gambarPath
        if (_tmpGambarPath == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpGambarPath)
        }
        val _tmpGambarBlob: ByteArray? = entity.gambarBlob
        if (_tmpGambarBlob == null) {
          statement.bindNull(13)
        } else {
          statement.bindBlob(13, _tmpGambarBlob)
        }
        // rowVersion is written exactly as it is on the entity. Neither adapter increments it, so
        // any version change must already be set by the caller.
        statement.bindLong(14, entity.rowVersion)
        statement.bindLong(15, entity.isDeleted.toLong())
        statement.bindLong(16, entity.isSynced.toLong())
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpServerId)
        }
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpSyncError)
        }
      }
    }

  /**
   * Binds an entity to a full-row UPDATE keyed by id. With OR ABORT, a constraint violation fails
   * this statement and throws. If no row has the entity's id, zero rows change and no error is
   * raised; upsert would insert in that case.
   */
  private val __updateAdapterOfBarangRestoranEntity: EntityDeleteOrUpdateAdapter<BarangRestoranEntity> =
    object : EntityDeleteOrUpdateAdapter<BarangRestoranEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `BarangRestoran` SET `id` = ?,`kodeBarang` = ?,`kategoriMenu` = ?,`waktuMasak` = ?,`porsi` = ?,`porsiPerPorsi` = ?,`bahanUtama` = ?,`isAvailable` = ?,`isFeatured` = ?,`isPromo` = ?,`hargaPromo` = ?,`gambarPath` = ?,`gambarBlob` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ? WHERE `id` = ?"

      // Parameters 1 to 18 set every column in the same order as the insert adapter, and parameter
      // 19 is the WHERE key.
      protected override fun bind(statement: SQLiteStatement, entity: BarangRestoranEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.kodeBarang)
        statement.bindText(3, entity.kategoriMenu)
        statement.bindLong(4, entity.waktuMasak.toLong())
        statement.bindText(5, entity.porsi)
        statement.bindDouble(6, entity.porsiPerPorsi)
        statement.bindText(7, entity.bahanUtama)
        statement.bindLong(8, entity.isAvailable.toLong())
        statement.bindLong(9, entity.isFeatured.toLong())
        statement.bindLong(10, entity.isPromo.toLong())
        statement.bindDouble(11, entity.hargaPromo)
        val _tmpGambarPath: String? = entity.gambarPath
        if (_tmpGambarPath == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpGambarPath)
        }
        val _tmpGambarBlob: ByteArray? = entity.gambarBlob
        if (_tmpGambarBlob == null) {
          statement.bindNull(13)
        } else {
          statement.bindBlob(13, _tmpGambarBlob)
        }
        statement.bindLong(14, entity.rowVersion)
        statement.bindLong(15, entity.isDeleted.toLong())
        statement.bindLong(16, entity.isSynced.toLong())
        val _tmpServerId: String? = entity.serverId
        if (_tmpServerId == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpServerId)
        }
        val _tmpSyncError: String? = entity.syncError
        if (_tmpSyncError == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpSyncError)
        }
        // The SET id and the WHERE both use entity.id, so the id written always equals the id
        // matched. For id "A1" the statement is in effect SET id = 'A1' ... WHERE id = 'A1', which
        // means update can never move a row to a new id.
        statement.bindText(19, entity.id)
      }
    }

  /**
   * Copies the constructor argument into the private field that every method reads.
   */
  init {
    this.__db = __db
  }

  /**
   * Runs the insert adapter inside a write transaction. The call suspends until the statement
   * finishes, and an SQLite error reaches the caller as an exception.
   */
  public override suspend fun upsert(entity: BarangRestoranEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfBarangRestoranEntity.insert(_connection, entity)
  }

  /**
   * Updates by id inside a write transaction. The adapter's count of changed rows is dropped, so
   * the Unit result does not tell the caller whether any row matched.
   */
  public override suspend fun update(entity: BarangRestoranEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    __updateAdapterOfBarangRestoranEntity.handle(_connection, entity)
  }

  /**
   * Returns every row whose isDeleted is 0. The query has no ORDER BY, so rows come in whatever
   * order SQLite yields them, and an empty table gives an empty list.
   */
  public override suspend fun selectAll(): List<BarangRestoranEntity> {
    // The literal 0 keeps only live rows, so any other isDeleted value, not only 1, is left out.
    val _sql: String = "SELECT * FROM BarangRestoran WHERE isDeleted = 0"
    // The flags ask for a read-only connection and no transaction. The value of the block becomes
    // the method's return value.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Each column position is looked up once by name before the first row is read, not once
        // per row. getColumnIndexOrThrow throws if the result lacks a name, so a renamed column
        // fails here before any row is mapped.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfKategoriMenu: Int = getColumnIndexOrThrow(_stmt, "kategoriMenu")
        val _columnIndexOfWaktuMasak: Int = getColumnIndexOrThrow(_stmt, "waktuMasak")
        val _columnIndexOfPorsi: Int = getColumnIndexOrThrow(_stmt, "porsi")
        val _columnIndexOfPorsiPerPorsi: Int = getColumnIndexOrThrow(_stmt, "porsiPerPorsi")
        val _columnIndexOfBahanUtama: Int = getColumnIndexOrThrow(_stmt, "bahanUtama")
        val _columnIndexOfIsAvailable: Int = getColumnIndexOrThrow(_stmt, "isAvailable")
        val _columnIndexOfIsFeatured: Int = getColumnIndexOrThrow(_stmt, "isFeatured")
        val _columnIndexOfIsPromo: Int = getColumnIndexOrThrow(_stmt, "isPromo")
        val _columnIndexOfHargaPromo: Int = getColumnIndexOrThrow(_stmt, "hargaPromo")
        val _columnIndexOfGambarPath: Int = getColumnIndexOrThrow(_stmt, "gambarPath")
        val _columnIndexOfGambarBlob: Int = getColumnIndexOrThrow(_stmt, "gambarBlob")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        // A new list is built on each call, so each caller gets its own list.
        val _result: MutableList<BarangRestoranEntity> = mutableListOf()
        // Each step() moves to the next row and returns false after the last one, which ends the
        // loop. Every row becomes one entity, added in the order the rows arrive.
        while (_stmt.step()) {
          val _item: BarangRestoranEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpKategoriMenu: String
          _tmpKategoriMenu = _stmt.getText(_columnIndexOfKategoriMenu)
          val _tmpWaktuMasak: Int
          // waktuMasak is read as a Long and narrowed with toInt, which keeps only the low 32
          // bits. A stored 4294967297 would come back as 1, while values written through this
          // class start as Int and come back unchanged.
          _tmpWaktuMasak = _stmt.getLong(_columnIndexOfWaktuMasak).toInt()
          val _tmpPorsi: String
          _tmpPorsi = _stmt.getText(_columnIndexOfPorsi)
          val _tmpPorsiPerPorsi: Double
          _tmpPorsiPerPorsi = _stmt.getDouble(_columnIndexOfPorsiPerPorsi)
          val _tmpBahanUtama: String
          _tmpBahanUtama = _stmt.getText(_columnIndexOfBahanUtama)
          val _tmpIsAvailable: Int
          // The flags come back as the raw stored number, so a 2 in isAvailable is returned as 2
          // and is not turned into 0 or 1.
          _tmpIsAvailable = _stmt.getLong(_columnIndexOfIsAvailable).toInt()
          val _tmpIsFeatured: Int
          _tmpIsFeatured = _stmt.getLong(_columnIndexOfIsFeatured).toInt()
          val _tmpIsPromo: Int
          _tmpIsPromo = _stmt.getLong(_columnIndexOfIsPromo).toInt()
          val _tmpHargaPromo: Double
          _tmpHargaPromo = _stmt.getDouble(_columnIndexOfHargaPromo)
          // Each nullable column is checked with isNull before it is read, so SQL NULL maps back
          // to Kotlin null.
          val _tmpGambarPath: String?
          if (_stmt.isNull(_columnIndexOfGambarPath)) {
            _tmpGambarPath = null
          } else {
            _tmpGambarPath = _stmt.getText(_columnIndexOfGambarPath)
          }
          // The blob and gambarPath are read independently, so either, both or neither may be null
          // on the returned entity.
          val _tmpGambarBlob: ByteArray?
          if (_stmt.isNull(_columnIndexOfGambarBlob)) {
            _tmpGambarBlob = null
          } else {
            _tmpGambarBlob = _stmt.getBlob(_columnIndexOfGambarBlob)
          }
          val _tmpRowVersion: Long
          // rowVersion is read as a full Long with no narrowing, unlike waktuMasak.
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
          // The arguments are passed by position in the entity's constructor order. Reordering
          // that constructor's parameters would swap fields of the same type without any compile
          // error.
          _item =
              BarangRestoranEntity(_tmpId,_tmpKodeBarang,_tmpKategoriMenu,_tmpWaktuMasak,_tmpPorsi,_tmpPorsiPerPorsi,_tmpBahanUtama,_tmpIsAvailable,_tmpIsFeatured,_tmpIsPromo,_tmpHargaPromo,_tmpGambarPath,_tmpGambarBlob,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing the statement in finally frees it even when a column lookup or a read throws.
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same row mapping as selectAll, limited to live rows whose kategoriMenu equals the
   * argument. If no row matches, the result is an empty list.
   */
  public override suspend fun selectByKategori(kategori: String): List<BarangRestoranEntity> {
    val _sql: String = "SELECT * FROM BarangRestoran WHERE isDeleted = 0 AND kategoriMenu = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The single placeholder is bound before the first step(), so the value is in place when
        // the query starts running.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, kategori)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfKategoriMenu: Int = getColumnIndexOrThrow(_stmt, "kategoriMenu")
        val _columnIndexOfWaktuMasak: Int = getColumnIndexOrThrow(_stmt, "waktuMasak")
        val _columnIndexOfPorsi: Int = getColumnIndexOrThrow(_stmt, "porsi")
        val _columnIndexOfPorsiPerPorsi: Int = getColumnIndexOrThrow(_stmt, "porsiPerPorsi")
        val _columnIndexOfBahanUtama: Int = getColumnIndexOrThrow(_stmt, "bahanUtama")
        val _columnIndexOfIsAvailable: Int = getColumnIndexOrThrow(_stmt, "isAvailable")
        val _columnIndexOfIsFeatured: Int = getColumnIndexOrThrow(_stmt, "isFeatured")
        val _columnIndexOfIsPromo: Int = getColumnIndexOrThrow(_stmt, "isPromo")
        val _columnIndexOfHargaPromo: Int = getColumnIndexOrThrow(_stmt, "hargaPromo")
        val _columnIndexOfGambarPath: Int = getColumnIndexOrThrow(_stmt, "gambarPath")
        val _columnIndexOfGambarBlob: Int = getColumnIndexOrThrow(_stmt, "gambarBlob")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<BarangRestoranEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: BarangRestoranEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpKategoriMenu: String
          _tmpKategoriMenu = _stmt.getText(_columnIndexOfKategoriMenu)
          val _tmpWaktuMasak: Int
          _tmpWaktuMasak = _stmt.getLong(_columnIndexOfWaktuMasak).toInt()
          val _tmpPorsi: String
          _tmpPorsi = _stmt.getText(_columnIndexOfPorsi)
          val _tmpPorsiPerPorsi: Double
          _tmpPorsiPerPorsi = _stmt.getDouble(_columnIndexOfPorsiPerPorsi)
          val _tmpBahanUtama: String
          _tmpBahanUtama = _stmt.getText(_columnIndexOfBahanUtama)
          val _tmpIsAvailable: Int
          _tmpIsAvailable = _stmt.getLong(_columnIndexOfIsAvailable).toInt()
          val _tmpIsFeatured: Int
          _tmpIsFeatured = _stmt.getLong(_columnIndexOfIsFeatured).toInt()
          val _tmpIsPromo: Int
          _tmpIsPromo = _stmt.getLong(_columnIndexOfIsPromo).toInt()
          val _tmpHargaPromo: Double
          _tmpHargaPromo = _stmt.getDouble(_columnIndexOfHargaPromo)
          val _tmpGambarPath: String?
          if (_stmt.isNull(_columnIndexOfGambarPath)) {
            _tmpGambarPath = null
          } else {
            _tmpGambarPath = _stmt.getText(_columnIndexOfGambarPath)
          }
          val _tmpGambarBlob: ByteArray?
          if (_stmt.isNull(_columnIndexOfGambarBlob)) {
            _tmpGambarBlob = null
          } else {
            _tmpGambarBlob = _stmt.getBlob(_columnIndexOfGambarBlob)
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
              BarangRestoranEntity(_tmpId,_tmpKodeBarang,_tmpKategoriMenu,_tmpWaktuMasak,_tmpPorsi,_tmpPorsiPerPorsi,_tmpBahanUtama,_tmpIsAvailable,_tmpIsFeatured,_tmpIsPromo,_tmpHargaPromo,_tmpGambarPath,_tmpGambarBlob,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up by kodeBarang without the isDeleted filter, so a soft-deleted row is still returned,
   * with isDeleted set to 1.
   */
  public override suspend fun selectByKodeBarang(kodeBarang: String): BarangRestoranEntity? {
    val _sql: String = "SELECT * FROM BarangRestoran WHERE kodeBarang = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, kodeBarang)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfKategoriMenu: Int = getColumnIndexOrThrow(_stmt, "kategoriMenu")
        val _columnIndexOfWaktuMasak: Int = getColumnIndexOrThrow(_stmt, "waktuMasak")
        val _columnIndexOfPorsi: Int = getColumnIndexOrThrow(_stmt, "porsi")
        val _columnIndexOfPorsiPerPorsi: Int = getColumnIndexOrThrow(_stmt, "porsiPerPorsi")
        val _columnIndexOfBahanUtama: Int = getColumnIndexOrThrow(_stmt, "bahanUtama")
        val _columnIndexOfIsAvailable: Int = getColumnIndexOrThrow(_stmt, "isAvailable")
        val _columnIndexOfIsFeatured: Int = getColumnIndexOrThrow(_stmt, "isFeatured")
        val _columnIndexOfIsPromo: Int = getColumnIndexOrThrow(_stmt, "isPromo")
        val _columnIndexOfHargaPromo: Int = getColumnIndexOrThrow(_stmt, "hargaPromo")
        val _columnIndexOfGambarPath: Int = getColumnIndexOrThrow(_stmt, "gambarPath")
        val _columnIndexOfGambarBlob: Int = getColumnIndexOrThrow(_stmt, "gambarBlob")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: BarangRestoranEntity?
        if (_stmt.step()) {
          // Only one step() is taken. When several rows share the same kodeBarang, the first row
          // SQLite returns is mapped and the rest are ignored; with no ORDER BY, the query does
          // not fix which row comes first.
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpKategoriMenu: String
          _tmpKategoriMenu = _stmt.getText(_columnIndexOfKategoriMenu)
          val _tmpWaktuMasak: Int
          _tmpWaktuMasak = _stmt.getLong(_columnIndexOfWaktuMasak).toInt()
          val _tmpPorsi: String
          _tmpPorsi = _stmt.getText(_columnIndexOfPorsi)
          val _tmpPorsiPerPorsi: Double
          _tmpPorsiPerPorsi = _stmt.getDouble(_columnIndexOfPorsiPerPorsi)
          val _tmpBahanUtama: String
          _tmpBahanUtama = _stmt.getText(_columnIndexOfBahanUtama)
          val _tmpIsAvailable: Int
          _tmpIsAvailable = _stmt.getLong(_columnIndexOfIsAvailable).toInt()
          val _tmpIsFeatured: Int
          _tmpIsFeatured = _stmt.getLong(_columnIndexOfIsFeatured).toInt()
          val _tmpIsPromo: Int
          _tmpIsPromo = _stmt.getLong(_columnIndexOfIsPromo).toInt()
          val _tmpHargaPromo: Double
          _tmpHargaPromo = _stmt.getDouble(_columnIndexOfHargaPromo)
          val _tmpGambarPath: String?
          if (_stmt.isNull(_columnIndexOfGambarPath)) {
            _tmpGambarPath = null
          } else {
            _tmpGambarPath = _stmt.getText(_columnIndexOfGambarPath)
          }
          val _tmpGambarBlob: ByteArray?
          if (_stmt.isNull(_columnIndexOfGambarBlob)) {
            _tmpGambarBlob = null
          } else {
            _tmpGambarBlob = _stmt.getBlob(_columnIndexOfGambarBlob)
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
              BarangRestoranEntity(_tmpId,_tmpKodeBarang,_tmpKategoriMenu,_tmpWaktuMasak,_tmpPorsi,_tmpPorsiPerPorsi,_tmpBahanUtama,_tmpIsAvailable,_tmpIsFeatured,_tmpIsPromo,_tmpHargaPromo,_tmpGambarPath,_tmpGambarBlob,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
        } else {
          // If no row matches, the result is null, not an exception.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Keeps live rows whose isAvailable is exactly 1, so any other stored value, even a non-zero
   * one, does not count as available.
   */
  public override suspend fun selectAvailable(): List<BarangRestoranEntity> {
    val _sql: String = "SELECT * FROM BarangRestoran WHERE isDeleted = 0 AND isAvailable = 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfKategoriMenu: Int = getColumnIndexOrThrow(_stmt, "kategoriMenu")
        val _columnIndexOfWaktuMasak: Int = getColumnIndexOrThrow(_stmt, "waktuMasak")
        val _columnIndexOfPorsi: Int = getColumnIndexOrThrow(_stmt, "porsi")
        val _columnIndexOfPorsiPerPorsi: Int = getColumnIndexOrThrow(_stmt, "porsiPerPorsi")
        val _columnIndexOfBahanUtama: Int = getColumnIndexOrThrow(_stmt, "bahanUtama")
        val _columnIndexOfIsAvailable: Int = getColumnIndexOrThrow(_stmt, "isAvailable")
        val _columnIndexOfIsFeatured: Int = getColumnIndexOrThrow(_stmt, "isFeatured")
        val _columnIndexOfIsPromo: Int = getColumnIndexOrThrow(_stmt, "isPromo")
        val _columnIndexOfHargaPromo: Int = getColumnIndexOrThrow(_stmt, "hargaPromo")
        val _columnIndexOfGambarPath: Int = getColumnIndexOrThrow(_stmt, "gambarPath")
        val _columnIndexOfGambarBlob: Int = getColumnIndexOrThrow(_stmt, "gambarBlob")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<BarangRestoranEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: BarangRestoranEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpKategoriMenu: String
          _tmpKategoriMenu = _stmt.getText(_columnIndexOfKategoriMenu)
          val _tmpWaktuMasak: Int
          _tmpWaktuMasak = _stmt.getLong(_columnIndexOfWaktuMasak).toInt()
          val _tmpPorsi: String
          _tmpPorsi = _stmt.getText(_columnIndexOfPorsi)
          val _tmpPorsiPerPorsi: Double
          _tmpPorsiPerPorsi = _stmt.getDouble(_columnIndexOfPorsiPerPorsi)
          val _tmpBahanUtama: String
          _tmpBahanUtama = _stmt.getText(_columnIndexOfBahanUtama)
          val _tmpIsAvailable: Int
          _tmpIsAvailable = _stmt.getLong(_columnIndexOfIsAvailable).toInt()
          val _tmpIsFeatured: Int
          _tmpIsFeatured = _stmt.getLong(_columnIndexOfIsFeatured).toInt()
          val _tmpIsPromo: Int
          _tmpIsPromo = _stmt.getLong(_columnIndexOfIsPromo).toInt()
          val _tmpHargaPromo: Double
          _tmpHargaPromo = _stmt.getDouble(_columnIndexOfHargaPromo)
          val _tmpGambarPath: String?
          if (_stmt.isNull(_columnIndexOfGambarPath)) {
            _tmpGambarPath = null
          } else {
            _tmpGambarPath = _stmt.getText(_columnIndexOfGambarPath)
          }
          val _tmpGambarBlob: ByteArray?
          if (_stmt.isNull(_columnIndexOfGambarBlob)) {
            _tmpGambarBlob = null
          } else {
            _tmpGambarBlob = _stmt.getBlob(_columnIndexOfGambarBlob)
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
              BarangRestoranEntity(_tmpId,_tmpKodeBarang,_tmpKategoriMenu,_tmpWaktuMasak,_tmpPorsi,_tmpPorsiPerPorsi,_tmpBahanUtama,_tmpIsAvailable,_tmpIsFeatured,_tmpIsPromo,_tmpHargaPromo,_tmpGambarPath,_tmpGambarBlob,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Works like selectAvailable but filters on isFeatured = 1. isAvailable is not checked, so a
   * featured item marked unavailable is still listed.
   */
  public override suspend fun selectFeatured(): List<BarangRestoranEntity> {
    val _sql: String = "SELECT * FROM BarangRestoran WHERE isDeleted = 0 AND isFeatured = 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfKodeBarang: Int = getColumnIndexOrThrow(_stmt, "kodeBarang")
        val _columnIndexOfKategoriMenu: Int = getColumnIndexOrThrow(_stmt, "kategoriMenu")
        val _columnIndexOfWaktuMasak: Int = getColumnIndexOrThrow(_stmt, "waktuMasak")
        val _columnIndexOfPorsi: Int = getColumnIndexOrThrow(_stmt, "porsi")
        val _columnIndexOfPorsiPerPorsi: Int = getColumnIndexOrThrow(_stmt, "porsiPerPorsi")
        val _columnIndexOfBahanUtama: Int = getColumnIndexOrThrow(_stmt, "bahanUtama")
        val _columnIndexOfIsAvailable: Int = getColumnIndexOrThrow(_stmt, "isAvailable")
        val _columnIndexOfIsFeatured: Int = getColumnIndexOrThrow(_stmt, "isFeatured")
        val _columnIndexOfIsPromo: Int = getColumnIndexOrThrow(_stmt, "isPromo")
        val _columnIndexOfHargaPromo: Int = getColumnIndexOrThrow(_stmt, "hargaPromo")
        val _columnIndexOfGambarPath: Int = getColumnIndexOrThrow(_stmt, "gambarPath")
        val _columnIndexOfGambarBlob: Int = getColumnIndexOrThrow(_stmt, "gambarBlob")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _result: MutableList<BarangRestoranEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: BarangRestoranEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpKodeBarang: String
          _tmpKodeBarang = _stmt.getText(_columnIndexOfKodeBarang)
          val _tmpKategoriMenu: String
          _tmpKategoriMenu = _stmt.getText(_columnIndexOfKategoriMenu)
          val _tmpWaktuMasak: Int
          _tmpWaktuMasak = _stmt.getLong(_columnIndexOfWaktuMasak).toInt()
          val _tmpPorsi: String
          _tmpPorsi = _stmt.getText(_columnIndexOfPorsi)
          val _tmpPorsiPerPorsi: Double
          _tmpPorsiPerPorsi = _stmt.getDouble(_columnIndexOfPorsiPerPorsi)
          val _tmpBahanUtama: String
          _tmpBahanUtama = _stmt.getText(_columnIndexOfBahanUtama)
          val _tmpIsAvailable: Int
          _tmpIsAvailable = _stmt.getLong(_columnIndexOfIsAvailable).toInt()
          val _tmpIsFeatured: Int
          _tmpIsFeatured = _stmt.getLong(_columnIndexOfIsFeatured).toInt()
          val _tmpIsPromo: Int
          _tmpIsPromo = _stmt.getLong(_columnIndexOfIsPromo).toInt()
          val _tmpHargaPromo: Double
          _tmpHargaPromo = _stmt.getDouble(_columnIndexOfHargaPromo)
          val _tmpGambarPath: String?
          if (_stmt.isNull(_columnIndexOfGambarPath)) {
            _tmpGambarPath = null
          } else {
            _tmpGambarPath = _stmt.getText(_columnIndexOfGambarPath)
          }
          val _tmpGambarBlob: ByteArray?
          if (_stmt.isNull(_columnIndexOfGambarBlob)) {
            _tmpGambarBlob = null
          } else {
            _tmpGambarBlob = _stmt.getBlob(_columnIndexOfGambarBlob)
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
              BarangRestoranEntity(_tmpId,_tmpKodeBarang,_tmpKategoriMenu,_tmpWaktuMasak,_tmpPorsi,_tmpPorsiPerPorsi,_tmpBahanUtama,_tmpIsAvailable,_tmpIsFeatured,_tmpIsPromo,_tmpHargaPromo,_tmpGambarPath,_tmpGambarBlob,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts live rows only. COUNT(*) always yields one row, so an empty table returns 0 through the
   * first branch, and the else branch is a fallback this query does not reach. getLong(0) reads
   * the only result column, which is then narrowed to Int.
   */
  public override suspend fun count(): Int {
    val _sql: String = "SELECT COUNT(*) FROM BarangRestoran WHERE isDeleted = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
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
   * Sets isAvailable on every row with this kodeBarang, live or soft-deleted, inside a write
   * transaction. No other column changes: rowVersion and isSynced stay as they were. If no row
   * matches, nothing changes and no error is raised.
   */
  public override suspend fun updateAvailability(kodeBarang: String, isAvailable: Int): Unit {
    val _sql: String = "UPDATE BarangRestoran SET isAvailable = ? WHERE kodeBarang = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Parameters follow their order in the SQL text: the new value binds to index 1 and the
        // key to index 2. Swapping them would write the key into isAvailable and match rows on a
        // number.
        _stmt.bindLong(_argIndex, isAvailable.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, kodeBarang)
        // A single step() runs the UPDATE. The statement returns no rows, and the number of rows
        // changed is not read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Marks the row with this id as deleted instead of removing it, and stores the caller's
   * rowVersion in the same statement, so the flag and the version change together. The row stays
   * in the table: selectByKodeBarang still returns it, and an upsert with the same id replaces it
   * along with its isDeleted value. isSynced is left unchanged, and an unknown id changes nothing
   * without an error.
   */
  public override suspend fun softDelete(id: String, rowVersion: Long): Unit {
    val _sql: String =
        "UPDATE BarangRestoran SET isDeleted = 1, rowVersion = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // rowVersion binds to index 1 because it comes first in the SQL, ahead of the id in the
        // WHERE clause. The value is stored as given, not incremented here.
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
   * Gives Room the list of type converters this class needs. The list is empty because every
   * column maps directly to an SQLite text, integer, real or blob value.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
