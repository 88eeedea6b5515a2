/*
 * Creates JVM Room builders for AppDatabase whose database file is dbName inside baseDir, handed
 * to Room as an absolute path.
 */
package snr.keikopos.shared

import androidx.room.Room
import androidx.room.RoomDatabase
import java.io.File

class JvmDriverFactory(private val baseDir: File) : DriverFactory {
    override fun createBuilder(dbName: String): RoomDatabase.Builder<AppDatabase> {
        // File .db diletakkan di dalam baseDir
        val dbFile = File(baseDir, dbName)
        return Room.databaseBuilder<AppDatabase>(
            name = dbFile.absolutePath,
        )
    }
}
