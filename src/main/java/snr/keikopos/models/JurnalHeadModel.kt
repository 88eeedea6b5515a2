/*
 * Holds one record: a transaction number, date, type, amount, note, source table and id, user,
 * status flags, and a row version.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * When decoding, the four fields with defaults may be absent (giving false or 0); every other
 * field must be present.
 */
@Serializable
data class JurnalHeadModel(
    val id: String,
    val noTrx: String,
    val tanggal: String,
    val jenisTrx: String,
    val nominal: Double,
    val keterangan: String,
    val sourceTable: String,
    val sourceId: String,
    val isPosted: Boolean = false,
    val isAuto: Boolean = false,
    val userId: String,
    val rowVersion: Long = 0,
    val isDeleted: Boolean = false
)
