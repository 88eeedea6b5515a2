package snr.keikopos.shared.saldo

import androidx.room.useWriterConnection
import snr.keikopos.db.KeikoDatabase

object PihakLedgerHelper {

    /** Total `Piutang.sisaPiutang` untuk customer ini. */
    suspend fun hitungTotalSisaPiutang(db: KeikoDatabase, kodeCustomer: String): Double = db.useWriterConnection { tx ->
        var total = 0.0
        // COALESCE makes an empty match (no rows, or all soft-deleted) yield 0.0 instead of NULL.
        // Rows with isDeleted set are excluded.
        val sql = "SELECT COALESCE(SUM(sisaPiutang), 0.0) FROM Piutang WHERE customer = ? AND isDeleted = 0"
        tx.usePrepared(sql) { st ->
            st.bindText(1, kodeCustomer)
            // An aggregate always returns one row. The step check only guards total, which stays
            // 0.0 if it somehow fails.
            if (st.step()) total = st.getDouble(0)
        }
        total
    }
    /** Total `Hutang.sisaHutang` untuk supplier ini. */
    suspend fun hitungTotalSisaHutang(db: KeikoDatabase, kodeSupplier: String): Double = db.useWriterConnection { tx ->
        var total = 0.0
        val sql = "SELECT COALESCE(SUM(sisaHutang), 0.0) FROM Hutang WHERE supplier = ? AND isDeleted = 0"
        tx.usePrepared(sql) { st ->
            st.bindText(1, kodeSupplier)
            if (st.step()) total = st.getDouble(0)
        }
        total
    }

    /**
     * Total non-nota bayar untuk customer ini (`Piutang.customer == X && saleId IS NULL`).
     */
    suspend fun hitungTotalBayarNonNotaPiutang(db: KeikoDatabase, kodeCustomer: String): Double = db.useWriterConnection { tx ->
        var total = 0.0
        // Only rows with no saleId are payments made outside a sales invoice; rows tied to a sale
        // are already reflected in sisaPiutang.
        val sql = "SELECT COALESCE(SUM(bayar), 0.0) FROM Piutang WHERE customer = ? AND saleId IS NULL AND isDeleted = 0"
        tx.usePrepared(sql) { st ->
            st.bindText(1, kodeCustomer)
            if (st.step()) total = st.getDouble(0)
        }
        total
    }
    /**
     * Total non-nota bayar untuk supplier ini (`Hutang.supplier == X && beliId IS NULL`).
     * Hutang entity punya kolom `beliId` (bukan `saleId` kayak Piutang).
     */
    suspend fun hitungTotalBayarNonNotaHutang(db: KeikoDatabase, kodeSupplier: String): Double = db.useWriterConnection { tx ->
        var total = 0.0
        // Uses beliId rather than saleId because Hutang links purchases.
        val sql = "SELECT COALESCE(SUM(bayar), 0.0) FROM Hutang WHERE supplier = ? AND beliId IS NULL AND isDeleted = 0"
        tx.usePrepared(sql) { st ->
            st.bindText(1, kodeSupplier)
            if (st.step()) total = st.getDouble(0)
        }
        total
    }

    /**
     * Sum dari ReturJualHistori.totalRetur untuk customer ini yang `saleId IS NULL`.
     * Setara dengan [hitungTotalBayarNonNotaPiutang] — kredit ke saldo piutang masing-masing.
     */
    suspend fun hitungTotalReturNonNotaCustomer(db: KeikoDatabase, kodeCustomer: String): Double = db.useWriterConnection { tx ->
        var total = 0.0
        // Returns not tied to a sale, counted as credit the same way as non-invoice payments.
        val sql = "SELECT COALESCE(SUM(totalRetur), 0.0) FROM ReturJualHistori WHERE customer = ? AND saleId IS NULL AND isDeleted = 0"
        tx.usePrepared(sql) { st ->
            st.bindText(1, kodeCustomer)
            if (st.step()) total = st.getDouble(0)
        }
        total
    }

    /**
     * Sum dari ReturBeliHistori.totalRetur untuk supplier ini yang `beliId IS NULL`.
     * Setara dengan [hitungTotalBayarNonNotaHutang].
     */
    suspend fun hitungTotalReturNonNotaSupplier(db: KeikoDatabase, kodeSupplier: String): Double = db.useWriterConnection { tx ->
        var total = 0.0
        val sql = "SELECT COALESCE(SUM(totalRetur), 0.0) FROM ReturBeliHistori WHERE supplier = ? AND beliId IS NULL AND isDeleted = 0"
        tx.usePrepared(sql) { st ->
            st.bindText(1, kodeSupplier)
            if (st.step()) total = st.getDouble(0)
        }
        total
    }

    /**
     * Reconcile `customer.kurangBayar` + `customer.saldo` jadi konsisten dengan total `Piutang`
     * + cicilan/retur non-nota:
     *
     * - `kurangBayar` = total sisa piutang
     * - `saldo` = [SaldoPiutangPelanggan.saldoPiutangTurunan] dari saldoAwal, total sisa, bayar non-nota dan retur non-nota
     *
     * Kalau saldo beda > 0.001 atau `kurangBayar` tidak sama dengan total sisa, koreksi dan simpan.
     * Return saldo baru (atau null kalau customer tidak ditemukan).
     */
    suspend fun reconcileCustomerSaldo(db: KeikoDatabase, kodeCustomer: String, now: Long = System.currentTimeMillis()): Double? {
        // An unknown kode returns null before any query runs. Callers must tell null apart from a
        // zero saldo.
        val cust = db.customerDao().selectByKode(kodeCustomer) ?: return null
        // The three totals are read in separate writer-connection blocks, not one transaction, so
        // writes landing between them can make the totals mutually inconsistent.
        val totalSisa = hitungTotalSisaPiutang(db, kodeCustomer)
        val totalBayarNonNota = hitungTotalBayarNonNotaPiutang(db, kodeCustomer)
        val totalReturNonNota = hitungTotalReturNonNotaCustomer(db, kodeCustomer)
        val saldoBaru = SaldoPiutangPelanggan.saldoPiutangTurunan(
            cust.saldoAwal,
            totalSisa,
            totalBayarNonNota,
            totalReturNonNota,
        )
        // Treats a null stored saldo as 0.0. Anything within 0.001 of the derived value counts as
        // equal, so float rounding from the three SUMs alone never triggers a write.
        val selisih = kotlin.math.abs((cust.saldo ?: 0.0) - saldoBaru)
        // kurangBayar is compared exactly against totalSisa, so any difference at all, or a null
        // kurangBayar with nonzero sisa, forces an upsert even when saldo already matches.
        if (selisih > 0.001 || (cust.kurangBayar ?: 0.0) != totalSisa) {
            db.customerDao().upsert(
                cust.copy(
                    kurangBayar = totalSisa,
                    saldo = saldoBaru,
                    rowVersion = maxOf(now, cust.rowVersion + 1L),
                )
            )
        }
        // Returns the derived saldo whether or not a write happened, so the caller always gets the
        // reconciled value.
        return saldoBaru
    }

    /**
     * Mirror [reconcileCustomerSaldo] untuk supplier (Hutang), pakai [SaldoHutangSupplier.saldoHutangTurunan].
     */
    suspend fun reconcileSupplierSaldo(db: KeikoDatabase, kodeSupplier: String, now: Long = System.currentTimeMillis()): Double? {
        val supp = db.supplierDao().selectByKode(kodeSupplier) ?: return null
        val totalSisa = hitungTotalSisaHutang(db, kodeSupplier)
        val totalBayarNonNota = hitungTotalBayarNonNotaHutang(db, kodeSupplier)
        val totalReturNonNota = hitungTotalReturNonNotaSupplier(db, kodeSupplier)
        val saldoBaru = SaldoHutangSupplier.saldoHutangTurunan(
            supp.saldoAwal,
            totalSisa,
            totalBayarNonNota,
            totalReturNonNota,
        )
        val selisih = kotlin.math.abs((supp.saldo ?: 0.0) - saldoBaru)
        // Same tolerance and exact kurangBayar check as the customer side; a null saldo or
        // kurangBayar counts as 0.0.
        if (selisih > 0.001 || (supp.kurangBayar ?: 0.0) != totalSisa) {
            db.supplierDao().upsert(
                supp.copy(
                    kurangBayar = totalSisa,
                    saldo = saldoBaru,
                    rowVersion = maxOf(now, supp.rowVersion + 1L),
                )
            )
        }
        return saldoBaru
    }
}
