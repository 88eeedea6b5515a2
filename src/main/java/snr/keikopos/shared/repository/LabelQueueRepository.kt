package snr.keikopos.shared.repository

import kotlin.time.Clock
import snr.keikopos.db.dao.LabelQueueDao
import snr.keikopos.db.entities.LabelQueueEntity
import snr.keikopos.util.DateTimeUtils

/**
 * Wrapper DAO label_queue.
 *
 * Anti-dobel: kalau barang dengan kode + `labelType` sama sudah
 * ada di antrian & belum dicetak, [tambahAtauTambahQty] MENAMBAH qty
 * daripada membuat baris baru.
 */
class LabelQueueRepository(
    private val dao: LabelQueueDao,
    private val userId: String? = null,
    private val now: () -> Long = { currentEpochMs() },
    private val nowText: () -> String = { currentDateTimeText() }
) {

    suspend fun ambilSemua(): List<LabelQueueEntity> = dao.selectAll()
    suspend fun ambilBelumCetak(): List<LabelQueueEntity> = dao.selectBelumCetak()
    suspend fun jumlahBelumCetak(): Int = dao.countBelumCetak()

    /**
     * Tambahkan ke antrian cetak. Kalau kode+labelType sudah ada
     * di antrian & belum dicetak, qty-nya ditambah (tidak buat
     * baris baru); nama & harga ikut diperbarui.
     */
    suspend fun tambahAtauTambahQty(
        kode: String,
        nama: String,
        harga: Double,
        qty: Int = 1,
        labelType: String = "PRICE"
    ): LabelQueueEntity {
        // Zero or negative quantities are raised to 1, so an add always increases the queue by at
        // least one label.
        val q = qty.coerceAtLeast(1)
        val ts = now()
        val ada = dao.selectBelumCetakByKode(kode, labelType)
        val item = if (ada != null) {
            // Reusing the pending row merges duplicates: queuing the same code twice with qty 2
            // and 3 leaves one row with qty 5, carrying the latest name and price.
            ada.copy(namaBarang = nama, harga = harga, qty = ada.qty + q, rowVersion = ts, isSynced = 0)
        } else {
            // The id mixes the millisecond timestamp, the hex hash of the code and a random 0..999
            // suffix, so two adds of one code in the same millisecond rarely collide.
            LabelQueueEntity(
                id = "LQ-$ts-${kode.hashCode().toUInt().toString(16)}-${(0..999).random()}",
                kodeBarang = kode,
                namaBarang = nama,
                harga = harga,
                qty = q,
                labelType = labelType,
                addedBy = userId,
                addedAt = nowText(),
                rowVersion = ts,
                isSynced = 0
            )
        }
        dao.upsert(item)
        return item
    }

    suspend fun ubahQty(id: String, qty: Int) {
        // An unknown id is ignored silently rather than failing.
        val cur = dao.selectById(id) ?: return
        // Any edit resets isSynced to 0 so the change is pushed again; qty keeps the same floor of
        // 1.
        dao.upsert(cur.copy(qty = qty.coerceAtLeast(1), rowVersion = now(), isSynced = 0))
    }

    suspend fun hapus(id: String) {
        val ts = now()
        dao.hapus(id, ts)
    }

    // Printing keeps the row and only stamps printedAt, which takes it out of the unprinted queue.
    suspend fun tandaiSudahCetak(id: String) {
        val cur = dao.selectById(id) ?: return
        dao.upsert(
            cur.copy(
                printedAt = nowText(),
                printedBy = userId,
                rowVersion = now(),
                isSynced = 0
            )
        )
    }

    suspend fun kosongkanBelumCetak(): Int = dao.hapusSemuaBelumCetak(now())

    private companion object {
        @OptIn(kotlin.time.ExperimentalTime::class)
        fun currentEpochMs(): Long =
            Clock.System.now().toEpochMilliseconds()

        @OptIn(kotlin.time.ExperimentalTime::class)
        fun currentDateTimeText(): String =
            DateTimeUtils.millisKeStringTanggal(currentEpochMs())
    }
}
