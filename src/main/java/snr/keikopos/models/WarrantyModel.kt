package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * WarrantyModel — warranty record for an item or service transaction.
 */
@Serializable
data class WarrantyModel(
    val id:            String,
    val kodeBarang:    String? = null,
    val serviceNoTrx:  String? = null,
    val lamaGaransi:   Int     = 30,
    val tglMulai:      String? = null,
    val tglSelesai:    String? = null,
    val status:        String  = "AKTIF",
    val catatan:       String? = null,
    // Sync infrastructure
    val rowVersion:    Long    = 0L,
    val isDeleted:     Int     = 0,
    val isSynced:      Int = 0,
    val serverId:      String? = null,
    val syncError:     String? = null
)
