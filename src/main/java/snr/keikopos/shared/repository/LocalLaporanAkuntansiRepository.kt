/*
 * Builds accounting reports from the chart of accounts and journal entries: a per-account balance
 * list with a running-profit line, an income report with optional comparison, a ledger with
 * running balance, a trial-balance-style mutation list, a cash-flow split, an equity-change
 * summary and a twelve-month income grid. Account balances up to a moment come from
 * SaldoAkunRepository, while period movements come from a PotretJurnal snapshot loaded once per
 * report from JurnalRepository. Each account is placed by walking headerId to header, groupId to
 * group and categoryId to category through lazily cached maps. A missing link at any step leaves
 * the names empty, and only a few exact category names ("AKTIVA", "PASSIVA", "PENDAPATAN",
 * "BIAYA") steer which section an account lands in.
 */
package snr.keikopos.shared.repository

import kotlin.math.abs
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.coroutines.flow.first
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.atTime
import kotlinx.datetime.number
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import snr.keikopos.db.KeikoDatabase
import snr.keikopos.db.dao.AkunCategoryDao
import snr.keikopos.db.dao.AkunDao
import snr.keikopos.db.dao.AkunGroupDao
import snr.keikopos.db.dao.AkunHeaderDao
import snr.keikopos.db.entities.AkunCategoryEntity
import snr.keikopos.db.entities.AkunEntity
import snr.keikopos.db.entities.AkunGroupEntity
import snr.keikopos.db.entities.AkunHeaderEntity
import snr.keikopos.db.entities.JurnalDetailEntity
import snr.keikopos.db.entities.JurnalHeadEntity
import snr.keikopos.shared.pajak.apakahAkunHpp
import snr.keikopos.util.DateTimeUtils

/**
 * Holds no mutable state besides the lazily loaded header, group and category lists, so concurrent
 * report calls only share those read-once caches.
 */
class LocalLaporanAkuntansiRepository(
    private val db: KeikoDatabase,
    private val saldoAkunRepo: SaldoAkunRepository,
    private val jurnal: JurnalRepository
) : LaporanAkuntansiRepository {

    private val akunDao = db.akunDao()
    /**
     * The three hierarchy DAOs are internal rather than private, so other code in the same module
     * can reach them.
     */
    internal val akunHeaderDao = db.akunHeaderDao()
    internal val akunGroupDao = db.akunGroupDao()
    internal val akunCategoryDao = db.akunCategoryDao()

    /**
     * On first access each list takes the first emission of its selectAll flow and keeps it for
     * the life of this repository, so headers, groups or categories changed later are not re-read
     * here.
     */
    private val headers by lazy { runBlockingSuspend { akunHeaderDao.selectAll().first() } }
    private val groups by lazy { runBlockingSuspend { akunGroupDao.selectAll().first() } }
    private val categories by lazy { runBlockingSuspend { akunCategoryDao.selectAll().first() } }

    /**
     * associateBy keeps the last entity for a repeated id, so a duplicate id resolves to whichever
     * row came later in the cached list.
     */
    private val headerMap by lazy { headers.associateBy { it.id } }
    private val groupMap by lazy { groups.associateBy { it.id } }
    private val categoryMap by lazy { categories.associateBy { it.id } }

    override suspend fun getNeraca(tanggal: Long): List<NeracaItem> =
        buildNeraca(tanggal, null)

    override suspend fun getNeracaWithCompare(tanggal: Long, compareTanggal: Long): List<NeracaItem> =
        buildNeraca(tanggal, compareTanggal)

    /**
     * When compareTanggal is null every saldoPrev is 0.0, so the same code serves both the
     * single-date and the comparison report.
     */
    private suspend fun buildNeraca(tanggal: Long, compareTanggal: Long?): List<NeracaItem> {
        val bsAccounts = akunDao.selectBalanceSheet()
        val result = mutableListOf<NeracaItem>()
        // Header yang sudah mendapat nilai
        val headerDenganNilai = LinkedHashSet<Int>()

        for (akun in bsAccounts) {
            val saldo = calculateSaldoAkun(akun, tanggal)
            val saldoPrev = if (compareTanggal != null) calculateSaldoAkun(akun, compareTanggal) else 0.0
            // An account is listed when it is nonzero on either date; an account that is zero on
            // both dates is dropped entirely, and its header is then eligible for the placeholder
            // row below.
            if (saldo != 0.0 || (compareTanggal != null && saldoPrev != 0.0)) {
                headerDenganNilai.add(akun.headerId)
                val header = headerMap[akun.headerId]
                val group = header?.let { groupMap[it.groupId] }
                val category = group?.let { categoryMap[it.categoryId] }
                result.add(NeracaItem(
                    kodeAkun = akun.kodeAkun, namaAkun = akun.nama,
                    namaHeader = header?.nama ?: "", namaGroup = group?.nama ?: "",
                    namaCategory = category?.nama ?: "", saldo = saldo,
                    isDebet = akun.normalPost == "Debet", saldoPrev = saldoPrev,
                ))
            }
        }

        // Header Aktiva/Passiva aktif yang semua akunnya nol tetap tampil dengan nilai 0.
        for (h in headers) {
            // Only non-deleted headers that received no account row are considered, so a header
            // never appears both as an account row and as a placeholder.
            if (h.isDeleted == 0 && h.id !in headerDenganNilai) {
                // A header whose group or category cannot be resolved is skipped rather than shown
                // with empty names.
                val group = groupMap[h.groupId] ?: continue
                val category = categoryMap[group.categoryId] ?: continue
                if (category.nama == "AKTIVA" || category.nama == "PASSIVA") {
                    // The placeholder uses the header id as its kodeAkun, so after the final sort
                    // it is ordered among account codes by plain string comparison.
                    result.add(NeracaItem(
                        kodeAkun = h.id.toString(), namaAkun = "",
                        namaHeader = h.nama, namaGroup = group.nama, namaCategory = category.nama,
                        saldo = 0.0, isDebet = category.nama == "AKTIVA", saldoPrev = 0.0,
                    ))
                }
            }
        }

        // Tambah laba berjalan
        val labaBerjalan = getLabaBerjalan(tanggal)
        val labaPrev = if (compareTanggal != null) getLabaBerjalan(compareTanggal) else 0.0
        if (labaBerjalan != 0.0 || labaPrev != 0.0) {
            // The search only sees rows already added, account rows first and then placeholders,
            // and takes the first PASSIVA row whose group name contains "Modal"; with no match the
            // running-profit line falls back to "MODAL" for both header and group.
            val modalItem = result.find { it.namaCategory == "PASSIVA" && it.namaGroup.contains("Modal", ignoreCase = true) }
            result.add(NeracaItem(
                kodeAkun = "~~~LABA_BERJALAN~~~",
                namaAkun = "Laba Berjalan",
                namaHeader = modalItem?.namaHeader ?: "MODAL",
                namaGroup = modalItem?.namaGroup ?: "MODAL",
                namaCategory = "PASSIVA",
                saldo = labaBerjalan,
                isDebet = false,
                saldoPrev = labaPrev,
            ))
        }

        // Sorting is lexicographic on strings, and '~' has a higher character code than digits and
        // letters, so the running-profit row starting with "~~~" normally ends up last.
        return result.sortedBy { it.kodeAkun }
    }

    override suspend fun getLabaRugi(from: Long, to: Long): LabaRugiData =
        buildLabaRugi(from, to, null, null)

    override suspend fun getLabaRugiWithCompare(from: Long, to: Long, compareFrom: Long, compareTo: Long): LabaRugiData =
        buildLabaRugi(from, to, compareFrom, compareTo)

    private suspend fun buildLabaRugi(
        from: Long, to: Long,
        compareFrom: Long?, compareTo: Long?,
    ): LabaRugiData {
        // Comparison figures are only computed when both compareFrom and compareTo are given;
        // otherwise every nominalPrev and every previous total stays 0.0.
        val isAccounts = akunDao.selectIncomeStatement()

        // Muat head+detail periode sekali
        val potret = potretJurnal(from, to)
        val potretPrev = if (compareFrom != null && compareTo != null)
            potretJurnal(compareFrom, compareTo) else null

        val pendapatanItems = mutableListOf<LabaRugiItem>()
        val hppItems = mutableListOf<LabaRugiItem>()
        val biayaItems = mutableListOf<LabaRugiItem>()
        var totalPendapatan = 0.0; var totalHpp = 0.0; var totalBiaya = 0.0
        var totalPendapatanPrev = 0.0; var totalHppPrev = 0.0; var totalBiayaPrev = 0.0

        for (akun in isAccounts) {
            val nominal = calculateNominalAkun(akun, potret)
            val nominalPrev = if (potretPrev != null) calculateNominalAkun(akun, potretPrev) else 0.0
            // Accounts with no movement in either period produce no item and add nothing to the
            // totals.
            if (nominal == 0.0 && nominalPrev == 0.0) continue

            val header = headerMap[akun.headerId]
            val group = header?.let { groupMap[it.groupId] }
            val category = group?.let { categoryMap[it.categoryId] }
            val kategori = category?.nama ?: ""
            val item = LabaRugiItem(
                kodeAkun = akun.kodeAkun, namaAkun = akun.nama,
                namaHeader = header?.nama ?: "", namaGroup = group?.nama ?: "",
                namaCategory = kategori, nominal = nominal, nominalPrev = nominalPrev
            )

            // The HPP check runs first, so an account it matches counts as HPP even if its
            // category is "PENDAPATAN" or "BIAYA"; accounts in any other category are left out of
            // all lists and totals.
            when {
                isHpp(akun, kategori) -> { hppItems.add(item); totalHpp += nominal; totalHppPrev += nominalPrev }
                kategori == "PENDAPATAN" -> { pendapatanItems.add(item); totalPendapatan += nominal; totalPendapatanPrev += nominalPrev }
                kategori == "BIAYA" -> { biayaItems.add(item); totalBiaya += nominal; totalBiayaPrev += nominalPrev }
            }
        }

        // For example, pendapatan 1000, HPP 600 and biaya 150 give labaKotor 400 and labaBersih
        // 250.
        val labaKotor = totalPendapatan - totalHpp
        val labaBersih = labaKotor - totalBiaya
        val labaKotorPrev = totalPendapatanPrev - totalHppPrev
        val labaBersihPrev = labaKotorPrev - totalBiayaPrev

        return LabaRugiData(
            pendapatan = perbandingan(totalPendapatan, totalPendapatanPrev),
            hpp = perbandingan(totalHpp, totalHppPrev),
            labaKotor = perbandingan(labaKotor, labaKotorPrev),
            biayaOperasional = perbandingan(totalBiaya, totalBiayaPrev),
            labaBersih = perbandingan(labaBersih, labaBersihPrev),
            pendapatanItems = pendapatanItems.sortedBy { it.kodeAkun },
            hppItems = hppItems.sortedBy { it.kodeAkun },
            biayaItems = biayaItems.sortedBy { it.kodeAkun },
        )
    }

    override suspend fun getBukuBesar(kodeAkun: String, from: Long, to: Long): BukuBesarInfo {
        // An unknown account code yields an empty name, a zero opening balance and no items
        // instead of an error.
        val akun = akunDao.selectByKodeAkun(kodeAkun) ?: return BukuBesarInfo(kodeAkun, "", 0.0, emptyList())
        // Subtracting one millisecond makes the opening balance cover everything strictly before
        // the period start.
        val saldoAwal = saldoAkunRepo.getSaldoSampaiTanggal(kodeAkun, from - 1)
        val potret = potretJurnal(from, to)

        // Detail tanpa head valid tidak ikut masuk ke items.
        val details = potret.detailAkun(kodeAkun)
            .mapNotNull { d -> potret.headsById[d.headId]?.let { h -> d to h } }
            .sortedBy { it.second.tanggal }

        // For a "Debet" account with saldoAwal 100, a line of debet 30 moves the balance to 130,
        // then a line of kredit 50 moves it to 80; a "Kredit" account applies the opposite sign.
        var runningBalance = saldoAwal
        val items = mutableListOf<BukuBesarItem>()
        // Lines are ordered by the head's tanggal string, and sortedBy is stable, so lines on the
        // same tanggal keep their order in the snapshot.
        for ((d, h) in details) {
            val debet = d.debet
            val kredit = d.kredit
            runningBalance += if (akun.normalPost == "Debet") debet - kredit else kredit - debet
            items.add(BukuBesarItem(h.tanggal, h.noTrx, d.keterangan, debet, kredit, runningBalance))
        }

        return BukuBesarInfo(
            kodeAkun = akun.kodeAkun, namaAkun = akun.nama,
            saldoAwal = saldoAwal, items = items
        )
    }

    override suspend fun getNeracaMutasi(from: Long, to: Long): List<NeracaMutasiItem> {
        val allAccounts = akunDao.selectAllList()
        // The opening balance stops one millisecond before from, so movements inside the period
        // are not counted twice.
        val tglSaldoAwal = from - 1
        val potret = potretJurnal(from, to)

        return allAccounts.map { akun ->
            val saldoAwal = saldoAkunRepo.getSaldoSampaiTanggal(akun.kodeAkun, tglSaldoAwal)
            val (debit, kredit) = sumMutasiRange(akun.kodeAkun, potret)
            // For a "Kredit" account with saldoAwal 500, debit 100 and kredit 300, saldoAkhir is
            // 500 + 300 - 100 = 700.
            val saldoAkhir = if (akun.normalPost == "Debet") saldoAwal + debit - kredit
            else saldoAwal + kredit - debit

            val header = headerMap[akun.headerId]
            val group = header?.let { groupMap[it.groupId] }
            val category = group?.let { categoryMap[it.categoryId] }
            NeracaMutasiItem(
                kodeAkun = akun.kodeAkun, namaAkun = akun.nama,
                namaCategory = category?.nama ?: "", namaGroup = group?.nama ?: "",
                namaHeader = header?.nama ?: "", normalPost = akun.normalPost,
                saldoAwal = saldoAwal, debitMutasi = debit, kreditMutasi = kredit, saldoAkhir = saldoAkhir
            )
        }.sortedBy { it.kodeAkun }.toMutableList()
    }

    /**
     * Passes straight through to the balance repository with the given moment as the inclusive
     * cutoff.
     */
    override suspend fun getSaldoAwal(kodeAkun: String, tanggal: Long): Double {
        return saldoAkunRepo.getSaldoSampaiTanggal(kodeAkun, tanggal)
    }

    /**
     * Sums all income-statement accounts into pendapatan minus HPP minus biaya, using the same
     * classification order as the income report.
     */
    override suspend fun getLabaBerjalan(tanggal: Long): Double {
        val zona = TimeZone.currentSystemDefault()
        val dt = Instant.fromEpochMilliseconds(tanggal).toLocalDateTime(zona)
        val tglStr = DateTimeUtils.millisKeAkhirHariString(tanggal)

        // Awal tahun yang sama, zona lokal
        val tahunAwal = LocalDateTime(dt.year, 1, 1, 0, 0, 0)
            .toInstant(zona).toEpochMilliseconds()

        val isAccounts = akunDao.selectIncomeStatement()
        var totalPendapatan = 0.0; var totalHpp = 0.0; var totalBiaya = 0.0

        // The snapshot spans from epoch millisecond 0 up to tanggal, so every journal dated up to
        // that moment is included.
        val potret = potretJurnal(0, tanggal)

        for (akun in isAccounts) {
            val allDetails = potret.detailAkun(akun.kodeAkun)
            val totalDebet = allDetails.sumOf { it.debet }
            val totalKredit = allDetails.sumOf { it.kredit }
            // The sign follows normalPost: "Kredit" accounts count kredit minus debet, and every
            // other value counts debet minus kredit.
            val nominal = if (akun.normalPost == "Kredit") totalKredit - totalDebet
            else totalDebet - totalKredit

            val header = headerMap[akun.headerId]
            val group = header?.let { groupMap[it.groupId] }
            val category = group?.let { categoryMap[it.categoryId] }

            when {
                isHpp(akun, category?.nama) -> totalHpp += nominal
                category?.nama == "PENDAPATAN" -> totalPendapatan += nominal
                category?.nama == "BIAYA" -> totalBiaya += nominal
            }
        }
        // For example, pendapatan 1000, HPP 600 and biaya 150 give 250.
        return totalPendapatan - totalHpp - totalBiaya
    }

    private suspend fun calculateSaldoAkun(akun: AkunEntity, tanggal: Long): Double {
        return saldoAkunRepo.getSaldoSampaiTanggal(akun.kodeAkun, tanggal)
    }

    /**
     * For a "Kredit" account with lines totalling debet 50 and kredit 300 the result is 250; an
     * account with no lines in the snapshot gives 0.0.
     */
    private fun calculateNominalAkun(akun: AkunEntity, potret: PotretJurnal): Double {
        val allDetails = potret.detailAkun(akun.kodeAkun)
        val totalDebet = allDetails.sumOf { it.debet }
        val totalKredit = allDetails.sumOf { it.kredit }
        return if (akun.normalPost == "Kredit") totalKredit - totalDebet
        else totalDebet - totalKredit
    }

    /**
     * Delegates to apakahAkunHpp with the account code, account name and category name; the
     * category name may be null when the hierarchy lookup fails.
     */
    private fun isHpp(akun: AkunEntity, namaKategori: String?): Boolean =
        apakahAkunHpp(akun.kodeAkun, akun.nama, namaKategori)

    /**
     * Splits cash movement by looking at the other lines of each journal that touches the cash
     * account, classing each line by the account it posts to.
     */
    override suspend fun getArusKas(from: Long, to: Long): ArusKasData {
        // Ambil semua akun
        val allAccounts = akunDao.selectAllList()

        // Cari akun kas utama (biasanya 1111xxx, nama mengandung "Kas")
        val kasAkun = allAccounts.firstOrNull {
            (it.kodeAkun.startsWith("1111") && it.nama.contains("Kas", ignoreCase = true))
        }
        val kasKode = kasAkun?.kodeAkun ?: "1111011001"

        // Potret jurnal periode
        val potret = potretJurnal(from, to)

        // Analisis pergerakan kas; detail kas yang headnya tidak valid tidak ikut dianalisis.
        val kasDetails = potret.detailAkun(kasKode)
            .mapNotNull { d -> potret.headsById[d.headId]?.let { h -> d to h } }

        // All six accumulators only ever grow by amounts taken from the opposite lines, and
        // outflows are turned negative only when the items are built.
        var kasMasukOp = 0.0; var kasKeluarOp = 0.0
        var kasMasukInv = 0.0; var kasKeluarInv = 0.0
        var kasMasukPend = 0.0; var kasKeluarPend = 0.0

        for ((d, h) in kasDetails) {
            // Akun lawan dari jurnal yang sama
            val offsetDetails = potret.detailHead(h.id).filter { it.kodeAkun != kasKode }
            // Each opposite line adds its own amount, classed by its account.
            for (od in offsetDetails) {
                // Each opposite line triggers its own account lookup, and a line whose code has no
                // account is ignored.
                val akun = akunDao.selectByKodeAkun(od.kodeAkun) ?: continue
                val header = headerMap[akun.headerId]
                val group = header?.let { groupMap[it.groupId] }
                val cat = group?.let { categoryMap[it.categoryId] }
                val catName = cat?.nama ?: ""
                val amount = if (d.kredit > 0) d.kredit else -d.debet

                // Branch order matters: a "PENDAPATAN" or "BIAYA" category wins over the
                // code-prefix and name tests, and anything matching none of them is treated as
                // operating. For example, cash debet 1000 against a "PENDAPATAN" line of kredit
                // 1000 adds 1000 to kasMasukOp.
                when {
                    catName == "PENDAPATAN" || catName == "BIAYA" -> {
                        if (od.kredit > 0) kasMasukOp += od.kredit else kasKeluarOp += od.debet
                    }
                    // Here the sign reads the other way: a debet on the opposite line is cash paid
                    // out, so cash kredit 400 against a debet 400 on a code starting "12" adds 400
                    // to kasKeluarInv.
                    akun.kodeAkun.startsWith("12") || akun.nama.contains("Tetap", ignoreCase = true) -> {
                        if (od.debet > 0) kasKeluarInv += od.debet else kasMasukInv += od.kredit
                    }
                    akun.kodeAkun.startsWith("5") && akun.nama.contains("Modal", ignoreCase = true) -> {
                        if (od.kredit > 0) kasMasukPend += od.kredit else kasKeluarPend += od.debet
                    }
                    else -> if (od.kredit > 0) kasMasukOp += od.kredit else kasKeluarOp += od.debet
                }
            }
        }

        // Amounts are rounded to cents with rint, which rounds halves to even: 10.125 becomes
        // 1012.5, then 1012, then 10.12, while 10.375 becomes 10.38.
        val netOperasi = Math.rint((kasMasukOp - kasKeluarOp) * 100) / 100
        val netInvestasi = Math.rint((kasMasukInv - kasKeluarInv) * 100) / 100
        val netPendanaan = Math.rint((kasMasukPend - kasKeluarPend) * 100) / 100

        // kasAwal and kasAkhir are read from the balance repository on their own, separately from
        // the flows summed above.
        val saldoAwal = saldoAkunRepo.getSaldoSampaiTanggal(kasKode, from - 1)
        val saldoAkhir = saldoAkunRepo.getSaldoSampaiTanggal(kasKode, to)

        return ArusKasData(
            operasi = listOf(
                ArusKasItem("Penerimaan Kas dari Pelanggan", Math.rint(kasMasukOp * 100)/100),
                ArusKasItem("Pembayaran ke Pemasok", -Math.rint(kasKeluarOp * 100)/100),
            ).filter { it.jumlah != 0.0 },
            totalOperasi = netOperasi,
            investasi = listOf(
                ArusKasItem("Pembelian Aset Tetap", -Math.rint(kasKeluarInv * 100)/100),
                ArusKasItem("Penjualan Aset Tetap", Math.rint(kasMasukInv * 100)/100),
            ).filter { it.jumlah != 0.0 },
            totalInvestasi = netInvestasi,
            pendanaan = listOf(
                ArusKasItem("Setoran Modal", Math.rint(kasMasukPend * 100)/100),
                ArusKasItem("Prive", -Math.rint(kasKeluarPend * 100)/100),
            ).filter { it.jumlah != 0.0 },
            totalPendanaan = netPendanaan,
            kenaikanBersih = netOperasi + netInvestasi + netPendanaan,
            kasAwal = saldoAwal,
            kasAkhir = saldoAkhir,
        )
    }

    /**
     * Reads the capital and Prive balances at both period edges and reports capital added, running
     * profit and Prive taken.
     */
    override suspend fun getPerubahanModal(from: Long, to: Long): PerubahanModalData {
        // Cari akun modal (biasanya 5xxx, nama "Modal" tanpa "Laba")
        val allAccounts = akunDao.selectAllList()
        // The first account whose name contains "Modal" but not "Laba" is taken as capital; with
        // none, a fixed code is used.
        val modalAkun = allAccounts.firstOrNull {
            it.nama.contains("Modal", ignoreCase = true) &&
            !it.nama.contains("Laba", ignoreCase = true)
        }
        val priveAkun = akunDao.selectAllList().firstOrNull {
            it.nama.contains("Prive", ignoreCase = true)
        }

        val modalKode = modalAkun?.kodeAkun ?: "50100"
        val priveKode = priveAkun?.kodeAkun

        // Modal awal = saldo modal sebelum from (periode laporan)
        val modalAwal = saldoAkunRepo.getSaldoSampaiTanggal(modalKode, from - 1)

        // Setoran modal dalam periode = selisih saldo modal akhir periode dikurang modal awal
        val modalAkhir = saldoAkunRepo.getSaldoSampaiTanggal(modalKode, to)
        // The increase is clamped at zero: capital going from 1000 to 1500 gives 500, while going
        // from 1000 to 800 gives 0.
        val setoranModal = maxOf(0.0, modalAkhir - modalAwal)

        // Laba berjalan sampai akhir periode
        val labaBersih = getLabaBerjalan(to)

        // Prive: mutasi akun prive dalam periode
        val prive = if (priveKode != null) {
            // The absolute value is taken, so a movement of -200 and one of +200 both report 200;
            // without a Prive account the amount is 0.0.
            val py = saldoAkunRepo.getSaldoSampaiTanggal(priveKode, to) - saldoAkunRepo.getSaldoSampaiTanggal(priveKode, from - 1)
            abs(py)
        } else 0.0

        // Every amount is rounded to cents, and lines whose rounded value is 0.0 are dropped from
        // the addition and deduction lists.
        return PerubahanModalData(
            modalAwal = Math.rint(modalAwal * 100) / 100,
            penambahan = listOf(
                PerubahanModalItemData("Setoran Modal", Math.rint(setoranModal * 100) / 100),
                PerubahanModalItemData("Laba Berjalan", Math.rint(labaBersih * 100) / 100),
            ).filter { it.jumlah != 0.0 },
            pengurangan = listOf(
                PerubahanModalItemData("Prive Pemilik", Math.rint(prive * 100) / 100),
            ).filter { it.jumlah != 0.0 },
            modalAkhir = Math.rint(modalAkhir * 100) / 100,
        )
    }

    /**
     * Builds per-account month-by-month figures for one calendar year from a single year-long
     * snapshot, then derives monthly profit for the active months.
     */
    override suspend fun getLabaRugiMultiBulan(tahun: Int): LabaRugiMultiBulanData {
        val isAccounts = akunDao.selectIncomeStatement()

        // Debug: cek data header/group/category
        headers.take(3).forEach { h -> println("[LRMB] Header: id=${h.id} nama=${h.nama} groupId=${h.groupId}") }
        groups.take(3).forEach { g -> println("[LRMB] Group: id=${g.id} nama=${g.nama} catId=${g.categoryId}") }
        categories.take(3).forEach { c -> println("[LRMB] Category: id=${c.id} nama=${c.nama}") }

        // Kelompokkan akun per nama kategori; hanya PENDAPATAN dan BIAYA yang dipakai.
        val kategoriAkun = mutableMapOf<String, MutableList<AkunEntity>>()
        // Accounts are grouped purely by category name; accounts with no resolvable category fall
        // under the empty-string key and do not reach either list.
        for (akun in isAccounts) {
            val h = headerMap[akun.headerId]
            val g = h?.let { groupMap[it.groupId] }
            val c = g?.let { categoryMap[it.categoryId] }
            val cat = c?.nama ?: ""
            if (cat.isEmpty()) println("[LRMB] NO CATEGORY: ${akun.kodeAkun} h=${h?.nama} g=${g?.nama}")
            kategoriAkun.getOrPut(cat) { mutableListOf() }.add(akun)
        }

        val pendapatanAkun = kategoriAkun["PENDAPATAN"]?.sortedBy { it.kodeAkun } ?: emptyList()
        val biayaAkun = kategoriAkun["BIAYA"]?.sortedBy { it.kodeAkun } ?: emptyList()

        // Muat jurnal setahun sekaligus
        val zona = TimeZone.currentSystemDefault()
        // The year spans local midnight of the first day of January through 23:59:59 of the last
        // day of December in the system zone.
        val awalTahun  = LocalDate(tahun, 1,  1 ).atStartOfDayIn(zona).toEpochMilliseconds()
        val akhirTahun = LocalDate(tahun, 12, 31).atTime(23, 59, 59).toInstant(zona).toEpochMilliseconds()
        val potret    = potretJurnal(awalTahun, akhirTahun)
        // Each head maps to the first seven characters of its tanggal, which calculatePerBulan
        // compares against its "tahun-MM" keys.
        val bulanHead = potret.headsById.mapValues { (_, h) -> h.tanggal.take(7) } // "yyyy-MM"

        val pendapatanItems = buildItems(potret, tahun, bulanHead, pendapatanAkun)
        val biayaItems = buildItems(potret, tahun, bulanHead, biayaAkun)

        if (pendapatanItems.isNotEmpty()) {
            val item = pendapatanItems.first()
        }

        // Active months run from 1 to the current month of the device clock when the requested
        // year is the current year, and from 1 to 12 for any other year.
        val activeMonths = (1..Clock.System.now().toEpochMilliseconds().let {
            Instant.fromEpochMilliseconds(it).toLocalDateTime(TimeZone.currentSystemDefault())
        }.let { if (it.year == tahun) it.month.number else 12 }.toInt()).toList()

        // Only active months get an entry, so for a current year whose clock month is 5 the map
        // holds months 1 to 5.
        val labaPerBulan = mutableMapOf<Int, Double>()
        for (m in activeMonths) {
            val p = pendapatanItems.sumOf { it.perBulan[m] ?: 0.0 }
            val b = biayaItems.sumOf { it.perBulan[m] ?: 0.0 }
            labaPerBulan[m] = p - b
        }

        // labaBersihYtd sums only the active months, while each item's totalYtd sums all twelve
        // months, so the two can differ when later months hold entries.
        return LabaRugiMultiBulanData(
            tahun = tahun,
            pendapatanItems = pendapatanItems,
            biayaItems = biayaItems,
            labaBersihPerBulan = labaPerBulan,
            labaBersihYtd = labaPerBulan.values.sum(),
            activeMonths = activeMonths,
        )
    }

    /**
     * Applies the Gregorian leap rule, so a year divisible by 100 but not by 400 gets 28 days for
     * February; any month outside 1 to 12 yields 30.
     */
    private fun daysInMonth(month: Int, year: Int): Int = when (month) {
        1, 3, 5, 7, 8, 10, 12 -> 31
        4, 6, 9, 11 -> 30
        2 -> if (year % 4 == 0 && (year % 100 != 0 || year % 400 == 0)) 29 else 28
        else -> 30
    }

    /** Snapshot jurnal satu periode: head valid beserta detailnya, diindeks in-memory.
     *  headsById hanya berisi head yang tanggalnya di dalam periode (dipakai sebagai filter
     *  lookup oleh detailAkun, mencegah detail tanpa head tergabung dalam agregat). */
    private class PotretJurnal(
        val headsById: Map<String, snr.keikopos.db.entities.JurnalHeadEntity>,
        val details: List<snr.keikopos.db.entities.JurnalDetailEntity>,
    ) {
        /**
         * Each call scans the whole detail list; lines whose head is missing from headsById are
         * excluded, so they never reach any sum or ledger.
         */
        fun detailAkun(kodeAkun: String) = details.filter { it.kodeAkun == kodeAkun && headsById.containsKey(it.headId) }
        /**
         * Unlike detailAkun, this does not check headsById, so it returns every non-deleted line
         * of the head.
         */
        fun detailHead(headId: String) = details.filter { it.headId == headId }
    }

    /** Muat head dan detail jurnal satu periode yang belum dihapus. */
    private suspend fun potretJurnal(from: Long, to: Long): PotretJurnal {
        // Heads and details are filtered for isDeleted == 0 separately, so a live detail under a
        // deleted head stays in details but is excluded later by detailAkun.
        val heads = jurnal.getHeadsByPeriod(from, to).filter { it.isDeleted == 0 }
        val details = jurnal.getDetailPeriode(from, to).filter { it.isDeleted == 0 }
        return PotretJurnal(
            headsById = heads.associateBy { it.id },
            details = details,
        )
    }

    /**
     * Returns the raw debet and kredit totals as a pair without applying normalPost.
     */
    private fun sumMutasiRange(kodeAkun: String, potret: PotretJurnal): Pair<Double, Double> {
        val d = potret.detailAkun(kodeAkun)
        return d.sumOf { it.debet } to d.sumOf { it.kredit }
    }

    /**
     * The percentage divides by the absolute previous value so the sign follows the change:
     * current 150 against previous -100 gives selisih 250 and persentase 250; a previous value of
     * 0.0 gives 0.0.
     */
    private fun perbandingan(c: Double, p: Double) = Perbandingan(
        current = c, previous = p,
        selisih = c - p,
        persentase = if (p != 0.0) ((c - p) / abs(p)) * 100 else 0.0
    )

    /**
     * Always fills all twelve months, putting 0.0 where a month has no lines.
     */
    private fun calculatePerBulan(potret: PotretJurnal, tahun: Int, bulanHead: Map<String, String>, akun: AkunEntity): Map<Int, Double> {
        val perBulan = mutableMapOf<Int, Double>()
        val detailAkun = potret.detailAkun(akun.kodeAkun)
        for (bln in 1..12) {
            // Zero-padding the month makes keys such as "tahun-03" line up with the
            // seven-character prefix taken from tanggal.
            val bulanStr = if (bln < 10) "0$bln" else "$bln"
            val kunci = "$tahun-$bulanStr"
            val details = detailAkun.filter { bulanHead[it.headId] == kunci }
            val totalDebet = details.sumOf { it.debet }
            val totalKredit = details.sumOf { it.kredit }
            val net = if (akun.normalPost == "Kredit") totalKredit - totalDebet
            else totalDebet - totalKredit
            // Each month's net is rounded to cents before storage, so totals built from perBulan
            // add already-rounded values.
            perBulan[bln] = Math.rint(net * 100) / 100
        }
        return perBulan
    }

    private suspend fun buildItems(
        potret: PotretJurnal, tahun: Int, bulanHead: Map<String, String>, akunList: List<AkunEntity>
    ): List<MultiBulanItem> = akunList.map { akun ->
        val perBulan = calculatePerBulan(potret, tahun, bulanHead, akun)
        // Every row is an account row with isHeader and isTotal false, and totalYtd is the sum of
        // its twelve rounded months.
        MultiBulanItem(
            namaAkun = akun.nama,
            isHeader = false,
            isTotal = false,
            perBulan = perBulan,
            totalYtd = perBulan.values.sum()
        )
    }
}
