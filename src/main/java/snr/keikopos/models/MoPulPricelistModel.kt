/*
 * Describes one price list entry as it is read from or written to JSON with kotlinx.serialization,
 * mapping the snake_case keys onto the Kotlin properties.
 */
package snr.keikopos.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only nama, details and status have defaults, so JSON missing any other key fails to decode; hpp
 * has no SerialName and uses its own name as the key.
 */
@Serializable
data class MoPulPricelistModel(
    @SerialName("product_code") val kode: String,
    @SerialName("product_description") val operator: String,
    @SerialName("product_name") val nama: String = "",
    @SerialName("product_nominal") val nominal: String,
    @SerialName("product_details") val details: String = "-",
    @SerialName("product_price") val harga: Double,
    @SerialName("product_type") val tipe: String,
    @SerialName("active_period") val masaAktif: String,
    @SerialName("status") val status: String = "active",
    val hpp: Double
)
