package snr.keikopos.models

import snr.keikopos.db.entities.StockEntity
import snr.keikopos.db.entities.StockOpnameEntity
import snr.keikopos.db.entities.StockUseDetailEntity
import snr.keikopos.db.entities.StockUseHeadEntity

/**
 * The reverse of StockModel.toEntity; the sync fields stay on the entity.
 */
fun StockEntity.toModel() = StockModel(
    id = id, lokasi = lokasi, kode = kode, nama = nama, jenis = jenis, satuan = satuan,
    hpp = hpp, awal = awal, beli = beli, jual = jual, used = used, returBeli = returBeli,
    returJual = returJual, transferIn = transferIn, transferOut = transferOut, opname = opname,
    pecahMasuk = pecahMasuk, pecahKeluar = pecahKeluar, produksi = produksi,
    tipeProduk = tipeProduk, lastHpp = lastHpp, stok = stok, stokVal = stokVal,
    rowVersion = rowVersion, isDeleted = isDeleted
)

/**
 * The reverse of StockOpnameEntity.toModel. A null kodeBarang or lokasi is stored as an empty
 * string; isSynced keeps the entity default.
 */
fun StockOpnameModel.toEntity() = StockOpnameEntity(
    id = id, noTrx = noTrx, kodeBarang = kodeBarang ?: "", lokasi = lokasi ?: "",
    tanggal = tanggal, namaBarang = namaBarang, sebelum = sebelum, sekarang = sekarang,
    selisih = selisih, hpp = hpp, subTotal = subTotal, keterangan = keterangan, userId = userId,
    varianId = varianId, noBatch = noBatch, unitId = unitId,
    rowVersion = rowVersion, isDeleted = if (isDeleted) 1 else 0
)

/**
 * The reverse of StockUseHeadEntity.toModel.
 */
fun StockUseHeadModel.toEntity() = StockUseHeadEntity(
    id = id, noTrx = noTrx, tanggal = tanggal, customer = customer, namaCustomer = namaCustomer,
    total = total, pointused = pointused, userId = userId, rowVersion = rowVersion,
    isDeleted = if (isDeleted) 1 else 0
)

/**
 * isDeleted is an Int on the entity, and only 1 reads as true. A noTrx stored as "" and an idx
 * stored as 0 by StockUseModel.toEntity come back as "" and 0, not null.
 */
fun StockUseDetailEntity.toModel() = StockUseModel(
    id = id, noTrx = noTrx, idx = idx, tanggal = tanggal, kodeBarang = kodeBarang,
    namaBarang = namaBarang, hpp = hpp, qty = qty, subTotal = subTotal, pointused = pointused,
    rowVersion = rowVersion, isDeleted = isDeleted == 1
)

/**
 * Like the transfer and pecah details, a missing noTrx is stored as an empty string and a missing
 * idx as 0.
 */
fun StockUseModel.toEntity() = StockUseDetailEntity(
    id = id, noTrx = noTrx ?: "", idx = idx ?: 0, tanggal = tanggal, kodeBarang = kodeBarang,
    namaBarang = namaBarang, hpp = hpp, qty = qty, subTotal = subTotal, pointused = pointused,
    rowVersion = rowVersion, isDeleted = if (isDeleted) 1 else 0
)
