/*
 * Room DAO whose suspending getAllTenants returns every TenantInfo row as a list.
 */
package snr.keikopos.shared

import androidx.room.Dao
import androidx.room.Query

@Dao
interface TenantDao {
    @Query("SELECT * FROM TenantInfo")
    suspend fun getAllTenants(): List<TenantInfo>
}
