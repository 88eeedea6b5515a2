package snr.keikopos.shared.point

import snr.keikopos.db.dao.CustomerDao
import snr.keikopos.db.dao.JualDao
import snr.keikopos.db.entities.CustomerEntity

/** Total delta ledger point milik satu pelanggan. */
suspend fun ledgerPointPelanggan(
    jualDao: JualDao,
    kodePelanggan: String,
): Double = jualDao.sumPointLedgerByCustomer(kodePelanggan)

/**
 * Segarkan cache-turunan point pelanggan dari ledger.
 *
 * Nilai point = `point_awal + SUM(delta ledger)`. Kolom `customer.point`
 * hanya snapshot yang DITURUNKAN di sini dari ledger.
 *
 * @return entity customer yang ditulis ulang, atau null bila kode kosong,
 *   pelanggan tidak ada, atau point-nya sudah sesuai ledger.
 */
suspend fun segarkanPointTurunan(
    customerDao: CustomerDao,
    jualDao: JualDao,
    kodePelanggan: String,
): CustomerEntity? {
    // Trimming first lets a code padded with spaces still find its row; a blank code returns null
    // without a query.
    val kode = kodePelanggan.trim()
    if (kode.isBlank()) return null
    val baris = customerDao.selectByKode(kode) ?: return null
    return tulisPointTurunan(customerDao, jualDao, baris)
}

/** Hitung point dari ledger, tulis bila beda. */
suspend fun tulisPointTurunan(
    customerDao: CustomerDao,
    jualDao: JualDao,
    baris: CustomerEntity,
): CustomerEntity? {
    val ledger = ledgerPointPelanggan(jualDao, baris.kode)
    // The stored point is ignored here; only the baseline plus the ledger sum decide the new
    // value.
    val pointBaru = PointPelanggan.pointTurunan(baris.pointAwal, ledger)
    // Sudah sebanding (toleransi presisi) -> tak perlu tulis ulang pemicu sync.
    if (kotlin.math.abs(pointBaru - (baris.point ?: 0.0)) < 1e-4) return null
    // Row version must strictly increase and track wall-clock time, e.g. version 1700000000500 at
    // clock 1700000000000 gives 1700000000501; a backwards clock never lowers it.
    val max = maxOf(baris.rowVersion + 1L, System.currentTimeMillis())
    // Clearing isSynced marks the row for the next sync push; only the point and version fields
    // change.
    val baru = baris.copy(point = pointBaru, rowVersion = max, isSynced = 0)
    customerDao.upsert(baru)
    return baru
}

/**
 * Selaraskan `point_awal` semua pelanggan aktif agar
 * `point_awal + SUM(ledger) == point`. Sesudah ini
 * [segarkanPointTurunan] menghasilkan saldo yang sama dengan `point`.
 * Mengembalikan jumlah pelanggan yang point_awal-nya ditulis ulang.
 */
suspend fun selaraskanPointAwalDenganLedger(
    customerDao: CustomerDao,
    jualDao: JualDao,
): Int {
    var berubah = 0
    customerDao.selectAllList().forEach { baris ->
        if (baris.isDeleted == 1) return@forEach
        val ledger = ledgerPointPelanggan(jualDao, baris.kode)
        val baselineBaru = PointPelanggan.pointAwalDariPoint(baris.point, ledger)
        // Same 1e-4 tolerance as the point check, so rows already in line are not rewritten or
        // re-synced.
        if (kotlin.math.abs(baselineBaru - (baris.pointAwal ?: 0.0)) < 1e-4) return@forEach
        val max = maxOf(baris.rowVersion + 1L, System.currentTimeMillis())
        customerDao.upsert(baris.copy(pointAwal = baselineBaru, rowVersion = max, isSynced = 0))
        berubah++
    }
    return berubah
}
