package snr.keikopos.db.maintenance

import androidx.room.Transactor
import androidx.room.immediateTransaction
import kotlin.jvm.internal.Ref
import kotlin.time.Clock

/**
 * Results are returned through the Ref holders, so callers can read counts and plans even when no
 * write happens.
 */
private class HitungUlangStokTransaksi(
    private val semua: Ref.ObjectRef<HitungUlangStok.AgregatDokumen>,
    private val hidup: Ref.IntRef,
    private val tombstone: Ref.IntRef,
    private val rencana: Ref.ObjectRef<List<HitungUlangStok.Rencana>>,
    private val terapkan: Boolean,
    private val epoch: Ref.LongRef,
    private val lokal: Boolean,
) {
    /**
     * An immediate transaction takes the write lock up front, so reads and the optional write see
     * one consistent snapshot.
     */
    suspend fun jalankan(tx: Transactor) = tx.immediateTransaction {
        semua.element = HitungUlangStok.bacaAgregat(this)
        val jangkar = HitungUlangStok.bacaJangkar(this)
        // The anchor rows must be in the temp table before bacaAgregatSetelah runs.
        HitungUlangStok.isiTempJangkar(this, jangkar)
        val setelah = HitungUlangStok.bacaAgregatSetelah(this)
        val baris = HitungUlangStok.bacaBarisStok(this)
        hidup.element = baris.size
        tombstone.element = HitungUlangStok.angka(this, "SELECT COUNT(*) FROM Stock WHERE isDeleted<>0").toInt()
        // Rows for which rencanaBarisStok returns null produce no plan.
        rencana.element = baris.mapNotNull {
            HitungUlangStok.rencanaBarisStok(it, semua.element, setelah, jangkar[it.kode to HitungUlangStok.lokasiStok(it.lokasi)])
        }
        // Plans are only written when requested and there is something to write.
        if (!terapkan || rencana.element.isEmpty()) return@immediateTransaction
        // The last argument is 0 for a local run and 1 otherwise.
        epoch.element = HitungUlangStok.tulisRencana(
            this,
            rencana.element,
            Clock.System.now().toEpochMilliseconds(),
            if (lokal) 0 else 1,
        )
    }
}
