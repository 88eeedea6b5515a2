package snr.keikopos.shared.repository

import java.util.UUID
import snr.keikopos.db.dao.StockDao
import snr.keikopos.db.entities.StockEntity
import snr.keikopos.shared.laporan.KomponenStok

/** Kolom mutasi baris Stock yang digeser oleh transfer, pecah dan pemakaian stok. */
internal enum class KolomStokMutasi { TRANSFER_IN, TRANSFER_OUT, PECAH_MASUK, PECAH_KELUAR, USED }

/**
 * Geser satu kolom mutasi Stock (kode, lokasi) sebesar [qty] (negatif = batalkan), lalu hitung
 * ulang stok dan nilainya dengan rumus [KomponenStok]. Baris yang belum ada dibuat; lokasi kosong
 * = "TK".
 */
internal suspend fun geserStokMutasi(
    stockDao: StockDao,
    kode: String?,
    lokasi: String?,
    kolom: KolomStokMutasi,
    qty: Double,
) {
    val k = kode?.trim().orEmpty()
    if (k.isEmpty() || qty == 0.0) return
    val lok = lokasiStokNota(lokasi)
    val lama = stockDao.selectByKodeDanLokasi(k, lok)
        ?: StockEntity(id = UUID.randomUUID().toString(), kode = k, lokasi = lok)
    val baru = when (kolom) {
        KolomStokMutasi.TRANSFER_IN -> lama.copy(transferIn = lama.transferIn + qty)
        KolomStokMutasi.TRANSFER_OUT -> lama.copy(transferOut = lama.transferOut + qty)
        KolomStokMutasi.PECAH_MASUK -> lama.copy(pecahMasuk = lama.pecahMasuk + qty)
        KolomStokMutasi.PECAH_KELUAR -> lama.copy(pecahKeluar = lama.pecahKeluar + qty)
        KolomStokMutasi.USED -> lama.copy(used = lama.used + qty)
    }
    val stok = KomponenStok(
        awal = baru.awal, beli = baru.beli, jual = baru.jual, used = baru.used,
        returBeli = baru.returBeli, returJual = baru.returJual, transferIn = baru.transferIn,
        transferOut = baru.transferOut, opname = baru.opname, produksi = baru.produksi,
        pecahMasuk = baru.pecahMasuk, pecahKeluar = baru.pecahKeluar,
    ).hitungStok
    stockDao.upsert(
        baru.copy(
            stok = stok,
            stokVal = stok * baru.hpp,
            rowVersion = versiSimpanOperator(lama.rowVersion),
            isSynced = 0,
        )
    )
}
