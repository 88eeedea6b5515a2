package snr.keikopos.shared.pajak

/**
 * Apakah akun termasuk HPP? Cocok bila kode akun berawalan 551101 atau 4411011003,
 * atau nama akun memuat HPP / Harga Pokok / Beban Pokok.
 */
fun apakahAkunHpp(
    kodeAkun: String?,
    nama: String?,
    namaKategori: String? = null,
): Boolean {
    // The category is trimmed and uppercased, so " pendapatan " also excludes the account, even
    // when its code starts with 551101.
    val kat = namaKategori?.trim()?.uppercase()
    // Akun berkategori Pendapatan tidak pernah dihitung sebagai HPP.
    if (kat == "PENDAPATAN") return false

    // Only the account code is trimmed; the name is matched as given, so surrounding spaces never
    // stop a substring match.
    val kode = kodeAkun?.trim().orEmpty()
    val n = nama ?: ""
    return when {
        kode.startsWith("551101") -> true
        kode.startsWith("4411011003") -> true
        n.contains("HPP", ignoreCase = true) -> true
        n.contains("Harga Pokok", ignoreCase = true) -> true
        n.contains("Beban Pokok", ignoreCase = true) -> true
        else -> false
    }
}
