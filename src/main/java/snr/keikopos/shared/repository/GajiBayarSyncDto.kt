package snr.keikopos.shared.repository

import kotlinx.serialization.Serializable

/**
 * Same fields as KasBonSyncDto plus potongBon, the cash-advance repayment taken from this payment.
 */
@Serializable
data class GajiBayarSyncDto(
    val id: String,
    val noTrx: String,
    val tanggal: String? = null,
    val karyawanId: String? = null,
    val namaKaryawan: String? = null,
    val jumlah: Double? = 0.0,
    val potongBon: Double? = 0.0,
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
