package snr.keikopos.shared.repository

import java.util.UUID
import snr.keikopos.db.dao.StockDao
import snr.keikopos.db.entities.StockEntity
import snr.keikopos.shared.laporan.KomponenStok

/** Kolom mutasi baris Stock yang digeser oleh nota jual/beli/retur, transfer, pecah dan pemakaian. */
internal enum class KolomStokNota {
    BELI, JUAL, RETUR_BELI, RETUR_JUAL, TRANSFER_IN, TRANSFER_OUT, PECAH_MASUK, PECAH_KELUAR, USED
}

/** Lokasi stok sebuah baris nota; kosong = "TK" (lokasi bawaan). */
internal fun lokasiStokNota(lokasi: String?): String = lokasi?.ifBlank { null } ?: "TK"

/**
 * Geser satu kolom mutasi Stock (kode, lokasi) sebesar [qty] (negatif = batalkan), lalu hitung
 * ulang stok dan nilainya dengan rumus [KomponenStok]. Baris yang belum ada dibuat. Pada
 * pembelian yang masuk, [hppMasuk] > 0 menjadi lastHpp dan hpp dirata-rata tertimbang.
 */
internal suspend fun geserStokNota(
    stockDao: StockDao,
    kode: String?,
    lokasi: String?,
    kolom: KolomStokNota,
    qty: Double,
    hppMasuk: Double? = null,
) {
    val k = kode?.trim().orEmpty()
    // A blank code or zero qty does nothing, and no Stock row is created.
    if (k.isEmpty() || qty == 0.0) return
    val lok = lokasiStokNota(lokasi)
    val lama = stockDao.selectByKodeDanLokasi(k, lok)
        ?: StockEntity(id = UUID.randomUUID().toString(), kode = k, lokasi = lok)
    var baru = when (kolom) {
        KolomStokNota.BELI -> lama.copy(beli = lama.beli + qty)
        KolomStokNota.JUAL -> lama.copy(jual = lama.jual + qty)
        KolomStokNota.RETUR_BELI -> lama.copy(returBeli = lama.returBeli + qty)
        KolomStokNota.RETUR_JUAL -> lama.copy(returJual = lama.returJual + qty)
        KolomStokNota.TRANSFER_IN -> lama.copy(transferIn = lama.transferIn + qty)
        KolomStokNota.TRANSFER_OUT -> lama.copy(transferOut = lama.transferOut + qty)
        KolomStokNota.PECAH_MASUK -> lama.copy(pecahMasuk = lama.pecahMasuk + qty)
        KolomStokNota.PECAH_KELUAR -> lama.copy(pecahKeluar = lama.pecahKeluar + qty)
        KolomStokNota.USED -> lama.copy(used = lama.used + qty)
    }
    // Only a positive purchase with a positive cost changes hpp and lastHpp. A cancellation
    // (negative qty) keeps them.
    if (kolom == KolomStokNota.BELI && qty > 0 && hppMasuk != null && hppMasuk > 0.0) {
        val stokSebelum = lama.stok
        // This uses stock before the shift. Example: 10 on hand at 1000 plus 5 bought at 1300
        // gives (10000 + 6500) / 15 = 1100. Zero or negative stock takes the incoming cost as is.
        val hppRata = if (stokSebelum > 0.0) {
            (stokSebelum * lama.hpp + qty * hppMasuk) / (stokSebelum + qty)
        } else {
            hppMasuk
        }
        baru = baru.copy(hpp = hppRata, lastHpp = hppMasuk)
    }
    val stok = KomponenStok(
        awal = baru.awal, beli = baru.beli, jual = baru.jual, used = baru.used,
        returBeli = baru.returBeli, returJual = baru.returJual, transferIn = baru.transferIn,
        transferOut = baru.transferOut, opname = baru.opname, produksi = baru.produksi,
        pecahMasuk = baru.pecahMasuk, pecahKeluar = baru.pecahKeluar,
    ).hitungStok
    // stokVal uses the new hpp. isSynced = 0 queues the row for pushing.
    stockDao.upsert(
        baru.copy(
            stok = stok,
            stokVal = stok * baru.hpp,
            rowVersion = versiSimpanOperator(lama.rowVersion),
            isSynced = 0,
        )
    )
}
