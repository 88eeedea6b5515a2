/*
 * Holds a decoded changes response: a seq number, a kanal list and a penuh flag.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * Fields absent from the input decode to 0, an empty list and false.
 */
@Serializable
data class ChangesResponseModel(
    val seq: Long = 0L,
    val kanal: List<KanalPerubahanModel> = emptyList(),
    val penuh: Boolean = false
)
