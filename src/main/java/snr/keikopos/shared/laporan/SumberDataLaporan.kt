package snr.keikopos.shared.laporan

import snr.keikopos.db.entities.BeliDetailEntity
import snr.keikopos.db.entities.BeliHeadEntity
import snr.keikopos.db.entities.HutangEntity
import snr.keikopos.db.entities.HutangExpedisiEntity
import snr.keikopos.db.entities.JualDetailEntity
import snr.keikopos.db.entities.JualHeadEntity
import snr.keikopos.db.entities.KasKeluarEntity
import snr.keikopos.db.entities.KasMasukEntity
import snr.keikopos.db.entities.PiutangEntity
import snr.keikopos.models.toEntity
import snr.keikopos.shared.repository.BeliRepository
import snr.keikopos.shared.repository.HutangExpedisiRepository
import snr.keikopos.shared.repository.HutangRepository
import snr.keikopos.shared.repository.JualRepository
import snr.keikopos.shared.repository.KasKeluarRepository
import snr.keikopos.shared.repository.KasMasukRepository
import snr.keikopos.shared.repository.PiutangRepository

/**
 * Satu-satunya pintu laporan membaca transaksi. Melalui repository, filter
 * `is_deleted` ditegakkan SERAGAM di sini — laporan otomatis mengabaikan
 * transaksi yang dibatalkan.
 *
 * Pagination repository dipakai dengan satu halaman berisi paling banyak
 * [BATAS_BARIS] baris; seluruh pengolahan lanjutan dilakukan dalam memori.
 */
class SumberDataLaporan(
    private val jual: JualRepository,
    private val beli: BeliRepository,
    private val kasMasuk: KasMasukRepository,
    private val kasKeluar: KasKeluarRepository,
    private val hutang: HutangRepository,
    private val piutang: PiutangRepository,
    private val hutangExpedisi: HutangExpedisiRepository,
) {
    /**
     * The heads and cash sources read only page 1, so anything past [BATAS_BARIS] rows in a range
     * is silently left out of the report.
     */
    companion object {
        /** Plafon baris per tabel. */
        const val BATAS_BARIS = 20_000
        /** Ukuran batch nota untuk [potongNota]. */
        private const val BATAS_NOTA_BATCH = 500

        /** Tanggal `YYYY-MM-DD` diperluas ke detik terakhir harinya. */
        private fun akhirHari(sampai: String): String =
            if (sampai.length == 10) "$sampai 23:59:59" else sampai
    }

    // ── Jual ────────────────────────────────────────────────────────────────

    /** Head jual pada rentang `YYYY-MM-DD` (inklusif). null = tak terbatas; non-deleted. */
    suspend fun jualHeads(dari: String? = null, sampai: String? = null): List<JualHeadEntity> =
        jual.getRecentSales(1, BATAS_BARIS, "", dari, sampai?.let(::akhirHari), false)?.items
            ?.filter { it.isDeleted == 0 }?.map { it.toEntity() }
            ?: emptyList()

    /** Seluruh head jual non-deleted (untuk laporan yang tak terikat periode). */
    suspend fun jualSemuaHeads(): List<JualHeadEntity> = jualHeads()

    /**
     * The repository does the lookup by nota, and rows flagged deleted are dropped here. An empty
     * collection simply produces an empty query list.
     */
    suspend fun jualDetails(nota: Collection<String>): List<JualDetailEntity> =
        jual.getDetailsByNoTrxList(nota.toList()).filter { it.isDeleted == 0 }.map { it.toEntity() }

    /**
     * [jualDetails] otomatis ter-filter periode & non-deleted karena [jualHeads]
     * yang menentukan notanya.
     */
    suspend fun jualDetailsPeriode(dari: String, sampai: String): List<JualDetailEntity> =
        jualDetails(jualHeads(dari, sampai).map { it.noTrx })

    /**
     * This runs in two steps: first every non-deleted head up to [BATAS_BARIS], then one detail
     * query holding all their nota. Details belonging to deleted heads are never requested.
     */
    suspend fun jualSemuaDetails(): List<JualDetailEntity> =
        jualDetails(jualSemuaHeads().map { it.noTrx })

    /**
     * Detail jual periode yang disaring lagi secara lokal pada `tanggal` baris,
     * sehingga hanya baris yang TEPAT jatuh di [dari]–[sampai] yang tersisa.
     * Baris tanpa tanggal dibuang.
     */
    suspend fun jualDetailsRentang(dari: String, sampai: String): List<JualDetailEntity> =
        jualDetailsPeriode(dari, sampai).filter { d ->
            val tanggal = d.tanggal
            // Comparison is lexicographic on strings, so it only works when `tanggal` uses the
            // same `YYYY-MM-DD HH:MM:SS` shape as the bounds. For example, a row at "2024-03-31
            // 18:00:00" passes for sampai "2024-03-31" because the bound becomes "2024-03-31
            // 23:59:59".
            tanggal != null && tanggal >= dari && tanggal <= akhirHari(sampai)
        }

    /** Detail jual per kode barang pada rentang `YYYY-MM-DD` (inklusif). */
    suspend fun jualDetailsBarang(kodeBarang: String, dari: String, sampai: String, lokasi: String? = null): List<JualDetailEntity> = jualDetailsRentang(dari, sampai).filter {
        // A null lokasi means every location. A detail row with null kodeBarang never matches,
        // because kodeBarang is a non-null String.
        it.kodeBarang == kodeBarang && (lokasi == null || it.lokasi == lokasi)
    }

    /**
     * Tanggal penjualan TERAKHIR per kode barang (seluruh riwayat, non-deleted).
     * Diambil sekaligus via [jualSemuaDetails]; hasilnya peta ringkas (kode→tanggal).
     */
    suspend fun terakhirJualPerKode(): Map<String, String> = jualSemuaDetails()
        .mapNotNull { d -> d.tanggal?.let { (d.kodeBarang ?: "") to it } }
        .groupBy({ it.first }, { it.second })
        .mapValues { it.value.maxOrNull() ?: "" }

    // ── Beli ────────────────────────────────────────────────────────────────

    suspend fun beliHeads(dari: String? = null, sampai: String? = null): List<BeliHeadEntity> =
        beli.getRecentPurchases(1, BATAS_BARIS, "", dari, sampai?.let(::akhirHari))?.items
            ?.filter { !it.isDeleted }?.map { it.toEntity() }
            ?: emptyList()

    /**
     * Unbounded on both ends, but still capped at [BATAS_BARIS] heads.
     */
    suspend fun beliSemuaHeads(): List<BeliHeadEntity> = beliHeads()

    /**
     * Deletion is a Boolean flag on purchase rows, whereas sales rows mark it with 0 or 1.
     */
    suspend fun beliDetails(nota: Collection<String>): List<BeliDetailEntity> =
        beli.getDetailsByNoTrxList(nota.toList()).filter { !it.isDeleted }.map { it.toEntity() }

    /**
     * The period comes only from the heads, so detail rows are not checked against their own
     * tanggal. [beliDetailsRentang] does that check.
     */
    suspend fun beliDetailsPeriode(dari: String, sampai: String): List<BeliDetailEntity> =
        beliDetails(beliHeads(dari, sampai).map { it.noTrx })

    /**
     * Loads every non-deleted purchase head up to the cap, then fetches their details in a single
     * list query.
     */
    suspend fun beliSemuaDetails(): List<BeliDetailEntity> =
        beliDetails(beliSemuaHeads().map { it.noTrx })

    /**
     * Detail beli yang TEPAT jatuh di rentang lokal — mirror [jualDetailsRentang].
     * Baris tanpa tanggal dibuang.
     */
    suspend fun beliDetailsRentang(dari: String, sampai: String): List<BeliDetailEntity> =
        beliDetailsPeriode(dari, sampai).filter { d ->
            val tanggal = d.tanggal
            // Uses the same lexicographic bound rule as [jualDetailsRentang]. For example, sampai
            // "2024-01-05" allows rows up to "2024-01-05 23:59:59".
            tanggal != null && tanggal >= dari && tanggal <= akhirHari(sampai)
        }

    /** Detail beli per kode barang pada rentang `YYYY-MM-DD` (inklusif). */
    suspend fun beliDetailsBarang(kodeBarang: String, dari: String, sampai: String, lokasi: String? = null): List<BeliDetailEntity> = beliDetailsRentang(dari, sampai).filter {
        // Matching on kode is exact and case-sensitive. A null lokasi means no location filter is
        // applied.
        it.kodeBarang == kodeBarang && (lokasi == null || it.lokasi == lokasi)
    }

    // ── Buku kas & hutang ───────────────────────────────────────────────────

    suspend fun kasMasuk(dari: String, sampai: String): List<KasMasukEntity> =
        kasMasuk.getPagedHistory("", 1, BATAS_BARIS, dari, akhirHari(sampai))
            ?.items?.filter { !it.isDeleted }?.map { it.toEntity() } ?: emptyList()

    /**
     * [sampai] is required here and is widened to the end of its day. An empty result or a null
     * page yields an empty list.
     */
    suspend fun kasKeluar(dari: String, sampai: String): List<KasKeluarEntity> =
        kasKeluar.getPagedHistory("", 1, BATAS_BARIS, dari, akhirHari(sampai))
            ?.items?.filter { !it.isDeleted }?.map { it.toEntity() } ?: emptyList()

    /** Daftar hutang supplier pada rentang `YYYY-MM-DD` (inklusif); null=tak terbatas. */
    suspend fun daftarHutang(dari: String? = null, sampai: String? = null): List<HutangEntity> =
        hutang.getRecentHutang(1, BATAS_BARIS, "", dari, sampai?.let(::akhirHari))?.items
            ?.filter { !it.isDeleted }?.map { it.toEntity() } ?: emptyList()

    /**
     * Returns all non-deleted supplier debts, still capped at [BATAS_BARIS].
     */
    suspend fun semuaHutang(): List<HutangEntity> = daftarHutang()

    /** Daftar nota kredit (piutang pelanggan) pada rentang `YYYY-MM-DD` (inklusif); null=tak terbatas. */
    suspend fun daftarPiutang(dari: String? = null, sampai: String? = null): List<PiutangEntity> =
        piutang.getRecentPiutang(1, BATAS_BARIS, "", dari, sampai?.let(::akhirHari))?.items
            ?.filter { !it.isDeleted }?.map { it.toEntity() } ?: emptyList()

    /**
     * Returns all non-deleted credit notes, still capped at [BATAS_BARIS].
     */
    suspend fun semuaPiutang(): List<PiutangEntity> = daftarPiutang()

    /**
     * Seluruh pembelian non-deleted yang punya ekspedisi dan biaya perolehannya
     * bertipe `HUTANG_EXPEDISI`.
     */
    suspend fun beliBiayaHutangExpedisi(): List<BeliHeadEntity> =
        beliSemuaHeads().filter {
            // The type string has to match exactly, case included. A purchase that has the type
            // but no expedisiId is excluded.
            it.expedisiId != null && it.tipeBiayaPerolehan == "HUTANG_EXPEDISI"
        }

    /**
     * Pembayaran hutang expedisi non-deleted pada rentang [dari]–[sampai]
     * (inklusif; null = tak terbatas), disaring lokal pada `tanggal`.
     */
    suspend fun bayarExpedisiPeriode(
        dari: String? = null,
        sampai: String? = null,
    ): List<HutangExpedisiEntity> = hutangExpedisi.getAllList()
        .filter {
            // Unlike the other sources, this table is read whole and filtered in memory, so no
            // [BATAS_BARIS] cap applies here. `tanggal` is compared as a non-null string against
            // the widened upper bound.
            it.isDeleted == 0 &&
                (dari == null || it.tanggal >= dari) &&
                (sampai == null || it.tanggal <= akhirHari(sampai))
        }

    // ── Pengelompokan detail per nota ───────────────────────────────────────

    suspend fun jualDetailsPerNota(nota: Collection<String>): Map<String, List<JualDetailEntity>> =
        jualDetails(nota).groupBy { it.noTrx }

    /**
     * Grouping keeps the repository's row order inside each nota. A nota with no detail rows has
     * no key in the map.
     */
    suspend fun beliDetailsPerNota(nota: Collection<String>): Map<String, List<BeliDetailEntity>> =
        beliDetails(nota).groupBy { it.noTrx }

    /** Pecah set nota besar jadi batch berisi paling banyak [BATAS_NOTA_BATCH] nota. */
    fun potongNota(nota: Collection<String>): List<List<String>> =
        nota.toList().chunked(BATAS_NOTA_BATCH)
}
