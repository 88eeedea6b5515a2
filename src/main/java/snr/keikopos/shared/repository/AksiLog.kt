package snr.keikopos.shared.repository

import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlinx.datetime.TimeZone
import kotlinx.serialization.json.Json
import snr.keikopos.db.DatabaseFileIO
import snr.keikopos.db.getDatabasePath
import snr.keikopos.shared.denganKunciBersama

// Nilai jenis entri pada log aksi.
const val JENIS_AKSI = "AKSI"
/**
 * Kept distinct from JENIS_AKSI and JENIS_SYNC so entry types are never confused when read back.
 */
const val JENIS_POTRET = "POTRET"
const val JENIS_SYNC = "SYNC"

/**
 * Log aksi lokal: jejak "siapa melakukan apa dan kapan", plus catatan sync,
 * fase sinkron, dan potret.
 *
 * Disimpan sebagai rangkaian BARIS jsonl (append) di direktori diagnostics/
 * di samping database, lalu diambil lewat [siapKirim]/[badanUntukKirim] untuk
 * diunggah dan ditandai lewat [tandaiTerkirim].
 *
 * Helper TAK PERNAH melempar: kegagalan hanya dicetak ke konsol.
 * Bila berkas melebihi MAKS_BYTES, log dipangkas ke MAKS_ENTRI dengan
 * mengutamakan entri yang belum terkirim.
 *
 * Fase sinkron: `faseMulai`/`faseSelesai` merekam DURASI per fase; durasi
 * (dan ukuran byte bila ada) ditulis ke field `sesudah` entri selesai.
 */
object AksiLog {

    private const val NAMA_BERKAS = "aksi.jsonl"
    private const val MAKS_ENTRI = 2_000

    /** Ukuran berkas log > 1 MB → pangkas ke MAKS_ENTRI. */
    private const val MAKS_BYTES = 1_048_576L
    const val BATAS_KIRIM = 250
    private const val MAKS_TEKS = 400

    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }

    /** Id perangkat pencatat. */
    var perangkat: String = ""
    /** Tenant aktif. */
    var tenant: String = ""
    /** Terminal pencatat. */
    var terminal: String = ""
    /** Pengguna yang sedang login. */
    var user: String = ""
    /** Versi aplikasi. */
    var appVersion: String = ""
    /** Mode aplikasi. */
    var mode: String = ""

    private var urutan = 0

    /** Override direktori berkas untuk uji; dipakai apa adanya sebagai awalan path (sertakan pemisah di akhir). */
    var dirUntukUji: String? = null

    private fun sekarang(): Long =
        @OptIn(ExperimentalTime::class)
        Clock.System.now().toEpochMilliseconds()

    /** ID zona waktu perangkat; kosong bila lingkungan tak menyediakannya. */
    private fun zonaSekarang(): String =
        try {
            // An exception from the time zone lookup is swallowed, so an entry is still written
            // with an empty zona.
            @OptIn(ExperimentalTime::class) TimeZone.currentSystemDefault().id
        } catch (_: Exception) {
            ""
        }

    /** Path berkas log-aksi — di direktori diagnostics/ di samping db. */
    fun berkas(): String {
        // The test directory is concatenated without adding a separator, so it must already end
        // with one.
        dirUntukUji?.let { return "${it}$NAMA_BERKAS" }
        val dbPath = getDatabasePath()
        // A path with no '/' is assumed to use '\\'. A bare file name with neither separator gives
        // an empty parent, so the log goes into a relative "diagnostics" directory.
        val pemisah = if (dbPath.contains('/')) '/' else '\\'
        val induk = dbPath.substringBeforeLast(pemisah, missingDelimiterValue = "")
        val dir =
            if (induk.isBlank()) "diagnostics" else "$induk${pemisah}diagnostics"
        return "$dir${pemisah}$NAMA_BERKAS"
    }

    private fun potong(teks: String): String =
        if (teks.length <= MAKS_TEKS) teks else teks.take(MAKS_TEKS)

    // ── Persistensi: rangkaian BARIS jsonl (append, baris gagal diabaikan) ──

    private fun baca(): MutableList<AksiEntry> {
        val daftar = mutableListOf<AksiEntry>()
        try {
            val teks = DatabaseFileIO.bacaBytes(berkas())?.decodeToString().orEmpty()
            teks.lineSequence().forEach { baris ->
                if (baris.startsWith("{")) {
                    runCatching { json.decodeFromString(AksiEntry.serializer(), baris) }
                        .getOrNull()?.let(daftar::add)
                }
            }
        } catch (ex: Exception) {
            println("[AksiLog] gagal membaca ${berkas()}: ${ex.message}")
        }
        return daftar
    }

    private fun tulis(daftar: List<AksiEntry>) {
        try {
            // The rewrite joins with "\n" and has no trailing newline, while append always writes
            // one. The next appended line still starts on a fresh line only if tambahBaris handles
            // that. baca tolerates either layout.
            val teks = daftar.joinToString("\n") { json.encodeToString(AksiEntry.serializer(), it) }
            if (!DatabaseFileIO.tulisBytes(berkas(), teks.encodeToByteArray())) {
                println("[AksiLog] gagal menulis ${berkas()}")
            }
        } catch (ex: Exception) {
            println("[AksiLog] gagal menyimpan log aksi: ${ex.message}")
        }
    }

    /** Pangkas ke MAKS_ENTRI; entri belum-terkirim diutamakan, yang terkirim & tertua dibuang dulu. */
    private fun pangkas(daftar: MutableList<AksiEntry>) {
        if (daftar.size <= MAKS_ENTRI) return
        // Sorting sent entries (key 0) ahead of unsent ones (key 1), and then by time, puts the
        // oldest sent entries first, so takeLast keeps the unsent ones and the newest. If the
        // unsent entries alone exceed MAKS_ENTRI, the oldest unsent ones are dropped as well.
        val urut = daftar.sortedWith(compareBy({ if (it.terkirim) 0 else 1 }, { it.waktu }))
        // The kept slice is sorted back into chronological order so the rewritten file reads
        // oldest to newest, like plain appends.
        val simpan = urut.takeLast(MAKS_ENTRI).sortedBy { it.waktu }.toMutableList()
        daftar.clear(); daftar.addAll(simpan)
    }

    private fun append(entri: AksiEntry): Boolean = denganKunciBersama {
        try {
            val baris = json.encodeToString(AksiEntry.serializer(), entri) + "\n"
            val ok = DatabaseFileIO.tambahBaris(berkas(), baris)
            // Pangkas hanya bila berkas membengkak.
            if (ok && DatabaseFileIO.ukuran(berkas()) > MAKS_BYTES) {
                // This runs inside the same denganKunciBersama block as the append, so no other
                // locked caller can add a line between the read and the rewrite.
                val daftar = baca(); pangkas(daftar); tulis(daftar)
            }
            ok
        } catch (ex: Exception) {
            println("[AksiLog] gagal menambah baris: ${ex.message}")
            false
        }
    }

    private fun dasar(jenis: String, aksi: String, entity: String, kunci: String): AksiEntry {
        val waktu = sekarang()
        // The counter wraps at 0xFFFF (65535 + 1 gives 0), so two entries in the same millisecond
        // get different ids until 65536 calls land in that millisecond. The counter is not
        // persisted and restarts at 0 with each process.
        urutan = (urutan + 1) and 0xFFFF
        return AksiEntry(
            id = "${perangkat.ifBlank { "?" }}-$waktu-$urutan",
            waktu = waktu,
            zona = zonaSekarang(),
            jenis = jenis,
            aksi = aksi,
            entity = entity,
            kunci = potong(kunci),
            perangkat = perangkat,
            terminal = terminal,
            user = user,
            tenant = tenant,
            appVersion = appVersion,
            mode = mode,
        )
    }

    // ── API publik ──

    fun catat(
        aksi: String, entity: String = "", kunci: String = "", n: Int = 0,
        sebelum: String = "", sesudah: String = "", ket: String = "",
    ) {
        try {
            append(
                dasar("AKSI", aksi, entity, kunci).copy(
                    n = n, sebelum = potong(sebelum), sesudah = potong(sesudah), ket = potong(ket),
                )
            )
        } catch (ex: Exception) {
            println("[AksiLog] catat aksi gagal ($aksi/$entity): ${ex.message}")
        }
    }

    fun catatSync(ket: String, sebelum: String = "", sesudah: String = "", n: Int = 0) {
        try {
            append(
                dasar("SYNC", "sync", "", "").copy(
                    n = n, sebelum = potong(sebelum), sesudah = potong(sesudah), ket = potong(ket),
                )
            )
        } catch (ex: Exception) {
            println("[AksiLog] catat sync gagal: ${ex.message}")
        }
    }

    /** Catat potret [peta]; peta kosong tidak dicatat. */
    fun catatPotret(peta: Map<String, PotretBaris>, ket: String = "") {
        // This returns before building an entry, so the urutan counter does not advance for an
        // empty snapshot.
        if (peta.isEmpty()) return
        try {
            append(
                dasar("POTRET", "potret", "", "").copy(
                    ket = potong(ket), potret = peta,
                )
            )
        } catch (ex: Exception) {
            println("[AksiLog] catat potret gagal: ${ex.message}")
        }
    }

    /** Catat MULAI fase sinkron; kembalikan waktu mulai untuk `faseSelesai`. */
    fun faseMulai(nama: String, ket: String = ""): Long {
        val mulai = sekarang()
        try {
            // waktu is overwritten with the same value that is returned, so the start entry's
            // timestamp matches the mulaiMs later passed to faseSelesai.
            append(dasar("AKSI", "fase_mulai", nama, "").copy(waktu = mulai, ket = potong(ket)))
        } catch (ex: Exception) {
            println("[AksiLog] faseMulai gagal ($nama): ${ex.message}")
        }
        return mulai
    }

    /** Catat progres fase yang sedang berjalan. */
    fun faseBerjalan(nama: String, ket: String, bytes: Long = 0) {
        try {
            append(dasar("AKSI", "fase_berjalan", nama, "").copy(
                n = bytes.coerceAtMost(Int.MAX_VALUE.toLong()).toInt(), ket = potong(ket),
            ))
        } catch (ex: Exception) {
            println("[AksiLog] faseBerjalan gagal ($nama): ${ex.message}")
        }
    }

    /**
     * Catat SELESAI fase sinkron. `mulaiMs` dari faseMulai; `bytes` = ukuran
     * payload; `n` = jumlah baris/entri di fase itu.
     */
    fun faseSelesai(nama: String, mulaiMs: Long, ket: String = "", bytes: Long = 0, n: Int = 0) {
        try {
            // Clamped at 0 so a clock that moved backwards between start and finish never yields a
            // negative duration.
            val durasi = (sekarang() - mulaiMs).coerceAtLeast(0)
            append(
                dasar("AKSI", "fase_selesai", nama, "").copy(
                    n = n, sesudah = "durasiMs=$durasi" + if (bytes > 0) ",byte=$bytes" else "",
                    ket = potong(ket),
                )
            )
        } catch (ex: Exception) {
            println("[AksiLog] faseSelesai gagal ($nama): ${ex.message}")
        }
    }

    /** Entri belum-terkirim (terlama dulu) untuk diunggah, paling banyak [batas]. */
    fun siapKirim(batas: Int = BATAS_KIRIM): List<AksiEntry> = denganKunciBersama {
        // This selects the oldest unsent entries first, so a backlog larger than batas drains in
        // chronological order over repeated uploads.
        baca().filterNot { it.terkirim }.sortedBy { it.waktu }.take(batas)
    }

    /**
     * Rangkai body unggah (jsonl: satu [AksiEntry] per baris) dari [siapKirim] [batas].
     * Kosong → tak ada yang perlu diunggah.
     */
    fun badanUntukKirim(batas: Int = BATAS_KIRIM): String = denganKunciBersama {
        // siapKirim takes the same denganKunciBersama lock while it is already held here, so this
        // relies on that lock being reentrant.
        val baris = siapKirim(batas)
        if (baris.isEmpty()) "" else baris.joinToString("\n") { json.encodeToString(AksiEntry.serializer(), it) }
    }

    fun tandaiTerkirim(ids: List<String>) {
        // An empty id list returns before taking the lock or reading the file.
        if (ids.isEmpty()) return
        denganKunciBersama {
            try {
                // Satu baca→patch→tulis (bukan per-id).
                val set = ids.toSet()
                val daftar = baca()
                var berubah = false
                for (i in daftar.indices) {
                    // Entries already marked are skipped, so repeating ids or calling this twice
                    // causes no rewrite.
                    if (!daftar[i].terkirim && daftar[i].id in set) {
                        daftar[i] = daftar[i].copy(terkirim = true); berubah = true
                    }
                }
                // The file is rewritten only when at least one entry actually changed.
                if (berubah) tulis(daftar)
            } catch (ex: Exception) {
                println("[AksiLog] gagal menandai terkirim: ${ex.message}")
            }
        }
    }

    /** Riwayat aksi (terbaru dulu), bisa disaring dengan [cari]. */
    fun riwayat(batas: Int = 300, cari: String = "", hanyaAksi: Boolean = true): List<AksiEntry> = denganKunciBersama {
        // The query is trimmed and lowercased once. A blank query therefore matches every entry
        // that passes the jenis filter.
        val q = cari.trim().lowercase()
        baca().asSequence()
            .filter { !hanyaAksi || it.jenis == "AKSI" }
            .filter { e ->
                q.isEmpty() || listOf(e.aksi, e.entity, e.kunci, e.ket, e.user, e.perangkat, e.terminal)
                    .any { f -> f.lowercase().contains(q) }
            }
            .sortedByDescending { it.waktu }
            .take(batas)
            .toList()
    }

    /** Teks ringkas jumlah entri menunggu kirim dan sudah terkirim. */
    fun ringkas(): String = denganKunciBersama {
        val daftar = baca()
        val tunggu = daftar.count { !it.terkirim }
        val terkirim = daftar.size - tunggu
        // The count is computed before the emptiness check, and the empty case returns its own
        // message instead of "0 waiting, 0 sent".
        if (daftar.isEmpty()) "Log aksi: belum ada catatan." else "Log aksi: $tunggu menunggu kirim, $terkirim sudah terkirim."
    }

    /** Hapus log uji di [dirUntukUji] (bila dipasang) + reset urutan. */
    fun bersihkanUntukUji() { dirUntukUji?.let { DatabaseFileIO.hapus("${it}${NAMA_BERKAS}") }; urutan = 0 }
}
