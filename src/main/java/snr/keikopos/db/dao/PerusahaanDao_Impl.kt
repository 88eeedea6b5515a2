/*
 * Reads and writes rows of the Perusahaan table through a Room database, each row carried as a
 * PerusahaanEntity with 17 columns. Every write of a whole entity goes through one upsert adapter
 * built in init, which tries an INSERT and falls back to an UPDATE matched on id. Each read
 * prepares a statement on a connection supplied by performSuspending or createFlow, looks up
 * column positions by name, steps through the rows and rebuilds entities in constructor order,
 * then closes the statement in a finally block. Several queries filter on rowVersion, isSynced and
 * isDeleted, and updateSyncStatus writes back isSynced and serverId.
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
import snr.keikopos.db.entities.PerusahaanEntity
import androidx.room.coroutines.createFlow
import kotlinx.coroutines.flow.Flow

/**
 * The class keeps the RoomDatabase it is given and uses it for every query. Only the upsert path
 * keeps prepared SQL in a field. Every other method builds its SQL string and statement on each
 * call.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
class PerusahaanDao_Impl(
  __db: RoomDatabase,
) : PerusahaanDao {
  /**
   * This is the database that performSuspending and createFlow receive. Those helpers obtain the
   * connection each method body runs on, so no method here opens or holds a connection itself.
   */
  private val __db: RoomDatabase

  /**
   * This adapter is built once and shared by every upsert call. It pairs an insert half and an
   * update half, and both bind the same entity fields to the same positions 1 through 17.
   */
  private val __upsertAdapterOfPerusahaanEntity: EntityUpsertAdapter<PerusahaanEntity>
  /**
   * The constructor parameter has the same name as the field, so the assignments need this. to
   * reach the property rather than the parameter.
   */
  init {
    this.__db = __db
    // The insert half lists all 17 columns with 17 placeholders. The column order in the SQL is
    // the order the bind calls below must follow. Adding or moving a column means changing the SQL
    // and the bind indexes together.
    this.__upsertAdapterOfPerusahaanEntity = EntityUpsertAdapter<PerusahaanEntity>(object : EntityInsertAdapter<PerusahaanEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `Perusahaan` (`id`,`naPer`,`npwp`,`deskripsi`,`alamat`,`tlp`,`promo`,`pkp`,`ppnVal`,`pointKonversi`,`resetFaktur`,`rowVersion`,`isDeleted`,`isSynced`,`serverId`,`syncError`,`tipeUsaha`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binding positions start at 1 and follow the column list. Every nullable property is
      // checked first and bound with bindNull, because the typed bind calls take non-null values.
      // The id and naPer properties are bound directly with no null check.
      protected override fun bind(statement: SQLiteStatement, entity: PerusahaanEntity) {
        // The id value is also what the update half matches in its WHERE clause. A conflict on id
        // is therefore what turns an insert into an update.
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.naPer)
        if (entity.npwp == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, entity.npwp)
        }
        if (entity.deskripsi == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, entity.deskripsi)
        }
        if (entity.alamat == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, entity.alamat)
        }
        if (entity.tlp == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, entity.tlp)
        }
        if (entity.promo == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, entity.promo)
        }
        // The pkp property is an Int and is stored as an SQLite integer through toLong. Every read
        // path turns it back with toInt.
        if (entity.pkp == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, entity.pkp.toLong())
        }
        // Both ppnVal and pointKonversi are bound as doubles, so they are stored as SQLite real
        // values. For example, a value of 11.0 is read back as 11.0 by getDouble.
        if (entity.ppnVal == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, entity.ppnVal)
        }
        if (entity.pointKonversi == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, entity.pointKonversi)
        }
        if (entity.resetFaktur == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, entity.resetFaktur)
        }
        // The rowVersion property is a non-null Long and is always bound. selectAfter and
        // getMaxRowVersion compare against this column.
        statement.bindLong(12, entity.rowVersion)
        // The isDeleted and isSynced properties are Ints stored as integers. selectAll keeps only
        // rows where isDeleted is 0, and selectUnsynced keeps only rows where isSynced is 0.
        statement.bindLong(13, entity.isDeleted.toLong())
        statement.bindLong(14, entity.isSynced.toLong())
        if (entity.serverId == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, entity.serverId)
        }
        if (entity.syncError == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, entity.syncError)
        }
        if (entity.tipeUsaha == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, entity.tipeUsaha)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<PerusahaanEntity>() {
      // The update half sets every column, id included, and adds an 18th placeholder for the WHERE
      // clause. Because the SET id takes the entity's own id, the row's key keeps the same value.
      protected override fun createQuery(): String = "UPDATE `Perusahaan` SET `id` = ?,`naPer` = ?,`npwp` = ?,`deskripsi` = ?,`alamat` = ?,`tlp` = ?,`promo` = ?,`pkp` = ?,`ppnVal` = ?,`pointKonversi` = ?,`resetFaktur` = ?,`rowVersion` = ?,`isDeleted` = ?,`isSynced` = ?,`serverId` = ?,`syncError` = ?,`tipeUsaha` = ? WHERE `id` = ?"

      // These bind calls repeat the insert half's positions 1 to 17 exactly. Position 18, bound
      // after tipeUsaha, carries the id again for the WHERE clause.
      protected override fun bind(statement: SQLiteStatement, entity: PerusahaanEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.naPer)
        if (entity.npwp == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, entity.npwp)
        }
        if (entity.deskripsi == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, entity.deskripsi)
        }
        if (entity.alamat == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, entity.alamat)
        }
        if (entity.tlp == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, entity.tlp)
        }
        if (entity.promo == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, entity.promo)
        }
        if (entity.pkp == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, entity.pkp.toLong())
        }
        if (entity.ppnVal == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, entity.ppnVal)
        }
        if (entity.pointKonversi == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, entity.pointKonversi)
        }
        if (entity.resetFaktur == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, entity.resetFaktur)
        }
        statement.bindLong(12, entity.rowVersion)
        statement.bindLong(13, entity.isDeleted.toLong())
        statement.bindLong(14, entity.isSynced.toLong())
        if (entity.serverId == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, entity.serverId)
        }
        if (entity.syncError == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, entity.syncError)
        }
        if (entity.tipeUsaha == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, entity.tipeUsaha)
        }
        // WHERE `id` = ?
        statement.bindText(18, entity.id)
      }
    })
  }

  /**
   * This call runs as a write inside a transaction, since the arguments mean not read-only and in
   * a transaction. If the INSERT fails on a unique constraint, the adapter runs the UPDATE on the
   * same connection instead. For example, calling upsert twice with the same id inserts once and
   * then overwrites all columns of that row.
   */
  public override suspend fun upsert(perusahaan: PerusahaanEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfPerusahaanEntity.upsert(_connection, perusahaan)
  }

  /**
   * The query takes one row with LIMIT 1 and no ORDER BY, so if the table holds several rows,
   * which one comes back is not fixed. It does not filter on isDeleted. An empty table yields
   * null.
   */
  public override suspend fun getPerusahaan(): PerusahaanEntity? {
    val _sql: String = "SELECT * FROM Perusahaan LIMIT 1"
    // The arguments true and false request a read-only connection with no transaction, and every
    // other single-shot query here uses the same pair.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The try/finally closes the statement even when a column lookup or a read throws.
      try {
        // Each column's position is resolved once by name, before any row is stepped.
        // getColumnIndexOrThrow throws if the SELECT * result lacks that column, for example when
        // the table schema and the entity differ.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNaPer: Int = getColumnIndexOrThrow(_stmt, "naPer")
        val _columnIndexOfNpwp: Int = getColumnIndexOrThrow(_stmt, "npwp")
        val _columnIndexOfDeskripsi: Int = getColumnIndexOrThrow(_stmt, "deskripsi")
        val _columnIndexOfAlamat: Int = getColumnIndexOrThrow(_stmt, "alamat")
        val _columnIndexOfTlp: Int = getColumnIndexOrThrow(_stmt, "tlp")
        val _columnIndexOfPromo: Int = getColumnIndexOrThrow(_stmt, "promo")
        val _columnIndexOfPkp: Int = getColumnIndexOrThrow(_stmt, "pkp")
        val _columnIndexOfPpnVal: Int = getColumnIndexOrThrow(_stmt, "ppnVal")
        val _columnIndexOfPointKonversi: Int = getColumnIndexOrThrow(_stmt, "pointKonversi")
        val _columnIndexOfResetFaktur: Int = getColumnIndexOrThrow(_stmt, "resetFaktur")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _columnIndexOfTipeUsaha: Int = getColumnIndexOrThrow(_stmt, "tipeUsaha")
        val _result: PerusahaanEntity?
        if (_stmt.step()) {
          val _tmpId: String
          // The id and naPer columns are read with getText and no isNull check, because the entity
          // declares them non-null.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNaPer: String
          _tmpNaPer = _stmt.getText(_columnIndexOfNaPer)
          val _tmpNpwp: String?
          if (_stmt.isNull(_columnIndexOfNpwp)) {
            _tmpNpwp = null
          } else {
            _tmpNpwp = _stmt.getText(_columnIndexOfNpwp)
          }
          val _tmpDeskripsi: String?
          if (_stmt.isNull(_columnIndexOfDeskripsi)) {
            _tmpDeskripsi = null
          } else {
            _tmpDeskripsi = _stmt.getText(_columnIndexOfDeskripsi)
          }
          val _tmpAlamat: String?
          if (_stmt.isNull(_columnIndexOfAlamat)) {
            _tmpAlamat = null
          } else {
            _tmpAlamat = _stmt.getText(_columnIndexOfAlamat)
          }
          val _tmpTlp: String?
          if (_stmt.isNull(_columnIndexOfTlp)) {
            _tmpTlp = null
          } else {
            _tmpTlp = _stmt.getText(_columnIndexOfTlp)
          }
          val _tmpPromo: String?
          if (_stmt.isNull(_columnIndexOfPromo)) {
            _tmpPromo = null
          } else {
            _tmpPromo = _stmt.getText(_columnIndexOfPromo)
          }
          val _tmpPkp: Int?
          if (_stmt.isNull(_columnIndexOfPkp)) {
            _tmpPkp = null
          } else {
            // The value is read as a Long and narrowed with toInt, which keeps only the low 32
            // bits. A stored value of 1 comes back as 1, but a stored value beyond the Int range
            // would wrap.
            _tmpPkp = _stmt.getLong(_columnIndexOfPkp).toInt()
          }
          val _tmpPpnVal: Double?
          if (_stmt.isNull(_columnIndexOfPpnVal)) {
            _tmpPpnVal = null
          } else {
            _tmpPpnVal = _stmt.getDouble(_columnIndexOfPpnVal)
          }
          val _tmpPointKonversi: Double?
          if (_stmt.isNull(_columnIndexOfPointKonversi)) {
            _tmpPointKonversi = null
          } else {
            _tmpPointKonversi = _stmt.getDouble(_columnIndexOfPointKonversi)
          }
          val _tmpResetFaktur: String?
          if (_stmt.isNull(_columnIndexOfResetFaktur)) {
            _tmpResetFaktur = null
          } else {
            _tmpResetFaktur = _stmt.getText(_columnIndexOfResetFaktur)
          }
          // The rowVersion column is read as a full Long with no null check. The isDeleted and
          // isSynced columns that follow are narrowed to Int the same way as pkp.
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
          val _tmpTipeUsaha: String?
          if (_stmt.isNull(_columnIndexOfTipeUsaha)) {
            _tmpTipeUsaha = null
          } else {
            _tmpTipeUsaha = _stmt.getText(_columnIndexOfTipeUsaha)
          }
          // The constructor arguments are positional and follow the column order. Reordering the
          // entity's constructor parameters without changing this call would put values in the
          // wrong properties wherever the types match.
          _result = PerusahaanEntity(_tmpId,_tmpNaPer,_tmpNpwp,_tmpDeskripsi,_tmpAlamat,_tmpTlp,_tmpPromo,_tmpPkp,_tmpPpnVal,_tmpPointKonversi,_tmpResetFaktur,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError,_tmpTipeUsaha)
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
   * MAX over the whole table returns exactly one row. On an empty table that row holds NULL, so
   * the result is null. The branch where step() returns false also yields null.
   */
  public override suspend fun getMaxRowVersion(): Long? {
    val _sql: String = "SELECT MAX(rowVersion) FROM Perusahaan"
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
   * This returns every row whose isSynced is 0, and rows with isDeleted set to 1 are included as
   * well. An empty match returns an empty list, not null.
   */
  public override suspend fun selectUnsynced(): List<PerusahaanEntity> {
    val _sql: String = "SELECT * FROM Perusahaan WHERE isSynced = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNaPer: Int = getColumnIndexOrThrow(_stmt, "naPer")
        val _columnIndexOfNpwp: Int = getColumnIndexOrThrow(_stmt, "npwp")
        val _columnIndexOfDeskripsi: Int = getColumnIndexOrThrow(_stmt, "deskripsi")
        val _columnIndexOfAlamat: Int = getColumnIndexOrThrow(_stmt, "alamat")
        val _columnIndexOfTlp: Int = getColumnIndexOrThrow(_stmt, "tlp")
        val _columnIndexOfPromo: Int = getColumnIndexOrThrow(_stmt, "promo")
        val _columnIndexOfPkp: Int = getColumnIndexOrThrow(_stmt, "pkp")
        val _columnIndexOfPpnVal: Int = getColumnIndexOrThrow(_stmt, "ppnVal")
        val _columnIndexOfPointKonversi: Int = getColumnIndexOrThrow(_stmt, "pointKonversi")
        val _columnIndexOfResetFaktur: Int = getColumnIndexOrThrow(_stmt, "resetFaktur")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _columnIndexOfTipeUsaha: Int = getColumnIndexOrThrow(_stmt, "tipeUsaha")
        val _result: MutableList<PerusahaanEntity> = mutableListOf()
        // Each step() call produces one entity. The list keeps the order in which SQLite returns
        // rows, which has no ORDER BY behind it.
        while (_stmt.step()) {
          val _item: PerusahaanEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNaPer: String
          _tmpNaPer = _stmt.getText(_columnIndexOfNaPer)
          val _tmpNpwp: String?
          if (_stmt.isNull(_columnIndexOfNpwp)) {
            _tmpNpwp = null
          } else {
            _tmpNpwp = _stmt.getText(_columnIndexOfNpwp)
          }
          val _tmpDeskripsi: String?
          if (_stmt.isNull(_columnIndexOfDeskripsi)) {
            _tmpDeskripsi = null
          } else {
            _tmpDeskripsi = _stmt.getText(_columnIndexOfDeskripsi)
          }
          val _tmpAlamat: String?
          if (_stmt.isNull(_columnIndexOfAlamat)) {
            _tmpAlamat = null
          } else {
            _tmpAlamat = _stmt.getText(_columnIndexOfAlamat)
          }
          val _tmpTlp: String?
          if (_stmt.isNull(_columnIndexOfTlp)) {
            _tmpTlp = null
          } else {
            _tmpTlp = _stmt.getText(_columnIndexOfTlp)
          }
          val _tmpPromo: String?
          if (_stmt.isNull(_columnIndexOfPromo)) {
            _tmpPromo = null
          } else {
            _tmpPromo = _stmt.getText(_columnIndexOfPromo)
          }
          val _tmpPkp: Int?
          if (_stmt.isNull(_columnIndexOfPkp)) {
            _tmpPkp = null
          } else {
            _tmpPkp = _stmt.getLong(_columnIndexOfPkp).toInt()
          }
          val _tmpPpnVal: Double?
          if (_stmt.isNull(_columnIndexOfPpnVal)) {
            _tmpPpnVal = null
          } else {
            _tmpPpnVal = _stmt.getDouble(_columnIndexOfPpnVal)
          }
          val _tmpPointKonversi: Double?
          if (_stmt.isNull(_columnIndexOfPointKonversi)) {
            _tmpPointKonversi = null
          } else {
            _tmpPointKonversi = _stmt.getDouble(_columnIndexOfPointKonversi)
          }
          val _tmpResetFaktur: String?
          if (_stmt.isNull(_columnIndexOfResetFaktur)) {
            _tmpResetFaktur = null
          } else {
            _tmpResetFaktur = _stmt.getText(_columnIndexOfResetFaktur)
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
          val _tmpTipeUsaha: String?
          if (_stmt.isNull(_columnIndexOfTipeUsaha)) {
            _tmpTipeUsaha = null
          } else {
            _tmpTipeUsaha = _stmt.getText(_columnIndexOfTipeUsaha)
          }
          // A new entity is built for every row before it is added, so the list never holds shared
          // instances.
          _item = PerusahaanEntity(_tmpId,_tmpNaPer,_tmpNpwp,_tmpDeskripsi,_tmpAlamat,_tmpTlp,_tmpPromo,_tmpPkp,_tmpPpnVal,_tmpPointKonversi,_tmpResetFaktur,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError,_tmpTipeUsaha)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The same version value fills both placeholders. With version 5, only rows whose rowVersion is
   * above 5 match. With version 0, rows with rowVersion above 0 and rows with rowVersion exactly 0
   * both match. So a version of 0 returns every row whose rowVersion is zero or more, while any
   * positive version excludes rows still at 0.
   */
  public override suspend fun selectAfter(version: Long): List<PerusahaanEntity> {
    val _sql: String = "SELECT * FROM Perusahaan WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0))"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The first placeholder is the lower bound in rowVersion > ?. The second feeds the ? = 0
        // test that admits rows at version 0.
        _stmt.bindLong(_argIndex, version)
        _argIndex = 2
        _stmt.bindLong(_argIndex, version)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNaPer: Int = getColumnIndexOrThrow(_stmt, "naPer")
        val _columnIndexOfNpwp: Int = getColumnIndexOrThrow(_stmt, "npwp")
        val _columnIndexOfDeskripsi: Int = getColumnIndexOrThrow(_stmt, "deskripsi")
        val _columnIndexOfAlamat: Int = getColumnIndexOrThrow(_stmt, "alamat")
        val _columnIndexOfTlp: Int = getColumnIndexOrThrow(_stmt, "tlp")
        val _columnIndexOfPromo: Int = getColumnIndexOrThrow(_stmt, "promo")
        val _columnIndexOfPkp: Int = getColumnIndexOrThrow(_stmt, "pkp")
        val _columnIndexOfPpnVal: Int = getColumnIndexOrThrow(_stmt, "ppnVal")
        val _columnIndexOfPointKonversi: Int = getColumnIndexOrThrow(_stmt, "pointKonversi")
        val _columnIndexOfResetFaktur: Int = getColumnIndexOrThrow(_stmt, "resetFaktur")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _columnIndexOfTipeUsaha: Int = getColumnIndexOrThrow(_stmt, "tipeUsaha")
        // If no row passes the filter, the loop never runs and an empty list is returned.
        val _result: MutableList<PerusahaanEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: PerusahaanEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNaPer: String
          _tmpNaPer = _stmt.getText(_columnIndexOfNaPer)
          val _tmpNpwp: String?
          if (_stmt.isNull(_columnIndexOfNpwp)) {
            _tmpNpwp = null
          } else {
            _tmpNpwp = _stmt.getText(_columnIndexOfNpwp)
          }
          val _tmpDeskripsi: String?
          if (_stmt.isNull(_columnIndexOfDeskripsi)) {
            _tmpDeskripsi = null
          } else {
            _tmpDeskripsi = _stmt.getText(_columnIndexOfDeskripsi)
          }
          val _tmpAlamat: String?
          if (_stmt.isNull(_columnIndexOfAlamat)) {
            _tmpAlamat = null
          } else {
            _tmpAlamat = _stmt.getText(_columnIndexOfAlamat)
          }
          val _tmpTlp: String?
          if (_stmt.isNull(_columnIndexOfTlp)) {
            _tmpTlp = null
          } else {
            _tmpTlp = _stmt.getText(_columnIndexOfTlp)
          }
          val _tmpPromo: String?
          if (_stmt.isNull(_columnIndexOfPromo)) {
            _tmpPromo = null
          } else {
            _tmpPromo = _stmt.getText(_columnIndexOfPromo)
          }
          val _tmpPkp: Int?
          if (_stmt.isNull(_columnIndexOfPkp)) {
            _tmpPkp = null
          } else {
            _tmpPkp = _stmt.getLong(_columnIndexOfPkp).toInt()
          }
          val _tmpPpnVal: Double?
          if (_stmt.isNull(_columnIndexOfPpnVal)) {
            _tmpPpnVal = null
          } else {
            _tmpPpnVal = _stmt.getDouble(_columnIndexOfPpnVal)
          }
          val _tmpPointKonversi: Double?
          if (_stmt.isNull(_columnIndexOfPointKonversi)) {
            _tmpPointKonversi = null
          } else {
            _tmpPointKonversi = _stmt.getDouble(_columnIndexOfPointKonversi)
          }
          val _tmpResetFaktur: String?
          if (_stmt.isNull(_columnIndexOfResetFaktur)) {
            _tmpResetFaktur = null
          } else {
            _tmpResetFaktur = _stmt.getText(_columnIndexOfResetFaktur)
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
          val _tmpTipeUsaha: String?
          if (_stmt.isNull(_columnIndexOfTipeUsaha)) {
            _tmpTipeUsaha = null
          } else {
            _tmpTipeUsaha = _stmt.getText(_columnIndexOfTipeUsaha)
          }
          // Rows here are not filtered on isDeleted or isSynced, so a caller receives deleted and
          // unsynced rows alike whenever their rowVersion qualifies.
          _item = PerusahaanEntity(_tmpId,_tmpNaPer,_tmpNpwp,_tmpDeskripsi,_tmpAlamat,_tmpTlp,_tmpPromo,_tmpPkp,_tmpPpnVal,_tmpPointKonversi,_tmpResetFaktur,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError,_tmpTipeUsaha)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Only isSynced and serverId change. The rowVersion, syncError and all other columns keep their
   * stored values. An id that matches no row updates nothing and raises no error.
   */
  public override suspend fun updateSyncStatus(
    id: String,
    isSynced: Int,
    serverId: String?,
  ) {
    val _sql: String = "UPDATE Perusahaan SET isSynced = ?, serverId = ? WHERE id = ?"
    // This update runs as a write inside a transaction, the same mode upsert uses.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, isSynced.toLong())
        _argIndex = 2
        // A null serverId is bound as NULL, which clears any serverId the row held before.
        if (serverId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, serverId)
        }
        _argIndex = 3
        _stmt.bindText(_argIndex, id)
        // One step() executes the UPDATE. Its result is not checked, so the caller cannot tell how
        // many rows changed.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * This removes every row from the table outright, unlike the isDeleted column, which other
   * queries only filter on. Afterwards getPerusahaan returns null and getMaxRowVersion returns
   * null.
   */
  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM Perusahaan"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * This method is not suspend and returns a Flow. The query runs when the Flow is collected and
   * again whenever the Perusahaan table is marked changed by writes through this database, such as
   * upsert or deleteAll. Rows with isDeleted not equal to 0 are left out, and an empty table emits
   * an empty list.
   */
  public override fun selectAll(): Flow<List<PerusahaanEntity>> {
    val _sql: String = "SELECT * FROM Perusahaan WHERE isDeleted = 0"
    // The false argument means each query is not wrapped in a transaction. The array names the
    // tables whose changes trigger a new emission, and here that is only Perusahaan.
    return createFlow(__db, false, arrayOf("Perusahaan")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNaPer: Int = getColumnIndexOrThrow(_stmt, "naPer")
        val _columnIndexOfNpwp: Int = getColumnIndexOrThrow(_stmt, "npwp")
        val _columnIndexOfDeskripsi: Int = getColumnIndexOrThrow(_stmt, "deskripsi")
        val _columnIndexOfAlamat: Int = getColumnIndexOrThrow(_stmt, "alamat")
        val _columnIndexOfTlp: Int = getColumnIndexOrThrow(_stmt, "tlp")
        val _columnIndexOfPromo: Int = getColumnIndexOrThrow(_stmt, "promo")
        val _columnIndexOfPkp: Int = getColumnIndexOrThrow(_stmt, "pkp")
        val _columnIndexOfPpnVal: Int = getColumnIndexOrThrow(_stmt, "ppnVal")
        val _columnIndexOfPointKonversi: Int = getColumnIndexOrThrow(_stmt, "pointKonversi")
        val _columnIndexOfResetFaktur: Int = getColumnIndexOrThrow(_stmt, "resetFaktur")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _columnIndexOfTipeUsaha: Int = getColumnIndexOrThrow(_stmt, "tipeUsaha")
        // A fresh list is built on every run, so each emission is a separate list.
        val _result: MutableList<PerusahaanEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: PerusahaanEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNaPer: String
          _tmpNaPer = _stmt.getText(_columnIndexOfNaPer)
          val _tmpNpwp: String?
          if (_stmt.isNull(_columnIndexOfNpwp)) {
            _tmpNpwp = null
          } else {
            _tmpNpwp = _stmt.getText(_columnIndexOfNpwp)
          }
          val _tmpDeskripsi: String?
          if (_stmt.isNull(_columnIndexOfDeskripsi)) {
            _tmpDeskripsi = null
          } else {
            _tmpDeskripsi = _stmt.getText(_columnIndexOfDeskripsi)
          }
          val _tmpAlamat: String?
          if (_stmt.isNull(_columnIndexOfAlamat)) {
            _tmpAlamat = null
          } else {
            _tmpAlamat = _stmt.getText(_columnIndexOfAlamat)
          }
          val _tmpTlp: String?
          if (_stmt.isNull(_columnIndexOfTlp)) {
            _tmpTlp = null
          } else {
            _tmpTlp = _stmt.getText(_columnIndexOfTlp)
          }
          val _tmpPromo: String?
          if (_stmt.isNull(_columnIndexOfPromo)) {
            _tmpPromo = null
          } else {
            _tmpPromo = _stmt.getText(_columnIndexOfPromo)
          }
          val _tmpPkp: Int?
          if (_stmt.isNull(_columnIndexOfPkp)) {
            _tmpPkp = null
          } else {
            _tmpPkp = _stmt.getLong(_columnIndexOfPkp).toInt()
          }
          val _tmpPpnVal: Double?
          if (_stmt.isNull(_columnIndexOfPpnVal)) {
            _tmpPpnVal = null
          } else {
            _tmpPpnVal = _stmt.getDouble(_columnIndexOfPpnVal)
          }
          val _tmpPointKonversi: Double?
          if (_stmt.isNull(_columnIndexOfPointKonversi)) {
            _tmpPointKonversi = null
          } else {
            _tmpPointKonversi = _stmt.getDouble(_columnIndexOfPointKonversi)
          }
          val _tmpResetFaktur: String?
          if (_stmt.isNull(_columnIndexOfResetFaktur)) {
            _tmpResetFaktur = null
          } else {
            _tmpResetFaktur = _stmt.getText(_columnIndexOfResetFaktur)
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
          val _tmpTipeUsaha: String?
          if (_stmt.isNull(_columnIndexOfTipeUsaha)) {
            _tmpTipeUsaha = null
          } else {
            _tmpTipeUsaha = _stmt.getText(_columnIndexOfTipeUsaha)
          }
          // Each emitted entity is a snapshot of the row at query time. Later changes reach the
          // collector only through a new emission.
          _item = PerusahaanEntity(_tmpId,_tmpNaPer,_tmpNpwp,_tmpDeskripsi,_tmpAlamat,_tmpTlp,_tmpPromo,_tmpPkp,_tmpPpnVal,_tmpPointKonversi,_tmpResetFaktur,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError,_tmpTipeUsaha)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The id is bound as text to the single placeholder. No row matching it yields null. Rows with
   * isDeleted set to 1 are still returned.
   */
  public override suspend fun selectById(id: String): PerusahaanEntity? {
    val _sql: String = "SELECT * FROM Perusahaan WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNaPer: Int = getColumnIndexOrThrow(_stmt, "naPer")
        val _columnIndexOfNpwp: Int = getColumnIndexOrThrow(_stmt, "npwp")
        val _columnIndexOfDeskripsi: Int = getColumnIndexOrThrow(_stmt, "deskripsi")
        val _columnIndexOfAlamat: Int = getColumnIndexOrThrow(_stmt, "alamat")
        val _columnIndexOfTlp: Int = getColumnIndexOrThrow(_stmt, "tlp")
        val _columnIndexOfPromo: Int = getColumnIndexOrThrow(_stmt, "promo")
        val _columnIndexOfPkp: Int = getColumnIndexOrThrow(_stmt, "pkp")
        val _columnIndexOfPpnVal: Int = getColumnIndexOrThrow(_stmt, "ppnVal")
        val _columnIndexOfPointKonversi: Int = getColumnIndexOrThrow(_stmt, "pointKonversi")
        val _columnIndexOfResetFaktur: Int = getColumnIndexOrThrow(_stmt, "resetFaktur")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _columnIndexOfTipeUsaha: Int = getColumnIndexOrThrow(_stmt, "tipeUsaha")
        val _result: PerusahaanEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNaPer: String
          _tmpNaPer = _stmt.getText(_columnIndexOfNaPer)
          val _tmpNpwp: String?
          if (_stmt.isNull(_columnIndexOfNpwp)) {
            _tmpNpwp = null
          } else {
            _tmpNpwp = _stmt.getText(_columnIndexOfNpwp)
          }
          val _tmpDeskripsi: String?
          if (_stmt.isNull(_columnIndexOfDeskripsi)) {
            _tmpDeskripsi = null
          } else {
            _tmpDeskripsi = _stmt.getText(_columnIndexOfDeskripsi)
          }
          val _tmpAlamat: String?
          if (_stmt.isNull(_columnIndexOfAlamat)) {
            _tmpAlamat = null
          } else {
            _tmpAlamat = _stmt.getText(_columnIndexOfAlamat)
          }
          val _tmpTlp: String?
          if (_stmt.isNull(_columnIndexOfTlp)) {
            _tmpTlp = null
          } else {
            _tmpTlp = _stmt.getText(_columnIndexOfTlp)
          }
          val _tmpPromo: String?
          if (_stmt.isNull(_columnIndexOfPromo)) {
            _tmpPromo = null
          } else {
            _tmpPromo = _stmt.getText(_columnIndexOfPromo)
          }
          val _tmpPkp: Int?
          if (_stmt.isNull(_columnIndexOfPkp)) {
            _tmpPkp = null
          } else {
            _tmpPkp = _stmt.getLong(_columnIndexOfPkp).toInt()
          }
          val _tmpPpnVal: Double?
          if (_stmt.isNull(_columnIndexOfPpnVal)) {
            _tmpPpnVal = null
          } else {
            _tmpPpnVal = _stmt.getDouble(_columnIndexOfPpnVal)
          }
          val _tmpPointKonversi: Double?
          if (_stmt.isNull(_columnIndexOfPointKonversi)) {
            _tmpPointKonversi = null
          } else {
            _tmpPointKonversi = _stmt.getDouble(_columnIndexOfPointKonversi)
          }
          val _tmpResetFaktur: String?
          if (_stmt.isNull(_columnIndexOfResetFaktur)) {
            _tmpResetFaktur = null
          } else {
            _tmpResetFaktur = _stmt.getText(_columnIndexOfResetFaktur)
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
          val _tmpTipeUsaha: String?
          if (_stmt.isNull(_columnIndexOfTipeUsaha)) {
            _tmpTipeUsaha = null
          } else {
            _tmpTipeUsaha = _stmt.getText(_columnIndexOfTipeUsaha)
          }
          // The row is mapped in the same positional order used by every other read in this class.
          _result = PerusahaanEntity(_tmpId,_tmpNaPer,_tmpNpwp,_tmpDeskripsi,_tmpAlamat,_tmpTlp,_tmpPromo,_tmpPkp,_tmpPpnVal,_tmpPointKonversi,_tmpResetFaktur,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError,_tmpTipeUsaha)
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
   * If several rows share the same naPer, LIMIT 1 with no ORDER BY returns whichever one SQLite
   * yields first. The match is the plain = comparison on the bound text.
   */
  public override suspend fun selectByNaPer(naPer: String): PerusahaanEntity? {
    val _sql: String = "SELECT * FROM Perusahaan WHERE naPer = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, naPer)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNaPer: Int = getColumnIndexOrThrow(_stmt, "naPer")
        val _columnIndexOfNpwp: Int = getColumnIndexOrThrow(_stmt, "npwp")
        val _columnIndexOfDeskripsi: Int = getColumnIndexOrThrow(_stmt, "deskripsi")
        val _columnIndexOfAlamat: Int = getColumnIndexOrThrow(_stmt, "alamat")
        val _columnIndexOfTlp: Int = getColumnIndexOrThrow(_stmt, "tlp")
        val _columnIndexOfPromo: Int = getColumnIndexOrThrow(_stmt, "promo")
        val _columnIndexOfPkp: Int = getColumnIndexOrThrow(_stmt, "pkp")
        val _columnIndexOfPpnVal: Int = getColumnIndexOrThrow(_stmt, "ppnVal")
        val _columnIndexOfPointKonversi: Int = getColumnIndexOrThrow(_stmt, "pointKonversi")
        val _columnIndexOfResetFaktur: Int = getColumnIndexOrThrow(_stmt, "resetFaktur")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
        val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfSyncError: Int = getColumnIndexOrThrow(_stmt, "syncError")
        val _columnIndexOfTipeUsaha: Int = getColumnIndexOrThrow(_stmt, "tipeUsaha")
        val _result: PerusahaanEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNaPer: String
          _tmpNaPer = _stmt.getText(_columnIndexOfNaPer)
          val _tmpNpwp: String?
          if (_stmt.isNull(_columnIndexOfNpwp)) {
            _tmpNpwp = null
          } else {
            _tmpNpwp = _stmt.getText(_columnIndexOfNpwp)
          }
          val _tmpDeskripsi: String?
          if (_stmt.isNull(_columnIndexOfDeskripsi)) {
            _tmpDeskripsi = null
          } else {
            _tmpDeskripsi = _stmt.getText(_columnIndexOfDeskripsi)
          }
          val _tmpAlamat: String?
          if (_stmt.isNull(_columnIndexOfAlamat)) {
            _tmpAlamat = null
          } else {
            _tmpAlamat = _stmt.getText(_columnIndexOfAlamat)
          }
          val _tmpTlp: String?
          if (_stmt.isNull(_columnIndexOfTlp)) {
            _tmpTlp = null
          } else {
            _tmpTlp = _stmt.getText(_columnIndexOfTlp)
          }
          val _tmpPromo: String?
          if (_stmt.isNull(_columnIndexOfPromo)) {
            _tmpPromo = null
          } else {
            _tmpPromo = _stmt.getText(_columnIndexOfPromo)
          }
          val _tmpPkp: Int?
          if (_stmt.isNull(_columnIndexOfPkp)) {
            _tmpPkp = null
          } else {
            _tmpPkp = _stmt.getLong(_columnIndexOfPkp).toInt()
          }
          val _tmpPpnVal: Double?
          if (_stmt.isNull(_columnIndexOfPpnVal)) {
            _tmpPpnVal = null
          } else {
            _tmpPpnVal = _stmt.getDouble(_columnIndexOfPpnVal)
          }
          val _tmpPointKonversi: Double?
          if (_stmt.isNull(_columnIndexOfPointKonversi)) {
            _tmpPointKonversi = null
          } else {
            _tmpPointKonversi = _stmt.getDouble(_columnIndexOfPointKonversi)
          }
          val _tmpResetFaktur: String?
          if (_stmt.isNull(_columnIndexOfResetFaktur)) {
            _tmpResetFaktur = null
          } else {
            _tmpResetFaktur = _stmt.getText(_columnIndexOfResetFaktur)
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
          val _tmpTipeUsaha: String?
          if (_stmt.isNull(_columnIndexOfTipeUsaha)) {
            _tmpTipeUsaha = null
          } else {
            _tmpTipeUsaha = _stmt.getText(_columnIndexOfTipeUsaha)
          }
          // This builds the entity with the same positional argument list as the other single-row
          // reads.
          _result = PerusahaanEntity(_tmpId,_tmpNaPer,_tmpNpwp,_tmpDeskripsi,_tmpAlamat,_tmpTlp,_tmpPromo,_tmpPkp,_tmpPpnVal,_tmpPointKonversi,_tmpResetFaktur,_tmpRowVersion,_tmpIsDeleted,_tmpIsSynced,_tmpServerId,_tmpSyncError,_tmpTipeUsaha)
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
   * The list is empty because every property maps directly to a text, integer or real binding, so
   * no converter class is needed.
   */
  public companion object {
    /**
     * An empty list means Room has no converter instances to supply when it constructs this class.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
