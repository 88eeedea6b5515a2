/*
 * Builds and checks the local SQLite schema, which holds one TenantInfo table (id, name and
 * dbPath, all TEXT NOT NULL, with id as primary key), and hands out its single TenantDao. The open
 * delegate creates or drops that table and stamps room_master_table with the schema hash. On each
 * open it compares the live table with the expected TableInfo, and a mismatch fails validation
 * with both descriptions. No auto-migrations or migration specs are registered.
 */
package snr.keikopos.shared

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName", "ObjectPropertyName")
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Created on the first tenantDao() call and then reused, so every caller shares one
   * TenantDao_Impl bound to this database.
   */
  private val _tenantDao: Lazy<TenantDao> = lazy {
    TenantDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Schema version 1. The first hash is the same string that createAllTables writes into
    // room_master_table, and the two must stay identical whenever the schema changes.
    val _openDelegate = object : RoomOpenDelegate(1,
        "02b446ed3147811b290f0c650e06a5d0", "7ee4c9ae7f42eb044207e67c04b452c0") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // Column names, types and NOT NULL flags here must match the TableInfo built in
        // onValidateSchema, or validation reports a mismatch.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `TenantInfo` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `dbPath` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '02b446ed3147811b290f0c650e06a5d0')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // Only TenantInfo is dropped; room_master_table stays in place.
        connection.execSQL("DROP TABLE IF EXISTS `TenantInfo`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Registers this connection with the invalidation tracker so that observers of TenantInfo
        // are told about writes.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        // Primary-key position 1 marks id as the key, and 0 means the column is not part of the
        // key. All three columns are declared non-null.
        val _columnsTenantInfo: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsTenantInfo.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTenantInfo.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTenantInfo.put("dbPath", TableInfo.Column("dbPath", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTenantInfo: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTenantInfo: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTenantInfo: TableInfo = TableInfo("TenantInfo", _columnsTenantInfo,
            _foreignKeysTenantInfo, _indicesTenantInfo)
        val _existingTenantInfo: TableInfo = read(connection, "TenantInfo")
        // Equality covers columns, foreign keys and indices. An extra index or a nullable column
        // in the existing table therefore fails validation.
        if (!_infoTenantInfo.equals(_existingTenantInfo)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |TenantInfo(snr.keikopos.shared.TenantInfo).
              | Expected:
              |""".trimMargin() + _infoTenantInfo + """
              |
              | Found:
              |""".trimMargin() + _existingTenantInfo)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // There are no shadow or view tables, so the tracker follows only TenantInfo.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "TenantInfo")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
    // Lists the converter classes that TenantDao_Impl reports as required, keyed by the DAO
    // interface.
    _typeConvertersMap.put(TenantDao::class, TenantDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun tenantDao(): TenantDao = _tenantDao.value
}
