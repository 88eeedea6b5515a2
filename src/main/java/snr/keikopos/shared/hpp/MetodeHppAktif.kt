package snr.keikopos.shared.hpp

/**
 * Penyedia global metode HPP aktif.
 *
 * Nilai tidak dikenal, belum dipasang, atau sumber yang gagal → fallback ke [MetodeHpp.BAWAAN].
 */
object MetodeHppAktif {
    /**
     * Volatile so a supplier set on one thread is seen by readers on others without locking.
     */
    @Volatile private var pemasok: (() -> String?)? = null

    /** Daftarkan sumber nilai. Aman dipanggil berkali-kali. */
    fun pasang(sumber: () -> String?) {
        pemasok = sumber
    }

    /** Metode aktif saat ini; [MetodeHpp.BAWAAN] bila belum dipasang/tidak dikenal/gagal dibaca. */
    fun sekarang(): MetodeHpp = MetodeHpp.dariKode(runCatching { pemasok?.invoke() }.getOrNull())
}
