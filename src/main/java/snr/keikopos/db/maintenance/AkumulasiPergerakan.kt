package snr.keikopos.db.maintenance

/**
 * Penggarap perhitungan pergerakan stok: tiap baris selalu ditambahkan ke bucket `all`, dan
 * juga ke bucket `after` bila tanggalnya sesudah [setelahTanggal].
 */
internal class AkumulasiPergerakan(private val setelahTanggal: String?) {
    var all: PergerakanStok = PergerakanStok()
        private set
    var after: PergerakanStok = PergerakanStok()
        private set

    /** Catat satu baris ber-qty [qty]. [keAll]/[keAfter] = cara menambahkan ke anggota [PergerakanStok] bucket `all`/`after`. */
    fun catat(
        qty: Double,
        tanggal: String?,
        keAll: PergerakanStok.(Double) -> PergerakanStok,
        keAfter: PergerakanStok.(Double) -> PergerakanStok,
    ) {
        // Each bucket is replaced by the value keAll or keAfter returns, never changed in place.
        all = keAll(all, qty)
        // Plain string comparison, so dates must share one sortable format. The test is strictly
        // greater: a row dated exactly on the cutoff, or with either date null, counts only in
        // all.
        if (setelahTanggal != null && tanggal != null && tanggal > setelahTanggal) {
            after = keAfter(after, qty)
        }
    }
}
