/*
 * Serializable request body; every field is nullable and defaults to null, so incoming JSON may
 * omit any of them.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

@Serializable
data class SetModalRequest(
    val id: String? = null,
    val tanggal: String? = null,
    val userId: String? = null,
    val modal: Double? = null,
    val setoran: Double? = null,
    val calculate: Boolean? = null
)
