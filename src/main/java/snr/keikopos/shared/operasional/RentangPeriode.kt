package snr.keikopos.shared.operasional

/** Rentang waktu sebagai teks berformat "yyyy-MM-dd HH:mm:ss". */
data class RentangPeriode(val dari: String, val sampai: String)
