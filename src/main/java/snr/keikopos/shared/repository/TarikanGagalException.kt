package snr.keikopos.shared.repository

/**
 * Tarikan data untuk sebuah entitas gagal; httpStatus diisi bila tersedia.
 */
class TarikanGagalException(
    val entity: String,
    val sebab: String,
    val httpStatus: Int? = null
) : Exception("tarik $entity gagal: $sebab")
