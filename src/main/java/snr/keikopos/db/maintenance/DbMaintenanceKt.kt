package snr.keikopos.db.maintenance

import androidx.room.execSQL
import androidx.room.useWriterConnection
import kotlin.time.Clock
import snr.keikopos.db.KeikoDatabase
import snr.keikopos.db.copyFileTo
import snr.keikopos.db.getDatabasePath
import snr.keikopos.shared.repository.AppErrorLog

/**
 * Backup file DB + operasi maintenance (checkpoint WAL, VACUUM, REINDEX).
 *
 * **WAL-safe**: `PRAGMA wal_checkpoint(TRUNCATE)` PERTAMA agar sidecar `-wal` ter-flush ke file
 * utama, baru di-copy — kalau tidak, salinan mid-WAL bisa restore partial/korup.
 * Semua exception ditangkap di sini dan dicetak ke stdout.
 */

/**
 * Backup WAL-safe file DB ke `<dbPath>.backup-<epochMs>`. **null** bila copy gagal atau terjadi
 * exception (checkpoint gagal cuma di-log — best-effort).
 */
suspend fun backupDatabaseFile(db: KeikoDatabase): String? = try {
    try {
        // The checkpoint runs before the copy so committed pages in the -wal sidecar reach the
        // main file. If it fails, the copy still proceeds, and the backup may miss those pages.
        db.useWriterConnection { it.execSQL("PRAGMA wal_checkpoint(TRUNCATE)") }
    } catch (e: Exception) { println("[DB Backup] checkpoint WAL gagal (lanjut): ${e.message}"); AppErrorLog.lapor("DB", "backupDatabaseFile", "[DB Backup] checkpoint WAL gagal (lanjut): ${e.message}", e::class.simpleName) }
    val asal = getDatabasePath()
    // The suffix is the epoch in milliseconds, so each backup gets its own file name. Two backups
    // in the same millisecond would get the same name.
    val tujuan = "$asal.backup-${Clock.System.now().toEpochMilliseconds()}"
    // A false result from copyFileTo becomes null, the same result a thrown exception gives, so
    // callers only see whether a path came back.
    if (copyFileTo(asal, tujuan)) tujuan else null
} catch (e: Exception) { println("[DB Backup] gagal: ${e.message}"); null }

/**
 * Checkpoint WAL saja: `PRAGMA wal_checkpoint(TRUNCATE)` supaya data di `-wal` ter-flush ke file
 * `db` utama.
 * **`true`** = checkpoint sukses. Exception tertangkap → `false` (best-effort; pesan dicetak).
 */
suspend fun checkpointDatabaseWal(db: KeikoDatabase): Boolean = try {
    // TRUNCATE also resets the -wal file to zero length after flushing.
    db.useWriterConnection { it.execSQL("PRAGMA wal_checkpoint(TRUNCATE)") }
    true
} catch (e: Exception) { println("[DB Checkpoint] gagal: ${e.message}"); false }

/**
 * `VACUUM` — mengembalikan ruang kosong + defrag file SQLite.
 *
 * @return Result<Unit> — sukses atau kegagalan berisi exception.
 */
suspend fun vacuumDatabase(db: KeikoDatabase): Result<Unit> = try {
    db.useWriterConnection { it.execSQL("VACUUM") }
    Result.success(Unit)
} catch (e: Exception) {
    println("[DB Vacuum] gagal: ${e.message}")
    // The exception is passed back to the caller instead of only being printed, unlike the backup
    // and checkpoint functions.
    Result.failure(e)
}

/**
 * `REINDEX` — rebuild semua index di database. Beda dari `vacuumDatabase`: VACUUM defrag +
 * reclaim; REINDEX rebuild index saja.
 *
 * @return Result<Unit> — sukses atau kegagalan berisi exception.
 */
suspend fun reindexDatabase(db: KeikoDatabase): Result<Unit> = try {
    db.useWriterConnection { it.execSQL("REINDEX") }
    Result.success(Unit)
} catch (e: Exception) {
    println("[DB Reindex] gagal: ${e.message}")
    Result.failure(e)
}
