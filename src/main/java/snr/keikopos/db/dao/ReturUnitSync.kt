package snr.keikopos.db.dao

import snr.keikopos.db.entities.BarangUnitEntity
import snr.keikopos.db.entities.ReturBeliDetailEntity
import snr.keikopos.db.entities.ReturJualDetailEntity

// ── Helper lokal ─────────────────────────────────────────────

/**
 * Lokasi efektif untuk operasi retur. Jika lokasi null/blank,
 * fallback ke "TK" (lokasi default).
 */
private fun lokasiRetur(lokasi: String?): String = lokasi?.ifBlank { null } ?: "TK"

/**
 * Cari BarangUnitEntity yang terkait dengan sebuah baris detail retur:
 *  - unit_id  → langsung selectById (paling presisi).
 *  - barcode  → selectByBarcode.
 *  - fallback → unit TERSEDIA pertama untuk kode_barang.
 */
private suspend fun unitUntukDetail(
    unitId: String?, barcode: String?, kodeBarang: String?, unitDao: BarangUnitDao
): BarangUnitEntity? {
    // Priority is strict: when unitId is given but not found, the result is null and barcode and
    // kodeBarang are not tried.
    if (unitId != null) return unitDao.selectById(unitId)
    if (barcode != null) return unitDao.selectByBarcode(barcode)
    if (kodeBarang != null) return unitDao.selectByBarangAndStatus(kodeBarang, "TERSEDIA").firstOrNull()
    return null
}

/**
 * Sesuaikan stok SATU baris batch_stock untuk (kodeBarang, noBatch, lokasi)
 * sebesar qty — bisa tambah maupun kurang (pengurangan dibatasi minimal 0).
 *
 * No-op diam-diam (tanpa throw) bila noBatch null/blank, batch tidak ditemukan,
 * qty 0, atau terjadi error — error hanya dicetak ke log agar error batch tidak
 * membatalkan seluruh transaksi.
 */
suspend fun sesuaikanBatchStokRetur(
    batchStockDao: BatchStockDao,
    kodeBarang: String,
    noBatch: String?,
    lokasi: String,
    qty: Double,
    tambah: Boolean
) {
    if (noBatch.isNullOrBlank() || qty == 0.0) return
    try {
        // A missing batch for this (kode, noBatch, lokasi) returns quietly without creating one,
        // so stock for an unknown batch is dropped.
        val batch = batchStockDao.selectByBarcodeAndBatch(kodeBarang, noBatch, lokasi) ?: return
        // Only the subtraction is clamped: stok 3 minus qty 5 stores 0, while stok 3 plus qty 5
        // stores 8.
        val stokBaru = if (tambah) batch.stok + qty else (batch.stok - qty).coerceAtLeast(0.0)
        // isSynced = 0 marks the row as changed so it is picked up for syncing again.
        batchStockDao.upsert(batch.copy(stok = stokBaru, isSynced = 0, rowVersion = System.currentTimeMillis()))
    } catch (e: Exception) {
        println("[ReturUnitSync] sesuaikanBatchStokRetur gagal ($kodeBarang/$noBatch): ${e.message}")
    }
}

// ── Retur Jual ───────────────────────────────────────

/**
 * Core engine unit & variant untuk retur jual.
 *
 * masuk = true  → baris retur DIPROSES (unit → TERSEDIA, stok +).
 * masuk = false → baris retur DIBATALKAN (unit → TERJUAL, stok -).
 *
 * Dua fase terpisah & sequential: fase unit/varian selesai seluruhnya sebelum
 * fase batch, lalu stok disinkron ulang dari varian untuk setiap kode barang.
 */
private suspend fun ubahUnitVarianReturJual(
    details: List<ReturJualDetailEntity>,
    unitDao: BarangUnitDao,
    varianDao: BarangVarianDao,
    batchStockDao: BatchStockDao,
    stockDao: StockDao,
    masuk: Boolean
) {
    val now = System.currentTimeMillis()
    // The direction multiplies qty: applying a return of qty 3 adds 3, and cancelling it subtracts
    // 3.
    val arah = if (masuk) 1.0 else -1.0
    val statusUnit = if (masuk) "TERSEDIA" else "TERJUAL"

    // ── Fase 1: update BarangUnitEntity & BarangVarianEntity ───────────
    details.forEach { d ->
        if (d.isDeleted != 0) return@forEach
        val qty = d.qty ?: 0.0
        if (qty == 0.0) return@forEach
        val kode = d.kodeBarang
        if (d.varianId != null) {
            val varian = varianDao.selectById(d.varianId) ?: return@forEach
            // Stock is clamped at 0, so cancelling after a clamp does not restore the original
            // value: stok 2, cancel qty 5 gives 0, and re-applying qty 5 then gives 5, not 2.
            varianDao.updateStok(varian.id, (varian.stok + arah * qty).coerceAtLeast(0.0), now)
            // The variant's barcode picks the unit when unitId is null; a missing unit is
            // tolerated here because the variant was already updated.
            val unit = unitUntukDetail(d.unitId, varian.barcode, null, unitDao)
            if (unit != null) {
                unitDao.updateStok(unit.id, (unit.stok + arah * qty).coerceAtLeast(0.0), now)
                unitDao.updateStatus(unit.id, statusUnit, now)
            }
        } else {
            // Without a variant, a null unitId falls back to the first TERSEDIA unit of the kode,
            // so the chosen unit depends on query order.
            val unit = unitUntukDetail(d.unitId, null, kode, unitDao) ?: return@forEach
            unitDao.updateStok(unit.id, (unit.stok + arah * qty).coerceAtLeast(0.0), now)
            unitDao.updateStatus(unit.id, statusUnit, now)
        }
    }

    // ── Fase 2: BatchStockEntity (qty penuh per baris) ──
    details.forEach { d ->
        if (d.isDeleted != 0) return@forEach
        // Rows without kodeBarang still went through phase 1 when they had a variant or unitId,
        // but they get no batch change and no re-sync.
        val kode = d.kodeBarang ?: return@forEach
        // Phase 2 ignores the qty == 0 skip and the variant lookup of phase 1; zero qty is
        // filtered inside sesuaikanBatchStokRetur, and a row whose variant was missing still
        // changes its batch.
        sesuaikanBatchStokRetur(batchStockDao, kode, d.noBatch, lokasiRetur(d.lokasi), d.qty ?: 0.0, masuk)
    }

    // Only non-deleted rows feed the re-sync; distinct() downstream means a kode repeated across
    // rows is recomputed once, after all unit, variant and batch writes are done.
    syncStockFromVariantsUntuk(details.mapNotNull { it.takeIf { d -> d.isDeleted == 0 }?.kodeBarang }, stockDao, varianDao)
}

/**
 * Saat return_jual dibuat: unit yang dikembalikan berubah menjadi TERSEDIA,
 * variant stok++, batch stok (no_batch+lokasi) ++,
 * lalu stok tersinkron ulang dari varian.
 */
suspend fun terapkanUnitVarianBatchReturJual(
    details: List<ReturJualDetailEntity>,
    unitDao: BarangUnitDao,
    varianDao: BarangVarianDao,
    batchStockDao: BatchStockDao,
    stockDao: StockDao
) = ubahUnitVarianReturJual(details, unitDao, varianDao, batchStockDao, stockDao, masuk = true)

/**
 * Saat return_jual dihapus (dibatalkan): unit yang dikembalikan berubah
 * menjadi TERJUAL, variant stok--, batch stok (no_batch+lokasi) --,
 * lalu stok tersinkron ulang dari varian.
 */
suspend fun batalkanUnitVarianBatchReturJual(
    details: List<ReturJualDetailEntity>,
    unitDao: BarangUnitDao,
    varianDao: BarangVarianDao,
    batchStockDao: BatchStockDao,
    stockDao: StockDao
) = ubahUnitVarianReturJual(details, unitDao, varianDao, batchStockDao, stockDao, masuk = false)

// ── Retur Beli ─────────────────────────────────────

/**
 * Core engine unit & variant untuk retur beli — arah BERLAWANAN dengan Retur Jual:
 * keluar = true (terapkan) → unit menjadi HABIS, stok unit/varian/batch BERKURANG;
 * keluar = false (batal)   → unit menjadi TERSEDIA, stok unit/varian/batch BERTAMBAH.
 *
 * Dua fase sequential dengan logika sama seperti ubahUnitVarianReturJual.
 */
private suspend fun ubahUnitVarianReturBeli(
    details: List<ReturBeliDetailEntity>,
    unitDao: BarangUnitDao,
    varianDao: BarangVarianDao,
    batchStockDao: BatchStockDao,
    stockDao: StockDao,
    keluar: Boolean
) {
    val now = System.currentTimeMillis()
    // This is the reverse of retur jual: applying a purchase return qty 2 subtracts 2, and
    // cancelling it adds 2.
    val arah = if (keluar) -1.0 else 1.0
    // A cancelled purchase return sets the unit to TERSEDIA even when its stock was already 0
    // before the return.
    val statusUnit = if (keluar) "HABIS" else "TERSEDIA"

    // ── Fase 1: update BarangUnitEntity & BarangVarianEntity ──
    details.forEach { d ->
        if (d.isDeleted != 0) return@forEach
        val qty = d.qty ?: 0.0
        if (qty == 0.0) return@forEach
        val kode = d.kodeBarang
        if (d.varianId != null) {
            val varian = varianDao.selectById(d.varianId) ?: return@forEach
            varianDao.updateStok(varian.id, (varian.stok + arah * qty).coerceAtLeast(0.0), now)
            val unit = unitUntukDetail(d.unitId, varian.barcode, null, unitDao)
            if (unit != null) {
                unitDao.updateStok(unit.id, (unit.stok + arah * qty).coerceAtLeast(0.0), now)
                unitDao.updateStatus(unit.id, statusUnit, now)
            }
        } else {
            val unit = unitUntukDetail(d.unitId, null, kode, unitDao) ?: return@forEach
            unitDao.updateStok(unit.id, (unit.stok + arah * qty).coerceAtLeast(0.0), now)
            unitDao.updateStatus(unit.id, statusUnit, now)
        }
    }

    // ── Fase 2: BatchStockEntity — qty penuh per baris, berkurang bila keluar ──
    details.forEach { d ->
        if (d.isDeleted != 0) return@forEach
        val kode = d.kodeBarang ?: return@forEach
        // tambah is the inverse of keluar, so the batch moves in the same direction as the unit
        // and the variant.
        sesuaikanBatchStokRetur(batchStockDao, kode, d.noBatch, lokasiRetur(d.lokasi), d.qty ?: 0.0, tambah = !keluar)
    }

    syncStockFromVariantsUntuk(details.mapNotNull { it.takeIf { d -> d.isDeleted == 0 }?.kodeBarang }, stockDao, varianDao)
}

/** Saat retur_beli dibuat: unit/varian berkurang (keluar dari stok), batch berkurang,
 *  lalu stok tersinkron ulang dari varian. */
suspend fun terapkanUnitVarianBatchReturBeli(
    details: List<ReturBeliDetailEntity>, unitDao: BarangUnitDao, varianDao: BarangVarianDao,
    batchStockDao: BatchStockDao, stockDao: StockDao
) = ubahUnitVarianReturBeli(details, unitDao, varianDao, batchStockDao, stockDao, keluar = true)

/** Saat retur_beli dihapus (dibatalkan): unit/varian kembali berstok, batch kembali,
 *  lalu stok tersinkron ulang dari varian. */
suspend fun batalkanUnitVarianBatchReturBeli(
    details: List<ReturBeliDetailEntity>, unitDao: BarangUnitDao, varianDao: BarangVarianDao,
    batchStockDao: BatchStockDao, stockDao: StockDao
) = ubahUnitVarianReturBeli(details, unitDao, varianDao, batchStockDao, stockDao, keluar = false)

// ── Private sync helper ────────────────────────────────────────────────────

private suspend fun syncStockFromVariantsUntuk(
    kodeList: List<String>, stockDao: StockDao, varianDao: BarangVarianDao
) {
    kodeList.distinct().forEach { kode ->
        try {
            // Each kode is synced in its own try, so one failure is logged and skipped without
            // stopping the remaining codes or undoing the earlier writes.
            syncStockFromVariants(kode, stockDao, varianDao = varianDao)
        } catch (e: Exception) {
            println("[ReturUnitSync] syncStockFromVariants($kode) gagal: ${e.message}")
        }
    }
}
