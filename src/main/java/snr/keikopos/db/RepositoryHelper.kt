package snr.keikopos.db

import io.ktor.client.HttpClient
import snr.keikopos.shared.laporan.SumberDataLaporan
import snr.keikopos.shared.laporan.SumberDataMutasiStok
import snr.keikopos.shared.laporan.SumberDataOperasional
import snr.keikopos.shared.laporan.SumberDataProduksi
import snr.keikopos.shared.laporan.SumberDataStok
import snr.keikopos.shared.repository.OperationMode
import snr.keikopos.shared.repository.RepositorySwitcher

/**
 * Pemegang [RepositorySwitcher] untuk DB yang sedang terbuka ([DatabaseHelper.database]).
 * Mode, klien HTTP dan alamat server dipasang dari luar (pemanggil yang login), seperti
 * [DatabaseHelper.pemasokEmailSesi]; setiap ganti DB switcher direset dan dibangun ulang saat
 * diminta.
 */
object RepositoryHelper {
    /**
     * null means the next read of [switcher] builds a new one from the current fields.
     */
    @Volatile private var _switcher: RepositorySwitcher? = null

    @Volatile var mode: OperationMode = OperationMode.STAND_ALONE
    @Volatile var httpClient: HttpClient? = null
    @Volatile var baseUrl: String = ""
    @Volatile var forceReadLocal: Boolean = false

    /** Pasang sesi server lalu bangun ulang switcher. */
    fun pasangSesi(mode: OperationMode, httpClient: HttpClient?, baseUrl: String, forceReadLocal: Boolean = false): RepositorySwitcher {
        // All four fields are stored before the rebuild, because bangunUlangSesi reads them when
        // it constructs the switcher.
        this.mode = mode
        this.httpClient = httpClient
        this.baseUrl = baseUrl
        this.forceReadLocal = forceReadLocal
        return bangunUlangSesi()
    }

    /** Switcher yang sudah ada, tanpa efek samping. */
    fun switcherAda(): RepositorySwitcher? = _switcher

    /** Switcher yang ada, atau dibangun ulang. */
    val switcher: RepositorySwitcher get() = _switcher ?: bangunUlangSesi()

    /** Bangun switcher baru untuk DB yang terbuka; melempar bila DB tidak bisa dibuka. */
    @Synchronized
    fun bangunUlangSesi(): RepositorySwitcher {
        // Reads DatabaseHelper.database and the current session fields at call time. If opening
        // the database throws, _switcher keeps its previous value.
        val baru = RepositorySwitcher(DatabaseHelper.database, mode, httpClient, baseUrl, forceReadLocal)
        _switcher = baru
        return baru
    }

    /**
     * Clears only the switcher. mode, httpClient, baseUrl and forceReadLocal remain and are reused
     * on the next rebuild.
     */
    fun resetSwitcher() {
        _switcher = null
    }

    // ── Sumber data laporan, dari repository switcher yang aktif ─────────────
    val sumberDataLaporan: SumberDataLaporan
        get() = switcher.run {
            // Each read builds a new SumberDataLaporan from whatever switcher is current at that
            // moment.
            SumberDataLaporan(
                localJualRepository, localBeliRepository, localKasMasukRepository, localKasKeluarRepository,
                localHutangRepository, localPiutangRepository, hutangExpedisiRepository
            )
        }

    /**
     * Built fresh on every read, like sumberDataLaporan.
     */
    val sumberDataMutasiStok: SumberDataMutasiStok
        get() = switcher.run {
            SumberDataMutasiStok(
                localReturJualRepository, localReturBeliRepository, localTransferStockRepository,
                localStockOpnameRepository, localPecahStockRepository
            )
        }

    /**
     * Built fresh on every read, like sumberDataLaporan.
     */
    val sumberDataStok: SumberDataStok
        get() = switcher.run {
            SumberDataStok(localBarangRepository, localStockRepository, localBatchStockRepository, localBarangUnitRepository)
        }

    /**
     * Built fresh on every read. It includes localRekananRepository alongside the production
     * repositories.
     */
    val sumberDataProduksi: SumberDataProduksi
        get() = switcher.run {
            SumberDataProduksi(
                localProductionOrderRepository, localProductionPlanRepository, localProductionResultRepository,
                localProductionMaterialUseRepository, localProductionOverheadCostRepository,
                localProductionPaymentRepository, localProductionReturnRepository, localRekananRepository
            )
        }

    /**
     * Reads switcher once for db and once inside each of the four sources. The parts share one
     * switcher only while it is not reset in between.
     */
    val sumberDataOperasional: SumberDataOperasional
        get() = SumberDataOperasional(
            switcher.db, sumberDataLaporan, sumberDataMutasiStok, sumberDataStok, sumberDataProduksi
        )
}
