/*
 * Carries one bilyet giro record as an immutable data class that kotlinx.serialization can encode
 * and decode.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * Fields with default values may be absent when decoding and then take those defaults; every other
 * field is required.
 */
@Serializable
data class BilyetGiroModel(
    val id: String,
    val noBG: String,
    val tanggal: String,
    val jatuhTempo: String,
    val nilai: Double,
    val bank: String,
    val namaPenulis: String? = null,
    val status: String,
    val tipe: String,
    val sumber: String,
    val noTrx: String? = null,
    val keterangan: String? = null,
    val userId: String? = null,
    val rowVersion: Long = 0,
    val isDeleted: Int = 0
)
