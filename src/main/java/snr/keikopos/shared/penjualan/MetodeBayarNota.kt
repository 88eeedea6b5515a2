package snr.keikopos.shared.penjualan

/**
 * Opsi metode bayar eksplisit pada nota.
 */
object MetodeBayarNota {
    const val TUNAI = "tunai"
    const val NON_TUNAI = "non_tunai"
    const val KARTU_KREDIT = "kartu_kredit"

    val PEMBAYARAN_KARTU = setOf(NON_TUNAI, KARTU_KREDIT)

    fun kunci(metode: String?): String? =
        metode?.trim()?.lowercase()?.takeIf { it.isNotEmpty() }

    fun pakaiPanelKartu(metode: String?): Boolean =
        kunci(metode)?.let { it in PEMBAYARAN_KARTU || it == "non tunai" || it == "non-tunai" } == true

    /**
     * Metode bayar yang disimpan; null bila kosong atau kartu tanpa nominal non tunai.
     */
    fun bolehDisimpan(metodeBayar: String?, nonTunai: Double?): String? {
        // Returns the trimmed value with its original case; case is ignored only in the card
        // check.
        val kunci = metodeBayar?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        if (kartuTanpaUangNonTunai(kunci, nonTunai)) return null
        return kunci
    }

    /** Metode kartu tapi nominal non tunai = 0 → simpan di nota sebagai tunai. */
    fun seharusnyaDiNota(metodeBayar: String?, nonTunai: Double?): String? =
        when {
            kartuTanpaUangNonTunai(metodeBayar, nonTunai) -> TUNAI
            else -> null
        }

    /**
     * A null non-cash amount counts as 0, so a card method with no amount is treated as having no
     * card money.
     */
    fun kartuTanpaUangNonTunai(metodeBayar: String?, nonTunai: Double?): Boolean =
        pakaiPanelKartu(metodeBayar) && (nonTunai ?: 0.0) <= 0.0

    fun pisahBayar(metodeBayar: String?, bayar: Double): PisahBayar {
        val nominal = if (bayar > 0.0) bayar else 0.0
        // Zero, negative and NaN payments all yield an empty split.
        if (nominal <= 0) return PisahBayar(0.0, 0.0)
        val k = kunci(metodeBayar)
        // "bg" goes wholly to non-cash like card methods; anything else, including null, goes
        // wholly to cash.
        val nonTunai = k == "bg" || pakaiPanelKartu(k)
        return if (nonTunai) PisahBayar(0.0, nominal) else PisahBayar(nominal, 0.0)
    }

    /** Jepit nominal non tunai ke rentang 0..nominal. */
    fun jepitNonTunai(nominal: Double, nonTunai: Double): Double =
        nonTunai.coerceIn(0.0, if (nominal > 0) nominal else 0.0)
}
