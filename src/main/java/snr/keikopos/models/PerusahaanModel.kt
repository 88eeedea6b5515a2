/*
 * Serializable company profile: name, tax number, address and contact, plus settings such as pkp,
 * ppnVal, pointKonversi and resetFaktur.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * The setting fields are nullable but default to zero, so a missing key decodes as 0 and an
 * explicit null stays null.
 */
@Serializable
data class PerusahaanModel(
    val id: String,
    val naPer: String,
    val npwp: String? = null,
    val deskripsi: String? = null,
    val alamat: String? = null,
    val tlp: String? = null,
    val promo: String? = null,
    val pkp: Int? = 0,
    val ppnVal: Double? = 0.0,
    val pointKonversi: Double? = 0.0,
    val resetFaktur: String? = null,
    val rowVersion: Long = 0,
    val isDeleted: Int = 0,
    val tipeUsaha: String? = null
)
