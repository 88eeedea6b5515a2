package snr.keikopos.shared.repository

// ── Pure potong-nota helpers ────────────────────

/**
 * Klasifikasi metode pembayaran = potong nota.
 * Menerima `"potong_nota"` dan alias `"kredit"`.
 */
fun metodePotongNota(metode: String?): Boolean {
    // Trims, lowercases and joins whitespace runs with underscores, so " Potong  Nota " matches;
    // null is never potong nota.
    val norm = metode?.trim()?.lowercase()?.replace(Regex("\\s+"), "_") ?: return false
    return norm == "potong_nota" || norm == "kredit"
}

data class SisaNotaPotong(val sisa: Double, val sisaFaktur: Double, val status: Int, val delta: Double)

/**
 * Amortisasi sisa nota potong. `kurangi=true` = kurangi sisa,
 * `false` = kembalikan sisa. Sisa tidak pernah di bawah 0; status=1 bila sisa habis.
 * `delta` = besar perubahan `sisaFaktur` (basis `sisaFaktur`, fallback ke `sisa`).
 */
fun hitungSisaNotaPotong(
    sisa: Double?,
    sisaFaktur: Double?,
    nilai: Double,
    kurangi: Boolean,
): SisaNotaPotong {
    /**
     * Both balances clamp at zero, so a reduction larger than the balance consumes only what
     * remains.
     */
    val delta = if (kurangi) -nilai else nilai
    val sisaBaru      = ((sisa ?: 0.0) + delta).coerceAtLeast(0.0)
    /**
     * With a null sisaFaktur the base falls back to sisa, so sisa 50, nilai 80, kurangi gives
     * sisaFaktur 0 and delta 50, not 80.
     */
    val sisaFakturBaru = ((sisaFaktur ?: sisa ?: 0.0) + delta).coerceAtLeast(0.0)
    val sisaFakturLama = sisaFaktur ?: sisa ?: 0.0
    return SisaNotaPotong(
        sisa = sisaBaru,
        sisaFaktur = sisaFakturBaru,
        status = if (sisaBaru <= 0.0) 1 else 0,
        delta = kotlin.math.abs(sisaFakturBaru - sisaFakturLama),
    )
}

/**
 * Nilai potongan yang dikembalikan: `nominalPotong` bila > 0,
 * selain itu (NULL atau <= 0) fallback ke `nominal`.
 */
fun nilaiPotongUntukRestore(nominal: Double, nominalPotong: Double?): Double =
    if (nominalPotong != null && nominalPotong > 0.0) nominalPotong else nominal
