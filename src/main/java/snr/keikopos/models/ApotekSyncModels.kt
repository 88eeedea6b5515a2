/*
 * Converts five pharmacy record types between their database entity classes and their model
 * classes, with one extension function for each direction. Each function builds its target by
 * passing every listed field by name, unchanged, so the sync fields (rowVersion, isDeleted,
 * isSynced and, where mapped, serverId and syncError) survive a round trip. No function here
 * touches a database or network; the caller chooses the direction.
 */
package snr.keikopos.models

import snr.keikopos.db.entities.BarangFarmasiEntity
import snr.keikopos.db.entities.BatchStockEntity
import snr.keikopos.db.entities.ResepDetailEntity
import snr.keikopos.db.entities.ResepHeadEntity
import snr.keikopos.db.entities.SipnapRecordEntity

// === CONVERSION FUNCTIONS ===

fun BarangFarmasiEntity.toModel() = BarangFarmasiModel(
    id = id,
    kodeBarang = kodeBarang,
    kategoriObat = kategoriObat,
    bentukSediaan = bentukSediaan,
    indikasi = indikasi,
    komposisi = komposisi,
    dosis = dosis,
    aturanPakai = aturanPakai,
    noRegBpom = noRegBpom,
    het = het,
    kemasan = kemasan,
    rowVersion = rowVersion,
    isDeleted = isDeleted,
    isSynced = isSynced,
    serverId = serverId,
    syncError = syncError
)

/**
 * Mirror of BarangFarmasiEntity.toModel over the same sixteen fields; a field added to one side
 * must be named in both functions, or a round trip would leave it at whatever default the
 * constructor gives, if it has one.
 */
fun BarangFarmasiModel.toEntity() = BarangFarmasiEntity(
    id = id,
    kodeBarang = kodeBarang,
    kategoriObat = kategoriObat,
    bentukSediaan = bentukSediaan,
    indikasi = indikasi,
    komposisi = komposisi,
    dosis = dosis,
    aturanPakai = aturanPakai,
    noRegBpom = noRegBpom,
    het = het,
    kemasan = kemasan,
    rowVersion = rowVersion,
    isDeleted = isDeleted,
    isSynced = isSynced,
    serverId = serverId,
    syncError = syncError
)

/**
 * Copies the prescription header as it is, including iter and maxIter, with no checks, so whatever
 * limits these values obey come from the code that sets them.
 */
fun ResepHeadEntity.toModel() = ResepHeadModel(
    id = id,
    noResep = noResep,
    tglResep = tglResep,
    namaDokter = namaDokter,
    sipDokter = sipDokter,
    alamatDokter = alamatDokter,
    namaPasien = namaPasien,
    umurPasien = umurPasien,
    alamatPasien = alamatPasien,
    teleponPasien = teleponPasien,
    status = status,
    iter = iter,
    maxIter = maxIter,
    noTrxJual = noTrxJual,
    keterangan = keterangan,
    userId = userId,
    rowVersion = rowVersion,
    isDeleted = isDeleted,
    isSynced = isSynced,
    serverId = serverId,
    syncError = syncError
)

/**
 * Reverse of ResepHeadEntity.toModel over the same twenty-one fields, so userId and the header's
 * sync state reach the entity exactly as the model holds them.
 */
fun ResepHeadModel.toEntity() = ResepHeadEntity(
    id = id,
    noResep = noResep,
    tglResep = tglResep,
    namaDokter = namaDokter,
    sipDokter = sipDokter,
    alamatDokter = alamatDokter,
    namaPasien = namaPasien,
    umurPasien = umurPasien,
    alamatPasien = alamatPasien,
    teleponPasien = teleponPasien,
    status = status,
    iter = iter,
    maxIter = maxIter,
    noTrxJual = noTrxJual,
    keterangan = keterangan,
    userId = userId,
    rowVersion = rowVersion,
    isDeleted = isDeleted,
    isSynced = isSynced,
    serverId = serverId,
    syncError = syncError
)

/**
 * Unlike the header, a detail line maps no serverId or syncError; noResep, which the header also
 * carries, and idx are copied unchanged.
 */
fun ResepDetailEntity.toModel() = ResepDetailModel(
    id = id,
    noResep = noResep,
    idx = idx,
    kodeBarang = kodeBarang,
    namaBarang = namaBarang,
    qtyResep = qtyResep,
    qtyDilayani = qtyDilayani,
    satuan = satuan,
    frekuensi = frekuensi,
    dosisPerMinum = dosisPerMinum,
    waktuMinum = waktuMinum,
    keteranganMinum = keteranganMinum,
    noBatch = noBatch,
    tglExpired = tglExpired,
    rowVersion = rowVersion,
    isDeleted = isDeleted,
    isSynced = isSynced
)

/**
 * Reverse of ResepDetailEntity.toModel over the same seventeen fields; qtyResep and qtyDilayani
 * are stored as given, with no recomputation.
 */
fun ResepDetailModel.toEntity() = ResepDetailEntity(
    id = id,
    noResep = noResep,
    idx = idx,
    kodeBarang = kodeBarang,
    namaBarang = namaBarang,
    qtyResep = qtyResep,
    qtyDilayani = qtyDilayani,
    satuan = satuan,
    frekuensi = frekuensi,
    dosisPerMinum = dosisPerMinum,
    waktuMinum = waktuMinum,
    keteranganMinum = keteranganMinum,
    noBatch = noBatch,
    tglExpired = tglExpired,
    rowVersion = rowVersion,
    isDeleted = isDeleted,
    isSynced = isSynced
)

/**
 * Batch stock maps ten fields, again without serverId or syncError; stok and hpp pass through as
 * stored, with no adjustment for tglExpired.
 */
fun BatchStockEntity.toModel() = BatchStockModel(
    id = id,
    kodeBarang = kodeBarang,
    noBatch = noBatch,
    lokasi = lokasi,
    tglExpired = tglExpired,
    stok = stok,
    isSynced = isSynced,
    hpp = hpp,
    rowVersion = rowVersion,
    isDeleted = isDeleted
)

/**
 * Reverse of BatchStockEntity.toModel over the same ten fields, so a batch read and written back
 * without edits keeps its rowVersion and isSynced.
 */
fun BatchStockModel.toEntity() = BatchStockEntity(
    id = id,
    kodeBarang = kodeBarang,
    noBatch = noBatch,
    lokasi = lokasi,
    tglExpired = tglExpired,
    stok = stok,
    isSynced = isSynced,
    hpp = hpp,
    rowVersion = rowVersion,
    isDeleted = isDeleted
)

/**
 * Copies patient and prescriber data such as pasienNIK and noSIP unchanged, and takes harga and
 * subTotal as stored rather than computing them from qty.
 */
fun SipnapRecordEntity.toModel() = SipnapRecordModel(
    id = id,
    noTrx = noTrx,
    tanggal = tanggal,
    kodeBarang = kodeBarang,
    namaBarang = namaBarang,
    kategoriObat = kategoriObat,
    noBatch = noBatch,
    tglExpired = tglExpired,
    qty = qty,
    satuan = satuan,
    harga = harga,
    subTotal = subTotal,
    lokasi = lokasi,
    pasienNama = pasienNama,
    pasienNIK = pasienNIK,
    pasienAlamat = pasienAlamat,
    dokterNama = dokterNama,
    noSIP = noSIP,
    asalResep = asalResep,
    rowVersion = rowVersion,
    isDeleted = isDeleted,
    isSynced = isSynced,
    serverId = serverId,
    syncError = syncError
)

/**
 * Reverse of SipnapRecordEntity.toModel over the same twenty-four fields; subTotal is written as
 * the model holds it, without recomputation.
 */
fun SipnapRecordModel.toEntity() = SipnapRecordEntity(
    id = id,
    noTrx = noTrx,
    tanggal = tanggal,
    kodeBarang = kodeBarang,
    namaBarang = namaBarang,
    kategoriObat = kategoriObat,
    noBatch = noBatch,
    tglExpired = tglExpired,
    qty = qty,
    satuan = satuan,
    harga = harga,
    subTotal = subTotal,
    lokasi = lokasi,
    pasienNama = pasienNama,
    pasienNIK = pasienNIK,
    pasienAlamat = pasienAlamat,
    dokterNama = dokterNama,
    noSIP = noSIP,
    asalResep = asalResep,
    rowVersion = rowVersion,
    isDeleted = isDeleted,
    isSynced = isSynced,
    serverId = serverId,
    syncError = syncError
)
