package snr.keikopos.shared.saldo

import androidx.room.useWriterConnection
import snr.keikopos.db.KeikoDatabase

object PihakLedgerHelper {

    /** Total `JualHead.sisa` untuk customer ini. */
    suspend fun hitungTotalSisaPiutang(db: KeikoDatabase, kodeCustomer: String): Double =
        db.useWriterConnection { tx -> hitungTotalSisaPiutang(tx, kodeCustomer) }

    /** Total `BeliHead.sisa` untuk supplier ini. */
    suspend fun hitungTotalSisaHutang(db: KeikoDatabase, kodeSupplier: String): Double =
        db.useWriterConnection { tx -> hitungTotalSisaHutang(tx, kodeSupplier) }

    /**
     * Total non-nota bayar untuk customer ini (`Piutang.customer == X && jualId IS NULL`).
     */
    suspend fun hitungTotalBayarNonNotaPiutang(db: KeikoDatabase, kodeCustomer: String): Double =
        db.useWriterConnection { tx -> hitungTotalBayarNonNotaPiutang(tx, kodeCustomer) }

    /**
     * Total non-nota bayar untuk supplier ini (`Hutang.supplier == X && beliId IS NULL`).
     * Hutang entity punya kolom `beliId` (bukan `jualId` kayak Piutang).
     */
    suspend fun hitungTotalBayarNonNotaHutang(db: KeikoDatabase, kodeSupplier: String): Double =
        db.useWriterConnection { tx -> hitungTotalBayarNonNotaHutang(tx, kodeSupplier) }

    /**
     * Total retur jual customer ini yang belum dipotongkan ke faktur.
     * Setara dengan [hitungTotalBayarNonNotaPiutang] — kredit ke saldo piutang masing-masing.
     */
    suspend fun hitungTotalReturNonNotaCustomer(db: KeikoDatabase, kodeCustomer: String): Double =
        db.useWriterConnection { tx -> hitungTotalReturNonNotaCustomer(tx, kodeCustomer) }

    /**
     * Total retur beli ke supplier ini yang belum dipotongkan ke faktur.
     * Setara dengan [hitungTotalBayarNonNotaHutang].
     */
    suspend fun hitungTotalReturNonNotaSupplier(db: KeikoDatabase, kodeSupplier: String): Double =
        db.useWriterConnection { tx -> hitungTotalReturNonNotaSupplier(tx, kodeSupplier) }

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
