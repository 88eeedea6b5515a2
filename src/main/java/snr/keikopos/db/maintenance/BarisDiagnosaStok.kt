package snr.keikopos.db.maintenance

import snr.keikopos.shared.laporan.KomponenStok
import snr.keikopos.shared.laporan.StatusSelisihStok

/**
 * Satu barang hasil [diagnosaStokLedger]: komponen counter Stock dibanding komponen
 * ledger (histori dokumen).
 *
 * @property selisih selisih counter − ledger ([snr.keikopos.shared.laporan.selisihStok]).
 * @property jumlahBaris jumlah baris dokumen yang membentuk ledger.
 */
data class BarisDiagnosaStok(
    val kodeBarang: String,
    val namaBarang: String,
    val counter: KomponenStok,
    val ledger: KomponenStok,
    val selisih: Double,
    val status: StatusSelisihStok,
    val jumlahBaris: Int,
)
