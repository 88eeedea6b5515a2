package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * DeviceCustomerModel — perangkat milik customer.
 * Satu customer bisa punya beberapa perangkat yang pernah servis di toko.
 */
@Serializable
data class DeviceCustomerModel(
    val id: String,

    val customerKode: String,

    // ── Umum ────────────────────────────────────────────────
    val tipeDevice: String? = null,     // "Smartphone", "Kendaraan", "Elektronik"
    val merek: String? = null,          // "Apple", "Samsung", "Toyota"
    val model: String? = null,          // "iPhone 15 Pro", "Avanza 2022"
    val serialNumber: String? = null,
    val kondisiMasuk: String? = null,   // kondisi fisik saat masuk servis
    val keluhan: String? = null,
    val kelengkapan: String? = null,
    val catatan: String? = null,

    // ── Khusus kendaraan (nullable, hanya isi jika relevan) ──
    val noPolisi: String? = null,
    val noRangka: String? = null,
    val noMesin: String? = null,
    val kmTerakhir: Double? = null,

    // ── Sinkronisasi ─────────────────────────────────────────
    val rowVersion: Long = 0L,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null,
)
