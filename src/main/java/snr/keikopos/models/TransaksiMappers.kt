/*
 * Converts Room entity rows to serializable models and back for sale, purchase, return, cash,
 * void, discount-override and order rows. Every function is a plain named-argument copy with no
 * lookups, so each call depends only on its receiver. The conversions come in a few shapes. An Int
 * isDeleted becomes Boolean via == 1, and back via true to 1 and false to 0. A nullable noTrx or
 * idx on a detail model is stored as "" or 0. Some pairs pass the flag through unchanged. Fields
 * the constructor call leaves out take the target class's defaults.
 */
package snr.keikopos.models

import snr.keikopos.db.entities.BeliDetailEntity
import snr.keikopos.db.entities.BeliHeadEntity
import snr.keikopos.db.entities.DiskonOverrideEntity
import snr.keikopos.db.entities.JualDetailEntity
import snr.keikopos.db.entities.JualHeadEntity
import snr.keikopos.db.entities.JualOrderDetailEntity
import snr.keikopos.db.entities.JualOrderHeadEntity
import snr.keikopos.db.entities.JualVoidEntity
import snr.keikopos.db.entities.KasKeluarEntity
import snr.keikopos.db.entities.KasMasukEntity
import snr.keikopos.db.entities.ReturBeliDetailEntity
import snr.keikopos.db.entities.ReturBeliHeadEntity
import snr.keikopos.db.entities.ReturJualDetailEntity
import snr.keikopos.db.entities.ReturJualHeadEntity

// Entity -> model counterparts of the transaction mappers in BarangMappers.kt / MasterMappers.kt.

/**
 * lunas 1/0 reads as true/false (null stays null); the sync flag is not carried.
 */
fun JualHeadEntity.toModel() = JualHeadModel(
    id = id, serverId = serverId, noTrx = noTrx, tanggal = tanggal, jTempo = jTempo,
    noOrder = noOrder, customer = customer, namaCustomer = namaCustomer, total = total,
    discount = discount, discAkhir = discAkhir, charge = charge, bayar = bayar, sisa = sisa,
    sisaFaktur = sisaFaktur, lunas = lunas?.let { it == 1 }, tunai = tunai, nonTunai = nonTunai,
    bank = bank, pointPay = pointPay, pointGet = pointGet, change = change, dpp = dpp,
    ppnRate = ppnRate, ppnAmount = ppnAmount, totalBayar = totalBayar, tipePpn = tipePpn,
    userId = userId, metodeBayar = metodeBayar, noBG = noBG, tglBG = tglBG,
    jatuhTempoBG = jatuhTempoBG, bankBG = bankBG, rowVersion = rowVersion,
    isDeleted = isDeleted, syncError = syncError
)

/**
 * isDeleted is passed through unchanged rather than compared with 1, so the model keeps whatever
 * type and value the entity holds. noTrx and idx are also copied as they are.
 */
fun JualDetailEntity.toModel() = JualDetailModel(
    id = id, noTrx = noTrx, tanggal = tanggal, idx = idx, jenis = jenis,
    kodeBarang = kodeBarang, namaBarang = namaBarang, hpp = hpp, harga = harga,
    discount = discount, qty = qty, satuan = satuan, subHpp = subHpp, subTotal = subTotal,
    subDiscount = subDiscount, bkp = bkp, pointEnabled = pointEnabled, satuan2 = satuan2,
    konversi = konversi, lokasi = lokasi, varianId = varianId, noBatch = noBatch,
    tglExpired = tglExpired, unitId = unitId, rowVersion = rowVersion, isDeleted = isDeleted
)

/**
 * lunas follows the same rule as the sale head: 1 reads true, any other non-null value such as 0
 * or 2 reads false, and null stays null. isDeleted reads true only when the column is exactly 1.
 * The biayaPerolehan fields and expedisiId are copied as stored.
 */
fun BeliHeadEntity.toModel() = BeliHeadModel(
    id = id, noTrx = noTrx, tanggal = tanggal, jTempo = jTempo, supplier = supplier,
    namaSupplier = namaSupplier, total = total, discount = discount, discAkhir = discAkhir,
    tunai = tunai, nonTunai = nonTunai, bank = bank, sisa = sisa, sisaFaktur = sisaFaktur,
    lunas = lunas?.let { it == 1 }, dpp = dpp, ppnRate = ppnRate, ppnAmount = ppnAmount,
    totalBayar = totalBayar, userId = userId, noDo = noDo, biayaPerolehan = biayaPerolehan,
    biayaPerolehanHutang = biayaPerolehanHutang, tipeBiayaPerolehan = tipeBiayaPerolehan,
    expedisiId = expedisiId, metodeBayar = metodeBayar, noBG = noBG, tglBG = tglBG,
    jatuhTempoBG = jatuhTempoBG, bankBG = bankBG, tipePpn = tipePpn, rowVersion = rowVersion,
    isDeleted = isDeleted == 1
)

/**
 * isDeleted == 1 gives the Boolean, so a stored 0 or 2 both read as not deleted. Unlike the
 * purchase-return detail, tglExpired and the per-line biayaPerolehan are carried over.
 */
fun BeliDetailEntity.toModel() = BeliDetailModel(
    id = id, noTrx = noTrx, idx = idx, tanggal = tanggal, kodeBarang = kodeBarang,
    namaBarang = namaBarang, hpp = hpp, discount = discount, qty = qty, satuan = satuan,
    subTotal = subTotal, subDiscount = subDiscount, bkp = bkp, satuan2 = satuan2,
    konversi = konversi, lokasi = lokasi, varianId = varianId, noBatch = noBatch,
    tglExpired = tglExpired, biayaPerolehan = biayaPerolehan, rowVersion = rowVersion,
    isDeleted = isDeleted == 1
)

/**
 * isDeleted becomes true only for 1. Every other field, including the BG and faktur-potong fields,
 * is copied unchanged.
 */
fun ReturJualHeadEntity.toModel() = ReturJualHeadModel(
    id = id, noTrx = noTrx, tanggal = tanggal, customer = customer, namaCustomer = namaCustomer,
    nominal = nominal, dpp = dpp, ppnRate = ppnRate, ppnAmount = ppnAmount,
    totalBayar = totalBayar, tunai = tunai, nonTunai = nonTunai, bank = bank,
    metodeBayar = metodeBayar, noBG = noBG, tglBG = tglBG, jatuhTempoBG = jatuhTempoBG,
    bankBG = bankBG, noFakturPotong = noFakturPotong, nominalPotong = nominalPotong,
    userId = userId, rowVersion = rowVersion, isDeleted = isDeleted == 1
)

/**
 * Inverse of the mapper above, writing true as 1 and false as 0. An entity stored with isDeleted =
 * 2 therefore reads as false and comes back as 0 after a round trip. Fields not named here keep
 * the entity's constructor defaults.
 */
fun ReturJualHeadModel.toEntity() = ReturJualHeadEntity(
    id = id, noTrx = noTrx, tanggal = tanggal, customer = customer, namaCustomer = namaCustomer,
    nominal = nominal, dpp = dpp, ppnRate = ppnRate, ppnAmount = ppnAmount,
    totalBayar = totalBayar, tunai = tunai, nonTunai = nonTunai, bank = bank, userId = userId,
    rowVersion = rowVersion, isDeleted = if (isDeleted) 1 else 0, metodeBayar = metodeBayar,
    noBG = noBG, tglBG = tglBG, jatuhTempoBG = jatuhTempoBG, bankBG = bankBG,
    noFakturPotong = noFakturPotong, nominalPotong = nominalPotong
)

/**
 * noTrx and idx are copied exactly as stored. The reverse mapper below is the one that replaces a
 * null with "" or 0.
 */
fun ReturJualDetailEntity.toModel() = ReturJualModel(
    id = id, noTrx = noTrx, tanggal = tanggal, idx = idx, kodeBarang = kodeBarang,
    namaBarang = namaBarang, qty = qty, satuan = satuan, harga = harga, subHarga = subHarga,
    keterangan = keterangan, lokasi = lokasi, varianId = varianId, unitId = unitId,
    noBatch = noBatch, subHpp = subHpp, bkp = bkp, satuan2 = satuan2, konversi = konversi,
    rowVersion = rowVersion, isDeleted = isDeleted == 1
)

/**
 * A missing noTrx is stored as an empty string and idx as 0, like the other details.
 */
fun ReturJualModel.toEntity() = ReturJualDetailEntity(
    id = id, noTrx = noTrx ?: "", idx = idx ?: 0, tanggal = tanggal, kodeBarang = kodeBarang,
    namaBarang = namaBarang, qty = qty, satuan = satuan, harga = harga, subHarga = subHarga,
    keterangan = keterangan, lokasi = lokasi, noBatch = noBatch, varianId = varianId,
    unitId = unitId, subHpp = subHpp, bkp = bkp, satuan2 = satuan2, konversi = konversi,
    rowVersion = rowVersion, isDeleted = if (isDeleted) 1 else 0
)

/**
 * The head's total is the model's nominal; sisa and lunas have no model field.
 */
fun ReturBeliHeadEntity.toModel() = ReturBeliHeadModel(
    id = id, noTrx = noTrx, tanggal = tanggal, supplier = supplier, namaSupplier = namaSupplier,
    nominal = total, dpp = dpp, ppnRate = ppnRate, ppnAmount = ppnAmount,
    totalBayar = totalBayar, tunai = tunai, nonTunai = nonTunai, bank = bank,
    metodeBayar = metodeBayar, noBG = noBG, tglBG = tglBG, jatuhTempoBG = jatuhTempoBG,
    bankBG = bankBG, tipePpn = tipePpn, noFakturPotong = noFakturPotong,
    nominalPotong = nominalPotong, userId = userId, rowVersion = rowVersion,
    isDeleted = isDeleted == 1
)

/**
 * Inverse of ReturBeliHeadEntity.toModel: the model's nominal is written into the entity's total.
 * sisa and lunas are not passed, so they take the entity's constructor defaults rather than any
 * previous stored values.
 */
fun ReturBeliHeadModel.toEntity() = ReturBeliHeadEntity(
    id = id, noTrx = noTrx, tanggal = tanggal, supplier = supplier, namaSupplier = namaSupplier,
    total = nominal, dpp = dpp, ppnRate = ppnRate, ppnAmount = ppnAmount,
    totalBayar = totalBayar, tunai = tunai, nonTunai = nonTunai, bank = bank, userId = userId,
    rowVersion = rowVersion, isDeleted = if (isDeleted) 1 else 0, tipePpn = tipePpn,
    metodeBayar = metodeBayar, noBG = noBG, tglBG = tglBG, jatuhTempoBG = jatuhTempoBG,
    bankBG = bankBG, noFakturPotong = noFakturPotong, nominalPotong = nominalPotong
)

/**
 * tglExpired is always set to null here. Because the reverse mapper drops it too, no expiry date
 * ever travels through a purchase-return detail in either direction.
 */
fun ReturBeliDetailEntity.toModel() = ReturBeliModel(
    id = id, noTrx = noTrx, tanggal = tanggal, idx = idx, kodeBarang = kodeBarang,
    namaBarang = namaBarang, qty = qty, satuan = satuan, harga = harga, subHarga = subHarga,
    keterangan = keterangan, lokasi = lokasi, varianId = varianId, noBatch = noBatch,
    tglExpired = null, hpp = hpp, bkp = bkp, satuan2 = satuan2, konversi = konversi,
    unitId = unitId, rowVersion = rowVersion, isDeleted = isDeleted == 1
)

/**
 * tglExpired has no column on the detail row and is dropped.
 */
fun ReturBeliModel.toEntity() = ReturBeliDetailEntity(
    id = id, noTrx = noTrx ?: "", idx = idx ?: 0, tanggal = tanggal, kodeBarang = kodeBarang,
    namaBarang = namaBarang, qty = qty, satuan = satuan, harga = harga, hpp = hpp,
    subHarga = subHarga, keterangan = keterangan, lokasi = lokasi, noBatch = noBatch,
    varianId = varianId, unitId = unitId, bkp = bkp, satuan2 = satuan2, konversi = konversi,
    rowVersion = rowVersion, isDeleted = if (isDeleted) 1 else 0
)

/**
 * Cash-in rows map field by field, keeping kodeAkun and lokasi as stored. isDeleted reads true
 * only for 1. No toEntity for this type appears alongside it.
 */
fun KasMasukEntity.toModel() = KasMasukModel(
    id = id, noTrx = noTrx, tanggal = tanggal, kodeAkun = kodeAkun, jumlah = jumlah,
    keterangan = keterangan, userId = userId, lokasi = lokasi, rowVersion = rowVersion,
    isDeleted = isDeleted == 1
)

/**
 * Same shape as the cash-in mapper. The resulting model is the one KasKeluarTransactionDto wraps
 * under "entry".
 */
fun KasKeluarEntity.toModel() = KasKeluarModel(
    id = id, noTrx = noTrx, tanggal = tanggal, kodeAkun = kodeAkun, jumlah = jumlah,
    keterangan = keterangan, userId = userId, lokasi = lokasi, rowVersion = rowVersion,
    isDeleted = isDeleted == 1
)

/**
 * cartSnapshot is copied as an opaque value without parsing. The two user ids stay separate:
 * userIdJual is for the original sale and userIdVoid for whoever voided it.
 */
fun JualVoidEntity.toModel() = JualVoidModel(
    id = id, voidType = voidType, noTrx = noTrx, tanggalJual = tanggalJual, total = total,
    totalItem = totalItem, tunai = tunai, nonTunai = nonTunai, discAkhir = discAkhir,
    charge = charge, customer = customer, namaCustomer = namaCustomer, userIdJual = userIdJual,
    userIdVoid = userIdVoid, voidReason = voidReason, voidAt = voidAt,
    cartSnapshot = cartSnapshot, rowVersion = rowVersion, isDeleted = isDeleted == 1
)

/**
 * Inverse of the void mapper above: true becomes 1 and false becomes 0. An entity isDeleted other
 * than 0 or 1 is therefore normalized after a round trip.
 */
fun JualVoidModel.toEntity() = JualVoidEntity(
    id = id, voidType = voidType, noTrx = noTrx, tanggalJual = tanggalJual, total = total,
    totalItem = totalItem, tunai = tunai, nonTunai = nonTunai, discAkhir = discAkhir,
    charge = charge, customer = customer, namaCustomer = namaCustomer, userIdJual = userIdJual,
    userIdVoid = userIdVoid, voidReason = voidReason, voidAt = voidAt,
    cartSnapshot = cartSnapshot, isDeleted = if (isDeleted) 1 else 0, rowVersion = rowVersion
)

/**
 * isDeleted is passed through unchanged in both directions, so model and entity share its type.
 * selisih is copied as stored, not recomputed from the original and new price or discount.
 */
fun DiskonOverrideEntity.toModel() = DiskonOverrideModel(
    id = id, noTrx = noTrx, kodeBarang = kodeBarang, namaBarang = namaBarang, userId = userId,
    hargaAsli = hargaAsli, hargaBaru = hargaBaru, discAsli = discAsli, discBaru = discBaru,
    selisih = selisih, alasan = alasan, createdAt = createdAt, rowVersion = rowVersion,
    isDeleted = isDeleted
)

/**
 * Mirror of the mapper above. Every field, including selisih and createdAt, is written exactly as
 * the model holds it.
 */
fun DiskonOverrideModel.toEntity() = DiskonOverrideEntity(
    id = id, noTrx = noTrx, kodeBarang = kodeBarang, namaBarang = namaBarang, userId = userId,
    hargaAsli = hargaAsli, hargaBaru = hargaBaru, discAsli = discAsli, discBaru = discBaru,
    selisih = selisih, alasan = alasan, createdAt = createdAt, isDeleted = isDeleted,
    rowVersion = rowVersion
)

// Order rows: model and entity carry the same fields.
fun JualOrderHeadEntity.toModel() = JualOrderHeadModel(
    id = id, noOrder = noOrder, tanggal = tanggal, tglKirim = tglKirim, customer = customer,
    namaCustomer = namaCustomer, salesman = salesman, lokasi = lokasi, catatan = catatan,
    total = total, discount = discount, discAkhir = discAkhir, dpp = dpp, ppnRate = ppnRate,
    ppnAmount = ppnAmount, status = status, noTrx = noTrx, userId = userId,
    rowVersion = rowVersion, isDeleted = isDeleted, isSynced = isSynced, serverId = serverId,
    syncError = syncError
)

/**
 * Unlike most mappers in this file, this one writes isSynced, serverId and syncError. Saving a
 * decoded model therefore replaces the row's sync state with whatever the model carries.
 */
fun JualOrderHeadModel.toEntity() = JualOrderHeadEntity(
    id = id, noOrder = noOrder, tanggal = tanggal, tglKirim = tglKirim, customer = customer,
    namaCustomer = namaCustomer, salesman = salesman, lokasi = lokasi, catatan = catatan,
    total = total, discount = discount, discAkhir = discAkhir, dpp = dpp, ppnRate = ppnRate,
    ppnAmount = ppnAmount, status = status, noTrx = noTrx, userId = userId,
    rowVersion = rowVersion, isDeleted = isDeleted, isSynced = isSynced, serverId = serverId,
    syncError = syncError
)

/**
 * Order detail rows copy every field, including the sync fields and noOrder and idx, with no
 * null-to-empty defaults like those on the sale and return details.
 */
fun JualOrderDetailEntity.toModel() = JualOrderDetailModel(
    id = id, noOrder = noOrder, idx = idx, tanggal = tanggal, jenis = jenis,
    kodeBarang = kodeBarang, namaBarang = namaBarang, varianId = varianId, unitId = unitId,
    noBatch = noBatch, tglExpired = tglExpired, hpp = hpp, harga = harga, discount = discount,
    qty = qty, satuan = satuan, satuan2 = satuan2, konversi = konversi, subHpp = subHpp,
    subTotal = subTotal, subDiscount = subDiscount, bkp = bkp, pointEnabled = pointEnabled,
    lokasi = lokasi, rowVersion = rowVersion, isDeleted = isDeleted, isSynced = isSynced,
    serverId = serverId, syncError = syncError
)

/**
 * Exact inverse of the mapper above. A round trip returns the same values for every field, sync
 * state included.
 */
fun JualOrderDetailModel.toEntity() = JualOrderDetailEntity(
    id = id, noOrder = noOrder, idx = idx, tanggal = tanggal, jenis = jenis,
    kodeBarang = kodeBarang, namaBarang = namaBarang, varianId = varianId, unitId = unitId,
    noBatch = noBatch, tglExpired = tglExpired, hpp = hpp, harga = harga, discount = discount,
    qty = qty, satuan = satuan, satuan2 = satuan2, konversi = konversi, subHpp = subHpp,
    subTotal = subTotal, subDiscount = subDiscount, bkp = bkp, pointEnabled = pointEnabled,
    lokasi = lokasi, rowVersion = rowVersion, isDeleted = isDeleted, isSynced = isSynced,
    serverId = serverId, syncError = syncError
)
