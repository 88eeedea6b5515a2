package snr.keikopos.db.maintenance

/**
 * Tabel untuk reset beserta nama kolom versinya.
 */
data class TabelReset(val nama: String, val kolomVersi: String = "rowVersion")
