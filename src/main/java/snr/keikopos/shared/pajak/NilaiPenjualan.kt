package snr.keikopos.shared.pajak

/**
 * Nilai penjualan nota: total dikurangi charge, dan dikurangi PPN bila tipe
 * PPN "INCLUDED". Hasil tidak pernah negatif.
 */
fun nilaiPenjualanNota(total: Double, charge: Double, ppn: Double, tipePpn: String?): Double {
    // The comparison ignores case and surrounding spaces, so " included" counts. Null or any other
    // value leaves PPN in the amount.
    val termasukPpn = tipePpn?.trim()?.uppercase() == "INCLUDED"
    val nilai = total - charge - if (termasukPpn) ppn else 0.0
    // A negative result clamps to 0.0, and so does NaN because NaN > 0.0 is false. Example: 111000
    // - 0 - 11000 with INCLUDED gives 100000.
    return if (nilai > 0.0) nilai else 0.0
}
