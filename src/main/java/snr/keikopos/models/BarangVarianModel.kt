/*
 * Serializable variant of one item code, described by up to three attribute and value pairs, with
 * its own barcode.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * stok and hpp default to 0.0, while harga may be null.
 */
@Serializable
data class BarangVarianModel(
    val id: String,
    val kodeBarang: String,
    val barcode: String? = null,
    val atribut1: String? = null,
    val nilai1: String? = null,
    val atribut2: String? = null,
    val nilai2: String? = null,
    val atribut3: String? = null,
    val nilai3: String? = null,
    val stok: Double = 0.0,
    val hpp: Double = 0.0,
    val harga: Double? = null
)
