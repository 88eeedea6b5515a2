package snr.keikopos.shared.repository

import snr.keikopos.models.UsersModel

/**
 * Sends the single user as a one-item batch, so single and bulk saves share one path.
 */
internal suspend fun saveUser(server: UserRepository, user: UsersModel) { server.saveUserBatch(listOf(user)) }
