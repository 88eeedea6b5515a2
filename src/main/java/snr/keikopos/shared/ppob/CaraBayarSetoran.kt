package snr.keikopos.shared.ppob

/**
 * Satu kanal setoran PPOB. [biaya] = biaya penyedia kanal tiap transaksi, DI LUAR
 * nominal transfer. label = teks tampilan kanal; penjelasan = kalimat acuan
 * per-kanal. Murni data (tanpa UI).
 */
data class CaraBayarSetoran(
    val bank: String,
    val label: String,
    val biaya: Long,
    val penjelasan: String,
)
