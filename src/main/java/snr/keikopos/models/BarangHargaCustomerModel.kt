/*
 * Holds one harga per kodeBarang and customerTypeId, serializable, with rowVersion, isDeleted and
 * isSynced defaulting to zero.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

@Serializable
data class BarangHargaCustomerModel(
    val id: String,
    val kodeBarang: String,
    val customerTypeId: String,
    val harga: Double,
    val rowVersion: Long = 0,
    val isDeleted: Int = 0,
    val isSynced: Int = 0
)
