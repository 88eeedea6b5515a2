package snr.keikopos.data

// Katalog tipe usaha — agar pengguna memahami apa arti tiap tipe sebelum memilih (kotak info).
data class TipeUsahaInfo(
    val kode: String,
    val nama: String,
    val ringkas: String,        // kalimat pendek untuk kartu pilihan
    val penjelasan: String,     // penjelasan lebih panjang di kotak info
    val contoh: List<String>    // contoh jenis usaha yang cocok
)
