/*
 * Immutable alert entry: a JenisPerhatian kind, two text fields, and an optional amount defaulting
 * to zero.
 */
package snr.keikopos.shared.operasional

data class Perhatian(
    val jenis: JenisPerhatian,
    val judul: String,
    val keterangan: String,
    val nilai: Double = 0.0,
)
