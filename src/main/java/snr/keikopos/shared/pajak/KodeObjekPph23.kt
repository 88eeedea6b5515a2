/*
 * Suggests and normalizes PPh 23 object codes for a column, working from a free-text process
 * description. usulKodeObjek lowercases the text and returns null for rent of land or buildings.
 * Otherwise it returns the code of the first PETUNJUK_KODE keyword found as a whole word.
 * usulKodeObjekTampil wraps that result in display text with a note. kodeObjekBersih accepts only
 * well-formed codes, and kodeObjekKolom picks the stored code, then the suggestion, then the
 * placeholder. Nothing is kept between calls, and the order of the keyword list decides which code
 * wins when several keywords appear.
 */
package snr.keikopos.shared.pajak

/**
 * One entry of the selectable list: a code with its description text.
 */
data class KodeObjekPph23(
    val kode: String,
    val uraian: String,
)

/** Sewa harta selain tanah/bangunan: bukan objek jasa 24-104. */
const val KODE_OBJEK_SEWA_HARTA = "24-100-02"

/** Placeholder kolom kode objek bila belum ada kode maupun usulan. */
const val KODE_OBJEK_KOSONG = "(pilih)"

/** Tampilan usulan untuk sewa tanah/bangunan: PPh 4(2), bukan objek 24-104. */
const val KODE_OBJEK_PPH42 = "PPh 4(2) final - sewa tanah/bangunan, bukan PPh 23"

/**
 * Ordered list of the 24-104 service codes with descriptions. The rent code 24-100-02 is not in
 * it, although kodeObjekBersih and PETUNJUK_KODE both accept it.
 */
val KODE_OBJEK_PPH23 = listOf(
    KodeObjekPph23("24-104-01", "Jasa Teknik"),
    KodeObjekPph23("24-104-02", "Jasa Manajemen"),
    KodeObjekPph23("24-104-03", "Jasa Konsultan"),
    KodeObjekPph23("24-104-04", "Jasa penilai (appraisal)"),
    KodeObjekPph23("24-104-05", "Jasa aktuaris"),
    KodeObjekPph23("24-104-06", "Jasa akuntansi, pembukuan, dan atestasi laporan keuangan"),
    KodeObjekPph23("24-104-07", "Jasa hukum"),
    KodeObjekPph23("24-104-08", "Jasa arsitektur"),
    KodeObjekPph23("24-104-09", "Jasa perencanaan kota dan arsitektur landscape"),
    KodeObjekPph23("24-104-10", "Jasa perancang (design)"),
    KodeObjekPph23("24-104-11", "Jasa pengeboran (drilling) di bidang penambangan minyak dan gas bumi (migas) kecuali yang dilakukan oleh Badan Usaha Tetap (BUT)"),
    KodeObjekPph23("24-104-12", "Jasa penunjang di bidang usaha panas bumi dan penambangan minyak dan gas bumi (migas)"),
    KodeObjekPph23("24-104-13", "Jasa penambangan dan jasa penunjang selain di bidang usaha panas bumi dan penambangan minyak dan gas bumi (migas)"),
    KodeObjekPph23("24-104-14", "Jasa penunjang di bidang penerbangan dan bandar udara"),
    KodeObjekPph23("24-104-15", "Jasa penebangan hutan"),
    KodeObjekPph23("24-104-16", "Jasa pengolahan limbah"),
    KodeObjekPph23("24-104-17", "Jasa penyedia tenaga kerja dan/atau tenaga ahli (outsourcing services)"),
    KodeObjekPph23("24-104-18", "Jasa perantara dan/atau keagenan"),
    KodeObjekPph23("24-104-19", "Jasa di bidang perdagangan surat-surat berharga, kecuali yang dilakukan Bursa Efek, Kustodian Sentral Efek Indonesia (KSEI) dan Kliring Penjaminan Efek Indonesia (KPEI)"),
    KodeObjekPph23("24-104-20", "Jasa kustodian/penyimpanan/penitipan, kecuali yang dilakukan oleh KSEI"),
    KodeObjekPph23("24-104-21", "Jasa pengisian suara (dubbing) dan/atau sulih suara"),
    KodeObjekPph23("24-104-22", "Jasa mixing film"),
    KodeObjekPph23("24-104-23", "Jasa pembuatan sarana promosi film, iklan, poster, foto, slide, klise, banner, pamphlet, baliho dan folder"),
    KodeObjekPph23("24-104-24", "Jasa sehubungan dengan software atau hardware atau sistem komputer, termasuk perawatan, pemeliharaan dan perbaikan"),
    KodeObjekPph23("24-104-25", "Jasa pembuatan dan/atau pengelolaan website"),
    KodeObjekPph23("24-104-26", "Jasa internet termasuk sambungannya"),
    KodeObjekPph23("24-104-27", "Jasa penyimpanan, pengolahan dan/atau penyaluran data, informasi, dan/atau program"),
    KodeObjekPph23("24-104-28", "Jasa instalasi/pemasangan mesin, peralatan, listrik, telepon, air, gas, AC dan/atau TV Kabel, selain yang dilakukan oleh Wajib Pajak yang ruang lingkupnya di bidang konstruksi dan mempunyai izin dan/atau sertifikasi sebagai pengusaha konstruksi."),
    KodeObjekPph23("24-104-29", "Jasa perawatan/perbaikan/pemeliharaan mesin, peralatan, listrik, telepon, air, gas, AC dan/atau TV kabel dan/atau bangunan, selain yang dilakukan oleh Wajib Pajak yang ruang lingkupnya di bidang konstruksi dan mempunyai izin dan/atau sertifikasi sebagai pengusaha konstruksi"),
    KodeObjekPph23("24-104-30", "Jasa perawatan kendaraan dan/atau alat transportasi darat, laut dan udara"),
    KodeObjekPph23("24-104-31", "Jasa maklon"),
    KodeObjekPph23("24-104-32", "Jasa penyelidikan dan keamanan"),
    KodeObjekPph23("24-104-33", "Jasa penyelenggara kegiatan atau event organizer"),
    KodeObjekPph23("24-104-34", "Jasa penyediaan tempat dan/atau waktu dalam media masa, media luar ruang atau media lain untuk penyampaian informasi, dan/atau jasa periklanan"),
    KodeObjekPph23("24-104-35", "Jasa pembasmian hama"),
    KodeObjekPph23("24-104-36", "Jasa kebersihan atau cleaning service"),
    KodeObjekPph23("24-104-37", "Jasa sedot septic tank"),
    KodeObjekPph23("24-104-38", "Jasa pemeliharaan kolam"),
    KodeObjekPph23("24-104-39", "Jasa katering atau tata boga"),
    KodeObjekPph23("24-104-40", "Jasa freight forwarding"),
    KodeObjekPph23("24-104-41", "Jasa logistik"),
    KodeObjekPph23("24-104-42", "Jasa pengurusan dokumen"),
    KodeObjekPph23("24-104-43", "Jasa pengepakan"),
    KodeObjekPph23("24-104-44", "Jasa loading dan unloading"),
    KodeObjekPph23("24-104-45", "Jasa laboratorium dan/atau pengujian kecuali yang dilakukan oleh lembaga atau institusi pendidikan dalam rangka penelitian akademis"),
    KodeObjekPph23("24-104-46", "Jasa pengelolaan parkir"),
    KodeObjekPph23("24-104-47", "Jasa penyondiran tanah"),
    KodeObjekPph23("24-104-48", "Jasa penyiapan dan/atau pengolahan lahan"),
    KodeObjekPph23("24-104-49", "Jasa pembibitan dan/atau penanaman bibit"),
    KodeObjekPph23("24-104-50", "Jasa pemeliharaan tanaman"),
    KodeObjekPph23("24-104-51", "Jasa pemanenan"),
    KodeObjekPph23("24-104-52", "Jasa pengolahan hasil pertanian, perkebunan, perikanan, peternakan dan/atau perhutanan"),
    KodeObjekPph23("24-104-53", "Jasa dekorasi"),
    KodeObjekPph23("24-104-54", "Jasa pencetakan /penerbitan"),
    KodeObjekPph23("24-104-55", "Jasa penerjemahan"),
    KodeObjekPph23("24-104-56", "Jasa pengangkutan/ekspedisi kecuali yang telah diatur dalam Pasal 15 Undang-Undang Pajak Penghasilan"),
    KodeObjekPph23("24-104-57", "Jasa pelayanan kepelabuhan"),
    KodeObjekPph23("24-104-58", "Jasa pengangkutan melalui jalur pipa"),
    KodeObjekPph23("24-104-59", "Jasa pengelolaan penitipan anak"),
    KodeObjekPph23("24-104-60", "Jasa pelatihan dan/atau kursus"),
    KodeObjekPph23("24-104-61", "Jasa pengiriman dan pengisian uang ke ATM"),
    KodeObjekPph23("24-104-62", "Jasa sertifikasi"),
    KodeObjekPph23("24-104-63", "Jasa survey"),
    KodeObjekPph23("24-104-64", "Jasa tester"),
    KodeObjekPph23("24-104-65", "Jasa selain jasa-jasa tersebut di atas yang pembayarannya dibebankan pada APBN (Anggaran Pendapatan dan Belanja Negara) atau APBD (Anggaran Pendapatan dan Belanja Daerah)"),
    KodeObjekPph23("24-104-66", "Jasa penyelenggaraan layanan transaksi pembayaran terkait dengan distribusi Token oleh Penyelenggara Distribusi"),
    KodeObjekPph23("24-104-67", "Jasa pemasaran dengan media Voucer oleh Penyelenggara Voucer."),
    KodeObjekPph23("24-104-68", "Jasa penyelenggaraan layanan transaksi pembayaran terkait dengan distribusi Voucer oleh Penyelenggara Voucer dan Penyelenggara Distribusi"),
    KodeObjekPph23("24-104-69", "Jasa penyelenggaraan program loyalitas dan penghargaan pelanggan (consumer loyalty/ reward program) oleh Penyelenggara Voucer")
)

/**
 * Sewa tanah/bangunan/kios/ruko/gudang bukan jasa PPh 23, tapi PPh 4 ayat (2).
 * Karena itu tidak diusulkan kode objek PPh 23.
 */
private val KATA_SEWA_TANAH_BANGUNAN = listOf(
    "tanah", "bangunan", "kios", "ruko", "gudang"
)

/**
 * Petunjuk kata kunci (dicocokkan per kata utuh). Urutan = prioritas.
 */
private val PETUNJUK_KODE: List<Pair<String, String>> = listOf(
    "sewa" to "24-100-02", "rental" to "24-100-02",
    "ekspedisi" to "24-104-56", "pengiriman" to "24-104-56", "kurir" to "24-104-56", "ongkir" to "24-104-56",
    "freight" to "24-104-40", "forwarding" to "24-104-40",
    "logistik" to "24-104-41",
    "kendaraan" to "24-104-30", "motor" to "24-104-30", "mobil" to "24-104-30",
    "instalasi" to "24-104-28", "pemasangan" to "24-104-28",
    "cleaning" to "24-104-36", "kebersihan" to "24-104-36",
    "servis" to "24-104-29", "service" to "24-104-29",
    "perbaikan" to "24-104-29", "perawatan" to "24-104-29",
    "pemeliharaan" to "24-104-29", "maintenance" to "24-104-29",
    "mesin" to "24-104-29",
    "laboratorium" to "24-104-45", "pengujian" to "24-104-45", "uji" to "24-104-45",
    "tester" to "24-104-64",
    "maklon" to "24-104-31", "jahit" to "24-104-31", "bordir" to "24-104-31",
    "obras" to "24-104-31", "sablon" to "24-104-31", "finishing" to "24-104-31",
    "titip" to "24-104-31",
    "dekorasi" to "24-104-53", "dekor" to "24-104-53",
    "cetak" to "24-104-54", "percetakan" to "24-104-54",
    "spanduk" to "24-104-54", "banner" to "24-104-54", "label" to "24-104-54",
    "pelatihan" to "24-104-60", "kursus" to "24-104-60", "training" to "24-104-60",
    "outsourcing" to "24-104-17", "tenaga kerja" to "24-104-17",
    "sertifikasi" to "24-104-62", "survei" to "24-104-63", "survey" to "24-104-63",
    "konsultan" to "24-104-03", "konsultasi" to "24-104-03",
    "manajemen" to "24-104-02", "teknik" to "24-104-01",
    "hukum" to "24-104-07", "notaris" to "24-104-07",
    "audit" to "24-104-06", "akuntan" to "24-104-06",
    "desain" to "24-104-10", "design" to "24-104-10",
    "katering" to "24-104-39",
    "iklan" to "24-104-34", "promosi" to "24-104-34", "event" to "24-104-33",
    "parkir" to "24-104-46",
    "keamanan" to "24-104-32", "security" to "24-104-32",
    "dokumen" to "24-104-42",
    "pengepakan" to "24-104-43", "packing" to "24-104-43",
    "bongkar" to "24-104-44", "loading" to "24-104-44",
    "penerjemah" to "24-104-55",
    "website" to "24-104-25", "software" to "24-104-24",
    "hardware" to "24-104-24", "komputer" to "24-104-24",
    "internet" to "24-104-26",
    "limbah" to "24-104-16",
    "hama" to "24-104-35",
    "septic" to "24-104-37",
    "kolam" to "24-104-38",
    "kustodian" to "24-104-20",
    "perantara" to "24-104-18", "keagenan" to "24-104-18"
)

/**
 * Kode objek yang valid (jasa 24-104-NN atau sewa 24-100-02);
 * selain itu string kosong.
 */
fun kodeObjekBersih(kode: String?): String {
    // Surrounding spaces are removed before validation, so " 24-104-07 " is returned as
    // "24-104-07".
    val k = kode?.trim().orEmpty()
    // This is a shape check only: exactly nine characters, the 24-104- prefix and two digits.
    // "24-104-07" passes, while "24-104-7" and "24-104-7a" fail. The code is not looked up in
    // KODE_OBJEK_PPH23, so "24-104-99" also passes.
    val jasa = k.length == 9 && k.startsWith("24-104-") &&
        k[7].isDigit() && k[8].isDigit()
    // The rent code must match exactly. Anything else becomes an empty string, which
    // kodeObjekKolom treats as blank and replaces with the suggestion.
    return k.takeIf { jasa || it == KODE_OBJEK_SEWA_HARTA }.orEmpty()
}

/** Benar bila kunci muncul sebagai kata utuh (tidak diapit huruf). */
private fun String.cocokKata(kunci: String): Boolean {
    // The match is case-sensitive, which is why both callers lowercase the text first and every
    // keyword is lowercase.
    var mulai = indexOf(kunci)
    while (mulai >= 0) {
        // Any non-letter counts as a boundary, including digits, spaces and punctuation. So "sewa"
        // matches in "sewa-gudang" but not in "persewaan".
        val sebelumOk = mulai == 0 || !this[mulai - 1].isLetter()
        val akhir = mulai + kunci.length
        val sesudahOk = akhir >= length || !this[akhir].isLetter()
        if (sebelumOk && sesudahOk) return true
        // Searching again from the next character means a later whole-word occurrence is still
        // found after an embedded one fails. "persewaan sewa" is true.
        mulai = indexOf(kunci, mulai + 1)
    }
    return false
}

/**
 * Both a whole-word "sewa" and one of the land or building words must appear. "sewa gudang" is
 * true, while "rental gudang" is false and later maps to the rent code through "rental".
 */
private fun sewaTanahBangunan(teks: String): Boolean =
    teks.cocokKata("sewa") && KATA_SEWA_TANAH_BANGUNAN.any { teks.cocokKata(it) }

/**
 * Usulkan kode objek dari "jenis proses". null = tidak ada usulan (biarkan
 * kasir memilih manual).
 *
 * Sewa tanah/bangunan adalah PPh 4(2) final, sehingga tidak diusulkan kode
 * dan mengembalikan null.
 */
fun usulKodeObjek(jenisProses: String?): String? {
    // The text is lowercased before trimming; the result feeds both the land-rent check and the
    // keyword scan.
    val teks = jenisProses?.lowercase()?.trim().orEmpty()
    // Empty, blank or null input gives no suggestion.
    if (teks.isBlank()) return null
    // Land or building rent returns null before the keyword scan, so the generic "sewa" entry
    // cannot suggest the rent code for it.
    if (sewaTanahBangunan(teks)) return null
    // Priority follows list position, not position in the text. In "servis mobil", "mobil" comes
    // earlier in PETUNJUK_KODE than "servis", so the result is 24-104-30 rather than 24-104-29.
    // Multi-word keys such as "tenaga kerja" need exactly one space between the words.
    return PETUNJUK_KODE.firstOrNull { (kunci, _) -> teks.cocokKata(kunci) }?.second
}

/** Tampilan baris "usulan" beserta catatan arah. */
fun usulKodeObjekTampil(jenisProses: String?): String {
    // The land-rent check is repeated here because usulKodeObjek returns null for it. Without this
    // line, land rent would show the placeholder instead of the PPh 4(2) text.
    val teks = jenisProses?.lowercase()?.trim().orEmpty()
    if (teks.isNotBlank() && sewaTanahBangunan(teks)) return KODE_OBJEK_PPH42
    // No suggestion gives the "(pilih)" placeholder string.
    val kode = usulKodeObjek(jenisProses) ?: return KODE_OBJEK_KOSONG
    // Only the rent code and 24-104-56 get their own notes; every other suggested code gets the
    // generic check note.
    val catatan = when (kode) {
        KODE_OBJEK_SEWA_HARTA -> "sewa harta, bukan 24-104; cek Coretax"
        "24-104-56" -> "kecuali Pasal 15; cek Coretax"
        else -> "cek Coretax"
    }
    // Example: "jasa ekspedisi" matches "ekspedisi" and displays "usulan 24-104-56" followed by
    // the Pasal 15 note in parentheses.
    return "usulan $kode ($catatan)"
}

/** Nilai kolom kode objek: kode bersih, lalu usulan, lalu placeholder. */
fun kodeObjekKolom(kode: String?, usulan: String?): String =
    kodeObjekBersih(kode).ifBlank { usulan.orEmpty() }.ifBlank { KODE_OBJEK_KOSONG }
