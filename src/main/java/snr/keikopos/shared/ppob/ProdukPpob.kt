package snr.keikopos.shared.ppob

/** Katalog produk PPOB (prabayar &gt; SKU, pascabayar &gt; pricelist) — shared.
 *  `hargaJual` adalah harga SETELAH margin kita. `kategori` berlabel bebas
 *  (Pulsa, Listrik, PLN-&gt;..., PDAM-&gt;..., Multi Finance-&gt;...). */
data class ProdukPpob(
    val buyerSkuCode: String,
    val nama: String,
    val jenis: String,                 // "prabayar" | "pascabayar"
    val kategori: String? = null,
    val hargaJual: Double = 0.0,       // setelah margin
    val aktif: Boolean = true,
    // metadata opsional (prabayar Digiflazz):
    val operator: String? = null,      // nama opt / ID type (PLN)
    val masaAktif: String? = null,     // "30d"
    val nominal: String? = null,
    val deskripsi: String? = null,     // PLN: kategori pelanggan ("Prabayar"/"Pascabayar"/"Non Taglis")
    val produkGrupId: String? = null,  // id produk_grup (Digiflazz)
    val skuUtama: String? = null,      // SKU opsi utama produk-grup (jika ada)
)
