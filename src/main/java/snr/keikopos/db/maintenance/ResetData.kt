/*
 * Clears transaction data in a Room database while leaving master data in place. Rows in a fixed
 * list of transaction tables are soft-deleted, cache tables are emptied, and stock, customer,
 * supplier and account balances are zeroed. Customer point baselines are realigned, all on one
 * writer connection. Each step catches its own exception and records it, so one failing table does
 * not stop the rest. After the connection block, an invariant report runs, the action is logged
 * and the totals are returned. A separate function zeroes every customer's points while keeping
 * the point ledger consistent.
 */
package snr.keikopos.db.maintenance

import androidx.room.Transactor
import androidx.room.execSQL
import androidx.room.useWriterConnection
import snr.keikopos.db.KeikoDatabase
import snr.keikopos.db.laporSelisihInvarianAman
import snr.keikopos.shared.repository.AksiLog
import snr.keikopos.shared.repository.AppErrorLog

/**
 * Reset Data — nol-kan data TRANSAKSI, bukan master. Tabel transaksi
 * di-soft-delete (isDeleted=1, isSynced=0), BUKAN DELETE fisik; hanya tabel
 * cache turunan yang dihapus isinya. Tidak ada tabel yang di-DROP.
 */
data class ResetDataResult(
    val barisTerpengaruh: Int,
    val tabelDiproses: Int,
    val tabelGagal: List<String>,
    val stokDinolkan: Boolean
)

// Tabel transaksi beserta kolom versi yang di-bump saat soft-delete.
data class TabelReset(val nama: String, val kolomVersi: String = "rowVersion")

/**
 * Tables are processed in list order, and each name is put straight into SQL. Every table here
 * must have isDeleted, isSynced and the named version column, or its UPDATE throws and the table
 * ends up in tabelGagal.
 */
val TABEL_TRANSAKSI_RESET = listOf(
    TabelReset("JualHead"), TabelReset("JualDetail"), TabelReset("JualVoid"),
    TabelReset("JualOrderHead"), TabelReset("JualOrderDetail"),
    TabelReset("BeliHead"), TabelReset("BeliDetail"),
    TabelReset("ReturJualHead"), TabelReset("ReturJualDetail"),
    TabelReset("ReturBeliHead"), TabelReset("ReturBeliDetail"),
    TabelReset("KasMasuk"), TabelReset("KasKeluar"),
    TabelReset("JurnalHead"), TabelReset("JurnalDetail"),
    TabelReset("Piutang"), TabelReset("Hutang"),
    TabelReset("BiayaOperasional"), TabelReset("StockOpname"),
    TabelReset("TransferStockHead"), TabelReset("TransferStockDetail"),
    TabelReset("PecahStockHead"), TabelReset("PecahStockDetail"),
    TabelReset("StockUseHead"), TabelReset("StockUseDetail"),
    TabelReset("BarangUnit"), TabelReset("BatchStock"),
    TabelReset("ProductionOrder"), TabelReset("ProductionPlan"),
    TabelReset("ProductionMaterialUse"), TabelReset("ProductionOverheadCost"),
    TabelReset("ProductionResult"), TabelReset("ProductionPayment"),
    TabelReset("ProductionReturn"),
    TabelReset("UangMukaSupplier"), TabelReset("BilyetGiro"),
    TabelReset("HutangExpedisi"), TabelReset("Expedisi"),
    TabelReset("OrderRestoran"), TabelReset("OrderItemNote"), TabelReset("RestoCart"),
    TabelReset("Reservasi"), TabelReset("MopulPrepaid"), TabelReset("MopulPostpaid"),
    // Servis & garansi
    TabelReset("ServiceTicket"), TabelReset("TicketItem"),
    TabelReset("DiagnostikChecklist"), TabelReset("Warranty"),
    // Aggregate harian Sales/User (kolom versi = version, bukan rowVersion)
    TabelReset("R_Sales_DailyUser", "version"),
    // Riwayat override diskon
    TabelReset("DiskonOverride")
)

// Tabel yang dikecualikan dari reset.
val TABEL_DIKECUALIKAN = listOf("SipnapRecord")

// Cache turunan — dihapus fisik oleh [resetTransaksiData], bukan soft-delete.
val TABEL_CACHE_RESET = listOf("DashboardSummary")

/**
 * barisTerpengaruh counts rows found before each step runs, not rows reported by the database.
 * tabelDiproses counts only the transaction and cache tables that succeeded; the Stock, balance
 * and point steps never add to it.
 */
suspend fun resetTransaksiData(db: KeikoDatabase, now: Long): ResetDataResult {
    // These locals are changed inside the useWriterConnection lambda and read only after it
    // returns.
    var baris = 0
    var tabelDiproses = 0
    var stokDinolkan = false
    val gagal = mutableListOf<String>()

    db.useWriterConnection { tx ->
        // 1. Soft-delete semua tabel transaksi. Kegagalan satu tabel dicatat,
        //    lalu lanjut — jangan gagalkan seluruh reset.
        for (t in TABEL_TRANSAKSI_RESET) {
            try {
                // The live-row count is taken before the UPDATE. If the UPDATE then throws, baris
                // still includes those rows even though the table is listed as failed.
                baris += tx.jumlahBarisHidup(t.nama)
                // Rows already marked deleted are skipped, so a second reset marks nothing. Every
                // row marked in this run gets the same `now` as its version.
                tx.execSQL("UPDATE `${t.nama}` SET isDeleted = 1, isSynced = 0, ${t.kolomVersi} = $now WHERE isDeleted = 0")
                tabelDiproses++
            } catch (e: Exception) {
                // e.message can be null, in which case the entry reads like "JualHead: null".
                gagal.add("${t.nama}: ${e.message}")
                println("[ResetData] gagal menandai ${t.nama}: ${e.message}")
            }
        }

        // 1b. Cache turunan — dihapus fisik, bukan soft-delete seperti tabel transaksi.
        for (cache in TABEL_CACHE_RESET) {
            try {
                // This counts every row, since cache tables have no isDeleted filter.
                baris += tx.jumlahBaris(cache)
                tx.execSQL("DELETE FROM `$cache`")
                tabelDiproses++
            } catch (e: Exception) {
                gagal.add("$cache: ${e.message}")
                println("[ResetData] gagal membersihkan cache $cache: ${e.message}")
            }
        }

        // 2. Semua kolom akumulasi stok dinolkan.
        try {
            // There is no WHERE clause, so every Stock row, deleted or not, is zeroed and flagged
            // unsynced.
            tx.execSQL("UPDATE Stock SET stok = 0, stokVal = 0, awal = 0, beli = 0, jual = 0, used = 0, returBeli = 0, returJual = 0, transferIn = 0, transferOut = 0, opname = 0, produksi = 0, isSynced = 0, rowVersion = $now")
            stokDinolkan = true
        } catch (e: Exception) {
            gagal.add("Stock: ${e.message}")
            println("[ResetData] gagal menolkan stok: ${e.message}")
        }

        // 3. Saldo Customer/Supplier dinolkan supaya konsisten dengan tabel
        //    transaksi yang baru dikosongkan.
        for (tabel in listOf("Customer", "Supplier")) {
            try {
                // Only rows with at least one nonzero amount are touched, so already-zero rows
                // keep their isSynced and rowVersion. Because COALESCE treats NULL as 0, a row
                // with all four fields NULL is skipped and keeps its NULLs.
                tx.execSQL("UPDATE `$tabel` SET saldo = 0, saldoAwal = 0, kurangBayar = 0, bayar = 0, isSynced = 0, rowVersion = $now WHERE isDeleted = 0 AND (COALESCE(saldo, 0) <> 0 OR COALESCE(saldoAwal, 0) <> 0 OR COALESCE(kurangBayar, 0) <> 0 OR COALESCE(bayar, 0) <> 0)")
            } catch (e: Exception) {
                gagal.add("$tabel: ${e.message}")
                println("[ResetData] gagal menolkan saldo $tabel: ${e.message}")
            }
        }

        // 4. Saldo akun dinolkan.
        try {
            tx.execSQL("UPDATE saldoAkun SET saldoAwal = 0, debit = 0, kredit = 0, saldoAkhir = 0, isSynced = 0, rowVersion = $now WHERE isDeleted = 0")
        } catch (e: Exception) {
            gagal.add("saldoAkun: ${e.message}")
            println("[ResetData] gagal menolkan saldo akun: ${e.message}")
        }

        // 5. Selaraskan baseline pointAwal agar point − pointAwal sama dengan
        //    Σ(pointGet − pointPay) dari JualHead yang masih hidup.
        try {
            // This subquery sums the point mutations of the customer's live JualHead rows.
            // Example: point 120, one live sale with pointGet 50 and pointPay 20 gives a ledger of
            // 30 and a pointAwal of 90. If step 1 marked JualHead, the ledger is 0 and pointAwal
            // becomes 120.
            val ledger = "COALESCE((SELECT SUM(COALESCE(h.pointGet, 0) - COALESCE(h.pointPay, 0)) FROM JualHead h WHERE h.customer = Customer.kode AND h.isDeleted = 0), 0)"
            // The ledger expression appears twice, so only customers whose baseline actually
            // differs get a new rowVersion.
            tx.execSQL("UPDATE Customer SET pointAwal = COALESCE(point, 0) - $ledger, isSynced = 0, rowVersion = $now WHERE isDeleted = 0 AND COALESCE(pointAwal, 0) <> COALESCE(point, 0) - $ledger")
        } catch (e: Exception) {
            gagal.add("Customer.pointAwal: ${e.message}")
            println("[ResetData] gagal menyelaraskan baseline point: ${e.message}")
        }

        // 6. Bersihkan TempTransaksi; gagal di sini hanya dilaporkan.
        try {
            // A failure here is sent to AppErrorLog but not added to gagal, so the returned result
            // does not show it.
            tx.execSQL("DELETE FROM TempTransaksi")
        } catch (e: Exception) {
            println("[ResetData] gagal membersihkan TempTransaksi: ${e.message}")
            AppErrorLog.lapor(
                "DB",
                "resetTransaksiData",
                "[ResetData] gagal membersihkan TempTransaksi: ${e.message}",
                e::class.simpleName
            )
        }
    }

    // This runs after the writer connection has been released.
    db.laporSelisihInvarianAman("ResetData Transaksi")

    // ket lists every configured table, whether or not it succeeded; at most the first five
    // failure messages are appended.
    AksiLog.catat(
        aksi = "reset_transaksi",
        entity = "ResetData",
        n = baris,
        sesudah = "tabel=$tabelDiproses,gagal=${gagal.size},stokNol=$stokDinolkan",
        ket = "RESET DATA: ${TABEL_TRANSAKSI_RESET.joinToString(",") { it.nama }}" +
                (if (gagal.isNotEmpty()) " | gagal: ${gagal.take(5).joinToString(";")}" else "")
    )

    // tabelGagal is the same mutable list that was filled above.
    return ResetDataResult(
        barisTerpengaruh = baris,
        tabelDiproses = tabelDiproses,
        tabelGagal = gagal,
        stokDinolkan = stokDinolkan
    )
}

/** Hasil [resetPointSemuaCustomer]: jumlah customer ber-point ≠ 0 dan total point sebelum reset. */
data class HasilResetPoint(val jumlahCustomer: Int, val totalPointSebelum: Double)

/**
 * Nolkan point SEMUA customer, sambil menyamakan `pointAwal` agar
 * `point − pointAwal = Σ(pointGet − pointPay)` tetap berlaku.
 */
suspend fun resetPointSemuaCustomer(db: KeikoDatabase, now: Long): HasilResetPoint {
    var baris = 0
    var total = 0.0
    db.useWriterConnection { tx ->
        tx.usePrepared(
            "SELECT COUNT(*), COALESCE(SUM(point), 0) FROM Customer " +
                "WHERE isDeleted = 0 AND COALESCE(point, 0) <> 0"
        ) { st ->
            if (st.step()) {
                // COUNT is narrowed to Int, while SUM(point) is kept as a Double for the total
                // before the reset.
                baris = st.getLong(0).toInt()
                total = st.getDouble(1)
            }
        }
        // When no live customer has nonzero points, the UPDATE is skipped, so no rowVersion
        // changes. Example: point 50 with a live ledger of 30 becomes point 0 and pointAwal −30,
        // so point − pointAwal still equals 30.
        if (baris > 0) {
            // point = 0 dan pointAwal = −Σ mutasi point dari JualHead yang masih hidup.
            tx.execSQL(
                "UPDATE Customer SET point = 0, " +
                    "pointAwal = -COALESCE((SELECT SUM(COALESCE(h.pointGet, 0) - " +
                    "COALESCE(h.pointPay, 0)) FROM JualHead h " +
                    "WHERE h.customer = Customer.kode AND h.isDeleted = 0), 0), " +
                    "isSynced = 0, rowVersion = $now " +
                    "WHERE isDeleted = 0 AND COALESCE(point, 0) <> 0"
            )
        }
    }
    /**
     * The log entry is written even when baris is 0.
     */
    AksiLog.catat(
        aksi = "reset_point_customer", entity = "Customer",
        n = baris, sesudah = "totalPoint=${total.toLong()}"
    )
    return HasilResetPoint(baris, total)
}

/**
 * Counts rows with isDeleted = 0 and returns 0 if the statement yields no row. It is called before
 * the soft-delete UPDATE.
 */
private suspend fun Transactor.jumlahBarisHidup(tabel: String): Int =
    usePrepared("SELECT COUNT(*) FROM `$tabel` WHERE isDeleted = 0") { stmt ->
        if (stmt.step()) stmt.getLong(0).toInt() else 0
    }

/**
 * Counts all rows regardless of any delete flag, for tables that are emptied physically.
 */
private suspend fun Transactor.jumlahBaris(tabel: String): Int =
    usePrepared("SELECT COUNT(*) FROM `$tabel`") { stmt ->
        if (stmt.step()) stmt.getLong(0).toInt() else 0
    }
