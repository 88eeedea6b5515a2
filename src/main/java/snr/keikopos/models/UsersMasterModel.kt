package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * Akun master (registry) hasil login/registrasi. isPkp disimpan sebagai Int di UsersMasterEntity.
 */
@Serializable
data class UsersMasterModel(
    val uid: String,
    val email: String,
    val nama: String? = null,
    val password: String = "",
    val registered: String? = null,
    val expired: String? = null,
    val type: String? = null,
    val dbPath: String? = null,
    val perusahaanNama: String? = null,
    val perusahaanSlogan: String? = null,
    val perusahaanAlamat: String? = null,
    val perusahaanTlp: String? = null,
    val licenseToken: String? = null,
    val isPkp: Boolean = false,
    val rowVersion: Long = 0
)
