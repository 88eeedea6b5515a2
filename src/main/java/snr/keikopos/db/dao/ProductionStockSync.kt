package snr.keikopos.db.dao

import java.util.UUID
import kotlin.math.abs
import kotlin.time.Clock
import snr.keikopos.db.KeikoDatabase
import snr.keikopos.db.entities.StockEntity
import snr.keikopos.shared.laporan.KomponenStok

/** Toleransi perbandingan float (hindari tulis ulang jika nilai belum berubah). */
private const val EPS_PRODUKSI = 0.001

/**
 * Sinkronkan total output produksi ProductionResult ke StockEntity.produksi.
 *
 * Operasi idempotent: stok dihitung absolut dari Σ ProductionResult, bukan
 * delta inkremental.
 *
 * @param db database lokal
 * @param kodeProduk kode produk
 * @param lokasi lokasi stok (default `TK` jika null/blank)
 */
suspend fun sinkronkanProduksiKeStok(db: KeikoDatabase, kodeProduk: String, lokasi: String?) {
    // Both a null and a blank location fall back to "TK", so the sum and the stock lookup use the
    // same key.
    val lok = lokasi.takeUnless { it.isNullOrBlank() } ?: "TK"
    // A product with no stock row at this location gets a new row, as a note's stock move does.
    val baris: StockEntity = db.stockDao().selectByKodeDanLokasi(kodeProduk, lok)
        ?: StockEntity(id = UUID.randomUUID().toString(), kode = kodeProduk, lokasi = lok)
    if (baris.isDeleted != 0) return

    // The value is absolute, from the sum of live results, so calling this again gives the same
    // outcome.
    val produksiBaru = db.productionResultDao().sumQtyHidup(kodeProduk, lok)
    // Sets a default type before computing, because hitungStok receives the copy with that type.
    val tipeBaru = baris.tipeProduk ?: "BARANG_JADI"
    val stokBaru = hitungStok(baris.copy(produksi = produksiBaru, tipeProduk = tipeBaru))

    // Skips the write when production and stock both moved by less than 0.001 and the type is
    // unchanged, so no needless upsert or rowVersion bump.
    val nilaiTetap =
        abs(produksiBaru - baris.produksi) < EPS_PRODUKSI &&
            abs(stokBaru - baris.stok) < EPS_PRODUKSI &&
            baris.tipeProduk == tipeBaru
    if (nilaiTetap) return

    db.stockDao()
        .upsert(
            baris.copy(
                produksi = produksiBaru,
                tipeProduk = tipeBaru,
                stok = stokBaru,
                stokVal = stokBaru * baris.hpp,
                rowVersion = Clock.System.now().toEpochMilliseconds(),
                isSynced = 1,
            ),
        )
}

/** Stok hitung dari komponen mutasi baris Stock (rumus [KomponenStok.hitungStok]). */
private fun hitungStok(s: StockEntity): Double =
    KomponenStok(
        awal = s.awal, beli = s.beli, jual = s.jual, used = s.used, returBeli = s.returBeli,
        returJual = s.returJual, transferIn = s.transferIn, transferOut = s.transferOut,
        opname = s.opname, produksi = s.produksi, pecahMasuk = s.pecahMasuk, pecahKeluar = s.pecahKeluar,
    ).hitungStok
