package snr.keikopos.db

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.driver.bundled.BundledSQLiteDriver
import androidx.sqlite.execSQL

/**
 * DESKTOP JVM Builder untuk database registry
 */
fun getRegistryDatabaseBuilder(dbPath: String): RoomDatabase.Builder<RegistryDatabase> {
    // The factory returns a new instance through RegistryDatabaseConstructor, and Room calls it
    // when the builder's build() runs.
    return Room.databaseBuilder<RegistryDatabase>(
        name = dbPath,
        factory = { RegistryDatabaseConstructor.initialize() }
    ).setDriver(BundledSQLiteDriver())
        .setJournalMode(RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING)
        .addMigrations(
            REGISTRY_MIGRATION_1_2,
            REGISTRY_MIGRATION_2_3,
            REGISTRY_MIGRATION_3_4,
            REGISTRY_MIGRATION_4_5,
            REGISTRY_MIGRATION_5_6
        )
        .addCallback(object : RoomDatabase.Callback() {
            override fun onOpen(connection: SQLiteConnection) {
                try {
                    connection.execSQL("PRAGMA synchronous=NORMAL")
                } catch (e: Exception) {
                }
                try {
                    // A negative cache_size is read as KiB, so -64000 asks for 64000 × 1024 =
                    // 65,536,000 bytes of page cache.
                    connection.execSQL("PRAGMA cache_size=-64000")
                } catch (e: Exception) {
                }
                try {
                    connection.execSQL("PRAGMA temp_store=MEMORY")
                } catch (e: Exception) {
                }
                try {
                    // Foreign-key enforcement in SQLite is per connection, so it is switched on
                    // again at every open.
                    connection.execSQL("PRAGMA foreign_keys=ON")
                } catch (e: Exception) {
                }
            }
        })
}
