/*
 * Finishes a platform-supplied AppDatabase builder with the bundled SQLite driver and runs queries
 * on the IO dispatcher before building.
 */
package snr.keikopos.shared

import androidx.room.RoomDatabase
import androidx.sqlite.driver.bundled.BundledSQLiteDriver
import kotlinx.coroutines.Dispatchers

fun getRoomDatabase(builder: RoomDatabase.Builder<AppDatabase>): AppDatabase {
    return builder
        .setDriver(BundledSQLiteDriver()) // pakai bundled SQLite
        .setQueryCoroutineContext(Dispatchers.IO)
        .build()
}
