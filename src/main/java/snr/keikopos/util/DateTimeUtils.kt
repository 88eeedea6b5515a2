package snr.keikopos.util

import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.number
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

/**
 * Utility tanggal/waktu untuk format yang dipakai app:
 *  - "yyyy-MM-dd HH:mm:ss"   (format sistem, lihat [getCurrentDateTimeString])
 *  - "yyyy-MM-ddTHH:mm:ss"   (naive ISO, diterima saat parse)
 *
 * Waktu tanpa zona ditafsirkan dalam zona waktu sistem.
 */
object DateTimeUtils {

    /**
     * Parse ke epoch-millis. Mengembalikan null bila kosong / format
     * tak dikenal.
     */
    fun parseDateTimeKeMillis(tgl: String?): Long? {
        if (tgl.isNullOrBlank()) return null
        // A space becomes 'T' so the system format "yyyy-MM-dd HH:mm:ss" parses as ISO
        // LocalDateTime. Surrounding whitespace is trimmed first.
        val bersih = tgl.trim().replace(' ', 'T')
        return try {
            LocalDateTime.parse(bersih)
                .toInstant(TimeZone.currentSystemDefault())
                .toEpochMilliseconds()
        } catch (e: Exception) {
            // A parse failure is logged and turned into null instead of being thrown.
            println("parseDateTimeKeMillis gagal ('$tgl'): ${e.message}")
            null
        }
    }

    /** Umur dalam menit dari string waktu sampai [sekarangMillis] (null bila tak terbaca). */
    fun umurMenit(tgl: String?, sekarangMillis: Long): Long? {
        val ms = parseDateTimeKeMillis(tgl) ?: return null
        // Integer division truncates toward zero, so 119 seconds gives 1. A time after
        // sekarangMillis gives a negative value.
        return (sekarangMillis - ms) / 60_000
    }

    fun formatLocalDateTime(dateTime: LocalDateTime): String {
        val year = dateTime.year
        // Each field is padded to two digits (month 3 becomes "03"), so every part is fixed-width.
        // The year is not padded.
        val month = dateTime.month.number.toString().padStart(2, '0')
        val day = dateTime.day.toString().padStart(2, '0')
        val hour = dateTime.hour.toString().padStart(2, '0')
        val minute = dateTime.minute.toString().padStart(2, '0')
        val second = dateTime.second.toString().padStart(2, '0')
        return "$year-$month-$day $hour:$minute:$second"
    }

    fun getCurrentDateTimeString(): String {
        val now = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
        return formatLocalDateTime(now)
    }

    /** Tanggal ("yyyy-MM-dd") dari millis, dihitung dalam zona waktu sistem. */
    private fun tanggalLokal(millis: Long): String {
        return Instant.fromEpochMilliseconds(millis)
            .toLocalDateTime(TimeZone.currentSystemDefault())
            .date
            .toString()
    }

    fun millisKeAwalHariString(millis: Long): String = "${tanggalLokal(millis)} 00:00:00"
    fun millisKeAkhirHariString(millis: Long): String = "${tanggalLokal(millis)} 23:59:59"

    /** Epoch-millis -> "yyyy-MM-dd HH:mm:ss" waktu lokal. */
    fun millisKeStringTanggal(millis: Long): String {
        return formatLocalDateTime(
            Instant.fromEpochMilliseconds(millis)
                .toLocalDateTime(TimeZone.currentSystemDefault())
        )
    }

    /** Normalisasi string waktu ke format sistem ('T' -> ' '). */
    fun normalisasiTanggal(tgl: String): String = tgl.replace('T', ' ')

    /**
     * The first 10 characters are "yyyy-MM-dd" only while the year has four digits.
     */
    fun getCurrentDateString(): String = getCurrentDateTimeString().take(10)
}
