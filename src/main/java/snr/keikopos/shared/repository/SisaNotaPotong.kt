package snr.keikopos.shared.repository

/**
 * Carries four values for a note offset; only the field types are fixed here.
 */
data class SisaNotaPotong(
    val sisa: Double,
    val sisaFaktur: Double,
    val lunas: Int,
    val diterapkan: Double,
)
