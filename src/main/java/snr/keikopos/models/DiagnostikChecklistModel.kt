package snr.keikopos.models

import kotlinx.serialization.Serializable

/** Satu butir cek diagnostik pada tiket servis. */
@Serializable
data class DiagnostikChecklistModel(
    val id: String,
    val noTicket: String,
    val urutan: Int = 0,
    val komponen: String,
    val hasil: String = "NORMAL",
    val catatan: String? = null,
    val rowVersion: Long = 0L,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null
)
