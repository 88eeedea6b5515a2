package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * Respons satu halaman katalog: daftar barang beserta tipe produk, stok, varian, batch,
 * unit, harga pelanggan, dan nama supplier.
 */
@Serializable
data class KatalogHalamanResponse(
    val total: Long = 0,
    val items: List<v_BarangModel> = emptyList(),
    val tipeProduk: List<String> = emptyList(),
    val stok: List<StockModel> = emptyList(),
    val varian: List<BarangVarianModel> = emptyList(),
    val batch: List<BatchStockModel> = emptyList(),
    val unit: List<BarangUnitModel> = emptyList(),
    val hargaPelanggan: List<BarangHargaCustomerModel> = emptyList(),
    val supplierNama: Map<String, String> = emptyMap()
)
