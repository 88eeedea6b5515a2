package snr.keikopos.shared.pecah

/**
 * Susun daftar produk supaya hasil pecah berdiri TEPAT di bawah sumbernya.
 *
 * Aturan:
 * - Kode diurutkan menurut nama lalu kode.
 * - Kode tanpa sumber jadi akar, ditulis lebih dulu; tiap akar langsung
 *   diikuti anak-anaknya (rekursif, jadi cucu ikut di bawah induknya).
 * - Sisanya (sumber tidak ada di daftar, atau siklus) ditulis setelahnya,
 *   supaya tidak ada produk yang hilang.
 */
object UrutanPecah {

    /**
     * @param sumberDari kode hasil -> kode sumber (ResepPecahStock.petaHasilKeSumber()).
     */
    fun <T> urutkan(
        items: List<T>,
        kode: (T) -> String,
        nama: (T) -> String,
        sumberDari: Map<String, String>
    ): List<T> {
        if (items.isEmpty()) return items
        val urutKode = items.sortedWith(compareBy({ nama(it) }, { kode(it) }))
            .map { kode(it) }.distinct()
        val grup = items.groupBy { kode(it) }
        // Children keep the name-then-code order, so siblings under one source are also sorted.
        val anakDari = urutKode
            .filter { it in sumberDari }
            .groupBy { sumberDari.getValue(it) }

        val keluar = ArrayList<T>(items.size)
        val sudah = HashSet<String>()

        fun tulis(k: String) {
            // Marking before recursing stops cycles from looping forever and writes each code
            // once.
            if (!sudah.add(k)) return
            grup[k]?.let { keluar.addAll(it) }
            anakDari[k]?.forEach { tulis(it) }
        }

        for (k in urutKode) if (k !in sumberDari) tulis(k)   // akar: kode tanpa sumber
        // The second pass writes codes whose source is missing or that sit in a cycle, so every
        // item appears exactly once.
        for (k in urutKode) tulis(k)                          // sisa: yatim dan siklus
        return keluar
    }
}
