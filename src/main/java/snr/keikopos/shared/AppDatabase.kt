/*
 * Room database over the TenantInfo table at schema version 1, exposing TenantDao for reads.
 */
package snr.keikopos.shared

import androidx.room.ConstructedBy
import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [TenantInfo::class], version = 1)
@ConstructedBy(AppDatabaseConstructor::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun tenantDao(): TenantDao
}
