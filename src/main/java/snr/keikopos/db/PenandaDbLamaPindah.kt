package snr.keikopos.db

/**
 * Plain value holder; equality and copy come from the data class.
 */
data class PenandaDbLamaPindah(val email: String, val salinan: String, val stamp: String)
