package snr.keikopos.shared.pajak

/**
 * Pairs a PPh 23 object code with its description text.
 */
data class KodeObjekPph23(
    val kode: String,
    val uraian: String,
)
