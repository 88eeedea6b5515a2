package snr.keikopos.db.dao

/**
 * True kalau kiriman tidak membawa rincian sama sekali, padahal rincian
 * tersimpan untuk header tersebut ada.
 */
fun kirimanTanpaRincian(jumlahRincianKiriman: Int, jumlahRincianTersimpan: Int): Boolean =
    jumlahRincianKiriman == 0 && jumlahRincianTersimpan > 0
