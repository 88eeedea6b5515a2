package snr.keikopos.shared.ppob

/** Kelompok produk voucher per brand dan wilayah. */
data class GrupVoucher(
    val brand: String,
    val wilayah: String?,
    val produk: List<ProdukPpob>,
)
