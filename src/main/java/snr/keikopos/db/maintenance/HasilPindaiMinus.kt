package snr.keikopos.db.maintenance

/**
 * Hasil pemindaian baris minus untuk satu entitas bersaldo.
 *
 * @param baris baris yang akan ikut digeser.
 * @param terpotong jumlah baris minus yang tidak masuk [baris].
 */
data class HasilPindaiMinus(
    val baris: List<BarisMinus>,
    val terpotong: Int,
    val jumlahStok: Int,
    val jumlahHutang: Int,
    val jumlahPiutang: Int,
    val nilaiStok: Double,
    val nilaiHutang: Double,
    val nilaiPiutang: Double,
) {
    val jumlah: Int get() = jumlahStok + jumlahHutang + jumlahPiutang
    /**
     * A plain Double sum, e.g. 10.5 + 0.0 + 2.0 = 12.5; small rounding error can show when values
     * have many decimals.
     */
    val totalDigeser: Double get() = nilaiStok + nilaiHutang + nilaiPiutang

    /** True bila tak ada baris minus sama sekali. */
    val kosong: Boolean get() = jumlah == 0

    /**
     * The when has no else branch, so adding a JenisMinus value fails compilation here until it is
     * mapped to its count.
     */
    fun jumlahUntuk(jenis: JenisMinus): Int = when (jenis) {
        JenisMinus.STOK -> jumlahStok
        JenisMinus.HUTANG -> jumlahHutang
        JenisMinus.PIUTANG -> jumlahPiutang
    }

    /**
     * This when must stay in step with jumlahUntuk, so a new kind gets both a count and a value.
     */
    fun nilaiUntuk(jenis: JenisMinus): Double = when (jenis) {
        JenisMinus.STOK -> nilaiStok
        JenisMinus.HUTANG -> nilaiHutang
        JenisMinus.PIUTANG -> nilaiPiutang
    }
}
