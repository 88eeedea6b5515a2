/*
 * Holds one transaction record for kotlinx serialization, pairing its business fields with sync
 * state: row version, deleted and synced flags, server id and error.
 */
package snr.keikopos.shared.repository

import kotlinx.serialization.Serializable

/**
 * Only id and noTrx lack defaults, so decoding needs both keys, while other absent keys take their
 * defaults.
 */
@Serializable
data class KasBonSyncDto(
    val id: String,
    val noTrx: String,
    val tanggal: String? = null,
    val karyawanId: String? = null,
    val namaKaryawan: String? = null,
    val jumlah: Double? = 0.0,
    val metodeBayar: String? = null,
    val bank: String? = null,
    val keterangan: String? = null,
    val userId: String? = null,
    val rowVersion: Long = 0L,
    val isDeleted: Boolean = false,
    val isSynced: Boolean = false,
    val serverId: String? = null,
    val syncError: String? = null,
)
