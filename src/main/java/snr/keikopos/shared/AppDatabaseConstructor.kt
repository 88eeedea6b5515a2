/*
 * Supplies Room with a new AppDatabase_Impl whenever it initializes AppDatabase.
 */
package snr.keikopos.shared

import androidx.room.RoomDatabaseConstructor

object AppDatabaseConstructor : RoomDatabaseConstructor<AppDatabase> {
    override fun initialize(): AppDatabase {
        return AppDatabase_Impl()
    }
}
