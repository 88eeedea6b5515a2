/*
 * Holds one item's stock check result: code, optional name, variant, unit and batch flags, found
 * issues, stock rows.
 */
package snr.keikopos.db.dao

import kotlinx.serialization.Serializable
import snr.keikopos.db.entities.StockEntity

@Serializable
data class StockScanResult(
    val kodeBarang: String,
    val namaBarang: String?,
    val hasVariants: Boolean,
    val hasUnits: Boolean,
    val hasBatches: Boolean,
    val issues: List<StockIssue>,
    val stockRows: List<StockEntity>
)
