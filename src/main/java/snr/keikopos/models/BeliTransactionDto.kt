/*
 * Bundles a purchase header, its detail lines and optional item and price updates into one
 * serializable payload.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * The update lists default to null, so input without them still decodes.
 */
@Serializable
data class BeliTransactionDto(
    val head: BeliHeadModel,
    val details: List<BeliDetailModel>,
    val barangUpdates: List<BarangModel>? = null,
    val barangMultiPriceUpdates: List<BarangMultiPriceModel>? = null,
    val hargaCustomerUpdates: List<BarangHargaCustomerModel>? = null
)
