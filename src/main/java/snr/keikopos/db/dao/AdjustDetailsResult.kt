/*
 * Serializable record of one item's stock adjustment: global stock, old and new detail stock,
 * applied adjustments, action and message.
 */
package snr.keikopos.db.dao

import kotlinx.serialization.Serializable

@Serializable
data class AdjustDetailsResult(
    val kodeBarang: String,
    val namaBarang: String?,
    val globalStok: Double,
    val oldDetailStok: Double,
    val newDetailStok: Double,
    val adjustments: List<DetailAdjustment>,
    val action: String,
    val message: String
)
