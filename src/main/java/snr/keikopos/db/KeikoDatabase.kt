/*
 * Declares the per-account Room database as an abstract class. The @Database annotation lists the
 * entity classes and fixes the schema version, and each abstract method names one DAO type that
 * callers reach through the database object. The example program does this with
 * akunDao().selectAllList(), and laporSelisihInvarianAman is written as an extension on this
 * class. Room's builder gets the concrete object from KeikoDatabaseConstructor, which returns
 * KeikoDatabase_Impl. That class overrides every accessor here with a lazily built DAO, and it
 * creates and validates tables from its SKEMA_KEIKO strings rather than from the entity classes,
 * so adding an entity or a DAO also means adding a CREATE statement and an override there.
 */
package snr.keikopos.db

import androidx.room.ConstructedBy
import androidx.room.Database
import androidx.room.RoomDatabase
import snr.keikopos.db.dao.AkunCategoryDao
import snr.keikopos.db.dao.AkunDao
import snr.keikopos.db.dao.AkunGroupDao
import snr.keikopos.db.dao.AkunHeaderDao
import snr.keikopos.db.dao.BarangDao
import snr.keikopos.db.dao.BarangFarmasiDao
import snr.keikopos.db.dao.BarangHargaCustomerDao
import snr.keikopos.db.dao.BarangMultiPriceDao
import snr.keikopos.db.dao.BarangRestoranDao
import snr.keikopos.db.dao.BarangUnitDao
import snr.keikopos.db.dao.BarangVarianDao
import snr.keikopos.db.dao.BatchStockDao
import snr.keikopos.db.dao.BeliDao
import snr.keikopos.db.dao.BiayaDao
import snr.keikopos.db.dao.BiayaOperasionalDao
import snr.keikopos.db.dao.BillOfMaterialsDao
import snr.keikopos.db.dao.BilyetGiroDao
import snr.keikopos.db.dao.BoundedDeviceDao
import snr.keikopos.db.dao.ConnectedAccountDao
import snr.keikopos.db.dao.CustomReportDao
import snr.keikopos.db.dao.CustomerDao
import snr.keikopos.db.dao.CustomerTypeDao
import snr.keikopos.db.dao.DailyUserDao
import snr.keikopos.db.dao.DashboardSummaryDao
import snr.keikopos.db.dao.DeviceCustomerDao
import snr.keikopos.db.dao.DiagnostikChecklistDao
import snr.keikopos.db.dao.DiskonOverrideDao
import snr.keikopos.db.dao.EDCDao
import snr.keikopos.db.dao.ExpedisiDao
import snr.keikopos.db.dao.GajiBayarDao
import snr.keikopos.db.dao.GajiDao
import snr.keikopos.db.dao.HakAksesDao
import snr.keikopos.db.dao.HutangDao
import snr.keikopos.db.dao.HutangExpedisiDao
import snr.keikopos.db.dao.JenisDao
import snr.keikopos.db.dao.JualDao
import snr.keikopos.db.dao.JualOrderDetailDao
import snr.keikopos.db.dao.JualOrderHeadDao
import snr.keikopos.db.dao.JualVoidDao
import snr.keikopos.db.dao.JurnalDetailDao
import snr.keikopos.db.dao.JurnalHeadDao
import snr.keikopos.db.dao.KaryawanDao
import snr.keikopos.db.dao.KasBonDao
import snr.keikopos.db.dao.KasKeluarDao
import snr.keikopos.db.dao.KasMasukDao
import snr.keikopos.db.dao.LabelQueueDao
import snr.keikopos.db.dao.LokasiDao
import snr.keikopos.db.dao.ManifestDao
import snr.keikopos.db.dao.MejaDao
import snr.keikopos.db.dao.MekanikDao
import snr.keikopos.db.dao.MoPulPriceListDao
import snr.keikopos.db.dao.MopulPostpaidDao
import snr.keikopos.db.dao.MopulPostpaidResponseDao
import snr.keikopos.db.dao.MopulPrepaidDao
import snr.keikopos.db.dao.MopulPricelistPostpaidDao
import snr.keikopos.db.dao.OcrResolverDao
import snr.keikopos.db.dao.OrderItemNoteDao
import snr.keikopos.db.dao.OrderRestoranDao
import snr.keikopos.db.dao.PecahStockDao
import snr.keikopos.db.dao.PeriodStatusDao
import snr.keikopos.db.dao.PerusahaanDao
import snr.keikopos.db.dao.PiutangDao
import snr.keikopos.db.dao.ProductionMaterialUseDao
import snr.keikopos.db.dao.ProductionOrderDao
import snr.keikopos.db.dao.ProductionOverheadCostDao
import snr.keikopos.db.dao.ProductionPaymentDao
import snr.keikopos.db.dao.ProductionPlanDao
import snr.keikopos.db.dao.ProductionResultDao
import snr.keikopos.db.dao.ProductionReturnDao
import snr.keikopos.db.dao.RekananDao
import snr.keikopos.db.dao.ResepDetailDao
import snr.keikopos.db.dao.ResepHeadDao
import snr.keikopos.db.dao.ReservasiDao
import snr.keikopos.db.dao.RestoCartDao
import snr.keikopos.db.dao.ReturBeliDao
import snr.keikopos.db.dao.ReturJualDao
import snr.keikopos.db.dao.SaldoAkunDao
import snr.keikopos.db.dao.ServiceTicketDao
import snr.keikopos.db.dao.SettingTokoDao
import snr.keikopos.db.dao.SipnapDao
import snr.keikopos.db.dao.StockDao
import snr.keikopos.db.dao.StockOpnameDao
import snr.keikopos.db.dao.StockSnapshotDao
import snr.keikopos.db.dao.StockUseDao
import snr.keikopos.db.dao.SupplierDao
import snr.keikopos.db.dao.TempTransaksiDao
import snr.keikopos.db.dao.TicketItemDao
import snr.keikopos.db.dao.TransferStockDao
import snr.keikopos.db.dao.UangMukaSupplierDao
import snr.keikopos.db.dao.UserDao
import snr.keikopos.db.dao.WarrantyDao
import snr.keikopos.db.entities.AkunCategoryEntity
import snr.keikopos.db.entities.AkunEntity
import snr.keikopos.db.entities.AkunGroupEntity
import snr.keikopos.db.entities.AkunHeaderEntity
import snr.keikopos.db.entities.BarangEntity
import snr.keikopos.db.entities.BarangFarmasiEntity
import snr.keikopos.db.entities.BarangHargaCustomerEntity
import snr.keikopos.db.entities.BarangMultiPriceEntity
import snr.keikopos.db.entities.BarangRestoranEntity
import snr.keikopos.db.entities.BarangUnitEntity
import snr.keikopos.db.entities.BarangVarianEntity
import snr.keikopos.db.entities.BatchStockEntity
import snr.keikopos.db.entities.BeliDetailEntity
import snr.keikopos.db.entities.BeliHeadEntity
import snr.keikopos.db.entities.BiayaEntity
import snr.keikopos.db.entities.BiayaOperasionalEntity
import snr.keikopos.db.entities.BillOfMaterialsEntity
import snr.keikopos.db.entities.BilyetGiroEntity
import snr.keikopos.db.entities.BoundedDeviceEntity
import snr.keikopos.db.entities.ConnectedAccountEntity
import snr.keikopos.db.entities.CustomReportEntity
import snr.keikopos.db.entities.CustomerEntity
import snr.keikopos.db.entities.CustomerTypeEntity
import snr.keikopos.db.entities.DailyUserEntity
import snr.keikopos.db.entities.DashboardSummaryEntity
import snr.keikopos.db.entities.DeviceCustomerEntity
import snr.keikopos.db.entities.DiagnostikChecklistEntity
import snr.keikopos.db.entities.DiskonOverrideEntity
import snr.keikopos.db.entities.EDCEntity
import snr.keikopos.db.entities.ExpedisiEntity
import snr.keikopos.db.entities.GajiBayarEntity
import snr.keikopos.db.entities.GajiDetailEntity
import snr.keikopos.db.entities.GajiHeadEntity
import snr.keikopos.db.entities.HakAksesEntity
import snr.keikopos.db.entities.HutangEntity
import snr.keikopos.db.entities.HutangExpedisiEntity
import snr.keikopos.db.entities.JenisEntity
import snr.keikopos.db.entities.JualDetailEntity
import snr.keikopos.db.entities.JualHeadEntity
import snr.keikopos.db.entities.JualOrderDetailEntity
import snr.keikopos.db.entities.JualOrderHeadEntity
import snr.keikopos.db.entities.JualVoidEntity
import snr.keikopos.db.entities.JurnalDetailEntity
import snr.keikopos.db.entities.JurnalHeadEntity
import snr.keikopos.db.entities.KaryawanEntity
import snr.keikopos.db.entities.KasBonKaryawanEntity
import snr.keikopos.db.entities.KasKeluarEntity
import snr.keikopos.db.entities.KasMasukEntity
import snr.keikopos.db.entities.LabelQueueEntity
import snr.keikopos.db.entities.LokasiEntity
import snr.keikopos.db.entities.ManifestEntity
import snr.keikopos.db.entities.MejaEntity
import snr.keikopos.db.entities.MekanikEntity
import snr.keikopos.db.entities.MoPulPriceListEntity
import snr.keikopos.db.entities.MopulPostpaidEntity
import snr.keikopos.db.entities.MopulPostpaidResponseEntity
import snr.keikopos.db.entities.MopulPrepaidEntity
import snr.keikopos.db.entities.MopulPricelistPostpaidEntity
import snr.keikopos.db.entities.OcrResolverEntity
import snr.keikopos.db.entities.OrderItemNoteEntity
import snr.keikopos.db.entities.OrderRestoranEntity
import snr.keikopos.db.entities.PecahStockDetailEntity
import snr.keikopos.db.entities.PecahStockHeadEntity
import snr.keikopos.db.entities.PeriodStatusEntity
import snr.keikopos.db.entities.PerusahaanEntity
import snr.keikopos.db.entities.PiutangEntity
import snr.keikopos.db.entities.ProductionMaterialUseEntity
import snr.keikopos.db.entities.ProductionOrderEntity
import snr.keikopos.db.entities.ProductionOverheadCostEntity
import snr.keikopos.db.entities.ProductionPaymentEntity
import snr.keikopos.db.entities.ProductionPlanEntity
import snr.keikopos.db.entities.ProductionResultEntity
import snr.keikopos.db.entities.ProductionReturnEntity
import snr.keikopos.db.entities.RekananEntity
import snr.keikopos.db.entities.ResepDetailEntity
import snr.keikopos.db.entities.ResepHeadEntity
import snr.keikopos.db.entities.ReservasiEntity
import snr.keikopos.db.entities.RestoCartEntity
import snr.keikopos.db.entities.ReturBeliDetailEntity
import snr.keikopos.db.entities.ReturBeliHeadEntity
import snr.keikopos.db.entities.ReturJualDetailEntity
import snr.keikopos.db.entities.ReturJualHeadEntity
import snr.keikopos.db.entities.SaldoAkunEntity
import snr.keikopos.db.entities.ServiceTicketEntity
import snr.keikopos.db.entities.SettingTokoEntity
import snr.keikopos.db.entities.SipnapRecordEntity
import snr.keikopos.db.entities.StockEntity
import snr.keikopos.db.entities.StockOpnameEntity
import snr.keikopos.db.entities.StockSnapshotEntity
import snr.keikopos.db.entities.StockUseDetailEntity
import snr.keikopos.db.entities.StockUseHeadEntity
import snr.keikopos.db.entities.SupplierEntity
import snr.keikopos.db.entities.TempTransaksiEntity
import snr.keikopos.db.entities.TicketItemEntity
import snr.keikopos.db.entities.TransferStockDetailEntity
import snr.keikopos.db.entities.TransferStockHeadEntity
import snr.keikopos.db.entities.UangMukaSupplierEntity
import snr.keikopos.db.entities.UserEntity
import snr.keikopos.db.entities.WarrantyEntity

/**
 * Database per akun. Version 129 is the target of the last migration (MIGRATION_128_129);
 * raising it needs a matching migration registered in getDatabaseBuilder.
 */
@Database(
    entities = [
        AkunCategoryEntity::class,
        AkunEntity::class,
        AkunGroupEntity::class,
        AkunHeaderEntity::class,
        BarangEntity::class,
        BarangFarmasiEntity::class,
        BarangHargaCustomerEntity::class,
        BarangMultiPriceEntity::class,
        BarangRestoranEntity::class,
        BarangUnitEntity::class,
        BarangVarianEntity::class,
        BatchStockEntity::class,
        BeliDetailEntity::class,
        BeliHeadEntity::class,
        BiayaEntity::class,
        BiayaOperasionalEntity::class,
        BillOfMaterialsEntity::class,
        BilyetGiroEntity::class,
        BoundedDeviceEntity::class,
        ConnectedAccountEntity::class,
        CustomReportEntity::class,
        CustomerEntity::class,
        CustomerTypeEntity::class,
        DailyUserEntity::class,
        DashboardSummaryEntity::class,
        DeviceCustomerEntity::class,
        DiagnostikChecklistEntity::class,
        DiskonOverrideEntity::class,
        EDCEntity::class,
        ExpedisiEntity::class,
        GajiBayarEntity::class,
        GajiDetailEntity::class,
        GajiHeadEntity::class,
        HakAksesEntity::class,
        HutangEntity::class,
        HutangExpedisiEntity::class,
        JenisEntity::class,
        JualDetailEntity::class,
        JualHeadEntity::class,
        JualOrderDetailEntity::class,
        JualOrderHeadEntity::class,
        JualVoidEntity::class,
        JurnalDetailEntity::class,
        JurnalHeadEntity::class,
        KaryawanEntity::class,
        KasBonKaryawanEntity::class,
        KasKeluarEntity::class,
        KasMasukEntity::class,
        LabelQueueEntity::class,
        LokasiEntity::class,
        ManifestEntity::class,
        MejaEntity::class,
        MekanikEntity::class,
        MoPulPriceListEntity::class,
        MopulPostpaidEntity::class,
        MopulPostpaidResponseEntity::class,
        MopulPrepaidEntity::class,
        MopulPricelistPostpaidEntity::class,
        OcrResolverEntity::class,
        OrderItemNoteEntity::class,
        OrderRestoranEntity::class,
        PecahStockDetailEntity::class,
        PecahStockHeadEntity::class,
        PeriodStatusEntity::class,
        PerusahaanEntity::class,
        PiutangEntity::class,
        ProductionMaterialUseEntity::class,
        ProductionOrderEntity::class,
        ProductionOverheadCostEntity::class,
        ProductionPaymentEntity::class,
        ProductionPlanEntity::class,
        ProductionResultEntity::class,
        ProductionReturnEntity::class,
        RekananEntity::class,
        ResepDetailEntity::class,
        ResepHeadEntity::class,
        ReservasiEntity::class,
        RestoCartEntity::class,
        ReturBeliDetailEntity::class,
        ReturBeliHeadEntity::class,
        ReturJualDetailEntity::class,
        ReturJualHeadEntity::class,
        SaldoAkunEntity::class,
        ServiceTicketEntity::class,
        SettingTokoEntity::class,
        SipnapRecordEntity::class,
        StockEntity::class,
        StockOpnameEntity::class,
        StockSnapshotEntity::class,
        StockUseDetailEntity::class,
        StockUseHeadEntity::class,
        SupplierEntity::class,
        TempTransaksiEntity::class,
        TicketItemEntity::class,
        TransferStockDetailEntity::class,
        TransferStockHeadEntity::class,
        UangMukaSupplierEntity::class,
        UserEntity::class,
        WarrantyEntity::class
    ],
    version = 129
)
/**
 * Points Room at KeikoDatabaseConstructor, whose initialize() returns KeikoDatabase_Impl; that
 * object, not this annotation's entity list, is what supplies every DAO instance and the table
 * definitions when the database is opened.
 */
@ConstructedBy(KeikoDatabaseConstructor::class)
abstract class KeikoDatabase : RoomDatabase() {
    // The example program's cetak reads the account list through this accessor with
    // selectAllList(). Like every accessor below, it is overridden in KeikoDatabase_Impl and
    // returns the same DAO object each time it is called on one database instance.
    abstract fun akunDao(): AkunDao
    abstract fun akunCategoryDao(): AkunCategoryDao
    abstract fun akunGroupDao(): AkunGroupDao
    abstract fun akunHeaderDao(): AkunHeaderDao
    // Barang has six companion entities (farmasi, harga customer, multi price, restoran, unit,
    // varian), and each has its own DAO accessor in the next six methods rather than going through
    // this one.
    abstract fun barangDao(): BarangDao
    abstract fun barangFarmasiDao(): BarangFarmasiDao
    abstract fun barangHargaCustomerDao(): BarangHargaCustomerDao
    abstract fun barangMultiPriceDao(): BarangMultiPriceDao
    abstract fun barangRestoranDao(): BarangRestoranDao
    abstract fun barangUnitDao(): BarangUnitDao
    abstract fun barangVarianDao(): BarangVarianDao
    abstract fun batchStockDao(): BatchStockDao
    // BeliHeadEntity and BeliDetailEntity are both in the entity list, but no BeliHeadDao or
    // BeliDetailDao is declared; this is the only accessor whose name matches them.
    abstract fun beliDao(): BeliDao
    abstract fun biayaDao(): BiayaDao
    abstract fun biayaOperasionalDao(): BiayaOperasionalDao
    abstract fun billOfMaterialsDao(): BillOfMaterialsDao
    abstract fun bilyetGiroDao(): BilyetGiroDao
    abstract fun boundedDeviceDao(): BoundedDeviceDao
    abstract fun connectedAccountDao(): ConnectedAccountDao
    abstract fun customReportDao(): CustomReportDao
    abstract fun customerDao(): CustomerDao
    abstract fun customerTypeDao(): CustomerTypeDao
    // The matching entity is DailyUserEntity; its table in KeikoDatabase_Impl's schema carries a
    // different name, so queries written for this DAO must use that table name.
    abstract fun dailyUserDao(): DailyUserDao
    abstract fun dashboardSummaryDao(): DashboardSummaryDao
    abstract fun deviceCustomerDao(): DeviceCustomerDao
    abstract fun diagnostikChecklistDao(): DiagnostikChecklistDao
    abstract fun diskonOverrideDao(): DiskonOverrideDao
    // The accessor is spelled edcDao while the type is EDCDao; KeikoDatabase_Impl overrides it
    // under this exact lower-case name, and renaming one side without the other breaks
    // compilation.
    abstract fun edcDao(): EDCDao
    abstract fun expedisiDao(): ExpedisiDao
    abstract fun gajiBayarDao(): GajiBayarDao
    // GajiHeadEntity and GajiDetailEntity have no accessors of their own and share only this name,
    // while GajiBayarEntity has the separate gajiBayarDao above.
    abstract fun gajiDao(): GajiDao
    abstract fun hakAksesDao(): HakAksesDao
    abstract fun hutangDao(): HutangDao
    abstract fun hutangExpedisiDao(): HutangExpedisiDao
    abstract fun jenisDao(): JenisDao
    // JualHeadEntity and JualDetailEntity have no accessors of their own and share only this name.
    // Sales orders (head and detail) and voids each get a separate DAO in the next three methods.
    abstract fun jualDao(): JualDao
    abstract fun jualOrderDetailDao(): JualOrderDetailDao
    abstract fun jualOrderHeadDao(): JualOrderHeadDao
    abstract fun jualVoidDao(): JualVoidDao
    // Journal lines and journal heads are split across two DAOs here, unlike purchases and sales
    // where one accessor covers both head and detail entities.
    abstract fun jurnalDetailDao(): JurnalDetailDao
    abstract fun jurnalHeadDao(): JurnalHeadDao
    abstract fun karyawanDao(): KaryawanDao
    // The entity behind this accessor is KasBonKaryawanEntity; the accessor and DAO names drop the
    // Karyawan part.
    abstract fun kasBonDao(): KasBonDao
    abstract fun kasKeluarDao(): KasKeluarDao
    abstract fun kasMasukDao(): KasMasukDao
    abstract fun labelQueueDao(): LabelQueueDao
    abstract fun lokasiDao(): LokasiDao
    abstract fun manifestDao(): ManifestDao
    abstract fun mejaDao(): MejaDao
    abstract fun mekanikDao(): MekanikDao
    // The five Mopul accessors from here on each cover one Mopul entity; the first one alone is
    // capitalised MoPul, in both the accessor and the type name.
    abstract fun moPulPriceListDao(): MoPulPriceListDao
    abstract fun mopulPostpaidDao(): MopulPostpaidDao
    abstract fun mopulPostpaidResponseDao(): MopulPostpaidResponseDao
    abstract fun mopulPrepaidDao(): MopulPrepaidDao
    abstract fun mopulPricelistPostpaidDao(): MopulPricelistPostpaidDao
    abstract fun ocrResolverDao(): OcrResolverDao
    abstract fun orderItemNoteDao(): OrderItemNoteDao
    abstract fun orderRestoranDao(): OrderRestoranDao
    // PecahStockHeadEntity and PecahStockDetailEntity have no separate accessors; this is the only
    // DAO named after them.
    abstract fun pecahStockDao(): PecahStockDao
    abstract fun periodStatusDao(): PeriodStatusDao
    abstract fun perusahaanDao(): PerusahaanDao
    abstract fun piutangDao(): PiutangDao
    // The production area has seven DAOs, one per production entity, from material use through
    // returns.
    abstract fun productionMaterialUseDao(): ProductionMaterialUseDao
    abstract fun productionOrderDao(): ProductionOrderDao
    abstract fun productionOverheadCostDao(): ProductionOverheadCostDao
    abstract fun productionPaymentDao(): ProductionPaymentDao
    abstract fun productionPlanDao(): ProductionPlanDao
    abstract fun productionResultDao(): ProductionResultDao
    abstract fun productionReturnDao(): ProductionReturnDao
    abstract fun rekananDao(): RekananDao
    // Prescriptions split head and detail across resepDetailDao and resepHeadDao, the same way
    // journals do.
    abstract fun resepDetailDao(): ResepDetailDao
    abstract fun resepHeadDao(): ResepHeadDao
    abstract fun reservasiDao(): ReservasiDao
    abstract fun restoCartDao(): RestoCartDao
    // ReturBeliHeadEntity and ReturBeliDetailEntity share this single accessor name; no separate
    // head or detail DAO exists for purchase returns.
    abstract fun returBeliDao(): ReturBeliDao
    // ReturJualHeadEntity and ReturJualDetailEntity likewise have only this accessor.
    abstract fun returJualDao(): ReturJualDao
    abstract fun saldoAkunDao(): SaldoAkunDao
    abstract fun serviceTicketDao(): ServiceTicketDao
    abstract fun settingTokoDao(): SettingTokoDao
    // The entity behind this accessor is SipnapRecordEntity, whose name carries a Record suffix
    // that the DAO name lacks.
    abstract fun sipnapDao(): SipnapDao
    abstract fun stockDao(): StockDao
    abstract fun stockOpnameDao(): StockOpnameDao
    abstract fun stockSnapshotDao(): StockSnapshotDao
    // StockUseHeadEntity and StockUseDetailEntity have no accessors of their own and share only
    // this name.
    abstract fun stockUseDao(): StockUseDao
    abstract fun supplierDao(): SupplierDao
    abstract fun tempTransaksiDao(): TempTransaksiDao
    abstract fun ticketItemDao(): TicketItemDao
    // TransferStockHeadEntity and TransferStockDetailEntity have no accessors of their own and
    // share only this name.
    abstract fun transferStockDao(): TransferStockDao
    abstract fun uangMukaSupplierDao(): UangMukaSupplierDao
    // Backed by UserEntity; the example program reads users through a repository, not through this
    // accessor directly.
    abstract fun userDao(): UserDao
    // Any accessor added to this class is abstract, so KeikoDatabase_Impl must gain a matching
    // override and a DAO _Impl class before the project compiles.
    abstract fun warrantyDao(): WarrantyDao
}
