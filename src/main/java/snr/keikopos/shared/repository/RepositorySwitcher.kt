/*
 * Builds every repository lazily from one database and an optional HTTP client. Only repositories
 * that are actually touched get created, and each at most once per switcher. Most properties pair
 * a Local repository over a DAO with a Remote mirror that is built only when klien is non-null.
 * bacaServer decides per domain whether reads go to the server, passed either as a constructor
 * flag or through setReadAllRemote. Dependent repositories such as saldo and laporan reuse these
 * same lazy instances instead of building their own.
 */
package snr.keikopos.shared.repository

import io.ktor.client.HttpClient
import snr.keikopos.db.KeikoDatabase

/**
 * Akar sesi: memberi repository untuk DB akun yang terbuka, menurut mode operasi.
 *
 * - STAND_ALONE: hanya DB lokal, tanpa server.
 * - LOCAL_LAN / CLOUD_VPS: repository lokal dengan sisi server ([client] + [baseUrl]); tulis
 *   langsung ke server di LAN (ModeTulis), dorong-lalu-tarik di keduanya (ModePush).
 *
 * [tanpaSesi] true bila mode butuh server tapi belum ada klien HTTP (belum login).
 * [forceReadLocal] true di perangkat yang DB-nya adalah server itu sendiri.
 *
 * Di LOCAL_LAN tanpa [forceReadLocal], domain [DOMAIN_SERVER_SAAT_LAN] membaca dari server.
 */
class RepositorySwitcher(
    val db: KeikoDatabase,
    val mode: OperationMode = OperationMode.STAND_ALONE,
    val client: HttpClient? = null,
    val baseUrl: String = "",
    val forceReadLocal: Boolean = false,
) {
    /**
     * True for any mode other than STAND_ALONE when no client is set. STAND_ALONE never counts as
     * sessionless, even without a client.
     */
    val tanpaSesi: Boolean get() = mode != OperationMode.STAND_ALONE && client == null

    /** Klien untuk sisi server; null di STAND_ALONE atau tanpa sesi. */
    private val klien: HttpClient? = if (mode != OperationMode.STAND_ALONE) client else null

    /** Domain [nama] (nama properti di [SEMUA_KEBIJAKAN_BACA]) dibaca dari server. */
    private fun bacaServer(nama: String): Boolean =
        mode == OperationMode.LOCAL_LAN && !forceReadLocal && klien != null &&
            SEMUA_KEBIJAKAN_BACA.firstOrNull { it.repository == nama }?.sumber == SumberBaca.SERVER_SAAT_LAN

    // ── Master ──────────────────────────────────────────────────────────────
    val userRepository by lazy {
        // Every Remote below is built through klien?.let. Because klien drops any client passed in
        // STAND_ALONE, the local repository gets null there and also when there is no session.
        LocalUserRepository(db.userDao(), klien?.let { RemoteUserRepository(it, baseUrl) })
    }
    /**
     * Lokasi, jenis and the other plain master lines share this shape: a Local repository over its
     * DAO plus an optional Remote, with no server-read flag passed.
     */
    val lokasiRepository by lazy { LocalLokasiRepository(db.lokasiDao(), klien?.let { RemoteLokasiRepository(it, baseUrl) }) }
    val hakAksesRepository by lazy {
        LocalHakAksesRepository(db.hakAksesDao(), klien?.let { RemoteHakAksesRepository(it, baseUrl) })
    }
    val jenisRepository by lazy { LocalJenisRepository(db.jenisDao(), klien?.let { RemoteJenisRepository(it, baseUrl) }) }
    val biayaRepository by lazy { LocalBiayaRepository(db.biayaDao(), klien?.let { RemoteBiayaRepository(it, baseUrl) }) }
    /**
     * EDC also receives the whole database alongside its DAO.
     */
    val EDCRepository by lazy { LocalEDCRepository(db.edcDao(), klien?.let { RemoteEDCRepository(it, baseUrl) }, db) }
    val perusahaanRepository by lazy {
        LocalPerusahaanRepository(db.perusahaanDao(), klien?.let { RemotePerusahaanRepository(it, baseUrl) })
    }
    val expedisiRepository by lazy {
        LocalExpedisiRepository(db.expedisiDao(), klien?.let { RemoteExpedisiRepository(it, baseUrl) })
    }
    val ocrResolverRepository by lazy {
        LocalOcrResolverRepository(db.ocrResolverDao(), klien?.let { RemoteOcrResolverRepository(it, baseUrl) })
    }
    /**
     * Receives the nullable client and baseUrl directly rather than a prebuilt Remote repository.
     */
    val mekanikRepository by lazy { LocalMekanikRepository(db.mekanikDao(), klien, baseUrl) }
    val localCustomerRepository by lazy {
        // The string must match this property's name exactly as listed in SEMUA_KEBIJAKAN_BACA. A
        // name with no entry gives a null sumber, so bacaServer returns false and no server read
        // is requested.
        LocalCustomerRepository(db.customerDao(), klien?.let { RemoteCustomerRepository(it, baseUrl) }, bacaServer("localCustomerRepository"))
    }
    /**
     * Alias getter: returns the same lazy instance and never builds a second repository.
     */
    val customerRepository: LocalCustomerRepository get() = localCustomerRepository
    val localSupplierRepository by lazy {
        LocalSupplierRepository(db.supplierDao(), klien?.let { RemoteSupplierRepository(it, baseUrl) }, bacaServer("localSupplierRepository"))
    }
    /**
     * Same alias pattern as customerRepository.
     */
    val supplierRepository: LocalSupplierRepository get() = localSupplierRepository
    val localRekananRepository by lazy {
        LocalRekananRepository(db.rekananDao(), klien?.let { RemoteRekananRepository(it, baseUrl) }, bacaServer("localRekananRepository"))
    }
    val localBarangRepository by lazy {
        LocalBarangRepository(db, klien?.let { RemoteBarangRepository(it, baseUrl) }, bacaServer("localBarangRepository"))
    }
    val localBarangUnitRepository by lazy {
        // This repository takes no read flag in its constructor. Server reads are enabled after
        // construction with setReadAllRemote(true); otherwise the repository's own default is left
        // untouched.
        LocalBarangUnitRepository(db.barangUnitDao(), klien?.let { RemoteBarangUnitRepository(it, baseUrl) })
            .apply { if (bacaServer("localBarangUnitRepository")) setReadAllRemote(true) }
    }
    val localBarangVarianRepository by lazy {
        LocalBarangVarianRepository(db.barangVarianDao(), klien?.let { RemoteBarangVarianRepository(it, baseUrl) })
            .apply { if (bacaServer("localBarangVarianRepository")) setReadAllRemote(true) }
    }
    val localBatchStockRepository by lazy {
        LocalBatchStockRepository(db.batchStockDao(), klien?.let { RemoteBatchStockRepository(it, baseUrl) })
            .apply { if (bacaServer("localBatchStockRepository")) setReadAllRemote(true) }
    }
    val localBillOfMaterialsRepository by lazy {
        LocalBillOfMaterialsRepository(db.billOfMaterialsDao(), klien?.let { RemoteBillOfMaterialsRepository(it, baseUrl) })
            .apply { if (bacaServer("localBillOfMaterialsRepository")) setReadAllRemote(true) }
    }
    /**
     * Chart of accounts spans four DAOs (category, group, header, account) under one repository.
     */
    val coaRepository by lazy {
        LocalCoARepository(
            db.akunCategoryDao(), db.akunGroupDao(), db.akunHeaderDao(), db.akunDao(),
            klien?.let { RemoteCoARepository(it, baseUrl) }
        )
    }
    val connectedAccountRepository by lazy {
        LocalConnectedAccountRepository(db.connectedAccountDao(), klien?.let { RemoteConnectedAccountRepository(it, baseUrl) })
    }
    val localDailyUserRepository by lazy {
        LocalDailyUserRepository(
            db.dailyUserDao(), klien?.let { RemoteDailyUserRepository(it, baseUrl) },
            bacaServer("localDailyUserRepository")
        )
    }
    val diskonOverrideRepository by lazy {
        LocalDiskonOverrideRepository(db.diskonOverrideDao(), klien?.let { RemoteDiskonOverrideRepository(it, baseUrl) })
    }

    /** Pengikatan perangkat: sisi server wajib, jadi butuh klien HTTP. */
    val boundedDeviceRepository by lazy {
        // Uses client, not klien, so a client passed in STAND_ALONE is still used here. With a
        // null client, the first access throws IllegalStateException from error(). Because the
        // property is lazy, that happens on first use, not when the switcher is built.
        LocalBoundedDeviceRepository(
            db.boundedDeviceDao(),
            RemoteBoundedDeviceRepository(client ?: error("Perangkat terikat butuh sesi server (klien HTTP belum dipasang)."), baseUrl)
        )
    }

    // ── Servis ──────────────────────────────────────────────────────────────
    val deviceCustomerRepository by lazy {
        LocalDeviceCustomerRepository(db.deviceCustomerDao(), klien?.let { RemoteDeviceCustomerRepository(it, baseUrl) })
    }
    /**
     * Like mekanik, it gets the nullable client and baseUrl directly.
     */
    val serviceTicketRepository by lazy { LocalServiceTicketRepository(db.serviceTicketDao(), klien, baseUrl) }
    val ticketItemRepository by lazy {
        LocalTicketItemRepository(db.ticketItemDao(), klien?.let { RemoteTicketItemRepository(it, baseUrl) })
    }
    val diagnostikChecklistRepository by lazy {
        LocalDiagnostikChecklistRepository(db.diagnostikChecklistDao(), klien?.let { RemoteDiagnostikChecklistRepository(it, baseUrl) })
    }
    val warrantyRepository by lazy {
        LocalWarrantyRepository(db.warrantyDao(), klien?.let { RemoteWarrantyRepository(it, baseUrl) })
    }

    // ── Penjualan, pembelian, kas ───────────────────────────────────────────
    val localJualRepository by lazy {
        // Transaction domains such as jual, beli, retur, hutang and piutang take the whole
        // database rather than a single DAO, plus the server-read flag.
        LocalJualRepository(db, klien?.let { RemoteJualRepository(it, baseUrl) }, bacaServer("localJualRepository"))
    }
    val jualOrderRepository by lazy {
        // Receives both a Remote repository and the raw client with baseUrl; both are null without
        // a session.
        LocalJualOrderRepository(
            db.jualOrderHeadDao(), db.jualOrderDetailDao(),
            klien?.let { RemoteJualOrderRepository(it, baseUrl) }, klien, baseUrl
        )
    }
    val jualVoidRepository by lazy {
        LocalJualVoidRepository(db.jualVoidDao(), klien?.let { RemoteJualVoidRepository(it, baseUrl) })
    }
    val localBeliRepository by lazy {
        LocalBeliRepository(db, klien?.let { RemoteBeliRepository(it, baseUrl) }, bacaServer("localBeliRepository"))
    }
    val localReturJualRepository by lazy {
        LocalReturJualRepository(db, klien?.let { RemoteReturJualRepository(it, baseUrl) }, bacaServer("localReturJualRepository"))
    }
    val localReturBeliRepository by lazy {
        LocalReturBeliRepository(db, klien?.let { RemoteReturBeliRepository(it, baseUrl) }, bacaServer("localReturBeliRepository"))
    }
    val localHutangRepository by lazy {
        LocalHutangRepository(db, klien?.let { RemoteHutangRepository(it, baseUrl) }, bacaServer("localHutangRepository"))
    }
    val localPiutangRepository by lazy {
        LocalPiutangRepository(db, klien?.let { RemotePiutangRepository(it, baseUrl) }, bacaServer("localPiutangRepository"))
    }
    val localKasMasukRepository by lazy {
        LocalKasMasukRepository(
            db.kasMasukDao(), klien?.let { RemoteKasMasukRepository(it, baseUrl) },
            bacaServer("localKasMasukRepository")
        )
    }
    val localKasKeluarRepository by lazy {
        LocalKasKeluarRepository(
            db.kasKeluarDao(), klien?.let { RemoteKasKeluarRepository(it, baseUrl) },
            bacaServer("localKasKeluarRepository")
        )
    }
    val localBiayaOperasionalRepository by lazy {
        LocalBiayaOperasionalRepository(
            db.biayaOperasionalDao(), klien?.let { RemoteBiayaOperasionalRepository(it, baseUrl) },
            bacaServer("localBiayaOperasionalRepository")
        )
    }
    val uangMukaSupplierRepository by lazy {
        LocalUangMukaSupplierRepository(db.uangMukaSupplierDao(), klien?.let { RemoteUangMukaSupplierRepository(it, baseUrl) })
    }
    val hutangExpedisiRepository by lazy {
        LocalHutangExpedisiRepository(db.hutangExpedisiDao(), klien?.let { RemoteHutangExpedisiRepository(it, baseUrl) })
    }
    val bilyetGiroRepository by lazy {
        LocalBilyetGiroRepository(db.bilyetGiroDao(), klien?.let { RemoteBilyetGiroRepository(it, baseUrl) })
    }

    // ── Stok ────────────────────────────────────────────────────────────────
    val localStockRepository by lazy {
        // Stock gets a server-read flag like the transaction domains.
        LocalStockRepository(db.stockDao(), klien?.let { RemoteStockRepository(it, baseUrl) }, bacaServer("localStockRepository"))
    }
    /**
     * Alias of localStockRepository, same instance.
     */
    val stockRepository: LocalStockRepository get() = localStockRepository
    val localStockOpnameRepository by lazy {
        // Opname, use, pecah and transfer receive db.stockDao() in addition to their own DAO.
        LocalStockOpnameRepository(
            db.stockOpnameDao(), db.stockDao(), klien?.let { RemoteStockOpnameRepository(it, baseUrl) },
            bacaServer("localStockOpnameRepository")
        )
    }
    /**
     * Alias of localStockOpnameRepository, same instance.
     */
    val stockOpnameRepository: LocalStockOpnameRepository get() = localStockOpnameRepository
    val localStockUseRepository by lazy {
        LocalStockUseRepository(
            db.stockUseDao(), db.stockDao(), klien?.let { RemoteStockUseRepository(it, baseUrl) },
            bacaServer("localStockUseRepository")
        )
    }
    val localPecahStockRepository by lazy {
        LocalPecahStockRepository(
            db.pecahStockDao(), db.stockDao(), klien?.let { RemotePecahStockRepository(it, baseUrl) },
            bacaServer("localPecahStockRepository")
        )
    }
    val localTransferStockRepository by lazy {
        LocalTransferStockRepository(
            db.transferStockDao(), db.stockDao(), klien?.let { RemoteTransferStockRepository(it, baseUrl) },
            bacaServer("localTransferStockRepository")
        )
    }
    val stockSnapshotRepository by lazy {
        LocalStockSnapshotRepository(db.stockSnapshotDao(), klien?.let { RemoteStockSnapshotRepository(it, baseUrl) })
    }

    // ── Produksi ────────────────────────────────────────────────────────────
    val localProductionOrderRepository by lazy {
        // The production repositories use the named arguments remoteSource and readFromRemote for
        // the same pair that other domains pass by position.
        LocalProductionOrderRepository(
            db.productionOrderDao(), remoteSource = klien?.let { RemoteProductionOrderRepository(it, baseUrl) },
            readFromRemote = bacaServer("localProductionOrderRepository")
        )
    }
    val localProductionPlanRepository by lazy {
        LocalProductionPlanRepository(
            db.productionPlanDao(), remoteSource = klien?.let { RemoteProductionPlanRepository(it, baseUrl) },
            readFromRemote = bacaServer("localProductionPlanRepository")
        )
    }
    val localProductionMaterialUseRepository by lazy {
        LocalProductionMaterialUseRepository(
            db.productionMaterialUseDao(), db.stockDao(), remoteSource = klien?.let { RemoteProductionMaterialUseRepository(it, baseUrl) },
            readFromRemote = bacaServer("localProductionMaterialUseRepository")
        )
    }
    val localProductionOverheadCostRepository by lazy {
        LocalProductionOverheadCostRepository(
            db.productionOverheadCostDao(), remoteSource = klien?.let { RemoteProductionOverheadCostRepository(it, baseUrl) },
            readFromRemote = bacaServer("localProductionOverheadCostRepository")
        )
    }
    val localProductionPaymentRepository by lazy {
        // Payment and return also receive the production order DAO.
        LocalProductionPaymentRepository(
            db.productionPaymentDao(), db.productionOrderDao(), remoteSource = klien?.let { RemoteProductionPaymentRepository(it, baseUrl) },
            readFromRemote = bacaServer("localProductionPaymentRepository")
        )
    }
    val localProductionResultRepository by lazy {
        // Result takes the whole database instead of a DAO.
        LocalProductionResultRepository(
            db, remoteSource = klien?.let { RemoteProductionResultRepository(it, baseUrl) },
            readFromRemote = bacaServer("localProductionResultRepository")
        )
    }
    val localProductionReturnRepository by lazy {
        LocalProductionReturnRepository(
            db.productionReturnDao(), db.productionOrderDao(), remoteSource = klien?.let { RemoteProductionReturnRepository(it, baseUrl) },
            readFromRemote = bacaServer("localProductionReturnRepository")
        )
    }

    // ── Akuntansi, laporan, penggajian ──────────────────────────────────────
    val localJurnalRepository by lazy {
        LocalJurnalRepository(
            db.jurnalHeadDao(), db.jurnalDetailDao(), klien?.let { RemoteJurnalRepository(it, baseUrl) },
            bacaServer("localJurnalRepository")
        )
    }
    /**
     * Built on localJurnalRepository, so the first access here also creates the journal repository
     * and shares it, together with its server-read flag.
     */
    val saldoAkunRepository by lazy { SaldoAkunRepository(db, localJurnalRepository) }
    val laporanAkuntansiRepository by lazy {
        // Reuses the same saldo and journal instances rather than creating new ones.
        LocalLaporanAkuntansiRepository(db, saldoAkunRepository, localJurnalRepository)
    }
    val penggajianRepository by lazy {
        // Payroll gets a sync repository as its server side instead of a Remote mirror.
        PenggajianRepository(db, klien?.let { RemotePenggajianSyncRepository(it, baseUrl) })
    }

    /** Dasbor dihitung dari DB lokal; di klien LAN dibaca dari server. */
    val dashboardRepository: DashboardRepository by lazy {
        // The implementation is fixed at first access. Only LOCAL_LAN with a client and
        // forceReadLocal false gets the remote dashboard. CLOUD_VPS, STAND_ALONE, the server
        // device or a missing client fall back to local. For example, LOCAL_LAN with a client and
        // forceReadLocal true gives LocalDashboardRepository. SEMUA_KEBIJAKAN_BACA is not
        // consulted here.
        klien?.takeIf { mode == OperationMode.LOCAL_LAN && !forceReadLocal }
            ?.let { RemoteDashboardRepository(it, baseUrl) } ?: LocalDashboardRepository(db)
    }
    val customReportRepository by lazy {
        LocalCustomReportRepository(db.customReportDao(), klien?.let { RemoteCustomReportRepository(it, baseUrl) })
    }

    // ── Lain-lain ───────────────────────────────────────────────────────────
    val tempTransaksiRepository by lazy { TempTransaksiRepository(db.tempTransaksiDao()) }
    /**
     * Label queue, like temp transactions, has no Remote counterpart in any mode.
     */
    val labelQueueRepository by lazy { LabelQueueRepository(db.labelQueueDao()) }
    val restoSyncRepository by lazy {
        // Resto sync works over the store settings DAO with an optional Remote.
        RestoSyncRepository(db.settingTokoDao(), klien?.let { RemoteRestoSyncRepository(it, baseUrl) })
    }

    /** Sinkron apotek hanya lewat server; null tanpa sesi server. */
    val apotekSyncRepository: ApotekSyncRepository? by lazy { klien?.let { ApotekSyncRepository(db, it, baseUrl) } }
    val mopulPrepaidRepository by lazy {
        // Prepaid also receives the price list and store settings DAOs.
        LocalMopulPrepaidRepository(
            db.mopulPrepaidDao(), db.moPulPriceListDao(), db.settingTokoDao(),
            klien?.let { RemoteMopulPrepaidRepository(it, baseUrl) }
        )
    }
    val mopulPostpaidRepository by lazy {
        // Postpaid receives its own postpaid price list DAO.
        LocalMopulPostpaidRepository(
            db.mopulPostpaidDao(), db.mopulPricelistPostpaidDao(),
            klien?.let { RemoteMopulPostpaidRepository(it, baseUrl) }
        )
    }
}
