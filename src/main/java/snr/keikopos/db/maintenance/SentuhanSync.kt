/*
 * Keeps a per-entity change manifest in sync_touch and a single saved cursor in sync_kursor. Each
 * recorded touch takes the next seq above the current maximum, so reading rows with seq above a
 * saved cursor gives the entities changed since then, oldest first. Every function creates its
 * table if missing before using it, so callers need not run pastikanTabelSentuhanSync first.
 * Failures are caught and printed: reads then return what they had gathered, or 0, and writes are
 * skipped.
 */
package snr.keikopos.db.maintenance

import androidx.room.useWriterConnection
import snr.keikopos.db.KeikoDatabase

/** Entity yang tersentuh beserta nomor urut sync-nya. */
data class SentuhanSync(val entity: String, val seq: Long)

// Tabel meta: manifest sentuhan per entitas dan kursor changes (satu baris, id = 1).
private const val DDL_SENTUHAN =
    "CREATE TABLE IF NOT EXISTS sync_touch (" +
            "entity TEXT NOT NULL PRIMARY KEY, " +
            "seq INTEGER NOT NULL, " +
            "waktu INTEGER NOT NULL)"

private const val DDL_KURSOR =
    "CREATE TABLE IF NOT EXISTS sync_kursor (" +
            "id INTEGER NOT NULL PRIMARY KEY, " +
            "seq INTEGER NOT NULL, " +
            "diperbarui INTEGER NOT NULL)"

suspend fun pastikanTabelSentuhanSync(db: KeikoDatabase) {
    db.useWriterConnection { tx ->
        tx.usePrepared(DDL_SENTUHAN) { it.step() }
        tx.usePrepared(DDL_KURSOR) { it.step() }
    }
}

/**
 * Catat bahwa [entity] berubah tepat sekarang (atau [waktuMs] kalau ada).
 * Mengembalikan seq baru yang melekat pada entitas itu.
 *
 * Best-effort: gagal mencatat sentuhan tidak menggagalkan operasi pemanggil;
 * nama kosong atau kegagalan menghasilkan 0.
 */
suspend fun catatSentuhanSync(db: KeikoDatabase, entity: String, waktuMs: Long = System.currentTimeMillis()): Long {
    val nama = entity.trim()
    if (nama.isEmpty()) return 0
    var seq = 0L
    try {
        db.useWriterConnection { tx ->
            // Self-heal: pastikan tabel ada sebelum dipakai.
            tx.usePrepared(DDL_SENTUHAN) { it.step() }
            // Next seq is the current maximum plus one: with a highest seq of 7 the new touch gets
            // 8, and an empty table gives 1.
            tx.usePrepared("SELECT COALESCE(MAX(seq), 0) + 1 FROM sync_touch") { st ->
                if (st.step()) seq = st.getDouble(0).toLong()
            }
            // Upsert keeps one row per entity, so touching an entity again moves its row to the
            // new seq and a reader sees only its latest touch.
            tx.usePrepared(
                "INSERT INTO sync_touch (entity, seq, waktu) VALUES (?, ?, ?) " +
                        "ON CONFLICT(entity) DO UPDATE SET seq = excluded.seq, waktu = excluded.waktu",
            ) { st ->
                st.bindText(1, nama)
                st.bindLong(2, seq)
                st.bindLong(3, waktuMs)
                st.step()
            }
        }
    } catch (e: Exception) {
        println("[SentuhanSync] gagal mencatat '$nama': ${e.message}")
        // Returning 0 here matches the blank-name case, so a result of 0 always means no seq was
        // recorded.
        return 0
    }
    return seq
}

/** Baris manifest dengan seq > [since], diurut naik. */
suspend fun bacaSentuhanSyncSejak(db: KeikoDatabase, since: Long): List<SentuhanSync> {
    val hasil = mutableListOf<SentuhanSync>()
    try {
        db.useWriterConnection { tx ->
            tx.usePrepared(DDL_SENTUHAN) { it.step() }
            // The comparison is strict: with since = 8 only rows with seq 9 and above come back,
            // and passing the value from seqSentuhanSyncMaksimum gives an empty list.
            tx.usePrepared("SELECT entity, seq FROM sync_touch WHERE seq > ? ORDER BY seq") { st ->
                st.bindLong(1, since)
                // Seq is read as a double and converted to Long, as in every read in this file.
                while (st.step()) hasil.add(SentuhanSync(st.getText(0), st.getDouble(1).toLong()))
            }
        }
    } catch (e: Exception) {
        println("[SentuhanSync] gagal membaca manifest: ${e.message}")
    }
    return hasil
}

/** Seq terbesar saat ini (0 bila manifest belum pernah dipakai). */
suspend fun seqSentuhanSyncMaksimum(db: KeikoDatabase): Long {
    var seq = 0L
    try {
        db.useWriterConnection { tx ->
            tx.usePrepared(DDL_SENTUHAN) { it.step() }
            // Unlike catatSentuhanSync this adds no 1, so it reports the highest seq already
            // handed out.
            tx.usePrepared("SELECT COALESCE(MAX(seq), 0) FROM sync_touch") { st ->
                if (st.step()) seq = st.getDouble(0).toLong()
            }
        }
    } catch (e: Exception) {
        println("[SentuhanSync] gagal membaca seq maksimum: ${e.message}")
    }
    return seq
}

/** Seq kursor changes yang tersimpan; 0 bila belum ada. */
suspend fun bacaKursorChanges(db: KeikoDatabase): Long {
    var seq = 0L
    try {
        db.useWriterConnection { tx ->
            tx.usePrepared(DDL_KURSOR) { it.step() }
            // With no row for id 1 the step finds nothing and seq stays 0.
            tx.usePrepared("SELECT seq FROM sync_kursor WHERE id = 1") { st ->
                if (st.step()) seq = st.getDouble(0).toLong()
            }
        }
    } catch (e: Exception) {
        println("[SentuhanSync] gagal membaca kursor: ${e.message}")
    }
    return seq
}

/** Simpan kursor ke [seq]; seq <= 0 diabaikan. */
suspend fun simpanKursorChanges(db: KeikoDatabase, seq: Long, waktuMs: Long = System.currentTimeMillis()) {
    // A seq of 0 or less is what the other functions return when nothing was recorded, so the
    // stored cursor is left unchanged.
    if (seq <= 0) return
    try {
        db.useWriterConnection { tx ->
            tx.usePrepared(DDL_KURSOR) { it.step() }
            // Always writes id 1, so this code keeps the cursor in a single row that each save
            // overwrites.
            tx.usePrepared(
                "INSERT INTO sync_kursor (id, seq, diperbarui) VALUES (1, ?, ?) " +
                        "ON CONFLICT(id) DO UPDATE SET seq = excluded.seq, diperbarui = excluded.diperbarui",
            ) { st ->
                st.bindLong(1, seq)
                st.bindLong(2, waktuMs)
                st.step()
            }
        }
    } catch (e: Exception) {
        println("[SentuhanSync] gagal menyimpan kursor: ${e.message}")
    }
}

/**
 * Buang kursor changes.
 */
suspend fun lupakanKursorChanges(db: KeikoDatabase) {
    try {
        db.useWriterConnection { tx ->
            tx.usePrepared(DDL_KURSOR) { it.step() }
            // Deletes every row, so the next bacaKursorChanges returns 0 and a reader starts again
            // from the beginning of the manifest.
            tx.usePrepared("DELETE FROM sync_kursor") { it.step() }
        }
    } catch (e: Exception) {
        println("[SentuhanSync] gagal membuang kursor: ${e.message}")
    }
}
