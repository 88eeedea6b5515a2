/*
 * Holds a kotlinx-serializable summary of one transaction: its number, total, item count, optional
 * customer name and void type.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

@Serializable
data class VoidPreviewData(
    val noTrx: String,
    val total: Double,
    val totalItem: Int,
    val namaCustomer: String?,
    val voidType: String
)
