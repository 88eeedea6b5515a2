/*
 * Serializable shipping-company record: name, contact, tax number and bank account fields, with
 * rowVersion and a 0/1 deletion flag.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

@Serializable
data class ExpedisiModel(
    val id: String,
    val nama: String,
    val alamat: String? = null,
    val telepon: String? = null,
    val npwp: String? = null,
    val bank: String? = null,
    val noRekening: String? = null,
    val namaRekening: String? = null,
    val keterangan: String? = null,
    val rowVersion: Long = 0,
    val isDeleted: Int = 0
)
