/*
 * Serializable detail row linked to a head record through headId; when decoded, missing debet,
 * kredit, rowVersion and isDeleted take their defaults.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

@Serializable
data class JurnalDetailModel(
   val id: String,
   val headId: String,
   val idx: Int,
   val kodeAkun: String,
   val namaAkun: String,
   val debet: Double = 0.0,
   val kredit: Double = 0.0,
   val keterangan: String,
   val rowVersion: Long = 0,
   val isDeleted: Boolean = false
)
