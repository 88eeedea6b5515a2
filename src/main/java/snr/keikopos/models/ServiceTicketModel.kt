/*
 * Holds one service ticket's fields as an immutable value, which only id and noTicket must be
 * given to build, since every other field has a default.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * The kotlinx.serialization plugin generates the serializer, so input that omits a defaulted
 * property decodes to its default.
 */
@Serializable
data class ServiceTicketModel(
    val id: String,
    val noTicket: String,
    val deviceId: String? = null,
    val status: String = "DITERIMA",
    val estimasiBiaya: Double? = null,
    val estimasiSelesai: String? = null,
    val totalPart: Double = 0.0,
    val totalJasa: Double = 0.0,
    val totalBiaya: Double = 0.0,
    val teknisi: String? = null,
    val catatan: String? = null,
    val tglMasuk: String? = null,
    val tglSelesai: String? = null,
    val noTrx: String? = null,
    val mekanikId: String? = null,
    val rowVersion: Long = 0,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null,
)
