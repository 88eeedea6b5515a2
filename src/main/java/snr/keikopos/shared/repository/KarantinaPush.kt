package snr.keikopos.shared.repository

import snr.keikopos.models.BarisDitolak

/**
 * Antrean di memori untuk baris yang ditolak saat push, dibatasi [BATAS] butir;
 * butir tertua dibuang saat penuh.
 */
object KarantinaPush {

    data class Baris(
        val entity: String,
        val id: String,
        val sebab: String,
        val waktuMs: Long
    )

    private const val BATAS = 200
    private val isi = ArrayDeque<Baris>()

    /** Catat [baris] untuk [entity]. Duplikat (entity+id+sebab sama) tidak dicatat ulang.
     *  Return jumlah baris yang baru dicatat. */
    @Synchronized
    fun catat(entity: String, baris: List<BarisDitolak>, waktuMs: Long = System.currentTimeMillis()): Int {
        // Only rows actually appended are counted, so skipped duplicates add nothing to the return
        // value.
        var baru = 0
        for (b in baris) {
            // A linear scan over at most 200 entries; a duplicate still in the queue keeps its
            // older timestamp.
            val ada = isi.any { it.entity == entity && it.id == b.id && it.sebab == b.sebab }
            if (ada) continue
            // Evicting before appending keeps the size at or below BATAS; at 200 items, adding one
            // drops the oldest.
            if (isi.size >= BATAS) isi.removeFirst()
            isi.addLast(Baris(entity, b.id, b.sebab, waktuMs))
            baru++
        }
        return baru
    }

    /**
     * Returns a snapshot copy, so callers can iterate while other threads keep recording.
     */
    @Synchronized
    fun daftar(): List<Baris> = isi.toList()

    @Synchronized
    fun jumlah(): Int = isi.size

    /** Ringkasan singkat jumlah baris per entitas. */
    @Synchronized
    fun ringkas(): String = if (isi.isEmpty()) "" else
        isi.groupBy { it.entity }.entries.joinToString(", ") { "${it.key}: ${it.value.size}" }

    /**
     * Every member touching isi is synchronized on this object, since ArrayDeque is not
     * thread-safe.
     */
    @Synchronized
    fun bersihkan() {
        isi.clear()
    }
}
