package snr.keikopos.shared.ppob

/**
 * Saringan jual PPOB menurut kategori dan zona (murni logika Shared, tanpa warna/Compose).
 * `kosong` bernilai true bila tak ada saringan yang aktif.
 */
data class SaringanJual(
    val kategori: Set<String> = emptySet(),
    val zona: Set<String> = emptySet(),                // prefix nomor, mis. "0856"
) {
    /**
     * True only when both sets are empty; any kategori or zona entry makes it false.
     */
    val kosong: Boolean get() = kategori.isEmpty() && zona.isEmpty()
}
