package snr.keikopos.db.maintenance

/**
 * Satu pihak yang saldo-nya tidak sama dengan jumlah sisa notanya (Σ sisaFaktur).
 *
 * Selisih POSITIF berarti saldo lebih besar dari sisa nota; selisih NEGATIF berarti saldo lebih kecil.
 */
data class SelisihSisaPihak(
    val kode: String,
    val nama: String,
    val pihak: PihakSaldoNota,
    /** Saldo yang tercatat untuk pihak ini. */
    val saldo: Double,
    /** Σ sisaFaktur dari nota-nota pihak ini. */
    val sisaFaktur: Double
) {
    /** saldo − sisaFaktur. */
    val selisih: Double get() = saldo - sisaFaktur

    /**
     * Any value other than CUSTOMER is labelled "supplier".
     */
    val labelPihak: String get() = if (pihak == PihakSaldoNota.CUSTOMER) "customer" else "supplier"

    /** Teks siap-log yang menjelaskan selisih pihak ini. */
    fun teksUntukLog(konteks: String): String = buildString {
        append("[InvarianSaldo] ").append(konteks)
        append(" — ").append(labelPihak).append(' ').append(kode)
        // A blank name is left out so no empty parentheses appear.
        if (nama.isNotBlank()) append(" (").append(nama).append(')')
        append(": saldo ").append(teksRupiah(saldo))
        append(" ≠ Σ sisaFaktur ").append(teksRupiah(sisaFaktur))
        // Only a positive difference gets a "+" prefix; zero and negative values get none here.
        // For example, saldo 150 against Σ sisaFaktur 100 gives "(selisih +50)".
        append(" (selisih ").append(if (selisih > 0) "+" else "").append(teksRupiah(selisih)).append(").")
        // A difference of exactly zero falls into the else branch and gets the "less" advice.
        if (selisih > 0) {
            append(" Pihak ini menanggung lebih banyak daripada sisa notanya — periksa lewat ")
            append("Tools > Kelola Database > tab Bahaya > Cek Saldo vs Nota.")
        } else {
            append(" Pihak ini menanggung lebih sedikit daripada sisa notanya — lazimnya efek retur ")
            append("\"potong nota\" tanpa nota rujukan; biarkan kalau memang itu yang terjadi.")
        }
    }
}
