/*
 * Holds one source-to-result item code pair read by the split query.
 */
package snr.keikopos.db.dao

data class PecahPasanganRow(
    val sumber: String,
    val hasil: String
)
