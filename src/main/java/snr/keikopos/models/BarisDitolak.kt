package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * Baris yang ditolak.
 * Digunakan dalam BatchPushResponse untuk memaklumkan baris mana
 * yang ditolak dan sebab-sebabnya.
 */
@Serializable
data class BarisDitolak(
    val id: String,
    val sebab: String,
    val idKanonik: String? = null
) {
    /**
     * Known values for sebab; sebab is a plain String, so other reasons still decode.
     */
    companion object {
        const val VERSI_LEBIH_TUA = "VERSI_LEBIH_TUA"
        const val KUNCI_BENTROK = "KUNCI_BENTROK"
        const val GAGAL_PROSES = "GAGAL_PROSES"
    }
}
