package snr.keikopos.db.dao

import snr.keikopos.db.entities.BarangMultiPriceEntity

/**
 * Menyimpan MultiPrice yang datang dari server ke basis data perangkat ini.
 *
 * Baris dengan kode atau satuan kosong langsung di-upsert. Selain itu, dicari
 * baris AKTIF lain dengan kode yang sama dan satuan yang sama tanpa memandang
 * huruf besar-kecil (kembar ejaan, mis. "Pcs"/"pcs"):
 * - bila harga semuanya sama dengan baris masuk, baris lokal itu dihapus
 *   (versinya dinaikkan) lalu baris masuk di-upsert;
 * - bila ada harga yang berbeda, baris masuk dilewati dan hanya dicatat ke
 *   log, sehingga baris aktif lokal tidak pernah tertimpa diam-diam.
 */
suspend fun BarangMultiPriceDao.simpanMultiPriceDariServer(
    list: List<BarangMultiPriceEntity>
) {
    for (masuk in list) {
        val kode = masuk.kode?.trim().orEmpty()
        val satuan = masuk.satuan?.trim().orEmpty()
        if (kode.isNotEmpty() && satuan.isNotEmpty()) {
            // The incoming row's own id is excluded, so a row already stored under that id is
            // overwritten by the upsert rather than treated as a spelling twin.
            val aktifBerebut = selectByKodeIncludeDeleted(kode).filterNot { it.id == masuk.id }.filter {
                it.isDeleted == 0 &&
                    it.satuan?.trim().equals(satuan, ignoreCase = true)
            }
            if (aktifBerebut.isNotEmpty()) {
                val harga = masuk.harga ?: 0.0
                // Null prices count as 0.0 on both sides, so a null local price matches an
                // incoming 0.0.
                val sesamaHarga = aktifBerebut.all { (it.harga ?: 0.0) == harga }
                if (!sesamaHarga) {
                    println(
                        "[MultiPrice] '${masuk.kode}/${masuk.satuan}' dilewati: ada baris kembar ejaan " +
                            "dengan harga berbeda (${aktifBerebut.joinToString { "${it.satuan}=${it.harga}" }}) " +
                            "— keputusan harga diserahkan ke pemilik data"
                    )
                    // The skip bypasses the upsert too, so the incoming row is not stored at all.
                    continue
                }
                // Harga sama: baris lokal dihapus dengan versi yang lebih baru
                // dari versinya sendiri, baris masuk yang disimpan.
                for (lokal in aktifBerebut) {
                    // The current time is used unless the local version is already ahead of the
                    // clock. For example, rowVersion 2000 with a clock of 1500 gives 2001.
                    val versiPutusan = maxOf(
                        System.currentTimeMillis(),
                        lokal.rowVersion + 1
                    )
                    deleteById(lokal.id, versiPutusan)
                }
            }
        }
        // Baris dari server disimpan dengan tanda sudah tersinkron.
        upsert(masuk.copy(isSynced = 1))
    }
}
