/*
 * Builds the year-end closing journal that zeroes a year's revenue and expense balances into a
 * retained-earnings account. generate rejects years that are not yet over and years already
 * closed. It then sums each income-statement account's balance up to the last second of the year,
 * sorting accounts into PENDAPATAN or BIAYA by walking header, group and category. Finally it
 * writes one journal head and balanced detail lines, saving the head before the details.
 */
package snr.keikopos.shared.repository

import java.util.UUID
import kotlin.time.Clock
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import snr.keikopos.db.KeikoDatabase
import snr.keikopos.db.entities.AkunEntity
import snr.keikopos.db.entities.JurnalDetailEntity
import snr.keikopos.db.entities.JurnalHeadEntity

/**
 * Service untuk generate Jurnal Penutup Akhir Tahun.
 * Menutup semua saldo PENDAPATAN dan BIAYA ke Laba Ditahan.
 */
class JurnalPenutupService(private val db: KeikoDatabase) {

    private val akunDao = db.akunDao()
    private val jurnalHeadDao = db.jurnalHeadDao()
    private val jurnalDetailDao = db.jurnalDetailDao()
    private val akunHeaderDao = db.akunHeaderDao()
    private val akunGroupDao = db.akunGroupDao()
    private val akunCategoryDao = db.akunCategoryDao()
    private val saldoAkunRepo = SaldoAkunRepository(db)

    /**
     * Generate jurnal penutup untuk tahun tertentu.
     * @param tahun Tahun fiskal yang akan ditutup
     * @return no_trx jurnal penutup yang dihasilkan
     */
    suspend fun generate(tahun: Int): String {
        val now = Clock.System.now()
            .toLocalDateTime(TimeZone.currentSystemDefault())
        val currentYear = now.year

        // Only years before the current local year pass, so the current and future years are
        // rejected.
        if (tahun >= currentYear) {
            throw Exception("Tahun $tahun belum selesai. Jurnal penutup hanya untuk tahun yang sudah lewat.")
        }

        // The number depends only on the year, so the lookup below allows at most one closing
        // journal per year.
        val noTrx = "JPN-$tahun"

        // Check existing
        val existing = jurnalHeadDao.selectHeadByNoTrx(noTrx)
        if (existing != null) {
            throw Exception("Jurnal penutup $noTrx sudah ada.")
        }

        // Akhir tahun timestamp
        val akhirTahun = LocalDateTime(tahun, 12, 31, 23, 59, 59)
            .toInstant(TimeZone.currentSystemDefault())
            .toEpochMilliseconds()

        // Get all REVENUE + EXPENSE accounts
        val isAccounts = akunDao.selectIncomeStatement()
        val allHeaders = akunHeaderDao.selectAllList()
        val allGroups = akunGroupDao.selectAllList()
        val allCategories = akunCategoryDao.selectAllList()

        val headerMap = allHeaders.associateBy { it.id }
        val groupMap = allGroups.associateBy { it.id }
        val categoryMap = allCategories.associateBy { it.id }

        // Calculate balances for each IS account
        val pendapatanAkun = mutableListOf<Pair<AkunEntity, Double>>()
        val biayaAkun = mutableListOf<Pair<AkunEntity, Double>>()
        var totalPendapatan = 0.0
        var totalBiaya = 0.0

        for (akun in isAccounts) {
            // The balance is taken up to akhirTahun, the local-time instant of the year's last
            // second.
            val saldo = saldoAkunRepo.getSaldoSampaiTanggal(akun.kodeAkun, akhirTahun)
            // Accounts with a zero balance produce no detail line; if every account is zero, the
            // empty check below throws.
            if (saldo == 0.0) continue

            val header = headerMap[akun.headerId]
            val group = header?.let { groupMap[it.groupId] }
            val category = group?.let { categoryMap[it.categoryId] }
            // A missing header, group or category yields an empty name, which matches neither
            // branch, so that account is left out of both totals.
            val catName = category?.nama ?: ""

            when (catName) {
                "PENDAPATAN" -> {
                    pendapatanAkun.add(akun to saldo)
                    totalPendapatan += saldo
                }
                "BIAYA" -> {
                    biayaAkun.add(akun to saldo)
                    totalBiaya += saldo
                }
            }
        }

        // For example, revenue of 1000 and expenses of 600 give 400; revenue of 500 and expenses
        // of 800 give -300.
        val labaBersih = totalPendapatan - totalBiaya

        if (pendapatanAkun.isEmpty() && biayaAkun.isEmpty()) {
            throw Exception("Tidak ada transaksi Pendapatan/Biaya di tahun $tahun")
        }

        // Find Laba Ditahan account from CoA
        val balanceSheet = akunDao.selectBalanceSheet()
        // Takes the first balance-sheet account whose name contains "Laba Ditahan" in any case, or
        // "Laba" with exactly that case.
        val labaDitahan = balanceSheet.firstOrNull { it.nama.contains("Laba Ditahan", ignoreCase = true) || it.nama.contains("Laba") }
            ?: throw Exception("Akun Laba Ditahan tidak ditemukan. Buat akun dengan nama 'Laba Ditahan' di CoA.")

        val headId = UUID.randomUUID().toString()
        // This is the same moment as akhirTahun, stored as a local date-time string.
        val tanggal = "$tahun-12-31 23:59:59"

        val head = JurnalHeadEntity(
            id = headId,
            noTrx = noTrx,
            tanggal = tanggal,
            "PENUTUP",
            nominal = labaBersih,
            keterangan = "Jurnal Penutup Tahun $tahun",
            sourceTable = "JURNAL_PENUTUP",
            sourceId = tahun.toString(),
            isPosted = 1,
            userId = "SYSTEM"
        )

        // Each line's idx is the list size before adding it, giving indices 0, 1, 2 and so on in
        // insertion order.
        val details = mutableListOf<JurnalDetailEntity>()

        // Nol-kan setiap pendapatan (debit untuk membalik kredit)
        for ((akun, saldo) in pendapatanAkun) {
            // Debiting each revenue account by its balance zeroes it, as the comment above notes.
            details.add(
                JurnalDetailEntity(
                    id = UUID.randomUUID().toString(),
                    headId = headId,
                    idx = details.size,
                    kodeAkun = akun.kodeAkun,
                    namaAkun = akun.nama,
                    debet = saldo,
                    kredit = 0.0,
                    keterangan = "Menutup ${akun.nama} ke Laba Ditahan"
                )
            )
        }

        // Nol-kan setiap biaya (kredit untuk membalik debit)
        for ((akun, saldo) in biayaAkun) {
            // Crediting each expense account by its balance zeroes it, as the comment above notes.
            details.add(
                JurnalDetailEntity(
                    id = UUID.randomUUID().toString(),
                    headId = headId,
                    idx = details.size,
                    kodeAkun = akun.kodeAkun,
                    namaAkun = akun.nama,
                    debet = 0.0,
                    kredit = saldo,
                    keterangan = "Menutup ${akun.nama} ke Laba Ditahan"
                )
            )
        }

        // Transfer laba bersih ke Laba Ditahan
        if (labaBersih > 0) {
            // The retained-earnings line makes debits equal credits: with 1000 revenue and 600
            // expenses it credits 400, so both sides total 1000; with 500 and 800 it debits 300,
            // so both sides total 800. When the result is exactly zero, no line is added.
            details.add(
                JurnalDetailEntity(
                    id = UUID.randomUUID().toString(),
                    headId = headId,
                    idx = details.size,
                    kodeAkun = labaDitahan.kodeAkun,
                    namaAkun = labaDitahan.nama,
                    debet = 0.0,
                    kredit = labaBersih,
                    keterangan = "Laba Bersih Tahun $tahun"
                )
            )
        } else if (labaBersih < 0) {
            // Rugi bersih → debit Laba Ditahan
            details.add(
                JurnalDetailEntity(
                    id = UUID.randomUUID().toString(),
                    headId = headId,
                    idx = details.size,
                    kodeAkun = labaDitahan.kodeAkun,
                    namaAkun = labaDitahan.nama,
                    debet = -labaBersih,
                    kredit = 0.0,
                    keterangan = "Rugi Bersih Tahun $tahun"
                )
            )
        }

        // Save
        jurnalHeadDao.upsertHead(head)
        // The head is upserted before its details, and every detail line refers to it through
        // headId.
        jurnalDetailDao.upsertDetailsBatch(details)

        return noTrx
    }
}
