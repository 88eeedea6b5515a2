package snr.keikopos.shared.laporan

/**
 * Selisih HitungStok counter dikurangi HitungStok ledger.
 * Positif = ledger lebih kecil dari counter.
 * Negatif = ledger lebih besar dari counter.
 */
fun selisihStok(counter: KomponenStok, ledger: KomponenStok): Double =
    counter.hitungStok - ledger.hitungStok

/**
 * The default tolerance absorbs floating-point residue below 0.005 units; the boundary 0.005
 * itself counts as COCOK.
 */
fun statusSelisihStok(selisih: Double, toleransi: Double = 0.005): StatusSelisihStok =
    if (kotlin.math.abs(selisih) > toleransi) StatusSelisihStok.SELISIH else StatusSelisihStok.COCOK
