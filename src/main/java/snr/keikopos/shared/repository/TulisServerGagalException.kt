package snr.keikopos.shared.repository

/** Tulis langsung ke server (mode LAN) gagal; data TIDAK tersimpan. */
class TulisServerGagalException(
    message: String,
    cause: Throwable? = null,
) : Exception(message, cause)
