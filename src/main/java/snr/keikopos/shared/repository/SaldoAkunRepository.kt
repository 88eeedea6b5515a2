/*
 * Keeps a per-account monthly balance table (opening balance, debit and credit totals, closing
 * balance) and runs month-end closing and reopening of periods. Balance queries start from the
 * stored closing balance of the last closed month and add journal movements after it. When no
 * month has been closed, they sum every journal line from the account's own opening balance.
 * Journal lines come from the optional JurnalRepository when it is given, otherwise from all
 * detail rows filtered by their headers' dates. tutupBuku rebuilds balances from the closed month
 * up to today before marking it closed, and bukaBuku reopens a single month.
 */
package snr.keikopos.shared.repository

import java.util.concurrent.CancellationException
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.number
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import snr.keikopos.db.KeikoDatabase
import snr.keikopos.db.entities.AkunEntity
import snr.keikopos.db.entities.JurnalDetailEntity
import snr.keikopos.db.entities.PeriodStatusEntity
import snr.keikopos.db.entities.SaldoAkunEntity
import snr.keikopos.db.maintenance.hapusSnapshotStok
import snr.keikopos.db.maintenance.tulisSnapshotStok

/**
 * When jurnal is null, every movement sum reads all journal details through the DAOs instead.
 */
class SaldoAkunRepository(
    private val db: KeikoDatabase,
    private val jurnal: JurnalRepository? = null
) {
    /**
     * The DAOs are taken from db once, when the repository is built.
     */
    private val saldoAkunDao    = db.saldoAkunDao()
    private val periodStatusDao = db.periodStatusDao()
    private val akunDao         = db.akunDao()
    private val jurnalHeadDao   = db.jurnalHeadDao()
    private val jurnalDetailDao = db.jurnalDetailDao()

    /**
     * A month with no status row counts as open.
     */
    suspend fun isPeriodClosed(bulan: Int, tahun: Int): Boolean =
        periodStatusDao.isPeriodClosed(bulan, tahun) ?: false

    /**
     * Returns (month, year) of the row that selectLastClosed gives, or null if no month is closed.
     */
    suspend fun getLastClosedPeriod(): Pair<Int, Int>? {
        val last = periodStatusDao.selectLastClosed() ?: return null
        return last.bulan to last.tahun
    }

    /** Tanggal 01 bulan setelah periode terakhir yang ditutup. null jika belum ada penutupan. */
    suspend fun getStartOfOpenPeriod(): LocalDate? {
        val lastClosed = getLastClosedPeriod() ?: return null
        val (bulan, tahun) = lastClosed
        var nextBulan = bulan + 1
        var nextTahun = tahun
        // Month 12 rolls over, so a last closed month 12 gives day 1 of month 1 in the next year.
        if (nextBulan > 12) { nextBulan = 1; nextTahun++ }
        return LocalDate(nextTahun, nextBulan, 1)
    }

    /**
     * An unknown account yields 0.0, and tanggal is epoch millis read in the system time zone.
     */
    suspend fun getSaldoSampaiTanggal(kodeAkun: String, tanggal: Long): Double {
        val akun = akunDao.selectByKodeAkun(kodeAkun) ?: return 0.0
        val (bulan, tahun) = tanggal.toBulanTahun()

        // With no closed month, the balance is rebuilt from every journal line up to tanggal.
        val lastClosed = getLastClosedPeriod()
            ?: return scanSaldoDariAwal(kodeAkun, akun, tanggal)

        val (closedBulan, closedTahun) = lastClosed

        // Dates in a closed month or earlier return that month's stored closing balance, not the
        // balance on the exact day, and 0.0 if the row is missing.
        if (tahun < closedTahun || (tahun == closedTahun && bulan <= closedBulan)) {
            val saldoEntity = saldoAkunDao.select(kodeAkun, bulan, tahun)
            return saldoEntity?.saldoAkhir ?: 0.0
        }

        val lastClosedSaldo = saldoAkunDao.select(kodeAkun, closedBulan, closedTahun)
            ?.saldoAkhir ?: 0.0

        // Open movements are counted from day 1 of the month after the last closed one.
        var openBulan = closedBulan + 1; var openTahun = closedTahun
        if (openBulan > 12) { openBulan = 1; openTahun++ }
        val tglAwalOpen = LocalDate(openTahun, openBulan, 1).toEpochMillis()
        val mutasi = sumMutasiPeriode(kodeAkun, tglAwalOpen, tanggal)

        // For example, a closed balance of 1000 with 300 debit and 100 credit gives 1200 on a
        // "Debet" account and 800 on any other.
        return if (akun.normalPost == "Debet")
            lastClosedSaldo + mutasi.first - mutasi.second
        else
            lastClosedSaldo + mutasi.second - mutasi.first
    }

    /**
     * Adds one posting to the row of the month containing tanggal; rows of later months are left
     * as they were until recalculateSaldoAkun runs.
     */
    suspend fun updateSaldoAkun(kodeAkun: String, debit: Double, kredit: Double, tanggal: Long) {
        val (bulan, tahun) = tanggal.toBulanTahun()
        val existing = saldoAkunDao.select(kodeAkun, bulan, tahun)

        // Totals accumulate and the opening balance stays, e.g. opening 500, earlier debit 200 and
        // new debit 50 on a "Debet" account give 750.
        if (existing != null) {
            saldoAkunDao.upsert(existing.copy(
                debit      = existing.debit + debit,
                kredit     = existing.kredit + kredit,
                saldoAkhir = calculateSaldoAkhir(kodeAkun, existing.saldoAwal,
                    existing.debit + debit, existing.kredit + kredit)
            ))
        } else {
            // The first posting in a month derives the opening balance from earlier periods.
            val saldoAwal = getSaldoAwalBulan(kodeAkun, bulan, tahun)
            saldoAkunDao.upsert(SaldoAkunEntity(
                kodeAkun   = kodeAkun, bulan = bulan, tahun = tahun,
                saldoAwal  = saldoAwal, debit = debit, kredit = kredit,
                saldoAkhir = calculateSaldoAkhir(kodeAkun, saldoAwal, debit, kredit)
            ))
        }
    }

    /**
     * Deletes and rewrites every account's row for each month from dariBulan/dariTahun through the
     * current month, so accounts with no movement still get a row.
     */
    suspend fun recalculateSaldoAkun(dariBulan: Int, dariTahun: Int) {
        val semuaAkun = akunDao.selectAllList()
        val sekarang  = Clock.System.now()
            .toLocalDateTime(TimeZone.currentSystemDefault()).date
        // The opening balances are looked up once for the first month; later months take the
        // previous month's closing balance held in memory.
        var bulan = dariBulan; var tahun = dariTahun

        // Saldo awal SEKARANG (sebelum bulan yang dimulai) — dibawa ke iterasi berikutnya.
        val saldoSebelum = mutableMapOf<String, Double>()
        semuaAkun.forEach { akun ->
            saldoSebelum[akun.kodeAkun] = getSaldoAwalBulan(akun.kodeAkun, bulan, tahun)
        }

        // A start month after the current month runs no iterations.
        while (tahun < sekarang.year ||
            (tahun == sekarang.year && bulan <= sekarang.month.number)) {

            // Hapus cache lama periode ini
            saldoAkunDao.deleteByPeriode(bulan, tahun)

            // Hitung saldo tiap akun UNTUK BULAN INI secara inline —
            // SATU-SATUNYA sumber kebenaran, tanpa rekursi via updateSaldoAkun.
            semuaAkun.forEach { akun ->
                val saldoAwal = saldoSebelum[akun.kodeAkun] ?: 0.0

                val tglAwal  = LocalDate(tahun, bulan, 1).toEpochMillis()
                // The current month's range ends at today's date and other months end at their
                // last day, both turned into local midnight by toEpochMillis.
                val tglAkhir = if (tahun == sekarang.year && bulan == sekarang.month.number)
                    sekarang.toEpochMillis()
                else
                    LocalDate(tahun, bulan, daysInMonth(bulan, tahun)).toEpochMillis()

                val (debit, kredit) = sumMutasiPeriode(akun.kodeAkun, tglAwal, tglAkhir)
                val saldoAkhir      = calculateSaldoAkhir(akun.kodeAkun, saldoAwal, debit, kredit)
                // The closed flag is read for every account and month, so rewritten rows keep
                // their period's closed state.
                val isClosed        = isPeriodClosed(bulan, tahun)

                saldoAkunDao.upsert(SaldoAkunEntity(
                    kodeAkun   = akun.kodeAkun,
                    bulan      = bulan,
                    tahun      = tahun,
                    saldoAwal  = saldoAwal,
                    debit      = debit,
                    kredit     = kredit,
                    saldoAkhir = saldoAkhir,
                    isClosed   = if (isClosed) 1 else 0
                ))

                // Carry-over: saldo akhir bulan ini → saldo awal bulan berikutnya
                saldoSebelum[akun.kodeAkun] = saldoAkhir
            }

            // Month 12 moves on to month 1 of the next year.
            bulan++; if (bulan > 12) { bulan = 1; tahun++ }
        }
    }

    /**
     * Closing order: reject an already closed month, recalculate from it to today, flag its
     * balance rows, make sure a status row exists and close it with tglTutup, open the next month,
     * then write the stock snapshot.
     */
    suspend fun tutupBuku(bulan: Int, tahun: Int, tglTutup: Long) {
        if (isPeriodClosed(bulan, tahun)) throw Exception("Periode $bulan/$tahun sudah ditutup")
        recalculateSaldoAkun(bulan, tahun)
        saldoAkunDao.closePeriode(bulan, tahun)
        // An open status row is inserted first when none exists, so closePeriode is called on an
        // existing row.
        if (periodStatusDao.select(bulan, tahun) == null) periodStatusDao.upsert(PeriodStatusEntity(bulan, tahun, 0))
        periodStatusDao.closePeriode(bulan, tahun, tglTutup)
        var nextBulan = bulan + 1; var nextTahun = tahun
        if (nextBulan > 12) { nextBulan = 1; nextTahun++ }
        // The following month gets an explicit open status row if it has none yet. December rolls
        // over to January of the next year.
        if (periodStatusDao.select(nextBulan, nextTahun) == null) periodStatusDao.upsert(PeriodStatusEntity(nextBulan, nextTahun, 0))
        // Tulis snapshot stok untuk periode ini; kegagalan hanya dicatat.
        try {
            // The snapshot helper takes the year before the month.
            tulisSnapshotStok(db, tahun, bulan)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the generic catch below does not swallow coroutine
            // cancellation.
            throw e
        } catch (e: Exception) {
            // Other snapshot failures are printed and reported through AppErrorLog.lapor, and the
            // month stays closed.
            println("[TutupBuku] snapshot stok $bulan/$tahun gagal: ${e.message}")
            AppErrorLog.lapor(
                "DB", "tutupBuku",
                "[TutupBuku] snapshot stok $bulan/$tahun gagal: ${e.message}",
                e::class.simpleName)
        }
    }

    /**
     * Reopens only this month's balance rows and status, with no closed-state check and no
     * recalculation.
     */
    suspend fun bukaBuku(bulan: Int, tahun: Int) {
        saldoAkunDao.openPeriode(bulan, tahun)
        periodStatusDao.openPeriode(bulan, tahun)
        // Hapus snapshot periode ini agar dibuat ulang saat tutup buku ulang.
        try {
            hapusSnapshotStok(db, tahun, bulan)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            println("[BukaBuku] hapus snapshot stok $bulan/$tahun gagal: ${e.message}")
            AppErrorLog.lapor(
                "DB", "bukaBuku",
                "[BukaBuku] hapus snapshot stok $bulan/$tahun gagal: ${e.message}",
                e::class.simpleName)
        }
    }

    /**
     * Returns normally for open months, including months with no status row, and throws
     * EditTerlarangException for closed ones.
     */
    suspend fun ensurePeriodEditable(tanggal: Long) {
        val (bulan, tahun) = tanggal.toBulanTahun()
        if (isPeriodClosed(bulan, tahun)) {
            throw EditTerlarangException(
                bulan, tahun,
                "Periode $bulan/$tahun sudah tutup buku. Tidak bisa diedit/dihapus. " +
                        "Buat transaksi koreksi."
            )
        }
    }

    // ── Private helpers ──────────────────────────────────────────────────────

    private suspend fun getSaldoAwalBulan(kodeAkun: String, bulan: Int, tahun: Int): Double {
        // The opening balance of a month is the balance at the end of the previous month, and an
        // unknown account gives 0.0.
        val akun = akunDao.selectByKodeAkun(kodeAkun) ?: return 0.0

        val lastClosed = getLastClosedPeriod()
        if (lastClosed == null) {
            // The cut-off is one millisecond before local midnight of day 1, so only earlier
            // movements count.
            val tglAkhir = LocalDate(tahun, bulan, 1).toEpochMillis() - 1L
            val filtered = detailAkunSampai(kodeAkun, tglAkhir)

            val totalDebet  = filtered.sumOf { it.debet }
            val totalKredit = filtered.sumOf { it.kredit }

            return if (akun.normalPost == "Debet")
                akun.saldoAwal + totalDebet - totalKredit
            else
                akun.saldoAwal + totalKredit - totalDebet
        }

        val (closedBulan, closedTahun) = lastClosed

        // Months up to one past the last closed month read the previous month's stored closing
        // balance, then the closed month's, then 0.0; e.g. with month 3 closed, month 4 reads
        // month 3's row.
        return if (tahun < closedTahun || (tahun == closedTahun && bulan <= closedBulan + 1)) {
            val prevBulan = if (bulan == 1) 12 else bulan - 1
            val prevTahun = if (bulan == 1) tahun - 1 else tahun
            saldoAkunDao.select(kodeAkun, prevBulan, prevTahun)?.saldoAkhir
                ?: saldoAkunDao.select(kodeAkun, closedBulan, closedTahun)?.saldoAkhir
                ?: 0.0
        } else {
            // Later months take the closed balance plus movements from the first open day to the
            // end of the previous month.
            val closedSaldo = saldoAkunDao.select(kodeAkun, closedBulan, closedTahun)
                ?.saldoAkhir ?: 0.0

            var openBulan = closedBulan + 1; var openTahun = closedTahun
            if (openBulan > 12) { openBulan = 1; openTahun++ }
            val tglAwalOpen = LocalDate(openTahun, openBulan, 1).toEpochMillis()
            val tglAkhirBulanLalu = LocalDate(tahun, bulan, 1).toEpochMillis() - 1L
            val mutasi = sumMutasiPeriode(kodeAkun, tglAwalOpen, tglAkhirBulanLalu)

            if (akun.normalPost == "Debet")
                closedSaldo + mutasi.first - mutasi.second
            else
                closedSaldo + mutasi.second - mutasi.first
        }
    }

    /**
     * Ambil detail jurnal untuk [kodeAkun] dari AWAL s.d. [sampaiMillis].
     */
    private suspend fun detailAkunSampai(kodeAkun: String, sampaiMillis: Long): List<JurnalDetailEntity> {
        // Jika jurnal repo tersedia, ambil detail dari sana; jika tidak,
        // saring semua detail lewat header jurnal.
        if (jurnal != null) {
            // A start of 0L makes the range begin at the epoch.
            return jurnal.getDetailPeriode(0L, sampaiMillis)
                .filter { it.kodeAkun == kodeAkun && it.isDeleted == 0 }
        }
        // Without the repository, header dates are compared as strings produced by DateTimeUtils,
        // with the cut-off taken as the end of that day.
        val tglStr = snr.keikopos.util.DateTimeUtils.millisKeAkhirHariString(sampaiMillis)
        val allDetails = jurnalDetailDao.selectAllDetails()
            .filter { it.kodeAkun == kodeAkun && it.isDeleted == 0 }
        // Each distinct header is fetched once, and deleted headers drop their lines even if the
        // lines themselves are not deleted.
        val heads = allDetails
            .map { it.headId }.toSet()
            .mapNotNull { jurnalHeadDao.selectHeadById(it) }
            .filter { snr.keikopos.util.DateTimeUtils.normalisasiTanggal(it.tanggal) <= tglStr && it.isDeleted == 0 }
            .map { it.id }.toSet()
        return allDetails.filter { it.headId in heads }
    }

    /**
     * Uses the same sign rule as the no-closed-period branch of getSaldoAwalBulan.
     */
    private suspend fun scanSaldoDariAwal(
        kodeAkun: String, akun: AkunEntity, tanggal: Long
    ): Double {
        val filtered = detailAkunSampai(kodeAkun, tanggal)
        val totalDebet  = filtered.sumOf { it.debet }
        val totalKredit = filtered.sumOf { it.kredit }
        return if (akun.normalPost == "Debet")
            akun.saldoAwal + totalDebet - totalKredit
        else
            akun.saldoAwal + totalKredit - totalDebet
    }

    /**
     * Returns raw totals as (debit, credit), and callers apply the account's normal side
     * themselves.
     */
    private suspend fun sumMutasiPeriode(
        kodeAkun: String, from: Long, to: Long
    ): Pair<Double, Double> {
        // Lines are limited to this account and to rows not marked deleted on either path.
        val list = if (jurnal != null) {
            jurnal.getDetailPeriode(from, to)
                .filter { it.kodeAkun == kodeAkun && it.isDeleted == 0 }
        } else {
            // from is widened to the start of its day and to to the end of its day, and both
            // bounds are inclusive.
            val fromStr = snr.keikopos.util.DateTimeUtils.millisKeAwalHariString(from)
            val toStr   = snr.keikopos.util.DateTimeUtils.millisKeAkhirHariString(to)
            val allDetails = jurnalDetailDao.selectAllDetails()
                .filter { it.kodeAkun == kodeAkun && it.isDeleted == 0 }
            val heads = allDetails.map { it.headId }.toSet()
                .mapNotNull { jurnalHeadDao.selectHeadById(it) }
                .filter {
                    val s = snr.keikopos.util.DateTimeUtils.normalisasiTanggal(it.tanggal)
                    s >= fromStr && s <= toStr && it.isDeleted == 0
                }
                .map { it.id }.toSet()
            allDetails.filter { it.headId in heads }
        }
        return list.sumOf { it.debet } to list.sumOf { it.kredit }
    }

    /**
     * The sign follows the account's normal side, as in getSaldoSampaiTanggal.
     */
    private suspend fun calculateSaldoAkhir(
        kodeAkun: String, saldoAwal: Double, debit: Double, kredit: Double
    ) = if (akunDao.selectByKodeAkun(kodeAkun)?.normalPost == "Debet") saldoAwal + debit - kredit
        else saldoAwal + kredit - debit

    /**
     * Gives (month 1..12, year) of the instant in the system time zone.
     */
    private fun Long.toBulanTahun(): Pair<Int, Int> {
        val dt = Instant.fromEpochMilliseconds(this)
            .toLocalDateTime(TimeZone.currentSystemDefault())
        return dt.month.number to dt.year
    }

    private fun String.toBulanTahun(): Pair<Int, Int> {
        val parts = this.take(10).split("-")
        return try { parts[1].toInt() to parts[0].toInt() } catch (_: Exception) { 1 to 2026 }
    }

    /**
     * Local midnight at the start of the date in the system time zone, as epoch millis.
     */
    private fun LocalDate.toEpochMillis(): Long =
        LocalDateTime(this, LocalTime(0, 0))
            .toInstant(TimeZone.currentSystemDefault())
            .toEpochMilliseconds()

    /**
     * February has 29 days when the year is divisible by 4, except for years divisible by 100 and
     * not by 400.
     */
    private fun daysInMonth(month: Int, year: Int) = when (month) {
        1, 3, 5, 7, 8, 10, 12 -> 31
        4, 6, 9, 11            -> 30
        2                      -> if (year % 4 == 0 && (year % 100 != 0 || year % 400 == 0)) 29 else 28
        else                   -> 30
    }
}
