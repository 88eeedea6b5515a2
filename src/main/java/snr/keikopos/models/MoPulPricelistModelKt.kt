/*
 * Converts price list entries between the serializable model and the database entity in both
 * directions; JvmName fixes the name of the Java class that holds these top-level functions.
 */
@file:JvmName("MoPulPricelistModelKt")

package snr.keikopos.models

import snr.keikopos.db.entities.MoPulPriceListEntity

/**
 * id takes kode, which is unique per product; a blank nama is stored as null.
 */
fun MoPulPricelistModel.toEntity(): MoPulPriceListEntity {
    return MoPulPriceListEntity(
        kode = kode,
        operator = operator,
        nama = nama.ifBlank { null },
        nominal = nominal,
        details = details,
        harga = harga,
        tipe = tipe,
        masa_aktif = masaAktif,
        status = status,
        hpp = hpp,
        id = kode
    )
}

/**
 * Each null column falls back to the model's default: "-" for details, "active" for status, and an
 * empty string for the rest, so a null nama written by toEntity returns as "".
 */
fun MoPulPriceListEntity.toModel(): MoPulPricelistModel {
    return MoPulPricelistModel(
        kode = kode,
        operator = operator ?: "",
        nama = nama ?: "",
        nominal = nominal ?: "",
        details = details ?: "-",
        harga = harga,
        tipe = tipe ?: "",
        masaAktif = masa_aktif ?: "",
        status = status ?: "active",
        hpp = hpp
    )
}
