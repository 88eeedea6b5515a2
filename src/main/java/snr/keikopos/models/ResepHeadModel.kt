/*
 * Serializable prescription header holding doctor and patient details, a status, iteration
 * counters, the linked sale noTrxJual and sync bookkeeping fields.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * When the keys are absent, status defaults to "AKTIF" and both iter and maxIter default to 1.
 */
@Serializable
data class ResepHeadModel(
    val id: String,
    val noResep: String,
    val tglResep: String? = null,
    val namaDokter: String? = null,
    val sipDokter: String? = null,
    val alamatDokter: String? = null,
    val namaPasien: String? = null,
    val umurPasien: String? = null,
    val alamatPasien: String? = null,
    val teleponPasien: String? = null,
    val status: String = "AKTIF",
    val iter: Int = 1,
    val maxIter: Int = 1,
    val noTrxJual: String? = null,
    val keterangan: String? = null,
    val userId: String? = null,
    val rowVersion: Long = 0,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null
)
