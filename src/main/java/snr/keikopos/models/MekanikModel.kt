package snr.keikopos.models

import kotlinx.serialization.Serializable

// Model Mekanik
@Serializable
data class MekanikModel(
    val id: String,
    val userId: String? = null,
    val nama: String,
    val spesialisasi: String? = null,
    val tarifPerJam: Double = 0.0,
    val status: String = "AKTIF",
    val rowVersion: Long = 0L,
    val isDeleted: Int = 0,
    val isSynced: Int = 0,
    val serverId: String? = null,
    val syncError: String? = null
)
