package snr.keikopos.shared.penggajian

/**
 * OTAK MURNI modul Penggajian: hitung-gaji + komposisi jurnal akuntansi.
 *
 * MODEL: gaji neto bulanan = bruto − potongan − PPh21. Kas bon TERPISAH. Akuntansi: akru
 * Dr Biaya Gaji | Kr Hutang PPh21 | Kr Hutang Gaji; lalu bayar Dr Hutang Gaji | Kr Piutang Kas Bon
 * (dipotong) | Kr Kas/Bank.
 *
 * MURNI: tanpa I/O — input plain-object in → hasil keluar. Hitung rupiah → bulatkan 2 desimal.
 */
object HitungGaji {

    const val EPS = 0.01   // toleransi pembulatan rupiah (≤ 1 sen dianggap nol)

    /** Satu baris karyawan dalam bulan penggajian. */
    data class Baris(
        val gajiPokok: Double,
        val tunjangan: Double = 0.0,
        val potongan: Double = 0.0,   // di luar PPh21 (mis. BPJS karyawan, iuran pribadi)
        val pph21: Double = 0.0,
    ) {
        /**
         * Bruto, brutoKenaPph and neto are computed fresh on each read and are not rounded;
         * rounding is done only by the callers.
         */
        val bruto: Double get() = gajiPokok + tunjangan
        val brutoKenaPph: Double get() = bruto - potongan
        val neto: Double get() = brutoKenaPph - pph21
    }

    /** Kas/kasbon karyawan = SUMBER POTONGAN (uang sudah keluar duluan; lunas bila dipotong-habis). */
    data class Bon(val id: String, val tanggal: String, val jumlah: Double)

    /** Hasil validasi satu baris: sah + daftar pesan kesalahan. */
    data class Periksa(val sah: Boolean, val pesan: List<String>)

    /** Validasi satu baris: angka wajar & tidak melebihi dasar-nya. */
    fun periksa(b: Baris): Periksa {
        val pesan = mutableListOf<String>()
        if (b.gajiPokok < 0) pesan += "Gaji pokok tidak boleh negatif."
        if (b.tunjangan < 0) pesan += "Tunjangan tidak boleh negatif."
        if (b.potongan < 0) pesan += "Potongan tidak boleh negatif."
        /**
         * EPS lets values that only differ by a rounding sen through, so potongan equal to bruto
         * plus 0.01 still passes.
         */
        if (b.potongan > b.bruto + EPS) {
            pesan += "Potongan (${bulat(b.potongan)}) melebihi bruto (${bulat(b.bruto)})."
        }
        if (b.pph21 < 0) pesan += "PPh 21 tidak boleh negatif."
        if (b.pph21 > b.brutoKenaPph + EPS) {
            pesan += "PPh 21 (${bulat(b.pph21)}) melebihi penghasilan kena PPh (${bulat(b.brutoKenaPph)})."
        }
        return Periksa(pesan.isEmpty(), pesan)
    }

    /** Total bulanan (untuk header rekap + jurnal akrual). */
    data class Rekap(
        val totalBruto: Double,
        val totalTunjangan: Double,
        val totalPotongan: Double,
        val totalPph: Double,
        val totalNeto: Double,
    )

    fun rekap(baris: List<Baris>): Rekap {
        val bruto = baris.sumOf { it.bruto }
        return Rekap(
            totalBruto = bulat(bruto),
            totalTunjangan = bulat(baris.sumOf { it.tunjangan }),
            totalPotongan = bulat(baris.sumOf { it.potongan }),
            totalPph = bulat(baris.sumOf { it.pph21 }),
            totalNeto = bulat(baris.sumOf { it.neto }),
        )
    }

    /** Status bayar. `dibayar` = yang sudah dibayarkan; `pelunasan` = opsional, default 0.0. */
    enum class Status { BELUM, SEBAGIAN, LUNAS }

    fun sisaGaji(neto: Double, dibayar: Double, pelunasan: Double = 0.0): Double {
        // Any remainder under one sen is clamped to zero, and an overpayment also gives zero,
        // never a negative value.
        val s = bulat(neto - dibayar - pelunasan)
        return if (s < EPS) 0.0 else s
    }

    /** Kelebihan bayar = (dibayar + pelunasan) − neto. */
    fun lebihBayar(neto: Double, dibayar: Double, pelunasan: Double = 0.0): Double {
        // This is the same difference as in sisaGaji. A value below minus one sen means
        // overpayment, e.g. neto 1000 and dibayar 1000.50 gives 0.50.
        val l = bulat(neto - dibayar - pelunasan)  // negatif bila lebih
        return if (l < -EPS) bulat(-l) else 0.0
    }

    fun status(neto: Double, dibayar: Double, pelunasan: Double = 0.0): Status {
        val total = bulat(dibayar + pelunasan)
        // Paying nothing, or a sen or less, counts as not yet paid, even when neto is zero.
        if (total <= EPS) return Status.BELUM
        return if (sisaGaji(neto, dibayar, pelunasan) <= EPS) Status.LUNAS else Status.SEBAGIAN
    }

    /** Potongan per bon (bon terlama dipotong dulu). */
    data class Potongan(val bonId: String, val tanggal: String, val jumlah: Double)

    /**
     * Alokasi "potong dari kas bon": kurangi bon terlama-dulu sampai `mauPotong` habis atau saldo bon
     * habis. `sampaiTanggal` (opsional): buang bon yg tanggalnya > sampaiTanggal.
     * Kembalikan daftar potongan + sisa yang TIDAK terpotong (saat bon kurang).
     */
    fun alokasiKasBon(bon: List<Bon>, mauPotong: Double, sampaiTanggal: String? = null):
        Pair<List<Potongan>, Double> {
        if (mauPotong <= EPS) return Pair(emptyList(), 0.0)
        var sisaMau = mauPotong
        val hasil = mutableListOf<Potongan>()
        /**
         * Dates are compared as plain strings, so the cutoff and the oldest-first order are only
         * right when every date uses one sortable format of equal width. Sorting by id as well
         * keeps the order fixed when two bons share a date.
         */
        val urut = bon
            .filter { sampaiTanggal == null || it.tanggal <= sampaiTanggal }
            .sortedWith(compareBy({ it.tanggal }, { it.id }))
        for (b in urut) {
            if (sisaMau <= EPS) break
            // Each bon gives at most its own balance, e.g. bons of 300 and 500 against 600 give
            // 300 then 300, with nothing left over.
            val ambil = minOf(b.jumlah, sisaMau)
            // A bon with zero or negative balance is skipped, so it never shows up as a potongan.
            if (ambil <= EPS) continue
            hasil += Potongan(b.id, b.tanggal, bulat(ambil))
            sisaMau = bulat(sisaMau - ambil)
        }
        /**
         * A shortfall of a sen or less counts as fully cut, so rounding leftovers are not reported
         * as an uncut remainder.
         */
        return Pair(hasil, if (sisaMau < EPS) 0.0 else bulat(sisaMau))
    }

    /** Sisa saldo bon (piutang karyawan) = total bon − total sudah dipotong. ≥ 0. */
    fun sisaKasBon(totalBon: Double, totalDipotong: Double): Double {
        val s = bulat(totalBon - totalDipotong)
        return if (s < EPS) 0.0 else s
    }

    // ===== JURNAL (komposisi debit/kredit) =====

    data class JurnalAkrual(val debitBiayaGaji: Double, val kreditHutangPph21: Double, val kreditHutangGaji: Double)
    data class JurnalBayar(val debitHutangGaji: Double, val kreditPiutangBon: Double, val kreditKasBank: Double)

    /** Jurnal akru bulan: Dr Biaya Gaji = bruto − potongan; Kr Hutang PPh21; Kr Hutang Gaji = neto. */
    fun jurnalAkrual(rekap: Rekap) =
        JurnalAkrual(
            debitBiayaGaji = bulat(rekap.totalBruto - rekap.totalPotongan),
            kreditHutangPph21 = rekap.totalPph,
            kreditHutangGaji = rekap.totalNeto,
        )

    /** Jurnal bayar 1 karyawan: Dr Hutang Gaji = bayar penuh; Kr Piutang Bon = kas bon dipotong; sisanya Kr Bank. */
    fun jurnalBayar(jumlah: Double, potongBon: Double = 0.0): JurnalBayar {
        /**
         * If potongBon exceeds jumlah it is capped at jumlah, so the bank credit never goes
         * negative; e.g. jumlah 500, potongBon 700 gives 500 / 500 / 0. A negative jumlah makes
         * coerceIn throw, because the range would be empty.
         */
        val pb = bulat(potongBon.coerceIn(0.0, jumlah))
        return JurnalBayar(bulat(jumlah), pb, bulat(jumlah - pb))
    }

    /** Jurnal kas bon keluar: Dr Piutang Bon = Kr Bank. */
    fun jurnalKasBon(jumlah: Double) = Pair(bulat(jumlah), bulat(jumlah))   // (drPiutang, krBank)

    /**
     * This rounds to 2 decimals, half away from zero, e.g. 10.005 becomes 10.01 when the double is
     * not slightly below it.
     */
    private fun bulat(v: Double): Double = kotlin.math.sign(v) * kotlin.math.floor(kotlin.math.abs(v) * 100.0 + 0.5) / 100.0
    internal fun bedaKecil(a: Double, b: Double): Boolean = kotlin.math.abs(a - b) <= EPS
}
