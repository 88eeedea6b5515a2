/*
 * Gathers non-sales stock movements for reports: sales returns, purchase returns, transfers, stock
 * opname and stock splits. Each query asks a repository for head records in the date range and
 * drops deleted ones. It then fetches all their detail rows in one getDetailsBatch call and
 * re-checks date and location in memory on each row. The class keeps no state beyond the five
 * repositories, so methods can be called in any order. The detail-period methods reuse the
 * head-period methods, and agregatPerBarang reuses opnamePeriode.
 */
package snr.keikopos.shared.laporan

import snr.keikopos.models.PecahStockDetailModel
import snr.keikopos.models.ReturBeliHeadModel
import snr.keikopos.models.ReturBeliModel
import snr.keikopos.models.ReturJualHeadModel
import snr.keikopos.models.ReturJualModel
import snr.keikopos.models.StockOpnameModel
import snr.keikopos.models.TransferStockDetailModel
import snr.keikopos.shared.repository.PecahStockRepository
import snr.keikopos.shared.repository.ReturBeliRepository
import snr.keikopos.shared.repository.ReturJualRepository
import snr.keikopos.shared.repository.StockOpnameRepository
import snr.keikopos.shared.repository.TransferStockRepository

// Sumber data mutasi stok selain penjualan (retur jual, retur beli,
// transfer, opname, pecah) untuk modul Laporan.
//
// Pola umum: head diambil dulu lewat repository, rinciannya diambil
// sekaligus dengan getDetailsBatch, lalu filter rentang tanggal, lokasi
// dan agregasi dikerjakan di memori.
class SumberDataMutasiStok(
    private val returJual: ReturJualRepository,
    private val returBeli: ReturBeliRepository,
    private val transfer: TransferStockRepository,
    private val opname: StockOpnameRepository,
    private val pecah: PecahStockRepository
) {
    // Batas atas baris yang diambil dari repository sebelum filter rentang
    // tanggal dipasang di memori.
    companion object {
        /**
         * The same value is passed to every history call in this class, for paged and recent
         * history alike.
         */
        const val BATAS_BARIS = 20000
    }

    // Daftar stock opname pada rentang tanggal, opsional difilter per
    // lokasi. `lokasi` null → semua lokasi.
    suspend fun opnamePeriode(dari: String, sampai: String, lokasi: String? = null): List<StockOpnameModel> =
        opname.getPagedHistory("", 1, BATAS_BARIS, dari, sampai)?.items
            .orEmpty()
            .filter { !it.isDeleted && dalamRentang(it.tanggal, dari, sampai) && (lokasi == null || it.lokasi == lokasi) }
            .sortedBy { it.tanggal }

    // Daftar retur jual pada rentang tanggal, head saja.
    suspend fun returJualPeriode(dari: String, sampai: String): List<ReturJualHeadModel> =
        returJual.getPagedHistory("", 1, BATAS_BARIS, dari, sampai)?.items
            .orEmpty()
            .filter { !it.isDeleted && dalamRentang(it.tanggal, dari, sampai) }
            .sortedBy { it.tanggal }

    // Daftar retur beli pada rentang tanggal, head saja.
    suspend fun returBeliPeriode(dari: String, sampai: String): List<ReturBeliHeadModel> =
        returBeli.getPagedHistory("", 1, BATAS_BARIS, dari, sampai)?.items
            .orEmpty()
            .filter { !it.isDeleted && dalamRentang(it.tanggal, dari, sampai) }
            .sortedBy { it.tanggal }

    // Rincian seluruh retur jual dari head pada rentang tanggal.
    suspend fun returJualDetailPeriode(dari: String, sampai: String): List<ReturJualModel> {
        // Reusing returJualPeriode means heads are already non-deleted and in range by their own
        // tanggal; the detail rows are then filtered here only on their deletion flag, not on date
        // or location.
        val kepala = returJualPeriode(dari, sampai)
        // Returns early so no batch request is made for an empty list of transaction numbers.
        if (kepala.isEmpty()) return emptyList()
        // getDetailsBatch yields a map whose values are row collections; flatten merges every
        // transaction into one list, which is not sorted here.
        return returJual.getDetailsBatch(kepala.map { it.noTrx }).values.flatten().filter { !it.isDeleted }
    }

    // Rincian seluruh retur beli dari head pada rentang tanggal.
    suspend fun returBeliDetailPeriode(dari: String, sampai: String): List<ReturBeliModel> {
        // Same steps as returJualDetailPeriode, over the purchase-return repository.
        val kepala = returBeliPeriode(dari, sampai)
        if (kepala.isEmpty()) return emptyList()
        return returBeli.getDetailsBatch(kepala.map { it.noTrx }).values.flatten().filter { !it.isDeleted }
    }

    // Agregasi seluruh sumber mutasi non-penjualan sekaligus, per kode
    // barang. Tiap sumber punya arah sendiri: masuk ditambah, keluar
    // dikurangi.
    data class AgregatMutasiStok(
        val returJual: Map<String, Double> = emptyMap(),
        val returBeli: Map<String, Double> = emptyMap(),
        val transferMasuk: Map<String, Double> = emptyMap(),
        val transferKeluar: Map<String, Double> = emptyMap(),
        val opname: Map<String, Double> = emptyMap(), // net selisih
        val pecahMasuk: Map<String, Double> = emptyMap(),
        val pecahKeluar: Map<String, Double> = emptyMap()
    )

    /**
     * Each of the seven maps is built independently, so a source with no rows leaves only its own
     * map empty. In every map a null kodeBarang is grouped under the empty-string key, and a null
     * qty or selisih adds 0.
     */
    suspend fun agregatPerBarang(dari: String, sampai: String, lokasi: String? = null): AgregatMutasiStok {
        /**
         * Unlike returJualPeriode, heads are not date-checked here; the date and location test
         * runs on each detail row's own tanggal and lokasi instead. For example, two rows of one
         * item with qty 2 and null sum to 2.0.
         */
        val returJualAgg = returJual.getPagedHistory("", 1, BATAS_BARIS, dari, sampai)?.items
            .orEmpty()
            .filter { !it.isDeleted }
            .let { kepala ->
                if (kepala.isEmpty()) emptyMap()
                else returJual.getDetailsBatch(kepala.map { it.noTrx }).values.flatten()
                    .filter { !it.isDeleted && dalamRentang(it.tanggal, dari, sampai) && (lokasi == null || it.lokasi == lokasi) }
                    .groupBy { it.kodeBarang.orEmpty() }
                    .mapValues { (_, baris) -> baris.sumOf { it.qty ?: 0.0 } }
            }

        /**
         * Mirrors the sales-return block; both return maps hold qty sums as stored, with no sign
         * applied here.
         */
        val returBeliAgg = returBeli.getPagedHistory("", 1, BATAS_BARIS, dari, sampai)?.items
            .orEmpty()
            .filter { !it.isDeleted }
            .let { kepala ->
                if (kepala.isEmpty()) emptyMap()
                else returBeli.getDetailsBatch(kepala.map { it.noTrx }).values.flatten()
                    .filter { !it.isDeleted && dalamRentang(it.tanggal, dari, sampai) && (lokasi == null || it.lokasi == lokasi) }
                    .groupBy { it.kodeBarang.orEmpty() }
                    .mapValues { (_, baris) -> baris.sumOf { it.qty ?: 0.0 } }
            }

        // Transfer dihitung dua kali dari baris yang SAMA: masuk per
        // lokasiTujuan, keluar per lokasiAsal.
        val rincianTransfer = transfer.getRecentHistory("", 1, BATAS_BARIS, dari, sampai)?.items
            .orEmpty()
            .filter { it.isDeleted == 0 }
            .let { kepala ->
                if (kepala.isEmpty()) emptyList()
                else transfer.getDetailsBatch(kepala.map { it.noTrx })
                    .filter { it.isDeleted == 0 && dalamRentang(it.tanggal, dari, sampai) }
            }
        /**
         * Example: a row moving 5 units from A to B counts 5 in both transferMasuk and
         * transferKeluar when lokasi is null. It counts only in transferKeluar when lokasi is A,
         * and only in transferMasuk when lokasi is B.
         */
        val transferMasukAgg = rincianTransfer
            .filter { lokasi == null || it.lokasiTujuan == lokasi }
            .groupBy { it.kodeBarang.orEmpty() }
            .mapValues { (_, baris) -> baris.sumOf { it.qty ?: 0.0 } }
        /**
         * A row whose lokasiAsal and lokasiTujuan both equal lokasi is counted in both maps.
         */
        val transferKeluarAgg = rincianTransfer
            .filter { lokasi == null || it.lokasiAsal == lokasi }
            .groupBy { it.kodeBarang.orEmpty() }
            .mapValues { (_, baris) -> baris.sumOf { it.qty ?: 0.0 } }

        // Opname dijumlahkan dari selisihnya per kode barang.
        val opnameAgg = opnamePeriode(dari, sampai, lokasi)
            .groupBy { it.kodeBarang.orEmpty() }
            .mapValues { (_, baris) -> baris.sumOf { it.selisih ?: 0.0 } }

        /**
         * Transfer and split records carry isDeleted as a number, so 0 marks a live row, while
         * return and opname models use a boolean. Location is filtered on the rows before they are
         * split by jenis.
         */
        val pecahDetail = pecah.getRecentHistory("", 1, BATAS_BARIS, dari, sampai)?.items
            .orEmpty()
            .filter { it.isDeleted == 0 }
            .let { kepala ->
                if (kepala.isEmpty()) emptyList()
                else pecah.getDetailsBatch(kepala.map { it.noTrx })
                    .filter { it.isDeleted == 0 && dalamRentang(it.tanggal, dari, sampai) && (lokasi == null || it.lokasi == lokasi) }
            }
        /**
         * Only a jenis of exactly HASIL counts as incoming and only SUMBER as outgoing; rows with
         * any other jenis, including null, appear in neither map.
         */
        val pecahMasukAgg = pecahDetail
            .filter { it.jenis == "HASIL" }
            .groupBy { it.kodeBarang.orEmpty() }
            .mapValues { (_, baris) -> baris.sumOf { it.qty ?: 0.0 } }
        val pecahKeluarAgg = pecahDetail
            .filter { it.jenis == "SUMBER" }
            .groupBy { it.kodeBarang.orEmpty() }
            .mapValues { (_, baris) -> baris.sumOf { it.qty ?: 0.0 } }

        /**
         * Opname is the only map that is already a net figure; every other map is a gross sum for
         * one direction.
         */
        return AgregatMutasiStok(
            returJual = returJualAgg,
            returBeli = returBeliAgg,
            transferMasuk = transferMasukAgg,
            transferKeluar = transferKeluarAgg,
            opname = opnameAgg,
            pecahMasuk = pecahMasukAgg,
            pecahKeluar = pecahKeluarAgg
        )
    }

    /**
     * Bounds are inclusive and compared as plain strings, so the result follows chronology only
     * when tanggal, dari and sampai share one year-first, fixed-width format. A tanggal equal to
     * sampai passes. Null or blank values are rejected, which also keeps nulls out of every later
     * sortedBy call.
     */
    private fun dalamRentang(tanggal: String?, dari: String, sampai: String): Boolean {
        val tgl = tanggal
        // The isNullOrBlank check smart-casts tgl to a non-null String for the two comparisons.
        return !tgl.isNullOrBlank() && tgl >= dari && tgl <= sampai
    }

    // Rincian retur jual untuk satu kode barang pada rentang tanggal,
    // opsional per lokasi. lokasi null → semua lokasi.
    suspend fun returJualBarang(
        kodeBarang: String,
        dari: String,
        sampai: String,
        lokasi: String? = null
    ): List<ReturJualModel> {
        // Every non-deleted head in the range and all of its details are loaded before one item's
        // rows are kept, so the work does not shrink for a single kodeBarang.
        val kepala = returJual.getPagedHistory("", 1, BATAS_BARIS, dari, sampai)?.items
            .orEmpty().filter { !it.isDeleted }
        if (kepala.isEmpty()) return emptyList()
        val rincian = returJual.getDetailsBatch(kepala.map { it.noTrx })
        return rincian.values.flatten().filter {
            // Matching uses == on kodeBarang, so rows with a null kodeBarang never match, unlike
            // agregatPerBarang, which files them under the empty string.
            !it.isDeleted &&
                it.kodeBarang == kodeBarang &&
                dalamRentang(it.tanggal, dari, sampai) &&
                (lokasi == null || it.lokasi == lokasi)
        }.sortedBy { it.tanggal }
    }

    // Lihat catatan pada returJualBarang di atas.
    suspend fun returBeliBarang(
        kodeBarang: String,
        dari: String,
        sampai: String,
        lokasi: String? = null
    ): List<ReturBeliModel> {
        // Same steps as returJualBarang, over the purchase-return repository.
        val kepala = returBeli.getPagedHistory("", 1, BATAS_BARIS, dari, sampai)?.items
            .orEmpty().filter { !it.isDeleted }
        if (kepala.isEmpty()) return emptyList()
        val rincian = returBeli.getDetailsBatch(kepala.map { it.noTrx })
        return rincian.values.flatten().filter {
            !it.isDeleted &&
                it.kodeBarang == kodeBarang &&
                dalamRentang(it.tanggal, dari, sampai) &&
                (lokasi == null || it.lokasi == lokasi)
        }.sortedBy { it.tanggal }
    }

    // Lihat catatan pada returJualBarang di atas; lokasi cocok bila sama
    // dengan lokasi asal atau lokasi tujuan.
    suspend fun transferBarang(
        kodeBarang: String,
        dari: String,
        sampai: String,
        lokasi: String? = null
    ): List<TransferStockDetailModel> {
        // For transfers, getDetailsBatch returns a flat list, so it is filtered directly without
        // flattening.
        val kepala = transfer.getRecentHistory("", 1, BATAS_BARIS, dari, sampai)?.items.orEmpty()
            .filter { it.isDeleted == 0 }
        if (kepala.isEmpty()) return emptyList()
        val rincian = transfer.getDetailsBatch(kepala.map { it.noTrx })
        return rincian.filter {
            // With a lokasi given, a transfer matches if either end equals it, so the list mixes
            // incoming and outgoing rows; callers tell them apart by lokasiAsal and lokasiTujuan.
            it.isDeleted == 0 &&
                it.kodeBarang == kodeBarang &&
                dalamRentang(it.tanggal, dari, sampai) &&
                (lokasi == null || it.lokasiAsal == lokasi || it.lokasiTujuan == lokasi)
        }.sortedBy { it.tanggal }
    }

    // Lihat catatan pada returJualBarang di atas; opname tidak punya
    // rincian, jadi langsung difilter dari daftarnya.
    suspend fun opnameBarang(
        kodeBarang: String,
        dari: String,
        sampai: String,
        lokasi: String? = null
    ): List<StockOpnameModel> =
        opname.getPagedHistory("", 1, BATAS_BARIS, dari, sampai)?.items
            .orEmpty()
            .filter {
                // Each opname row carries its own kodeBarang, tanggal and lokasi, so one pass over
                // the history list is enough.
                !it.isDeleted &&
                    it.kodeBarang == kodeBarang &&
                    dalamRentang(it.tanggal, dari, sampai) &&
                    (lokasi == null || it.lokasi == lokasi)
            }
            .sortedBy { it.tanggal }

    // Lihat catatan pada returJualBarang di atas.
    suspend fun pecahBarang(
        kodeBarang: String,
        dari: String,
        sampai: String,
        lokasi: String? = null
    ): List<PecahStockDetailModel> {
        // Location is tested on each detail row, and both HASIL and SUMBER rows are returned
        // together, sorted by tanggal.
        val kepala = pecah.getRecentHistory("", 1, BATAS_BARIS, dari, sampai)?.items.orEmpty()
            .filter { it.isDeleted == 0 }
        if (kepala.isEmpty()) return emptyList()
        val rincian = pecah.getDetailsBatch(kepala.map { it.noTrx })
        return rincian.filter {
            it.isDeleted == 0 &&
                it.kodeBarang == kodeBarang &&
                dalamRentang(it.tanggal, dari, sampai) &&
                (lokasi == null || it.lokasi == lokasi)
        }.sortedBy { it.tanggal }
    }
}
