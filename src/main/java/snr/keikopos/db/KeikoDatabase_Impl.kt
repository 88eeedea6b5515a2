/*
 * Supplies the concrete KeikoDatabase by hand. SKEMA_KEIKO holds the CREATE statements,
 * TABEL_KEIKO derives the table names from them, and HASH_SKEMA_KEIKO turns their joined text into
 * the identity hash that Room stores in each file. KeikoDatabase_Impl passes all three to its
 * RoomOpenDelegate, which creates the tables in a new file and drops them on request. After
 * migrations it also checks an existing file's tables against a throwaway in-memory copy of the
 * schema. The same name list registers every table with the invalidation tracker, and each DAO
 * accessor returns a lazily built _Impl bound to this instance. Any edit to a schema string
 * changes the hash, so it has to go with a version bump and a migration.
 */
package snr.keikopos.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.driver.bundled.BundledSQLiteDriver
import androidx.sqlite.execSQL
import java.security.MessageDigest
import kotlin.reflect.KClass
import snr.keikopos.db.dao.AkunCategoryDao
import snr.keikopos.db.dao.AkunCategoryDao_Impl
import snr.keikopos.db.dao.AkunDao
import snr.keikopos.db.dao.AkunDao_Impl
import snr.keikopos.db.dao.AkunGroupDao
import snr.keikopos.db.dao.AkunGroupDao_Impl
import snr.keikopos.db.dao.AkunHeaderDao
import snr.keikopos.db.dao.AkunHeaderDao_Impl
import snr.keikopos.db.dao.BarangDao
import snr.keikopos.db.dao.BarangDao_Impl
import snr.keikopos.db.dao.BarangFarmasiDao
import snr.keikopos.db.dao.BarangFarmasiDao_Impl
import snr.keikopos.db.dao.BarangHargaCustomerDao
import snr.keikopos.db.dao.BarangHargaCustomerDao_Impl
import snr.keikopos.db.dao.BarangMultiPriceDao
import snr.keikopos.db.dao.BarangMultiPriceDao_Impl
import snr.keikopos.db.dao.BarangRestoranDao
import snr.keikopos.db.dao.BarangRestoranDao_Impl
import snr.keikopos.db.dao.BarangUnitDao
import snr.keikopos.db.dao.BarangUnitDao_Impl
import snr.keikopos.db.dao.BarangVarianDao
import snr.keikopos.db.dao.BarangVarianDao_Impl
import snr.keikopos.db.dao.BatchStockDao
import snr.keikopos.db.dao.BatchStockDao_Impl
import snr.keikopos.db.dao.BeliDao
import snr.keikopos.db.dao.BeliDao_Impl
import snr.keikopos.db.dao.BiayaDao
import snr.keikopos.db.dao.BiayaDao_Impl
import snr.keikopos.db.dao.BiayaOperasionalDao
import snr.keikopos.db.dao.BiayaOperasionalDao_Impl
import snr.keikopos.db.dao.BillOfMaterialsDao
import snr.keikopos.db.dao.BillOfMaterialsDao_Impl
import snr.keikopos.db.dao.BilyetGiroDao
import snr.keikopos.db.dao.BilyetGiroDao_Impl
import snr.keikopos.db.dao.BoundedDeviceDao
import snr.keikopos.db.dao.BoundedDeviceDao_Impl
import snr.keikopos.db.dao.ConnectedAccountDao
import snr.keikopos.db.dao.ConnectedAccountDao_Impl
import snr.keikopos.db.dao.CustomReportDao
import snr.keikopos.db.dao.CustomReportDao_Impl
import snr.keikopos.db.dao.CustomerDao
import snr.keikopos.db.dao.CustomerDao_Impl
import snr.keikopos.db.dao.CustomerTypeDao
import snr.keikopos.db.dao.CustomerTypeDao_Impl
import snr.keikopos.db.dao.DailyUserDao
import snr.keikopos.db.dao.DailyUserDao_Impl
import snr.keikopos.db.dao.DashboardSummaryDao
import snr.keikopos.db.dao.DashboardSummaryDao_Impl
import snr.keikopos.db.dao.DeviceCustomerDao
import snr.keikopos.db.dao.DeviceCustomerDao_Impl
import snr.keikopos.db.dao.DiagnostikChecklistDao
import snr.keikopos.db.dao.DiagnostikChecklistDao_Impl
import snr.keikopos.db.dao.DiskonOverrideDao
import snr.keikopos.db.dao.DiskonOverrideDao_Impl
import snr.keikopos.db.dao.EDCDao
import snr.keikopos.db.dao.EDCDao_Impl
import snr.keikopos.db.dao.ExpedisiDao
import snr.keikopos.db.dao.ExpedisiDao_Impl
import snr.keikopos.db.dao.GajiBayarDao
import snr.keikopos.db.dao.GajiBayarDao_Impl
import snr.keikopos.db.dao.GajiDao
import snr.keikopos.db.dao.GajiDao_Impl
import snr.keikopos.db.dao.HakAksesDao
import snr.keikopos.db.dao.HakAksesDao_Impl
import snr.keikopos.db.dao.HutangDao
import snr.keikopos.db.dao.HutangDao_Impl
import snr.keikopos.db.dao.HutangExpedisiDao
import snr.keikopos.db.dao.HutangExpedisiDao_Impl
import snr.keikopos.db.dao.JenisDao
import snr.keikopos.db.dao.JenisDao_Impl
import snr.keikopos.db.dao.JualDao
import snr.keikopos.db.dao.JualDao_Impl
import snr.keikopos.db.dao.JualOrderDetailDao
import snr.keikopos.db.dao.JualOrderDetailDao_Impl
import snr.keikopos.db.dao.JualOrderHeadDao
import snr.keikopos.db.dao.JualOrderHeadDao_Impl
import snr.keikopos.db.dao.JualVoidDao
import snr.keikopos.db.dao.JualVoidDao_Impl
import snr.keikopos.db.dao.JurnalDetailDao
import snr.keikopos.db.dao.JurnalDetailDao_Impl
import snr.keikopos.db.dao.JurnalHeadDao
import snr.keikopos.db.dao.JurnalHeadDao_Impl
import snr.keikopos.db.dao.KaryawanDao
import snr.keikopos.db.dao.KaryawanDao_Impl
import snr.keikopos.db.dao.KasBonDao
import snr.keikopos.db.dao.KasBonDao_Impl
import snr.keikopos.db.dao.KasKeluarDao
import snr.keikopos.db.dao.KasKeluarDao_Impl
import snr.keikopos.db.dao.KasMasukDao
import snr.keikopos.db.dao.KasMasukDao_Impl
import snr.keikopos.db.dao.LabelQueueDao
import snr.keikopos.db.dao.LabelQueueDao_Impl
import snr.keikopos.db.dao.LokasiDao
import snr.keikopos.db.dao.LokasiDao_Impl
import snr.keikopos.db.dao.ManifestDao
import snr.keikopos.db.dao.ManifestDao_Impl
import snr.keikopos.db.dao.MejaDao
import snr.keikopos.db.dao.MejaDao_Impl
import snr.keikopos.db.dao.MekanikDao
import snr.keikopos.db.dao.MekanikDao_Impl
import snr.keikopos.db.dao.MoPulPriceListDao
import snr.keikopos.db.dao.MoPulPriceListDao_Impl
import snr.keikopos.db.dao.MopulPostpaidDao
import snr.keikopos.db.dao.MopulPostpaidDao_Impl
import snr.keikopos.db.dao.MopulPostpaidResponseDao
import snr.keikopos.db.dao.MopulPostpaidResponseDao_Impl
import snr.keikopos.db.dao.MopulPrepaidDao
import snr.keikopos.db.dao.MopulPrepaidDao_Impl
import snr.keikopos.db.dao.MopulPricelistPostpaidDao
import snr.keikopos.db.dao.MopulPricelistPostpaidDao_Impl
import snr.keikopos.db.dao.OcrResolverDao
import snr.keikopos.db.dao.OcrResolverDao_Impl
import snr.keikopos.db.dao.OrderItemNoteDao
import snr.keikopos.db.dao.OrderItemNoteDao_Impl
import snr.keikopos.db.dao.OrderRestoranDao
import snr.keikopos.db.dao.OrderRestoranDao_Impl
import snr.keikopos.db.dao.PecahStockDao
import snr.keikopos.db.dao.PecahStockDao_Impl
import snr.keikopos.db.dao.PeriodStatusDao
import snr.keikopos.db.dao.PeriodStatusDao_Impl
import snr.keikopos.db.dao.PerusahaanDao
import snr.keikopos.db.dao.PerusahaanDao_Impl
import snr.keikopos.db.dao.PiutangDao
import snr.keikopos.db.dao.PiutangDao_Impl
import snr.keikopos.db.dao.ProductionMaterialUseDao
import snr.keikopos.db.dao.ProductionMaterialUseDao_Impl
import snr.keikopos.db.dao.ProductionOrderDao
import snr.keikopos.db.dao.ProductionOrderDao_Impl
import snr.keikopos.db.dao.ProductionOverheadCostDao
import snr.keikopos.db.dao.ProductionOverheadCostDao_Impl
import snr.keikopos.db.dao.ProductionPaymentDao
import snr.keikopos.db.dao.ProductionPaymentDao_Impl
import snr.keikopos.db.dao.ProductionPlanDao
import snr.keikopos.db.dao.ProductionPlanDao_Impl
import snr.keikopos.db.dao.ProductionResultDao
import snr.keikopos.db.dao.ProductionResultDao_Impl
import snr.keikopos.db.dao.ProductionReturnDao
import snr.keikopos.db.dao.ProductionReturnDao_Impl
import snr.keikopos.db.dao.RekananDao
import snr.keikopos.db.dao.RekananDao_Impl
import snr.keikopos.db.dao.ResepDetailDao
import snr.keikopos.db.dao.ResepDetailDao_Impl
import snr.keikopos.db.dao.ResepHeadDao
import snr.keikopos.db.dao.ResepHeadDao_Impl
import snr.keikopos.db.dao.ReservasiDao
import snr.keikopos.db.dao.ReservasiDao_Impl
import snr.keikopos.db.dao.RestoCartDao
import snr.keikopos.db.dao.RestoCartDao_Impl
import snr.keikopos.db.dao.ReturBeliDao
import snr.keikopos.db.dao.ReturBeliDao_Impl
import snr.keikopos.db.dao.ReturJualDao
import snr.keikopos.db.dao.ReturJualDao_Impl
import snr.keikopos.db.dao.SaldoAkunDao
import snr.keikopos.db.dao.SaldoAkunDao_Impl
import snr.keikopos.db.dao.ServiceTicketDao
import snr.keikopos.db.dao.ServiceTicketDao_Impl
import snr.keikopos.db.dao.SettingTokoDao
import snr.keikopos.db.dao.SettingTokoDao_Impl
import snr.keikopos.db.dao.SipnapDao
import snr.keikopos.db.dao.SipnapDao_Impl
import snr.keikopos.db.dao.StockDao
import snr.keikopos.db.dao.StockDao_Impl
import snr.keikopos.db.dao.StockOpnameDao
import snr.keikopos.db.dao.StockOpnameDao_Impl
import snr.keikopos.db.dao.StockSnapshotDao
import snr.keikopos.db.dao.StockSnapshotDao_Impl
import snr.keikopos.db.dao.StockUseDao
import snr.keikopos.db.dao.StockUseDao_Impl
import snr.keikopos.db.dao.SupplierDao
import snr.keikopos.db.dao.SupplierDao_Impl
import snr.keikopos.db.dao.TempTransaksiDao
import snr.keikopos.db.dao.TempTransaksiDao_Impl
import snr.keikopos.db.dao.TicketItemDao
import snr.keikopos.db.dao.TicketItemDao_Impl
import snr.keikopos.db.dao.TransferStockDao
import snr.keikopos.db.dao.TransferStockDao_Impl
import snr.keikopos.db.dao.UangMukaSupplierDao
import snr.keikopos.db.dao.UangMukaSupplierDao_Impl
import snr.keikopos.db.dao.UserDao
import snr.keikopos.db.dao.UserDao_Impl
import snr.keikopos.db.dao.WarrantyDao
import snr.keikopos.db.dao.WarrantyDao_Impl

/**
 * Skema tiap entity KeikoDatabase, dalam bentuk yang dibuat Room: satu CREATE TABLE per entity
 * (kolom urut deklarasi, NOT NULL untuk tipe non-null) lalu CREATE INDEX-nya.
 */
internal val SKEMA_KEIKO: List<String> = listOf(
    "CREATE TABLE IF NOT EXISTS `AkunCategory` (`id` INTEGER NOT NULL, `nama` TEXT NOT NULL, `rowVersion` INTEGER NOT NULL DEFAULT 0, `isDeleted` INTEGER NOT NULL DEFAULT 0, `isSynced` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `Akun` (`kodeAkun` TEXT NOT NULL, `headerId` INTEGER NOT NULL, `nama` TEXT NOT NULL, `normalPost` TEXT NOT NULL, `saldoAwal` REAL NOT NULL, `isBalanceSheet` INTEGER NOT NULL, `isIncomeStatement` INTEGER NOT NULL, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`kodeAkun`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_Akun_kodeAkun` ON `Akun` (`kodeAkun`)",
    "CREATE TABLE IF NOT EXISTS `AkunGroup` (`id` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `nama` TEXT NOT NULL, `rowVersion` INTEGER NOT NULL DEFAULT 0, `isDeleted` INTEGER NOT NULL DEFAULT 0, `isSynced` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))",
    "CREATE INDEX IF NOT EXISTS `index_AkunGroup_categoryId` ON `AkunGroup` (`categoryId`)",
    "CREATE TABLE IF NOT EXISTS `AkunHeader` (`id` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `nama` TEXT NOT NULL, `rowVersion` INTEGER NOT NULL DEFAULT 0, `isDeleted` INTEGER NOT NULL DEFAULT 0, `isSynced` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))",
    "CREATE INDEX IF NOT EXISTS `index_AkunHeader_groupId` ON `AkunHeader` (`groupId`)",
    "CREATE TABLE IF NOT EXISTS `Barang` (`id` TEXT NOT NULL, `kode` TEXT NOT NULL, `nama` TEXT, `jenis` TEXT, `satuan` TEXT, `hpp` REAL, `harga` REAL, `disc` REAL, `supplier` TEXT, `stocked` INTEGER, `bkp` INTEGER, `status` INTEGER, `pointEnabled` INTEGER, `created` TEXT, `modified` TEXT, `userId` TEXT, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, `tipeProduk` TEXT, `lastHpp` REAL, `beratSatuan` REAL, `ongkosAngkut` REAL, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_Barang_kode` ON `Barang` (`kode`)",
    "CREATE TABLE IF NOT EXISTS `BarangFarmasi` (`id` TEXT NOT NULL, `kodeBarang` TEXT NOT NULL, `kategoriObat` TEXT, `bentukSediaan` TEXT, `indikasi` TEXT, `komposisi` TEXT, `dosis` TEXT, `aturanPakai` TEXT, `noRegBpom` TEXT, `het` REAL, `kemasan` TEXT, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_BarangFarmasi_kodeBarang` ON `BarangFarmasi` (`kodeBarang`)",
    "CREATE TABLE IF NOT EXISTS `BarangHargaCustomer` (`id` TEXT NOT NULL, `kodeBarang` TEXT NOT NULL, `customerTypeId` TEXT NOT NULL, `harga` REAL NOT NULL, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_BarangHargaCustomer_kodeBarang_customerTypeId` ON `BarangHargaCustomer` (`kodeBarang`, `customerTypeId`)",
    "CREATE TABLE IF NOT EXISTS `BarangMultiPrice` (`id` TEXT NOT NULL, `kode` TEXT, `satuan` TEXT, `qty` REAL, `harga` REAL, `hargaGab` REAL, `barcode` TEXT, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_BarangMultiPrice_kode_satuan` ON `BarangMultiPrice` (`kode`, `satuan`)",
    "CREATE TABLE IF NOT EXISTS `BarangRestoran` (`id` TEXT NOT NULL, `kodeBarang` TEXT NOT NULL, `kategoriMenu` TEXT NOT NULL, `waktuMasak` INTEGER NOT NULL, `porsi` TEXT NOT NULL, `porsiPerPorsi` REAL NOT NULL, `bahanUtama` TEXT NOT NULL, `isAvailable` INTEGER NOT NULL, `isFeatured` INTEGER NOT NULL, `isPromo` INTEGER NOT NULL, `hargaPromo` REAL NOT NULL, `gambarPath` TEXT, `gambarBlob` BLOB, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_BarangRestoran_kodeBarang` ON `BarangRestoran` (`kodeBarang`)",
    "CREATE TABLE IF NOT EXISTS `BarangUnit` (`id` TEXT NOT NULL, `kodeBarang` TEXT NOT NULL, `barcode` TEXT, `nama` TEXT, `stok` REAL NOT NULL, `hpp` REAL NOT NULL, `harga` REAL, `lokasi` TEXT, `status` TEXT NOT NULL, `rekananWip` TEXT, `kodeProduksi` TEXT, `noDo` TEXT, `supplierKode` TEXT, `namaSupplier` TEXT, `noTrxBeli` TEXT, `warna` TEXT, `kondisi` TEXT, `garansi` TEXT, `tanggalBeli` TEXT, `created` TEXT, `modified` TEXT, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_BarangUnit_barcode` ON `BarangUnit` (`barcode`)",
    "CREATE INDEX IF NOT EXISTS `index_BarangUnit_kodeBarang` ON `BarangUnit` (`kodeBarang`)",
    "CREATE INDEX IF NOT EXISTS `index_BarangUnit_status` ON `BarangUnit` (`status`)",
    "CREATE TABLE IF NOT EXISTS `BarangVarian` (`id` TEXT NOT NULL, `kodeBarang` TEXT NOT NULL, `barcode` TEXT, `atribut1` TEXT, `nilai1` TEXT, `atribut2` TEXT, `nilai2` TEXT, `atribut3` TEXT, `nilai3` TEXT, `stok` REAL NOT NULL, `hpp` REAL NOT NULL, `harga` REAL, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_BarangVarian_barcode` ON `BarangVarian` (`barcode`)",
    "CREATE INDEX IF NOT EXISTS `index_BarangVarian_kodeBarang` ON `BarangVarian` (`kodeBarang`)",
    "CREATE TABLE IF NOT EXISTS `BatchStock` (`id` TEXT NOT NULL, `kodeBarang` TEXT NOT NULL, `noBatch` TEXT NOT NULL, `lokasi` TEXT NOT NULL, `tglExpired` TEXT, `stok` REAL NOT NULL, `isSynced` INTEGER NOT NULL, `hpp` REAL NOT NULL, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_BatchStock_kodeBarang_noBatch_lokasi` ON `BatchStock` (`kodeBarang`, `noBatch`, `lokasi`)",
    "CREATE TABLE IF NOT EXISTS `BeliDetail` (`id` TEXT NOT NULL, `noTrx` TEXT NOT NULL, `idx` INTEGER NOT NULL, `tanggal` TEXT, `kodeBarang` TEXT, `namaBarang` TEXT, `hpp` REAL, `discount` REAL, `qty` REAL, `satuan` TEXT, `subTotal` REAL, `subDiscount` REAL, `bkp` INTEGER, `satuan2` TEXT, `konversi` REAL, `lokasi` TEXT, `varianId` TEXT, `noBatch` TEXT, `tglExpired` TEXT, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, `biayaPerolehan` REAL, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_BeliDetail_noTrx_idx` ON `BeliDetail` (`noTrx`, `idx`)",
    "CREATE TABLE IF NOT EXISTS `BeliHead` (`id` TEXT NOT NULL, `noTrx` TEXT NOT NULL, `tanggal` TEXT, `jTempo` TEXT, `supplier` TEXT, `namaSupplier` TEXT, `total` REAL, `discount` REAL, `discAkhir` REAL, `tunai` REAL, `nonTunai` REAL, `bank` TEXT, `sisa` REAL, `sisaFaktur` REAL, `lunas` INTEGER, `dpp` REAL, `ppnRate` REAL, `ppnAmount` REAL, `totalBayar` REAL, `userId` TEXT, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, `noDo` TEXT, `biayaPerolehan` REAL, `biayaPerolehanHutang` REAL, `tipePpn` TEXT, `tipeBiayaPerolehan` TEXT, `expedisiId` TEXT, `metodeBayar` TEXT, `noBG` TEXT, `tglBG` TEXT, `jatuhTempoBG` TEXT, `bankBG` TEXT, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_BeliHead_noTrx` ON `BeliHead` (`noTrx`)",
    "CREATE TABLE IF NOT EXISTS `Biaya` (`id` TEXT NOT NULL, `kode` TEXT NOT NULL, `nama` TEXT, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_Biaya_kode` ON `Biaya` (`kode`)",
    "CREATE TABLE IF NOT EXISTS `BiayaOperasional` (`id` TEXT NOT NULL, `noTrx` TEXT NOT NULL, `tanggal` TEXT, `kodeBiaya` TEXT, `namaBiaya` TEXT, `jumlah` REAL, `tunai` REAL, `nonTunai` REAL, `bank` TEXT, `keterangan` TEXT, `userId` TEXT, `lokasi` TEXT, `kodeAkun` TEXT, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_BiayaOperasional_noTrx` ON `BiayaOperasional` (`noTrx`)",
    "CREATE TABLE IF NOT EXISTS `BillOfMaterials` (`id` TEXT NOT NULL, `produkJadi` TEXT NOT NULL, `kodeBahan` TEXT NOT NULL, `qty` REAL NOT NULL, `satuan` TEXT, `urutanProses` INTEGER NOT NULL, `namaProses` TEXT, `lokasi` TEXT, `varianId` TEXT, `tipeBom` TEXT, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `idx_bom_produkJadi` ON `BillOfMaterials` (`produkJadi`, `kodeBahan`)",
    "CREATE TABLE IF NOT EXISTS `BilyetGiro` (`id` TEXT NOT NULL, `noBG` TEXT NOT NULL, `tanggal` TEXT NOT NULL, `jatuhTempo` TEXT NOT NULL, `nilai` REAL NOT NULL, `bank` TEXT NOT NULL, `namaPenulis` TEXT, `status` TEXT NOT NULL, `tipe` TEXT NOT NULL, `sumber` TEXT NOT NULL, `noTrx` TEXT, `keterangan` TEXT, `userId` TEXT, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE INDEX IF NOT EXISTS `index_BilyetGiro_noBG` ON `BilyetGiro` (`noBG`)",
    "CREATE INDEX IF NOT EXISTS `index_BilyetGiro_status` ON `BilyetGiro` (`status`)",
    "CREATE INDEX IF NOT EXISTS `index_BilyetGiro_tipe` ON `BilyetGiro` (`tipe`)",
    "CREATE INDEX IF NOT EXISTS `index_BilyetGiro_noTrx` ON `BilyetGiro` (`noTrx`)",
    "CREATE TABLE IF NOT EXISTS `BoundedDevice` (`id` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `terminalId` TEXT NOT NULL, `deviceName` TEXT, `hardwareId` TEXT, `isAuthorized` INTEGER NOT NULL, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_BoundedDevice_deviceId` ON `BoundedDevice` (`deviceId`)",
    "CREATE TABLE IF NOT EXISTS `ConnectedAccount` (`id` TEXT NOT NULL, `functionCode` TEXT NOT NULL, `kodeAkun` TEXT NOT NULL, `keterangan` TEXT NOT NULL, `rowVersion` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_ConnectedAccount_functionCode` ON `ConnectedAccount` (`functionCode`)",
    "CREATE TABLE IF NOT EXISTS `CustomReport` (`id` TEXT NOT NULL, `nama` TEXT NOT NULL, `datasetId` TEXT NOT NULL, `specJson` TEXT NOT NULL, `keterangan` TEXT, `publik` INTEGER NOT NULL, `userId` TEXT, `created` TEXT, `modified` TEXT, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `Customer` (`id` TEXT NOT NULL, `kode` TEXT NOT NULL, `nama` TEXT NOT NULL, `alamat` TEXT, `region` TEXT, `telepon` TEXT, `email` TEXT, `npwp` TEXT, `nonPoint` INTEGER, `tipeHarga` TEXT, `saldoAwal` REAL, `kurangBayar` REAL, `bayar` REAL, `saldo` REAL, `limitPiutang` REAL, `point` REAL, `pointAwal` REAL, `pointKonversi` REAL, `pointExpired` TEXT, `pointJoined` TEXT, `registered` TEXT, `modified` TEXT, `userId` TEXT, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_Customer_kode` ON `Customer` (`kode`)",
    "CREATE TABLE IF NOT EXISTS `CustomerType` (`id` TEXT NOT NULL, `nama` TEXT NOT NULL, `isDefault` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `R_Sales_DailyUser` (`id` TEXT NOT NULL, `tanggal` TEXT NOT NULL, `userId` TEXT NOT NULL, `modal` REAL, `jual` REAL, `jualTunai` REAL, `jualNonTunai` REAL, `jualKredit` REAL, `piutang` REAL, `piutangTunai` REAL, `piutangNonTunai` REAL, `returBeli` REAL, `returBeliTunai` REAL, `returBeliNonTunai` REAL, `beli` REAL, `beliTunai` REAL, `beliNonTunai` REAL, `hutang` REAL, `hutangTunai` REAL, `hutangNonTunai` REAL, `biayaOperasional` REAL, `biayaOperasionalTunai` REAL, `biayaOperasionalNonTunai` REAL, `returJual` REAL, `returJualTunai` REAL, `returJualNonTunai` REAL, `kasKeluar` REAL, `kasMasuk` REAL, `tunai` REAL, `nonTunai` REAL, `setoran` REAL, `selisih` REAL, `version` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `DashboardSummary` (`id` TEXT NOT NULL, `date` TEXT NOT NULL, `omzet` REAL NOT NULL, `labaKotor` REAL NOT NULL, `labaBersih` REAL NOT NULL, `biayaOperasional` REAL NOT NULL, `transaksiCount` REAL NOT NULL, `totalPiutang` REAL NOT NULL, `totalHutang` REAL NOT NULL, `nilaiStok` REAL NOT NULL, `lastComputedAt` INTEGER NOT NULL, `penerimaanPiutang` REAL NOT NULL, `cardSales` REAL NOT NULL, `jualKredit` REAL NOT NULL, `bayarHutang` REAL NOT NULL, `beliCash` REAL NOT NULL, `kasMasuk` REAL NOT NULL, `kasKeluar` REAL NOT NULL, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_DashboardSummary_date` ON `DashboardSummary` (`date`)",
    "CREATE TABLE IF NOT EXISTS `DeviceCustomer` (`id` TEXT NOT NULL, `customerKode` TEXT NOT NULL, `tipeDevice` TEXT, `merek` TEXT, `model` TEXT, `serialNumber` TEXT, `kondisiMasuk` TEXT, `keluhan` TEXT, `kelengkapan` TEXT, `catatan` TEXT, `noPolisi` TEXT, `noRangka` TEXT, `noMesin` TEXT, `kmTerakhir` REAL, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_DeviceCustomer_serialNumber` ON `DeviceCustomer` (`serialNumber`)",
    "CREATE INDEX IF NOT EXISTS `index_DeviceCustomer_customerKode` ON `DeviceCustomer` (`customerKode`)",
    "CREATE TABLE IF NOT EXISTS `DiagnostikChecklist` (`id` TEXT NOT NULL, `noTicket` TEXT NOT NULL, `urutan` INTEGER NOT NULL, `komponen` TEXT NOT NULL, `hasil` TEXT NOT NULL, `catatan` TEXT, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE INDEX IF NOT EXISTS `index_DiagnostikChecklist_noTicket` ON `DiagnostikChecklist` (`noTicket`)",
    "CREATE TABLE IF NOT EXISTS `DiskonOverride` (`id` TEXT NOT NULL, `noTrx` TEXT NOT NULL, `kodeBarang` TEXT NOT NULL, `namaBarang` TEXT, `userId` TEXT, `hargaAsli` REAL NOT NULL, `hargaBaru` REAL NOT NULL, `discAsli` REAL NOT NULL, `discBaru` REAL NOT NULL, `selisih` REAL NOT NULL, `alasan` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, `rowVersion` INTEGER NOT NULL, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `EDC` (`id` TEXT NOT NULL, `noAccount` TEXT NOT NULL, `bank` TEXT, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_EDC_noAccount` ON `EDC` (`noAccount`)",
    "CREATE TABLE IF NOT EXISTS `Expedisi` (`id` TEXT NOT NULL, `nama` TEXT NOT NULL, `alamat` TEXT, `telepon` TEXT, `npwp` TEXT, `bank` TEXT, `noRekening` TEXT, `namaRekening` TEXT, `keterangan` TEXT, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_Expedisi_nama` ON `Expedisi` (`nama`)",
    "CREATE TABLE IF NOT EXISTS `GajiBayar` (`id` TEXT NOT NULL, `noTrx` TEXT NOT NULL, `tanggal` TEXT, `karyawanId` TEXT, `namaKaryawan` TEXT, `jumlah` REAL, `potongBon` REAL, `metodeBayar` TEXT, `bank` TEXT, `keterangan` TEXT, `userId` TEXT, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_GajiBayar_noTrx` ON `GajiBayar` (`noTrx`)",
    "CREATE TABLE IF NOT EXISTS `GajiDetail` (`id` TEXT NOT NULL, `noTrx` TEXT NOT NULL, `idx` INTEGER NOT NULL, `tanggal` TEXT, `karyawanId` TEXT, `namaKaryawan` TEXT, `nik` TEXT, `npwp` TEXT, `jabatan` TEXT, `gajiPokok` REAL, `tunjangan` REAL, `potongan` REAL, `bruto` REAL, `pph21` REAL, `neto` REAL, `dibayar` REAL, `sisa` REAL, `keterangan` TEXT, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_GajiDetail_noTrx_idx` ON `GajiDetail` (`noTrx`, `idx`)",
    "CREATE TABLE IF NOT EXISTS `GajiHead` (`id` TEXT NOT NULL, `noTrx` TEXT NOT NULL, `periode` TEXT NOT NULL, `tanggal` TEXT, `totalBruto` REAL, `totalTunjangan` REAL, `totalPotongan` REAL, `totalPph` REAL, `totalNeto` REAL, `totalDibayar` REAL, `totalSisa` REAL, `statusBayar` TEXT, `metodeBayar` TEXT, `bank` TEXT, `keterangan` TEXT, `userId` TEXT, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_GajiHead_noTrx` ON `GajiHead` (`noTrx`)",
    "CREATE TABLE IF NOT EXISTS `HakAkses` (`id` TEXT NOT NULL, `level` TEXT NOT NULL, `permissions` TEXT, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_HakAkses_level` ON `HakAkses` (`level`)",
    "CREATE TABLE IF NOT EXISTS `Hutang` (`id` TEXT NOT NULL, `noTrx` TEXT NOT NULL, `tanggal` TEXT, `supplier` TEXT, `namaSupplier` TEXT, `bayar` REAL, `tunai` REAL, `nonTunai` REAL, `bank` TEXT, `keterangan` TEXT, `beliId` TEXT, `userId` TEXT, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, `metodeBayar` TEXT, `noBG` TEXT, `tglBG` TEXT, `jatuhTempoBG` TEXT, `bankBG` TEXT, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_Hutang_noTrx` ON `Hutang` (`noTrx`)",
    "CREATE INDEX IF NOT EXISTS `index_Hutang_beliId` ON `Hutang` (`beliId`)",
    "CREATE TABLE IF NOT EXISTS `HutangExpedisi` (`id` TEXT NOT NULL, `expedisiId` TEXT NOT NULL, `tanggal` TEXT NOT NULL, `jumlah` REAL NOT NULL, `pph23` REAL NOT NULL, `pphRate` REAL NOT NULL, `metodeBayar` TEXT NOT NULL, `noRef` TEXT, `keterangan` TEXT, `noTrx` TEXT, `userId` TEXT, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE INDEX IF NOT EXISTS `index_HutangExpedisi_expedisiId` ON `HutangExpedisi` (`expedisiId`)",
    "CREATE TABLE IF NOT EXISTS `Jenis` (`id` TEXT NOT NULL, `kode` TEXT NOT NULL, `nama` TEXT, `created` TEXT, `modified` TEXT, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_Jenis_kode` ON `Jenis` (`kode`)",
    "CREATE TABLE IF NOT EXISTS `JualDetail` (`id` TEXT NOT NULL, `noTrx` TEXT NOT NULL, `idx` INTEGER NOT NULL, `tanggal` TEXT, `jenis` TEXT, `kodeBarang` TEXT, `namaBarang` TEXT, `hpp` REAL, `harga` REAL, `discount` REAL, `qty` REAL, `satuan` TEXT, `subHpp` REAL, `subTotal` REAL, `subDiscount` REAL, `bkp` INTEGER, `pointEnabled` INTEGER, `satuan2` TEXT, `konversi` REAL, `lokasi` TEXT, `varianId` TEXT, `noBatch` TEXT, `tglExpired` TEXT, `unitId` TEXT, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_JualDetail_noTrx_idx` ON `JualDetail` (`noTrx`, `idx`)",
    "CREATE TABLE IF NOT EXISTS `JualHead` (`id` TEXT NOT NULL, `noTrx` TEXT NOT NULL, `tanggal` TEXT, `jTempo` TEXT, `noOrder` TEXT, `customer` TEXT, `namaCustomer` TEXT, `total` REAL NOT NULL, `discount` REAL, `discAkhir` REAL, `charge` REAL, `bayar` REAL, `sisa` REAL, `sisaFaktur` REAL, `lunas` INTEGER, `tunai` REAL, `nonTunai` REAL, `bank` TEXT, `pointPay` REAL, `pointGet` REAL, `change` REAL, `dpp` REAL, `ppnRate` REAL, `ppnAmount` REAL, `tipePpn` TEXT, `totalBayar` REAL, `metodeBayar` TEXT, `noBG` TEXT, `tglBG` TEXT, `jatuhTempoBG` TEXT, `bankBG` TEXT, `userId` TEXT, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_JualHead_noTrx` ON `JualHead` (`noTrx`)",
    "CREATE TABLE IF NOT EXISTS `JualOrderDetail` (`id` TEXT NOT NULL, `noOrder` TEXT NOT NULL, `idx` INTEGER NOT NULL, `tanggal` TEXT, `jenis` TEXT, `kodeBarang` TEXT, `namaBarang` TEXT, `varianId` TEXT, `unitId` TEXT, `noBatch` TEXT, `tglExpired` TEXT, `hpp` REAL, `harga` REAL, `discount` REAL, `qty` REAL, `satuan` TEXT, `satuan2` TEXT, `konversi` REAL, `subHpp` REAL, `subTotal` REAL, `subDiscount` REAL, `bkp` INTEGER, `pointEnabled` INTEGER, `lokasi` TEXT, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE INDEX IF NOT EXISTS `index_JualOrderDetail_noOrder` ON `JualOrderDetail` (`noOrder`)",
    "CREATE TABLE IF NOT EXISTS `JualOrderHead` (`id` TEXT NOT NULL, `noOrder` TEXT NOT NULL, `tanggal` TEXT, `tglKirim` TEXT, `customer` TEXT, `namaCustomer` TEXT, `salesman` TEXT, `lokasi` TEXT, `catatan` TEXT, `total` REAL NOT NULL, `discount` REAL NOT NULL, `discAkhir` REAL NOT NULL, `dpp` REAL NOT NULL, `ppnRate` REAL NOT NULL, `ppnAmount` REAL NOT NULL, `status` TEXT NOT NULL, `noTrx` TEXT, `userId` TEXT, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_JualOrderHead_noOrder` ON `JualOrderHead` (`noOrder`)",
    "CREATE TABLE IF NOT EXISTS `JualVoid` (`id` TEXT NOT NULL, `voidType` TEXT NOT NULL, `noTrx` TEXT NOT NULL, `tanggalJual` TEXT, `total` REAL NOT NULL, `totalItem` INTEGER NOT NULL, `tunai` REAL, `nonTunai` REAL, `discAkhir` REAL, `charge` REAL, `customer` TEXT, `namaCustomer` TEXT, `userIdJual` TEXT, `userIdVoid` TEXT, `voidReason` TEXT NOT NULL, `voidAt` TEXT NOT NULL, `cartSnapshot` TEXT, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, `rowVersion` INTEGER NOT NULL, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_JualVoid_noTrx` ON `JualVoid` (`noTrx`)",
    "CREATE TABLE IF NOT EXISTS `JurnalDetail` (`id` TEXT NOT NULL, `headId` TEXT NOT NULL, `idx` INTEGER NOT NULL, `kodeAkun` TEXT NOT NULL, `namaAkun` TEXT NOT NULL, `debet` REAL NOT NULL, `kredit` REAL NOT NULL, `keterangan` TEXT NOT NULL, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE INDEX IF NOT EXISTS `index_JurnalDetail_headId` ON `JurnalDetail` (`headId`)",
    "CREATE INDEX IF NOT EXISTS `index_JurnalDetail_kodeAkun` ON `JurnalDetail` (`kodeAkun`)",
    "CREATE TABLE IF NOT EXISTS `JurnalHead` (`id` TEXT NOT NULL, `noTrx` TEXT NOT NULL, `tanggal` TEXT NOT NULL, `jenisTrx` TEXT NOT NULL, `nominal` REAL NOT NULL, `keterangan` TEXT NOT NULL, `sourceTable` TEXT NOT NULL, `sourceId` TEXT NOT NULL, `isPosted` INTEGER NOT NULL, `isAuto` INTEGER NOT NULL, `userId` TEXT NOT NULL, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_JurnalHead_noTrx` ON `JurnalHead` (`noTrx`)",
    "CREATE INDEX IF NOT EXISTS `index_JurnalHead_tanggal` ON `JurnalHead` (`tanggal`)",
    "CREATE TABLE IF NOT EXISTS `Karyawan` (`id` TEXT NOT NULL, `nama` TEXT NOT NULL, `nik` TEXT, `npwp` TEXT, `jabatan` TEXT, `alamat` TEXT, `telepon` TEXT, `tanggalMasuk` TEXT, `statusPtkp` TEXT, `gajiPokok` REAL, `aktif` INTEGER, `keterangan` TEXT, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `KasBonKaryawan` (`id` TEXT NOT NULL, `noTrx` TEXT NOT NULL, `tanggal` TEXT, `karyawanId` TEXT, `namaKaryawan` TEXT, `jumlah` REAL, `metodeBayar` TEXT, `bank` TEXT, `keterangan` TEXT, `userId` TEXT, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_KasBonKaryawan_noTrx` ON `KasBonKaryawan` (`noTrx`)",
    "CREATE TABLE IF NOT EXISTS `KasKeluar` (`id` TEXT NOT NULL, `noTrx` TEXT NOT NULL, `tanggal` TEXT, `kodeAkun` TEXT, `jumlah` REAL NOT NULL, `keterangan` TEXT NOT NULL, `userId` TEXT NOT NULL, `lokasi` TEXT NOT NULL, `rowVersion` INTEGER NOT NULL DEFAULT 0, `isDeleted` INTEGER NOT NULL DEFAULT 0, `isSynced` INTEGER NOT NULL DEFAULT 0, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_KasKeluar_noTrx` ON `KasKeluar` (`noTrx`)",
    "CREATE INDEX IF NOT EXISTS `index_KasKeluar_kodeAkun` ON `KasKeluar` (`kodeAkun`)",
    "CREATE TABLE IF NOT EXISTS `KasMasuk` (`id` TEXT NOT NULL, `noTrx` TEXT NOT NULL, `tanggal` TEXT, `kodeAkun` TEXT, `jumlah` REAL NOT NULL, `keterangan` TEXT NOT NULL, `userId` TEXT NOT NULL, `lokasi` TEXT NOT NULL, `rowVersion` INTEGER NOT NULL DEFAULT 0, `isDeleted` INTEGER NOT NULL DEFAULT 0, `isSynced` INTEGER NOT NULL DEFAULT 0, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_KasMasuk_noTrx` ON `KasMasuk` (`noTrx`)",
    "CREATE INDEX IF NOT EXISTS `index_KasMasuk_kodeAkun` ON `KasMasuk` (`kodeAkun`)",
    "CREATE TABLE IF NOT EXISTS `LabelQueue` (`id` TEXT NOT NULL, `kodeBarang` TEXT NOT NULL, `namaBarang` TEXT NOT NULL, `harga` REAL NOT NULL, `qty` INTEGER NOT NULL, `labelType` TEXT NOT NULL, `addedBy` TEXT, `addedAt` TEXT, `printedAt` TEXT, `printedBy` TEXT, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE INDEX IF NOT EXISTS `index_LabelQueue_kodeBarang` ON `LabelQueue` (`kodeBarang`)",
    "CREATE TABLE IF NOT EXISTS `Lokasi` (`id` TEXT NOT NULL, `kode` TEXT NOT NULL, `nama` TEXT, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_Lokasi_kode` ON `Lokasi` (`kode`)",
    "CREATE TABLE IF NOT EXISTS `Manifest` (`id` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `Meja` (`id` TEXT NOT NULL, `nomor` TEXT NOT NULL, `nama` TEXT NOT NULL, `kapasitas` INTEGER NOT NULL, `lokasi` TEXT NOT NULL, `status` TEXT NOT NULL, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_Meja_nomor` ON `Meja` (`nomor`)",
    "CREATE INDEX IF NOT EXISTS `index_Meja_status` ON `Meja` (`status`)",
    "CREATE TABLE IF NOT EXISTS `Mekanik` (`id` TEXT NOT NULL, `userId` TEXT, `nama` TEXT NOT NULL, `spesialisasi` TEXT, `tarifPerJam` REAL NOT NULL, `status` TEXT NOT NULL, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `MoPulPriceList` (`id` TEXT NOT NULL, `kode` TEXT NOT NULL, `operator` TEXT, `nama` TEXT, `nominal` TEXT, `details` TEXT, `harga` REAL NOT NULL, `tipe` TEXT, `masa_aktif` TEXT, `status` TEXT, `hpp` REAL NOT NULL, `rowVersion` INTEGER NOT NULL, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_MoPulPriceList_kode` ON `MoPulPriceList` (`kode`)",
    "CREATE TABLE IF NOT EXISTS `MopulPostpaid` (`id` TEXT NOT NULL, `tr_id` TEXT NOT NULL, `code` TEXT, `hp` TEXT, `tr_name` TEXT, `period` TEXT, `nominal` REAL, `admin` REAL, `denda` REAL, `ref_id` TEXT, `response_code` TEXT, `message` TEXT, `price` REAL, `selling_price` REAL, `lembar_tagihan` TEXT, `tgl_bayar` TEXT, `noref` TEXT, `tgl_inquiry` TEXT, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_MopulPostpaid_tr_id` ON `MopulPostpaid` (`tr_id`)",
    "CREATE TABLE IF NOT EXISTS `MopulPostpaidResponse` (`id` TEXT NOT NULL, `code` TEXT NOT NULL, `description` TEXT, `status` TEXT, `rowVersion` INTEGER NOT NULL, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_MopulPostpaidResponse_code` ON `MopulPostpaidResponse` (`code`)",
    "CREATE TABLE IF NOT EXISTS `MopulPrepaid` (`id` TEXT NOT NULL, `tr_id` TEXT NOT NULL, `ref_id` TEXT, `tujuan` TEXT, `code` TEXT, `status` TEXT, `message` TEXT, `sn` TEXT, `balance` TEXT, `tgl_trx` TEXT, `pay_tipe` TEXT, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_MopulPrepaid_tr_id` ON `MopulPrepaid` (`tr_id`)",
    "CREATE TABLE IF NOT EXISTS `MopulPricelistPostpaid` (`id` TEXT NOT NULL, `code` TEXT NOT NULL, `nama` TEXT, `type` TEXT, `rowVersion` INTEGER NOT NULL, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_MopulPricelistPostpaid_code` ON `MopulPricelistPostpaid` (`code`)",
    "CREATE TABLE IF NOT EXISTS `OcrResolver` (`id` TEXT NOT NULL, `kodeOcr` TEXT NOT NULL, `kodeBarang` TEXT NOT NULL, `kodeSupplier` TEXT NOT NULL, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE INDEX IF NOT EXISTS `index_OcrResolver_kodeOcr_kodeSupplier` ON `OcrResolver` (`kodeOcr`, `kodeSupplier`)",
    "CREATE INDEX IF NOT EXISTS `index_OcrResolver_kodeOcr` ON `OcrResolver` (`kodeOcr`)",
    "CREATE TABLE IF NOT EXISTS `OrderItemNote` (`id` TEXT NOT NULL, `noTrx` TEXT NOT NULL, `urutItem` INTEGER NOT NULL, `catatan` TEXT NOT NULL, `qty` REAL NOT NULL, `tambahanHarga` REAL NOT NULL, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE INDEX IF NOT EXISTS `index_OrderItemNote_noTrx` ON `OrderItemNote` (`noTrx`)",
    "CREATE TABLE IF NOT EXISTS `OrderRestoran` (`id` TEXT NOT NULL, `noTrx` TEXT NOT NULL, `tipeOrder` TEXT NOT NULL, `noMeja` TEXT, `namaPelayan` TEXT, `estimasiSelesai` TEXT, `statusDapur` TEXT NOT NULL, `waktuMulai` TEXT, `waktuSelesai` TEXT, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_OrderRestoran_noTrx` ON `OrderRestoran` (`noTrx`)",
    "CREATE TABLE IF NOT EXISTS `PecahStockDetail` (`id` TEXT NOT NULL, `noTrx` TEXT NOT NULL, `idx` INTEGER NOT NULL, `jenis` TEXT NOT NULL, `tanggal` TEXT, `kodeBarang` TEXT, `namaBarang` TEXT, `hpp` REAL, `qty` REAL, `satuan` TEXT, `subTotal` REAL, `lokasi` TEXT, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_PecahStockDetail_noTrx_idx` ON `PecahStockDetail` (`noTrx`, `idx`)",
    "CREATE TABLE IF NOT EXISTS `PecahStockHead` (`id` TEXT NOT NULL, `noTrx` TEXT NOT NULL, `tanggal` TEXT, `lokasi` TEXT, `totalNilai` REAL, `totalItem` INTEGER, `keterangan` TEXT, `userId` TEXT, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_PecahStockHead_noTrx` ON `PecahStockHead` (`noTrx`)",
    "CREATE TABLE IF NOT EXISTS `periodStatus` (`bulan` INTEGER NOT NULL, `tahun` INTEGER NOT NULL, `isClosed` INTEGER NOT NULL, `tglTutup` INTEGER, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, PRIMARY KEY(`bulan`, `tahun`))",
    "CREATE TABLE IF NOT EXISTS `Perusahaan` (`id` TEXT NOT NULL, `naPer` TEXT NOT NULL, `npwp` TEXT, `deskripsi` TEXT, `alamat` TEXT, `tlp` TEXT, `promo` TEXT, `pkp` INTEGER, `ppnVal` REAL, `pointKonversi` REAL, `resetFaktur` TEXT, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, `tipeUsaha` TEXT, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_Perusahaan_naPer` ON `Perusahaan` (`naPer`)",
    "CREATE TABLE IF NOT EXISTS `Piutang` (`id` TEXT NOT NULL, `noTrx` TEXT NOT NULL, `tanggal` TEXT, `customer` TEXT, `namaCustomer` TEXT, `bayar` REAL, `tunai` REAL, `nonTunai` REAL, `bank` TEXT, `keterangan` TEXT, `jualId` TEXT, `userId` TEXT, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, `metodeBayar` TEXT, `noBG` TEXT, `tglBG` TEXT, `jatuhTempoBG` TEXT, `bankBG` TEXT, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_Piutang_noTrx` ON `Piutang` (`noTrx`)",
    "CREATE INDEX IF NOT EXISTS `index_Piutang_jualId` ON `Piutang` (`jualId`)",
    "CREATE TABLE IF NOT EXISTS `ProductionMaterialUse` (`id` TEXT NOT NULL, `noSpk` TEXT NOT NULL, `kodeBahan` TEXT NOT NULL, `qty` REAL NOT NULL, `satuan` TEXT, `kodeLokasi` TEXT, `tanggal` TEXT, `userId` TEXT, `idx` INTEGER NOT NULL, `varianId` TEXT, `kodeProduk` TEXT, `qtyDikirim` REAL NOT NULL, `hargaSerah` REAL NOT NULL, `qtySisa` REAL NOT NULL, `kodeProduksi` TEXT, `noBatch` TEXT, `unitId` TEXT, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `ProductionOrder` (`id` TEXT NOT NULL, `noSpk` TEXT NOT NULL, `tanggal` TEXT, `kodeProduk` TEXT NOT NULL, `qtyRencana` REAL NOT NULL, `qtySelesai` REAL NOT NULL, `qtyGagal` REAL NOT NULL, `status` TEXT NOT NULL, `userId` TEXT, `lokasi` TEXT, `keterangan` TEXT, `tglMulai` TEXT, `tglSelesai` TEXT, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `biayaProduksi` REAL NOT NULL, `tipeProduksi` TEXT NOT NULL, `rekananId` TEXT, `tglKirim` TEXT, `tglTerima` TEXT, `kodeProduksi` TEXT, `noNota` TEXT, `nilaiNota` REAL NOT NULL, `hppBahan` REAL NOT NULL, `feeRekanan` REAL NOT NULL, `feeJasa` REAL NOT NULL, `feeKirim` REAL NOT NULL, `feeAdmin` REAL NOT NULL, `jasaDibayar` REAL NOT NULL, `klaimRekanan` REAL NOT NULL, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `idx_spk_noSpk` ON `ProductionOrder` (`noSpk`)",
    "CREATE TABLE IF NOT EXISTS `ProductionOverheadCost` (`id` TEXT NOT NULL, `noSpk` TEXT NOT NULL, `nama` TEXT NOT NULL, `biaya` REAL NOT NULL, `kodeAkunBayar` TEXT NOT NULL, `tanggal` TEXT, `userId` TEXT, `metodeBayar` TEXT NOT NULL DEFAULT 'KAS', `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `ProductionPayment` (`id` TEXT NOT NULL, `noSpk` TEXT NOT NULL, `tanggal` TEXT, `jumlah` REAL NOT NULL, `pph23` REAL NOT NULL, `pphRate` REAL NOT NULL, `jenis` TEXT NOT NULL, `kodeAkunBayar` TEXT NOT NULL, `metodeBayar` TEXT NOT NULL, `noRef` TEXT, `keterangan` TEXT, `userId` TEXT, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, PRIMARY KEY(`id`))",
    "CREATE INDEX IF NOT EXISTS `index_ProductionPayment_noSpk` ON `ProductionPayment` (`noSpk`)",
    "CREATE TABLE IF NOT EXISTS `ProductionPlan` (`id` TEXT NOT NULL, `noSpk` TEXT NOT NULL, `kodeProduk` TEXT NOT NULL, `qtyRencana` REAL NOT NULL, `varianId` TEXT, `kodeBom` TEXT, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `ProductionResult` (`id` TEXT NOT NULL, `noSpk` TEXT NOT NULL, `kodeProduk` TEXT NOT NULL, `qty` REAL NOT NULL, `qtyGagal` REAL NOT NULL, `kodeLokasi` TEXT, `tanggal` TEXT, `userId` TEXT, `keterangan` TEXT, `varianId` TEXT, `dariVarianIds` TEXT, `hargaKesepakatan` REAL NOT NULL, `hpp` REAL NOT NULL, `nilaiSerah` REAL NOT NULL, `hppKain` REAL NOT NULL, `feeRekanan` REAL NOT NULL, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `ProductionReturn` (`id` TEXT NOT NULL, `noRetur` TEXT NOT NULL, `noSpk` TEXT NOT NULL, `tanggal` TEXT, `rekananId` TEXT, `kodeProduk` TEXT NOT NULL, `qty` REAL NOT NULL, `satuan` TEXT NOT NULL, `nilaiKlaim` REAL NOT NULL, `hppKainPcs` REAL NOT NULL, `feePcs` REAL NOT NULL, `sebab` TEXT, `keterangan` TEXT, `userId` TEXT, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, PRIMARY KEY(`id`))",
    "CREATE INDEX IF NOT EXISTS `index_ProductionReturn_noSpk` ON `ProductionReturn` (`noSpk`)",
    "CREATE TABLE IF NOT EXISTS `Rekanan` (`id` TEXT NOT NULL, `nama` TEXT NOT NULL, `alamat` TEXT, `telepon` TEXT, `kontak` TEXT, `jenisProses` TEXT, `npwp` TEXT, `keterangan` TEXT, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `ResepDetail` (`id` TEXT NOT NULL, `noResep` TEXT NOT NULL, `idx` INTEGER NOT NULL, `kodeBarang` TEXT NOT NULL, `namaBarang` TEXT, `qtyResep` REAL NOT NULL, `qtyDilayani` REAL NOT NULL, `satuan` TEXT, `frekuensi` TEXT, `dosisPerMinum` TEXT, `waktuMinum` TEXT, `keteranganMinum` TEXT, `noBatch` TEXT, `tglExpired` TEXT, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, PRIMARY KEY(`id`))",
    "CREATE INDEX IF NOT EXISTS `index_ResepDetail_noResep` ON `ResepDetail` (`noResep`)",
    "CREATE TABLE IF NOT EXISTS `ResepHead` (`id` TEXT NOT NULL, `noResep` TEXT NOT NULL, `tglResep` TEXT, `namaDokter` TEXT, `sipDokter` TEXT, `alamatDokter` TEXT, `namaPasien` TEXT, `umurPasien` TEXT, `alamatPasien` TEXT, `teleponPasien` TEXT, `status` TEXT NOT NULL, `iter` INTEGER NOT NULL, `maxIter` INTEGER NOT NULL, `noTrxJual` TEXT, `keterangan` TEXT, `userId` TEXT, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_ResepHead_noResep` ON `ResepHead` (`noResep`)",
    "CREATE TABLE IF NOT EXISTS `Reservasi` (`id` TEXT NOT NULL, `nama` TEXT NOT NULL, `noHP` TEXT NOT NULL, `tanggal` TEXT NOT NULL, `jam` TEXT NOT NULL, `jumlahOrang` INTEGER NOT NULL, `noMeja` TEXT NOT NULL, `keterangan` TEXT NOT NULL, `status` TEXT NOT NULL, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE INDEX IF NOT EXISTS `index_Reservasi_tanggal_jam_noMeja` ON `Reservasi` (`tanggal`, `jam`, `noMeja`)",
    "CREATE TABLE IF NOT EXISTS `RestoCart` (`id` TEXT NOT NULL, `mejaId` TEXT NOT NULL, `kodeBarang` TEXT NOT NULL, `namaBarang` TEXT NOT NULL, `harga` REAL NOT NULL, `qty` INTEGER NOT NULL, `catatan` TEXT NOT NULL, `stocked` INTEGER NOT NULL, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_RestoCart_mejaId_kodeBarang` ON `RestoCart` (`mejaId`, `kodeBarang`)",
    "CREATE TABLE IF NOT EXISTS `ReturBeliDetail` (`id` TEXT NOT NULL, `noTrx` TEXT NOT NULL, `idx` INTEGER NOT NULL, `tanggal` TEXT, `kodeBarang` TEXT, `namaBarang` TEXT, `qty` REAL, `satuan` TEXT, `harga` REAL, `hpp` REAL, `subHarga` REAL, `keterangan` TEXT, `lokasi` TEXT, `noBatch` TEXT, `varianId` TEXT, `unitId` TEXT, `bkp` INTEGER, `satuan2` TEXT, `konversi` REAL, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_ReturBeliDetail_noTrx_idx` ON `ReturBeliDetail` (`noTrx`, `idx`)",
    "CREATE TABLE IF NOT EXISTS `ReturBeliHead` (`id` TEXT NOT NULL, `noTrx` TEXT NOT NULL, `tanggal` TEXT, `supplier` TEXT, `namaSupplier` TEXT, `total` REAL, `dpp` REAL, `ppnRate` REAL, `ppnAmount` REAL, `totalBayar` REAL, `tunai` REAL, `nonTunai` REAL, `bank` TEXT, `sisa` REAL, `lunas` INTEGER, `userId` TEXT, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, `tipePpn` TEXT, `metodeBayar` TEXT, `noBG` TEXT, `tglBG` TEXT, `jatuhTempoBG` TEXT, `bankBG` TEXT, `noFakturPotong` TEXT, `nominalPotong` REAL, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_ReturBeliHead_noTrx` ON `ReturBeliHead` (`noTrx`)",
    "CREATE TABLE IF NOT EXISTS `ReturJualDetail` (`id` TEXT NOT NULL, `noTrx` TEXT NOT NULL, `idx` INTEGER NOT NULL, `tanggal` TEXT, `kodeBarang` TEXT, `namaBarang` TEXT, `qty` REAL, `satuan` TEXT, `harga` REAL, `subHarga` REAL, `keterangan` TEXT, `lokasi` TEXT, `noBatch` TEXT, `varianId` TEXT, `unitId` TEXT, `subHpp` REAL, `bkp` INTEGER, `satuan2` TEXT, `konversi` REAL, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_ReturJualDetail_noTrx_idx` ON `ReturJualDetail` (`noTrx`, `idx`)",
    "CREATE TABLE IF NOT EXISTS `ReturJualHead` (`id` TEXT NOT NULL, `noTrx` TEXT NOT NULL, `tanggal` TEXT, `customer` TEXT, `namaCustomer` TEXT, `nominal` REAL, `dpp` REAL, `ppnRate` REAL, `ppnAmount` REAL, `totalBayar` REAL, `tunai` REAL, `nonTunai` REAL, `bank` TEXT, `userId` TEXT, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, `metodeBayar` TEXT, `noBG` TEXT, `tglBG` TEXT, `jatuhTempoBG` TEXT, `bankBG` TEXT, `noFakturPotong` TEXT, `nominalPotong` REAL, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_ReturJualHead_noTrx` ON `ReturJualHead` (`noTrx`)",
    "CREATE TABLE IF NOT EXISTS `saldoAkun` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `kodeAkun` TEXT NOT NULL, `bulan` INTEGER NOT NULL, `tahun` INTEGER NOT NULL, `saldoAwal` REAL NOT NULL, `debit` REAL NOT NULL, `kredit` REAL NOT NULL, `saldoAkhir` REAL NOT NULL, `isClosed` INTEGER NOT NULL, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL)",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_saldoAkun_kodeAkun_bulan_tahun` ON `saldoAkun` (`kodeAkun`, `bulan`, `tahun`)",
    "CREATE TABLE IF NOT EXISTS `ServiceTicket` (`id` TEXT NOT NULL, `noTicket` TEXT NOT NULL, `deviceId` TEXT, `status` TEXT NOT NULL, `estimasiBiaya` REAL, `estimasiSelesai` TEXT, `totalPart` REAL NOT NULL, `totalJasa` REAL NOT NULL, `totalBiaya` REAL NOT NULL, `teknisi` TEXT, `catatan` TEXT, `tglMasuk` TEXT, `tglSelesai` TEXT, `noTrx` TEXT, `mekanikId` TEXT, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_ServiceTicket_noTicket` ON `ServiceTicket` (`noTicket`)",
    "CREATE INDEX IF NOT EXISTS `index_ServiceTicket_deviceId` ON `ServiceTicket` (`deviceId`)",
    "CREATE TABLE IF NOT EXISTS `SettingToko` (`id` TEXT NOT NULL, `kode` TEXT NOT NULL, `nilai` TEXT NOT NULL, `keterangan` TEXT, `updatedBy` TEXT, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_SettingToko_kode` ON `SettingToko` (`kode`)",
    "CREATE TABLE IF NOT EXISTS `SipnapRecord` (`id` TEXT NOT NULL, `noTrx` TEXT NOT NULL, `tanggal` TEXT, `kodeBarang` TEXT, `namaBarang` TEXT, `kategoriObat` TEXT, `noBatch` TEXT, `tglExpired` TEXT, `qty` REAL, `satuan` TEXT, `harga` REAL, `subTotal` REAL, `lokasi` TEXT, `pasienNama` TEXT, `pasienNIK` TEXT, `pasienAlamat` TEXT, `dokterNama` TEXT, `noSIP` TEXT, `asalResep` TEXT, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE INDEX IF NOT EXISTS `index_SipnapRecord_noTrx_kodeBarang` ON `SipnapRecord` (`noTrx`, `kodeBarang`)",
    "CREATE TABLE IF NOT EXISTS `Stock` (`id` TEXT NOT NULL, `kode` TEXT, `lokasi` TEXT, `nama` TEXT, `jenis` TEXT, `satuan` TEXT, `hpp` REAL NOT NULL, `awal` REAL NOT NULL, `beli` REAL NOT NULL, `jual` REAL NOT NULL, `used` REAL NOT NULL, `returBeli` REAL NOT NULL, `returJual` REAL NOT NULL, `transferIn` REAL NOT NULL, `transferOut` REAL NOT NULL, `opname` REAL NOT NULL, `stok` REAL NOT NULL, `stokVal` REAL NOT NULL, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, `produksi` REAL NOT NULL, `tipeProduk` TEXT, `lastHpp` REAL, `pecahMasuk` REAL NOT NULL, `pecahKeluar` REAL NOT NULL, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_Stock_kode_lokasi` ON `Stock` (`kode`, `lokasi`)",
    "CREATE TABLE IF NOT EXISTS `StockOpname` (`id` TEXT NOT NULL, `noTrx` TEXT NOT NULL, `kodeBarang` TEXT NOT NULL, `lokasi` TEXT NOT NULL, `tanggal` TEXT, `namaBarang` TEXT, `sebelum` REAL, `sekarang` REAL, `selisih` REAL, `hpp` REAL, `subTotal` REAL, `keterangan` TEXT, `userId` TEXT, `varianId` TEXT, `noBatch` TEXT, `unitId` TEXT, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_StockOpname_noTrx_kodeBarang_lokasi` ON `StockOpname` (`noTrx`, `kodeBarang`, `lokasi`)",
    "CREATE TABLE IF NOT EXISTS `StockSnapshot` (`id` TEXT NOT NULL, `kode` TEXT NOT NULL, `lokasi` TEXT NOT NULL, `tanggalCheckpoint` TEXT NOT NULL, `stokAwal` REAL NOT NULL, `hpp` REAL NOT NULL, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_StockSnapshot_kode_lokasi_tanggalCheckpoint` ON `StockSnapshot` (`kode`, `lokasi`, `tanggalCheckpoint`)",
    "CREATE INDEX IF NOT EXISTS `index_StockSnapshot_kode_lokasi` ON `StockSnapshot` (`kode`, `lokasi`)",
    "CREATE INDEX IF NOT EXISTS `index_StockSnapshot_tanggalCheckpoint` ON `StockSnapshot` (`tanggalCheckpoint`)",
    "CREATE TABLE IF NOT EXISTS `StockUseDetail` (`id` TEXT NOT NULL, `noTrx` TEXT NOT NULL, `idx` INTEGER NOT NULL, `tanggal` TEXT, `kodeBarang` TEXT, `namaBarang` TEXT, `hpp` REAL, `qty` REAL, `subTotal` REAL, `pointused` REAL, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_StockUseDetail_noTrx_idx` ON `StockUseDetail` (`noTrx`, `idx`)",
    "CREATE TABLE IF NOT EXISTS `StockUseHead` (`id` TEXT NOT NULL, `noTrx` TEXT NOT NULL, `tanggal` TEXT, `customer` TEXT, `namaCustomer` TEXT, `total` REAL, `pointused` REAL, `userId` TEXT, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_StockUseHead_noTrx` ON `StockUseHead` (`noTrx`)",
    "CREATE TABLE IF NOT EXISTS `Supplier` (`id` TEXT NOT NULL, `kode` TEXT NOT NULL, `nama` TEXT, `alamat` TEXT, `telepon` TEXT, `email` TEXT, `npwp` TEXT, `cp` TEXT, `notes` TEXT, `saldoAwal` REAL, `kurangBayar` REAL, `bayar` REAL, `saldo` REAL, `created` TEXT, `modified` TEXT, `userId` TEXT, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_Supplier_kode` ON `Supplier` (`kode`)",
    "CREATE TABLE IF NOT EXISTS `TempTransaksi` (`id` TEXT NOT NULL, `jenis` TEXT NOT NULL, `noTrx` TEXT NOT NULL, `userId` TEXT, `headJson` TEXT NOT NULL, `detailsJson` TEXT NOT NULL, `extraJson` TEXT, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))",
    "CREATE INDEX IF NOT EXISTS `index_TempTransaksi_jenis_userId` ON `TempTransaksi` (`jenis`, `userId`)",
    "CREATE TABLE IF NOT EXISTS `TicketItem` (`id` TEXT NOT NULL, `noTicket` TEXT NOT NULL, `urutan` INTEGER NOT NULL, `tipeItem` TEXT NOT NULL, `kodeBarang` TEXT, `varianId` TEXT, `unitId` TEXT, `noBatch` TEXT, `namaItem` TEXT, `qty` REAL NOT NULL, `harga` REAL NOT NULL, `subTotal` REAL NOT NULL, `mekanikId` TEXT, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE INDEX IF NOT EXISTS `index_TicketItem_noTicket` ON `TicketItem` (`noTicket`)",
    "CREATE TABLE IF NOT EXISTS `TransferStockDetail` (`id` TEXT NOT NULL, `noTrx` TEXT NOT NULL, `idx` INTEGER NOT NULL, `tanggal` TEXT, `kodeBarang` TEXT, `namaBarang` TEXT, `hpp` REAL, `qty` REAL, `satuan` TEXT, `satuan2` TEXT, `konversi` REAL, `lokasiAsal` TEXT, `lokasiTujuan` TEXT, `varianId` TEXT, `noBatch` TEXT, `unitId` TEXT, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_TransferStockDetail_noTrx_idx` ON `TransferStockDetail` (`noTrx`, `idx`)",
    "CREATE TABLE IF NOT EXISTS `TransferStockHead` (`id` TEXT NOT NULL, `noTrx` TEXT NOT NULL, `tanggal` TEXT, `lokasiAsal` TEXT, `lokasiTujuan` TEXT, `total` REAL, `totalItem` INTEGER, `keterangan` TEXT, `userId` TEXT, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_TransferStockHead_noTrx` ON `TransferStockHead` (`noTrx`)",
    "CREATE TABLE IF NOT EXISTS `UangMukaSupplier` (`id` TEXT NOT NULL, `supplier` TEXT NOT NULL, `namaSupplier` TEXT, `tanggal` TEXT NOT NULL, `jumlah` REAL NOT NULL, `metodeBayar` TEXT NOT NULL, `noRef` TEXT, `keterangan` TEXT, `sudahDigunakan` REAL NOT NULL, `sisa` REAL NOT NULL, `noTrx` TEXT, `lunas` INTEGER NOT NULL, `userId` TEXT, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `Users` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `userName` TEXT NOT NULL, `password` TEXT NOT NULL, `level` TEXT, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_Users_userId` ON `Users` (`userId`)",
    "CREATE TABLE IF NOT EXISTS `Warranty` (`id` TEXT NOT NULL, `kodeBarang` TEXT, `serviceNoTrx` TEXT, `lamaGaransi` INTEGER NOT NULL, `tglMulai` TEXT, `tglSelesai` TEXT, `status` TEXT NOT NULL, `catatan` TEXT, `rowVersion` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` TEXT, `syncError` TEXT, PRIMARY KEY(`id`))",
    "CREATE INDEX IF NOT EXISTS `index_Warranty_kodeBarang` ON `Warranty` (`kodeBarang`)",
    "CREATE INDEX IF NOT EXISTS `index_Warranty_serviceNoTrx` ON `Warranty` (`serviceNoTrx`)"
)

/** Nama tabel, diambil dari CREATE TABLE di [SKEMA_KEIKO]. */
internal val TABEL_KEIKO: List<String> = SKEMA_KEIKO.mapNotNull {
    // Matches only statements that start with the CREATE TABLE prefix and captures the backquoted
    // name, so index statements give null and mapNotNull drops them. For example, "CREATE TABLE IF
    // NOT EXISTS `saldoAkun` (..." yields saldoAkun, while "CREATE UNIQUE INDEX IF NOT EXISTS
    // `index_saldoAkun_...`" yields nothing. Names keep their schema spelling, including
    // periodStatus, saldoAkun, R_Sales_DailyUser and Users, and the list follows SKEMA_KEIKO's
    // order.
    Regex("^CREATE TABLE IF NOT EXISTS `([^`]+)`").find(it)?.groupValues?.get(1)
}

/** Identity hash: berubah setiap kali skema berubah, seperti hash buatan Room. */
internal val HASH_SKEMA_KEIKO: String = MessageDigest.getInstance("MD5")
    .digest(SKEMA_KEIKO.joinToString("\n").toByteArray())
    .joinToString("") { "%02x".format(it) }

/**
 * Concrete database returned by KeikoDatabaseConstructor. Its only per-instance state is the lazy
 * DAO holders. The open delegate, the invalidation tracker and the empty auto-migration hooks are
 * requested by Room's base class while it sets the database up, and each accessor override hands
 * out its holder's value.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName", "ObjectPropertyName")
public class KeikoDatabase_Impl : KeikoDatabase() {
  /**
   * Kotlin's lazy uses a synchronized initializer by default, so concurrent first calls to
   * akunDao() still build one AkunDao_Impl. That instance is bound to this database object through
   * this and is kept for its lifetime; every holder below follows the same rule.
   */
  private val _akunDao: Lazy<AkunDao> = lazy { AkunDao_Impl(this) }
  private val _akunCategoryDao: Lazy<AkunCategoryDao> = lazy { AkunCategoryDao_Impl(this) }
  private val _akunGroupDao: Lazy<AkunGroupDao> = lazy { AkunGroupDao_Impl(this) }
  private val _akunHeaderDao: Lazy<AkunHeaderDao> = lazy { AkunHeaderDao_Impl(this) }
  private val _barangDao: Lazy<BarangDao> = lazy { BarangDao_Impl(this) }
  private val _barangFarmasiDao: Lazy<BarangFarmasiDao> = lazy { BarangFarmasiDao_Impl(this) }
  private val _barangHargaCustomerDao: Lazy<BarangHargaCustomerDao> = lazy { BarangHargaCustomerDao_Impl(this) }
  private val _barangMultiPriceDao: Lazy<BarangMultiPriceDao> = lazy { BarangMultiPriceDao_Impl(this) }
  private val _barangRestoranDao: Lazy<BarangRestoranDao> = lazy { BarangRestoranDao_Impl(this) }
  private val _barangUnitDao: Lazy<BarangUnitDao> = lazy { BarangUnitDao_Impl(this) }
  private val _barangVarianDao: Lazy<BarangVarianDao> = lazy { BarangVarianDao_Impl(this) }
  private val _batchStockDao: Lazy<BatchStockDao> = lazy { BatchStockDao_Impl(this) }
  private val _beliDao: Lazy<BeliDao> = lazy { BeliDao_Impl(this) }
  private val _biayaDao: Lazy<BiayaDao> = lazy { BiayaDao_Impl(this) }
  private val _biayaOperasionalDao: Lazy<BiayaOperasionalDao> = lazy { BiayaOperasionalDao_Impl(this) }
  private val _billOfMaterialsDao: Lazy<BillOfMaterialsDao> = lazy { BillOfMaterialsDao_Impl(this) }
  private val _bilyetGiroDao: Lazy<BilyetGiroDao> = lazy { BilyetGiroDao_Impl(this) }
  private val _boundedDeviceDao: Lazy<BoundedDeviceDao> = lazy { BoundedDeviceDao_Impl(this) }
  private val _connectedAccountDao: Lazy<ConnectedAccountDao> = lazy { ConnectedAccountDao_Impl(this) }
  private val _customReportDao: Lazy<CustomReportDao> = lazy { CustomReportDao_Impl(this) }
  private val _customerDao: Lazy<CustomerDao> = lazy { CustomerDao_Impl(this) }
  private val _customerTypeDao: Lazy<CustomerTypeDao> = lazy { CustomerTypeDao_Impl(this) }
  private val _dailyUserDao: Lazy<DailyUserDao> = lazy { DailyUserDao_Impl(this) }
  private val _dashboardSummaryDao: Lazy<DashboardSummaryDao> = lazy { DashboardSummaryDao_Impl(this) }
  private val _deviceCustomerDao: Lazy<DeviceCustomerDao> = lazy { DeviceCustomerDao_Impl(this) }
  private val _diagnostikChecklistDao: Lazy<DiagnostikChecklistDao> = lazy { DiagnostikChecklistDao_Impl(this) }
  private val _diskonOverrideDao: Lazy<DiskonOverrideDao> = lazy { DiskonOverrideDao_Impl(this) }
  private val _edcDao: Lazy<EDCDao> = lazy { EDCDao_Impl(this) }
  private val _expedisiDao: Lazy<ExpedisiDao> = lazy { ExpedisiDao_Impl(this) }
  private val _gajiBayarDao: Lazy<GajiBayarDao> = lazy { GajiBayarDao_Impl(this) }
  private val _gajiDao: Lazy<GajiDao> = lazy { GajiDao_Impl(this) }
  private val _hakAksesDao: Lazy<HakAksesDao> = lazy { HakAksesDao_Impl(this) }
  private val _hutangDao: Lazy<HutangDao> = lazy { HutangDao_Impl(this) }
  private val _hutangExpedisiDao: Lazy<HutangExpedisiDao> = lazy { HutangExpedisiDao_Impl(this) }
  private val _jenisDao: Lazy<JenisDao> = lazy { JenisDao_Impl(this) }
  private val _jualDao: Lazy<JualDao> = lazy { JualDao_Impl(this) }
  private val _jualOrderDetailDao: Lazy<JualOrderDetailDao> = lazy { JualOrderDetailDao_Impl(this) }
  private val _jualOrderHeadDao: Lazy<JualOrderHeadDao> = lazy { JualOrderHeadDao_Impl(this) }
  private val _jualVoidDao: Lazy<JualVoidDao> = lazy { JualVoidDao_Impl(this) }
  private val _jurnalDetailDao: Lazy<JurnalDetailDao> = lazy { JurnalDetailDao_Impl(this) }
  private val _jurnalHeadDao: Lazy<JurnalHeadDao> = lazy { JurnalHeadDao_Impl(this) }
  private val _karyawanDao: Lazy<KaryawanDao> = lazy { KaryawanDao_Impl(this) }
  private val _kasBonDao: Lazy<KasBonDao> = lazy { KasBonDao_Impl(this) }
  private val _kasKeluarDao: Lazy<KasKeluarDao> = lazy { KasKeluarDao_Impl(this) }
  private val _kasMasukDao: Lazy<KasMasukDao> = lazy { KasMasukDao_Impl(this) }
  private val _labelQueueDao: Lazy<LabelQueueDao> = lazy { LabelQueueDao_Impl(this) }
  private val _lokasiDao: Lazy<LokasiDao> = lazy { LokasiDao_Impl(this) }
  private val _manifestDao: Lazy<ManifestDao> = lazy { ManifestDao_Impl(this) }
  private val _mejaDao: Lazy<MejaDao> = lazy { MejaDao_Impl(this) }
  private val _mekanikDao: Lazy<MekanikDao> = lazy { MekanikDao_Impl(this) }
  private val _moPulPriceListDao: Lazy<MoPulPriceListDao> = lazy { MoPulPriceListDao_Impl(this) }
  private val _mopulPostpaidDao: Lazy<MopulPostpaidDao> = lazy { MopulPostpaidDao_Impl(this) }
  private val _mopulPostpaidResponseDao: Lazy<MopulPostpaidResponseDao> = lazy { MopulPostpaidResponseDao_Impl(this) }
  private val _mopulPrepaidDao: Lazy<MopulPrepaidDao> = lazy { MopulPrepaidDao_Impl(this) }
  private val _mopulPricelistPostpaidDao: Lazy<MopulPricelistPostpaidDao> = lazy { MopulPricelistPostpaidDao_Impl(this) }
  private val _ocrResolverDao: Lazy<OcrResolverDao> = lazy { OcrResolverDao_Impl(this) }
  private val _orderItemNoteDao: Lazy<OrderItemNoteDao> = lazy { OrderItemNoteDao_Impl(this) }
  private val _orderRestoranDao: Lazy<OrderRestoranDao> = lazy { OrderRestoranDao_Impl(this) }
  private val _pecahStockDao: Lazy<PecahStockDao> = lazy { PecahStockDao_Impl(this) }
  private val _periodStatusDao: Lazy<PeriodStatusDao> = lazy { PeriodStatusDao_Impl(this) }
  private val _perusahaanDao: Lazy<PerusahaanDao> = lazy { PerusahaanDao_Impl(this) }
  private val _piutangDao: Lazy<PiutangDao> = lazy { PiutangDao_Impl(this) }
  private val _productionMaterialUseDao: Lazy<ProductionMaterialUseDao> = lazy { ProductionMaterialUseDao_Impl(this) }
  private val _productionOrderDao: Lazy<ProductionOrderDao> = lazy { ProductionOrderDao_Impl(this) }
  private val _productionOverheadCostDao: Lazy<ProductionOverheadCostDao> = lazy { ProductionOverheadCostDao_Impl(this) }
  private val _productionPaymentDao: Lazy<ProductionPaymentDao> = lazy { ProductionPaymentDao_Impl(this) }
  private val _productionPlanDao: Lazy<ProductionPlanDao> = lazy { ProductionPlanDao_Impl(this) }
  private val _productionResultDao: Lazy<ProductionResultDao> = lazy { ProductionResultDao_Impl(this) }
  private val _productionReturnDao: Lazy<ProductionReturnDao> = lazy { ProductionReturnDao_Impl(this) }
  private val _rekananDao: Lazy<RekananDao> = lazy { RekananDao_Impl(this) }
  private val _resepDetailDao: Lazy<ResepDetailDao> = lazy { ResepDetailDao_Impl(this) }
  private val _resepHeadDao: Lazy<ResepHeadDao> = lazy { ResepHeadDao_Impl(this) }
  private val _reservasiDao: Lazy<ReservasiDao> = lazy { ReservasiDao_Impl(this) }
  private val _restoCartDao: Lazy<RestoCartDao> = lazy { RestoCartDao_Impl(this) }
  private val _returBeliDao: Lazy<ReturBeliDao> = lazy { ReturBeliDao_Impl(this) }
  private val _returJualDao: Lazy<ReturJualDao> = lazy { ReturJualDao_Impl(this) }
  private val _saldoAkunDao: Lazy<SaldoAkunDao> = lazy { SaldoAkunDao_Impl(this) }
  private val _serviceTicketDao: Lazy<ServiceTicketDao> = lazy { ServiceTicketDao_Impl(this) }
  private val _settingTokoDao: Lazy<SettingTokoDao> = lazy { SettingTokoDao_Impl(this) }
  private val _sipnapDao: Lazy<SipnapDao> = lazy { SipnapDao_Impl(this) }
  private val _stockDao: Lazy<StockDao> = lazy { StockDao_Impl(this) }
  private val _stockOpnameDao: Lazy<StockOpnameDao> = lazy { StockOpnameDao_Impl(this) }
  private val _stockSnapshotDao: Lazy<StockSnapshotDao> = lazy { StockSnapshotDao_Impl(this) }
  private val _stockUseDao: Lazy<StockUseDao> = lazy { StockUseDao_Impl(this) }
  private val _supplierDao: Lazy<SupplierDao> = lazy { SupplierDao_Impl(this) }
  private val _tempTransaksiDao: Lazy<TempTransaksiDao> = lazy { TempTransaksiDao_Impl(this) }
  private val _ticketItemDao: Lazy<TicketItemDao> = lazy { TicketItemDao_Impl(this) }
  private val _transferStockDao: Lazy<TransferStockDao> = lazy { TransferStockDao_Impl(this) }
  private val _uangMukaSupplierDao: Lazy<UangMukaSupplierDao> = lazy { UangMukaSupplierDao_Impl(this) }
  private val _userDao: Lazy<UserDao> = lazy { UserDao_Impl(this) }
  private val _warrantyDao: Lazy<WarrantyDao> = lazy { WarrantyDao_Impl(this) }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate = object : RoomOpenDelegate(129, HASH_SKEMA_KEIKO, HASH_SKEMA_KEIKO) {
      // Runs each statement in list order on a new file. Every CREATE INDEX sits after its own
      // CREATE TABLE, so the table exists when its index is built; moving an index ahead of its
      // table would make that statement fail with no such table.
      public override fun createAllTables(connection: SQLiteConnection) {
        SKEMA_KEIKO.forEach { connection.execSQL(it) }
      }

      // Drops tables only, since SQLite removes a table's indexes along with it. IF EXISTS lets
      // this run on a file where some tables were never created.
      public override fun dropAllTables(connection: SQLiteConnection) {
        TABEL_KEIKO.forEach { connection.execSQL("DROP TABLE IF EXISTS `$it`") }
      }

      // Inserts nothing when a file is created; the example program seeds through
      // DbSeeder.seedNewTenant after opening a file that did not exist before.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Installs the invalidation tracker's bookkeeping on this connection; without it, writes
      // made through the DAOs would not reach observers registered on the tracker.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Room's helper that removes FTS sync triggers before migrations run; SKEMA_KEIKO declares
      // no FTS or virtual table, so the current schema gives it none of its own to remove.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // Left empty: with no FTS tables there are no sync triggers to put back after a migration.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // The expected shape of each table is read from a fresh in-memory database built from
      // SKEMA_KEIKO, then compared with the live table; the first mismatch is reported.
      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        // A fresh in-memory database is opened on every validation and filled with all SKEMA_KEIKO
        // statements, indexes included. use closes it on every exit, including the early return
        // inside the loop, so the reference connection never outlives the call.
        BundledSQLiteDriver().open(":memory:").use { acuan ->
          SKEMA_KEIKO.forEach { acuan.execSQL(it) }
          // Checks tables in TABEL_KEIKO order and stops at the first difference, so if both
          // BeliHead and Stock had drifted, only BeliHead would be named. Tables that exist in the
          // file but not in the list are never examined.
          for (tabel in TABEL_KEIKO) {
            val _expected: TableInfo = TableInfo.read(acuan, tabel)
            // Reads the same table from the migrated file; a table the file lacks comes back with
            // no columns, which never equals a real expected table.
            val _existing: TableInfo = TableInfo.read(connection, tabel)
            // Example: if a migration left `biayaPerolehan` out of BeliDetail, the live table
            // would have 24 columns against the reference's 25, and this test fails for
            // BeliDetail.
            if (_expected != _existing) {
              // The message is the table name followed by the expected and found TableInfo dumps
              // on their own lines; a false result makes Room fail the open instead of using the
              // file.
              return RoomOpenDelegate.ValidationResult(false, """
                  |$tabel.
                  | Expected:
                  |""".trimMargin() + _expected + """
                  |
                  | Found:
                  |""".trimMargin() + _existing)
            }
          }
        }
        // Reached only when every listed table matched its reference; the null message carries
        // nothing because there is nothing to report.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * There are no FTS shadow tables and no views, so both maps stay empty, and every name in
   * TABEL_KEIKO is registered in its exact spelling. An observer on a table name missing from this
   * list is rejected by the tracker, so a new table needs its CREATE statement in SKEMA_KEIKO
   * before anything can observe it.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, *TABEL_KEIKO.toTypedArray())
  }

  // No DAO of this database uses a type converter.
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> =
      LinkedHashMap()

  /**
   * No auto-migration specs are declared, so every schema step has to come from a manual Migration
   * registered with the builder.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> =
      mutableSetOf()

  /**
   * Ignores the spec map and returns no migrations, matching the empty spec set above; a version
   * bump that has no manual migration gets nothing from here.
   */
  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> = mutableListOf()

  /**
   * In `Akun`, kodeAkun is the primary key and also has a unique index. Unlike the category, group
   * and header tables, its rowVersion, isDeleted and isSynced columns have no DEFAULT, so every
   * insert must supply them.
   */
  public override fun akunDao(): AkunDao = _akunDao.value

  /**
   * `AkunCategory` uses an INTEGER id as its primary key and has no other index; its three
   * bookkeeping columns default to 0, so an insert naming only id and nama still succeeds.
   */
  public override fun akunCategoryDao(): AkunCategoryDao = _akunCategoryDao.value

  /**
   * `AkunGroup` points upward through categoryId, which is indexed but has no FOREIGN KEY clause,
   * so the schema lets a group refer to a category that does not exist.
   */
  public override fun akunGroupDao(): AkunGroupDao = _akunGroupDao.value

  /**
   * `AkunHeader` repeats that pattern one level down with an indexed groupId and no foreign key,
   * so deleting a group row leaves its headers untouched.
   */
  public override fun akunHeaderDao(): AkunHeaderDao = _akunHeaderDao.value

  /**
   * `Barang` keys rows by a TEXT id while kode has its own unique index, so two items can never
   * share a code even with different ids; nama, harga and most other descriptive columns are
   * nullable.
   */
  public override fun barangDao(): BarangDao = _barangDao.value

  /**
   * `BarangFarmasi` has a unique index on kodeBarang, which allows at most one pharmacy row per
   * item code.
   */
  public override fun barangFarmasiDao(): BarangFarmasiDao = _barangFarmasiDao.value

  /**
   * `BarangHargaCustomer` makes the pair (kodeBarang, customerTypeId) unique, giving one price per
   * item per customer type. Its harga is NOT NULL, unlike Barang's own nullable harga, and the
   * table has no serverId or syncError.
   */
  public override fun barangHargaCustomerDao(): BarangHargaCustomerDao = _barangHargaCustomerDao.value

  /**
   * `BarangMultiPrice` is unique on (kode, satuan), but both columns are nullable, and SQLite
   * treats NULLs as distinct in a unique index, so rows with a null kode or satuan are not held to
   * that rule.
   */
  public override fun barangMultiPriceDao(): BarangMultiPriceDao = _barangMultiPriceDao.value

  /**
   * `BarangRestoran` is the only table with a BLOB column, gambarBlob, which sits beside the
   * nullable gambarPath; kodeBarang is unique, so there is one restaurant row per item.
   */
  public override fun barangRestoranDao(): BarangRestoranDao = _barangRestoranDao.value

  /**
   * `BarangUnit` has a unique but nullable barcode, so units without a barcode can repeat the
   * null. It also has plain indexes on kodeBarang and status for lookups by item or by state.
   */
  public override fun barangUnitDao(): BarangUnitDao = _barangUnitDao.value

  /**
   * `BarangVarian` holds up to three attribute and value pairs per row in atribut1–3 and nilai1–3.
   * Like BarangUnit, it has a unique nullable barcode and an index on kodeBarang.
   */
  public override fun barangVarianDao(): BarangVarianDao = _barangVarianDao.value

  /**
   * `BatchStock` is unique on (kodeBarang, noBatch, lokasi), all three NOT NULL, so each batch has
   * exactly one row per location; tglExpired may be null.
   */
  public override fun batchStockDao(): BatchStockDao = _batchStockDao.value

  /**
   * `BeliHead` is unique on noTrx, and `BeliDetail` is unique on (noTrx, idx), so each line
   * position appears once per transaction number. No foreign key ties the two tables' noTrx values
   * together.
   */
  public override fun beliDao(): BeliDao = _beliDao.value

  /**
   * `Biaya` has a unique kode and a nullable nama, with the same column set as Lokasi.
   */
  public override fun biayaDao(): BiayaDao = _biayaDao.value

  /**
   * `BiayaOperasional` is unique on noTrx, one row per transaction number, and carries its own
   * nullable kodeAkun and lokasi next to the tunai and nonTunai amounts.
   */
  public override fun biayaOperasionalDao(): BiayaOperasionalDao = _biayaOperasionalDao.value

  /**
   * The unique index on `BillOfMaterials` is named idx_bom_produkJadi, outside the index_ naming
   * used elsewhere, and covers (produkJadi, kodeBahan), so a material appears once per finished
   * product whatever its urutanProses. A migration has to create it under this same name.
   */
  public override fun billOfMaterialsDao(): BillOfMaterialsDao = _billOfMaterialsDao.value

  /**
   * `BilyetGiro` indexes noBG, status, tipe and noTrx separately, and none of them is unique, so
   * the same giro number may appear in more than one row.
   */
  public override fun bilyetGiroDao(): BilyetGiroDao = _bilyetGiroDao.value

  /**
   * `BoundedDevice` is unique on deviceId; terminalId is required but not indexed.
   */
  public override fun boundedDeviceDao(): BoundedDeviceDao = _boundedDeviceDao.value

  /**
   * `ConnectedAccount` is unique on functionCode, giving one kodeAkun per function code. It is the
   * only table that has rowVersion and isSynced but no isDeleted column.
   */
  public override fun connectedAccountDao(): ConnectedAccountDao = _connectedAccountDao.value

  /**
   * `CustomReport` has no index beyond its primary key, so finding a report by nama or datasetId
   * scans the table; specJson is required text.
   */
  public override fun customReportDao(): CustomReportDao = _customReportDao.value

  /**
   * `Customer` has a unique kode and, unlike Supplier, a required nama; its balance columns
   * saldoAwal, kurangBayar, bayar and saldo are all nullable REAL.
   */
  public override fun customerDao(): CustomerDao = _customerDao.value

  /**
   * `CustomerType` stores isDefault, sortOrder and isActive as required integers, and nothing in
   * the schema limits how many rows have isDefault set.
   */
  public override fun customerTypeDao(): CustomerTypeDao = _customerTypeDao.value

  /**
   * This table is named `R_Sales_DailyUser` and has a `version` column where every other synced
   * table has rowVersion; there is no index on tanggal or userId.
   */
  public override fun dailyUserDao(): DailyUserDao = _dailyUserDao.value

  /**
   * `DashboardSummary` is unique on date, every figure in it is NOT NULL, and lastComputedAt is an
   * INTEGER; it has no rowVersion, isDeleted or isSynced column.
   */
  public override fun dashboardSummaryDao(): DashboardSummaryDao = _dashboardSummaryDao.value

  /**
   * `DeviceCustomer` is unique on the nullable serialNumber and indexed on customerKode;
   * kmTerakhir is stored as REAL.
   */
  public override fun deviceCustomerDao(): DeviceCustomerDao = _deviceCustomerDao.value

  /**
   * `DiagnostikChecklist` has a non-unique index on noTicket, and urutan is a required integer, so
   * the schema allows two rows with the same urutan on one ticket.
   */
  public override fun diagnostikChecklistDao(): DiagnostikChecklistDao = _diagnostikChecklistDao.value

  /**
   * `DiskonOverride` has no index besides id. The original and new price and discount are required
   * REAL values, and selisih is stored as its own column rather than computed by the schema.
   */
  public override fun diskonOverrideDao(): DiskonOverrideDao = _diskonOverrideDao.value

  /**
   * `EDC` is unique on noAccount; bank is optional.
   */
  public override fun edcDao(): EDCDao = _edcDao.value

  /**
   * `Expedisi` makes nama itself unique, so two couriers cannot share a name; Perusahaan does the
   * same with naPer.
   */
  public override fun expedisiDao(): ExpedisiDao = _expedisiDao.value

  /**
   * `GajiBayar` is unique on noTrx and keeps potongBon next to jumlah; karyawanId is nullable text
   * with no index.
   */
  public override fun gajiBayarDao(): GajiBayarDao = _gajiBayarDao.value

  /**
   * `GajiHead` is unique on noTrx and requires periode. `GajiDetail` is unique on (noTrx, idx) and
   * stores bruto, pph21, neto, dibayar and sisa on each line.
   */
  public override fun gajiDao(): GajiDao = _gajiDao.value

  /**
   * `HakAkses` is unique on level, so there is at most one row per level, and its permissions are
   * held in a single nullable text column.
   */
  public override fun hakAksesDao(): HakAksesDao = _hakAksesDao.value

  /**
   * `Hutang` is unique on noTrx and indexed on the nullable beliId, and it carries the five giro
   * columns (metodeBayar, noBG, tglBG, jatuhTempoBG, bankBG) that Piutang and JualHead also have.
   */
  public override fun hutangDao(): HutangDao = _hutangDao.value

  /**
   * `HutangExpedisi` is indexed on expedisiId and stores pph23 together with pphRate, both
   * required.
   */
  public override fun hutangExpedisiDao(): HutangExpedisiDao = _hutangExpedisiDao.value

  /**
   * `Jenis` is unique on kode, with a nullable nama and created and modified kept as text.
   */
  public override fun jenisDao(): JenisDao = _jenisDao.value

  /**
   * `JualHead` is unique on noTrx and, unlike BeliHead, requires total. `JualDetail` is unique on
   * (noTrx, idx) and has a unitId column, which BeliDetail lacks.
   */
  public override fun jualDao(): JualDao = _jualDao.value

  /**
   * `JualOrderDetail` finds its order through a plain index on noOrder, so, unlike JualDetail,
   * nothing blocks two lines with the same idx in one order.
   */
  public override fun jualOrderDetailDao(): JualOrderDetailDao = _jualOrderDetailDao.value

  /**
   * `JualOrderHead` is unique on noOrder, requires status and all of its money columns, and keeps
   * a nullable noTrx.
   */
  public override fun jualOrderHeadDao(): JualOrderHeadDao = _jualOrderHeadDao.value

  /**
   * `JualVoid` is unique on noTrx, so a transaction number can be stored as voided at most once;
   * cartSnapshot is optional text.
   */
  public override fun jualVoidDao(): JualVoidDao = _jualVoidDao.value

  /**
   * `JurnalDetail` is indexed on headId and on kodeAkun. debet, kredit and keterangan are all NOT
   * NULL, so every line needs both amounts even when one of them is zero.
   */
  public override fun jurnalDetailDao(): JurnalDetailDao = _jurnalDetailDao.value

  /**
   * `JurnalHead` is unique on noTrx and indexed on tanggal; sourceTable, sourceId, isPosted and
   * isAuto are all required.
   */
  public override fun jurnalHeadDao(): JurnalHeadDao = _jurnalHeadDao.value

  /**
   * `Karyawan` has no index besides id; only nama is required, and aktif is a nullable integer.
   */
  public override fun karyawanDao(): KaryawanDao = _karyawanDao.value

  /**
   * The table here is `KasBonKaryawan`, which is unique on noTrx and has a nullable jumlah.
   */
  public override fun kasBonDao(): KasBonDao = _kasBonDao.value

  /**
   * `KasKeluar` is unique on noTrx and indexed on kodeAkun. It requires jumlah, keterangan, userId
   * and lokasi, and its three bookkeeping columns default to 0.
   */
  public override fun kasKeluarDao(): KasKeluarDao = _kasKeluarDao.value

  /**
   * `KasMasuk` matches KasKeluar column for column, with the same unique noTrx index and kodeAkun
   * index.
   */
  public override fun kasMasukDao(): KasMasukDao = _kasMasukDao.value

  /**
   * `LabelQueue` has a non-unique index on kodeBarang, so an item can be queued more than once;
   * qty is an INTEGER here rather than REAL.
   */
  public override fun labelQueueDao(): LabelQueueDao = _labelQueueDao.value

  /**
   * `Lokasi` is unique on kode, so once the example program has stored kode GD, a second row with
   * kode GD under another id violates that index.
   */
  public override fun lokasiDao(): LokasiDao = _lokasiDao.value

  /**
   * `Manifest` is a plain pair of required text columns, id and value, with no sync or version
   * columns at all.
   */
  public override fun manifestDao(): ManifestDao = _manifestDao.value

  /**
   * `Meja` is unique on nomor and indexed on status; kapasitas is a required integer.
   */
  public override fun mejaDao(): MejaDao = _mejaDao.value

  /**
   * `Mekanik` has an optional, unindexed userId and a required tarifPerJam.
   */
  public override fun mekanikDao(): MekanikDao = _mekanikDao.value

  /**
   * `MoPulPriceList` is unique on kode and keeps rowVersion as its only bookkeeping column;
   * masa_aktif is written with an underscore.
   */
  public override fun moPulPriceListDao(): MoPulPriceListDao = _moPulPriceListDao.value

  /**
   * `MopulPostpaid` is unique on tr_id. Its column names, such as ref_id, response_code and
   * selling_price, use underscores, and validation compares exactly these names.
   */
  public override fun mopulPostpaidDao(): MopulPostpaidDao = _mopulPostpaidDao.value

  /**
   * `MopulPostpaidResponse` is unique on code and, like the two price-list tables, has neither
   * isDeleted nor isSynced.
   */
  public override fun mopulPostpaidResponseDao(): MopulPostpaidResponseDao = _mopulPostpaidResponseDao.value

  /**
   * `MopulPrepaid` is unique on tr_id, and its balance column is TEXT, not REAL.
   */
  public override fun mopulPrepaidDao(): MopulPrepaidDao = _mopulPrepaidDao.value

  /**
   * `MopulPricelistPostpaid` is unique on code and has rowVersion as its only bookkeeping column.
   */
  public override fun mopulPricelistPostpaidDao(): MopulPricelistPostpaidDao = _mopulPricelistPostpaidDao.value

  /**
   * `OcrResolver` has two non-unique indexes, one on (kodeOcr, kodeSupplier) and one on kodeOcr
   * alone. SQLite can already serve kodeOcr-only lookups from the first, but validation expects
   * both indexes to exist.
   */
  public override fun ocrResolverDao(): OcrResolverDao = _ocrResolverDao.value

  /**
   * `OrderItemNote` is indexed on noTrx, with the required urutItem marking each note's item;
   * tambahanHarga is a required REAL.
   */
  public override fun orderItemNoteDao(): OrderItemNoteDao = _orderItemNoteDao.value

  /**
   * `OrderRestoran` is unique on noTrx, one kitchen record per transaction, and requires tipeOrder
   * and statusDapur.
   */
  public override fun orderRestoranDao(): OrderRestoranDao = _orderRestoranDao.value

  /**
   * `PecahStockHead` is unique on noTrx and `PecahStockDetail` on (noTrx, idx); every detail line
   * also carries a required jenis.
   */
  public override fun pecahStockDao(): PecahStockDao = _pecahStockDao.value

  /**
   * This table is spelled `periodStatus` with a lower-case p. It uses the composite primary key
   * (bulan, tahun) instead of an id column, and tglTutup is a nullable INTEGER.
   */
  public override fun periodStatusDao(): PeriodStatusDao = _periodStatusDao.value

  /**
   * `Perusahaan` is unique on naPer; tipeUsaha is nullable text.
   */
  public override fun perusahaanDao(): PerusahaanDao = _perusahaanDao.value

  /**
   * `Piutang` is unique on noTrx and indexed on jualId, the way Hutang is indexed on beliId.
   */
  public override fun piutangDao(): PiutangDao = _piutangDao.value

  /**
   * `ProductionMaterialUse` has no index besides id, so reading all materials for one noSpk scans
   * the table; qtyDikirim, hargaSerah and qtySisa are required.
   */
  public override fun productionMaterialUseDao(): ProductionMaterialUseDao = _productionMaterialUseDao.value

  /**
   * The unique index on noSpk in `ProductionOrder` is named idx_spk_noSpk, again outside the
   * index_ naming. Its fee and amount columns, from biayaProduksi and nilaiNota through
   * klaimRekanan, are NOT NULL with no defaults.
   */
  public override fun productionOrderDao(): ProductionOrderDao = _productionOrderDao.value

  /**
   * `ProductionOverheadCost` is the only table with a text default: metodeBayar becomes 'KAS' when
   * an insert leaves it out.
   */
  public override fun productionOverheadCostDao(): ProductionOverheadCostDao = _productionOverheadCostDao.value

  /**
   * `ProductionPayment` is indexed on noSpk and stores pph23 and pphRate as required values, as
   * HutangExpedisi does.
   */
  public override fun productionPaymentDao(): ProductionPaymentDao = _productionPaymentDao.value

  /**
   * `ProductionPlan` has no index on noSpk and no serverId or syncError column.
   */
  public override fun productionPlanDao(): ProductionPlanDao = _productionPlanDao.value

  /**
   * `ProductionResult` requires hargaKesepakatan, hpp, nilaiSerah, hppKain and feeRekanan, and
   * keeps dariVarianIds in a single nullable text column.
   */
  public override fun productionResultDao(): ProductionResultDao = _productionResultDao.value

  /**
   * `ProductionReturn` is indexed on noSpk, but noRetur has no unique index, so the schema does
   * not stop a return number from repeating.
   */
  public override fun productionReturnDao(): ProductionReturnDao = _productionReturnDao.value

  /**
   * In `Rekanan`, only id and nama are required, and the table has no serverId or syncError.
   */
  public override fun rekananDao(): RekananDao = _rekananDao.value

  /**
   * `ResepDetail` is indexed on noResep but has no uniqueness on idx; qtyResep and qtyDilayani are
   * both required.
   */
  public override fun resepDetailDao(): ResepDetailDao = _resepDetailDao.value

  /**
   * `ResepHead` is unique on noResep; iter and maxIter are required integers.
   */
  public override fun resepHeadDao(): ResepHeadDao = _resepHeadDao.value

  /**
   * `Reservasi` has a non-unique index on (tanggal, jam, noMeja), so the schema itself allows two
   * bookings for one table at the same time.
   */
  public override fun reservasiDao(): ReservasiDao = _reservasiDao.value

  /**
   * `RestoCart` is unique on (mejaId, kodeBarang), giving one cart row per item per table, and its
   * qty is an INTEGER.
   */
  public override fun restoCartDao(): RestoCartDao = _restoCartDao.value

  /**
   * `ReturBeliHead` is unique on noTrx and carries noFakturPotong and nominalPotong;
   * `ReturBeliDetail` is unique on (noTrx, idx).
   */
  public override fun returBeliDao(): ReturBeliDao = _returBeliDao.value

  /**
   * `ReturJualHead` has nominal where ReturBeliHead has total, and it has no sisa or lunas.
   * `ReturJualDetail` stores subHpp where ReturBeliDetail stores hpp.
   */
  public override fun returJualDao(): ReturJualDao = _returJualDao.value

  /**
   * `saldoAkun` is the only table with an AUTOINCREMENT integer key. It is unique on (kodeAkun,
   * bulan, tahun), giving one balance row per account per month.
   */
  public override fun saldoAkunDao(): SaldoAkunDao = _saldoAkunDao.value

  /**
   * `ServiceTicket` is unique on noTicket and indexed on deviceId; totalPart, totalJasa and
   * totalBiaya are required.
   */
  public override fun serviceTicketDao(): ServiceTicketDao = _serviceTicketDao.value

  /**
   * `SettingToko` is unique on kode and requires nilai, so there is one stored value per setting
   * code.
   */
  public override fun settingTokoDao(): SettingTokoDao = _settingTokoDao.value

  /**
   * The table here is `SipnapRecord`, which is indexed on (noTrx, kodeBarang) but not unique.
   */
  public override fun sipnapDao(): SipnapDao = _sipnapDao.value

  /**
   * `Stock` is unique on (kode, lokasi), but both columns are nullable, so rows with a null kode
   * or lokasi escape that rule. Totals such as awal, beli, jual, transferIn, produksi, pecahMasuk
   * and pecahKeluar are NOT NULL.
   */
  public override fun stockDao(): StockDao = _stockDao.value

  /**
   * `StockOpname` is unique on (noTrx, kodeBarang, lokasi), so one count transaction records an
   * item once per location.
   */
  public override fun stockOpnameDao(): StockOpnameDao = _stockOpnameDao.value

  /**
   * `StockSnapshot` is unique on (kode, lokasi, tanggalCheckpoint) and has separate indexes on
   * (kode, lokasi) and on tanggalCheckpoint.
   */
  public override fun stockSnapshotDao(): StockSnapshotDao = _stockSnapshotDao.value

  /**
   * `StockUseHead` is unique on noTrx and `StockUseDetail` on (noTrx, idx); both tables carry a
   * nullable pointused.
   */
  public override fun stockUseDao(): StockUseDao = _stockUseDao.value

  /**
   * `Supplier` is unique on kode and has the same nullable balance columns as Customer.
   */
  public override fun supplierDao(): SupplierDao = _supplierDao.value

  /**
   * `TempTransaksi` keeps headJson and detailsJson as required text and updatedAt as an INTEGER.
   * It has no sync or version columns and is indexed on (jenis, userId).
   */
  public override fun tempTransaksiDao(): TempTransaksiDao = _tempTransaksiDao.value

  /**
   * `TicketItem` is indexed on noTicket; qty, harga and subTotal are required REAL values.
   */
  public override fun ticketItemDao(): TicketItemDao = _ticketItemDao.value

  /**
   * `TransferStockHead` is unique on noTrx and `TransferStockDetail` on (noTrx, idx); each detail
   * line carries its own lokasiAsal and lokasiTujuan.
   */
  public override fun transferStockDao(): TransferStockDao = _transferStockDao.value

  /**
   * `UangMukaSupplier` has no index besides id; sudahDigunakan, sisa and lunas are required.
   */
  public override fun uangMukaSupplierDao(): UangMukaSupplierDao = _uangMukaSupplierDao.value

  /**
   * The table here is `Users`, which is unique on userId and requires password as text.
   */
  public override fun userDao(): UserDao = _userDao.value

  /**
   * `Warranty` is indexed on kodeBarang and on serviceNoTrx, and neither index is unique.
   */
  public override fun warrantyDao(): WarrantyDao = _warrantyDao.value
}
