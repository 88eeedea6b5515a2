/*
 * Holds one form entry: a customer type's id, name and price.
 */
package snr.keikopos.db.dao

data class HargaTipeForm(
    val customerTypeId: String,
    val namaTipe: String,
    val harga: Double,
)
