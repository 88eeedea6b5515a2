package snr.keikopos.shared.ppob

// Daftar acuan kanal setoran + petunjuk cara bayarnya.

/**
 * Daftar kanal bayar setoran. [biaya] per-item + catatan. Murni data.
 */
val CARA_BAYAR_SETORAN = buildList {
    // Wallet channels are added first with zero fee, so firstOrNull lookups meet them before the
    // banks.
    listOf("Flip", "ShopeePay", "GoPay").forEach { nama ->
        add(
            CaraBayarSetoran(
                bank = nama,
                label = "$nama — lewat aplikasi dompet",
                biaya = 0,
                penjelasan = "Bayar lewat APLIKASI $nama lalu transfer ke rekening yang ditunjukkan " +
                    "setelah pengajuan. JANGAN transfer dari rekening bank pribadi — dananya tidak akan " +
                    "bisa dicocokkan. Kanal ini tidak kena biaya.",
            )
        )
    }
    listOf("BCA", "MANDIRI", "BRI", "BNI").forEach { nama ->
        val biaya = if (nama == "BCA") 3_330L else 1_332L
        add(
            CaraBayarSetoran(
                bank = nama,
                label = "$nama — Virtual Account",
                biaya = biaya,
                penjelasan = "Transfer ke nomor Virtual Account $nama lewat m-banking/ATM. Ada biaya " +
                    "tambahan dari penyedia, DI LUAR jumlah transfer: saldo bertambah sesuai jumlah transfer, " +
                    "sedangkan biayanya keluar sendiri dari kantong Anda.",
            )
        )
    }
}

/**
 * Names are lowercase because aplikasiDompet lowercases before checking; this set is wider than
 * the wallets listed in CARA_BAYAR_SETORAN.
 */
private val APLIKASI_DOMPET = setOf("flip", "shopeepay", "gopay", "ovo", "dana", "linkaja")

/**
 * Entri acuan untuk satu nama bank. null kalau tak ada.
 */
fun caraBayarSetoran(bank: String?): CaraBayarSetoran? {
    if (bank == null) return null
    // The match is exact and case-sensitive after trimming, so "bca" finds nothing while " BCA "
    // finds the BCA entry.
    return CARA_BAYAR_SETORAN.firstOrNull { it.bank == bank.trim() }
}

/**
 * Nama aplikasi dompet dari field bank (bagian sebelum '('),
 * contoh "Flip (...)" → "Flip"; hasil null kalau bukan dompet.
 */
fun aplikasiDompet(bank: String?): String? {
    // For example "GoPay (0812)" becomes "GoPay", which is a wallet, while "BCA" stays "BCA" and
    // returns null.
    val depan = (bank ?: "").substringBefore('(').trim()
    if (depan.isEmpty()) return null
    return depan.takeIf { it.lowercase() in APLIKASI_DOMPET }
}

/**
 * Kalimat petunjuk bayar dari bank + account_no; "" kalau salah satunya kosong.
 */
fun petunjukBayarDeposit(bank: String?, accountNo: String?): String {
    val nama = (bank ?: "").trim()
    val rekening = (accountNo ?: "").trim()
    if (nama.isEmpty() || rekening.isEmpty()) return ""
    // Any name that is not a wallet, including an unknown bank, gets the Virtual Account wording.
    val aplikasi = aplikasiDompet(nama)
    return if (aplikasi != null)
        "Bayar lewat APLIKASI $aplikasi → Transfer ke rekening $rekening. JANGAN dari rekening bank " +
            "pribadi — dananya tidak akan tercocokkan."
    else
        "Transfer ke $nama $rekening lewat m-banking/ATM. Kanal Virtual Account dikenai biaya " +
            "tambahan dari penyedia."
}
