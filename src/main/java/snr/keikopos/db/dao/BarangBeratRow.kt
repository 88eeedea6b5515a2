/*
 * Pairs an item code with its unit weight as one result row.
 */
package snr.keikopos.db.dao

data class BarangBeratRow(
    val kode: String,
    val beratSatuan: Double
)
