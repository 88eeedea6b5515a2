package snr.keikopos.shared.ppob

/**
 * Hasil bikin peta remap, dan kode-kode yang dilewati.
 */
data class HasilPetaKodePpob(
    val peta: Map<String, String> = emptyMap(),
    val dilewati: Map<String, String> = emptyMap()
)
