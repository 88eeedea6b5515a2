/*
 * Carries one detail row as a kotlinx-serializable value, holding amounts alongside sync
 * bookkeeping fields such as rowVersion, isDeleted, isSynced, serverId and syncError.
 */
package snr.keikopos.shared.repository

import kotlinx.serialization.Serializable

/**
 * Only id and noTrx lack defaults, so decoding fails when either is absent. A missing amount
 * decodes to 0.0, while an explicit null in the input stays null.
 */
@Serializable
data class GajiDetailSyncDto(
    val id: String,
    val noTrx: String,
    val idx: Int = 0,
    val tanggal: String? = null,
    val karyawanId: String? = null,
    val namaKaryawan: String? = null,
    val nik: String? = null,
    val npwp: String? = null,
    val jabatan: String? = null,
    val gajiPokok: Double? = 0.0,
    val tunjangan: Double? = 0.0,
    val potongan: Double? = 0.0,
    val bruto: Double? = 0.0,
    val pph21: Double? = 0.0,
    val neto: Double? = 0.0,
    val dibayar: Double? = 0.0,
    val sisa: Double? = 0.0,
    val keterangan: String? = null,
    val rowVersion: Long = 0,
    val isDeleted: Boolean = false,
    val isSynced: Boolean = false,
    val serverId: String? = null,
    val syncError: String? = null,
)
