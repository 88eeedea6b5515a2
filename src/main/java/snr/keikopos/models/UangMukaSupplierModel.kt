/*
 * Holds one supplier payment record as an immutable, serializable value with no logic of its own;
 * the amount fields are not checked against each other.
 */
package snr.keikopos.models

import kotlinx.serialization.Serializable

/**
 * The generated serializer treats constructor parameters without defaults as required in the
 * input, and the parameters with defaults as optional.
 */
@Serializable
data class UangMukaSupplierModel(
    val id: String,
    val supplier: String,
    val namaSupplier: String?,
    val tanggal: String,
    val jumlah: Double,
    val metodeBayar: String,
    val noRef: String? = null,
    val keterangan: String? = null,
    val sudahDigunakan: Double = 0.0,
    val sisa: Double = 0.0,
    val noTrx: String? = null,
    val lunas: Boolean = false,
    val userId: String? = null,
    val rowVersion: Long = 0,
    val isDeleted: Int = 0
)
