@file:JvmName("TransaksiDaoKt")

package snr.keikopos.db.dao

/** Predikat filter untuk riwayat Pecah Stock. */
private const val PREDIKAT_CARI_PECAH_STOCK = """
    (LOWER(PecahStockHead.noTrx) LIKE LOWER('%' || :search || '%')
     OR LOWER(PecahStockHead.lokasi) LIKE LOWER('%' || :search || '%')
     OR LOWER(PecahStockHead.userId) LIKE LOWER('%' || :search || '%')
     OR EXISTS (SELECT 1 FROM PecahStockDetail d
                WHERE d.noTrx = PecahStockHead.noTrx
                  AND (LOWER(d.kodeBarang) LIKE LOWER('%' || :search || '%')
                       OR LOWER(d.namaBarang) LIKE LOWER('%' || :search || '%')))
     OR EXISTS (SELECT 1 FROM Users u
                WHERE u.userId = PecahStockHead.userId
                  AND LOWER(u.userName) LIKE LOWER('%' || :search || '%')))
    AND (:from IS NULL OR PecahStockHead.tanggal >= :from)
    AND (:to IS NULL OR PecahStockHead.tanggal <= :to)
"""
