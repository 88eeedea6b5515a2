/*
 * Holds one PPOB transaction as an immutable data class that implements TransaksiPpobHasil; apart
 * from refId and status, each field is optional and defaults to null, except sudahDibayar, which
 * defaults to false.
 */
package snr.keikopos.shared.ppob

/**
 * Equality and copy cover every constructor property, so copy(sudahDibayar = true) keeps all other
 * fields.
 */
data class TransaksiPpob(
    override val refId: String,
    override val status: StatusPpob,
    override val pesan: String? = null,
    override val saldo: Double? = null,
    val trId: String? = null,
    val sn: String? = null,
    val rc: String? = null,
    val noref: String? = null,
    val buyerSkuCode: String? = null,
    val customerNo: String? = null,
    val total: Double? = null,
    val admin: Double? = null,
    val adminBiaya: Double? = null,
    val denda: Double? = null,
    val nominalTagihan: Double? = null,
    val hargaJual: Double? = null,
    val namaPelanggan: String? = null,
    val periode: String? = null,
    val lembar: Int? = null,
    val sudahDibayar: Boolean = false,
) : TransaksiPpobHasil
