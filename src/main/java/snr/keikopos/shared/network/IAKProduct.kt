package snr.keikopos.shared.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields are nullable with null defaults, so a payload missing any key still decodes;
 * pulsa_nominal and status go through AnyStringSerializer.
 */
@Serializable
data class IAKProduct(
    val pulsa_code: String? = null,
    val pulsa_op: String? = null,
    val pulsa_nama: String? = null,
    val pulsa_deskripsi: String? = null,
    @kotlinx.serialization.Serializable(with = AnyStringSerializer::class)
    val pulsa_nominal: String? = null,
    val pulsa_price: Double? = null,
    val pulsa_type: String? = null,
    @SerialName("masaaktif")
    val masaaktif: String? = null,
    @kotlinx.serialization.Serializable(with = AnyStringSerializer::class)
    val status: String? = null
)
