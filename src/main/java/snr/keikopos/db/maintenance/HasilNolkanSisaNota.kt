package snr.keikopos.db.maintenance

/** Hasil penolkan sisa hutang/saldo nota. */
data class HasilNolkanSisaNota(
    val pihak: PihakSaldoNota,
    /** Jumlah nota yang diminta ditolkan sisanya. */
    val diminta: Int,
    /** Jumlah nota yang benar-benar diubah. */
    val diperbaiki: Int,
    val noTrx: List<String>,
    /** Total sisa yang dinolkan. */
    val totalSisaDinolkan: Double,
)
