package snr.keikopos.db.maintenance

/**
 * Arah koreksi saldo produk.
 */
enum class ArahKoreksiSaldo {
    /** Saldo mengikuti nota. */
    IKUTI_NOTA,
    /** Saldo mengikuti pergerakan saldo. */
    IKUTI_SALDO,
}
