package snr.keikopos.db.maintenance

/**
 * Hasil pemindaian opname ganda untuk entitas bersaldo.
 *
 * [baris] memuat kelompok opname-ganda sungguhan maupun kelompok yang kolom `stock`-nya menyimpang;
 * pembedanya per-kelompok ada di [OpnameGandaBaris.opnameGanda]. Getter di bawah hanya merangkum.
 */
data class HasilOpnameGanda(val baris: List<OpnameGandaBaris>) {

    /** Jumlah kelompok opname ganda sungguhan. */
    val jumlahOpnameGanda: Int get() = baris.count { it.opnameGanda }

    /** Jumlah kelompok yang kolom `stock`-nya menyimpang tanpa opname-ganda sungguhan. */
    val jumlahKolomMenyimpang: Int get() = baris.count { !it.opnameGanda && it.kolomTidakKonsisten }

    /** Total opname yang dihapus, dijumlahkan dari semua kelompok. */
    val jumlahOpnameDihapus: Int get() = baris.sumOf { it.opnameDihapus }

    /** True bila [baris] kosong. */
    val kosong: Boolean get() = baris.isEmpty()
}
