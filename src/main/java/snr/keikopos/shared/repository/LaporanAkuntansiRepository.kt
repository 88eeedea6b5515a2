/*
 * Declares the suspending queries behind the accounting reports. Point-in-time queries take one
 * Long date, period queries take a from/to pair, and each compare variant adds a second date or
 * period.
 */
package snr.keikopos.shared.repository

interface LaporanAkuntansiRepository {
    suspend fun getNeraca(tanggal: Long): List<NeracaItem>
    suspend fun getNeracaWithCompare(tanggal: Long, compareTanggal: Long): List<NeracaItem>
    suspend fun getLabaRugi(from: Long, to: Long): LabaRugiData
    suspend fun getLabaRugiWithCompare(from: Long, to: Long, compareFrom: Long, compareTo: Long): LabaRugiData
    suspend fun getBukuBesar(kodeAkun: String, from: Long, to: Long): BukuBesarInfo
    suspend fun getNeracaMutasi(from: Long, to: Long): List<NeracaMutasiItem>
    suspend fun getSaldoAwal(kodeAkun: String, tanggal: Long): Double
    suspend fun getLabaBerjalan(tanggal: Long): Double
    suspend fun getArusKas(from: Long, to: Long): ArusKasData
    suspend fun getPerubahanModal(from: Long, to: Long): PerubahanModalData
    /**
     * Unlike the other queries, this one is keyed by an Int year rather than Long dates.
     */
    suspend fun getLabaRugiMultiBulan(tahun: Int): LabaRugiMultiBulanData
}
