/*
 * Holds one hutang record linked to an expedisi through expedisiId, with amount, PPh 23 values,
 * payment details, rowVersion and an Int isDeleted flag.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * On decoding, properties with defaults may be absent and take those defaults, while a missing id,
 * expedisiId, tanggal, jumlah or metodeBayar makes decoding fail.
 */
@Serializable
data class HutangExpedisiModel(
    val id: String,
    val expedisiId: String,
    val tanggal: String,
    val jumlah: Double,
    val pph23: Double = 0.0,              // PPh 23 (Withholding Tax)
    val pphRate: Double = 0.0,            // Tarif PPh
    val metodeBayar: String,
    val noRef: String? = null,            // Nomor referensi
    val keterangan: String? = null,
    val noTrx: String? = null,
    val rowVersion: Long = 0,
    val isDeleted: Int = 0
)
