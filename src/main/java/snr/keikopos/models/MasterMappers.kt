/*
 * Converts each entity type to its model counterpart and back, with one extension function per
 * direction. The functions are stateless and build a new object on every call, so they can be
 * called in any order. Most of them copy fields one to one. Where the entity stores a flag as an
 * Int and the model stores a Boolean, reading treats only 1 as true and writing emits 1 or 0.
 * Where an entity column is non-null, toEntity substitutes an empty string or zero for a null
 * model value.
 */
package snr.keikopos.models

import snr.keikopos.db.entities.AkunCategoryEntity
import snr.keikopos.db.entities.AkunEntity
import snr.keikopos.db.entities.AkunGroupEntity
import snr.keikopos.db.entities.AkunHeaderEntity
import snr.keikopos.db.entities.BiayaEntity
import snr.keikopos.db.entities.BiayaOperasionalEntity
import snr.keikopos.db.entities.ConnectedAccountEntity
import snr.keikopos.db.entities.CustomerEntity
import snr.keikopos.db.entities.EDCEntity
import snr.keikopos.db.entities.HakAksesEntity
import snr.keikopos.db.entities.HutangEntity
import snr.keikopos.db.entities.JenisEntity
import snr.keikopos.db.entities.JurnalDetailEntity
import snr.keikopos.db.entities.JurnalHeadEntity
import snr.keikopos.db.entities.KasKeluarEntity
import snr.keikopos.db.entities.KasMasukEntity
import snr.keikopos.db.entities.LokasiEntity
import snr.keikopos.db.entities.MopulPostpaidEntity
import snr.keikopos.db.entities.MopulPrepaidEntity
import snr.keikopos.db.entities.PerusahaanEntity
import snr.keikopos.db.entities.PiutangEntity
import snr.keikopos.db.entities.SupplierEntity
import snr.keikopos.db.entities.UserEntity

// CUSTOMER
fun CustomerEntity.toModel() = CustomerModel(
    id, kode, nama, alamat, region, telepon, email, npwp, nonPoint,
    tipeHarga, saldoAwal, kurangBayar, bayar, saldo, limitPiutang ?: 0.0,
    point = point, pointAwal = pointAwal, pointKonversi = pointKonversi,
    pointExpired = pointExpired, pointJoined = pointJoined,
    registered = registered, modified = modified, userId = userId,
    rowVersion = rowVersion, isDeleted = isDeleted
)

/**
 * Fills a null nonPoint with 0. Together with the limitPiutang ?: 0.0 in toModel, a round trip
 * turns a null limit in the entity into a stored 0.0.
 */
fun CustomerModel.toEntity() = CustomerEntity(
    id = id, kode = kode, nama = nama, alamat = alamat, region = region,
    telepon = telepon, email = email, npwp = npwp, nonPoint = nonPoint ?: 0,
    tipeHarga = tipeHarga, saldoAwal = saldoAwal, kurangBayar = kurangBayar,
    bayar = bayar, saldo = saldo, limitPiutang = limitPiutang,
    point = point, pointAwal = pointAwal, pointKonversi = pointKonversi,
    pointExpired = pointExpired, pointJoined = pointJoined,
    registered = registered, modified = modified, userId = userId,
    rowVersion = rowVersion, isDeleted = isDeleted
)

// SUPPLIER
fun SupplierEntity.toModel() = SupplierModel(
    id, kode, nama, alamat, telepon, email, npwp, cp, notes,
    saldoAwal, kurangBayar, bayar, saldo, created, modified,
    userId, rowVersion, isDeleted
)

/**
 * The arguments bind by position, so the order here must follow the entity constructor. If two
 * adjacent fields of the same type, such as saldoAwal and kurangBayar, were swapped, this would
 * still compile but silently exchange their values.
 */
fun SupplierModel.toEntity() = SupplierEntity(
    id, kode, nama, alamat, telepon, email, npwp, cp, notes,
    saldoAwal, kurangBayar, bayar, saldo, created, modified,
    userId, rowVersion, isDeleted
)

// JENIS
fun JenisEntity.toModel() = JenisModel(id, kode, nama, created, modified, rowVersion, isDeleted)
/**
 * The mapping is symmetric with the line above, so entity to model to entity preserves every field
 * unchanged.
 */
fun JenisModel.toEntity() = JenisEntity(id, kode, nama, created, modified, rowVersion, isDeleted)

// LOKASI
fun LokasiEntity.toModel() = LokasiModel(id, kode, nama, rowVersion, isDeleted)
/**
 * The same five fields appear in both directions. The model's defaults for nama, rowVersion and
 * isDeleted never apply here, because every value is passed explicitly.
 */
fun LokasiModel.toEntity() = LokasiEntity(id, kode, nama, rowVersion, isDeleted)

// BIAYA
fun BiayaEntity.toModel() = BiayaModel(id, kode, nama, rowVersion, isDeleted)
/**
 * The mapping is positional and mirrors the Lokasi pair with identical field order.
 */
fun BiayaModel.toEntity() = BiayaEntity(id, kode, nama, rowVersion, isDeleted)

// EDC
fun EDCEntity.toModel() = EDCModel(id, noAccount, bank, rowVersion, isDeleted)
/**
 * This maps positionally, so noAccount and bank must keep the constructor's order; both are passed
 * through as-is.
 */
fun EDCModel.toEntity() = EDCEntity(id, noAccount, bank, rowVersion, isDeleted)

// USERS — model adalah UsersModel
fun UserEntity.toModel() = UsersModel(id, userId, userName, password, level, rowVersion, isDeleted)
/**
 * The password value is copied unchanged in both directions; no transformation happens in this
 * mapper.
 */
fun UsersModel.toEntity() = UserEntity(id, userId, userName, password, level, rowVersion, isDeleted)

// PERUSAHAAN
fun PerusahaanEntity.toModel() = PerusahaanModel(
    id, naPer, npwp, deskripsi, alamat, tlp, promo, pkp, ppnVal,
    pointKonversi, resetFaktur, rowVersion, isDeleted, tipeUsaha
)
/**
 * Most fields bind by position, and only tipeUsaha is named. Inserting a new parameter before it
 * in the entity constructor would shift every value that comes earlier in the list.
 */
fun PerusahaanModel.toEntity() = PerusahaanEntity(
    id, naPer, npwp, deskripsi, alamat, tlp, promo, pkp, ppnVal,
    pointKonversi, resetFaktur, rowVersion, isDeleted, tipeUsaha = tipeUsaha
)

// HAK AKSES
fun HakAksesEntity.toModel() = HakAksesModel(id, level, permissions, rowVersion, isDeleted)
/**
 * The permissions value is passed through unchanged, so whatever format it uses is kept between
 * entity and model.
 */
fun HakAksesModel.toEntity() = HakAksesEntity(id, level, permissions, rowVersion, isDeleted)

// AKUN (CoA) — flag Int di entity, Boolean di AkunModel
fun AkunEntity.toModel() = AkunModel(
    kodeAkun = kodeAkun, headerId = headerId, nama = nama, normalPost = normalPost,
    saldoAwal = saldoAwal, isBalanceSheet = isBalanceSheet == 1,
    isIncomeStatement = isIncomeStatement == 1, rowVersion = rowVersion, isDeleted = isDeleted == 1
)
/**
 * This encodes each Boolean flag as 1 or 0. Because the reverse mapping treats only exactly 1 as
 * true, an entity holding 2 reads as false and is written back as 0.
 */
fun AkunModel.toEntity() = AkunEntity(
    kodeAkun = kodeAkun, headerId = headerId, nama = nama, normalPost = normalPost,
    saldoAwal = saldoAwal, isBalanceSheet = if (isBalanceSheet) 1 else 0,
    isIncomeStatement = if (isIncomeStatement) 1 else 0, rowVersion = rowVersion,
    isDeleted = if (isDeleted) 1 else 0
)

/**
 * The Akun category, group and header mappers are the only ones in this file that carry isSynced.
 * Their isDeleted is passed directly rather than converted.
 */
fun AkunCategoryEntity.toModel() = AkunCategoryModel(id, nama, rowVersion, isDeleted, isSynced)
/**
 * This is the inverse of the line above. A round trip keeps id, nama, rowVersion, isDeleted and
 * isSynced as they are.
 */
fun AkunCategoryModel.toEntity() = AkunCategoryEntity(id, nama, rowVersion, isDeleted, isSynced)

/**
 * categoryId is copied unchanged; it is the group's link to its category.
 */
fun AkunGroupEntity.toModel() = AkunGroupModel(id, categoryId, nama, rowVersion, isDeleted, isSynced)
/**
 * This is the inverse of the group toModel, with positional order id, categoryId, nama,
 * rowVersion, isDeleted, isSynced.
 */
fun AkunGroupModel.toEntity() = AkunGroupEntity(id, categoryId, nama, rowVersion, isDeleted, isSynced)

/**
 * groupId is copied unchanged; it is the header's link to its group.
 */
fun AkunHeaderEntity.toModel() = AkunHeaderModel(id, groupId, nama, rowVersion, isDeleted, isSynced)
/**
 * This is the inverse of the header toModel and uses the same positional order as the group
 * mapper.
 */
fun AkunHeaderModel.toEntity() = AkunHeaderEntity(id, groupId, nama, rowVersion, isDeleted, isSynced)

/**
 * The table has no isDeleted column, so the model's flag is dropped here.
 */
fun ConnectedAccountModel.toEntity() = ConnectedAccountEntity(
    id = id, functionCode = functionCode, kodeAkun = kodeAkun, keterangan = keterangan,
    rowVersion = rowVersion
)

// JURNAL
fun JurnalHeadEntity.toModel() = JurnalHeadModel(
    id = id, noTrx = noTrx, tanggal = tanggal, jenisTrx = jenisTrx, nominal = nominal,
    keterangan = keterangan, sourceTable = sourceTable, sourceId = sourceId,
    isPosted = isPosted == 1, isAuto = isAuto == 1, userId = userId, rowVersion = rowVersion,
    isDeleted = isDeleted == 1
)
/**
 * isPosted, isAuto and isDeleted are encoded as 1 or 0. Every other field, including sourceTable
 * and sourceId, is copied unchanged.
 */
fun JurnalHeadModel.toEntity() = JurnalHeadEntity(
    id = id, noTrx = noTrx, tanggal = tanggal, jenisTrx = jenisTrx, nominal = nominal,
    keterangan = keterangan, sourceTable = sourceTable, sourceId = sourceId,
    isPosted = if (isPosted) 1 else 0, isAuto = if (isAuto) 1 else 0, userId = userId,
    rowVersion = rowVersion, isDeleted = if (isDeleted) 1 else 0
)

/**
 * headId and idx are copied unchanged. Only isDeleted is converted, with 1 as true and any other
 * value as false.
 */
fun JurnalDetailEntity.toModel() = JurnalDetailModel(
    id = id, headId = headId, idx = idx, kodeAkun = kodeAkun, namaAkun = namaAkun,
    debet = debet, kredit = kredit, keterangan = keterangan, rowVersion = rowVersion,
    isDeleted = isDeleted == 1
)
/**
 * This is the inverse of the detail toModel; isDeleted is written as 1 or 0, and debet and kredit
 * are copied without any check between them.
 */
fun JurnalDetailModel.toEntity() = JurnalDetailEntity(
    id = id, headId = headId, idx = idx, kodeAkun = kodeAkun, namaAkun = namaAkun,
    debet = debet, kredit = kredit, keterangan = keterangan, rowVersion = rowVersion,
    isDeleted = if (isDeleted) 1 else 0
)

// KAS MASUK / KAS KELUAR
/**
 * The Kas columns are not nullable: a missing noTrx, keterangan, userId or lokasi is stored as an
 * empty string and a missing jumlah as 0.0.
 */
fun KasMasukModel.toEntity() = KasMasukEntity(
    id = id, noTrx = noTrx ?: "", tanggal = tanggal, kodeAkun = kodeAkun, jumlah = jumlah ?: 0.0,
    keterangan = keterangan ?: "", userId = userId ?: "", lokasi = lokasi ?: "",
    rowVersion = rowVersion, isDeleted = if (isDeleted) 1 else 0
)
/**
 * This applies the same null defaults as the Kas Masuk mapper. Once stored, a null jumlah and a
 * real 0.0 are indistinguishable in the column.
 */
fun KasKeluarModel.toEntity() = KasKeluarEntity(
    id = id, noTrx = noTrx ?: "", tanggal = tanggal, kodeAkun = kodeAkun, jumlah = jumlah ?: 0.0,
    keterangan = keterangan ?: "", userId = userId ?: "", lokasi = lokasi ?: "",
    rowVersion = rowVersion, isDeleted = if (isDeleted) 1 else 0
)

// BIAYA OPERASIONAL
fun BiayaOperasionalEntity.toModel() = BiayaOperasionalModel(
    id = id, noTrx = noTrx, tanggal = tanggal, kodeBiaya = kodeBiaya, namaBiaya = namaBiaya,
    jumlah = jumlah, tunai = tunai, nonTunai = nonTunai, bank = bank, keterangan = keterangan,
    kodeAkun = kodeAkun, userId = userId, lokasi = lokasi, rowVersion = rowVersion,
    isDeleted = isDeleted == 1
)
/**
 * Only noTrx gets a default, an empty string. Every other nullable field, such as keterangan or
 * lokasi, is handed to the entity unchanged.
 */
fun BiayaOperasionalModel.toEntity() = BiayaOperasionalEntity(
    id = id, noTrx = noTrx ?: "", tanggal = tanggal, kodeBiaya = kodeBiaya, namaBiaya = namaBiaya,
    jumlah = jumlah, tunai = tunai, nonTunai = nonTunai, bank = bank, keterangan = keterangan,
    userId = userId, lokasi = lokasi, kodeAkun = kodeAkun, rowVersion = rowVersion,
    isDeleted = if (isDeleted) 1 else 0
)

// HUTANG / PIUTANG
fun HutangEntity.toModel() = HutangModel(
    id = id, noTrx = noTrx, tanggal = tanggal, supplier = supplier, namaSupplier = namaSupplier,
    bayar = bayar, tunai = tunai, nonTunai = nonTunai, bank = bank, keterangan = keterangan,
    beliId = beliId, metodeBayar = metodeBayar, noBG = noBG, tglBG = tglBG,
    jatuhTempoBG = jatuhTempoBG, bankBG = bankBG, userId = userId, rowVersion = rowVersion,
    isDeleted = isDeleted == 1
)
/**
 * Named arguments make the differing order from toModel harmless. Every payment and BG field
 * round-trips, and isDeleted is written as 1 or 0.
 */
fun HutangModel.toEntity() = HutangEntity(
    id = id, noTrx = noTrx, tanggal = tanggal, supplier = supplier, namaSupplier = namaSupplier,
    bayar = bayar, tunai = tunai, nonTunai = nonTunai, bank = bank, keterangan = keterangan,
    beliId = beliId, userId = userId, rowVersion = rowVersion, isDeleted = if (isDeleted) 1 else 0,
    metodeBayar = metodeBayar, noBG = noBG, tglBG = tglBG, jatuhTempoBG = jatuhTempoBG,
    bankBG = bankBG
)

/**
 * This mirrors the Hutang mapper, with customer, namaCustomer and jualId in place of the supplier
 * fields. isDeleted reads as true only for 1.
 */
fun PiutangEntity.toModel() = PiutangModel(
    id = id, noTrx = noTrx, tanggal = tanggal, customer = customer, namaCustomer = namaCustomer,
    bayar = bayar, tunai = tunai, nonTunai = nonTunai, bank = bank, keterangan = keterangan,
    jualId = jualId, metodeBayar = metodeBayar, noBG = noBG, tglBG = tglBG,
    jatuhTempoBG = jatuhTempoBG, bankBG = bankBG, userId = userId, rowVersion = rowVersion,
    isDeleted = isDeleted == 1
)
/**
 * This is the inverse of the Piutang toModel. It uses named arguments, so field order does not
 * matter, and isDeleted is encoded as 1 or 0.
 */
fun PiutangModel.toEntity() = PiutangEntity(
    id = id, noTrx = noTrx, tanggal = tanggal, customer = customer, namaCustomer = namaCustomer,
    bayar = bayar, tunai = tunai, nonTunai = nonTunai, bank = bank, keterangan = keterangan,
    jualId = jualId, userId = userId, rowVersion = rowVersion, isDeleted = if (isDeleted) 1 else 0,
    metodeBayar = metodeBayar, noBG = noBG, tglBG = tglBG, jatuhTempoBG = jatuhTempoBG,
    bankBG = bankBG
)

// MOPUL (PPOB) — kolom snake_case di entity, camelCase di model
fun MopulPrepaidEntity.toModel() = MopulPrepaidModel(
    id = id, refId = ref_id, tujuan = tujuan, code = code, status = status, message = message,
    sn = sn, balance = balance, trId = tr_id, tglTrx = tgl_trx, payTipe = pay_tipe,
    rowVersion = rowVersion, isDeleted = isDeleted == 1
)

/**
 * This renames each snake_case column to its camelCase model field, for example tr_id to trId and
 * selling_price to sellingPrice. Other values are copied, and isDeleted becomes true only for 1.
 */
fun MopulPostpaidEntity.toModel() = MopulPostpaidModel(
    id = id, trId = tr_id, code = code, hp = hp, trName = tr_name, period = period,
    nominal = nominal, admin = admin, denda = denda, refId = ref_id,
    responseCode = response_code, message = message, price = price,
    sellingPrice = selling_price, lembarTagihan = lembar_tagihan, tglBayar = tgl_bayar,
    noref = noref, tglInquiry = tgl_inquiry, rowVersion = rowVersion, isDeleted = isDeleted == 1
)
