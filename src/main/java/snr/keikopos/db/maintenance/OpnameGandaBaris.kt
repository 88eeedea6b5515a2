/*
 * Immutable per-code, per-location row whose derived flags explain why it was flagged.
 */
package snr.keikopos.db.maintenance

import kotlin.math.abs

data class OpnameGandaBaris(
    val kode: String,
    val lokasi: String,
    val opnameHidup: Int,
    val opnameTombstone: Int,
    val opnameDihapus: Int,
    val kolomOpname: Double,
    val jumlahSelisih: Double,
    val opnameSimpanNoTrx: String,
    val opnameSimpanTanggal: String?,
    val selisihSimpan: Double,
    val angkaHitung: Double,
    val stokLama: Double,
    val stokBaru: Double,
    val awalLama: Double,
    val awalBaru: Double,
    val used: Double = 0.0,
    val usedSesudah: Double = 0.0,
    val usedBertanggal: Boolean = false
) {
    /**
     * Only live opname counts matter here; tombstoned and deleted ones are ignored.
     */
    val opnameGanda: Boolean get() = opnameHidup > 1
    /**
     * The 0.0001 tolerance absorbs rounding, so 5.0 against 5.00005 still matches.
     */
    val kolomTidakKonsisten: Boolean get() = abs(kolomOpname - jumlahSelisih) >= 0.0001

    /**
     * The combined case is tested first; the else branch also catches rows where neither flag
     * holds.
     */
    val alasan: String get() = when {
        opnameGanda && kolomTidakKonsisten -> "opname ganda + kolom opname tidak cocok"
        opnameGanda -> "opname ganda ($opnameHidup×)"
        else -> "kolom opname tidak cocok dengan jumlah selisih"
    }
}
