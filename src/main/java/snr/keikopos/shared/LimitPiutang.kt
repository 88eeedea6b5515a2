package snr.keikopos.shared

/**
 * Aturan batas plafon piutang per pelanggan.
 *
 * Limit > 0 berarti piutang dibatasi; limit 0 (atau kurang) berarti tanpa batas.
 */
object LimitPiutang {
    /** Dibatasi kalau limit > 0; 0 = tanpa batas. */
    fun dibatasi(limit: Double): Boolean = limit > 0.0

    /** Sisa plafon — hanya bermakna kalau [dibatasi]; 0 kalau tak dibatasi. */
    fun sisaLimit(limit: Double, saldo: Double): Double =
        if (dibatasi(limit)) limit - saldo else 0.0

    /** Apakah nota `+piutangBaru` ini akan melebihi limit? */
    fun melebihi(limit: Double, saldo: Double, piutangBaru: Double): Boolean =
        dibatasi(limit) && piutangBaru > 0 && (saldo + piutangBaru) > limit

    /** Pesan penolakan transaksi — menyebut plafon, piutang berjalan, sisa plafon dan piutang nota ini. */
    fun pesanTolak(
        limit: Double, saldo: Double, piutangBaru: Double,
        rupiah: (Double) -> String,
    ): String = "Limit piutang pelanggan ini tidak mencukupi. " +
        "Plafon Rp ${rupiah(limit)}, piutang berjalan Rp ${rupiah(saldo)}, " +
        "sisa plafon Rp ${rupiah(sisaLimit(limit, saldo))}, " +
        "sedangkan nota ini menyisakan Rp ${rupiah(piutangBaru)}. " +
        "Transaksi tidak dapat dilanjutkan."

    /** Pesan peringatan piutang berjalan pelanggan, ditambah info plafon bila dibatasi. */
    fun pesanPeringatan(saldo: Double, limit: Double, rupiah: (Double) -> String): String {
        // The warning always states the running balance, even when there is no limit.
        val dasar = "Pelanggan ini masih punya piutang Rp ${rupiah(saldo)}."
        // Without a limit there is no plafon to report.
        if (!dibatasi(limit)) return dasar
        val sisa = sisaLimit(limit, saldo)
        val poin = " Limit piutang Rp ${rupiah(limit)}, sisa plafon Rp ${rupiah(sisa)}."
        // At sisa 0 or below any new credit is rejected: limit 100, saldo 100, sisa 0, so melebihi
        // is true for any piutangBaru above 0.
        return if (sisa <= 0) dasar + poin + " Plafon sudah terlampaui — nota piutang baru akan ditolak."
        else dasar + poin
    }
}
