/*
 * Audits nota data and, when asked, repairs it inside one immediate transaction, with audits taken
 * before and after. The Ref parameters are outputs: the two summaries, the base version, the
 * number of rows stamped, the rupiah added to discounts and the number of notas adjusted. The base
 * version from versiDasar is used both to stamp unversioned rows and to version each corrected
 * JualHead row.
 */
package snr.keikopos.db.maintenance

import androidx.room.Transactor
import androidx.room.execSQL
import androidx.room.immediateTransaction
import kotlin.jvm.internal.Ref

// Koreksi discAkhir = netto + charge - total dalam satu transaksi writer,
// diapit audit sebelum dan sesudah.
internal suspend fun perbaikiNota(
    tx: Transactor,
    sebelum: Ref.ObjectRef<AuditNota.Ringkasan>,
    terapkan: Boolean,
    sesudah: Ref.ObjectRef<AuditNota.Ringkasan>,
    versi: Ref.LongRef,
    distempel: Ref.IntRef,
    rupiah: Ref.DoubleRef,
    dirapikan: Ref.IntRef
) {
    sebelum.element = with(AuditNota) { tx.auditSaja() }
    // In a dry run nothing is written, and the after-summary is the same object as the
    // before-summary.
    if (!terapkan) { sesudah.element = sebelum.element; return }
    tx.immediateTransaction {
        versi.element = with(AuditNota) { tx.versiDasar() }
        // Stempel rowVersion untuk baris yang belum berversi.
        for (t in AuditNota.TABEL_RINCIAN) {
            // Only rows with rowVersion of zero or less are counted, and the UPDATE uses the same
            // filter, so n matches the rows it stamps.
            val n = with(AuditNota) { tx.angka("SELECT COUNT(*) FROM $t WHERE rowVersion<=0") }.toInt()
            if (n > 0) {
                // Adding rowid to the base gives each stamped row its own version, and these rows
                // are also marked synced.
                execSQL("UPDATE $t SET rowVersion = ${versi.element} + rowid, isSynced = 1 WHERE rowVersion <= 0")
                distempel.element += n
            }
        }
        for (t in AuditNota.TABEL_DOKUMEN) {
            val n = with(AuditNota) { tx.angka("SELECT COUNT(*) FROM $t WHERE rowVersion<=0") }.toInt()
            if (n > 0) {
                // Document tables get an extra 500000 offset and keep their isSynced value.
                execSQL("UPDATE $t SET rowVersion = ${versi.element} + 500000 + rowid WHERE rowVersion <= 0")
                distempel.element += n
            }
        }
        // Koreksi discAkhir. Baca dulu, lalu UPDATE — urut ABS(total) DESC.
        val rencana = ArrayList<Array<Any?>>()
        // Only notas whose total is more than 1 below netto minus discAkhir plus charge, and whose
        // netto is positive, are chosen. Every row is read before any is updated.
        usePrepared("""
        SELECT h.noTrx, substr(h.tanggal,1,16), h.total,
               ROUND(COALESCE((SELECT SUM(d.subTotal - COALESCE(d.subDiscount,0)) FROM JualDetail d
                     WHERE d.noTrx=h.noTrx AND d.isDeleted=0),0), 2),
               COALESCE(h.discAkhir,0), h.rowVersion, COALESCE(h.charge,0)
        FROM JualHead h
        WHERE h.isDeleted=0 AND h.noTrx NOT LIKE ?
          AND (h.total - (COALESCE((SELECT SUM(d.subTotal - COALESCE(d.subDiscount,0)) FROM JualDetail d
                WHERE d.noTrx=h.noTrx AND d.isDeleted=0),0)
              - COALESCE(h.discAkhir,0) + COALESCE(h.charge,0))) < -?
          AND COALESCE((SELECT SUM(d.subTotal - COALESCE(d.subDiscount,0)) FROM JualDetail d
                WHERE d.noTrx=h.noTrx AND d.isDeleted=0),0) > 0
        ORDER BY ABS(h.total) DESC
    """) { st -> st.bindText(1, "SALESOFT%"); st.bindDouble(2, 1.0)
            while (st.step()) rencana.add(arrayOf(st.getText(0), st.getDouble(2), st.getDouble(3),
                st.getDouble(4), st.getLong(5), st.getDouble(6)))
        }
        // urutan is the same Ref as dirapikan, so each adjusted nota advances the output count.
        val urutan = dirapikan
        usePrepared("UPDATE JualHead SET discAkhir=?, rowVersion=?, isSynced=1 WHERE noTrx=? AND rowVersion=?") { st ->
            for (b in rencana) {
                val noTrx = b[0] as String; val total = b[1] as Double; val netto = b[2] as Double
                val discLama = b[3] as Double; val rv = b[4] as Long; val charge = b[5] as Double
                val baru = AuditNota.bulat(netto + charge - total)
                // Discounts are only raised. For example, netto 100000, charge 0 and total 90000
                // give 10000, so an old discount of 5000 is replaced.
                if (baru <= AuditNota.bulat(discLama)) continue
                urutan.element++; st.reset()
                st.bindDouble(1, baru)
                st.bindLong(2, versi.element + 100000L + urutan.element)
                // The rowVersion condition leaves a nota untouched if its version no longer
                // matches the value that was read.
                st.bindText(3, noTrx); st.bindLong(4, rv); st.step()
                rupiah.element += (baru - discLama)
            }
        }
    }
    // This audit runs after the transaction block returns, so it reflects the corrected data.
    sesudah.element = with(AuditNota) { tx.auditSaja() }
}
