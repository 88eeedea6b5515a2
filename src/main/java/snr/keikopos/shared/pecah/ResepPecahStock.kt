package snr.keikopos.shared.pecah

import snr.keikopos.db.DatabaseHelper
import snr.keikopos.models.v_BarangModel

/**
 * Baca pasangan pecah stok dari database, lalu pakai untuk mengurutkan
 * produk supaya hasil pecah berada di bawah sumbernya.
 */
object ResepPecahStock {

    /** hasil -> sumber, dari seluruh pasangan pecah. Kalau gagal baca, peta kosong. */
    suspend fun petaHasilKeSumber(): Map<String, String> = try {
        DatabaseHelper.database.pecahStockDao().selectPasanganPecah()
            .associate { it.hasil to it.sumber }
    } catch (e: Exception) {
        // The error is swallowed so sorting falls back to the unsorted list instead of failing.
        println("[PecahStok] gagal baca pasangan pecah: ${e.message}")
        emptyMap()
    }

    /** Urutkan produk dengan hasil pecah tepat di bawah sumbernya. */
    suspend fun urutkanProduk(items: List<v_BarangModel>): List<v_BarangModel> {
        val peta = petaHasilKeSumber()
        // With no pairs, or after a failed read, the input order is returned unchanged.
        if (peta.isEmpty()) return items
        return UrutanPecah.urutkan(items, { it.kode }, { it.nama ?: "" }, peta)
    }
}
