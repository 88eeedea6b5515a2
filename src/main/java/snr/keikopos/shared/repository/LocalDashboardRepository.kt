/*
 * Builds dashboard figures and stock pages from the local database. getDashboardData loads the
 * period's rows through the DAOs into a DataDashboard. The top-level hitungDashboard then reduces
 * that data to a DashboardModel without touching the database. halamanStok serves both stock
 * endpoints by filtering, sorting and cutting the stock table in memory. hitungDashboard compares
 * dates as strings against from and to, so the widened end bound chosen here decides which rows
 * count. Many of its sums sit in try blocks, so a thrown exception zeroes that figure instead of
 * failing the whole dashboard.
 */
package snr.keikopos.shared.repository

import snr.keikopos.db.KeikoDatabase
import snr.keikopos.db.entities.HutangEntity
import snr.keikopos.db.entities.StockOpnameEntity
import snr.keikopos.models.DashboardModel
import snr.keikopos.models.PagedResultModel
import snr.keikopos.models.StockModel
import snr.keikopos.models.toModel

/**
 * Dashboard dari DB lokal: data periode dibaca lewat DAO lalu dihitung oleh
 * [hitungDashboard]. Tanggal `YYYY-MM-DD`; [to] diperluas ke akhir harinya.
 */
class LocalDashboardRepository(private val db: KeikoDatabase) : DashboardRepository {

    override suspend fun getDashboardData(from: String, to: String): DashboardModel? {
        // A 10-character YYYY-MM-DD value becomes that day at 23:59:59, so timestamps later the
        // same day still compare <= the bound. Any other length is used unchanged.
        val sampai = if (to.length == 10) "$to 23:59:59" else to
        val semua = Int.MAX_VALUE.toLong()
        val jualDao = db.jualDao()
        val returJualDao = db.returJualDao()
        val returBeliDao = db.returBeliDao()
        val heads = jualDao.selectHeadsByPeriod(from, sampai)
        val returHeads = returJualDao.selectHeadsByPeriod(from, sampai)
        val returBeliHeads = returBeliDao.selectHeadsByPeriod(from, sampai)
        // Sale and purchase-return details are fetched in batches of at most BATAS_NOTA
        // transaction numbers per query. Sale-return details are fetched one query per head,
        // giving one list per head. The paged selects use limit semua with offset 0 so they return
        // every matching row.
        val data = DataDashboard(
            barangList = db.barangDao().selectVAktif(),
            customers = db.customerDao().selectAllList(),
            suppliers = db.supplierDao().selectAllList(),
            periodHeads = heads,
            periodDetails = heads.map { it.noTrx }.chunked(BATAS_NOTA).flatMap { jualDao.selectDetailsByNoTrxList(it) },
            allBiaya = db.biayaOperasionalDao().selectPagedAktif("", from, sampai, semua, 0),
            allPiutang = db.piutangDao().selectPaged("", from, sampai, false, semua, 0),
            allHutang = db.hutangDao().selectPaged("", from, sampai, false, semua, 0),
            beliHeads = db.beliDao().selectHeadsByPeriod(from, sampai),
            allOpname = db.stockOpnameDao().selectPaged("", from, sampai, false, semua, 0),
            allKasKeluar = db.kasKeluarDao().selectPaged("", from, sampai, false, semua, 0),
            allKasMasuk = db.kasMasukDao().selectPaged("", from, sampai, false, semua, 0),
            returHeads = returHeads,
            returDetails = returHeads.map { returJualDao.selectDetailsByNoTrxAktif(it.noTrx) },
            returBeliHeads = returBeliHeads,
            returBeliDetails = returBeliHeads.map { it.noTrx }.chunked(BATAS_NOTA)
                .flatMap { returBeliDao.selectDetailsByNoTrxList(it) },
        )
        // The widened sampai is passed on, not the raw to, so the string filters in
        // hitungDashboard include the whole last day.
        return hitungDashboard(data, from, sampai)
    }

    /** Seperti server: halaman pertama, paling banyak 100 baris. */
    override suspend fun getStockAlert(lokasi: String?): PagedResultModel<StockModel>? =
        halamanStok(lokasi, 100)

    /**
     * Rows beyond 9999 are dropped from items, but totalCount and totalPages still count them.
     */
    override suspend fun getAllStock(): PagedResultModel<StockModel>? = halamanStok(null, 9999)

    private suspend fun halamanStok(lokasi: String?, pageSize: Int): PagedResultModel<StockModel> {
        // All stock rows are read and filtered here. A null or empty lokasi matches every
        // location, and deleted rows (isDeleted != 0) are excluded.
        val stok = db.stockDao().selectAfter(0)
            .filter { it.isDeleted == 0 && (lokasi.isNullOrEmpty() || it.lokasi == lokasi) }
            .sortedBy { it.kode }
        // totalPages is a ceiling division: 250 rows with pageSize 100 gives (250 + 99) / 100 = 3,
        // and no rows gives 0.
        return PagedResultModel(
            totalCount = stok.size,
            pageSize = pageSize,
            currentPage = 1,
            totalPages = (stok.size + pageSize - 1) / pageSize,
            items = stok.take(pageSize).map { it.toModel() },
        )
    }

    private companion object {
        /**
         * Caps how many transaction numbers go into one selectDetailsByNoTrxList call.
         */
        const val BATAS_NOTA = 500
    }
}

/**
 * Pure computation over already-loaded data. from and to must use the same sortable string format
 * as the row dates, because all period filters compare strings.
 */
fun hitungDashboard(data: DataDashboard, from: String, to: String): DashboardModel {

    // ── Stok ──────────────────────────────────────────────────
    val nilaiStok      = data.barangList.sumOf { (it.stok ?: 0.0) * (it.hpp ?: 0.0) }

    // ── Piutang & Hutang ──────────────────────────────────────
    val totalPiutang = data.customers.sumOf { it.saldo ?: 0.0 }
    // Receivable and payable totals come from current customer and supplier balances, not from the
    // period.
    val totalHutang  = data.suppliers.sumOf { it.saldo ?: 0.0 }

    // ── Penjualan ─────────────────────────────────────────────
    val sales          = data.periodHeads.sumOf { it.total }
    val countSales     = data.periodHeads.size.toDouble()

    val diskonJual = data.periodHeads.sumOf { it.discAkhir ?: 0.0 }
    // Gross sales add back the final discount and remove the charge. For example, total 95,
    // discount 5 and charge 2 give 98.
    val penjualanKotor = data.periodHeads.sumOf {
        (it.total + (it.discAkhir ?: 0.0)) - (it.charge ?: 0.0)
    }
    val sureCharge     = data.periodHeads.sumOf { it.charge ?: 0.0 }
    val nonTunai       = data.periodHeads.sumOf { it.nonTunai ?: 0.0 }
    val jualTempo      = data.periodHeads.sumOf { it.sisa ?: 0.0 }

    // ── HPP & Laba Kotor ──────────────────────────────────────
    // HPP = qty × hpp dari detail jual
    var hppJual          = 0.0
    var igvJual          = 0.0
    var totalDetailSales = 0.0
    // If a later sum throws, the sums already assigned keep their values and the rest stay 0.0.
    try {
        hppJual          = data.periodDetails.sumOf { (it.qty ?: 0.0) * (it.hpp ?: 0.0) }
        igvJual          = data.periodDetails.sumOf { it.subDiscount ?: 0.0 }
        totalDetailSales = data.periodDetails.sumOf { it.subTotal ?: 0.0 }
    } catch (_: Exception) { }

    // Gross profit uses detail subtotals, not head totals, so head-level discount and charge do
    // not enter it.
    val labaKotor      = totalDetailSales - hppJual

    // ── Biaya Operasional ─────────────────────────────────────
    // tanggal dibandingkan sebagai String, valid untuk format YYYY-MM-DD
    val biayaOpr = try {
        // This repeats the period filter on rows already queried for the period. Rows with a null
        // tanggal are skipped.
        data.allBiaya
            .filter { b -> val t = b.tanggal; t != null && t >= from && t <= to }
            .sumOf { it.jumlah ?: 0.0 }
    } catch (_: Exception) { 0.0 }

    // ── Penerimaan Piutang ────────────────────────────────────
    val penerimaanPiutang = try {
        data.allPiutang
            .filter { p -> val t = p.tanggal; t != null && t >= from && t <= to }
            .sumOf { it.bayar ?: 0.0 }
    } catch (_: Exception) { 0.0 }

    // ── Pembayaran Hutang ─────────────────────────────────────
    val pembayaranHutang = try {
        data.allHutang
            .filter { h: HutangEntity ->
                val t = h.tanggal; t != null && t >= from && t <= to
            }
            .sumOf { h: HutangEntity -> h.bayar ?: 0.0 }
    } catch (_: Exception) { 0.0 }

    // ── Pembelian ─────────────────────────────────────────────
    val beliCash = try {
        data.beliHeads.filter { h -> val t = h.tanggal; t != null && t >= from && t <= to }
            .sumOf { h -> val tn = h.tunai ?: 0.0; val nt = h.nonTunai ?: 0.0; tn + nt }
    } catch (_: Exception) { 0.0 }
    // Purchases paid equal cash plus non-cash paid on purchase heads in the period.
    val beliYangDibayar = beliCash

    // ── Stock Opname ──────────────────────────────────────────
    val selisihOpname = try {
        // Each row adds selisih × hpp. Because the total is subtracted from net profit, a negative
        // selisih raises net profit.
        data.allOpname
            .filter { o: StockOpnameEntity ->
                val t = o.tanggal; t != null && t >= from && t <= to
            }
            .sumOf { o: StockOpnameEntity ->
                (o.selisih ?: 0.0) * (o.hpp ?: 0.0)
            }
    } catch (_: Exception) { 0.0 }

    // ── Kas Keluar / Masuk ────────────────────────────────────
    val kasKeluar = try { data.allKasKeluar.sumOf { it.jumlah } } catch (_: Exception) { 0.0 }
    // Cash in and out are not re-filtered by date here; they rely on the period query that loaded
    // them.
    val kasMasuk  = try { data.allKasMasuk.sumOf  { it.jumlah } } catch (_: Exception) { 0.0 }

    // ── Retur Jual ────────────────────────────────────────────
    // HPP Retur Jual: nilai stok barang yang masuk kembali
    // returDetails dikelompokkan per head retur
    var totalRetur = 0.0
    var hppRetur   = 0.0
    try {
        // If summing the details throws, totalRetur keeps its value while hppRetur holds only the
        // lists summed so far.
        totalRetur = data.returHeads.sumOf { r -> r.nominal ?: 0.0 }
        for (details in data.returDetails) {
            hppRetur += details.sumOf { it.subHpp ?: 0.0 }
        }
    } catch (_: Exception) { }

    // ── Retur Beli ────────────────────────────────────────────
    // selisih HPP vs refund saat barang dikembalikan ke supplier
    val selisihReturBeli = run {
        try {
            // Detail rows are counted only when their noTrx belongs to a purchase-return head
            // loaded for the period.
            val notaPeriode = data.returBeliHeads.map { it.noTrx }.toSet()
            if (notaPeriode.isEmpty()) 0.0 else {
                // Each head contributes totalBayar, falling back to total, then to 0.
                val totalReturBeli = data.returBeliHeads.sumOf { (it.totalBayar ?: it.total ?: 0.0) }
                // The loss is cost minus refund, floored at zero. Cost 120 with a refund of 100
                // gives 20, while a refund of 130 gives 0.
                val hppReturBeli   = data.returBeliDetails
                    .filter { d -> d.noTrx in notaPeriode }
                    .sumOf { d -> (d.qty ?: 0.0) * (d.hpp ?: 0.0) }
                (hppReturBeli - totalReturBeli).coerceAtLeast(0.0)
            }
        } catch (_: Exception) { 0.0 }
    }

    // ── Hitung akhir ──────────────────────────────────────────
    // laba bersih = laba kotor - biaya - opname - (retur - hpp retur) - selisih retur beli
    val labaBersih = labaKotor - biayaOpr - selisihOpname - (totalRetur - hppRetur) - selisihReturBeli

    // countSales is passed as a Double because it was converted from the head count.
    return DashboardModel(
        totalSales           = sales,
        diskon               = diskonJual,
        retur                = totalRetur,
        subTotal             = penjualanKotor,
        hpp                  = hppJual,
        hppRetur             = hppRetur,
        labaKotor            = labaKotor,
        biayaOperasional     = biayaOpr,
        stokOpname           = selisihOpname,
        labaBersih           = labaBersih,
        penerimaanPiutang    = penerimaanPiutang,
        sureCharge           = sureCharge,
        cardSales            = nonTunai,
        jualKredit           = jualTempo,
        bayarHutang          = pembayaranHutang,
        beliCash             = beliYangDibayar,
        countSales           = countSales,
        nilaiStok            = nilaiStok,
        totalPiutang         = totalPiutang,
        totalHutang          = totalHutang,
        kasKeluar            = kasKeluar,
        kasMasuk             = kasMasuk,
    )
}
