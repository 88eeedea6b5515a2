/*
 * Holds one product record for serialization, where only Kode is required and every other field
 * defaults to null, zero or false.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization uses the property names as they stand, capitals included, as the
 * serialized keys.
 */
@Serializable
data class MoPulProductModel(
    val Kode: String,
    val Operator: String? = null,
    val Nominal: String? = null,
    val hpp: Double? = null,
    val Tipe: String? = null,
    val MasaAktif: String? = null,
    val harga: Double? = null,
    val rowVersion: Long = 0,
    val isDeleted: Boolean = false
)
