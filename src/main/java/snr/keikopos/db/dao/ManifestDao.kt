/*
 * Stores manifest entries and reads back one stored value by its id.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

import snr.keikopos.db.entities.ManifestEntity

@Dao
interface ManifestDao {
    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT value FROM Manifest WHERE id = :id")
    suspend fun getManifest(id: String): String?

    @Upsert
    suspend fun upsert(manifest: ManifestEntity)
}
