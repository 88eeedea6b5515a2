package snr.keikopos.db.maintenance

import kotlin.math.abs

/** Satu baris tampilan diagnosis selisih saldo. */
data class BarisSelisihSaldo(
    val id: String,
    val kode: String,
    val nama: String,
    val pihak: PihakSaldoNota,
    val saldo: Double,
    val saldoAwal: Double,
    val sisaNota: Double,
    val rowVersion: Long,
    val kurangBayar: Double = 0.0,
    val bayar: Double = 0.0,
    /** Jumlah nota hidup; 0 berarti Ikuti Saldo tak bisa. */
    val jumlahNotaHidup: Int = 0,
) {
    /** Target: selalu sisa nota. */
    val targetNota: Double
        get() = sisaNota

    /** Selisih Saldo − target. */
    val selisih: Double
        get() = saldo - targetNota

    /** Benar bila saldo = saldo awal + kurang bayar − bayar (toleransi di bawah 1). */
    val identitasTerpenuhi: Boolean
        get() = abs(saldo - (saldoAwal + kurangBayar - bayar)) < 1.0

    /** Kasus ketika Ikuti Saldo tak bisa; null bila bisa. */
    val kasusDitolak: KasusDitolakSaldo?
        get() = when {
            // The small tolerance lets rounding residue near zero pass, for example a saldo of
            // -0.004 is not treated as negative. A negative saldo is checked first, so it wins
            // even when there are also no live notes.
            saldo < -0.005 -> KasusDitolakSaldo.SALDO_NEGATIF
            // Zero live notes leaves nothing for Ikuti Saldo to follow.
            jumlahNotaHidup == 0 -> KasusDitolakSaldo.TANPA_NOTA_HIDUP
            else -> null
        }

    /** Teks penjelasan kasus ditolak; kosong bila tidak ada. */
    val labelKasus: String
        get() = when (kasusDitolak) {
            // The text strings are paired one to one with the cases, so a new case needs its own
            // entry here for the when expression to compile.
            KasusDitolakSaldo.SALDO_NEGATIF -> "Ikuti Saldo tak bisa — saldo negatif (kelebihan bayar)"
            KasusDitolakSaldo.TANPA_NOTA_HIDUP -> "Ikuti Saldo tak bisa — tidak ada nota hidup"
            null -> ""
        }

    /** Teks catatan koreksi untuk kasus ditolak; null bila tidak ada kasus ditolak. */
    val catatanKoreksi: String?
        get() = kasusDitolak?.let {
            // The identity check is passed along so the note can say whether the saldo still
            // equals saldo awal plus kurang bayar minus bayar.
            teksCatatanKoreksi(
                kasus = it,
                saldo = saldo,
                saldoAwal = saldoAwal,
                kurangBayar = kurangBayar,
                bayar = bayar,
                jumlahNotaHidup = jumlahNotaHidup,
                identitasTerpenuhi = identitasTerpenuhi,
            )
        }
}
