/*
 * Holds one serializable record as an immutable data class, so changes go through copy() and
 * equality compares every field.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * Only id, kode and nama have no defaults, so decoding fails if any is missing; other absent keys
 * become null, or zero for limitPiutang, rowVersion and isDeleted.
 */
@Serializable
data class CustomerModel(
    val id: String,
    val kode: String,
    val nama: String,
    val alamat: String? = null,
    val region: String? = null,
    val telepon: String? = null,
    val email: String? = null,
    val npwp: String? = null,
    val nonPoint: Int? = null,
    val tipeHarga: String? = null,
    val saldoAwal: Double? = null,
    val kurangBayar: Double? = null,
    val bayar: Double? = null,
    val saldo: Double? = null,
    val limitPiutang: Double = 0.0,
    val point: Double? = null,
    val pointAwal: Double? = null,
    val pointKonversi: Double? = null,
    val pointExpired: String? = null,
    val pointJoined: String? = null,
    val registered: String? = null,
    val modified: String? = null,
    val userId: String? = null,
    val rowVersion: Long = 0,
    val isDeleted: Int = 0,
    val syncError: String? = null
)
