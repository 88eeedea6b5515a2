package snr.keikopos.shared.operasional

/**
 * Groups money, trade, stock, production, billing and people figures with a list of attention
 * items.
 */
data class RingkasanOperasional(
    val uang: AngkaUang,
    val dagang: AngkaDagang,
    val stok: AngkaStok,
    val produksi: AngkaProduksi,
    val tagihan: AngkaTagihan,
    val orang: AngkaOrang,
    val perhatian: List<Perhatian>,
)
