/*
 * Defines the fixed catalogue of business types as a list of TipeUsahaInfo entries, each pairing a
 * kode with a name, a short line for a choice card, a longer explanation and example businesses.
 * byKode finds an entry by kode, and nama builds on byKode to turn a kode into a display name with
 * fallbacks, so both depend on the kode values in this list.
 */
package snr.keikopos.data

object TipeUsahaKatalog {
    /**
     * Six entries, and callers see them in list order. Each kode is distinct, so a lookup matches
     * at most one. The "MANUFAKTUR" and "F&B" kodes are the same strings TipeProdukKeys.optionsFor
     * tests, so renaming them here alone changes which product types are offered.
     */
    val all = listOf(
        TipeUsahaInfo(
            kode = "RETAIL",
            nama = "Retail",
            ringkas = "Toko yang menjual barang dagangan sehari-hari.",
            penjelasan = "Pilihan paling umum. Kasir, barcode, harga bertingkat per tipe pelanggan, " +
                "dan laporan penjualan/stok standar. Tanpa menu produksi atau resep.",
            contoh = listOf("Minimarket", "Toko bangunan", "Toko pakaian", "Toko kelontong")
        ),
        TipeUsahaInfo(
            kode = "F&B",
            nama = "F&B",
            ringkas = "Restoran, cafe, warung makan dengan meja & pesanan.",
            penjelasan = "Menambah layar pesanan resto: meja, daftar menu, catatan per item, " +
                "dan pembayaran per meja. Penjualan biasa tetap tersedia untuk jualan eceran di kasir.",
            contoh = listOf("Restoran", "Cafe", "Warung makan", "Kedai kopi")
        ),
        TipeUsahaInfo(
            kode = "MANUFAKTUR",
            nama = "Manufaktur",
            ringkas = "Punya proses produksi, baik sendiri maupun titip ke rekanan.",
            penjelasan = "Menambah BOM (resep bahan), SPK/perintah kerja, produksi titip ke rekanan, " +
                "HPP berjenjang, dan laporan biaya produksi. Cocok juga untuk tekstil & kain " +
                "(roll, kode produksi, surat jalan).",
            contoh = listOf("Konveksi", "Pabrik makanan", "Pengrajin", "Produksi kain/batik")
        ),
        TipeUsahaInfo(
            kode = "APOTEK",
            nama = "Apotek",
            ringkas = "Menjual obat dengan resep dan pelacakan batch.",
            penjelasan = "Menambah resep/peracikan, pelacakan nomor batch dan tanggal kedaluwarsa " +
                "per pembelian, serta pencatatan obat narkotika/psikotropika (SIPNAP).",
            contoh = listOf("Apotek", "Toko obat", "Klinik dengan apotek")
        ),
        TipeUsahaInfo(
            kode = "BENGKEL",
            nama = "Bengkel",
            ringkas = "Melayani perbaikan dan jasa dengan rincian part.",
            penjelasan = "Menambah tiket servis, perintah kerja, rincian part/jasa yang dipakai (BOM), " +
                "serta status pengerjaan kendaraan atau unit dari masuk sampai diambil.",
            contoh = listOf("Bengkel motor", "Bengkel mobil", "Servis AC", "Tambal ban")
        ),
        TipeUsahaInfo(
            kode = "ELEKTRONIK",
            nama = "Elektronik",
            ringkas = "Menjual unit bernomor unik, seperti HP dan laptop.",
            penjelasan = "Menambah pelacakan per unit (IMEI/serial) dengan status tersedia, terjual, " +
                "atau diservis, sehingga garansi dan servis bisa dirunut ke unit yang tepat.",
            contoh = listOf("Counter HP", "Toko laptop", "Toko elektronik")
        )
    )

    /**
     * Returns the first entry whose kode equals the argument; null or an unknown kode gives null.
     */
    fun byKode(kode: String?): TipeUsahaInfo? = all.find { it.kode == kode }

    /**
     * Falls back to the raw kode, then to "-". For example, nama("APOTEK") gives "Apotek",
     * nama("TOKO") gives "TOKO", and nama(null) gives "-".
     */
    fun nama(kode: String?): String = byKode(kode)?.nama ?: (kode ?: "-")
}
