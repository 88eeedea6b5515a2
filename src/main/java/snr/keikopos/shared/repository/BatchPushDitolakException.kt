package snr.keikopos.shared.repository

import snr.keikopos.models.BarisDitolak

/**
 * Dilempar saat ada record dalam batch push yang ditolak.
 * Membawa daftar baris yang ditolak beserta status respons.
 */
class BatchPushDitolakException(
    val ditolak: List<BarisDitolak>,
    val status: Int,
    message: String
) : Exception(message)
