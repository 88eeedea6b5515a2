package snr.keikopos.shared.laporan

import snr.keikopos.db.entities.ProductionMaterialUseEntity
import snr.keikopos.db.entities.ProductionOrderEntity
import snr.keikopos.db.entities.ProductionOverheadCostEntity
import snr.keikopos.db.entities.ProductionPaymentEntity
import snr.keikopos.db.entities.ProductionPlanEntity
import snr.keikopos.db.entities.ProductionResultEntity
import snr.keikopos.db.entities.ProductionReturnEntity
import snr.keikopos.db.entities.RekananEntity
import snr.keikopos.shared.repository.ProductionMaterialUseRepository
import snr.keikopos.shared.repository.ProductionOrderRepository
import snr.keikopos.shared.repository.ProductionOverheadCostRepository
import snr.keikopos.shared.repository.ProductionPaymentRepository
import snr.keikopos.shared.repository.ProductionPlanRepository
import snr.keikopos.shared.repository.ProductionResultRepository
import snr.keikopos.shared.repository.ProductionReturnRepository
import snr.keikopos.shared.repository.RekananRepository

/**
 * Sumber data produksi untuk modul Laporan (SPK, rencana, hasil, bahan,
 * overhead, pembayaran & retur rekanan). Dibaca lewat repository; baris
 * terhapus dibuang di sini, urutan diatur di memori.
 */
class SumberDataProduksi(
    private val spk: ProductionOrderRepository,
    private val plan: ProductionPlanRepository,
    private val hasil: ProductionResultRepository,
    private val bahan: ProductionMaterialUseRepository,
    private val overhead: ProductionOverheadCostRepository,
    private val bayar: ProductionPaymentRepository,
    private val retur: ProductionReturnRepository,
    private val rekanan: RekananRepository,
) {
    /**
     * Every call reads whole tables through the repositories. Deletion filtering, date ranges and
     * ordering all happen in memory.
     */
    companion object {
        /** Tanggal `YYYY-MM-DD` diperluas ke detik terakhir harinya. */
        private fun akhirHari(sampai: String): String =
            if (sampai.length == 10) "$sampai 23:59:59" else sampai

        /**
         * Null or blank dates are never in range. The comparison is on strings, so stored dates
         * must start with the same YYYY-MM-DD layout. A bare-day sampai is inclusive up to
         * 23:59:59.
         */
        private fun dalamRentang(tanggal: String?, dari: String, sampai: String): Boolean =
            !tanggal.isNullOrBlank() && tanggal >= dari && tanggal <= akhirHari(sampai)
    }

    /** Seluruh SPK, terbaru dulu. */
    suspend fun spkSemua(): List<ProductionOrderEntity> =
        spk.getSemua().filter { it.isDeleted == 0 }.sortedWith(SpkSemuaTanggalDescComparator())

    /** Seluruh rencana produksi, urut noSpk. */
    suspend fun planSemua(): List<ProductionPlanEntity> =
        plan.getSemua().filter { it.isDeleted == 0 }.sortedWith(PlanSemuaNoSpkComparator())

    /** Seluruh hasil produksi, terbaru dulu. */
    suspend fun hasilSemua(): List<ProductionResultEntity> =
        hasil.getSemua().filter { it.isDeleted == 0 }.sortedWith(HasilSemuaTanggalDescComparator())

    /** Hasil produksi satu barang pada rentang `YYYY-MM-DD` (inklusif), opsional per lokasi. */
    suspend fun hasilBarang(kodeBarang: String, dari: String, sampai: String, lokasi: String? = null): List<ProductionResultEntity> =
        hasil.getSemua()
            .filter {
                // A null lokasi matches every location; a given lokasi must equal kodeLokasi
                // exactly.
                it.isDeleted == 0 && it.kodeProduk == kodeBarang &&
                    dalamRentang(it.tanggal, dari, sampai) && (lokasi == null || it.kodeLokasi == lokasi)
            }
            .sortedWith(HasilBarangTanggalComparator())

    /** Seluruh pemakaian bahan produksi. */
    suspend fun bahanSemua(): List<ProductionMaterialUseEntity> =
        bahan.getSemua().filter { it.isDeleted == 0 }

    /** Pemakaian bahan satu barang pada rentang `YYYY-MM-DD` (inklusif), opsional per lokasi. */
    suspend fun bahanBarang(kodeBarang: String, dari: String, sampai: String, lokasi: String? = null): List<ProductionMaterialUseEntity> =
        bahanSemua()
            .filter {
                // bahanSemua has already dropped deleted rows, so isDeleted is not checked again
                // here.
                it.kodeBahan == kodeBarang &&
                    dalamRentang(it.tanggal, dari, sampai) && (lokasi == null || it.kodeLokasi == lokasi)
            }
            .sortedWith(BahanBarangTanggalComparator())

    /** Seluruh biaya overhead produksi. */
    suspend fun overheadSemua(): List<ProductionOverheadCostEntity> =
        overhead.getSemua().filter { it.isDeleted == 0 }

    /** Seluruh pembayaran jasa rekanan, terbaru dulu. */
    suspend fun bayarSemua(): List<ProductionPaymentEntity> =
        bayar.getSemua().filter { it.isDeleted == 0 }.sortedWith(BayarSemuaTanggalDescComparator())

    /** Seluruh retur/klaim produksi, terbaru dulu. */
    suspend fun returProduksiSemua(): List<ProductionReturnEntity> =
        retur.getSemua().filter { it.isDeleted == 0 }.sortedWith(ReturProduksiSemuaTanggalDescComparator())

    /** Seluruh rekanan, urut nama. */
    suspend fun rekananSemua(): List<RekananEntity> =
        rekanan.getSemua().filter { it.isDeleted == 0 }.sortedWith(RekananSemuaNamaComparator())
}
