package snr.keikopos.db

import androidx.room.RoomDatabaseConstructor

// Implementasi actual dibuat oleh Room (mengembalikan RegistryDatabase_Impl)
expect object RegistryDatabaseConstructor : RoomDatabaseConstructor<RegistryDatabase> {
    /**
     * Each platform's actual object must return the Room-generated database.
     */
    override fun initialize(): RegistryDatabase
}
