package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * Pembayaran hutang ke supplier. beliId = noTrx nota beli yang dibayar; null berarti bayar non-nota.
 */
@Serializable
data class HutangModel(
    val id: String,
    val noTrx: String,
    val tanggal: String? = null,
    val supplier: String? = null,
    val namaSupplier: String? = null,
    val bayar: Double? = null,
    val tunai: Double? = null,
    val nonTunai: Double? = null,
    val bank: String? = null,
    val keterangan: String? = null,
    val beliId: String? = null,
    val metodeBayar: String? = null,
    val noBG: String? = null,
    val tglBG: String? = null,
    val jatuhTempoBG: String? = null,
    val bankBG: String? = null,
    val userId: String? = null,
    val rowVersion: Long = 0,
    val isDeleted: Boolean = false
)
