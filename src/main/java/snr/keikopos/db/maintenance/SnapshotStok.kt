package snr.keikopos.db.maintenance

import androidx.room.useReaderConnection
import java.util.UUID
import snr.keikopos.db.KeikoDatabase
import snr.keikopos.db.entities.StockSnapshotEntity
import snr.keikopos.shared.repository.lokasiStokNota
import snr.keikopos.shared.repository.versiSimpanOperator
import snr.keikopos.shared.stock.hitungMutasiStock

/** Checkpoint paling awal: tanpa snapshot sebelumnya, mutasi dihitung sejak awal data. */
private const val CHECKPOINT_AWAL = "0001-01-01"

/**
 * Tanggal checkpoint snapshot tutup buku [bulan]/[tahun]: tanggal 1 bulan berikutnya, sebab
 * snapshot menyimpan stok AWAL pada checkpoint-nya (mutasi bertanggal >= checkpoint ditambahkan
 * di atasnya oleh [hitungMutasiStock]).
 */
private fun checkpointTutupBuku(tahun: Int, bulan: Int): String {
    // December rolls into January of the next year: 2024/12 gives 2025-01-01, while 2024/3 gives
    // 2024-04-01.
    val (t, b) = if (bulan >= 12) (tahun + 1) to 1 else tahun to (bulan + 1)
    // Zero-padding keeps the text sortable, so the string comparisons and ORDER BY on
    // tanggalCheckpoint follow date order.
    return "$t-${b.toString().padStart(2, '0')}-01"
}

/** Tanggal terakhir bulan [bulan]/[tahun] ("yyyy-MM-dd"). */
private fun akhirBulan(tahun: Int, bulan: Int): String =
    java.time.YearMonth.of(tahun, bulan).atEndOfMonth().toString()

/**
 * Tulis snapshot stok penutupan [bulan]/[tahun] untuk setiap baris Stock hidup: stok akhir
 * bulan itu per (kode, lokasi), dihitung dari snapshot sebelumnya (atau stok awal barang bila
 * belum ada) ditambah mutasi dokumen sampai akhir bulan ([hitungMutasiStock]).
 * Snapshot yang sudah ada pada checkpoint yang sama ditimpa (id-nya dipakai ulang).
 */
suspend fun tulisSnapshotStok(db: KeikoDatabase, tahun: Int, bulan: Int) {
    val checkpoint = checkpointTutupBuku(tahun, bulan)
    // Checkpoint and end of month are one day apart. For example, 2024/2 gives sampai 2024-02-29
    // and checkpoint 2024-03-01.
    val sampai = akhirBulan(tahun, bulan)
    val dao = db.stockSnapshotDao()
    // Every snapshot written in this run shares this one rowVersion.
    val rowVersion = versiSimpanOperator(dao.getMaxRowVersion())
    val snapshot = ArrayList<StockSnapshotEntity>()
    db.useReaderConnection { tx ->
        data class BarisSnapshot(val kode: String, val lokasi: String, val awal: Double, val hpp: Double)
        val baris = tx.usePrepared(
            "SELECT kode, lokasi, COALESCE(awal, 0), COALESCE(hpp, 0) FROM Stock " +
                "WHERE isDeleted = 0 AND COALESCE(kode, '') <> ''",
        ) { st ->
            val hasil = ArrayList<BarisSnapshot>()
            while (st.step()) {
                // The same lokasiStokNota value is used for both lookups below and as the written
                // lokasi, so keys match across runs.
                val lokasi = if (st.isNull(1)) null else st.getText(1)
                hasil.add(BarisSnapshot(st.getText(0), lokasiStokNota(lokasi), st.getDouble(2), st.getDouble(3)))
            }
            hasil
        }
        for (b in baris) {
            // Only live snapshots strictly before this checkpoint count. If earlier ones were
            // soft-deleted, the base falls back further, down to the item's awal.
            val sebelumnya = tx.usePrepared(
                "SELECT tanggalCheckpoint FROM StockSnapshot WHERE kode = ? AND lokasi = ? " +
                    "AND tanggalCheckpoint < ? AND isDeleted = 0 ORDER BY tanggalCheckpoint DESC LIMIT 1",
            ) { st ->
                st.bindText(1, b.kode)
                st.bindText(2, b.lokasi)
                st.bindText(3, checkpoint)
                if (st.step()) st.getText(0) else null
            }
            // This query has no isDeleted filter, so a soft-deleted snapshot at this checkpoint
            // keeps its id and is revived with isDeleted = 0.
            val idLama = tx.usePrepared(
                "SELECT id FROM StockSnapshot WHERE kode = ? AND lokasi = ? AND tanggalCheckpoint = ?",
            ) { st ->
                st.bindText(1, b.kode)
                st.bindText(2, b.lokasi)
                st.bindText(3, checkpoint)
                if (st.step()) st.getText(0) else null
            }
            val mutasi = tx.hitungMutasiStock(sampai, b.lokasi, b.kode, sebelumnya ?: CHECKPOINT_AWAL)
            // Without an earlier snapshot the opening is the item's own initial stock.
            val stokAkhir = if (sebelumnya == null) b.awal + mutasi.stokAkhir else mutasi.stokAkhir
            snapshot.add(
                StockSnapshotEntity(
                    id = idLama ?: UUID.randomUUID().toString(),
                    kode = b.kode,
                    lokasi = b.lokasi,
                    tanggalCheckpoint = checkpoint,
                    stokAwal = stokAkhir,
                    hpp = b.hpp,
                    rowVersion = rowVersion,
                    isDeleted = 0,
                    isSynced = 0,
                ),
            )
        }
    }
    // The upsert runs after the reader connection block has ended, and nothing is written when no
    // live Stock row has a kode.
    if (snapshot.isNotEmpty()) dao.upsert(snapshot)
}

/**
 * Hapus (soft-delete) snapshot stok penutupan [bulan]/[tahun], supaya dibuat ulang saat tutup
 * buku berikutnya.
 */
suspend fun hapusSnapshotStok(db: KeikoDatabase, tahun: Int, bulan: Int) {
    val dao = db.stockSnapshotDao()
    val daftar = dao.getSnapshotsByTanggal(checkpointTutupBuku(tahun, bulan))
    if (daftar.isEmpty()) return
    val rowVersion = versiSimpanOperator(dao.getMaxRowVersion())
    daftar.forEach { dao.deleteById(it.id, rowVersion) }
}
