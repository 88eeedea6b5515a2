package snr.keikopos.db.maintenance

/** Hasil [terapkanKoreksiSaldoNota]. */
data class HasilTerapkanSaldoNota(
    /** Jumlah pihak yang dipilih operator. */
    val dipilih: Int,
    /** Pihak yang saldonya benar-benar ditulis. */
    val diterapkan: Int,
    /** Pihak yang sudah hilang/terhapus sejak pratinjau. */
    val dilewati: Int,
    /** Ikuti Saldo ditolak: saldo negatif. */
    val tolakSaldoNegatif: Int,
    /** Ikuti Saldo ditolak: tidak ada nota untuk menampung saldo. */
    val tolakTanpaNota: Int,
    val notaDiubah: Int,
    /** Σ saldo pihak yang diterapkan, sebelum koreksi. */
    val totalSebelum: Double,
    /** Σ saldo pihak yang diterapkan, sesudah koreksi. */
    val totalSesudah: Double,
)
