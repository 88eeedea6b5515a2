/*
 * Holds one supplier record with a required id and kode, optional contact, note and balance
 * fields, and rowVersion and isDeleted counters that default to zero.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization, fields that have defaults may be missing from the input, but
 * decoding fails if id or kode is absent.
 */
@Serializable
data class SupplierModel(
    val id: String,
    val kode: String,
    val nama: String? = null,
    val alamat: String? = null,
    val telepon: String? = null,
    val email: String? = null,
    val npwp: String? = null,
    val cp: String? = null,
    val notes: String? = null,
    val saldoAwal: Double? = null,
    val kurangBayar: Double? = null,
    val bayar: Double? = null,
    val saldo: Double? = null,
    val created: String? = null,
    val modified: String? = null,
    val userId: String? = null,
    val rowVersion: Long = 0,
    val isDeleted: Int = 0
)
