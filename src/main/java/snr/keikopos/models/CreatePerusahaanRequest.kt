/*
 * Holds the data for a create-perusahaan request as a serializable value; ppnVal, resetFaktur and
 * tipeUsaha take defaults when decoded input omits them.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

@Serializable
data class CreatePerusahaanRequest(
    val id: String,
    val nama: String,
    val slogan: String,
    val alamat: String,
    val tlp: String,
    val pkp: Boolean,
    val ppnVal: Double = 11.0,
    val resetFaktur: String = "Harian",
    val tipeUsaha: String? = null
)
