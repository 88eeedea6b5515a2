package snr.keikopos.shared.expedisi

/** Toleransi saldo agar pembulatan satuan tidak dianggap hutang. */
private const val TOLERANSI_SALDO = 1.0

/**
 * Rumus saldo bersih rekanan:
 * `pembayaran - hutang biaya`. Positif = lebih bayar/titipan, negatif = hutang.
 */
fun saldoExpedisi(totalHutangBiaya: Double, totalPembayaran: Double): Double {
    val saldo = totalPembayaran - totalHutangBiaya
    // Rounding happens before the tolerance check, so a raw saldo of -1.4 rounds to -1.0 and is
    // reported as 0.0.
    val dibulatkan = kotlin.math.round(saldo)
    return if (kotlin.math.abs(dibulatkan) <= TOLERANSI_SALDO) 0.0 else dibulatkan
}

/** Label ramah-pengguna dari saldo bersih rekanan. */
fun labelSaldoExpedisi(saldo: Double): String = when {
    saldo < -TOLERANSI_SALDO -> "Hutang"
    saldo > TOLERANSI_SALDO -> "Lebih Bayar / Titipan"
    else -> "Lunas"
}
