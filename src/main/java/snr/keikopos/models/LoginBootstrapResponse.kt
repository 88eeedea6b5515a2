/*
 * Holds the decoded login bootstrap reply: success flag, token, user data, company and access
 * lists, plus tenant, sync and retry hints.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so fields missing from the JSON decode as false, null or empty
 * lists instead of failing.
 */
@Serializable
data class LoginBootstrapResponse(
    val success: Boolean = false,
    val message: String? = null,
    val token: String? = null,
    val user: UsersMasterModel? = null,
    val users: List<UsersModel> = emptyList(),
    val perusahaan: List<PerusahaanModel> = emptyList(),
    val hakAkses: List<HakAksesModel> = emptyList(),
    val tenantReady: Boolean = false,
    val syncNeeded: Boolean = false,
    val operationMode: String? = null,
    val retryAfterDetik: Int? = null,
)
