/*
 * Turns a period preset and today's ISO date into a RentangPeriode that runs from start of day to
 * end of day, derives a comparison window from that range, and formats the percent change between
 * two values. rentangPeriode builds the range first. rentangPembanding then parses that range's
 * texts back into dates, falling back to today when they fail to parse. Free-form text goes
 * through tanggalAman, which reads only the first ten characters, so full timestamp strings are
 * accepted. hariIni itself must be a valid ISO date, otherwise LocalDate.parse throws.
 */
package snr.keikopos.shared.operasional

import kotlin.math.abs
import kotlin.math.round
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.daysUntil
import kotlinx.datetime.minus

/**
 * The cap counts both ends of the range, so the trimmed start sits 365 days before the end.
 */
private const val MAKS_HARI_BEBAS = 366

/** Preset → rentang dari awal hari sampai akhir hari. Rentang BEBAS
 *  diurutkan dan dibatasi paling panjang [MAKS_HARI_BEBAS] hari. */
fun rentangPeriode(
    preset: PresetPeriode,
    hariIni: String,
    dariBebas: String? = null,
    sampaiBebas: String? = null,
): RentangPeriode {
    val t = LocalDate.parse(hariIni)
    val (dari, sampai) = when (preset) {
        PresetPeriode.HARI_INI -> t to t
        // Both ends are inclusive, so subtracting 6 gives seven days; e.g. 2024-03-10 gives
        // 2024-03-04..2024-03-10.
        PresetPeriode.TUJUH_HARI -> t.minus(6, DateTimeUnit.DAY) to t
        PresetPeriode.TIGA_PULUH_HARI -> t.minus(29, DateTimeUnit.DAY) to t
        PresetPeriode.BULAN_INI -> LocalDate(t.year, t.month, 1) to t
        PresetPeriode.BULAN_LALU -> {
            val awalBulanIni = LocalDate(t.year, t.month, 1)
            val awalBulanLalu = awalBulanIni.minus(1, DateTimeUnit.MONTH)
            // Last month ends the day before this month starts, so the calendar decides the
            // month's length; e.g. 2024-03-15 gives 2024-02-01..2024-02-29.
            awalBulanLalu to awalBulanIni.minus(1, DateTimeUnit.DAY)
        }
        PresetPeriode.TAHUN_INI -> LocalDate(t.year, 1, 1) to t
        PresetPeriode.BEBAS -> {
            // A missing or unparseable bound falls back to today, so a single valid date yields
            // the span between it and today.
            var a = tanggalAman(dariBebas) ?: t
            var b = tanggalAman(sampaiBebas) ?: t
            if (a > b) {
                val tmp = a
                a = b
                b = tmp
            }
            val rentangHari = a.daysUntil(b) + 1
            // The end is kept and the start moves up; e.g. 2023-01-01..2024-06-30 becomes
            // 2023-07-01..2024-06-30.
            if (rentangHari > MAKS_HARI_BEBAS) a = b.minus(365, DateTimeUnit.DAY)
            a to b
        }
    }
    return RentangPeriode(dari = awalHari(dari), sampai = akhirHari(sampai))
}

/** Rentang pembanding untuk persen selisih:
 *  - bulan ini → rentang yang sama di bulan sebelumnya
 *  - preset lain → periode sepanjang rentang, tepat sebelumnya */
fun rentangPembanding(
    preset: PresetPeriode,
    rentang: RentangPeriode,
    hariIni: String,
): RentangPeriode {
    val t = LocalDate.parse(hariIni)
    val dari = tanggalDariTeks(rentang.dari, t)
    val sampai = tanggalDariTeks(rentang.sampai, t)
    val (pDari, pSampai) = if (preset == PresetPeriode.BULAN_INI) {
        // Shifting by a month clamps days past the end of the month; e.g. 2024-03-01..2024-03-31
        // compares with 2024-02-01..2024-02-29.
        dari.minus(1, DateTimeUnit.MONTH) to sampai.minus(1, DateTimeUnit.MONTH)
    } else {
        val panjang = dari.daysUntil(sampai) + 1
        val selesai = dari.minus(1, DateTimeUnit.DAY)
        // The window has the same length and ends the day before dari; e.g. 2024-03-04..2024-03-10
        // (7 days) gives 2024-02-26..2024-03-03.
        val awal = selesai.minus(panjang - 1, DateTimeUnit.DAY)
        awal to selesai
    }
    return RentangPeriode(dari = awalHari(pDari), sampai = akhirHari(pSampai))
}

/** Teks persen selisih, mis. "12,4%" atau "-3,0%"; null kalau pembanding
 *  nol atau hasilnya tidak terhingga. */
fun formatPersenSelisih(
    baru: Double,
    lama: Double,
): String? {
    if (lama == 0.0) return null
    // Dividing by abs(lama) keeps the sign tied to the direction of change even when the old value
    // is negative.
    val persen = (baru - lama) / abs(lama) * 100.0
    if (persen.isNaN() || persen.isInfinite()) return null
    // 1 desimal, koma Indonesia.
    val sepersepuluh = round(persen * 10.0).toLong()
    val neg = sepersepuluh < 0
    // Digits come from the absolute tenths count so the minus sign is written once; e.g. -3.04
    // rounds to -30 and prints -3,0%.
    val abs10 = if (neg) -sepersepuluh else sepersepuluh
    return buildString {
        if (neg) append('-')
        append(abs10 / 10)
        append(',')
        append(abs10 % 10)
        append('%')
    }
}

/**
 * Relies on LocalDate's ISO toString to produce the text layout that RentangPeriode holds.
 */
private fun awalHari(d: LocalDate): String = "$d 00:00:00"

private fun akhirHari(d: LocalDate): String = "$d 23:59:59"

/** Teks input dipotong 10 char awal + parse aman; input kosong atau
 *  korup menghasilkan null. */
private fun tanggalAman(teks: String?): LocalDate? {
    val tgl = teks?.trim()?.take(10).orEmpty()
    if (tgl.isEmpty()) return null
    return runCatching { LocalDate.parse(tgl) }.getOrNull()
}

private fun tanggalDariTeks(
    teks: String?,
    cadangan: LocalDate,
): LocalDate = tanggalAman(teks) ?: cadangan
