/*
 * Declares a serializable record of a header's totals, payment status and sync bookkeeping (row
 * version, deleted, synced flags, server id, error).
 */
package snr.keikopos.shared.repository

import kotlinx.serialization.Serializable

/**
 * When decoding, absent totals become 0.0, statusBayar becomes "LUNAS", flags become false and
 * rowVersion 0; an explicit JSON null still yields null.
 */
@Serializable
data class GajiHeadSyncDto(
    val id: String,
    val noTrx: String,
    val periode: String,
    val tanggal: String? = null,
    val totalBruto: Double? = 0.0,
    val totalTunjangan: Double? = 0.0,
    val totalPotongan: Double? = 0.0,
    val totalPph: Double? = 0.0,
    val totalNeto: Double? = 0.0,
    val totalDibayar: Double? = 0.0,
    val totalSisa: Double? = 0.0,
    val statusBayar: String? = "LUNAS",
    val metodeBayar: String? = null,
    val bank: String? = null,
    val keterangan: String? = null,
    val userId: String? = null,
    val rowVersion: Long = 0L,
    val isDeleted: Boolean = false,
    val isSynced: Boolean = false,
    val serverId: String? = null,
    val syncError: String? = null
)
