/*
 * Serializable record of one stock change on a table row: old and new stock, delta and reason.
 */
package snr.keikopos.db.dao

import kotlinx.serialization.Serializable

@Serializable
data class DetailAdjustment(
    val table: String,
    val rowId: String,
    val nama: String?,
    val oldStok: Double,
    val newStok: Double,
    val delta: Double,
    val reason: String
)
