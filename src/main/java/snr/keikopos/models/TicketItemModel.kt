package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * Item baris dari sebuah tiket.
 *
 * tipeItem default: "KOMPONEN"
 */
@Serializable
data class TicketItemModel(
    val id: String,
    val noTicket: String,
    val urutan: Int = 0,
    val tipeItem: String = "KOMPONEN",
    val kodeBarang: String? = null,
    val varianId: String? = null,
    val unitId: String? = null,
    val noBatch: String? = null,
    val namaItem: String? = null,
    val qty: Double = 0.0,
    val harga: Double = 0.0,
    val subTotal: Double = 0.0,
    val mekanikId: String? = null,
    val rowVersion: Long = 0L,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null
)
