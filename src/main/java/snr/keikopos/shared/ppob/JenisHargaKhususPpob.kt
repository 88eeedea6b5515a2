package snr.keikopos.shared.ppob

/** Kode jenis harga khusus per produk. */
enum class JenisHargaKhususPpob(val kode: Char, val label: String) {
    /**
     * Codes are single characters, so every entry needs its own distinct char.
     */
    TETAP('T', "Harga tetap (Rp)"),
    RUPIAH('J', "Rupiah (+Rp)"),
    PERSEN('P', "Persen (%)")
}
