package snr.keikopos.models

import kotlinx.serialization.Serializable

// ——————————————————————————————————————————————————————————————————————————————
// MODEL — Riwayat Void Penjualan
// ——————————————————————————————————————————————————————————————————————————————
@Serializable
data class JualVoidModel(
    val id             : String,
    val voidType       : String  = "VOID",
    val noTrx          : String,
    val tanggalJual    : String? = null,
    val total          : Double  = 0.0,
    val totalItem      : Int     = 0,
    val tunai          : Double? = 0.0,
    val nonTunai       : Double? = 0.0,
    val discAkhir      : Double? = 0.0,
    val charge         : Double? = 0.0,
    val customer       : String? = null,
    val namaCustomer   : String? = null,
    val userIdJual     : String? = null,
    val userIdVoid     : String? = null,
    val voidReason     : String  = "",
    val voidAt         : String  = "",
    val cartSnapshot   : String? = null,
    val rowVersion     : Long    = 0L,
    val isDeleted      : Boolean = false
)
