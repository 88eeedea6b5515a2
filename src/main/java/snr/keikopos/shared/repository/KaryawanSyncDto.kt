package snr.keikopos.shared.repository

import kotlinx.serialization.Serializable

/**
 * DTO untuk sinkronisasi data karyawan.
 */
@Serializable
data class KaryawanSyncDto(
    val id: String,
    val nama: String,
    val nik: String? = null,
    val npwp: String? = null,
    val jabatan: String? = null,
    val alamat: String? = null,
    val telepon: String? = null,
    val tanggalMasuk: String? = null,
    val statusPtkp: String? = null,
    val gajiPokok: Double? = 0.0,
    val aktif: Int? = 1,
    val keterangan: String? = null,
    val rowVersion: Long = 0,
    val isDeleted: Boolean = false,
    val isSynced: Boolean = false,
    val serverId: String? = null,
    val syncError: String? = null
)
