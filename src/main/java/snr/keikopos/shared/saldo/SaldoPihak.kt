package snr.keikopos.shared.saldo

/**
 * Saldo per-pihak = saldoAwal + kurangBayar − bayar; nilai null dianggap 0.
 */
fun hitungSaldoPihak(
    saldoAwal: Double?,
    kurangBayar: Double?,
    bayar: Double?
): Double = (saldoAwal ?: 0.0) + (kurangBayar ?: 0.0) - (bayar ?: 0.0)

/**
 * Saldo yang disimpan: dihitung ulang kalau baris baru atau saldo awal berubah,
 * selain itu memakai saldo yang dikirim.
 */
fun saldoSaatSimpan(
    barisBaru: Boolean,
    saldoAwalLama: Double?,
    saldoAwalBaru: Double?,
    kurangBayar: Double?,
    bayar: Double?,
    saldoKiriman: Double?
): Double? {
    // Null and 0 count as the same opening balance, so changing null to 0 does not force a
    // recalculation.
    val perluHitungUlang = barisBaru ||
        (saldoAwalBaru ?: 0.0) != (saldoAwalLama ?: 0.0)
    return if (perluHitungUlang) {
        hitungSaldoPihak(saldoAwalBaru, kurangBayar, bayar)
    } else {
        // The sent saldo may be null and is then returned unchanged.
        saldoKiriman
    }
}
