/*
 * Converts between the database entity classes and the app's model classes, with one extension
 * function per record type and direction, covering service devices and tickets, mechanics,
 * warranties, products with their variants, units and multi-prices, stock movements, and sale and
 * purchase documents. Each function only builds a new object from the fields it names and holds no
 * state, so calls may come in any order. Most pairs are plain field copies. Where a pair is not a
 * plain copy, it differs in three ways: nulls are replaced by defaults (1 for product flags, ""
 * and 0 for detail keys, 0.0 for stock quantities), flags are turned between Int and Boolean, and
 * some pairs carry sync fields that others leave out. A field not named in a mapper is not copied,
 * and the target gets whatever its constructor default is.
 */
package snr.keikopos.models

import snr.keikopos.db.entities.BarangEntity
import snr.keikopos.db.entities.BarangMultiPriceEntity
import snr.keikopos.db.entities.BarangUnitEntity
import snr.keikopos.db.entities.BarangVarianEntity
import snr.keikopos.db.entities.BeliDetailEntity
import snr.keikopos.db.entities.BeliHeadEntity
import snr.keikopos.db.entities.BillOfMaterialsEntity
import snr.keikopos.db.entities.DeviceCustomerEntity
import snr.keikopos.db.entities.DiagnostikChecklistEntity
import snr.keikopos.db.entities.JualDetailEntity
import snr.keikopos.db.entities.JualHeadEntity
import snr.keikopos.db.entities.MekanikEntity
import snr.keikopos.db.entities.PecahStockDetailEntity
import snr.keikopos.db.entities.PecahStockHeadEntity
import snr.keikopos.db.entities.ServiceTicketEntity
import snr.keikopos.db.entities.StockEntity
import snr.keikopos.db.entities.StockOpnameEntity
import snr.keikopos.db.entities.StockUseHeadEntity
import snr.keikopos.db.entities.TicketItemEntity
import snr.keikopos.db.entities.TransferStockDetailEntity
import snr.keikopos.db.entities.TransferStockHeadEntity
import snr.keikopos.db.entities.WarrantyEntity

/**
 * Copies every device column, including isSynced, serverId and syncError, so a row that is read
 * and written back keeps its sync state and its last sync error.
 */
fun DeviceCustomerEntity.toModel() = DeviceCustomerModel(
    id = id, customerKode = customerKode, tipeDevice = tipeDevice, merek = merek,
    model = model, serialNumber = serialNumber, kondisiMasuk = kondisiMasuk,
    keluhan = keluhan, kelengkapan = kelengkapan, catatan = catatan, noPolisi = noPolisi,
    noRangka = noRangka, noMesin = noMesin, kmTerakhir = kmTerakhir,
    rowVersion = rowVersion, isDeleted = isDeleted, isSynced = isSynced, serverId = serverId,
    syncError = syncError
)

/**
 * Mirror of the device toModel. A field added to one side must be named in both functions, because
 * a field left out here takes the entity constructor's default.
 */
fun DeviceCustomerModel.toEntity() = DeviceCustomerEntity(
    id = id, customerKode = customerKode, tipeDevice = tipeDevice, merek = merek,
    model = model, serialNumber = serialNumber, kondisiMasuk = kondisiMasuk,
    keluhan = keluhan, kelengkapan = kelengkapan, catatan = catatan, noPolisi = noPolisi,
    noRangka = noRangka, noMesin = noMesin, kmTerakhir = kmTerakhir,
    rowVersion = rowVersion, isDeleted = isDeleted, isSynced = isSynced, serverId = serverId,
    syncError = syncError
)

/**
 * The ticket totals totalPart, totalJasa and totalBiaya are copied as stored and are not
 * recomputed from the items. Any sum must be kept consistent by whoever builds the ticket.
 */
fun ServiceTicketEntity.toModel() = ServiceTicketModel(
    id = id, noTicket = noTicket, deviceId = deviceId, status = status,
    estimasiBiaya = estimasiBiaya, estimasiSelesai = estimasiSelesai,
    totalPart = totalPart, totalJasa = totalJasa, totalBiaya = totalBiaya,
    teknisi = teknisi, catatan = catatan, tglMasuk = tglMasuk, tglSelesai = tglSelesai,
    noTrx = noTrx, mekanikId = mekanikId, rowVersion = rowVersion,
    isDeleted = isDeleted, isSynced = isSynced, serverId = serverId, syncError = syncError
)

/**
 * Reverse of the ticket mapping. deviceId, noTrx and mekanikId pass through unchanged, so the
 * links to the device, sale and mechanic rows survive a round trip.
 */
fun ServiceTicketModel.toEntity() = ServiceTicketEntity(
    id = id, noTicket = noTicket, deviceId = deviceId, status = status,
    estimasiBiaya = estimasiBiaya, estimasiSelesai = estimasiSelesai,
    totalPart = totalPart, totalJasa = totalJasa, totalBiaya = totalBiaya,
    teknisi = teknisi, catatan = catatan, tglMasuk = tglMasuk, tglSelesai = tglSelesai,
    noTrx = noTrx, mekanikId = mekanikId, rowVersion = rowVersion,
    isDeleted = isDeleted, isSynced = isSynced, serverId = serverId, syncError = syncError
)

/**
 * An item belongs to a ticket through noTicket and is ordered by urutan. subTotal is copied rather
 * than derived, so qty 2 at harga 5000 keeps whatever subTotal the entity already holds.
 */
fun TicketItemEntity.toModel() = TicketItemModel(
    id = id, noTicket = noTicket, urutan = urutan, tipeItem = tipeItem,
    kodeBarang = kodeBarang, varianId = varianId, unitId = unitId, noBatch = noBatch,
    namaItem = namaItem, qty = qty, harga = harga, subTotal = subTotal,
    mekanikId = mekanikId, rowVersion = rowVersion, isDeleted = isDeleted,
    isSynced = isSynced, serverId = serverId, syncError = syncError
)

/**
 * Reverse of the ticket item mapping. varianId, unitId and noBatch are carried over so the item
 * still points at the same variant, unit or batch.
 */
fun TicketItemModel.toEntity() = TicketItemEntity(
    id = id, noTicket = noTicket, urutan = urutan, tipeItem = tipeItem,
    kodeBarang = kodeBarang, varianId = varianId, unitId = unitId, noBatch = noBatch,
    namaItem = namaItem, qty = qty, harga = harga, subTotal = subTotal,
    mekanikId = mekanikId, rowVersion = rowVersion, isDeleted = isDeleted,
    isSynced = isSynced, serverId = serverId, syncError = syncError
)

/**
 * A checklist row is tied to a ticket by noTicket and ordered by urutan, like ticket items, and it
 * keeps all the sync fields.
 */
fun DiagnostikChecklistEntity.toModel() = DiagnostikChecklistModel(
    id = id, noTicket = noTicket, urutan = urutan, komponen = komponen,
    hasil = hasil, catatan = catatan, rowVersion = rowVersion, isDeleted = isDeleted,
    isSynced = isSynced, serverId = serverId, syncError = syncError
)

/**
 * Plain mirror of the checklist toModel.
 */
fun DiagnostikChecklistModel.toEntity() = DiagnostikChecklistEntity(
    id = id, noTicket = noTicket, urutan = urutan, komponen = komponen,
    hasil = hasil, catatan = catatan, rowVersion = rowVersion, isDeleted = isDeleted,
    isSynced = isSynced, serverId = serverId, syncError = syncError
)

/**
 * Mechanic record. tarifPerJam and status are copied unchanged, together with the sync fields.
 */
fun MekanikEntity.toModel() = MekanikModel(
    id = id, userId = userId, nama = nama, spesialisasi = spesialisasi,
    tarifPerJam = tarifPerJam, status = status, rowVersion = rowVersion,
    isDeleted = isDeleted, isSynced = isSynced, serverId = serverId, syncError = syncError
)

/**
 * Plain reverse of the mechanic mapping.
 */
fun MekanikModel.toEntity() = MekanikEntity(
    id = id, userId = userId, nama = nama, spesialisasi = spesialisasi,
    tarifPerJam = tarifPerJam, status = status, rowVersion = rowVersion,
    isDeleted = isDeleted, isSynced = isSynced, serverId = serverId, syncError = syncError
)

/**
 * tglMulai and tglSelesai are copied as given. lamaGaransi is not used here to recompute the end
 * date.
 */
fun WarrantyEntity.toModel() = WarrantyModel(
    id = id, kodeBarang = kodeBarang, serviceNoTrx = serviceNoTrx,
    lamaGaransi = lamaGaransi, tglMulai = tglMulai, tglSelesai = tglSelesai,
    status = status, catatan = catatan, rowVersion = rowVersion, isDeleted = isDeleted,
    isSynced = isSynced, serverId = serverId, syncError = syncError
)

/**
 * Plain reverse of the warranty mapping.
 */
fun WarrantyModel.toEntity() = WarrantyEntity(
    id = id, kodeBarang = kodeBarang, serviceNoTrx = serviceNoTrx,
    lamaGaransi = lamaGaransi, tglMulai = tglMulai, tglSelesai = tglSelesai,
    status = status, catatan = catatan, rowVersion = rowVersion, isDeleted = isDeleted,
    isSynced = isSynced, serverId = serverId, syncError = syncError
)

/**
 * The four flags stocked, bkp, status and pointEnabled may be null on the entity, and each null
 * becomes 1; for example, a row with status null reads as status 1. hpp, lastHpp and the other
 * columns are copied unchanged. This pair carries only rowVersion and isDeleted, not the sync
 * fields.
 */
fun BarangEntity.toModel() = BarangModel(
    id = id, kode = kode, nama = nama, jenis = jenis, satuan = satuan,
    hpp = hpp, harga = harga, disc = disc, supplier = supplier,
    stocked = stocked ?: 1, bkp = bkp ?: 1, status = status ?: 1,
    pointEnabled = pointEnabled ?: 1,
    created = created, modified = modified, userId = userId,
    rowVersion = rowVersion, isDeleted = isDeleted,
    tipeProduk = tipeProduk, lastHpp = lastHpp, beratSatuan = beratSatuan, ongkosAngkut = ongkosAngkut
)

/**
 * The flags are written back as the model holds them. A row read through toModel with a null flag
 * and then saved through this function is therefore stored with 1 in that column.
 */
fun BarangModel.toEntity() = BarangEntity(
    id = id, kode = kode, nama = nama, jenis = jenis, satuan = satuan,
    hpp = hpp, harga = harga, disc = disc, supplier = supplier,
    stocked = stocked, bkp = bkp, status = status, pointEnabled = pointEnabled,
    created = created, modified = modified, userId = userId,
    rowVersion = rowVersion, isDeleted = isDeleted,
    tipeProduk = tipeProduk, lastHpp = lastHpp, beratSatuan = beratSatuan, ongkosAngkut = ongkosAngkut
)

/**
 * The two unnamed nulls fill the two v_BarangModel parameters that follow userId in declaration
 * order. Kotlin accepts them only while every named argument before them is in its declared
 * position, so reordering those arguments breaks this call.
 */
fun BarangModel.toVModel() = v_BarangModel(
    id = id, kode = kode, nama = nama, jenis = jenis, satuan = satuan,
    hpp = hpp, harga = harga, disc = disc, supplier = supplier,
    stocked = stocked, bkp = bkp, status = status, pointEnabled = pointEnabled,
    created = created, modified = modified, userId = userId, null, null,
    rowVersion = rowVersion, isDeleted = isDeleted,
    tipeProduk = tipeProduk, lastHpp = lastHpp, beratSatuan = beratSatuan, ongkosAngkut = ongkosAngkut
)

/**
 * Same layout as the model version, but it starts from the entity and skips the null-to-1 default,
 * so null flags stay null in the v_BarangModel.
 */
fun BarangEntity.toVModel() = v_BarangModel(
    id = id, kode = kode, nama = nama, jenis = jenis, satuan = satuan,
    hpp = hpp, harga = harga, disc = disc, supplier = supplier,
    stocked = stocked, bkp = bkp, status = status, pointEnabled = pointEnabled,
    created = created, modified = modified, userId = userId, null, null,
    rowVersion = rowVersion, isDeleted = isDeleted,
    tipeProduk = tipeProduk, lastHpp = lastHpp, beratSatuan = beratSatuan, ongkosAngkut = ongkosAngkut
)

/**
 * Drops the two extra v_BarangModel values and applies the null-to-1 flag default again. A
 * v_BarangModel with pointEnabled null yields a BarangModel with pointEnabled 1, the same result
 * as BarangEntity.toModel.
 */
fun v_BarangModel.toModel() = BarangModel(
    id = id, kode = kode, nama = nama, jenis = jenis, satuan = satuan,
    hpp = hpp, harga = harga, disc = disc, supplier = supplier,
    stocked = stocked ?: 1, bkp = bkp ?: 1, status = status ?: 1, pointEnabled = pointEnabled ?: 1,
    created = created, modified = modified, userId = userId,
    rowVersion = rowVersion, isDeleted = isDeleted,
    tipeProduk = tipeProduk, lastHpp = lastHpp, beratSatuan = beratSatuan, ongkosAngkut = ongkosAngkut
)

/**
 * Transfer header with an origin and a destination location. total and totalItem are copied and
 * are not recomputed from the detail rows.
 */
fun TransferStockHeadEntity.toModel() = TransferStockHeadModel(
    id = id, noTrx = noTrx, tanggal = tanggal, lokasiAsal = lokasiAsal,
    lokasiTujuan = lokasiTujuan, total = total, totalItem = totalItem,
    keterangan = keterangan, userId = userId, rowVersion = rowVersion, isDeleted = isDeleted
)

/**
 * Plain reverse of the transfer header mapping. No sync flags cross in either direction.
 */
fun TransferStockHeadModel.toEntity() = TransferStockHeadEntity(
    id = id, noTrx = noTrx, tanggal = tanggal, lokasiAsal = lokasiAsal,
    lokasiTujuan = lokasiTujuan, total = total, totalItem = totalItem,
    keterangan = keterangan, userId = userId, rowVersion = rowVersion, isDeleted = isDeleted
)

/**
 * Each detail carries both locations and its unit conversion (satuan, satuan2, konversi) as
 * stored. qty is not converted between units here.
 */
fun TransferStockDetailEntity.toModel() = TransferStockDetailModel(
    id = id, noTrx = noTrx, idx = idx, tanggal = tanggal, kodeBarang = kodeBarang,
    namaBarang = namaBarang, hpp = hpp, qty = qty, satuan = satuan,
    satuan2 = satuan2, konversi = konversi, lokasiAsal = lokasiAsal,
    lokasiTujuan = lokasiTujuan, varianId = varianId, noBatch = noBatch,
    unitId = unitId, rowVersion = rowVersion, isDeleted = isDeleted
)

/**
 * noTrx and idx may be null on the model; a null noTrx is stored as "" and a null idx as 0, so the
 * entity always gets a value for both.
 */
fun TransferStockDetailModel.toEntity() = TransferStockDetailEntity(
    id = id, noTrx = noTrx ?: "", idx = idx ?: 0, tanggal = tanggal,
    kodeBarang = kodeBarang, namaBarang = namaBarang, hpp = hpp, qty = qty,
    satuan = satuan, satuan2 = satuan2, konversi = konversi,
    lokasiAsal = lokasiAsal, lokasiTujuan = lokasiTujuan,
    varianId = varianId, noBatch = noBatch, unitId = unitId,
    rowVersion = rowVersion, isDeleted = isDeleted
)

/**
 * Header for one lokasi. totalNilai and totalItem are copied as given.
 */
fun PecahStockHeadEntity.toModel() = PecahStockHeadModel(
    id = id, noTrx = noTrx, tanggal = tanggal, lokasi = lokasi,
    totalNilai = totalNilai, totalItem = totalItem, keterangan = keterangan,
    userId = userId, rowVersion = rowVersion, isDeleted = isDeleted
)

/**
 * Plain reverse of the split-stock header mapping.
 */
fun PecahStockHeadModel.toEntity() = PecahStockHeadEntity(
    id = id, noTrx = noTrx, tanggal = tanggal, lokasi = lokasi,
    totalNilai = totalNilai, totalItem = totalItem, keterangan = keterangan,
    userId = userId, rowVersion = rowVersion, isDeleted = isDeleted
)

/**
 * Each detail's jenis value is copied without being read or checked.
 */
fun PecahStockDetailEntity.toModel() = PecahStockDetailModel(
    id = id, noTrx = noTrx, idx = idx, jenis = jenis, tanggal = tanggal,
    kodeBarang = kodeBarang, namaBarang = namaBarang, hpp = hpp, qty = qty,
    satuan = satuan, subTotal = subTotal, lokasi = lokasi,
    rowVersion = rowVersion, isDeleted = isDeleted
)

/**
 * Uses the same null defaults as the transfer details: noTrx becomes "" and idx becomes 0.
 */
fun PecahStockDetailModel.toEntity() = PecahStockDetailEntity(
    id = id, noTrx = noTrx ?: "", idx = idx ?: 0, jenis = jenis, tanggal = tanggal,
    kodeBarang = kodeBarang, namaBarang = namaBarang, hpp = hpp, qty = qty,
    satuan = satuan, subTotal = subTotal, lokasi = lokasi,
    rowVersion = rowVersion, isDeleted = isDeleted
)

/**
 * Multi-price row. It carries isSynced but not serverId or syncError, unlike the service records
 * above.
 */
fun BarangMultiPriceEntity.toModel() = BarangMultiPriceModel(
    id = id, kode = kode, satuan = satuan, qty = qty, harga = harga,
    hargaGab = hargaGab, barcode = barcode,
    rowVersion = rowVersion, isDeleted = isDeleted, isSynced = isSynced
)

/**
 * Plain reverse of the multi-price mapping.
 */
fun BarangMultiPriceModel.toEntity() = BarangMultiPriceEntity(
    id = id, kode = kode, satuan = satuan, qty = qty, harga = harga,
    hargaGab = hargaGab, barcode = barcode,
    rowVersion = rowVersion, isDeleted = isDeleted, isSynced = isSynced
)

/**
 * Variant with up to three attribute and value pairs. No rowVersion or isDeleted is passed, so the
 * model's own defaults apply to any such fields it has.
 */
fun BarangVarianEntity.toVarianModel() = BarangVarianModel(
    id = id, kodeBarang = kodeBarang, barcode = barcode,
    atribut1 = atribut1, nilai1 = nilai1, atribut2 = atribut2, nilai2 = nilai2,
    atribut3 = atribut3, nilai3 = nilai3, stok = stok, hpp = hpp, harga = harga
)

/**
 * Reverse of the variant mapping. The variant's own stok, hpp and harga are written back
 * unchanged.
 */
fun BarangVarianModel.toEntity() = BarangVarianEntity(
    id = id, kodeBarang = kodeBarang, barcode = barcode,
    atribut1 = atribut1, nilai1 = nilai1, atribut2 = atribut2, nilai2 = nilai2,
    atribut3 = atribut3, nilai3 = nilai3, stok = stok, hpp = hpp, harga = harga
)

/**
 * Unit record with its purchase origin (supplierKode, noTrxBeli, tanggalBeli) and its condition
 * fields, each copied field by field.
 */
fun BarangUnitEntity.toUnitModel() = BarangUnitModel(
    id = id, kodeBarang = kodeBarang, barcode = barcode, nama = nama,
    stok = stok, hpp = hpp, harga = harga, lokasi = lokasi, status = status,
    rekananWip = rekananWip, kodeProduksi = kodeProduksi, noDo = noDo,
    supplierKode = supplierKode, namaSupplier = namaSupplier, noTrxBeli = noTrxBeli,
    warna = warna, kondisi = kondisi, garansi = garansi, tanggalBeli = tanggalBeli,
    created = created, modified = modified, rowVersion = rowVersion, isDeleted = isDeleted
)

/**
 * Plain reverse of the unit mapping.
 */
fun BarangUnitModel.toEntity() = BarangUnitEntity(
    id = id, kodeBarang = kodeBarang, barcode = barcode, nama = nama,
    stok = stok, hpp = hpp, harga = harga, lokasi = lokasi, status = status,
    rekananWip = rekananWip, kodeProduksi = kodeProduksi, noDo = noDo,
    supplierKode = supplierKode, namaSupplier = namaSupplier, noTrxBeli = noTrxBeli,
    warna = warna, kondisi = kondisi, garansi = garansi, tanggalBeli = tanggalBeli,
    created = created, modified = modified, rowVersion = rowVersion, isDeleted = isDeleted
)

/**
 * Null quantities from the server are stored as 0.0, because the Stock columns are not nullable;
 * lastHpp stays null.
 */
fun StockModel.toEntity() = StockEntity(
    id = id, kode = kode, lokasi = lokasi, nama = nama, jenis = jenis, satuan = satuan,
    hpp = hpp ?: 0.0, awal = awal ?: 0.0, beli = beli ?: 0.0, jual = jual ?: 0.0,
    used = used ?: 0.0, returBeli = returBeli ?: 0.0, returJual = returJual ?: 0.0,
    transferIn = transferIn ?: 0.0, transferOut = transferOut ?: 0.0, opname = opname ?: 0.0,
    stok = stok ?: 0.0, stokVal = stokVal ?: 0.0, rowVersion = rowVersion, isDeleted = isDeleted,
    produksi = produksi ?: 0.0, tipeProduk = tipeProduk, lastHpp = lastHpp,
    pecahMasuk = pecahMasuk ?: 0.0, pecahKeluar = pecahKeluar ?: 0.0
)

/**
 * isDeleted 1 reads as true; the sync fields are not carried to the model.
 */
fun StockOpnameEntity.toModel() = StockOpnameModel(
    id = id, noTrx = noTrx, tanggal = tanggal, kodeBarang = kodeBarang, namaBarang = namaBarang,
    sebelum = sebelum, sekarang = sekarang, selisih = selisih, hpp = hpp, subTotal = subTotal,
    keterangan = keterangan, lokasi = lokasi, varianId = varianId, noBatch = noBatch,
    unitId = unitId, userId = userId, rowVersion = rowVersion, isDeleted = isDeleted == 1
)

/**
 * Only an isDeleted value of 1 gives true; 0 and every other value give false, the same rule as
 * the opname mapping above.
 */
fun StockUseHeadEntity.toModel() = StockUseHeadModel(
    id = id, noTrx = noTrx, tanggal = tanggal, customer = customer, namaCustomer = namaCustomer,
    total = total, pointused = pointused, userId = userId, rowVersion = rowVersion,
    isDeleted = isDeleted == 1
)

/**
 * The flags go back to 1 or 0; the caller decides the sync state of the stored row.
 */
fun BillOfMaterialsModel.toEntity() = BillOfMaterialsEntity(
    id = id, produkJadi = produkJadi, kodeBahan = kodeBahan, qty = qty, satuan = satuan,
    urutanProses = urutanProses, namaProses = namaProses, lokasi = lokasi, varianId = varianId,
    tipeBom = tipeBom, rowVersion = rowVersion, isDeleted = if (isDeleted) 1 else 0,
    isSynced = if (isSynced) 1 else 0
)

/**
 * A null total is stored as 0.0 and lunas goes back to 1 or 0 (null stays null). serverId and
 * syncError travel with the row; isSynced keeps the entity default.
 */
fun JualHeadModel.toEntity() = JualHeadEntity(
    id = id, noTrx = noTrx, tanggal = tanggal, jTempo = jTempo, noOrder = noOrder,
    customer = customer, namaCustomer = namaCustomer, total = total ?: 0.0,
    discount = discount, discAkhir = discAkhir, charge = charge, bayar = bayar, sisa = sisa,
    sisaFaktur = sisaFaktur, lunas = lunas?.let { if (it) 1 else 0 }, tunai = tunai,
    nonTunai = nonTunai, bank = bank, pointPay = pointPay, pointGet = pointGet, change = change,
    dpp = dpp, ppnRate = ppnRate, ppnAmount = ppnAmount, tipePpn = tipePpn,
    totalBayar = totalBayar, metodeBayar = metodeBayar, noBG = noBG, tglBG = tglBG,
    jatuhTempoBG = jatuhTempoBG, bankBG = bankBG, userId = userId, rowVersion = rowVersion,
    isDeleted = isDeleted, serverId = serverId, syncError = syncError
)

/**
 * A missing idx is stored as 0, like the transfer and pecah details.
 */
fun JualDetailModel.toEntity() = JualDetailEntity(
    id = id, noTrx = noTrx, idx = idx ?: 0, tanggal = tanggal, jenis = jenis,
    kodeBarang = kodeBarang, namaBarang = namaBarang, hpp = hpp, harga = harga,
    discount = discount, qty = qty, satuan = satuan, subHpp = subHpp, subTotal = subTotal,
    subDiscount = subDiscount, bkp = bkp, pointEnabled = pointEnabled, satuan2 = satuan2,
    konversi = konversi, lokasi = lokasi, varianId = varianId, noBatch = noBatch,
    tglExpired = tglExpired, unitId = unitId, rowVersion = rowVersion, isDeleted = isDeleted
)

/**
 * A missing noTrx is stored as an empty string; offlineId has no column and is dropped.
 */
fun BeliHeadModel.toEntity() = BeliHeadEntity(
    id = id, noTrx = noTrx ?: "", tanggal = tanggal, jTempo = jTempo, supplier = supplier,
    namaSupplier = namaSupplier, total = total, discount = discount, discAkhir = discAkhir,
    tunai = tunai, nonTunai = nonTunai, bank = bank, sisa = sisa, sisaFaktur = sisaFaktur,
    lunas = lunas?.let { if (it) 1 else 0 }, dpp = dpp, ppnRate = ppnRate,
    ppnAmount = ppnAmount, totalBayar = totalBayar, userId = userId, rowVersion = rowVersion,
    isDeleted = if (isDeleted) 1 else 0, noDo = noDo, biayaPerolehan = biayaPerolehan,
    biayaPerolehanHutang = biayaPerolehanHutang, tipePpn = tipePpn,
    tipeBiayaPerolehan = tipeBiayaPerolehan, expedisiId = expedisiId, metodeBayar = metodeBayar,
    noBG = noBG, tglBG = tglBG, jatuhTempoBG = jatuhTempoBG, bankBG = bankBG
)

/**
 * Same null handling as the other details: noTrx becomes "" and idx 0.
 */
fun BeliDetailModel.toEntity() = BeliDetailEntity(
    id = id, noTrx = noTrx ?: "", idx = idx ?: 0, tanggal = tanggal, kodeBarang = kodeBarang,
    namaBarang = namaBarang, hpp = hpp, discount = discount, qty = qty, satuan = satuan,
    subTotal = subTotal, subDiscount = subDiscount, bkp = bkp, satuan2 = satuan2,
    konversi = konversi, lokasi = lokasi, varianId = varianId, noBatch = noBatch,
    tglExpired = tglExpired, rowVersion = rowVersion, isDeleted = if (isDeleted) 1 else 0,
    biayaPerolehan = biayaPerolehan
)
