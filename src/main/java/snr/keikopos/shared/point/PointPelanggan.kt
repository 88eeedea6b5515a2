/*
 * Holds platform-independent rules for customer loyalty points: which conversion rate applies,
 * whether a customer earns points, how many points a total earns, and how the balance shifts when
 * a nota is edited. Dates are compared as plain strings, usually on their first 10 characters, so
 * they rely on a year-first sortable form such as yyyy-MM-dd. Expiry checks feed both the
 * redeemable cap and the expiry label, while the extension functions add one year to the year
 * prefix.
 */
package snr.keikopos.shared.point

import kotlin.math.floor

/** Aturan perhitungan point—platform-independent. */
object PointPelanggan {
    const val KODE_NON_MEMBER = "000"

    /**
     * A positive customer rate wins, then a positive global rate; otherwise 0, which makes
     * hitungPointDidapat earn nothing.
     */
    fun konversiBerlaku(konversiPelanggan: Double?, konversiGlobal: Double): Double =
        when {
            konversiPelanggan != null && konversiPelanggan > 0 -> konversiPelanggan
            konversiGlobal > 0 -> konversiGlobal
            else -> 0.0
        }

    /** Kode 000, baris customer hilang, non_point = 1, atau point kedaluwarsa tidak ikut akumulasi point. */
    fun anggotaEligible(
        kodeCustomer: String?,
        nonPoint: Int?,
        dataPelangganAda: Boolean,
        pointExpired: String? = null,
        hariIni: String,
    ): Boolean {
        // Trimming first means a code such as " 000 " is also treated as non-member.
        val kode = kodeCustomer?.trim().orEmpty()
        if (kode.isBlank() || kode == KODE_NON_MEMBER) return false
        if (!dataPelangganAda) return false
        if (nonPoint == 1) return false
        // This compares the whole strings, whereas pointKedaluwarsa compares only the first 10
        // characters.
        if (!pointExpired.isNullOrBlank() && pointExpired < hariIni) return false
        return true
    }

    fun hitungPointDidapat(eligibleTotal: Double, konversi: Double): Double {
        if (konversi <= 0.0 || eligibleTotal <= 0.0) return 0.0
        // Rounds down: a total of 25500 at rate 10000 gives floor(2.55) = 2 points.
        return floor(eligibleTotal / konversi)
    }

    /** Saldo point setelah nota diubah: batalkan point lama, terapkan point baru. */
    fun pointSetelahNota(
        pointSekarang: Double,
        pointGetLama: Double,
        pointPayLama: Double,
        pointGetBaru: Double,
        pointPayBaru: Double,
    ): Double =
        pointSekarang - pointGetLama + pointPayLama + pointGetBaru - pointPayBaru

    /** Point turunan dari saldo awal + jumlah ledger. */
    fun pointTurunan(pointAwal: Double?, ledgerSum: Double): Double =
        (pointAwal ?: 0.0) + ledgerSum

    /**
     * Inverse of pointTurunan: a balance of 150 with a ledger sum of 50 gives a starting balance
     * of 100.
     */
    fun pointAwalDariPoint(point: Double?, ledgerSum: Double): Double =
        (point ?: 0.0) - ledgerSum

    fun pointKedaluwarsa(tanggalExpired: String?, hariIni: String): Boolean {
        val exp = tanggalExpired?.trim()?.takeIf { it.isNotBlank() } ?: return false
        // An expiry equal to today still counts as valid; only a strictly earlier date is expired.
        return exp.take(10) < hariIni.take(10)
    }

    /** Point tukar hanya jika tidak expired dan saldo positif. */
    fun maksPointBisaDitukar(
        point: Double?,
        tanggalExpired: String?,
        hariIni: String,
        nonPoint: Int?,
    ): Double {
        if (nonPoint == 1) return 0.0
        if (point == null || point <= 0) return 0.0
        if (pointKedaluwarsa(tanggalExpired, hariIni)) return 0.0
        return point
    }

    fun tanggalPerpanjang(tanggalExpired: String?, hariIni: String): String {
        val hari = hariIni.take(10)
        // Extends from the later of the current expiry and today, so a lapsed or malformed expiry
        // restarts from today.
        val dasar = tanggalExpired?.trim()?.takeIf { it.isNotBlank() && it.take(10).length == 10 }
            ?.take(10)
            ?.let { if (it >= hari) it else hari }
            ?: hari
        // A non-numeric year returns today itself rather than a date a year ahead.
        val tahun = dasar.substring(0, 4).toIntOrNull() ?: return hari
        // Only the year changes: 2024-03-15 becomes 2025-03-15.
        return "${(tahun + 1).toString().padStart(4, '0')}${dasar.substring(4)}"
    }

    /** Expired awal member baru: +1 thn dari Joined POINT. */
    fun tanggalExpiredMemberBaru(pointJoined: String?, hariIni: String): String? {
        // A joined date shorter than 10 characters is ignored in favour of today.
        val dasar = pointJoined?.trim()?.take(10)?.takeIf { it.length == 10 }
            ?: hariIni.take(10)
        // Reached only when today itself is shorter than 10 characters.
        if (dasar.length != 10) return null
        val tahun = dasar.substring(0, 4).toIntOrNull() ?: return null
        return "${(tahun + 1).toString().padStart(4, '0')}${dasar.substring(4)}"
    }

    fun keteranganKedaluwarsa(tanggalExpired: String?, hariIni: String, nonPoint: Int?): String {
        // Non-point customers get an empty label, checked before any expiry.
        if (nonPoint == 1) return ""
        val exp = tanggalExpired?.trim()?.takeIf { it.isNotBlank() } ?: return "Tanpa kedaluwarsa"
        val tgl = exp.take(10)
        val hari = hariIni.take(10)
        return if (tgl < hari) "Kedaluwarsa $tgl" else "Berlaku sampai $tgl"
    }
}
