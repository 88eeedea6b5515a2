package snr.keikopos.db.maintenance

import androidx.room.useWriterConnection
import snr.keikopos.db.KeikoDatabase

/** DDL tabel penghitung versi (satu baris, id = 1). */
private const val DDL_SYNC_SEQ =
    "CREATE TABLE IF NOT EXISTS sync_seq (id INTEGER NOT NULL PRIMARY KEY, nilai INTEGER NOT NULL)"

/**
 * Mengambil [jumlah] nomor versi SEKALIGUS (untuk satu batch sekali unggah).
 *  - Dasar = max(jam sekarang, nilai terakhir+1) agar urutan global tetap sejalan waktu
 *    sekaligus dijamin lebih besar dari versi yang sudah ada (anti pakai-ulang).
 *  - Menulis `terakhir = dasar + jumlah - 1` SEKALI.
 *  - Mengembalikan `dasar`; baris ke-i diberi `dasar + i` (i = indeks 0..jumlah-1).
 * Fallback: bila gagal dihitung, kembalikan jam sekarang tanpa memajukan penghitung.
 */
suspend fun versiBlok(db: KeikoDatabase, jumlah: Int): Long {
    // Zero or negative counts are treated as one, so the counter always advances by at least one.
    val n = jumlah.coerceAtLeast(1).toLong()
    val jam = System.currentTimeMillis()
    return try {
        // Read and write share one writer connection so two callers cannot both see the same last
        // value.
        db.useWriterConnection { con ->
            con.usePrepared(DDL_SYNC_SEQ) { it.step() }
            var terakhir = 0L
            // Stays 0 when the row does not exist yet, so the first base is the current clock.
            con.usePrepared("SELECT nilai FROM sync_seq WHERE id = 1") { st ->
                if (st.step()) terakhir = st.getDouble(0).toLong()
            }
            // Example: clock 1000, stored 1500 gives base 1501; with n = 3 the counter stores 1503
            // and rows get 1501..1503.
            val dasar = maxOf(jam, terakhir + 1L)
            con.usePrepared(
                "INSERT INTO sync_seq (id, nilai) VALUES (1, ?) " +
                    "ON CONFLICT(id) DO UPDATE SET nilai = excluded.nilai",
            ) { st ->
                st.bindLong(1, dasar + n - 1L)
                st.step()
            }
            dasar
        }
    } catch (e: Exception) {
        // The fallback clock value may repeat or fall below numbers already issued, because the
        // counter is not advanced.
        println("[VersiServer] gagal mengambil blok versi: ${e.message} — memakai jam server")
        jam
    }
}

/** Ambil nomor versi untuk SATU baris — versiBlok(db, 1). */
suspend fun versiBerikutnya(db: KeikoDatabase): Long = versiBlok(db, 1)

/**
 * Versi untuk satu baris yang DITULIS LANGSUNG di server. Prioritas:
 *  1. row_version klien yang valid (> 0) DIPERTAHANKAN bila sudah ada.
 *  2. Bila tidak ada/invalid, ambil nomor berikutnya dari penghitung (anti-tabrakan).
 */
suspend fun versiBarisTulisLangsung(db: KeikoDatabase, rowVersion: Long): Long =
    if (rowVersion > 0L) rowVersion else versiBerikutnya(db)

/** Nomor versi terakhir yang sudah dikeluarkan (0 bila belum pernah). Untuk diagnostik saja. */
suspend fun versiTerakhir(db: KeikoDatabase): Long {
    // Returns 0 both when nothing was issued and when reading fails.
    var nilai = 0L
    try {
        db.useWriterConnection { con ->
            con.usePrepared(DDL_SYNC_SEQ) { it.step() }
            con.usePrepared("SELECT nilai FROM sync_seq WHERE id = 1") { st ->
                if (st.step()) nilai = st.getDouble(0).toLong()
            }
        }
    } catch (e: Exception) {
        println("[VersiServer] gagal membaca penghitung: ${e.message}")
    }
    return nilai
}
