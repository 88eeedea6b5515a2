/*
 * Defines one kotlinx-serializable record pairing each Asli value with its Baru value, plus
 * selisih and alasan.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * Only id, noTrx and kodeBarang lack defaults, so decoded input may omit the rest; selisih is
 * stored as given, not computed here.
 */
@Serializable
data class DiskonOverrideModel(
    val id: String,
    val noTrx: String,
    val kodeBarang: String,
    val namaBarang: String? = null,
    val userId: String? = null,
    val hargaAsli: Double = 0.0,
    val hargaBaru: Double = 0.0,
    val discAsli: Double = 0.0,
    val discBaru: Double = 0.0,
    val selisih: Double = 0.0,
    val alasan: String = "",
    val createdAt: String = "",
    val rowVersion: Long = 0,
    val isDeleted: Int = 0
)
