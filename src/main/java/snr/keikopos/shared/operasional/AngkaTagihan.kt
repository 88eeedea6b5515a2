package snr.keikopos.shared.operasional

/**
 * Angka-angka laporan utang/piutang.
 */
data class AngkaTagihan(
    val piutangSaldo: Double,
    val piutangJumlahNota: Int,
    val piutangJatuhTempo: Double,
    val hutangSaldo: Double,
    val umur0sd30: Double,
    val umur31sd60: Double,
    val umurLebih60: Double
)
