package snr.keikopos.db.dao

import kotlinx.serialization.Serializable

/**
 * A stock discrepancy found for one item, comparing a source stock value
 * with the value held in the Stock table.
 */
@Serializable
data class StockIssue(
    val kodeBarang: String,

    val namaBarang: String?,

    val issueType: String,

    val description: String,

    val sourceStok: Double,

    val stockStok: Double,

    val severity: String
)
