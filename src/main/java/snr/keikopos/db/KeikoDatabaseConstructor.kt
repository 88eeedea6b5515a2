package snr.keikopos.db

import androidx.room.RoomDatabaseConstructor

/**
 * Returns the hand-written KeikoDatabase_Impl, so the builder needs no reflection.
 */
object KeikoDatabaseConstructor : RoomDatabaseConstructor<KeikoDatabase> {
    /**
     * Returns a new instance on every call and caches nothing, so each database built gets its own
     * set of lazy DAOs.
     */
    override fun initialize(): KeikoDatabase = KeikoDatabase_Impl()
}
