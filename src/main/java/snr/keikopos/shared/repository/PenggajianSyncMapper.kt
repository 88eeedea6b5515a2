/*
 * Converts five entity types to sync DTOs and back by copying each field to the field of the same
 * name. The one translated field is isDeleted, which is an Int on entities and a Boolean on DTOs:
 * toSyncDto treats only 1 as deleted, and toEntity writes true as 1 and false as 0. The toSyncDto
 * functions pass no isSynced value, while every toEntity sets isSynced to 1, so rows built from
 * DTOs are stored as already synced.
 */
package snr.keikopos.shared.repository

import snr.keikopos.db.entities.GajiBayarEntity
import snr.keikopos.db.entities.GajiDetailEntity
import snr.keikopos.db.entities.GajiHeadEntity
import snr.keikopos.db.entities.KaryawanEntity
import snr.keikopos.db.entities.KasBonKaryawanEntity

/**
 * Any isDeleted value other than 1, for example 0 or 2, becomes false in the DTO.
 */
fun KaryawanEntity.toSyncDto() = KaryawanSyncDto(
    id = id,
    nama = nama,
    nik = nik,
    npwp = npwp,
    jabatan = jabatan,
    alamat = alamat,
    telepon = telepon,
    tanggalMasuk = tanggalMasuk,
    statusPtkp = statusPtkp,
    gajiPokok = gajiPokok,
    aktif = aktif,
    keterangan = keterangan,
    rowVersion = rowVersion,
    isDeleted = isDeleted == 1,
    serverId = serverId,
    syncError = syncError
)

/**
 * Totals such as totalNeto and totalSisa are copied as stored; nothing here recomputes them from
 * detail rows.
 */
fun GajiHeadEntity.toSyncDto() = GajiHeadSyncDto(
    id = id,
    noTrx = noTrx,
    periode = periode,
    tanggal = tanggal,
    totalBruto = totalBruto,
    totalTunjangan = totalTunjangan,
    totalPotongan = totalPotongan,
    totalPph = totalPph,
    totalNeto = totalNeto,
    totalDibayar = totalDibayar,
    totalSisa = totalSisa,
    statusBayar = statusBayar,
    metodeBayar = metodeBayar,
    bank = bank,
    keterangan = keterangan,
    userId = userId,
    rowVersion = rowVersion,
    isDeleted = isDeleted == 1,
    serverId = serverId,
    syncError = syncError
)

/**
 * noTrx and idx are copied unchanged along with the amount fields bruto, pph21, neto, dibayar and
 * sisa; isDeleted 1 becomes true, and any other value becomes false.
 */
fun GajiDetailEntity.toSyncDto() = GajiDetailSyncDto(
    id = id,
    noTrx = noTrx,
    idx = idx,
    tanggal = tanggal,
    karyawanId = karyawanId,
    namaKaryawan = namaKaryawan,
    nik = nik,
    npwp = npwp,
    jabatan = jabatan,
    gajiPokok = gajiPokok,
    tunjangan = tunjangan,
    potongan = potongan,
    bruto = bruto,
    pph21 = pph21,
    neto = neto,
    dibayar = dibayar,
    sisa = sisa,
    keterangan = keterangan,
    rowVersion = rowVersion,
    isDeleted = isDeleted == 1,
    serverId = serverId,
    syncError = syncError
)

/**
 * potongBon is copied as a plain value; this mapper does not look up or adjust any KasBon record
 * for it.
 */
fun GajiBayarEntity.toSyncDto() = GajiBayarSyncDto(
    id = id,
    noTrx = noTrx,
    tanggal = tanggal,
    karyawanId = karyawanId,
    namaKaryawan = namaKaryawan,
    jumlah = jumlah,
    potongBon = potongBon,
    metodeBayar = metodeBayar,
    bank = bank,
    keterangan = keterangan,
    userId = userId,
    rowVersion = rowVersion,
    isDeleted = isDeleted == 1,
    serverId = serverId,
    syncError = syncError
)

/**
 * Carries the same fields as the GajiBayar mapping except potongBon, with the same isDeleted rule.
 */
fun KasBonKaryawanEntity.toSyncDto() = KasBonSyncDto(
    id = id,
    noTrx = noTrx,
    tanggal = tanggal,
    karyawanId = karyawanId,
    namaKaryawan = namaKaryawan,
    jumlah = jumlah,
    metodeBayar = metodeBayar,
    bank = bank,
    keterangan = keterangan,
    userId = userId,
    rowVersion = rowVersion,
    isDeleted = isDeleted == 1,
    serverId = serverId,
    syncError = syncError
)

/**
 * isSynced is fixed at 1 whatever the DTO held; for example, a DTO with isDeleted true yields
 * isDeleted 1 and isSynced 1.
 */
fun KaryawanSyncDto.toEntity() = KaryawanEntity(
    id = id,
    nama = nama,
    nik = nik,
    npwp = npwp,
    jabatan = jabatan,
    alamat = alamat,
    telepon = telepon,
    tanggalMasuk = tanggalMasuk,
    statusPtkp = statusPtkp,
    gajiPokok = gajiPokok,
    aktif = aktif,
    keterangan = keterangan,
    rowVersion = rowVersion,
    isDeleted = if (isDeleted) 1 else 0,
    isSynced = 1,
    serverId = serverId,
    syncError = syncError
)

/**
 * Round-trip example: an entity with isDeleted 2 goes out as false and comes back as 0, so only 0
 * and 1 survive a round trip unchanged.
 */
fun GajiHeadSyncDto.toEntity() = GajiHeadEntity(
    id = id,
    noTrx = noTrx,
    periode = periode,
    tanggal = tanggal,
    totalBruto = totalBruto,
    totalTunjangan = totalTunjangan,
    totalPotongan = totalPotongan,
    totalPph = totalPph,
    totalNeto = totalNeto,
    totalDibayar = totalDibayar,
    totalSisa = totalSisa,
    statusBayar = statusBayar,
    metodeBayar = metodeBayar,
    bank = bank,
    keterangan = keterangan,
    userId = userId,
    rowVersion = rowVersion,
    isDeleted = if (isDeleted) 1 else 0,
    isSynced = 1,
    serverId = serverId,
    syncError = syncError
)

/**
 * syncError is copied from the DTO, while isSynced is still forced to 1.
 */
fun GajiDetailSyncDto.toEntity() = GajiDetailEntity(
    id = id,
    noTrx = noTrx,
    idx = idx,
    tanggal = tanggal,
    karyawanId = karyawanId,
    namaKaryawan = namaKaryawan,
    nik = nik,
    npwp = npwp,
    jabatan = jabatan,
    gajiPokok = gajiPokok,
    tunjangan = tunjangan,
    potongan = potongan,
    bruto = bruto,
    pph21 = pph21,
    neto = neto,
    dibayar = dibayar,
    sisa = sisa,
    keterangan = keterangan,
    rowVersion = rowVersion,
    isDeleted = if (isDeleted) 1 else 0,
    isSynced = 1,
    serverId = serverId,
    syncError = syncError
)

/**
 * potongBon is restored as sent, and isDeleted false gives 0.
 */
fun GajiBayarSyncDto.toEntity() = GajiBayarEntity(
    id = id,
    noTrx = noTrx,
    tanggal = tanggal,
    karyawanId = karyawanId,
    namaKaryawan = namaKaryawan,
    jumlah = jumlah,
    potongBon = potongBon,
    metodeBayar = metodeBayar,
    bank = bank,
    keterangan = keterangan,
    userId = userId,
    rowVersion = rowVersion,
    isDeleted = if (isDeleted) 1 else 0,
    isSynced = 1,
    serverId = serverId,
    syncError = syncError
)

/**
 * Builds a KasBonKaryawanEntity with isSynced 1, and with isDeleted set to 1 or 0 from the DTO's
 * Boolean.
 */
fun KasBonSyncDto.toEntity() = KasBonKaryawanEntity(
    id = id,
    noTrx = noTrx,
    tanggal = tanggal,
    karyawanId = karyawanId,
    namaKaryawan = namaKaryawan,
    jumlah = jumlah,
    metodeBayar = metodeBayar,
    bank = bank,
    keterangan = keterangan,
    userId = userId,
    rowVersion = rowVersion,
    isDeleted = if (isDeleted) 1 else 0,
    isSynced = 1,
    serverId = serverId,
    syncError = syncError
)
