package snr.keikopos.shared.operasional

/** Angka produksi: SPK, biaya, dan retur. */
data class AngkaProduksi(
    val total: Int,
    val jalan: Int,
    val selesai: Int,
    val batal: Int,
    /** Sisa kewajiban bayar. */
    val sisaKewajiban: Double,
    /** Total yang sudah dibayar ke rekanan. */
    val bayarRekanan: Double = 0.0,
    /** Nilai bahan terpakai. */
    val bahanTerpakai: Double,
    /** Total overhead produksi. */
    val overhead: Double,
    /** Overhead tunai. */
    val overheadTunai: Double = 0.0,
    /** Overhead non-tunai. */
    val overheadNonTunai: Double = 0.0,
    val returJumlah: Int,
    val returNilai: Double,
    val baris: List<BarisSpk>,
)
