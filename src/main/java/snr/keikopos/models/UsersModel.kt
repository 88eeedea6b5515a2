package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * Fields missing from the input decode to defaults: level null, rowVersion and isDeleted 0.
 */
@Serializable
data class UsersModel(

    val id: String,
    // User ID: expected to be 1 to 5 alphanumeric characters (see isUserIDValid)
    val userId: String,

    val userName: String,
    val password: String,
    val level: String? = null,

    val rowVersion: Long = 0,
    val isDeleted: Int = 0
) {

    companion object {
        /**
         * ASCII-only, so sanitizedUserID can still fail it: isLetterOrDigit keeps non-ASCII
         * letters and digits, and an ID with none yields an empty string.
         */
        private val USER_ID_REGEX = "^[A-Za-z0-9]{1,5}$".toRegex()
    }

    // User ID with everything but letters and digits removed, cut to at most 5 characters
    val sanitizedUserID: String
        get() = userId
            .filter { it.isLetterOrDigit() }
            .take(5)

    // Checks userId against USER_ID_REGEX without changing it
    fun isUserIDValid(): Boolean = userId.matches(USER_ID_REGEX)
}
