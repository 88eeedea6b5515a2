/*
 * Keeps tenant accounts in the local registry database. save writes straight to the DAO with no
 * server call. downloadDelta pulls rows newer than the local cursor from remoteSource and upserts
 * them.
 */
package snr.keikopos.shared.repository

import snr.keikopos.db.dao.UsersMasterDao
import snr.keikopos.db.entities.toEntity
import snr.keikopos.db.entities.toModel
import snr.keikopos.models.UsersMasterModel

/**
 * Akun pemilik (tenant) yang pernah login di mesin ini, di database registry.
 * [remoteSource] = sumber data akun di server.
 */
class LocalUsersMasterRepository(
    private val usersMasterDao: UsersMasterDao,
    private val remoteSource: UsersMasterRepository? = null,
) : UsersMasterRepository {

    override suspend fun getByEmail(email: String): UsersMasterModel? = usersMasterDao.getByEmail(email)?.toModel()

    override suspend fun getAll(): List<UsersMasterModel> = usersMasterDao.getAll().map { it.toModel() }

    override suspend fun save(user: UsersMasterModel) {
        // No version is assigned and no sync flag is set; the model is stored as given.
        usersMasterDao.upsert(user.toEntity())
    }

    override suspend fun getAfter(version: Long): List<UsersMasterModel> =
        usersMasterDao.selectAfter(version).map { it.toModel() }

    override suspend fun downloadDelta() {
        val server = remoteSource ?: return
        val items = server.getAfter(versiKursorAman(usersMasterDao.getMaxRowVersion() ?: 0L))
        if (items.isEmpty()) return
        // Rows are upserted one at a time, each as converted by toEntity.
        items.forEach { usersMasterDao.upsert(it.toEntity()) }
        SyncTracker.addRetrieved("UsersMaster", items.size)
    }
}
