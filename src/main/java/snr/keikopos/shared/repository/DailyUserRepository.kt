/*
 * Contract for per-user daily records, read by date or period and posted with optional modal and
 * setoran amounts.
 */
package snr.keikopos.shared.repository

import snr.keikopos.models.RSalesDailyUser

interface DailyUserRepository {
    suspend fun getDailyUsers(date: String, calculate: Boolean = false): List<RSalesDailyUser>
    
    /**
     * Default bodies return an empty list or do nothing, so an implementation needs to provide
     * only getDailyUsers, postDailyUser and uploadUnsynced.
     */
    suspend fun getDailyUsersPeriode(dari: String, sampai: String): List<RSalesDailyUser> = emptyList()

    suspend fun postDailyUser(
        id: String,
        tanggal: String,
        userId: String,
        modal: Double?,
        setoran: Double?
    ): Boolean

    suspend fun uploadUnsynced()

    /** Delta pull berdasarkan versi. */
    suspend fun getAfter(version: Long): List<RSalesDailyUser> = emptyList()

    /** Tarik delta dari server. */
    suspend fun downloadDelta() {}
}
