package snr.keikopos.data

/**
 * String identifier for tipeUsaha.
 */
object TipeUsahaKeys {

    /** Manufaktur. */
    const val MANUFAKTUR = "MANUFAKTUR"

    /** Apotek. */
    const val APOTEK = "APOTEK"

    /** Retail / toko umum. */
    const val RETAIL = "RETAIL"

    /** Bengkel. */
    const val BENGKEL = "BENGKEL"

    /** Toko elektronik. */
    const val ELEKTRONIK = "ELEKTRONIK"

    /** Kuliner / food & beverage. */
    const val FNB = "F&B"

    /** Semua identifier yang dikenal. */
    val ALL = listOf(MANUFAKTUR, APOTEK, RETAIL, BENGKEL, ELEKTRONIK, FNB)
}
