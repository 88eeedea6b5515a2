/*
 * Carries one prepaid transaction record; only id is required, and every other field may be
 * missing.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * Absent fields decode to their defaults: null, rowVersion zero, isDeleted false.
 */
@Serializable
data class MopulPrepaidModel(
    val id: String,
    val refId: String? = null,
    val tujuan: String? = null,
    val code: String? = null,
    val status: String? = null,
    val message: String? = null,
    val sn: String? = null,
    val balance: String? = null,
    val trId: String? = null,
    val tglTrx: String? = null,
    val payTipe: String? = null,
    val rowVersion: Long? = 0L,
    val isDeleted: Boolean = false
)
