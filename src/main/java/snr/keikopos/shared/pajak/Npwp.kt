package snr.keikopos.shared.pajak

/**
 * Aturan nilai NPWP TUNGGAL — satu sumber untuk semua pemanggil.
 *
 * NPWP kosong ATAU semua 0 → dianggap "belum punya" → hasilnya ""
 * (TANPA IDENTITAS, bukan angka nol palsu). Selain itu teks yang sudah
 * di-trim dikembalikan apa adanya.
 */
fun npwpBersih(npwp: String?): String {
    val raw = npwp?.trim().orEmpty()
    val digits = raw.filter { it.isDigit() }
    // A value with a nonzero digit is returned as typed, separators included, not reduced to
    // digits.
    return if (digits.isEmpty() || digits.all { it == '0' }) "" else raw
}

/** Untuk TAMPILAN: npwpBersih, tapi `-` kalau kosong. */
fun npwpTampil(npwp: String?): String =
    npwpBersih(npwp).ifBlank { "-" }

/** true = belum punya NPWP identitas (kosong/semua 0). */
fun npwpTanpaIdentitas(npwp: String?): Boolean = npwpBersih(npwp).isBlank()
