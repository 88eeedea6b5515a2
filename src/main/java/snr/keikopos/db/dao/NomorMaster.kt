package snr.keikopos.db.dao

import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.number
import kotlinx.datetime.toLocalDateTime

/**
 * Utilitas penomoran master.
 *
 * Format `<Prefix><yyMM><urut>`, dengan nomor urut diisi nol di depan
 * hingga minimal [PANJANG_URUT] digit.
 */
private const val PANJANG_URUT = 4

/** Awalan string kode: prefix dipangkas dan diuppercase, lalu disambung `yyMM`. */
fun awalanNomorMaster(prefix: String, yyMM: String): String =
    prefix.trim().uppercase() + yyMM

/**
 * Segmen `yyMM` dari waktu — PURE: ketergantungan pada zona waktu
 * diinjeksi pemanggil sebagai [LocalDateTime] sehingga fungsi ini bisa
 * diuji tanpa mock zona. Tahun dipakai 2 digit terakhir.
 */
fun yyMM(datetime: LocalDateTime): String {
    // Year 2005 gives "05", because the remainder 5 is padded to two digits.
    val tahun = (datetime.year % 100).toString().padStart(2, '0')
    val bulan = datetime.month.number.toString().padStart(2, '0')
    return tahun + bulan
}

/** Segmen `yyMM` saat ini, di zona sistem perangkat. */
@OptIn(ExperimentalTime::class)
fun yyMMSekarang(): String =
    yyMM(Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()))

/**
 * Nomor master berikutnya: `prefix + yyMM + urut tertinggi + 1`.
 *
 * @param kodeAda kode yang sudah ada. Urutan diturunkan dari nilai numerik
 *   setelah awalan, bukan orde string.
 * @return `""` saat [prefix] kosong.
 */
fun nomorMasterBerikutnya(prefix: String, yyMM: String, kodeAda: Collection<String>): String {
    if (prefix.isBlank()) return ""
    val awalan = awalanNomorMaster(prefix, yyMM)
    // Only the exact prefix is matched, and a suffix that is not an integer is ignored. With
    // awalan "BRG2405", the code "BRG240512" yields 12 and "BRG2405A1" is dropped.
    val tertinggi = kodeAda
        .filter { it.length > awalan.length && it.startsWith(awalan) }
        .mapNotNull { it.substring(awalan.length).toIntOrNull() }
        .maxOrNull() ?: 0
    // Padding is only a minimum. After 9999 the number becomes 10000 with five digits, and an
    // empty list gives "0001".
    return awalan + (tertinggi + 1).toString().padStart(PANJANG_URUT, '0')
}
