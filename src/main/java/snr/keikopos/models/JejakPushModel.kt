package snr.keikopos.models

import kotlinx.serialization.Serializable

/** Satu jejak push dari server (GET /api/JejakPush), tanpa payload. */
@Serializable
data class JejakPushModel(
    val waktu: Long,
    val deviceId: String? = null,
    val entity: String,
    val jalur: String,
    val status: Int,
    val seq: Long,
)
