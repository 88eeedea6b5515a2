package snr.keikopos.db

import androidx.room.RoomDatabaseConstructor

// Mengembalikan RegistryDatabase_Impl yang ditulis tangan.
object RegistryDatabaseConstructor : RoomDatabaseConstructor<RegistryDatabase> {
    /**
     * Returns the hand-written database implementation.
     */
    override fun initialize(): RegistryDatabase = RegistryDatabase_Impl()
}
