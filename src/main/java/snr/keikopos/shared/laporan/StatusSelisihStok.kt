package snr.keikopos.shared.laporan

/** Status rekon counter vs buku besar. */
enum class StatusSelisihStok {
    /**
     * Within tolerance, not necessarily exactly zero.
     */
    COCOK,
    SELISIH
}
