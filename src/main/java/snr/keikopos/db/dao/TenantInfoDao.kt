/*
 * Declares suspending access to the TenantInfo table: insert-or-replace by key, whole-table and
 * by-id reads, and clearing every row.
 */
package snr.keikopos.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import snr.keikopos.db.entities.TenantInfoEntity

@Dao
interface TenantInfoDao{
    @Upsert
    suspend fun upsert(tenantInfo: TenantInfoEntity)

    @Query("SELECT * FROM TenantInfo")
    suspend fun selectAll(): List<TenantInfoEntity>

    /**
     * Yields null when no row has this id.
     */
    @Query("SELECT * FROM TenantInfo WHERE id = :id")
    suspend fun selectById(id: String): TenantInfoEntity?

    @Query("DELETE FROM TenantInfo")
    suspend fun deleteAll()
}
