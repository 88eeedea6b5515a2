package snr.keikopos.shared.repository

import kotlin.time.Clock

/**
 * Process-wide singleton state in plain mutable maps with no locking; concurrent callers from
 * several coroutines can lose increments.
 */
object SyncTracker {

    private val retrievedMap = mutableMapOf<String, Int>()
    private val uploadedMap = mutableMapOf<String, Int>()
    private val errorMap = mutableMapOf<String, Int>()
    private val errorMessages = mutableMapOf<String, String>()

    // Epoch ms saat tarik/dorong terakhir dicatat selesai (di memori).
    private var tarikTerakhir: Long = 0L                  // tarik terakhir selesai
    private var dorongTerakhir: Long = 0L                 // dorong terakhir selesai

    // Jumlah baris masuk sepanjang hidup proses; tidak di-reset oleh startTracking
    // dan dicatat juga di luar tracking.
    private val masukSelalu = mutableMapOf<String, Int>()

    /**
     * Stays true once set; nothing here sets it back to false, so counting continues after a
     * session until the next startTracking.
     */
    var isTracking = false

    // Bila true, addError tidak mencatat ke errorMap/errorMessages.
    // Tidak di-reset oleh startTracking.
    var quiet: Boolean = false

    /**
     * Clears only the per-session maps; masukSelalu and the last pull/push timestamps survive a
     * restart of tracking.
     */
    fun startTracking() {
        retrievedMap.clear()
        uploadedMap.clear()
        errorMap.clear()
        errorMessages.clear()
        // `quiet` sengaja tidak di-reset di sini.
        isTracking = true
    }

    val tarikTerakhirMs: Long get() = tarikTerakhir

    fun catatTarikSelesai() { tarikTerakhir = Clock.System.now().toEpochMilliseconds() }

    val dorongTerakhirMs: Long get() = dorongTerakhir

    fun catatDorongSelesai() { dorongTerakhir = Clock.System.now().toEpochMilliseconds() }

    /** Pulihkan cap yang tersimpan; nilai tidak positif diabaikan. */
    fun muatTarikTerakhir(ms: Long) { if (ms > 0L) tarikTerakhir = ms }
    fun muatDorongTerakhir(ms: Long) { if (ms > 0L) dorongTerakhir = ms }

    /**
     * Lupakan cap tarik dan dorong terakhir (keduanya kembali ke 0).
     */
    fun lupakanJejakSync() {
        tarikTerakhir = 0L
        dorongTerakhir = 0L
    }

    // masukSelalu selalu dicatat; retrievedMap hanya saat tracking aktif.
    fun addRetrieved(name: String, count: Int) {
        // Zero or negative counts are ignored, so they neither create a key nor show up in the
        // summary.
        if (count <= 0) return
        masukSelalu[name] = (masukSelalu[name] ?: 0) + count
        if (!isTracking) return
        retrievedMap[name] = (retrievedMap[name] ?: 0) + count
    }

    fun totalMasukSelalu(): Int = masukSelalu.values.sum()

    fun addUploaded(name: String, count: Int) {
        // Unlike addRetrieved, nothing is recorded outside tracking, so there is no lifetime
        // upload total.
        if (!isTracking || count <= 0) return
        uploadedMap[name] = (uploadedMap[name] ?: 0) + count
    }

    // Getter per-entitas.
    fun jumlahTarik(name: String): Int = retrievedMap[name] ?: 0
    fun jumlahKirim(name: String): Int = uploadedMap[name] ?: 0
    fun totalTarik(): Int = retrievedMap.values.sum()
    fun totalKirim(): Int = uploadedMap.values.sum()

    // Ringkasan errorMap dalam satu baris ("nama=jumlah;..."). Kosong bila tak ada gagal.
    fun ringkasError(): String =
        errorMap.entries.joinToString(";") { "${it.key}=${it.value}" }

    fun addError(name: String, message: String) {
        if (!isTracking || quiet) return
        // Counts every failure, but only the latest message per entity is kept; an earlier message
        // is overwritten.
        errorMap[name] = (errorMap[name] ?: 0) + 1
        errorMessages[name] = message
    }

    /** Ada entitas yg gagal diproses di sesi sync ini? */
    fun adaError(): Boolean = errorMap.isNotEmpty()

    /** Salinan nama entitas yg gagal di sesi ini. */
    fun kanalGagal(): Set<String> = errorMap.keys.toSet()

    fun getSummary(): String {
        val retrieved = retrievedMap.entries.joinToString(", ") { "${it.key}: ${it.value}" }
        val uploaded = uploadedMap.entries.joinToString(", ") { "${it.key}: ${it.value}" }
        val errors = errorMap.entries.joinToString(", ") { "${it.key}: ${it.value}" }

        val sb = StringBuilder()
        if (retrieved.isNotEmpty()) sb.append("Retrieved: [$retrieved] ")
        if (uploaded.isNotEmpty()) sb.append("Uploaded: [$uploaded] ")
        if (errors.isNotEmpty()) {
            sb.append("Errors: [$errors]")
            // Tampilkan juga isi sebab error (maks. 3) agar bisa didiagnosis
            val detail = errorMessages.entries.take(3).joinToString("; ") { "${it.key}: ${it.value}" }
            // Only the first three messages in map insertion order are shown, e.g. five failing
            // entities give three details.
            if (detail.isNotBlank()) sb.append(" — $detail")
        }

        // The result is "No changes." only when all three maps are empty; the trim drops the
        // trailing space left by the appended sections.
        return if (sb.isEmpty()) "No changes." else sb.toString().trim()
    }

    fun isEmpty(): Boolean {
        return retrievedMap.isEmpty() && uploadedMap.isEmpty() && errorMap.isEmpty()
    }

    fun getErrors(): List<Triple<String, Int, String>> {
        // The message falls back to an empty string when none was stored for that entity.
        return errorMap.keys.map { entity ->
            Triple(entity, errorMap[entity] ?: 0, errorMessages[entity] ?: "")
        }
    }

    fun hasErrors(): Boolean {
        return errorMap.isNotEmpty()
    }
}
