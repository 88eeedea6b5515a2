/*
 * Holds one diagnostic finding: its severity level, a title and detail text.
 */
package snr.keikopos.db.maintenance

data class TemuanDiagnosa(
    val tingkat: TingkatTemuan,
    val judul: String,
    val detail: String,
)
