/*
 * Serializable data record pairing a required id with two nullable fields defaulting to null.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

@Serializable
data class BayarHutang(
    val id: String,
    val sisaFaktur: Double? = null,
    val lunas: Boolean? = null
)
