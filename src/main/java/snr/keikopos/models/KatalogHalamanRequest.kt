/*
 * Serializable request carrying query, tipeProduk and paging; by default it asks for limit 20 from
 * offset 0.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

@Serializable
data class KatalogHalamanRequest(
    val query: String = "",
    val tipeProduk: String = "",
    val limit: Int = 20,
    val offset: Int = 0
)
