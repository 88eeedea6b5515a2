package snr.keikopos.models

import snr.keikopos.db.entities.BiayaEntity
import snr.keikopos.db.entities.CustomerEntity
import snr.keikopos.db.entities.EDCEntity
import snr.keikopos.db.entities.HakAksesEntity
import snr.keikopos.db.entities.JenisEntity
import snr.keikopos.db.entities.LokasiEntity
import snr.keikopos.db.entities.PerusahaanEntity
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
 * nonPoint is nullable on the model but not on the entity, so a missing value is stored as 0.
 * limitPiutang goes the other way: the entity value may be null and reads back as 0.0, so null
 * does not survive a round trip.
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
 * Fully positional. Both classes must keep the same field order, or values of matching types land
 * in the wrong columns without a compile error.
 */
fun SupplierModel.toEntity() = SupplierEntity(
    id, kode, nama, alamat, telepon, email, npwp, cp, notes,
    saldoAwal, kurangBayar, bayar, saldo, created, modified,
    userId, rowVersion, isDeleted
)

// JENIS
fun JenisEntity.toModel() = JenisModel(id, kode, nama, created, modified, rowVersion, isDeleted)
fun JenisModel.toEntity() = JenisEntity(id, kode, nama, created, modified, rowVersion, isDeleted)

// LOKASI
fun LokasiEntity.toModel() = LokasiModel(id, kode, nama, rowVersion, isDeleted)
/**
 * Positional arguments rely on the entity declaring id, kode, nama, rowVersion, isDeleted in this
 * order.
 */
fun LokasiModel.toEntity() = LokasiEntity(id, kode, nama, rowVersion, isDeleted)

// BIAYA
fun BiayaEntity.toModel() = BiayaModel(id, kode, nama, rowVersion, isDeleted)
fun BiayaModel.toEntity() = BiayaEntity(id, kode, nama, rowVersion, isDeleted)

// EDC
fun EDCEntity.toModel() = EDCModel(id, noAccount, bank, rowVersion, isDeleted)
fun EDCModel.toEntity() = EDCEntity(id, noAccount, bank, rowVersion, isDeleted)

// USERS — model adalah UsersModel
fun UserEntity.toModel() = UsersModel(id, userId, userName, password, level, rowVersion, isDeleted)
/**
 * The password field is copied as is in both directions, with no change applied here.
 */
fun UsersModel.toEntity() = UserEntity(id, userId, userName, password, level, rowVersion, isDeleted)

// PERUSAHAAN
fun PerusahaanEntity.toModel() = PerusahaanModel(
    id, naPer, npwp, deskripsi, alamat, tlp, promo, pkp, ppnVal,
    pointKonversi, resetFaktur, rowVersion, isDeleted, tipeUsaha
)
/**
 * Arguments are positional up to isDeleted, so reordering a field in either class silently swaps
 * values of the same type. tipeUsaha is named because it follows isDeleted.
 */
fun PerusahaanModel.toEntity() = PerusahaanEntity(
    id, naPer, npwp, deskripsi, alamat, tlp, promo, pkp, ppnVal,
    pointKonversi, resetFaktur, rowVersion, isDeleted, tipeUsaha = tipeUsaha
)

// HAK AKSES
fun HakAksesEntity.toModel() = HakAksesModel(id, level, permissions, rowVersion, isDeleted)
fun HakAksesModel.toEntity() = HakAksesEntity(id, level, permissions, rowVersion, isDeleted)
