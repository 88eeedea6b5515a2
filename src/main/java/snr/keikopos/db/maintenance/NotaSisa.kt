/*
 * An immutable record holding an id, sisa, sisaFaktur and rowVersion.
 */
package snr.keikopos.db.maintenance

internal data class NotaSisa(
    val id: String,
    val sisa: Double,
    val sisaFaktur: Double,
    val rowVersion: Long,
)
