package snr.keikopos.db

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.driver.bundled.BundledSQLiteDriver
import androidx.sqlite.execSQL
import java.io.File
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import snr.keikopos.db.maintenance.catatWalMencurigakan
import snr.keikopos.db.maintenance.folderDataDesktop
import snr.keikopos.db.maintenance.rapikanWalSaatBuka

/** Path DB yang terakhir diserahkan ke [getDatabaseBuilder]; null = belum ada. */
@Volatile
private var jalurDbAktif: String? = null

/** `~/.keikopos/keikopos.db`: database jalur lama (belum login). */
private fun jalurDbLama(): String = File(folderDataDesktop(), DB_FILE_NAME).absolutePath

/** Path database yang sedang dipakai (jalur lama bila belum ada yang dibuka). */
fun getDatabasePath(): String = jalurDbAktif ?: jalurDbLama()

/** `~/.keikopos/<folder email>/keikopos.db`. */
fun getTenantDatabasePath(email: String): String =
    File(File(folderDataDesktop(), sanitizeTenantFolder(email)), DB_FILE_NAME).absolutePath

/** Salin satu berkas (timpa tujuan). false bila gagal. */
fun copyFileTo(src: String, dst: String): Boolean = try {
    // Creates the destination folder first, because copyTo fails when the parent directory is
    // missing.
    File(dst).parentFile?.mkdirs()
    // overwrite = true replaces any file already at dst. Any exception is turned into false, so
    // the caller decides how to clean up.
    File(src).copyTo(File(dst), overwrite = true)
    true
} catch (e: Exception) {
    println("[DB] Gagal menyalin $src -> $dst: ${e.message}")
    false
}

/**
 * DESKTOP JVM Builder untuk database akun (default: jalur lama). Sisa -wal yang mencurigakan
 * dicatat sebelum dibuka; saat open WAL di-checkpoint lalu PRAGMA yang sama dengan registry.
 */
fun getDatabaseBuilder(path: String = jalurDbLama()): RoomDatabase.Builder<KeikoDatabase> {
    File(path).parentFile?.mkdirs()
    // Recorded when the builder is made, not when the database opens. getDatabasePath reports this
    // path even if the open later fails.
    jalurDbAktif = path
    // Must run before Room opens the file. Once the database is open, onOpen checkpoints the WAL,
    // and the -wal is no longer what it was on disk.
    catatWalMencurigakan(path)
    return Room.databaseBuilder<KeikoDatabase>(
        name = path,
        factory = { KeikoDatabaseConstructor.initialize() }
    ).setDriver(BundledSQLiteDriver())
        .setJournalMode(RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING)
        .addMigrations(MIGRATION_127_128, MIGRATION_128_129)
        .addCallback(object : RoomDatabase.Callback() {
            override fun onOpen(connection: SQLiteConnection) {
                rapikanWalSaatBuka(connection)
                listOf(
                    "PRAGMA synchronous=NORMAL",
                    "PRAGMA cache_size=-64000",
                    "PRAGMA temp_store=MEMORY",
                    "PRAGMA foreign_keys=ON"
                ).forEach { sql ->
                    try {
                        connection.execSQL(sql)
                    } catch (e: Exception) {
                    }
                }
            }
        })
}

/**
 * Siapkan berkas DB akun [email] sebelum dibuka, bila akun itu belum punya database:
 * - bentuk lama `tenants/<folder>/` dipindah ke `<folder>/`;
 * - `keikopos.db` jalur lama yang belum bertuan (belum ada penanda) disalin (beserta -wal/-shm)
 *   ke folder akun, berkas aslinya diganti nama `keikopos.db.pindah-<stamp>` dan penanda
 *   [DB_LEGACY_MARKER_NAME] ditulis;
 * - bila penanda menyebut akun lain, pesan [pesanDbLamaMilikAkunLain] dikembalikan.
 *
 * @return catatan untuk dilaporkan, atau null bila tidak ada yang dilakukan.
 */
fun migrateLegacyDbIntoTenant(email: String): String? {
    val root = folderDataDesktop()
    val folderAkun = File(root, sanitizeTenantFolder(email))
    // An account that already has a database is never touched, so nothing in it is overwritten.
    if (File(folderAkun, DB_FILE_NAME).exists()) return null

    // Old layout: `<root>/tenants/<folder>/keikopos.db`.
    val folderLama = File(File(root, TENANT_LEGACY_PARENT_DIR), sanitizeTenantFolder(email))
    if (File(folderLama, DB_FILE_NAME).isFile) {
        folderAkun.mkdirs()
        // Collects the names that existed in the old folder but could not be moved. Files absent
        // there (for example no -shm) are skipped.
        val gagal = berkasSetDb().filter {
            File(folderLama, it).exists() &&
                !DatabaseFileIO.pindahkan(File(folderLama, it).path, File(folderAkun, it).path)
        }
        // Files moved before the failure stay in folderAkun. The message lists only the ones that
        // failed.
        if (gagal.isNotEmpty()) {
            throw IllegalStateException("Gagal memindahkan ${gagal.joinToString()} dari ${folderLama.path} ke ${folderAkun.path}")
        }
        // Folder kosong saja yang terhapus.
        folderLama.delete()
        // The `tenants` parent is removed only when no other account folder is left in it.
        folderLama.parentFile?.delete()
        return "Database akun $email dipindah dari ${folderLama.path} ke ${folderAkun.path}"
    }

    // The marker in root records which account took over the legacy database.
    val berkasPenanda = File(root, DB_LEGACY_MARKER_NAME)
    val penanda = bacaPenandaDbLamaPindah(berkasPenanda.takeIf { it.isFile }?.readText())
    if (penanda != null) {
        // Same account means the move already happened, so the result is null. Another account
        // gets a message and no copy.
        return if (penanda.email != email) pesanDbLamaMilikAkunLain(email, penanda) else null
    }
    if (!File(root, DB_FILE_NAME).isFile) return null

    // Reached only when there is no old-layout folder, no marker and a legacy `keikopos.db`
    // exists.
    folderAkun.mkdirs()
    val set = berkasSetDb().filter { File(root, it).exists() }
    if (!set.all { copyFileTo(File(root, it).path, File(folderAkun, it).path) }) {
        set.forEach { DatabaseFileIO.hapus(File(folderAkun, it).path) }
        throw IllegalStateException("Gagal menyalin database jalur lama ke ${folderAkun.path}")
    }
    // Stamp with second resolution, in the form yyyyMMdd-HHmmss.
    val stamp = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd-HHmmss"))
    // The prefix minus the database file name plus the stamp. With prefix `keikopos.db.pindah-`
    // this gives `.pindah-<stamp>`, which is appended to each set file name.
    val akhiran = DB_LEGACY_COPY_PREFIX.removePrefix(DB_FILE_NAME) + stamp
    // The originals are renamed only after every copy succeeded. The result of each rename is not
    // checked.
    set.forEach { DatabaseFileIO.pindahkan(File(root, it).path, File(root, namaBerkasSetDenganAkhiran(it, akhiran)).path) }
    val salinan = DB_LEGACY_COPY_PREFIX + stamp
    DatabaseFileIO.tulisBytes(berkasPenanda.path, tulisPenandaDbLamaPindah(email, salinan, stamp).toByteArray())
    return "Database jalur lama dipindah ke akun $email (salinan asli: $salinan di ${root.path})"
}
