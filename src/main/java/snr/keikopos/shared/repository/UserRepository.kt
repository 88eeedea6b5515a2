package snr.keikopos.shared.repository

import snr.keikopos.models.UsersModel

interface UserRepository {
    suspend fun getAllUsers(): List<UsersModel>

    // Untuk UI: hanya user yang aktif. getAllUsers tetap mengembalikan SEMUA.
    suspend fun getActiveUsers(): List<UsersModel>
    /**
     * Returns null when no user matches, so callers must handle the missing case.
     */
    suspend fun getUserByUserId(userId: String): UsersModel?
    suspend fun validateUser(userName: String, password: String): UsersModel?

    suspend fun saveUser(user: UsersModel)

    // Simpan banyak sekaligus; saveUser untuk menyimpan satu user.
    suspend fun saveUserBatch(list: List<UsersModel>)
    suspend fun deleteUser(id: String)
    suspend fun getUserAfter(version: Long): List<UsersModel>
    /**
     * Takes another UserRepository as its remote source rather than a URL.
     */
    suspend fun syncWithServer(remoteSource: UserRepository): Long
    suspend fun downloadDelta()

    suspend fun forceDownloadAll()

    suspend fun uploadUnsynced()
}
