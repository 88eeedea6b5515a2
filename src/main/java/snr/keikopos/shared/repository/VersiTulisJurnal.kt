package snr.keikopos.shared.repository

/**
 * Versi yang diterapkan pada head journal saat datanya disimpan. Ambil yang terbesar dari [versiHead] dan satu di
 * atas versi tertinggi yang sudah ada ([maxHead] / [maxDetail]), sehingga baris itu selalu berada di atas versi apa
 * pun yang sudah terdaftar.
 */
fun versiTulisJurnal(versiHead: Long, maxHead: Long?, maxDetail: Long?): Long {
    // A missing maximum counts as 0. For example, maxHead 9 and maxDetail 12 give a baseline of
    // 12.
    val baseline = maxOf(maxHead ?: 0L, maxDetail ?: 0L)
    // A baseline of 0 or less means nothing is registered yet, so no bump is applied.
    val setelahTertinggi = if (baseline > 0L) baseline + 1L else 0L
    // With versiHead 5 and the baseline of 12 above, this returns 13. With both maxima null it
    // returns versiHead, or 0 if versiHead is negative.
    return maxOf(versiHead, setelahTertinggi)
}
