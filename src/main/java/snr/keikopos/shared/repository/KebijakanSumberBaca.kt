/*
 * Defines a fixed table that says where each kind of data is read from. Each KebijakanBaca pairs a
 * key, a readable label and a SumberBaca. The first list holds 31 entries whose keys follow the
 * local…Repository naming, and every one is marked SERVER_SAAT_LAN. The second list holds 4
 * device-side concerns, and every one is marked SELALU_LOKAL. Both are plain lists, so a lookup by
 * key means scanning them, and nothing rejects a duplicate key.
 */
package snr.keikopos.shared.repository

// Domain yang dibaca dari server saat LAN tersedia.
val DOMAIN_SERVER_SAAT_LAN = listOf(
    KebijakanBaca("localBarangRepository", "Barang", SumberBaca.SERVER_SAAT_LAN),
    KebijakanBaca("localBarangUnitRepository", "BarangUnit", SumberBaca.SERVER_SAAT_LAN),
    KebijakanBaca("localBarangVarianRepository", "BarangVarian", SumberBaca.SERVER_SAAT_LAN),
    KebijakanBaca("localBatchStockRepository", "BatchStock", SumberBaca.SERVER_SAAT_LAN),
    KebijakanBaca("localBeliRepository", "Beli", SumberBaca.SERVER_SAAT_LAN),
    KebijakanBaca("localBiayaOperasionalRepository", "BiayaOperasional", SumberBaca.SERVER_SAAT_LAN),
    KebijakanBaca("localBillOfMaterialsRepository", "BillOfMaterials", SumberBaca.SERVER_SAAT_LAN),
    KebijakanBaca("localCustomerRepository", "Customer", SumberBaca.SERVER_SAAT_LAN),
    KebijakanBaca("localDailyUserRepository", "DailyUser", SumberBaca.SERVER_SAAT_LAN),
    KebijakanBaca("localHutangRepository", "Hutang", SumberBaca.SERVER_SAAT_LAN),
    KebijakanBaca("localJualRepository", "Jual", SumberBaca.SERVER_SAAT_LAN),
    KebijakanBaca("localJurnalRepository", "Jurnal", SumberBaca.SERVER_SAAT_LAN),
    KebijakanBaca("localKasKeluarRepository", "KasKeluar", SumberBaca.SERVER_SAAT_LAN),
    KebijakanBaca("localKasMasukRepository", "KasMasuk", SumberBaca.SERVER_SAAT_LAN),
    KebijakanBaca("localPecahStockRepository", "PecahStock", SumberBaca.SERVER_SAAT_LAN),
    KebijakanBaca("localPiutangRepository", "Piutang", SumberBaca.SERVER_SAAT_LAN),
    KebijakanBaca("localProductionMaterialUseRepository", "ProductionMaterialUse", SumberBaca.SERVER_SAAT_LAN),
    KebijakanBaca("localProductionOrderRepository", "ProductionOrder", SumberBaca.SERVER_SAAT_LAN),
    KebijakanBaca("localProductionOverheadCostRepository", "ProductionOverheadCost", SumberBaca.SERVER_SAAT_LAN),
    KebijakanBaca("localProductionPaymentRepository", "ProductionPayment", SumberBaca.SERVER_SAAT_LAN),
    KebijakanBaca("localProductionPlanRepository", "ProductionPlan", SumberBaca.SERVER_SAAT_LAN),
    KebijakanBaca("localProductionResultRepository", "ProductionResult", SumberBaca.SERVER_SAAT_LAN),
    KebijakanBaca("localProductionReturnRepository", "ProductionReturn", SumberBaca.SERVER_SAAT_LAN),
    KebijakanBaca("localRekananRepository", "Rekanan", SumberBaca.SERVER_SAAT_LAN),
    KebijakanBaca("localReturBeliRepository", "ReturBeli", SumberBaca.SERVER_SAAT_LAN),
    KebijakanBaca("localReturJualRepository", "ReturJual", SumberBaca.SERVER_SAAT_LAN),
    KebijakanBaca("localStockOpnameRepository", "StockOpname", SumberBaca.SERVER_SAAT_LAN),
    KebijakanBaca("localStockRepository", "Stock", SumberBaca.SERVER_SAAT_LAN),
    KebijakanBaca("localStockUseRepository", "StockUse", SumberBaca.SERVER_SAAT_LAN),
    KebijakanBaca("localSupplierRepository", "Supplier", SumberBaca.SERVER_SAAT_LAN),
    KebijakanBaca("localTransferStockRepository", "TransferStock", SumberBaca.SERVER_SAAT_LAN),
)

/**
 * Domain yang selalu dibaca dari lokal:
 * setelan perangkat, template custom report, log aksi, dan cache tampilan.
 */
val DOMAIN_SELALU_LOKAL = listOf(
    KebijakanBaca("setelanPerangkat", "Printer, tema, layout, terminal/device id", SumberBaca.SELALU_LOKAL),
    KebijakanBaca("customReportTemplate", "Template Custom Report (lokal, tidak ada di server)", SumberBaca.SELALU_LOKAL),
    KebijakanBaca("aksiLog", "Log aksi/potret perangkat (berkas diagnostics)", SumberBaca.SELALU_LOKAL),
    KebijakanBaca("cacheTampilan", "Cache tampilan (mis. TAMPILKAN_STOK_PENCARIAN)", SumberBaca.SELALU_LOKAL),
)

/**
 * The result keeps list order: the 31 server entries come first, then the 4 local ones, for 35 in
 * all. Top-level vals in one file are initialised in textual order, so this line must stay below
 * both lists. If it came above them, they would still be null when this line runs, and building
 * the list would fail.
 */
val SEMUA_KEBIJAKAN_BACA = DOMAIN_SERVER_SAAT_LAN + DOMAIN_SELALU_LOKAL
