package snr.keikopos.shared

import androidx.room.RoomDatabase

// Pembuat builder Room; implementasinya disediakan oleh setiap platform.
interface DriverFactory {
    /**
     * dbName names one database file; the returned builder is finished by getRoomDatabase.
     */
    fun createBuilder(dbName: String): RoomDatabase.Builder<AppDatabase>
}
