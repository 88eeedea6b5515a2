/*
 * Reads and writes rows of the UsersMaster table through a RoomDatabase, mapping each row to and
 * from UsersMasterEntity. Writes of whole entities go through one upsert adapter built in init,
 * which pairs an INSERT statement with an UPDATE keyed on uid. Each query prepares SQL, binds
 * parameters, resolves column positions by name, steps through the rows and builds entities, then
 * closes the statement in a finally block. Every method runs inside performSuspending: reads pass
 * isReadOnly = true without a transaction, and writes pass isReadOnly = false inside a
 * transaction. getMaxRowVersion and selectAfter work as a pair, reading the highest rowVersion and
 * then the rows above a given version.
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
import snr.keikopos.db.entities.UsersMasterEntity

/**
 * Implements UsersMasterDao over the RoomDatabase given to the constructor; the only state is that
 * database and the upsert adapter, both set once in init and never reassigned.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "RemoveRedundantQualifierName")
public class UsersMasterDao_Impl(
  __db: RoomDatabase,
) : UsersMasterDao {
  /**
   * Shared by every method as the first argument to performSuspending, which supplies the
   * connection each statement is prepared on.
   */
  private val __db: RoomDatabase

  /**
   * Combines the insert adapter and the update adapter below: Room's EntityUpsertAdapter tries the
   * INSERT first and, when it fails on a uniqueness conflict, runs the UPDATE for the same entity
   * instead.
   */
  private val __upsertAdapterOfUsersMasterEntity: EntityUpsertAdapter<UsersMasterEntity>

  /**
   * Both fields are val and are assigned here, so they are set before any DAO method can run.
   */
  init {
    this.__db = __db
    this.__upsertAdapterOfUsersMasterEntity = EntityUpsertAdapter<UsersMasterEntity>(object : EntityInsertAdapter<UsersMasterEntity>() {
      // Lists all fifteen columns with fifteen placeholders; placeholder n is filled by bind index
      // n below, so the column order here and the bind order must change together.
      protected override fun createQuery(): String =
          "INSERT INTO `UsersMaster` (`uid`,`email`,`nama`,`password`,`registered`,`expired`,`type`,`dbPath`,`perusahaanNama`,`perusahaanSlogan`,`perusahaanAlamat`,`perusahaanTlp`,`licenseToken`,`isPkp`,`rowVersion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Fills placeholders 1 to 15 from the entity; nullable properties are copied to a local and
      // bound as SQL NULL when absent, while uid, email and password are bound as text directly.
      protected override fun bind(statement: SQLiteStatement, entity: UsersMasterEntity) {
        statement.bindText(1, entity.uid)
        statement.bindText(2, entity.email)
        val _tmpNama: String? = entity.nama
        if (_tmpNama == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpNama)
        }
        statement.bindText(4, entity.password)
        val _tmpRegistered: String? = entity.registered
        if (_tmpRegistered == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpRegistered)
        }
        val _tmpExpired: String? = entity.expired
        if (_tmpExpired == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpExpired)
        }
        val _tmpType: String? = entity.type
        if (_tmpType == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpType)
        }
        val _tmpDbPath: String? = entity.dbPath
        if (_tmpDbPath == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpDbPath)
        }
        val _tmpPerusahaanNama: String? = entity.perusahaanNama
        if (_tmpPerusahaanNama == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpPerusahaanNama)
        }
        val _tmpPerusahaanSlogan: String? = entity.perusahaanSlogan
        if (_tmpPerusahaanSlogan == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpPerusahaanSlogan)
        }
        val _tmpPerusahaanAlamat: String? = entity.perusahaanAlamat
        if (_tmpPerusahaanAlamat == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpPerusahaanAlamat)
        }
        val _tmpPerusahaanTlp: String? = entity.perusahaanTlp
        if (_tmpPerusahaanTlp == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpPerusahaanTlp)
        }
        val _tmpLicenseToken: String? = entity.licenseToken
        if (_tmpLicenseToken == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpLicenseToken)
        }
        // isPkp is an Int on the entity and is stored as an integer column; for example isPkp = 1
        // is bound as 1L.
        statement.bindLong(14, entity.isPkp.toLong())
        // rowVersion is bound as given; selectAfter and getMaxRowVersion both compare and
        // aggregate this column.
        statement.bindLong(15, entity.rowVersion)
      }
    }, object : EntityDeleteOrUpdateAdapter<UsersMasterEntity>() {
      // Sets every column, uid included, and selects the row by uid, so placeholder 16 repeats the
      // key and the statement has sixteen placeholders in total.
      protected override fun createQuery(): String =
          "UPDATE `UsersMaster` SET `uid` = ?,`email` = ?,`nama` = ?,`password` = ?,`registered` = ?,`expired` = ?,`type` = ?,`dbPath` = ?,`perusahaanNama` = ?,`perusahaanSlogan` = ?,`perusahaanAlamat` = ?,`perusahaanTlp` = ?,`licenseToken` = ?,`isPkp` = ?,`rowVersion` = ? WHERE `uid` = ?"

      // Binds indexes 1 to 15 in the same order as the insert binder, then adds the WHERE key at
      // index 16.
      protected override fun bind(statement: SQLiteStatement, entity: UsersMasterEntity) {
        statement.bindText(1, entity.uid)
        statement.bindText(2, entity.email)
        val _tmpNama: String? = entity.nama
        if (_tmpNama == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpNama)
        }
        statement.bindText(4, entity.password)
        val _tmpRegistered: String? = entity.registered
        if (_tmpRegistered == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpRegistered)
        }
        val _tmpExpired: String? = entity.expired
        if (_tmpExpired == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpExpired)
        }
        val _tmpType: String? = entity.type
        if (_tmpType == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpType)
        }
        val _tmpDbPath: String? = entity.dbPath
        if (_tmpDbPath == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpDbPath)
        }
        val _tmpPerusahaanNama: String? = entity.perusahaanNama
        if (_tmpPerusahaanNama == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpPerusahaanNama)
        }
        val _tmpPerusahaanSlogan: String? = entity.perusahaanSlogan
        if (_tmpPerusahaanSlogan == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpPerusahaanSlogan)
        }
        val _tmpPerusahaanAlamat: String? = entity.perusahaanAlamat
        if (_tmpPerusahaanAlamat == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpPerusahaanAlamat)
        }
        val _tmpPerusahaanTlp: String? = entity.perusahaanTlp
        if (_tmpPerusahaanTlp == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpPerusahaanTlp)
        }
        val _tmpLicenseToken: String? = entity.licenseToken
        if (_tmpLicenseToken == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpLicenseToken)
        }
        statement.bindLong(14, entity.isPkp.toLong())
        statement.bindLong(15, entity.rowVersion)
        // The same uid fills both the SET value at 1 and the WHERE key at 16, so an update
        // rewrites the matched row in place without changing its key; if no row has this uid,
        // nothing is updated.
        statement.bindText(16, entity.uid)
      }
    })
  }

  /**
   * Runs as a write inside a transaction, so the insert attempt and any fallback update happen
   * together on one connection.
   */
  public override suspend fun upsert(user: UsersMasterEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfUsersMasterEntity.upsert(_connection, user)
  }

  /**
   * Returns the row whose email matches, or null when none does; only the first row stepped is
   * read, and with no ORDER BY there is no set choice among several rows sharing one email.
   */
  public override suspend fun getByEmail(email: String): UsersMasterEntity? {
    val _sql: String = "SELECT * FROM UsersMaster WHERE email = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Statement parameters are 1-based, so the single placeholder in the SQL is index 1.
        _stmt.bindText(_argIndex, email)
        // Column positions are looked up by name once, before stepping, because SELECT * does not
        // fix an order; getColumnIndexOrThrow throws if the result lacks a named column, for
        // example when the table schema differs from the entity.
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfPassword: Int = getColumnIndexOrThrow(_stmt, "password")
        val _columnIndexOfRegistered: Int = getColumnIndexOrThrow(_stmt, "registered")
        val _columnIndexOfExpired: Int = getColumnIndexOrThrow(_stmt, "expired")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfDbPath: Int = getColumnIndexOrThrow(_stmt, "dbPath")
        val _columnIndexOfPerusahaanNama: Int = getColumnIndexOrThrow(_stmt, "perusahaanNama")
        val _columnIndexOfPerusahaanSlogan: Int = getColumnIndexOrThrow(_stmt, "perusahaanSlogan")
        val _columnIndexOfPerusahaanAlamat: Int = getColumnIndexOrThrow(_stmt, "perusahaanAlamat")
        val _columnIndexOfPerusahaanTlp: Int = getColumnIndexOrThrow(_stmt, "perusahaanTlp")
        val _columnIndexOfLicenseToken: Int = getColumnIndexOrThrow(_stmt, "licenseToken")
        val _columnIndexOfIsPkp: Int = getColumnIndexOrThrow(_stmt, "isPkp")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _result: UsersMasterEntity?
        if (_stmt.step()) {
          val _tmpUid: String
          // uid, email and password are read straight as text, matching their non-null types on
          // the entity.
          _tmpUid = _stmt.getText(_columnIndexOfUid)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          val _tmpNama: String?
          if (_stmt.isNull(_columnIndexOfNama)) {
            _tmpNama = null
          } else {
            _tmpNama = _stmt.getText(_columnIndexOfNama)
          }
          val _tmpPassword: String
          _tmpPassword = _stmt.getText(_columnIndexOfPassword)
          val _tmpRegistered: String?
          if (_stmt.isNull(_columnIndexOfRegistered)) {
            _tmpRegistered = null
          } else {
            _tmpRegistered = _stmt.getText(_columnIndexOfRegistered)
          }
          val _tmpExpired: String?
          if (_stmt.isNull(_columnIndexOfExpired)) {
            _tmpExpired = null
          } else {
            _tmpExpired = _stmt.getText(_columnIndexOfExpired)
          }
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          val _tmpDbPath: String?
          if (_stmt.isNull(_columnIndexOfDbPath)) {
            _tmpDbPath = null
          } else {
            _tmpDbPath = _stmt.getText(_columnIndexOfDbPath)
          }
          val _tmpPerusahaanNama: String?
          if (_stmt.isNull(_columnIndexOfPerusahaanNama)) {
            _tmpPerusahaanNama = null
          } else {
            _tmpPerusahaanNama = _stmt.getText(_columnIndexOfPerusahaanNama)
          }
          val _tmpPerusahaanSlogan: String?
          if (_stmt.isNull(_columnIndexOfPerusahaanSlogan)) {
            _tmpPerusahaanSlogan = null
          } else {
            _tmpPerusahaanSlogan = _stmt.getText(_columnIndexOfPerusahaanSlogan)
          }
          val _tmpPerusahaanAlamat: String?
          if (_stmt.isNull(_columnIndexOfPerusahaanAlamat)) {
            _tmpPerusahaanAlamat = null
          } else {
            _tmpPerusahaanAlamat = _stmt.getText(_columnIndexOfPerusahaanAlamat)
          }
          val _tmpPerusahaanTlp: String?
          if (_stmt.isNull(_columnIndexOfPerusahaanTlp)) {
            _tmpPerusahaanTlp = null
          } else {
            _tmpPerusahaanTlp = _stmt.getText(_columnIndexOfPerusahaanTlp)
          }
          val _tmpLicenseToken: String?
          if (_stmt.isNull(_columnIndexOfLicenseToken)) {
            _tmpLicenseToken = null
          } else {
            _tmpLicenseToken = _stmt.getText(_columnIndexOfLicenseToken)
          }
          val _tmpIsPkp: Int
          // The integer column comes back as Long and is narrowed with toInt, which keeps the low
          // 32 bits; any value written from an Int through bindLong(toLong) therefore reads back
          // unchanged, e.g. 1L becomes 1.
          _tmpIsPkp = _stmt.getLong(_columnIndexOfIsPkp).toInt()
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          // Named arguments tie each local to its property, so this call does not depend on the
          // constructor's parameter order.
          _result = UsersMasterEntity(
            uid = _tmpUid,
            email = _tmpEmail,
            nama = _tmpNama,
            password = _tmpPassword,
            registered = _tmpRegistered,
            expired = _tmpExpired,
            type = _tmpType,
            dbPath = _tmpDbPath,
            perusahaanNama = _tmpPerusahaanNama,
            perusahaanSlogan = _tmpPerusahaanSlogan,
            perusahaanAlamat = _tmpPerusahaanAlamat,
            perusahaanTlp = _tmpPerusahaanTlp,
            licenseToken = _tmpLicenseToken,
            isPkp = _tmpIsPkp,
            rowVersion = _tmpRowVersion
          )
        } else {
          // No matching row gives null rather than an exception.
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a column lookup or read throws.
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row of the table with no filter or ORDER BY; an empty table gives an empty list.
   */
  public override suspend fun getAll(): List<UsersMasterEntity> {
    val _sql: String = "SELECT * FROM UsersMaster"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfPassword: Int = getColumnIndexOrThrow(_stmt, "password")
        val _columnIndexOfRegistered: Int = getColumnIndexOrThrow(_stmt, "registered")
        val _columnIndexOfExpired: Int = getColumnIndexOrThrow(_stmt, "expired")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfDbPath: Int = getColumnIndexOrThrow(_stmt, "dbPath")
        val _columnIndexOfPerusahaanNama: Int = getColumnIndexOrThrow(_stmt, "perusahaanNama")
        val _columnIndexOfPerusahaanSlogan: Int = getColumnIndexOrThrow(_stmt, "perusahaanSlogan")
        val _columnIndexOfPerusahaanAlamat: Int = getColumnIndexOrThrow(_stmt, "perusahaanAlamat")
        val _columnIndexOfPerusahaanTlp: Int = getColumnIndexOrThrow(_stmt, "perusahaanTlp")
        val _columnIndexOfLicenseToken: Int = getColumnIndexOrThrow(_stmt, "licenseToken")
        val _columnIndexOfIsPkp: Int = getColumnIndexOrThrow(_stmt, "isPkp")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _result: MutableList<UsersMasterEntity> = mutableListOf()
        // Steps until it returns false, adding one entity per row, so the list has exactly as many
        // entries as the table has rows.
        while (_stmt.step()) {
          val _item: UsersMasterEntity
          val _tmpUid: String
          _tmpUid = _stmt.getText(_columnIndexOfUid)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          val _tmpNama: String?
          if (_stmt.isNull(_columnIndexOfNama)) {
            _tmpNama = null
          } else {
            _tmpNama = _stmt.getText(_columnIndexOfNama)
          }
          val _tmpPassword: String
          _tmpPassword = _stmt.getText(_columnIndexOfPassword)
          val _tmpRegistered: String?
          if (_stmt.isNull(_columnIndexOfRegistered)) {
            _tmpRegistered = null
          } else {
            _tmpRegistered = _stmt.getText(_columnIndexOfRegistered)
          }
          val _tmpExpired: String?
          if (_stmt.isNull(_columnIndexOfExpired)) {
            _tmpExpired = null
          } else {
            _tmpExpired = _stmt.getText(_columnIndexOfExpired)
          }
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          val _tmpDbPath: String?
          if (_stmt.isNull(_columnIndexOfDbPath)) {
            _tmpDbPath = null
          } else {
            _tmpDbPath = _stmt.getText(_columnIndexOfDbPath)
          }
          val _tmpPerusahaanNama: String?
          if (_stmt.isNull(_columnIndexOfPerusahaanNama)) {
            _tmpPerusahaanNama = null
          } else {
            _tmpPerusahaanNama = _stmt.getText(_columnIndexOfPerusahaanNama)
          }
          val _tmpPerusahaanSlogan: String?
          if (_stmt.isNull(_columnIndexOfPerusahaanSlogan)) {
            _tmpPerusahaanSlogan = null
          } else {
            _tmpPerusahaanSlogan = _stmt.getText(_columnIndexOfPerusahaanSlogan)
          }
          val _tmpPerusahaanAlamat: String?
          if (_stmt.isNull(_columnIndexOfPerusahaanAlamat)) {
            _tmpPerusahaanAlamat = null
          } else {
            _tmpPerusahaanAlamat = _stmt.getText(_columnIndexOfPerusahaanAlamat)
          }
          val _tmpPerusahaanTlp: String?
          if (_stmt.isNull(_columnIndexOfPerusahaanTlp)) {
            _tmpPerusahaanTlp = null
          } else {
            _tmpPerusahaanTlp = _stmt.getText(_columnIndexOfPerusahaanTlp)
          }
          val _tmpLicenseToken: String?
          if (_stmt.isNull(_columnIndexOfLicenseToken)) {
            _tmpLicenseToken = null
          } else {
            _tmpLicenseToken = _stmt.getText(_columnIndexOfLicenseToken)
          }
          val _tmpIsPkp: Int
          _tmpIsPkp = _stmt.getLong(_columnIndexOfIsPkp).toInt()
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          // Positional arguments: the order must match the entity constructor, which the named
          // call in getByEmail shows as uid, email, nama, password, registered, expired, type,
          // dbPath, perusahaanNama, perusahaanSlogan, perusahaanAlamat, perusahaanTlp,
          // licenseToken, isPkp, rowVersion.
          _item = UsersMasterEntity(_tmpUid,_tmpEmail,_tmpNama,_tmpPassword,_tmpRegistered,_tmpExpired,_tmpType,_tmpDbPath,_tmpPerusahaanNama,_tmpPerusahaanSlogan,_tmpPerusahaanAlamat,_tmpPerusahaanTlp,_tmpLicenseToken,_tmpIsPkp,_tmpRowVersion)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the highest rowVersion in the table, or null when there is nothing to aggregate; a
   * caller can pass the result to selectAfter to read later rows.
   */
  public override suspend fun getMaxRowVersion(): Long? {
    // MAX with no GROUP BY always yields exactly one row; on an empty table that row holds NULL,
    // which the isNull branch turns into null.
    val _sql: String = "SELECT MAX(rowVersion) FROM UsersMaster"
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
   * Returns rows with rowVersion greater than version, plus, only when version is 0, rows whose
   * rowVersion is exactly 0; for version = 5 rows at 6 and 7 are returned but not 5, while for
   * version = 0 rows at 0, 1, 2 and so on are all returned. Negative rowVersion values are never
   * returned for version 0 or above.
   */
  public override suspend fun selectAfter(version: Long): List<UsersMasterEntity> {
    // Each ? is a separate parameter, so version has to be bound at both positions for the two
    // comparisons to use the same value.
    val _sql: String = "SELECT * FROM UsersMaster WHERE (rowVersion > ? OR (rowVersion = 0 AND ? = 0))"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Placeholder 1 is the rowVersion > ? comparison.
        _stmt.bindLong(_argIndex, version)
        _argIndex = 2
        // Placeholder 2 is the ? = 0 test, which switches on the rowVersion = 0 branch only when
        // the caller asked from version 0.
        _stmt.bindLong(_argIndex, version)
        // Column lookups and row mapping below follow getAll exactly; only the WHERE clause and
        // its two bindings differ.
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfNama: Int = getColumnIndexOrThrow(_stmt, "nama")
        val _columnIndexOfPassword: Int = getColumnIndexOrThrow(_stmt, "password")
        val _columnIndexOfRegistered: Int = getColumnIndexOrThrow(_stmt, "registered")
        val _columnIndexOfExpired: Int = getColumnIndexOrThrow(_stmt, "expired")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfDbPath: Int = getColumnIndexOrThrow(_stmt, "dbPath")
        val _columnIndexOfPerusahaanNama: Int = getColumnIndexOrThrow(_stmt, "perusahaanNama")
        val _columnIndexOfPerusahaanSlogan: Int = getColumnIndexOrThrow(_stmt, "perusahaanSlogan")
        val _columnIndexOfPerusahaanAlamat: Int = getColumnIndexOrThrow(_stmt, "perusahaanAlamat")
        val _columnIndexOfPerusahaanTlp: Int = getColumnIndexOrThrow(_stmt, "perusahaanTlp")
        val _columnIndexOfLicenseToken: Int = getColumnIndexOrThrow(_stmt, "licenseToken")
        val _columnIndexOfIsPkp: Int = getColumnIndexOrThrow(_stmt, "isPkp")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _result: MutableList<UsersMasterEntity> = mutableListOf()
        // Every row passing the filter is mapped, and an empty result gives an empty list.
        while (_stmt.step()) {
          val _item: UsersMasterEntity
          val _tmpUid: String
          _tmpUid = _stmt.getText(_columnIndexOfUid)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          val _tmpNama: String?
          if (_stmt.isNull(_columnIndexOfNama)) {
            _tmpNama = null
          } else {
            _tmpNama = _stmt.getText(_columnIndexOfNama)
          }
          val _tmpPassword: String
          _tmpPassword = _stmt.getText(_columnIndexOfPassword)
          val _tmpRegistered: String?
          if (_stmt.isNull(_columnIndexOfRegistered)) {
            _tmpRegistered = null
          } else {
            _tmpRegistered = _stmt.getText(_columnIndexOfRegistered)
          }
          val _tmpExpired: String?
          if (_stmt.isNull(_columnIndexOfExpired)) {
            _tmpExpired = null
          } else {
            _tmpExpired = _stmt.getText(_columnIndexOfExpired)
          }
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          val _tmpDbPath: String?
          if (_stmt.isNull(_columnIndexOfDbPath)) {
            _tmpDbPath = null
          } else {
            _tmpDbPath = _stmt.getText(_columnIndexOfDbPath)
          }
          val _tmpPerusahaanNama: String?
          if (_stmt.isNull(_columnIndexOfPerusahaanNama)) {
            _tmpPerusahaanNama = null
          } else {
            _tmpPerusahaanNama = _stmt.getText(_columnIndexOfPerusahaanNama)
          }
          val _tmpPerusahaanSlogan: String?
          if (_stmt.isNull(_columnIndexOfPerusahaanSlogan)) {
            _tmpPerusahaanSlogan = null
          } else {
            _tmpPerusahaanSlogan = _stmt.getText(_columnIndexOfPerusahaanSlogan)
          }
          val _tmpPerusahaanAlamat: String?
          if (_stmt.isNull(_columnIndexOfPerusahaanAlamat)) {
            _tmpPerusahaanAlamat = null
          } else {
            _tmpPerusahaanAlamat = _stmt.getText(_columnIndexOfPerusahaanAlamat)
          }
          val _tmpPerusahaanTlp: String?
          if (_stmt.isNull(_columnIndexOfPerusahaanTlp)) {
            _tmpPerusahaanTlp = null
          } else {
            _tmpPerusahaanTlp = _stmt.getText(_columnIndexOfPerusahaanTlp)
          }
          val _tmpLicenseToken: String?
          if (_stmt.isNull(_columnIndexOfLicenseToken)) {
            _tmpLicenseToken = null
          } else {
            _tmpLicenseToken = _stmt.getText(_columnIndexOfLicenseToken)
          }
          val _tmpIsPkp: Int
          _tmpIsPkp = _stmt.getLong(_columnIndexOfIsPkp).toInt()
          val _tmpRowVersion: Long
          _tmpRowVersion = _stmt.getLong(_columnIndexOfRowVersion)
          // Same positional constructor order as in getAll.
          _item = UsersMasterEntity(_tmpUid,_tmpEmail,_tmpNama,_tmpPassword,_tmpRegistered,_tmpExpired,_tmpType,_tmpDbPath,_tmpPerusahaanNama,_tmpPerusahaanSlogan,_tmpPerusahaanAlamat,_tmpPerusahaanTlp,_tmpLicenseToken,_tmpIsPkp,_tmpRowVersion)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every row whose email equals the argument, in a write transaction; an email that
   * matches nothing deletes nothing and raises no error.
   */
  public override suspend fun deleteByEmail(email: String) {
    val _sql: String = "DELETE FROM UsersMaster WHERE email = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The single placeholder is index 1, as in getByEmail.
        _stmt.bindText(_argIndex, email)
        // One step runs the DELETE to completion, since a DELETE returns no rows to iterate.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes all rows of UsersMaster in a write transaction; afterwards getAll returns an empty
   * list and getMaxRowVersion returns null.
   */
  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM UsersMaster"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // One step runs the whole statement; nothing is read back.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reports the type converter classes this DAO needs from the database.
   */
  public companion object {
    /**
     * Empty because every column is bound and read with the statement's own text and integer
     * accessors, with isPkp converted by toLong and toInt in place.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
