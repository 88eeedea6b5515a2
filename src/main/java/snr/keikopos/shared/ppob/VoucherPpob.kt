package snr.keikopos.shared.ppob

/**
 * Pengelompokan + aturan jual voucher PPOB.
 *
 * Nama voucher memuat DUA hal: brand (di depan) dan wilayah/zona (di dalam
 * `(...)` atau kata wilayah polosan di nama). Keduanya jadi sumbu
 * pengelompokan per (brand, wilayah).
 */
object VoucherPpob {

    /**
     * Brand yang dikenali dengan dua kata di depan. Dicek lebih dulu dari
     * [BRAND_SATU_KATA] supaya "Steam Wallet ..." tidak terpotong jadi brand "STEAM".
     */
    private val BRAND_DUA_KATA = listOf(
        "STEAM WALLET",
        "RAZER GOLD",
        "GOOGLE PLAY",
    )

    /** Brand satu kata yang dikenali di awal nama voucher. */
    private val BRAND_SATU_KATA = listOf(
        "TELKOMSEL", "TRI", "INDOSAT", "AXIS", "SMARTFREN",
        "XL", "BY.U", "ITUNES", "GRAB",
    )

    /** Brand operator pulsa -- satu-satunya brand yang lolos [layakJual]. */
    val BRAND_OPERATOR = setOf(
        "TELKOMSEL", "TRI", "INDOSAT", "AXIS", "SMARTFREN", "XL", "BY.U",
    )

    /** Zona bawaan yang boleh dijual bila pemanggil tidak memberi daftar sendiri. */
    val ZONA_BALI = setOf(
        "BALI - NUSA TENGGARA ZONA 1",
        "BALI - NUSA TENGGARA ZONA 2",
        "BALI - NUSA TENGGARA ZONA 2 BARU",
        "BALI - NUSA TENGGARA ZONA 3 BARU",
        "BALI - NUSA TENGGARA ZONA 4 BARU",
        "BALI NUSRA ZONA 1",
        "JATIM BALI NUSRA",
        "JAWA - BALI - LOMBOK ZONA 3",
        "JAWA LOMBOK",
    )

    /**
     * Kata wilayah yang bisa muncul polosan di nama voucher (bukan di
     * dalam kurung -- itu ditangani [wilayahDari]).
     */
    private val KATA_WILAYAH = listOf(
        "NUSA TENGGARA", "KALIMANTAN", "SUMATERA", "SUMATRA", "SULAWESI",
        "PAPUA", "MALUKU", "JABODETABEK", "KALISUMAPA", "CJEJBN",
        "SUMBAGSEL", "JAKARTA", "BANTEN", "SUKABUMI", "BANYUWANGI",
        "PROBOLINGGO", "SALATIGA", "MADURA", "SULUTRA", "JABO", "JAWA",
        "BALI", "LOMBOK", "NUSRA", "JAYA",
    )

    enum class JenisVoucher { PULSA, DATA }

    /** Voucher adalah kategori "voucher" (case/spasi toleran). */
    fun apakahVoucher(kategori: String?): Boolean =
        kategori?.trim()?.lowercase() == "voucher"

    /**
     * Wilayah yang ditulis di akhiran nama, `"... (BALI)"` -> `"BALI"`.
     * `null` bila nama tidak berakhiran format tsb.
     */
    fun wilayahDari(nama: String): String? {
        val n = nama.trim()
        if (n.isEmpty()) return null
        val akhirKurung = n.lastIndexOf(')')
        // The parentheses must close the name. "XL (BALI) 5000" has text after ")", so it returns
        // null and plain region words are tried instead.
        if (akhirKurung == -1 || n.substring(akhirKurung + 1).trim().isNotEmpty()) return null
        val bukaKurung = n.substring(0, akhirKurung).lastIndexOf('(')
        if (bukaKurung == -1) return null
        return n.substring(bukaKurung + 1, akhirKurung).trim().ifEmpty { null }
    }

    fun kelompok(nama: String): KelompokVoucher =
        if (wilayahEfektif(nama) != null) KelompokVoucher.ZONA else KelompokVoucher.UMUM

    /**
     * Brand dari depan nama (setelah awalan "Aktivasi Voucher"/"Voucher"
     * dibuang): brand dikenal bila cocok, selain itu token pertama huruf besar.
     */
    fun brandDari(nama: String): String {
        val n = nama.trim()
        if (n.isEmpty()) return "(TANPA BRAND)"
        // The prefixes are removed case-sensitively, longest first. "voucher xl" keeps "voucher"
        // and yields brand VOUCHER.
        val tanpaAwalan = n.removePrefix("Aktivasi Voucher").removePrefix("Voucher").trim()
        if (tanpaAwalan.isEmpty()) return "(TANPA BRAND)"
        for (brand in BRAND_DUA_KATA) {
            // This is a plain prefix test, not a whole-word one. "Triple ..." yields TRI and "XLS
            // ..." yields XL.
            if (tanpaAwalan.startsWith(brand, ignoreCase = true)) return brand
        }
        for (brand in BRAND_SATU_KATA) {
            if (tanpaAwalan.startsWith(brand, ignoreCase = true)) return brand
        }
        tanpaAwalan.split(" ").firstOrNull()?.trim()?.let { tokenPertama ->
            return tokenPertama.uppercase()
        }
        return "(TANPA BRAND)"
    }

    /**
     * Voucher aktif dikelompokkan per (brand, wilayah). Urutan: brand A-Z,
     * grup tanpa wilayah lebih dulu, lalu wilayah A-Z.
     */
    fun susun(produk: List<ProdukPpob>): List<GrupVoucher> {
        val voucherAktif = produk.filter { it.aktif && apakahVoucher(it.kategori) }
        // The region here uses the default ZONA_BALI preference, so grouping can differ from a
        // layakJual call made with another zonaBoleh.
        val grup = voucherAktif.groupBy { produk ->
            val brand = brandDari(produk.nama)
            val wilayah = wilayahEfektif(produk.nama)
            Pair(brand, wilayah)
        }
        return grup.map { (key, produkGrup) ->
            val (brand, wilayah) = key
            // Items are ordered by raw name, so uppercase letters sort before lowercase.
            GrupVoucher(brand, wilayah, produkGrup.sortedBy { it.nama })
        }.sortedWith(
            compareBy<GrupVoucher> { it.brand.lowercase() }
                .thenByDescending { it.wilayah == null }
                .thenBy { it.wilayah?.lowercase() ?: "" },
        )
    }

    /** Trim, rapatkan spasi, huruf besar. */
    fun normal(teks: String): String =
        Regex("\\s+").replace(teks.trim(), " ").uppercase()

    /**
     * Wilayah efektif: akhiran dalam kurung bila ada, selain itu kata
     * wilayah polosan di nama. Bila ada beberapa, yang tercantum di
     * [zonaBoleh] didahulukan.
     */
    fun wilayahEfektif(nama: String, zonaBoleh: Set<String> = ZONA_BALI): String? {
        wilayahDari(nama)?.let { return it }
        val u = normal(nama)
        if (u.isEmpty()) return null
        // Kata wilayah harus cocok sebagai kata utuh, bukan substring.
        val cocok = KATA_WILAYAH.filter { Regex("""\b${Regex.escape(it)}\b""").containsMatchIn(u) }
        if (cocok.isEmpty()) return null
        // Any whole word NON overrides the zone preference. "XL NON JAWA 10000" gives "NON JAWA",
        // which matches no zone name, so it sells only when zonaBoleh is empty.
        if (Regex("""\bNON\b""").containsMatchIn(u)) return "NON ${cocok.first()}"
        // A zone counts as preferred when its normalized name merely contains the word. "BALI" is
        // preferred because it appears in "BALI - NUSA TENGGARA ZONA 1". Ties go to KATA_WILAYAH
        // order, so multi-word entries listed earlier win.
        val disukai = cocok.firstOrNull { k -> zonaBoleh.any { normal(it).contains(k) } }
        return disukai ?: cocok.first()
    }

    /**
     * Wilayah boleh dijual bila kosong (voucher umum), [zonaBoleh] kosong,
     * atau wilayah sama dengan salah satu zona di [zonaBoleh].
     */
    fun wilayahDijual(wilayah: String?, zonaBoleh: Set<String> = ZONA_BALI): Boolean {
        // A null or blank region is treated as a general voucher and is always allowed.
        val w = wilayah?.takeIf { !it.isBlank() }?.let { normal(it) } ?: return true
        if (zonaBoleh.isEmpty()) return true
        return zonaBoleh.any { normal(it) == w }
    }

    /** DATA bila nama menyebut kuota, PULSA bila ada nominal 4+ digit, selain itu `null`. */
    fun jenisVoucher(nama: String): JenisVoucher? {
        val n = nama.lowercase()
        if (listOf("gb", "mb", "kuota", "internet", "unlimited").any { n.contains(it) }) {
            return JenisVoucher.DATA
        }
        // Dots are stripped first, so "5.000" counts as a 4-digit nominal, while "500" gives null.
        // The DATA check runs earlier, so any name with "gb" or "mb" anywhere is DATA even if it
        // has a nominal.
        return if (Regex("\\d{4,}").containsMatchIn(n.replace(".", ""))) JenisVoucher.PULSA else null
    }

    /** Voucher operator berjenis pulsa/data yang wilayahnya boleh dijual. */
    fun layakJual(nama: String, kategori: String?, zonaBoleh: Set<String> = ZONA_BALI): Boolean {
        if (!apakahVoucher(kategori)) return false
        // Non-operator brands such as GOOGLE PLAY or GRAB are always rejected here.
        if (brandDari(nama) !in BRAND_OPERATOR) return false
        if (jenisVoucher(nama) == null) return false
        return wilayahDijual(wilayahEfektif(nama, zonaBoleh), zonaBoleh)
    }

    /**
     * Inactive products are never sellable, whatever their name or zone.
     */
    fun layakJual(produk: ProdukPpob, zonaBoleh: Set<String> = ZONA_BALI): Boolean =
        produk.aktif && layakJual(produk.nama, produk.kategori, zonaBoleh)
}
