package snr.keikopos.db.maintenance

/** Satu jejak push, tanpa payload. */
data class JejakPush(
    val waktu: Long,
    val deviceId: String?,
    val entity: String,
    val jalur: String,
    val status: Int,
    val seq: Long,
)
