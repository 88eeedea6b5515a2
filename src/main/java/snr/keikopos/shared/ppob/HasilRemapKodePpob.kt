package snr.keikopos.shared.ppob

/** Hasil eksekusi UPDATE kode. */
data class HasilRemapKodePpob(
    val dipindah: List<String> = emptyList(),
    val dilewati: Map<String, String> = emptyMap()
)
