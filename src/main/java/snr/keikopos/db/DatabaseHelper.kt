package snr.keikopos.db

import snr.keikopos.shared.laporan.SumberDataLaporan
import snr.keikopos.shared.laporan.SumberDataMutasiStok
import snr.keikopos.shared.laporan.SumberDataOperasional
import snr.keikopos.shared.laporan.SumberDataProduksi
import snr.keikopos.shared.laporan.SumberDataStok
import snr.keikopos.shared.repository.AppErrorLog

/**
 * Penyedia database & switcher repository terpusat.
 *
 * - [database] memberi DB lokal yang sedang terbuka; tanpa DB terbuka, jalur
 *   lama hanya dibuka bila tidak ada akun yang wajib dibuka dan tidak sedang
 *   ganti berkas.
 * - sumberDataXxx -> RepositoryHelper.sumberDataXxx.
 */
object DatabaseHelper {

    @Volatile private var _db: KeikoDatabase? = null
    @Volatile private var _email: String? = null

    /**
     * Email terakhir yang DB-nya diminta lewat [openFor] (non-null). Tetap
     * terisi walau pembukaan gagal, supaya [database] tidak jatuh ke jalur lama.
     */
    @Volatile private var _emailWajib: String? = null

    /**
     * Alasan terakhir pembukaan DB akun gagal ([openFor] throw). Dikosongkan
     * lagi saat [openFor] berhasil.
     */
    @Volatile private var _galat: String? = null

    /**
     * true sejak [tutupUntukGantiFile] dipanggil sampai [openFor] berhasil
     * lagi. Selama itu [database] tidak boleh membuka jalur lama.
     */
    @Volatile private var _sedangGantiFile: Boolean = false

    /** Pemasok email sesi yang diinstal dari luar; default null. */
    @Volatile var pemasokEmailSesi: () -> String? = { null }

    /**
     * Email tujuan sesi SEKARANG, dibaca sinkron dari [pemasokEmailSesi].
     * null kalau pemasok melempar exception.
     */
    fun emailSesiTujuan(): String? = try {
        pemasokEmailSesi()
    } catch (_: Throwable) {
        null
    }

    /**
     * Access ke DB lokal oleh repository. Prioritas: DB yang sedang terbuka.
     * Jika belum ada, pakai jalur lama bila diizinkan.
     */
    val database: KeikoDatabase
        get() {
            // Fast path; this check and openFor are not synchronized.
            _db?.let { return it }
            // Tanpa DB terbuka, dua kondisi memblokir jalur lama:
            // - _emailWajib: DB akun yang diminta lewat openFor gagal dibuka.
            // - _sedangGantiFile: jendela antara tutupUntukGantiFile dan
            //   pembukaan DB berikutnya.
            val s = pesanTidakBolehBukaJalurLama(_emailWajib, _sedangGantiFile, _galat)
            if (s != null) throw IllegalStateException(s)
            // Reached only when neither an account is required nor a file swap is in progress.
            return openFor(null) // DB jalur lama
        }

    /** Email user yang DB-nya saat ini terbuka (null = jalur lama). */
    val pemilikDb: String?
        get() = _email

    /** Email akun yang DB-nya wajib dibuka (lihat [_emailWajib]). */
    val emailWajib: String? get() = _emailWajib

    /** Alasan [openFor] terakhir gagal. */
    val galatTerakhir: String? get() = _galat

    /** True selama jendela ganti-berkas ([tutupUntukGantiFile] sudah jalan). */
    val sedangGantiFile: Boolean get() = _sedangGantiFile

    /**
     * Buka/ganti DB sesuai email. Idempotent: jika DB untuk email itu sudah
     * terbuka, kembalikan apa adanya. Tutup DB lama, reset switcher agar bind
     * ke DB baru.
     *
     * Gagal membuka DB akun TIDAK jatuh ke jalur lama: pesan galat dicatat dan
     * IllegalStateException dilempar ke pemanggil.
     */
    fun openFor(email: String?): KeikoDatabase {
        // Blank or whitespace-only email is treated as null, which selects the legacy path.
        val e = email?.trim()?.takeIf { it.isNotEmpty() }
        // Same email already open: return it without closing or resetting the switcher.
        _db?.let { if (_email == e) return it }
        // Tutup DB yang sedang terbuka.
        val lama = _email
        try {
            _db?.close()
        } catch (ex: Exception) {
            println("[DB] Gagal menutup DB ($lama): ${ex.message}")
            AppErrorLog.lapor("DB", "openFor", "[DB] Gagal menutup DB ($lama): ${ex.message}", ex::class.simpleName)
        }
        // Cleared before building the new DB so a failed build never leaves the closed instance
        // reachable.
        _db = null
        _email = e
        if (e == null) {
            // Jalur lama sengaja — tidak ada akun yang harus dibuka.
            _emailWajib = null
            _galat = null
            _sedangGantiFile = false
            _db = getDatabaseBuilder().build()
            // The switcher is reset after every DB change so repositories rebind to the new
            // instance.
            RepositoryHelper.resetSwitcher()
            println("[DB] Aktif: (belum login — jalur lama)")
            return _db!!
        }
        // Set before the attempt so a failure still blocks the legacy path in database.
        _emailWajib = e
        try {
            // Catatan migrasi DB lama ke berkas akun ini (jika ada) dilaporkan.
            val catatanMigrasi = migrateLegacyDbIntoTenant(e)
            if (catatanMigrasi != null) {
                println("[DB] $catatanMigrasi")
                AppErrorLog.lapor("DB", "migrasiDbLama", catatanMigrasi)
            }
            // Migration runs before the tenant DB is built, so the build sees any migrated file.
            val baru = getDatabaseBuilder(getTenantDatabasePath(e)).build()
            _db = baru
            _galat = null
            _sedangGantiFile = false
            RepositoryHelper.resetSwitcher()
            println("[DB] Aktif: $e")
            return baru
        } catch (ex: Exception) {
            _db = null
            // _emailWajib is kept on failure; database will then throw instead of opening the
            // legacy DB.
            _email = null
            val galat = "${ex::class.simpleName ?: "Exception"}: ${ex.message ?: "tidak ada pesan"}"
            _galat = galat
            // Reset on failure too, so no repository stays bound to the closed DB.
            RepositoryHelper.resetSwitcher()
            val pesan = pesanGagalBukaDbAkun(e, galat)
            println("[DB] GAGAL membuka DB akun: $pesan")
            AppErrorLog.lapor("DB", "openFor", pesan, ex::class.simpleName)
            throw IllegalStateException(pesan, ex)
        }
    }

    /**
     * Tutup DB + invalidate switcher tanpa membuka DB baru, dan tandai
     * jendela ganti-berkas.
     */
    fun tutupUntukGantiFile() {
        val lama = _email
        try {
            _db?.close()
        } catch (ex: Exception) {
            println("[DB] Gagal menutup DB ($lama): ${ex.message}")
            AppErrorLog.lapor("DB", "tutupUntukGantiFile", "[DB] Gagal menutup DB ($lama): ${ex.message}", ex::class.simpleName)
        }
        _db = null
        _email = null
        // Blocks database from opening the legacy path until openFor succeeds; openFor(null) also
        // clears it.
        _sedangGantiFile = true
        RepositoryHelper.resetSwitcher()
        println("[DB] Ditutup untuk ganti berkas (sebelumnya: ${lama ?: "(belum login)"})")
    }

    // ── SUMBER DATA (didelegasikan ke RepositoryHelper) ─────────────────────
    val sumberDataStok: SumberDataStok get() = RepositoryHelper.sumberDataStok
    val sumberDataProduksi: SumberDataProduksi get() = RepositoryHelper.sumberDataProduksi
    val sumberDataLaporan: SumberDataLaporan get() = RepositoryHelper.sumberDataLaporan
    val sumberDataMutasiStok: SumberDataMutasiStok get() = RepositoryHelper.sumberDataMutasiStok
    val sumberDataOperasional: SumberDataOperasional get() = RepositoryHelper.sumberDataOperasional
}
