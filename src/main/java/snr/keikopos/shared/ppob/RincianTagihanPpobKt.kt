@file:JvmName("RincianTagihanPpobKt")

package snr.keikopos.shared.ppob

/**
 * Pecah tagihan PPOB ke rincian yang ditagihkan ke pelanggan. Total rincian
 * adalah harga jual; margin tidak pernah negatif.
 *
 * Sumber PPOB memberi rincian komponen (tagihan pokok, admin, denda). Margin
 * kita ditambahkan ke admin, bukan ke tagihan pokok.
 *
 * @param nominal   tagihan pokok dari sumber (null bila tak tersedia)
 * @param adminBiaya biaya admin dari sumber (null bila tak tersedia)
 * @param denda     denda dari sumber (null bila tak tersedia)
 * @param total     total tagihan dari sumber
 * @param hargaJual harga jual ke pelanggan (selisihnya dengan total = margin)
 */
fun hitungRincianTagihanPpob(
    nominal: Double?,
    adminBiaya: Double?,
    denda: Double?,
    total: Double,
    hargaJual: Double,
): RincianTagihanPpob {
    val admin = adminBiaya ?: 0.0
    val dendaNilai = denda ?: 0.0
    // Margin is the amount hargaJual exceeds the source total, floored at zero. For example, total
    // 100000 and hargaJual 102500 give 2500, which is added to admin so tagihan stays untouched.
    val marginKita = (hargaJual - total).coerceAtLeast(0.0)
    // Without a source nominal, tagihan is the remainder: total 100000, admin 2500, denda 0 gives
    // 97500.
    val tagihan = nominal ?: (total - admin - dendaNilai)
    return RincianTagihanPpob(tagihan = tagihan, admin = admin + marginKita, denda = dendaNilai, total = hargaJual)
}
