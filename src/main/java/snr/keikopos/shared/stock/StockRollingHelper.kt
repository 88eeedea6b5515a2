/*
 * Builds a per-period stock movement summary for one item code at one location, running all of its
 * reads through prepared statements opened with usePrepared on the Room Transactor. It takes the
 * opening quantity from the newest stock snapshot at or before tanggalCheckpoint. It then sums
 * each movement category from that checkpoint up to an optional end date into its own local
 * variable. The raw totals go back in MutasiStockPeriodik with no netting. Every date bound is
 * compared as text, so stored dates must use a format that sorts in time order.
 */
package snr.keikopos.shared.stock

import androidx.room.Transactor

/**
 * tanggalCheckpoint is the upper bound for the snapshot lookup and the inclusive lower bound for
 * every movement query; a null or blank tanggalSampai leaves the movement range open-ended.
 */
internal suspend fun Transactor.hitungMutasiStock(
    tanggalSampai: String?,
    lokasi: String,
    kode: String,
    tanggalCheckpoint: String
): MutasiStockPeriodik {
    // Every accumulator starts at 0.0, so a category whose query returns no row is reported as
    // zero rather than failing.
    var stokAwal = 0.0
    var beli = 0.0
    var jual = 0.0
    var returJual = 0.0
    var returBeli = 0.0
    var transferIn = 0.0
    var transferOut = 0.0
    var opnameSelisih = 0.0
    var used = 0.0
    var pecahMasuk = 0.0
    var pecahKeluar = 0.0
    var produksi = 0.0

    // A 10-character date-only value such as "YYYY-MM-DD" becomes "YYYY-MM-DD 23:59:59". Rows
    // timestamped later that same day then still pass the text comparison <=. Values of any other
    // length are used unchanged.
    val sampaiNormalized = if (!tanggalSampai.isNullOrBlank() && tanggalSampai.length == 10) {
        "$tanggalSampai 23:59:59"
    } else {
        tanggalSampai
    }
    // The clause names the header alias h, so only the joined queries use it. The opname and
    // production queries, which have no alias, build their own "tanggal <= ?".
    val sampaiFilter = if (!sampaiNormalized.isNullOrBlank()) "AND h.tanggal <= ?" else ""

    // 1. Snapshot Check
    val sqlSnapshot = "SELECT stokAwal FROM StockSnapshot WHERE kode = ? AND lokasi = ? AND tanggalCheckpoint <= ? AND isDeleted = 0 ORDER BY tanggalCheckpoint DESC LIMIT 1"
    // LIMIT 1 with DESC order picks the newest non-deleted snapshot not after the checkpoint; when
    // none exists, stokAwal stays 0.0.
    usePrepared(sqlSnapshot) { st ->
        st.bindText(1, kode)
        st.bindText(2, lokasi)
        st.bindText(3, tanggalCheckpoint)
        if (st.step()) {
            stokAwal = st.getDouble(0)
        }
    }

    // 2. Sum Pembelian
    val sqlBeli = """
        SELECT COALESCE(SUM(d.qty), 0.0) 
        FROM BeliDetail d 
        JOIN BeliHead h ON d.noTrx = h.noTrx 
        WHERE d.kodeBarang = ? AND COALESCE(d.lokasi, 'TK') = ? 
          AND d.isDeleted = 0 AND h.isDeleted = 0 
          AND h.tanggal >= ? $sampaiFilter
    """.trimIndent()
    // Parameters 1 to 3 are always bound. Parameter 4 is bound under the same condition that added
    // the end-date placeholder, so the number of binds matches the number of placeholders.
    usePrepared(sqlBeli) { st ->
        st.bindText(1, kode)
        st.bindText(2, lokasi)
        st.bindText(3, tanggalCheckpoint)
        if (!sampaiNormalized.isNullOrBlank()) st.bindText(4, sampaiNormalized)
        // COALESCE over an aggregate without GROUP BY yields one row even when nothing matches, so
        // the result is 0.0 rather than null.
        if (st.step()) beli = st.getDouble(0)
    }

    // 3. Sum Penjualan
    val sqlJual = """
        SELECT COALESCE(SUM(d.qty), 0.0) 
        FROM JualDetail d 
        JOIN JualHead h ON d.noTrx = h.noTrx 
        WHERE d.kodeBarang = ? AND COALESCE(d.lokasi, 'TK') = ? 
          AND d.isDeleted = 0 AND h.isDeleted = 0 
          AND h.tanggal >= ? $sampaiFilter
    """.trimIndent()
    usePrepared(sqlJual) { st ->
        st.bindText(1, kode)
        st.bindText(2, lokasi)
        st.bindText(3, tanggalCheckpoint)
        if (!sampaiNormalized.isNullOrBlank()) st.bindText(4, sampaiNormalized)
        if (st.step()) jual = st.getDouble(0)
    }

    // 4. Sum Retur Jual
    val sqlReturJual = """
        SELECT COALESCE(SUM(d.qty), 0.0) 
        FROM ReturJualDetail d 
        JOIN ReturJualHead h ON d.noTrx = h.noTrx 
        WHERE d.kodeBarang = ? AND COALESCE(d.lokasi, 'TK') = ? 
          AND d.isDeleted = 0 AND h.isDeleted = 0 
          AND h.tanggal >= ? $sampaiFilter
    """.trimIndent()
    usePrepared(sqlReturJual) { st ->
        st.bindText(1, kode)
        st.bindText(2, lokasi)
        st.bindText(3, tanggalCheckpoint)
        if (!sampaiNormalized.isNullOrBlank()) st.bindText(4, sampaiNormalized)
        if (st.step()) returJual = st.getDouble(0)
    }

    // 5. Sum Retur Beli
    val sqlReturBeli = """
        SELECT COALESCE(SUM(d.qty), 0.0) 
        FROM ReturBeliDetail d 
        JOIN ReturBeliHead h ON d.noTrx = h.noTrx 
        WHERE d.kodeBarang = ? AND COALESCE(d.lokasi, 'TK') = ? 
          AND d.isDeleted = 0 AND h.isDeleted = 0 
          AND h.tanggal >= ? $sampaiFilter
    """.trimIndent()
    usePrepared(sqlReturBeli) { st ->
        st.bindText(1, kode)
        st.bindText(2, lokasi)
        st.bindText(3, tanggalCheckpoint)
        if (!sampaiNormalized.isNullOrBlank()) st.bindText(4, sampaiNormalized)
        if (st.step()) returBeli = st.getDouble(0)
    }

    // 6. Sum Opname Selisih
    val sqlOpname = """
        SELECT COALESCE(SUM(COALESCE(selisih, sekarang - sebelum)), 0.0) 
        FROM StockOpname 
        WHERE kodeBarang = ? AND COALESCE(lokasi, 'TK') = ? 
          AND isDeleted = 0 
          AND tanggal >= ? ${if (!sampaiNormalized.isNullOrBlank()) "AND tanggal <= ?" else ""}
    """.trimIndent()
    // Each opname row contributes its stored selisih, or sekarang minus sebelum when selisih is
    // null. For example, sebelum 10 and sekarang 7 give -3, so this total can be negative.
    usePrepared(sqlOpname) { st ->
        st.bindText(1, kode)
        st.bindText(2, lokasi)
        st.bindText(3, tanggalCheckpoint)
        if (!sampaiNormalized.isNullOrBlank()) st.bindText(4, sampaiNormalized)
        if (st.step()) opnameSelisih = st.getDouble(0)
    }

    // 7. Sum Stock Used (khusus TK)
    if (lokasi == "TK") {
        // This table is filtered by item only, so its usage is counted just once, for location "TK",
        // and is zero for every other location.
        val sqlUsed = """
            SELECT COALESCE(SUM(d.qty), 0.0) 
            FROM StockUseDetail d 
            JOIN StockUseHead h ON d.noTrx = h.noTrx 
            WHERE d.kodeBarang = ? 
              AND d.isDeleted = 0 AND h.isDeleted = 0 
              AND h.tanggal >= ? $sampaiFilter
        """.trimIndent()
        // This query has no location placeholder, so the checkpoint binds at position 2 and the
        // end date at position 3.
        usePrepared(sqlUsed) { st ->
            st.bindText(1, kode)
            st.bindText(2, tanggalCheckpoint)
            if (!sampaiNormalized.isNullOrBlank()) st.bindText(3, sampaiNormalized)
            if (st.step()) used = st.getDouble(0)
        }
    }

    // 8. Sum Pecah (Masuk & Keluar di lokasi ini)
    val sqlPecah = """
        SELECT d.jenis, COALESCE(SUM(d.qty), 0.0)
        FROM PecahStockDetail d
        JOIN PecahStockHead h ON d.noTrx = h.noTrx
        WHERE d.kodeBarang = ? AND COALESCE(d.lokasi, 'TK') = ?
          AND d.isDeleted = 0 AND h.isDeleted = 0 
          AND h.tanggal >= ? $sampaiFilter
        GROUP BY d.jenis
    """.trimIndent()
    usePrepared(sqlPecah) { st ->
        st.bindText(1, kode)
        st.bindText(2, lokasi)
        st.bindText(3, tanggalCheckpoint)
        if (!sampaiNormalized.isNullOrBlank()) st.bindText(4, sampaiNormalized)
        // GROUP BY gives at most one row per jenis value. Only "SUMBER" (stock leaving, as
        // pecahKeluar) and "HASIL" (stock arriving, as pecahMasuk) are recorded, and any other
        // jenis is ignored.
        while (st.step()) {
            val jenis = st.getText(0)
            val totalQty = st.getDouble(1)
            when (jenis) {
                "SUMBER" -> pecahKeluar = totalQty
                "HASIL" -> pecahMasuk = totalQty
            }
        }
    }

    // 9. Sum Transfer Out (Dari Lokasi Asal ini)
    val sqlTransferOut = """
        SELECT COALESCE(SUM(d.qty), 0.0)
        FROM TransferStockDetail d
        JOIN TransferStockHead h ON d.noTrx = h.noTrx
        WHERE d.kodeBarang = ? AND COALESCE(d.lokasiAsal, 'TK') = ?
          AND d.isDeleted = 0 AND h.isDeleted = 0 
          AND h.tanggal >= ? $sampaiFilter
    """.trimIndent()
    // Transfer out matches on lokasiAsal and transfer in on lokasiTujuan. A detail row whose
    // source and destination are both this location is therefore counted in both totals.
    usePrepared(sqlTransferOut) { st ->
        st.bindText(1, kode)
        st.bindText(2, lokasi)
        st.bindText(3, tanggalCheckpoint)
        if (!sampaiNormalized.isNullOrBlank()) st.bindText(4, sampaiNormalized)
        if (st.step()) transferOut = st.getDouble(0)
    }

    // 10. Sum Transfer In (Ke Lokasi Tujuan ini)
    val sqlTransferIn = """
        SELECT COALESCE(SUM(d.qty), 0.0)
        FROM TransferStockDetail d
        JOIN TransferStockHead h ON d.noTrx = h.noTrx
        WHERE d.kodeBarang = ? AND COALESCE(d.lokasiTujuan, 'TK') = ?
          AND d.isDeleted = 0 AND h.isDeleted = 0 
          AND h.tanggal >= ? $sampaiFilter
    """.trimIndent()
    usePrepared(sqlTransferIn) { st ->
        st.bindText(1, kode)
        st.bindText(2, lokasi)
        st.bindText(3, tanggalCheckpoint)
        if (!sampaiNormalized.isNullOrBlank()) st.bindText(4, sampaiNormalized)
        if (st.step()) transferIn = st.getDouble(0)
    }

    // 11-12. Sum Hasil Produksi dan Bahan Produksi terpakai (di lokasi ini): both tables keep a
    // blank location as "TK"; used material counts as stock used.
    suspend fun sumProduksi(tabel: String, kolomKode: String): Double = usePrepared(
        """
        SELECT COALESCE(SUM(qty), 0.0)
        FROM $tabel
        WHERE $kolomKode = ? AND COALESCE(NULLIF(kodeLokasi, ''), 'TK') = ?
          AND isDeleted = 0
          AND tanggal >= ? ${if (!sampaiNormalized.isNullOrBlank()) "AND tanggal <= ?" else ""}
        """.trimIndent()
    ) { st ->
        st.bindText(1, kode)
        // The table and column names are inserted as literal SQL text; the only callers below pass
        // fixed names, and the values themselves still go through binds.
        st.bindText(2, lokasi)
        st.bindText(3, tanggalCheckpoint)
        if (!sampaiNormalized.isNullOrBlank()) st.bindText(4, sampaiNormalized)
        // This returns 0.0 if no row comes back, so the result is always a number.
        if (st.step()) st.getDouble(0) else 0.0
    }
    // Production output lands in its own produksi field.
    produksi = sumProduksi("ProductionResult", "kodeProduk")
    // Material consumed by production is added to used, on top of the StockUse total. That
    // StockUse total is only queried for "TK", so for other locations used holds just the
    // production consumption.
    used += sumProduksi("ProductionMaterialUse", "kodeBahan")

    // Each component is returned separately; combining them into an ending stock is left to the
    // caller.
    return MutasiStockPeriodik(
        stokAwal = stokAwal,
        beli = beli,
        returBeli = returBeli,
        jual = jual,
        returJual = returJual,
        opnameSelisih = opnameSelisih,
        used = used,
        pecahMasuk = pecahMasuk,
        pecahKeluar = pecahKeluar,
        transferIn = transferIn,
        transferOut = transferOut,
        produksi = produksi
    )
}
