package snr.keikopos.shared.repository

import kotlinx.serialization.Serializable

// Entri log aplikasi yang dapat diserialisasi.
@Serializable data class AppLogEntry(
    val waktu: Long,
    val entity: String,
    val sumber: String = "SYNC",
    val arah: String = "-",
    val perangkat: String = "",
    val tenant: String = "",
    val url: String = "",
    val httpStatus: Int? = null,
    val pesan: String = "",
    val appVersion: String = "",
    val fingerprint: String = "",
    val jumlah: Int = 1,
    val terkirim: Boolean = false,
    val pulih: Boolean = false,
)
