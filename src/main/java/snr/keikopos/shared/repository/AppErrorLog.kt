package snr.keikopos.shared.repository

import kotlinx.serialization.json.Json
import kotlin.time.Clock
import kotlin.time.Instant
import snr.keikopos.db.DatabaseFileIO
import snr.keikopos.db.getDatabasePath
import snr.keikopos.shared.denganKunciBersama

/**
 * Same text as JENIS_SYNC, but used as the error log source value.
 */
const val SUMBER_SYNC = "SYNC"

/**
 * Log error aplikasi lokal.
 *
 * Kegagalan diklasifikasikan lewat [SyncFailureKlasifikasi]. Yang berjenis
 * [SyncFailureKind.KONEKSI] atau [SyncFailureKind.BATAL] tidak dicatat ke berkas, hanya dihitung
 * di [koneksiGagal]/[dibatalkan]. Selebihnya disimpan ke SATU berkas berisi satu objek JSON
 * [AppLogEntry] per baris, digabung per `fingerprint`, dan dipangkas ke [MAKS_ENTRI] baris.
 *
 * Semua akses ke cache memori dan berkas lewat `denganKunciBersama`. Berkas dibaca/ditulis lewat
 * [DatabaseFileIO]; direktorinya `diagnostics` di samping berkas database.
 */
object AppErrorLog {
    private const val NAMA_BERKAS = "sync-error.jsonl"
    private const val MAKS_ENTRI = 200
    private const val MAKS_PESAN = 500
    private const val MAKS_URL = 300

    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }

    // === Konteks laporan.
    var appVersion: String = ""
    var perangkat: String = ""
    var tenant: String = ""

    // Hitung kegagalan yang tidak dicatat ke berkas; hanya [catatInternal] yang menaikkannya.
    /** Gagal-saja-koneksi — tidak dicatat/dilaporkan. */
    var koneksiGagal: Int = 0
        private set
    /** Dibatalkan siklus hidup — tidak dicatat/dilaporkan. */
    var dibatalkan: Int = 0
        private set
    /** Jumlah tulis ke berkas diagnostik yang gagal. */
    var gagalTulis: Int = 0
        private set

    // Cache memori. null = belum dimuat dari berkas.
    private var entri: MutableList<AppLogEntry>? = null
    // Berkas asal cache; berkas lain (akun lain dibuka) dimuat ulang.
    private var entriBerkas: String? = null

    var dirUntukUji: String? = null

    private fun sekarang(): Long = Clock.System.now().toEpochMilliseconds()

    /** Path berkas diagnostik (atau override-uji). */
    fun berkas(): String {
        // The test directory is joined directly to the file name, so it must already end with a
        // separator.
        dirUntukUji?.let { return it + NAMA_BERKAS }
        val basis = getDatabasePath()
        // Without a '/', the path is assumed to use '\\'. Example: "/data/app/pos.db" gives
        // "/data/app/diagnostics/sync-error.jsonl".
        val sep = if ('/' in basis) '/' else '\\'
        val induk = basis.substringBeforeLast(sep, "")
        // A database path with no parent directory gives a relative "diagnostics" directory.
        val diag = if (induk.isBlank()) "diagnostics" else "$induk${sep}diagnostics"
        return "$diag$sep$NAMA_BERKAS"
    }

    // === Muat / simpan ===
    private fun potong(teks: String, maks: Int = MAKS_PESAN): String =
        if (teks.length <= maks) teks else teks.take(maks)

    private fun muat(): MutableList<AppLogEntry> {
        entri?.let { if (entriBerkas == berkas()) return it }
        val hasil = mutableListOf<AppLogEntry>()
        try {
            val teks = DatabaseFileIO.bacaBytes(berkas())?.decodeToString().orEmpty()
            for (baris in teks.lineSequence()) {
                // Blank lines and other non-object lines are skipped, and a row that fails to
                // decode is dropped without stopping the load.
                if (!baris.startsWith("{")) continue   // lewati baris yang bukan objek JSON
                runCatching { json.decodeFromString(AppLogEntry.serializer(), baris) }
                    .getOrNull()?.let { hasil.add(it) }
            }
        } catch (e: Exception) {
            // Diagnostik — tak pernah mematikan aplikasi.
            println("[AppErrorLog] gagal membaca ${berkas()}: ${e.message}")
        }
        // This is cached even when reading failed. The next save then rewrites the file from this
        // list, so unreadable rows on disk are lost.
        entri = hasil
        entriBerkas = berkas()
        return hasil
    }

    private fun simpan(daftar: List<AppLogEntry>) {
        // Kegagalan tulis hanya dihitung dan dicetak, tak pernah dilempar ke pemanggil.
        try {
            // The whole list is rewritten on every save, one object per line and with no trailing
            // newline.
            val teks = daftar.joinToString("\n") { json.encodeToString(AppLogEntry.serializer(), it) }
            if (!DatabaseFileIO.tulisBytes(berkas(), teks.encodeToByteArray())) {
                gagalTulis += 1
                println("[AppErrorLog] gagal menulis ${berkas()}")
            }
        } catch (e: Exception) {
            gagalTulis += 1
            println("[AppErrorLog] gagal menyimpan log: ${e.message}")   // diagnostik tak pernah mematikan aplikasi
        }
    }

    /** Pangkas ke [MAKS_ENTRI]; yang sudah terkirim atau pulih dibuang lebih dulu. */
    private fun pangkas(daftar: MutableList<AppLogEntry>) {
        if (daftar.size <= MAKS_ENTRI) return
        // Yang sudah terkirim/pulih diurutkan di depan, lalu yang terlama; sisa [MAKS_ENTRI] terakhir dipertahankan.
        val urut = daftar.sortedWith(compareBy({ if (!it.terkirim && !it.pulih) 1 else 0 }, { it.waktu }))
        // The kept rows are sorted by time again so the file stays in time order instead of
        // grouped by status.
        val simpan = urut.takeLast(MAKS_ENTRI).sortedBy { it.waktu }.toMutableList()
        daftar.clear(); daftar.addAll(simpan)
    }

    // === Klasifikasi & pencatatan ===

    /**
     * Klasifikasi + catat satu kegagalan. Mengembalikan jenisnya; hanya yang bukan koneksi/batal
     * yang ditulis ke berkas.
     */
    private fun catatInternal(
        sumber: String, arah: String, entity: String, url: String,
        httpStatus: Int?, pesan: String, exceptionName: String?,
    ): SyncFailureKind {
        // If classification itself throws, the failure counts as APLIKASI, so it is still written
        // to the file instead of being lost.
        val jenis = try {
            SyncFailureKlasifikasi.klasifikasi(httpStatus, exceptionName, pesan)
        } catch (e: Exception) {
            SyncFailureKind.APLIKASI
        }
        when (jenis) {
            SyncFailureKind.KONEKSI -> { koneksiGagal++; return jenis }   // gagal-saja-koneksi → tak dicatat
            SyncFailureKind.BATAL -> { dibatalkan++; return jenis }      // dibatalkan-siklus-hidup → tak dicatat
            else -> Unit
        }
        // If fingerprinting throws, the fallback key groups every failure from one source with the
        // same exception name into a single entry.
        val fp = try {
            SyncFailureKlasifikasi.fingerprint("$sumber/$entity", arah, httpStatus, pesan)
        } catch (e: Exception) {
            "$sumber/${exceptionName ?: ""}"
        }
        val daftar = muat()
        val idx = daftar.indexOfFirst { it.fingerprint == fp }
        if (idx >= 0) {
            // Only time, message, count and status are refreshed. The url, device, tenant and
            // version keep the values from the first occurrence.
            val lama = daftar[idx]
            // Kejadian ulang membuka kembali entri agar dikirim lagi.
            daftar[idx] = lama.copy(
                waktu = sekarang(), pesan = potong(pesan), jumlah = lama.jumlah + 1,
                terkirim = false, pulih = false,
            )
        } else {
            daftar.add(
                AppLogEntry(
                    waktu = sekarang(), entity = entity, sumber = sumber, arah = arah,
                    perangkat = perangkat, tenant = tenant, url = potong(url, MAKS_URL),
                    httpStatus = httpStatus, pesan = potong(pesan), appVersion = appVersion,
                    fingerprint = fp,
                )
            )
        }
        // Trimming happens before saving, so the file never holds more than MAKS_ENTRI rows.
        pangkas(daftar)
        simpan(daftar)
        return jenis
    }

    /** Catat satu kegagalan; bila pencatatan sendiri gagal, dianggap [SyncFailureKind.APLIKASI]. */
    suspend fun catat(
        arah: String, entity: String, url: String = "",
        httpStatus: Int? = null, pesan: String = "", exceptionName: String? = null, sumber: String = "SYNC",
    ): SyncFailureKind = denganKunciBersama {
        // Any failure while logging returns APLIKASI, so callers still get a kind back.
        try {
            catatInternal(sumber, arah, entity, url, httpStatus, pesan, exceptionName)
        } catch (e: Exception) {
            println("[AppErrorLog] gagal mencatat kegagalan $entity: ${e.message}")
            SyncFailureKind.APLIKASI
        }
    }

    /** Entri non-suspend untuk melaporkan kegagalan. */
    fun lapor(
        sumber: String,
        entity: String = "",
        pesan: String = "",
        exceptionName: String? = null,
        httpStatus: Int? = null,
        arah: String = "-",
    ) {
        try {
            denganKunciBersama { catatInternal(sumber, arah, entity, "", httpStatus, pesan, exceptionName) }
        } catch (e: Exception) {
            println("[AppErrorLog] lapor gagal ($sumber/$entity): ${e.message}")   // tak pernah menjatuhkan pemanggil
        }
    }

    /**
     * Catat crash dari [t]; nama kelasnya dipakai sebagai entity dan nama exception. Semua
     * kegagalan di sini ditelan.
     */
    fun catatDarurat(t: Throwable, sumber: String = "CRASH", jejak: String = "") {
        // runCatching also swallows Errors, so a crash handler calling this is never interrupted
        // by the logging itself.
        runCatching {
            // The class name doubles as the entity and the exception name, so repeated crashes of
            // one type merge through the fingerprint.
            val nama = t::class.simpleName ?: "Throwable"
            val msg = t.message ?: "(tanpa pesan)"
            val pesan = if (jejak.isBlank()) "$nama: $msg" else "$nama: $msg | $jejak"
            denganKunciBersama { catatInternal(sumber, "-", nama, "", null, pesan, nama) }
        }
    }

    /** Tandai pulih entri yang belum terkirim untuk [arah] dan [entity]. */
    suspend fun catatPulih(arah: String, entity: String) {
        denganKunciBersama {
            try {
                val daftar = muat()
                var berubah = false
                for (i in daftar.indices) {
                    val e = daftar[i]
                    // Entries already sent are left as they are. Only pending ones for the exact
                    // direction and entity become recovered.
                    if (!e.terkirim && !e.pulih && e.arah == arah && e.entity == entity) {
                        daftar[i] = e.copy(pulih = true); berubah = true
                    }
                }
                // The file is written only when something changed.
                if (berubah) simpan(daftar)
            } catch (e: Exception) {
                println("[AppErrorLog] gagal menandai pulih $entity: ${e.message}")
            }
        }
    }

    // === Antrean kirim ===

    suspend fun siapKirim(): List<AppLogEntry> = denganKunciBersama {
        muat().filter { !it.terkirim && !it.pulih }
    }

    /** Badan kirim: satu objek JSON per baris untuk entri yang menunggu; kosong bila tak ada. */
    suspend fun badanUntukKirim(): String {
        // The snapshot is taken under the lock, but encoding happens after it is released. Entries
        // recorded in between are not in this body.
        val s = siapKirim()
        if (s.isEmpty()) return ""
        return s.joinToString("\n") { json.encodeToString(AppLogEntry.serializer(), it) }
    }

    suspend fun tandaiTerkirim(fingerprints: List<String>) {
        denganKunciBersama {
            // An empty list returns before loading, so the file is not read.
            if (fingerprints.isEmpty()) return@denganKunciBersama
            try {
                val daftar = muat()
                var berubah = false
                for (i in daftar.indices) {
                    // Recovered entries can also be marked sent here, because only terkirim is
                    // checked.
                    if (!daftar[i].terkirim && daftar[i].fingerprint in fingerprints) {
                        daftar[i] = daftar[i].copy(terkirim = true); berubah = true
                    }
                }
                if (berubah) simpan(daftar)
            } catch (e: Exception) {
                println("[AppErrorLog] gagal menandai terkirim: ${e.message}")
            }
        }
    }

    // === Ringkasan ===

    /** Ringkasan satu baris: jumlah entri per status dan jumlah kejadian per sumber. */
    suspend fun ringkas(): String = denganKunciBersama {
        val semua = muat()
        val belum = semua.count { !it.terkirim && !it.pulih }
        // An entry can be both sent and recovered, so these two counts may overlap.
        val terkirimKira = semua.count { it.terkirim }
        val pulihKira = semua.count { it.pulih }
        // The counters count too, so a pure-offline session still produces a summary line.
        if (semua.isEmpty() && koneksiGagal == 0 && dibatalkan == 0)
            return@denganKunciBersama "Log error: belum ada kegagalan aplikasi."
        buildString {
            append("Log error: $belum menunggu kirim, $terkirimKira sudah dilaporkan")
            if (pulihKira > 0) append(", $pulihKira pulih sendiri")
            if (koneksiGagal > 0) append(", $koneksiGagal gagal koneksi (tidak dilaporkan)")
            if (dibatalkan > 0) append(", $dibatalkan dibatalkan siklus hidup (tidak dilaporkan)")
            // Each source totals occurrences (jumlah), not rows.
            val perSumber = semua.groupBy { it.sumber }.mapValues { (_, v) -> v.sumOf { it.jumlah } }
            if (perSumber.isNotEmpty()) {
                append(" — ")
                append(perSumber.entries.joinToString(", ") { kv -> "${kv.key}: ${kv.value}" })
            }
        }
    }

    /** Isi lengkap log untuk ditampilkan ke user, diurutkan menurut waktu. */
    suspend fun isiUntukUser(): String = denganKunciBersama {
        try {
            val semua = muat()
            if (semua.isEmpty()) {
                "Belum ada log error aplikasi.\n(gagal koneksi: $koneksiGagal, dibatalkan: $dibatalkan — sengaja tidak dicatat)\nBerkas: ${berkas()}"
            }
            else {
                buildString {
                    append("Diagnostik error KeikoPOS ${appVersion.ifBlank { "?" }} · perangkat: ${perangkat.ifBlank { "?" }} · tenant: ${tenant.ifBlank { "?" }}")
                    appendLine()
                    appendLine("Jumlah: ${semua.size} baris (maks $MAKS_ENTRI) — ${semua.sumOf { it.jumlah }} kejadian")
                    appendLine()
                    for (e in semua.sortedBy { it.waktu }) {
                        // If the stored millis cannot be turned into an Instant, the raw number is
                        // shown instead.
                        val wkt = runCatching { Instant.fromEpochMilliseconds(e.waktu).toString() }.getOrElse { e.waktu.toString() }
                        // Recovered takes precedence over sent when both flags are set.
                        val st = when { e.pulih -> " [pulih]"; e.terkirim -> " [terkirim]"; else -> " [BELUM TERKIRIM]" }
                        val http = e.httpStatus?.let { " HTTP $it" } ?: ""
                        appendLine("[$wkt] ${e.sumber}/${e.entity}$http (x${e.jumlah})$st — ${e.pesan}")
                    }
                    appendLine()
                    if (koneksiGagal > 0) appendLine("Catatan: $koneksiGagal kegagalan koneksi tidak dicatat (offline bukan error).")
                    append("Berkas: ${berkas()}")
                }
            }
        } catch (e: Exception) {
            println("[AppErrorLog] gagal membaca isi untuk user: ${e.message}")   // diagnostik tak pernah mematikan aplikasi
            "Gagal membaca log: ${e.message} — berkas: ${berkas()}"
        }
    }

    // === Util uji ===
    suspend fun bersihkanUntukUji() {
        denganKunciBersama {
            // Setting an empty list instead of null means the deleted file is not read again.
            entri = mutableListOf()
            koneksiGagal = 0
            dibatalkan = 0
            gagalTulis = 0
            try {
                // A delete failure is ignored, because the memory state has already been reset.
                DatabaseFileIO.hapus(berkas())
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Buang cache memori tanpa menyentuh berkas di disk; pemakaian berikutnya membaca ulang
     * dari berkas.
     */
    suspend fun lupakanMemoriUntukUji() {
        // Setting null forces the next call to muat to re-read the file.
        denganKunciBersama { entri = null }
    }
}
