/*
 * Implements the Room database that holds three tables: UsersMaster, OcrConfig and Promotion. When
 * Room opens the file it uses the delegate from createOpenDelegate. On a fresh file it calls
 * createAllTables. On an upgrade it calls onPreMigrate before running the builder's migrations.
 * After a create or a migration, onValidateSchema checks the live schema against the column and
 * index lists built here, and onOpen then starts the invalidation tracker. The three DAOs are
 * built lazily and all share this database instance. The tracker from createInvalidationTracker
 * watches the same three tables so that observers of DAO queries are told when rows change.
 */
package snr.keikopos.db

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass
import snr.keikopos.db.dao.OcrConfigDao
import snr.keikopos.db.dao.OcrConfigDao_Impl
import snr.keikopos.db.dao.PromotionDao
import snr.keikopos.db.dao.PromotionDao_Impl
import snr.keikopos.db.dao.UsersMasterDao
import snr.keikopos.db.dao.UsersMasterDao_Impl

@Suppress("UNCHECKED_CAST", "LocalVariableName", "ObjectPropertyName")
public class RegistryDatabase_Impl : RegistryDatabase() {
  /**
   * Each DAO is built on the first call to its accessor and then reused. Kotlin's default lazy is
   * synchronized, so threads racing on the first call still get the same instance.
   */
  private val _usersMasterDao: Lazy<UsersMasterDao> = lazy {
    UsersMasterDao_Impl(this)
  }

  private val _ocrConfigDao: Lazy<OcrConfigDao> = lazy {
    OcrConfigDao_Impl(this)
  }

  private val _promotionDao: Lazy<PromotionDao> = lazy {
    PromotionDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Schema version 6 matches the last migration (5 to 6) that the builder registers. Room
    // compares the first hash with the one stored in room_master_table to catch a schema change
    // made without a version bump.
    val _openDelegate = object : RoomOpenDelegate(6,
        "f9206009d08c63e889d1b07bfea0ec49", "b8cebffe815be9b155c18158912fb7c9") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // IF NOT EXISTS makes a second run harmless. uid is the only primary-key column, and the
        // integer flags isPkp and rowVersion can never be null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `UsersMaster` (`uid` TEXT NOT NULL, `email` TEXT NOT NULL, `nama` TEXT, `password` TEXT NOT NULL, `registered` TEXT, `expired` TEXT, `type` TEXT, `dbPath` TEXT, `perusahaanNama` TEXT, `perusahaanSlogan` TEXT, `perusahaanAlamat` TEXT, `perusahaanTlp` TEXT, `licenseToken` TEXT, `isPkp` INTEGER NOT NULL, `rowVersion` INTEGER NOT NULL, PRIMARY KEY(`uid`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `OcrConfig` (`id` TEXT NOT NULL, `email` TEXT NOT NULL, `apiKey` TEXT, `model` TEXT NOT NULL, `providers` TEXT NOT NULL, `baseUrl` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Column order in this composite index is (email, sortOrder). It must match the Index
        // built in onValidateSchema, or validation fails.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_OcrConfig_email_sortOrder` ON `OcrConfig` (`email`, `sortOrder`)")
        // With AUTOINCREMENT, SQLite never reuses the id of a deleted promotion.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Promotion` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `kodePromo` TEXT NOT NULL, `tipe` TEXT NOT NULL, `mulai` TEXT NOT NULL, `berakhir` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Promotion_kodePromo` ON `Promotion` (`kodePromo`)")
        // The master table holds one fixed row (id 42). INSERT OR REPLACE overwrites it rather
        // than adding a duplicate, and the stored hash equals the first hash given to the
        // delegate.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f9206009d08c63e889d1b07bfea0ec49')")
      }

      // Only the three entity tables are dropped. room_master_table stays, and its row is
      // rewritten by the next createAllTables.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `UsersMaster`")
        connection.execSQL("DROP TABLE IF EXISTS `OcrConfig`")
        connection.execSQL("DROP TABLE IF EXISTS `Promotion`")
      }

      // No seed rows are inserted after creation.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Runs on every open, so that table-change tracking is in place before any DAO query is
        // observed.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes any FTS content-sync triggers before migrations run, so they cannot fire while
        // tables are rewritten.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Column arguments are name, SQL type, not-null flag, primary-key position (1 for the first
      // key column, 0 for none) and default (null). Tables are checked in a fixed order, and the
      // first mismatch returns at once. Tables after that one are not checked.
      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsUsersMaster: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // uid has key position 1 because it is the sole primary key. Every other UsersMaster
        // column uses 0.
        _columnsUsersMaster.put("uid", TableInfo.Column("uid", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsersMaster.put("email", TableInfo.Column("email", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsersMaster.put("nama", TableInfo.Column("nama", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsersMaster.put("password", TableInfo.Column("password", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsersMaster.put("registered", TableInfo.Column("registered", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsersMaster.put("expired", TableInfo.Column("expired", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsersMaster.put("type", TableInfo.Column("type", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsersMaster.put("dbPath", TableInfo.Column("dbPath", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsersMaster.put("perusahaanNama", TableInfo.Column("perusahaanNama", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsersMaster.put("perusahaanSlogan", TableInfo.Column("perusahaanSlogan", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsersMaster.put("perusahaanAlamat", TableInfo.Column("perusahaanAlamat", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsersMaster.put("perusahaanTlp", TableInfo.Column("perusahaanTlp", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsersMaster.put("licenseToken", TableInfo.Column("licenseToken", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsersMaster.put("isPkp", TableInfo.Column("isPkp", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsersMaster.put("rowVersion", TableInfo.Column("rowVersion", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUsersMaster: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUsersMaster: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUsersMaster: TableInfo = TableInfo("UsersMaster", _columnsUsersMaster,
            _foreignKeysUsersMaster, _indicesUsersMaster)
        // read() loads the actual columns, foreign keys and indices from the open connection.
        // equals compares them all with the expected set. For example, if a migration left email
        // nullable, the not-null flag differs and this check fails.
        val _existingUsersMaster: TableInfo = read(connection, "UsersMaster")
        if (!_infoUsersMaster.equals(_existingUsersMaster)) {
          // The failure message names the table and its entity class, then prints the Expected and
          // Found schemas one after the other for comparison.
          return RoomOpenDelegate.ValidationResult(false, """
              |UsersMaster(snr.keikopos.db.entities.UsersMasterEntity).
              | Expected:
              |""".trimMargin() + _infoUsersMaster + """
              |
              | Found:
              |""".trimMargin() + _existingUsersMaster)
        }
        val _columnsOcrConfig: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsOcrConfig.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOcrConfig.put("email", TableInfo.Column("email", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOcrConfig.put("apiKey", TableInfo.Column("apiKey", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOcrConfig.put("model", TableInfo.Column("model", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOcrConfig.put("providers", TableInfo.Column("providers", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOcrConfig.put("baseUrl", TableInfo.Column("baseUrl", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOcrConfig.put("sortOrder", TableInfo.Column("sortOrder", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOcrConfig.put("isActive", TableInfo.Column("isActive", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOcrConfig.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysOcrConfig: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesOcrConfig: MutableSet<TableInfo.Index> = mutableSetOf()
        // This index is non-unique, with both columns ascending, matching the CREATE INDEX in
        // createAllTables.
        _indicesOcrConfig.add(TableInfo.Index("index_OcrConfig_email_sortOrder", false,
            listOf("email", "sortOrder"), listOf("ASC", "ASC")))
        val _infoOcrConfig: TableInfo = TableInfo("OcrConfig", _columnsOcrConfig,
            _foreignKeysOcrConfig, _indicesOcrConfig)
        val _existingOcrConfig: TableInfo = read(connection, "OcrConfig")
        if (!_infoOcrConfig.equals(_existingOcrConfig)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |OcrConfig(snr.keikopos.db.entities.OcrConfigEntity).
              | Expected:
              |""".trimMargin() + _infoOcrConfig + """
              |
              | Found:
              |""".trimMargin() + _existingOcrConfig)
        }
        val _columnsPromotion: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // Promotion.id is an INTEGER primary key at position 1. AUTOINCREMENT is not part of what
        // is compared here.
        _columnsPromotion.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPromotion.put("kodePromo", TableInfo.Column("kodePromo", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPromotion.put("tipe", TableInfo.Column("tipe", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPromotion.put("mulai", TableInfo.Column("mulai", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPromotion.put("berakhir", TableInfo.Column("berakhir", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPromotion.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPromotion: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPromotion: MutableSet<TableInfo.Index> = mutableSetOf()
        // kodePromo is indexed but not unique, so two promotions may share a code.
        _indicesPromotion.add(TableInfo.Index("index_Promotion_kodePromo", false,
            listOf("kodePromo"), listOf("ASC")))
        val _infoPromotion: TableInfo = TableInfo("Promotion", _columnsPromotion,
            _foreignKeysPromotion, _indicesPromotion)
        val _existingPromotion: TableInfo = read(connection, "Promotion")
        if (!_infoPromotion.equals(_existingPromotion)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |Promotion(snr.keikopos.db.entities.PromotionEntity).
              | Expected:
              |""".trimMargin() + _infoPromotion + """
              |
              | Found:
              |""".trimMargin() + _existingPromotion)
        }
        // Reached only when all three tables match exactly.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps stay empty because there are no FTS shadow tables or views to map back to base
    // tables.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Change notifications cover exactly these three table names.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "UsersMaster", "OcrConfig",
        "Promotion")
  }

  /**
   * Each DAO's converter classes are listed under its interface, so Room can check that the
   * builder supplies them.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
    _typeConvertersMap.put(UsersMasterDao::class, UsersMasterDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(OcrConfigDao::class, OcrConfigDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PromotionDao::class, PromotionDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are declared. All upgrades come from the manual migrations added in
   * the builder.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    // The list stays empty, so Room adds no automatic migrations.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * The three accessors return the lazily built DAOs above, which are shared for the life of this
   * instance.
   */
  public override fun usersMasterDao(): UsersMasterDao = _usersMasterDao.value

  public override fun ocrConfigDao(): OcrConfigDao = _ocrConfigDao.value

  public override fun promotionDao(): PromotionDao = _promotionDao.value
}
