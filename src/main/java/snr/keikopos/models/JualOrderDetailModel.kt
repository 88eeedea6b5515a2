/*
 * Holds one detail row of an order as an immutable serializable value, keyed by id and grouped
 * under noOrder, with item, pricing, quantity and sync fields.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * Only id and noOrder lack defaults, so decoding fails without them; any other missing key takes
 * its default, pointEnabled falling back to 1 instead of null and rowVersion, isDeleted and
 * isSynced to zero.
 */
@Serializable
data class JualOrderDetailModel(
    val id: String,
    val noOrder: String,
    val idx: Int = 0,
    val tanggal: String?=null,
    val jenis: String?=null,
    val kodeBarang: String?=null,
    val namaBarang: String?=null,
    val varianId:String?=null,
    val unitId:String?=null,
    val noBatch: String?=null,
    val tglExpired: String?=null,
    val hpp: Double?=null,
    val harga: Double?=null,
    val discount: Double?=null,
    val qty: Double?=null,
    val satuan: String?=null,
    val satuan2: String?=null,
    val konversi: Double?=null,
    val subHpp: Double?=null,
    val subTotal: Double?=null,
    val subDiscount: Double?=null,
    val bkp: Int?=null,
    val pointEnabled: Int?=1,
    val lokasi: String?=null,
    val rowVersion: Long = 0L,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null,
)
