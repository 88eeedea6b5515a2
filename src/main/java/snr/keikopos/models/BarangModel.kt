/*
 * Holds one item's record as a serializable data class: its code, pricing, flag fields and sync
 * details, with multiPrices kept only in memory.
 */
package snr.keikopos.models

import androidx.room.Ignore
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class BarangModel(
    val id: String,

    val kode: String,
    val nama: String? = null,
    val jenis: String? = null,
    val satuan: String? = null,

    val hpp: Double? = null,
    val harga: Double? = null,
    val disc: Double? = null,
    val supplier: String? = null,

    val stocked: Int = 1,
    val bkp: Int = 1,
    val status: Int = 1,
    val pointEnabled: Int = 1,

    val created: String? = null,
    val modified: String? = null,
    val userId: String? = null,

    val rowVersion: Long = 0,
    val isDeleted: Int = 0,

    // @Ignore memberitahu Room untuk tidak menyimpan field ini,
    // @Transient memberitahu kotlinx.serialization untuk tidak memproses field ini.
    @Ignore
    @Transient
    var multiPrices: List<BarangMultiPriceModel>? = null,
    val syncError: String? = null,
    val tipeProduk: String? = null,
    val lastHpp: Double? = null,
    val beratSatuan: Double? = null,
    val ongkosAngkut: Double? = null,
    val gambarPath: String? = null,
)
