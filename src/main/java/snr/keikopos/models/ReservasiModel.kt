/*
 * Immutable serializable reservation record with booking details plus version, soft-delete and
 * sync bookkeeping fields.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * Fields absent from the input decode to their defaults, such as status DIPROSES and zero flags.
 */
@Serializable
data class ReservasiModel(
    val id: String,
    val nama: String,
    val noHP: String = "",
    val tanggal: String,
    val jam: String,
    val jumlahOrang: Int = 1,
    val noMeja: String = "",
    val keterangan: String = "",
    val status: String = "DIPROSES",
    val rowVersion: Long = 0L,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null
)
