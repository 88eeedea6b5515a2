/*
 * Immutable order record in which only id and noTrx lack defaults, carrying status strings, a row
 * version and integer deletion and sync markers.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization, defaulted fields are skipped on encode unless encodeDefaults is set,
 * and filled in when missing on decode.
 */
@Serializable
data class OrderRestoranModel(
    val id: String,
    val noTrx: String,
    val tipeOrder: String = "DINE_IN",
    val noMeja: String? = null,
    val namaPelayan: String? = null,
    val estimasiSelesai: String? = null,
    val statusDapur: String = "DITERIMA",
    val waktuMulai: String? = null,
    val waktuSelesai: String? = null,
    val rowVersion: Long = 0L,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null,
)
