/*
 * Serializable record of a rowVersion and an isDeleted flag; both have defaults, so input that
 * omits them still decodes.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

@Serializable
data class IakPriceListModel(
    val rowVersion: Long = 0L,
    val isDeleted: Boolean = false,
)
