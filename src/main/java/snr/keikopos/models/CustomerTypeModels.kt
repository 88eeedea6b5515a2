/*
 * Maps customer type records and customer-type item price records between database entities and
 * serializable models, copying each shared field by name in both directions.
 */
package snr.keikopos.models

import snr.keikopos.db.entities.BarangHargaCustomerEntity
import snr.keikopos.db.entities.CustomerTypeEntity

/**
 * Copies all eight model fields unchanged, so the flags stay integers here rather than becoming
 * booleans.
 */
fun CustomerTypeEntity.toModel() = CustomerTypeModel(
    id = id,
    nama = nama,
    isDefault = isDefault,
    sortOrder = sortOrder,
    isActive = isActive,
    rowVersion = rowVersion,
    isDeleted = isDeleted,
    isSynced = isSynced
)

fun CustomerTypeModel.toEntity() = CustomerTypeEntity(
    id = id,
    nama = nama,
    isDefault = isDefault,
    sortOrder = sortOrder,
    isActive = isActive,
    rowVersion = rowVersion,
    isDeleted = isDeleted,
    isSynced = isSynced
)

/**
 * Links a price to a customer type only through the customerTypeId value, and no lookup of that
 * type happens here.
 */
fun BarangHargaCustomerEntity.toModel() = BarangHargaCustomerModel(
    id = id,
    kodeBarang = kodeBarang,
    customerTypeId = customerTypeId,
    harga = harga,
    rowVersion = rowVersion,
    isDeleted = isDeleted,
    isSynced = isSynced
)

fun BarangHargaCustomerModel.toEntity() = BarangHargaCustomerEntity(
    id = id,
    kodeBarang = kodeBarang,
    customerTypeId = customerTypeId,
    harga = harga,
    rowVersion = rowVersion,
    isDeleted = isDeleted,
    isSynced = isSynced
)
