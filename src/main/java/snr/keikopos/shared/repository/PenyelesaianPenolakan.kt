package snr.keikopos.shared.repository

/**
 * TINDAKAN TERTULIS untuk kode penolakan server: setiap label terikat ke sebuah [Tindakan]
 * mesin, sehingga operator diberi tahu apa yang terjadi otomatis lebih dulu.
 */

/**
 * Tindakan mesin untuk sebuah sebab penolakan. `KUNCI_BENTROK` hanya diadopsi bila
 * [idKanonik] terisi; sebab yang tak dikenal menunggu operator.
 */
fun tindakanUntuk(sebab: String, idKanonik: String?): Tindakan = when {
    // Without a canonical id, KUNCI_BENTROK falls through to TUNGGU_OPERATOR.
    sebab == "KUNCI_BENTROK" && !idKanonik.isNullOrBlank() -> Tindakan.ADOPSI_ID
    sebab == "VERSI_LEBIH_TUA" -> Tindakan.TIMPA_DARI_SERVER
    sebab == "GAGAL_PROSES" -> Tindakan.ULANGI_NANTI
    else -> Tindakan.TUNGGU_OPERATOR
}

/**
 * Label tertulis: SATU kalimat tentang tindakan/efek otomatis, lalu apa yang menanti
 * operator (kalau ada).
 */
fun labelPenolakan(sebab: String, idKanonik: String? = null): String = when (tindakanUntuk(sebab, idKanonik)) {
    Tindakan.ADOPSI_ID -> "Kode sudah dipakai data lain di server — disatukan otomatis"
    Tindakan.TIMPA_DARI_SERVER -> "Angka di server lebih baru — PC ini menyesuaikan otomatis"
    Tindakan.ULANGI_NANTI -> "Server sedang sibuk — dicoba lagi otomatis"
    // Unknown causes, including KUNCI_BENTROK without an id, show the raw code to the operator.
    Tindakan.TUNGGU_OPERATOR -> "Perlu diperiksa: $sebab"
}
