/*
 * Compares each item's stock counters, summed from the Stock table, with totals rebuilt from the
 * transaction history tables, and returns the items whose figures differ, largest absolute
 * difference first. All three queries run on one writer connection in order: counter sums per
 * kode, a UNION ALL of per-table history sums, then item names from Barang. Every history branch
 * is generated from the column list in KOLOM_LEDGER, so the branch SELECTs, the outer SUMs and the
 * column indices read back all depend on that one order. With a kode filter, each query binds the
 * same kode to every placeholder.
 */
package snr.keikopos.db.maintenance

import androidx.room.useWriterConnection
import snr.keikopos.db.KeikoDatabase
import snr.keikopos.shared.laporan.KomponenStok
import snr.keikopos.shared.laporan.StatusSelisihStok
import snr.keikopos.shared.laporan.selisihStok
import snr.keikopos.shared.laporan.statusSelisihStok
import kotlin.math.abs

/**
 * Bandingkan komponen counter Stock terhadap histori berjalan
 * (SQL agregasi per cabang ledger).
 */
suspend fun diagnosaStokLedger(
    db: KeikoDatabase,
    kodeFilter: String? = null,
    hanyaSelisih: Boolean = true,
    batas: Int = 500,
): List<BarisDiagnosaStok> {
    // A blank or whitespace-only filter becomes null, so the query runs over all items instead of
    // matching an empty kode.
    val kode = kodeFilter?.trim()?.takeIf { it.isNotEmpty() }
    val adaFilter = kode != null
    val hasil = ArrayList<BarisDiagnosaStok>()
    db.useWriterConnection { tx ->
        val counter = linkedMapOf<String, KomponenStok>()
        tx.usePrepared(
            buildString {
                // Soft-deleted rows are excluded, and a null kode is folded into '' so it can be
                // skipped below rather than forming its own group.
                append(
                    "SELECT COALESCE(kode,'') AS kode, " +
                        "SUM(COALESCE(awal,0)), SUM(COALESCE(beli,0)), SUM(COALESCE(jual,0)), " +
                        "SUM(COALESCE(used,0)), SUM(COALESCE(returBeli,0)), SUM(COALESCE(returJual,0)), " +
                        "SUM(COALESCE(transferIn,0)), SUM(COALESCE(transferOut,0)), SUM(COALESCE(opname,0)), " +
                        "SUM(COALESCE(produksi,0)), SUM(COALESCE(pecahMasuk,0)), SUM(COALESCE(pecahKeluar,0)) " +
                        "FROM Stock WHERE COALESCE(isDeleted,0) = 0",
                )
                if (adaFilter) append(" AND COALESCE(kode,'') = ?")
                append(" GROUP BY COALESCE(kode,'')")
            },
        ) { st ->
            if (kode != null) st.bindText(1, kode)
            while (st.step()) {
                val k = st.getText(0).trim()
                // Rows whose kode is empty after trimming are dropped, so they never appear in the
                // result.
                if (k.isEmpty()) continue
                counter[k] = KomponenStok(
                    awal = st.getDouble(1),
                    beli = st.getDouble(2),
                    jual = st.getDouble(3),
                    used = st.getDouble(4),
                    returBeli = st.getDouble(5),
                    returJual = st.getDouble(6),
                    transferIn = st.getDouble(7),
                    transferOut = st.getDouble(8),
                    opname = st.getDouble(9),
                    produksi = st.getDouble(10),
                    pecahMasuk = st.getDouble(11),
                    pecahKeluar = st.getDouble(12),
                )
            }
        }
        // With no counters or a non-positive batas, there is nothing to report, so the ledger and
        // name queries are skipped and the result stays empty.
        if (counter.isEmpty() || batas <= 0) return@useWriterConnection

        val cabang = daftarCabangLedger()
        // Every branch returns all KOLOM_LEDGER columns in the same order, because UNION ALL
        // matches columns by position, not by name.
        val selectLedger = KOLOM_LEDGER.joinToString(", ") { "SUM($it)" }
        val sqlLedger = buildString {
            append("SELECT kode, ")
            append(selectLedger)
            append(" FROM (")
            append(cabang.joinToString(" UNION ALL ") { sqlCabangLedger(it, adaFilter) })
            append(") GROUP BY kode")
        }

        val ledger = linkedMapOf<String, KomponenStok>()
        val jumlahBaris = linkedMapOf<String, Int>()
        tx.usePrepared(sqlLedger) { st ->
            if (kode != null) {
                // Satu parameter kode untuk setiap cabang UNION ALL.
                var idx = 1
                // There is one placeholder per branch, in branch order, so the bind index runs
                // from 1 to the number of branches.
                cabang.forEach { _ -> st.bindText(idx++, kode) }
            }
            while (st.step()) {
                val k = st.getText(0).trim()
                if (k.isEmpty()) continue
                // History has no opening balance, so it borrows the counter's awal, and awal never
                // shows up as a difference.
                val awalDefault = counter[k]?.awal ?: 0.0
                // These indices follow KOLOM_LEDGER order (returJual before returBeli), not the
                // order used in the counter query above.
                ledger[k] = KomponenStok(
                    awal = awalDefault,
                    beli = st.getDouble(1),
                    jual = st.getDouble(2),
                    returJual = st.getDouble(3),
                    returBeli = st.getDouble(4),
                    transferIn = st.getDouble(5),
                    transferOut = st.getDouble(6),
                    used = st.getDouble(7),
                    opname = st.getDouble(8),
                    produksi = st.getDouble(9),
                    pecahMasuk = st.getDouble(10),
                    pecahKeluar = st.getDouble(11),
                )
                // Index 12 is the summed COUNT(*) of grouped rows from all branches.
                jumlahBaris[k] = st.getInt(12)
            }
        }

        val namaPerKode = linkedMapOf<String, String>()
        tx.usePrepared("SELECT COALESCE(kode,''), COALESCE(nama, '') FROM Barang WHERE COALESCE(isDeleted,0) = 0") { st ->
            while (st.step()) {
                val k = st.getText(0).trim()
                // Names are kept raw; a blank name falls back to the kode when the row is built.
                if (k.isNotEmpty()) namaPerKode[k] = st.getText(1)
            }
        }

        // Only kodes found in Stock are reported; a kode that exists only in history is never
        // listed.
        for ((k, c) in counter) {
            // An item with no history at all is compared against zero movements with only awal
            // carried over.
            val l = ledger[k] ?: KomponenStok(awal = c.awal)
            val selisih = selisihStok(c, l)
            // With hanyaSelisih, items whose status is COCOK are left out.
            if (hanyaSelisih && statusSelisihStok(selisih) == StatusSelisihStok.COCOK) continue
            hasil.add(
                BarisDiagnosaStok(
                    kodeBarang = k,
                    namaBarang = namaPerKode[k].orEmpty().ifBlank { k },
                    counter = c,
                    ledger = l,
                    selisih = selisih,
                    status = statusSelisihStok(selisih),
                    jumlahBaris = jumlahBaris[k] ?: 0,
                ),
            )
        }
    }
    // Sorting is by absolute difference, so with differences -7, 3 and 0 and batas 2, the rows
    // returned are -7 then 3.
    return hasil
        .sortedByDescending { abs(it.selisih) }
        .take(batas)
}

/** Diagnosa hanya satu barang. */
suspend fun diagnosaStokSatuKode(db: KeikoDatabase, kode: String): BarisDiagnosaStok? =
    diagnosaStokLedger(db, kodeFilter = kode, hanyaSelisih = false, batas = 1).firstOrNull()

/**
 * Both the SQL and the read-back indices depend on this order; jumlah must stay last at index 12.
 */
private val KOLOM_LEDGER = listOf(
    "beli", "jual", "returJual", "returBeli", "transferIn", "transferOut",
    "used", "opname", "produksi", "pecahMasuk", "pecahKeluar", "jumlah",
)

/**
 * Each entry maps a history table, and the column that holds its item kode, to the ledger columns
 * it fills; production tables key on kodeBahan or kodeProduk instead of kodeBarang.
 */
private fun daftarCabangLedger(): List<CabangLedger> = listOf(
    CabangLedger(
        kodeEkspresi = "COALESCE(kodeBarang,'')",
        tabel = "BeliDetail",
        nilai = mapOf("beli" to "SUM(COALESCE(qty,0))"),
    ),
    CabangLedger(
        kodeEkspresi = "COALESCE(kodeBarang,'')",
        tabel = "JualDetail",
        nilai = mapOf("jual" to "SUM(COALESCE(qty,0))"),
    ),
    CabangLedger(
        kodeEkspresi = "COALESCE(kodeBarang,'')",
        tabel = "ReturJualDetail",
        nilai = mapOf("returJual" to "SUM(COALESCE(qty,0))"),
    ),
    CabangLedger(
        kodeEkspresi = "COALESCE(kodeBarang,'')",
        tabel = "ReturBeliDetail",
        nilai = mapOf("returBeli" to "SUM(COALESCE(qty,0))"),
    ),
    CabangLedger(
        kodeEkspresi = "COALESCE(kodeBarang,'')",
        tabel = "TransferStockDetail",
        kondisiTambahan = " AND COALESCE(unitId,'') = ''",
        nilai = mapOf(
            "transferIn" to "SUM(COALESCE(qty,0))",
            "transferOut" to "SUM(COALESCE(qty,0))",
        ),
    ),
    CabangLedger(
        kodeEkspresi = "COALESCE(kodeBarang,'')",
        tabel = "StockUseDetail",
        nilai = mapOf("used" to "SUM(COALESCE(qty,0))"),
    ),
    CabangLedger(
        kodeEkspresi = "COALESCE(kodeBarang,'')",
        tabel = "StockOpname",
        // Opname diambil dari kolom selisih, bukan qty absolut.
        nilai = mapOf("opname" to "SUM(COALESCE(selisih,0))"),
    ),
    CabangLedger(
        kodeEkspresi = "COALESCE(kodeBarang,'')",
        tabel = "PecahStockDetail",
        nilai = mapOf(
            "pecahMasuk" to "COALESCE(SUM(CASE WHEN jenis = 'HASIL' THEN COALESCE(qty,0) ELSE 0 END),0)",
            "pecahKeluar" to "COALESCE(SUM(CASE WHEN jenis = 'SUMBER' THEN COALESCE(qty,0) ELSE 0 END),0)",
        ),
    ),
    CabangLedger(
        kodeEkspresi = "COALESCE(kodeBahan,'')",
        tabel = "ProductionMaterialUse",
        nilai = mapOf("used" to "SUM(COALESCE(qty,0))"),
    ),
    CabangLedger(
        kodeEkspresi = "COALESCE(kodeProduk,'')",
        tabel = "ProductionResult",
        nilai = mapOf("produksi" to "SUM(COALESCE(qty,0))"),
    ),
)

private fun sqlCabangLedger(c: CabangLedger, adaFilter: Boolean): String {
    // A column the branch does not fill becomes 0, except jumlah, which counts rows. For
    // BeliDetail this gives "SUM(COALESCE(qty,0)) AS beli, 0 AS jual, ..., COUNT(*) AS jumlah".
    val selectKomponen = KOLOM_LEDGER.joinToString(", ") { key ->
        val ekspresi = c.nilai[key] ?: if (key == "jumlah") "COUNT(*)" else "0"
        "$ekspresi AS $key"
    }
    // The filter compares this branch's own kode expression, which is why each branch needs its
    // own bound value.
    val whereKode = if (adaFilter) " AND ${c.kodeEkspresi} = ?" else ""
    // kondisiTambahan is appended directly after the isDeleted check, so it has to begin with "
    // AND".
    return "SELECT ${c.kodeEkspresi} AS kode, $selectKomponen FROM ${c.tabel} " +
        "WHERE COALESCE(isDeleted,0) = 0${c.kondisiTambahan}$whereKode GROUP BY ${c.kodeEkspresi}"
}
