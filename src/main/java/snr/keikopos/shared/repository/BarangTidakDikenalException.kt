package snr.keikopos.shared.repository

/**
 * Satu atau lebih kode barang TIDAK terdaftar di Master Barang.
 * Pesannya menampilkan paling banyak tiga kode, sisanya sebagai hitungan.
 */
class BarangTidakDikenalException(val kode: List<String>) : Exception(
    "Kode barang tidak terdaftar di Master Barang: ${kode.take(3).joinToString(", ")}" +
        (if (kode.size > 3) " (+${kode.size - 3} lagi)" else "") +
        ". Pilih barang yang ada di daftar — nomor nota/DO tidak boleh dipakai sebagai kode barang."
)
