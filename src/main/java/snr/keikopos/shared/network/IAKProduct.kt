/*
 * Holds one product record decoded from JSON, with SerialName mapping each JSON key onto a
 * property.
 */
package snr.keikopos.shared.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable with a null default, so a key missing from the JSON decodes to null;
 * nominal and status are read through AnyStringSerializer rather than the default String
 * serializer.
 */
@Serializable
data class IAKProduct(
    @SerialName("pulsa_code") val serviceCode: String? = null,
    @SerialName("pulsa_op") val operator: String? = null,
    @SerialName("pulsa_nama") val name: String? = null,
    @SerialName("pulsa_deskripsi") val description: String? = null,
    @kotlinx.serialization.Serializable(with = AnyStringSerializer::class)
    @SerialName("pulsa_nominal") val nominal: String? = null,
    @SerialName("pulsa_price") val sellingPrice: Double? = null,
    @SerialName("pulsa_type") val category: String? = null,
    @SerialName("masaaktif")
    val suboperator: String? = null,
    @kotlinx.serialization.Serializable(with = AnyStringSerializer::class)
    val status: String? = null
)
