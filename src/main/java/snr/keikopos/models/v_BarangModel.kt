package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * Baris view v_Barang: data Barang plus lokasi dan stok. Flag stocked/bkp/status/pointEnabled
 * dibiarkan null bila kosong; v_BarangModel.toModel mengisinya 1.
 */
@Serializable
data class v_BarangModel(
    val id: String,
    val kode: String,
    val nama: String? = null,
    val jenis: String? = null,
    val satuan: String? = null,
    val hpp: Double? = null,
    val harga: Double? = null,
    val disc: Double? = null,
    val supplier: String? = null,
    val stocked: Int? = null,
    val bkp: Int? = null,
    val status: Int? = null,
    val pointEnabled: Int? = null,
    val created: String? = null,
    val modified: String? = null,
    val userId: String? = null,
    val lokasi: String? = null,
    val stok: Double? = null,
    val rowVersion: Long = 0,
    val isDeleted: Int = 0,
    val tipeProduk: String? = null,
    val lastHpp: Double? = null,
    val beratSatuan: Double? = null,
    val ongkosAngkut: Double? = null
)
