/*
 * Maps SaldoAkunEntity and SaldoAkunModel both ways by copying each of the twelve fields by name
 * and computing nothing; JvmName sets the class name Java callers use.
 */
@file:JvmName("SaldoAkunModelKt")

package snr.keikopos.models

import snr.keikopos.db.entities.SaldoAkunEntity

/**
 * Passes every field explicitly, so the model's defaults never replace entity values.
 */
fun SaldoAkunEntity.toModel() = SaldoAkunModel(
    id = id,
    kodeAkun = kodeAkun,
    bulan = bulan,
    tahun = tahun,
    saldoAwal = saldoAwal,
    debit = debit,
    kredit = kredit,
    saldoAkhir = saldoAkhir,
    isClosed = isClosed,
    rowVersion = rowVersion,
    isDeleted = isDeleted,
    isSynced = isSynced
)

/**
 * Mengonversi model menjadi entity database
 */
fun SaldoAkunModel.toEntity() = SaldoAkunEntity(
    id = id,
    kodeAkun = kodeAkun,
    bulan = bulan,
    tahun = tahun,
    saldoAwal = saldoAwal,
    debit = debit,
    kredit = kredit,
    saldoAkhir = saldoAkhir,
    isClosed = isClosed,
    rowVersion = rowVersion,
    isDeleted = isDeleted,
    isSynced = isSynced
)
