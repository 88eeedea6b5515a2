/*
 * Converts database entities to model objects and back for OrderRestoran, OrderItemNote,
 * Reservasi, SettingToko and RestoCart, with one toModel/toEntity extension pair per type. Each
 * function copies every field by named argument with no transformation, so toEntity(toModel(x))
 * carries the same values as x, including the sync bookkeeping fields rowVersion, isDeleted,
 * isSynced, serverId and syncError. The functions hold no state and can be called in any order.
 */
package snr.keikopos.models

import snr.keikopos.db.entities.OrderItemNoteEntity
import snr.keikopos.db.entities.OrderRestoranEntity
import snr.keikopos.db.entities.ReservasiEntity
import snr.keikopos.db.entities.RestoCartEntity
import snr.keikopos.db.entities.SettingTokoEntity

// ========== ORDER RESTORAN ==========
fun OrderRestoranEntity.toModel() = OrderRestoranModel(
    id = id,
    noTrx = noTrx,
    tipeOrder = tipeOrder,
    noMeja = noMeja,
    namaPelayan = namaPelayan,
    estimasiSelesai = estimasiSelesai,
    statusDapur = statusDapur,
    waktuMulai = waktuMulai,
    waktuSelesai = waktuSelesai,
    rowVersion = rowVersion,
    isDeleted = isDeleted,
    isSynced = isSynced,
    serverId = serverId,
    syncError = syncError,
)

/**
 * Inverse of the mapping above. When a field is added to the entity or the model, it must be added
 * to both functions. If the constructor parameter has a default value, a field left out here still
 * compiles and is silently reset to that default.
 */
fun OrderRestoranModel.toEntity() = OrderRestoranEntity(
    id = id,
    noTrx = noTrx,
    tipeOrder = tipeOrder,
    noMeja = noMeja,
    namaPelayan = namaPelayan,
    estimasiSelesai = estimasiSelesai,
    statusDapur = statusDapur,
    waktuMulai = waktuMulai,
    waktuSelesai = waktuSelesai,
    rowVersion = rowVersion,
    isDeleted = isDeleted,
    isSynced = isSynced,
    serverId = serverId,
    syncError = syncError,
)

// ========== ORDER ITEM NOTES ==========
fun OrderItemNoteEntity.toModel() = OrderItemNoteModel(
    id = id,
    noTrx = noTrx,
    urutItem = urutItem,
    catatan = catatan,
    qty = qty,
    tambahanHarga = tambahanHarga,
    rowVersion = rowVersion,
    isDeleted = isDeleted,
    isSynced = isSynced,
    serverId = serverId,
    syncError = syncError,
)

/**
 * Copies noTrx and urutItem unchanged, so after a round trip a note still carries the same
 * transaction number and item position. qty and tambahanHarga pass through without any check of
 * range or sign.
 */
fun OrderItemNoteModel.toEntity() = OrderItemNoteEntity(
    id = id,
    noTrx = noTrx,
    urutItem = urutItem,
    catatan = catatan,
    qty = qty,
    tambahanHarga = tambahanHarga,
    rowVersion = rowVersion,
    isDeleted = isDeleted,
    isSynced = isSynced,
    serverId = serverId,
    syncError = syncError,
)

// ========== RESERVASI ==========
fun ReservasiEntity.toModel() = ReservasiModel(
    id = id,
    nama = nama,
    noHP = noHP,
    tanggal = tanggal,
    jam = jam,
    jumlahOrang = jumlahOrang,
    noMeja = noMeja,
    keterangan = keterangan,
    status = status,
    rowVersion = rowVersion,
    isDeleted = isDeleted,
    isSynced = isSynced,
    serverId = serverId,
    syncError = syncError,
)

/**
 * The tanggal and jam values pass through in whatever type and format they already have. No
 * parsing or validation happens here, so bad values reach the entity unchanged.
 */
fun ReservasiModel.toEntity() = ReservasiEntity(
    id = id,
    nama = nama,
    noHP = noHP,
    tanggal = tanggal,
    jam = jam,
    jumlahOrang = jumlahOrang,
    noMeja = noMeja,
    keterangan = keterangan,
    status = status,
    rowVersion = rowVersion,
    isDeleted = isDeleted,
    isSynced = isSynced,
    serverId = serverId,
    syncError = syncError,
)

// ========== SETTING TOKO ==========
fun SettingTokoEntity.toModel() = SettingTokoModel(
    id = id,
    kode = kode,
    nilai = nilai,
    keterangan = keterangan,
    updatedBy = updatedBy,
    rowVersion = rowVersion,
    isDeleted = isDeleted,
    isSynced = isSynced,
    serverId = serverId,
    syncError = syncError,
)

/**
 * The kode/nilai pair and updatedBy are copied verbatim. Nothing here checks that kode is unique
 * or that nilai is well formed.
 */
fun SettingTokoModel.toEntity() = SettingTokoEntity(
    id = id,
    kode = kode,
    nilai = nilai,
    keterangan = keterangan,
    updatedBy = updatedBy,
    rowVersion = rowVersion,
    isDeleted = isDeleted,
    isSynced = isSynced,
    serverId = serverId,
    syncError = syncError,
)

// ========== RESTO CART ==========
fun RestoCartEntity.toModel(): RestoCartModel = RestoCartModel(
    id = this.id,
    mejaId = this.mejaId,
    kodeBarang = this.kodeBarang,
    namaBarang = this.namaBarang,
    harga = this.harga,
    qty = this.qty,
    catatan = this.catatan,
    sentToKitchen = this.sentToKitchen,
    rowVersion = this.rowVersion,
    isDeleted = this.isDeleted,
    isSynced = this.isSynced,
    serverId = this.serverId,
    syncError = this.syncError
)

/**
 * sentToKitchen and syncError are copied as they are. Converting a cart row does not reset the
 * kitchen flag or clear a recorded sync error, so any such reset must happen before or after this
 * call.
 */
fun RestoCartModel.toEntity(): RestoCartEntity = RestoCartEntity(
    id = this.id,
    mejaId = this.mejaId,
    kodeBarang = this.kodeBarang,
    namaBarang = this.namaBarang,
    harga = this.harga,
    qty = this.qty,
    catatan = this.catatan,
    sentToKitchen = this.sentToKitchen,
    rowVersion = this.rowVersion,
    isDeleted = this.isDeleted,
    isSynced = this.isSynced,
    serverId = this.serverId,
    syncError = this.syncError
)
